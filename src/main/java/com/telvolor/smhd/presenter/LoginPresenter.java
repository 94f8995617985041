/*
 * Sends the sign-in and account-setup requests: password, third-party and SMS-code login, SMS
 * sending and timeout checks, phone binding, and device registration and update. Each method pairs
 * a fixed relative endpoint path with the caller's parameter map and a response bean class. It
 * hands them to an HttpUtils helper together with a new BaseObServer built from the attached view
 * and the caller's flag. The map's value type decides the helper: Map<String, Object> goes to the
 * ...Object variants and Map<String, String> to the plain ones. Nothing is stored between calls,
 * so the methods need no particular order.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.BindLoginBean;
import com.telvolor.smhd.model.CodeLoginBean;
import com.telvolor.smhd.model.LoginBean;
import com.telvolor.smhd.model.LoginReBean;
import com.telvolor.smhd.model.LoginThreeBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.SMSCodeBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class LoginPresenter extends BasePresenter<IMvpView> {
    /**
     * 密码登录
     *
     * @param map
     */
    public void postLogin(Map<String, Object> map, int flag) {
        String linkLogin = "Login/UserLogin";
        // getMvpView() is read when this line runs, so the observer is tied to whichever view is
        // attached at call time, and the flag reaches it unchanged.
        HttpUtils.postRequestDataYesObject(linkLogin, map, LoginBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 第三方登录
     *
     * @param map
     */
    public void postThreeLogin(Map<String, Object> map, int flag) {
        String linkThreeLogin = "Login/UserThreeLogin";
        HttpUtils.postRequestDataYesObject(linkThreeLogin, map, LoginThreeBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 获取验证码是否超时
     *
     * @param map
     */
    public void getSMSCode(Map<String, Object> map, int flag) {
        String linkSMSCode = "SMS/CodeIsTimeOut";
        // The timeout check goes through the GET helper rather than a post helper, and its reply
        // is parsed into LoginReBean.
        HttpUtils.getRequesDateBeanObject(linkSMSCode, map, LoginReBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 发送验证短信
     *
     * @param map
     */
    public void getSendSMSCode(Map<String, String> map, int flag) {
        String linkSendSMSCode = "SMS/SendSMSCode";
        // The map here is String-valued, so this uses getRequesDateBean instead of the Object
        // variant used by getSMSCode.
        HttpUtils.getRequesDateBean(linkSendSMSCode, map, SMSCodeBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 绑定手机号
     *
     * @param map
     */
    public void postBinding(Map<String, Object> map, int flag) {
        String linkBindingPhone = "User/BindingPhone";
        HttpUtils.postRequestDataYesObject(linkBindingPhone, map, BindLoginBean.class, new BaseObServer<>(getMvpView(), flag));
    }


    /**
     * 验证码登录
     *
     * @param map
     */
    public void postCodeLogin(Map<String, String> map, int flag) {
        String linkCodeLogin = "Login/UserLoginCode";
        // The String-valued map routes this post through postRequestDataYes, whereas postLogin
        // uses postRequestDataYesObject.
        HttpUtils.postRequestDataYes(linkCodeLogin, map, CodeLoginBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 向服务器注册
     *
     * @param map
     */
    public void postregin(Map<String, String> map, int flag) {
        String linkCodeLogin = "UMDevice/RegistUserDevice";
        // The reply is parsed into the generic ObjectBean instead of a dedicated bean.
        HttpUtils.postRequestDataYes(linkCodeLogin, map, ObjectBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 更新DeviceToken
     *
     * @param map
     */
    public void postUpDateUmeng(Map<String, String> map, int flag) {
        String linkUpDateUmeng = "UMDevice/UpdateUserDevice";
        // This shares the UMDevice controller and the ObjectBean reply type with postregin and
        // differs only in the action name.
        HttpUtils.postRequestDataYes(linkUpDateUmeng, map, ObjectBean.class, new BaseObServer<>(getMvpView(), flag));
    }

}
