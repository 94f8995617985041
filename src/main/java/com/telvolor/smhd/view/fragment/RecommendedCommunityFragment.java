/*
 * Shows two tabs, each backed by its own fragment, in a ViewPager driven by a SlidingTabLayout.
 * The first tab is CityCommunityFragment and the second is AllCommunityFragment. This fragment
 * sends no requests, so its presenter is created but both callbacks are empty.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.view.IMvpView;

import java.util.ArrayList;

/**
 * 推荐社团
 */

public class RecommendedCommunityFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.Recommended_TabLayout)
    SlidingTabLayout RecommendedTabLayout;
    @BindView(R.id.Recommended_viewPager)
    ViewPager RecommendedViewPager;
    //标题
    private final String[] mTitles = { "同城社团", "全部社团"};//指定tab的名称
    public static RecommendedCommunityFragment getInstance() {
        // Takes no parameters, so the Bundle set as arguments stays empty.
        RecommendedCommunityFragment sf = new RecommendedCommunityFragment();
        Bundle b = new Bundle();
        sf.setArguments(b);
        return sf;
    }

    @Override
    protected void initData() {
        // The order here must match mTitles: index 0 gets the first title and index 1 the second.
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(CityCommunityFragment.getInstance());
        fragments.add(AllCommunityFragment.getInstance());
        // Gives both tabs the same width.
        RecommendedTabLayout.setTabSpaceEqual(true);
        RecommendedTabLayout.setViewPager(RecommendedViewPager,mTitles,getActivity(),fragments);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_recommended_community;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }
    /**
     * Left empty because this fragment never calls its presenter.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int otherTag) {

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }
}
