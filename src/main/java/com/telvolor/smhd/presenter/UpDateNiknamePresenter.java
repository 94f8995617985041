/*
 * Sends the caller's map to User/UpdateUserNickName through getRequesDateBeanObject, parsing the
 * reply as ObjectBean for a BaseObServer built from the current view and type.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class UpDateNiknamePresenter extends BasePresenter<IMvpView> {

    public void setUpDateNiknameData(Map<String, Object> map, int type) {
        String update = "User/UpdateUserNickName";
        HttpUtils.getRequesDateBeanObject(update, map, ObjectBean.class, new BaseObServer<>(getMvpView(), type));
    }
}
