/*
 * Fetches order messages by sending the caller's map to SelectMessageByUserId and parsing
 * NoticeMessageBean, the same path and model as NoticePresenter, with an observer for the current
 * view and tag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.NoticeMessageBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class OrderMessagePresenter extends BasePresenter<IMvpView> {
    public void getorderMessage(Map<String, Object> maps, int tag) {
        HttpUtils.getRequesDateBeanObject
                ("AdviceMessage/SelectMessageByUserId", maps, NoticeMessageBean.class,
                        new BaseObServer<NoticeMessageBean>(getMvpView(), tag));

    }

}
