package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.model.PassengerIsOwnerBean;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.fragment.RecruitmentInNearbyCommunitiesFragment;
import com.telvolor.smhd.view.fragment.RecruitmentInThisCommunityFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Community jobs, shaped like RideSharingActivity: recruiters (isStatus 1) or job seekers
 * (isStatus 2), in this community (page 0, State 1) or nearby (page 1, State 2). Every change is
 * posted as a PassengerIsOwnerBean, which the two list fragments load from. The lists make their
 * own requests, so this screen has no presenter.
 */
public class CommunityRecruitmentActivity extends BaseActivity<BasePresenter, Object> implements IMvpView<Object> {
    private int communityId;
    private int isStatus = 1;
    private TextView[] kinds;
    private TextView[] tabs;
    private ViewPager mViewPager;

    @Override
    protected int getLayout() {
        return R.layout.activity_ride_sharing;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        communityId = getIntent().getIntExtra("CommunityId", 0);
        kinds = new TextView[]{findViewById(R.id.chezhu_btn), findViewById(R.id.chengke_btn)};
        tabs = new TextView[]{findViewById(R.id.house_benxiaoqu), findViewById(R.id.house_fujin)};
        kinds[0].setText("招聘");
        kinds[1].setText("求职");
        tabs[0].setText("本小区");
        tabs[1].setText("附近小区");
        mViewPager = findViewById(R.id.house_ViewPager);
        for (int i = 0; i < 2; i++) {
            final int k = i;
            kinds[i].setOnClickListener(v -> {
                isStatus = k + 1;
                refresh();
            });
            tabs[i].setOnClickListener(v -> mViewPager.setCurrentItem(k));
        }
        findViewById(R.id.retrue_btn).setOnClickListener(v -> finish());
        View publish = findViewById(R.id.publish_btn);
        // A missing extra counts as 1, as in RideSharingActivity: only 0 hides publishing.
        publish.setVisibility(getIntent().getIntExtra("IdentityType", 1) == 0 ? View.GONE : View.VISIBLE);
        publish.setOnClickListener(v -> showPublish(v));

        final Fragment[] fragments = {RecruitmentInThisCommunityFragment.getInstance(communityId),
                RecruitmentInNearbyCommunitiesFragment.getInstance(communityId)};
        mViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return fragments[position];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                refresh();
            }
        });
        // The fragments are made at the pager's first layout; the first event must reach them,
        // since it tells them which list to show.
        mViewPager.post(this::refresh);
    }

    private void refresh() {
        int pos = mViewPager.getCurrentItem();
        for (int i = 0; i < 2; i++) {
            boolean on = i + 1 == isStatus;
            // As RideSharingActivity gives 车主 / 乘客: the selected one white on the dark tint.
            kinds[i].setBackgroundResource(on ? (i == 0 ? R.drawable.chezhude : R.drawable.chezhu) : (i == 0 ? R.drawable.chengke : R.drawable.chengkede));
            kinds[i].setTextColor(getResources().getColor(on ? R.color.colorWhite : R.color.blue_tab));
            tabs[i].setTextColor(getResources().getColor(i == pos ? R.color.blue_tab : R.color.gray_tab));
        }
        PassengerIsOwnerBean bean = new PassengerIsOwnerBean();
        bean.isStatus = isStatus;
        bean.State = pos + 1;
        EventBus.getDefault().post(bean);
    }

    /**
     * The publish screens post isStatus and State back when done, so the lists come back to what
     * was shown.
     */
    private void showPublish(View anchor) {
        View view = View.inflate(this, R.layout.house_state_item, null);
        PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        TextView hire = view.findViewById(R.id.SetToLet);
        TextView seek = view.findViewById(R.id.Remove_sth);
        hire.setText("我要招聘");
        seek.setText("我要求职");
        view.findViewById(R.id.delete_goods).setVisibility(View.GONE);
        hire.setOnClickListener(v -> {
            publish(HiringPublishActivity.class);
            popupWindow.dismiss();
        });
        seek.setOnClickListener(v -> {
            publish(JobostingPublishActivity.class);
            popupWindow.dismiss();
        });
        view.findViewById(R.id.canle).setOnClickListener(v -> popupWindow.dismiss());
        popupWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    private void publish(Class<?> screen) {
        startActivity(new Intent(this, screen).putExtra("CommunityId", communityId)
                .putExtra("isStatus", isStatus).putExtra("State", mViewPager.getCurrentItem() + 1));
    }

    @Override
    protected void createPresenter() {
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
    }
}
