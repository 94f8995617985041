/*
 * Posts a reply comment on an activity from the chat screen, parses the answer as
 * CommentActivityBean and hands it to an observer built from the current view and tag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CommentActivityBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * <p>功能：社交—聊天—回复活动评论界面<br>
 */
public class CommentActivityPresenter extends BasePresenter<IMvpView> {
    public void postDate(Map<String, Object> params, final int FINAL_TAG) {
        // Only the path string matters; it is passed to the post helper with params unchanged.
        final String linkChatUserGroup = "Activity/AddActivityComment";
        HttpUtils.postRequestDataYesObject(linkChatUserGroup,params,
                CommentActivityBean.class,new BaseObServer<CommentActivityBean>(getMvpView(),FINAL_TAG));
    }
}
