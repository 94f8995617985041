/*
 * Shows a screen whose non-swiping pager holds a single recommended-community fragment, with a
 * search button and a back button. initData first closes the activity registered under a fixed
 * name, then reads the "Code", "SocietyId" and "Index" extras, and then builds the fragment list
 * and attaches the adapter. The stored society id is passed to the search screen when the search
 * button is clicked. A presenter is created, but both of its callbacks do nothing here.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.DestroyActivityUtil;
import com.telvolor.smhd.tools.NoScrollViewPager;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.fragment.RecommendedCommunityFragment;

import java.util.ArrayList;

public class AllSocietiesActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {


    /**
     * Read from the "SocietyId" extra, defaulting to 0 when it is absent, and passed unchanged to
     * SearchSheTuanActivity.
     */
    private int societyId;
    /**
     * Read from the "Code" extra, so it is null when the extra is missing; nothing else in this
     * class reads it.
     */
    private String code;


    @Override
    protected int getLayout() {
        return R.layout.activity_all_societies;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //销毁上一个界面
        DestroyActivityUtil.destoryActivity("CreateSheTuanSuccessActivity");
        code = getIntent().getStringExtra("Code");
        societyId = getIntent().getIntExtra("SocietyId", 0);
        // Defaults to page 0 when the caller passes no "Index".
        int Index = getIntent().getIntExtra("Index", 0);
        fragmentPage.setCurrentItem(Index);

        initView();
    }

    @BindView(R.id.retrue_btn)
    ImageView retrueBtn;
    @BindView(R.id.Search_communityBtn)
    RelativeLayout SearchCommunityBtn;
    @BindView(R.id.fragment_page)
    NoScrollViewPager fragmentPage;
    /**
     * Backing list for ViewPagerAdapter; it must be filled before the adapter is set, because
     * getCount and getItem read it directly.
     */
    private ArrayList<Fragment> fragments;

    private void initView() {

        //添加fragment
        fragments = new ArrayList<>();
        fragments.add(RecommendedCommunityFragment.getInstance());

        // Turns off swiping in the custom pager, so pages change only in code.
        fragmentPage.setNoScroll(true);
        fragmentPage.setAdapter(new ViewPagerAdapter(getSupportFragmentManager()));
    }

    /**
     * Serves pages straight from the fragments list; with one entry, position 0 is the only valid
     * index.
     */
    private class ViewPagerAdapter extends FragmentPagerAdapter {

        public ViewPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int s, int id) {

    }

    @Override
    public void callBackError(Object o, Object e, int id) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * Both bound views route here and the view id picks the branch; any other id falls through the
     * switch with no effect.
     */
    @OnClick({R.id.Search_communityBtn, R.id.retrue_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Search_communityBtn:
                //进到搜索页面
                Intent intent = new Intent(this, SearchSheTuanActivity.class);
                // Forwards the society id from the launching intent, or 0 if none was given.
                intent.putExtra("SocietyId", societyId);
                startActivity(intent);
                break;
            case R.id.retrue_btn:
                finish();
                break;
        }
    }

}
