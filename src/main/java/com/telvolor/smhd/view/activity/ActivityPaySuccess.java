/*
 * Shows the page after a payment succeeds. It reads the paid item and the payment-method name from
 * the launching Intent and displays them. Any of its three buttons sends the user on to
 * HavePaidActivity. On creation it registers itself with DestroyActivityUtil under
 * "ActivityPaySuccess" and asks that utility to destroy the activity registered as
 * "ActivityPayOrder".
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.PayTheFeesListbean;
import com.telvolor.smhd.tools.DestroyActivityUtil;

/*
* 支付宝或者微信支付成功的页面
* */
public class ActivityPaySuccess extends AppCompatActivity {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.isPayType)
    TextView isPayType;
    @BindView(R.id.isPayMoney)
    TextView isPayMoney;
    @BindView(R.id.JiaoFeiDetails_Btn)
    TextView JiaoFeiDetailsBtn;

    /**
     * Item received under the key "PayTheFeesListbean". startHave passes it on unchanged under the
     * same key.
     */
    private PayTheFeesListbean.DataBean payTheFeesListbean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_success);
        // bind must follow setContentView so the annotated widgets exist when they are looked up.
        ButterKnife.bind(this);
        DestroyActivityUtil.addDestoryActivityToMap(this, "ActivityPaySuccess");
        DestroyActivityUtil.destoryActivity("ActivityPayOrder");
        JiaoFeiDetailsBtn.setText("完成");
        tooleTitleName.setText("支付订单");
        toolePublish.setTextColor(getResources().getColor(R.color.blue_tab));
        toolePublish.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        // The launching Intent has to carry this extra, because the price line below reads from
        // it.
        payTheFeesListbean = (PayTheFeesListbean.DataBean) getIntent().getSerializableExtra("PayTheFeesListbean");
        // "PayName" is shown as is in the payment-type field, so the caller decides the wording.
        String name=getIntent().getStringExtra("PayName");
        isPayType.setText(name);
        isPayMoney.setText("¥"+payTheFeesListbean.getActivityPrice());
    }

    @OnClick({R.id.return_btn,  R.id.JiaoFeiDetails_Btn,R.id.toole_publish})
    public void onViewClicked(View view) {
        // All three ids lead to the same startHave call. The switch only limits which views act.
        switch (view.getId()) {
            case R.id.return_btn:
                startHave();
                break;
            case R.id.toole_publish:
                startHave();
                break;
            case R.id.JiaoFeiDetails_Btn:
                startHave();
                break;

        }
    }

    /**
     * Opens HavePaidActivity without finishing this screen, so this screen stays underneath.
     */
    private void startHave() {
        Intent intent = new Intent(ActivityPaySuccess.this, HavePaidActivity.class);
        intent.putExtra("PayTheFeesListbean", payTheFeesListbean);
        startActivity(intent);

    }
}
