/*
 * Shows ride listings for one community on two swipeable pages, ThisVillageCarFragment then
 * NeighborCarFragment, and lets the user switch between a chezhu mode and a chengke mode. Two
 * fields hold the shared state: isStatus (1 for chezhu, 2 for chengke) and position1 (the selected
 * page). Whenever either can change, a PassengerIsOwnerBean is posted on the default EventBus
 * carrying isStatus and State, where State is page index plus one. The publish button opens a
 * bottom popup that starts one of two publishing activities with request code 1000, and any result
 * from them reposts the current pair.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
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
import com.telvolor.smhd.model.PassengerIsOwnerBean;
import com.telvolor.smhd.view.fragment.NeighborCarFragment;
import com.telvolor.smhd.view.fragment.ThisVillageCarFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 机动车活动页面
 */

public class RideSharingActivity extends AppCompatActivity {


    @BindView(R.id.chezhu_btn)
    TextView mChezhuBtn;
    @BindView(R.id.chengke_btn)
    TextView mChengkeBtn;
    @BindView(R.id.house_benxiaoqu)
    TextView mHouseBenxiaoqu;
    @BindView(R.id.house_fujin)
    TextView mHouseFujin;

    @BindView(R.id.house_ViewPager)
    ViewPager mHouseViewPager;
    PopupWindow popupWindow;
    @BindView(R.id.publish_btn)
    TextView mPublishBtn;

    private ArrayList<Fragment> fragments;
    private int communityId;
    /**
     * Starts at 1 to match the chezhu button's selected look and the initial event posted in
     * onCreate; only the two mode buttons change it, to 1 or 2.
     */
    private int isStatus =1;
    /**
     * Last page reported by onPageSelected; starts at 0, the pager's first page, so State is 1
     * until a swipe or tab tap moves it.
     */
    private int position1;
    @BindView(R.id.retrue_btn)
    ImageView mRetrueBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ride_sharing);
        ButterKnife.bind(this);

        fragments = new ArrayList<>();
        communityId = getIntent().getIntExtra("CommunityId", 0);
        // Defaults to 1 when the caller passes no IdentityType, so the publish button is hidden
        // only when 0 is passed explicitly.
        int isStaff = getIntent().getIntExtra("IdentityType", 1);
        if (isStaff ==0){
            mPublishBtn.setVisibility(View.GONE);
        }else {
            mPublishBtn.setVisibility(View.VISIBLE);
        }
        // List order fixes the page mapping: index 0 is tied to the house_benxiaoqu tab and State
        // 1, index 1 to house_fujin and State 2.
        fragments.add(ThisVillageCarFragment.getInstance(communityId));
        fragments.add(NeighborCarFragment.getInstance(communityId));

        // The adapter serves fragments straight from the list, so getCount is 2 and positions 0
        // and 1 are the only ones onPageSelected sees.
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
        // Announces the starting state, isStatus 1 and State 1, which matches the field defaults
        // and page 0.
        PassengerIsOwnerBean passengerIsOwnerBean1 = new PassengerIsOwnerBean();
        passengerIsOwnerBean1.isStatus = 1;
        passengerIsOwnerBean1.State = 1;
        EventBus.getDefault().post(passengerIsOwnerBean1);

        mHouseViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
               // Stored so the mode buttons and onActivityResult can derive State without asking
               // the pager.
               position1  =  position;
                // The chosen tab label turns blue_tab at 16 and the other gray_tab at 14, then an
                // event carries the current mode with this page's State.
                switch (position){
                    case 0:
                        mHouseBenxiaoqu.setTextColor(getResources().getColor(R.color.blue_tab));
                        mHouseBenxiaoqu.setTextSize(16);
                        mHouseFujin.setTextColor(getResources().getColor(R.color.gray_tab));
                        mHouseFujin.setTextSize(14);
                        // Only State differs between the pages; isStatus passes through, for
                        // example after the chengke button page 0 posts isStatus 2, State 1.
                        if (isStatus ==1){
                            PassengerIsOwnerBean passengerIsOwnerBean = new PassengerIsOwnerBean();
                            passengerIsOwnerBean.isStatus = 1;
                            passengerIsOwnerBean.State = 1;
                            EventBus.getDefault().post(passengerIsOwnerBean);
                        }else {
                            PassengerIsOwnerBean passengerIsOwnerBean = new PassengerIsOwnerBean();
                            passengerIsOwnerBean.isStatus = 2;
                            passengerIsOwnerBean.State = 1;
                            EventBus.getDefault().post(passengerIsOwnerBean);
                        }

                        break;
                    case 1:
                        mHouseBenxiaoqu.setTextColor(getResources().getColor(R.color.gray_tab));
                        mHouseBenxiaoqu.setTextSize(14);
                        mHouseFujin.setTextColor(getResources().getColor(R.color.blue_tab));
                        mHouseFujin.setTextSize(16);
                        // Same as page 0 but with State 2, for example chezhu mode on this page
                        // posts isStatus 1, State 2.
                        if (isStatus ==1){
                            PassengerIsOwnerBean passengerIsOwnerBean = new PassengerIsOwnerBean();
                            passengerIsOwnerBean.isStatus = 1;
                            passengerIsOwnerBean.State = 2;
                            EventBus.getDefault().post(passengerIsOwnerBean);
                        }else {
                            PassengerIsOwnerBean passengerIsOwnerBean = new PassengerIsOwnerBean();
                            passengerIsOwnerBean.isStatus = 2;
                            passengerIsOwnerBean.State = 2;
                            EventBus.getDefault().post(passengerIsOwnerBean);
                        }
                        break;
                    default:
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
        MobclickAgent.onResume(this);//友盟
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);//友盟
    }

    @OnClick({R.id.house_benxiaoqu, R.id.house_fujin, R.id.chezhu_btn , R.id.chengke_btn , R.id.publish_btn ,R.id.retrue_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            // Tab labels only move the pager; styling and the event come from onPageSelected.
            case R.id.house_benxiaoqu:
                mHouseViewPager.setCurrentItem(0);
                break;
            case R.id.house_fujin:
                mHouseViewPager.setCurrentItem(1);
                break;
            // Swaps backgrounds and text colors so chezhu looks selected, records mode 1, and
            // posts it with State from position1, for example position1 1 gives isStatus 1, State
            // 2.
            case R.id.chezhu_btn:
                mChezhuBtn.setBackgroundResource(R.drawable.chezhude);
                mChezhuBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                mChengkeBtn.setBackgroundResource(R.drawable.chengkede);
                mChengkeBtn.setTextColor(getResources().getColor(R.color.blue_tab));
                isStatus =1;
                PassengerIsOwnerBean passengerIsOwnerBean = new PassengerIsOwnerBean();
                passengerIsOwnerBean.isStatus = 1;
                if (position1 ==0){
                    passengerIsOwnerBean.State = 1;
                }else {
                    passengerIsOwnerBean.State = 2;
                }
                EventBus.getDefault().post(passengerIsOwnerBean);
                break;
            // Mirror of the chezhu case: chengke looks selected, mode becomes 2, and State again
            // comes from position1.
            case R.id.chengke_btn:
                mChezhuBtn.setBackgroundResource(R.drawable.chengke);
                mChezhuBtn.setTextColor(getResources().getColor(R.color.blue_tab));
                mChengkeBtn.setBackgroundResource(R.drawable.chezhu);
                mChengkeBtn.setTextColor(getResources().getColor(R.color.colorWhite));
                isStatus =2;
                PassengerIsOwnerBean passengerIsOwnerBeans = new PassengerIsOwnerBean();
                passengerIsOwnerBeans.isStatus = 2;
                if (position1 ==0){
                    passengerIsOwnerBeans.State = 1;
                }else {
                    passengerIsOwnerBeans.State = 2;
                }
                EventBus.getDefault().post(passengerIsOwnerBeans);
                break;
            // Opens the popup for choosing which publishing screen to open.
            case R.id.publish_btn:
                showAddress();
                break;
            // Closes this screen and returns to the previous one.
            case R.id.retrue_btn:
                finish();
                break;
        }
    }

    /**
     * 发布身份选择弹窗
     */
    private void showAddress() {
        // Reuses the generic house_state_item layout: its SetToLet and Remove_sth rows become the
        // two choices, and delete_goods is hidden.
        View viewPopu = View.inflate(this, R.layout.house_state_item, null);
        // The focusable flag lets back presses and outside taps close the popup, together with
        // setOutsideTouchable below.
        popupWindow = new PopupWindow(viewPopu, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        // Restores full window opacity on every close path (cancel, outside tap, or a choice),
        // undoing the 0.7 dimming applied before show.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        TextView canle = viewPopu.findViewById(R.id.canle);
        TextView SetToLet = viewPopu.findViewById(R.id.SetToLet);
        TextView Remove_sth = viewPopu.findViewById(R.id.Remove_sth);
        TextView delete_goods = viewPopu.findViewById(R.id.delete_goods);
        SetToLet.setText("我是车主");
        Remove_sth.setText("我是乘客");

        delete_goods.setVisibility(View.GONE);
        SetToLet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both choices pass the community id and use request code 1000, so
                // onActivityResult handles either screen the same way.
                Intent intent = new Intent(RideSharingActivity.this, OwnersReleasedActivity.class);
                intent.putExtra("CommunityId", communityId);
                startActivityForResult(intent,1000);
                // Dismissing after starting the activity triggers the dismiss listener, which
                // restores the window alpha.
                popupWindow.dismiss();

            }
        });
        Remove_sth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(RideSharingActivity.this, PassengersToReleaseActivity.class);
                intent.putExtra("CommunityId", communityId);
                startActivityForResult(intent,1000);
                popupWindow.dismiss();

            }
        });
        canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // Dims the activity window while the popup is open.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(viewPopu, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Runs for every result code, so cancelling a publish screen still reposts the current mode
     * and page, for example isStatus 2 with position1 0 posts 2, 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {
            if (requestCode == 1000) {
                PassengerIsOwnerBean passengerIsOwnerBean1 = new PassengerIsOwnerBean();
                passengerIsOwnerBean1.isStatus = isStatus;
                if (position1 ==0){
                    passengerIsOwnerBean1.State = 1;
                }else {
                    passengerIsOwnerBean1.State = 2;
                }
                EventBus.getDefault().post(passengerIsOwnerBean1);
            }
        }
    }
}
