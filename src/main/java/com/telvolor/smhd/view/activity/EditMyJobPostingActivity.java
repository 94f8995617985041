/*
 * Shows two pages in a ViewPager, RecruitmentFragment first and JobFragment second, with two tab
 * buttons above them. Tapping a button moves the pager; any page change restyles both buttons and
 * posts a PassengerIsOwnerBean on the default EventBus, with isStatus 1 for the first page and 2
 * for the second. Views must be bound in onCreate before the adapter and listener are attached,
 * because both use the bound fields.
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
import com.telvolor.smhd.view.fragment.JobFragment;
import com.telvolor.smhd.view.fragment.RecruitmentFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class EditMyJobPostingActivity extends AppCompatActivity {

    @BindView(R.id.retrue_btn)
    ImageView mRetrueBtn;
    @BindView(R.id.chezhu_btn)
    TextView mChezhuBtn;
    @BindView(R.id.chengke_btn)
    TextView mChengkeBtn;
    @BindView(R.id.house_ViewPager)
    ViewPager mHouseViewPager;
    private ArrayList<Fragment> fragments;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_my_job_posting);
        // Binding has to come before the fields below are used, or they are still null.
        ButterKnife.bind(this);
        fragments = new ArrayList<>();
        // List order sets the page indexes: 0 is recruitment and 1 is job, matching onClick and
        // onPageSelected.
        fragments.add(RecruitmentFragment.getInstance());
        fragments.add(JobFragment.getInstance());
        mHouseViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        mHouseViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Position 0 posts status 1 and any other position posts 2. The listener is not
                // called for the page shown at start, so no event is posted until the page
                // changes.
                if (position == 0) {
                    mChezhuBtn.setBackgroundResource(R.drawable.chezhude);
                    mChezhuBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                    mChengkeBtn.setBackgroundResource(R.drawable.chengkede);
                    mChengkeBtn.setTextColor(getResources().getColor(R.color.blue_tab));
                    //切换到招聘页，发送状态值1
                    PassengerIsOwnerBean passengerIsOwnerBean = new PassengerIsOwnerBean();
                    passengerIsOwnerBean.isStatus = 1;
                    EventBus.getDefault().post(passengerIsOwnerBean);
                } else {
                    // The second page swaps both buttons' drawables and text colors, so the
                    // selected tab is the one with white text.
                    mChezhuBtn.setBackgroundResource(R.drawable.chengke);
                    mChezhuBtn.setTextColor(getResources().getColor(R.color.blue_tab));
                    mChengkeBtn.setBackgroundResource(R.drawable.chezhu);
                    mChengkeBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                    //切换到求职页，发送状态值2
                    PassengerIsOwnerBean passengerIsOwnerBeans = new PassengerIsOwnerBean();
                    passengerIsOwnerBeans.isStatus = 2;
                    EventBus.getDefault().post(passengerIsOwnerBeans);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.retrue_btn, R.id.chezhu_btn, R.id.chengke_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.retrue_btn:
                finish();
                break;
            case R.id.chezhu_btn:
                // setCurrentItem triggers onPageSelected when the page changes, and that is where
                // the buttons are restyled; tapping the current page changes nothing.
                mHouseViewPager.setCurrentItem(0);
                break;
            case R.id.chengke_btn:
                mHouseViewPager.setCurrentItem(1);
                break;
        }
    }
}
