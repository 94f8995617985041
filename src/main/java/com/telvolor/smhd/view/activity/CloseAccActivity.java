/*
 * Shows a shop's cart as an order, prices it for a chosen delivery address, and submits it. Each
 * resume fetches the cart (flag 1), and its reply stores the shop number and delivery mode. Once
 * an address is set, that reply also asks for the price (flag 2), and the price reply fills the
 * totals. Picking an address comes back through onActivityResult, which stores the address id and
 * coordinates and sends a delivery check (flag 4); that reply refetches the cart. Submitting first
 * saves a typed remark (flag 5) and only then places the order (flag 3), which opens the payment
 * screen.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.db.RecordSQLiteOpenHelper;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AddOrderBean;
import com.telvolor.smhd.model.CommodityDetalisBean;
import com.telvolor.smhd.model.QueryPriceBean;
import com.telvolor.smhd.model.ShippingAddressbean;
import com.telvolor.smhd.presenter.CloseAccPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.CloseAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 将购物车内的商品去下单
 */
public class CloseAccActivity extends BaseActivity<CloseAccPresenter, Object> implements IMvpView<Object>
{
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.add_address)
    LinearLayout addAddress;
    @BindView(R.id.tianjia)
    ImageView tianjia;
    @BindView(R.id.add_itme)
    LinearLayout addItme;
    @BindView(R.id.recy_orderDetails)
    RecyclerView recyOrderDetails;
    @BindView(R.id.all_num)
    TextView allNum;
    @BindView(R.id.all_freight)
    TextView allFreight;
    @BindView(R.id.isBeizhu)
    EditText isBeizhu;
    @BindView(R.id.all_money)
    TextView allMoney;
    @BindView(R.id.isDs)
    RelativeLayout isDs;
    private CloseAdapter closeAdapter;
    @BindView(R.id.address_name)
    TextView addressName;
    @BindView(R.id.address_phone)
    TextView addressPhone;
    @BindView(R.id.address_par)
    TextView addressPar;
    @BindView(R.id.submit_dingdan)
    TextView submit_dingdan;
    /**
     * Shop number and delivery mode come from the latest cart reply and are sent unchanged with
     * each price query and with the order.
     */
    private String daDaShopNo;
    private int deliveryMode;
    /**
     * Set only from a picked address, whose delivery check sends them.
     */
    private String lat;
    private String lng;
    private ShippingAddressbean.DataBean addressBean;
    private String totalCount;
    private String busAccountId;
    /**
     * Empty until an address comes back from the picker. While it is empty, upDate sends nothing
     * and addOrder only asks the user to pick an address.
     */
    private String UserAddressId = "";
    private boolean isHave;
    private RecordSQLiteOpenHelper helper;
    @BindView(R.id.UpDateAddress)RelativeLayout UpDateAddress;
    private String result ="";
    /**
     * True until the remark request succeeds. After that, submitting skips the remark and places
     * the order at once, even if the remark text was changed since.
     */
    private boolean isBeiZhuS =true;
    @Override
    protected int getLayout()
    {
        return R.layout.activity_close_acc;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the click handler through
        // CloseAccActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    protected void initData(Bundle savedInstanceState)
    {
        titleName.setText("确认订单");
        //适配器
        closeAdapter = new CloseAdapter(this);
        recyOrderDetails.setLayoutManager(new LinearLayoutManager(this));
        recyOrderDetails.setAdapter(closeAdapter);
        //添加备注
        addBeiZhu();
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Runs on every resume, so coming back from the address picker or the payment screen
        // reloads the cart. That reload re-runs the price query.
        initDatas();

    }
    private void initDatas()
    {

        // The shop account id is read again from the launching intent before each cart request.
        busAccountId = getIntent().getStringExtra("BusAccountId");
        HashMap<String, Object> objectMap = new HashMap<String, Object>();
        objectMap.put("BusAccountId", busAccountId);
        objectMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(objectMap);
        // Flag 1 marks the cart request; its reply is handled in the first branch of
        // callBackSuccess.
        mPresenter.getCloseAccDatas(objectMap, 1);

    }
    //添加备注
    private void addBeiZhu()
    {
        // Neither this check nor the one in onViewClicked trims the text, so a remark of only
        // spaces is still sent.
        String biezhu = isBeizhu.getText().toString();
        if(!TextUtils.isEmpty(biezhu)){
            HashMap<String,Object> hashMap = new HashMap<>();
            hashMap.put("UserId",SPUtils.getInstance().getInt("UserID"));
            hashMap.put("BusAccountId",busAccountId);
            hashMap.put("OrderRemarks",biezhu);
            MD5Utils.getObjectMap(hashMap);
            // The flag 5 reply marks the remark as saved and then places the order.
            mPresenter.getBeizhu(hashMap,5);
        }
    }

    @Override
    protected void createPresenter()
    {
        mPresenter = new CloseAccPresenter();
    }

    /**
     * Routes every reply by flag: 1 cart, 2 price, 3 order, 4 delivery check, 5 remark. Flags 1, 2
     * and 5 act only on tag 1, flag 3 acts on any tag, and flag 4 acts on tags 1 and 2. For
     * example, picking an address sends flags 4 and 2. The flag 4 reply refetches the cart, and
     * the cart reply sends flag 2 again, so the totals are priced twice.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag)
    {
        if (tag == 1 && flag == 1)
        {
            CommodityDetalisBean comm = (CommodityDetalisBean) o;
            CommodityDetalisBean.DataBean data = comm.getData();
            //店铺编号
            daDaShopNo = data.getDaDaShopNo();
            deliveryMode=data.getDeliveryMode();
            List<CommodityDetalisBean.DataBean.CartsBean> carts = data.getCarts();
            closeAdapter.setDatas(carts);
            // Cart fields deliveryMode and daDaShopNo must be set before this, because the price
            // query chained from here sends them. The delivery check runs when an address is
            // picked: its reply reloads the cart, so running it here too would loop.
            upDate();
        }
        if (tag == 1 && flag == 2)
        {
            QueryPriceBean querybean = (QueryPriceBean) o;
            QueryPriceBean.DataBean data = querybean.getData();
            //商品总金额
            totalCount = data.getTotalCount();
            //运费
            String distributionFee = data.getDistributionFee();
            String productCount = data.getProductCount();
            // Item total and freight get a ¥ prefix, so a productCount of "12.50" shows as ¥12.50.
            // The grand total is shown as sent, with no prefix.
            allNum.setText("¥" + productCount);
            allFreight.setText("¥" + distributionFee);
            allMoney.setText(totalCount + "");
        }
        if (tag == 1 && flag == 3)
        {
            AddOrderBean addressOrder = (AddOrderBean) o;
            AddOrderBean.DataBean data = addressOrder.getData();
            String message = addressOrder.getMessage();
            ToolUtils.getToast(this, message);
            // A tag 1 order reply opens the payment screen with the pay serial and amount from the
            // reply. isShopType is always passed as 1.
            Intent intent = new Intent(this, AddOrderActivity.class);
            intent.putExtra("ReturnPaySn", data.getReturnPaySn());
            intent.putExtra("PayMoney", data.getPayMoney());
            intent.putExtra("isShopType",1);
            startActivity(intent);
        } else if (flag == 3)
        {
            AddOrderBean addressOrder = (AddOrderBean) o;
            String message = addressOrder.getMessage();
            ToolUtils.getToast(this, message);
        }
        // A delivery check reply with tag 1 or 2 refetches the cart without reading the reply's
        // contents. Any other tag is ignored.
        if (tag == 1 && flag == 4)
        {
            initDatas();
        } else if (tag == 2 && flag == 4)
        {
            initDatas();
        }
        //备注
        if(tag==1&&flag==5){
            // Cleared before placing the order, so later submits skip the remark step.
            isBeiZhuS = false;
            addOrder();
        }
    }

    /**
     * Does nothing on a failed request, so the screen keeps its current state. A submit whose
     * remark save fails places no order.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag)
    {

    }

    /**
     * Always false. Paired with getSizeInDp's 667, this is the same pair CommentActivity returns.
     */
    @Override
    public boolean isBaseOnWidth()
    {
        return false;
    }

    @Override
    public float getSizeInDp()
    {
        return 667;
    }

    /**
     * tianjia and UpDateAddress share one case, and add_address repeats the same launch. All three
     * open the address picker with request code 1000, and the result is read in onActivityResult.
     */
    @OnClick({R.id.UpDateAddress,R.id.returnButton, R.id.add_address, R.id.tianjia,R.id.submit_dingdan})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.tianjia://修改地址（内部）
            case R.id.UpDateAddress:
                //地址选择
                Intent intents = new Intent(CloseAccActivity.this, ShippingAddressActivity.class);
                intents.putExtra("isQrder", 1);
                intents.putExtra("BusAccountId", busAccountId);
                intents.putExtra("IsMall", 1);
                startActivityForResult(intents, 1000);
                break;
            case R.id.returnButton:
                finish();
                break;
            case R.id.submit_dingdan:
                // On the first submit with a remark, the order is sent only from the remark reply.
                // With no remark, or once the remark is saved, the order is placed at once.
                if(isBeiZhuS==true)//首次没有添加备注
                {
                    if(!isBeizhu.getText().toString().equals("")){
                        addBeiZhu();
                    }else{
                        addOrder();
                    }
                }else {//已经添加备注了
                    addOrder();
                }
                break;
            case R.id.add_address://添加地址
                //地址选择
                Intent intent = new Intent(CloseAccActivity.this, ShippingAddressActivity.class);
                intent.putExtra("isQrder", 1);
                intent.putExtra("BusAccountId", busAccountId);
                intent.putExtra("IsMall", 1);
                startActivityForResult(intent, 1000);
                break;
        }
    }
    /**
     * Needs an address id from the picker. The request carries the cart's delivery mode and shop
     * number with an empty ShippingTime, and its reply is handled as flag 3.
     */
    private void addOrder()
    {
        if (!TextUtils.isEmpty(UserAddressId))
        {
            HashMap<String, Object> map = new HashMap<>();
            map.put("UserId", SPUtils.getInstance().getInt("UserID"));
            map.put("BusAccountId", busAccountId);
            map.put("UserAddressId", UserAddressId);//地址编号
            map.put("DeliveryMode", deliveryMode);//配送模式
            map.put("ShippingTime", "");//送货时间
            map.put("DaDaShopNo", daDaShopNo);
            Map<String, Object> getMap = MD5Utils.postObjectMap(map);
            mPresenter.getSubmitOrder(getMap, 3);
        } else
        {
            ToolUtils.getToast(this, "请选择收货地址");
        }
    }
    //是否支持地址
    private void initGPS()
    {
        // Sends the picked address's coordinates for the delivery check (flag 4), then queries the
        // price without waiting. The two replies can arrive in either order.
        HashMap<String,Object> hashmap = new HashMap<>();
        hashmap.put("GPSLat",lat);
        hashmap.put("GPSLng",lng);
        hashmap.put("UserId",SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashmap);
        mPresenter.getGPSSupportDelivery(hashmap,4);
        //查询价格
        upDate();
    }
    /**
     * Price query (flag 2) for the current address. It is sent only once an address id is set, so
     * before the first pick the totals are left as they were.
     */
    private void upDate()
    {
        if (!TextUtils.isEmpty(UserAddressId))
        {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
            hashMap.put("BusAccountId", busAccountId);
            hashMap.put("ShippingTime", "");
            hashMap.put("DeliveryMode", deliveryMode);
            hashMap.put("UserAddressId", UserAddressId);
            hashMap.put("DaDaShopNo", daDaShopNo);
            Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
            mPresenter.getCloseAccData(objectMap,2);
        }

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code 2000 is checked, not the request code. The returned intent is
        // expected to carry a shiooingbean extra.
        if (resultCode == 2000)
        {
            // Swaps the add-address prompt for the filled address block.
            addAddress.setVisibility(View.GONE);
            isDs.setVisibility(View.VISIBLE);
            ShippingAddressbean.DataBean shiooingbean = (ShippingAddressbean.DataBean) data.getSerializableExtra("shiooingbean");
            // These coordinates go to the delivery check below.
            lat = shiooingbean.getLat();
            lng = shiooingbean.getLng();
            addressName.setText(shiooingbean.getReceiverName());
            addressPhone.setText(shiooingbean.getMobilePhone() + "");
            // Joins the parts from province through detail address with no separator between them.
            addressPar.setText(shiooingbean.getProvinceName() + shiooingbean.getCityName() + shiooingbean.getCountyName() + shiooingbean.getTownName() + shiooingbean.getDetailAddress());
            //更新地址的时候用
            UserAddressId = String.valueOf(shiooingbean.getUserAddressId());
            //是否支持地址
            initGPS();
        }
    }


}
