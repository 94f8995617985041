/*
 * Loads the message list of a product order by sending the caller's map to
 * GetComProductOrderMessageList and parsing the reply as OrdeRtrackingBean, with an observer built
 * from the current view and tag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.OrdeRtrackingBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class OrdeRtrackingPresenter extends BasePresenter<IMvpView> {
    public void setOrderRtrackingData(Map<String, Object> maps, int tag) {
        HttpUtils.getRequesDateBeanObject
                ("ComProductOrders/GetComProductOrderMessageList", maps, OrdeRtrackingBean.class,
                        new BaseObServer<OrdeRtrackingBean>(getMvpView(), tag));

    }
}
