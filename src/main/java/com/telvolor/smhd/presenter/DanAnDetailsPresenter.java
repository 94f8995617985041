/*
 * Fetches or deletes a health record using the caller's map, reading the results into
 * DanAnDetailsBean and ObjectBean respectively. Both calls go through getRequesDateBeanObject with
 * a BaseObServer carrying getMvpView() and the flag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.DanAnDetailsBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class DanAnDetailsPresenter extends BasePresenter<IMvpView> {
    public void getData(Map<String, Object> map, final int flag) {
        HttpUtils.getRequesDateBeanObject("HealthRecords/GetHealthRecordById", map, DanAnDetailsBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }
    public void getDeleteData(Map<String, Object> map, final int flag) {
        HttpUtils.getRequesDateBeanObject("HealthRecords/DeleteHealthRecord", map, ObjectBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }
}
