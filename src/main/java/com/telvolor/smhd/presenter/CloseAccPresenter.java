/*
 * Drives checkout: it reads the cart items to pay for and their total, updates the delivery choice
 * and the order remarks, and submits the product order. Reads and the two updates use
 * getRequesDateBeanObject; only the order submission posts. No totals are computed or cached here,
 * so after a delivery or remark change the view has to request the total again if it needs one
 * that reflects the change.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AddOrderBean;
import com.telvolor.smhd.model.CommodityDetalisBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.QueryPriceBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class CloseAccPresenter extends BasePresenter<IMvpView> {

    //获取结算的商品列表
    public void getCloseAccDatas(Map<String, Object> params, final int FINAL_TAG) {
        // Parsed as CommodityDetalisBean; params are passed on unchanged.
        HttpUtils.getRequesDateBeanObject("ComShoppingCart/GetToPayComShoppingCartList",params,
                CommodityDetalisBean.class,new BaseObServer<CommodityDetalisBean>(getMvpView(),FINAL_TAG));
    }

    //获取结算商品的合计
    public void getCloseAccData(Map<String, Object> params, final int FINAL_TAG) {
        // Parsed as QueryPriceBean and independent of the item list call.
        HttpUtils.getRequesDateBeanObject("ComShoppingCart/SelectComCartTotalCount",params,
                QueryPriceBean.class,new BaseObServer<QueryPriceBean>(getMvpView(),FINAL_TAG));
    }

    //提交订单
    public void getSubmitOrder(Map<String, Object> params, final int FINAL_TAG) {
        // The only post in this class; the reply parses as AddOrderBean.
        HttpUtils.postRequestDataYesObject("ComProductOrders/AddComProductOrder",params,
                AddOrderBean.class,new BaseObServer<AddOrderBean>(getMvpView(),FINAL_TAG));
    }
    //修改是否提供配送
    public void getGPSSupportDelivery(Map<String, Object> params, final int FINAL_TAG) {
        // Changes the cart yet goes through the get helper and answers with ObjectBean.
        HttpUtils.getRequesDateBeanObject("ComShoppingCart/UpdateComCartDelivery", params,
                ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), FINAL_TAG));
    }
    //修改商品备注
    public void getBeizhu(Map<String, Object> params, final int FINAL_TAG) {
        // Same pattern as the delivery update, so both replies are ObjectBean and only FINAL_TAG
        // tells them apart at the observer.
        HttpUtils.getRequesDateBeanObject("ComShoppingCart/UpdateComCartOrderRemarks", params,
                ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), FINAL_TAG));
    }
}
