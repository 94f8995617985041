/*
 * Address picker for the community mall. It requests the user's shipping addresses, shows them in
 * a list, and when one is chosen it posts the address's coordinates and name over EventBus, opens
 * CommunityMallActivity and closes itself. The CartSisAPPlin extra decides which event type and
 * which ComShopMessage index are posted, and whether the map button passes whereFrom to
 * LocationActivity. The address request is sent with tag 1, and only a success callback with tag 1
 * and flag 1 fills the adapter.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ComShopMessage;
import com.telvolor.smhd.model.MessageCartsEvent;
import com.telvolor.smhd.model.MessageEvent;
import com.telvolor.smhd.model.ShippingAddressbean;
import com.telvolor.smhd.presenter.CommiuntylocationPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.CommunitylocationAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CommiuntylocationActivity extends BaseActivity<CommiuntylocationPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.shouhuo_racy)
    RecyclerView shouhuoRacy;
    @BindView(R.id.satrt_Map)
    TextView satrtMap;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    private CommunitylocationAdapter communitylocationAdapter;
    /**
     * Read once from the CartSisAPPlin extra in initData; 1 selects the MessageEvent path, and any
     * other value, including the default 0, selects the MessageCartsEvent path.
     */
    private int cartSisAPPlin;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.Search_neighborhood)
    RelativeLayout SearchNeighborhood;

    @Override
    protected int getLayout() {
        return R.layout.activity_commiuntylocation;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("选择收货地址");
        communitylocationAdapter = new CommunitylocationAdapter(this);
        // The adapter is attached before the request goes out, so callBackSuccess can fill it
        // whenever the response arrives.
        shouhuoRacy.setLayoutManager(new LinearLayoutManager(this));
        shouhuoRacy.setAdapter(communitylocationAdapter);

        Intent intent = getIntent();
        cartSisAPPlin = intent.getIntExtra("CartSisAPPlin", 0);

        HashMap<String, Object> map = new HashMap<>();
        // The request carries the stored user id, and the map is passed to MD5Utils.getObjectMap
        // before the presenter sends it.
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));

        MD5Utils.getObjectMap(map);
        // callBackSuccess checks for tag 1 to recognise this response.
        mPresenter.getDatas(map, 1);

        // Registers the adapter's selection callback, so it has to run after the adapter is
        // created above.
        isClick();

        //点击事件
        satrtMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the cartSisAPPlin == 1 case adds whereFrom = 2; otherwise LocationActivity
                // is started with no extra.
                if (cartSisAPPlin == 1) {
                    startActivity(new Intent(CommiuntylocationActivity.this, LocationActivity.class).putExtra("whereFrom", 2));
                } else {
                    startActivity(new Intent(CommiuntylocationActivity.this, LocationActivity.class));
                }
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The Umeng analytics pause and resume calls sit in matching lifecycle methods, so each
        // visit is measured from resume to pause.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }


    //TODO 通过接口回调的方法将localAddress传递到CommunityMallActivity界面中
    private void isClick() {
        communitylocationAdapter.setOnClickListener(new CommunitylocationAdapter.onclick() {
            @Override
            public void getAddressnName(double Lat, double Lng, String AddressName) {
                // Example: when opened with CartSisAPPlin 1, a tap posts a MessageEvent with
                // isDingwei 1 and a ComShopMessage with index 0; when opened without that extra, a
                // tap posts a MessageCartsEvent and index 1.
                if (cartSisAPPlin == 1) {
                    MessageEvent messageEvent = new MessageEvent(Lat, Lng, AddressName);
                    messageEvent.isDingwei = 1;
                    //注意post()里面传递的参数类型必须是Event的类型，不能是其他类型，否则接受不到消息
                    EventBus.getDefault().post(messageEvent);
                    ComShopMessage comshopmessage = new ComShopMessage();
                    comshopmessage.setIndex(0);
                    EventBus.getDefault().post(comshopmessage);
                    startActivity(new Intent(CommiuntylocationActivity.this, CommunityMallActivity.class));
                    // Finishing removes this picker from the back stack once an address has been
                    // chosen.
                    finish();
                } else {
                    //注意post()里面传递的参数类型必须是Event的类型，不能是其他类型，否则接受不到消息
                    EventBus.getDefault().post(new MessageCartsEvent(Lat, Lng, AddressName));
                    ComShopMessage comshopmessage = new ComShopMessage();
                    comshopmessage.setIndex(1);
                    EventBus.getDefault().post(comshopmessage);
                    startActivity(new Intent(CommiuntylocationActivity.this, CommunityMallActivity.class));
                    finish();
                }
            }
        });
    }


    @Override
    protected void createPresenter() {
        mPresenter = new CommiuntylocationPresenter();
    }


    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        //查找地址
        if (tag == 1 && flag == 1) {
            // Responses with tag 1 are cast to ShippingAddressbean.
            ShippingAddressbean shopadd = (ShippingAddressbean) o;
            List<ShippingAddressbean.DataBean> data = shopadd.getData();
            // A null or empty list leaves the adapter unchanged, so the screen keeps whatever it
            // showed before.
            if (data != null && data.size() > 0) {
                communitylocationAdapter.setDatas(data);
            }
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @OnClick({R.id.Search_neighborhood, R.id.returnButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Search_neighborhood:
                Intent intent = new Intent(this, SearchNeighborhoodActivity.class);
                // isShoppingCart = 1 is sent whatever the value of cartSisAPPlin.
                intent.putExtra("isShoppingCart", 1);
                startActivity(intent);
                break;
            case R.id.returnButton:
                finish();
                break;
        }
    }

    /**
     * 控制layout
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
