/*
 * Shows the user's clubs in three tabs (joined, followed, managed) using a tab strip and a view
 * pager. BaseActivity gets the layout through getLayout and the presenter through createPresenter.
 * initData fills the tabs and selects the starting one from the Index intent extra. It also
 * registers with the default EventBus, and onDestroy unregisters, so AllOrderRefreshEven events
 * posted in between move the pager to the tab they name. The presenter callbacks do nothing.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.model.AllOrderRefreshEven;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.fragment.AdministrativeSheTuanFragment;
import com.telvolor.smhd.view.fragment.ConcernedSheTuanFragment;
import com.telvolor.smhd.view.fragment.IntrantSheTuanFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MySheTuanActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.m_viewPager)
    ViewPager mViewPager;
    @BindView(R.id.zhuye)
    LinearLayout zhuye;
    /**
     * Tab labels, indexed like fragments, the Index extra and an event's tabPosition.
     */
    private final String[] mTitles = {"我加入的", "我关注的", "我管理的"};
    private ArrayList<Fragment> fragments;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_she_tuan;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("我的社团");
        toolePublish.setVisibility(View.GONE);
        // Pairs with the unregister in onDestroy. EventBus throws if the same object registers
        // again without unregistering first.
        EventBus.getDefault().register(this);
        fragments = new ArrayList<>();
        fragments.add(IntrantSheTuanFragment.getInstance());
        fragments.add(ConcernedSheTuanFragment.getInstance());
        fragments.add(AdministrativeSheTuanFragment.getInstance());
        mTabLayout.setTabSpaceEqual(true);
        // The three fragments must stay in the order of mTitles, since the strip pairs them by
        // index.
        mTabLayout.setViewPager(mViewPager, mTitles, this,fragments);
        // The "Index" extra picks the starting tab, and 0 is the first. It is applied after
        // setViewPager so the pager already has its pages. ViewPager clamps values outside 0 to
        // 2.
        int mIntExtra = getIntent().getIntExtra("Index",0);
        mViewPager.setCurrentItem(mIntExtra);
    }
    /**
     * Runs on the main thread whatever thread posted the event, as setCurrentItem touches views.
     * tabPosition uses the same zero-based order as mTitles, so 2 opens the managed tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(AllOrderRefreshEven AllOrder){
        mViewPager.setCurrentItem(AllOrder.tabPosition);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }


    /**
     * This class makes no presenter calls, so both callbacks are left empty.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches the pager while the activity is
        // being torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
