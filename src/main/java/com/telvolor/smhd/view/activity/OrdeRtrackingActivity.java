/*
 * Lists the OrdeRtrackingBean entries for one order. initData takes the OrderPaySn extra and sends
 * it to the presenter under the key OrderSn with last argument 1. callBackSuccess turns the
 * returned data list into a vertical RecyclerView through OrdeRtrackingAdapter. ButterKnife.bind
 * in onCreate fills the view fields, the return button closes the screen, and analytics session
 * calls follow onPause and onResume.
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
import com.telvolor.smhd.model.OrdeRtrackingBean;
import com.telvolor.smhd.presenter.OrdeRtrackingPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.OrdeRtrackingAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

/*
 * 订单跟踪
 * */
public class OrdeRtrackingActivity extends BaseActivity<OrdeRtrackingPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;

    @Override
    protected int getLayout() {
        return R.layout.activity_orde_rtracking;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("订单跟踪");

        // Null if the launching intent has no OrderPaySn extra, and it is still put in the map;
        // OrderAcceptanceDetailsActivity sends its saved orderPaySn here.
        String orderPaySn = getIntent().getStringExtra("OrderPaySn");
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("OrderSn", orderPaySn);
        // The map passes through MD5Utils.getObjectMap before the request, and its return value is
        // not kept.
        MD5Utils.getObjectMap(hashMap);
        mPresenter.setOrderRtrackingData(hashMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new OrdeRtrackingPresenter();
    }

    /**
     * Only tag 1 with flag 1 is handled, the same 1 passed to setOrderRtrackingData; the cast
     * means any other result type at that pair throws ClassCastException.
     */
    @Override
    public void callBackSuccess(Object result, int tag, int flag) {
        if (tag == 1) {
            if (flag == 1) {
                OrdeRtrackingBean orderbean = (OrdeRtrackingBean) result;
                List<OrdeRtrackingBean.DataBean> data = orderbean.getData();
                OrdeRtrackingAdapter ordeRtrackingAdapter = new OrdeRtrackingAdapter(this, data);
                // Each matching response sets a fresh layout manager and adapter, replacing any
                // earlier list.
                orderRecy.setLayoutManager(new LinearLayoutManager(this));
                orderRecy.setAdapter(ordeRtrackingAdapter);
            }
        }
    }

    /**
     * Failures are not acted on, so the list keeps no adapter and shows nothing.
     */
    @Override
    public void callBackError(Object result, Object error, int tag) {

    }

    /**
     * Design size in dp reported to the base class, paired with isBaseOnWidth returning false.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(OrdeRtrackingActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(OrdeRtrackingActivity.this);
    }

    /**
     * The base onCreate runs first, then ButterKnife.bind fills the annotated fields and wires the
     * return-button click.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Closes only this screen and passes nothing back to the caller.
     */
    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        finish();
    }
}
