/*
 * Shows an order-confirmation screen either for one product bought directly (whereFrom 1) or for
 * the whole shopping cart, and submits the order. initData reads the intent extras and the default
 * address from the local database, then sends one of two load requests. Results return through
 * callBackSuccess, which branches on tag and flag to fill the adapter, show toasts, or open
 * AddOrderActivity once an order is submitted. The adapter callback, the address-picker result and
 * an UpdataEvent can each replace addressBean, and submitting requires it. After a submit click,
 * back asks for confirmation instead of leaving.
 */
package com.telvolor.smhd.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.db.RecordSQLiteOpenHelper;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ConfirmGoPayBean;
import com.telvolor.smhd.model.ConfirmOrderBean;
import com.telvolor.smhd.model.MessageEvent;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.ShippingAddressbean;
import com.telvolor.smhd.model.SubmitOrdersBean;
import com.telvolor.smhd.model.UpdataEvent;
import com.telvolor.smhd.presenter.ConfirmAndOrderPresnter;
import com.telvolor.smhd.tools.AlertDialog;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.ConfirmOrderAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 确认订单
 */
public class ConfirmAndOrderActivity extends BaseActivity<ConfirmAndOrderPresnter, Object> implements IRegisterView<Object>, ConfirmOrderAdapter.OnOrderCardActionClickListener {
    private static final String TAG = "ConfirmAndOrderActivity";
    /**
     * On the direct-buy path, supplies product, quantity, SKU, shop name and shop account for both
     * the totals request and the submit.
     */
    private ConfirmOrderBean.DataBean.ShopsBean.CartsBean cartsBean;
    private int quantity;
    private int productId;
    private RecordSQLiteOpenHelper helper;
    /**
     * True when the local database holds a "defaultaddress" record; refreshed in onUpdateList.
     */
    private boolean isHave;
    /**
     * Address used on submit. It stays null until a default address is found or one is picked, and
     * submit is refused while it is null.
     */
    private ShippingAddressbean.DataBean addressBean;
    private ConfirmOrderAdapter mAdapter;
    /**
     * Read from the "USER_ID" extra that the cart puts, else from the "userId" extra that launcher
     * puts.
     */
    private int user_id;
    /**
     * Holds only the "userId" extra, -1 when absent. Used for the direct-buy submit and, together
     * with user_id, for the login check in onClickHead.
     */
    private int userId;
    /**
     * Last text read from a shop's remark field. On a direct-buy submit it is sent as BuyerRemark,
     * as an empty string when null or empty.
     */
    private String remark;
    ArrayList<String> mData;
    /**
     * 1 selects the direct-buy path; any other value, including the default 0, selects the cart
     * path.
     */
    private int whereFrom;
    private int skuId;
    /**
     * Set once submit is clicked with an address present. From then on, back shows the abandon
     * dialog.
     */
    private boolean isSubmit=false ;
    /**
     * Totals from the single-product response; its counts and shipping fee build the one-shop list
     * shown.
     */
    private ConfirmGoPayBean.DataBean data;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_apply_pay)
    TextView tvApplyPay;
    @BindView(R.id.tv_submit_order)
    TextView tvSubmitOrder;

    @Override
    protected int getLayout() {
        return R.layout.activity_confirm_and_order;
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
    protected void initData(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // Example: the cart sends USER_ID 12, giving user_id 12 and userId -1; launcher sends
        // userId 7, giving 7 for both.
        user_id = getIntent().getIntExtra("USER_ID", getIntent().getIntExtra("userId", -1));
        userId = getIntent().getIntExtra("userId", -1);
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        quantity = getIntent().getIntExtra("Quantity", -1);
        productId = getIntent().getIntExtra("productId", -1);
        // Defaults to 0 when the extra is absent, as on the cart path.
        skuId=getIntent().getIntExtra("SkuId",0);
        cartsBean = (ConfirmOrderBean.DataBean.ShopsBean.CartsBean)getIntent().getSerializableExtra("cartsBean");
        helper = new RecordSQLiteOpenHelper(this);
        // queryData runs only when this check succeeds, so the adapter header gets an address only
        // if a default exists.
        isHave = ShippingAddressActivity.hasNext("defaultaddress", helper);
        titleName.setText(R.string.text_sure_order);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        myRecycler.setLayoutManager(linearLayoutManager);
        // The adapter starts with no shops; callBackSuccess fills it once a load request answers.
        mAdapter = new ConfirmOrderAdapter(this, new ArrayList<>());
        mAdapter.setCardActionClickListener(this);
        if (isHave) {
            addressBean = ShippingAddressActivity.queryData(helper);
            mAdapter.setDataBean(addressBean);
        }
        myRecycler.setAdapter(mAdapter);
        // Each path sends a different request, so a different callBackSuccess branch parses the
        // reply.
        if (whereFrom == 1) {
            //立即购买
            loadData(cartsBean.getProductId(), cartsBean.getQuantity(),cartsBean.getSkuId());
        } else {
            //购物车
            loadData(user_id);
        }

    }

    @Override
    protected void createPresenter() {
        mPresenter = new ConfirmAndOrderPresnter();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // A null result changes nothing on screen.
        if (o == null) {
            return;
        }
        if (tag == 1 && 1 == flag) {
            ConfirmOrderBean orderBean = (ConfirmOrderBean) o;
            ConfirmOrderBean.DataBean data = orderBean.getData();
            // An empty shop list leaves the previous list and total label unchanged.
            if (null != data && !data.getShops().isEmpty()) {
                //确认订单
                mAdapter.setmData(data.getShops());
                // The string resource is formatted with the total count and then parsed as HTML,
                // so markup in it styles the label.
                tvApplyPay.setText(Html.fromHtml(getResources().getString(R.string.text_apply_pay, data.getTotalCount())));
            }
        } else if (tag == 1 && 2 == flag) {
            //修改用户备注
            ObjectBean orderBean = (ObjectBean) o;
            ToolUtils.toast(ConfirmAndOrderActivity.this, orderBean.getMessage());
        } else if (tag == 1 && 3 == flag) {
            //提交订单
            SubmitOrdersBean orderBean = (SubmitOrdersBean) o;
            ToolUtils.toast(ConfirmAndOrderActivity.this, orderBean.getMessage());
            SubmitOrdersBean.DataBean data = orderBean.getData();
            Intent intent = new Intent(ConfirmAndOrderActivity.this, AddOrderActivity.class);
            // The payment screen receives the pay serial and amount; daifukuan is always 2 here.
            intent.putExtra("ReturnPaySn", data.getReturnPaySn());
            intent.putExtra("PayMoney", data.getPayMoney());
            intent.putExtra("daifukuan", 2);
            startActivity(intent);
        } else if (tag == 1 && 4 == flag) {
            if (o instanceof ConfirmGoPayBean) {
                //独立确认订单
                ConfirmGoPayBean confirmGoPayBean = (ConfirmGoPayBean) o;
                data = confirmGoPayBean.getData();
                // The single-product reply has no shop list, so one shop holding the single cart
                // line is built here. Shop name and account come from cartsBean; product count and
                // shipping fee come from the reply.
                List<ConfirmOrderBean.DataBean.ShopsBean> mData = new ArrayList<>();
                ConfirmOrderBean.DataBean.ShopsBean shopsBean = new ConfirmOrderBean.DataBean.ShopsBean();
                shopsBean.setProductCount(data.getProductCount());
                shopsBean.setShopName(cartsBean.getShopName());
                shopsBean.setFreightCount(data.getShipFee());
                shopsBean.setBusAccountId(cartsBean.getBusAccountId());
                List<ConfirmOrderBean.DataBean.ShopsBean.CartsBean> Carts = new ArrayList<>();
                shopsBean.setCarts(Carts);
                Carts.add(cartsBean);
                mData.add(shopsBean);
                mAdapter.setmData(mData);
                tvApplyPay.setText(Html.fromHtml(getResources().getString(R.string.text_apply_pay,data.getTotalCount())));
            }
        } else if (tag == 1 && 5 == flag) {
            if (o instanceof SubmitOrdersBean) {
                //先提交订单
                SubmitOrdersBean orderBean = (SubmitOrdersBean) o;
                ToolUtils.toast(ConfirmAndOrderActivity.this, orderBean.getMessage());
                SubmitOrdersBean.DataBean data = orderBean.getData();
                Intent intent = new Intent(ConfirmAndOrderActivity.this, AddOrderActivity.class);
                intent.putExtra("ReturnPaySn", data.getReturnPaySn());
                intent.putExtra("PayMoney", data.getPayMoney());
                intent.putExtra("daifukuan", 2);
                // Only this direct-buy branch adds isShopType 2; the cart submit branch above
                // leaves it out.
                intent.putExtra("isShopType",2);
                startActivity(intent);
            }
        } else if (tag == 2) {
            if (o instanceof ObjectBean) {
                //修改用户备注
                ObjectBean orderBean = (ObjectBean) o;
                ToolUtils.toast(ConfirmAndOrderActivity.this, orderBean.getMessage());
            }
        }

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @OnClick({R.id.returnButton, R.id.tv_submit_order, R.id.tv_apply_pay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.returnButton:
               onBackPressed();
                break;
            //提交订单
            case R.id.tv_submit_order:
                // Without an address, a toast is shown and no request is sent, so isSubmit stays
                // false.
                if (addressBean==null){
                    ToolUtils.toast(ConfirmAndOrderActivity.this, "您还没有填写收货地址");
                    return;
                }
                // Set before the request is sent, so back asks for confirmation even if no reply
                // arrives.
                isSubmit = true;
                if (whereFrom == 1) {
                    // Sends userId, not user_id, and skuId from the extra, which is 0 if absent.
                    // The shop account goes as ShopUserId.
                    addNatProductOrder(userId, addressBean.getUserAddressId(), cartsBean.getProductId(), cartsBean.getQuantity(), cartsBean.getBusAccountId(), TextUtils.isEmpty(remark) ? "" : remark,skuId);
                } else {
                    // The cart submit sends only the user and address ids, not the cart lines.
                    addNatProductOrder(user_id, addressBean.getUserAddressId());
                }
                break;

        }
    }

    @Override
    public void onOrderCardItem(View view, int position) {

    }

    /**
     * 修改备注
     *
     * @param view
     * @param position
     */
    @Override
    public void onUpdataRemarks(View view, int position) {
        TextView tv = (TextView) view;
        // remark is stored before the empty check, so clearing a field also clears the remark a
        // direct-buy submit sends, while no update request goes out.
        remark = tv.getText().toString();
        Log.e(TAG, "onUpdataRemarks: " + remark);
        if (TextUtils.isEmpty(remark)) {
            return;
        }
        List<ConfirmOrderBean.DataBean.ShopsBean> shopsBeans = mAdapter.getmData();
        // position indexes the adapter's shop list, so it must match the order set by setmData.
        ConfirmOrderBean.DataBean.ShopsBean shopsBean = shopsBeans.get(position);
        // The remark update always uses user_id, even on the direct-buy path, where it is filled
        // from the "userId" extra.
        updataRemarks(user_id, shopsBean.getBusAccountId(), remark);
    }

    /**
     * 地址
     *
     * @param view
     * @param position
     */
    @Override
    public void onClickHead(View view, int position) {
        // Both ids are -1 only when neither extra carried a user id; the user is then sent to log
        // in instead of picking an address.
        if (user_id==-1&&userId==-1){
            startActivity(new Intent(this, LoginActivity.class));
        }else {
            Intent intent = new Intent(ConfirmAndOrderActivity.this, ShippingAddressActivity.class);
            intent.putExtra("IsMall",1);
            // onActivityResult reacts to resultCode 2000, not to this request code.
            startActivityForResult(intent, 2000);
        }


    }

    @Override
    public void onUpdataAddress(boolean ishave, ShippingAddressbean.DataBean dataBean) {
        // When ishave is false or dataBean is null, the previous address is kept.
        if (ishave && dataBean != null) {
            addressBean = dataBean;
        }
    }

    private void updataRemarks(int user_id, int busaccountid, String remark) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserId", user_id);
        map.put("BusAccountId", busaccountid);
        map.put("OrderRemarks", remark);
        // Parameters go through MD5Utils.getObjectMap; both submit methods use postObjectMap
        // instead.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e(TAG, "MD5Utils: " + objectMap.toString());
        mPresenter.getUpdateNatCartOrderRemarks(objectMap, 2);
    }

    private void loadData(int user_id) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserId", user_id);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e(TAG, "MD5Utils: " + objectMap.toString());
        mPresenter.getSelectToPayNatShoppingCartLis(objectMap, 1);
    }

    private void loadData(int productId, int Quantity,int SkuId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("ProductId", productId);
        map.put("Quantity", Quantity);
        map.put("SkuId",SkuId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e(TAG, "MD5Utils: " + objectMap.toString());
        // The reply is parsed by the ConfirmGoPayBean branch of callBackSuccess, which needs
        // cartsBean to be non-null.
        mPresenter.getGetNatProductOrderTotal(objectMap, 4);
    }

    private void addNatProductOrder(int user_id, int UserAddressId, int productId, int Quantity, int ShopUserId, String BuyerRemark,int SkuId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserId", user_id);
        map.put("UserAddressId", UserAddressId);
        map.put("ProductId", productId);
        map.put("Quantity", Quantity);
        map.put("ShopUserId", ShopUserId);
        map.put("BuyerRemark", BuyerRemark);
        map.put("SkuId",SkuId);
        Map<String, Object> objectMap = MD5Utils.postObjectMap(map);
        Log.e(TAG, "MD5Utils: " + objectMap.toString());
        mPresenter.getAddSingleNatProductOrder(objectMap, 5);
    }

    private void addNatProductOrder(int user_id, int UserAddressId) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserId", user_id);
        map.put("UserAddressId", UserAddressId);
        Map<String, Object> objectMap = MD5Utils.postObjectMap(map);
        Log.e(TAG, "MD5Utils: " + objectMap.toString());
        mPresenter.getAddNatProductOrder(objectMap, 3);
    }

    @Subscribe
    public void onUpdateList(UpdataEvent event) {
        // Other updata values are ignored.
        if (1 == (event.getUpdata())) {
            //修改默认地址
            isHave = ShippingAddressActivity.hasNext("defaultaddress", helper);
            // If no default address remains, addressBean keeps its previous value and the header
            // is not redrawn.
            if (isHave) {
                addressBean = ShippingAddressActivity.queryData(helper);
                mAdapter.setDataBean(addressBean);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 返回键按下了
     */
    @Override
    public void onBackPressed() {
        if (isSubmit){
            isCanlcBaoMingDlag();
        }else {
            super.onBackPressed();
        }

    }


    private void isCanlcBaoMingDlag() {
        new AlertDialog(this).builder()
                .setTitle("确认订单")
                .setMsg("您是否要放弃此订单")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posts MessageEvent(0, 0, "2") before closing, so subscribers elsewhere
                        // are notified that the order was abandoned.
                        EventBus.getDefault().post(new MessageEvent(0, 0, "2"));
                        finish();
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }
    /**
     * Puts productId, Quantity, SkuId, userId, whereFrom and cartsBean. cartsBean must be
     * non-null.
     */
    public static void launcher(Context context,int userId,int whereFrom,ConfirmOrderBean.DataBean.ShopsBean.CartsBean cartsBean) {
        Intent intent = new Intent(context, ConfirmAndOrderActivity.class);
        intent.putExtra("productId",cartsBean.getProductId());
        intent.putExtra("Quantity",cartsBean.getQuantity());
        intent.putExtra("SkuId",cartsBean.getSkuId());
        intent.putExtra("userId", userId);
        intent.putExtra("whereFrom",whereFrom);
        intent.putExtra("cartsBean", cartsBean);
        context.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // Only resultCode is checked, and data is read without a null check.
            if (resultCode==2000){
                addressBean = (ShippingAddressbean.DataBean) data.getSerializableExtra("shiooingbean");
                if (addressBean!=null){
                    // Province, city, county and town are prefixed to the detail address for
                    // display. Each result brings a new object from the intent, so the prefix is
                    // added only once per pick.
                    addressBean.setDetailAddress(addressBean.getProvinceName()
                            +addressBean.getCityName()+addressBean.getCountyName()+addressBean.getTownName()
                            +addressBean.getDetailAddress());
                    mAdapter.setDataBean(addressBean);
                    mAdapter.notifyDataSetChanged();
                }
            }
    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in initData; without it the bus would keep delivering
        // events to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
