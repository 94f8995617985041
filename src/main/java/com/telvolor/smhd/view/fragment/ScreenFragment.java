/*
 * Turns five text views into a single-choice status filter through one shared click listener: a
 * tap marks that view selected and clears the other four. The selection lives only in each view's
 * selected state. The fragment creates no presenter, and its result callbacks do nothing.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.view.IMvpView;

/**
 * 活动状态筛选：报名中、报名截止、进行中、已结束、已取消，一次只选中一项
 */
public class ScreenFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object> {
    TextView screenBaoming;
    TextView screenJiezhi;
    TextView screenJinxing;
    TextView screenJieshu;
    TextView screenQuxiao;

    @Override
    protected int getLayout() {
        return R.layout.fragment_screen;
    }

    @Override
    protected void initData() {
        // The array is final so the anonymous listener can capture it; its order only sets the
        // order in which listeners are attached.
        final TextView[] states = {screenBaoming, screenJiezhi, screenJinxing, screenJieshu, screenQuxiao};
        View.OnClickListener select = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (TextView state : states) {
                    // Compares by identity with the tapped view, so exactly one stays selected.
                    // Tapping the already selected view keeps it selected rather than clearing it.
                    state.setSelected(state == v);
                }
            }
        };
        for (TextView state : states) {
            state.setOnClickListener(select);
        }
    }

    /**
     * Sets no presenter, since the filter makes no requests.
     */
    @Override
    protected void createPresenter() {
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
    }

    @Override
    public void callBackError(Object o, Object t, int tag) {
    }

    public static ScreenFragment getInstance() {
        ScreenFragment sf = new ScreenFragment();
        // Gives the fragment an empty arguments bundle, so getArguments() is non-null from the
        // start.
        sf.setArguments(new Bundle());
        return sf;
    }
}
