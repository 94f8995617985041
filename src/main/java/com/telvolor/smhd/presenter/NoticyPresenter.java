/*
 * Sends the requests behind publishing a community post: uploading its photos, creating the post,
 * listing system tags, searching tags by the caller's keys and adding a new tag. Each method
 * forwards the map, a fixed path and a model class to HttpUtils, with a new observer for the
 * current view and tag. The upload, create and add calls use postRequestDataYesObject.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AddBiaoQianBean;
import com.telvolor.smhd.model.AddJiJinBean;
import com.telvolor.smhd.model.AddJiJinImagesBean;
import com.telvolor.smhd.model.SearshListBean;
import com.telvolor.smhd.model.TagListBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class NoticyPresenter extends BasePresenter<IMvpView> {
    public void postNoticyData(Map<String, Object> maps, int tag) {
        HttpUtils.postRequestDataYesObject
                ("Community/AddDynamics", maps, AddJiJinBean.class,
                        new BaseObServer<AddJiJinBean>(getMvpView(), tag));
    }

    /**
     * The photo upload and the post creation are separate requests that nothing here links. The
     * caller decides what from the AddJiJinImagesBean result goes into the map for postNoticyData.
     */
    public void postPubLishPhoto(Map<String, Object> maps, int tag) {
        HttpUtils.postRequestDataYesObject
                ("Upload/UploadDynamicsPhoto", maps, AddJiJinImagesBean.class,
                        new BaseObServer<AddJiJinImagesBean>(getMvpView(), tag));
    }

    public void getTagList(Map<String, Object> map, int tag){
        HttpUtils.getRequesDateBeanObject
                ("Community/GetSystemDynamicsTagList", map, TagListBean.class,
                        new BaseObServer<TagListBean>(getMvpView(), tag));
    }

    public void getKeyWordList(Map<String, Object> map, int tag){
        HttpUtils.getRequesDateBeanObject
                ("Community/GetDynamicsTagList", map, SearshListBean.class,
                        new BaseObServer<SearshListBean>(getMvpView(), tag));
    }
    /**
     * Adding a tag is separate from the two tag lists, so the lists hold the new tag only if the
     * caller requests them again.
     */
    public void getAddTagsName(Map<String, Object> map, int tag){
        HttpUtils.postRequestDataYesObject
                ("Community/AddDynamicsTag", map, AddBiaoQianBean.class,
                        new BaseObServer<AddBiaoQianBean>(getMvpView(), tag));
    }
}
