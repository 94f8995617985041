/*
 * Holds one property company profile as a single object: score, photo, name, an authentication
 * boolean, community and company ids, and a list of notices.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class PropertyCommirtyBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        /**
         * The score is text, so numeric display or ranking needs parsing.
         */
        private String CompositeScore;
        private String CompanyPhoto;
        private String CompanyName;
        private boolean IsAuthen;
        private List<CommunityNoticesBean> CommunityNotices;
        private int CommunityId;
        private int CompanyId;

        public String getCompositeScore() { return CompositeScore; }
        public String getCompanyPhoto() { return CompanyPhoto; }
        public String getCompanyName() { return CompanyName; }
        /**
         * Returns the boolean field, which is false when the payload omits it.
         */
        public boolean isIsAuthen() { return IsAuthen; }
        public List<CommunityNoticesBean> getCommunityNotices() { return CommunityNotices; }
        public int getCommunityId() { return CommunityId; }
        public int getCompanyId() { return CompanyId; }

        /**
         * Each notice carries only its name.
         */
        public static class CommunityNoticesBean {
            private String CommunityNoticeName;

            public String getCommunityNoticeName() { return CommunityNoticeName; }
        }
    }
}
