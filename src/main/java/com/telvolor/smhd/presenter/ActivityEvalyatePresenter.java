/*
 * Fetches an activity's comment list from Activity/SelectActivityCommentList with the caller's
 * map, expecting an ActivityPingLunBean reply and handing the view and tag to a new BaseObServer.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ActivityPingLunBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class ActivityEvalyatePresenter extends BasePresenter<IMvpView>{

    //获取活动的评论列表
    public void getActivityEvalyateDatas(Map<String, Object> params, final int tag) {
        HttpUtils.getRequesDateBeanObject("Activity/SelectActivityCommentList", params, ActivityPingLunBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }
}
