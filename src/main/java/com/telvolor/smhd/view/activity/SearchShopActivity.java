/*
 * Shows a search page in a BridgeWebView loaded from the "http" extra. It handles two calls the
 * page makes through the JS bridge: one to go back, and one to open SearchShopConsequenceActivity
 * with a URL taken from the page's JSON. Back, from either the device or the page, just closes
 * this screen or first opens CommunityMallActivity, depending on the isShopDetail extra. onResume
 * and onPause report the screen to Umeng analytics.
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
import com.umeng.analytics.MobclickAgent;

public class SearchShopActivity extends AppCompatActivity {


    @BindView(R.id.search_webview)
    BridgeWebView searchWebview;
    /**
     * Read from the isShopDetail extra, 0 if absent. Only the value 1 makes Back simply finish.
     */
    private int isShopDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shop);
        ButterKnife.bind(this);
        initWebView();
        isClick();
    }

    private void initWebView() {
        String http = getIntent().getStringExtra("http");
        isShopDetail = getIntent().getIntExtra("isShopDetail", 0);
        searchWebview.setDefaultHandler(new DefaultHandler());
        searchWebview.loadUrl(http);
        WebSettings webSettings = searchWebview.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        //5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    private void isClick() {
        searchWebview.registerHandler("GoToBackFunction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Goes through onBackPressed, so the page's back button follows the same
                // isShopDetail rule as the device key.
                onBackPressed();
            }
        });
        searchWebview.registerHandler("CommunityStoreGoToNextPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // data is JSON for H5Bean, and its IndexUrl is passed on as the "Url" extra. This
                // screen stays open underneath.
                H5Bean H5Bean = GsonUtils.GsonToBean(data, H5Bean.class);
                Intent intent = new Intent(SearchShopActivity.this, SearchShopConsequenceActivity.class);
                intent.putExtra("Url", H5Bean.getIndexUrl());
                startActivity(intent);
            }
        });

    }


    @Override
    public void onBackPressed() {
        // For example, isShopDetail 1 just closes the screen. Any other value, including the
        // default 0, opens CommunityMallActivity and then closes.
        if (isShopDetail == 1) {
            finish();
        } else {
            startActivity(new Intent(SearchShopActivity.this, CommunityMallActivity.class));
            finish();
        }
    }
}
