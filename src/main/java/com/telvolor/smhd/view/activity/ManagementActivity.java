/*
 * Lists a branch society's management team by position. The BranchSocietyId extra goes both to the
 * adapter, along with the AreaCode extra, and into a single tag 1 request. The reply's data
 * replaces the adapter's list. Views are bound with ButterKnife, and the back button closes the
 * screen.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.XieHuiGuanLiBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.ManagementAdapter;

import java.util.HashMap;

/**
 * 协会管理团队：按职务列出成员，空缺职务可进入申请（AsscoiationActivity）
 */
public class ManagementActivity extends BaseActivity<ActivityPresenter, Object> implements IRegisterView<Object> {
    /**
     * These fields stay null until ButterKnife binds the activity, and initData uses them, so
     * binding has to happen before it runs.
     */
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.manage_recy)
    RecyclerView manageRecy;
    private ManagementAdapter managementAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_management;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("管理团队");
        toolePublish.setVisibility(View.GONE);
        int branchSocietyId = getIntent().getIntExtra("BranchSocietyId", 0);
        // AreaCode is null when the extra is absent, and BranchSocietyId defaults to 0.
        managementAdapter = new ManagementAdapter(this, this, branchSocietyId, getIntent().getStringExtra("AreaCode"));
        manageRecy.setLayoutManager(new LinearLayoutManager(this));
        manageRecy.setAdapter(managementAdapter);
        HashMap<String, Object> map = new HashMap<>();
        map.put("BranchSocietyId", branchSocietyId);
        MD5Utils.getObjectMap(map);
        mPresenter.getGuanLiList(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Only the tag 1 success is handled.
        if (tag == 1 && flag == 1) {
            managementAdapter.setDatas(((XieHuiGuanLiBean) o).getData());
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
    }
}
