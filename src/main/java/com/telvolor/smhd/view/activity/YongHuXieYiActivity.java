/*
 * Agreement screen. It sets the title, loads one fixed page into a JavaScript-bridge web view and
 * closes when the return button is tapped. The two overrides at the end choose height-based screen
 * sizing for this page.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.presenter.YongHuXieYiPresenter;
import com.telvolor.smhd.view.IRegisterView;

/**
 * 用户协议: shows the agreement page.
 */
public class YongHuXieYiActivity extends BaseActivity<YongHuXieYiPresenter, Object> implements IRegisterView<Object> {
    @BindView(R.id.xieyi_beidgeWebView)
    BridgeWebView xieyiBeidgeWebView;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;

    @Override
    protected int getLayout() {
        return R.layout.activity_yong_hu_xie_yi;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("用户协议");
        // DefaultHandler answers bridge calls from the page that name no registered handler; DOM
        // storage lets the page's scripts use localStorage and sessionStorage.
        xieyiBeidgeWebView.setDefaultHandler(new DefaultHandler());
        xieyiBeidgeWebView.getSettings().setDomStorageEnabled(true);
        xieyiBeidgeWebView.loadUrl("http://www.community-app.example/Agreement/systemUser.html");
    }

    @Override
    protected void createPresenter() {
        mPresenter = new YongHuXieYiPresenter();
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    /**
     * False here, together with 667 below, sizes this screen by its height against a design height
     * of 667 dp rather than by width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
