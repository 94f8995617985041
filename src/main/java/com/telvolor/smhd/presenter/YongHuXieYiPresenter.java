/*
 * Binds IMvpView to BasePresenter and exposes setXieYiDatas, which takes a map and a type.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class YongHuXieYiPresenter extends BasePresenter<IMvpView> {
    public void setXieYiDatas(Map<String, Object> map, int type) {
    }
}
