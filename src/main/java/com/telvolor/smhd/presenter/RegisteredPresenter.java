/*
 * Sends account requests for the attached view: registration, password reset, sending and checking
 * an SMS code, binding registration, and device registration. Every method pairs a path with a
 * reply bean and passes the caller's map and flag to HttpUtils, choosing the helper by the map's
 * value type. Replies reach the view only through the BaseObServer.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.LoginReBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.RegisteredBean;
import com.telvolor.smhd.model.RegisteredPhoneBean;
import com.telvolor.smhd.model.SMSCodeBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class RegisteredPresenter extends BasePresenter<IMvpView> {
    /**
     * Uses a String-valued map, so it goes through postRequestDataYes, and the reply is parsed
     * into RegisteredPhoneBean rather than the RegisteredBean that postBindingRegister uses.
     */
    public void postRegistered(Map<String, String> map, int flag) {
        String linkRegistered = "User/Register";
        HttpUtils.postRequestDataYes(linkRegistered, map, RegisteredPhoneBean.class, new BaseObServer<RegisteredPhoneBean>(getMvpView(), flag));
    }

    public void postResetPassword(Map<String, Object> map, int flag) {
        String linkResetPassword = "User/ResetPassword";
        HttpUtils.postRequestDataYesObject(linkResetPassword, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * Hits SMS/CodeIsTimeOut and parses the reply into LoginReBean; the call to SMS/SendSMSCode is
     * getSendSMSCode below.
     */
    public void getSMSCode(Map<String, String> map, int flag) {
        String linkSMSCode = "SMS/CodeIsTimeOut";
        HttpUtils.getRequesDateBean(linkSMSCode, map, LoginReBean.class, new BaseObServer<LoginReBean>(getMvpView(), flag));
    }

    public void getSendSMSCode(Map<String, Object> map, int flag) {
        String linkSendSMSCode = "SMS/SendSMSCode";
        HttpUtils.getRequesDateBeanObject(linkSendSMSCode, map, SMSCodeBean.class, new BaseObServer<SMSCodeBean>(getMvpView(), flag));
    }

    public void postBindingRegister(Map<String, Object> map, int flag) {
        String linkBindingRegister = "User/BindingRegist";
        HttpUtils.postRequestDataYesObject(linkBindingRegister, map, RegisteredBean.class, new BaseObServer<RegisteredBean>(getMvpView(), flag));
    }

    public void postregin(Map<String, String> map, int flag) {
        // Posts a String-valued map to UMDevice/RegistUserDevice and reads the reply only as the
        // generic ObjectBean.
        String linkCodeLogin = "UMDevice/RegistUserDevice";
        HttpUtils.postRequestDataYes(linkCodeLogin, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }
}
