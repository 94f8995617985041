/*
 * List under Data of benefit tags, each an int BenefitsTagId and a BenefitsTagName string, both
 * read-only.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class WelfareBaen {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private int BenefitsTagId;
        private String BenefitsTagName;

        public int getBenefitsTagId() { return BenefitsTagId; }
        public String getBenefitsTagName() { return BenefitsTagName; }
    }
}
