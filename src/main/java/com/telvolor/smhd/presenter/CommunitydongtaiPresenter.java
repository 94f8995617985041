/*
 * Requests the community dynamics list and reads the response into CommentDynamicBean, reporting
 * through a BaseObServer built from getMvpView() and the caller's flag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CommentDynamicBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class CommunitydongtaiPresenter extends BasePresenter<IMvpView> {

    public  void  getdongtaiList(Map<String,Object> map ,final  int  flag){
        HttpUtils.getRequesDateBeanObject("Community/GetDynamicsList",map, CommentDynamicBean.class,new BaseObServer<IMvpView>(getMvpView(),flag));

    }

}
