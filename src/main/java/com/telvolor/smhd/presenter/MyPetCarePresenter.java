/*
 * Loads, toggles and deletes a user's pet-foster entries. Each call forwards the parameter map
 * untouched to its endpoint and routes the parsed result to a BaseObServer built from the current
 * view and the what code, so results reach the view through that observer rather than as return
 * values.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.GetPetListBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class MyPetCarePresenter extends BasePresenter<IMvpView> {
    public void getMyPetCareDatas(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("Community/GetPetFosterByUserId", parameters, GetPetListBean.class,new BaseObServer(getMvpView(),what));
    }
    public void getMyPetCareUpDown(Map<String, Object> parameters, final int what){
        // The state update and the delete both parse their reply as ObjectBean, so the bean type
        // alone does not tell the two replies apart.
        HttpUtils.getRequesDateBeanObject("Community/UpdatePetFosteSate", parameters, ObjectBean.class,new BaseObServer(getMvpView(),what));
    }
    public void getMyPetCareDelete(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("Community/DeletePetFosterInfo", parameters, ObjectBean.class,new BaseObServer(getMvpView(),what));
    }
}
