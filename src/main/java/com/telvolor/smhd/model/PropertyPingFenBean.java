/*
 * Pairs a service name with its grade as two Strings, with accessors and a toString that prints
 * both.
 */
package com.telvolor.smhd.model;

public class PropertyPingFenBean {

    private String ServiceName;
    private String ServiceGrade;

    public String getServiceName() {
        return ServiceName;
    }

    public void setServiceName(String ServiceName) {
        this.ServiceName = ServiceName;
    }

    public String getServiceGrade() {
        return ServiceGrade;
    }

    public void setServiceGrade(String ServiceGrade) {
        this.ServiceGrade = ServiceGrade;
    }

    @Override
    public String toString() {
        // Each value is wrapped in single quotes, so a name "A" with a null grade prints
        // PropertyPingFenBean{ServiceName='A', ServiceGrade='null'}.
        return "PropertyPingFenBean{" +
                "ServiceName='" + ServiceName + '\'' +
                ", ServiceGrade='" + ServiceGrade + '\'' +
                '}';
    }
}
