/*
 * A suggestion detail presenter with one detail load, a vote, a comment list and a comment post.
 * It uses the same beans and endpoints as the property set in JianYiParticularsPresenter, except
 * that the detail is read from the committee endpoint. Reads use getRequesDateBeanObject and
 * writes use postRequestDataYesObject, each with a fresh BaseObServer over the current view and
 * Type.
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

public class JianYiXiangQingPresenter extends BasePresenter<IMvpView> {

    /**
     * 获取委员会建议详情
     * @param params
     * @param Type
     */
    public void getJianYiParticulars(Map<String, Object> params, final int Type) {
        String link = "Community/GetCommitteeSuggestById";
        // The detail path here is the committee one, while the vote and comment paths below are
        // the property ones.
        HttpUtils.getRequesDateBeanObject(link,params, JianYiParticularsBean.class, new BaseObServer<>(getMvpView(), Type));
    }

    /**
     * 物业建议 点赞或反对
     * @param params
     * @param Type
     */
    public void getJianYiSuggestClick(Map<String, Object> params, final int Type) {
        String link = "Community/AddRPropertySuggestClick";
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
        HttpUtils.postRequestDataYesObject(link,params, ObjectBean.class, new BaseObServer<>(getMvpView(), Type));
    }
}
