/*
 * Shows one payment item passed in from the list screen. When the pay button is tapped, it asks
 * the server to create an order for that item, then opens ActivityPayOrder with the result.
 * initDatas reads the item from the intent and fills in the price, name and period. addOrderData
 * sends the item id and user id with request code 1, and callBackSuccess checks that code before
 * starting the order screen. The item held in serializableExtra is forwarded to the next screen as
 * well.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.PayTheFeesListbean;
import com.telvolor.smhd.model.PayTheFeesOrderBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.DestroyActivityUtil;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

public class PayTheFeesDetalisActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.order_price)
    TextView orderPrice;
    @BindView(R.id.jiaofei_name)
    TextView jiaofeiName;
    @BindView(R.id.jiaofei_time)
    TextView jiaofeiTime;
    @BindView(R.id.jiaofei_btn)
    TextView jiaofeiBtn;
    /**
     * Item read from the intent in initDatas. addOrderData reads it and callBackSuccess passes it
     * on, so both depend on initDatas having run first.
     */
    private PayTheFeesListbean.DataBean serializableExtra;
    private int activityId;
    private int activityPaymentItemId;

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_the_fees_detalis;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        toolePublish.setVisibility(View.GONE);
        tooleTitleName.setText("缴费详情");
        // Registers this instance with DestroyActivityUtil under the key
        // PayTheFeesDetalisActivity.
        DestroyActivityUtil.addDestoryActivityToMap(PayTheFeesDetalisActivity.this, "PayTheFeesDetalisActivity");
        initDatas();

    }

    private void initDatas() {
        //得到之前传递的数据
        serializableExtra = (PayTheFeesListbean.DataBean) getIntent().getSerializableExtra("PayTheFeesListbean");
        activityId = getIntent().getIntExtra("ActivityId", 0);
        // The price is shown with ¥ in front, so a price of 50 displays as ¥50.
        orderPrice.setText("¥" + serializableExtra.getActivityPrice());
        jiaofeiName.setText(serializableExtra.getActivityPaymentItemName());
        jiaofeiTime.setText(serializableExtra.getPaymentPeriod());
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object result, int method, int flag) {
        // Only request 1 with flag 1 leads to the order screen. For any other combination the user
        // stays on this screen.
        if (method == 1) {
            if (flag == 1) {
                PayTheFeesOrderBean payTheFeesOrderBean = (PayTheFeesOrderBean) result;
                PayTheFeesOrderBean.DataBean data = payTheFeesOrderBean.getData();
                Intent intent = new Intent(PayTheFeesDetalisActivity.this, ActivityPayOrder.class);
                // The created order's amount and pay serial travel to the order screen as extras
                // under these keys, together with the original item.
                intent.putExtra("PayMoney", data.getPayMoney());
                intent.putExtra("ReturnPaySn", data.getReturnPaySn());
                intent.putExtra("PayTheFeesListbean", serializableExtra);
                startActivity(intent);

            }
        }
    }

    @Override
    public void callBackError(Object error, Object error2, int method) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }


    @OnClick({R.id.return_btn, R.id.jiaofei_btn})
    public void onViewClicked(View view) {
        // Both bound ids share this handler, so the switch on view id picks the action. Any other
        // id matches no case and does nothing.
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.jiaofei_btn:
                addOrderData();
                break;
        }
    }

    /**
     * 生成订单
     */
    private void addOrderData() {
        //得到数据  缴费项目id与用户id
        Map<String, Object> signMap = new HashMap<>();
        signMap.put("ActivityPaymentItemId", serializableExtra.getActivityPaymentItemId());
        signMap.put("UserId", SPUtils.getInstance().getInt("UserID"));

        // This screen uses postObjectMap rather than getObjectMap. Its result is not kept, so the
        // presenter gets signMap as that call leaves it.
        MD5Utils.postObjectMap(signMap);
        // Request code 1 is the value callBackSuccess checks before opening the order screen.
        mPresenter.getAddOrder(signMap, 1);


    }

}
