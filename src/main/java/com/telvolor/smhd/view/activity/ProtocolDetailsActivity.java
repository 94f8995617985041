/*
 * Shows an agreement page in a BridgeWebView, under a toolbar with a fixed title and a back
 * button. The "isSheTuan" extra decides which of two pages loads. The WebView is set up for DOM
 * storage, database storage and mixed content.
 */
package com.telvolor.smhd.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.telvolor.smhd.R;

public class ProtocolDetailsActivity extends AppCompatActivity {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.group_purchase_webview)
    BridgeWebView groupPurchaseWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_protocol_details);
        ButterKnife.bind(this);
        toolePublish.setVisibility(View.GONE);
        tooleTitleName.setText("协议");
        // A value of 1 loads the first page. A missing extra defaults to 0 and, like any value
        // other than 1, loads the second page.
        int isSheTuan = getIntent().getIntExtra("isSheTuan", 0);
        // DefaultHandler receives JS bridge messages that no named handler has claimed.
        groupPurchaseWebview.setDefaultHandler(new DefaultHandler());
        groupPurchaseWebview.loadUrl(isSheTuan==1 ? "http://www.community-app.example/Agreement/systemSheTuan.html" : "http://www.community-app.example/Agreement/systemPresident.html");
        WebSettings webSettings = groupPurchaseWebview.getSettings();
        //设置的这个参数应该和JS里面的localStorage有关系，H5页面的缓存之类的
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // The API level check is needed because setMixedContentMode only exists from API 21. Older
        // devices skip it and keep their default behaviour.
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        onBackPressed();
    }
}
