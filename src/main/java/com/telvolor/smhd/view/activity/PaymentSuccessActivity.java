/*
 * Shows a payment result screen: the amount and payment method come from values stored in SPUtils,
 * and the buttons decide where the user goes next. onCreate closes the earlier order screens
 * through DestroyActivityUtil and registers this screen under its own key. initData fills the
 * views and caches the stored "daifukuan" value. jumpToHome and jumpToOrder both branch on that
 * cached value to pick the next activity. For value 2 they also post EventBus events, and each
 * then closes this screen through DestroyActivityUtil.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MessageEvent;
import com.telvolor.smhd.model.OrderEvent;
import com.telvolor.smhd.tools.DestroyActivityUtil;
import com.telvolor.smhd.tools.SPUtils;

import org.greenrobot.eventbus.EventBus;

public class PaymentSuccessActivity extends AppCompatActivity {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.carry_out)
    TextView carryOut;
    @BindView(R.id.mode_of_payment)
    TextView modeOfPayment;
    @BindView(R.id.payment_amount)
    TextView paymentAmount;
    @BindView(R.id.startDingDan)
    TextView startDingDan;
    @BindView(R.id.startShouYe)
    TextView startShouYe;
    /**
     * Read once in initData from the SPUtils key "daifukuan" with default 1. It is then the only
     * input that jumpToHome and jumpToOrder use to pick a destination.
     */
    private int daifukuan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_success);
        ButterKnife.bind(this);
        // Closes the screens registered under these two keys so they are not left under this one.
        // Registering this activity right after is what lets the jump methods close it by the key
        // "PaymentSuccessActivity".
        DestroyActivityUtil.destoryActivity("GroupOrderActivity");
        DestroyActivityUtil.destoryActivity("AddOrderActivity");
        DestroyActivityUtil.addDestoryActivityToMap(this,"PaymentSuccessActivity");
        // Must run after ButterKnife.bind, because initData writes to the bound views.
        initData();
    }

    private void initData() {
        titleName.setText("支付成功");
        returnButton.setVisibility(View.GONE);
        carryOut.setVisibility(View.VISIBLE);
        carryOut.setText("完成");
        carryOut.setTextColor(getResources().getColor(R.color.color_cheng));
        daifukuan = SPUtils.getInstance().getInt("daifukuan", 1);
        String money = SPUtils.getInstance().getString("Money");
        // Only the stored value 1 selects the first label. The default 0, used when nothing is
        // stored, and any other value select the second label.
        int isPay = SPUtils.getInstance().getInt("isPay", 0);
        if (isPay == 1) {
            modeOfPayment.setText("支付宝支付");
        } else {
            modeOfPayment.setText("微信支付");
        }
        // The amount is shown exactly as stored under "Money", with only the currency sign put in
        // front of it.
        paymentAmount.setText("¥" + money);
    }

    @OnClick({R.id.carry_out, R.id.startDingDan, R.id.startShouYe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.carry_out:
                // This branch has no finish(). The screen is closed only by the
                // DestroyActivityUtil call inside jumpToOrder, which onBackPressed reaches.
                onBackPressed();
                break;
            case R.id.startShouYe:
                jumpToHome();
                // finish() runs even when jumpToHome matched no branch. For example, daifukuan 4
                // starts nothing and simply closes this screen.
                finish();
                break;
            case R.id.startDingDan:
                jumpToOrder();
                finish();
                break;
        }
    }
    //跳转到主页
    private void jumpToHome() {
        // With daifukuan 1, CommunityMallActivity opens with noticeIndex 0, while jumpToOrder
        // sends the same activity noticeIndex 2.
        if (daifukuan == 1) {
            Intent intent = new Intent(this, CommunityMallActivity.class);
            intent.putExtra("noticeIndex", 0);
            startActivity(intent);
            DestroyActivityUtil.destoryActivity("PaymentSuccessActivity");
        } else if (daifukuan == 2) {
            Intent intent = new Intent(this, NationwideMallActivity.class);
            startActivity(intent);
            // Posted after startActivity, with an empty string, unlike the "2" that jumpToOrder
            // sends for the same case.
            EventBus.getDefault().post(new MessageEvent(0,0,""));
            DestroyActivityUtil.destoryActivity("PaymentSuccessActivity");
        } else if (daifukuan == 3) {
            startActivity(new Intent(this, GroupPurchaseDetailsActivity.class));
            DestroyActivityUtil.destoryActivity("PaymentSuccessActivity");
        }
    }
    //跳转到订单
    private void jumpToOrder() {
        // Unlike jumpToHome, the last branch is a plain else. So 3, and any value other than 1 or
        // 2, opens GroupOrderHandlingActivity.
        if (daifukuan == 1) {
            Intent intent = new Intent(this, CommunityMallActivity.class);
            intent.putExtra("noticeIndex", 2);
            startActivity(intent);
            DestroyActivityUtil.destoryActivity("PaymentSuccessActivity");
        } else if (daifukuan == 2) {
            Intent intent = new Intent(this, NationwideMallActivity.class);
            startActivity(intent);
            // For daifukuan 2, two events are posted in this order: first a MessageEvent carrying
            // "2", then OrderEvent(2, true).
            EventBus.getDefault().post(new MessageEvent(0, 0, "2"));
            EventBus.getDefault().post(new OrderEvent(2,true));
            DestroyActivityUtil.destoryActivity("PaymentSuccessActivity");
        } else {
            Intent intent = new Intent(this, GroupOrderHandlingActivity.class);
            startActivity(intent);
            DestroyActivityUtil.destoryActivity("PaymentSuccessActivity");
        }
    }
    //按返回键触发
    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key never just pops this screen. It takes
        // the same path as the order button.
        jumpToOrder();
    }
}
