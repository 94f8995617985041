/*
 * Backs the personal-centre screens: the user's profile, withdrawal broadcasts, promotion
 * commission, invitees, and bank-card management ending in a withdrawal request. Each method pairs
 * a fixed endpoint with the caller's Object-valued map and a response bean. It passes these to
 * HttpUtils with a new BaseObServer holding the attached view and the flag. Queries use
 * getRequesDateBeanObject. Adding a card and submitting a withdrawal use postRequestDataYesObject.
 * No state is shared between methods.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.BankListBean;
import com.telvolor.smhd.model.MineMyBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.TiXianBroadCastBean;
import com.telvolor.smhd.model.TuiGuangTiXianBean;
import com.telvolor.smhd.model.UserBankListBean;
import com.telvolor.smhd.model.WithdrawMoRenBean;
import com.telvolor.smhd.model.YaoQingJiLuBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class MinePresenter extends BasePresenter<IMvpView> {
    /**
     * 获取我的
     *
     * @param map
     * @param flag
     */
    public void getMineDatas(Map<String, Object> map, int flag) {
        String getMineDatas = "User/SelectUserById";
        // This is the same endpoint that MessagePresenter.getUserMessage calls, but here the reply
        // is parsed into MineMyBean.
        HttpUtils.getRequesDateBeanObject(getMineDatas, map, MineMyBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 获取提现广播通告
     *
     * @param map
     * @param flag
     */
    public void getTiXianBroadCastData(Map<String, Object> map, int flag) {
        String getTiXianBroadCastData = "User/GetUserWithdrawalRecordList";
        // The broadcast data is taken from the user withdrawal record list, parsed as
        // TiXianBroadCastBean.
        HttpUtils.getRequesDateBeanObject(getTiXianBroadCastData, map, TiXianBroadCastBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 获取推广提现数据
     *
     * @param map
     * @param flag
     */
    public void getTuiGuangTiXianData(Map<String, Object> map, int flag) {
        String getTuiGuangTiXianData = "User/GetUserShareCommission";
        HttpUtils.getRequesDateBeanObject(getTuiGuangTiXianData, map, TuiGuangTiXianBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 获取邀请人（徒弟）数据
     *
     * @param map
     * @param flag
     */
    public void getYaoQingRenData(Map<String, Object> map, int flag) {
        String getYaoQingRenData = "User/SelectInvitationUserList";
        HttpUtils.getRequesDateBeanObject(getYaoQingRenData, map, YaoQingJiLuBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 获取默认银行卡
     *
     * @param map
     * @param flag
     */
    public void getYiHangMoRen(Map<String, Object> map, int flag) {
        String getYiHangMoRen = "User/GetUserBankCardById";
        HttpUtils.getRequesDateBeanObject(getYiHangMoRen, map, WithdrawMoRenBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 获取银行卡数据
     */
    public void getBankListData(Map<String, Object> map, int flag) {
        String getBankListData = "SJComShopAccount/ComBankList";
        // The bank list comes from the SJComShopAccount controller, unlike the card methods below,
        // which all use User endpoints.
        HttpUtils.getRequesDateBeanObject(getBankListData, map, BankListBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 创建银行卡
     */
    public void getCreateBank(Map<String, Object> map, int flag) {
        String getCreateBank = "User/AddUserBankCard";
        // Creating a card is posted with the Object-valued map, and only a generic ObjectBean is
        // read back.
        HttpUtils.postRequestDataYesObject(getCreateBank, map, ObjectBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 银行卡列表
     */
    public void getBankList(Map<String, Object> map, int flag) {
        String getBankList = "User/GetUserBankCardList";
        HttpUtils.getRequesDateBeanObject(getBankList, map, UserBankListBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 设置默认银行卡
     */
    public void getUpDateList(Map<String, Object> map, int flag) {
        String getUpDateList = "User/UpdateUserBankCardDefault";
        // Setting the default card goes through the same GET-style helper as the queries, with the
        // reply parsed as ObjectBean.
        HttpUtils.getRequesDateBeanObject(getUpDateList, map, ObjectBean.class, new BaseObServer<>(getMvpView(), flag));
    }

    /**
     * 提现
     */
    public void getTiXian(Map<String, Object> map, int flag) {
        String getTiXian = "User/AddUserWithdrawalRecord";
        // The withdrawal is posted, not fetched, and its reply is the generic ObjectBean.
        HttpUtils.postRequestDataYesObject(getTiXian, map, ObjectBean.class, new BaseObServer<>(getMvpView(), flag));
    }
}
