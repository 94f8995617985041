/*
 * Data holds an int Result, distinct from the outer String Result; getData().getResult() reads the
 * inner int, which is 0 if unset.
 */
package com.telvolor.smhd.model;

public class ShenQingObjBean {
    private DataBean Data;
    private String Result;

    public DataBean getData() { return Data; }

    public static class DataBean {
        private int Result;

        public int getResult() { return Result; }
    }
}
