/*
 * Shows the group-buy order list as a web page inside a BridgeWebView and answers the page's
 * bridge calls with native screens. onCreate loads the page for the stored user id, then isClick
 * registers the handlers for going back, paying for an order and opening an order's details. The
 * details screen is started for a result, and when it comes back with result code 1000 this
 * activity asks the page to refresh itself through its RefreshPageFunction handler.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.telvolor.smhd.R;
import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.model.GroupDetailsBean;
import com.telvolor.smhd.tools.SPUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 团购订单列表 页面
 */
public class GroupOrderHandlingActivity extends AppCompatActivity {

    @BindView(R.id.group_purchase_webview)
    BridgeWebView groupPurchaseWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_order_handling);
        ButterKnife.bind(this);
        // The default handler answers bridge messages from the page that do not name one of the
        // handlers registered in isClick.
        groupPurchaseWebview.setDefaultHandler(new DefaultHandler());//默认
        // The stored int is appended as the query value, e.g. a UserID of 42 gives
        // GroupOrderList.html?UserId=42.
        groupPurchaseWebview.loadUrl("http://app.shop.example/ShopGroup/GroupOrderList.html?UserId=" + SPUtils.getInstance().getInt("UserID"));

        WebSettings settings = groupPurchaseWebview.getSettings();
        settings.setDomStorageEnabled(true);// 可以读取html5数据
        settings.setDatabaseEnabled(true);

        // setMixedContentMode exists only from API 21 (Lollipop), so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        isClick();



    }

    /**
     * Each handler below runs when the page calls it by that exact name; data is the JSON string
     * the page passes.
     */
    private void isClick() {
        /**
         * 点击返回键
         */
        groupPurchaseWebview.registerHandler("GoToBackFunction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }
        });

        /**
         * 立即付款
         */
        groupPurchaseWebview.registerHandler("PayByNow",new BridgeHandler(){
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("GroupDetailsBean",data);
                // GsonToBean parses the page's JSON into a GroupDetailsBean, and the pay serial
                // number and amount are read from it for the next screen.
                GroupDetailsBean groupDetailsBean = GsonUtils.GsonToBean(data, GroupDetailsBean.class);
                Intent intent = new Intent(GroupOrderHandlingActivity.this, AddOrderActivity.class);
                intent.putExtra("ReturnPaySn",groupDetailsBean.getOrderPaySn());
                intent.putExtra("PayMoney",groupDetailsBean.getOrderAmount());
                // The fixed values 4 and 3 are passed unchanged to AddOrderActivity under these
                // keys.
                intent.putExtra("daifukuan",4);
                intent.putExtra("isShopType",3);
                startActivity(intent);
            }
        });

        groupPurchaseWebview.registerHandler("OrderListGoToNextPage",new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                GroupDetailsBean groupDetailsBean = GsonUtils.GsonToBean(data, GroupDetailsBean.class);
                Intent intent = new Intent(GroupOrderHandlingActivity.this, TheOrderDetailsActivity.class);
                // The whole bean goes across as one extra, so the receiving screen must read it
                // back under the key "GroupDetailsBean".
                intent.putExtra("GroupDetailsBean",groupDetailsBean);
                // Request code 1000 is the value onActivityResult checks before refreshing the
                // page.
                startActivityForResult(intent,1000);
            }
        });



    }
    /**
     * 友盟统计
     */
    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent.onResume and onPause are called in pairs so the analytics can time each
        // visit to this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1000; any other result, such as RESULT_CANCELED (0) from a back
        // press, leaves the page unchanged.
        if(requestCode == 1000 && resultCode == 1000){
            // Calls the page-side RefreshPageFunction handler with an empty string; its reply is
            // only logged.
            groupPurchaseWebview.callHandler("RefreshPageFunction", "", new CallBackFunction() {
                @Override
                public void onCallBack(String data) {
                    Log.e("RefreshPageFunction", data);
                }
            });
        }
    }
}
