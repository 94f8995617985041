/*
 * Hosts four interaction tabs in a ViewPager driven by a SlidingTabLayout. The titles in
 * stringList are paired in order with the four fragments built in initData. An optional "index"
 * extra picks the starting tab, and each later page change is broadcast on the default EventBus as
 * an InteractionMessageBean carrying the new position. The back button posts a sticky Messagebean
 * before finishing, and the presenter callbacks are empty.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.model.InteractionMessageBean;
import com.telvolor.smhd.model.Messagebean;
import com.telvolor.smhd.presenter.InteractionPresenter;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.fragment.InteractionActivityFragment;
import com.telvolor.smhd.view.fragment.InteractionFansFragment;
import com.telvolor.smhd.view.fragment.InteractionGoodFriendFragment;
import com.telvolor.smhd.view.fragment.InteractionPrivateChatFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class InteractionActivity extends BaseActivity<InteractionPresenter, Object> implements IRegisterView<Object> {


    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;

    /**
     * Tab titles. Entry i labels fragments.get(i), so both lists must keep the same length and
     * order.
     */
    protected String[] stringList = new String[]{"好友", "粉丝", "活动群", "私聊群"};

    @BindView(R.id.interaction_TabLayout)
    SlidingTabLayout interactionTabLayout;
    @BindView(R.id.interaction_vp)
    ViewPager interactionVp;

    private ArrayList<Fragment> fragments;

    @Override
    protected int getLayout() {
        return R.layout.activity_interaction;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        titleName.setText("互动");

        fragments = new ArrayList<>();
        fragments.add(InteractionGoodFriendFragment.getInstance());
        fragments.add(InteractionFansFragment.getInstance());
        fragments.add(InteractionActivityFragment.getInstance());
        fragments.add(InteractionPrivateChatFragment.getInstance());
        // This overload of setViewPager takes the activity and the fragment list, so the pager's
        // pages come through the tab layout rather than from an adapter set in this class.
        interactionTabLayout.setViewPager(interactionVp,stringList,this,fragments);

        // The extra is a string parsed with Integer.parseInt. "2" opens the third tab, and an
        // empty or missing extra keeps the first. A non-numeric value throws
        // NumberFormatException, and ViewPager clamps numbers outside 0 to 3.
        String index = getIntent().getStringExtra("index");
        if(!TextUtils.isEmpty(index)) {
            int Pagerindex = Integer.parseInt(index);
            interactionVp.setCurrentItem(Pagerindex);
        }

        // The listener is registered after the initial setCurrentItem, so that first jump posts no
        // event and only later selections do.
        interactionVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //发送通知刷新下一个界面数据
                InteractionMessageBean interactionMessageBean = new InteractionMessageBean();
                // For example, moving from the first tab to the second posts ChangeData 1 to
                // subscribers of the default EventBus.
                interactionMessageBean.ChangeData = position;
                EventBus.getDefault().post(interactionMessageBean);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new InteractionPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

    }

    @Override
    public void callBackError(Object o, Object s, int tag) {

    }

    /**
     * Binds this activity's annotated views to its window right after super.onCreate returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        // Returns 667, where the two points activities return 0.
        return 667;
    }

    /**
     * The Messagebean is posted sticky, so EventBus keeps it and also delivers it to subscribers
     * that register after this point. The activity then closes.
     */
    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        //发送通知刷新最新界面数据
        Messagebean messagebean = new Messagebean();
        EventBus.getDefault().postSticky(messagebean);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1 with a result Intent is handled, and resultCode is not checked. A
        // missing pos extra shows 0.
        if(requestCode==1 && data != null) {
            int pos = data.getIntExtra("pos", 0);
            ToolUtils.getToast(this, "pos" +pos);
        }
    }
}
