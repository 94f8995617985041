/*
 * Hosts a two-page rental listing screen: page 0 holds ThisVillageFragment and page 1 holds
 * NearTheVillageFragment, both built for the community id passed in the launching intent. Each
 * time a page becomes current, the activity posts a HouseMessageBean on the default EventBus
 * carrying that page index and the community id, and it restyles the two tab labels to match. The
 * same post is sent once at creation for page 0, and again after the publish screen returns. Pos
 * holds the last selected page so that later post can name it.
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
import com.telvolor.smhd.view.fragment.NearTheVillageFragment;
import com.telvolor.smhd.view.fragment.ThisVillageFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class HouseActivity extends AppCompatActivity {

    @BindView(R.id.returnButton)
    ImageView mReturnButton;
    @BindView(R.id.titleName)
    TextView mTitleName;
    @BindView(R.id.addFriend)
    ImageView mAddFriend;
    @BindView(R.id.house_benxiaoqu)
    TextView mHouseBenxiaoqu;
    @BindView(R.id.house_fujin)
    TextView mHouseFujin;
    @BindView(R.id.house_ViewPager)
    ViewPager house_ViewPager;
    @BindView(R.id.carry_out)
    TextView mCarryOut;
    /**
     * Page order is fixed by insertion: index 0 is this community and index 1 is nearby, which the
     * tab clicks and the label styling in onPageSelected both assume.
     */
    private ArrayList<Fragment> fragments;
    private int communityId;
    /**
     * Last page reported by onPageSelected; it starts at 0, which matches the page ViewPager shows
     * first.
     */
    private int Pos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_house_for_rent);
        ButterKnife.bind(HouseActivity.this);
        mTitleName.setText("房屋出租");
        mCarryOut.setVisibility(View.VISIBLE);
        mCarryOut.setText("发布");
        mCarryOut.setTextColor(getResources().getColor(R.color.blue_tab));
        fragments = new ArrayList<>();
        // Defaults to 0 when the extra is absent; the value goes to both fragments and into every
        // posted HouseMessageBean.
        communityId = getIntent().getIntExtra("CommunityId", 0);
        // IdentityType defaults to 1, so the publish button stays visible unless the caller passes
        // 0; this overrides the visibility set just above.
        int IdentityType = getIntent().getIntExtra("IdentityType", 1);
        if (IdentityType == 0) {
            mCarryOut.setVisibility(View.GONE);
        } else {
            mCarryOut.setVisibility(View.VISIBLE);
        }

        fragments.add(ThisVillageFragment.getInstance(communityId));
        fragments.add(NearTheVillageFragment.getInstance(communityId));
        //定义ViewPage的适配器fragmentPagerAdapter
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            // Indexes the list directly; getCount reports 2, so i is only 0 or 1.
            @NonNull
            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        house_ViewPager.setAdapter(fragmentPagerAdapter);

        // onPageSelected is not called for the page shown at start, so page 0 is announced here by
        // hand before the listener is attached.
        HouseMessageBean bean = new HouseMessageBean();
        bean.position = 0;
        bean.CommunityId = communityId;
        EventBus.getDefault().post(bean);
        house_ViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Stored so onActivityResult can re-post the page that is current when the publish
                // screen returns.
                Pos = position;
                HouseMessageBean bean = new HouseMessageBean();
                bean.position = position;
                bean.CommunityId = communityId;
                EventBus.getDefault().post(bean);

                // The selected label is blue at 16 sp and the other is gray at 14 sp; a position
                // outside 0 and 1 leaves both labels unchanged.
                if (position == 0) {
                    mHouseBenxiaoqu.setTextColor(getResources().getColor(R.color.blue_tab));
                    mHouseBenxiaoqu.setTextSize(16);
                    mHouseFujin.setTextColor(getResources().getColor(R.color.gray_tab));
                    mHouseFujin.setTextSize(14);
                } else if (position == 1) {
                    mHouseBenxiaoqu.setTextColor(getResources().getColor(R.color.gray_tab));
                    mHouseBenxiaoqu.setTextSize(14);
                    mHouseFujin.setTextColor(getResources().getColor(R.color.blue_tab));
                    mHouseFujin.setTextSize(16);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking needs onResume and onPause paired for each visible period.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick({R.id.returnButton, R.id.house_benxiaoqu, R.id.house_fujin, R.id.carry_out})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.house_benxiaoqu:
                // setCurrentItem fires onPageSelected when the page changes, so the event post and
                // label styling come from the listener rather than from here.
                house_ViewPager.setCurrentItem(0);
                break;
            case R.id.house_fujin:
                house_ViewPager.setCurrentItem(1);
                break;
            case R.id.carry_out:
                // Request code 1000 is the value onActivityResult matches on its return.
                Intent intent = new Intent(HouseActivity.this, HousingInformationActivity.class);
                intent.putExtra("CommunityId", communityId);
                startActivityForResult(intent, 1000);
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs whenever request 1000 returns, whatever the result code, and posts the current page
        // again with the same community id.
        if (requestCode == 1000 && requestCode == 1000) {
            HouseMessageBean bean = new HouseMessageBean();
            bean.position = Pos;
            bean.CommunityId = communityId;
            EventBus.getDefault().post(bean);
        }
    }
}
