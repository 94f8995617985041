/*
 * Holds a result, a message and a DataBean of seven score values, each kept as text behind getter
 * and setter pairs. The outer toString nests DataBean's toString, so one call prints every score.
 * No score is computed or checked here, and CompositeScore is stored as given, not derived from
 * the others.
 */
package com.telvolor.smhd.model;

public class CommitSatisfactionBean {

    /**
     * Result : 200
     * Message :
     * Data : {"InfoPublicity":"30","OrganizationActivities":"20","SuperviseProperty":"40","ListenOwner":"50","RegularMeetings":"30","CoordinationDisputes":"40","CompositeScore":"35"}
     */

    private String Result;
    /**
     * May hold empty text: toString prints Message='' for an empty message but Message='null' when
     * it was never set.
     */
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

    public static class DataBean {
        /**
         * InfoPublicity : 30  打分
         * OrganizationActivities : 20 打分
         * SuperviseProperty : 40  打分
         * ListenOwner : 50  打分
         * RegularMeetings : 30 打分
         * CoordinationDisputes : 40 打分
         * CompositeScore : 35
         */

        private String InfoPublicity;
        /**
         * Scores are Strings, so numeric use needs Integer.parseInt or similar first, which throws
         * NumberFormatException on empty or non-numeric text; parsing "30" and "40" allows 30 + 40
         * = 70, whereas joining the raw Strings gives "3040".
         */
        private String OrganizationActivities;
        private String SuperviseProperty;
        private String ListenOwner;
        private String RegularMeetings;
        private String CoordinationDisputes;
        /**
         * An independent field, so changing any other score through its setter leaves it as it
         * was.
         */
        private String CompositeScore;

        public String getInfoPublicity() {
            return InfoPublicity;
        }

        public void setInfoPublicity(String InfoPublicity) {
            this.InfoPublicity = InfoPublicity;
        }

        public String getOrganizationActivities() {
            return OrganizationActivities;
        }

        public void setOrganizationActivities(String OrganizationActivities) {
            this.OrganizationActivities = OrganizationActivities;
        }

        public String getSuperviseProperty() {
            return SuperviseProperty;
        }

        public void setSuperviseProperty(String SuperviseProperty) {
            this.SuperviseProperty = SuperviseProperty;
        }

        public String getListenOwner() {
            return ListenOwner;
        }

        public void setListenOwner(String ListenOwner) {
            this.ListenOwner = ListenOwner;
        }

        public String getRegularMeetings() {
            return RegularMeetings;
        }

        public void setRegularMeetings(String RegularMeetings) {
            this.RegularMeetings = RegularMeetings;
        }

        public String getCoordinationDisputes() {
            return CoordinationDisputes;
        }

        public void setCoordinationDisputes(String CoordinationDisputes) {
            this.CoordinationDisputes = CoordinationDisputes;
        }

        public String getCompositeScore() {
            return CompositeScore;
        }

        public void setCompositeScore(String CompositeScore) {
            this.CompositeScore = CompositeScore;
        }

        /**
         * Each score is quoted because it is a String, so a score of 45 prints as
         * InfoPublicity='45'.
         */
        @Override
        public String toString() {
            return "DataBean{" +
                    "InfoPublicity='" + InfoPublicity + '\'' +
                    ", OrganizationActivities='" + OrganizationActivities + '\'' +
                    ", SuperviseProperty='" + SuperviseProperty + '\'' +
                    ", ListenOwner='" + ListenOwner + '\'' +
                    ", RegularMeetings='" + RegularMeetings + '\'' +
                    ", CoordinationDisputes='" + CoordinationDisputes + '\'' +
                    ", CompositeScore='" + CompositeScore + '\'' +
                    '}';
        }
    }

    /**
     * Prints Data through DataBean's toString, or as null when unset, so one call shows all seven
     * scores.
     */
    @Override
    public String toString() {
        return "CommitSatisfactionBean{" +
                "Result='" + Result + '\'' +
                ", Message='" + Message + '\'' +
                ", Data=" + Data +
                '}';
    }
}
