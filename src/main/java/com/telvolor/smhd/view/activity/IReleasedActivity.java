/*
 * Shows the current user's publication counts in a two-column grid. initData sends one count
 * request through IReleasedPresenter with flag 1. callBackSuccess builds the grid from that
 * reply's data. onResume and onPause report this page to the Umeng analytics agent.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyPubLishCountBean;
import com.telvolor.smhd.presenter.IReleasedPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.IReleasedAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class IReleasedActivity extends BaseActivity<IReleasedPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.recycler_reless)
    RecyclerView mRecyclerReless;
    @BindView(R.id.titleName)
    TextView mTitleName;
    @BindView(R.id.returnButton)
    ImageView mReturnButton;
    private IReleasedAdapter iReleasedAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_ireleased;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        mTitleName.setText("我的发布");
        HashMap<String, Object> params = new HashMap<>();
        // The user id comes from SPUtils under "UserID", and the map returned by
        // MD5Utils.getObjectMap is what gets sent.
        params.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        // The flag 1 here is the value callBackSuccess checks, so the two have to change together.
        mPresenter.getMyPublishCount(objectMap, 1);

    }

    @Override
    protected void createPresenter() {
        mPresenter = new IReleasedPresenter();
    }

    @OnClick(R.id.returnButton)
    public void onClick(View v) {
        // returnButton is the only id handled; it closes the activity.
        switch (v.getId()) {
            case R.id.returnButton:
                finish();
                break;
        }
    }

    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        // Only the tag 1, flag 1 reply builds the list. Errors leave it empty because
        // callBackError does nothing.
        if (tag == 1 && flag == 1) {
            MyPubLishCountBean myPubLishCountBean = (MyPubLishCountBean) data;
            MyPubLishCountBean.DataBean dataBean = myPubLishCountBean.getData();
            // The layout manager and adapter are created anew on each matching reply, replacing
            // any earlier ones instead of updating them.
            mRecyclerReless.setLayoutManager(new GridLayoutManager(this, 2));
            iReleasedAdapter = new IReleasedAdapter(this, this, dataBean);
            mRecyclerReless.setAdapter(iReleasedAdapter);
        }
    }

    @Override
    public void callBackError(Object data, Object extra, int tag) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with MobclickAgent.onPause below, so the analytics session for this page opens
        // and closes with it.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
