/*
 * Shows a web page in a bridge-enabled WebView, built from the society id passed in the launching
 * intent, and opens FenZhiAssociatonActivity when the page asks for it. The page calls the
 * registered "GiveSocietyIdAndCode" handler with JSON; the handler reads a code from it and
 * forwards that code with the same society id. The presenter is created but its callbacks are left
 * empty, so no network result is handled here.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.model.GroupDetailsBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.view.IRegisterView;

public class EmbranchmentActivity extends BaseActivity<ActivityPresenter, Object> implements IRegisterView<Object> {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.group_purchase_webview)
    BridgeWebView groupPurchaseWebview;

    @Override
    protected int getLayout() {
        return R.layout.activity_embranchment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        toolePublish.setVisibility(View.GONE);
        tooleTitleName.setText("全部分支机构");
       // Falls back to 0 when the intent carries no "SocietyId", and that 0 still goes into the
       // page URL. The value is captured by the bridge handler below, so it must stay effectively
       // final.
       int  societyId = getIntent().getIntExtra("SocietyId",0);
        // Answers page messages sent without a handler name that matches a registered one.
        groupPurchaseWebview.setDefaultHandler(new DefaultHandler());
        groupPurchaseWebview.loadUrl("http://www.community.example/card.html?SocietyId=" + societyId);
        WebSettings webSettings = groupPurchaseWebview.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // setMixedContentMode exists only from API 21, so older devices keep the default
        // behaviour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        groupPurchaseWebview.registerHandler("GiveSocietyIdAndCode", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // The JSON from the page only supplies the code. GsonUtils turns it into a
                // GroupDetailsBean.
                GroupDetailsBean groupDetailsBean = GsonUtils.GsonToBean(data, GroupDetailsBean.class);
                Intent intent = new Intent(EmbranchmentActivity.this, FenZhiAssociatonActivity.class);
                // Forwards the id this activity was opened with, not any id in the page data.
                intent.putExtra("SocietyId", societyId);
                intent.putExtra("Code", groupDetailsBean.getCode());
                startActivity(intent);
            }
        });

    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int what, int type) {

    }

    @Override
    public void callBackError(Object call, Object msg, int type) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }


    /**
     * The back arrow closes the activity and returns to the previous screen.
     */
    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        finish();
    }
}
