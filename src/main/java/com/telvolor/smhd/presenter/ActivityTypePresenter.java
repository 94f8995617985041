/*
 * Loads the activity category list from Activity/GetAllActivtyCategoryList, typing the reply as
 * ActivityFenLeiGBean and passing the view and tag to a new BaseObServer.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ActivityFenLeiGBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class ActivityTypePresenter extends BasePresenter<IMvpView> {

    public void getActivityTypeData(Map<String, Object> params, final int tag) {
        HttpUtils.getRequesDateBeanObject("Activity/GetAllActivtyCategoryList", params, ActivityFenLeiGBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }
}
