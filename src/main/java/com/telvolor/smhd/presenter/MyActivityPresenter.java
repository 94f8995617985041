/*
 * Drives the "my activities" lists and the actions on them: followed, published and joined
 * activities, cancelling a registration, closing registration, cancelling an activity and adding a
 * supplement. Each method hands HttpUtils a fixed Activity endpoint, the caller's Object-valued
 * map, a response bean and a new BaseObServer built from the attached view and the flag. Every
 * method but the supplement uses getRequesDateBeanObject; the supplement is posted.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AgressAddFriend;
import com.telvolor.smhd.model.MyActivityAttentionBean;
import com.telvolor.smhd.model.MyActivityBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class MyActivityPresenter extends BasePresenter<IMvpView> {
    /**
     * 请求我的活动（我关注的）
     *
     * @param map
     * @param flag
     */
    public void getMyActivityAttention(Map<String, Object> map, int flag) {
        String getMyActivityAttention = "Activity/GetAttentionActivitiesByUserId";
        HttpUtils.getRequesDateBeanObject(getMyActivityAttention, map, MyActivityAttentionBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 我的活动（我发布的）
     *
     * @param map
     * @param flag
     */
    public void getMyActivityAttentions(Map<String, Object> map, int flag) {
        String getMyActivityAttentions = "Activity/GetActivitiesByUserId";
        // This and getMyPublishActivity call the same Activity/GetActivitiesByUserId path, so any
        // difference in results comes from the map the caller supplies, and the replies are parsed
        // into different beans.
        HttpUtils.getRequesDateBeanObject(getMyActivityAttentions, map, MyActivityAttentionBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 我的活动（我参与的）
     *
     * @param map
     * @param flag
     */
    public void getMyPublishActivity(Map<String, Object> map, int flag) {
        String getMyPublishActivity = "Activity/GetActivitiesByUserId";
        // The reply is parsed into MyActivityBean, whereas getMyActivityAttentions parses the same
        // endpoint into MyActivityAttentionBean.
        HttpUtils.getRequesDateBeanObject(getMyPublishActivity, map, MyActivityBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 取消报名
     *
     * @param map
     * @param flag
     */
    public void getResultQuXiao(Map<String, Object> map, int flag) {
        String getResultQuXiao = "Activity/CancelRegisterForActivity";
        // Cancelling a registration reads its reply into AgressAddFriend rather than ObjectBean.
        HttpUtils.getRequesDateBeanObject(getResultQuXiao, map, AgressAddFriend.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 关闭报名
     *
     * @param map
     * @param flag
     */
    public void getCloseBaoMing(Map<String, Object> map, int flag) {
        String getCloseBaoMing = "Activity/ClosingDateForActivity";
        HttpUtils.getRequesDateBeanObject(getCloseBaoMing, map, ObjectBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 发布活动里面的取消活动
     *
     * @param map
     * @param flag
     */
    public void getCalcelActivity(Map<String, Object> map, int flag) {
        String getCalcelActivity = "Activity/CancelActivity";
        // The cancel action uses the GET-style helper, and its outcome is parsed into ObjectBean.
        HttpUtils.getRequesDateBeanObject(getCalcelActivity, map, ObjectBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 发布活动里面的追加活动
     *
     * @param map
     * @param flag
     */
    public void getAddActivityBuChong(Map<String, Object> map, int flag) {
        String getAddActivityBuChong = "Activity/ActivitySupplementAdd";
        // This is the only post in this presenter; the supplement fields travel in the
        // Object-valued map.
        HttpUtils.postRequestDataYesObject(getAddActivityBuChong, map, ObjectBean.class, new BaseObServer<>(getMvpView(), flag));
    }
}
