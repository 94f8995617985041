/*
 * Shows one nationwide-shopping order, loaded by the id passed in the launching intent, and runs
 * the actions the user can take on it. Every request goes through the presenter with a position
 * code from 1 to 6, and callBackSuccess sends each response to the matching branch by that code.
 * refreshView sets which views are visible and what the two action buttons say, based on the order
 * status. A click on either button reads the button's own text back in whichPerform to choose the
 * action. Cancel reasons are fetched at startup and fill the list the cancel dialog shows; the
 * dialog's choice comes back through result.
 */
package com.telvolor.smhd.view.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CancelOrderListContentBean;
import com.telvolor.smhd.model.MessageEvent;
import com.telvolor.smhd.model.NationOrderDetailBean;
import com.telvolor.smhd.model.NationOrderEvent;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.NationwideOrderDetailPresenter;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.weiget.DialogResultListener;
import com.telvolor.smhd.weiget.customdialog.CancelOrderDialog;
import com.telvolor.smhd.weiget.customdialog.LoadingDialog;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 全网购订单详情
 */
public class NationwideOrderDetailAcitivity extends BaseActivity<NationwideOrderDetailPresenter, Object> implements IMvpView<Object>, DialogResultListener<String> {
    /**
     * Log tag used by each request helper when it logs its prepared parameter map.
     */
    private static final String TAG = "NationwideOrderDetailAcitivity";
    @BindView(R.id.ll_name_address)
    LinearLayout llNameAddress;
    @BindView(R.id.ll_root)
    LinearLayout llRoot;
    @BindView(R.id.order_state_action1)
    TextView orderStateAction1;
    @BindView(R.id.order_state_action2)
    TextView orderStateAction2;
    @BindView(R.id.tv_reject)
    TextView tvReject;
    @BindView(R.id.ll_reject)
    LinearLayout llReject;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_state_date)
    TextView tvStateDate;
    @BindView(R.id.tv_state_content)
    TextView tvStateContent;
    @BindView(R.id.rl_order_desc)
    RelativeLayout rlOrderDesc;
    @BindView(R.id.tv_sum_price)
    TextView tvSumPrice;
    @BindView(R.id.tv_fare_price)
    TextView tvFarePrice;
    @BindView(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @BindView(R.id.tv_active_coupon_price)
    TextView tvActiveCouponPrice;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_order_sn)
    TextView tvOrderSn;
    @BindView(R.id.tv_submit_time)
    TextView tvSubmitTime;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_pay_fee)
    TextView tvPayFee;
    @BindView(R.id.tv_pay_date)
    TextView tvPayDate;
    @BindView(R.id.tv_copy)
    TextView tvCopy;

    /**
     * Blocking progress dialog, shown only while a confirm-receipt request runs; it is dismissed
     * in callBackSuccess position 6 or in callBackError.
     */
    private LoadingDialog loadingDialog;
    /**
     * System clipboard service, fetched once in initData and written by the copy button.
     */
    private ClipboardManager cm;
    private ClipData mClipData;

    /**
     * Bottom-sheet dialog listing cancel reasons; this activity is its result listener, so the
     * chosen title arrives in result().
     */
    private CancelOrderDialog cancelOrderDialog;
    /**
     * Reason beans from the latest reasons response; result() looks up the reason id here by
     * matching message text.
     */
    private List<CancelOrderListContentBean.DataBean> dataContentlist;
    /**
     * Reason titles given to the cancel dialog builder in initData. It is never reassigned
     * afterwards, only cleared and refilled before notifyData is called.
     */
    private ArrayList dataTitles;
    /**
     * Reason id sent with the cancel request; it is 0 until result() first finds a match, and it
     * keeps its last value otherwise.
     */
    private int cancleResonId;
    /**
     * Order id from the intent extra, or -1 when the extra is missing; used for loading,
     * cancelling, confirming receipt and buying again.
     */
    private int orderId;
    private int orderStatusId;
    /**
     * Order detail from the latest successful position-1 response; null until that arrives, so the
     * click handlers check it before reading the order number.
     */
    private NationOrderDetailBean.DataBean data;

    @Override
    protected int getLayout() {
        // Layout inflated by the base activity; the @BindView fields above refer to ids in it.
        return R.layout.activity_nationwide_order_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // -1 is the fallback when the caller passed no order id, and it is then sent to the server
        // as is.
        orderId = getIntent().getIntExtra("orderId", -1);
        orderStatusId = getIntent().getIntExtra("orderStatusId", -1);
        // Clipboard is fetched here, before any click can reach the copy branch that uses it.
        cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        titleName.setText(R.string.text_order_detail);
        // The list must exist before the dialog builder receives it, because later responses fill
        // this same field in place.
        dataTitles = new ArrayList();
        cancelOrderDialog = CancelOrderDialog.newCancelDialogBuilder()
                .setDatas(dataTitles)
                .setmWidth(ViewGroup.LayoutParams.MATCH_PARENT)
                .setmHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setGravity(Gravity.BOTTOM)
                .build();
        // Registering this activity routes the user's chosen reason into result(String).
        cancelOrderDialog.setDialogResultListener(this);
        // Not cancellable by touch outside, so the user cannot act again while the confirm request
        // is in flight.
        loadingDialog = LoadingDialog.newLoadingDialogBuilder()
                .setLoadingText("正在加载订单详情...")
                .setCancel(false)
                .setOutCancel(false)
                .setmWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setmHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnBack(true)
                .setAnimation(R.style.main_menu_photo_anim)
                .build();
        // Both requests start here: the order detail (position 1) and the cancel reasons with type
        // 1 (position 2). The dialogs above are built first so that either response finds them
        // ready.
        loadData(orderId);
        getNatProductOrderCancleReson(1);
    }

    @Override
    protected void createPresenter() {
        // Presenter used by every request helper below; the base class is expected to call this
        // before initData sends the first request.
        mPresenter = new NationwideOrderDetailPresenter();
    }

    /**
     * Every branch needs tag 1, and postion names the request that answered: 1 detail, 2 cancel
     * reasons, 3 cancel, 4 delete, 5 buy again, 6 confirm receipt. The branches are separate ifs,
     * so only the one whose code matches runs.
     */
    @Override
    public void callBackSuccess(Object al, int tag, int postion) {
        if (tag == 1 && postion == 1) {
            NationOrderDetailBean nationRootBean = (NationOrderDetailBean) al;
            data = nationRootBean.getData();
            // A response with no data leaves the screen and the data field showing the earlier
            // order.
            if (data != null) {
                refreshView(data);
            }
        }
        if (tag == 1 && postion == 2 && al instanceof CancelOrderListContentBean) {
            CancelOrderListContentBean cancelOrderListContent = (CancelOrderListContentBean) al;
            // Clearing first keeps titles from doubling if the reasons response arrives more than
            // once.
            if (!dataTitles.isEmpty()) {
                dataTitles.clear();
            }
            dataContentlist = cancelOrderListContent.getData();
            // A null reason list is treated as empty, so the loop adds nothing and result() can
            // still iterate it.
            if (dataContentlist == null) dataContentlist = new ArrayList<>();
            for (CancelOrderListContentBean.DataBean dataBean : dataContentlist) {
                dataTitles.add(dataBean.getCancleMessage());
            }
            // Tells the dialog its title list changed; the "no data" check in whichPerform reads
            // the same list.
            cancelOrderDialog.notifyData();
        }
        if (tag == 1 && postion == 3 && al instanceof ObjectBean) {
            ObjectBean objectBean = (ObjectBean) al;
            ToolUtils.toast(NationwideOrderDetailAcitivity.this, objectBean.getMessage());
            // After a cancel, subscribers get a NationOrderEvent with an empty string, 0 and true,
            // and then this screen closes.
            EventBus.getDefault().post(new NationOrderEvent("", 0, true));
            finish();
        }
        if (tag == 1 && postion == 4) {
            if (al instanceof ObjectBean) {
                ObjectBean objectBean = (ObjectBean) al;
                ToolUtils.toast(NationwideOrderDetailAcitivity.this, objectBean.getMessage());
            }
            // Delete posts the event and closes even when the response is not an ObjectBean; only
            // the toast depends on the type.
            EventBus.getDefault().post(new NationOrderEvent("", 0, true));
            finish();
        }
        if (tag == 1 && postion == 5) { // 再次购买
            if (al instanceof ObjectBean) {
                ObjectBean objectBean = (ObjectBean) al;
                ToolUtils.toast(NationwideOrderDetailAcitivity.this, objectBean.getMessage());
            }
            // Buy again posts a MessageEvent(0, 0, "1") instead of the order event before closing.
            EventBus.getDefault().post(new MessageEvent(0, 0, "1"));
            finish();
        }
        if (tag == 1 && postion == 6) { // 确认收货
            if (al instanceof ObjectBean) {
                ObjectBean objectBean = (ObjectBean) al;
                ToolUtils.toast(NationwideOrderDetailAcitivity.this, objectBean.getMessage());
            }
            EventBus.getDefault().post(new NationOrderEvent("", 0, true));
            finish();
            // The loading dialog shown in whichPerform case 2 is dismissed here, after finish()
            // has been requested.
            if (loadingDialog.isVisible()) loadingDialog.dismiss();
        }
    }

    /**
     * Each status case sets visibility, the header text, address, product rows, amounts and button
     * labels by itself. A status outside 1 to 5 matches no case and leaves every view as it was.
     * The button labels set here are exactly the strings whichPerform matches, so a label edited
     * in one place must be edited in the other.
     */
    private void refreshView(NationOrderDetailBean.DataBean data) {
        // The status comes from the loaded order, not from the intent extra, so the screen
        // reflects the server's current state.
        int orderStatusId = data.getOrderStatusId();
        NationOrderDetailBean.DataBean.UserAddressBean userAddress = data.getUserAddress();
        List<NationOrderDetailBean.DataBean.ProductsBean> products = data.getProducts();
        NationOrderDetailBean.DataBean.OrderMessageBean orderMessage = data.getOrderMessage();
        // Statuses 1 to 5 are awaiting payment, awaiting shipment, shipped, completed and closed;
        // each sets its own header and labels.
        switch (orderStatusId) {
            case 1: // 等待付款
                llNameAddress.setVisibility(View.VISIBLE);
                orderStateAction1.setVisibility(View.VISIBLE);
                orderStateAction2.setVisibility(View.VISIBLE);
                // Awaiting payment hides the tracking row and the payment-detail lines, because
                // nothing has been paid yet.
                llReject.setVisibility(View.GONE);
                rlOrderDesc.setVisibility(View.GONE);
                tvPayType.setVisibility(View.GONE);
                tvPayFee.setVisibility(View.GONE);
                tvPayDate.setVisibility(View.GONE);
                tvHeadTitle.setText("等待付款");
                // The receiver line is filled only when an address came back; otherwise the name
                // and address views keep their previous text.
                if (userAddress != null) {
                    // The text_name_address resource gets two format arguments, receiver name then
                    // mobile number.
                    tvName.setText(getResources().getString(R.string.text_name_address, userAddress.getReceiverName(), userAddress.getMobilePhone()));
                    String provinceName = userAddress.getProvinceName();
                    String cityName = userAddress.getCityName();
                    String countyName = userAddress.getCountyName();
                    String townName = userAddress.getTownName();
                    String detailAddress = userAddress.getDetailAddress();
                    // The five address parts are joined with no separator, in order from province
                    // down to detailed address.
                    tvAddress.setText(provinceName + cityName + countyName + townName + detailAddress);
                }
                // Rows are rebuilt only for a non-empty product list. removeAllViews runs first,
                // so a reload replaces the rows instead of adding more; an empty list leaves any
                // old rows in place.
                if (ToolUtils.isNotEmptyForList(products)) {
                    llRoot.removeAllViews();
                    for (int i = 0; i < products.size(); i++) {
                        final NationOrderDetailBean.DataBean.ProductsBean productsBean = products.get(i);
                        // Each product gets a fresh row view with no parent; addView below
                        // attaches it to llRoot.
                        View view = View.inflate(NationwideOrderDetailAcitivity.this, R.layout.nationwide_order_detail_item, null);
                        NationwideOrderDetailAcitivity.ChildViewHolder holder = new NationwideOrderDetailAcitivity.ChildViewHolder(view);
                        String productName = productsBean.getProductName();
                        holder.tvTitle.setText(TextUtils.isEmpty(productName) ? "" : productName);
                        // Price and count get a plain prefix, so price 12.5 and count 2 show as
                        // "¥12.5" and "x2".
                        holder.tvGoodsPrice.setText("¥" + productsBean.getProductPrice());
                        holder.tvGoodsNum.setText("x" + productsBean.getBuyCount());
                        // Only the awaiting-payment case fills the SKU field; the other cases
                        // leave it as the layout defines it.
                        holder.Goodstype.setText("" + productsBean.getSkuName());
                        llRoot.addView(view);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Tapping a row opens the product page with the product's id and
                                // the fixed value 2.
                                NationwideGoodsDetailActivity.launcher(NationwideOrderDetailAcitivity.this, productsBean.getProductId(), 2);
                            }
                        });
                    }
                }
                tvSumPrice.setText("¥ " + data.getProductAmount());
                tvFarePrice.setText("¥ " + data.getShipFee());
                tvCouponPrice.setText("¥ " + data.getCouponMoney());
                tvOrderSn.setText(getResources().getString(R.string.text_order_sn, data.getOrderSn()));
                tvSubmitTime.setText(getResources().getString(R.string.text_submit_date, data.getCreateTime()));
                // text_apply_pay is formatted with the order amount and parsed as HTML, so markup
                // inside the string resource styles the amount line.
                Spanned spanned = Html.fromHtml(getResources().getString(R.string.text_apply_pay, data.getOrderAmount()));
                tvPayMoney.setText(spanned);
                // Button 1 cancels the order and button 2 pays; whichPerform maps these texts to
                // actions 0 and 3.
                orderStateAction1.setText("取消订单");
                orderStateAction2.setText("立即支付");
                break;
            case 2: // 等待发货
                llNameAddress.setVisibility(View.VISIBLE);
                orderStateAction1.setVisibility(View.VISIBLE);
                orderStateAction2.setVisibility(View.GONE);
                llReject.setVisibility(View.GONE);
                // From this status on, the tracking row and payment details are shown and the
                // amount-due line is hidden.
                rlOrderDesc.setVisibility(View.VISIBLE);
                tvPayType.setVisibility(View.VISIBLE);
                tvPayFee.setVisibility(View.VISIBLE);
                tvPayDate.setVisibility(View.VISIBLE);
                tvPayMoney.setVisibility(View.GONE);
                // The latest logistics time and station fill the tracking row when the order
                // carries a message.
                if (orderMessage != null) {
                    tvStateDate.setText(orderMessage.getAcceptTime());
                    tvStateContent.setText(orderMessage.getAcceptStation());
                }
                tvHeadTitle.setText("等待商家发货");
                if (userAddress != null) {
                    tvName.setText(getResources().getString(R.string.text_name_address, userAddress.getReceiverName(), userAddress.getMobilePhone()));
                    String provinceName = userAddress.getProvinceName();
                    String cityName = userAddress.getCityName();
                    String countyName = userAddress.getCountyName();
                    String townName = userAddress.getTownName();
                    String detailAddress = userAddress.getDetailAddress();
                    tvAddress.setText(provinceName + cityName + countyName + townName + detailAddress);
                }
                if (ToolUtils.isNotEmptyForList(products)) {
                    llRoot.removeAllViews();
                    for (int i = 0; i < products.size(); i++) {
                        final NationOrderDetailBean.DataBean.ProductsBean productsBean = products.get(i);
                        View view = View.inflate(NationwideOrderDetailAcitivity.this, R.layout.nationwide_order_detail_item, null);
                        NationwideOrderDetailAcitivity.ChildViewHolder holder = new NationwideOrderDetailAcitivity.ChildViewHolder(view);
                        String productName = productsBean.getProductName();
                        holder.tvTitle.setText(TextUtils.isEmpty(productName) ? "" : productName);
                        holder.tvGoodsPrice.setText("¥" + productsBean.getProductPrice());
                        holder.tvGoodsNum.setText("x" + productsBean.getBuyCount());
                        llRoot.addView(view);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NationwideGoodsDetailActivity.launcher(NationwideOrderDetailAcitivity.this, productsBean.getProductId(), 2);
                            }
                        });
                    }
                }
                tvSumPrice.setText("¥ " + data.getProductAmount());
                tvFarePrice.setText("¥ " + data.getShipFee());
                tvCouponPrice.setText("¥ " + data.getCouponMoney());
                tvOrderSn.setText(getResources().getString(R.string.text_order_sn, data.getOrderSn()));
                tvSubmitTime.setText(getResources().getString(R.string.text_submit_date, data.getCreateTime()));
                // A pay id of 1 picks the first payment-method label, and any other value, such as
                // 2, picks the second.
                tvPayType.setText(getResources().getString(R.string.text_pay_type, data.getPayId() == 1 ? "微信" : "支付宝"));
                tvPayFee.setText(getResources().getString(R.string.text_pay_money, data.getPayFee()));
                tvPayDate.setText(getResources().getString(R.string.text_pay_date, data.getPayTime()));
                // Only button 1 is visible, and its text routes to the tracking screen (action 1).
                orderStateAction1.setText("订单跟踪");
                break;
            case 3: // 等待收货
                llNameAddress.setVisibility(View.VISIBLE);
                orderStateAction1.setVisibility(View.VISIBLE);
                orderStateAction2.setVisibility(View.GONE);
                llReject.setVisibility(View.GONE);
                rlOrderDesc.setVisibility(View.VISIBLE);
                tvPayType.setVisibility(View.VISIBLE);
                tvPayFee.setVisibility(View.VISIBLE);
                tvPayDate.setVisibility(View.VISIBLE);
                tvPayMoney.setVisibility(View.GONE);
                tvHeadTitle.setText("商家已发货");
                if (userAddress != null) {
                    tvName.setText(getResources().getString(R.string.text_name_address, userAddress.getReceiverName(), userAddress.getMobilePhone()));
                    String provinceName = userAddress.getProvinceName();
                    String cityName = userAddress.getCityName();
                    String countyName = userAddress.getCountyName();
                    String townName = userAddress.getTownName();
                    String detailAddress = userAddress.getDetailAddress();
                    tvAddress.setText(provinceName + cityName + countyName + townName + detailAddress);
                }
                if (orderMessage != null) {
                    tvStateDate.setText(orderMessage.getAcceptTime());
                    tvStateContent.setText(orderMessage.getAcceptStation());
                }
                if (ToolUtils.isNotEmptyForList(products)) {
                    llRoot.removeAllViews();
                    for (int i = 0; i < products.size(); i++) {
                        final NationOrderDetailBean.DataBean.ProductsBean productsBean = products.get(i);
                        View view = View.inflate(NationwideOrderDetailAcitivity.this, R.layout.nationwide_order_detail_item, null);
                        NationwideOrderDetailAcitivity.ChildViewHolder holder = new NationwideOrderDetailAcitivity.ChildViewHolder(view);
                        String productName = productsBean.getProductName();
                        holder.tvTitle.setText(TextUtils.isEmpty(productName) ? "" : productName);
                        holder.tvGoodsPrice.setText("¥" + productsBean.getProductPrice());
                        holder.tvGoodsNum.setText("x" + productsBean.getBuyCount());
                        llRoot.addView(view);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NationwideGoodsDetailActivity.launcher(NationwideOrderDetailAcitivity.this, productsBean.getProductId(), 2);
                            }
                        });
                    }
                }
                tvSumPrice.setText("¥ " + data.getProductAmount());
                tvFarePrice.setText("¥ " + data.getShipFee());
                tvCouponPrice.setText("¥ " + data.getCouponMoney());
                tvOrderSn.setText(getResources().getString(R.string.text_order_sn, data.getOrderSn()));
                tvSubmitTime.setText(getResources().getString(R.string.text_submit_date, data.getCreateTime()));
                tvPayType.setText(getResources().getString(R.string.text_pay_type, data.getPayId() == 1 ? "微信" : "支付宝"));
                tvPayFee.setText(getResources().getString(R.string.text_pay_money, data.getPayFee()));
                tvPayDate.setText(getResources().getString(R.string.text_pay_date, data.getPayTime()));
                // When shipped, button 1 confirms receipt (action 2), which shows the loading
                // dialog until the server answers.
                orderStateAction1.setText("确认收货");
                break;
            case 4: // 已完成
                llNameAddress.setVisibility(View.VISIBLE);
                orderStateAction1.setVisibility(View.VISIBLE);
                orderStateAction2.setVisibility(View.GONE);
                llReject.setVisibility(View.GONE);
                rlOrderDesc.setVisibility(View.VISIBLE);
                tvPayType.setVisibility(View.VISIBLE);
                tvPayFee.setVisibility(View.VISIBLE);
                tvPayDate.setVisibility(View.VISIBLE);
                tvPayMoney.setVisibility(View.GONE);
                tvHeadTitle.setText("订单已完成");
                if (userAddress != null) {
                    tvName.setText(getResources().getString(R.string.text_name_address, userAddress.getReceiverName(), userAddress.getMobilePhone()));
                    String provinceName = userAddress.getProvinceName();
                    String cityName = userAddress.getCityName();
                    String countyName = userAddress.getCountyName();
                    String townName = userAddress.getTownName();
                    String detailAddress = userAddress.getDetailAddress();
                    tvAddress.setText(provinceName + cityName + countyName + townName + detailAddress);
                }
                if (orderMessage != null) {
                    tvStateDate.setText(orderMessage.getAcceptTime());
                    tvStateContent.setText(orderMessage.getAcceptStation());
                }
                if (ToolUtils.isNotEmptyForList(products)) {
                    llRoot.removeAllViews();
                    for (int i = 0; i < products.size(); i++) {
                        final NationOrderDetailBean.DataBean.ProductsBean productsBean = products.get(i);
                        View view = View.inflate(NationwideOrderDetailAcitivity.this, R.layout.nationwide_order_detail_item, null);
                        NationwideOrderDetailAcitivity.ChildViewHolder holder = new NationwideOrderDetailAcitivity.ChildViewHolder(view);
                        String productName = productsBean.getProductName();
                        holder.tvTitle.setText(TextUtils.isEmpty(productName) ? "" : productName);
                        holder.tvGoodsPrice.setText("¥" + productsBean.getProductPrice());
                        holder.tvGoodsNum.setText("x" + productsBean.getBuyCount());
                        llRoot.addView(view);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NationwideGoodsDetailActivity.launcher(NationwideOrderDetailAcitivity.this, productsBean.getProductId(), 2);
                            }
                        });
                    }
                }
                tvSumPrice.setText("¥ " + data.getProductAmount());
                tvFarePrice.setText("¥ " + data.getShipFee());
                tvCouponPrice.setText("¥ " + data.getCouponMoney());
                tvOrderSn.setText(getResources().getString(R.string.text_order_sn, data.getOrderSn()));
                tvSubmitTime.setText(getResources().getString(R.string.text_submit_date, data.getCreateTime()));
                tvPayType.setText(getResources().getString(R.string.text_pay_type, data.getPayId() == 1 ? "微信" : "支付宝"));
                tvPayFee.setText(getResources().getString(R.string.text_pay_money, data.getPayFee()));
                tvPayDate.setText(getResources().getString(R.string.text_pay_date, data.getPayTime()));
                // A completed order offers buy again (action 5) on button 1.
                orderStateAction1.setText("再次购买");
                break;
            case 5: // 订单已取消
                llNameAddress.setVisibility(View.VISIBLE);
                orderStateAction1.setVisibility(View.VISIBLE);
                orderStateAction2.setVisibility(View.VISIBLE);
                // The rejection panel appears only when getBuyOrSellerCancale returns 2; any other
                // value hides it.
                if (2 == data.getBuyOrSellerCancale()) {
                    llReject.setVisibility(View.VISIBLE);
                } else {
                    llReject.setVisibility(View.GONE);
                }
                // A closed order hides the tracking row and all payment lines; the pay fields are
                // still filled below, but while hidden the copy button leaves them out.
                rlOrderDesc.setVisibility(View.GONE);
                tvPayType.setVisibility(View.GONE);
                tvPayFee.setVisibility(View.GONE);
                tvPayDate.setVisibility(View.GONE);
                tvPayMoney.setVisibility(View.GONE);
                tvHeadTitle.setText("交易关闭");
                if (userAddress != null) {
                    tvName.setText(getResources().getString(R.string.text_name_address, userAddress.getReceiverName(), userAddress.getMobilePhone()));
                    String provinceName = userAddress.getProvinceName();
                    String cityName = userAddress.getCityName();
                    String countyName = userAddress.getCountyName();
                    String townName = userAddress.getTownName();
                    String detailAddress = userAddress.getDetailAddress();
                    tvAddress.setText(provinceName + cityName + countyName + townName + detailAddress);
                }
                if (ToolUtils.isNotEmptyForList(products)) {
                    llRoot.removeAllViews();
                    for (int i = 0; i < products.size(); i++) {
                        final NationOrderDetailBean.DataBean.ProductsBean productsBean = products.get(i);
                        View view = View.inflate(NationwideOrderDetailAcitivity.this, R.layout.nationwide_order_detail_item, null);
                        NationwideOrderDetailAcitivity.ChildViewHolder holder = new NationwideOrderDetailAcitivity.ChildViewHolder(view);
                        String productName = productsBean.getProductName();
                        holder.tvTitle.setText(TextUtils.isEmpty(productName) ? "" : productName);
                        holder.tvGoodsPrice.setText("¥" + productsBean.getProductPrice());
                        holder.tvGoodsNum.setText("x" + productsBean.getBuyCount());
                        llRoot.addView(view);
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                NationwideGoodsDetailActivity.launcher(NationwideOrderDetailAcitivity.this, productsBean.getProductId(), 2);
                            }
                        });
                    }
                }
                tvSumPrice.setText("¥ " + data.getProductAmount());
                tvFarePrice.setText("¥ " + data.getShipFee());
                tvCouponPrice.setText("¥ " + data.getCouponMoney());
                // Appending "" turns the remark value into a string before it is set.
                tvReject.setText(data.getOrderRemarks() + "");
                tvOrderSn.setText(getResources().getString(R.string.text_order_sn, data.getOrderSn()));
                tvSubmitTime.setText(getResources().getString(R.string.text_submit_date, data.getCreateTime()));
                tvPayType.setText(getResources().getString(R.string.text_pay_type, data.getPayId() == 1 ? "微信" : "支付宝"));
                tvPayFee.setText(getResources().getString(R.string.text_pay_money, data.getPayFee()));
                tvPayDate.setText(getResources().getString(R.string.text_pay_date, data.getPayTime()));
                // Button 1 deletes (action 4) and button 2 buys again (action 5).
                orderStateAction1.setText("删除订单");
                orderStateAction2.setText("再次购买");
                break;
        }
    }

    @Override
    public void callBackError(Object al, Object basebean, int tag) {
        // Any failed request gets the same toast; the loading dialog is dismissed only if it is
        // showing, and the screen stays open.
        if (loadingDialog != null && loadingDialog.isVisible()) loadingDialog.dismiss();
        ToolUtils.toast(NationwideOrderDetailAcitivity.this, "操作失败，请稍后重试");
    }

    @OnClick({R.id.order_state_action1, R.id.order_state_action2, R.id.tv_copy, R.id.returnButton, R.id.rl_order_desc})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_state_action1:
                String actionText = orderStateAction1.getText().toString();
                whichPerform(actionText);
                break;
            case R.id.order_state_action2:
                String actionText2 = orderStateAction2.getText().toString();
                whichPerform(actionText2);
                break;
            case R.id.tv_copy:
                // Each field contributes its text only while visible and an empty string
                // otherwise. For example, in an unpaid order the pay type, fee and date slots of
                // text_copy_content come out empty.
                String OrderSn = tvOrderSn.getVisibility() == View.VISIBLE ? tvOrderSn.getText().toString() : "";
                String SubmitTime = tvSubmitTime.getVisibility() == View.VISIBLE ? tvSubmitTime.getText().toString() : "";
                String PayType = tvPayType.getVisibility() == View.VISIBLE ? tvPayType.getText().toString() : "";
                String PayFee = tvPayFee.getVisibility() == View.VISIBLE ? tvPayFee.getText().toString() : "";
                String PayDate = tvPayDate.getVisibility() == View.VISIBLE ? tvPayDate.getText().toString() : "";
                String copyText = getResources().getString(R.string.text_copy_content, OrderSn, SubmitTime, PayType, PayFee, PayDate);
                // 创建普通字符型ClipData
                mClipData = ClipData.newPlainText("Label", copyText);
                // 将ClipData内容放到系统剪贴板里。
                cm.setPrimaryClip(mClipData);
                ToolUtils.toast(NationwideOrderDetailAcitivity.this, "复制成功");
                break;
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.rl_order_desc:
                // Tapping the tracking row repeats the tracking action's guard and navigation; it
                // needs loaded data and a non-empty order number.
                if (data == null || TextUtils.isEmpty(data.getOrderSn())) {
                    ToolUtils.toast(NationwideOrderDetailAcitivity.this, "订单编号不能为空");
                    return;
                }
                Intent intent2 = new Intent(NationwideOrderDetailAcitivity.this, NationwideOrderTrackActivity.class);
                // The tracking screen receives the order number, creation time and payment time
                // under these extra keys.
                intent2.putExtra("OrderSn", data.getOrderSn());
                intent2.putExtra("CreateTime", data.getCreateTime());
                intent2.putExtra("PayTime", data.getPayTime());
                startActivity(intent2);
                break;
        }
    }

    /**
     * Works in two steps, label to action code and then code to behaviour. A label that matches
     * none of the six strings leaves action at -1, so no branch runs and the click does nothing.
     */
    private void whichPerform(String actionText) {
        int action = -1;
        switch (actionText) {
            case "取消订单":
                action = 0;
                break;
            case "订单跟踪":
                action = 1;
                break;
            case "确认收货":
                action = 2;
                break;
            case "立即支付":
                action = 3;
                break;
            case "删除订单":
                action = 4;
                break;
            case "再次购买":
                action = 5;
                break;
        }
        switch (action) {
            case 0: // 取消订单
                // Cancelling needs the reasons list; if it is still empty because the reasons have
                // not arrived or the server sent none, a toast shows instead of the dialog.
                if (!ToolUtils.isNotEmptyForList(dataTitles)) {
                    ToolUtils.toast(NationwideOrderDetailAcitivity.this, "无相关数据");
                } else {
                    // 显示dialog
                    cancelOrderDialog.show(getSupportFragmentManager(), "cancel_order");
                }
                break;
            case 1: // 订单跟踪
                if (data == null || TextUtils.isEmpty(data.getOrderSn())) {
                    ToolUtils.toast(NationwideOrderDetailAcitivity.this, "订单编号不能为空");
                    return;
                }
                Intent intent2 = new Intent(NationwideOrderDetailAcitivity.this, NationwideOrderTrackActivity.class);
                intent2.putExtra("OrderSn", data.getOrderSn());
                intent2.putExtra("CreateTime", data.getCreateTime());
                intent2.putExtra("PayTime", data.getPayTime());
                startActivity(intent2);
                break;
            case 2: // 确认收货
                // The request is sent first and then the blocking dialog is shown; position 6
                // success or any error dismisses it.
                getConfirmNatProductOrder(orderId);
                loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
                break;
            case 3: // 立即支付
                // Payment goes to the order-submission screen with the order number as
                // ReturnPaySn, the order amount, and both mode flags set to 2.
                Intent intent3 = new Intent(NationwideOrderDetailAcitivity.this, AddOrderActivity.class);
                intent3.putExtra("ReturnPaySn", data.getOrderSn());
                intent3.putExtra("PayMoney", data.getOrderAmount());
                intent3.putExtra("daifukuan", 2);
                intent3.putExtra("isShopType", 2);
                startActivity(intent3);
                break;
            case 4: // 删除订单
                // Delete takes the id from the loaded order rather than the intent extra; this
                // branch is reachable only after refreshView has set the label, so data is loaded
                // by then.
                getDeleteProductOrder(data.getOrderId());
                break;
            case 5: // 再次购买
                // Buy again uses the intent order id; its response is handled in position 5.
                getAgainByNatProduct(orderId);
                break;

        }
    }

    @Override
    public void result(String result) {
        for (CancelOrderListContentBean.DataBean dataBean : dataContentlist) {
            if (result.equals(dataBean.getCancleMessage())) {
                cancleResonId = dataBean.getCancleResonId();
                break;
            }
        }
        // The cancel request goes out with position 3, whose success branch toasts, posts the
        // order event and closes the screen.
        getCancleNatProductOrder(orderId, cancleResonId);
    }

    /**
     * Row holder for one product line; ButterKnife binds its fields from the inflated item view in
     * the constructor.
     */
    static class ChildViewHolder {
        @BindView(R.id.goods_image)
        ImageView goodsImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;
        @BindView(R.id.goods_type)
        TextView Goodstype;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        // Returns fixed values: false here and 667 from getSizeInDp.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with the onResume call below, so the analytics session for this screen pauses and
        // resumes with the activity.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    private void loadData(int orderId) {
        // The only parameter is "OrderId". The map is passed through MD5Utils.getObjectMap, and
        // the result is logged and sent as the detail request with position 1.
        Map<String, Object> map = new HashMap<>();
        map.put("OrderId", orderId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e(TAG, "MD5Utils: " + objectMap.toString());
        mPresenter.getGetNatProductOrderById(objectMap, 1);
    }

    /**
     * 获取订单取消原因
     */
    private void getNatProductOrderCancleReson(int type) {
        // Sends the reason type under "Type" (1 from initData); the response fills the dialog
        // titles in position 2.
        Map<String, Object> map = new HashMap<>();
        map.put("Type", type);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e(TAG, "MD5Utils: " + objectMap.toString());
        mPresenter.getGetNatProductOrderCancleReson(objectMap, 2);
    }

    /**
     * 取消订单
     */
    private void getCancleNatProductOrder(int OrderId, int CancleResonId) {
        // Sends both the order id and the chosen reason id; the response is handled as position 3.
        Map<String, Object> map = new HashMap<>();
        map.put("OrderId", OrderId);
        map.put("CancleResonId", CancleResonId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e(TAG, "MD5Utils: " + objectMap.toString());
        mPresenter.getCancleNatProductOrder(objectMap, 3);
    }

    /**
     * 删除订单
     */
    private void getDeleteProductOrder(int OrderId) {
        // Sends one "OrderId" parameter; the response is handled as position 4, which closes the
        // screen.
        Map<String, Object> map = new HashMap<>();
        map.put("OrderId", OrderId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e(TAG, "MD5Utils: " + objectMap.toString());
        mPresenter.getDeleteProductOrder(objectMap, 4);
    }

    /**
     * 再次购买
     */
    private void getAgainByNatProduct(int OrderId) {
        Map<String, Object> map = new HashMap<>();
        map.put("OrderId", OrderId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e(TAG, "MD5Utils: " + objectMap.toString());
        mPresenter.getAgainByNatProduct(objectMap, 5);
    }

    /**
     * 确认收货
     */
    private void getConfirmNatProductOrder(int OrderId) {
        // Sends one "OrderId" parameter; the response is handled as position 6, which also
        // dismisses the loading dialog.
        Map<String, Object> map = new HashMap<>();
        map.put("OrderId", OrderId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e(TAG, "MD5Utils: " + objectMap.toString());
        mPresenter.getConfirmNatProductOrder(objectMap, 6);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Only delegates to the superclass; this two-bundle variant adds nothing of its own.
        super.onSaveInstanceState(outState, outPersistentState);
    }
}
