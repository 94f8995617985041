/*
 * Shows the details of one fee item the user has already paid for. initData reads the fee item
 * passed in the starting intent, calls DestroyActivityUtil.destoryActivity with
 * "ActivityPaySuccess", and then initDatas asks ActivityPresenter for the order details. The reply
 * comes back through callBackSuccess, which fills the price, item name, order number, pay time and
 * payment type views. The fee item must be set before initDatas runs, because the request reads
 * its id.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.PayTheFeesListbean;
import com.telvolor.smhd.model.PaymentTermDetailsBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.DestroyActivityUtil;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;

import java.util.HashMap;

public class HavePaidActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {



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
     * Fee item taken from the "PayTheFeesListbean" intent extra. initDatas reads it without a null
     * check, so the activity must be started with that extra.
     */
    private PayTheFeesListbean.DataBean PayTheFeesListbean;

    @Override
    protected int getLayout() {
        return R.layout.activity_payment_term_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("缴费详情");
        toolePublish.setVisibility(View.GONE);
        // The cast needs the extra to be a PayTheFeesListbean.DataBean; any other Serializable
        // throws ClassCastException here.
        PayTheFeesListbean = (PayTheFeesListbean.DataBean) getIntent().getSerializableExtra("PayTheFeesListbean");
        DestroyActivityUtil.destoryActivity("ActivityPaySuccess");
        initDatas();
    }

    private void initDatas() {
        /***
         * 展示详情
         */
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("ActivityPaymentItemId", PayTheFeesListbean.getActivityPaymentItemId());
        // The same map instance goes to MD5Utils.getObjectMap and then to the presenter. Any
        // return value is ignored.
        MD5Utils.getObjectMap(map);
        // callBackSuccess only fills the views when tag and method both come back as 1.
        mPresenter.getActOrderDetalis(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object result, int tag, int method) {
        // Results with any other tag or method pair are ignored. The cast assumes the presenter
        // returns a PaymentTermDetailsBean for this request.
        if (tag == 1 && method == 1) {
            PaymentTermDetailsBean termDetailsBean = (PaymentTermDetailsBean) result;
            PaymentTermDetailsBean.DataBean data = termDetailsBean.getData();
            tvJiaoFeiPayPrice.setText("¥" + data.getActivityPrice());//缴费金额
            tvJiaoFeiName.setText(data.getActivityPaymentItemName());//缴费项目
            tvJiaoFeiOrder.setText(data.getOrderSN());//订单号
            // Appending "" turns the pay time into text whatever its type. A null value shows as
            // "null".
            tvJiaoFeiPayTime.setText(data.getPayTime() + "");//支付时间
            // Only PayId 1 selects the first label. Every other value, including 0, shows the
            // second label.
            if (data.getPayId() == 1) {//支付类型
                tvJiaoFeiIsPayType.setText("微信");
            } else {
                tvJiaoFeiIsPayType.setText("支付宝");
            }
        }
    }

    /**
     * Errors are not handled, so the views keep whatever the layout gave them.
     */
    @Override
    public void callBackError(Object t, Object message, int position) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * ViewBinding wires this to return_btn through a debouncing listener.
     */
    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        onBackPressed();//销毁当前页面，跳转上一个页面
    }
}
