/*
 * Issues the read requests behind the message screen: group info, a user's profile, interaction
 * and total message counts, and a shop record used for refreshing. Each method sends the caller's
 * Object-valued map to a fixed endpoint through HttpUtils.getRequesDateBeanObject. A new
 * BaseObServer, built from the currently attached view and the caller's flag, receives the parsed
 * bean.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AllMessageContBean;
import com.telvolor.smhd.model.GroupInfoBean;
import com.telvolor.smhd.model.InteractionNumBean;
import com.telvolor.smhd.model.MessageRefreshBean;
import com.telvolor.smhd.model.UserInforByIdBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class MessagePresenter extends BasePresenter<IMvpView> {
    /**
     * 获取群组信息
     *
     * @param map
     * @param flag
     */
    public void getDateGroupInfo(Map<String, Object> map, int flag) {
        String link_group_info = "ChatUserGroup/GetChatUserGroup";
        HttpUtils.getRequesDateBeanObject(link_group_info, map, GroupInfoBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 获取个人用户信息
     *
     * @param map
     * @param flag
     */
    public void getUserMessage(Map<String, Object> map, int flag) {
        String link_user_message = "User/SelectUserById";
        // MinePresenter.getMineDatas calls this same endpoint but parses the reply into
        // MineMyBean, so the two bean classes must both match its response.
        HttpUtils.getRequesDateBeanObject(link_user_message, map, UserInforByIdBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 获取个人用户互动消息数消息数
     *
     * @param map
     * @param flag
     */
    public void getInteractionNum(Map<String, Object> map, int flag) {
        String link_user_message = "Message/GetInteractionMessageCount";
        // Both count requests go to the Message controller but return different beans:
        // InteractionNumBean here and AllMessageContBean below.
        HttpUtils.getRequesDateBeanObject(link_user_message, map, InteractionNumBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 获取个人用户全部消息
     *
     * @param map
     * @param flag
     */
    public void getAllMessageContent(Map<String, Object> map, int flag) {
        String getAllMessageAllNum = "Message/GetMessageCount";
        HttpUtils.getRequesDateBeanObject(getAllMessageAllNum, map, AllMessageContBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 刷新消息界面数据
     */
    public void getRefreshDatas(Map<String, Object> map, int flag) {
        String getShopByIdss = "ComShop/GetComShopById";
        // The refresh reads from the ComShop controller rather than Message, and the result is
        // parsed into MessageRefreshBean.
        HttpUtils.getRequesDateBeanObject(getShopByIdss, map, MessageRefreshBean.class, new BaseObServer<>(getMvpView(), flag));
    }
}
