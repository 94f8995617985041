/*
 * Runs a single community-by-name search through getRequesDateBeanObject, parses the reply into
 * SearchNeighborhoodBean and hands it to the attached view through a BaseObServer that carries the
 * caller's flag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.SearchNeighborhoodBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class SearchNeighborhoodPresenter extends BasePresenter<IMvpView> {

    public void getSearchNeighborhood(Map<String, Object> map, int flag) {
        String linkSearchNeighborhood = "Community/SelectCommunityByName";
        HttpUtils.getRequesDateBeanObject(linkSearchNeighborhood, map, SearchNeighborhoodBean.class, new BaseObServer<SearchNeighborhoodBean>(getMvpView(), flag));
    }
}
