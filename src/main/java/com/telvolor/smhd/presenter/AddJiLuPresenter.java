/*
 * Sends a health record's data and its photos as two separate calls. Both post the caller's map
 * through postRequestDataYesObject and deliver replies through a BaseObServer built from the view
 * and tag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AddJiangKangImageBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class AddJiLuPresenter extends BasePresenter<IMvpView> {
    /**
     * 添加档案记录
     */
    public void getAddJiLuDatas(Map<String, Object> params, final int tag) {
        HttpUtils.postRequestDataYesObject("HealthRecords/AddHealthRecord", params, ObjectBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    //上传健康记录图片
    public void setImagsDatas(Map<String, Object> params, final int tag) {
        // The photo upload expects AddJiangKangImageBean, while the record insert above expects
        // only ObjectBean; the presenter does not link the two calls.
        HttpUtils.postRequestDataYesObject("Upload/UploadHealthRecordPhoto", params, AddJiangKangImageBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }
}
