/*
 * Models a society response as Result and Message strings plus one nested DataBean, following the
 * key names in the sample in the class comment. Both levels are mutable beans whose setters store
 * values as given, so Data and its lists stay null until something sets them.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class UpDateXiehuiBean {


    /**
     * Result : success
     * Message : 获取业主社团数据成功
     * Data : {"SocietyId":0,"BranchSocietyId":0,"SocietyName":"","SocietyLogo":"","IsJoinSociety":0,"SocietyCircles":[],"SocietyMessages":[],"SheTuan":[]}
     */

    private String Result;
    private String Message;
    /**
     * A single object rather than a list; check it for null before reading society fields.
     */
    private DataBean Data;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    /**
     * Holds one society's ids, name, logo, a join value and three lists whose element type is left
     * open.
     */
    public static class DataBean {
        /**
         * SocietyId : 0
         * BranchSocietyId : 0
         * SocietyName :
         * SocietyLogo :
         * IsJoinSociety : 0
         * SocietyCircles : []
         * SocietyMessages : []
         * SheTuan : []
         */

        private int SocietyId;
        private int BranchSocietyId;
        private String SocietyName;
        private String SocietyLogo;
        /**
         * An int, not a boolean; the sample shows 0, and nothing here limits it to 0 or 1.
         */
        private int IsJoinSociety;
        /**
         * With List<?>, elements come back only as Object and nothing but null can be added, so
         * callers must cast each element to a concrete type they know.
         */
        private List<?> SocietyCircles;
        private List<?> SocietyMessages;
        private List<?> SheTuan;

        public int getSocietyId() {
            return SocietyId;
        }

        public void setSocietyId(int SocietyId) {
            this.SocietyId = SocietyId;
        }

        public int getBranchSocietyId() {
            return BranchSocietyId;
        }

        public void setBranchSocietyId(int BranchSocietyId) {
            this.BranchSocietyId = BranchSocietyId;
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

        public int getIsJoinSociety() {
            return IsJoinSociety;
        }

        public void setIsJoinSociety(int IsJoinSociety) {
            this.IsJoinSociety = IsJoinSociety;
        }

        public List<?> getSocietyCircles() {
            return SocietyCircles;
        }

        public void setSocietyCircles(List<?> SocietyCircles) {
            this.SocietyCircles = SocietyCircles;
        }

        public List<?> getSocietyMessages() {
            return SocietyMessages;
        }

        public void setSocietyMessages(List<?> SocietyMessages) {
            this.SocietyMessages = SocietyMessages;
        }

        public List<?> getSheTuan() {
            return SheTuan;
        }

        public void setSheTuan(List<?> SheTuan) {
            this.SheTuan = SheTuan;
        }
    }
}
