/*
 * Hosts a community tool-sharing screen with four category pages in a ViewPager, each a fragment
 * built for the same community id from the intent. Pages are told to load data through EventBus: a
 * CommunityToolsMessageBean carrying the page index and the community id is posted at start-up, on
 * every page change, and when the publish screen returns. The four tab labels mirror the pager:
 * tapping one moves the pager, and each page change restyles the labels. A publish button, hidden
 * for identity type 0, opens PublishingToolsActivity with request code 1000, and that result
 * triggers a refresh of the current page. A presenter request for category titles is sent once in
 * onCreate.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CommunityToolsMessageBean;
import com.telvolor.smhd.presenter.ToolRoomPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.fragment.CommonToolsFragment;
import com.telvolor.smhd.view.fragment.DigitalProductsFragment;
import com.telvolor.smhd.view.fragment.HealthCareFragment;
import com.telvolor.smhd.view.fragment.ToyFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 小区工具屋
 */
public class CommunityToolshedActivity extends BaseActivity<ToolRoomPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView mReturnButton;
    @BindView(R.id.titleName)
    TextView mTitleName;
    @BindView(R.id.carry_out)
    TextView mCarryOut;
    @BindView(R.id.Toolshed_ViewPager)
    ViewPager mToolshedViewPager;
    @BindView(R.id.changyong)
    TextView mChangyong;
    @BindView(R.id.baojian)
    TextView mBaojian;
    @BindView(R.id.shuma)
    TextView mShuma;
    @BindView(R.id.wanju)
    TextView mWanju;

    /**
     * Index of the last selected page, starting at 0 like the pager; onActivityResult uses it to
     * refresh only the visible category.
     */
    private int Pos = 0;

    // 全部 fragment
    private ArrayList<Fragment> fragments;




    @Override
    protected int getLayout() {
        return R.layout.activity_community_toolshed;
    }

    /**
     * Community id from the "CommunityId" extra, defaulting to 0; it is passed to every fragment,
     * every refresh event and the publish screen.
     */
    private int communityId;


    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_toolshed);
        ButterKnife.bind(this);
        communityId = getIntent().getIntExtra("CommunityId", 0);
        mTitleName.setText("小区工具屋");
        mCarryOut.setVisibility(View.VISIBLE);
        mCarryOut.setText("发布");
        mCarryOut.setTextColor(getResources().getColor(R.color.publish_btn));
        //身份类型为 0 时隐藏发布按钮
        int IdentityType = getIntent().getIntExtra("IdentityType", 1);
        if (IdentityType == 0) {
            mCarryOut.setVisibility(View.GONE);
        } else {
            mCarryOut.setVisibility(View.VISIBLE);
        }


        //获取工具库的标题文字
        HashMap<String, Object> hashMap = new HashMap<>();
        // Asks the presenter for top-level category text (ParentCode 0) with request type 1; the
        // map passed is whatever MD5Utils.getObjectMap builds from these parameters.
        hashMap.put("ParentCode", 0);
        Map<String, Object> map = MD5Utils.getObjectMap(hashMap);
        mPresenter.poshCategoryText(map, 1);

        //加载四个界面
        fragments = new ArrayList<>();
        fragments.add(CommonToolsFragment.getInstance(communityId));
        fragments.add(HealthCareFragment.getInstance(communityId));
        fragments.add(DigitalProductsFragment.getInstance(communityId));
        fragments.add(ToyFragment.getInstance(communityId));
        // The adapter only serves fragments from the prebuilt list, so the page count is always
        // that list's size, four.
        mToolshedViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        //通知第一个分类刷新
        CommunityToolsMessageBean communityToolsMessageBean = new CommunityToolsMessageBean();
        communityToolsMessageBean.position = 0;
        communityToolsMessageBean.CommunityId = communityId;
        EventBus.getDefault().post(communityToolsMessageBean);

        mToolshedViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored before posting so a later return from publishing refreshes this same
                // page.
                Pos = position;
                //通知刷新数据
                CommunityToolsMessageBean communityToolsMessageBean = new CommunityToolsMessageBean();
                communityToolsMessageBean.position = position;
                communityToolsMessageBean.CommunityId = communityId;
                EventBus.getDefault().post(communityToolsMessageBean);
                // The selected tab gets blue_tab at 16 sp and the other three gray_tab at 14 sp;
                // for example, moving to page 2 enlarges mShuma and resets the rest.
                switch (position) {
                    case 0:
                        mChangyong.setTextColor(getResources().getColor(R.color.blue_tab));
                        mChangyong.setTextSize(16);
                        mBaojian.setTextColor(getResources().getColor(R.color.gray_tab));
                        mBaojian.setTextSize(14);
                        mShuma.setTextColor(getResources().getColor(R.color.gray_tab));
                        mShuma.setTextSize(14);
                        mWanju.setTextColor(getResources().getColor(R.color.gray_tab));
                        mWanju.setTextSize(14);
                        break;
                    case 1:
                        mChangyong.setTextColor(getResources().getColor(R.color.gray_tab));
                        mChangyong.setTextSize(14);
                        mBaojian.setTextColor(getResources().getColor(R.color.blue_tab));
                        mBaojian.setTextSize(16);
                        mShuma.setTextColor(getResources().getColor(R.color.gray_tab));
                        mShuma.setTextSize(14);
                        mWanju.setTextColor(getResources().getColor(R.color.gray_tab));
                        mWanju.setTextSize(14);
                        break;
                    case 2:
                        mChangyong.setTextColor(getResources().getColor(R.color.gray_tab));
                        mChangyong.setTextSize(14);
                        mBaojian.setTextColor(getResources().getColor(R.color.gray_tab));
                        mBaojian.setTextSize(14);
                        mShuma.setTextColor(getResources().getColor(R.color.blue_tab));
                        mShuma.setTextSize(16);
                        mWanju.setTextColor(getResources().getColor(R.color.gray_tab));
                        mWanju.setTextSize(14);
                        break;
                    case 3:
                        mChangyong.setTextColor(getResources().getColor(R.color.gray_tab));
                        mChangyong.setTextSize(14);
                        mBaojian.setTextColor(getResources().getColor(R.color.gray_tab));
                        mBaojian.setTextSize(14);
                        mShuma.setTextColor(getResources().getColor(R.color.gray_tab));
                        mShuma.setTextSize(14);
                        mWanju.setTextColor(getResources().getColor(R.color.blue_tab));
                        mWanju.setTextSize(16);
                        break;
                    default:
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Both hooks return fixed values, 0 and false, to whatever the base class reads from them.
     */
    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected void createPresenter() {
        // Builds the presenter that onCreate then uses for the category request.
        mPresenter = new ToolRoomPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics needs onResume and onPause paired per activity to track time on this
        // screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void callBackSuccess(Object o, int type, int t) {


    }

    @Override
    public void callBackError(Object o, Object t1, int type) {

    }


    @OnClick({R.id.returnButton, R.id.carry_out, R.id.changyong, R.id.baojian, R.id.shuma, R.id.wanju})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.carry_out:
                // 发布
                Intent intent = new Intent(this, PublishingToolsActivity.class);
                intent.putExtra("CommunityId", communityId);
                // The request code 1000 must match the case in onActivityResult, or the refresh
                // after publishing will not happen.
                startActivityForResult(intent, 1000);
                break;
            case R.id.changyong:
                // 常用
                mToolshedViewPager.setCurrentItem(0);
                break;
            case R.id.baojian:
                // 保健
                mToolshedViewPager.setCurrentItem(1);
                break;
            case R.id.shuma:
                // 数码
                mToolshedViewPager.setCurrentItem(2);
                break;
            case R.id.wanju:
                // 玩具
                mToolshedViewPager.setCurrentItem(3);
                break;
            default:
                break;
        }
    }

    //刷新界面请求
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from request 1000 re-posts a refresh for page Pos, whatever the result code,
        // so the list reloads even if publishing was cancelled.
        switch (requestCode) {
            case 1000:
                if (requestCode == 1000) {
                    CommunityToolsMessageBean communityToolsMessageBean = new CommunityToolsMessageBean();
                    communityToolsMessageBean.position = Pos;
                    communityToolsMessageBean.CommunityId = communityId;
                    EventBus.getDefault().post(communityToolsMessageBean);
                }
                break;
        }
    }
}
