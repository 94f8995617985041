/*
 * Binds IMvpView to BasePresenter and declares no members of its own.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.view.IMvpView;

public class SystemDetailsPresenter extends BasePresenter<IMvpView> {
}
