/*
 * Shows the hobby categories for the current user and returns the one tapped to the calling
 * screen. initData sets up the list and a loading dialog, then requests the data with the stored
 * UserID, tagged 1. callBackSuccess fills the adapter, while callBackError only closes the dialog.
 * Tapping an entry puts its ParentCode and ParentName into the result, sets result code 2000 and
 * finishes.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.HobbiesBean;
import com.telvolor.smhd.presenter.HobbisePresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.ConditionalHobbiesAdapter;
import com.telvolor.smhd.weiget.customdialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 兴趣爱好界面
 */

public class ConditionalHobbiesActivity extends BaseActivity<HobbisePresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.carry_out)
    TextView carryOut;
    @BindView(R.id.recy_hobb)
    RecyclerView recyHobb;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    private ConditionalHobbiesAdapter conditionalHobbiesAdapter;
    private String ChildParentCode = "";
    private List<String> InterestsList;
    LoadingDialog loadingDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_conditional_hobbies;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("兴趣爱好");
        InterestsList = new ArrayList<>();
        recyHobb.setLayoutManager(new LinearLayoutManager(this));
        conditionalHobbiesAdapter = new ConditionalHobbiesAdapter(ConditionalHobbiesActivity.this, getResources());
        recyHobb.setAdapter(conditionalHobbiesAdapter);
        // Shown in initDatas and closed in both callbacks, so a failed request still clears it
        // from the screen.
        loadingDialog = LoadingDialog.newLoadingDialogBuilder().setLoadingText("正在加载，请耐心等待...").setCancel(false).setOutCancel(false).setmWidth(ViewGroup.LayoutParams.WRAP_CONTENT).setmHeight(ViewGroup.LayoutParams.WRAP_CONTENT).setOnBack(true).setAnimation(R.style.main_menu_photo_anim).build();
        // isClick runs after the adapter is created because it registers its listener on that
        // adapter.
        initDatas();
        isClick();

    }

    private void isClick() {
        conditionalHobbiesAdapter.setOnClickParentCodeListener(new ConditionalHobbiesAdapter.OnParentCode() {
            @Override
            public void getParentCodeData(String ParentCode, String ParentName) {
                // Reuses the activity's launch intent as the result, adding the chosen code and
                // name under ChildParentCode and ChildParentName before returning them with result
                // code 2000.
                Intent intent = getIntent();
                intent.putExtra("ChildParentCode", ParentCode);
                intent.putExtra("ChildParentName", ParentName);
                setResult(2000, intent);
                finish();
            }
        });
    }

    private void initDatas() {
        loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getHobbiseDatas(hashMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HobbisePresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Only the tag 1, flag 1 reply is handled. The dialog is dismissed only when isVisible
        // reports it showing.
        if (tag == 1 && flag == 1) {
            if (loadingDialog.isVisible()) {
                loadingDialog.dismiss();
            }
            HobbiesBean hobbiesbean = (HobbiesBean) o;
            List<HobbiesBean.DataBean> data = hobbiesbean.getData();
            // Hands the returned list to the adapter; its items are what the tap listener reports
            // back.
            conditionalHobbiesAdapter.setData(data);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        if (loadingDialog.isVisible()) {
            loadingDialog.dismiss();
        }
    }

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
        return 667;
    }

    @OnClick({R.id.returnButton, R.id.titleName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            // Tapping the title does nothing; it is listed only because it is bound to this click
            // handler.
            case R.id.titleName:
                break;
        }
    }

}
