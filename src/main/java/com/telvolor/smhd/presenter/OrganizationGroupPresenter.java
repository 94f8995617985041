/*
 * Loads the chat group list by sending the caller's map to GetChatUserGroup, parsing
 * CrowdFragmentBean and routing the reply to a new observer for the current view and tag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CrowdFragmentBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class OrganizationGroupPresenter extends BasePresenter<IMvpView> {
    public void getOrgannizationList(Map<String, Object> maps, int tag) {

        HttpUtils.getRequesDateBeanObject("ChatUserGroup/GetChatUserGroup",maps,CrowdFragmentBean.class,
                new BaseObServer<CrowdFragmentBean>(getMvpView(),tag));


    }
}
