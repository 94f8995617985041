/*
 * Requests the activity highlights list from Activity/SelectActivityHighlightsList with the
 * caller's map, expecting an ActivityJiJinBean reply delivered through a BaseObServer built from
 * the view and tag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ActivityJiJinBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class ActivityPhotomontagePresenter extends BasePresenter<IMvpView> {

    //请求活动锦集数据
    public void getPhotomontageData(Map<String, Object> params, final int tag) {
        HttpUtils.getRequesDateBeanObject("Activity/SelectActivityHighlightsList", params, ActivityJiJinBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }
}
