/*
 * Bundles five unrelated remote calls that share one pattern. Each passes the caller's map to an
 * HttpUtils helper with a fixed endpoint and a reply class, and hands getMvpView() and the tag to
 * a new BaseObServer. No method here depends on another, so the presenter imposes no call order.
 * The view is read from getMvpView() at the moment each call is made, not stored.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.NatShopDetailBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.PublichQiNiuYunBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class ActivityCirclePresenter extends BasePresenter<IMvpView> {

    /*
    发布图片
     */
    public void getPubLishImage(Map<String, Object> params, final int tag) {
        // The reply is parsed as PublishImagesBean, unlike the two publish calls below, which both
        // expect ObjectBean.
        HttpUtils.postRequestDataYesObject("Upload/UploadSocietyCirclePhoto", params, PublishImagesBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    /*
    发布圈子
   */
    public void getPubLishCircle(Map<String, Object> params, final int tag) {
        HttpUtils.postRequestDataYesObject("Society/PublishSocietyCircle", params, ObjectBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    /*
    七牛云

    */
    public void getQINiuYunToKen(Map<String, Object> params, final int tag) {
        // The upload token reply arrives as PublichQiNiuYunBean; this method and the shop refresh
        // are the only reads in this class.
        HttpUtils.getRequesDateBeanObject("Upload/GetQiNiuToken", params, PublichQiNiuYunBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    //发布社团公告

    public void getPubLishAssociationVideo(Map<String, Object> params, final int tag) {
        // Same helper and reply class as getPubLishCircle; only the endpoint path differs.
        HttpUtils.postRequestDataYesObject("Society/PublishSocietyNotice", params, ObjectBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    //刷新店铺详情数据
    public void getRefreshDatas(Map<String, Object> params, final int tag) {
        // Reply typed as NatShopDetailBean; this method adds nothing to the map, so the caller
        // supplies every query field.
        HttpUtils.getRequesDateBeanObject("NatShop/GetNatShopById", params, NatShopDetailBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }
}
