/*
 * Shows a group-purchase product page in a bridge-enabled WebView and answers calls the page makes
 * over the JavaScript bridge. onCreate reads a path from the launching intent, loads it under a
 * fixed host, enables DOM storage and database storage, allows mixed content, then registers named
 * handlers. The page can use them to open native screens, log data, go back or get a GPS fix sent
 * back to it. Going back, whether from the page or the system, returns the launching intent with
 * result code 1000.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;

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
import com.telvolor.smhd.tools.GPSUtils;
import com.umeng.analytics.MobclickAgent;

public class GroupGoodsDetailsActivity extends AppCompatActivity {

    @BindView(R.id.group_purchase_webview)
    BridgeWebView groupPurchaseWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_goods_details);
        ButterKnife.bind(this);

        // The extra is appended to the base address unchanged; if it is missing, Java string
        // concatenation inserts the text null.
        String urlString = getIntent().getStringExtra("UrlString");

        // The default handler receives bridge messages sent without a handler name.
        groupPurchaseWebview.setDefaultHandler(new DefaultHandler());
        groupPurchaseWebview.loadUrl("http://app.shop.example/" + urlString);
        WebSettings settings = groupPurchaseWebview.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // setMixedContentMode exists only from API 21, hence the version check; older releases
        // keep the WebView's own default.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        isClick();
    }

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
     * Registers each bridge handler under the name the page uses to call it; handlers that parse
     * data expect it as a JSON string.
     */
    private void isClick() {

        //商品详情页  点击分享
        groupPurchaseWebview.registerHandler("ShareComProductDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("ShareComProductDetail", data);
            }
        });

        //商品详情页 点击返回
        groupPurchaseWebview.registerHandler("GoToBackFunction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Goes through the overridden onBackPressed below, so a back requested by the page
                // also sets result 1000.
                onBackPressed();
            }
        });

        //商品详情页  打开商品列表
        groupPurchaseWebview.registerHandler("DetailGoToProductList", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The page's JSON is parsed into a GroupDetailsBean and handed whole to the
                // product list as an extra.
                GroupDetailsBean groupDetailsBean = GsonUtils.GsonToBean(data, GroupDetailsBean.class);
                Intent intent = new Intent(GroupGoodsDetailsActivity.this, AllProductListActivity.class);
                intent.putExtra("GroupDetailsBean", groupDetailsBean);
                startActivity(intent);
            }
        });


        //点击  结算
        groupPurchaseWebview.registerHandler("SendSettlementNews", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("datasss", data);
                GroupDetailsBean groupDetailsBean = GsonUtils.GsonToBean(data, GroupDetailsBean.class);
                Intent intent = new Intent(GroupGoodsDetailsActivity.this, GroupOrderActivity.class);
                // The order screen receives only the ids, not the whole bean.
                intent.putExtra("BusAccountId", groupDetailsBean.getBusAccountId());
                intent.putExtra("GrouPonId", groupDetailsBean.getGrouPonId());
                intent.putExtra("BusAccountId", groupDetailsBean.getBusAccountId());
                startActivity(intent);
            }
        });

        // 页面请求GPS，结果回传给页面
        groupPurchaseWebview.registerHandler("H5GetGPSLatAndGPSLngOrId", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // A new GPSUtils is created for each request; when it reports a fix, the string
                // goes back to the page through the callback the page supplied.
                GPSUtils gpsUtils = new GPSUtils(GroupGoodsDetailsActivity.this);
                gpsUtils.setOnGPSListener(new GPSUtils.OnGetGPS() {
                    @Override
                    public void onGPS(String gps) {
                        function.onCallBack(gps);
                    }

                    @Override
                    public void onErrorGPS() {

                    }
                });
            }
        });
    }


    @Override
    public void onBackPressed() {
        Intent intent = getIntent();
        // The intent that started this activity is returned as the result data with code 1000
        // before the activity finishes.
        setResult(1000, intent);
        super.onBackPressed();
    }
}
