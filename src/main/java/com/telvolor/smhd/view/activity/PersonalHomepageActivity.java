/*
 * Shows the activity_personal_homepage layout and nothing else: initData, createPresenter and both
 * presenter callbacks are empty, so no request is made and no result is handled.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.presenter.PersonalPresenter;
import com.telvolor.smhd.view.IMvpView;

public class PersonalHomepageActivity extends BaseActivity<PersonalPresenter, Object> implements IMvpView<Object> {
    @Override
    protected int getLayout() {
        return R.layout.activity_personal_homepage;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }
    @Override
    protected void createPresenter() {

    }

    @Override
    public void callBackSuccess(final Object o, int tag, int flag) {

    }

    @Override
    public void callBackError(final Object o, final Object t1, final int tag) {

    }

    /**
     * Returns false and 667 to the base class's sizing hooks, the same pair PetDetailsActivity
     * reports.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
