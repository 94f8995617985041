/*
 * Drives order confirmation for an IMvpView. It reads the cart items chosen for payment, computes
 * the amount due, updates an order note, and creates an order either from the cart or for a single
 * product. It also fetches product and shop details. Each method gives HttpUtils an endpoint path,
 * the caller's map, the result bean class and a BaseObServer holding getMvpView() and the flag.
 * The two order-creation calls use postRequestDataYesObject and the rest use
 * getRequesDateBeanObject. The presenter enforces no order between these calls.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ConfirmGoPayBean;
import com.telvolor.smhd.model.ConfirmOrderBean;
import com.telvolor.smhd.model.NatShopDetailBean;
import com.telvolor.smhd.model.NationwideGoodsDetailBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.SubmitOrdersBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class ConfirmAndOrderPresnter extends BasePresenter<IMvpView> {

    //查询购物车结算订单列表

    public  void  getSelectToPayNatShoppingCartLis(Map<String,Object> map ,final  int  flag){
        HttpUtils.getRequesDateBeanObject("NatShoppingCart/SelectToPayNatShoppingCartLis",map, ConfirmOrderBean.class,new BaseObServer<IMvpView>(getMvpView(),flag));
    }


    //计算应付金额

    public  void  getGetNatProductOrderTotal(Map<String,Object> map ,final  int  flag){
        HttpUtils.getRequesDateBeanObject("NatProductOrders/GetNatProductOrderTotalSe",map, ConfirmGoPayBean.class,new BaseObServer<IMvpView>(getMvpView(),flag));

    }


    //修改订单备注

    public  void  getUpdateNatCartOrderRemarks(Map<String,Object> map ,final  int  flag){
        HttpUtils.getRequesDateBeanObject("NatShoppingCart/UpdateNatCartOrderRemarks",map, ObjectBean.class,new BaseObServer<IMvpView>(getMvpView(),flag));

    }
    //添加订单

    public void getAddNatProductOrder(Map<String, Object> map, final int flag) {
        String linkGetAddProduct = "NatProductOrders/AddNatProductOrder";
        // Both order-creation calls read into SubmitOrdersBean, so the view receives one result
        // type whether the order came from the cart or from a single product.
        HttpUtils.postRequestDataYesObject(linkGetAddProduct, map, SubmitOrdersBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }


    public void getAddSingleNatProductOrder(Map<String, Object> map, final int flag) {
        String linkGetAddProduct = "NatProductOrders/AddSingleNatProductOrderSe";
        HttpUtils.postRequestDataYesObject(linkGetAddProduct, map, SubmitOrdersBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }

    //查询商品详情
    public void getGetnatproductbyid(Map<String, Object> map, final int flag) {
        HttpUtils.getRequesDateBeanObject("NatProduct/GetNatProductById", map, NationwideGoodsDetailBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }

    //查询商店详情

    public void getRefreshDatas(Map<String, Object> map, final int flag) {
        HttpUtils.getRequesDateBeanObject("NatShop/GetNatShopById", map, NatShopDetailBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }


}
