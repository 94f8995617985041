/*
 * Data for a user's own publishing page: the community broadcasts they published, a count of what
 * they have published, and the users they invited. Each method reads through
 * getRequesDateBeanObject into its own bean, BroadcastBean, MyPubLishCountBean or
 * InvitationResultsBean, with a new BaseObServer carrying the current view and the caller's Type.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.BroadcastBean;
import com.telvolor.smhd.model.InvitationResultsBean;
import com.telvolor.smhd.model.MyPubLishCountBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class IReleasedPresenter extends BasePresenter<IMvpView> {

    /**
     * 获得发布作品
     * @param params
     * @param Type
     */
    public void getIReleasedDatas(Map<String, Object> params, final int Type) {
        String link = "Community/GetCommunityBroadcastListByUserIdSe";
        HttpUtils.getRequesDateBeanObject(link,params, BroadcastBean.class, new BaseObServer<>(getMvpView(), Type));
    }


    /**
     * 获取个人发布数量
     * @param params
     * @param Type
     */
    public void   getMyPublishCount(Map<String, Object> params, final int Type){
        String link = "Community/PublishCountByUserId";
        // The count comes from its own endpoint rather than from the broadcast list, so it can be
        // requested independently of getIReleasedDatas.
        HttpUtils.getRequesDateBeanObject(link,params, MyPubLishCountBean.class, new BaseObServer<>(getMvpView(), Type));
    }

    /**
     * 查询我的邀请结果
     * @param params
     * @param Type
     */
    public void   getSelectInvitationUserList(Map<String, Object> params, final int Type){
        String link = "User/SelectInvitationUserList";
        HttpUtils.getRequesDateBeanObject(link,params, InvitationResultsBean.class, new BaseObServer<>(getMvpView(), Type));
    }

}
