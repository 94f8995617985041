/*
 * Supports publishing a community notice: a Qiniu upload token, photo and video cover uploads,
 * adding the notice, publishing a broadcast and creating a payment order. Reads go through
 * getRequesDateBeanObject and writes through postRequestDataYesObject, each with a new observer
 * bound to the current view and tag. The class keeps no state between calls, so the order of steps
 * is up to the view.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AddGongGaoBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.PublichQiNiuYunBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.model.WeiXinPayBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class AnnouncementPresenter extends BasePresenter<IMvpView> {
    public void postuploadData(Map<String, Object> params, final int FINAL_TAG) {
        // The path is held in a local and posted with params as given; the reply parses as
        // AddGongGaoBean.
        String link_address_book = "Community/AddCommunityNotice";
        HttpUtils.postRequestDataYesObject(link_address_book,params,
                AddGongGaoBean.class,new BaseObServer<AddGongGaoBean>(getMvpView(),FINAL_TAG));
    }

    public void getQINiuYunToKen(Map<String, Object> params, final int FINAL_TAG) {
        // The only call in this class that uses the get helper; the rest post.
        HttpUtils.getRequesDateBeanObject("Upload/GetQiNiuToken",params,
                PublichQiNiuYunBean.class, new BaseObServer<PublichQiNiuYunBean>(getMvpView(),FINAL_TAG) );
    }

    public void postuploadImageData(Map<String, Object> params, final int FINAL_TAG) {
        // Posts to a broadcast path and parses the reply as the generic ObjectBean.
        String link_address_book = "Community/PublishBroadcastSe";
        HttpUtils.postRequestDataYesObject(link_address_book,params,
                ObjectBean.class,new BaseObServer<ObjectBean>(getMvpView(),FINAL_TAG));
    }

    public void poshBroadCastImages(Map<String, Object> params, final int FINAL_TAG) {
        // Reply parsed as PublishImagesBean, the same type the video cover upload uses.
        String link_address_book = "Upload/UploadCommunityNoticePhoto";
        HttpUtils.postRequestDataYesObject(link_address_book,params,
                PublishImagesBean.class,new BaseObServer<PublishImagesBean>(getMvpView(),FINAL_TAG));
    }

    //支付发布公告订单
    public void getNoticePayDataset(Map<String, Object> params, final int FINAL_TAG) {
        // Reply parsed as WeiXinPayBean.
        HttpUtils.postRequestDataYesObject("Community/AddComNoticeOrder", params,
                WeiXinPayBean.class, new BaseObServer<WeiXinPayBean>(getMvpView(), FINAL_TAG));
    }


    //获取小区视频封面
    public void getUploadVideoCoverPhoto(Map<String, Object> params, final int FINAL_TAG) {
        // Posts to the upload path, though the method name starts with get.
        HttpUtils.postRequestDataYesObject("Upload/UploadVideoCoverPhoto", params,
                PublishImagesBean.class, new BaseObServer<PublishImagesBean>(getMvpView(), FINAL_TAG));
    }

}
