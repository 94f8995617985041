/*
 * Shows a two-tab screen whose pages are an evaluation fragment and a photo-compilation fragment,
 * switched through a sliding tab strip bound to a view pager. onCreate inflates the layout, binds
 * the annotated views, hides the toolbar's publish button and sets the title. It then builds the
 * fragment list and hands it with mTitles to the tab strip. The back button closes the screen.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.view.fragment.MyActivityEvaluateFragment;
import com.telvolor.smhd.view.fragment.MyActivityPhotomontageFragment;

import java.util.ArrayList;

public class MyPublishJiJinActivity extends AppCompatActivity {


    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.mTabLayout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.m_viewPager)
    ViewPager mViewPager;
    @BindView(R.id.zhuye)
    LinearLayout zhuye;
    /**
     * Tab labels, matched by index to the fragments list, so both must keep the same length and
     * order.
     */
    private final String[] mTitles = {"活动评论", "活动集锦"};
    private ArrayList<Fragment> fragments;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_publish_ji_jin);
        // Must follow setContentView so the annotated fields can find their views in the inflated
        // layout.
        ButterKnife.bind(this);

        toolePublish.setVisibility(View.GONE);
        tooleTitleName.setText("评论集锦");



        fragments = new ArrayList<>();
        fragments.add(MyActivityEvaluateFragment.getInstance());
        fragments.add(MyActivityPhotomontageFragment.getInstance());
        mTabLayout.setTabSpaceEqual(true);
        // The tab strip builds the pager's adapter from this list and the titles, so the list is
        // filled first.
        mTabLayout.setViewPager(mViewPager, mTitles, this,fragments);

    }

    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        finish();
    }
}
