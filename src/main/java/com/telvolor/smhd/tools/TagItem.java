package com.telvolor.smhd.tools;

/**
 * A tag picked on a publish screen: its text, its position, and whether the user typed it.
 */
public class TagItem {
    public int idx;
    public String tagText;
    public boolean tagCustomEdit;
}
