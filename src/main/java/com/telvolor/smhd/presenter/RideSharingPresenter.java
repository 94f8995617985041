/*
 * Serves ride-sharing screens for the attached view: lists and details for car owners and for
 * passengers, plus adding and cancelling a collection entry for either role. Every method goes
 * through getRequesDateBeanObject with the caller's map, a reply bean and a new BaseObServer that
 * carries the view and the flag. Nothing here tracks whether an entry is already collected, so add
 * and cancel are separate requests with no ordering enforced.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CarOwnerListbean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.MyPassengerBean;
import com.telvolor.smhd.model.PassengerDetailsBean;
import com.telvolor.smhd.model.TheOwnerDetailsBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class RideSharingPresenter extends BasePresenter<IMvpView> {
    /**
     * List and detail calls parse into separate beans per role. Owners use CarOwnerListbean and
     * TheOwnerDetailsBean, and passengers use MyPassengerBean and PassengerDetailsBean.
     */
    public void getCarOwnerListDatas(Map<String, Object> map, int flag) {
        String linkCarOwnerListData = "Community/GetSFCarOwnersList";
        HttpUtils.getRequesDateBeanObject(linkCarOwnerListData, map, CarOwnerListbean.class, new BaseObServer<CarOwnerListbean>(getMvpView(), flag));
    }

    public void getPassengerListDatas(Map<String, Object> map, int flag) {
        String linkCarPassenger = "Community/GetSFCarPassengerList";
        HttpUtils.getRequesDateBeanObject(linkCarPassenger, map, MyPassengerBean.class, new BaseObServer<MyPassengerBean>(getMvpView(), flag));
    }

    /**
     * Each detail lookup uses its own SelectSFCar…ById path, and the caller's map is passed
     * through unchanged as the request parameters.
     */
    public void getTheOwnerDetailsDatas(Map<String, Object> map, int flag) {
        String linkTheOwnerDetails = "Community/SelectSFCarOwnersById";
        HttpUtils.getRequesDateBeanObject(linkTheOwnerDetails, map, TheOwnerDetailsBean.class, new BaseObServer<TheOwnerDetailsBean>(getMvpView(), flag));
    }

    public void getPassengerDetailsDatas(Map<String, Object> map, int flag) {
        String linkPassengerDetails = "Community/SelectSFCarPassengerById";
        HttpUtils.getRequesDateBeanObject(linkPassengerDetails, map, PassengerDetailsBean.class, new BaseObServer<PassengerDetailsBean>(getMvpView(), flag));
    }

    /**
     * All four collection methods share one pattern and the generic ObjectBean reply. Owners use
     * AddSFCarOwnersCollection and CancleSFCarOwnersCollection, and these writes go through the
     * same helper as the read calls.
     */
    public void getCheZhuShouCang(Map<String, Object> map, int flag) {
        String linkCheZhuShouCang = "Community/AddSFCarOwnersCollection";
        HttpUtils.getRequesDateBeanObject(linkCheZhuShouCang, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    public void getQuXiaoCheZhuShouCang(Map<String, Object> map, int flag) {
        String linkQuXiaoCheZhuShouCang = "Community/CancleSFCarOwnersCollection";
        HttpUtils.getRequesDateBeanObject(linkQuXiaoCheZhuShouCang, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * Passenger counterpart of the owner pair above, with the same ObjectBean reply.
     */
    public void getChengKeShouCang(Map<String, Object> map, int flag) {
        String linkChengKeShouCang = "Community/AddSFCarPassengerCollection";
        HttpUtils.getRequesDateBeanObject(linkChengKeShouCang, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    public void getQuXiaoChengKeShouCang(Map<String, Object> map, int flag) {
        String linkQuXiaoChengKeShouCang = "Community/CancleSFCarPassengerCollection";
        HttpUtils.getRequesDateBeanObject(linkQuXiaoChengKeShouCang, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }
}
