/*
 * Lets the user choose Alipay or WeChat for one order, asks the presenter for a pay code by shop
 * kind, and hands that code to UnifyPayPlugin. Presenter results come back through callBackSuccess
 * and are told apart by flag: 1 is a WeChat code, 2 an Alipay code, 3 the paid-or-not check.
 * sendPayRequest sets isZhifu, so the onResume that follows the payment app shows a confirm
 * dialog. Confirming there asks the server about the order and opens PaymentSuccessActivity when
 * it reports the order as paid.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AddOrderModel;
import com.telvolor.smhd.model.AliPayOrderBean;
import com.telvolor.smhd.model.AliPayisSucessBean;
import com.telvolor.smhd.presenter.AddOrderPresenter;
import com.telvolor.smhd.tools.DestroyActivityUtil;
import com.telvolor.smhd.tools.PayDialog;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;

import java.util.HashMap;
import java.util.Map;

/**
 * Cashier for shop orders: pays "ReturnPaySn" of "PayMoney" with Alipay or WeChat through
 * UnifyPayPlugin. "isShopType" picks the order kind (1 community shop, 2 nationwide, 3 group
 * purchase), "daifukuan" tells PaymentSuccessActivity where to lead on. After the payment app
 * returns, the user confirms and the server is asked whether the order is paid.
 */
public class AddOrderActivity extends BaseActivity<AddOrderPresenter, Object> implements IRegisterView<Object>, View.OnClickListener {

    private ImageView weixinPay;
    private ImageView zhifubaoPay;
    /**
     * Starts at 1, so pressing pay without tapping either method uses Alipay.
     */
    private int isPay = 1;//1.支付宝2.微信
    private int isShopType;
    private int daifukuan;
    private String payMoney;
    private String returnPaySn;
    /**
     * Once sendPayRequest sets it, it stays 1 for the life of the screen, so every later return to
     * this screen offers the confirm dialog again.
     */
    private int isZhifu = 0;//1--已调起支付
    private PayDialog mMyDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_order;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        payMoney = intent.getStringExtra("PayMoney");
        returnPaySn = intent.getStringExtra("ReturnPaySn");
        // Defaults to 1 when the caller sends no "daifukuan".
        daifukuan = intent.getIntExtra("daifukuan", 1);
        // The nationwide cart checkout sends no "isShopType"; its daifukuan 2 is a nationwide order.
        isShopType = intent.getIntExtra("isShopType", 2);
        weixinPay = findViewById(R.id.weixin_pay);
        zhifubaoPay = findViewById(R.id.zhifubao_pay);
        findViewById(R.id.toole_publish).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.toole_titleName)).setText("支付订单");
        ((TextView) findViewById(R.id.payMoney)).setText("¥" + payMoney);
        int[] buttons = {R.id.return_btn, R.id.pay_btn, R.id.weixin_pay_btn, R.id.zhifubao_pay_btn};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
        // PaymentSuccessActivity closes this screen by this name.
        DestroyActivityUtil.addDestoryActivityToMap(this, "AddOrderActivity");
    }

    @Override
    protected void createPresenter() {
        mPresenter = new AddOrderPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null-or-not-showing check keeps a second dialog from stacking over one that is still
        // open, for example when the screen resumes twice before the user answers.
        if (isZhifu == 1 && (mMyDialog == null || !mMyDialog.isShowing())) {
            showDialog();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                onBackPressed();
                break;
            case R.id.weixin_pay_btn:
            case R.id.zhifubao_pay_btn:
                // Both method buttons land here. The WeChat id gives isPay 2 and the other gives
                // 1, and both icons are redrawn so exactly one shows as chosen.
                isPay = view.getId() == R.id.weixin_pay_btn ? 2 : 1;
                weixinPay.setImageResource(isPay == 2 ? R.drawable.xuanshang : R.drawable.buxuan);
                zhifubaoPay.setImageResource(isPay == 1 ? R.drawable.xuanshang : R.drawable.buxuan);
                break;
            case R.id.pay_btn:
                pay();
                break;
        }
    }

    private void pay() {
        // PaymentSuccessActivity (and WXPayEntryActivity for "isPay") read these back.
        SPUtils.getInstance().put("isPay", isPay);
        SPUtils.getInstance().put("daifukuan", daifukuan);
        SPUtils.getInstance().put("Money", payMoney);
        HashMap<String, Object> map = new HashMap<>();
        map.put("OrderSn", returnPaySn);
        // The same MD5Utils.getObjectMap step is applied before the paid check in showDialog.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        // The flag passed here (2 for Alipay, 1 for WeChat) comes back in callBackSuccess and
        // decides how the pay code is read. Any isShopType other than 1 or 3, including the
        // default 2, takes the nationwide calls.
        if (isPay == 1) {
            if (isShopType == 1) {
                mPresenter.getComAliPayE(objectMap, 2);
            } else if (isShopType == 3) {
                mPresenter.getGroAliPayE(objectMap, 2);
            } else {
                mPresenter.getNatAliPayE(objectMap, 2);
            }
        } else {
            if (isShopType == 1) {
                mPresenter.getComWXPayE(objectMap, 1);
            } else if (isShopType == 3) {
                mPresenter.getGroWXPayE(objectMap, 1);
            } else {
                mPresenter.getNatWXPayE(objectMap, 1);
            }
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {//wx
            // The WeChat branch sends channel "01" and the Alipay branch "02". In both, the pay
            // code object is serialized to a JSON string as payData.
            sendPayRequest("01", GsonUtils.GsonString(((AddOrderModel) o).getData().getPayCode()));
        }
        if (tag == 1 && flag == 2) {//ali
            sendPayRequest("02", GsonUtils.GsonString(((AliPayOrderBean) o).getData().getPayCode()));
        }
        if (tag == 1 && flag == 3) {//订单是否支付成功
            // Data 1 counts as paid; any other value shows the failure toast, and the user can pay
            // again from this screen.
            if (((AliPayisSucessBean) o).getData() == 1) {
                startActivity(new Intent(this, PaymentSuccessActivity.class));
            } else {
                ToolUtils.getToast(this, "支付失败请重新支付");
            }
        }
    }

    private void sendPayRequest(String payChannel, String payData) {
        UnifyPayRequest msg = new UnifyPayRequest();
        msg.payChannel = payChannel;
        msg.payData = payData;
        UnifyPayPlugin.getInstance(this).sendPayRequest(msg);
        // Set right after sending, so the onResume that follows the payment app brings up the
        // confirm dialog.
        isZhifu = 1;
    }

    private void showDialog() {
        View view = getLayoutInflater().inflate(R.layout.pay_dialog_view, null);
        mMyDialog = new PayDialog(this, 0, 0, view, R.style.DialogTheme);
        mMyDialog.setCancelable(true);
        mMyDialog.show();
        view.findViewById(R.id.payTrue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("OrderSn", returnPaySn);
                // Type sends the same shop kind that chose the pay call in pay().
                map.put("Type", isShopType);
                mPresenter.getAliPayisSuccess(MD5Utils.getObjectMap(map), 3);
                mMyDialog.dismiss();
            }
        });
        view.findViewById(R.id.payFalse).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This choice only shows a toast; no request is made, and the user can press pay
                // again.
                ToolUtils.getToast(AddOrderActivity.this, "支付失败请重新支付");
                mMyDialog.dismiss();
            }
        });
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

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
