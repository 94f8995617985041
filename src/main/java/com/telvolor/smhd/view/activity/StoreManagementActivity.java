/*
 * Shows a user's stores in two swipeable tabs backed by MyNeighborhoodStoreFragment and
 * MyNationalStoreFragment, which are built from the intent's Lat, Lng and UserId extras. When that
 * UserId equals the UserID stored in SPUtils, the page shows the management title and an add
 * button that opens AddDianPuActivity. Otherwise it shows the other title and hides the button.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.fragment.MyNationalStoreFragment;
import com.telvolor.smhd.view.fragment.MyNeighborhoodStoreFragment;

import java.util.ArrayList;

/**
 * 我的店铺
 */
public class StoreManagementActivity extends AppCompatActivity {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.m_SlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.house_ViewPager)
    ViewPager houseViewPager;
    /**
     * Tab titles, matched by index to mFragments, so the first title labels the fragment that is
     * added first.
     */
    private String[] titleName = new String[]{"社区店", "全国店"};
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_management);
        ButterKnife.bind(this);
        toolePublish.setTextColor(getResources().getColor(R.color.colorWhite));
        toolePublish.setText("新增");
        // Coordinates default to 0.00 when the extras are missing, and they go only to the first
        // fragment.
        double Lat = getIntent().getDoubleExtra("Lat", 0.00);
        double Lng = getIntent().getDoubleExtra("Lng", 0.00);
        int UserId = getIntent().getIntExtra("UserId", 0);
        // A UserId of 0, the default when the extra is absent, counts as the owner only if the
        // stored value also equals 0.
        if (UserId == SPUtils.getInstance().getInt("UserID")){
            tooleTitleName.setText("店铺管理");
            toolePublish.setVisibility(View.VISIBLE);
        }else {
            tooleTitleName.setText("他的店铺");
            // GONE rather than INVISIBLE, so the hidden button takes no space in the toolbar.
            toolePublish.setVisibility(View.GONE);
        }
        ArrayList<Fragment> mFragments = new ArrayList<>();
        mFragments.add(MyNeighborhoodStoreFragment.getInstance(Lat, Lng, UserId));
        mFragments.add(MyNationalStoreFragment.getInstance(UserId));
        mSlidingTabLayout.setViewPager(houseViewPager, titleName, this, mFragments);
        isListener();
    }
    private void isListener() {
        // All three callbacks are empty, so this listener has no effect on paging.
        houseViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageSelected(int position) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }
    @OnClick({R.id.return_btn, R.id.toole_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                Intent intent = getIntent();
                // Hands the launching intent back with result code 1000 before closing.
                setResult(1000, intent);
                finish();
                break;
            case R.id.toole_publish:
                    // intent is the variable declared in the previous case; switch cases share one
                    // scope, so it has to be assigned here before use.
                    intent = new Intent(this, AddDianPuActivity.class);
                    intent.putExtra("isMyShop",true);
                    intent.putExtra("Type",1);
                    // Opens the add screen marked as the user's own shop, with Type 1 and request
                    // code 1000.
                    startActivityForResult(intent,1000);
                break;
        }
    }
}
