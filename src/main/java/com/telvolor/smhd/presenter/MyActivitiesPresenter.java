/*
 * Serves a society's management screens: member list, society details, saving branch info, the
 * branch's published activities, and closing registration. Each method sends a fixed endpoint, the
 * caller's map and a response bean to HttpUtils with a new BaseObServer from the attached view and
 * the flag. Only the save uses a String-valued map and a post helper; the other methods use
 * getRequesDateBeanObject.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AllTheMembersListBean;
import com.telvolor.smhd.model.BranchSocietyIntroduceBean;
import com.telvolor.smhd.model.MyActivityBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class MyActivitiesPresenter extends BasePresenter<IMvpView> {
    /**
     * 所有成员列表
     *
     * @param map
     * @param flag
     */
    public void getAllMembersList(Map<String, Object> map, int flag) {
        String getAllMembersList = "Society/GetSocietyMemberList";
        HttpUtils.getRequesDateBeanObject(getAllMembersList, map, AllTheMembersListBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 查询社团信息
     *
     * @param map
     * @param flag
     */
    public void getSelectSocietyById(Map<String, Object> map, int flag) {
        String getSelectSocietyById = "Society/SelectSocietyById";
        HttpUtils.getRequesDateBeanObject(getSelectSocietyById, map, BranchSocietyIntroduceBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 保存
     */
    public void saveAssociationData(Map<String, String> map, int flag) {
        String saveAssociationData = "Society/UpdateBranchSocietyInfo";
        // The String-valued map routes this through postRequestDataYes, and only a generic
        // ObjectBean comes back.
        HttpUtils.postRequestDataYes(saveAssociationData, map, ObjectBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 社团发布的列表
     *
     * @param map
     * @param flag
     */
    public void getAssociationList(Map<String, Object> map, int flag) {
        String getAssociationList = "Activity/GetActivitiesByBranchSocietyId";
        // The branch's activities are parsed into MyActivityBean, the same bean
        // MyActivityPresenter.getMyPublishActivity uses.
        HttpUtils.getRequesDateBeanObject(getAssociationList, map, MyActivityBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 关闭报名
     *
     * @param map
     * @param flag
     */
    public void getCloseBaoMing(Map<String, Object> map, int flag) {
        String getCloseBaoMing = "Activity/ClosingDateForActivity";
        // The endpoint and bean here match MyActivityPresenter.getCloseBaoMing exactly.
        HttpUtils.getRequesDateBeanObject(getCloseBaoMing, map, ObjectBean.class, new BaseObServer<>(getMvpView(), flag));
    }
}
