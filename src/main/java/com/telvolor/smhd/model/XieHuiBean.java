/*
 * Response whose Data is a list of societies, each with an id, name, logo, member count and a list
 * of second-level category beans. Every level is a mutable bean with plain getters and setters, so
 * the lists stay null until set and callers must check them before iterating.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class XieHuiBean {
    private String Result;
    private String Message;
    /**
     * A list here, unlike the single DataBean in UpDateXiehuiBean.
     */
    private List<DataBean> Data;

    public String getResult() {
        return Result;
    }

    public void setResult(String Result) {
        this.Result = Result;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    public static class DataBean {
        private int SocietyId;
        private String SocietyName;
        private String SocietyLogo;
        /**
         * An int, so it is 0 until set.
         */
        private int MemberCount;
        /**
         * A typed list, so each element is read as a SocietySecondCategorysBean without a cast;
         * the getter returns this stored list itself.
         */
        private List<SocietySecondCategorysBean> SocietySecondCategorys;

        public int getSocietyId() {
            return SocietyId;
        }

        public void setSocietyId(int SocietyId) {
            this.SocietyId = SocietyId;
        }

        public String getSocietyName() {
            return SocietyName;
        }

        public void setSocietyName(String SocietyName) {
            this.SocietyName = SocietyName;
        }

        public String getSocietyLogo() {
            return SocietyLogo;
        }

        public void setSocietyLogo(String SocietyLogo) {
            this.SocietyLogo = SocietyLogo;
        }

        public int getMemberCount() {
            return MemberCount;
        }

        public void setMemberCount(int MemberCount) {
            this.MemberCount = MemberCount;
        }

        public List<SocietySecondCategorysBean> getSocietySecondCategorys() {
            return SocietySecondCategorys;
        }

        public void setSocietySecondCategorys(List<SocietySecondCategorysBean> SocietySecondCategorys) {
            this.SocietySecondCategorys = SocietySecondCategorys;
        }

        /**
         * One category: an int id and a name. The fields are spelled Activty, and the accessor
         * names follow that spelling.
         */
        public static class SocietySecondCategorysBean {
            private int ActivtyCategoryId;
            private String ActivtyCategoryName;

            public int getActivtyCategoryId() {
                return ActivtyCategoryId;
            }

            public void setActivtyCategoryId(int ActivtyCategoryId) {
                this.ActivtyCategoryId = ActivtyCategoryId;
            }

            public String getActivtyCategoryName() {
                return ActivtyCategoryName;
            }

            public void setActivtyCategoryName(String ActivtyCategoryName) {
                this.ActivtyCategoryName = ActivtyCategoryName;
            }
        }
    }
}
