/*
 * Builds a title bar and a pager of six order-state tab fragments in onViewCreated, all for the
 * user id read from SPUtils. Each tab fragment gets its tab index and that user id. The title
 * bar's right-hand text opens the after-sale screen, and the return button goes back through the
 * host activity.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.presenter.NationwideShoppingOrdersPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.activity.NationwideSaleServiceActivity;
import com.telvolor.smhd.view.adapter.PageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单 tab of NationwideMallActivity: the order-state tabs of NationwideShoppingOrdersActivity,
 * with the after-sale link in the title bar.
 */
public class NationwideShoppingOrdersFragment extends BaseFragment<NationwideShoppingOrdersPresenter, Object> implements IRegisterView<Object>, View.OnClickListener {

    /**
     * These titles label the pager's pages by position, so their order must follow the fragments
     * list built in onViewCreated.
     */
    private final String[] mTitles = {"全部", "待付款", "待发货", "待收货", "已完成", "待评价"};

    @Override
    protected int getLayout() {
        // Reuses an activity layout, so this fragment's view carries the same title bar and pager
        // ids.
        return R.layout.activity_nationwide_shopping_orders;
    }

    @Override
    protected void initData() {
    }

    // No binding class exists for this fragment, so the views are looked up once the view is made.
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read once when the view is built, so a user change needs the view to be rebuilt before
        // the tabs use the new id.
        int userId = SPUtils.getInstance().getInt("UserID");
        TextView titleName = view.findViewById(R.id.title_name);
        TextView titleDelete = view.findViewById(R.id.titleDelete);
        titleName.setText(R.string.nationwide_orders);
        titleName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        // The layout's delete slot in the title bar is turned into the after-sale link here.
        titleDelete.setVisibility(View.VISIBLE);
        titleDelete.setText(R.string.after_sale_service);
        titleDelete.setTextColor(getResources().getColor(R.color.colorBlack));
        titleDelete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        titleDelete.setOnClickListener(this);
        view.findViewById(R.id.return_button).setOnClickListener(this);

        List<Fragment> fragments = new ArrayList<>();
        // The first argument is the tab index, 0 to 5, in the same order as mTitles.
        fragments.add(NationwideAllOrderCardFragment.getInstance(0, userId));
        fragments.add(NationwideWaitPayCardFragment.getInstance(1, userId));
        fragments.add(NationwideWaitSendCardFragment.getInstance(2, userId));
        fragments.add(NationwideWaitReceivedCardFragment.getInstance(3, userId));
        fragments.add(NationwideCompletedCardFragment.getInstance(4, userId));
        fragments.add(NationwideWaitEvaluateCardFragment.getInstance(5, userId));
        // The tabs live inside this fragment, so their pager uses the child fragment manager.
        ViewPager mViewPager = view.findViewById(R.id.m_viewPager);
        mViewPager.setAdapter(new PageAdapter(getChildFragmentManager(), fragments, mTitles));
        ((SlidingTabLayout) view.findViewById(R.id.m_SlidingTabLayout)).setViewPager(mViewPager, mTitles);
    }

    @Override
    public void onClick(View view) {
        // Only titleDelete and return_button use this listener, so every other click is the return
        // button.
        if (view.getId() == R.id.titleDelete) {
            startActivity(new Intent(getActivity(), NationwideSaleServiceActivity.class));
        } else {
            // Goes back through the host activity, so the back press closes what the activity
            // decides, not just this fragment.
            getActivity().onBackPressed();
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NationwideShoppingOrdersPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }
}
