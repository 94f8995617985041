/*
 * Issues the province-list and area-by-code lookups for the attached view, passing the caller's
 * map and flag to HttpUtils with a new BaseObServer for each call.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class PublishAddressPresenter extends BasePresenter<IMvpView> {

    public void setProvinceData(Map<String, Object> map, int flag) {
        String linkSelectProvinces = "Location/SelectProvinces";
        HttpUtils.getRequesDateBeanObject(linkSelectProvinces, map, ProvincesBean.class, new BaseObServer<ProvincesBean>(getMvpView(), flag));
    }

    /**
     * Same path as ProvincePresenter.getAreaByCodeData, but this version takes an Object-valued
     * map and parses the reply into ProvincesBean, the bean the province list uses.
     */
    public void getAreaByCodeData(Map<String, Object> map, int flag) {
        String linkAreaByCode = "Location/SelectAreaByCode";
        HttpUtils.getRequesDateBeanObject(linkAreaByCode, map, ProvincesBean.class, new BaseObServer<ProvincesBean>(getMvpView(), flag));
    }
}
