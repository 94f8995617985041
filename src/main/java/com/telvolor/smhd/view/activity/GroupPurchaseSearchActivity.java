/*
 * Shows the group-purchase search page in a JsBridge web view. The caller passes a relative url
 * under "UrlString", which is loaded under a fixed base address with DOM storage and the web
 * database enabled. The page can close the screen through GoToBackFunction or open a product
 * screen through GroupSearchGoToProductDetail. The presenter is created but this screen sends no
 * request, and its result callbacks do nothing.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebSettings;

import butterknife.BindView;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.model.GroupDetailsBean;
import com.telvolor.smhd.presenter.GroupPurchaseDetailsPresenter;
import com.telvolor.smhd.view.IMvpView;

public class GroupPurchaseSearchActivity extends BaseActivity<GroupPurchaseDetailsPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.group_purchase_webview)
    BridgeWebView groupPurchaseWebview;

    @Override
    protected int getLayout() {
        return R.layout.activity_group_purchase_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra yields null, which would be added to the address as the text "null".
        String urlString = getIntent().getStringExtra("UrlString");
        groupPurchaseWebview.setDefaultHandler(new DefaultHandler());

        groupPurchaseWebview.loadUrl("http://app.community.example/" + urlString);

        WebSettings webSettings = groupPurchaseWebview.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The call exists only from API 21. ALWAYS_ALLOW lets an https page load http
            // resources.
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        isClick();
    }



    @Override
    protected void createPresenter() {
        mPresenter = new GroupPurchaseDetailsPresenter();
    }

    /**
     * Handler names must match what the search page's script calls. Data is a JSON string parsed
     * into a GroupDetailsBean.
     */
    private void isClick() {
        // js调用本地点击事件
        groupPurchaseWebview.registerHandler("GoToBackFunction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Takes the normal back path rather than calling finish directly.
                onBackPressed();
            }
        });        //    js调用本地跳转商品详情页
        groupPurchaseWebview.registerHandler("GroupSearchGoToProductDetail", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                GroupDetailsBean detailsBean = GsonUtils.GsonToBean(data, GroupDetailsBean.class);
                Intent intent = new Intent(GroupPurchaseSearchActivity.this, GroupGoodsDetailsActivity.class);
                intent.putExtra("UrlString", detailsBean.getUrl());
                // Uses the same request code 1000 and UrlString key as the details screen.
                startActivityForResult(intent, 1000);
            }
        });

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
    public void callBackSuccess(Object o, int method, int tag) {

    }

    @Override
    public void callBackError(Object o, Object t1, int method) {

    }
}
