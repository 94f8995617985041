/*
 * Posts the caller's map to Community/AddOwnerCommitteeSuggest with an AddJiJinBean reply. Its
 * method shares its name with the one in ADivceCommentsPresenter but targets a different endpoint.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AddJiJinBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class AdviceCommitteePresenter extends BasePresenter<IMvpView> {

    //小区业主委员会

    public void getADivceComments(Map<String, Object> params, final int tag) {
        HttpUtils.postRequestDataYesObject("Community/AddOwnerCommitteeSuggest", params, AddJiJinBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }
}
