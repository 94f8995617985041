/*
 * Detail page calls for two kinds of suggestion, property and committee, each with the same four
 * actions: load it, vote for or against it, list its comments and add a comment. The two sets
 * mirror each other, differing only in the Property or Committee part of the endpoint path. They
 * share result types: JianYiParticularsBean for details, JianYiFanDuiisJianYiBean for votes,
 * JianYiPingLunBean for comment lists and ObjectBean for new comments. Reads use
 * getRequesDateBeanObject and writes use postRequestDataYesObject, and every call gets a new
 * BaseObServer over the current view and Type.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.JianYiFanDuiisJianYiBean;
import com.telvolor.smhd.model.JianYiParticularsBean;
import com.telvolor.smhd.model.JianYiPingLunBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class JianYiParticularsPresenter extends BasePresenter<IMvpView> {

    /**
     * 获取物业建议详情
     * @param params
     * @param Type
     */
    public void getJianYiParticulars(Map<String, Object> params, final int Type) {
        String link = "Community/GetPropertySuggestById";
        HttpUtils.getRequesDateBeanObject(link,params, JianYiParticularsBean.class, new BaseObServer<>(getMvpView(), Type));
    }

    /**
     * 物业建议 点赞或反对
     * @param params
     * @param Type
     */
    public void getJianYiSuggestClick(Map<String, Object> params, final int Type) {
        String link = "Community/AddRPropertySuggestClick";
        // A vote is posted, and its reply has its own bean type rather than the bare ObjectBean
        // used for comments.
        HttpUtils.postRequestDataYesObject(link,params, JianYiFanDuiisJianYiBean.class, new BaseObServer<>(getMvpView(), Type));
    }

    /**
     * 物业建议评论列表数据
     * @param params
     * @param Type
     */
    public void getJianYiPingLun(Map<String, Object> params, final int Type) {
        String link = "Community/GetPropertySuggestCommentList";
        HttpUtils.getRequesDateBeanObject(link,params, JianYiPingLunBean.class, new BaseObServer<>(getMvpView(), Type));
    }

    /**
     * 物业建议评论
     * @param params
     * @param Type
     */
    public void addJianYiPingLun(Map<String, Object> params, final int Type) {
        String link = "Community/AddPropertySuggestComment";
        // Posting a comment returns only ObjectBean, so this call does not hand back the comment
        // list as a typed result.
        HttpUtils.postRequestDataYesObject(link,params, ObjectBean.class, new BaseObServer<>(getMvpView(), Type));
    }

    /**
     * 获取委员会建议详情
     * @param params
     * @param Type
     */
    public void getCommitteParticulars(Map<String, Object> params, final int Type) {
        String link = "Community/GetCommitteeSuggestById";
        // The committee variants reuse the property beans unchanged, so code handling their
        // results sees the same types for both kinds of suggestion.
        HttpUtils.getRequesDateBeanObject(link,params, JianYiParticularsBean.class, new BaseObServer<>(getMvpView(), Type));
    }

    /**
     * 委员会建议 点赞或反对
     * @param params
     * @param Type
     */
    public void getCommitteSuggestClick(Map<String, Object> params, final int Type) {
        String link = "Community/AddCommitteeSuggestClick";
        HttpUtils.postRequestDataYesObject(link,params, JianYiFanDuiisJianYiBean.class, new BaseObServer<>(getMvpView(), Type));
    }

    /**
     * 委员会建议评论列表数据
     * @param params
     * @param Type
     */
    public void getCommittePingLun(Map<String, Object> params, final int Type) {
        String link = "Community/GetCommitteeSuggestCommentList";
        HttpUtils.getRequesDateBeanObject(link,params, JianYiPingLunBean.class, new BaseObServer<>(getMvpView(), Type));
    }

    /**
     * 委员会建议评论
     * @param params
     * @param Type
     */
    public void addCommittePingLun(Map<String, Object> params, final int Type) {
        String link = "Community/AddCommitteeSuggestComment";
        HttpUtils.postRequestDataYesObject(link,params, ObjectBean.class, new BaseObServer<>(getMvpView(), Type));
    }
}
