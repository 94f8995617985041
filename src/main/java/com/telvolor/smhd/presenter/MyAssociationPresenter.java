/*
 * Handles a society's leadership and roster: handing over the presidency, job counts for the
 * management team, custom positions, main, secondary, appointed and keyword member lists, and
 * saving main or secondary persons. Each method sends a fixed Society endpoint, the caller's map
 * and a response bean to HttpUtils. It also passes a new BaseObServer built from the attached view
 * and the flag. Only AddCustomSocietyJob takes a String-valued map and posts; the rest use
 * getRequesDateBeanObject.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AssociationManagementTeamBean;
import com.telvolor.smhd.model.MTAppointedMembersListBean;
import com.telvolor.smhd.model.MTMemberCustomListBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class MyAssociationPresenter extends BasePresenter<IMvpView> {
    /**
     * 社团换届
     *
     * @param map
     * @param flag
     */
    public void SocietyOutgoingPresident(Map<String, Object> map, int flag) {
        String SocietyOutgoingPresident = "Society/SocietyOutgoingPresident";
        // The handover is issued through the GET-style helper and reads back only an ObjectBean.
        HttpUtils.getRequesDateBeanObject(SocietyOutgoingPresident, map, ObjectBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 管理团队
     *
     * @param map
     * @param flag
     */
    public void TeamManagement(Map<String, Object> map, int flag) {
        String TeamManagement = "Society/GetSocietyJobCount";
        // The team overview is fetched from the job-count endpoint and parsed into
        // AssociationManagementTeamBean.
        HttpUtils.getRequesDateBeanObject(TeamManagement, map, AssociationManagementTeamBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 设置自定义职位
     *
     * @param map
     * @param flag
     */
    public void AddCustomSocietyJob(Map<String, String> map, int flag) {
        String AddCustomSocietyJob = "Society/AddCustomSocietyJob";
        // The String-valued map selects postRequestDataYes, so the position fields must already be
        // strings.
        HttpUtils.postRequestDataYes(AddCustomSocietyJob, map, ObjectBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 查询会员列表(主要)
     *
     * @param map
     * @param flag
     */
    public void GetMainSocietyMemberlist(Map<String, Object> map, int flag) {
        String GetMainSocietyMemberlist = "Society/GetMainSocietyMemberlist";
        // The main and secondary member lists both parse into MTMemberCustomListBean.
        HttpUtils.getRequesDateBeanObject(GetMainSocietyMemberlist, map, MTMemberCustomListBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 查询会员列表(已任命)
     *
     * @param map
     * @param flag
     */
    public void GetMemberListId(Map<String, Object> map, int flag) {
        String GetMemberListId = "Society/GetMemberListId";
        // The appointed list shares MTAppointedMembersListBean with the keyword search below.
        HttpUtils.getRequesDateBeanObject(GetMemberListId, map, MTAppointedMembersListBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 查询会员列表(次要)
     *
     * @param map
     * @param flag
     */
    public void GetSecondSocietyMemberlist(Map<String, Object> map, int flag) {
        String GetSecondSocietyMemberlist = "Society/GetSecondSocietyMemberlist";
        HttpUtils.getRequesDateBeanObject(GetSecondSocietyMemberlist, map, MTMemberCustomListBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 通过关键字查询会员列表
     *
     * @param map
     * @param flag
     */
    public void GetMemberListByKeyword(Map<String, Object> map, int flag) {
        String GetMemberListByKeyword = "Society/GetMemberListByKeyword";
        HttpUtils.getRequesDateBeanObject(GetMemberListByKeyword, map, MTAppointedMembersListBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 保存次要人
     *
     * @param map
     * @param flag
     */
    public void SetSecondPersonSocietyMember(Map<String, Object> map, int flag) {
        String SetSecondPersonSocietyMember = "Society/SetSecondPersonSocietyMember";
        // Saving a secondary person uses the same GET-style helper and ObjectBean reply as the
        // main-person save below.
        HttpUtils.getRequesDateBeanObject(SetSecondPersonSocietyMember, map, ObjectBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 保存主要人
     *
     * @param map
     * @param flag
     */
    public void SetMainPersonSocietyMember(Map<String, Object> map, int flag) {
        String SetMainPersonSocietyMember = "Society/SetMainPersonSocietyMember";
        HttpUtils.getRequesDateBeanObject(SetMainPersonSocietyMember, map, ObjectBean.class, new BaseObServer<>(getMvpView(), flag));
    }

}
