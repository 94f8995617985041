/*
 * Issues the two location lookups, the province list and an area by code, each parsed into its own
 * bean and delivered to the attached view through a BaseObServer that carries the caller's flag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.model.SubClassBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class ProvincePresenter extends BasePresenter<IMvpView> {
    public void setProvinceData(Map<String, Object> map, int flag) {
        String linkSelectProvinces = "Location/SelectProvinces";
        HttpUtils.getRequesDateBeanObject(linkSelectProvinces, map, ProvincesBean.class, new BaseObServer<ProvincesBean>(getMvpView(), flag));
    }
    /**
     * Takes a String-valued map, so it uses getRequesDateBean, and parses into SubClassBean,
     * unlike the same path in PublishAddressPresenter.
     */
    public void getAreaByCodeData(Map<String, String> map, int flag) {
        String linkAreaByCode = "Location/SelectAreaByCode";
        HttpUtils.getRequesDateBean(linkAreaByCode, map, SubClassBean.class, new BaseObServer<SubClassBean>(getMvpView(), flag));
    }
}
