/*
 * Fans screen: fetching the users who follow the current user and adding a follow. Both methods
 * read through getRequesDateBeanObject and report to a new BaseObServer built from the current
 * view and the caller's Type.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.InterractionFansBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class InteractionFansPresenter extends BasePresenter<IMvpView> {


    /**
     * 获取粉丝列表数据
     * @param params
     * @param Type
     */
    public void getFansList(Map<String, Object> params, final int Type){
        String link = "Attention/GetFansList";
        HttpUtils.getRequesDateBeanObject(link,params, InterractionFansBean.class, new BaseObServer<>(getMvpView(), Type));
    }


    /**
     * 添加关注接口
     * @param params
     * @param Type
     */
    public void getAddAttention(Map<String, Object> params, final int Type){
        String link = "Attention/AddAttention";
        // The follow call expects a bare ObjectBean, so no fans list comes back with it.
        HttpUtils.getRequesDateBeanObject(link,params, ObjectBean.class, new BaseObServer<>(getMvpView(), Type));
    }
}
