/*
 * Shows the nationwide-mall sign-up page inside a BridgeWebView, under a title bar whose back
 * button closes the screen. onCreate binds the views and sets the title. It installs a
 * DefaultHandler for bridge messages and loads a fixed page. It then enables DOM storage and
 * database storage, plus mixed content on API 21 and above.
 */
package com.telvolor.smhd.view.activity;

import android.os.Build;
import android.os.Bundle;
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

/**
 * 全国商城入驻
 */

public class NationwideRecruitActivity extends AppCompatActivity {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.nationwideWebview)
    BridgeWebView nationwideWebview;

    private boolean isRetrueHome = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nationwide_recruit);
        ButterKnife.bind(this);

        titleName.setText("全国商城入驻");
        // DefaultHandler receives bridge messages from the page that name no registered handler.
        nationwideWebview.setDefaultHandler(new DefaultHandler());
        nationwideWebview.loadUrl("http://www.mall-portal.example/natMoveInto.html?state=1");
        WebSettings webSettings = nationwideWebview.getSettings();
        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        //开启 database storage API 功能
        webSettings.setDatabaseEnabled(true);
        //允许https与http混合内容
        if (Build.VERSION.SDK_INT >= 21) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        onBackPressed();
    }
}
