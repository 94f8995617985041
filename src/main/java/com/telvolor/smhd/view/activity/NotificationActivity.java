/*
 * Shows two swipeable pages of notices and announcements for a branch society or a club, with two
 * tabs kept in step with the page. Both fragments are built once from the same four extras and
 * served by a FragmentPagerAdapter. When isMy is 1, a publish button opens a four-item dialog that
 * picks the publishing screen and the extras it gets. This screen makes no requests, so
 * createPresenter sets nothing and both callbacks are empty.
 */
package com.telvolor.smhd.view.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.fragment.HomePageNotificationFragment;
import com.telvolor.smhd.view.fragment.HomePageProclamationFragment;

/**
 * 协会分会（BranchSocietyId）或社团（SheTuanId）的通知、公告两页。
 * isMy 为 1（社团管理进入）时可发布图文/视频通知或公告。
 */
public class NotificationActivity extends BaseActivity<ActivityPresenter, Object> implements IRegisterView<Object>, View.OnClickListener {
    private ViewPager viewPager;
    private TextView noticeTab;
    private TextView proclamationTab;
    /**
     * sheTuanId and jobType are kept in fields because the publish dialog passes them on later.
     */
    private int sheTuanId;
    private int jobType;

    @Override
    protected int getLayout() {
        return R.layout.activity_notification;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int branchSocietyId = intent.getIntExtra("BranchSocietyId", 0);
        sheTuanId = intent.getIntExtra("SheTuanId", 0);
        jobType = intent.getIntExtra("JobType", 0);
        int isMy = intent.getIntExtra("isMy", 0);
        ((TextView) findViewById(R.id.toole_titleName)).setText("通知公告");
        TextView publish = findViewById(R.id.toole_publish);
        publish.setText("发布");
        publish.setVisibility(isMy == 1 ? View.VISIBLE : View.GONE);
        publish.setOnClickListener(this);
        findViewById(R.id.return_btn).setOnClickListener(this);
        noticeTab = findViewById(R.id.notice_tab);
        proclamationTab = findViewById(R.id.proclamation_tab);
        noticeTab.setOnClickListener(this);
        proclamationTab.setOnClickListener(this);
        // The notice tab starts selected to match page 0.
        noticeTab.setSelected(true);
        // Page 0 is notices (NoticeType 1), page 1 announcements (NoticeType 2).
        final Fragment[] fragments = {HomePageNotificationFragment.getInstance(branchSocietyId, sheTuanId, jobType, isMy),
                HomePageProclamationFragment.getInstance(branchSocietyId, sheTuanId, jobType, isMy)};
        viewPager = findViewById(R.id.notification_vp);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int i) {
                // Both fragments are built once above, so getItem returns the same instance each
                // time the adapter asks for a page.
                return fragments[i];
            }

            @Override
            public int getCount() {
                return fragments.length;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Swipes and tab taps both change the page, and this listener keeps the highlight
                // on the tab that matches it.
                noticeTab.setSelected(i == 0);
                proclamationTab.setSelected(i == 1);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.notice_tab:
                viewPager.setCurrentItem(0);
                break;
            case R.id.proclamation_tab:
                viewPager.setCurrentItem(1);
                break;
            case R.id.toole_publish:
                // The items in order are picture notice, video notice, picture announcement and
                // video announcement, so which runs from 0 to 3.
                new AlertDialog.Builder(this).setItems(new String[]{"发图文通知", "发视频通知", "发图文公告", "发视频公告"},
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // A video goes through the recorder, which hands it on to ReleasingNoticesActivity (isBBS 5).
                                Intent intent = new Intent(NotificationActivity.this,
                                        which % 2 == 0 ? ReleasingNoticesActivity.class : ConnunityBBSPubVedioActivity.class);
                                intent.putExtra("isBBS", 5);
                                intent.putExtra("JobType", jobType);
                                intent.putExtra("SheTuanId", sheTuanId);
                                // For example, which 3 opens the recorder with NoticeType 2 and
                                // isVideo 1, and which 0 opens ReleasingNoticesActivity with
                                // NoticeType 1 and isVideo 0. BranchSocietyId is not passed on;
                                // only SheTuanId and JobType are.
                                intent.putExtra("NoticeType", which < 2 ? 1 : 2);
                                intent.putExtra("isVideo", which % 2);
                                startActivity(intent);
                            }
                        }).show();
                break;
        }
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
