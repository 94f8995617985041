/*
 * Shows one order's details and lets the user cancel, track or copy it. initData reads OrderId and
 * isParticulars from the intent and sets the status area. It then sends two presenter requests,
 * order details with last argument 1 and cancel reasons with 2. callBackSuccess branches on flag
 * values matching those arguments. Flag 1 fills the address, amounts, payment and product list and
 * saves orderPaySn. Flag 2 builds the strings list used by the cancel picker. Flag 3 answers the
 * cancel request made from the picker: it posts a sticky ComShopMessage and opens
 * CommunityMallActivity. Clicks go through one onViewClicked by view id.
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

public class OrderAcceptanceDetailsActivity extends BaseActivity<OrderDetailsPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.address_phone)
    TextView addressPhone;
    @BindView(R.id.address_par)
    TextView addressPar;
    @BindView(R.id.freight)
    TextView freight;
    @BindView(R.id.goods_together)
    TextView goodsTogether;
    @BindView(R.id.discount_coupon)
    TextView discountCoupon;
    @BindView(R.id.Preferential_activities)
    TextView PreferentialActivities;
    @BindView(R.id.order_reference)
    TextView orderReference;
    @BindView(R.id.submission_time)
    TextView submissionTime;
    @BindView(R.id.order_scrollview)
    MyScrollView orderScrollview;
    @BindView(R.id.delivertime)
    TextView delivertime;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    /**
     * Read from the OrderId extra, 0 when absent, and sent with both the details request and the
     * cancel request.
     */
    private int orderId;
    @BindView(R.id.copy)
    TextView copy;
    @BindView(R.id.Marketers_jump)
    CardView MarketersJump;
    @BindView(R.id.cancellation_of_order)
    TextView cancellationOfOrder;
    @BindView(R.id.Order_time)
    TextView Ordertime;
    @BindView(R.id.fenlei)
    ImageView fenlei;
    @BindView(R.id.mode_of_payment)
    TextView modeOfPayment;
    @BindView(R.id.payment_amount)
    TextView paymentAmount;
    @BindView(R.id.time_of_payment)
    TextView timeOfPayment;
    @BindView(R.id.order_message_is)
    TextView order_message_is;
    @BindView(R.id.Order_Text)
    TextView Order_Text;
    @BindView(R.id.orderzaci)
    RelativeLayout orderzaci;
    /**
     * From the isParticulars extra, default 0. Value 4 hides orderzaci. Values 2, 3 and 4 each
     * pick a status text. Any other value leaves Order_Text as the layout set it.
     */
    private int isParticulars;
    /**
     * Cancel-reason texts in the same order as data, so one picker position indexes both lists.
     */
    private ArrayList<String> strings;
    /**
     * Cancel reasons from the flag 2 response; null until that response arrives.
     */
    private List<CancleOrderBean.DataBean> data;
    /**
     * Filled from the details response and null before it; both the tracking jump and the copy
     * action read it.
     */
    private String orderPaySn;
    private String orderAmount;

    @Override

    protected int getLayout() {
        return R.layout.activity_order_acceptance_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        orderId = intent.getIntExtra("OrderId", 0);
        isParticulars = intent.getIntExtra("isParticulars", 0);
        // Example: isParticulars 4 hides orderzaci and shows the third status text; 3 keeps it
        // visible with the second text.
        if (isParticulars == 4) {
            orderzaci.setVisibility(View.GONE);
        } else {
            orderzaci.setVisibility(View.VISIBLE);
        }
        if (isParticulars == 2) {
            Order_Text.setText("等待商家接单");
        } else if (isParticulars == 3) {
            Order_Text.setText("等待商家发货");
        } else if (isParticulars == 4) {
            Order_Text.setText("商家已发货");
        }

        titleName.setText("订单详情");
        // Created before initCause so the reasons response has a list to append to.
        strings = new ArrayList<>();
        // Details are requested before reasons, and each response is handled in its own flag
        // branch.
        initDatas();
        initCause();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(OrderAcceptanceDetailsActivity.this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(OrderAcceptanceDetailsActivity.this);
    }

    private void initDatas() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("OrderId", orderId);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getOrderDetailsDatas(hashMap, 1);
    }

    private void initCause() {
        Map<String, Object> hashMap = new HashMap<>();
        // Type is fixed at 2 for this request, whose response comes back under flag 2.
        hashMap.put("Type", 2);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getCancleOrder(hashMap, 2);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new OrderDetailsPresenter();
    }

    @Override
    public void callBackSuccess(Object result, int tag, int flag) {
        // All three responses are checked with tag 1; the flag, equal to the last argument of each
        // presenter call, picks the branch.
        if (tag == 1) {
            if (flag == 1) {
                OrderDetailsBean orderbean = (OrderDetailsBean) result;
                OrderDetailsBean.DataBean data = orderbean.getData();
                // getUserAddress and getOrderMessage results are used without null checks, so a
                // response missing them throws here.
                OrderDetailsBean.DataBean.UserAddressBean userAddress = data.getUserAddress();
                order_message_is.setText(data.getOrderMessage().getMsg() + "");
                Ordertime.setText(data.getOrderMessage().getUpdateTime() + "");
                addressName.setText(userAddress.getReceiverName());
                addressPhone.setText(userAddress.getMobilePhone() + "");
                // The address parts are joined with no separator, in province, city, county, town,
                // detail order.
                addressPar.setText(userAddress.getProvinceName() + userAddress.getCityName() + userAddress.getCountyName() + userAddress.getTownName() + userAddress.getDetailAddress());
                delivertime.setText("" + data.getShippingTime());
                goodsTogether.setText("¥" + data.getProductAmount());
                freight.setText("¥" + data.getShipFee());
                discountCoupon.setText("¥" + data.getCouponMoney());
                // Shown with a leading minus, unlike the coupon line above.
                PreferentialActivities.setText("-¥" + data.getFullCut());
                orderReference.setText(data.getOrderPaySn());
                submissionTime.setText(data.getCreateTime());
                // PayId 1 shows the first label, and every other value, including 0, shows the
                // second.
                if (data.getPayId() == 1) {
                    modeOfPayment.setText("微信");
                } else {
                    modeOfPayment.setText("支付宝");
                }
                paymentAmount.setText(data.getPayFee() + "");
                timeOfPayment.setText(data.getPayTime() + "");
                // Saved for the tracking jump and the copy action; until this response arrives,
                // both use null.
                orderPaySn = data.getOrderPaySn();
                orderAmount = data.getOrderAmount();
                List<OrderDetailsBean.DataBean.ProductsBean> products = data.getProducts();
                orderRecy.setLayoutManager(new LinearLayoutManager(this));
                OrderDetailsAdapter orderDetailsAdapter = new OrderDetailsAdapter(this, products);
                orderRecy.setAdapter(orderDetailsAdapter);
            }

        }
        if (tag == 1) {
            if (flag == 2) {
                CancleOrderBean canclebean = (CancleOrderBean) result;
                data = canclebean.getData();
                // Appending in response order keeps index i of strings matched to index i of data;
                // a second flag 2 response would append after the first set.
                for (int i = 0; i < data.size(); i++) {
                    CancleOrderBean.DataBean dataBean = data.get(i);
                    strings.add(dataBean.getCancleMessage());
                }
            }
        }
        if (tag == 1) {
            if (flag == 3) {
                // A sticky post keeps this ComShopMessage in EventBus, so a subscriber that
                // registers after CommunityMallActivity starts still receives index 1.
                ComShopMessage comShopMessages = new ComShopMessage();
                comShopMessages.setIndex(1);
                EventBus.getDefault().postSticky(comShopMessages);
                Intent intent = new Intent(this, CommunityMallActivity.class);
                // This activity does not call finish here; it only starts the mall screen.
                startActivity(intent);
                ToolUtils.getToast(this, "取消订单成功");
            }
        }
    }

    /**
     * Any failure, from any of the three requests, shows the same toast and changes nothing else.
     */
    @Override
    public void callBackError(Object result, Object error, int tag) {
        ToolUtils.getToast(this, "网络请求失败，请稍后重试");
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.returnButton, R.id.Marketers_jump, R.id.cancellation_of_order, R.id.copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Posts a non-sticky AllOrderRefreshEven, which only subscribers registered now
            // receive, then opens CommunityMallActivity with noticeIndex 2 rather than calling
            // finish.
            case R.id.returnButton:
                EventBus.getDefault().post(new AllOrderRefreshEven());
                Intent intent = new Intent(this, CommunityMallActivity.class);
                intent.putExtra("noticeIndex", 2);
                startActivity(intent);
                break;
            case R.id.Marketers_jump:
                // Passes the saved pay serial, which OrdeRtrackingActivity sends to its presenter
                // under the key OrderSn.
                Intent intent1 = new Intent(this, OrdeRtrackingActivity.class);
                intent1.putExtra("OrderPaySn", orderPaySn);
                startActivity(intent1);
                break;
            case R.id.cancellation_of_order:
                // Before the reasons arrive, strings is empty and data is null.
                showChooseDialog(strings, 0, data);
                break;
            case R.id.copy:
                Copy();
                break;
        }
    }

    /**
     * The picker's starting index is fixed at 1. On selection it sends the cancel request with
     * last argument 3 and the reason id at the chosen position. Example: with reasons A, B and C
     * it opens on B, and choosing C sends data.get(2).getCancleResonId().
     */
    private void showChooseDialog(ArrayList<String> reasons, int defaultSelection, final List<CancleOrderBean.DataBean> data) {
        DataPickerDialog.Builder builder = new DataPickerDialog.Builder(this);
        DataPickerDialog dialog = builder.setData(reasons).setSelection(1)
                .setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String itemValue, int position) {
                        // position indexes data directly, which works only because strings was
                        // built from data in the same order.
                        final CancleOrderBean.DataBean dataBean = data.get(position);
                        int cancleResonId = dataBean.getCancleResonId();
                        Map<String, Object> hashMap = new HashMap<>();
                        hashMap.put("OrderId", orderId);
                        hashMap.put("CancleResonId", cancleResonId);
                        MD5Utils.getObjectMap(hashMap);
                        mPresenter.getCancleOrderShop(hashMap, 3);
                    }

                    // Dismissing the picker sends no request.
                    @Override
                    public void onCancel() {
                    }
                })
                .create();
        dialog.show();
    }

    private void Copy() {
        // The clip holds orderPaySn as plain text under the label Label, and the success toast
        // appears whatever that value is.
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", orderPaySn);
        cm.setPrimaryClip(mClipData);
        ToolUtils.getToast(this, "订单复制成功");
    }
}
