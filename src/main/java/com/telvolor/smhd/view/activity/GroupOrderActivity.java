/*
 * Confirm-order screen for a group-buy order, identified by the GrouPonId, BusAccountId and
 * GroupEndTime extras. Each network request goes through the presenter with a flag from 1 to 5,
 * and callBackSuccess branches on that flag. Flag 1 loads the cart, flag 2 follows an address
 * pick, flag 3 follows a delivery-time pick, flag 4 follows a remark upload and flag 5 follows the
 * delivery-charge call. Submitting can chain two requests: the remark upload (flag 4), whose
 * success calls submit, which sends the delivery-charge request (flag 5). The flag 5 success opens
 * the payment screen.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AddOrderBean;
import com.telvolor.smhd.model.GroupOrderBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.ShippingAddressbean;
import com.telvolor.smhd.presenter.GroupOrderPresenter;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.DestroyActivityUtil;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.StringUpDate;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupOrderActivity extends BaseActivity<GroupOrderPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.address_phone)
    TextView addressPhone;
    @BindView(R.id.address_par)
    TextView addressPar;
    @BindView(R.id.isDs)
    RelativeLayout isDs;
    @BindView(R.id.add_address)
    LinearLayout addAddress;
    @BindView(R.id.tianjia)
    ImageView tianjia;
    @BindView(R.id.UpDateAddress_btn)
    RelativeLayout UpDateAddressBtn;
    @BindView(R.id.add_time_btn)
    RelativeLayout addTimeBtn;
    @BindView(R.id.recy_orderDetails)
    LinearLayout recyOrderDetails;
    @BindView(R.id.shangpinheji)
    TextView shangpinheji;
    @BindView(R.id.yunfei)
    TextView yunfei;
    @BindView(R.id.isBeizhu)
    EditText isBeizhu;
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.submit_dingdan_btn)
    TextView submitDingdanBtn;
    /**
     * Starts true and is cleared only after a remark upload succeeds (flag 4). Later submit taps
     * then skip the remark step, even if the remark text has changed since.
     */
    private boolean isBeiZhuS = true;
    private String GrouPonId;
    private String busAccountId;
    @BindView(R.id.time_peisong)
    TextView time_peisong;
    /**
     * Group-buy end time parsed from the GroupEndTime extra. It stays null when that extra is
     * empty, and the time picker and upDateTime read it without a null check.
     */
    private Date currentTime;
    private String groupEndTime;
    private Date parse;
    private SimpleDateFormat sdf = null;
    /**
     * Chosen delivery time as "yyyy-MM-dd HH:mm:ss". It is set as soon as a valid time is picked,
     * before the server answers, and submit refuses to proceed while it is empty.
     */
    private String dateToString;
    /**
     * Set only from an address-picker result. submit refuses to proceed while it is empty.
     */
    private String userAddressId;
    /**
     * Address picked in ShippingAddressActivity. It is passed on to AddOrderActivity when the
     * order is placed.
     */
    private ShippingAddressbean.DataBean shiooingbean;
    private String[] updateEndTime;
    private String[] updateEndTimearr;

    @Override
    protected int getLayout() {
        return R.layout.activity_group_order;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("确认订单");
        DestroyActivityUtil.addDestoryActivityToMap(this, "GroupOrderActivity");
        GrouPonId = getIntent().getStringExtra("GrouPonId");
        groupEndTime = getIntent().getStringExtra("GroupEndTime");
        busAccountId = getIntent().getStringExtra("BusAccountId");
        // The extra holds epoch milliseconds as a decimal string. A non-numeric value makes
        // Long.valueOf throw a NumberFormatException inside getCurrentTime.
        if (!TextUtils.isEmpty(groupEndTime)) {
            currentTime = getCurrentTime(groupEndTime);
        }
        // Sends a request only if the remark field already has text at this point.
        addBeiZhu();
        subMitOrder();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the cart on every resume, so returning from another screen refreshes the totals
        // and item rows.
        initCloseOrder();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void subMitOrder() {
        // The empty onFastClick means taps that the listener classifies as too quick are ignored.
        // This keeps a double tap from sending the order twice.
        submitDingdanBtn.setOnClickListener(new CustomClickListenerUtils(5000L) {
            @Override
            protected void onSingleClick() {
                // A pending non-empty remark is uploaded first, and its flag 4 success then calls
                // submit. Otherwise the order goes straight to submit.
                if (isBeiZhuS) {
                    if (!isBeizhu.getText().toString().equals("")) {
                        addBeiZhu();
                    } else {
                        submit();
                    }
                } else {
                    submit();
                }
            }

            @Override
            protected void onFastClick() {
            }
        });
    }

    private void submit() {
        // Both checks show a toast and return before any request is built. The address must be
        // chosen first, then the time.
        if (TextUtils.isEmpty(userAddressId)) {
            ToolUtils.getToast(this, "请选择配送地址");
            return;
        }
        if (TextUtils.isEmpty(dateToString)) {
            ToolUtils.getToast(this, "请选择配送时间");
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("UserAddressId", userAddressId);
        hashMap.put("GrouPonId", GrouPonId);
        // Unlike the other requests, this one is signed with postObjectMap rather than
        // getObjectMap.
        Map<String, Object> map = MD5Utils.postObjectMap(hashMap);
        Log.e("CalculateDeliveryCharge", map.toString());
        mPresenter.getCalculateDeliveryCharge(map, 5);
    }

    /**
     * Uploads the remark text for the store given by busAccountId. An empty field sends nothing,
     * so neither flag 4 nor the chained submit follows.
     */
    private void addBeiZhu() {
        String biezhu = isBeizhu.getText().toString();
        if (!TextUtils.isEmpty(biezhu)) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
            hashMap.put("BusAccountId", busAccountId);
            hashMap.put("OrderRemarks", biezhu);
            MD5Utils.getObjectMap(hashMap);
            mPresenter.getUpdateGrouPonCartOrderRemarks(hashMap, 4);
        }
    }

    /**
     * Converts an epoch-milliseconds string to a Date, for example "1500" gives 1.5 seconds past
     * the epoch.
     */
    public Date getCurrentTime(String groupEndTime) {
        long groupendtime = Long.valueOf(groupEndTime);
        Date date = new Date(groupendtime);
        return date;
    }

    /**
     * Requests the cart for the current GrouPonId and user. The flag 1 success rebuilds the item
     * list from this response.
     */
    private void initCloseOrder() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("GrouPonId", GrouPonId);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getGroupOrder(objectMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new GroupOrderPresenter();
    }

    @OnClick({R.id.returnButton, R.id.UpDateAddress_btn, R.id.add_time_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                this.finish();
                break;
            case R.id.UpDateAddress_btn://修改地址
                Intent intents = new Intent(this, ShippingAddressActivity.class);
                intents.putExtra("isQrder", 1);
                intents.putExtra("BusAccountId", busAccountId);
                intents.putExtra("IsMall", 1);
                // Request code 1000. The address is read back in onActivityResult, which checks
                // only the result code 2000.
                startActivityForResult(intents, 1000);
                break;
            case R.id.add_time_btn:
                initUpdateBirthday();
                break;
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Flag 1 fills in the product subtotal (prefixed with ¥), the grand total and one inflated
        // close_item row per cart entry.
        if (tag == 1 && flag == 1) {
            GroupOrderBean groupOrderBean = (GroupOrderBean) o;
            GroupOrderBean.DataBean data = groupOrderBean.getData();
            shangpinheji.setText("¥" + data.getProductCount());
            allMoney.setText(data.getTotalCount());
            // The old rows are removed only when the new list is non-empty, so an empty cart
            // leaves the previous rows on screen.
            if (data.getCarts().size() > 0) {
                recyOrderDetails.removeAllViews();
                List<GroupOrderBean.DataBean.CartsBean> carts = data.getCarts();
                for (int i = 0; i < carts.size(); i++) {
                    View inflate = View.inflate(this, R.layout.close_item, null);
                    ImageView commodity_images = inflate.findViewById(R.id.commodity_images);
                    TextView product_name = inflate.findViewById(R.id.product_name);
                    TextView commodity_prices = inflate.findViewById(R.id.commodity_prices);
                    TextView quantity_of_commodity = inflate.findViewById(R.id.quantity_of_commodity);
                    inflate.findViewById(R.id.goods_xiajia);
                    inflate.findViewById(R.id.goods_kuncunbuzu);
                    inflate.findViewById(R.id.goods_chaochupeisong);
                    GroupOrderBean.DataBean.CartsBean cartsBean = carts.get(i);
                    Glide.with(this).load(cartsBean.getProductPic()).into(commodity_images);
                    product_name.setText(cartsBean.getProductName());
                    commodity_prices.setText("¥" + cartsBean.getProductPrice());
                    quantity_of_commodity.setText("x" + cartsBean.getQuantity());
                    recyOrderDetails.addView(inflate);
                }
            }
        }
        // After the delivery address is updated (flag 2) the cart is reloaded, so the totals
        // reflect the new address.
        if (tag == 1 && flag == 2) {
            initCloseOrder();
        }
        // The label shows the time kept in dateToString. That value was already set before this
        // request was sent.
        if (tag == 1 && flag == 3) {
            ObjectBean o1 = (ObjectBean) o;
            time_peisong.setText(dateToString);
            Log.e("UpDateTime",o1.getMessage());
        }
        // Clearing the flag first means the submit called next, and later taps, skip the remark
        // upload.
        if (tag == 1 && flag == 4) {
            isBeiZhuS = false;
            submit();
        }
        // Flag 5 opens AddOrderActivity with the returned payment serial number and amount, the
        // group id and the chosen address.
        if (tag == 1 && flag == 5) {
            AddOrderBean addOrderBean = (AddOrderBean) o;
            AddOrderBean.DataBean data = addOrderBean.getData();
            Intent intent = new Intent(this, AddOrderActivity.class);
            intent.putExtra("ReturnPaySn", data.getReturnPaySn());
            intent.putExtra("PayMoney", data.getPayMoney());
            intent.putExtra("daifukuan", 3);
            intent.putExtra("GrouPonId", GrouPonId);
            intent.putExtra("shiooingbean", shiooingbean);
            intent.putExtra("isShopType",3);
            startActivity(intent);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns 2000 on success. In that case data must be non-null and carry
        // "shiooingbean", or the reads below fail.
        if (resultCode == 2000) {
            addAddress.setVisibility(View.GONE);
            isDs.setVisibility(View.VISIBLE);
            shiooingbean = (ShippingAddressbean.DataBean) data.getSerializableExtra("shiooingbean");
            int grouPonId = data.getIntExtra("GrouPonId", 0);
            // A non-zero GrouPonId in the result replaces the current one and reloads the cart. A
            // zero or missing value keeps the existing id.
            if (grouPonId != 0) {
                GrouPonId = String.valueOf(grouPonId);
                initCloseOrder();
            }
            String lat = shiooingbean.getLat();
            String lng = shiooingbean.getLng();
            addressName.setText(shiooingbean.getReceiverName());
            addressPhone.setText("" + shiooingbean.getMobilePhone());
            addressPar.setText(shiooingbean.getProvinceName() + shiooingbean.getCityName() + shiooingbean.getCountyName() + shiooingbean.getTownName() + shiooingbean.getDetailAddress());
            userAddressId = String.valueOf(shiooingbean.getUserAddressId());
            // Sends the new address coordinates. Its flag 2 success reloads the cart again.
            initGPS(lat, lng);
        }
    }

    /**
     * Posts the address latitude and longitude for the current user as the group-buy cart's
     * delivery location (flag 2).
     */
    private void initGPS(String lat, String lng) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("GPSLat", lat);
        hashMap.put("GPSLng", lng);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getUpdateGrouPonCartDelivery(objectMap, 2);
    }

    @Override
    public void callBackError(Object o, Object throwable, int tag) {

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
     * 将时间转换为时间戳
     */
    public String getStringToDate(String time) {
        String targetFormatTime = "";
        try {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = simpleDateFormat.parse(time);
            // Divides by 1000 to turn milliseconds into seconds, so 1,500 ms becomes "1". On a
            // parse failure the method returns an empty string.
            long Time = (date.getTime() / 1000);
            targetFormatTime = String.valueOf(Time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return targetFormatTime;
    }

    private void initUpdateBirthday() {
        // The start string has six parts (year, month, day, hour, minute, second). Only the first
        // five are used, because the picker shows no seconds.
        String[] startarr = getStartTime().split("-");
        String endTime = getEndTime();
        String[] endarr = endTime.split("-");
        final Calendar startDate = Calendar.getInstance();
        final Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, hence the minus 1. For example, an end time of 18:30
        // makes the earliest selectable time 20:30.
        startDate.set(Integer.parseInt(startarr[0]), Integer.parseInt(startarr[1]) - 1, Integer.parseInt(startarr[2]), Integer.parseInt(startarr[3]), Integer.parseInt(startarr[4]));
        // Only the date is set here, so the upper bound keeps the hour and minute of the moment
        // the picker opened, thirty days from now.
        endDate.set(Integer.parseInt(endarr[0]), Integer.parseInt(endarr[1]) - 1, Integer.parseInt(endarr[2]));
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String picked = getTime(date);
                if (!TextUtils.isEmpty(picked)) {
                    Log.e("TimePickerViews", getTime(currentTime) + "   " + getTime(date));
                    // The picker range already starts two hours after the end time, but the pick
                    // is checked again against that same limit before anything is sent.
                    boolean b = upDateTime(currentTime, date);
                    if (b) {
                        // Stored before the request so that the flag 3 callback can show it. The
                        // server receives epoch seconds through getStringToDate.
                        dateToString = picked;
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                        hashMap.put("BusAccountId", busAccountId);
                        hashMap.put("ShippingTime", getStringToDate(dateToString));
                        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
                        mPresenter.getUpdateGrouPonCartShippingTime(objectMap, 3);
                    } else {
                        ToolUtils.getToast(GroupOrderActivity.this, "团购订单需在活动结束两小时后方可配送");
                    }
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleText("配送时间")//标题文字
                .setTitleSize(16)//标题文字大小
                .setSubmitColor(getResources().getColor(R.color.Community_TextColor_WuYe))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.gray_tab))//取消按钮文字颜色
                .setTitleColor(getResources().getColor(R.color.tagweixuanzhong))//标题文字颜色
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "")//年月日时分的标签
                .setOutSideCancelable(true)//点击外部dismiss
                .isCenterLabel(false)
                .build();

        pvTime.show();
    }

    /**
     * Returns currentTime plus two hours, formatted with dashes so that initUpdateBirthday can
     * split it into numeric fields. currentTime must be non-null here.
     */
    private String getStartTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");//设置日期格式
        Calendar cal = Calendar.getInstance();
        cal.setTime(currentTime);
        cal.add(Calendar.HOUR_OF_DAY, 2);
        return df.format(cal.getTime());//获取活动结束两小时后的时间
    }

    /**
     * Returns today's date plus thirty days, as "yyyy-MM-dd" with no time part.
     */
    private String getEndTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        new Date();
        Calendar cal = Calendar.getInstance();//获取当前日期
        cal.add(Calendar.DAY_OF_MONTH, 30);
        return df.format(cal.getTime());//获取三十天后的日期
    }

    /**
     * 将日期格式化为字符串
     */
    private String getTime(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(date);
    }

    /**
     * Returns true when QueRenTime is no earlier than OrderEndTime plus two hours. Both times are
     * formatted to whole seconds and converted with StringUpDate.getTimeTwo before comparing. For
     * example, an end of 18:30 accepts a pick of 20:30 and rejects 20:29.
     */
    private boolean upDateTime(Date OrderEndTime, Date QueRenTime) {
        Calendar dar = Calendar.getInstance();
        dar.setTime(OrderEndTime);
        dar.add(Calendar.HOUR_OF_DAY, 2);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String end = sdf.format(dar.getTime());
        String queren = sdf.format(QueRenTime);
        try {
            parse = sdf.parse(end);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.e("TimePickerViews", end + "   " + queren);
        long time = StringUpDate.getTimeTwo(end);
        long time1 = StringUpDate.getTimeTwo(queren);
        // Equal times count as valid, so exactly two hours after the end is allowed.
        if (time <= time1) {
            return true;
        } else {
            return false;
        }
    }

}
