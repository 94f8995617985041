/*
 * Maps each server operation for societies, activities, highlights, payments, uploads and location
 * lookups to one relative request path and one response bean type, then hands both to HttpUtils
 * together with the caller's parameter map. Reads, deletes, likes and several other state changes
 * go through getRequesDateBeanObject. Creates, joins, uploads to Upload/ paths and most content
 * updates go through postRequestDataYesObject. Every call wraps the view from getMvpView() and the
 * caller's flag in a new BaseObServer, so results reach the attached view instead of being
 * returned. The presenter declares no fields of its own, so no call here depends on an earlier
 * one.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.ActTopBannerBean;
import com.telvolor.smhd.model.ActivityJiJinVideoBean;
import com.telvolor.smhd.model.ActivityLeftBean;
import com.telvolor.smhd.model.ActivityListBean;
import com.telvolor.smhd.model.ActivityPingLunVideoBean;
import com.telvolor.smhd.model.ActivityTypesBean;
import com.telvolor.smhd.model.ActivityVideoBean;
import com.telvolor.smhd.model.AdministarShenTuanBean;
import com.telvolor.smhd.model.AssociationBBSDetilsBean;
import com.telvolor.smhd.model.AssociationDetailBean;
import com.telvolor.smhd.model.AssociationDetailsBean;
import com.telvolor.smhd.model.AssociationHomeBean;
import com.telvolor.smhd.model.AssociationHuiFuBean;
import com.telvolor.smhd.model.AssociationListBean;
import com.telvolor.smhd.model.AssociationMyJoinedFragmentBean;
import com.telvolor.smhd.model.AssociationNotificationBean;
import com.telvolor.smhd.model.AssociationPingLunListBean;
import com.telvolor.smhd.model.CommunityListBean;
import com.telvolor.smhd.model.CommunityManagerBean;
import com.telvolor.smhd.model.CommunitySearchBean;
import com.telvolor.smhd.model.CreateSheTuanBean;
import com.telvolor.smhd.model.CreateSheTuanTypeBean;
import com.telvolor.smhd.model.DistrictBean;
import com.telvolor.smhd.model.FenZhiAssociationBean;
import com.telvolor.smhd.model.GetMySheTuanbean;
import com.telvolor.smhd.model.GroupMessageBean;
import com.telvolor.smhd.model.GuishuBean;
import com.telvolor.smhd.model.IntegralZuChengBean;
import com.telvolor.smhd.model.IntegrealBean;
import com.telvolor.smhd.model.IsRenZhengBean;
import com.telvolor.smhd.model.JiaoFeiGuanLiBean;
import com.telvolor.smhd.model.MassOrganHomePageBean;
import com.telvolor.smhd.model.MembersAssocitionBean;
import com.telvolor.smhd.model.MyActivityBean;
import com.telvolor.smhd.model.MyActivityCateoryBean;
import com.telvolor.smhd.model.MyActivityEvaluateBean;
import com.telvolor.smhd.model.MyActivityPhotomontBean;
import com.telvolor.smhd.model.MyAssociationListBean;
import com.telvolor.smhd.model.MyCommunityJoinedShequListBean;
import com.telvolor.smhd.model.MyGuiShuBean;
import com.telvolor.smhd.model.MyNatShopListBean;
import com.telvolor.smhd.model.MyNeighBorhBean;
import com.telvolor.smhd.model.NewUpDateHobbyChildBean;
import com.telvolor.smhd.model.NewUpDateHobbyGroupBean;
import com.telvolor.smhd.model.NotificationDetailsBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.PankingListSheTuanBean;
import com.telvolor.smhd.model.PayMentTermBean;
import com.telvolor.smhd.model.PayTheFeesListbean;
import com.telvolor.smhd.model.PayTheFeesOrderBean;
import com.telvolor.smhd.model.PaymentTermDetailsBean;
import com.telvolor.smhd.model.PerfectDetailsBean;
import com.telvolor.smhd.model.PhotoAbumListBean;
import com.telvolor.smhd.model.PhotoAlbumDetailsListBean;
import com.telvolor.smhd.model.PingLunDetailsBean;
import com.telvolor.smhd.model.PrincipalBean;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.model.PublichQiNiuYunBean;
import com.telvolor.smhd.model.PublishActivityBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.model.RankingListPrivateBean;
import com.telvolor.smhd.model.ScreenBean;
import com.telvolor.smhd.model.SearchSheTuanListBean;
import com.telvolor.smhd.model.SheTuanFansBean;
import com.telvolor.smhd.model.SheTuanListBean;
import com.telvolor.smhd.model.SheTuanShenHeBean;
import com.telvolor.smhd.model.ShenQingObjBean;
import com.telvolor.smhd.model.TheSearchBean;
import com.telvolor.smhd.model.UpDateXiehuiBean;
import com.telvolor.smhd.model.VideoHuiFuListBean;
import com.telvolor.smhd.model.VillageBean;
import com.telvolor.smhd.model.WhetherIsShopBean;
import com.telvolor.smhd.model.XieHuiBean;
import com.telvolor.smhd.model.XieHuiGuanLiBean;
import com.telvolor.smhd.model.XieHuiTypeBean;
import com.telvolor.smhd.model.integrelRecordBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * Bound to IMvpView, so one view interface receives every bean type these methods request. Besides
 * the view, the flag is the only per-call value that reaches each BaseObServer, which is how a
 * view holding several requests can tell their replies apart.
 */
public class ActivityPresenter extends BasePresenter<IMvpView> {

    /**
     * 获取社团类型
     */
    public void getXieHuiType(Map<String, Object> map, final int flag) {
        // The map goes to HttpUtils exactly as the caller built it. This method adds no keys and
        // does not copy the map, so any paging or filter values are the caller's to supply.
        String link = "Society/GetSocietyCategoryList";
        // getMvpView() is read when this line runs, so the observer holds whatever view is
        // attached at call time, not at reply time. A new BaseObServer is built for each request
        // and is shared with no other request.
        HttpUtils.getRequesDateBeanObject(link, map, XieHuiTypeBean.class, new BaseObServer<XieHuiTypeBean>(getMvpView(), flag));
    }

    /**
     * 获取社团列表
     */
    public void getXieHui(Map<String, Object> map, final int flag) {
        // Apart from the path, this differs from getXieHuiType only in the bean the observer is
        // typed to, XieHuiBean.
        String link = "Society/GetSocietyListByCategoryId";
        HttpUtils.getRequesDateBeanObject(link, map, XieHuiBean.class, new BaseObServer<XieHuiBean>(getMvpView(), flag));
    }

    /**
     * 获取全部社团数据
     *
     * @param map
     * @param flag
     */
    public void getAllSheTuanData(Map<String, Object> map, final int flag) {
        // CommunityListBean is also the reply type of getTongChengDatas, getTuiJianDatas,
        // getGetLocalSheTuanList and getGetAllSheTuanList, so a change to that bean affects how
        // all five responses are read.
        String link = "Society/GetAllSheTuanListSe";
        HttpUtils.getRequesDateBeanObject(link, map, CommunityListBean.class, new BaseObServer<CommunityListBean>(getMvpView(), flag));
    }

    /**
     * 获取同城社团数据
     *
     * @param map
     * @param flag
     */
    public void getTongChengDatas(Map<String, Object> map, final int flag) {
        // Differs from getGetLocalSheTuanList only by the Se suffix on the path. Both decode into
        // CommunityListBean, so one bean has to fit both endpoints' replies.
        String link = "Society/GetLocalSheTuanListSe";
        HttpUtils.getRequesDateBeanObject(link, map, CommunityListBean.class, new BaseObServer<CommunityListBean>(getMvpView(), flag));
    }

    /**
     * 获取推荐社团数据
     *
     * @param map
     * @param flag
     */
    public void getTuiJianDatas(Map<String, Object> map, final int flag) {
        // A third list path feeding the shared CommunityListBean, sent through the same GET helper
        // as the all and same-city lists above.
        String link = "Society/GetRecommendSheTuanList";
        HttpUtils.getRequesDateBeanObject(link, map, CommunityListBean.class, new BaseObServer<CommunityListBean>(getMvpView(), flag));
    }

    /**
     * 获取我的社团数据
     */
    public void getGetMySheTuanList(Map<String, Object> map, final int flag) {
        // Replies with GetMySheTuanbean, a type used by no other method here, unlike the joined,
        // followed and managed lists further down that share SheTuanListBean.
        String link = "Society/GetMySheTuanList";
        HttpUtils.getRequesDateBeanObject(link, map, GetMySheTuanbean.class, new BaseObServer<GetMySheTuanbean>(getMvpView(), flag));
    }

    /**************************************************************************************************************************************************
     ***************** 活动相关接口 ********************************************************************************************************************
     ***********************************************************************************************************************************************/

    /**
     * 发布活动获取活动类型接口
     *
     * @param map
     * @param flag
     */
    public void GetActivtyCategoryList(Map<String, Object> map, final int flag) {
        // Activity/GetActivtyCategoryList is requested by three methods, each decoding into a
        // different bean: NewUpDateHobbyGroupBean here, ActivityLeftBean in getLeftData and
        // ScreenBean in getScreenData. The path alone does not fix the response type; the method
        // called does.
        String link = "Activity/GetActivtyCategoryList";
        HttpUtils.getRequesDateBeanObject(link, map, NewUpDateHobbyGroupBean.class, new BaseObServer<NewUpDateHobbyGroupBean>(getMvpView(), flag));
    }

    /**
     * 发布活动二级分类接口
     *
     * @param map
     * @param flag
     */
    public void GetSecondActivtyCategoryList(Map<String, Object> map, final int flag) {
        // Returns NewUpDateHobbyChildBean, the second-level match to the group bean above. The
        // first-level choice can only reach the server through keys the caller puts in the map.
        String link = "Activity/GetSecondActivtyCategoryList";
        HttpUtils.getRequesDateBeanObject(link, map, NewUpDateHobbyChildBean.class, new BaseObServer<NewUpDateHobbyChildBean>(getMvpView(), flag));
    }

    /**
     * 活动意向提交接口
     *
     * @param map
     * @param flag
     */
    public void UpdateUserActivityIntentionCategory(Map<String, Object> map, final int flag) {
        // This update goes through the GET helper, while the matching create,
        // getAddUserActivityIntention, posts to AddUserActivityIntentionCategory. Both answer with
        // the generic ObjectBean.
        String link = "Activity/UpdateUserActivityIntentionCategory";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 获取社团总积分榜
     *
     * @param map
     * @param flag
     */
    public void GetActivitiesPointTotalList(Map<String, Object> map, final int flag) {
        // Uses the Society controller although it sits under the activity heading, and decodes the
        // points total list into IntegralZuChengBean.
        String link = "Society/GetActivitiesPointTotalList";
        HttpUtils.getRequesDateBeanObject(link, map, IntegralZuChengBean.class, new BaseObServer<IntegralZuChengBean>(getMvpView(), flag));
    }

    /**
     * 获取我的积分记录
     *
     * @param map
     * @param flag
     */
    public void getGetUserActivitiesPointsRecordList(Map<String, Object> map, final int flag) {
        // The bean class integrelRecordBean begins with a lower-case letter. As in every method
        // here, the class literal and the observer's type argument name the same class.
        String link = "Society/GetUserActivitiesPointsRecordList";
        HttpUtils.getRequesDateBeanObject(link, map, integrelRecordBean.class, new BaseObServer<integrelRecordBean>(getMvpView(), flag));
    }

    /**
     * 获取我的社团积分
     *
     * @param map
     * @param flag
     */
    public void GetIndexUserDailyQuest(Map<String, Object> map, final int flag) {
        // Decodes into IntegrealBean, a type requested nowhere else in this presenter.
        String link = "Society/GetIndexUserDailyQuest";
        HttpUtils.getRequesDateBeanObject(link, map, IntegrealBean.class, new BaseObServer<IntegrealBean>(getMvpView(), flag));
    }

    /**
     * 获取个人选择的社团集合
     *
     * @param map
     * @param flag
     */
    public void GetUserSocietyList(Map<String, Object> map, final int flag) {
        // Shares the path Society/GetUserSocietyList with getMyAssociationList, which decodes the
        // same response into MyAssociationListBean. The method called decides which of the two
        // beans the view receives.
        String link = "Society/GetUserSocietyList";
        HttpUtils.getRequesDateBeanObject(link, map, AssociationMyJoinedFragmentBean.class, new BaseObServer<AssociationMyJoinedFragmentBean>(getMvpView(), flag));
    }

    /**
     * 设置用户欢迎界面
     *
     * @param map
     * @param flag
     */
    public void getUpDateGuiShu(Map<String, Object> map, final int flag) {
        // Posts to UpdateSocietySetUserHome. The first-time add for the same record is
        // getAddGuiShu (AddSocietySetUserHome), and the existence check is getIsXieHui
        // (GetIsExistSocietySetUserHome).
        String link = "Society/UpdateSocietySetUserHome";
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 获取个人活动集锦列表
     *
     * @param map
     * @param flag
     */
    public void getMyActivityPhotomontageData(Map<String, Object> map, final int flag) {
        // Per-user highlights list, read into MyActivityPhotomontBean. The user is identified only
        // by whatever key the caller puts in the map.
        String link = "Activity/SelectActivityHighlightsListByUserId";
        HttpUtils.getRequesDateBeanObject(link, map, MyActivityPhotomontBean.class, new BaseObServer<MyActivityPhotomontBean>(getMvpView(), flag));
    }

    /**
     * 获取个人活动评论列表
     *
     * @param map
     * @param flag
     */
    public void getMyActivityEvaluateData(Map<String, Object> map, final int flag) {
        // Same pattern as the highlights list above, but the comment list is read into
        // MyActivityEvaluateBean.
        String link = "Activity/SelectActivityCommentListByUserId";
        HttpUtils.getRequesDateBeanObject(link, map, MyActivityEvaluateBean.class, new BaseObServer<MyActivityEvaluateBean>(getMvpView(), flag));
    }

    /**
     * 根据群组id查询群信息接口
     *
     * @param map
     * @param flag
     */
    public void getGroupDetails(Map<String, Object> map, final int flag) {
        // The only call to the ChatUserGroup controller in this presenter; GroupMessageBean is
        // used nowhere else.
        String link = "ChatUserGroup/GetChatUserGroupById";
        HttpUtils.getRequesDateBeanObject(link, map, GroupMessageBean.class, new BaseObServer<GroupMessageBean>(getMvpView(), flag));
    }
    /******************************************************** 根据id获取我的粉丝列表 **************************************************************************/

    /**
     * 根据id获取我的粉丝列表
     */
    public void getSheTuanFansList(Map<String, Object> map, final int flag) {
        // Follower list read from GetSheTuanCollectionMemberList into SheTuanFansBean. The word
        // Collection in the path also appears in AddSheTuanCollection and
        // GetCollectionSheTuanList, which getGuauZhuBtn and GetCollectionSheTuanList call.
        String link = "Society/GetSheTuanCollectionMemberList";
        HttpUtils.getRequesDateBeanObject(link, map, SheTuanFansBean.class, new BaseObServer<SheTuanFansBean>(getMvpView(), flag));
    }

    /********************************************** 根据申请人id获取校长信息 ***************************************************************************/

    /**
     * 根据申请人id获取校长信息
     */
    public void getPrincipalData(Map<String, Object> map, final int flag) {
        // The path string goes to HttpUtils unchanged, so it has to match the server route
        // character for character. The reply is decoded into PrincipalBean.
        String link = "Society/GetSheTaunJobList";
        HttpUtils.getRequesDateBeanObject(link, map, PrincipalBean.class, new BaseObServer<PrincipalBean>(getMvpView(), flag));
    }

    /************************************************** 更新首页社团 *********************************************************************************/

    /**
     * 更新首页社团数据
     */
    public void getAssociationData(Map<String, Object> map, final int flag) {
        // Index data filtered by activity category, read into UpDateXiehuiBean. Compare
        // getAssociationPage, which calls SelectSocietyIndex without the suffix and yields
        // AssociationHomeBean.
        String link = "Society/SelectSocietyIndexByActivtyCategory";
        HttpUtils.getRequesDateBeanObject(link, map, UpDateXiehuiBean.class, new BaseObServer<UpDateXiehuiBean>(getMvpView(), flag));
    }

    /********************************************* 根据用户id获取个人排行榜 ************************************************************************/

    /**
     * 根据用户id获取个人排行榜
     */
    public void getUserIdPrivate(Map<String, Object> map, final int flag) {
        // Personal ranking into RankingListPrivateBean. getSheTuanNum below loads the society
        // ranking from a sibling path into its own bean, so both can be requested side by side
        // under different flags.
        String link = "Society/GetUserPointTotalList";
        HttpUtils.getRequesDateBeanObject(link, map, RankingListPrivateBean.class, new BaseObServer<RankingListPrivateBean>(getMvpView(), flag));
    }

    /******************************************* 根据用户id获取社团排行榜 **************************************************************************/

    /**
     * 根据用户id获取社团排行榜
     */
    public void getSheTuanNum(Map<String, Object> map, final int flag) {
        // Society ranking read into PankingListSheTuanBean, the counterpart of getUserIdPrivate.
        String link = "Society/GetSheTuanPointTotalList";
        HttpUtils.getRequesDateBeanObject(link, map, PankingListSheTuanBean.class, new BaseObServer<PankingListSheTuanBean>(getMvpView(), flag));
    }

    /********************************************** 根据搜索关键字，搜索社团列表jr/colege/sharp *************************************************************************************/

    /**
     * 根据搜索关键字，搜索社团列表jr/colege/sharp
     */
    public void getSearchSheTuan(Map<String, Object> map, final int flag) {
        // The search keyword reaches the server only inside the map; this method contributes
        // nothing but the path and the bean type.
        String link = "Society/GetSheTuanListByKeyword";
        HttpUtils.getRequesDateBeanObject(link, map, SearchSheTuanListBean.class, new BaseObServer<SearchSheTuanListBean>(getMvpView(), flag));
    }

    /*********************************************** 删除社团相册 *************************************************************************************/

    /**
     * 删除社团相册
     */
    public void getDeleteXiangCe(Map<String, Object> map, final int flag) {
        // Deletion goes through the GET helper, as every delete in this class does. The reply is a
        // generic ObjectBean rather than an album-specific type.
        String link = "Society/DeleteSheTuanAlbum";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /************************************************ 删除编辑相册下面的照片 *********************************************************************************/

    /**
     * 删除照片
     */
    public void getUpDateDeleteImage(Map<String, Object> map, final int flag) {
        // Removes a photo through the GET helper. The reply is ObjectBean, not
        // PhotoAlbumDetailsListBean, so showing the updated album takes a separate
        // getPhotoAlbumDetailsList call.
        String link = "Society/DeleteSheTuanAlbumPhoto";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /********************************************* 获取相册下面的照片数据 *****************************************************************************/

    /**
     * 获取相册下面的照片数据
     */
    public void getPhotoAlbumDetailsList(Map<String, Object> map, final int flag) {
        // Album contents read into PhotoAlbumDetailsListBean, the list that getUpDateDeleteImage
        // and getVideoAndPhoto change.
        String link = "Society/GetSheTuanAlbumPhotoList";
        HttpUtils.getRequesDateBeanObject(link, map, PhotoAlbumDetailsListBean.class, new BaseObServer<PhotoAlbumDetailsListBean>(getMvpView(), flag));
    }

    /******************************************** 新增相册下面的图片视频 **************************************************************************/

    /**
     * 新增相册下面的图片视频
     */
    public void getVideoAndPhoto(Map<String, Object> map, final int flag) {
        // Registers new photos or videos on an album through the POST helper. The file upload is a
        // separate call, getPublishPhotoAlbumImage, whose PublishImagesBean reply differs from
        // this ObjectBean.
        String link = "Society/AddSheTuanAlbumPhoto";
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /*******************************************  上传相册 ************************************************************************************/

    /**
     * 上传相册
     */
    public void getPublishPhotoAlbumImage(Map<String, Object> map, final int flag) {
        // Four methods post files to Upload/ paths: this album upload, poshBroadCastImages,
        // getUploadActivityPhoto and getPublishSheTuan. All four read the reply into
        // PublishImagesBean.
        String link = "Upload/UploadSheTuanAlbumPhoto";
        HttpUtils.postRequestDataYesObject(link, map, PublishImagesBean.class, new BaseObServer<PublishImagesBean>(getMvpView(), flag));
    }

    /*********************************************** 获取普通成员列表信息 ****************************************************************************/

    /**
     * 获取普通成员列表信息
     *
     * @param map
     * @param flag
     */
    public void getPuTongYuanList(Map<String, Object> map, final int flag) {
        // MembersAssocitionBean is shared by this general-member list, getSearchChengYuan and
        // getSheTuanChengYuanList, so the three member requests are parsed into one shape.
        String link = "Society/GetSheTuanGeneralMemberList";
        HttpUtils.getRequesDateBeanObject(link, map, MembersAssocitionBean.class, new BaseObServer<MembersAssocitionBean>(getMvpView(), flag));
    }

    /********************************************* 获取相册列表数据 ***********************************************************************************/

    /**
     * 获取相册数据列表
     *
     * @param map
     * @param flag
     */
    public void getPhotoAbumList(Map<String, Object> map, final int flag) {
        // Album list read into PhotoAbumListBean. This is the list that getAddSheTuanAlbum and
        // getDeleteXiangCe change.
        String link = "Society/GetSheTuanAlbumList";
        HttpUtils.getRequesDateBeanObject(link, map, PhotoAbumListBean.class, new BaseObServer<PhotoAbumListBean>(getMvpView(), flag));
    }

    /******************************************** 添加相册 *****************************************************************************************/

    /**
     * 添加相册
     *
     * @param map
     * @param flag
     */
    public void getAddSheTuanAlbum(Map<String, Object> map, final int flag) {
        // Album creation is posted and answered with ObjectBean, so the new album shows up only
        // through a later getPhotoAbumList call.
        String link = "Society/AddSheTuanAlbum";
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /********************************************* 认证管理员管理人员信息 ******************************************************************************/

    /**
     * 认证管理员管理人员信息
     *
     * @param map
     * @param flag
     */
    public void getCommunityManagerManagementList(Map<String, Object> map, final int flag) {
        // Leader members are read into CommunityManagerBean, a separate type from the
        // MembersAssocitionBean used for the general and full member lists.
        String link = "Society/GetSheTuanLeaderMemberList";
        HttpUtils.getRequesDateBeanObject(link, map, CommunityManagerBean.class, new BaseObServer<CommunityManagerBean>(getMvpView(), flag));
    }

    /******************************************** 根据用户id，任命或撤下管理员 *****************************************************************************/

    /**
     * 根据用户id，任命或撤下管理员
     *
     * @param map
     * @param flag
     */
    public void getRenMing(Map<String, Object> map, final int flag) {
        // One SetSheTuanMember path handles this change, and the presenter adds no direction of
        // its own. Any appoint-or-remove choice has to be carried by keys in the map.
        String link = "Society/SetSheTuanMember";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /****************************************** 模糊检索社团成员列表 ***********************************************************************************/

    /**
     * 模糊检索社团成员列表
     *
     * @param map
     * @param flag
     */
    public void getSearchChengYuan(Map<String, Object> map, final int flag) {
        // The keyword search reuses MembersAssocitionBean, so search results and full member lists
        // can be shown by the same view code.
        String link = "Society/GetSheTuanMemberListByKeyword";
        HttpUtils.getRequesDateBeanObject(link, map, MembersAssocitionBean.class, new BaseObServer<MembersAssocitionBean>(getMvpView(), flag));
    }

    /******************************************** 根据用户id删除社团成员 *********************************************************************************/

    /**
     * 根据用户id删除社团成员
     *
     * @param map
     * @param flag
     */
    public void getDeleteChengYuan(Map<String, Object> map, final int flag) {
        // Member removal is sent through the GET helper and answered with ObjectBean, like the
        // other deletes here.
        String link = "Society/RemoveSheTuanMember";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /******************************************* 根据申请的社团ID获取成员列表 ***************************************************************************/

    /**
     * 根据申请的社团ID获取成员列表
     *
     * @param map
     * @param flag
     */
    public void getSheTuanChengYuanList(Map<String, Object> map, final int flag) {
        // Full member list from GetSheTuanAllMemberList, the third reader of
        // MembersAssocitionBean.
        String link = "Society/GetSheTuanAllMemberList";
        HttpUtils.getRequesDateBeanObject(link, map, MembersAssocitionBean.class, new BaseObServer<MembersAssocitionBean>(getMvpView(), flag));
    }

    /******************************************* 社团申请是否同意加入 *********************************************************************************/

    /**
     * 社团申请是否同意加入
     *
     * @param map
     * @param flag
     */
    public void getisSheTuanChengYuan(Map<String, Object> map, final int flag) {
        // Records the decision on a join request through GET with an ObjectBean reply. The pending
        // applicants it acts on come from getSheTuanShenHe as SheTuanShenHeBean.
        String link = "Society/IsAgreeJoinSheTuan";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /****************************************** 主页面中审核界面获取申请人数据 *********************************************************************************/

    /**
     * 根据申请的社团id获取申请人信息
     *
     * @param map
     * @param flag
     */
    public void getSheTuanShenHe(Map<String, Object> map, final int flag) {
        // Pending applicants are read into SheTuanShenHeBean, a type used only here.
        String link = "Society/GetSheTuanToAuditMemberList";
        HttpUtils.getRequesDateBeanObject(link, map, SheTuanShenHeBean.class, new BaseObServer<SheTuanShenHeBean>(getMvpView(), flag));
    }

    /********************************************** 删除我的社团 ******************************************************************************************/

    /**
     * 删除我的社团
     *
     * @param map
     * @param flag
     */
    public void getDeleteSheTuanA(Map<String, Object> map, final int flag) {
        // Sends DeleteSheTuan, while getDeleteSheTuan further down sends DeleteSheTuanNotice. The
        // two names differ only by the trailing A, so the path is what tells them apart.
        String link = "Society/DeleteSheTuan";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /******************************************* 根据用户id，获取用户实体店列表 ******************************************************************************/

    /**
     * 根据社团id，获取社团实体店列表
     *
     * @param map
     * @param flag
     */
    public void getSheTuanNatStore(Map<String, Object> map, final int flag) {
        // Reads GetSheTuanNatShopList into MyNatShopListBean, the same bean getGetUserNatShopList
        // reads from the Society-level GetSocietyNatShopList path.
        String link = "Society/GetSheTuanNatShopList";
        HttpUtils.getRequesDateBeanObject(link, map, MyNatShopListBean.class, new BaseObServer<MyNatShopListBean>(getMvpView(), flag));
    }

    /******************************************* 根据用户id，获取用户社区渠道商列表 ******************************************************************************/

    /**
     * 根据用户id，获取用户社区渠道商列表
     *
     * @param map
     * @param flag
     */
    public void getSheTuanNetStore(Map<String, Object> map, final int flag) {
        // Reads GetSheTuanComShopList into MyNeighBorhBean, which getGetUserComShopList also reads
        // from GetSocietyComShopList.
        String link = "Society/GetSheTuanComShopList";
        HttpUtils.getRequesDateBeanObject(link, map, MyNeighBorhBean.class, new BaseObServer<MyNeighBorhBean>(getMvpView(), flag));
    }

    /**
     * 删除推荐商家
     *
     * @param map
     * @param flag
     */
    public void getDeleteSheTuanShop(Map<String, Object> map, final int flag) {
        // Merchant removal uses the GET helper with an ObjectBean reply.
        String link = "Society/DeleteSheTuanRecommendedMerchants";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 添加推荐商家
     *
     * @param map
     * @param flag
     */
    public void getAddSheTuanShop(Map<String, Object> map, final int flag) {
        // The add counterpart of the removal above, but it is posted instead of sent through the
        // GET helper.
        String link = "Society/AddSheTuanRecommendedMerchants";
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 删除社团通知
     *
     * @param map
     * @param flag
     */
    public void getDeleteSheTuan(Map<String, Object> map, final int flag) {
        // Sends DeleteSheTuanNotice; the Society-level twin is getDeleteNotification with
        // DeleteSocietyNotice. Both reply with ObjectBean.
        String link = "Society/DeleteSheTuanNotice";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 删除通知
     *
     * @param map
     * @param flag
     */
    public void getDeleteNotification(Map<String, Object> map, final int flag) {
        // Society-level notice deletion, handled the same way as the SheTuan-level one above.
        String link = "Society/DeleteSocietyNotice";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 社团退团
     *
     * @param map
     * @param flag
     */
    public void SheTuanOutgoing(Map<String, Object> map, final int flag) {
        // SheTuan-level leave. outAssociation below sends the Society-level SocietyOutgoing. Both
        // use GET and ObjectBean, so only the path separates them.
        String link = "Society/SheTuanOutgoing";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /***
     * 获取通知id 查询通知详情
     *
     * @param map
     * @param flag
     */
    public void getSheTuanDetails(Map<String, Object> map, final int flag) {
        // NotificationDetailsBean is also read by getNotificationDetails from the Society-level
        // SelectSocietyNoticeById path, so both detail screens depend on one bean shape.
        String link = "Society/SelectSheTuanNoticeById";
        HttpUtils.getRequesDateBeanObject(link, map, NotificationDetailsBean.class, new BaseObServer<NotificationDetailsBean>(getMvpView(), flag));
    }

    /**
     * 获取七牛云TOKEN
     *
     * @param map
     * @param flag
     */
    public void getQINiuYunToKen(Map<String, Object> map, final int flag) {
        // The only Upload/ request that goes through the GET helper instead of posting. Its reply
        // type is PublichQiNiuYunBean.
        String link = "Upload/GetQiNiuToken";
        HttpUtils.getRequesDateBeanObject(link, map, PublichQiNiuYunBean.class, new BaseObServer<PublichQiNiuYunBean>(getMvpView(), flag));
    }

    /**
     * 上传图片
     *
     * @param map
     * @param flag
     */
    public void poshBroadCastImages(Map<String, Object> map, final int flag) {
        // Posts notice images only. The notice itself is posted by getPublishNotSheTuan, so images
        // and notice text travel in separate requests.
        String link = "Upload/UploadSheTuanNoticePhoto";
        HttpUtils.postRequestDataYesObject(link, map, PublishImagesBean.class, new BaseObServer<PublishImagesBean>(getMvpView(), flag));
    }

    /**
     * 根据用户id获取用户社团列表
     *
     * @param map
     * @param flag
     */
    public void GetJoinSheTuanList(Map<String, Object> map, final int flag) {
        // Joined list read into MyCommunityJoinedShequListBean, shared with
        // GetCollectionSheTuanList below. The ByUserId variants, getJiaRuList and getGuanZhuList,
        // use other paths and SheTuanListBean.
        String link = "Society/GetJoinSheTuanList";
        HttpUtils.getRequesDateBeanObject(link, map, MyCommunityJoinedShequListBean.class, new BaseObServer<MyCommunityJoinedShequListBean>(getMvpView(), flag));
    }

    /**
     * 根据用户id获取关注的社团列表
     *
     * @param map
     * @param flag
     */
    public void GetCollectionSheTuanList(Map<String, Object> map, final int flag) {
        // Followed list, decoded into the same bean as GetJoinSheTuanList so one adapter type can
        // hold either list.
        String link = "Society/GetCollectionSheTuanList";
        HttpUtils.getRequesDateBeanObject(link, map, MyCommunityJoinedShequListBean.class, new BaseObServer<MyCommunityJoinedShequListBean>(getMvpView(), flag));
    }

    /**
     * 根据社团id，发布社团通知接口
     *
     * @param map
     * @param flag
     */
    public void getPublishNotSheTuan(Map<String, Object> map, final int flag) {
        // Posts the notice and gets only ObjectBean back; the notice list is read again through
        // getSelectSheTuanNoticeList.
        String link = "Society/PublishSheTuanNotice";
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 根据社团id，获取社团活动列表
     *
     * @param map
     * @param flag
     */
    public void getSheTuanActList(Map<String, Object> map, final int flag) {
        // ActivityListBean serves four different Activity/ paths: this one, getShopAllActivity,
        // getShopFeiZhiActivity and getRightData.
        String link = "Activity/SelectSheTuanActivityList";
        HttpUtils.getRequesDateBeanObject(link, map, ActivityListBean.class, new BaseObServer<ActivityListBean>(getMvpView(), flag));
    }

    /**
     * 根据社团id，发布社团活动信息
     *
     * @param map
     * @param flag
     */
    public void getSheTuanActivity(Map<String, Object> map, final int flag) {
        // One of the posts that returns a specific bean, PublishActivityBean, rather than
        // ObjectBean. Any cover image is uploaded by getUploadActivityPhoto in its own request.
        String link = "Activity/PublishSocietyActivity";
        HttpUtils.postRequestDataYesObject(link, map, PublishActivityBean.class, new BaseObServer<PublishActivityBean>(getMvpView(), flag));
    }

    /**
     * 上传活动封面图片
     *
     * @param map
     * @param flag
     */
    public void getUploadActivityPhoto(Map<String, Object> map, final int flag) {
        // Posts the cover upload and reads the reply into PublishImagesBean, like the other
        // Upload/ posts.
        String link = "Upload/UploadActivityPhoto";
        HttpUtils.postRequestDataYesObject(link, map, PublishImagesBean.class, new BaseObServer<PublishImagesBean>(getMvpView(), flag));
    }

    /**
     * 根据用户id查询当前用户是否拥有小店，如果拥有则查询小店下所绑定的社团，否则查询所有未过期的社团
     *
     * @param map
     * @param flag
     */
    public void getWhetherTheAssociation(Map<String, Object> map, final int flag) {
        // Any branching on whether the user has a shop happens on the server. This method always
        // sends the same single request and always expects WhetherIsShopBean.
        String link = "Activity/GetIsRelevanceShop";
        HttpUtils.getRequesDateBeanObject(link, map, WhetherIsShopBean.class, new BaseObServer<WhetherIsShopBean>(getMvpView(), flag));
    }

    /**
     * 关闭活动报名
     *
     * @param map
     * @param flag
     */
    public void getCloseBaoMing(Map<String, Object> map, final int flag) {
        // Closing registration goes through the GET helper with an ObjectBean reply, like the
        // other state changes sent that way.
        String link = "Activity/ClosingDateForActivity";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 根据分支社团，获取分支社团活动数据
     *
     * @param map
     * @param flag
     */
    public void getGetActivitiesByBranchSocietyId(Map<String, Object> map, final int flag) {
        // Reads branch activities into MyActivityBean, whereas getShopFeiZhiActivity reads branch
        // activities from SelectBranchSocietyActivityList into ActivityListBean.
        String link = "Activity/GetActivitiesByBranchSocietyId";
        HttpUtils.getRequesDateBeanObject(link, map, MyActivityBean.class, new BaseObServer<MyActivityBean>(getMvpView(), flag));
    }

    /**
     * 根据用户的id查询自己管理的社团集合
     *
     * @param map
     * @param flag
     */
    public void getGetManageSheTuanList(Map<String, Object> map, final int flag) {
        // Managed societies read into AdministarShenTuanBean. getGuanliList reads a similar list
        // from GetManagerSheTuanListByUserId into SheTuanListBean.
        String link = "Society/GetManageSheTuanList";
        HttpUtils.getRequesDateBeanObject(link, map, AdministarShenTuanBean.class, new BaseObServer<AdministarShenTuanBean>(getMvpView(), flag));
    }

    /** 获取社团通知
     * @param map
     * @param flag
     */
    public void getSelectSheTuanNoticeList(Map<String, Object> map, final int flag) {
        // AssociationNotificationBean is shared with getNotificationList, which reads the
        // Society-level SelectSocietyNoticeList.
        String link = "Society/SelectSheTuanNoticeList";
        HttpUtils.getRequesDateBeanObject(link, map, AssociationNotificationBean.class, new BaseObServer<AssociationNotificationBean>(getMvpView(), flag));
    }

    /**
     * 更新社团
     *
     * @param map
     * @param flag
     */
    public void getUpDateSheTuan(Map<String, Object> map, final int flag) {
        // UpdateSheTuan is posted with an ObjectBean reply. A new logo travels separately through
        // getPublishSheTuan.
        String link = "Society/UpdateSheTuan";
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 发布社团LOGO
     *
     * @param map
     * @param flag
     */
    public void getPublishSheTuan(Map<String, Object> map, final int flag) {
        // Logo upload posted to Upload/UploadSheTuanLogoPhoto and read into PublishImagesBean.
        String link = "Upload/UploadSheTuanLogoPhoto";
        HttpUtils.postRequestDataYesObject(link, map, PublishImagesBean.class, new BaseObServer<PublishImagesBean>(getMvpView(), flag));
    }

    /**
     * 获取社团详情信息
     *
     * @param map
     * @param flag
     */
    public void getGetSheTuanInfo(Map<String, Object> map, final int flag) {
        // Detail read into PerfectDetailsBean. getMassOrganHomePage calls GetSheTuanInfoById, a
        // different path, and decodes into MassOrganHomePageBean.
        String link = "Society/GetSheTuanInfo";
        HttpUtils.getRequesDateBeanObject(link, map, PerfectDetailsBean.class, new BaseObServer<PerfectDetailsBean>(getMvpView(), flag));
    }

    /**
     * 查询用户是否已实名认证
     *
     * @param map
     * @param flag
     */
    public void getRenzhengData(Map<String, Object> map, final int flag) {
        // One of two User/ paths in this class (the other is addMyShops); the identity status is
        // read into IsRenZhengBean.
        String link = "User/SelectUserIsIdentity";
        HttpUtils.getRequesDateBeanObject(link, map, IsRenZhengBean.class, new BaseObServer<IsRenZhengBean>(getMvpView(), flag));
    }

    /**
     * 创建社团
     *
     * @param map
     * @param flag
     */
    public void getAddSheTuan(Map<String, Object> map, final int flag) {
        // Creation is posted and returns CreateSheTuanBean instead of the generic ObjectBean.
        String link = "Society/AddSheTuan";
        HttpUtils.postRequestDataYesObject(link, map, CreateSheTuanBean.class, new BaseObServer<CreateSheTuanBean>(getMvpView(), flag));
    }

    /**
     * 创建社团,获取社团类型数据
     *
     * @param map
     * @param flag
     */
    public void getCreateSheTuanType(Map<String, Object> map, final int flag) {
        // Type list for the creation form, read into CreateSheTuanTypeBean. It is separate from
        // the XieHuiTypeBean that getXieHuiType fetches from another path.
        String link = "Society/GetSheTuanTypeList";
        HttpUtils.getRequesDateBeanObject(link, map, CreateSheTuanTypeBean.class, new BaseObServer<CreateSheTuanTypeBean>(getMvpView(), flag));
    }

    /**
     * 获取本地社团
     *
     * @param map
     * @param flag
     */
    public void getGetLocalSheTuanList(Map<String, Object> map, final int flag) {
        // Path without the Se suffix used by getTongChengDatas; both decode into
        // CommunityListBean.
        String link = "Society/GetLocalSheTuanList";
        HttpUtils.getRequesDateBeanObject(link, map, CommunityListBean.class, new BaseObServer<CommunityListBean>(getMvpView(), flag));
    }

    /**
     * 获取全国通用社团
     */
    public void getGetAllSheTuanList(Map<String, Object> map, final int flag) {
        // Path without the Se suffix used by getAllSheTuanData, again read into the shared
        // CommunityListBean.
        String link = "Society/GetAllSheTuanList";
        HttpUtils.getRequesDateBeanObject(link, map, CommunityListBean.class, new BaseObServer<CommunityListBean>(getMvpView(), flag));
    }

    /**
     * 获取用户的社团店
     */
    public void getGetUserNatShopList(Map<String, Object> map, final int flag) {
        // The Society-level shop list, read into the same MyNatShopListBean as getSheTuanNatStore.
        String link = "Society/GetSocietyNatShopList";
        HttpUtils.getRequesDateBeanObject(link, map, MyNatShopListBean.class, new BaseObServer<MyNatShopListBean>(getMvpView(), flag));
    }

    /**
     * 获取用户的社区商家
     */
    public void getGetUserComShopList(Map<String, Object> map, final int flag) {
        // The Society-level merchant list, read into the same MyNeighBorhBean as
        // getSheTuanNetStore.
        String link = "Society/GetSocietyComShopList";
        HttpUtils.getRequesDateBeanObject(link, map, MyNeighBorhBean.class, new BaseObServer<MyNeighBorhBean>(getMvpView(), flag));
    }

    /**
     * 获取社团通知
     */
    public void getNotificationDetails(Map<String, Object> map, final int flag) {
        // Society-level notice detail; the SheTuan-level one is getSheTuanDetails, with the same
        // bean.
        String link = "Society/SelectSocietyNoticeById";
        HttpUtils.getRequesDateBeanObject(link, map, NotificationDetailsBean.class, new BaseObServer<NotificationDetailsBean>(getMvpView(), flag));
    }

    /**
     * 获取社团所有活动
     */
    public void getShopAllActivity(Map<String, Object> map, final int flag) {
        // Activity list read into the shared ActivityListBean.
        String link = "Activity/SelectSocietyActivityList";
        HttpUtils.getRequesDateBeanObject(link, map, ActivityListBean.class, new BaseObServer<ActivityListBean>(getMvpView(), flag));
    }

    /**
     * 获取分支社团活动
     */
    public void getShopFeiZhiActivity(Map<String, Object> map, final int flag) {
        // Branch activity list read into ActivityListBean; compare
        // getGetActivitiesByBranchSocietyId, which returns MyActivityBean.
        String link = "Activity/SelectBranchSocietyActivityList";
        HttpUtils.getRequesDateBeanObject(link, map, ActivityListBean.class, new BaseObServer<ActivityListBean>(getMvpView(), flag));
    }

    /**
     * 选择用户的小店加入社团
     */
    public void addMyShops(Map<String, Object> map, final int flag) {
        // Posts to User/AddRUserlShop rather than a Society path, with an ObjectBean reply.
        String link = "User/AddRUserlShop";
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * Posts selected merchants under the Society controller and receives ObjectBean. It mirrors
     * addMyShops above, which uses the same reply type on a User/ path.
     */
    public void AddSocietySelectedMerchants(Map<String, Object> map, final int flag) {
        String link = "Society/AddSocietySelectedMerchants";
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 获取社团通知列表
     *
     * @param map
     * @param flag
     */
    public void getNotificationList(Map<String, Object> map, final int flag) {
        // Society-level notice list, the second reader of AssociationNotificationBean.
        String link = "Society/SelectSocietyNoticeList";
        HttpUtils.getRequesDateBeanObject(link, map, AssociationNotificationBean.class, new BaseObServer<AssociationNotificationBean>(getMvpView(), flag));
    }

    /**
     * 根据用户id，所填写的社团id退出社团
     *
     * @param map
     * @param flag
     */
    public void outAssociation(Map<String, Object> map, final int flag) {
        // Society-level leave request sent through GET; SheTuanOutgoing is the SheTuan-level twin.
        String link = "Society/SocietyOutgoing";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 分支社团
     *
     * @param map
     * @param flag
     */
    public void getFenZhiAssociation(Map<String, Object> map, final int flag) {
        // Branch index data read into FenZhiAssociationBean, a type used only here.
        String link = "Society/SelectBranchSocietyIndex";
        HttpUtils.getRequesDateBeanObject(link, map, FenZhiAssociationBean.class, new BaseObServer<FenZhiAssociationBean>(getMvpView(), flag));
    }

    /**
     * 根据用户id加入社团
     *
     * @param map
     * @param flag
     */
    public void getJiaRuBtn(Map<String, Object> map, final int flag) {
        // The join request is posted. The matching approval on the other side is
        // getisSheTuanChengYuan, which runs over GET.
        String link = "Society/AddJoinSheTuan";
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 根据用户id加入关注社团
     *
     * @param map
     * @param flag
     */
    public void getGuauZhuBtn(Map<String, Object> map, final int flag) {
        // The follow request is posted with an ObjectBean reply; followed lists come back through
        // GetCollectionSheTuanList or getGuanZhuList.
        String link = "Society/AddSheTuanCollection";
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 根据用户id获取用户社团列表-加入
     *
     * @param map
     * @param flag
     */
    public void getJiaRuList(Map<String, Object> map, final int flag) {
        // Joined list by user, decoded into SheTuanListBean, which the follow and manage variants
        // below share.
        String link = "Society/GetJoinSheTuanListByUserId";
        HttpUtils.getRequesDateBeanObject(link, map, SheTuanListBean.class, new BaseObServer<SheTuanListBean>(getMvpView(), flag));
    }

    /**
     * 根据用户id获取用户社团列表-关注
     *
     * @param map
     * @param flag
     */
    public void getGuanZhuList(Map<String, Object> map, final int flag) {
        // Followed list by user, the second of three SheTuanListBean readers.
        String link = "Society/GetCollectionSheTuanListByUserId";
        HttpUtils.getRequesDateBeanObject(link, map, SheTuanListBean.class, new BaseObServer<SheTuanListBean>(getMvpView(), flag));
    }

    /***
     * 根据用户id获取用户社团列表-管理
     *
     * @param map
     * @param flag
     */
    public void getGuanliList(Map<String, Object> map, final int flag) {
        // Managed list by user, the third SheTuanListBean reader.
        String link = "Society/GetManagerSheTuanListByUserId";
        HttpUtils.getRequesDateBeanObject(link, map, SheTuanListBean.class, new BaseObServer<SheTuanListBean>(getMvpView(), flag));
    }

    /**
     * 获取群团首页数据
     *
     * @param map
     * @param flag
     */
    public void getMassOrganHomePage(Map<String, Object> map, final int flag) {
        // Reads GetSheTuanInfoById into MassOrganHomePageBean; compare getGetSheTuanInfo, which
        // uses GetSheTuanInfo and PerfectDetailsBean.
        String link = "Society/GetSheTuanInfoById";
        HttpUtils.getRequesDateBeanObject(link, map, MassOrganHomePageBean.class, new BaseObServer<MassOrganHomePageBean>(getMvpView(), flag));
    }

    /**
     * 根据活动id,评论id，获取回复列表
     *
     * @param map
     * @param flag
     */
    public void getVideoList(Map<String, Object> map, final int flag) {
        // The path reads activity comment replies into VideoHuiFuListBean. New replies are posted
        // by getPublishCommentBack to AddActivityCommentReply.
        String link = "Activity/GetActivityCommentReplyList";
        HttpUtils.getRequesDateBeanObject(link, map, VideoHuiFuListBean.class, new BaseObServer<VideoHuiFuListBean>(getMvpView(), flag));
    }

    //社区发布管理申请 AddSocietyDirectorApply
    public void getAddSocietyDirectorApply(Map<String, Object> map, final int flag) {
        // Posted with ObjectBean as the reply. The resulting application state is read by
        // getAsscoioationisTrue as ShenQingObjBean.
        String link = "Society/AddSocietyDirectorApply";
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 是否通过社团主理人审核
     *
     * @param map
     * @param flag
     */
    public void getAsscoioationisTrue(Map<String, Object> map, final int flag) {
        // The application state is read through GET into ShenQingObjBean, a type used only here.
        String link = "Society/GetApplyDirectorStateSe";
        HttpUtils.getRequesDateBeanObject(link, map, ShenQingObjBean.class, new BaseObServer<ShenQingObjBean>(getMvpView(), flag));
    }


    /**
     * 更新首页社团
     *
     * @param map
     * @param flag
     */
    public void upDateAssociation(Map<String, Object> map, final int flag) {
        // Setting the default society goes through GET with an ObjectBean reply. The default home
        // data itself is read by getUserHomePage from SelectDefaultSocietyIndex.
        String link = "Society/UpdateDefaultSociety";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /***
     * 获取我所加入的社团列表
     *
     * @param map
     * @param flag
     */
    public void getMyAssociationList(Map<String, Object> map, final int flag) {
        // Same path as GetUserSocietyList, but decoded into MyAssociationListBean. The two methods
        // must not be swapped, because the observer types differ.
        String link = "Society/GetUserSocietyList";
        HttpUtils.getRequesDateBeanObject(link, map, MyAssociationListBean.class, new BaseObServer<MyAssociationListBean>(getMvpView(), flag));
    }

    /**
     * 查询所有管理人员的信息
     *
     * @param map
     * @param flag
     */
    public void getGuanLiList(Map<String, Object> map, final int flag) {
        // Management staff read into XieHuiGuanLiBean. The SheTuan-level job list is
        // getPrincipalData with PrincipalBean.
        String link = "Society/GetSocietyJobList";
        HttpUtils.getRequesDateBeanObject(link, map, XieHuiGuanLiBean.class, new BaseObServer<XieHuiGuanLiBean>(getMvpView(), flag));
    }

    /**
     * 根据社团的id点赞
     *
     * @param map
     * @param flag
     */
    public void getXieHuiDianZan(Map<String, Object> map, final int flag) {
        // Like toggles for circle posts go through GET. Highlights likes use getDianZan on a
        // different path.
        String link = "Society/SetSocietyCircleGiveLike";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 社团话题回复列表
     *
     * @param map
     * @param flag
     */
    public void getAssListDetails(Map<String, Object> map, final int flag) {
        // Reply list read into AssociationHuiFuBean. New replies are posted by
        // getAddAssoiationHuiFu.
        String link = "Society/GetSocietyCircleCommentReplyList";
        HttpUtils.getRequesDateBeanObject(link, map, AssociationHuiFuBean.class, new BaseObServer<AssociationHuiFuBean>(getMvpView(), flag));
    }

    /**
     * 社团id或评论id获取详情
     *
     * @param map
     * @param flag
     */
    public void getAssPingLunDetails(Map<String, Object> map, final int flag) {
        // Single-comment detail read into AssociationDetailsBean, not to be confused with
        // AssociationDetailBean, which getAssociationONE and getAssociationTWO use.
        String link = "Society/GetSocietyCircleCommentById";
        HttpUtils.getRequesDateBeanObject(link, map, AssociationDetailsBean.class, new BaseObServer<AssociationDetailsBean>(getMvpView(), flag));
    }

    /**
     * 社团id，查询评论列表
     *
     * @param map
     * @param flag
     */
    public void getAssAssoiationPingLunList(Map<String, Object> map, final int flag) {
        // Comment list read into AssociationPingLunListBean. Posting a comment is
        // getAddAssoiationPingLun.
        String link = "Society/GetSocietyCircleCommentList";
        HttpUtils.getRequesDateBeanObject(link, map, AssociationPingLunListBean.class, new BaseObServer<AssociationPingLunListBean>(getMvpView(), flag));
    }

    /**
     * 添加社团评论
     *
     * @param map
     * @param flag
     */
    public void getAddAssoiationPingLun(Map<String, Object> map, final int flag) {
        // Posted with ObjectBean; the new comment appears only through a later
        // getAssAssoiationPingLunList request.
        String link = "Society/AddSocietyCircleComment";
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 添加社团评论的回复
     *
     * @param map
     * @param flag
     */
    public void getAddAssoiationHuiFu(Map<String, Object> map, final int flag) {
        // Posted reply; it shows up in the getAssListDetails reply list.
        String link = "Society/AddSocietyCircleCommentReply";
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 根据社团id，定位查询某个社团详情
     *
     * @param map
     * @param flag
     */
    public void getAssociationBBSDetails(Map<String, Object> map, final int flag) {
        // A single circle post read into AssociationBBSDetilsBean. The list it is picked from
        // comes from getAssociationBBSList.
        String link = "Society/GeSocietyCircleById";
        HttpUtils.getRequesDateBeanObject(link, map, AssociationBBSDetilsBean.class, new BaseObServer<AssociationBBSDetilsBean>(getMvpView(), flag));
    }

    /**
     * 获取社团话题列表接口
     *
     * @param map
     * @param flag
     */
    public void getAssociationBBSList(Map<String, Object> map, final int flag) {
        // Circle post list read into AssociationListBean, a type requested only here.
        String link = "Society/GetSocietyCircleList";
        HttpUtils.getRequesDateBeanObject(link, map, AssociationListBean.class, new BaseObServer<AssociationListBean>(getMvpView(), flag));
    }

    /**
     * 根据类型和传入距离自动定位省市区获取社团接口
     *
     * @param map
     * @param flag
     */
    public void getAssociationTWO(Map<String, Object> map, final int flag) {
        // AssociationDetailBean is shared with getAssociationONE, so area-based lookups and
        // lookups by id yield one shape.
        String link = "Society/GetSocietyByAreaCode";
        HttpUtils.getRequesDateBeanObject(link, map, AssociationDetailBean.class, new BaseObServer<AssociationDetailBean>(getMvpView(), flag));
    }

    /**
     * 查看社团详情 查看社团活动 加入团体
     *
     * @param map
     * @param flag
     */
    public void getAssociationONE(Map<String, Object> map, final int flag) {
        // Lookup by id, the second reader of AssociationDetailBean.
        String link = "Society/GetSocietyById";
        HttpUtils.getRequesDateBeanObject(link, map, AssociationDetailBean.class, new BaseObServer<AssociationDetailBean>(getMvpView(), flag));
    }

    /**
     * 加入社团
     *
     * @param map
     * @param flag
     */
    public void addXieHui(Map<String, Object> map, final int flag) {
        // Society-level join, posted; the SheTuan-level one is getJiaRuBtn with AddJoinSheTuan.
        String link = "Society/AddJoinSociety";
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 获取社团
     *
     * @param map
     * @param flag
     */
    public void getAssociationPage(Map<String, Object> map, final int flag) {
        // AssociationHomeBean is shared with getUserHomePage, which reads the default society's
        // index instead.
        String link = "Society/SelectSocietyIndex";
        HttpUtils.getRequesDateBeanObject(link, map, AssociationHomeBean.class, new BaseObServer<AssociationHomeBean>(getMvpView(), flag));
    }


    /**
     * 获取用户默认社团主页
     *
     * @param map
     * @param flag
     */
    public void getUserHomePage(Map<String, Object> map, final int flag) {
        // Default index read into AssociationHomeBean, the same bean as the general index above.
        String link = "Society/SelectDefaultSocietyIndex";
        HttpUtils.getRequesDateBeanObject(link, map, AssociationHomeBean.class, new BaseObServer<AssociationHomeBean>(getMvpView(), flag));
    }

    /**
     * 我加入的社团选择的归属
     *
     * @param map
     * @param flag
     */
    public void getMyGuiShuDi(Map<String, Object> map, final int flag) {
        // The stored home choice is read into MyGuiShuBean, which differs from the GuishuBean
        // returned by the existence check getIsXieHui.
        String link = "Society/SelectSocietySetUserHomeById";
        HttpUtils.getRequesDateBeanObject(link, map, MyGuiShuBean.class, new BaseObServer<MyGuiShuBean>(getMvpView(), flag));
    }

    /**
     * 第一次添加归属地
     *
     * @param map
     * @param flag
     */
    public void getAddGuiShu(Map<String, Object> map, final int flag) {
        // The first-time add is posted. Later changes go through getUpDateGuiShu, which also
        // posts.
        String link = "Society/AddSocietySetUserHome";
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }


    /**
     * 判断当前登录用户是否设置过归属地
     *
     * @param map
     * @param flag
     */
    public void getIsXieHui(Map<String, Object> map, final int flag) {
        // Existence check read into GuishuBean; its answer is what decides between getAddGuiShu
        // and getUpDateGuiShu.
        String link = "Society/GetIsExistSocietySetUserHome";
        HttpUtils.getRequesDateBeanObject(link, map, GuishuBean.class, new BaseObServer<GuishuBean>(getMvpView(), flag));
    }

    /***************************************************************************************************************************
     ********************************************* 接口用于点击banner图片的时候调取接口增加点击数量**************************************
     *************************************************************************************************************************/

    public void getUpDateBannerNumBer(Map<String, Object> map, final int flag) {
        // Click counter sent through GET with an ObjectBean reply. The banner items come from
        // getTopBanner.
        String link = "Activity/ClickActivitiesAd";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 获取筛选功能中的类型接口
     *
     * @param map
     * @param flag
     */
    public void getActType(Map<String, Object> map, final int flag) {
        // Reads GetAllActivtyCategoryList into ActivityTypesBean, a path separate from the
        // GetActivtyCategoryList shared by three other methods.
        String link = "Activity/GetAllActivtyCategoryList";
        HttpUtils.getRequesDateBeanObject(link, map, ActivityTypesBean.class, new BaseObServer<ActivityTypesBean>(getMvpView(), flag));
    }

    /**
     * 获取带头图的活动数据
     *
     * @param map
     * @param flag
     */
    public void getTopBanner(Map<String, Object> map, final int flag) {
        // Banner activities read into ActTopBannerBean; clicks on them are reported by
        // getUpDateBannerNumBer.
        String link = "Activity/GetActivitiesAdList";
        HttpUtils.getRequesDateBeanObject(link, map, ActTopBannerBean.class, new BaseObServer<ActTopBannerBean>(getMvpView(), flag));
    }

    /**
     * 上传视频播放的网络请求
     *
     * @param map
     * @param flag
     */
    public void getUpDateVideoCount(Map<String, Object> map, final int flag) {
        // View-count update sent through the GET helper; the reply is only ObjectBean.
        String link = "Activity/UpdateActivityHighlightsLookCount";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /*************************************************************************************************************************
     ************************************************** 收费项目接口 ***********************************************************
     *************************************************************************************************************************/

    /**
     * 新增缴费管理项目
     *
     * @param map
     * @param flag
     */
    public void getAddJiaoFei(Map<String, Object> map, final int flag) {
        // Creates a payment item by posting; the items are listed by getActDetailsPay.
        String link = "Activity/AddActivityPaymentItem";
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 活动生成订单
     *
     * @param map
     * @param flag
     */
    public void getAddOrder(Map<String, Object> map, final int flag) {
        // Posted order creation that returns PayTheFeesOrderBean. Order details are read back by
        // getActOrderDetalis into PaymentTermDetailsBean.
        String link = "Activity/AddActivitiesOrder";
        HttpUtils.postRequestDataYesObject(link, map, PayTheFeesOrderBean.class, new BaseObServer<PayTheFeesOrderBean>(getMvpView(), flag));
    }

    /**
     * 组织开通店铺接口
     *
     * @param map
     * @param flag
     */
    public void getAddDianPu(Map<String, Object> map, final int flag) {
        // Posted with an ObjectBean reply. Nothing in this class reads the created account back.
        String link = "Activity/AddRUserEztAccount";
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 获取活动下的所有缴费管理项目
     *
     * @param map
     * @param flag
     */
    public void getActDetailsPay(Map<String, Object> map, final int flag) {
        // GetActivityPaymentItemList feeds PayTheFeesListbean. A similar path,
        // GetActivityPaymentItems, feeds JiaoFeiGuanLiBean in getJiaoFerGuanLi, so the two names
        // differ only by their ending.
        String link = "Activity/GetActivityPaymentItemList";
        HttpUtils.getRequesDateBeanObject(link, map, PayTheFeesListbean.class, new BaseObServer<PayTheFeesListbean>(getMvpView(), flag));
    }

    /**
     * 活动下的缴费订单详情接口
     *
     * @param map
     * @param flag
     */
    public void getActOrderDetalis(Map<String, Object> map, final int flag) {
        // Order details read into PaymentTermDetailsBean, a type used only here.
        String link = "Activity/GetActivitiesOrder";
        HttpUtils.getRequesDateBeanObject(link, map, PaymentTermDetailsBean.class, new BaseObServer<PaymentTermDetailsBean>(getMvpView(), flag));
    }

    /**
     * 活动项目下的个人缴费项目
     *
     * @param map
     * @param flag
     */
    public void getJiaoFeiGeRen(Map<String, Object> map, final int flag) {
        // Per-member payment list read into PayMentTermBean.
        String link = "Activity/SelectActivityPaymentItemMemberList";
        HttpUtils.getRequesDateBeanObject(link, map, PayMentTermBean.class, new BaseObServer<PayMentTermBean>(getMvpView(), flag));
    }

    /**
     * 缴费管理的管理界面
     *
     * @param map
     * @param flag
     */
    public void getJiaoFerGuanLi(Map<String, Object> map, final int flag) {
        // The management view of payment items, read into JiaoFeiGuanLiBean through the
        // GetActivityPaymentItems path.
        String link = "Activity/GetActivityPaymentItems";
        HttpUtils.getRequesDateBeanObject(link, map, JiaoFeiGuanLiBean.class, new BaseObServer<JiaoFeiGuanLiBean>(getMvpView(), flag));
    }

    /**************************************************************************************************************************
     ****************************************** 发布视频的评论接口（活动相关）**************************************************************
     *************************************************************************************************************************/

    /**
     * 发布视频的评论接口
     *
     * @param map
     * @param flag
     */
    public void getPublishCommentBack(Map<String, Object> map, final int flag) {
        // Posted reply to an activity comment; replies are listed by getVideoList from
        // GetActivityCommentReplyList.
        String link = "Activity/AddActivityCommentReply";
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }


    /**
     * 点击视频评论进去，根据评论的id获取回复列表的数据
     *
     * @param map
     * @param flag
     */
    public void getPingLunDetailsList(Map<String, Object> map, final int flag) {
        // A single highlights comment read into PingLunDetailsBean.
        String link = "Activity/GetActivityHighlightsCommentById";
        HttpUtils.getRequesDateBeanObject(link, map, PingLunDetailsBean.class, new BaseObServer<PingLunDetailsBean>(getMvpView(), flag));
    }


    /**
     * 获取评论列表接口
     *
     * @param map
     * @param flag
     */
    public void getPingLunList(Map<String, Object> map, final int flag) {
        // Highlights comment list read into ActivityPingLunVideoBean.
        String link = "Activity/GetActivityHighlightsCommentList";
        HttpUtils.getRequesDateBeanObject(link, map, ActivityPingLunVideoBean.class, new BaseObServer<ActivityPingLunVideoBean>(getMvpView(), flag));
    }

    /**
     * 接口功能：
     * 1.添加集锦的id，添加用户id，评论内容，活动评论或者集锦评论的时候为1
     */
    public void getVideoAddComment(Map<String, Object> map, final int flag) {
        // Posted highlights comment with an ObjectBean reply. It appears through a later
        // getPingLunList call.
        String link = "Activity/AddActivityHighlightsComment";
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 关注，取消关注
     *
     * @param map
     * @param flag
     */
    public void getGuanZhuDatas(Map<String, Object> map, final int flag) {
        // Follow and unfollow share one GET endpoint under Attention/, the only call to that
        // controller. The presenter does not say which action is meant, so the map has to carry
        // it.
        String link = "Attention/AddAttention";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 主页跳转的集锦详情页的数据请求
     *
     * @param map
     * @param flag
     */
    public void getJiJinVideoDetail(Map<String, Object> map, final int flag) {
        // Highlights detail read into ActivityJiJinVideoBean, a type used only here.
        String link = "Activity/GetActivityHighlightsById";
        HttpUtils.getRequesDateBeanObject(link, map, ActivityJiJinVideoBean.class, new BaseObServer<ActivityJiJinVideoBean>(getMvpView(), flag));
    }

    /**
     * 首页点赞，取消点赞的网络请求
     *
     * @param map
     * @param flag
     */
    public void getDianZan(Map<String, Object> map, final int flag) {
        // Highlights like toggle sent through GET; circle likes use getXieHuiDianZan.
        String link = "Activity/SetActivityHighlightsGiveLike";
        HttpUtils.getRequesDateBeanObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 查看视频网络请求，根据类型值获取对应的视频
     *
     * @param map
     * @param flag
     */
    public void getListVideo(Map<String, Object> map, final int flag) {
        // Video list read into ActivityVideoBean. Any selection by type travels in the map.
        String link = "Activity/SelectIndexVedioList";
        HttpUtils.getRequesDateBeanObject(link, map, ActivityVideoBean.class, new BaseObServer<ActivityVideoBean>(getMvpView(), flag));
    }

    /*************************************************************************************************************************************
     ********************************************* 接口用于提交活动意向的参数以及查询（1，0）*******************************************************
     *********************************************************************************************************************************/

    /**
     * 接口用于提交活动意向的参数
     */
    public void getAddUserActivityIntention(Map<String, Object> map, final int flag) {
        // Posted create of the intention categories; the update variant,
        // UpdateUserActivityIntentionCategory, runs over GET.
        String link = "Activity/AddUserActivityIntentionCategory";
        HttpUtils.postRequestDataYesObject(link, map, ObjectBean.class, new BaseObServer<ObjectBean>(getMvpView(), flag));
    }

    /**
     * 接口请求接口，用于判断是提交过活动意向和未提交过活动意向
     * 0为未提交，1为提交
     *
     * @param map
     * @param flag
     */
    public void getMyActivityCateory(Map<String, Object> map, final int flag) {
        // The submitted-or-not state is read into MyActivityCateoryBean, which is how a caller can
        // choose between the create and update calls above.
        String link = "Activity/GetUserMyActivtyCategoryList";
        HttpUtils.getRequesDateBeanObject(link, map, MyActivityCateoryBean.class, new BaseObServer<MyActivityCateoryBean>(getMvpView(), flag));
    }

    /**
     * 右边滚动的时候调取的数据接口，根据列表的position请求多数据
     *
     * @param map
     * @param flag
     */
    public void getRightData(Map<String, Object> map, final int flag) {
        // getRightData and getLeftData are separate requests, and nothing here orders them. When
        // both go to one view, their flags are the only per-call values that separate the replies.
        String link = "Activity/SelectActivityList";
        HttpUtils.getRequesDateBeanObject(link, map, ActivityListBean.class, new BaseObServer<ActivityListBean>(getMvpView(), flag));
    }

    /**
     * 左边数据请求接口
     */
    public void getLeftData(Map<String, Object> map, final int flag) {
        // Third reader of Activity/GetActivtyCategoryList, decoding into ActivityLeftBean.
        String link = "Activity/GetActivtyCategoryList";
        HttpUtils.getRequesDateBeanObject(link, map, ActivityLeftBean.class, new BaseObServer<ActivityLeftBean>(getMvpView(), flag));
    }


    /**
     * 省市区三级联动查询
     *
     * @param map
     * @param flag
     */
    public void setProvinceData(Map<String, Object> map, final int flag) {
        // Top of the location chain. Its ProvincesBean is reused by getAreaByCodeCData for the
        // next level.
        String link = "Location/SelectProvinces";
        HttpUtils.getRequesDateBeanObject(link, map, ProvincesBean.class, new BaseObServer<ProvincesBean>(getMvpView(), flag));
    }

    /**
     * 城市数据
     */
    public void getAreaByCodeCData(Map<String, Object> map, final int flag) {
        // Same SelectAreaByCode path as the two methods below; the three differ only in the bean
        // the reply is decoded into. For example, calling this method yields ProvincesBean,
        // getAreaByCodeData yields DistrictBean and getAreaByCodeVData yields VillageBean, so the
        // caller picks the method whose bean matches the level it asks for.
        String linkAreaByCode = "Location/SelectAreaByCode";
        HttpUtils.getRequesDateBeanObject(linkAreaByCode, map, ProvincesBean.class, new BaseObServer<ProvincesBean>(getMvpView(), flag));
    }

    /**
     * 获取区县域数据
     *
     * @param map
     * @param flag
     */
    public void getAreaByCodeData(Map<String, Object> map, final int flag) {
        // Same path as the method above, decoded into DistrictBean.
        String linkAreaByCode = "Location/SelectAreaByCode";
        HttpUtils.getRequesDateBeanObject(linkAreaByCode, map, DistrictBean.class, new BaseObServer<DistrictBean>(getMvpView(), flag));
    }

    /**
     * 获取村镇区域的数据
     *
     * @param map
     * @param flag
     */
    public void getAreaByCodeVData(Map<String, Object> map, final int flag) {
        // Same path again, decoded into VillageBean; only the code in the map distinguishes what
        // the server returns.
        String linkAreaByCode = "Location/SelectAreaByCode";
        HttpUtils.getRequesDateBeanObject(linkAreaByCode, map, VillageBean.class, new BaseObServer<VillageBean>(getMvpView(), flag));
    }

    /**
     * 获取查询之后选中的类型
     *
     * @param map
     * @param flag
     */
    public void getScreenData(Map<String, Object> map, final int flag) {
        // The category list read into ScreenBean, the third bean for
        // Activity/GetActivtyCategoryList.
        String link = "Activity/GetActivtyCategoryList";
        HttpUtils.getRequesDateBeanObject(link, map, ScreenBean.class, new BaseObServer<ScreenBean>(getMvpView(), flag));
    }

    /**
     * 获取查询多条数据
     *
     * @param map
     * @param flag
     */
    public void getCommunitySearch(Map<String, Object> map, final int flag) {
        // The only ComShop/ call; its keyword search is read into CommunitySearchBean.
        String link = "ComShop/GetActivityComShopListByKeyword";
        HttpUtils.getRequesDateBeanObject(link, map, CommunitySearchBean.class, new BaseObServer<CommunitySearchBean>(getMvpView(), flag));
    }

    /**
     * 根据关键词查找小店数据
     *
     * @param map
     * @param flag
     */
    public void getNatShopDatas(Map<String, Object> map, final int flag) {
        // The only NatShop/ call; its keyword search is read into TheSearchBean. Like every method
        // here it returns nothing and leaves the result to the observer.
        String link = "NatShop/GetNatShopListByKeyword";
        HttpUtils.getRequesDateBeanObject(link, map, TheSearchBean.class, new BaseObServer<TheSearchBean>(getMvpView(), flag));
    }
}
