/*
 * Gathers User and Login account calls for an IMvpView: password update, the QQ/WeChat binding
 * check, third-party login, binding and unbinding. Password update, login and binding use
 * postRequestDataYesObject, while the binding check and unbinding use getRequesDateBeanObject.
 * Each call pairs the caller's map with a response class and a BaseObServer built from the current
 * view and type.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AddJiJinImagesBean;
import com.telvolor.smhd.model.IsBingDingBean;
import com.telvolor.smhd.model.LoginThreeBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class UpDatePwdPresenter extends BasePresenter<IMvpView> {

    /*
     *   设置密码
     * */
    public void setUpDatePwd(Map<String, Object> map, int type) {
        String link = "User/UpdatePassword";
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<>(getMvpView(), type));
    }

    /*
     *   是否绑定了微信/QQ
     * */
    public void isBingDing(Map<String, Object> map, int type) {
        String link = "User/GetIsBindingQQandWeChat";
        // The binding check is read through getRequesDateBeanObject and parsed as IsBingDingBean,
        // which holds the state the view needs before it offers binding or unbinding.
        HttpUtils.getRequesDateBeanObject(link, map, IsBingDingBean.class, new BaseObServer<>(getMvpView(), type));
    }

    /*
     *   第三方登录
     * */
    public void postThreeLogin(Map<String, Object> map, int type) {
        String link = "Login/UserThreeLogin";
        // Third-party login is the only call here parsed as LoginThreeBean, distinct from the
        // ObjectBean returned by password update and binding.
        HttpUtils.postRequestDataYesObject(link, map, LoginThreeBean.class, new BaseObServer<>(getMvpView(), type));
    }

    /*
     *   绑定微信/QQ
     * */
    public void postThreeLoginBind(Map<String, Object> map, int type) {
        String link = "User/BingdingQQorWechat";
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<>(getMvpView(), type));
    }

    public void getJieBangData(Map<String, Object> map, int type) {
        String link = "User/RelieveQQorWechat";
        HttpUtils.getRequesDateBeanObject(link, map, AddJiJinImagesBean.class, new BaseObServer<>(getMvpView(), type));
    }
}
