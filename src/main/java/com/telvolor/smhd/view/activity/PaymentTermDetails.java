/*
 * Shows the details of one payment: amount, payer name, order number, pay time and payment method.
 * The payment item id, user id and user name come from the starting intent. The first two are sent
 * to ActivityPresenter, and callBackSuccess fills the text views from the returned record. The
 * name shown comes from the intent, not from the response.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.PaymentTermDetailsBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.view.IMvpView;

import java.util.HashMap;

public class PaymentTermDetails extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.tv_JiaoFeiPayPrice)
    TextView tvJiaoFeiPayPrice;
    @BindView(R.id.tv_JiaoFeiName)
    TextView tvJiaoFeiName;
    @BindView(R.id.tv_JiaoFeiOrder)
    TextView tvJiaoFeiOrder;
    @BindView(R.id.tv_JiaoFeiPayTime)
    TextView tvJiaoFeiPayTime;
    @BindView(R.id.tv_JiaoFeiIsPayType)
    TextView tvJiaoFeiIsPayType;
    /**
     * Both ids default to 0 when the intent lacks them.
     */
    private int activityPaymentItemId;
    private int userId;
    /**
     * Shown as the payer name as-is. It is null if the "UserName" extra is absent.
     */
    private String userName;

    @Override
    protected int getLayout() {
        return R.layout.activity_payment_term_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("缴费详情");
        toolePublish.setVisibility(View.GONE);
        activityPaymentItemId = getIntent().getIntExtra("ActivityPaymentItemId", 0);
        userId = getIntent().getIntExtra("UserId", 0);
        userName = getIntent().getStringExtra("UserName");
        initDatas();
    }

    private void initDatas() {
        HashMap<String, Object> map = new HashMap<>();
        // Uses the user id from the intent, unlike PaymentTermActivity, which reads it from
        // SPUtils.
        map.put("UserId", userId);
        map.put("ActivityPaymentItemId", activityPaymentItemId);
        MD5Utils.getObjectMap(map);
        // Relies on mPresenter having been created by createPresenter before initData.
        mPresenter.getActOrderDetalis(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }


    @Override
    public void callBackSuccess(Object data, int requestCode, int tag) {
        // Only requestCode 1 with tag 1 updates the screen. Other pairs are ignored.
        switch (requestCode) {
            case 1:
                switch (tag) {
                    case 1:
                        PaymentTermDetailsBean bean = (PaymentTermDetailsBean) data;
                        PaymentTermDetailsBean.DataBean dataBean = bean.getData();
                        // The price gets only a currency sign in front. Any formatting comes from
                        // getActivityPrice itself.
                        tvJiaoFeiPayPrice.setText("¥" + dataBean.getActivityPrice());
                        tvJiaoFeiName.setText(userName);
                        tvJiaoFeiOrder.setText(dataBean.getOrderSN());
                        // Appending "" turns the pay time into a String whatever type getPayTime
                        // returns.
                        tvJiaoFeiPayTime.setText(dataBean.getPayTime() + "");
                        // Only payId 1 picks the first label. Any other value, including 0, shows
                        // the second.
                        if (dataBean.getPayId() == 1) {
                            tvJiaoFeiIsPayType.setText("微信");

                        } else {
                            tvJiaoFeiIsPayType.setText("支付宝");

                        }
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
        onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding looks views up in the window's decor view, so bind works only after
        // super.onCreate has set the layout.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
