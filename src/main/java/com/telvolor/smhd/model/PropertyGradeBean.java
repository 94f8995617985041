/*
 * Holds a response with Result, Message and one DataBean of seven scores, each kept as a String
 * rather than a number. The classes only store and return values.
 */
package com.telvolor.smhd.model;

public class PropertyGradeBean {

    private String Result;
    private String Message;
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
     * The getters are declared in a different order from the fields, which has no effect on
     * behavior. CompositeScore is stored like the others and is not computed from the six other
     * scores.
     */
    public static class DataBean {

        /**
         * Because every score is a String, a caller that needs arithmetic must parse it. For
         * example, Double.parseDouble("4.5") gives 4.5, while a null or non-numeric value makes
         * the parse throw.
         */
        private String CompositeScore;
        private String ServiceAttitude;
        private String CommunityHealth;
        private String Guarantee;
        private String OrdrePublic;
        private String Park;
        private String GuardAgainst;

        public String getServiceAttitude() {
            return ServiceAttitude;
        }

        public void setServiceAttitude(String ServiceAttitude) {
            this.ServiceAttitude = ServiceAttitude;
        }

        public String getCommunityHealth() {
            return CommunityHealth;
        }

        public void setCommunityHealth(String CommunityHealth) {
            this.CommunityHealth = CommunityHealth;
        }

        public String getGuarantee() {
            return Guarantee;
        }

        public void setGuarantee(String Guarantee) {
            this.Guarantee = Guarantee;
        }

        public String getOrdrePublic() {
            return OrdrePublic;
        }

        public void setOrdrePublic(String OrdrePublic) {
            this.OrdrePublic = OrdrePublic;
        }

        public String getPark() {
            return Park;
        }

        public void setPark(String Park) {
            this.Park = Park;
        }

        public String getGuardAgainst() {
            return GuardAgainst;
        }

        public void setGuardAgainst(String GuardAgainst) {
            this.GuardAgainst = GuardAgainst;
        }

        public String getCompositeScore() {
            return CompositeScore;
        }

        public void setCompositeScore(String CompositeScore) {
            this.CompositeScore = CompositeScore;
        }
    }
}
