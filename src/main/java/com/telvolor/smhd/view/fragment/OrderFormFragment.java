/*
 * Hosts the order screen: a sliding tab strip over a ViewPager whose seven pages are order-list
 * fragments, one per title in mTitles. It also has a title bar with a back button and an
 * after-sales link. Changing pages posts an AllOrderRefreshEven on EventBus, so subscribed list
 * fragments such as ObligationFragment reload from page one. The IsCommunity value given to
 * getInstance decides which noticeIndex the back button sends to MainActivity.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.model.AllOrderRefreshEven;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.activity.AfterSaleActivity;
import com.telvolor.smhd.view.adapter.OrderFormPresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OrderFormFragment extends BaseFragment<OrderFormPresenter, Object> implements IMvpView<Object> {

    /**
     * Tab titles, in the same order as the fragments added in initData. The two lists are paired
     * by index, so adding or moving a tab means changing both.
     */
    private final String[] mTitles = {
            "全部", "待付款", "待接单"
            , "待发货", "待收货", "已完成", "待评价"
    };

    @BindView(R.id.m_viewPager)
    ViewPager mViewPager;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.carry_out)
    TextView carryOut;
    @BindView(R.id.m_SlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    private ArrayList<Fragment> fragments;



    /**
     * Holds the latest getInstance value; each instance reads its own from its arguments when the
     * back button is clicked.
     */
    public static int IsCommunity;

    /**
     * Stores isCommunity both in the static field and in this instance's arguments. The arguments
     * copy survives later getInstance calls that overwrite the static one.
     */
    public static OrderFormFragment getInstance(int isCommunity) {
        IsCommunity = isCommunity;
        OrderFormFragment sf = new OrderFormFragment();
        Bundle b = new Bundle();
        b.putInt("IsCommunity", isCommunity);
        sf.setArguments(b);
        return sf;
    }

    @Override
    protected void initData() {
        carryOut.setVisibility(View.VISIBLE);
        titleName.setText("社区订单");
        carryOut.setText("售后服务");
        carryOut.setTextColor(getResources().getColor(R.color.colorBlackGray));
        // Every initData call builds a fresh list of new child fragments.
        fragments = new ArrayList<>();
        fragments.add(AllOrderFragment.getInstance());
        fragments.add(ObligationFragment.getInstance());
        fragments.add(WaitingListFragment.getInstance());
        fragments.add(ToSendGoodsFragment.getInstance());
        fragments.add(WaitforReceivingFragment.getInstance());
        fragments.add(FinalizAnOrderFragment.getInstance());
        fragments.add(EvaluateFragment.getInstance());

        // Pairs each title with the fragment at the same index.
        mSlidingTabLayout.setViewPager(mViewPager, mTitles, getActivity(), fragments);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Posted on every page change, whatever the position, so every subscriber to this
                // event reloads, not only the page that became visible.
                EventBus.getDefault().post(new AllOrderRefreshEven());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_order_form;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new OrderFormPresenter();
    }

    /**
     * This fragment sends no requests through its presenter, so both callbacks are empty.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }


    @OnClick({R.id.returnButton, R.id.carry_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.carry_out:
                Intent intent = new Intent(getActivity(), AfterSaleActivity.class);
                startActivity(intent);
                break;
            case R.id.returnButton:
                // The static IsCommunity is only a fallback when the arguments lack the key. With
                // isCommunity 1 the back button sends noticeIndex 1; with any other value, such as
                // 0, it sends noticeIndex 2.
                if (getArguments() != null && getArguments().getInt("IsCommunity", IsCommunity) == 1) {
                    Intent intent1 = new Intent(getActivity(), MainActivity.class);
                    intent1.putExtra("noticeIndex", 1);
                    startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(getActivity(), MainActivity.class);
                    intent1.putExtra("noticeIndex", 2);
                    startActivity(intent1);
                }

                break;
        }
    }
}
