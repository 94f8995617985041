/*
 * Loads property satisfaction data: the score view, the list of year quarters and the IsGiveMark
 * status. All three calls use getRequesDateBeanObject with the caller's map and a new observer for
 * the current view and tag. No call depends on another's result.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.PingjiaisDown;
import com.telvolor.smhd.model.PropertyGradeBean;
import com.telvolor.smhd.model.QuarterListBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class PropertyGradePresnter extends BasePresenter<IMvpView> {
    public void getPropertyGradeDatas(Map<String, Object> maps, int tag) {
        HttpUtils.getRequesDateBeanObject
                ("Community/GetNewPropertySatisfaction", maps, PropertyGradeBean.class,
                        new BaseObServer<PropertyGradeBean>(getMvpView(), tag));

    }

    /**
     * Returns QuarterListBean. Which quarter getPropertyGradeDatas shows depends only on what the
     * caller puts in that method's map.
     */
    public void getQuarterList(Map<String, Object> maps, int tag) {
        HttpUtils.getRequesDateBeanObject
                ("Community/GetYearQuarterList", maps, QuarterListBean.class,
                        new BaseObServer<QuarterListBean>(getMvpView(), tag));

    }

    /**
     * Parsed as PingjiaisDown, a model that only this call uses, with the same view and tag passed
     * in.
     */
    public void getIsPingjia(Map<String, Object> maps, int tag) {
        HttpUtils.getRequesDateBeanObject
                ("Community/GetPropertyIsGiveMark", maps, PingjiaisDown.class,
                        new BaseObServer<PingjiaisDown>(getMvpView(), tag));

    }
}
