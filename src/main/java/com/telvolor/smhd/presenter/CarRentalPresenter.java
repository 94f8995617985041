/*
 * Serves parking-space rental screens: a categorised list, one entry's details, and adding or
 * cancelling a collection of an entry. All four use getRequesDateBeanObject with a new observer
 * per call, and the two collection calls share ObjectBean as result type. No state is held here,
 * so showing the collected state after a toggle is left to the view.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CarHireDetailBean;
import com.telvolor.smhd.model.CarRentalBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * <p>功能：车位租赁<br>
 */
public class CarRentalPresenter extends BasePresenter<IMvpView> {

    //分类获取车位租赁信息
    public void getCarRentalDatas(Map<String, Object> params, final int FINAL_TAG) {
        // Category values, if any, come only from params; nothing is added to the map here.
        HttpUtils.getRequesDateBeanObject("Community/GetCarRentalList",params,
                CarRentalBean.class, new BaseObServer<CarRentalBean>(getMvpView(),FINAL_TAG));
    }


    //车位租赁详情
    public void getCarRentalDetails(Map<String, Object> params, final int FINAL_TAG) {
        // Parsed as CarHireDetailBean, a different type from the list's CarRentalBean.
        HttpUtils.getRequesDateBeanObject("Community/SelectCarRentalById",params,
                CarHireDetailBean.class, new BaseObServer<CarHireDetailBean>(getMvpView(),FINAL_TAG));
    }

    //收藏车位租赁信息
    public void getCarRentalShouCang(Map<String, Object> params, final int FINAL_TAG) {
        // Add and cancel differ only in path and both reply as ObjectBean, so the tag is what sets
        // them apart at the observer.
        HttpUtils.getRequesDateBeanObject("Community/AddCarRentalCollection",params,
                ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(),FINAL_TAG));
    }

    //取消收藏车位租赁
    public void getCarRentalCancleShouCang(Map<String, Object> params, final int FINAL_TAG) {
        // The path string is passed as written.
        HttpUtils.getRequesDateBeanObject("Community/CancleCarRentalCollection",params,
                ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(),FINAL_TAG));
    }


}
