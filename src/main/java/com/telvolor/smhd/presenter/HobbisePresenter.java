/*
 * Reads and saves user interest tags: the existing tags are fetched into HobbiesBean, and changes
 * are posted through postRequestDataYesObject with an ObjectBean result. Both calls attach a new
 * BaseObServer made from the current view and the caller's Type.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.HobbiesBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class HobbisePresenter extends BasePresenter<IMvpView>{

    /**
     * 获取已有的用户兴趣标签
     * @param params
     * @param Type
     */
    public void getHobbiseDatas(Map<String, Object> params, final int Type){
        String link = "User/GetUserInterestsList";
        HttpUtils.getRequesDateBeanObject(link,params, HobbiesBean.class, new BaseObServer<>(getMvpView(), Type));
    }


    /**
     * 修改用户兴趣标签
     * @param params
     * @param Type
     */
    public void getUpdDateTags(Map<String, Object> params, final int Type){
        String link = "User/AddUserInterests";
        // The change is posted to the User/AddUserInterests path, so an edit reaches the server
        // through the add endpoint.
        HttpUtils.postRequestDataYesObject(link,params, ObjectBean.class, new BaseObServer<>(getMvpView(), Type));
    }

}
