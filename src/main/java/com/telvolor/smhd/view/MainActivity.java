/*
 * initData creates the five tab fragments once and hands them, with titles and icons, to the
 * EasyNavigationBar. It then picks a starting tab from the launching Intent. onNewIntent stores
 * and applies each new Intent, so a later launch carrying noticeIndex switches tabs on the screen
 * already open. A DataChange listener given to setPageUpDate is only stored here, for other code
 * to call.
 */
package com.telvolor.smhd.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.next.easynavigation.constant.Anim;
import com.next.easynavigation.view.EasyNavigationBar;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.presenter.MainActivityPresenter;
import com.telvolor.smhd.view.fragment.ActivityNewFragment;
import com.telvolor.smhd.view.fragment.CommunityNewFragment;
import com.telvolor.smhd.view.fragment.MallFragment;
import com.telvolor.smhd.view.fragment.MessageFragment;
import com.telvolor.smhd.view.fragment.MineFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The home screen: the activities, community, mall, mine and message tabs. The noticeIndex extra
 * picks the tab, also when the screen is already open.
 */
public class MainActivity extends BaseActivity<MainActivityPresenter, Object> implements IRegisterView<Object> {
    @BindView(R.id.navigationBar)
    EasyNavigationBar navigationBar;

    /**
     * tabText, normalIcon, selectIcon and fragments are matched by index: entry i of each is the
     * same tab, so all four must keep the same order and length.
     */
    private String[] tabText = {"活动", "社区", "商城", "我的", "消息"};
    private int[] normalIcon = {R.drawable.tab_activity_normal, R.drawable.tab_community_normal, R.drawable.tab_mall_normal, R.drawable.tab_mine_normal, R.drawable.tab_message_normal};
    private int[] selectIcon = {R.drawable.tab_activity_select, R.drawable.tab_community_select, R.drawable.tab_mall_select, R.drawable.tab_mine_select, R.drawable.tab_message_select};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Only one listener is held; each setPageUpDate call replaces the one before.
     */
    private DataChange dataChange;

    /**
     * Lets the community page hear that it should move to a part of itself.
     */
    public interface DataChange {
        void setDataChange(int isCommunity);
    }

    public void setPageUpDate(DataChange dataChange) {
        this.dataChange = dataChange;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The fragment order here is the tab order: index 0 is activities and index 4 is messages.
        fragments.add(ActivityNewFragment.getInstance());
        fragments.add(new CommunityNewFragment());
        fragments.add(new MallFragment());
        fragments.add(new MineFragment());
        fragments.add(new MessageFragment());
        navigationBar.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .mode(0)
                .anim(Anim.ZoomIn)
                .build();
        // Called after build(), since the tab choice goes to the bar that the build set up.
        selectTab(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent() calls return this Intent; without it they would still
        // see the first launch's extras.
        setIntent(intent);
        selectTab(intent);
    }

    private void selectTab(Intent intent) {
        // An absent extra reads -1 and leaves the current tab; e.g. noticeIndex 4 opens the
        // message tab, the fifth entry of tabText.
        int index = intent.getIntExtra("noticeIndex", -1);
        if (index >= 0) {
            navigationBar.setTheViewPager(index);
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MainActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
