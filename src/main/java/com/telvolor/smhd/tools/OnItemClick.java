/*
 * Callback that passes the clicked item's name and its index.
 */
package com.telvolor.smhd.tools;

public interface OnItemClick {
    void onClick(String name, int index);
}
