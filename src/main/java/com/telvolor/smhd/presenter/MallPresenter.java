/*
 * Declares a presenter bound to IMvpView that adds no requests of its own.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.view.IMvpView;

public class MallPresenter extends BasePresenter<IMvpView> {
}
