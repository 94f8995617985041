/*
 * Drives the user's own community-book list: fetching it, changing a book's listing state,
 * deleting a book and updating another book state flag. All four calls use the get-style HttpUtils
 * helper with the caller's map. Only the list call passes a model other than ObjectBean.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CommunityLibraryListBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * The parameters are named charac here but play the same role as character elsewhere; they go only
 * into the BaseObServer.
 */
public class CommunityLibraryMyPresenter extends BasePresenter<IMvpView> {

    /***
     * 我的小区图书
     *
     * @param params 请求参数
     * @param charac 游标
     */
    public void getCommunityLibraryMyDatas(Map<String, Object> params, int charac) {
        //CommunityLibraryListBean
        HttpUtils.getRequesDateBeanObject("Community/GetCommunityBookListByUserId", params, CommunityLibraryListBean.class, new BaseObServer(getMvpView(), charac));
    }


    /**
     * 上下架
     *
     * @param params
     * @param charac
     */
    public void getCommunityLibraryUpDown(Map<String, Object> params, int charac) {
        //ObjectBean
        HttpUtils.getRequesDateBeanObject("Community/UpdateCommunityBookSate", params, ObjectBean.class, new BaseObServer(getMvpView(), charac));
    }


    /**
     * 删除
     *
     * @param params
     * @param charac
     */
    public void getCommunityLibraryDelete(Map<String, Object> params, int charac) {
        //ObjectBean
        HttpUtils.getRequesDateBeanObject("Community/DeleteCommunityBookInfo", params, ObjectBean.class, new BaseObServer(getMvpView(), charac));
    }

    /**
     * Sends Community/UpdateBookCBState, an endpoint separate from the listing change in
     * getCommunityLibraryUpDown; both pass ObjectBean and take every field from the caller's map.
     */
    public void getUpDateUpdateBookCBState(Map<String, Object> params, int charac) {
        //ObjectBean
        HttpUtils.getRequesDateBeanObject("Community/UpdateBookCBState", params, ObjectBean.class, new BaseObServer(getMvpView(), charac));
    }

}
