/*
 * Serves screens that list, edit, list or unlist, and delete a user's recruitment posts and
 * job-seeker posts. It also fetches the lookup lists those forms need: education levels, work
 * experience, welfare tags, provinces, and areas by code. Every method is a stateless one-shot
 * request that names a server path and passes the caller's parameter map through untouched. A new
 * BaseObServer, built from the view at call time and the caller's type code, receives the parsed
 * bean. The presenter enforces no order between the calls.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.DetailsOfJobSeekersBean;
import com.telvolor.smhd.model.EducationBackgroundBean;
import com.telvolor.smhd.model.JobInfoBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.model.RecruitmentDetailsBean;
import com.telvolor.smhd.model.RecruitmentListBean;
import com.telvolor.smhd.model.WelfareBaen;
import com.telvolor.smhd.model.WorkExperienceBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * 编辑我的招聘发布
 */
public class EditMyJobPostingPresenter extends BasePresenter<IMvpView> {
    /**
     * 获取招聘列表
     * @param parameter
     * @param type
     */
    public void getRecruitmentListDatas(Map<String, Object> parameter, int type){
        String link = "Community/GetRecruitmentInfoByUserId";
        // The path and the result class are fixed here. Which records come back depends only on
        // the keys the caller puts in the parameter map.
        HttpUtils.getRequesDateBeanObject(link, parameter,JobInfoBean.class, new BaseObServer<JobInfoBean>(getMvpView(), type));

    }


    /**
     * 获取求职信息列表
     * @param parameter
     * @param type
     */
    public void getJobinfoListDatas(Map<String, Object> parameter, int type){
        String link = "Community/GetJobInfoByUserId";
        HttpUtils.getRequesDateBeanObject(link, parameter,RecruitmentListBean.class, new BaseObServer<RecruitmentListBean>(getMvpView(), type));

    }


    /**发布招聘信息上下架
     *
     * @param parameter
     * @param type
     */
    public void getCarOwnerDatasUpDown(Map<String, Object> parameter, int type) {
        String link = "Community/UpdateRecruitmentInfoSate";
        // Changes the listed state of a recruitment post. The reply is parsed only as a generic
        // ObjectBean, so no updated post data is returned to the view.
        HttpUtils.getRequesDateBeanObject(link, parameter, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), type));

    }


    //招聘信息删除
    public void getUpDateHouseDelete(Map<String, Object> parameter, int type) {
        String link = "Community/DeleteRecruitmentInfo";
        // Deletion sends its ids through the same get helper as the reads, not through the post
        // helper used by the two update calls further down.
        HttpUtils.getRequesDateBeanObject(link, parameter, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), type));
    }


    /**求职信息上下架
     *
     * @param parameter
     * @param type
     */
    public void getCarOwnerDatasUpDown2(Map<String, Object> parameter, int type) {
        String link = "Community/UpdateJobInfoSate";
        // Job-seeker counterpart of getCarOwnerDatasUpDown, with the same pattern on a different
        // server path. A view must pick the method that matches the kind of post it shows.
        HttpUtils.getRequesDateBeanObject(link, parameter, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), type));

    }


    //求职信息删除
    public void getUpDateHouseDelete2(Map<String, Object> parameter, int type) {
        String link = "Community/DeleteJobInfo";
        // Job-seeker counterpart of getUpDateHouseDelete. It also returns only an ObjectBean.
        HttpUtils.getRequesDateBeanObject(link, parameter, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), type));
    }


    /**
     * 获取学历背景
     */
    public void getEducationBackground(Map<String, Object> parameter, int type) {
        String link = "Community/SelectEducationList";
        HttpUtils.getRequesDateBeanObject(link, parameter, EducationBackgroundBean.class, new BaseObServer<EducationBackgroundBean>(getMvpView(), type));
    }

    /**
     * 获取工作经验
     */
    public void getWorkExperience(Map<String, Object> parameter, int type) {
        String link = "Community/SelectWorkExperienceList";
        HttpUtils.getRequesDateBeanObject(link, parameter, WorkExperienceBean.class, new BaseObServer<WorkExperienceBean>(getMvpView(), type));
    }

    /**
     * 获取福利标签
     */
    public void getWelfare(Map<String, Object> parameter, int type) {
        String link = "Community/SelectBenefitsTagList";
        HttpUtils.getRequesDateBeanObject(link, parameter, WelfareBaen.class, new BaseObServer<WelfareBaen>(getMvpView(), type));
    }

    /**
     * 设置省级数据
     */
    public void setProvinceData(Map<String, Object> parameter, int type) {
        String provinceUrl = "Location/SelectProvinces";
        // The province and area lookups both parse into ProvincesBean. EditTheAddressPresenter
        // requests the same two paths.
        HttpUtils.getRequesDateBeanObject(provinceUrl, parameter, ProvincesBean.class, new BaseObServer<ProvincesBean>(getMvpView(), type));
    }


    /**
     * 获取区县数据
     */
    public void getAreaByCodeData(Map<String, Object> parameter, int type) {
        String link = "Location/SelectAreaByCode";
        // The areas returned depend on the code value the caller places in the map. This method
        // adds no code of its own.
        HttpUtils.getRequesDateBeanObject(link, parameter, ProvincesBean.class, new BaseObServer<ProvincesBean>(getMvpView(), type));
    }

    /**
     * 获取招聘信息详情
     */
    public void getRecruitmentDetailsData(Map<String, Object> parameter, int type) {
        String link = "Community/SelectRecruitmentInfoById";
        HttpUtils.getRequesDateBeanObject(link, parameter, RecruitmentDetailsBean.class, new BaseObServer<RecruitmentDetailsBean>(getMvpView(), type));
    }

    /**
     * 提交修改招聘信息
     * @param parameter
     * @param type
     */
    public void getupDataRecruitment(Map<String, Object> parameter, int type) {
        String link = "Community/UpdateRecruitmentInfo";
        // Submitting an edited recruitment post uses postRequestDataYesObject, as
        // getUpdateJobInfoData does. Every other call in this class uses getRequesDateBeanObject.
        HttpUtils.postRequestDataYesObject(link, parameter, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), type));
    }

    /**
     * 获取求职信息详情
     */
    public void getDetailsOfJKobSeekers(Map<String, Object> parameter, int type) {
        String link = "Community/SelectJobInfoById";
        HttpUtils.getRequesDateBeanObject(link, parameter, DetailsOfJobSeekersBean.class, new BaseObServer<DetailsOfJobSeekersBean>(getMvpView(), type));
    }



    /**
     * 提交修改求职信息
     * @param parameter
     * @param type
     */
    public void getUpdateJobInfoData(Map<String, Object> parameter, int type) {
        String link = "Community/UpdateJobInfo";
        // Last of the two post calls in this class. Like the recruitment update, its reply is only
        // an ObjectBean.
        HttpUtils.postRequestDataYesObject(link, parameter, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), type));
    }
}
