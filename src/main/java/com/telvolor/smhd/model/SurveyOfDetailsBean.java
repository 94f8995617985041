/*
 * Questionnaire detail: Data holds a list of items, each with a type, id, name and a list of
 * options. Items carry an isChoose flag and options an isCheck flag, both settable, so answer
 * state lives on these objects in memory; ItemType's values are not interpreted here.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class SurveyOfDetailsBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private List<QuestionnaireItemListBean> QuestionnaireItemList;

        public List<QuestionnaireItemListBean> getQuestionnaireItemList() { return QuestionnaireItemList; }

        public static class QuestionnaireItemListBean {
            /**
             * Lower-camel name unlike its siblings; its accessors are isChoose and setChoose, and
             * it starts false.
             */
            private boolean isChoose;
            private List<QuestionnaireItemOptionsListBean> QuestionnaireItemOptionsList;
            private int ItemType;
            private int ItemId;
            private String ItemName;

            public boolean isChoose() { return isChoose; }
            public void setChoose(boolean isChoose) { this.isChoose = isChoose; }
            public List<QuestionnaireItemOptionsListBean> getQuestionnaireItemOptionsList() { return QuestionnaireItemOptionsList; }
            public int getItemType() { return ItemType; }
            public int getItemId() { return ItemId; }
            public String getItemName() { return ItemName; }

            public static class QuestionnaireItemOptionsListBean {
                /**
                 * Starts false; setCheck changes only this option, so clearing the other options
                 * of the same item is up to the caller.
                 */
                private boolean isCheck;
                private String OptionsName;
                private String OptionsId;
                private String TheRadioContent;

                public boolean isCheck() { return isCheck; }
                public void setCheck(boolean isCheck) { this.isCheck = isCheck; }
                public String getOptionsName() { return OptionsName; }
                /**
                 * The option name is writable, unlike OptionsId and TheRadioContent, so edited
                 * text replaces the loaded name on this object.
                 */
                public void setOptionsName(String OptionsName) { this.OptionsName = OptionsName; }
                public String getOptionsId() { return OptionsId; }
                public String getTheRadioContent() { return TheRadioContent; }
            }
        }
    }
}
