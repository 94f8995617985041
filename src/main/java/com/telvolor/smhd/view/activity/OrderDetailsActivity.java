/*
 * Shows one shop order: it reads the order id from the launching intent, asks the presenter for
 * the order details and for the list of cancel reasons, and fills the views when the replies come
 * back through callBackSuccess. Buttons then cancel the order with a chosen reason, reorder it,
 * copy its payment serial number, open payment, or go back to the mall screen through sticky
 * EventBus messages. Fields such as orderId, orderPaySn and the reason lists are filled by replies
 * and read later by click handlers. Until the matching reply arrives, those handlers see the
 * fields' default values.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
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

import zh.com.dialog_picker.DataPickerDialog;

public class OrderDetailsActivity extends BaseActivity<OrderDetailsPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.latency_time)
    TextView latencyTime;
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
    @BindView(R.id.total_prices)
    TextView totalPrices;
    @BindView(R.id.payment)
    TextView payment;
    @BindView(R.id.cancellation_of_order)
    TextView cancellationOfOrder;
    @BindView(R.id.payment_status)
    TextView payment_status;
    @BindView(R.id.restart_payGoods)
    TextView restart_payGoods;


    /**
     * Read from the intent extra first, then overwritten with the id from the details reply; the
     * cancel and reorder requests send whatever value it holds at click time.
     */
    private int orderId;
    /**
     * An extra value of 1 hides the payment button; any other value, including the default 0 when
     * the extra is absent, shows it.
     */
    private int isCancleOrder;
    /**
     * Cancel reasons from the flag 2 reply, kept in the same order as strings, so a picker row
     * index maps back to a reason id.
     */
    private List<CancleOrderBean.DataBean> data;
    /**
     * Reason texts shown in the picker, appended in reply order; created in initData before any
     * request goes out, so the reply has a list to append to.
     */
    private ArrayList<String> strings;
    /**
     * Payment serial number from the details reply; null until that reply arrives, and used by
     * both the copy and payment actions.
     */
    private String orderPaySn;
    private int orderId1;
    private String orderAmount;
    private int userAddressId;
    private int deliveryMode;
    private int busAccountId;

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("订单详情");
        strings = new ArrayList<>();
        Intent intent = getIntent();
        // Must be read before initDatas, which sends it; a missing extra sends 0.
        orderId = intent.getIntExtra("OrderId", 0);

        isCancleOrder = intent.getIntExtra("isCancleOrder", 0);
        if (isCancleOrder==1) {
            payment.setVisibility(View.GONE);
        }
        else {payment.setVisibility(View.VISIBLE);}

        // Both requests go out together; their replies may arrive in either order and are told
        // apart by flag in callBackSuccess.
        initDatas();
        initCause();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the onResume call below so the analytics library can track this screen.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    private void initDatas() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("OrderId", orderId);

        // Every request in this class passes its map through MD5Utils.getObjectMap just before the
        // presenter call, so a new request should do the same.
        MD5Utils.getObjectMap(stringObjectMap);
        mPresenter.getOrderDetailsDatas(stringObjectMap, 1);

    }

    private void initCause() {
        Map<String, Object> orderMap = new HashMap<>();
        orderMap.put("Type", 1);
        MD5Utils.getObjectMap(orderMap);
        mPresenter.getCancleOrder(orderMap, 2);

    }

    @Override
    protected void createPresenter() {
        mPresenter = new OrderDetailsPresenter();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Flags match the last argument of the presenter calls in this class: 1 order details, 2
        // cancel reasons, 3 cancel done, 4 reorder done. Tag is 1 in every handled branch, so any
        // other tag is ignored.
        if (tag == 1 && flag == 1) {
            OrderDetailsBean orderbean = (OrderDetailsBean) o;
            OrderDetailsBean.DataBean data = orderbean.getData();
            OrderDetailsBean.DataBean.UserAddressBean userAddress = data.getUserAddress();
            addressName.setText(userAddress.getReceiverName());
            // Appending an empty string makes setText receive a string, whatever type the getter
            // returns.
            addressPhone.setText(userAddress.getMobilePhone() + "");
            // The address parts are joined with no separator, so province, city, county, town and
            // street run together as one string.
            addressPar.setText(userAddress.getProvinceName() + userAddress.getCityName() + userAddress.getCountyName() + userAddress.getTownName() + userAddress.getDetailAddress());
                  delivertime.setText(data.getShippingTime() + "");
            goodsTogether.setText("¥" + data.getProductAmount());
            freight.setText("¥" + data.getShipFee());
            discountCoupon.setText("¥" + data.getCouponMoney());
            // The full-cut discount is shown with a leading minus, unlike the other amounts.
            PreferentialActivities.setText("-¥" + data.getFullCut());
            orderReference.setText(data.getOrderPaySn());
            submissionTime.setText(data.getCreateTime());
            // The displayed total uses PayFee, while the payment button passes the OrderAmount
            // kept below.
            totalPrices.setText("¥" + data.getPayFee());
            orderPaySn = data.getOrderPaySn();
            orderAmount = data.getOrderAmount();

            // Replaces the intent value, so later cancel and reorder requests use the id the
            // server returned.
            orderId = data.getOrderId();
            List<OrderDetailsBean.DataBean.ProductsBean> products = data.getProducts();
            // A new layout manager and adapter are set on every details reply, so the reload after
            // cancelling replaces the product list instead of adding to it.
            orderRecy.setLayoutManager(new LinearLayoutManager(this));
            OrderDetailsAdapter orderDetailsAdapter = new OrderDetailsAdapter(this, products);
            orderRecy.setAdapter(orderDetailsAdapter);
        }

        if (tag == 1 && flag == 2) {

            CancleOrderBean canclebean = (CancleOrderBean) o;
            data = canclebean.getData();

            // Index i in strings and index i in data name the same reason. For example, reasons
            // with ids 5 and 7 give picker rows 0 and 1, and picking row 1 sends id 7.
            for (int i = 0; i < data.size(); i++) {
                CancleOrderBean.DataBean dataBean = data.get(i);
                strings.add(dataBean.getCancleMessage());
            }
        }
        if (tag == 1 && flag == 3) {
            // After a successful cancel, the buttons switch to the cancelled state and the details
            // are fetched again to show the server's updated order.
            payment_status.setText("订单已取消");
            restart_payGoods.setVisibility(View.VISIBLE);
            payment.setVisibility(View.GONE);
            cancellationOfOrder.setVisibility(View.GONE);
            initDatas();
            ToolUtils.getToast(this, "取消订单成功");
        }
        if (tag == 1 && flag == 4) {
            ComShopMessage comShopMessages = new ComShopMessage();
            comShopMessages.setIndex(1);
            // A sticky post keeps the message for subscribers that register after it, so the mall
            // screen started next can still read index 1.
            EventBus.getDefault().postSticky(comShopMessages);
            Intent intent = new Intent(this, CommunityMallActivity.class);
            startActivity(intent);

        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Every failure, whatever the tag, shows the same toast and changes no view state.
        ToolUtils.getToast(this, "网络请求失败，请稍后重试");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and click handlers through OrderDetailsActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.cancellation_of_order, R.id.copy, R.id.payment, R.id.returnButton, R.id.restart_payGoods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancellation_of_order:
                // data is null and strings is empty until the reasons reply arrives; the picker
                // listener returns early when data is null.
                showChooseDialog(strings, 0, data);
                break;
            case R.id.copy:
                Copy();
                break;
            case R.id.payment:
                // orderPaySn and orderAmount are null until the details reply has filled them.
                Intent intent = new Intent(this, AddOrderActivity.class);
                intent.putExtra("ReturnPaySn", orderPaySn);
                intent.putExtra("PayMoney", orderAmount);
                intent.putExtra("isShopType", 1);
                startActivity(intent);
                break;
            case R.id.returnButton:
                // Posts a plain refresh event and a sticky index 2 message, then opens the mall
                // screen without finishing this one.
                EventBus.getDefault().post(new AllOrderRefreshEven());
                ComShopMessage comShopMessages = new ComShopMessage();
                comShopMessages.setIndex(2);
                EventBus.getDefault().postSticky(comShopMessages);
                Intent intents = new Intent(this, CommunityMallActivity.class);
                startActivity(intents);
                break;
            case R.id.restart_payGoods:
                buyAgain();
                break;
            default:
                break;
        }
    }

    private void buyAgain() {

        Map<String, Object> shopMap = new HashMap<>();
        // Reorders using the id from the details reply; the flag 4 reply then sends the user to
        // the mall screen.
        shopMap.put("OrderId", orderId);
        MD5Utils.getObjectMap(shopMap);
        mPresenter.getCreateOrder(shopMap, 4);
    }

    //商城订单取消
    private void showChooseDialog(final ArrayList<String> strings, final int type, final List<CancleOrderBean.DataBean> data) {
        // The picker shows strings and reports the chosen row index, which is used directly as an
        // index into data, so both lists must stay in the same order.
        final DataPickerDialog.Builder builder = new DataPickerDialog.Builder(this);
        DataPickerDialog dialog = builder.setData(strings)
                .setSelection(1)
                .setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String data1, int which) {
                        // Guards against a choice made before the reasons reply arrives.
                        if (data == null) {
                            return;
                        }
                        CancleOrderBean.DataBean dataBean = data.get(which);
                        int cancleResonId = dataBean.getCancleResonId();
                        Map<String, Object> shopMap = new HashMap<>();
                        shopMap.put("OrderId", orderId);
                        shopMap.put("CancleResonId", cancleResonId);
                        MD5Utils.getObjectMap(shopMap);
                        // The flag 3 reply updates the buttons and reloads the details.
                        mPresenter.getCancleOrderShop(shopMap, 3);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create();
        dialog.show();

    }

    //复制
    private void Copy() {
        ClipboardManager cm = (ClipboardManager) this
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        ClipData mClipData = ClipData.newPlainText("Label", orderPaySn);
        // Copies orderPaySn, which is still null if the details reply has not arrived.
        cm.setPrimaryClip(mClipData);
        ToolUtils.getToast(this, "订单复制成功");
    }

}
