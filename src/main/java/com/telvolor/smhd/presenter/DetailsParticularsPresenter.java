/*
 * Fetches one property company's details into DetailsParticularsBean through
 * getRequesDateBeanObject, using a BaseObServer built from getMvpView() and the caller's flag. The
 * presenter keeps no state.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.DetailsParticularsBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class DetailsParticularsPresenter extends BasePresenter<IMvpView> {

    public void getDetailsParticulars(Map<String, Object> map, final int flag) {
        HttpUtils.getRequesDateBeanObject("Community/GetPropertyCompanyById", map, DetailsParticularsBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }
}
