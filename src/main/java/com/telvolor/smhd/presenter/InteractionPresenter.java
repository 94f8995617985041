/*
 * Declares no methods of its own and adds nothing to BasePresenter for IMvpView.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.view.IMvpView;

public class InteractionPresenter extends BasePresenter<IMvpView> {

}
