/*
 * Adds a health record category by posting the caller's map to HealthRecords/AddHealthCategory
 * with an ObjectBean reply, delivered through a BaseObServer built from the current view and tag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class AddDangAnPresenter extends BasePresenter<IMvpView> {
    /**
     * 添加健康档案分类
     */
    public void getAddDangAn(Map<String, Object> params, final int tag) {
        HttpUtils.postRequestDataYesObject("HealthRecords/AddHealthCategory", params, ObjectBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }
}
