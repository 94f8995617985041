/*
 * Declares a presenter for IMvpView that adds no members beyond BasePresenter.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.view.IMvpView;

public class ContactPresenter extends BasePresenter<IMvpView> {
}
