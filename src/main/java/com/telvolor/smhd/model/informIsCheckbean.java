/*
 * Holds a comment text, a check flag that starts false and an int position; toString prints all
 * three.
 */
package com.telvolor.smhd.model;

public class informIsCheckbean {

    public String Comment;
    public boolean ischeck = false;
    public int pos;

    @Override
    public String toString() {
        return "informIsCheckbean{" +
                "Comment='" + Comment + '\'' +
                ", ischeck=" + ischeck +
                ", pos=" + pos +
                '}';
    }
}
