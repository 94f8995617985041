/*
 * Loads one group-buy activity's details by handing a fixed endpoint, the caller's params and
 * GroupActivityBean to HttpUtils, with a new BaseObServer over the current view and Type receiving
 * the result.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.GroupActivityBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class GroupPurchaseDetailsPresenter extends BasePresenter<IMvpView> {

    /**
     * 获取拼团详情数据
     *
     * @param params
     * @param Type
     */
    public void getGroupPurchaseDetails(Map<String, Object> params, final int Type) {
        String link = "GrouPonActivity/SelectGrouPonActivityById";
        HttpUtils.getRequesDateBeanObject(link, params, GroupActivityBean.class, new BaseObServer<>(getMvpView(), Type));
    }
}
