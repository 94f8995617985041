/*
 * Sends activity requests for an IMvpView: the list by community, one activity's details, and
 * three actions on an activity whose results are read into CommentActivityBean. Each method gives
 * HttpUtils an endpoint, the caller's map, a bean class and a BaseObServer carrying getMvpView()
 * and the flag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ActivitiesBean;
import com.telvolor.smhd.model.ActivityParticularsBean;
import com.telvolor.smhd.model.CommentActivityBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class CommunityactivitiesPresenter extends BasePresenter<IMvpView> {

    public  void  getactivities(Map<String,Object> map ,final  int  flag){
        HttpUtils.getRequesDateBeanObject("Activity/GetActivitiesByCommunityId",map, ActivitiesBean.class,new BaseObServer<IMvpView>(getMvpView(),flag));
    }

    public  void  getActivityParticulars(Map<String,Object> map ,final  int  flag){
        HttpUtils.getRequesDateBeanObject("Activity/SelectActivityById",map, ActivityParticularsBean.class,new BaseObServer<IMvpView>(getMvpView(),flag));
    }

    public  void  getBaoMingActivityParticulars(Map<String,Object> map ,final  int  flag){
        HttpUtils.getRequesDateBeanObject("Activity/RegisterForActivity",map, CommentActivityBean.class,new BaseObServer<IMvpView>(getMvpView(),flag));
    }
    /**
     * Only this action uses postRequestDataYesObject. The matching cancel call below and the
     * registration above both go through getRequesDateBeanObject.
     */
    public  void  getGuanZhuActivityParticulars(Map<String,Object> map ,final  int  flag){
        HttpUtils.postRequestDataYesObject("Activity/AttentionActivity",map, CommentActivityBean.class,new BaseObServer<IMvpView>(getMvpView(),flag));
    }
    public  void  getNoGuanZhuActivityParticulars(Map<String,Object> map ,final  int  flag){
        HttpUtils.getRequesDateBeanObject("Activity/CancelAttentionActivity",map, CommentActivityBean.class,new BaseObServer<IMvpView>(getMvpView(),flag));
    }

}
