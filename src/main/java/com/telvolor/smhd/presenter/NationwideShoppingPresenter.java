/*
 * Serves a shopping cart screen: loading a user record and the cart list, changing an item's
 * quantity, deleting cart items, and marking cart items for order creation. All five methods use
 * getRequesDateBeanObject with the caller's map. Each reply is parsed into its bean and given to a
 * BaseObServer tied to the current view and what code.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.MineMyBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.ShoppingCartDatas;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class NationwideShoppingPresenter extends BasePresenter<IMvpView> {
    public void getMineDatas(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("User/SelectUserById", parameters, MineMyBean.class,new BaseObServer(getMvpView(),what));
    }
    public void getNatShoppingCartListByUserId(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("NatShoppingCart/GetNatShoppingCartListByUserId", parameters, ShoppingCartDatas.class,new BaseObServer(getMvpView(),what));
    }
    public void getUpdateNatCartQuantity(Map<String, Object> parameters, final int what){
        // The quantity change, the delete and the order marking all parse into ObjectBean, so the
        // bean type alone does not identify which of them replied.
        HttpUtils.getRequesDateBeanObject("NatShoppingCart/UpdateNatCartQuantity", parameters, ObjectBean.class,new BaseObServer(getMvpView(),what));
    }
    public void getDeleteNatCartList(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("NatShoppingCart/DeleteNatCartList", parameters, ObjectBean.class,new BaseObServer(getMvpView(),what));
    }
    public void getUpdateNatCartIsCreateOrder(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("NatShoppingCart/UpdateNatCartIsCreateOrder", parameters, ObjectBean.class,new BaseObServer(getMvpView(),what));
    }
}
