/*
 * Shows a screen with a two-page ViewPager. Both pages are fragments built from a community id
 * passed in the launching Intent, and the screen also has two tab labels and a header action
 * button. Tapping a label switches the page. When a page is selected, the two labels swap color
 * and size, and a MessageEventBean is posted on the default EventBus so subscribers can react. The
 * header button is hidden when the caller passes IdentityType 0; otherwise it opens
 * PetFosterCarePublishActivity with request code 1000, and returning from it posts the same event.
 * ButterKnife wires the views in onCreate before any of them is used.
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
import com.telvolor.smhd.model.MessageEventBean;
import com.telvolor.smhd.view.fragment.PetAreaFragment;
import com.telvolor.smhd.view.fragment.PetNeighborhoodFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/*
 * 宠物寄养
 */
public class PetFosterCareActivity extends AppCompatActivity {

    @BindView(R.id.returnButton)
    ImageView mReturnButton;
    @BindView(R.id.titleName)
    TextView mTitleName;
    @BindView(R.id.carry_out)
    TextView mCarryOut;
    @BindView(R.id.house_benxiaoqu)
    TextView mHouseBenxiaoqu;
    @BindView(R.id.house_fujin)
    TextView mHouseFujin;
    @BindView(R.id.house_ViewPager)
    ViewPager mHouseViewPager;
    /**
     * Page fragments in ViewPager order: index 0 pairs with mHouseBenxiaoqu and index 1 with
     * mHouseFujin, which is what onPageSelected and onClick both assume.
     */
    private ArrayList<Fragment> fragments;
    /**
     * Read once from the Intent, defaulting to 0, and passed both to the two fragments and to the
     * publish screen.
     */
    private int communityId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pet_foster_care);
        // Must run after setContentView and before any bound field is touched, since those fields
        // stay null until bound.
        ButterKnife.bind(this);
        mTitleName.setText("宠物寄养");
        mCarryOut.setVisibility(View.VISIBLE);
        mCarryOut.setText("发布");
        mCarryOut.setTextColor(getResources().getColor(R.color.blue_tab));
        communityId = getIntent().getIntExtra("CommunityId", 0);
        // A missing extra defaults to 1, which keeps the button visible; only an explicit 0 hides
        // it.
        int identityType = getIntent().getIntExtra("IdentityType", 1);
        if (identityType == 0) {
            mCarryOut.setVisibility(View.GONE);
        } else {
            mCarryOut.setVisibility(View.VISIBLE);
        }
        fragments = new ArrayList<>();
        fragments.add(PetAreaFragment.getInstance(communityId));
        fragments.add(PetNeighborhoodFragment.getInstance(communityId));

        // The adapter serves the prebuilt list, so both fragments are created once here and
        // getCount returns 2.
        mHouseViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public @NonNull
            Fragment getItem(int i) {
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

            @Override
            public void onPageSelected(int i) {
                // Only pages 0 and 1 exist. The selected label becomes blue at size 16 and the
                // other gray at 14. This is not fired for the initial page, so the labels'
                // starting look comes from the layout.
                switch (i) {
                    case 0:
                        mHouseBenxiaoqu.setTextColor(getResources().getColor(R.color.blue_tab));
                        mHouseBenxiaoqu.setTextSize(16);
                        mHouseFujin.setTextColor(getResources().getColor(R.color.gray_tab));
                        mHouseFujin.setTextSize(14);
                        // The same empty event is posted for either page, so subscribers cannot
                        // tell which page was chosen from the event itself.
                        EventBus.getDefault().post(new MessageEventBean());
                        break;
                    case 1:
                        mHouseBenxiaoqu.setTextColor(getResources().getColor(R.color.gray_tab));
                        mHouseBenxiaoqu.setTextSize(14);
                        mHouseFujin.setTextColor(getResources().getColor(R.color.blue_tab));
                        mHouseFujin.setTextSize(16);
                        EventBus.getDefault().post(new MessageEventBean());
                        break;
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
        // Paired with MobclickAgent.onPause below so the analytics session covers the time this
        // screen is in the foreground.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * These four ids must match the ones whose listeners the binding class installs; the switch
     * dispatches on the clicked view's id.
     */
    @OnClick({R.id.house_benxiaoqu, R.id.house_fujin, R.id.carry_out, R.id.returnButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.house_benxiaoqu:
                mHouseViewPager.setCurrentItem(0);
                break;
            case R.id.house_fujin:
                mHouseViewPager.setCurrentItem(1);
                break;
            case R.id.carry_out:
                // Request code 1000 is the value onActivityResult checks to recognise the return
                // from this screen.
                Intent intent = new Intent(this,PetFosterCarePublishActivity.class);
                intent.putExtra("CommunityId",communityId);
                startActivityForResult(intent,1000);
                break;
            case R.id.returnButton:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not examined, so the event is posted however the publish screen
        // finished, including when it was backed out of.
        if (requestCode == 1000){
            if (requestCode ==1000){
                EventBus.getDefault().post(new MessageEventBean());
            }
        }
    }
}
