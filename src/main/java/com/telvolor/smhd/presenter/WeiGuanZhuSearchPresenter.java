/*
 * Sends the caller's map to Community/SelectCommunityByName through getRequesDateBeanObject,
 * parsing the reply as SearchXiaoQuBean for a BaseObServer built from the current view and type.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.SearchXiaoQuBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class WeiGuanZhuSearchPresenter extends BasePresenter<IMvpView> {
    public void getWeiGuanZhuSearchDatas(Map<String, Object> map, int type) {
        String address = "Community/SelectCommunityByName";
        HttpUtils.getRequesDateBeanObject(address, map, SearchXiaoQuBean.class, new BaseObServer<>(getMvpView(), type));
    }
}
