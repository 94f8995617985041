/*
 * Shows a contacts screen with five tabbed fragments in a ViewPager: friends, following, fans,
 * activity groups and private-chat groups. All setup happens in onCreate, since initData is empty
 * and the presenter callbacks do nothing. Each page change posts the new index on EventBus as a
 * LinkManBean. The add button opens a popup anchored to the title bar layout.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.model.LinkManBean;
import com.telvolor.smhd.presenter.ContactPresenter;
import com.telvolor.smhd.tools.PopupWindowUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.fragment.AttentionFragment;
import com.telvolor.smhd.view.fragment.CrowdFragment;
import com.telvolor.smhd.view.fragment.FanFragment;
import com.telvolor.smhd.view.fragment.FriendFragment;
import com.telvolor.smhd.view.fragment.OrganizationGroupFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class ContactActivity extends BaseActivity<ContactPresenter, Object> implements IRegisterView<Object> {


    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.addFriend)
    ImageView addFriend;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.homeTabLayout)
    SlidingTabLayout homeTabLayout;
    @BindView(R.id.home_vp)
    ViewPager homeVp;
    private ArrayList<Fragment> fragments;
    /**
     * Tab titles; index i labels the fragment added i-th in onCreate, so both lists must keep the
     * same order.
     */
    protected String[] strings = new String[]{"好友", "关注", "粉丝", "活动群", "私聊群"};


    @Override
    protected int getLayout() {
        return R.layout.activity_contact;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void createPresenter() {
        mPresenter = new ContactPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields here, before the tab layout and title below use them.
        ButterKnife.bind(this);
        fragments = new ArrayList<>();
        // Adding order must match strings: friends, following, fans, activity groups, private-chat
        // groups.
        fragments.add(FriendFragment.getInstance());
        fragments.add(AttentionFragment.getInstance());
        fragments.add(FanFragment.getInstance());
        fragments.add(OrganizationGroupFragment.getInstance());
        fragments.add(CrowdFragment.getInstance());
        // Links the tab strip to the pager, giving it the titles and fragments to show.
        homeTabLayout.setViewPager(homeVp, strings, this, fragments);
        titleName.setText("联系人");
        addFriend.setVisibility(View.VISIBLE);
        homeVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: choosing the third tab posts a LinkManBean with ChangeData 2; the
                // subscribers decide what to reload.
                LinkManBean linkManBean = new LinkManBean();
                linkManBean.ChangeData = position;
                EventBus.getDefault().post(linkManBean);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @OnClick({R.id.returnButton, R.id.addFriend})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                // Closes at once, with no confirmation.
                finish();
                break;
            case R.id.addFriend:
                // The popup is anchored to rlTk, the title bar layout.
                PopupWindowUtils.popWindow(this, rlTk);

                break;
        }
    }
}
