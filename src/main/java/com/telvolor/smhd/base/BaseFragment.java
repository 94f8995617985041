/*
 * Builds a fragment's view in a fixed order: inflate, bind views, create and attach the presenter,
 * then initData. This runs on every onCreateView, so a view rebuilt from the back stack gets a new
 * presenter and runs initData again.
 */
package com.telvolor.smhd.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.telvolor.smhd.view.IMvpView;

/**
 * Inflates getLayout, binds its views, creates and attaches the presenter, then runs initData.
 */
public abstract class BaseFragment<P extends BasePresenter, T> extends Fragment implements IMvpView<T> {
    protected P mPresenter;

    protected abstract int getLayout();

    protected abstract void initData();

    protected abstract void createPresenter();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayout(), container, false);
        // Binds to the inflated view, since the fragment has no view of its own at this point.
        ButterKnife.bind(this, view);
        createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initData();
        return view;
    }
}
