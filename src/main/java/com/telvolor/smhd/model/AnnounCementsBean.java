/*
 * Holds only the Result text of a server reply.
 */
package com.telvolor.smhd.model;

public class AnnounCementsBean {
    private String Result;
}
