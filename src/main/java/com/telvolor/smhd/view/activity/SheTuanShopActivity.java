/*
 * Shows one "全国店" tab holding SheTuanNatStoreFragment for the club id from the intent. The
 * activity extends AppCompatActivity directly and binds views itself in onCreate. Only when the
 * "isUpDate" extra is 1 does the toolbar action show; a tap on it opens AddDianPuActivity for that
 * club with Type 3 and request code 1000.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.view.fragment.SheTuanNatStoreFragment;

import java.util.ArrayList;

public class SheTuanShopActivity extends AppCompatActivity{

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
    @BindView(R.id.outXieHui_btn)
    ImageView outXieHuiBtn;
    @BindView(R.id.tishi_Btn)
    ImageView tishiBtn;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    /**
     * Tab titles pair with the fragment list by position, so this array needs one entry per
     * fragment added below.
     */
    private String titleName [] = {"全国店"};
    private int sheTuanId;
    private int isUpDate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_she_tuan_shop);
        // Binding must follow setContentView, because the required lookups search the window's
        // views and would fail before the layout exists.
        ButterKnife.bind(this);
        tooleTitleName.setText("社团商店");

        double latitude = getIntent().getDoubleExtra("Lat",0);
        double longitude = getIntent().getDoubleExtra("Lng",0);
        sheTuanId = getIntent().getIntExtra("SheTuanId",0);
        isUpDate = getIntent().getIntExtra("isUpDate",0);
        // Only 1 shows the add action; 0 (the default when the extra is missing) or any other
        // value hides it.
        if (isUpDate == 1){
            toolePublish.setTextColor(getResources().getColor(R.color.colorWhite));
            toolePublish.setText("新增");
        }else {
            toolePublish.setVisibility(View.GONE);
        }

        ArrayList<Fragment> fragments = new ArrayList<>();
        // The fragment receives the same club id and isUpDate flag the activity read from its
        // intent.
        fragments.add(SheTuanNatStoreFragment.getInstance(sheTuanId,isUpDate));
        mSlidingTabLayout.setViewPager(houseViewPager,titleName,this,fragments);
    }

    @OnClick({R.id.return_btn, R.id.toole_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.toole_publish:
                // The toolbar action can only be tapped when it was made visible for isUpDate ==
                // 1.
                Intent intent = new Intent(this, AddDianPuActivity.class);
                intent.putExtra("isMyShop",true);
                intent.putExtra("Type",3);
                intent.putExtra("SheTuanId",sheTuanId);
                startActivityForResult(intent,1000);
                break;
        }
    }
}
