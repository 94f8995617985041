/*
 * Holds one public int, index, which is zero until assigned.
 */
package com.telvolor.smhd.model;

public class MessageEsBean {
    public int index;
}
