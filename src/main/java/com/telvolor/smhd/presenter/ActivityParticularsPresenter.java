/*
 * Gathers the remote calls behind an activity detail flow: loading the activity, a user and a chat
 * group, registering, following or unfollowing, and crediting a share. Each method forwards the
 * caller's map and tag untouched, with a fixed endpoint path and reply class. Each also builds a
 * fresh BaseObServer around getMvpView(). Nothing is cached here, and the methods can be called in
 * any order.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ActivityParticularsBean;
import com.telvolor.smhd.model.CommentActivityBean;
import com.telvolor.smhd.model.GroupMessageBean;
import com.telvolor.smhd.model.MineMyBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class ActivityParticularsPresenter extends BasePresenter<IMvpView> {

    public void getShareAddIntegral(Map<String, Object> params, final int tag) {
        // The reply is typed as the generic ObjectBean rather than a dedicated model.
        HttpUtils.getRequesDateBeanObject("Activity/ShareActivitiesPoint", params, ObjectBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    public void getGroupDetails(Map<String, Object> params, final int tag) {

        // Uses the same endpoint and reply class as getgroupmessage below.
        HttpUtils.getRequesDateBeanObject("ChatUserGroup/GetChatUserGroupById", params, GroupMessageBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    public void getMineDatas(Map<String, Object> params, final int tag) {
        HttpUtils.getRequesDateBeanObject("User/SelectUserById", params, MineMyBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    public void getActivityParticulars(Map<String, Object> params, final int tag) {
        HttpUtils.getRequesDateBeanObject("Activity/SelectActivityById", params, ActivityParticularsBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    public void getBaoMingActivityParticulars(Map<String, Object> params, final int tag) {
        // Registration shares the CommentActivityBean reply class with the follow and unfollow
        // calls below, so one reply type covers all three actions.
        HttpUtils.getRequesDateBeanObject("Activity/RegisterForActivity", params, CommentActivityBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    //关注活动

    public void getGuanZhuActivityParticulars(Map<String, Object> params, final int tag) {
        // Following goes through postRequestDataYesObject while unfollowing goes through
        // getRequesDateBeanObject, so the two requests are built by different helpers.
        HttpUtils.postRequestDataYesObject("Activity/AttentionActivity", params, CommentActivityBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    //取消关注活动

    public void getNoGuanZhuActivityParticulars(Map<String, Object> params, final int tag) {
        HttpUtils.getRequesDateBeanObject("Activity/CancelAttentionActivity", params, CommentActivityBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }
    //群详情

    public void getgroupmessage(Map<String, Object> params, final int tag) {
        // Same endpoint, reply class and observer setup as getGroupDetails, so both methods issue
        // the same request for the same map and tag.
        HttpUtils.getRequesDateBeanObject("ChatUserGroup/GetChatUserGroupById", params, GroupMessageBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }
}
