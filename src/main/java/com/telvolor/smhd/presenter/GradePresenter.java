/*
 * Submits a satisfaction rating. getGradeUpdate posts the caller's parameter map through
 * postRequestDataYesObject and passes the parsed PingFenBean to a BaseObServer built from the
 * current view and the caller's type code.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.PingFenBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class GradePresenter extends BasePresenter<IMvpView> {

    /**
     * 提交评分
     * @param parameter
     * @param type
     */
    public void getGradeUpdate(Map<String, Object> parameter, int type) {
        String link = "Community/AddPropertySatisfaction";
        HttpUtils.postRequestDataYesObject(link, parameter, PingFenBean.class, new BaseObServer<PingFenBean>(getMvpView(), type));
    }

}
