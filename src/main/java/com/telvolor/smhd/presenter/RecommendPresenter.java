/*
 * Fetches the address-book user groups and a user's own record for the attached view, each through
 * getRequesDateBeanObject with the caller's map, a reply bean, and a BaseObServer holding the view
 * and flag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.MineMyBean;
import com.telvolor.smhd.model.RecommendBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class RecommendPresenter extends BasePresenter<IMvpView> {
    public void getRecommendFriendData(Map<String, Object> map, int flag) {
        String linkSerachParticulars = "AddressBook/GetAddressBookUserGroup";
        HttpUtils.getRequesDateBeanObject(linkSerachParticulars, map, RecommendBean.class, new BaseObServer<RecommendBean>(getMvpView(), flag));
    }

    /**
     * Parsed into MineMyBean and independent of the recommendation call above; either can be
     * issued without the other.
     */
    public void getMineDatas(Map<String, Object> map, int flag) {
        String linkMineUserbyId = "User/SelectUserById";
        HttpUtils.getRequesDateBeanObject(linkMineUserbyId, map, MineMyBean.class, new BaseObServer<MineMyBean>(getMvpView(), flag));
    }
}
