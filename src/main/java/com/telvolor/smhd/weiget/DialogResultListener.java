/*
 * Generic callback through which a dialog hands its chosen value back to the caller.
 */
package com.telvolor.smhd.weiget;

public interface DialogResultListener<T> {
    void result(T obj);
}
