/*
 * Wraps the ComShoppingCart endpoints for an IMvpView: loading the cart, deleting items, changing
 * a quantity, and updating the create-order and delivery flags. Each call forwards the caller's
 * map and type with a response class and a fresh BaseObServer holding the current view; only
 * deletion goes through getRequesDateBean instead of getRequesDateBeanObject.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.ShoppingCartsBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class ShoppingTrolleyPresenter extends BasePresenter<IMvpView> {
    public void getShoppingTrolley(Map<String, Object> map, int type) {
        String shopping = "ComShoppingCart/GetComShoppingCartListByUserId";
        HttpUtils.getRequesDateBeanObject(shopping, map, ShoppingCartsBean.class, new BaseObServer<>(getMvpView(), type));
    }

    public void setDeleteGoods(Map<String, String> map, int type) {
        // The map here is Map<String, String>, unlike the Object-valued maps of the other four
        // methods. Callers must therefore turn ids and counts into strings before passing them.
        String shopping = "ComShoppingCart/DeleteComCartList";
        HttpUtils.getRequesDateBean(shopping, map, ObjectBean.class, new BaseObServer<>(
                getMvpView(), type));
    }

    public void getUpdateTheNumber(Map<String, Object> map, int type) {
        String shopping = "ComShoppingCart/UpdateComCartQuantity";
        HttpUtils.getRequesDateBeanObject(shopping, map, ObjectBean.class, new BaseObServer
                <>(getMvpView(), type));
    }

    public void getIsWhetherSettlement(Map<String, Object> map, int type) {
        String shopping = "ComShoppingCart/UpdateComCartIsCreateOrder";
        HttpUtils.getRequesDateBeanObject(shopping, map, ObjectBean.class, new BaseObServer<>(
                getMvpView(), type));
    }

    public void getGPSSupportDelivery(Map<String, Object> map, int type) {
        String shopping = "ComShoppingCart/UpdateComCartDelivery";
        HttpUtils.getRequesDateBeanObject(shopping, map, ObjectBean.class, new BaseObServer<>(
                getMvpView(), type));
    }
}
