/*
 * Community group-buy screen: a native title bar above a BridgeWebView that shows the buy page for
 * the CommunityId passed in. onCreate loads the page, sends the location, user id and a UUID to
 * the page through the GetGPSLatAndGPSLngOrId handler, and makes the title's right-hand text open
 * the group order list. The page's GoToGroupDetailPage call opens the detail screen with the
 * parsed bean, and the return button finishes the screen.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.telvolor.smhd.R;
import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.model.GroupDetailsBean;
import com.telvolor.smhd.model.GroupPurchaseBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.UUIDS;
import com.umeng.analytics.MobclickAgent;

/**
 * 社区团购-页面
 */
public class GroupPurchaseActivity extends AppCompatActivity {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.group_purchase_webview)
    BridgeWebView groupPurchaseWebview;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_purchase);
        ButterKnife.bind(this);
        tooleTitleName.setText("社区团购");
        toolePublish.setText("团购订单");
        toolePublish.setTextColor(getResources().getColor(R.color.tagweixuanzhong));
        toolePublish.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        //社区ID
        int CommunityId = getIntent().getIntExtra("CommunityId", 0);
        // Missing extras fall back to 0 for the id and 0.0 for both coordinates.
        double Lng = getIntent().getDoubleExtra("Lng", 0);
        double Lat = getIntent().getDoubleExtra("Lat", 0);


        groupPurchaseWebview.setDefaultHandler(new DefaultHandler());//默认
        // e.g. a CommunityId of 7 loads GroupBuy.html?CommunityId=7.
        groupPurchaseWebview.loadUrl("http://app.shop.example/ShopGroup/GroupBuy.html?CommunityId=" + CommunityId);


        WebSettings settings = groupPurchaseWebview.getSettings();
        settings.setDomStorageEnabled(true);// 可以读取html5数据
        settings.setDatabaseEnabled(true);

        // The mixed-content setting exists only from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        //右上角点击 跳转到 团购订单
        toolePublish.setOnClickListener(new CustomClickListenerUtils() {
            // A single click opens GroupOrderHandlingActivity, the order list screen.
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(GroupPurchaseActivity.this, GroupOrderHandlingActivity.class);
                startActivity(intent);
            }

            // Left empty, so clicks routed to onFastClick do nothing.
            @Override
            protected void onFastClick() {

            }
        });
        // String.valueOf turns the stored int into text, e.g. 42 becomes "42".
        String UserId = String.valueOf(SPUtils.getInstance().getInt("UserID", -1));
        // Lat, Lng, user id and a fresh UUID go into the bean in that constructor order, and
        // fastjson turns the bean into the JSON string sent to the page.
        GroupPurchaseBean userInfo = new GroupPurchaseBean(Lat, Lng, UserId,UUIDS.getUUID());
        // The page's reply is only logged.
        groupPurchaseWebview.callHandler("GetGPSLatAndGPSLngOrId", JSON.toJSONString(userInfo), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                Log.e("callHandler", data);
            }
        });

        isClick();


    }

    private void isClick() {

        /**
         * 跳转到详情页
         */
        groupPurchaseWebview.registerHandler("GoToGroupDetailPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The page's JSON becomes the bean that is handed to the detail screen.
                GroupDetailsBean groupDetailsBean = GsonUtils.GsonToBean(data, GroupDetailsBean.class);
                Log.e("GroupPurchaseDetail",groupDetailsBean.toString());
                // Started with request code 1000 and the bean stored under the key
                // "GroupDetailsBean".
                startActivityForResult(new Intent(GroupPurchaseActivity.this, GroupPurchaseDetailsActivity.class).putExtra("GroupDetailsBean", groupDetailsBean), 1000);
            }
        });

    }

    /**
     * 友盟统计
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * Bound to return_btn; a tap closes this screen.
     */
    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        finish();
    }
}
