/*
 * Single callback taking a user ID, message text and file string.
 */
package com.telvolor.smhd.view;

public interface SendMessageCommunitor {
    void sendMessage(String userId,String Message,String file);
}
