/*
 * Shows the web page named by the "Url" intent extra in a bridge-enabled WebView and lets that
 * page drive native navigation. onCreate binds the view, installs a default bridge handler, loads
 * the URL, turns on DOM storage, database and JavaScript, and then calls isClick to register two
 * named handlers. One handler simply goes back. The other parses the page's JSON into an H5Bean
 * and opens either the commodity screen or the shop screen, depending on the bean's result.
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

public class SearchShopConsequenceActivity extends AppCompatActivity {

    /**
     * Filled in by ButterKnife.bind in onCreate, so it is null before that call.
     */
    @BindView(R.id.search_webview)
    BridgeWebView searchWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_shop_consequence);
        ButterKnife.bind(this);
        // Null if the starting intent carried no "Url" extra.
        String url = getIntent().getStringExtra("Url");
        searchWebview.setDefaultHandler(new DefaultHandler());
        searchWebview.loadUrl(url);
        WebSettings settings = searchWebview.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);
        // Mixed-content mode only exists from Lollipop on, so older devices skip this step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        isClick();
    }

    /**
     * The page calls each handler by its registered string name, so renaming a string breaks the
     * matching JavaScript call.
     */
    private void isClick() {
        searchWebview.registerHandler("GoToBackFunction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                onBackPressed();
            }
        });
        searchWebview.registerHandler("CommunityStoreGoToNextPage", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // A result of 1 opens CommodityDetailsActivity with the address under "Url". Any
                // other value, for example 0 or 2, opens ShopDetailsActivity with the address
                // under "httpUrl". Both screens receive isShopping 2.
                H5Bean h5Bean = GsonUtils.GsonToBean(data, H5Bean.class);
                if (h5Bean.getResult() == 1){
                    Intent intent = new Intent(SearchShopConsequenceActivity.this, CommodityDetailsActivity.class);
                    intent.putExtra("Url", h5Bean.getIndexUrl());
                    intent.putExtra("isShopping", 2);
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(SearchShopConsequenceActivity.this, ShopDetailsActivity.class);
                    intent.putExtra("httpUrl", h5Bean.getIndexUrl());
                    intent.putExtra("isShopping", 2);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
