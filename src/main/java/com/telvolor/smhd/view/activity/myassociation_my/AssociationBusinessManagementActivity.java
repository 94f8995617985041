/*
 * Shows a managed society's merchants on two tabbed fragment pages, both built from the same
 * intent extras. The toolbar's add action is shown only to the user whose id matches the stored
 * login id. Tapping that action opens AssociationBusinessManagementAddActivity with the society
 * object passed through, and the return button closes the screen.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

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
import com.telvolor.smhd.model.MyManagedSocietyListBean;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.fragment.AssociationBusinessCommunityFragment;
import com.telvolor.smhd.view.fragment.AssociationBusinessNationalFragment;

import java.util.ArrayList;

/**
 * 社团商家管理
 */
public class AssociationBusinessManagementActivity extends AppCompatActivity {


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
     * Tab titles are paired by position with the fragments list built in onCreate, so both must
     * keep the same order and the same length of two.
     */
    private String[] titleName = {"社区店", "全国店"};
    private MyManagedSocietyListBean.DataBean MyManagedBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_management);
        // ButterKnife.bind must come after setContentView, because the annotated fields are looked
        // up in the inflated layout.
        ButterKnife.bind(this);

        // Null if the caller passed no 'obj' extra. It is handed unchanged to both fragments and
        // to the add screen.
        MyManagedBean = (MyManagedSocietyListBean.DataBean) getIntent().getSerializableExtra("obj");


        tooleTitleName.setText("商家管理");
        toolePublish.setTextColor(getResources().getColor(R.color.colorWhite));
        toolePublish.setText("新增");

        // Missing coordinates or a missing user id default to 0 and are passed on as such.
        double Lat = getIntent().getDoubleExtra("Lat", 0);//纬度
        double Lng = getIntent().getDoubleExtra("Lng", 0);//经度
        int UserId = getIntent().getIntExtra("UserId", 0);

        // The add button is shown only when the id in the intent equals the UserID saved in
        // SPUtils. For example, opening the screen for user 42 while logged in as 42 shows it; any
        // other pairing hides it.
        if (UserId == SPUtils.getInstance().getInt("UserID")) {
            toolePublish.setVisibility(View.VISIBLE);
        } else {

            toolePublish.setVisibility(View.GONE);
        }
        ArrayList<Fragment> fragments = new ArrayList<>();

        fragments.add(AssociationBusinessCommunityFragment.getInstance(Lat, Lng, UserId, MyManagedBean));
        fragments.add(AssociationBusinessNationalFragment.getInstance(UserId, MyManagedBean));
        mSlidingTabLayout.setViewPager(houseViewPager, titleName, AssociationBusinessManagementActivity.this, fragments);

        isListener();
    }

    private void isListener() {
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
                finish();
                break;
            case R.id.toole_publish:
                Intent intent = new Intent(this, AssociationBusinessManagementAddActivity.class);
                intent.putExtra("isMyShop", true);
                intent.putExtra("obj", MyManagedBean);
                intent.putExtra("Type", 2);
                // Started for a result with request code 1000. The isMyShop true and Type 2 extras
                // are forwarded by the add screen to its search fragments.
                startActivityForResult(intent, 1000);
                break;
        }
    }


}
