/*
 * Sends one request to the Community/AddPropertySuggest endpoint. It passes the caller's map to
 * postRequestDataYesObject with AddJiJinBean as the reply class, and hands getMvpView() and the
 * caller's tag to a new BaseObServer.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AddJiJinBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class ADivceCommentsPresenter extends BasePresenter<IMvpView> {

    public void getADivceComments(Map<String, Object> params, final int tag) {
        HttpUtils.postRequestDataYesObject("Community/AddPropertySuggest", params, AddJiJinBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }
}
