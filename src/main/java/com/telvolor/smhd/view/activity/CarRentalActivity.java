/*
 * Shows car listings for one community on two ViewPager pages, with tab labels above them and a
 * header button that opens a publish screen. onCreate reads the community id and identity type
 * from the launching intent, builds both page fragments with that id, and posts a HouseMessageBean
 * carrying page 0 and the id on the default EventBus. Each later page change, and each return from
 * the publish screen, posts the same kind of bean with the current page, so subscribers can react
 * to which page is shown. Pos links page changes to that later post.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.HouseMessageBean;
import com.telvolor.smhd.view.fragment.LocalCarsFragment;
import com.telvolor.smhd.view.fragment.NeighborhoodCarFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class CarRentalActivity extends AppCompatActivity {
    @BindView(R.id.returnButton)
    ImageView mReturnButton;
    @BindView(R.id.titleName)
    TextView mTitleName;
    @BindView(R.id.carry_out)
    TextView mCarryOut;
    @BindView(R.id.carrent_benxiaoqu)
    TextView mCarrentBenxiaoqu;
    @BindView(R.id.carrent_fujin)
    TextView mCarrentFujin;
    @BindView(R.id.carrent_ViewPager)
    ViewPager mCarrentViewPager;
    /**
     * Backs the pager adapter; index 0 and 1 match the two tab labels and the setCurrentItem
     * targets in onClick.
     */
    private ArrayList<Fragment> fragments;

    private int communityId;

    /**
     * Last page index seen by onPageSelected; it stays 0 until the user changes page and is reused
     * in onActivityResult.
     */
    private int Pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_rental);
        ButterKnife.bind(this);
        mTitleName.setText("汽车出租");
        mCarryOut.setVisibility(View.VISIBLE);
        mCarryOut.setText("发布");
        mCarryOut.setTextColor(getResources().getColor(R.color.blue_tab));

        // Becomes 0 when the launcher passes no CommunityId extra, and that 0 then reaches both
        // fragments and every posted bean.
        communityId = getIntent().getIntExtra("CommunityId", 0);
        // A missing IdentityType extra counts as 1, which keeps the publish button visible; only
        // an explicit 0 hides it.
        int isOlder = getIntent().getIntExtra("IdentityType", 1);
        if (isOlder == 0) {
            mCarryOut.setVisibility(View.GONE);
        } else {
            mCarryOut.setVisibility(View.VISIBLE);
        }

        fragments = new ArrayList<>();
        fragments.add(LocalCarsFragment.getInstance(communityId));
        fragments.add(NeighborhoodCarFragment.getInstance(communityId));

        mCarrentViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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

        // ViewPager does not call onPageSelected for the page shown after setAdapter, so page 0 is
        // announced here with the same fields the listener sends.
        HouseMessageBean houseMessageBean0 = new HouseMessageBean();
        houseMessageBean0.position = 0;
        houseMessageBean0.CommunityId = communityId;
        EventBus.getDefault().post(houseMessageBean0);

        //注册ViewPager 监听
        mCarrentViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored before posting so a later onActivityResult re-announces the page the user
                // was on, not always page 0.
                Pos = position;

                HouseMessageBean houseMessageBean = new HouseMessageBean();
                houseMessageBean.position = position;
                houseMessageBean.CommunityId = communityId;
                EventBus.getDefault().post(houseMessageBean);

                // Shows the selected label at 16sp in blue_tab and the other at 14sp in gray_tab.
                // This runs only on page changes, so the labels' first look comes from the layout.
                switch (position) {
                    case 0:
                        mCarrentBenxiaoqu.setTextColor(getResources().getColor(R.color.blue_tab));
                        mCarrentBenxiaoqu.setTextSize(16);

                        mCarrentFujin.setTextColor(getResources().getColor(R.color.gray_tab));
                        mCarrentFujin.setTextSize(14);
                        break;
                    case 1:
                        mCarrentBenxiaoqu.setTextColor(getResources().getColor(R.color.gray_tab));
                        mCarrentBenxiaoqu.setTextSize(14);

                        mCarrentFujin.setTextColor(getResources().getColor(R.color.blue_tab));
                        mCarrentFujin.setTextSize(16);
                        break;
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below, so each visible period of this screen is
        // reported as a start and an end.
        MobclickAgent.onResume(CarRentalActivity.this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(CarRentalActivity.this);
    }


    @OnClick({R.id.returnButton, R.id.carrent_benxiaoqu, R.id.carrent_fujin, R.id.carry_out, R.id.car_rental_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.carrent_benxiaoqu:
                // If this changes the page, onPageSelected does the styling and posting. Tapping
                // the label of the page already shown changes nothing and posts nothing.
                mCarrentViewPager.setCurrentItem(0);
                break;
            case R.id.carrent_fujin:
                mCarrentViewPager.setCurrentItem(1);
                break;
            case R.id.carry_out:
                Intent intent = new Intent(CarRentalActivity.this, CarRentalPublishActivity.class);
                intent.putExtra("CommunityId", communityId);
                // Request code 1000 is the value onActivityResult matches to re-post the current
                // page.
                startActivityForResult(intent, 1000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for any result code on this request, including a cancelled publish. Subscribers
        // then get a fresh bean with Pos and the community id.
        if (requestCode == 1000) {
            if (requestCode == 1000) {
                HouseMessageBean houseMessageBean = new HouseMessageBean();
                houseMessageBean.position = Pos;
                houseMessageBean.CommunityId = communityId;
                EventBus.getDefault().post(houseMessageBean);
            }
        }
    }
}
