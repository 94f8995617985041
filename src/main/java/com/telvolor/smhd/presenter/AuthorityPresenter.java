/*
 * Submits owner identity verification for a community: an ID card image upload whose reply parses
 * as PublishIDCardBean, and an identity data post answered by ObjectBean. Both post the caller's
 * params as given.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.PublishIDCardBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * describe:小区业主权限认证
 */
public class AuthorityPresenter extends BasePresenter<IMvpView> {

    public void getAuthorityDatas(Map<String, Object> params, final int FINAL_TAG) {
        // This class does not link the two calls, so any result of the ID card upload must be put
        // into params by the caller.
        HttpUtils.postRequestDataYesObject("User/UploadRealIdentity", params,
                ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(),FINAL_TAG) );
    }
    //上传身份证
    public void getUpLoadIDCard(Map<String, Object> params, final int FINAL_TAG) {
        HttpUtils.postRequestDataYesObject("Upload/UploadIDCard", params,
                PublishIDCardBean.class, new BaseObServer<PublishIDCardBean>(getMvpView(),FINAL_TAG) );
    }
}
