/*
 * Holds a list of privacy items, each with a name, an int state, a user id and an item id.
 */
package com.telvolor.smhd.model;

import java.util.List;

public class PrivacySettingBean {
    private List<DataBean> Data;
    private String Result;

    public List<DataBean> getData() { return Data; }

    public static class DataBean {
        private String SettingSItemName;
        private int SettingsState;
        private int UserId;
        private int SettingsItemId;

        public String getSettingSItemName() { return SettingSItemName; }
        public int getSettingsState() { return SettingsState; }
        /**
         * The only setter here; it changes the state held in this object and nothing else.
         */
        public void setSettingsState(int SettingsState) { this.SettingsState = SettingsState; }
        public int getUserId() { return UserId; }
        public int getSettingsItemId() { return SettingsItemId; }
    }
}
