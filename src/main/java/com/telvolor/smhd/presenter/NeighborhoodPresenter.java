/*
 * Sends the community-screen requests. Each method pairs one fixed server path with a response
 * model class and hands both, together with the caller's parameter map, to HttpUtils. Every call
 * builds a new BaseObServer from getMvpView() and the caller's tag, so each request carries the
 * view attached at that moment and its own tag into its observer. The class keeps no state and
 * needs no call order, and which keys the map holds is left to the caller. The two
 * community-joining calls go through postRequestDataYesObject; the rest use
 * getRequesDateBeanObject.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AddCommunityBean;
import com.telvolor.smhd.model.ChangShiTypeBean;
import com.telvolor.smhd.model.CommentDynamicBean;
import com.telvolor.smhd.model.CommunityAcBean;
import com.telvolor.smhd.model.CommunityBBSListBean;
import com.telvolor.smhd.model.CommunityBooksBean;
import com.telvolor.smhd.model.GroupMessageBean;
import com.telvolor.smhd.model.GuanZhuBean;
import com.telvolor.smhd.model.NeighborhoodBean2;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.QueryTheADBean;
import com.telvolor.smhd.model.WenTiBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class NeighborhoodPresenter extends BasePresenter<IMvpView> {
    /**
     * This method and getCommunityDatas2 both parse into NeighborhoodBean2 but use different
     * paths, SelectCommunity and GetIndexCommunitySe. If one view issues both, the tag is the only
     * argument besides the map that differs between the two observers.
     */
    public void getNeighborhoodDatas(Map<String, Object> maps, int tag) {
        HttpUtils.getRequesDateBeanObject
                ("Community/SelectCommunity", maps, NeighborhoodBean2.class,
                        new BaseObServer<NeighborhoodBean2>(getMvpView(), tag));
    }

    /**
     * getGuanZhuXiaoQu and getAddCommunityData use postRequestDataYesObject, unlike the list and
     * detail reads in this class.
     */
    public void getGuanZhuXiaoQu(Map<String, Object> maps, int tag) {
        HttpUtils.postRequestDataYesObject
                ("Community/AddCommunityIdentity", maps, GuanZhuBean.class,
                        new BaseObServer<GuanZhuBean>(getMvpView(), tag));
    }

    public void getAddCommunityData(Map<String, Object> maps, int tag) {
        HttpUtils.postRequestDataYesObject
                ("UserAddress/AddCommunity", maps, AddCommunityBean.class,
                        new BaseObServer<AddCommunityBean>(getMvpView(), tag));
    }

    /**
     * The parameter named flag has the same role as tag above: it goes straight into the
     * observer's constructor.
     */
    public void getGroupDetails(Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject
                ("ChatUserGroup/GetChatUserGroupById", map, GroupMessageBean.class,
                        new BaseObServer<GroupMessageBean>(getMvpView(), flag));
    }


    public void getHuoDong(Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject
                ("Activity/GetActivitiesByCommunityIdSe", map, CommunityAcBean.class,
                        new BaseObServer<CommunityAcBean>(getMvpView(), flag));
    }

    public void getdongtaiList(Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject
                ("Community/GetDynamicsList", map, CommentDynamicBean.class,
                        new BaseObServer<CommentDynamicBean>(getMvpView(), flag));
    }

    /**
     * getDianZan and getClickCommunityAd share the ObjectBean response type; no richer model is
     * parsed for them here.
     */
    public void getDianZan(Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject("Community/SetOrCancelGiveLike", map, ObjectBean.class,
                new BaseObServer<ObjectBean>(getMvpView(), flag));

    }

    public void getCommunityBBSDatas(Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject
                ("Community/GetDynamicsListSe", map, CommunityBBSListBean.class,
                        new BaseObServer<CommunityBBSListBean>(getMvpView(), flag));
    }

    public void getWenTiDatas(Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject
                ("Community/GetPropertyClassInfoList", map, WenTiBean.class,
                        new BaseObServer<WenTiBean>(getMvpView(), flag));
    }

    public void getCommunityDatas2(Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject
                ("Community/GetIndexCommunitySe", map, NeighborhoodBean2.class,
                        new BaseObServer<NeighborhoodBean2>(getMvpView(), flag));
    }

    public void getChangShiType(Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject
                ("Community/GetPropertyClassCategoryList", map, ChangShiTypeBean.class,
                        new BaseObServer<ChangShiTypeBean>(getMvpView(), flag));
    }

    public void getClickCommunityAd(Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject
                ("Community/ClickCommunityAd", map, ObjectBean.class,
                        new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /*
    * 公告站
    * */
    public void getCommunityPublicityStation(Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject
                ("Community/GetAdvertisingStationList", map, QueryTheADBean.class,
                        new BaseObServer<QueryTheADBean>(getMvpView(), flag));
    }

      /*
    * 小区书籍
    * */
    public void getCommunityBooks(Map<String, Object> map, int flag) {
        // The method adds no limit of its own, so any cap on the list comes from the server or
        // from the caller's map.
        HttpUtils.getRequesDateBeanObject
                ("Community/GetTopTenCommunityBookList", map, CommunityBooksBean.class,
                        new BaseObServer<CommunityBooksBean>(getMvpView(), flag));
    }
}
