/*
 * Lists, adds and cancels the user's follows. All three go through getRequesDateBeanObject,
 * including the two that change server state, and add and cancel both parse the reply as
 * ObjectBean.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AttentionBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * describe:关注的ui
 */
public class AttentionPresenter extends BasePresenter<IMvpView> {
    public void getAttentionList(Map<String, Object> params, final int FINAL_TAG) {
        // The only call here that parses a typed list bean, AttentionBean.
        HttpUtils.getRequesDateBeanObject("Attention/GetAttentionList", params,
                AttentionBean.class, new BaseObServer<AttentionBean>(getMvpView(),FINAL_TAG) );
    }

    //添加我的关注
    public void getAddAttention(Map<String, Object> params, final int FINAL_TAG) {
        // Uses the same helper as the read above, even though it changes data.
        HttpUtils.getRequesDateBeanObject("Attention/AddAttention", params,
                ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(),FINAL_TAG) );
    }
    //取消我的关注		(返回ObjectBean)
    public void getCancelAtttion(Map<String, Object> params, final int FINAL_TAG) {
        // Shares ObjectBean with the add call, so the reply type alone does not show which call it
        // answers; the tag is the caller-supplied difference.
        HttpUtils.getRequesDateBeanObject("Attention/CancelAttention", params,
                ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(),FINAL_TAG) );
    }
}
