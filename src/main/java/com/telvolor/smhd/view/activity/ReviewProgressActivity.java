/*
 * Loads and shows the progress of one return order. initData reads the ComRetrunOrder extra and
 * sends it as ComReturnOrderId through the presenter's getReturnOrder request. callBackSuccess
 * then fills in the service number and application time and lists the order's operation records in
 * a vertical RecyclerView. MobclickAgent is notified on each resume and pause, and the back arrow
 * closes the screen.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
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
import com.telvolor.smhd.model.ApplicationProgressBean;
import com.telvolor.smhd.presenter.ApplicationRecordPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.ReviewProgressAadapter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

public class ReviewProgressActivity extends BaseActivity<ApplicationRecordPresenter, Object>
        implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.service_number)
    TextView serviceNumber;
    @BindView(R.id.time_application)
    TextView timeApplication;
    @BindView(R.id.order_tracking)
    RecyclerView orderTracking;
    /**
     * If the launching intent has no such extra this is null, and null is what goes into the
     * request map.
     */
    private String comRetrunOrder;

    @Override
    protected int getLayout() {
        return R.layout.activity_review_progress;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("审核进度");
        comRetrunOrder = getIntent().getStringExtra("ComRetrunOrder");
        HashMap<String, Object> stringStringMap = new HashMap<>();
        stringStringMap.put("ComReturnOrderId", comRetrunOrder);
        MD5Utils.getObjectMap(stringStringMap);
        // Request number 1 is the apiNo that callBackSuccess waits for.
        mPresenter.getReturnOrder(stringStringMap, 1);

    }

    @Override
    protected void createPresenter() {
        mPresenter = new ApplicationRecordPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int instanceId, int apiNo) {
        // Only this reply is handled. A new layout manager and adapter are created on each reply,
        // so a repeated reply replaces the list rather than adding to it.
        if (instanceId == 1 && apiNo == 1) {
            ApplicationProgressBean appprogbean = (ApplicationProgressBean) o;
            ApplicationProgressBean.DataBean data = appprogbean.getData();
            serviceNumber.setText(data.getReturnOrderSn());
            timeApplication.setText(data.getCreateTime());

            List<ApplicationProgressBean.DataBean.ComOperationReturnOrdersBean> comOperationReturnOrders = data.getComOperationReturnOrders();
            orderTracking.setLayoutManager(new LinearLayoutManager(this));
            ReviewProgressAadapter reviewProgressAadapter = new ReviewProgressAadapter(this, comOperationReturnOrders);
            orderTracking.setAdapter(reviewProgressAadapter);
        }
    }

    @Override
    public void callBackError(Object o, Object Error, int instanceId) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the back-arrow click after super.onCreate.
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

    @Override
    protected void onResume() {
        super.onResume();
        // The paired onResume and onPause calls let MobclickAgent measure how long this screen is
        // shown.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        finish();
    }
}
