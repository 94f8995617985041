/*
 * Edits a user's profile for an IMvpView. It uploads a portrait, reads the user's details, and
 * updates sex, date of birth, residence and home address. It also looks up provinces and areas.
 * Every method passes an endpoint path, the caller's map, a result bean class and a BaseObServer
 * built from getMvpView() and the flag to HttpUtils. Only the portrait upload uses
 * postRequestDataYesObject, and the calls are independent of each other.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.MineMyBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class DataDatumPresenter extends BasePresenter<IMvpView> {
    // 上传头像
    public void getDataDatumDatas(Map<String, Object> map, final int flag) {
        HttpUtils.postRequestDataYesObject("Upload/UploadPortrait", map, ObjectBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }

    //获取个人详情
    public void getMineDatas(Map<String, Object> map, final int flag) {
        HttpUtils.getRequesDateBeanObject("User/SelectUserById", map, MineMyBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }

    public void getDataDatumUpdateSex(Map<String, Object> map, final int flag) {
        // Each update call reads into ObjectBean. It sends its new value only through the map,
        // using the get helper.
        HttpUtils.getRequesDateBeanObject("User/UpdateUserSex", map, ObjectBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }

    public void getUserUpDate(Map<String, Object> map, final int flag) {
        HttpUtils.getRequesDateBeanObject("User/UpdateDateOfBirth", map, ObjectBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }

    public void setProvinceData(Map<String, Object> map, final int flag) {
        HttpUtils.getRequesDateBeanObject("Location/SelectProvinces", map, ProvincesBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }

    /**
     * Shares ProvincesBean with setProvinceData, so both levels of the lookup reach the view as
     * the same type.
     */
    public void getAreaByCodeData(Map<String, Object> map, final int flag) {
        String linkAreaByCode = "Location/SelectAreaByCode";
        HttpUtils.getRequesDateBeanObject(linkAreaByCode, map, ProvincesBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }

    //修改常住地
    public void getUpDateLOcation (Map<String, Object> map, final int flag) {
        HttpUtils.getRequesDateBeanObject("User/UpdateLocationAddress", map, ObjectBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }

    //家庭住址
    public void getUpDateHome (Map<String, Object> map, final int flag) {
        HttpUtils.getRequesDateBeanObject("User/UpdateHomeAddress", map, ObjectBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }
}
