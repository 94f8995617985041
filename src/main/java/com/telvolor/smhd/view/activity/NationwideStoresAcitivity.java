/*
 * Shows one shop's page from the nationwide mall in a JS-bridge WebView. launcher starts this
 * activity with the shop's BusAccountId extra. onCreate binds the views, and initWebView then
 * appends that id and a from=1 parameter to the shop page string, loads the result, and enables
 * DOM storage, database storage and JavaScript. The page can close this screen by calling the
 * NatShopGoToShopCart bridge handler.
 */
package com.telvolor.smhd.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.widget.PopupWindow;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.telvolor.smhd.R;

public class NationwideStoresAcitivity extends AppCompatActivity {

    public static final String TAG = "NationwideGoodsDetailActivity";
    @BindView(R.id.search_webview)
    BridgeWebView mWebView;
    PopupWindow popupWindow;
    /**
     * The string ends in "BusAccountId=", so the id is appended directly after it.
     */
    private String GoodsH5 = "http://m.mall-site.example/NatShop.aspx?BusAccountId=";
    private int busAccountId2;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shop);
        ButterKnife.bind(this);
        initWebView();
        webViewRegisterHandler();
    }


    private void initWebView() {
        // Defaults to -1 when the activity starts without the extra, and -1 then goes into the
        // query as is. For example, id 57 yields a query ending in BusAccountId=57&from=1.
        busAccountId2 = getIntent().getIntExtra("BusAccountId", -1);
        mWebView.setDefaultHandler(new DefaultHandler());
        StringBuffer buffer = new StringBuffer();
        buffer.append(GoodsH5);
        buffer.append(busAccountId2);
        buffer.append("&from=1");
        mWebView.loadUrl(buffer.toString());
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);//开启数据库存储
        //支持JS
        webSettings.setJavaScriptEnabled(true);

        //https加载httpImg解决方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    private void webViewRegisterHandler() {
        // The handler ignores its data and reply callback and simply behaves like the back key.
        mWebView.registerHandler("NatShopGoToShopCart", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                onBackPressed();
            }
        });
    }

    /**
     * Sets the extra under the same key that initWebView reads, so an id passed here reaches the
     * loaded page.
     */
    public static void launcher(Context context, int busAccountId) {
        Intent intent = new Intent(context, NationwideStoresAcitivity.class);
        intent.putExtra("BusAccountId", busAccountId);
        context.startActivity(intent);
    }
}
