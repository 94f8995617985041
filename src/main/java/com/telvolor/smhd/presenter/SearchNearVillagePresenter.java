/*
 * Looks up communities by name and the communities tied to a user, parsing each reply into its own
 * bean and passing it to the attached view through a BaseObServer with the caller's flag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.FocusnCommunityBean;
import com.telvolor.smhd.model.SearchNearVilllageBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class SearchNearVillagePresenter extends BasePresenter<IMvpView> {
    public void getSearchNearVillage(Map<String, Object> map, int flag) {
        // Same path as SearchNeighborhoodPresenter, but parsed here into SearchNearVilllageBean
        // instead of SearchNeighborhoodBean.
        String linkSearchNearVillage = "Community/SelectCommunityByName";
        HttpUtils.getRequesDateBeanObject(linkSearchNearVillage, map, SearchNearVilllageBean.class, new BaseObServer<SearchNearVilllageBean>(getMvpView(), flag));
    }

    public void getFocusOnCommunity(Map<String, Object> map, int flag) {
        String linkFocusonComm = "Community/SelectCommunityByUserId";
        HttpUtils.getRequesDateBeanObject(linkFocusonComm, map, FocusnCommunityBean.class, new BaseObServer<FocusnCommunityBean>(getMvpView(), flag));
    }
}
