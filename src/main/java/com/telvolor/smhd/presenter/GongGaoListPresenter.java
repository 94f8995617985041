/*
 * Supplies the notice and broadcast screens: a notice list, a multi-notice list, a broadcast list,
 * and the count of new broadcasts. The four methods share no state. Each sends the caller's
 * parameter map to its own server path through getRequesDateBeanObject and delivers the parsed
 * bean to a new BaseObServer for the view and the caller's type code.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.BroadCastMessageBean;
import com.telvolor.smhd.model.GongGaoBean;
import com.telvolor.smhd.model.GongGaoListBean;
import com.telvolor.smhd.model.GuangBoListBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * 公告广播的列表
 */
public class GongGaoListPresenter extends BasePresenter<IMvpView> {
    /**
     * 公告列表
     *
     * @param parameter
     * @param type
     */
    public void getGongGaoListDatas(Map<String, Object> parameter, int type) {
        String getGongGaoListDatas = "Community/SelectCommunityNoticeList";
        HttpUtils.getRequesDateBeanObject(getGongGaoListDatas, parameter, GongGaoListBean.class, new BaseObServer<GongGaoListBean>(getMvpView(), type));
    }

    /**
     * 公告广播的消息数量
     */
    public void getGongGaoMessageCon(Map<String, Object> parameter, int type) {
        String getGongGaoMessageCon = "Community/GetNewBroadcastCount";
        // Parses into BroadCastMessageBean, separate from the list beans, so the count can be
        // requested without fetching a list.
        HttpUtils.getRequesDateBeanObject(getGongGaoMessageCon, parameter, BroadCastMessageBean.class, new BaseObServer<BroadCastMessageBean>(getMvpView(), type));
    }

    /**
     * 广播列表
     */
    public void getGuangboList(Map<String, Object> parameter, int type) {
        String socketNoticeList = "Community/SelectCommunityBroadcastListSe";
        HttpUtils.getRequesDateBeanObject(socketNoticeList, parameter, GuangBoListBean.class, new BaseObServer<GuangBoListBean>(getMvpView(), type));
    }

    /**
     * 获取公告列表(多个)
     *
     * @param parameter
     * @param type
     */
    public void getGongGaoList(Map<String, Object> parameter, int type) {
        String link = "Community/SelectCommunityNoticeSeList";
        // Differs from getGongGaoListDatas in both path and result class (GongGaoBean), so the two
        // notice lists are not interchangeable for a view.
        HttpUtils.getRequesDateBeanObject(link, parameter, GongGaoBean.class, new BaseObServer<GongGaoBean>(getMvpView(), type));
    }
}
