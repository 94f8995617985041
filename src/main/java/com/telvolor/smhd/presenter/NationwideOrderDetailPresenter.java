/*
 * Drives one product order's detail screen: fetching the order, fetching the cancel reasons, and
 * sending cancel, delete, buy-again and confirm actions. Every method uses getRequesDateBeanObject
 * with the caller's map and a fresh BaseObServer holding the current view and what code. The four
 * actions share ObjectBean as their reply type.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CancelOrderListContentBean;
import com.telvolor.smhd.model.NationOrderDetailBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class NationwideOrderDetailPresenter extends BasePresenter<IMvpView> {

    public void getGetNatProductOrderById(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("NatProductOrders/GetNatProductOrderById", parameters, NationOrderDetailBean.class,new BaseObServer(getMvpView(), what));
    }
    public void getGetNatProductOrderCancleReson(Map<String, Object> parameters, final int what){
        // The reply is parsed as CancelOrderListContentBean. This presenter keeps no fields, so
        // nothing from this reply is carried into the cancel call automatically.
        HttpUtils.getRequesDateBeanObject("NatProductOrders/GetNatProductOrderCancleReson", parameters, CancelOrderListContentBean.class,new BaseObServer(getMvpView(), what));
    }
    public void getCancleNatProductOrder(Map<String, Object> parameters, final int what){
        // The cancel, delete, buy-again and confirm requests match those in
        // NationwideShoppingOrdersPresenter, endpoint and bean alike, so an endpoint change
        // affects both presenters.
        HttpUtils.getRequesDateBeanObject("NatProductOrders/CancleNatProductOrder", parameters, ObjectBean.class,new BaseObServer(getMvpView(), what));
    }
    public void getDeleteProductOrder(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("NatProductOrders/DeleteNatProductOrder", parameters, ObjectBean.class,new BaseObServer(getMvpView(), what));
    }
    public void getAgainByNatProduct(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("NatProductOrders/AgainByNatProduct", parameters, ObjectBean.class,new BaseObServer(getMvpView(), what));
    }
    public void getConfirmNatProductOrder(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("NatProductOrders/ConfirmNatProductOrder", parameters, ObjectBean.class,new BaseObServer(getMvpView(), what));
    }
}
