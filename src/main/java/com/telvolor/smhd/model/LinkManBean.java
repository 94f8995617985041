/*
 * Holds one public int, ChangeData, left at zero unless assigned.
 */
package com.telvolor.smhd.model;

public class LinkManBean {

    public int ChangeData;
}
