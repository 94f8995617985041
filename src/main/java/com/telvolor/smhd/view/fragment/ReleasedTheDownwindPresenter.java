/*
 * Turns each view request into one network call. Every method hands the caller's parameter map to
 * HttpUtils with a fixed endpoint path and a response class, and wraps the current view and the
 * caller's flag in a BaseObServer. The flag comes back with the reply, which lets one view run
 * several of these calls and tell the answers apart. The two update methods, for car owners and
 * for passengers, go through postRequestDataYesObject, and the other eleven use
 * getRequesDateBeanObject.
 */
package com.telvolor.smhd.view.fragment;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CarOwnerBean;
import com.telvolor.smhd.model.CarTypeBean;
import com.telvolor.smhd.model.MyPassengerBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.PassengerDetailsBean;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.model.TheOwnerDetailsBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class ReleasedTheDownwindPresenter extends BasePresenter<IMvpView> {

    //车主车的状态
    public void getCarOwnerDatas(Map<String, Object> map, int flag) {
        // getMvpView is evaluated when this method is called, so the observer reports to whichever
        // view the presenter holds at that moment.
        HttpUtils.getRequesDateBeanObject("Community/GetSFCarOwnersByUserId", map, CarOwnerBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    //乘客的车的状态
    public void getPassengerDatas(Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject("Community/GetSFCarPassengerByUserId", map, MyPassengerBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    //车主修改上下架
    public void getCarOwnerDatasUpDown(Map<String, Object> map, int flag) {
        // The state changes, the deletes and both updates all parse into ObjectBean, so a view
        // running several of them must tell their replies apart by flag.
        HttpUtils.getRequesDateBeanObject("Community/UpdateSFCarOwnersState", map, ObjectBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    //车主删除
    public void getUpDateHouseDelete(Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject("Community/DeleteSFCarOwners", map, ObjectBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    //乘客修改上下架
    public void getPassengerUpDown(Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject("Community/UpdateSFCarPassengerState", map, ObjectBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    //乘客删除
    public void getPassengerDelete(Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject("Community/DeleteSFCarPassenger", map, ObjectBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    //车主详情
    public void getTheOwnerDetailsDatas(Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject("Community/SelectSFCarOwnersById", map, TheOwnerDetailsBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    //乘客详情
    public void getPassengerDetailsDatas(Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject("Community/SelectSFCarPassengerById", map, PassengerDetailsBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    //获取省份数据
    public void setProvinceData(Map<String, Object> map, int flag) {
        // Provinces and areas parse into the same ProvincesBean, so the view must rely on the
        // flag, not the result type, to tell them apart.
        HttpUtils.getRequesDateBeanObject("Location/SelectProvinces", map, ProvincesBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    //获取地区数据
    public void getAreaByCodeData(Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject("Location/SelectAreaByCode", map, ProvincesBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    //车型
    public void getCarType(Map<String, Object> map, int flag) {
        HttpUtils.getRequesDateBeanObject("Community/SelectCarTypeList", map, CarTypeBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    //车主修改
    public void getCarUpDateDatas(Map<String, Object> map, int flag) {
        HttpUtils.postRequestDataYesObject("Community/UpdateSFCarOwners", map, ObjectBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    //乘客修改
    public void getPassengerUpDateDatas(Map<String, Object> map, int flag) {
        HttpUtils.postRequestDataYesObject("Community/UpdateSFCarPassenger", map, ObjectBean.class, new BaseObServer<>(getMvpView(), flag));
    }
}
