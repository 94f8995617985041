/*
 * Hosts three broadcast fragments for one community in a ViewPager with a SlidingTabLayout. A
 * publish button opens a dialog that starts a publish screen. The current tab index is zero-based,
 * so the NoticeType sent is that index plus one: the middle tab gives 2. The result from the
 * publish screen comes back to onActivityResult, which notifies the tabs through the default
 * EventBus.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.model.BroadCastMessage;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.fragment.CommitteeBroadcastFragment;
import com.telvolor.smhd.view.fragment.CommunityRadioFragment;
import com.telvolor.smhd.view.fragment.PropertyOfRadioFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Broadcasts of one community in three tabs: community, property and owners' committee
 * (NoticeType 1, 2, 3). Publishing offers 图文 (NoticActivity) and 视频 (the recorder, then
 * BroadcastVideoActivity); when NoticActivity answers 1000 a BroadCastMessage reloads the tabs.
 */
public class CommunityRadioStationActivity extends BaseActivity<BasePresenter, Object> implements IMvpView<Object> {
    private final String[] mTitles = {"社区广播", "物业广播", "业委会广播"};
    /**
     * Defaults to 0 when no "CommunityId" is sent, and that value is passed to all three fragments
     * and to every publish screen.
     */
    private int communityId;
    private ViewPager mViewPager;

    @Override
    protected int getLayout() {
        // Reuses a layout that already holds the title bar, tab strip and pager.
        return R.layout.nationwide_shopping_orders_fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        communityId = getIntent().getIntExtra("CommunityId", 0);
        ((TextView) findViewById(R.id.title_name)).setText("社区广播");
        findViewById(R.id.return_button).setOnClickListener(v -> finish());
        TextView publish = findViewById(R.id.titleDelete);
        // The title bar's titleDelete view serves as the publish button.
        publish.setText("发布");
        // A missing extra counts as 1, as in CarRentalActivity: only 0 hides publishing.
        publish.setVisibility(getIntent().getIntExtra("IdentityType", 1) == 0 ? View.GONE : View.VISIBLE);
        // 视频 goes through the recorder, which hands it on to BroadcastVideoActivity (isBBS 1).
        publish.setOnClickListener(v -> new AlertDialog.Builder(this).setItems(new String[]{"图文", "视频"},
                (dialog, which) -> startActivityForResult(new Intent(this,
                        which == 0 ? NoticActivity.class : ConnunityBBSPubVedioActivity.class).putExtra("isBBS", 1)
                        .putExtra("CommunityId", communityId).putExtra("NoticeType", mViewPager.getCurrentItem() + 1), 1000)).show());
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Fragment order must match mTitles and the NoticeType numbering: index 0 is the community
        // tab, sent as NoticeType 1.
        fragments.add(CommunityRadioFragment.getInstance(communityId));
        fragments.add(PropertyOfRadioFragment.getInstance(communityId));
        fragments.add(CommitteeBroadcastFragment.getInstance(communityId));
        // Assigned after the publish listener is built; that listener reads the field only when
        // tapped, by which time it is set.
        mViewPager = findViewById(R.id.m_viewPager);
        ((SlidingTabLayout) findViewById(R.id.m_SlidingTabLayout)).setViewPager(mViewPager, mTitles, this, fragments);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1000; a cancelled or other result posts nothing.
        if (requestCode == 1000 && resultCode == 1000) {
            BroadCastMessage message = new BroadCastMessage();
            // The message carries the community id of this screen.
            message.CommunityId = communityId;
            EventBus.getDefault().post(message);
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
