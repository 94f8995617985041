package com.telvolor.smhd.view;

/***********
 * 回调 *
 ***********/
public interface IRegisterView<T> extends IMvpView<T>{

}
