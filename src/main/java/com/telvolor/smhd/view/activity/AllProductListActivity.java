/*
 * Opens a JS-bridge WebView on the page path taken from the passed GroupDetailsBean, prefixed with
 * a fixed host. The page can close the screen by calling the GoToBackFunction handler.
 */
package com.telvolor.smhd.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.GroupDetailsBean;

/**
 * All products of a group buy: the H5 list page named by the url of the GroupDetailsBean that
 * GroupGoodsDetailsActivity passes, on the same host as that detail page.
 */
public class AllProductListActivity extends AppCompatActivity {

    @BindView(R.id.group_purchase_webview)
    BridgeWebView groupPurchaseWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the group goods details layout, which holds group_purchase_webview.
        setContentView(R.layout.activity_group_goods_details);
        ButterKnife.bind(this);

        // The extra is required: without it groupDetailsBean is null and getUrl fails before the
        // page loads.
        GroupDetailsBean groupDetailsBean = (GroupDetailsBean) getIntent().getSerializableExtra("GroupDetailsBean");
        groupPurchaseWebview.setDefaultHandler(new DefaultHandler());
        groupPurchaseWebview.loadUrl("http://app.shop.example/" + groupDetailsBean.getUrl());
        WebSettings settings = groupPurchaseWebview.getSettings();
        // DOM storage and the web database are turned on for the page's scripts.
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // Mixed content mode exists only from Lollipop, so older devices skip this call.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // The page calls this handler to go back, and the data it sends is ignored.
        groupPurchaseWebview.registerHandler("GoToBackFunction", (data, function) -> finish());
    }
}
