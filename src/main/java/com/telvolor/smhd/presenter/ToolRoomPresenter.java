/*
 * Covers tool-room requests for an IMvpView through Community and Upload endpoints: list and
 * detail, adding and cancelling a collection entry, publishing with a photo upload, category
 * lookup, the user's own list, rent and shelf state changes, deletion and editing. Publishing, the
 * photo upload and editing go through postRequestDataYesObject, and every other call goes through
 * getRequesDateBeanObject. Each method hands over the caller's map and type unchanged, plus a new
 * BaseObServer holding the current view.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ClassificationBean;
import com.telvolor.smhd.model.MyToolRoomBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.model.ToolRoomBean;
import com.telvolor.smhd.model.ToolRoomDetailsBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class ToolRoomPresenter extends BasePresenter<IMvpView> {

    /*
     *   工具间列表
     * */
    public void getToolRoomDatas(Map<String, Object> map, int type) {
        String link = "Community/GetCommunityToolsList";
        HttpUtils.getRequesDateBeanObject(link, map, ToolRoomBean.class, new BaseObServer<>(getMvpView(), type));
    }

    /*
     *   工具间详情
     * */
    public void getToolRoomDetailsDatas(Map<String, Object> map, int type) {
        String link = "Community/SelectCommunityToolsById";
        // The detail is parsed as ToolRoomDetailsBean, a different class from the list's
        // ToolRoomBean, so list and detail results reach the observer as distinct types.
        HttpUtils.getRequesDateBeanObject(link, map, ToolRoomDetailsBean.class, new BaseObServer<>(getMvpView(), type));
    }

    /*
     *   工具间详情----收藏
     * */
    public void getToolRoomDetailsshouchang(Map<String, Object> map, int type) {
        String link = "Community/AddCommunityToolsCollection";
        // Adding and cancelling a collection entry use separate endpoints, and both parse only an
        // ObjectBean. The tool to act on is identified solely through the map.
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<>(getMvpView(), type));
    }

    /*
     *   工具间详情----取消收藏
     * */
    public void getToolRoomDetailsquxiao(Map<String, Object> map, int type) {
        String link = "Community/CancleCommunityToolsCollection";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<>(getMvpView(), type));
    }

    /*
     *   发布工具间
     * */
    public void getPublishTooleRomm(Map<String, Object> map, int type) {
        String link = "Community/PublishCommunityTool";
        // Publishing sends the map through the post helper and reads back only an ObjectBean, so
        // nothing from the new tool is returned in a typed form.
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<>(getMvpView(), type));
    }

    /*
     *   发布工具间----发布图片
     * */
    public void poshBroadCastImages(Map<String, Object> map, int type) {
        String link = "Upload/UploadCommunityToolsPhoto";
        // Unlike the other post-helper calls here, this reply is parsed as PublishImagesBean
        // rather than ObjectBean, giving the observer an image-specific result for this type.
        HttpUtils.postRequestDataYesObject(link, map, PublishImagesBean.class, new BaseObServer<>(getMvpView(), type));
    }

    /*
     *   工具间分类列表
     * */
    public void poshCategoryText(Map<String, Object> map, int type) {
        String link = "Community/GetToolsCategoryList";
        // Category lookup is a read through getRequesDateBeanObject that parses into
        // ClassificationBean.
        HttpUtils.getRequesDateBeanObject(link, map, ClassificationBean.class, new BaseObServer<>(getMvpView(), type));
    }

    /*
     *   我的-工具间列表
     * */
    public void getMyPublishToolRomm(Map<String, Object> map, int type) {
        String link = "Community/GetCommunityToolsByUserId";
        // The user's own list parses into MyToolRoomBean, which is separate from ToolRoomBean used
        // by the general list.
        HttpUtils.getRequesDateBeanObject(link, map, MyToolRoomBean.class, new BaseObServer<>(getMvpView(), type));
    }

    /*
     *   我的-工具间列表--出租状态
     * */
    public void getUpDateisLease(Map<String, Object> map, int type) {
        String link = "Community/UpdateCommunityToolRentSate";
        // Rent state and shelf state are changed through two separate endpoints. Each call carries
        // only what the map holds and returns an ObjectBean.
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<>(getMvpView(), type));
    }

    /*
     *   我的-工具间列表--上架下架状态
     * */
    public void getUpDateisPutaway(Map<String, Object> map, int type) {
        String link = "Community/UpdateCommunityToolSate";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<>(getMvpView(), type));
    }

    /*
     *   我的-工具间列表--删除
     * */
    public void getDeleteCommunityTool(Map<String, Object> map, int type) {
        String link = "Community/DeleteCommunityTool";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<>(getMvpView(), type));
    }

    /*
     *   我的-工具间列表--编辑上传
     * */
    public void getUpDateTooles(Map<String, Object> map, int type) {
        String link = "Community/UpdateCommunityTool";
        // Editing uses postRequestDataYesObject, as publishing does, but targets
        // UpdateCommunityTool instead of PublishCommunityTool.
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<>(
                getMvpView(), type));
    }
}
