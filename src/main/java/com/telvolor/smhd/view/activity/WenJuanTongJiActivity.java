/*
 * Shows a remote web page for one questionnaire in a BridgeWebView. initData sets the toolbar,
 * reads the QuestionnaireId extra, loads the page with that id as a query parameter and turns on
 * storage and JavaScript. The back button closes the screen. A CommunityPresenter is created, but
 * nothing in this class issues a request, and its presenter callbacks are empty, so all content
 * comes from the web page.
 */
package com.telvolor.smhd.view.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.presenter.CommunityPresenter;
import com.telvolor.smhd.view.IMvpView;

public class WenJuanTongJiActivity extends BaseActivity<CommunityPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.wenjuan_mall)
    BridgeWebView wenjuanMall;

    @Override
    protected int getLayout() {
        return R.layout.activity_wen_juan_tong_ji;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("问卷详情");
        toolePublish.setVisibility(View.GONE);
        // Falls back to 0 when the extra is missing, and the page is then requested with an id of
        // 0.
        int QuestionnaireId = getIntent().getIntExtra("QuestionnaireId", 0);
        // The DefaultHandler answers JavaScript bridge messages that have no named handler.
        wenjuanMall.setDefaultHandler(new DefaultHandler());
        wenjuanMall.loadUrl("http://www.community-portal.example/PropertyCentre/phonePage/questiondata.html?QuestionnaireId=" + QuestionnaireId);

        WebSettings ws = wenjuanMall.getSettings();
        ws.setDomStorageEnabled(true);//开启本地DOM存储
        ws.setDatabaseEnabled(true);  //开启本地数据库
        // JavaScript must be on for the page's scripts and the bridge to run.
        ws.setJavaScriptEnabled(true);//启用js脚本
        //5.0以上开启混合模式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Lets a secure page load resources over a plain scheme. The version check is needed
            // because setMixedContentMode only exists from API 21.
            ws.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);  //5.0以上允许https加载http资源
        }

    }

    /**
     * Left empty; no request made from this class reports back here.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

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
    protected void createPresenter() {
        mPresenter = new CommunityPresenter();
    }


    /**
     * Called by the generated binding when the back button is clicked; the clicked view is not
     * needed.
     */
    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        finish();
    }
}
