/*
 * Response wrapper whose Data holds four independent public int counters; an absent Data leaves
 * the reference null.
 */
package com.telvolor.smhd.model;

public class InteractionNumBean {

    public DataBean Data;
    public String Result;
    public String Message;

    public static class DataBean {

        public int AttentionReadCount;
        public int ValidationMessageReadCount;
        public int PersonalGroupMessageReadCount;
        public int ActivityGroupMessageReadCount;
    }
}
