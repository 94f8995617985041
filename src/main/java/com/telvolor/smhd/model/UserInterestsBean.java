/*
 * Bean for one interest entry: an int id, a code, a name and an int IsChoice, each with a plain
 * getter and setter.
 */
package com.telvolor.smhd.model;

public class UserInterestsBean {
    private int InterestsId;
    private String InterestsCode;
    private String InterestsName;
    /**
     * An int rather than a boolean, 0 until set; the setter accepts any value.
     */
    private int IsChoice;

    public int getInterestsId() {
        return InterestsId;
    }

    public void setInterestsId(int interestsId) {
        InterestsId = interestsId;
    }

    public String getInterestsCode() {
        return InterestsCode;
    }

    public void setInterestsCode(String interestsCode) {
        InterestsCode = interestsCode;
    }

    public String getInterestsName() {
        return InterestsName;
    }

    public void setInterestsName(String interestsName) {
        InterestsName = interestsName;
    }

    public int getIsChoice() {
        return IsChoice;
    }

    public void setIsChoice(int isChoice) {
        IsChoice = isChoice;
    }
}
