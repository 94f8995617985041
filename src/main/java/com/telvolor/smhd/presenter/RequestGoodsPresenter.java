/*
 * Sends return-order requests for the attached view: submitting an order, fetching the problem
 * list, and uploading photos. Each call passes the caller's map and flag to HttpUtils with a fresh
 * BaseObServer.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AddJiJinImagesBean;
import com.telvolor.smhd.model.ReauestGoodsBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class RequestGoodsPresenter extends BasePresenter<IMvpView> {
    /**
     * The order submission and the photo upload both parse into AddJiJinImagesBean. This one takes
     * a String-valued map through postRequestDataYes, while the upload takes an Object-valued map
     * through postRequestDataYesObject.
     */
    public void setAddComReturn(Map<String, String> map, int flag) {
        String linkAddComReturnOrder = "ComReturnOrder/AddComReturnOrder";
        HttpUtils.postRequestDataYes(linkAddComReturnOrder, map, AddJiJinImagesBean.class, new BaseObServer<AddJiJinImagesBean>(getMvpView(), flag));
    }
    public void getRequestGoodsDatas(Map<String, String> map, int flag) {
        String linkGetRequestGoodsData = "ComReturnOrder/GetRComProblemList";
        // The only read in this class; it takes a String-valued map and parses the reply into
        // ReauestGoodsBean.
        HttpUtils.getRequesDateBean(linkGetRequestGoodsData, map, ReauestGoodsBean.class, new BaseObServer<ReauestGoodsBean>(getMvpView(), flag));
    }

    public void getPublishImages(Map<String, Object> map, int flag) {
        String linkPublishImages = "Upload/UploadComReturnOrderPhoto";
        HttpUtils.postRequestDataYesObject(linkPublishImages, map, AddJiJinImagesBean.class, new BaseObServer<AddJiJinImagesBean>(getMvpView(), flag));
    }
}
