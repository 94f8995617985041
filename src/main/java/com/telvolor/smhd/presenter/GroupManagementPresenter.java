/*
 * Contact book friend groups: listing them and adding, renaming or deleting one. All four methods
 * go through getRequesDateBeanObject with the caller's params and a new BaseObServer wrapping
 * getMvpView() and Type, which they pass on without checking. Despite the get prefix they return
 * nothing, and results arrive only through that observer.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.GetBuddyGroupingBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class GroupManagementPresenter extends BasePresenter<IMvpView> {

    public void getDate(Map<String, Object> params, final int Type) {
        String linkAddressDisplayGroup = "AddressBook/GetAddressBookUserGroup";
        // Only the listing has a typed result, GetBuddyGroupingBean; the rename, delete and add
        // calls below all expect a bare ObjectBean.
        HttpUtils.getRequesDateBeanObject(linkAddressDisplayGroup, params, GetBuddyGroupingBean.class, new BaseObServer<>(getMvpView(), Type));
    }

    public void getUpdateGroupName(Map<String, Object> params, final int Type) {
        String linkAddressDisplayGroup = "AddressBook/UpdateAddressBookUserGroup";
        HttpUtils.getRequesDateBeanObject(linkAddressDisplayGroup, params, ObjectBean.class, new BaseObServer<>(getMvpView(), Type));
    }

    public void getDeleteFriendGroup(Map<String, Object> params, final int Type) {
        String linkAddressDisplayGroup = "AddressBook/DeleteAddressBookUserGroup";
        HttpUtils.getRequesDateBeanObject(linkAddressDisplayGroup, params, ObjectBean.class, new BaseObServer<>(getMvpView(), Type));
    }


    /**
     * 增加分组
     *
     * @param params
     * @param Type
     */
    public void getIncreasedGroup(Map<String, Object> params, final int Type) {
        String linkAddressDisplayGroup = "AddressBook/AddAddressBookUserGroup";
        HttpUtils.getRequesDateBeanObject(linkAddressDisplayGroup, params, ObjectBean.class, new BaseObServer<>(getMvpView(), Type));
    }


}
