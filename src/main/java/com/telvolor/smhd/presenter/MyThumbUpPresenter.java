/*
 * Fetches the dynamics a user has liked and sends the like request. Both methods pass the caller's
 * map straight through and deliver results to a BaseObServer wrapping the view captured at call
 * time. The what code is the only per-request tag that observer receives.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CommunityBBSListBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class MyThumbUpPresenter extends BasePresenter<IMvpView> {
    public void getMyThumbUpDatas(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("Community/GetClickDynamicsListByUserId", parameters, CommunityBBSListBean.class,new BaseObServer(getMvpView(),what));
    }
    public void getDianZan(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("Community/SetOrCancelGiveLike", parameters, ObjectBean.class,new BaseObServer(getMvpView(),what));
    }
}
