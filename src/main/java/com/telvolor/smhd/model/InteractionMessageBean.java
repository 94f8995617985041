/*
 * Carries a single public int, ChangeData, defaulting to zero.
 */
package com.telvolor.smhd.model;

public class InteractionMessageBean {

    public int ChangeData;

}
