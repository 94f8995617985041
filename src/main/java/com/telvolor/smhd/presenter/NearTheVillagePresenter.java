/*
 * Handles house rental listings: browsing all listings and the user's own, one listing's detail,
 * adding and cancelling a collection, and publishing, updating, changing the state of or deleting
 * a listing. It also uploads photos and loads the five option lists a publish form needs. Each
 * method forwards the caller's map unchanged and routes the parsed bean to a new BaseObServer
 * built from the current view and what code. Publish, update and photo upload use
 * postRequestDataYesObject; all other calls use getRequesDateBeanObject.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.HouseBean;
import com.telvolor.smhd.model.HouseDetailsBean;
import com.telvolor.smhd.model.HouseTypeBean;
import com.telvolor.smhd.model.HousingAllocationBean;
import com.telvolor.smhd.model.ModeOfPaymentBean;
import com.telvolor.smhd.model.MyHouseBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.OfficeBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.model.RentalModeBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class NearTheVillagePresenter extends BasePresenter<IMvpView> {
    public void getNearTheVillageDatas(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("Community/GetHouseList", parameters, HouseBean.class,new BaseObServer(getMvpView(),what));
    }
    public void getMyNearTheVillageDatas(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("Community/GetHouseListByUserId", parameters, MyHouseBean.class,new BaseObServer(getMvpView(),what));
    }
    public void getHouseDrtailsDatas(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("Community/SelectHouseById", parameters, HouseDetailsBean.class,new BaseObServer(getMvpView(),what));
    }
    public void getHouseShoucang(Map<String, Object> parameters, final int what){
        // Adding and cancelling a collection use separate endpoints, both replying with
        // ObjectBean. This presenter does not track whether a listing is already collected.
        HttpUtils.getRequesDateBeanObject("Community/AddHouseCollection", parameters, ObjectBean.class,new BaseObServer(getMvpView(),what));
    }
    public void getCanleHouseShouCang(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("Community/CancleHouseCollection", parameters, ObjectBean.class,new BaseObServer(getMvpView(),what));
    }
    public void getPublishHouseinforMation(Map<String, Object> parameters, final int what){
        HttpUtils.postRequestDataYesObject("Community/PublishRentHouse", parameters, ObjectBean.class,new BaseObServer(getMvpView(),what));
    }
    public void getPublishHousingAllocation(Map<String, Object> parameters, final int what){
        // This and the next four option lookups are independent requests with their own bean
        // classes, and none depends on another's reply inside this presenter.
        HttpUtils.getRequesDateBeanObject("Community/SelectHousingConfigure", parameters, HousingAllocationBean.class,new BaseObServer(getMvpView(),what));
    }
    public void getHouseType(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("Community/SelectHousingRoom", parameters, HouseTypeBean.class,new BaseObServer(getMvpView(),what));
    }
    public void getOfficeType(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("Community/SelectHousingDepartment", parameters, OfficeBean.class,new BaseObServer(getMvpView(),what));
    }
    public void getRentalModeDatas(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("Community/SelectRentTypes", parameters, RentalModeBean.class,new BaseObServer(getMvpView(),what));
    }
    public void getModeOfPaymentDatas(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("Community/SelectHousingPayment", parameters, ModeOfPaymentBean.class,new BaseObServer(getMvpView(),what));
    }
    public void getPostPublishImages(Map<String, Object> parameters, final int what){
        // The photo upload replies with PublishImagesBean. Linking uploaded photos to a publish or
        // update request depends entirely on the parameters the caller sends.
        HttpUtils.postRequestDataYesObject("Upload/UploadHousePhoto", parameters, PublishImagesBean.class,new BaseObServer(getMvpView(),what));
    }
    public void getUpDateHouseState(Map<String, Object> parameters, final int what){
        // The state change and the delete take only the caller's map; no listing id or other key
        // is added here.
        HttpUtils.getRequesDateBeanObject("Community/UpdateHousingInfoSate", parameters, ObjectBean.class,new BaseObServer(getMvpView(),what));
    }
    public void getUpDateHouseDelete(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("Community/DeleteHouse", parameters, ObjectBean.class,new BaseObServer(getMvpView(),what));
    }
    public void getPublishHouseUpDaterMation(Map<String, Object> parameters, final int what){
        // The update posts to a different endpoint from publish but shares its ObjectBean reply
        // type.
        HttpUtils.postRequestDataYesObject("Community/UpdateHouse", parameters, ObjectBean.class,new BaseObServer(getMvpView(),what));
    }
}
