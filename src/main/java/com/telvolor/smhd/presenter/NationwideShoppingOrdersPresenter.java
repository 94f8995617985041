/*
 * Backs an order list screen: listing product orders, loading products awaiting evaluation, order
 * actions, listing after-sale products and return records, and posting a product comment. Each
 * method is a one-line call that passes the caller's map unchanged, names its reply bean and wraps
 * the current view and what code in a new BaseObServer. The presenter holds no state of its own,
 * so its calls can be made in any order.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.NationAfterSaleApplyBean;
import com.telvolor.smhd.model.NationApplyNotesBean;
import com.telvolor.smhd.model.NationwideEvaluateOrderBean;
import com.telvolor.smhd.model.NationwideOrderBean2;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class NationwideShoppingOrdersPresenter extends BasePresenter<IMvpView> {
    public void getGetNatProductOrderList(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("NatProductOrders/GetNatProductOrderList", parameters, NationwideOrderBean2.class,new BaseObServer(getMvpView(), what));
    }
    public void getToEvaluateProduct(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("NatProductOrders/ToEvaluateProduct", parameters, NationwideEvaluateOrderBean.class,new BaseObServer(getMvpView(), what));
    }
    public void getCancleNatProductOrder(Map<String, Object> parameters, final int what){
        // Cancel, delete, buy-again and confirm repeat the requests of
        // NationwideOrderDetailPresenter, so a change to one of these endpoints or beans needs
        // both presenters updated.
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
    public void getGetNatReturnProductListByUserId(Map<String, Object> parameters, final int what){
        // After-sale products and return records come from NatReturnOrder endpoints, with
        // NationAfterSaleApplyBean and NationApplyNotesBean as their reply types.
        HttpUtils.getRequesDateBeanObject("NatReturnOrder/GetNatReturnProductListByUserId", parameters, NationAfterSaleApplyBean.class,new BaseObServer(getMvpView(), what));
    }
    public void getGetNatReturnOrderListByUserId(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("NatReturnOrder/GetNatReturnOrderListByUserId", parameters, NationApplyNotesBean.class,new BaseObServer(getMvpView(), what));
    }
    public void getAddNatProductComment(Map<String, Object> parameters, final int what){
        // Only this call in the presenter uses postRequestDataYesObject; the rest use
        // getRequesDateBeanObject.
        HttpUtils.postRequestDataYesObject("NatProductOrders/AddNatProductComment", parameters, ObjectBean.class,new BaseObServer(getMvpView(), what));
    }
}
