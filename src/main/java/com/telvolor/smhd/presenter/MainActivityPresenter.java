/*
 * Asks the server's Versions/GetVersionsById endpoint for app version information and delivers the
 * parsed APPVewsionInfoBean to the attached view through a BaseObServer carrying the caller's
 * flag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.APPVewsionInfoBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class MainActivityPresenter extends BasePresenter<IMvpView> {
    /**
     * 根据用户Id获取APP新版本信息
     *
     * @param map
     */
    public void getVersionsbyid(Map<String, Object> map, int flag) {
        String linkGetVersionsById = "Versions/GetVersionsById";
        HttpUtils.getRequesDateBeanObject(linkGetVersionsById, map, APPVewsionInfoBean.class, new BaseObServer<>(getMvpView(), flag));
    }
}
