/*
 * Declares no methods of its own, so it offers only what BasePresenter provides.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.view.IMvpView;

public class AddFriendPresenter extends BasePresenter<IMvpView> {
}
