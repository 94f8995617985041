/*
 * Collects Community and OfficialWebsite requests for an IMvpView: dynamic keyword search, likes,
 * the questionnaire list and detail, and answer submission. Four calls use
 * HttpUtils.getRequesDateBeanObject with an Object-valued map, while answer submission uses
 * postRequestDataYes with a String-valued map. Each call builds a BaseObServer from the current
 * view and the caller's type.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CommunitySearchList;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.SurveyOfDetailsBean;
import com.telvolor.smhd.model.TheQuestionnaireSurveyBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class TallyPresenter extends BasePresenter<IMvpView> {

    /*
     *   社区动态关键字搜索
     * */
    public void getCommitteeSearchDatas(Map<String, Object> map, int type) {
        String link = "Community/GetDynamicsListByKeyword";
        HttpUtils.getRequesDateBeanObject(link, map, CommunitySearchList.class, new BaseObServer<>(getMvpView(), type));
    }

    /*
     *   社区动态列表点赞
     * */
    public void getDianZan(Map<String, Object> map, int type) {
        String link = "Community/SetOrCancelGiveLike";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<>(getMvpView(), type));
    }

    /*
     *   调查问卷列表
     * */
    public void GetQuestionnaireListByCommunityId(Map<String, Object> map, int type) {
        String link = "OfficialWebsite/GetQuestionnaireListByCommunityId";
        // The list and the detail parse into different classes, TheQuestionnaireSurveyBean here
        // and SurveyOfDetailsBean below, so one screen can receive both kinds of result.
        HttpUtils.getRequesDateBeanObject(link, map, TheQuestionnaireSurveyBean.class, new BaseObServer<>(getMvpView(), type));
    }

    /*
     *   调查问卷详情
     * */
    public void GetQuestionnaireById(Map<String, Object> map, int type) {
        String link = "OfficialWebsite/GetQuestionnaireById";
        HttpUtils.getRequesDateBeanObject(link, map, SurveyOfDetailsBean.class, new BaseObServer<>(getMvpView(), type));
    }

    /*
     *   调查问卷提交数据
     * */
    public void AddQuestionnaireUserAnswer(Map<String, String> map, int type) {
        // This method accepts only Map<String, String>, so every answer value must already be a
        // string, unlike the map given to the questionnaire reads above.
        String link = "OfficialWebsite/AddQuestionnaireUserAnswer";
        HttpUtils.postRequestDataYes(link, map, ObjectBean.class, new BaseObServer<>(getMvpView(), type));
    }
}
