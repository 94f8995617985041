/*
 * Declares a presenter whose single method accepts a map and a flag but sends no request.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class CoupleBackPresenter extends BasePresenter<IMvpView> {

    public void getCoupleBackDatas(Map<String, Object> map, final int flag) {
    }
}
