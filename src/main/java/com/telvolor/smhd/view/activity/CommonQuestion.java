/*
 * Shows a fixed common-questions page in a JsBridge web view, under a title bar with a back
 * button. onCreate sets the layout, binds the views with ButterKnife, sets the title text and then
 * loads the page, in that order. launcher is the static entry point that starts the screen from a
 * given Context.
 */
package com.telvolor.smhd.view.activity;

import android.content.Context;
import android.content.Intent;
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
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.UpDateLibraryEditBean;
import com.telvolor.smhd.tools.LoadingDialog;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuhao.webchromeclient.FileChooserWebChromeClient;

import java.util.ArrayList;
import java.util.List;

public class CommonQuestion extends AppCompatActivity {


    public static final String TAG = "NationwideGoodsDetailActivity";

    @BindView(R.id.search_webview)
    BridgeWebView mWebView;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    FileChooserWebChromeClient fileChooserWebChromeClient;
    private int communityBookId;

    private LoadingDialog dialog;

    private UpDateLibraryEditBean upDateLibraryEditBean;

    List<LocalMedia> selectList = new ArrayList<>();
    List<String> listpath = new ArrayList<>();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smsq_app);
        // Must run before titleName is used on the next line, since ButterKnife fills the
        // annotated fields here.
        ButterKnife.bind(this);
        titleName.setText("常见问题");
        initWebView();
        webViewRegisterHandler();
    }

    private String GoodsH5 = "http://www.community-app.example/AppPage/question.html";
    private WebSettings settings;

    private void initWebView() {
        mWebView.loadUrl(GoodsH5);
        WebSettings settings = mWebView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        // JavaScript is switched on explicitly for this page, together with DOM storage and
        // database storage.
        settings.setJavaScriptEnabled(true);
        // 允许加载混合内容（https 页面中的 http 资源）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }


    }




    private void webViewRegisterHandler() {

    }


    /**
     * Builds a plain explicit intent with no extras, since the page address is fixed in this
     * class.
     */
    public static void launcher(Context context) {
        Intent intent = new Intent(context, CommonQuestion.class);
        context.startActivity(intent);
    }



    /**
     * The back arrow takes the same path as the system back key, which finishes this activity.
     */
    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        onBackPressed();
    }
}
