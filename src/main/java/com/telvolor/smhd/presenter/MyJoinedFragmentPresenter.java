/*
 * Fetches two society lists for a view. Each method sends the caller's parameter map unchanged to
 * a fixed endpoint and names the bean class for the reply. It hands that reply, together with the
 * caller's what code, to a new BaseObServer bound to the view returned by getMvpView() at call
 * time.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AssociationMyJoinedFragmentBean;
import com.telvolor.smhd.model.MyManagedSocietyListBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class MyJoinedFragmentPresenter extends BasePresenter<IMvpView> {
    public void getMyActivityAttention(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("Society/GetManageSocietyList", parameters, MyManagedSocietyListBean.class,new BaseObServer(getMvpView(),what));
    }
    public void GetUserSocietyList(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("Society/GetUserSocietyList", parameters, AssociationMyJoinedFragmentBean.class,new BaseObServer(getMvpView(),what));
    }
}
