/*
 * Feeds a neighbour's profile page and related personal screens. It reads profile data, privacy
 * switches, dynamics, forum posts, joined and published activities, and personal and society shop
 * lists. It also runs actions: follow, like, edit remark, delete friend, and remove shop. Every
 * method is a stateless single request: a fixed server path, the caller's parameter map passed
 * through as is, a result class, and a new BaseObServer built from the view at call time and the
 * caller's type code. All of them use getRequesDateBeanObject, including those that change data.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CommentDynamicBean;
import com.telvolor.smhd.model.CommunityAcBean;
import com.telvolor.smhd.model.CommunityBBSListBean;
import com.telvolor.smhd.model.FriendAcrivitysBean;
import com.telvolor.smhd.model.MineMyBean;
import com.telvolor.smhd.model.MyActivityBean;
import com.telvolor.smhd.model.MyNatShopListBean;
import com.telvolor.smhd.model.MyNeighBorhBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.PrivacySettingBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * 邻友详情
 */
public class FriendPersonalPresenter extends BasePresenter<IMvpView> {


    /**
     * 邻友参与活动列表
     *
     * @param parameter
     * @param type
     */
    public void getFriendActivtsList(Map<String, Object> parameter, int type) {
        String linkFriendActivtsList = "Activity/GetJoinActivitiesByUserId";
        // Lists the activities the user joined. The user's own published activities come from
        // Activity/GetActivitiesByUserId in getMyPublishActivity and getUserHuoDong.
        HttpUtils.getRequesDateBeanObject(linkFriendActivtsList, parameter, FriendAcrivitysBean.class, new BaseObServer<FriendAcrivitysBean>(getMvpView(), type));
    }

    /**
     * 删除商家
     *
     * @param parameter
     * @param type
     */
    public void deleteShop(Map<String, Object> parameter, int type) {
        String Link = "User/DeleteRUserlShop";
        // Removes a shop from a personal list. DeleteSocietySelectedMerchants is the society-side
        // counterpart on a different path, so the caller must pick the method that matches the
        // list shown.
        HttpUtils.getRequesDateBeanObject(Link, parameter, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), type));
    }


    /**
     * 删除商家(社团)
     *
     * @param parameter
     * @param type
     */
    public void DeleteSocietySelectedMerchants(Map<String, Object> parameter, int type) {
        String Link = "Society/DeleteSocietySelectedMerchants";
        HttpUtils.getRequesDateBeanObject(Link, parameter, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), type));
    }


    /**
     * 获取个人天然商铺列表
     *
     * @param parameter
     * @param type
     */
    public void getGetUserNatShopList(Map<String, Object> parameter, int type) {
        String Link = "User/GetUserNatShopList";
        // Personal and society shop lists come in pairs. Natural shops parse into
        // MyNatShopListBean and community shops into MyNeighBorhBean, whichever owner path is
        // called.
        HttpUtils.getRequesDateBeanObject(Link, parameter, MyNatShopListBean.class, new BaseObServer<MyNatShopListBean>(getMvpView(), type));
    };

    /**
     * 获取个人社区商铺列表
     *
     * @param parameter
     * @param type
     */
    public void getGetUserComShopList(Map<String, Object> parameter, int type) {
        String link = "User/GetUserComShopList";
        HttpUtils.getRequesDateBeanObject(link, parameter, MyNeighBorhBean.class, new BaseObServer<MyNeighBorhBean>(getMvpView(), type));
    };


    /**
     * 获取社团天然商铺列表
     *
     * @param parameter
     * @param type
     */
    public void GetSocietyNatShopList(Map<String, Object> parameter, int type) {
        String link = "Society/GetSocietyNatShopList";
        // Uses the same result class as getGetUserNatShopList; only the server path differs.
        HttpUtils.getRequesDateBeanObject(link, parameter, MyNatShopListBean.class, new BaseObServer<MyNatShopListBean>(getMvpView(), type));
    };


    /**
     * 社团队员获取社区商铺列表
     *
     * @param parameter
     * @param type
     */
    public void GetSocietyComShopList(Map<String, Object> parameter, int type) {
        String link = "Society/GetSocietyComShopList";
        HttpUtils.getRequesDateBeanObject(link, parameter, MyNeighBorhBean.class, new BaseObServer<MyNeighBorhBean>(getMvpView(), type));
    };


    /**
     * 修改隐私设置
     *
     * @param parameter
     * @param type
     */
    public void getisOpenBtn(Map<String, Object> parameter, int type) {
        String link = "User/UpdateUserPrivacySettings";
        // Writes a privacy switch. The reply is only an ObjectBean, so the current switch list has
        // to be read again through getYinSiList, which parses it as PrivacySettingBean.
        HttpUtils.getRequesDateBeanObject(link, parameter, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), type));
    }

    /**
     * 获取隐私开关列表
     *
     * @param parameter
     * @param type
     */
    public void getYinSiList(Map<String, Object> parameter, int type) {
        String LinkgetList = "User/SelectUserPrivacySettingsItem";
        HttpUtils.getRequesDateBeanObject(LinkgetList, parameter, PrivacySettingBean.class, new BaseObServer<PrivacySettingBean>(getMvpView(), type));
    }


    /**
     * 获取自己的发布的活动
     *
     * @param parameter
     * @param type
     */
    public void getMyPublishActivity(Map<String, Object> parameter, int type) {
        String LinkgetPublish = "Activity/GetActivitiesByUserId";
        // Uses the same server path as getUserHuoDong, but the reply is parsed into MyActivityBean
        // instead of CommunityAcBean. Pick the method whose bean the view expects.
        HttpUtils.getRequesDateBeanObject(LinkgetPublish, parameter, MyActivityBean.class, new BaseObServer<MyActivityBean>(getMvpView(), type));
    }

    /**
     * * 获取个人信息
     *
     * @param parameter
     * @param type
     */
    public void getMineDatas(Map<String, Object> parameter, int type) {
        String linkMineDatas = "User/SelectUserById";
        HttpUtils.getRequesDateBeanObject(linkMineDatas, parameter, MineMyBean.class, new BaseObServer<MineMyBean>(getMvpView(), type));
    }

    /**
     * 关注用户
     *
     * @param parameter
     * @param type
     */
    public void getGuanZhuDatas(Map<String, Object> parameter, int type) {
        String link = "Attention/AddAttention";
        // Uses the same path as FanPresenter.getAddAttention. This method adds no follow or
        // unfollow flag of its own.
        HttpUtils.getRequesDateBeanObject(link, parameter, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), type));
    }

    /**
     * 修改备注
     *
     * @param parameter
     * @param type
     */
    public void getUpDatebeizhu(Map<String, Object> parameter, int type) {
        String link = "AddressBook/UpdateRemarkNickName";
        // Updates the remark name of a contact. The reply is only an ObjectBean, so no updated
        // contact data is returned.
        HttpUtils.getRequesDateBeanObject(link, parameter, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), type));
    }

    /**
     * 删除好友
     *
     * @param parameter
     * @param type
     */
    public void getdeteteFriend(Map<String, Object> parameter, int type) {
        String link = "AddressBook/DeleteAddressBook";
        // Uses the same path as FriendPresenter.getdeletefriend, which parses the reply into a
        // different bean class.
        HttpUtils.getRequesDateBeanObject(link, parameter, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), type));
    }

    /**
     * 个人动态
     *
     * @param parameter
     * @param type
     */
    public void getUserDongTai(Map<String, Object> parameter, int type) {
        String LinkgetCommentDynamic = "Community/GetDynamicsListByUserId";
        // Lists a user's dynamics as CommentDynamicBean. getMyCommunityBBS reads a similarly named
        // path ending in Se into CommunityBBSListBean.
        HttpUtils.getRequesDateBeanObject(LinkgetCommentDynamic, parameter, CommentDynamicBean.class, new BaseObServer<CommentDynamicBean>(getMvpView(), type));
    }

    /**
     * 个人活动
     *
     * @param parameter
     * @param type
     */
    public void getUserHuoDong(Map<String, Object> parameter, int type) {
        String link = "Activity/GetActivitiesByUserId";
        HttpUtils.getRequesDateBeanObject(link, parameter, CommunityAcBean.class, new BaseObServer<CommunityAcBean>(getMvpView(), type));
    }

    /**
     * 点赞
     */
    public void getDianZan(Map<String, Object> parameter, int type) {
        String link = "Community/SetOrCancelGiveLike";
        // Uses the same like path as DynamicdetailsPresenter.getDianZan. Nothing in this method
        // selects set or cancel; only the caller's map varies between calls.
        HttpUtils.getRequesDateBeanObject(link, parameter, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), type));
    }


    /**
     * 获取我的社区论坛列表
     *
     * @param parameter
     * @param type
     */
    public void getMyCommunityBBS(Map<String, Object> parameter, int type) {
        String linkList = "Community/GetDynamicsListByUserIdSe";
        HttpUtils.getRequesDateBeanObject(linkList, parameter, CommunityBBSListBean.class, new BaseObServer<CommunityBBSListBean>(getMvpView(), type));
    }
}
