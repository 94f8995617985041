/*
 * Holds a Result string and a Data object describing one company: photo, name, TelPhone, address
 * and the boolean IsAuthen. IsAuthen is read through isIsAuthen and is false when unset, while the
 * string fields read as null when unset.
 */
package com.telvolor.smhd.model;

public class DetailsParticularsBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String CompanyPhoto;
        private String CompanyName;
        private boolean IsAuthen;
        private String TelPhone;
        private String CompanyAddress;

        public String getCompanyPhoto() { return CompanyPhoto; }
        public String getCompanyName() { return CompanyName; }
        public boolean isIsAuthen() { return IsAuthen; }
        public String getTelPhone() { return TelPhone; }
        public String getCompanyAddress() { return CompanyAddress; }
    }
}
