/*
 * Shows the after-sale service screen with two tabs backed by fragments. initData reads the user
 * id from SPUtils and styles the title. It then creates NationwideSaleOrderFragment and
 * NationwideReturnNotesFragment for that user and hands them, with mTitles, to the
 * SlidingTabLayout and ViewPager. The presenter's callbacks do nothing here; all of the data work
 * is done by the fragments.
 */
package com.telvolor.smhd.view.activity;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.presenter.NationwideSaleServicePresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.PageAdapter;
import com.telvolor.smhd.view.fragment.NationwideReturnNotesFragment;
import com.telvolor.smhd.view.fragment.NationwideSaleOrderFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

/**
 * 全网经营-我的售后服务
 */

public class NationwideSaleServiceActivity extends BaseActivity<NationwideSaleServicePresenter, Object> implements IMvpView<Object> {
    public static final String TAG = "NationwideSaleServiceActivity";
    @BindView(R.id.return_button)
    ImageButton returnButton;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.titleDelete)
    TextView titleDelete;
    @BindView(R.id.m_SlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.m_viewPager)
    ViewPager mViewPager;
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    private Context mcontext;
    /**
     * Tab titles pair with mFragments by position: index 0 is the application tab and index 1 is
     * the records tab.
     */
    private final String[] mTitles = {"售后申请", "申请记录"};
    private PageAdapter mAdapter;
    private int userId;

    @Override
    protected int getLayout() {
        return R.layout.nationwide_shopping_orders_fragment;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Read from shared preferences under "UserID" and passed to both fragments, each together
        // with its tab index.
        userId = SPUtils.getInstance().getInt("UserID");
        titleName.setText(R.string.after_sale_service);
        titleName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Sets the title size to 17 in scaled pixels, so it follows the user's font-size setting.
        titleName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleDelete.setVisibility(View.GONE);
        mcontext = this;

        // The order of these adds must stay in step with mTitles, or the tabs will show the wrong
        // labels.
        mFragments.add(NationwideSaleOrderFragment.getInstance(userId, 0));
        mFragments.add(NationwideReturnNotesFragment.getInstance(userId, 1));

        mSlidingTabLayout.setTabSpaceEqual(true);
        // The tab layout receives the pager, the titles and the fragments together and wires the
        // pages to the tabs itself.
        mSlidingTabLayout.setViewPager(mViewPager, mTitles, this, mFragments);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NationwideSaleServicePresenter();
    }


    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
    }

    @OnClick({R.id.return_button})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_button:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //返回true则以宽度为基础适配，返回false，则以高度为基础适配
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    //设计图高度为667dp
    @Override
    public float getSizeInDp() {
        return 667;
    }

}
