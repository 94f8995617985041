/*
 * Shows every association in a BridgeWebView page and opens AssociationActivity when the page
 * reports a chosen society. onCreate sets the layout, binds the views, hides the publish button,
 * loads the page, turns on DOM and database storage and registers the GiveNativeSocietyId bridge
 * handler. The return button only finishes the activity.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.telvolor.smhd.R;
import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.model.GroupDetailsBean;

/**
 * describe 全部协会
 */

public class AllAssociationActivity extends AppCompatActivity {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.outXieHui_btn)
    ImageView outXieHuiBtn;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.group_purchase_webview)
    BridgeWebView groupPurchaseWebview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_association);
        // Must come after setContentView, because the bound views are looked up in the content
        // that was just set.
        ButterKnife.bind(this);
        //隐藏发布按钮
        toolePublish.setVisibility(View.GONE);
        tooleTitleName.setText("全部协会");
        // Messages the page sends without a handler name go to this default handler.
        groupPurchaseWebview.setDefaultHandler(new DefaultHandler());
        // 加载全部协会网页
        groupPurchaseWebview.loadUrl("https://www.community-portal.example/AppPage/AllSociety.html");
        WebSettings webSetting = groupPurchaseWebview.getSettings();
        //开启DOM存储
        webSetting.setDomStorageEnabled(true);
        //开启数据库存储
        webSetting.setDatabaseEnabled(true);
        // setMixedContentMode exists only from API 21, so older devices keep the WebView's default
        // behaviour.
        if (Build.VERSION.SDK_INT >= 21) {
            webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        /**
         *   获得子页传的值:id 名称
         */
        groupPurchaseWebview.registerHandler("GiveNativeSocietyId", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The page sends JSON holding the society id as a string together with the society
                // name.
                GroupDetailsBean groupDetailsBean = GsonUtils.GsonToBean(data, GroupDetailsBean.class);
                String societyId = groupDetailsBean.getSocietyId();
                String societyName = groupDetailsBean.getSocietyName();
                //根据以上条件跳协会详情:
                Intent intent = new Intent(AllAssociationActivity.this, AssociationActivity.class);
                // parseInt needs a plain decimal string such as "12"; any other value throws
                // NumberFormatException inside the handler, and no activity is started.
                intent.putExtra("SocietyId", Integer.parseInt(societyId));
                intent.putExtra("SocietyName", societyName);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        finish();
    }
}
