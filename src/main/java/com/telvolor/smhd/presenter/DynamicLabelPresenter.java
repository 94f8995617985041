/*
 * Fetches the system list of dynamic tags for the attached view; a single request parses its reply
 * into AddlablsBean and hands it to a BaseObServer bound to the current view and the caller's type
 * code.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AddlablsBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class DynamicLabelPresenter extends BasePresenter<IMvpView> {

    /**
     * 获取热点标签列表
     *
     * @param parameter
     * @param type
     */
    public void getLabeList(Map<String, Object> parameter, int type) {
        String LinkgetLabeList = "Community/GetSystemDynamicsTagList";
        HttpUtils.getRequesDateBeanObject(LinkgetLabeList, parameter, AddlablsBean.class, new BaseObServer<AddlablsBean>(getMvpView(), type));
    }
}
