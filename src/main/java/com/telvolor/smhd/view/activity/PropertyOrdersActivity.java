/*
 * Shows the detail of one property-fee bill and lets the user pay it if it is still unpaid. Each
 * time the screen comes to the front, initDatas asks PropertyPresenter for the order named by the
 * "OrderId" extra. The presenter answers through callBackSuccess, which fills the views and stores
 * the order number and amount that the pay button later reads. Payment runs in ActivityPayOrder
 * under request code 1000, and a matching result reloads the bill. Going back posts the last known
 * billing status and the list position on EventBus.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.OrderDetailBean;
import com.telvolor.smhd.model.WuYeJiaoFeiMessage;
import com.telvolor.smhd.presenter.PropertyPresenter;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 物业缴费详情页面
 */
public class PropertyOrdersActivity extends BaseActivity<PropertyPresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.PaymentAmount)
    TextView PaymentAmount;
    @BindView(R.id.YeZhuName)
    TextView YeZhuName;
    @BindView(R.id.XiaoQuName)
    TextView XiaoQuName;
    @BindView(R.id.HouseNumber)
    TextView HouseNumber;
    @BindView(R.id.StartingAndEndingTime)
    TextView StartingAndEndingTime;
    @BindView(R.id.PayTheAmount)
    TextView PayTheAmount;
    @BindView(R.id.PropertyOrders_Btn)
    TextView PropertyOrdersBtn;
    @BindView(R.id.daijiaofei)
    RelativeLayout daijiaofei;
    @BindView(R.id.yijiaofei)
    LinearLayout yijiaofei;

    /**
     * Read from the "OrderId" extra; it is 0 when the extra is absent, and that 0 is still sent as
     * the query.
     */
    private int orderId;
    private int position;
    /**
     * Stays 0 until a detail load succeeds, so leaving the screen before any answer arrives posts
     * status 0.
     */
    private int billingStatus;
    /**
     * This field and paymentAmount are written only by callBackSuccess and read by the pay
     * button's click handler.
     */
    private String orderSN;
    private String paymentAmount;

    @Override
    protected int getLayout() {
        return R.layout.activity_property_orders;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        orderId = getIntent().getIntExtra("OrderId",0);
        position = getIntent().getIntExtra("Position",0);
        tooleTitleName.setText("账单详情");
        toolePublish.setVisibility(View.GONE);
        isClick();
    }

    private void isClick() {
        // The 3000 passed here is the listener's interval. Clicks that reach onFastClick do
        // nothing, because that method is empty.
        PropertyOrdersBtn.setOnClickListener(new CustomClickListenerUtils(3000) {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(PropertyOrdersActivity.this,ActivityPayOrder.class);
                intent.putExtra("PayMoney",paymentAmount);
                intent.putExtra("ReturnPaySn",orderSN);
                intent.putExtra("isWuYe",1);
                // Request code 1000 must match the check in onActivityResult, or a finished
                // payment will not trigger a reload.
                startActivityForResult(intent,1000);
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData makes the bill's status refresh every time the
        // screen returns to the front.
        initDatas();
    }

    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("OrderId",orderId);
        // The map is passed through MD5Utils.getObjectMap, and that method's result, not hashMap
        // itself, is what gets sent.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        // Flag 1 tags this request; callBackSuccess only reacts when the flag it receives is 1.
        mPresenter.getOrderDetailData(objectMap,1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PropertyPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int code, int flag) {
        // Any other code or flag is ignored, and the views keep whatever they showed before.
        if (code ==1 &&flag ==1){
            OrderDetailBean orderDetailBean = (OrderDetailBean) o;
            OrderDetailBean.DataBean dataBean = orderDetailBean.getData();
            billingStatus = dataBean.getBillingStatus();
            // Status 1 shows the unpaid block and the pay button. Every other value shows the paid
            // block and hides the button.
            if (billingStatus == 1){
                daijiaofei.setVisibility(View.VISIBLE);
                yijiaofei.setVisibility(View.GONE);
                PropertyOrdersBtn.setVisibility(View.VISIBLE);
            }else {
                daijiaofei.setVisibility(View.GONE);
                yijiaofei.setVisibility(View.VISIBLE);
                PropertyOrdersBtn.setVisibility(View.GONE);
            }
            PaymentAmount.setText("-¥ "+dataBean.getPaymentAmount());
            YeZhuName.setText(dataBean.getOwnersName());
            XiaoQuName.setText(dataBean.getCommunityName());
            HouseNumber.setText(dataBean.getRoomCode());
            // The start and end times are joined with "至", so start "A" and end "B" display as
            // "A至B".
            StartingAndEndingTime.setText(dataBean.getServerStatTime()+"至"+dataBean.getServerEndTime());
            PayTheAmount.setText(dataBean.getPaymentAmount());
            orderSN = dataBean.getOrderSN();
            paymentAmount = dataBean.getPaymentAmount();
        }
    }

    @Override
    public void callBackError(Object o, Object o2, int code) {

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
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // The listener can use Position to find the matching row and BillingStatus to update it.
        // The message is posted before super.onBackPressed finishes the activity.
        WuYeJiaoFeiMessage wuYeJiaoFeiMessage = new WuYeJiaoFeiMessage();
        wuYeJiaoFeiMessage.BillingStatus = billingStatus;
        wuYeJiaoFeiMessage.Position = position;
        EventBus.getDefault().post(wuYeJiaoFeiMessage);
        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1000. Any other result, such as the user backing out of payment with
        // a different code, does not reload here.
        if (resultCode == 1000&&requestCode ==1000){
            initDatas();
        }
    }
}
