/*
 * Shows two tabs in a ViewPager driven by a SlidingTabLayout, one for each fragment. This screen
 * makes no requests itself, so the presenter factory and both callbacks are empty.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.fragment.AfterApplicationFragment;
import com.telvolor.smhd.view.fragment.ApplicationRecordFragment;

import java.util.ArrayList;

/**
 * Community-shop after-sale service, shaped like NationwideSaleServiceActivity: returnable items
 * and the return records, one tab each. The tabs load their own lists.
 */
public class AfterSaleActivity extends BaseActivity<BasePresenter, Object> implements IMvpView<Object> {
    /**
     * Titles pair by index with the fragments list: the first with AfterApplicationFragment, the
     * second with ApplicationRecordFragment.
     */
    private final String[] mTitles = {"售后申请", "申请记录"};

    @Override
    protected int getLayout() {
        return R.layout.activity_after_sale;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.title_name)).setText(R.string.after_sale_service);
        // The back arrow behaves like the system back button.
        findViewById(R.id.return_button).setOnClickListener(v -> onBackPressed());
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(AfterApplicationFragment.getInstance());
        fragments.add(ApplicationRecordFragment.getInstance());
        ((SlidingTabLayout) findViewById(R.id.m_SlidingTabLayout)).setViewPager((ViewPager) findViewById(R.id.m_viewPager), mTitles, this, fragments);
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
    }
}
