/*
 * Posts a product review. Unlike the other presenters here, it takes a Map<String, String> and
 * calls postRequestDataYes, handing the ObjectBean reply to a BaseObServer for the view and the
 * caller's type code.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * 评价
 */
public class GoodsCommentsPresenter extends BasePresenter<IMvpView> {
    /**
     * 提交商品评价
     *
     * @param parameter
     * @param type
     */
    public void setGoodsCommentsDatas(Map<String, String> parameter, int type){
        String setGoodsCommentsDatas = "NatProductOrders/AddNatProductComment";
        HttpUtils.postRequestDataYes(setGoodsCommentsDatas, parameter, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), type));
    }

}
