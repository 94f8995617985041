/*
 * Posts the caller's map to AddressBook/GetPhoneUser and expects a ContactListBean reply, which
 * goes to a BaseObServer built from the current view and the caller's tag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ContactListBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class AddPhoneContactPresenter extends BasePresenter<IMvpView> {
    public void postData(Map<String, Object> params, final int tag) {
        HttpUtils.postRequestDataYesObject("AddressBook/GetPhoneUser", params, ContactListBean.class,
                new BaseObServer<Object>(getMvpView(), tag));

    }


}
