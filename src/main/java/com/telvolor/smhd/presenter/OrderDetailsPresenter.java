/*
 * Drives an order detail screen: loading one order, loading cancel reasons, cancelling the order
 * and ordering its products again. Every call goes through getRequesDateBeanObject with the
 * caller's map and a new observer for the current view and tag. The two action calls return only
 * ObjectBean.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CancleOrderBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.OrderDetailsBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class OrderDetailsPresenter extends BasePresenter<IMvpView> {
    public void getOrderDetailsDatas(Map<String, Object> maps, int tag) {
        HttpUtils.getRequesDateBeanObject
                ("ComProductOrders/GetComProductOrderById", maps, OrderDetailsBean.class,
                        new BaseObServer<OrderDetailsBean>(getMvpView(), tag));

    }

    /**
     * This call only loads the reasons as CancleOrderBean; the cancellation itself is the separate
     * getCancleOrderShop request.
     */
    public void getCancleOrder(Map<String, Object> maps, int tag) {
        HttpUtils.getRequesDateBeanObject
                ("ComProductOrders/GetComProductOrderCancleReson", maps, CancleOrderBean.class,
                        new BaseObServer<CancleOrderBean>(getMvpView(), tag));

    }

    public void getCancleOrderShop(Map<String, Object> maps, int tag) {
        HttpUtils.getRequesDateBeanObject
                ("ComProductOrders/CancleComProductOrder", maps, ObjectBean.class,
                        new BaseObServer<ObjectBean>(getMvpView(), tag));

    }

    /**
     * Sends AgainByProduct and, like the cancel call, expects only an ObjectBean in reply.
     */
    public void getCreateOrder(Map<String, Object> maps, int tag) {
        HttpUtils.getRequesDateBeanObject
                ("ComProductOrders/AgainByProduct", maps, ObjectBean.class,
                        new BaseObServer<ObjectBean>(getMvpView(), tag));

    }
}
