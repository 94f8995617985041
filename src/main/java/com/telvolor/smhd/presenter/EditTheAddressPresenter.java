/*
 * Supports an address edit screen. It loads one saved address by id, fetches provinces and then
 * areas by code for the region pickers, and submits the edited address. Each method fires one
 * independent request through HttpUtils, with the caller's parameter map, a fixed result class,
 * and a new BaseObServer tied to the current view and the caller's type code.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AddressDetailBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * 编辑新增的地址
 */
public class EditTheAddressPresenter extends BasePresenter<IMvpView> {
    /**
     * 提交地址编辑
     *
     * @param parameter
     * @param type
     */
    public void getEditTheAddressDatas(Map<String, Object> parameter, int type) {
        String userLogin = "UserAddress/UpdateUserAddress";

        // The submit goes through postRequestDataYesObject. The other three calls use
        // getRequesDateBeanObject and parse into structured beans rather than ObjectBean.
        HttpUtils.postRequestDataYesObject(userLogin, parameter, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), type));
    }

    /**
     * 设置省级数据
     */
    public void setProvinceData(Map<String, Object> parameter, int type) {
        String provinceUrl = "Location/SelectProvinces";
        HttpUtils.getRequesDateBeanObject(provinceUrl, parameter, ProvincesBean.class, new BaseObServer<ProvincesBean>(getMvpView(), type));
    }

    /**
     * 获取区县数据
     */
    public void getAreaByCodeData(Map<String, Object> parameter, int type) {
        String cityUrl = "Location/SelectAreaByCode";
        HttpUtils.getRequesDateBeanObject(cityUrl, parameter, ProvincesBean.class, new BaseObServer<ProvincesBean>(getMvpView(), type));
    }

    //获取地址
    public void getSelectuseraddressbyid(Map<String, Object> parameter, int type){
        String link = "UserAddress/SelectUserAddressById";
        HttpUtils.getRequesDateBeanObject(link,parameter, AddressDetailBean.class,new BaseObServer<AddressDetailBean>(getMvpView(),type));
    };
}
