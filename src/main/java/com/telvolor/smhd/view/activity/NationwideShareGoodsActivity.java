/*
 * Shows a shared product page in a BridgeWebView, reusing the search screen's layout. The page URL
 * is built from the product and user ids passed in the intent. Views are bound in onCreate before
 * the web view is set up.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.telvolor.smhd.R;

public class NationwideShareGoodsActivity extends AppCompatActivity {


    @BindView(R.id.search_webview)
    BridgeWebView searchWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shop);
        // Must run before initWebView, or searchWebview would still be null.
        ButterKnife.bind(this);
        initWebView();
        webViewRegisterHandler();
    }


    private void initWebView() {
        Intent intent = getIntent();
        String goodsId = intent.getStringExtra("productId");
        // A missing userID becomes -1, and a missing productId is concatenated as the text "null".
        int userId = intent.getIntExtra("userID",-1);
        searchWebview.setDefaultHandler(new DefaultHandler());
        // For example, productId "42" and userID 7 give the query ProductId=42&UserId=7.
        searchWebview.loadUrl("http://m.mall.example/ShareNatProductDetail.aspx?ProductId="+goodsId+"&UserId="+userId);
        WebSettings settings = searchWebview.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }
    private void webViewRegisterHandler() {

    }
}
