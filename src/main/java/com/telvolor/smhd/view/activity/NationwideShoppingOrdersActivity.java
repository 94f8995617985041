/*
 * Shows the nationwide shopping orders screen: a title bar with a back button and an after-sale
 * service link, above a sliding tab strip that pages through six order-list fragments. initData
 * reads the stored user id, styles the title bar, builds one fragment per tab from its index and
 * that id, and hands the pager, titles and fragments to the tab layout. The presenter is created,
 * but its success and error callbacks are empty. Taps on the two title-bar views are routed
 * through onViewClicked.
 */
package com.telvolor.smhd.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.presenter.NationwideShoppingOrdersPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.PageAdapter;
import com.telvolor.smhd.view.fragment.NationwideAllOrderCardFragment;
import com.telvolor.smhd.view.fragment.NationwideCompletedCardFragment;
import com.telvolor.smhd.view.fragment.NationwideWaitEvaluateCardFragment;
import com.telvolor.smhd.view.fragment.NationwideWaitPayCardFragment;
import com.telvolor.smhd.view.fragment.NationwideWaitReceivedCardFragment;
import com.telvolor.smhd.view.fragment.NationwideWaitSendCardFragment;

import java.util.ArrayList;

public class NationwideShoppingOrdersActivity extends BaseActivity<NationwideShoppingOrdersPresenter, Object> implements IRegisterView<Object> {

    public static final String TAG = "NationwideShoppingOrdersFragment";

    @BindView(R.id.return_button)
    ImageButton returnButton;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.titleDelete)
    TextView titleDelete;
    private int userId;

    /**
     * Filled once in initData. Position i here must line up with label i in mTitles, because the
     * tab layout pairs pages and labels by index.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();
    /**
     * Six tab labels, one for each fragment, in the same order the fragments are added.
     */
    private final String[] mTitles = {"全部", "待付款", "待发货", "待收货","已完成","待评价"};
    @BindView(R.id.m_SlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.m_viewPager)
    ViewPager mViewPager;
    private PageAdapter mAdapter;
    private Context mcontext;

    @Override
    protected int getLayout() {
        return R.layout.activity_nationwide_shopping_orders;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Read from SPUtils under the "UserID" key, and every tab fragment receives this same
        // value.
        userId = SPUtils.getInstance().getInt("UserID");

        titleName.setText(R.string.nationwide_orders);
        titleName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the title is drawn at 17sp, and the after-sale
        // text below at 15sp.
        titleName.setTextSize(2, 17);
        // The title bar's extra text view is reused as the after-sale service entry, so it has to
        // be made visible here.
        titleDelete.setVisibility(View.VISIBLE);
        titleDelete.setText(R.string.after_sale_service);
        titleDelete.setTextColor(getResources().getColor(R.color.colorBlack));
        titleDelete.setTextSize(2, 15);

        mcontext = this;
        // Each fragment gets its tab index, 0 through 5, as the first argument, and this matches
        // its position in mFragments.
        mFragments.add(NationwideAllOrderCardFragment.getInstance(0, userId));
        mFragments.add(NationwideWaitPayCardFragment.getInstance(1, userId));
        mFragments.add(NationwideWaitSendCardFragment.getInstance(2, userId));
        mFragments.add(NationwideWaitReceivedCardFragment.getInstance(3, userId));
        mFragments.add(NationwideCompletedCardFragment.getInstance(4, userId));
        mFragments.add(NationwideWaitEvaluateCardFragment.getInstance(5, userId));

        // Called only after all six fragments are in the list, so the tab layout builds its pages
        // from the complete set.
        mSlidingTabLayout.setViewPager(mViewPager, mTitles,this,mFragments);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NationwideShoppingOrdersPresenter();
    }

    @Override
    public void callBackSuccess(Object data, int requestType, int requestMethod) {

    }

    @Override
    public void callBackError(Object error, Object message, int requestMethod) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }


    @OnClick({R.id.return_button,R.id.titleDelete})
    public void onViewClicked(View view) {
        // Dispatches on the view id. The back button acts like the system back key, and the
        // after-sale text opens NationwideSaleServiceActivity with no extras.
        switch (view.getId()) {
            case R.id.return_button:
                onBackPressed();
                break;
            case R.id.titleDelete:
                Intent intent = new Intent(mcontext, NationwideSaleServiceActivity.class);
                startActivity(intent);
                break;
        }
    }
}
