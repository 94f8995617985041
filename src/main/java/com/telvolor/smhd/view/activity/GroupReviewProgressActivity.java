/*
 * Shows a review-progress web page from a plain AppCompatActivity, binding views with ButterKnife
 * directly rather than through a base class. It reads a GroupDetailsBean extra and loads its url
 * under a fixed base address with DOM storage and the web database enabled. The page can close the
 * screen through GoToBackFunction.
 */
package com.telvolor.smhd.view.activity;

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
import com.telvolor.smhd.model.GroupDetailsBean;

public class GroupReviewProgressActivity extends AppCompatActivity {

    @BindView(R.id.group_purchase_webview)
    BridgeWebView groupPurchaseWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_review_progress);

        // Binding must follow setContentView, because the web view is looked up in the layout just
        // set. Without it, groupPurchaseWebview stays null.
        ButterKnife.bind(this);

        // The caller must supply this extra, because the url is read from it without a check.
        GroupDetailsBean groupDetailsBean = (GroupDetailsBean) getIntent().getSerializableExtra("GroupDetailsBean");
        String url = groupDetailsBean.getUrl();
        groupPurchaseWebview.setDefaultHandler(new DefaultHandler());

        groupPurchaseWebview.loadUrl("http://app.community.example/" + url);

        WebSettings webSettings = groupPurchaseWebview.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        isClick();
    }

    private void isClick() {
        // js调用本地点击事件
        groupPurchaseWebview.registerHandler("GoToBackFunction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Closes the screen when the page asks to go back.
                finish();
            }
        });
    }
}
