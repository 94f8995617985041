/*
 * Queries users by condition for an IMvpView, alongside province and area lookups and an interests
 * list. Each method passes an endpoint path, the caller's map, a result bean class and a
 * BaseObServer made from getMvpView() and the flag to getRequesDateBeanObject. Nothing is kept
 * between calls.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.FindResultBean;
import com.telvolor.smhd.model.InterestsBean;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class ConditionalScreeningPresenter extends BasePresenter<IMvpView> {
    public void getData(Map<String, Object> map, final int flag) {

        // The search conditions are whatever keys the caller put in the map. The method adds none
        // and reads results into FindResultBean.
        String linkSelectByCondition = "User/SelectUserByCondition";
        HttpUtils.getRequesDateBeanObject(linkSelectByCondition, map, FindResultBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }

    public void getProvincesDate(Map<String, Object> map, final int flag) {
        String linkSelectProvinces = "Location/SelectProvinces";
        HttpUtils.getRequesDateBeanObject(linkSelectProvinces, map, ProvincesBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }

    public void getAreaByCodeData(Map<String, Object> map, final int flag) {
        String linkAreaByCode = "Location/SelectAreaByCode";
        HttpUtils.getRequesDateBeanObject(linkAreaByCode, map, ProvincesBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }

    public void getDataXingQu(Map<String, Object> map, final int flag) {
        HttpUtils.getRequesDateBeanObject("User/GetUserInterestsList", map, InterestsBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }
}
