/*
 * Sends the community search screen's requests: keyword search of posts, community lookup by name,
 * tag lists, likes, and adding a community to the user's addresses. Every method takes the
 * caller's parameter map and an int, and wraps the current view and that int in a new
 * BaseObServer. It then hands the endpoint path, the map, a model class and the observer to
 * HttpUtils. Only the add-community call uses the post-style helper. The presenter keeps no state,
 * so the methods can be called in any order.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AddCommunityBean;
import com.telvolor.smhd.model.CommitteeBQBean;
import com.telvolor.smhd.model.CommunitySearchList;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.SearchXiaoQuBean;
import com.telvolor.smhd.model.TagsBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * The IMvpView type argument is what getMvpView() returns here, and each call reads it afresh
 * instead of keeping its own copy.
 */
public class CommitteeSearchPresenter extends BasePresenter<IMvpView> {
    /**
     * 获取动态关键字查询动态
     *
     * @param params
     */
    public void getCommitteeSearchDatas(Map<String, Object> params, int character) {
        //CommunitySearchList.class
        HttpUtils.getRequesDateBeanObject("Community/GetDynamicsListByKeyword", params, CommunitySearchList.class, new BaseObServer(getMvpView(), character));
    }

    /**
     * Looks up communities by name; the presenter adds no keys of its own, so every request field
     * comes from the caller's map.
     */
    public void getCommitteeSearchXiaoQu(Map<String, Object> params, int character) {
        //SearchXiaoQuBean.class
        HttpUtils.getRequesDateBeanObject("Community/SelectCommunityByName", params, SearchXiaoQuBean.class, new BaseObServer(getMvpView(), character));
    }

    /**
     * Fetches the dynamics tag list with CommitteeBQBean, unlike getTagNames, which asks the
     * system tag endpoint and passes TagsBean.
     */
    public void getCommitteeSearchBianQian(Map<String, Object> params, int character) {
        //CommitteeBQBean.class
        HttpUtils.getRequesDateBeanObject("Community/GetDynamicsTagList", params, CommitteeBQBean.class, new BaseObServer(getMvpView(), character));
    }

    /**
     * 获取系统动态标签名称
     *
     * @param params
     * @param character
     */
    public void getTagNames(Map<String, Object> params, int character) {
        //TagsBean.class
        HttpUtils.getRequesDateBeanObject("Community/GetSystemDynamicsTagList", params, TagsBean.class, new BaseObServer(getMvpView(), character));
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
     * 添加小区
     *
     * @param params
     * @param character
     */
    public void getAddCommunityData(Map<String, Object> params, int character) {
        //AddCommunityBean.class
        HttpUtils.postRequestDataYesObject("UserAddress/AddCommunity", params, AddCommunityBean.class, new BaseObServer(getMvpView(), character));
    }
}
