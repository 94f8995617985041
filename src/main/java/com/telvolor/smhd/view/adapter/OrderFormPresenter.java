/*
 * Sends the order management requests: listing, deleting, ordering again, evaluating and adding a
 * community address. Each method passes HttpUtils an endpoint path, the caller's parameter map and
 * a result bean class. It also passes a BaseObServer built from the current view and the caller's
 * flag, and results come back through that observer. Three methods reach GetComProductOrderList
 * and differ only in map type and HttpUtils helper.
 */
package com.telvolor.smhd.view.adapter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AddCommunityBean;
import com.telvolor.smhd.model.CommentListBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.OrderManagementBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * 订单管理p
 */
public class OrderFormPresenter extends BasePresenter<IMvpView> {

    /** 订单管理列表 */
    public void getOrderMasnagementData(Map<String, Object> map, int falg) {
        // Takes a Map<String, Object> and uses getRequesDateBeanObject. getOrderMasnagementDatas
        // sends a Map<String, String> to the same path through getRequesDateBean.
        HttpUtils.getRequesDateBeanObject("ComProductOrders/GetComProductOrderList", map, OrderManagementBean.class,
                new BaseObServer<OrderManagementBean>(getMvpView(), falg));
    }

    /** 订单管理列表 */
    public void getOrderMasnagementDatas(Map<String, String> map, int falg) {
        HttpUtils.getRequesDateBean("ComProductOrders/GetComProductOrderList", map, OrderManagementBean.class,
                new BaseObServer<OrderManagementBean>(getMvpView(), falg));
    }

    /** 订单管理列表 */
    public void getOrderMasnagement(Map<String, Object> map, int falg) {
        // Uses the same path, helper, map type and result class as getOrderMasnagementData.
        HttpUtils.getRequesDateBeanObject("ComProductOrders/GetComProductOrderList", map, OrderManagementBean.class,
                new BaseObServer<OrderManagementBean>(getMvpView(), falg));
    }
    /** 删除订单 */
    public void getOrderDelete(Map<String, String> map, int flag) {
        // Delete and reorder both parse into ObjectBean, and the flag sets them apart in the view.
        HttpUtils.getRequesDateBean("ComProductOrders/DeleteComProductOrder", map, ObjectBean.class,
                new BaseObServer<ObjectBean>(getMvpView(), flag));
    }
    /** 再次下单 */
    public void getReOrderAdd(Map<String, String> map, int flag) {
        HttpUtils.getRequesDateBean("ComProductOrders/AgainByProduct", map, ObjectBean.class,
                new BaseObServer<ObjectBean>(getMvpView(), flag));
    }
    /** 订单评论的接口 */
    public void getEvaluateDatas(Map<String, String> map, int flag) {
        HttpUtils.getRequesDateBean("ComProductOrders/ToEvaluateProduct", map, CommentListBean.class,
                new BaseObServer<CommentListBean>(getMvpView(), flag));
    }
    /** 添加小区地址行进添加 */
    public void getAddCommunityData(Map<String, Object> map, int falg) {
        // This is the only method here that uses postRequestDataYesObject and parses into
        // AddCommunityBean.
        HttpUtils.postRequestDataYesObject("UserAddress/AddCommunity", map, AddCommunityBean.class,
                new BaseObServer<AddCommunityBean>(getMvpView(), falg));
    }

}
