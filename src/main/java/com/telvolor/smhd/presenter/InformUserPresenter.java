/*
 * Submits a user report by posting the caller's params to the report endpoint through
 * postRequestDataYesObject, expecting an ObjectBean back through a BaseObServer over the current
 * view and Type.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class InformUserPresenter extends BasePresenter<IMvpView> {

    public void getInformUserDatas(Map<String, Object> params, final int Type){
        String link = "User/AddAPPUserReport";
        HttpUtils.postRequestDataYesObject(link,params,ObjectBean.class, new BaseObServer<>(getMvpView(), Type));
    }
}
