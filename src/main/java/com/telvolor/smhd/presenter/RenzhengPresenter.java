/*
 * Sends the caller's map to User/SelectUserIsIdentity and delivers the parsed IsRenZhengBean to
 * the attached view through a BaseObServer that carries the caller's flag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.IsRenZhengBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class RenzhengPresenter extends BasePresenter<IMvpView> {
    public void getRenzhengData(Map<String, Object> map, int flag) {
        String linkSelect = "User/SelectUserIsIdentity";
        HttpUtils.getRequesDateBeanObject(linkSelect, map, IsRenZhengBean.class, new BaseObServer<IsRenZhengBean>(getMvpView(), flag));
    }
}
