/*
 * Shows the user's saved items in nine swipeable tabs, from books and tools to rentals, rides,
 * jobs and pet boarding, each backed by its own fragment. onCreate sets the layout, binds the
 * views, fills the fragment list in the same order as the titles, and hands both lists with the
 * pager to the tab layout. Each later page selection is posted on the default EventBus as a
 * MyCollectionMessageBean carrying the page index. Opening on the first tab posts nothing, because
 * the listener only hears selections made after it is added.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MyCollectionMessageBean;
import com.telvolor.smhd.view.fragment.CollectHousesFragment;
import com.telvolor.smhd.view.fragment.CollectJobFragment;
import com.telvolor.smhd.view.fragment.CollectRecruitmentFragment;
import com.telvolor.smhd.view.fragment.CollectTtheCarFragment;
import com.telvolor.smhd.view.fragment.CollectionOfBooksFragment;
import com.telvolor.smhd.view.fragment.CollectionOfPetsFragment;
import com.telvolor.smhd.view.fragment.CollectionToolFragment;
import com.telvolor.smhd.view.fragment.DownwindCarOwnerFragment;
import com.telvolor.smhd.view.fragment.HitchPassengerFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 我的收藏
 */
public class MyCollectionOfActivity extends AppCompatActivity {

    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.m_SlidingTabLayout)
    SlidingTabLayout mMSlidingTabLayout;
    @BindView(R.id.ViewPager)
    ViewPager ViewPager;

    /**
     * Titles by position: entry i labels fragments.get(i), so both lists must hold nine entries in
     * the same order.
     */
    private String[] titleName = {"图书馆", "小区工具屋", "房屋出租", "汽车出租", "顺风车主", "顺风乘客", "社区招聘", "社区求职", "家庭宠物寄养"};
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in the window.
        setContentView(R.layout.activity_my_collection_of);
        ButterKnife.bind(this);
        mToolePublish.setVisibility(View.GONE);
        mTooleTitleName.setText("我的收藏");
        fragments = new ArrayList<>();
        fragments.add(CollectionOfBooksFragment.getInstance());
        fragments.add(CollectionToolFragment.getInstance());
        fragments.add(CollectHousesFragment.getInstance());
        fragments.add(CollectTtheCarFragment.getInstance());
        fragments.add(DownwindCarOwnerFragment.getInstance());
        fragments.add(HitchPassengerFragment.getInstance());
        fragments.add(CollectRecruitmentFragment.getInstance());
        fragments.add(CollectJobFragment.getInstance());
        fragments.add(CollectionOfPetsFragment.getInstance());
        // In these statements ViewPager is the bound field of that name; inside new
        // ViewPager.OnPageChangeListener() the same word is read as the type.
        mMSlidingTabLayout.setViewPager(ViewPager,titleName,this,fragments);
        ViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {//页面跳转并传递数据
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MyCollectionMessageBean myCollectionMessageBean=new MyCollectionMessageBean();
                // pos is the zero-based index into the order above, e.g. selecting 顺风车主 posts pos
                // = 4.
                myCollectionMessageBean.pos=position;
                EventBus.getDefault().post(myCollectionMessageBean);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    @OnClick(R.id.return_btn)
    public void onClick(View v) {
        // Only return_btn is wired to this method, so the switch has a single case, which closes
        // the screen.
        switch (v.getId()) {
            case R.id.return_btn:
                finish();
                break;
        }
    }
}
