/*
 * Requests the user's health record list from HealthRecords/GetHealthRecordList using the caller's
 * Object-valued map, and delivers the parsed MyJianKangBean to the attached view through a
 * BaseObServer tagged with the flag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.MyJianKangBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class MyJianKangDanAnPresenter extends BasePresenter<IMvpView> {
    /**
     * 获取健康档案
     *
     * @param map
     * @param flag
     */
    public void getMyJianKangDanAn(Map<String, Object> map, int flag) {
        String getMyJianKangDanAn = "HealthRecords/GetHealthRecordList";
        HttpUtils.getRequesDateBeanObject(getMyJianKangDanAn, map, MyJianKangBean.class, new BaseObServer<>(getMvpView(), flag));
    }
}
