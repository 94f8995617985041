/*
 * Requests the chat group list into CrowdFragmentBean. It hands HttpUtils a BaseObServer made from
 * getMvpView() and the caller's flag, and holds no state.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CrowdFragmentBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class CrowdPresenter extends BasePresenter<IMvpView> {
    //群组列表
    public void getGroupList(Map<String, Object> map, final int flag){
        HttpUtils.getRequesDateBeanObject("ChatUserGroup/GetChatUserGroup", map, CrowdFragmentBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }
}
