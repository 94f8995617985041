/*
 * Hosts a web page of product categories inside a BridgeWebView and answers two calls the page
 * makes through the JavaScript bridge. onCreate sets the layout and binds the web view. It then
 * loads the page with DOM storage, database storage and JavaScript enabled, and registers the
 * handlers. One handler closes this screen and posts a MessageEvent; the other opens
 * NationwideGoodsDetailActivity for the product id the page sends.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.telvolor.smhd.model.H5Bean;
import com.telvolor.smhd.model.MessageEvent;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

public class NationwideGoodsClassifyActivity extends AppCompatActivity {
    @BindView(R.id.search_webview)
    BridgeWebView searchWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shop);
        // Must follow setContentView and precede initWebView, since searchWebview stays null until
        // binding finds it in the layout.
        ButterKnife.bind(this);
        initWebView();
        webViewRegisterHandler();
    }

    private void initWebView() {
        // Messages the page sends without a registered handler name go to this DefaultHandler.
        searchWebview.setDefaultHandler(new DefaultHandler());
        searchWebview.loadUrl("https://m.sample-mall.example/NatProductClassify.aspx");
        //得到webview设置
        WebSettings webSetting = searchWebview.getSettings();
        // 开启 DOM storage API 功能
        webSetting.setDomStorageEnabled(true);
        //开启 database storage API 功能
        webSetting.setDatabaseEnabled(true);
        webSetting.setJavaScriptEnabled(true);
        // setMixedContentMode exists only from Lollipop on, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume so the analytics session covers only the time this screen is in
        // front.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    private void webViewRegisterHandler() {
        //JS返回首页
        searchWebview.registerHandler("NatProductClassifyGoToIndexPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
                EventBus.getDefault().post(new MessageEvent(0d,0d,""));
            }
        });
        //JS进入商品详情
        searchWebview.registerHandler("ClassifyResultGoToNatProductDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("aaaa", "ClassifyResultGoToNatProductDetail---------" + data);
                // data is parsed as JSON into an H5Bean; its productId becomes the "productId"
                // extra for the detail screen.
                H5Bean h5Bean = GsonUtils.GsonToBean(data, H5Bean.class);
                Intent intent = new Intent(NationwideGoodsClassifyActivity.this, NationwideGoodsDetailActivity.class);
                intent.putExtra("productId",h5Bean.getProductId());
                startActivity(intent);
            }
        });

    }

}
