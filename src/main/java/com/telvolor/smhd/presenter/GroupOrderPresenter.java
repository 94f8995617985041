/*
 * Group-buy checkout: fetching the user's unpaid group-buy cart, placing a group-buy order, and
 * updating the cart's delivery option, expected arrival time and order remarks. Each method is a
 * one-shot request built from a fixed endpoint path, the caller's params and a fresh BaseObServer
 * over getMvpView() and Type. The presenter holds no state and imposes no call order of its own,
 * and the view learns results only through the observer.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AddOrderBean;
import com.telvolor.smhd.model.GroupOrderBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class GroupOrderPresenter extends BasePresenter<IMvpView> {

    /**
     * 查询个人待支付拼团购物车数据
     *
     * @param params
     * @param Type
     */
    public void getGroupOrder(Map<String, Object> params, final int Type) {
        String link = "GrouPonShoppingCart/GetToPayGrouPonShoppingCartList";
        // The unpaid cart list is parsed into GroupOrderBean, the only read in this class with its
        // own result type.
        HttpUtils.getRequesDateBeanObject(link, params, GroupOrderBean.class, new BaseObServer<>(getMvpView(), Type));
    }


    /**
     * 添加拼团商品订单
     *
     * @param params
     * @param Type
     */
    public void getCalculateDeliveryCharge(Map<String, Object> params, final int Type) {
        String link = "GrouPonProductOrders/AddGrouPonProductOrders";
        // Despite the method name, the path posted to is the add-order endpoint, sent through
        // postRequestDataYesObject, with the reply parsed into AddOrderBean rather than
        // ObjectBean.
        HttpUtils.postRequestDataYesObject(link, params, AddOrderBean.class, new BaseObServer<>(getMvpView(), Type));
    }


    /**
     * 修改拼团购物车配送
     *
     * @param params
     * @param Type
     */
    public void getUpdateGrouPonCartDelivery(Map<String, Object> params, final int Type) {
        String link = "GrouPonShoppingCart/UpdateGrouPonCartDelivery";
        // The three cart updates share one shape, getRequesDateBeanObject with an ObjectBean
        // result, and differ only in the path segment after GrouPonShoppingCart/.
        HttpUtils.getRequesDateBeanObject(link, params, ObjectBean.class, new BaseObServer<>(getMvpView(), Type));
    }

    /**
     * 修改拼团购物车预计到达时间
     *
     * @param params
     * @param Type
     */
    public void getUpdateGrouPonCartShippingTime(Map<String, Object> params, final int Type) {
        String link = "GrouPonShoppingCart/UpdateGrouPonCartShippingTime";
        HttpUtils.getRequesDateBeanObject(link, params, ObjectBean.class, new BaseObServer<>(getMvpView(), Type));
    }

    /**
     * 修改拼团购物车留言
     *
     * @param params
     * @param Type
     */
    public void getUpdateGrouPonCartOrderRemarks(Map<String, Object> params, final int Type) {
        String link = "GrouPonShoppingCart/UpdateGrouPonCartOrderRemarks";
        HttpUtils.getRequesDateBeanObject(link, params, ObjectBean.class, new BaseObServer<>(getMvpView(), Type));
    }
}
