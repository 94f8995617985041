/*
 * Covers the shared community-book features: publishing and editing a book, uploading its photo,
 * loading categories, the book list and one book's details, and adding or cancelling a collection
 * mark. Writes that carry book data (publish, photo upload and update) go through the post-style
 * helper. Reads and the two collection calls go through the get-style one. Each call builds a new
 * BaseObServer from the current view and the caller's int, so the presenter holds no request state
 * between calls.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CommunityBookClassificationBean;
import com.telvolor.smhd.model.CommunityLibraryDetailsBean;
import com.telvolor.smhd.model.LibrayBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * Collecting and uncollecting are separate endpoints, not one toggle as with likes, so the caller
 * picks the method from the book's current state. Publishing and updating likewise use different
 * paths: PublishCommunityBookInfo for a new book and UpdateCommunityBook for an existing one. The
 * photo upload passes PublishImagesBean, the model the post and publicity-station uploads also
 * use.
 */
public class CommunityLibraryPresenter extends BasePresenter<IMvpView> {
    /**
     * 发布图书
     *
     * @param params 参数
     * @param charac 游标
     */
    public void getCommunityLibraryPublish(Map<String, Object> params, int charac) {
        //ObjectBean
        HttpUtils.postRequestDataYesObject("Community/PublishCommunityBookInfo", params, ObjectBean.class, new BaseObServer(getMvpView(), charac));
    }

    /**
     * 图书分类
     *
     * @param params 参数
     * @param charac 游标
     */
    public void getCommunityLibraryType(Map<String, Object> params, int charac) {
        //CommunityBookClassificationBean
        HttpUtils.getRequesDateBeanObject("Community/GetCommunityBookCategoryList", params, CommunityBookClassificationBean.class, new BaseObServer(getMvpView(), charac));
    }

    /**
     * 上传图书图片
     *
     * @param params 参数
     * @param charac 游标
     */
    public void getCommunityLibraryImages(Map<String, Object> params, int charac) {
        //PublishImagesBean
        HttpUtils.postRequestDataYesObject("Upload/UploadCommunityBookPhoto", params, PublishImagesBean.class, new BaseObServer(getMvpView(), charac));
    }

    /**
     * 获取图书列表
     *
     * @param params 参数
     * @param charac 游标
     */
    public void getCommunityLibraryList(Map<String, Object> params, int charac) {
        //LibrayBean.class
        HttpUtils.getRequesDateBeanObject("Community/GetCommunityBookList", params, LibrayBean.class, new BaseObServer(getMvpView(), charac));
    }


    /**
     * 图书详情
     *
     * @param params 参数
     * @param charac 游标
     */
    public void getCommunityLibraryDetails(Map<String, Object> params, int charac) {
        //CommunityLibraryDetailsBean.class
        HttpUtils.getRequesDateBeanObject("Community/SelectCommunityBookById", params, CommunityLibraryDetailsBean.class, new BaseObServer(getMvpView(), charac));
    }


    /**
     * 图书详情收藏
     *
     * @param params 参数
     * @param charac 游标
     */
    public void getCommunityLibraryDetailsShouCang(Map<String, Object> params, int charac) {
        //ObjectBean.class
        HttpUtils.getRequesDateBeanObject("Community/AddCommunityBookCollection", params, ObjectBean.class, new BaseObServer(getMvpView(), charac));
    }


    /**
     * 图书详情取消收藏
     *
     * @param params 参数
     * @param charac 游标
     */
    public void getCommunityLibraryDetailsQuXiaoShouCang(Map<String, Object> params, int charac) {
        //ObjectBean.class
        HttpUtils.getRequesDateBeanObject("Community/CancleCommunityBookCollection", params, ObjectBean.class, new BaseObServer(getMvpView(), charac));
    }

    /**
     *
     * 修改社区图书
     */
    public void getCommunityLibraryBookUpDate(Map<String, Object> params, int charac) {
        //ObjectBean.class
        HttpUtils.postRequestDataYesObject("Community/UpdateCommunityBook", params, ObjectBean.class, new BaseObServer(getMvpView(), charac));
    }

}
