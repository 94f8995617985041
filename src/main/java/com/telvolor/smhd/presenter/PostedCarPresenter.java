/*
 * Manages a user's car rental posts: listing them, loading one, publishing or updating with
 * separately uploaded photos, changing state and deleting. Each method forwards the caller's map,
 * a fixed path and a model class to HttpUtils, with a new observer for the current view and tag.
 * The create, update and photo upload calls use postRequestDataYesObject. The list, detail, state
 * and delete calls use getRequesDateBeanObject and, apart from details, return only ObjectBean.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CarHireDetailBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.PostedCarListBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class PostedCarPresenter extends BasePresenter<IMvpView> {
    public void getPostedCarDatas(Map<String, Object> maps, int tag) {
        HttpUtils.getRequesDateBeanObject
                ("Community/GetCarRentalListByUserId", maps, PostedCarListBean.class,
                        new BaseObServer<PostedCarListBean>(getMvpView(), tag));

    }

    /**
     * There are two state updates: UpdateCarRentSate here and UpdateCarSate in
     * getUpDateHouseState. Both expect ObjectBean, so the tag is what tells their observers apart.
     */
    public void getUpDatetCarRenta(Map<String, Object> maps, int tag) {
        HttpUtils.getRequesDateBeanObject
                ("Community/UpdateCarRentSate", maps, ObjectBean.class,
                        new BaseObServer<ObjectBean>(getMvpView(), tag));

    }

    /**
     * Calls Community/UpdateCarSate; the word House in this method name and in
     * getUpDateHouseDelete does not change the car paths they use.
     */
    public void getUpDateHouseState(Map<String, Object> maps, int tag) {
        HttpUtils.getRequesDateBeanObject
                ("Community/UpdateCarSate", maps, ObjectBean.class,
                        new BaseObServer<ObjectBean>(getMvpView(), tag));

    }

    public void getUpDateHouseDelete(Map<String, Object> maps, int tag) {
        HttpUtils.getRequesDateBeanObject
                ("Community/DeleteCarRental", maps, ObjectBean.class,
                        new BaseObServer<ObjectBean>(getMvpView(), tag));

    }

    /**
     * This is the only read here that returns a detailed model (CarHireDetailBean) for a single
     * post instead of the list.
     */
    public void getCarRentalDetails(Map<String, Object> maps, int tag) {
        HttpUtils.getRequesDateBeanObject
                ("Community/SelectCarRentalById", maps, CarHireDetailBean.class,
                        new BaseObServer<CarHireDetailBean>(getMvpView(), tag));

    }

    /**
     * UpdateCarRental changes an existing post, while getCarRentalPublishDatas creates one; both
     * post the map and return ObjectBean.
     */
    public void getCarRentalUpDateDetails(Map<String, Object> maps, int tag) {
        HttpUtils.postRequestDataYesObject
                ("Community/UpdateCarRental", maps, ObjectBean.class,
                        new BaseObServer<ObjectBean>(getMvpView(), tag));

    }

    public void getCarRentalPublishDatas(Map<String, Object> maps, int tag) {
        HttpUtils.postRequestDataYesObject
                ("Community/PublishCarRental", maps, ObjectBean.class,
                        new BaseObServer<ObjectBean>(getMvpView(), tag));

    } public void getPublishCarImages(Map<String, Object> maps, int tag) {
        // The photo upload is a request separate from publishing, and nothing here links the two.
        // It parses PublishImagesBean, the same model PetFosterCarePresenter uses for its photo
        // upload.
        HttpUtils.postRequestDataYesObject
                ("Upload/UploadCarRentalPhoto", maps, PublishImagesBean.class,
                        new BaseObServer<PublishImagesBean>(getMvpView(), tag));

    }
}
