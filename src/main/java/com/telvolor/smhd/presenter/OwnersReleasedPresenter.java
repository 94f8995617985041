/*
 * Backs a publish form. It posts an entry either as car owner (PublishSFCarOwners) or as passenger
 * (PublishSFCarPassenger), and looks up car types, provinces, and cities and districts. Both
 * publish calls use postRequestDataYesObject and return ObjectBean; the three lookups use
 * getRequesDateBeanObject. Each call gets its own observer for the current view and tag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CarTypeBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class OwnersReleasedPresenter extends BasePresenter<IMvpView> {
    public void getOwnersReleased(Map<String, Object> maps, int tag) {

        HttpUtils.postRequestDataYesObject
                ("Community/PublishSFCarOwners", maps, ObjectBean.class,
                        new BaseObServer<ObjectBean>(getMvpView(), tag));

    }

    public void getPassenger(Map<String, Object> maps, int tag) {

        HttpUtils.postRequestDataYesObject
                ("Community/PublishSFCarPassenger", maps, ObjectBean.class,
                        new BaseObServer<ObjectBean>(getMvpView(), tag));

    }

    public void getCarType(Map<String, Object> maps, int tag) {

        // The car type list is a plain lookup with no link to either publish call; the caller
        // copies the chosen type into a publish map.
        HttpUtils.getRequesDateBeanObject
                ("Community/SelectCarTypeList", maps, CarTypeBean.class,
                        new BaseObServer<CarTypeBean>(getMvpView(), tag));

    }

    /**
     * 获取省
     *
     * @param mapParameters
     * @param tag
     */
    public void setProvinceData(Map<String, Object> mapParameters, int tag) {
        HttpUtils.getRequesDateBeanObject("Location/SelectProvinces", mapParameters, ProvincesBean.class,
                new BaseObServer<ProvincesBean>(getMvpView(), tag));
    }

    /**
     * 获取市和区
     */
    public void getAreaByCodeData(Map<String, Object> mapParameters, int tag) {
        // Parsed as ProvincesBean like setProvinceData, so one model type serves every level; the
        // code to look up travels in the caller's map.
        HttpUtils.getRequesDateBeanObject("Location/SelectAreaByCode", mapParameters, ProvincesBean.class,
                new BaseObServer<ProvincesBean>(getMvpView(), tag));
    }
}
