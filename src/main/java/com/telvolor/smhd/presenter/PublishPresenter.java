/*
 * Sends activity-publishing requests for the attached view: two photo uploads, two publish calls,
 * an activity detail lookup, a shop-relevance check and a society category list. Each method pairs
 * a relative path with a reply bean and passes both to HttpUtils, together with the caller's map
 * and a new BaseObServer that carries the view and the flag. No state is kept between calls, so
 * any ordering of uploads and publishes is left to the view.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ActivityParticularsBean;
import com.telvolor.smhd.model.PublishActivityBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.model.SocietyIDListBean;
import com.telvolor.smhd.model.WhetherIsShopBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class PublishPresenter extends BasePresenter<IMvpView> {
    /**
     * Both upload methods parse into PublishImagesBean and use the Object-valued post helper; only
     * the path differs, UploadActivityPhoto here and UploadActivityIntroductionPhoto in
     * getPublishJieShaoImages.
     */
    public void getUploadActivityPhoto(Map<String, Object> map, int flag) {
        String linkUploadActivityPhoto = "Upload/UploadActivityPhoto";
        HttpUtils.postRequestDataYesObject(linkUploadActivityPhoto, map, PublishImagesBean.class, new BaseObServer<PublishImagesBean>(getMvpView(), flag));
    }

    public void getActivityParticulars(Map<String, Object> map, int flag) {
        // The path is written inline instead of through a local variable, which has the same
        // effect.
        HttpUtils.getRequesDateBeanObject("Activity/SelectActivityById", map, ActivityParticularsBean.class, new BaseObServer<ActivityParticularsBean>(getMvpView(), flag));
    }

    /**
     * This method and getReleaseActivity both take String-valued maps and parse into
     * PublishActivityBean; only the path differs, Activity/PublishActivity here and
     * Activity/PublishSocietyActivity there.
     */
    public void getPubLishActivity(Map<String, String> map, int flag) {
        HttpUtils.postRequestDataYes("Activity/PublishActivity", map, PublishActivityBean.class, new BaseObServer<PublishActivityBean>(getMvpView(), flag));
    }

    public void getReleaseActivity(Map<String, String> map, int flag) {
        String linkReleaseActivity = "Activity/PublishSocietyActivity";
        HttpUtils.postRequestDataYes(linkReleaseActivity, map, PublishActivityBean.class, new BaseObServer<PublishActivityBean>(getMvpView(), flag));
    }

    public void getPublishJieShaoImages(Map<String, Object> map, int flag) {
        String linktwoUploadActivityPhoto = "Upload/UploadActivityIntroductionPhoto";
        HttpUtils.postRequestDataYesObject(linktwoUploadActivityPhoto, map, PublishImagesBean.class, new BaseObServer<PublishImagesBean>(getMvpView(), flag));
    }

    /**
     * The reply is parsed into WhetherIsShopBean and reaches the view through the observer
     * together with the flag.
     */
    public void getWhetherTheAssociation(Map<String, Object> map, int flag) {
        String linkWhetherTheAssociation = "Activity/GetIsRelevanceShop";
        HttpUtils.getRequesDateBeanObject(linkWhetherTheAssociation, map, WhetherIsShopBean.class, new BaseObServer<WhetherIsShopBean>(getMvpView(), flag));
    }

    public void getSocietyList(Map<String, Object> map, int flag) {
        String linkSocietyList = "Society/GetSocietyActivitiesCategory";
        HttpUtils.getRequesDateBeanObject(linkSocietyList, map, SocietyIDListBean.class, new BaseObServer<SocietyIDListBean>(getMvpView(), flag));
    }
}
