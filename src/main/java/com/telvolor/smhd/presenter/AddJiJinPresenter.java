/*
 * Holds the uploads and inserts used when adding activity highlights: a video cover photo,
 * highlight photos, an upload token request and the highlight entry itself. Each method passes the
 * caller's map and tag straight to an HttpUtils helper with a fixed path and reply class. The
 * result is wrapped in a BaseObServer for getMvpView(). The presenter keeps no state between these
 * calls.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AddJiJinBean;
import com.telvolor.smhd.model.AddJiJinImagesBean;
import com.telvolor.smhd.model.PublichQiNiuYunBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class AddJiJinPresenter extends BasePresenter<IMvpView> {

    /*
    上传视频封面图片
     */
    public void getUploadVideoCoverPhoto(Map<String, Object> params, final int tag) {
        HttpUtils.postRequestDataYesObject("Upload/UploadVideoCoverPhoto", params, PublishImagesBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    //添加活动锦集数据

    public void setAddActivityJiJin(Map<String, String> params, final int tag) {
        // This is the only method here that takes Map<String, String> and uses postRequestDataYes
        // instead of postRequestDataYesObject, so callers must turn any non-string values into
        // strings first.
        HttpUtils.postRequestDataYes("Activity/InsertActivityHighlights", params, AddJiJinBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    //上传图片

    public void setAddActivityImages(Map<String, Object> params, final int tag) {
        HttpUtils.postRequestDataYesObject("Upload/UploadActivityHighlightPhoto", params, AddJiJinImagesBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }

    /*
    七牛云
     */
    public void getQINiuYunToKen(Map<String, Object> params, final int tag) {
        HttpUtils.getRequesDateBeanObject("Upload/GetQiNiuToken", params, PublichQiNiuYunBean.class,
                new BaseObServer<Object>(getMvpView(), tag));
    }
}
