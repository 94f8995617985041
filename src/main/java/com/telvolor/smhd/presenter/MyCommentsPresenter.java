/*
 * Fetches the comment replies tied to a user from Community/GetCommentReplyListByUserId and passes
 * the parsed MyCommentsBean to the attached view through a BaseObServer carrying the caller's
 * flag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.MyCommentsBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class MyCommentsPresenter extends BasePresenter<IMvpView> {
    public void getMyCommentsDatas(Map<String, Object> map, int flag) {
        String getMyCommentsDatas = "Community/GetCommentReplyListByUserId";
        HttpUtils.getRequesDateBeanObject(getMyCommentsDatas, map, MyCommentsBean.class, new BaseObServer<>(getMvpView(), flag));
    }
}
