/*
 * Shows a two-page screen that pages between MyJoinedFragment and MyManagedFragment in a
 * ViewPager, under a title bar whose back button closes the screen. initData builds the fragment
 * list, attaches the pager adapter and a page-selection listener, then jumps to the page given by
 * the "pos" intent extra. Tapping a tab label and swiping both go through the pager, and the
 * listener restyles the two labels and their underline views when the selected page changes. Views
 * are injected by MyAssociationActivity_ViewBinding, which also routes the three clickable views
 * to the onViewClicked overloads.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.presenter.MyAssociationPresenter;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.fragment.MyJoinedFragment;
import com.telvolor.smhd.view.fragment.MyManagedFragment;

import java.util.ArrayList;

/**
 *  我的协会
 */
public class MyAssociationActivity extends BaseActivity<MyAssociationPresenter, Object> implements IRegisterView<Object> {

    /**
     * Page order is fixed here: index 0 is the joined list and index 1 the managed list, and both
     * the adapter and the tab handlers rely on these indices.
     */
    private ArrayList<Fragment> fragments;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.addFriend)
    ImageView addFriend;
    @BindView(R.id.bianji)
    ImageView bianji;
    @BindView(R.id.moreButton)
    ImageView moreButton;
    @BindView(R.id.fenlei)
    ImageView fenlei;
    @BindView(R.id.carry_out)
    TextView carryOut;
    @BindView(R.id.bianji_text)
    TextView bianjiText;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.my_activity_vp)
    ViewPager myActivityVp;
    @BindView(R.id.my_joined)
    TextView myJoined;
    @BindView(R.id.my_joined_line)
    View myJoinedLine;
    @BindView(R.id.my_managed)
    TextView myManaged;
    @BindView(R.id.my_managed_line)
    View myManagedLine;

    @Override
    protected int getLayout() {
        return R.layout.my_association_activity_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Fills the @BindView fields; every view access below depends on it having run.
        ButterKnife.bind(MyAssociationActivity.this);

        titleName.setText("我的协会");
        // Hides title-bar controls that this screen does not use.
        addFriend.setVisibility(View.GONE);
        bianjiText.setVisibility(View.GONE);

        fragments = new ArrayList<>();
        fragments.add(MyJoinedFragment.getInstance());
        fragments.add(MyManagedFragment.getInstance());

        // Starting page: 0 when the extra is missing, and 1 opens the managed tab.
        int pos = getIntent().getIntExtra("pos",0);

        myActivityVp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            @NonNull
            public Fragment getItem(int position) {
                // position stays within 0 and 1 because getCount reports the list size of 2.
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        // Tab styling changes only when a page is selected. This listener is not called when the
        // screen starts on page 0; setCurrentItem(pos) below calls it for page 1.
        myActivityVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Each case styles both labels, so exactly one tab is bold, highlighted and
                // underlined; no other position can occur with two pages.
                switch (position){
                    case 0:
                        myJoined.setTextColor(getResources().getColor(R.color.association_select_tab));
                        myManaged.setTextColor(getResources().getColor(R.color.association_noselect_tab));
                        //字体加粗
                        myJoined.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        myManaged.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                        myJoinedLine.setVisibility(View.VISIBLE);
                        myManagedLine.setVisibility(View.GONE);
                        break;
                    case 1:
                        myJoined.setTextColor(getResources().getColor(R.color.association_noselect_tab));
                        myManaged.setTextColor(getResources().getColor(R.color.association_select_tab));
                        //字体加粗
                        myManaged.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                        myJoined.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                        myJoinedLine.setVisibility(View.GONE);
                        myManagedLine.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Must run after the listener is added so that pos 1 triggers onPageSelected and the
        // managed tab gets styled; pos 0 leaves the layout's initial tab styling.
        myActivityVp.setCurrentItem(pos);

    }

    @Override
    protected void createPresenter() {
        mPresenter = new MyAssociationPresenter();
    }

    @Override
    public void callBackSuccess(Object params, int flag, int requestCode) {

    }

    @Override
    public void callBackError(Object params, Object err, int flag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The back arrow closes this screen; the binding class wires it to this no-argument overload.
     */
    @OnClick({R.id.returnButton})
    public void onViewClicked() {
        finish();
    }

    @OnClick({ R.id.my_joined, R.id.my_managed})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_joined:
                myActivityVp.setCurrentItem(0);
                break;
            case R.id.my_managed:
                myActivityVp.setCurrentItem(1);
                break;
            default:
                break;
        }
    }
}
