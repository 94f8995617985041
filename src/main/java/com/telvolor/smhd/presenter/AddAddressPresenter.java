/*
 * Covers the remote calls of an address form: creating a temporary community, adding, loading and
 * updating a user address, and loading provinces and the areas under a code. Every method forwards
 * the caller's map and tag to HttpUtils with a fixed path and reply class, wrapped in a new
 * BaseObServer for getMvpView(). The three writes use postRequestDataYesObject and the three reads
 * use getRequesDateBeanObject.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AddHousingBean;
import com.telvolor.smhd.model.AddressDetailBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class AddAddressPresenter extends BasePresenter<IMvpView> {

    /*

    添加临时小区
     */
    public void getAddtempcommunity(Map<String, Object> params, final int tag) {
        // This write expects AddHousingBean in reply, while adding and updating an address both
        // expect ObjectBean.
        HttpUtils.postRequestDataYesObject("UserAddress/AddTempCommunity", params, AddHousingBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    /**
     * 添加地址
     */
    public void getAddAddressDatas(Map<String, Object> params, final int tag) {
        HttpUtils.postRequestDataYesObject("UserAddress/AddUserAddress", params, ObjectBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    //地址的省数据

    public void setProvinceData(Map<String, Object> params, final int tag) {
        // The reply is typed as ProvincesBean, the same class getAreaByCodeData uses, so one model
        // serves every region level.
        HttpUtils.getRequesDateBeanObject("Location/SelectProvinces", params, ProvincesBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    //按编码查询下级地区数据

    public void getAreaByCodeData(Map<String, Object> params, final int tag) {
        // The code to look up is not derived here; the caller must place it in params.
        HttpUtils.getRequesDateBeanObject("Location/SelectAreaByCode", params, ProvincesBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    /**
     * 查询地址记录
     */
    public void getSelectuseraddressbyid(Map<String, Object> params, final int tag) {
        // Reads one address record, typed as AddressDetailBean, with whatever key fields the
        // caller puts in params.
        HttpUtils.getRequesDateBeanObject("UserAddress/SelectUserAddressById", params, AddressDetailBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    /**
     * 修改地址
     */
    public void getEditTheAddressDatas(Map<String, Object> params, final int tag) {
        HttpUtils.postRequestDataYesObject("UserAddress/UpdateUserAddress", params, ObjectBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }
}
