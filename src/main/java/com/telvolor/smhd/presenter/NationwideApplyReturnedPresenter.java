/*
 * Supports a return-request form: loading nearby communities and the list of return problem
 * reasons, submitting the return order, and uploading its photos. The two lookups go through
 * getRequesDateBeanObject, while the submit and the photo upload go through
 * postRequestDataYesObject. Every result lands in a BaseObServer tied to the current view and the
 * caller's what code.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AddJiJinImagesBean;
import com.telvolor.smhd.model.NationwideReturnedWordsBean;
import com.telvolor.smhd.model.NearbyBean;
import com.telvolor.smhd.model.ReturnedSubmitSuccessBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class NationwideApplyReturnedPresenter extends BasePresenter<IMvpView> {
    public void getNearbyDatas(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("Community/SelectNearbyCommunity", parameters, NearbyBean.class,new BaseObServer(getMvpView(), what));
    }
    public void getRnatproblemlist(Map<String, Object> parameters, final int what){
        HttpUtils.getRequesDateBeanObject("NatReturnOrder/GetRNatProblemList", parameters, NationwideReturnedWordsBean.class,new BaseObServer(getMvpView(), what));
    }
    public void addNatReturnOrder(Map<String, Object> parameters, final int what){
        HttpUtils.postRequestDataYesObject("NatReturnOrder/AddNatReturnOrder", parameters, ReturnedSubmitSuccessBean.class,new BaseObServer(getMvpView(), what));
    }
    public void setAddActivityImages(Map<String, Object> parameters, final int what){
        // The upload reply is parsed as AddJiJinImagesBean. This presenter enforces no order
        // between uploading photos and submitting the order, so that sequencing rests with the
        // caller.
        HttpUtils.postRequestDataYesObject("Upload/UploadNatReturnOrderPhoto", parameters, AddJiJinImagesBean.class,new BaseObServer(getMvpView(), what));
    }
}
