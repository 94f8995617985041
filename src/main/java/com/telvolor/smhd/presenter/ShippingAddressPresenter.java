/*
 * Groups the UserAddress endpoints used by an IMvpView: listing, deleting, setting the default,
 * listing for the cart and loading one address by id. Every method passes the caller's map
 * unchanged to HttpUtils.getRequesDateBeanObject, together with a response class and a new
 * BaseObServer built from the current view and type.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.ShippingAddressbean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class ShippingAddressPresenter extends BasePresenter<IMvpView> {
    public void getShippingAddressDatas(Map<String, Object> map, int type) {
        String address = "UserAddress/SelectUserAddressList";
        HttpUtils.getRequesDateBeanObject(address, map, ShippingAddressbean.class, new BaseObServer<>(getMvpView(), type));
    }

    public void getShippingAddressDelete(Map<String, Object> map, int type) {
        // Deletion, like setting the default, is parsed only as ObjectBean, and the address
        // affected is named solely by the map.
        String address = "UserAddress/DeleteUserAddress";
        HttpUtils.getRequesDateBeanObject(address, map, ObjectBean.class, new BaseObServer<>(
                getMvpView(), type));
    }

    public void getDefaultAddress(Map<String, Object> map, int type) {
        String address = "UserAddress/UpdateUserAddressDefault";
        HttpUtils.getRequesDateBeanObject(address, map, ObjectBean.class, new
                BaseObServer<>(getMvpView(), type));
    }

    public void getAddressDistance(Map<String, Object> map, int type) {
        // This call reuses ShippingAddressbean, the same response class as the full list and the
        // by-id lookup. Between these three results, only the type argument given to the observer
        // differs.
        String address = "UserAddress/GetUserAddressListInCart";
        HttpUtils.getRequesDateBeanObject(address, map, ShippingAddressbean.class, new BaseObServer<>(getMvpView(), type));
    }

    public void getSelectUserAddressById(Map<String, Object> map, int type) {
        String address = "UserAddress/SelectUserAddressById";
        HttpUtils.getRequesDateBeanObject(address, map, ShippingAddressbean.class, new BaseObServer<>(getMvpView(), type));
    }

}
