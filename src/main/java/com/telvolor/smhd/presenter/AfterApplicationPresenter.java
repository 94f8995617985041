/*
 * Reads two return-order lists for a user: the returnable products and the past return requests.
 * Both use getRequesDateBeanObject with the caller's map and a new BaseObServer for the view and
 * tag, and neither depends on the other.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AfterApplicationBean;
import com.telvolor.smhd.model.ApplicationRecordBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class AfterApplicationPresenter extends BasePresenter<IMvpView> {

    //退货申请

    public void getAfterApplicationDatas(Map<String, Object> params, final int tag) {
        // The reply is typed as AfterApplicationBean, while the record list below uses
        // ApplicationRecordBean, so the view must tell the two replies apart by their tags.
        HttpUtils.getRequesDateBeanObject("ComReturnOrder/GetReturnProductListByUserId", params, AfterApplicationBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    //退货申请记录

    public void getApplicationRecord(Map<String, Object> params, final int tag) {
        HttpUtils.getRequesDateBeanObject("ComReturnOrder/GetComReturnOrderListByUserId", params, ApplicationRecordBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }
}
