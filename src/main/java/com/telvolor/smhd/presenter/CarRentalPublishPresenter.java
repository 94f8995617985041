/*
 * Publishes a parking-space rental: one method posts rental photos and gets a PublishImagesBean,
 * the other posts the listing and gets an ObjectBean. The class does not pass one reply into the
 * other call, so the view must carry any photo data into the listing's params.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * <p>功能：发布车位租赁<br>
 */
public class CarRentalPublishPresenter extends BasePresenter<IMvpView> {

    public void getCarRentalPublishDatas(Map<String, Object> params, final int FINAL_TAG) {
        HttpUtils.postRequestDataYesObject("Community/PublishCarRental",params,
                ObjectBean.class,new BaseObServer<ObjectBean>(getMvpView(),FINAL_TAG));
    }
    public void getPublishCarImages(Map<String, Object> params, final int FINAL_TAG) {
        // Posts to the upload path, though the method name starts with get.
        HttpUtils.postRequestDataYesObject("Upload/UploadCarRentalPhoto",params,
                PublishImagesBean.class,new BaseObServer<PublishImagesBean>(getMvpView(),FINAL_TAG));
    }

}
