/*
 * Sends the requests behind the community posts (dynamics) screens: lists, details, likes,
 * comments and replies, the user's own posts, deletion, an upload token, photo and video-cover
 * uploads, and publishing. Each method makes one HttpUtils call with an endpoint path, the
 * caller's params map unchanged, the reply's model class and a fresh BaseObServer built from the
 * current view and the caller's int. Publishing, comments, replies and uploads go through
 * postRequestDataYesObject, while lists, details, likes, the token and deletion go through
 * getRequesDateBeanObject. No method waits on or chains another, so any sequence such as uploading
 * images before publishing is up to the caller.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.BBSDetailsBean;
import com.telvolor.smhd.model.BBSDetailsPingLunBean;
import com.telvolor.smhd.model.CommentOnTheListBean;
import com.telvolor.smhd.model.CommunityBBSListBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.PingLunDetailsBean;
import com.telvolor.smhd.model.PublichQiNiuYunBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * Several methods share an endpoint or model. getCommunityBBSDatas and getMyCommunityBBS both pass
 * CommunityBBSListBean, and getDianZan matches the like call in the search and community
 * presenters. Every write here passes ObjectBean except the two uploads, which pass
 * PublishImagesBean.
 */
public class CommunityBBSPresenter extends BasePresenter<IMvpView> {


    /***
     * 获取动态列表
     *
     * @param params
     * @param character
     */
    public void getCommunityBBSDatas(Map<String, Object> params, int character) {
        //CommunityBBSListBean
        HttpUtils.getRequesDateBeanObject("Community/GetDynamicsListSe", params, CommunityBBSListBean.class, new BaseObServer(getMvpView(), character));
    }

    /**
     * 获取动态详情
     *
     * @param params
     * @param character
     */
    public void getCommunityBBSDetailsData(Map<String, Object> params, int character) {
        //BBSDetailsBean
        HttpUtils.getRequesDateBeanObject("Community/GetDynamicsByIdSe", params, BBSDetailsBean.class, new BaseObServer(getMvpView(), character));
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
     * 发布动态内容
     *
     * @param params
     * @param character
     */
    public void getPostPublishDynamics(Map<String, Object> params, int character) {
        // Posts the post content itself with ObjectBean as the reply model. Images go in a
        // separate request through getPostimages, and this method adds nothing to params, so any
        // image data meant to travel with the post has to be in the map already.
        HttpUtils.postRequestDataYesObject("Community/PublishDynamics", params, ObjectBean.class, new BaseObServer(getMvpView(), character));
    }

    /**
     * 发布动态图片
     *
     * @param params
     * @param character
     */
    public void getPostimages(Map<String, Object> params, int character) {
        // Uploads a post photo through the post-style helper and passes PublishImagesBean, the
        // same model getUploadVideoCoverPhoto uses, so code reading either reply sees the same
        // model type.
        HttpUtils.postRequestDataYesObject("Upload/UploadDynamicsPhoto", params, PublishImagesBean.class, new BaseObServer(getMvpView(), character));
    }

    /***
     *
     * 评论列表
     * @param params
     * @param character
     */
    public void getPingLunList(Map<String, Object> params, int character) {
        //BBSDetailsPingLunBean.class
        HttpUtils.getRequesDateBeanObject("Community/GetDynamicsCommentListSe", params, BBSDetailsPingLunBean.class, new BaseObServer(getMvpView(), character));
    }

    /**
     * 发布评论
     *
     * @param params
     * @param character
     */
    public void getPublishDatas(Map<String, Object> params, int character) {
        //ObjectBean.class
        HttpUtils.postRequestDataYesObject("Community/AddDynamicsCommentSe", params, ObjectBean.class, new BaseObServer(getMvpView(), character));
    }

    /**
     * 发布评论2
     *
     * @param params
     * @param character
     */
    public void getPublishCommentBack(Map<String, Object> params, int character) {
        //ObjectBean.class
        HttpUtils.postRequestDataYesObject("Community/AddDynamicCommentReply", params, ObjectBean.class, new BaseObServer(getMvpView(), character));
    }
    /**
     * 获取评论的追评列表
     *
     * @param params
     * @param character
     */
    public void getGetCommentReplyList(Map<String, Object> params, int character) {
        //CommentOnTheListBean.class
        HttpUtils.getRequesDateBeanObject("Community/GetCommentReplyList", params, CommentOnTheListBean.class, new BaseObServer(getMvpView(), character));
    }
    /**
     * 获取评论的详情
     *
     * @param params
     * @param character
     */
    public void getGetCommentDetails(Map<String, Object> params, int character) {
        //PingLunDetailsBean.class
        HttpUtils.getRequesDateBeanObject("Community/GetCommentById", params, PingLunDetailsBean.class, new BaseObServer(getMvpView(), character));
    }

    /**
     * 获取七牛云token
     *
     * @param params
     * @param character
     */
    public void getQINiuYunToKen(Map<String, Object> params, int character) {
        //PublichQiNiuYunBean.class
        HttpUtils.getRequesDateBeanObject("Upload/GetQiNiuToken", params, PublichQiNiuYunBean.class, new BaseObServer(getMvpView(), character));
    }



    /***
     * 我的动态
     *
     * @param params
     * @param character
     */
    public void getMyCommunityBBS(Map<String, Object> params, int character) {
        //CommunityBBSListBean.class
        HttpUtils.getRequesDateBeanObject("Community/GetDynamicsListByUserIdSe", params, CommunityBBSListBean.class, new BaseObServer(getMvpView(), character));

    }
    /**
     * 删除动态
     *
     * @param params
     * @param character
     */
    public void getDeleteDynamics(Map<String, Object> params, int character) {
        //ObjectBean.class
        HttpUtils.getRequesDateBeanObject("Community/DeleteDynamics", params, ObjectBean.class, new BaseObServer(getMvpView(), character));

    }
    /**
     * 上传视频封面
     *
     * @param params
     * @param character
     */
    public void getUploadVideoCoverPhoto(Map<String, Object> params, int character) {
        //PublishImagesBean.class
        HttpUtils.postRequestDataYesObject("Upload/UploadVideoCoverPhoto", params, PublishImagesBean.class, new BaseObServer(getMvpView(), character));
    }
    /**
     * 发布视频
     *
     * @param params
     * @param character
     */
    public void getPubLishAssociationVideo(Map<String, Object> params, int character) {
        //ObjectBean.class
        HttpUtils.postRequestDataYesObject("Society/PublishSocietyNotice", params, ObjectBean.class, new BaseObServer(getMvpView(), character));
    }
}
