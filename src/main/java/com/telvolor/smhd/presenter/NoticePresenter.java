/*
 * Fetches notice messages by sending the caller's map to SelectMessageByUserId and parsing the
 * reply as NoticeMessageBean, with an observer built from the current view and tag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.NoticeMessageBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class NoticePresenter extends BasePresenter<IMvpView> {
    /**
     * OrderMessagePresenter.getorderMessage calls the same path with the same model.
     */
    public void getNoticeMessage(Map<String, Object> maps, int tag) {
        HttpUtils.getRequesDateBeanObject
                ("AdviceMessage/SelectMessageByUserId", maps, NoticeMessageBean.class,
                        new BaseObServer<NoticeMessageBean>(getMvpView(), tag));

    }
}
