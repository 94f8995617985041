/*
 * Sends the pet-foster requests: list, details, publishing with separately uploaded photos,
 * updating an entry, and adding or removing a collection entry. Each method hands a fixed path, a
 * model class and the caller's map to HttpUtils, with a new observer built from the current view
 * and tag. Publish, upload and update use postRequestDataYesObject; list, details and both
 * collection calls use getRequesDateBeanObject. The class holds no state and imposes no call
 * order.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.PetAreaBean;
import com.telvolor.smhd.model.PetDetailsBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class PetFosterCarePresenter extends BasePresenter<IMvpView> {
    public void getPetFosterCare(Map<String, Object> maps, int tag) {
        HttpUtils.getRequesDateBeanObject
                ("Community/GetPetFosterList", maps, PetAreaBean.class,
                        new BaseObServer<PetAreaBean>(getMvpView(), tag));

    }

    public void getPublishPetAreaData(Map<String, Object> maps, int tag) {
        HttpUtils.postRequestDataYesObject
                ("Community/PublishPetFoster", maps, ObjectBean.class,
                        new BaseObServer<ObjectBean>(getMvpView(), tag));

    }

    /**
     * Upload and publish are separate calls. Nothing here passes the PublishImagesBean result to
     * getPublishPetAreaData, so the caller carries it in that map.
     */
    public void getPublishPetAreaImage(Map<String, Object> maps, int tag) {
        HttpUtils.postRequestDataYesObject
                ("Upload/UploadPetFosterPhoto", maps, PublishImagesBean.class,
                        new BaseObServer<PublishImagesBean>(getMvpView(), tag));

    }

    public void getPetFosterCareDetails(Map<String, Object> maps, int tag) {
        HttpUtils.getRequesDateBeanObject
                ("Community/SelectPetFosterById", maps, PetDetailsBean.class,
                        new BaseObServer<PetDetailsBean>(getMvpView(), tag));

    }

    /**
     * Adding and removing a collection entry use distinct paths but the same ObjectBean result, so
     * within one view their observers differ only by tag.
     */
    public void getPetFosterCareShouCang(Map<String, Object> maps, int tag) {
        HttpUtils.getRequesDateBeanObject
                ("Community/AddPetFosterCollection", maps, ObjectBean.class,
                        new BaseObServer<ObjectBean>(getMvpView(), tag));

    }

    public void getPetFosterCareQuXiaoShouCang(Map<String, Object> maps, int tag) {
        HttpUtils.getRequesDateBeanObject
                ("Community/CanclePetFosterCollection", maps, ObjectBean.class,
                        new BaseObServer<ObjectBean>(getMvpView(), tag));
    }

    /**
     * Updates an existing entry through UpdatePetFosterInfo, whereas getPublishPetAreaData creates
     * one; both post the map and return ObjectBean.
     */
    public void getPublishUpDatas(Map<String, Object> maps, int tag) {
        HttpUtils.postRequestDataYesObject
                ("Community/UpdatePetFosterInfo", maps, ObjectBean.class,
                        new BaseObServer<ObjectBean>(getMvpView(), tag));

    }
}
