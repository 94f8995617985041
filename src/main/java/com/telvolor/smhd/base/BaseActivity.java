package com.telvolor.smhd.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.telvolor.smhd.view.IMvpView;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Sets the layout from getLayout, binds its views, creates and attaches the presenter, then runs
 * initData, so requests sent from initData answer into a ready screen.
 */
public abstract class BaseActivity<P extends BasePresenter, T> extends AppCompatActivity implements IMvpView<T>, CustomAdapt {
    protected P mPresenter;

    protected abstract int getLayout();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void createPresenter();

    /**
     * Screen density adaptation: by height, against a 667 dp design, unless a screen says
     * otherwise.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        ButterKnife.bind(this);
        createPresenter();
        // A screen may leave its presenter null.
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initData(savedInstanceState);
    }
}
