/*
 * Holds the view given to attachView and returns it from getMvpView.
 */
package com.telvolor.smhd.base;

import com.telvolor.smhd.view.IMvpView;

public class BasePresenter<T extends IMvpView> {
 private T mT;

 void attachView(T t){
  mT=t;
 }
 public T getMvpView(){
  return mT;
 }

}
