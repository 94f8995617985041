/*
 * Fetches the user's saved items in each community category: books, tools, houses, car rentals,
 * ride-share owners and passengers, recruitment posts, job seekers and pet fostering. Each method
 * sends a fixed Community/GetCollection... path with the caller's Object-valued map to
 * HttpUtils.getRequesDateBeanObject. The category's bean and a new BaseObServer from the attached
 * view and the flag go with it. None of these methods writes data, and none depends on another.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CarOwnerListbean;
import com.telvolor.smhd.model.CarRentalBean;
import com.telvolor.smhd.model.CommunityRecruitmentBean;
import com.telvolor.smhd.model.HireStaffBean;
import com.telvolor.smhd.model.HouseBean;
import com.telvolor.smhd.model.LibrayBean;
import com.telvolor.smhd.model.MyPassengerBean;
import com.telvolor.smhd.model.PetAreaBean;
import com.telvolor.smhd.model.ToolRoomBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class MyCollectionOfPresenter extends BasePresenter<IMvpView> {
    /**
     * 获取小区图书馆的数据
     *
     * @param map
     * @param flag
     */
    public void getCommunityLibraryList(Map<String, Object> map, int flag) {
        String getCommunityLibraryList = "Community/GetCollectionBookList";
        // The book collection is parsed into LibrayBean, so a change to the reply shape must be
        // matched there.
        HttpUtils.getRequesDateBeanObject(getCommunityLibraryList, map, LibrayBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 获工具房公共数据
     */
    public void getToolRoomDatas(Map<String, Object> map, int flag) {
        String getToolRoomDatas = "Community/GetCollectionToolList";
        // Saved tools come from the collection tool list and are parsed into ToolRoomBean.
        HttpUtils.getRequesDateBeanObject(getToolRoomDatas, map, ToolRoomBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 获取房屋数据
     */
    public void getNearTheVillageDatas(Map<String, Object> map, int flag) {
        String getNearTheVillageDatas = "Community/GetCollectionHouseList";
        // Despite the method name, the request reads the saved house list and parses it into
        // HouseBean.
        HttpUtils.getRequesDateBeanObject(getNearTheVillageDatas, map, HouseBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 获取租车数据
     */
    public void getCarRentalDatas(Map<String, Object> map, int flag) {
        String getCarRentalDatas = "Community/GetCollectionCarRentalList";
        HttpUtils.getRequesDateBeanObject(getCarRentalDatas, map, CarRentalBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 获取顺风车主列表数据
     */
    public void getCarOwnerListDatas(Map<String, Object> map, int flag) {
        String getCarOwnerListDatas = "Community/GetCollectionSFCarOwnersList";
        // Ride-share owners and passengers come from separate endpoints and parse into
        // CarOwnerListbean and MyPassengerBean.
        HttpUtils.getRequesDateBeanObject(getCarOwnerListDatas, map, CarOwnerListbean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 获取顺风车乘客列表
     */
    public void getPassengerListDatas(Map<String, Object> map, int flag) {
        String getPassengerListDatas = "Community/GetCollectionSFCarPassengerList";
        HttpUtils.getRequesDateBeanObject(getPassengerListDatas, map, MyPassengerBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 小区招聘
     *
     * @param map
     * @param flag
     */
    public void getCommunityRecruitmentDatas(Map<String, Object> map, int flag) {
        String getPassengerListDatas = "Community/GetCollectionRecruitmentInfoList";
        // The local variable reuses the name from getPassengerListDatas, but it holds the
        // recruitment path, and the reply is parsed into CommunityRecruitmentBean.
        HttpUtils.getRequesDateBeanObject(getPassengerListDatas, map, CommunityRecruitmentBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 获取收藏的雇佣人员
     *
     * @param map
     * @param flag
     */
    public void getHireStaff(Map<String, Object> map, int flag) {
        String getHireStaff = "Community/GetCollectionJobInfoList";
        // Saved job entries come from GetCollectionJobInfoList and are parsed into HireStaffBean.
        HttpUtils.getRequesDateBeanObject(getHireStaff, map, HireStaffBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 获取收藏的宠物护理信息
     *
     * @param map
     * @param flag
     */
    public void getPetFosterCare(Map<String, Object> map, int flag) {
        String getPetFosterCare = "Community/GetCollectionPetFosterInfoList";
        // Saved pet fostering entries are parsed into PetAreaBean.
        HttpUtils.getRequesDateBeanObject(getPetFosterCare, map, PetAreaBean.class, new BaseObServer<>(getMvpView(), flag));
    }
}
