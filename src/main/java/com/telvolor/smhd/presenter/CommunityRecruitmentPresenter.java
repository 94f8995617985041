/*
 * Wraps the recruitment and job-seeking endpoints for an IMvpView: lists, lookup tables for
 * education, work experience and benefit tags, province and area lookups, and publishing posts. It
 * also fetches details by id and adds or cancels collections. Each method builds a BaseObServer
 * from getMvpView() and the caller's flag, then hands it to one of two HttpUtils helpers together
 * with an endpoint path, the parameter map and a result bean class. The two publish calls use
 * postRequestDataYesObject and all the others use getRequesDateBeanObject. No state is held
 * between calls.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CommunityRecruitmentBean;
import com.telvolor.smhd.model.DetailsOfJobSeekersBean;
import com.telvolor.smhd.model.EducationBackgroundBean;
import com.telvolor.smhd.model.HireStaffBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.model.RecruitmentDetailsBean;
import com.telvolor.smhd.model.WelfareBaen;
import com.telvolor.smhd.model.WorkExperienceBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class CommunityRecruitmentPresenter extends BasePresenter<IMvpView> {

    public void getCommunityRecruitmentDatas(Map<String, Object> map, final int flag){
        HttpUtils.getRequesDateBeanObject("Community/GetRecruitmentInfoList", map, CommunityRecruitmentBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }

    public void getHireStaff(Map<String,Object> map, final int flag){
        HttpUtils.getRequesDateBeanObject("Community/GetJobInfoList",map,HireStaffBean.class,new BaseObServer<IMvpView>(getMvpView(),flag));
    }

    public void getEducationBackground(Map<String,Object> map, final int flag){
        HttpUtils.getRequesDateBeanObject("Community/SelectEducationList",map,EducationBackgroundBean.class,new BaseObServer<IMvpView>(getMvpView(),flag));
    }

    public void getWorkExperience(Map<String,Object> map, final int flag){
        HttpUtils.getRequesDateBeanObject("Community/SelectWorkExperienceList",map,WorkExperienceBean.class,new BaseObServer<IMvpView>(getMvpView(),flag));
    }

    public void getWelfare(Map<String,Object> map, final int flag){
        HttpUtils.getRequesDateBeanObject("Community/SelectBenefitsTagList",map,WelfareBaen.class,new BaseObServer<IMvpView>(getMvpView(),flag));
    }

    /**
     * The map goes through the post helper here, unlike the lookups above, which go through
     * getRequesDateBeanObject.
     */
    public void getPublishRecruitmentInfo(Map<String,Object> map, final int flag){
        HttpUtils.postRequestDataYesObject("Community/PublishRecruitmentInfo",map, ObjectBean.class,new BaseObServer<IMvpView>(getMvpView(),flag));
    }

    public void getPublishJobInfo(Map<String,Object> map, final int flag){
        HttpUtils.postRequestDataYesObject("Community/PublishJobInfo",map, ObjectBean.class,new BaseObServer<IMvpView>(getMvpView(),flag));
    }

    //省
    public void setProvinceData(Map<String, Object> map, final int flag) {
        // Both this method and getAreaByCodeData read into ProvincesBean. The same two location
        // endpoints also appear in ConditionalScreeningPresenter and DataDatumPresenter.
        String linkGetUserUpdatePortraitImage = "Location/SelectProvinces";
        HttpUtils.getRequesDateBeanObject(linkGetUserUpdatePortraitImage, map, ProvincesBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }

    /**
     * Whatever the lookup needs travels only in the map; the method adds nothing to it.
     */
    public void getAreaByCodeData(Map<String, Object> map, final int flag) {
        String linkGetUserUpdatePortraitImage = "Location/SelectAreaByCode";
        HttpUtils.getRequesDateBeanObject(linkGetUserUpdatePortraitImage, map, ProvincesBean.class, new BaseObServer<IMvpView>(getMvpView(), flag));
    }

    public void getRecruitmentDetailsData(Map<String,Object> map, final int flag){
        HttpUtils.getRequesDateBeanObject("Community/SelectRecruitmentInfoById",map,RecruitmentDetailsBean.class,new BaseObServer<IMvpView>(getMvpView(),flag));
    }

    /**
     * The add and cancel collection calls for recruitment posts go through
     * getRequesDateBeanObject, not the post helper, and read into ObjectBean. The job-seeker pair
     * below follows the same pattern.
     */
    public void getRecruitmentDetailsShouCang(Map<String,Object> map, final int flag){
        HttpUtils.getRequesDateBeanObject("Community/AddRecruitmentCollection",map,ObjectBean.class,new BaseObServer<IMvpView>(getMvpView(),flag));
    }

    public void getRecruitmentDetailsQuXiaoShouCang(Map<String,Object> map, final int flag){
        HttpUtils.getRequesDateBeanObject("Community/CancleRecruitmentCollection",map,ObjectBean.class,new BaseObServer<IMvpView>(getMvpView(),flag));
    }

    /**
     * Reads one job-seeker entry into DetailsOfJobSeekersBean, with every parameter taken from the
     * map.
     */
    public void getDetailsOfJKobSeekers(Map<String,Object> map, final int flag){
      HttpUtils.getRequesDateBeanObject("Community/SelectJobInfoById",map,DetailsOfJobSeekersBean.class,new BaseObServer<IMvpView>(getMvpView(),flag));
    }

    public void getDetailsOfJKobSeekersShouCang(Map<String,Object> map, final int flag){
        HttpUtils.getRequesDateBeanObject("Community/AddJobCollection",map,ObjectBean.class,new BaseObServer<IMvpView>(getMvpView(),flag));
    }

    public void getDetailsOfJKobSeekersQuXiaoShouCang(Map<String,Object> map, final int flag){
        HttpUtils.getRequesDateBeanObject("Community/CancleJobCollection",map,ObjectBean.class,new BaseObServer<IMvpView>(getMvpView(),flag));
    }

}
