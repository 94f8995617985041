/*
 * Loads one broadcast's details. getGongGaoParticularsData sends the caller's map to the
 * broadcast-by-id path and hands the parsed GongGaoXiangQiang to a BaseObServer for the current
 * view and type code.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.GongGaoXiangQiang;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * 通知公告详情
 */
public class GongGaoParticularsPresenter extends BasePresenter<IMvpView> {
    /**
     * 广播详情
     *
     * @param parameter
     * @param type
     */
    public void getGongGaoParticularsData(Map<String, Object> parameter, int type) {
        String getGongGaoParticularsData = "Community/SelectCommunityBroadcastByIdSe";
        HttpUtils.getRequesDateBeanObject(getGongGaoParticularsData, parameter, GongGaoXiangQiang.class, new BaseObServer<GongGaoXiangQiang>(getMvpView(), type));
    }
}
