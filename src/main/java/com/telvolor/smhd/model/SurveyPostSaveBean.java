/*
 * Holds one survey answer: an int item id, an options id string and free text. ItemId reads 0 when
 * unset, and the setters assign without this because their parameter names are lowercase.
 */
package com.telvolor.smhd.model;

public class SurveyPostSaveBean {

    private int ItemId;
    private String OptionsId;
    private String WhatToFillIn;

    public int getItemId() {
        return ItemId;
    }

    public void setItemId(int itemId) {
        ItemId = itemId;
    }

    public String getOptionsId() {
        return OptionsId;
    }

    public void setOptionsId(String optionsId) {
        OptionsId = optionsId;
    }

    public String getWhatToFillIn() {
        return WhatToFillIn;
    }

    public void setWhatToFillIn(String whatToFillIn) {
        WhatToFillIn = whatToFillIn;
    }
}
