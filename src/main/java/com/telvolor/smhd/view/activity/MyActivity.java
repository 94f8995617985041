/*
 * Shows the user's activities as four swipeable tabs, each backed by its own fragment, under a
 * title bar with a back button. onCreate binds the views and fills the fragment list in the same
 * order as the tab titles. It then hands both lists and the pager to the tab layout and opens on
 * the page given by the pos intent extra. After that, each page the user selects is posted on the
 * default EventBus as a MyActivityMessage whose upDate holds the page index, so receivers can tell
 * which tab is now showing.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.model.MyActivityMessage;
import com.telvolor.smhd.presenter.MyActivityPresenter;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.fragment.MyConcernFragment;
import com.telvolor.smhd.view.fragment.MyManageFragment;
import com.telvolor.smhd.view.fragment.MyParticipationFragment;
import com.telvolor.smhd.view.fragment.MyPublishFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的活动
 */
public class MyActivity extends BaseActivity<MyActivityPresenter, Object> implements IRegisterView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.addFriend)
    ImageView addFriend;
    @BindView(R.id.moreButton)
    ImageView moreButton;
    @BindView(R.id.carry_out)
    TextView carryOut;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.myactivity_TabLayout)
    SlidingTabLayout myactivityTabLayout;
    @BindView(R.id.my_activity_vp)
    ViewPager myActivityVp;

    private ArrayList<Fragment> fragments;
    /**
     * Tab titles by position: entry i labels fragments.get(i), so both lists must keep the same
     * order and hold four entries each.
     */
    protected String[] stringList =new String[]{"我关注的","我参与的","我管理的","我发布的"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields before any of them is used below; the title and visibility
        // calls would hit null fields without it.
        ButterKnife.bind(this);
        titleName.setText("我的活动");
        addFriend.setVisibility(View.GONE);
        fragments =new ArrayList<>();
        fragments.add(MyConcernFragment.getInstance());
        fragments.add(MyParticipationFragment.getInstance());
        fragments.add(MyManageFragment.getInstance());
        fragments.add(MyPublishFragment.getInstance());
        myactivityTabLayout.setViewPager(myActivityVp,stringList,this,fragments);

        // The pos extra picks the starting tab, 0 to 3 in list order; when the extra is absent the
        // first tab, 我关注的, is shown.
        myActivityVp.setCurrentItem(getIntent().getIntExtra("pos", 0));
        // This listener is added after setViewPager, so only later selections are posted. The
        // page shown at start posts nothing.
        myActivityVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {//页面跳转传递数据
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MyActivityMessage myActivityMessage=new MyActivityMessage();
                // upDate carries the zero-based page index, e.g. swiping to 我管理的 posts upDate = 2.
                myActivityMessage.upDate=position;
                EventBus.getDefault().post(myActivityMessage);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_my;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void createPresenter() {
        mPresenter= new MyActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below, so the analytics library sees both when this
        // screen becomes visible and when it leaves.
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
}
