/*
 * Health record screen calls: listing health record categories and deleting one. Both go through
 * getRequesDateBeanObject with a fresh BaseObServer built from getMvpView() and the caller's Type,
 * and because both methods are void, results reach the view only through that observer.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.HealthReordBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class HealthRecordPresenter extends BasePresenter<IMvpView> {

    /**
     * 获得健康档案数据
     * @param params
     * @param Type
     */
    public void getHealthRecordDatas(Map<String, Object> params, final int Type) {
        String link = "HealthRecords/GetHealthCategoryList";
        HttpUtils.getRequesDateBeanObject(link,params, HealthReordBean.class, new BaseObServer<>(getMvpView(), Type));
    }

    /**
     * 删除健康档案
     * @param params
     * @param Type
     */
    public void getDeleteHealth(Map<String, Object> params, final int Type) {
        String link = "HealthRecords/DeleteHealthCategory";
        // Deletion expects only a bare ObjectBean, while the listing is parsed into
        // HealthReordBean.
        HttpUtils.getRequesDateBeanObject(link,params, ObjectBean.class, new BaseObServer<>(getMvpView(), Type));
    }



}
