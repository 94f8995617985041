/*
 * Shows the user's saved shipping addresses in a RecyclerView, reloads them through the presenter
 * on every resume, and keeps the chosen default address in a local SQLite table named
 * defaultaddress. Adapter callbacks drive the actions: editing opens AddAddressActivity, deleting
 * sends a delete request, and choosing a default rewrites the local row and then asks the server
 * to mark it. Replies arrive in callBackSuccess, which branches on info1 values 1 to 4, the same
 * numbers passed as the last argument to the presenter calls. When the screen is opened as a
 * picker, tapping a row returns that address with result code 2000. Leaving through the return
 * button or a back press posts UpdataEvent(1) on EventBus.
 */
package com.telvolor.smhd.view.activity;

import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.db.RecordSQLiteOpenHelper;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.ShippingAddressbean;
import com.telvolor.smhd.model.UpdataEvent;
import com.telvolor.smhd.presenter.ShippingAddressPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.ShippingAddressAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ShippingAddressActivity extends BaseActivity<ShippingAddressPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.addressadd)
    TextView addressadd;
    @BindView(R.id.shipping_recy)
    RecyclerView shippingRecy;
    /**
     * Read from the IsMall extra; 1 selects the first title and colour pair, and any other value
     * selects the second. The value is also handed to the adapter.
     */
    private int isMall;
    private ShippingAddressAdapter shippingAddressAdapter;
    private ShippingAddressbean shippbean;
    private SQLiteDatabase db;
    /**
     * Static, so the static queryData and hasNext can be called with the same helper that this
     * screen writes through.
     */
    private static RecordSQLiteOpenHelper helper;
    private String tempName = "";
    private String receiverName, detailAddress, phone;
    private String detailedaddress;
    /**
     * A value of 1 means the list is only browsed; any other value, including the default 0, makes
     * a row tap send the address back to the caller.
     */
    private int whereFrom;
    /**
     * When this extra is non-empty, the list is fetched with getAddressDistance (code 4) instead
     * of the plain list request (code 1).
     */
    private String busAccountId;
    private int positions;

    @Override
    protected int getLayout() {
        return R.layout.activity_shipping_address;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        busAccountId = getIntent().getStringExtra("BusAccountId");
        helper = RecordSQLiteOpenHelper.getInstance();
        isMall = getIntent().getIntExtra("IsMall", 0);
        if (isMall == 1) {
            titleName.setText("收货地址");
            addressadd.setBackgroundColor(getResources().getColor(R.color.color_chengse));
        } else {
            titleName.setText("常用地址");
            addressadd.setBackgroundColor(getResources().getColor(R.color.blue_tab));
        }
        // The adapter is created before AdapterClick runs, because every listener below is
        // registered on this instance.
        shippingAddressAdapter = new ShippingAddressAdapter(this, getResources(), isMall);
        shippingRecy.setLayoutManager(new LinearLayoutManager(this));
        shippingRecy.setAdapter(shippingAddressAdapter);

        AdapterClick();

        addressadd.setOnClickListener(v -> {
            Intent intent = new Intent(ShippingAddressActivity.this, AddAddressActivity.class);
            startActivity(intent);
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Reloading on every resume makes addresses added or edited in AddAddressActivity appear
        // on return, because that activity is started without waiting for a result.
        initDatas();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initDatas() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("UserId", SPUtils.getInstance().getInt("UserID"));

        // TextUtils.isEmpty covers both a missing extra (null) and an empty string, and both take
        // the plain list path.
        if (TextUtils.isEmpty(busAccountId)) {
            Map<String, Object> objectMap = MD5Utils.getObjectMap(maps);
            Log.e("objectMapsss", objectMap.toString());
            mPresenter.getShippingAddressDatas(objectMap, 1);
        } else {
            maps.put("BusAccountId", busAccountId);
            MD5Utils.getObjectMap(maps);
            mPresenter.getAddressDistance(maps, 4);
        }

    }

    private void AdapterClick() {
        // The adapter has several setClickListener overloads, and the interface type of the
        // anonymous class decides which one is used here.
        shippingAddressAdapter.setClickListener(new ShippingAddressAdapter.ChangeShippingAddress() {
            @Override
            public void setOnClickBianJi(ShippingAddressbean.DataBean dataBean) {

                Intent intent = new Intent(ShippingAddressActivity.this, AddAddressActivity.class);
                intent.putExtra("databean", dataBean);
                startActivity(intent);
            }
        });

        shippingAddressAdapter.setClickListener(new ShippingAddressAdapter.DeleteShippingAddress() {
            @Override
            public void setOnCLickShanChu(int UserAddressId) {
                deleteShippingAddress(UserAddressId);
            }
        });

        // A new default is recorded locally first. insertData clears the table and writes this
        // row, and only after that is the server asked, with code 3, to mark it as default.
        shippingAddressAdapter.setAddressisDefault(new ShippingAddressAdapter.isDefault() {
            @Override
            public void setOnClickListener(ShippingAddressbean.DataBean dataBean, int position) {
                //这段代码为了记录是哪一位
                tempName = dataBean.getReceiverName();


                insertData(dataBean, position);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                hashMap.put("UserAddressId", dataBean.getUserAddressId());
                MD5Utils.getObjectMap(hashMap);
                mPresenter.getDefaultAddress(hashMap, 3);
                queryData(helper);
            }
        });
        // Clearing the table here leaves queryData with no row, so it returns an empty bean.
        shippingAddressAdapter.setOnClickLietener(new ShippingAddressAdapter.outDefault() {
            @Override
            public void setOnClickListener() {
                //为了去其余地址的勾
                deleteData();
            }
        });

        shippingAddressAdapter.setOnClickListener(new ShippingAddressAdapter.getShippingAddressbean() {
            @Override
            public void onClickShippbean(ShippingAddressbean.DataBean databean) {
                // For example, if whereFrom is 0, a tap puts the bean into the launching intent
                // under "shiooingbean". It then sets result 2000 and goes back through
                // onBackPressed, which also posts the update event.
                if (whereFrom != 1) {
                    Intent intent = getIntent();
                    intent.putExtra("shiooingbean", databean);
                    ShippingAddressActivity.this.setResult(2000, intent);
                    onBackPressed();
                }

            }
        });

    }

    /**
     * The method clears the table before inserting, so defaultaddress holds at most one row after
     * each call. The db field is reopened and closed on every write.
     */
    private void insertData(ShippingAddressbean.DataBean dataBean, int position) {
        deleteData();
        String detailedaddress = "";
        // The parts are joined with no separator, so a province "A", city "B", county "C", town
        // "D" and detail "E" give "ABCDE". Java string concatenation writes a null part as the
        // text "null".
        detailedaddress = dataBean.getProvinceName() + dataBean.getCityName() + dataBean.getCountyName() + dataBean.getTownName() + dataBean.getDetailAddress();
        String ReceiverName = dataBean.getReceiverName();
        int userAddressId = dataBean.getUserAddressId();
        String phone = dataBean.getMobilePhone();
        String detailAddress = dataBean.getDetailAddress();
        db = helper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("detailedaddress", detailedaddress);
        values.put("useraddressid", userAddressId);
        values.put("receiverName", ReceiverName);
        values.put("phone", phone);
        values.put("detailAddress", detailAddress);
        values.put("position", position);

        db.insert("defaultaddress", null, values);
        db.close();
    }

    /**
     * The method reports whether defaultaddress has any row at all, because the query has no
     * selection. It opens its own database and does not close it.
     */
    public static boolean hasNext(String id, RecordSQLiteOpenHelper helper) {
        SQLiteDatabase db = helper.getReadableDatabase();
        Cursor cursor = db.query("defaultaddress", null, null, null, null,
                null, null, null);
        boolean next = cursor.moveToNext();
        cursor.close();
        return next;

    }

    private void deleteData() {
        db = helper.getWritableDatabase();
        db.delete("defaultaddress", null, null
        );
        db.close();
    }

    /**
     * Each row overwrites the same bean, so the last row wins. With the single row insertData
     * leaves, that row is returned, and an empty table returns a bean with default field values.
     */
    public static ShippingAddressbean.DataBean queryData(RecordSQLiteOpenHelper helper) {

        ShippingAddressbean.DataBean dataBean = new ShippingAddressbean.DataBean();
        SQLiteDatabase db = helper.getWritableDatabase();
        Cursor cursor = db.query("defaultaddress", null, null, null, null,
                null, null, null);
        while (cursor.moveToNext()) {
            // The bean's detail address is filled from the full joined detailedaddress column, not
            // from the detailAddress column. The position column is not read back.
            dataBean.setDetailAddress(getValue("detailedaddress", cursor));
            dataBean.setUserAddressId(getIntValue("useraddressid", cursor));
            dataBean.setReceiverName(getValue("receiverName", cursor));
            dataBean.setMobilePhone(getValue("phone", cursor));
        }
        cursor.close();
        db.close();
        return dataBean;
    }

    /**
     * The column index is looked up by name on every call, so these helpers work no matter what
     * column order the query returns.
     */
    public static String getValue(String name, Cursor cursor) {
        int index = cursor.getColumnIndex(name);
        return cursor.getString(index);
    }

    public static int getIntValue(String name, Cursor cursor) {
        int index = cursor.getColumnIndex(name);
        return cursor.getInt(index);
    }

    /**
     * 删除地址
     */
    private void deleteShippingAddress(int UserAddressId) {
        Map<String, Object> map = new HashMap<>();
        map.put("UserAddressId", UserAddressId);
        MD5Utils.getObjectMap(map);
        // Uses code 2. The list is not reloaded here, and the outcome appears only as a toast in
        // callBackSuccess.
        mPresenter.getShippingAddressDelete(map, 2);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ShippingAddressPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int info, int info1) {
        if (info == 1 && info1 == 1) {
            ShippingAddressbean shippbean = (ShippingAddressbean) o;
            List<ShippingAddressbean.DataBean> data = shippbean.getData();
            shippingAddressAdapter.setData(data);
            // Each bean flagged as default goes through insertData with position 0. Since
            // insertData clears the table first, the last default in the list is the one kept if
            // several are flagged.
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).isIsDefault()) {
                    insertData(data.get(i), 0);
                }
            }
        }

        // The distance-based list (code 4) replaces the adapter data but does not touch the local
        // default table.
        if (info == 1 && info1 == 4) {
            ShippingAddressbean shippbean = (ShippingAddressbean) o;
            List<ShippingAddressbean.DataBean> data = shippbean.getData();
            shippingAddressAdapter.setData(data);
        }

        if (info == 1 && info1 == 2) {
            ObjectBean objectbean = (ObjectBean) o;
            ToolUtils.getToast(this, objectbean.getMessage());
        }
        if (info == 1 && info1 == 3) {
            ObjectBean bean = (ObjectBean) o;
        }
    }

    @Override
    public void callBackError(Object o, Object o1, int info) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {

        // The event is posted before finish, so subscribers hear of the change as this screen
        // closes; onBackPressed does the same for the system back path.
        EventBus.getDefault().post(new UpdataEvent(1));
        this.finish();
    }

    @Override
    public void onBackPressed() {
        EventBus.getDefault().post(new UpdataEvent(1));
        super.onBackPressed();

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
