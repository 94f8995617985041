/*
 * Loads the community broadcast list, loads one broadcast's details and deletes a broadcast. Each
 * call passes a fixed path, the params, a result bean and an observer built from getMvpView() and
 * FINAL_TAG to getRequesDateBeanObject. No state is kept, so a delete does not refresh the list
 * unless the view requests it again.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.BroadDetailsBean;
import com.telvolor.smhd.model.BroadcastBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class BroadcastPresenter extends BasePresenter<IMvpView> {
    public void setBroadcastDatas(Map<String, Object> params, final int FINAL_TAG) {
        // The method names start with set, though each sends a request and stores nothing.
        HttpUtils.getRequesDateBeanObject("Community/SelectCommunityBroadcastList",params,
                BroadcastBean.class, new BaseObServer<BroadcastBean>(getMvpView(),FINAL_TAG));
    }

    //获取广播详情
    public void setBroadcastDetails(Map<String, Object> params, final int FINAL_TAG) {
        HttpUtils.getRequesDateBeanObject("Community/SelectCommunityBroadcastByIdSe",params,
                BroadDetailsBean.class, new BaseObServer<BroadDetailsBean>(getMvpView(),FINAL_TAG));
    }

    //删除广播详情
    public void setDeleteBroadcastDetails(Map<String, Object> params, final int FINAL_TAG) {
        // Delete also goes through the get helper and parses its reply as ObjectBean; the path
        // string is passed exactly as written.
        HttpUtils.getRequesDateBeanObject("Community/DeletetCommunityBroadcas",params,
                ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(),FINAL_TAG));
    }


}
