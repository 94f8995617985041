/*
 * Shows a web page in a BridgeWebView and lets the page's JavaScript call back into the app. The
 * page address comes from the launching intent, and initData sets up the view before registering
 * the two bridge handlers. One handler closes the screen. The other parses a JSON payload and
 * opens either a goods-detail or a shop-detail screen, passing on the URL the page supplied.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.model.H5Bean;
import com.telvolor.smhd.presenter.MallPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.umeng.analytics.MobclickAgent;

public class NationwideSearchShopActivity extends BaseActivity<MallPresenter, Object> implements IMvpView<Object> {

    /**
     * Assigned by NationwideSearchShopActivity_ViewBinding and set back to null by its unbind, so
     * it is only usable while bound.
     */
    @BindView(R.id.search_webview)
    BridgeWebView searchWebview;

    @Override
    protected int getLayout() {
        return R.layout.activity_search_shop;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initWebView();
        webViewRegisterHandler();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }


    @Override
    public void callBackSuccess(Object homeFindBean, int unique, int tag) {

    }

    @Override
    public void callBackError(Object message, Object response, int unique) {

    }

    @Override
    protected void createPresenter() {
        mPresenter = new MallPresenter();
    }


    private void initWebView() {
        Intent intent = getIntent();
        // The caller must put the page address under the key "http"; getStringExtra returns null
        // when that extra is absent.
        String http = intent.getStringExtra("http");
        // Messages the page sends without naming a registered handler are answered by
        // DefaultHandler.
        searchWebview.setDefaultHandler(new DefaultHandler());
        searchWebview.loadUrl(http);
        WebSettings settings = searchWebview.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);
        // setMixedContentMode exists only from API 21; it lets an HTTPS page load HTTP resources.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }




    @Override
    protected void onPause() {
        super.onPause();
        // Umeng session tracking needs onPause and onResume reported in pairs for each activity.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    private void webViewRegisterHandler() {
        // The page calls this to leave the screen; its data and callback are ignored.
        searchWebview.registerHandler("GoToBackFunction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }
        });
        searchWebview.registerHandler("NormalGoToNextPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The raw string is JSON, turned into an H5Bean whose result chooses the target
                // screen and whose indexUrl is the page to open.
                H5Bean h5Bean = GsonUtils.GsonToBean(data, H5Bean.class);
                Log.e("NormalGoToNextPages", data);
                // A result of 1 opens the goods detail, and any other value, such as 0 or 2, opens
                // the shop detail; both screens get the URL under the key "Url".
                if (h5Bean.getResult() == 1) {
                    Intent intent = new Intent(NationwideSearchShopActivity.this, NationwideGoodsDetailActivity.class);
                    intent.putExtra("Url", h5Bean.getIndexUrl());
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(NationwideSearchShopActivity.this, ShopDetailActivity.class);
                    intent.putExtra("Url", h5Bean.getIndexUrl());
                    startActivity(intent);
                }
            }
        });

    }
}
