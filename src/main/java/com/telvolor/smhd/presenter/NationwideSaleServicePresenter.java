/*
 * Fetches a user record as MineMyBean, passing the map through unchanged and reporting to a
 * BaseObServer for the view and what code. NationwideShoppingPresenter.getMineDatas makes the same
 * request.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.MineMyBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class NationwideSaleServicePresenter extends BasePresenter<IMvpView> {
    public void getMineDatas(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("User/SelectUserById", parameters, MineMyBean.class, new BaseObServer(getMvpView(),what));
    }
}
