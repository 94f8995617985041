/*
 * Bundles five public int fields that callers assign and read directly, without any checks.
 */
package com.telvolor.smhd.model;

public class AssociationMessageBean {
    public int Position;
    public int DianZanCont;
    public int PingLunCont;
    public int isClick;
    public int pos;
}
