package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.view.IMvpView;

/**
 * 好友申请
 */
public class GoodFriendApplyPresenter extends BasePresenter<IMvpView> {
}
