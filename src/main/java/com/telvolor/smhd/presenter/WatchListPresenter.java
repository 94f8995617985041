/*
 * Wraps Community endpoints for an IMvpView: listing the user's communities, cancelling one,
 * updating identity settings and saving a new sort order. The first three go through
 * getRequesDateBeanObject, and the sort update goes through postRequestDataYesObject. Each passes
 * the caller's map and type with a BaseObServer built from the current view.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.FocusnCommunityBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.UnfriendedBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class WatchListPresenter extends BasePresenter<IMvpView> {
    public void getWatchListDatas(Map<String, Object> map, int type) {
        String link = "Community/SelectCommunityByUserId";
        HttpUtils.getRequesDateBeanObject(link, map, FocusnCommunityBean.class, new BaseObServer<>(getMvpView(), type));
    }

    /*
     *   列表-取消关注
     * */
    public void getWatchListCanl(Map<String, Object> map, int type) {
        String link = "Community/CancelCommunityIdentity";
        // Cancelling is parsed into UnfriendedBean rather than ObjectBean, so this result reaches
        // the observer typed as UnfriendedBean.
        HttpUtils.getRequesDateBeanObject(link, map, UnfriendedBean.class, new BaseObServer<>(getMvpView(), type));
    }

    /*
     *   列表  微行邻、微之家村务公开信息查看权限设置
     * */
    public void upDateIdentity(Map<String, Object> map, int type) {
        String link = "Community/UpdateCommunityIdentity";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<>(getMvpView(), type));
    }

    /*
     *   微之家--设置--小区排序
     * */
    public void upDateCommunityCort(Map<String, Object> map, int type) {
        String link = "Community/UpdateCommunityIdentitySort";
        // The sort order is the only call here sent through the post helper, and its observer is
        // written with an explicit ObjectBean type argument.
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), type));
    }
}
