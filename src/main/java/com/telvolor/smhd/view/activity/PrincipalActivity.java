/*
 * Shows a list for the SheTuanId passed in the launching intent. initData sets the toolbar title,
 * hides the publish label and sends the id to ActivityPresenter. The presenter answers through
 * callBackSuccess, where API tag 1 with result 1 carries a PrincipalBean whose data fills the
 * RecyclerView. The return button goes back.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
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
import com.telvolor.smhd.model.PrincipalBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.PrincipalAdapter;

import java.util.HashMap;
import java.util.List;

public class PrincipalActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.principal_recy)
    RecyclerView principalRecy;
    /**
     * Read from the launching intent in initData. It is 0 when the extra is absent, and that 0 is
     * still sent in the request.
     */
    private int sheTuanId;

    @Override
    protected int getLayout() {
        return R.layout.activity_principal;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("社团负责人");
        toolePublish.setVisibility(View.GONE);
        Intent intent = getIntent();
        sheTuanId = intent.getIntExtra("SheTuanId", 0);
        initDatas();
    }

    private void initDatas() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("SheTuanId", sheTuanId);
        // The return value of MD5Utils.getObjectMap is not kept, so only changes it makes to the
        // map itself reach the presenter.
        MD5Utils.getObjectMap(map);
        // Tag 1 comes back as whichApi in callBackSuccess, which is how the reply is matched to
        // this request.
        mPresenter.getPrincipalData(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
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
    public void callBackSuccess(Object obj, int whichApi, int whichResult) {
        if (whichApi == 1 && whichResult == 1) {
            // The cast assumes API 1 with result 1 always delivers a PrincipalBean; any other type
            // throws ClassCastException here.
            PrincipalBean bean = (PrincipalBean) obj;
            List<PrincipalBean.DataBean> data1 = bean.getData();
            // Each successful reply sets a new adapter and layout manager, so the list is replaced
            // rather than appended to.
            PrincipalAdapter adapter = new PrincipalAdapter(this, data1, this);
            principalRecy.setLayoutManager(new LinearLayoutManager(this));
            principalRecy.setAdapter(adapter);
        }
    }

    @Override
    public void callBackError(Object obj, Object obj2, int whichApi) {

    }

    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        onBackPressed();
    }
}
