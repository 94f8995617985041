/*
 * Shows the fragment_page_one layout as one page of the start pager; it loads no data, and its
 * view callbacks are empty, so nothing the ActivityPresenter it creates reports back changes the
 * page.
 */
package com.telvolor.smhd.view.fragment;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.view.IMvpView;

/**
 * Intro page one of the start pager: a picture only.
 */
public class PageOneFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object> {

    /**
     * Left empty because the layout alone makes up the page.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_page_one;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }
}
