/*
 * Generic success and error callbacks, each carrying integer codes for dispatch.
 */
package com.telvolor.smhd.view;

public interface IMvpView<T> {
    void callBackSuccess(T t, int flag,int tag);
    void callBackError(T t, T t1, int tag);

}
