/*
 * Sends requests for publicity-station data for an IMvpView: listing stations overall or by user,
 * fetching one station's details, publishing a station, uploading its photo and deleting one. Each
 * method passes four things to HttpUtils: an endpoint path, the caller's parameter map, the bean
 * class the response is read into, and a new BaseObServer holding getMvpView() and the caller's
 * flag. The presenter keeps no state of its own between calls.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.model.QueryTheADBean;
import com.telvolor.smhd.model.XuanChuanZhanParticularsBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class CommunityPublicityStationPresenter extends BasePresenter<IMvpView> {

    public void getCommunityPublicityStation(Map<String, Object> map, final int flag) {
        // Uses the same result bean as the by-user list further down. Apart from the view, the
        // flag is the only per-call value its observer receives.
        HttpUtils.getRequesDateBeanObject("Community/GetAdvertisingStationList", map, QueryTheADBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }

    public void getPubLishCommunityPublicityDatsa(Map<String, Object> map, final int flag) {
        HttpUtils.postRequestDataYesObject("Community/PublishAdvertisingStation", map, ObjectBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }

    public void getPubLishCommunityImageDatsa(Map<String, Object> map, final int flag) {
        HttpUtils.postRequestDataYesObject("Upload/UploadAdvertisingStationPhoto", map, PublishImagesBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }

    //查询宣传站详情
    public void getSelectAdvertisingStation(Map<String, Object> map, final int flag) {
        HttpUtils.getRequesDateBeanObject("Community/SelectAdvertisingStationById", map, XuanChuanZhanParticularsBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }

    //查询用户所发布的宣传站

    public void getGetAdvertisingStationListByUserId(Map<String, Object> map, final int flag) {
        HttpUtils.getRequesDateBeanObject("Community/GetAdvertisingStationListByUserId", map, QueryTheADBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }

    //删除宣传站

    public void getDeleteXuanChuan(Map<String, Object> map, final int flag) {
        HttpUtils.getRequesDateBeanObject("Community/DeleteAdvertisingStation", map, ObjectBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }


}
