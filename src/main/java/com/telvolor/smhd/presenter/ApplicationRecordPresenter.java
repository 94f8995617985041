/*
 * Reads a return order request by id and its progress, through two calls to the same helper that
 * differ only in path and result bean. Both give a new BaseObServer the current view and tag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ApplicationProgressBean;
import com.telvolor.smhd.model.ReturnOrderPreBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * describe:退单申请记录
 */
public class ApplicationRecordPresenter extends BasePresenter<IMvpView> {
    //退单申请详情
    public void getApplicationRecordDats(Map<String, Object> params, final int FINAL_TAG) {
        // Whatever id the ById path expects must be in params; the map is passed through
        // unchanged.
        HttpUtils.getRequesDateBeanObject("ComReturnOrder/GetComReturnOrderById", params,
                ReturnOrderPreBean.class, new BaseObServer<ReturnOrderPreBean>(getMvpView(),FINAL_TAG) );
    }
    //退单进度
    public void getReturnOrder(Map<String, Object> params, final int FINAL_TAG) {
        // Parsed as ApplicationProgressBean, a different type from the detail call, so the view
        // handles two reply shapes.
        HttpUtils.getRequesDateBeanObject("ComReturnOrder/GetComOperationReturnOrdersById", params,
                ApplicationProgressBean.class, new BaseObServer<ApplicationProgressBean>(getMvpView(),FINAL_TAG) );
    }

}
