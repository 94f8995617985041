/*
 * Backs the activity search screen with a keyword search, the province list, an area-by-code
 * lookup and the full category list. Each is fetched with getRequesDateBeanObject and delivered to
 * the attached view through a BaseObServer holding the caller's flag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ActivityFenLeiGBean;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.model.SearchListBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class SearchListPresenter extends BasePresenter<IMvpView> {

    public void getSearchDatas(Map<String, Object> map, int flag) {
        String linkSearchDatas = "Activity/SelectActivityListByKeyWord";
        HttpUtils.getRequesDateBeanObject(linkSearchDatas, map, SearchListBean.class, new BaseObServer<SearchListBean>(getMvpView(), flag));
    }

    /**
     * The province and area lookups use the same Location paths as the other location presenters,
     * and here both parse into ProvincesBean.
     */
    public void setProvinceData(Map<String, Object> map, int flag) {
        String linkSelectProvinces = "Location/SelectProvinces";
        HttpUtils.getRequesDateBeanObject(linkSelectProvinces, map, ProvincesBean.class, new BaseObServer<ProvincesBean>(getMvpView(), flag));
    }

    public void getAreaByCodeCData(Map<String, Object> map, int flag) {
        String linkAreaByCode = "Location/SelectAreaByCode";
        HttpUtils.getRequesDateBeanObject(linkAreaByCode, map, ProvincesBean.class, new BaseObServer<ProvincesBean>(getMvpView(), flag));
    }

    public void getActivityTypeData(Map<String, Object> map, int flag) {
        String linkActicityType = "Activity/GetAllActivtyCategoryList";
        // The category list is parsed into ActivityFenLeiGBean, separate from the search results
        // bean.
        HttpUtils.getRequesDateBeanObject(linkActicityType, map, ActivityFenLeiGBean.class, new BaseObServer<ActivityFenLeiGBean>(getMvpView(), flag));
    }

}
