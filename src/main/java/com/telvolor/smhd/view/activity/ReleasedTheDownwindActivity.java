/*
 * Switches between a car owner page and a passenger page in a two-page ViewPager, driven by swipes
 * or by the two tab buttons. Each page change restyles the tabs and posts a PassengerIsOwnerBean
 * on EventBus, with isStatus 1 for the car owner page and 2 for the passenger page. Subscribers
 * elsewhere receive that value. The back button closes the activity.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.PassengerIsOwnerBean;
import com.telvolor.smhd.view.fragment.CarOwnerFragment;
import com.telvolor.smhd.view.fragment.PassengerFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ReleasedTheDownwindActivity extends AppCompatActivity {

    @BindView(R.id.retrue_btn)
    ImageView mRetrueBtn;
    @BindView(R.id.chezhu_btn)
    TextView mChezhuBtn;
    @BindView(R.id.chengke_btn)
    TextView mChengkeBtn;
    @BindView(R.id.house_ViewPager)
    ViewPager mHouseViewPager;
    /**
     * Page order is fixed here: index 0 is CarOwnerFragment and index 1 is PassengerFragment. The
     * tab handlers and onPageSelected rely on those indexes.
     */
    private ArrayList<Fragment> fragments;
    private int isStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_released_the_downwind);
        ButterKnife.bind(this);
        fragments = new ArrayList<>();
        fragments.add(CarOwnerFragment.getInstance());
        fragments.add(PassengerFragment.getInstance());
        // Returns the prebuilt fragment instances by position instead of creating new ones.
        mHouseViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });

        mHouseViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // Runs only when the selected page changes. No status is posted for the first page
            // until the user moves away and comes back. Page 0 highlights the car owner tab and
            // posts isStatus 1. Any other index highlights the passenger tab and posts 2.
            @Override
            public void onPageSelected(int i) {
                if (i == 0) {
                    mChezhuBtn.setBackgroundResource(R.drawable.chezhude);
                    mChezhuBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                    mChengkeBtn.setBackgroundResource(R.drawable.chengkede);
                    mChengkeBtn.setTextColor(getResources().getColor(R.color.blue_tab));
                    PassengerIsOwnerBean passengerIsOwnerBean = new PassengerIsOwnerBean();
                    passengerIsOwnerBean.isStatus = 1;
                    EventBus.getDefault().post(passengerIsOwnerBean);
                } else {
                    mChezhuBtn.setBackgroundResource(R.drawable.chengke);
                    mChezhuBtn.setTextColor(getResources().getColor(R.color.blue_tab));
                    mChengkeBtn.setBackgroundResource(R.drawable.chezhu);
                    mChengkeBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                    PassengerIsOwnerBean passengerIsOwnerBean = new PassengerIsOwnerBean();
                    passengerIsOwnerBean.isStatus = 2;
                    EventBus.getDefault().post(passengerIsOwnerBean);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    /**
     * The tab buttons only set the ViewPager's current item. The restyling and event posting
     * happen in onPageSelected when that item changes.
     */
    @OnClick({R.id.chengke_btn, R.id.chezhu_btn, R.id.retrue_btn, R.id.house_ViewPager})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.chengke_btn:
                // Index 1 is the passenger page, matching the order in the fragments list.
                mHouseViewPager.setCurrentItem(1);
                break;
            case R.id.chezhu_btn:
                mHouseViewPager.setCurrentItem(0);
                break;

            case R.id.retrue_btn:
                finish();
                break;
        }
    }
}
