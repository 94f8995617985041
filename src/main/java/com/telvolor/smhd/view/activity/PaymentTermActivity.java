/*
 * Shows a list of payment entries for one activity and payment item. It reads both ids from the
 * starting intent and the user id from SPUtils, then asks ActivityPresenter for the data. When the
 * presenter reports success, callBackSuccess casts the result and hands its list to a new
 * PaymentTermAdapter on the RecyclerView.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.PayMentTermBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.PaymentTermAdapter;

import java.util.HashMap;
import java.util.List;

public class PaymentTermActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.jiaofei_list)
    RecyclerView jiaofeiList;
    /**
     * Both ids come from intent extras and are 0 when the extra is missing.
     */
    private int activityPaymentItemId;
    private int activiyId;


    @Override
    protected int getLayout() {
        return R.layout.activity_payment_term;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("缴费明细");
        toolePublish.setVisibility(View.GONE);
        activityPaymentItemId = getIntent().getIntExtra("ActivityPaymentItemId", 0);
        // The extra key is spelled "ActiviyId", so the caller must use that same spelling.
        activiyId = getIntent().getIntExtra("ActiviyId", 0);
        // The layout manager is set here, before the adapter arrives in callBackSuccess.
        jiaofeiList.setLayoutManager(new LinearLayoutManager(this));
        initDatas();
    }

    private void initDatas() {
        HashMap<String, Object> map = new HashMap<>();
        // Reads the SPUtils key "UserID" but sends it under the map key "UserId".
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("ActivityId", activiyId);
        map.put("ActivityPaymentItemId", activityPaymentItemId);
        MD5Utils.getObjectMap(map);
        // Relies on mPresenter having been set by createPresenter before initData runs.
        mPresenter.getJiaoFeiGeRen(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }


    @Override
    public void callBackSuccess(Object data, int requestCode, int tag) {
        // Only requestCode 1 with tag 1 is handled. Any other pair falls through and changes
        // nothing on screen.
        switch (requestCode) {
            case 1:
                switch (tag) {
                    case 1:
                        PayMentTermBean bean = (PayMentTermBean) data;
                        List<PayMentTermBean.DataBean> datas = bean.getData();
                        // A new adapter is built on each success and replaces any earlier one on
                        // the list.
                        PaymentTermAdapter adapter = new PaymentTermAdapter(this, this, getResources(), datas);
                        jiaofeiList.setAdapter(adapter);
                        break;
                }
                break;
        }

    }

    @Override
    public void callBackError(Object response, Object o, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }


    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        // The back arrow behaves exactly like the system back key.
        onBackPressed();
    }
}
