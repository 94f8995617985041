/*
 * Asks HttpUtils to call Versions/GetVersionsById with the caller's map and parse the reply as
 * APPVewsionInfoBean, using a BaseObServer built from the current view and the given type.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.APPVewsionInfoBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class SheZhiPresenter extends BasePresenter<IMvpView> {
    public void getUpDateVersion(Map<String, Object> map, int type) {
        String link = "Versions/GetVersionsById";
        HttpUtils.getRequesDateBeanObject(link, map, APPVewsionInfoBean.class, new BaseObServer<>(getMvpView(), type));
    }
}
