/*
 * List of questionnaires under Data.Records, each with a name, an end time as a string, an id, and
 * three int fields QuestionnaireSate, IsChoose and IsOpen whose values this class does not
 * interpret.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class TheQuestionnaireSurveyBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<RecordsBean> Records;

        public List<RecordsBean> getRecords() { return Records; }

        public static class RecordsBean {
            private String QuestionnaireName;
            private String EndTime;
            private int QuestionnaireId;
            private int QuestionnaireSate;
            /**
             * IsChoose here is an int on the list entry, unlike the boolean isChoose on
             * SurveyOfDetailsBean items.
             */
            private int IsChoose;
            private int IsOpen;

            public String getQuestionnaireName() { return QuestionnaireName; }
            public String getEndTime() { return EndTime; }
            public int getQuestionnaireId() { return QuestionnaireId; }
            public int getQuestionnaireSate() { return QuestionnaireSate; }
            public int getIsChoose() { return IsChoose; }
            public int getIsOpen() { return IsOpen; }
        }
    }
}
