/*
 * Shows the amount due for an existing order, lets the user choose Alipay or WeChat Pay, and hands
 * the payment to the UnifyPayPlugin SDK. initData reads the order number, amount, fee item and
 * isWuYe kind from the launching intent. Pressing pay asks the presenter for a pay code, which
 * callBackSuccess serializes and sends through payWX or payAliPay. Those methods set isZhifu, so
 * the next onResume shows a confirmation dialog. Confirming starts a status query whose flag-3
 * result either opens ActivityPaySuccess or returns result 1000 to the caller.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AddOrderModel;
import com.telvolor.smhd.model.AliPayOrderBean;
import com.telvolor.smhd.model.AliPayisSucessBean;
import com.telvolor.smhd.model.PayTheFeesListbean;
import com.telvolor.smhd.presenter.AddOrderPresenter;
import com.telvolor.smhd.tools.DestroyActivityUtil;
import com.telvolor.smhd.tools.PayDialog;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;

import java.util.HashMap;

public class ActivityPayOrder extends BaseActivity<AddOrderPresenter,Object> implements IMvpView<Object> {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;

    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.payMoney)
    TextView tvpayMoney;
    @BindView(R.id.pay_btn)
    TextView payBtn;
    @BindView(R.id.weixin_pay_btn)
    RelativeLayout weixinPayBtn;
    @BindView(R.id.zhifubao_pay_btn)
    RelativeLayout zhifubaoPayBtn;
    @BindView(R.id.weixin_pay)
    ImageView weixinPay;
    @BindView(R.id.zhifubao_pay)
    ImageView zhifubaoPay;
    /**
     * Holds the chosen channel: 1 for Alipay, 2 for WeChat. It starts at 1 on each launch, since
     * the value saved to SPUtils on selection is not read back here.
     */
    private int isPay=1;//1.支付宝2.微信
    /**
     * 0 means an activity order. Any other value takes the property-fee path, which also sends
     * UserId and reports success through setResult instead of opening a new screen.
     */
    private int isWuYe;
    private String payMoney;
    private String returnPaySn;
    private PayTheFeesListbean.DataBean payTheFeesListbean;
    private PayDialog mMyDialog;
    /**
     * Becomes 1 once a pay request has been sent and is not reset in this class. Every later
     * onResume therefore shows the confirmation dialog again.
     */
    private int isZhifu=0;//1--是

    @Override
    protected int getLayout() {
        return  R.layout.activity_pay_order;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isZhifu==1){
            showDialog();
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        toolePublish.setVisibility(View.GONE);
        Intent intent = getIntent();
            // Extras are not checked. A missing PayMoney is shown as ¥null, and a missing bean is
            // passed on as null to ActivityPaySuccess.
            payMoney = intent.getStringExtra("PayMoney");
            returnPaySn=intent.getStringExtra("ReturnPaySn");
            payTheFeesListbean= (PayTheFeesListbean.DataBean) getIntent().getSerializableExtra("PayTheFeesListbean");
            isWuYe = getIntent().getIntExtra("isWuYe",0);
        tooleTitleName.setText("支付订单");
        tvpayMoney.setText("¥"+payMoney);
    }

    @OnClick({R.id.return_btn, R.id.pay_btn, R.id.weixin_pay_btn, R.id.zhifubao_pay_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                onBackPressed();
                break;
            case R.id.pay_btn:
                isWAndAPay();
                break;
            case R.id.weixin_pay_btn:
                // Swaps the two indicator images. The choice is recorded both in the field, which
                // isWAndAPay reads, and in SPUtils.
                Glide.with(this).load(R.drawable.buxuan).into(zhifubaoPay);
                Glide.with(this).load(R.drawable.xuanshang).into(weixinPay);
                SPUtils.getInstance().put("isPay",2);
                isPay=2;
                break;
            case R.id.zhifubao_pay_btn:
                Glide.with(this).load(R.drawable.xuanshang).into(zhifubaoPay);
                Glide.with(this).load(R.drawable.buxuan).into(weixinPay);
                SPUtils.getInstance().put("isPay",1);
                isPay=1;
                break;
        }
    }

    /**
     * Sends one of four requests chosen by isPay and isWuYe. For example, Alipay with isWuYe 0
     * sends only OrderSn to getActAliPayE, while WeChat with isWuYe 1 adds UserId and calls
     * getWuYeWXPayE. The trailing 2 or 1 matches the Alipay and WeChat flag branches in
     * callBackSuccess.
     */
    private void isWAndAPay() {
        // Closes the activity registered as PayTheFeesDetalisActivity and registers this one, so
        // the property-fee success branch can later close it by the same key.
        DestroyActivityUtil.destoryActivity("PayTheFeesDetalisActivity");
        DestroyActivityUtil.addDestoryActivityToMap(this,"ActivityPayOrder");
        if (isPay==1){
            if (isWuYe==0) {
                HashMap<String, Object> objectMap = new HashMap<>();
                objectMap.put("OrderSn", returnPaySn);
                MD5Utils.getObjectMap(objectMap);
                mPresenter.getActAliPayE(objectMap, 2);
            }else{
                HashMap<String, Object> objectMap = new HashMap<>();
                objectMap.put("OrderSn",returnPaySn);
                objectMap.put("UserId",SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(objectMap);
                mPresenter.getWuYeAliPayE(objectMap,2);
            }
        }else{
            if (isWuYe==0) {
                HashMap<String, Object> objectMap = new HashMap<>();
                objectMap.put("OrderSn", returnPaySn);
                MD5Utils.getObjectMap(objectMap);
                mPresenter.getActWXPayE(objectMap, 1);
            }else{
                HashMap<String, Object> objectMap = new HashMap<>();
                objectMap.put("OrderSn",returnPaySn);
                objectMap.put("UserId",SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(objectMap);
                mPresenter.getWuYeWXPayE(objectMap,1);
            }
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter=new AddOrderPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Branches on flag. Flags 1 and 2 carry a pay code object, which is re-serialized to JSON
        // with Gson as the SDK's payData. Flag 3 carries the payment status. Each cast assumes the
        // presenter delivers the matching model for its flag.
        if (tag==1&&flag==1){//wx
            AddOrderModel wxbean= (AddOrderModel) o;
            AddOrderModel.DataBean data = wxbean.getData();
            AddOrderModel.DataBean.PayCodeBean payCode = data.getPayCode();
            String paycode = GsonUtils.GsonString(payCode);
            payWX(paycode);
        }
        if (tag==1&&flag==2){//ali
                AliPayOrderBean aliPayOrderBean= (AliPayOrderBean) o;
                AliPayOrderBean.DataBean data = aliPayOrderBean.getData();
                AliPayOrderBean.DataBean.PayCodeBean payCode = data.getPayCode();
                String paycode = GsonUtils.GsonString(payCode);
            payAliPay(paycode);
        }
        if (tag==1&&flag==3){//获取订单状态是否支付成功
            AliPayisSucessBean objectBean=(AliPayisSucessBean)o;
            int data = objectBean.getData();
            // Only data equal to 1 counts as paid. Any other value leaves the screen unchanged and
            // shows no message.
            if (data==1){
                if (isPay==1){
                    if (isWuYe==0) {
                        //活动详情跳转
                        Intent intent = new Intent(this, ActivityPaySuccess.class);
                        intent.putExtra("PayTheFeesListbean", payTheFeesListbean);
                        intent.putExtra("PayName", "支付宝");
                        startActivity(intent);
                    }else{
                        //物业跳转
                        Intent intent = getIntent();
                        // Returns the launching intent with result code 1000, then closes this
                        // screen both through the registered key and through onBackPressed.
                        setResult(1000,intent);
                        DestroyActivityUtil.destoryActivity("ActivityPayOrder");
                        onBackPressed();
                    }
                }else{
                    if (isWuYe==0) {
                        //微信跳转
                        Intent intent = new Intent(this, ActivityPaySuccess.class);
                        intent.putExtra("PayTheFeesListbean", payTheFeesListbean);
                        intent.putExtra("PayName", "微信");
                        startActivity(intent);
                    }else{
                        //物业跳转
                        Intent intent = getIntent();
                        setResult(1000,intent);
                        DestroyActivityUtil.destoryActivity("ActivityPayOrder");
                        onBackPressed();
                    }
                }
            }
        }
    }
    private void payWX(String parms) {
        UnifyPayRequest msg = new UnifyPayRequest();
        // Channel code 01 selects WeChat in the UnifyPayRequest; payAliPay uses 02. The JSON from
        // callBackSuccess goes in as payData unchanged.
        msg.payChannel="01";//微信支付
        msg.payData=parms;
        UnifyPayPlugin api =UnifyPayPlugin.getInstance(this);
        api.sendPayRequest(msg);
        isZhifu=1;
    }

    /**
     * 支付宝支付
     */
    private void payAliPay(String parms) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel="02";//支付宝支付
        msg.payData=parms;
        UnifyPayPlugin api=UnifyPayPlugin.getInstance(this);
        api.sendPayRequest(msg);
        // Set only after the request is sent, so the dialog appears on the next resume and not
        // before.
        isZhifu=1;
    }
    /**
     * Inflates a new dialog on every call. payTrue starts the status check and payFalse only shows
     * a retry toast; both dismiss the dialog.
     */
    private void showDialog() {
        View view = getLayoutInflater().inflate(R.layout.pay_dialog_view, null);
        mMyDialog = new PayDialog(this, 0, 0, view, R.style.DialogTheme);
        mMyDialog.setCancelable(true);
        mMyDialog.show();
        TextView payFalse = view.findViewById(R.id.payFalse);
        TextView payTrue = view.findViewById(R.id.payTrue);
        payTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAliPaySuccess();
                mMyDialog.dismiss();
            }
        });
        payFalse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToolUtils.getToast(ActivityPayOrder.this,"支付失败请重新支付");
                mMyDialog.dismiss();
            }
        });
    }

    private void isAliPaySuccess() {
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("OrderSn", returnPaySn);
        // Type is 4 for activity orders and 5 for property-fee orders. The same query serves both
        // channels despite the method name, and its result arrives under flag 3.
        objectMap.put("Type", isWuYe==0?4:5);
        MD5Utils.getObjectMap(objectMap);
        mPresenter.getAliPayisSuccess(objectMap,3);
    }

    @Override
    public void callBackError(Object o, Object param, int tag) {
        // Any failed request, whatever its tag, ends with this single toast. isZhifu and the
        // chosen channel stay as they were, so the user can retry.
        ToolUtils.getToast(ActivityPayOrder.this,"请求失败，请重试");
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
