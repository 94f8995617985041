/*
 * Issues the three notice-payment requests: creating the notice order (AddComNoticeOrder),
 * WXPayComNoticeOrder and ComNoticeOrderCallBack. All three go through postRequestDataYesObject
 * with the caller's map, and the last two parse into WXPayOrderBean. The order of the calls is
 * left to the caller.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.WXPayOrderBean;
import com.telvolor.smhd.model.WeiXinPayBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class NoticePayPresenter extends BasePresenter<IMvpView> {

    public void getNoticePayDataset(Map<String, Object> map, int tag) {
        HttpUtils.postRequestDataYesObject
                ("Community/AddComNoticeOrder", map, WeiXinPayBean.class,
                        new BaseObServer<WeiXinPayBean>(getMvpView(), tag));
    }

    /**
     * This method and getNoticePay share WXPayOrderBean, so only the tag separates their
     * observers.
     */
    public void getNoticePayDingDan(Map<String, Object> map, int tag) {
        HttpUtils.postRequestDataYesObject
                ("WXNotify/WXPayComNoticeOrder", map, WXPayOrderBean.class,
                        new BaseObServer<WXPayOrderBean>(getMvpView(), tag));
    }

    public void getNoticePay(Map<String, Object> map, int tag) {
        HttpUtils.postRequestDataYesObject
                ("WXNotify/ComNoticeOrderCallBack", map, WXPayOrderBean.class,
                        new BaseObServer<WXPayOrderBean>(getMvpView(), tag));
    }
}
