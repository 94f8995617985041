/*
 * Backs a dynamic's detail screen with four independent calls: load the dynamic by id, load its
 * comment list, add a comment, and set or cancel a like. No method keeps state of its own. Each
 * passes the caller's map and type code straight to HttpUtils, together with a result class and a
 * fresh BaseObServer for the view of that moment, so the calls can be made in any order.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.DangTaiPIngLunBean;
import com.telvolor.smhd.model.DynamicdetailsBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class DynamicdetailsPresenter extends BasePresenter<IMvpView> {
    public void getDynamicdetailsDatas(Map<String, Object> parameter, int type) {
        String getDynamicdetailsDatas = "Community/GetDynamicsById";
        HttpUtils.getRequesDateBeanObject(getDynamicdetailsDatas, parameter, DynamicdetailsBean.class, new BaseObServer<DynamicdetailsBean>(getMvpView(), type));
    }


    //获取动态评论列表
    public void getCommunityPingLun(Map<String, Object> parameter, int type) {
        String getCommunityPingLun = "Community/GetDynamicsCommentList";
        HttpUtils.getRequesDateBeanObject(getCommunityPingLun, parameter, DangTaiPIngLunBean.class, new BaseObServer<DangTaiPIngLunBean>(getMvpView(), type));
    }


    /**
     * 发表动态评论
     *
     * @param parameter
     * @param type
     */
    public void getPublishDynamicDatas(Map<String, Object> parameter, int type) {
        String link = "Community/AddDynamicsComment";
        // Adding a comment goes through postRequestDataYesObject, unlike the three reads here. Its
        // reply is parsed only as a generic ObjectBean, so no new comment data comes back to the
        // view.
        HttpUtils.postRequestDataYesObject(link, parameter, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), type));
    }

    /**
     * 点赞
     */
    public void getDianZan(Map<String, Object> parameter, int type) {
        String link = "Community/SetOrCancelGiveLike";
        HttpUtils.getRequesDateBeanObject(link, parameter, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), type));
    }
}
