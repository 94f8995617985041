/*
 * Submits user feedback. getFanKuiDatas posts the caller's parameter map to the feedback path via
 * postRequestDataYesObject and routes the generic ObjectBean reply to a BaseObServer for the
 * current view and the caller's type code.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * 反馈意见
 */
public class FanKuiPresenter extends BasePresenter<IMvpView> {
    /**
     * 意见反馈
     *
     * @param parameter
     * @param type
     */
    public void getFanKuiDatas(Map<String, Object> parameter, int type) {
        String fanKui = "User/AddFeedback";
        HttpUtils.postRequestDataYesObject(fanKui, parameter, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), type));
    }
}
