/*
 * Declares a presenter for IMvpView that adds nothing to BasePresenter.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.view.IMvpView;

public class CommunityActivityPresenter extends BasePresenter<IMvpView> {
}
