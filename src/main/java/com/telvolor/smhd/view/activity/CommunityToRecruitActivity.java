/*
 * Shows a store-entry sign-up web page in a BridgeWebView, with the title and the page chosen by
 * the "isShopType" intent extra.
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

/**
 * 社区商城入驻与全国商城入驻共用此页面，由 isShopType 区分
 */
public class CommunityToRecruitActivity extends AppCompatActivity {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    private BridgeWebView shoppingWebview;
    private boolean isRetrueHome = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_add);
        ButterKnife.bind(this);
        // The extra defaults to 0: 1 gives the community-store page, 2 the national-store page,
        // and any other value leaves both the title and the web view empty.
        int index = getIntent().getIntExtra("isShopType", 0);
        if (index == 1) {
            titleName.setText("社区商城入驻");
        } else if (index ==2) {
            titleName.setText("全国商城入驻");
        }
        shoppingWebview = (BridgeWebView) this.findViewById(R.id.shoppingWebview);
        // Messages from the page's script that name no registered handler go to this default
        // handler.
        shoppingWebview.setDefaultHandler(new DefaultHandler());
        if (index == 1) {
            shoppingWebview.loadUrl("http://www.shop-portal.example/ShopMoveInto.html?state=1");
        } else if (index ==2) {
            shoppingWebview.loadUrl("http://www.shop-portal.example/natMoveInto.html?state=1");
        }
        WebSettings webSettings = shoppingWebview.getSettings();
        // DOM storage and the database are enabled so the page's scripts can keep data locally.
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        //5.0以上开启混合模式加载
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets an https page load http resources; the setting exists only from API 21, hence
            // the version guard.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @OnClick({R.id.returnButton,R.id.titleName})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                // Back goes through onBackPressed so normal back handling closes the screen.
                onBackPressed();
                break;
        }
    }

}
