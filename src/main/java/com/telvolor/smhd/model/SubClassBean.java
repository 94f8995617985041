/*
 * Public-field list reply that pairs Result and Message with entries of area code and area name.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class SubClassBean {

    public List<DataBean> Data;
    public String Result;
    public String Message;

    public static class DataBean {
        public String AreaCode;
        public String AreaName;
    }
}
