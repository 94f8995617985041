/*
 * Holds a single object under Data with two strings, an introduction text and an office address.
 * Any unfilled field returns null.
 */
package com.telvolor.smhd.model;

public class BranchSocietyIntroduceBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private String BranchSocietyIntroduce;
        private String OfficeAddress;

        public String getBranchSocietyIntroduce() { return BranchSocietyIntroduce; }
        public String getOfficeAddress() { return OfficeAddress; }
    }
}
