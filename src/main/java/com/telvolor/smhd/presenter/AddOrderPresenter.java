/*
 * Starts payments for five kinds of order, each with a Wx and an Al variant, and checks whether an
 * order has been paid. All eleven methods use getRequesDateBeanObject with an Ezt/ path. Wx
 * variants expect AddOrderModel and Al variants expect AliPayOrderBean, so a view must read each
 * reply as the class matching the call it made. Each call creates its own BaseObServer from
 * getMvpView() and the tag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AddOrderModel;
import com.telvolor.smhd.model.AliPayOrderBean;
import com.telvolor.smhd.model.AliPayisSucessBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class AddOrderPresenter extends BasePresenter<IMvpView> {

    //查询订单是否支付
    public void getAliPayisSuccess(Map<String, Object> params, final int tag) {
        // Each check is a single request; this presenter does not poll, so any repeated checks
        // must be issued by the caller.
        HttpUtils.getRequesDateBeanObject("Ezt/GetOrderIsPay", params, AliPayisSucessBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }
    //微信支付

    public void getComWXPayE(Map<String, Object> params, final int tag) {
        // The order kind is chosen only by the path prefix; for example, getNatAliPayE targets
        // Ezt/NatAlEztPay and types its reply as AliPayOrderBean, with the same map handling as
        // this method.
        HttpUtils.getRequesDateBeanObject("Ezt/ComWxEztPay", params, AddOrderModel.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    //支付宝支付

    public void getComAliPayE(Map<String, Object> params, final int tag) {
        HttpUtils.getRequesDateBeanObject("Ezt/ComAlEztPay", params, AliPayOrderBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    //店铺微信支付
    public void getNatWXPayE(Map<String, Object> params, final int tag) {
        HttpUtils.getRequesDateBeanObject("Ezt/NatWxEztPay", params, AddOrderModel.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    //店铺支付宝支付

    public void getNatAliPayE(Map<String, Object> params, final int tag) {
        HttpUtils.getRequesDateBeanObject("Ezt/NatAlEztPay", params, AliPayOrderBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    //微信支付

    public void getGroWXPayE(Map<String, Object> params, final int tag) {
        // The Gro pair follows the same Wx/Al split and reply classes as the Com, Nat and Act
        // pairs.
        HttpUtils.getRequesDateBeanObject("Ezt/GroWxEztPay", params, AddOrderModel.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    //支付宝支付

    public void getGroAliPayE(Map<String, Object> params, final int tag) {
        HttpUtils.getRequesDateBeanObject("Ezt/GroAlEztPay", params, AliPayOrderBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    //活动微信

    public void getActWXPayE(Map<String, Object> params, final int tag) {
        HttpUtils.getRequesDateBeanObject("Ezt/ActWxEztPay", params, AddOrderModel.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    //活动支付宝

    public void getActAliPayE(Map<String, Object> params, final int tag) {
        HttpUtils.getRequesDateBeanObject("Ezt/ActAlEztPay", params, AliPayOrderBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    //物业微信缴费

    public void getWuYeWXPayE(Map<String, Object> params, final int tag) {
        // Property payment paths spell out the kind in full rather than using a three-letter
        // prefix, but they keep the same Wx/Al split and reply classes.
        HttpUtils.getRequesDateBeanObject("Ezt/PropertyPaymentWxEztPay", params, AddOrderModel.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    //物业支付宝

    public void getWuYeAliPayE(Map<String, Object> params, final int tag) {
        HttpUtils.getRequesDateBeanObject("Ezt/PropertyPaymentAlEztPay", params, AliPayOrderBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }
}
