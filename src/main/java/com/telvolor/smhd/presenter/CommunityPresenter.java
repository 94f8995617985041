/*
 * Serves the community home and its sub-screens: property questions and categories, top community
 * books, ad clicks, posts and likes, followed communities, home community data, activities and the
 * default community. It also covers publicity stations (upload, publish, detail, per-user list and
 * delete), group details and the property contacts list. Each method forwards the caller's map and
 * int into one HttpUtils call with a new BaseObServer for the current view. Only publishing a
 * station and uploading its photo use the post-style helper. Two endpoints are each reached by two
 * methods with different models, so the method chosen decides which model class goes with the
 * reply.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AdvertisingBean;
import com.telvolor.smhd.model.ChangShiTypeBean;
import com.telvolor.smhd.model.CommentDynamicBean;
import com.telvolor.smhd.model.CommunityAcBean;
import com.telvolor.smhd.model.CommunityBBSListBean;
import com.telvolor.smhd.model.CommunityBooksBean;
import com.telvolor.smhd.model.CommunityGuanZhuBean;
import com.telvolor.smhd.model.CommunityOutreachBean;
import com.telvolor.smhd.model.FocusnCommunityBean;
import com.telvolor.smhd.model.GroupMessageBean;
import com.telvolor.smhd.model.NeighborhoodBean;
import com.telvolor.smhd.model.NeighborhoodBean2;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.model.QueryTheADBean;
import com.telvolor.smhd.model.WenTiBean;
import com.telvolor.smhd.model.WuYeDetailsBean;
import com.telvolor.smhd.model.WuYeLixiBean;
import com.telvolor.smhd.model.XuanChuanZhanParticularsBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * 社区
 */
public class CommunityPresenter extends BasePresenter<IMvpView> {

    /***
     * 物业相关问题
     *
     * @param params 参数
     * @param charac 游标
     */
    public void getWenTiDatas(Map<String, Object> params, int charac) {
        //WenTiBean
        HttpUtils.getRequesDateBeanObject("Community/GetPropertyClassInfoList", params, WenTiBean.class, new BaseObServer(getMvpView(), charac));
    }

    /***
     * 物业相关问题详情
     *
     * @param params
     * @param charac
     */
    public void getWenTiDetails(Map<String, Object> params, int charac) {
        //WuYeDetailsBean
        HttpUtils.getRequesDateBeanObject("Community/SelectPropertyClassInfoById", params, WuYeDetailsBean.class, new BaseObServer(getMvpView(), charac));
    }

    /***
     * 获取物业日常事务下分类
     *
     * @param params 参数
     * @param charac 游标
     */
    public void getChangShiType(Map<String, Object> params, int charac) {
        //ChangShiTypeBean
        HttpUtils.getRequesDateBeanObject("Community/GetPropertyClassCategoryList", params, ChangShiTypeBean.class, new BaseObServer(getMvpView(), charac));
    }


    /***
     * 获取社区图书
     *
     * @param params 参数
     * @param charac 游标
     */
    public void getCommunityBooks(Map<String, Object> params, int charac) {
        //CommunityBooksBean
        HttpUtils.getRequesDateBeanObject("Community/GetTopTenCommunityBookList", params, CommunityBooksBean.class, new BaseObServer(getMvpView(), charac));
    }


    /**
     * 点击社区广告页
     *
     * @param params
     * @param charac
     */
    public void getClickCommunityAd(Map<String, Object> params, int charac) {
        //ObjectBean.class
        HttpUtils.getRequesDateBeanObject("Community/ClickCommunityAd", params, ObjectBean.class, new BaseObServer(getMvpView(), charac));
    }


    /***
     *
     *社区动态
     * @param params
     * @param character
     */
    public void getCommunityBBSDatas(Map<String, Object> params, int character) {
        //CommunityBBSListBean
        HttpUtils.getRequesDateBeanObject("Community/GetDynamicsListSe", params, CommunityBBSListBean.class, new BaseObServer(getMvpView(), character));
    }


    /***
     * 关注界面小区数据
     *
     * @param params
     * @param character
     */
    public void getWatchListDatas(Map<String, Object> params, int character) {
        //FocusnCommunityBean.class
        HttpUtils.getRequesDateBeanObject("Community/SelectCommunityByUserId", params, FocusnCommunityBean.class, new BaseObServer(getMvpView(), character));
    }


    /**
     * 获取:我的模块(首页)
     *
     * @param params
     * @param character
     */
    public void getCommunityDatas(Map<String, Object> params, int character) {
        //NeighborhoodBean
        HttpUtils.getRequesDateBeanObject("Community/GetIndexCommunity", params, NeighborhoodBean.class, new BaseObServer(getMvpView(), character));
    }

    /**
     * Sibling of getCommunityDatas that asks the GetIndexCommunitySe endpoint and passes
     * NeighborhoodBean2 instead of NeighborhoodBean, so the two reply models differ.
     */
    public void getCommunityDatas2(Map<String, Object> params, int character) {
        // Builds the observer from the view present at this call; nothing is cached, so calling
        // again sends a fresh request with a fresh observer.
        HttpUtils.getRequesDateBeanObject("Community/GetIndexCommunitySe", params, NeighborhoodBean2.class, new BaseObServer(getMvpView(), character));
    }

    /***
     * 获取活动列表
     *
     * @param params
     * @param character
     */
    public void getHuoDong(Map<String, Object> params, int character) {
        //CommunityAcBean
        HttpUtils.getRequesDateBeanObject("Activity/GetActivitiesByCommunityIdSe", params, CommunityAcBean.class, new BaseObServer(getMvpView(), character));
    }


    /***
     * 关注小区
     *
     * @param params 参数
     * @param charac 游标
     */
    public void getCommunitySelectDatas(Map<String, Object> params, int charac) {
        //CommunityGuanZhuBean
        HttpUtils.getRequesDateBeanObject("Community/SelectCommunityByUserId", params, CommunityGuanZhuBean.class, new BaseObServer(getMvpView(), charac));
    }

    /***
     * 获取热门动态(首页)
     *
     * @param params 参数
     * @param charac 游标
     */
    public void getdongtaiList(Map<String, Object> params, int charac) {
        //CommentDynamicBean
        HttpUtils.getRequesDateBeanObject("Community/GetDynamicsList", params, CommentDynamicBean.class, new BaseObServer(getMvpView(), charac));
    }

    /**
     * 点赞
     *
     * @param params
     * @param character
     */
    public void getDianZan(Map<String, Object> params, int character) {
        //ObjectBean.class
        HttpUtils.getRequesDateBeanObject("Community/SetOrCancelGiveLike", params, ObjectBean.class, new BaseObServer(getMvpView(), character));
    }

    /**
     * 设置默认小区
     *
     * @param params
     * @param character
     */
    public void getDefault(Map<String, Object> params, int character) {
        //ObjectBean.class
        HttpUtils.getRequesDateBeanObject("Community/SetCommunityIdentityDefault", params, ObjectBean.class, new BaseObServer(getMvpView(), character));
    }


    /**
     * 获取宣传站首页数据
     *
     * @param params
     * @param character
     */
    public void getCommunityOutreachDatas(Map<String, Object> params, int character) {
        //CommunityOutreachBean.class
        HttpUtils.getRequesDateBeanObject("Community/GetAdvertisingStationList", params, CommunityOutreachBean.class, new BaseObServer(getMvpView(), character));
    }


    /**
     * 获取小区群组详情
     *
     * @param params
     * @param character
     */
    public void getGroupDetails(Map<String, Object> params, int character) {
        // Reads a chat user group from the ChatUserGroup endpoint rather than a Community one,
        // passing GroupMessageBean; the caller's map supplies every request field, since none are
        // added here.
        HttpUtils.getRequesDateBeanObject("ChatUserGroup/GetChatUserGroupById", params, GroupMessageBean.class, new BaseObServer(getMvpView(), character));
    }


    /**
     * 获取宣传站列表
     *
     * @param params
     * @param character
     */
    public void getCommunityPublicityStation(Map<String, Object> params, int character) {
        // Hits the same Community/GetAdvertisingStationList path as getCommunityOutreachDatas but
        // passes QueryTheADBean instead of CommunityOutreachBean. Likewise, getWatchListDatas and
        // getCommunitySelectDatas share SelectCommunityByUserId but pass FocusnCommunityBean and
        // CommunityGuanZhuBean. Pick the method whose model the receiving screen reads.
        HttpUtils.getRequesDateBeanObject("Community/GetAdvertisingStationList", params, QueryTheADBean.class, new BaseObServer(getMvpView(), character));
    }


    /**
     * 发布宣传站
     *
     * @param params
     * @param character
     */
    public void getPubLishCommunityPublicityDatsa(Map<String, Object> params, int character) {
        // Publishes a publicity station through the post-style helper with ObjectBean. Its photo
        // goes separately through the method below, and nothing here links the two requests, so
        // any uploaded image data must already be in params.
        HttpUtils.postRequestDataYesObject("Community/PublishAdvertisingStation", params, ObjectBean.class, new BaseObServer(getMvpView(), character));
    }

    /**
     * 宣传站上传图片
     *
     * @param params
     * @param character
     */
    public void getPubLishCommunityImageDatsa(Map<String, Object> params, int character) {
        // Uploads a publicity-station photo and passes PublishImagesBean, the same model the post
        // and book photo uploads use. Like every method here it returns nothing, so the result is
        // not handed back to the caller and is left to the BaseObServer.
        HttpUtils.postRequestDataYesObject("Upload/UploadAdvertisingStationPhoto", params, PublishImagesBean.class, new BaseObServer(getMvpView(), character));
    }


    /**
     * 获取宣传站详情
     */
    public void getSelectAdvertisingStation(Map<String, Object> params, int charac) {
        //XuanChuanZhanParticularsBean.class
        HttpUtils.getRequesDateBeanObject("Community/SelectAdvertisingStationById", params, XuanChuanZhanParticularsBean.class, new BaseObServer(getMvpView(), charac));
    }

    /**
     * 通过用户id获取宣传站列表
     */
    public void getGetAdvertisingStationListByUserId(Map<String, Object> params, int charac) {
        //AdvertisingBean.class
        HttpUtils.getRequesDateBeanObject("Community/GetAdvertisingStationListByUserId", params, AdvertisingBean.class, new BaseObServer(getMvpView(), charac));
    }


    /**
     * 删除宣传站
     *
     * @param params
     * @param charac
     */
    public void getDeleteXuanChuan(Map<String, Object> params, int charac) {
        //ObjectBean.class
        HttpUtils.getRequesDateBeanObject("Community/DeleteAdvertisingStation", params, ObjectBean.class, new BaseObServer(getMvpView(), charac));
    }

    /**
     * 获取负责人
     *
     * @param params
     * @param charac
     */
    public void getFuZeRen(Map<String, Object> params, int charac) {
        //WuYeLixiBean.class
        HttpUtils.getRequesDateBeanObject("OfficialWebsite/SelectHouseMasterList", params, WuYeLixiBean.class, new BaseObServer(getMvpView(), charac));
    }
}
