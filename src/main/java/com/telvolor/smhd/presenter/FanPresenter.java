/*
 * Loads a user's fan list and follows or unfollows a user. Each is a single request whose parsed
 * bean reaches the view through a BaseObServer carrying the caller's type code.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.InterractionFansBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class FanPresenter extends BasePresenter<IMvpView> {
    /**
     * 粉丝列表
     * @param parameter
     * @param type
     */
    public void getFansList(Map<String, Object> parameter, int type)
    {
        String link = "Attention/GetFansList";
        HttpUtils.getRequesDateBeanObject(link, parameter, InterractionFansBean.class, new BaseObServer<InterractionFansBean>(getMvpView(), type));
    }

    /**
     * 取消或关注
     * @param parameter
     * @param type
     */
    public void getAddAttention(Map<String, Object> parameter, int type){
        String link = "Attention/AddAttention";
        // Follow and unfollow share one server path, and this method sends no flag of its own, so
        // any choice between them rests on the caller's map or the server.
        // FriendPersonalPresenter.getGuanZhuDatas calls the same path.
        HttpUtils.getRequesDateBeanObject(link, parameter, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), type));
    }
}
