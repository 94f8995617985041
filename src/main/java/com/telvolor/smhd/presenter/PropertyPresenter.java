/*
 * Forwards property-service requests from the attached view to the network layer, one method per
 * server path, and keeps no state of its own. Each method names a relative path and picks the
 * HttpUtils helper that matches the map's value type. It hands that helper the caller's map, the
 * bean class the reply is parsed into, and a fresh BaseObServer built from the current view and
 * the caller's flag. Results reach the view only through that observer, so no method returns
 * anything and none depends on another having been called first.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.BuildingNumBean;
import com.telvolor.smhd.model.CommunityHouseListBean;
import com.telvolor.smhd.model.DoorNoBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.OrderDetailBean;
import com.telvolor.smhd.model.PayOrderListBean;
import com.telvolor.smhd.model.PropertyCommirtyBean;
import com.telvolor.smhd.model.PropertyJianYiBean;
import com.telvolor.smhd.model.UnitgNumBean;
import com.telvolor.smhd.model.WuYeZhuHuBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class PropertyPresenter extends BasePresenter<IMvpView> {
    /**
     * The only method here with a String-valued map, so it goes through getRequesDateBean; the
     * others pass Object-valued maps to the Object variants.
     */
    public void getPropertyDatas(Map<String, String> map, int flag) {
        String linkCommunityGetIndexPropertyCompany = "Community/GetIndexPropertyCompany";
        // getMvpView() is evaluated at call time, so the observer is bound to whichever view is
        // attached when the request starts; flag is passed through unchanged.
        HttpUtils.getRequesDateBean(linkCommunityGetIndexPropertyCompany, map, PropertyCommirtyBean.class, new BaseObServer<PropertyCommirtyBean>(getMvpView(), flag));
    }

    public void getPropertyJianYiDatas(Map<String, Object> map, int flag) {
        String linkCommunitySelectNewPropertySuggestList = "Community/SelectNewPropertySuggestList";
        HttpUtils.getRequesDateBeanObject(linkCommunitySelectNewPropertySuggestList, map, PropertyJianYiBean.class, new BaseObServer<PropertyJianYiBean>(getMvpView(), flag));
    }

    /**
     * Building, unit and room lists share one shape under OfficialWebsite/, each parsed into its
     * own bean: BuildingNumBean, UnitgNumBean and DoorNoBean.
     */
    public void getBuildingDatas(Map<String, Object> map, int flag) {
        String linkCommunitySelectBuildingNumList = "OfficialWebsite/SelectBuildingNumList";
        HttpUtils.getRequesDateBeanObject(linkCommunitySelectBuildingNumList, map, BuildingNumBean.class, new BaseObServer<BuildingNumBean>(getMvpView(), flag));
    }

    public void getUnitgNumDatas(Map<String, Object> map, int flag) {
        String linkCommunitySelectUnitNumList = "OfficialWebsite/SelectUnitNumList";
        HttpUtils.getRequesDateBeanObject(linkCommunitySelectUnitNumList, map, UnitgNumBean.class, new BaseObServer<UnitgNumBean>(getMvpView(), flag));
    }

    public void getDoorNoDatas(Map<String, Object> map, int flag) {
        String linkCommunitySelectBuildingNumList = "OfficialWebsite/SelectRoomNumList";
        HttpUtils.getRequesDateBeanObject(linkCommunitySelectBuildingNumList, map, DoorNoBean.class, new BaseObServer<DoorNoBean>(getMvpView(), flag));
    }

    public void getUserHouseHoldBind(Map<String, Object> map, int flag) {
        String linkouseHoldBind = "OfficialWebsite/AddRUserHouseHoldBind";
        // The only call here that uses postRequestDataYesObject, and its reply is parsed into the
        // generic ObjectBean.
        HttpUtils.postRequestDataYesObject(linkouseHoldBind, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    public void getZhuhuList(Map<String, Object> map, int flag) {
        // Uses the same path as getComHouseData and differs only in the reply bean, WuYeZhuHuBean
        // here and CommunityHouseListBean there, so a change to that path has to be made in both
        // places.
        String linkSelectZhuhuList = "OfficialWebsite/SelectHouseHoldInfoListByUserId";
        HttpUtils.getRequesDateBeanObject(linkSelectZhuhuList, map, WuYeZhuHuBean.class, new BaseObServer<WuYeZhuHuBean>(getMvpView(), flag));
    }

    /**
     * This and the next two methods all parse into PayOrderListBean and differ only by path:
     * SelectToPayOrderList, SelectUnPayOrderList and SelectPayOrderList.
     */
    public void getPayOrderList(Map<String, Object> map, int flag) {
        String linkSelectToPayOrderList = "OfficialWebsite/SelectToPayOrderList";
        HttpUtils.getRequesDateBeanObject(linkSelectToPayOrderList, map, PayOrderListBean.class, new BaseObServer<PayOrderListBean>(getMvpView(), flag));
    }

    public void getStartPayOrder(Map<String, Object> map, int flag) {
        String linkSelectStartPayOrder = "OfficialWebsite/SelectUnPayOrderList";
        HttpUtils.getRequesDateBeanObject(linkSelectStartPayOrder, map, PayOrderListBean.class, new BaseObServer<PayOrderListBean>(getMvpView(), flag));
    }

    public void getEndPayOrder(Map<String, Object> map, int flag) {
        String linkgetEndPayOrder = "OfficialWebsite/SelectPayOrderList";
        HttpUtils.getRequesDateBeanObject(linkgetEndPayOrder, map, PayOrderListBean.class, new BaseObServer<PayOrderListBean>(getMvpView(), flag));
    }

    /**
     * A single order is parsed into OrderDetailBean rather than into the list bean shared by the
     * three order-list calls.
     */
    public void getOrderDetailData(Map<String, Object> map, int flag) {
        String linkOrderDetailData = "OfficialWebsite/GetPropertyPaymentOrderById";
        HttpUtils.getRequesDateBeanObject(linkOrderDetailData, map, OrderDetailBean.class, new BaseObServer<OrderDetailBean>(getMvpView(), flag));
    }

    public void getComHouseData(Map<String, Object> map, int flag) {
        String linkComHouseData = "OfficialWebsite/SelectHouseHoldInfoListByUserId"; //获取用户业主列表
        HttpUtils.getRequesDateBeanObject(linkComHouseData, map, CommunityHouseListBean.class, new BaseObServer<CommunityHouseListBean>(getMvpView(), flag));
    }
}
