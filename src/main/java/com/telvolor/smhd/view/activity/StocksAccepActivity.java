/*
 * Shows the details of one shop order whose id arrives in the OrderId intent extra. initData reads
 * the extras, sets the status banner and calls initDatas, which asks OrderDetailsPresenter for the
 * order with request tag 1. callBackSuccess fills the address, amounts, payment and product list
 * from that reply and keeps the pay serial number and order id in fields. Those fields feed the
 * later clicks: tracking and copy use orderPaySn, and the buy-again button sends orderId1 with tag
 * 2, whose reply posts a sticky ComShopMessage and opens CommunityMallActivity.
 */
package com.telvolor.smhd.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AllOrderRefreshEven;
import com.telvolor.smhd.model.CancleOrderBean;
import com.telvolor.smhd.model.ComShopMessage;
import com.telvolor.smhd.model.OrderDetailsBean;
import com.telvolor.smhd.presenter.OrderDetailsPresenter;
import com.telvolor.smhd.tools.MyScrollView;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.OrderDetailsAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 商城订单详情
 */
public class StocksAccepActivity extends BaseActivity<OrderDetailsPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.Marketers_jump)
    CardView MarketersJump;
    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.address_phone)
    TextView addressPhone;
    @BindView(R.id.address_par)
    TextView addressPar;
    @BindView(R.id.delivertime)
    TextView delivertime;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.goods_together)
    TextView goodsTogether;
    @BindView(R.id.freight)
    TextView freight;
    @BindView(R.id.Order_time)
    TextView Ordertime;
    @BindView(R.id.discount_coupon)
    TextView discountCoupon;
    @BindView(R.id.Preferential_activities)
    TextView PreferentialActivities;
    @BindView(R.id.order_reference)
    TextView orderReference;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.submission_time)
    TextView submissionTime;
    @BindView(R.id.order_scrollview)
    MyScrollView orderScrollview;
    @BindView(R.id.fenlei)
    ImageView fenlei;
    @BindView(R.id.mode_of_payment)
    TextView modeOfPayment;
    @BindView(R.id.payment_amount)
    TextView paymentAmount;
    @BindView(R.id.time_of_payment)
    TextView timeOfPayment;
    @BindView(R.id.order_message_iss)
    TextView order_message_iss;
    @BindView(R.id.cancellation_of_order)
    TextView cancellationOfOrder;
    @BindView(R.id.Order_Text)
    TextView Order_Text;
    @BindView(R.id.zaici)
    RelativeLayout zaici;
    /**
     * Order id from the OrderId extra, 0 when the extra is absent; it is used only for the details
     * request, while buy-again uses orderId1 from the reply.
     */
    private int orderId;
    private int isParticulars;
    /**
     * Pay serial number from the details reply; it is null until that reply arrives and is read by
     * the tracking and copy clicks.
     */
    private String orderPaySn;
    private List<CancleOrderBean.DataBean> data;
    private ArrayList<String> strings;
    private String orderText;

    @Override
    protected int getLayout() {
        return R.layout.activity_stocks_accep;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        orderId = intent.getIntExtra("OrderId", 0);
        isParticulars = intent.getIntExtra("isParticulars", 0);
        titleName.setText("订单详情");
        strings = new ArrayList<>();

        // Only the value 5 picks the completed text; any other value, including the default 0 when
        // the extra is missing, picks the closed text.
        if (isParticulars == 5) {
            Order_Text.setText("订单已完成");
        } else {
            Order_Text.setText("订单已关闭");
        }

       initDatas();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the pause to the analytics agent, paired with the onResume call below so each
        // resume of this screen is matched by a pause.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * Builds a map with the single OrderId entry, passes it through MD5Utils.getObjectMap and
     * requests the details with tag 1, the tag that callBackSuccess matches to fill the page.
     */
    private void initDatas() {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("OrderId", orderId);
        MD5Utils.getObjectMap(mMap);
        mPresenter.getOrderDetailsDatas(mMap, 1);
    }


    @Override
    protected void createPresenter() {
        mPresenter = new OrderDetailsPresenter();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public void callBackSuccess(Object date, int method, int tag) {
        // Both branches need method 1, and the tag tells the replies apart: 1 is the details reply
        // from initDatas and 2 is the reply to buyAgain. Any other pair is ignored.
        if (method == 1 && tag == 1) {

            // The cast assumes a tag-1 reply always carries an OrderDetailsBean.
            OrderDetailsBean orderbean = (OrderDetailsBean) date;

            OrderDetailsBean.DataBean data = orderbean.getData();
            OrderDetailsBean.DataBean.UserAddressBean userAddress = data.getUserAddress();
            OrderDetailsBean.DataBean.OrderMessageBean orderMessage = data.getOrderMessage();
            // The empty-string prefix turns the value into a String, so a numeric value is shown
            // as text and is not taken as a string resource id by setText(int).
            Ordertime.setText("" + orderMessage.getUpdateTime());
            order_message_iss.setText("" + orderMessage.getMsg());
            addressName.setText(userAddress.getReceiverName());
            addressPhone.setText("" + userAddress.getMobilePhone());
            // The five address parts are joined with no separator, e.g. parts A, B, C, D and E
            // show as ABCDE.
            addressPar.setText(userAddress.getProvinceName() + userAddress.getCityName() + userAddress.getCountyName() +
                    userAddress.getTownName() + userAddress.getDetailAddress());

            delivertime.setText("" + data.getShippingTime());
            goodsTogether.setText("¥" + data.getProductAmount());
            freight.setText("¥" + data.getShipFee());
            discountCoupon.setText("¥" + data.getCouponMoney());
            // Only the full-cut amount gets a minus sign, so a value of 10 appears as -¥10 while a
            // coupon of 10 appears as ¥10.
            PreferentialActivities.setText("-¥" + data.getFullCut());
            orderReference.setText(data.getOrderPaySn());
            submissionTime.setText(data.getCreateTime());

            // payId 1 shows the first label; every other value, such as 2 or 0, shows the second.
            if (data.getPayId() == 1) {
                modeOfPayment.setText("微信");
            } else {
                modeOfPayment.setText("支付宝");
            }

            paymentAmount.setText("" + data.getPayFee());
            timeOfPayment.setText("" + data.getPayTime());

            // Saved for the clicks: orderPaySn for tracking and copy, orderId1 for buyAgain.
            orderPaySn = data.getOrderPaySn();
            orderAmount = data.getOrderAmount();
            orderId1 = data.getOrderId();

            List<OrderDetailsBean.DataBean.ProductsBean> products1 = data.getProducts();
            // The layout manager and a new adapter are set on every tag-1 reply, so a repeated
            // reply replaces the product list instead of appending to it.
            orderRecy.setLayoutManager(new LinearLayoutManager(this));
            OrderDetailsAdapter orderDetailsAdapter = new OrderDetailsAdapter(this, products1);
            orderRecy.setAdapter(orderDetailsAdapter);
        }
        if (method == 1 && tag == 2) {
            // Index 2 is posted sticky so a subscriber that registers after CommunityMallActivity
            // starts still receives it; the back button runs the same steps.
            ComShopMessage comShopMessage = new ComShopMessage();
            comShopMessage.setIndex(2);
            EventBus.getDefault().postSticky(comShopMessage);
            Intent intent = new Intent(this, CommunityMallActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void callBackError(Object t, Object errorMsg, int method) {
        // Every failure, whichever request it came from, shows the same retry toast, and the
        // method argument is not examined.
        ToolUtils.getToast(this, "网络请求失败，请稍后重试");
    }

    /**
     * Order id read from the details reply and used by buyAgain; it stays 0 until that reply
     * arrives.
     */
    private int orderId1;
    private String orderAmount;

    @OnClick({R.id.returnButton, R.id.Marketers_jump, R.id.cancellation_of_order, R.id.copy})
    public void onViewClicked(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.returnButton:
                // The refresh event is posted plainly, so only subscribers registered at this
                // moment receive it, unlike the sticky shop message that follows.
                EventBus.getDefault().post(new AllOrderRefreshEven());

                ComShopMessage comShopMessage = new ComShopMessage();
                comShopMessage.setIndex(2);
                EventBus.getDefault().postSticky(comShopMessage);
                intent = new Intent(this, CommunityMallActivity.class);
                startActivity(intent);

                break;
            case R.id.Marketers_jump:
                intent = new Intent(this, OrdeRtrackingActivity.class);
                intent.putExtra("OrderPaySn", orderPaySn);
                startActivity(intent);
                break;
            case R.id.cancellation_of_order:
                buyAgain();
                break;
            case R.id.copy:
                Copy();
                break;
        }
    }

    /**
     * Sends the order id from the reply with tag 2; its success reply is handled in the second
     * branch of callBackSuccess.
     */
    private void buyAgain() {
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("OrderId", orderId1);

        MD5Utils.getObjectMap(mMap);
        mPresenter.getCreateOrder(mMap, 2);
    }

    private void Copy() {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);

        ClipData mClipData = ClipData.newPlainText("Label", orderPaySn);
        // 将ClipData内容放到系统剪贴板里面
        cm.setPrimaryClip(mClipData);
        // The success toast follows the clipboard write with no check of its result.
        ToolUtils.getToast(this, "订单复制成功");
    }
}
