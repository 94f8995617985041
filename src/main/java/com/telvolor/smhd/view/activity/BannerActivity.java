/*
 * Shows a web page, whose address comes in the "Url" intent extra, inside a bridge web view under
 * a title bar set to "详情" with the publish button hidden. initData loads the page and then
 * initWebView applies the view's settings and its page and chrome clients. When the page asks for
 * a fullscreen custom view, usually a video, the chrome client swaps the page layout for a
 * landscape fullscreen container and raises mIsShowVideo. onBackPressed reads that flag to decide
 * whether a back press moves the page back. The lifecycle methods pause and resume the web view
 * and finally tear it down.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.WebViewUtils;
import com.telvolor.smhd.view.IMvpView;

public class BannerActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.wv_web)
    BridgeWebView wvWeb;
    @BindView(R.id.pb_web_progress)
    ProgressBar pbWebProgress;
    @BindView(R.id.rl_warning_network)
    RelativeLayout rlWarningNetwork;
    @BindView(R.id.fl_web)
    FrameLayout flWeb;
    @BindView(R.id.ll_web)
    LinearLayout llWeb;
    @BindView(R.id.fl_web_video_container)
    FrameLayout flWebVideoContainer;

    /**
     * True while a page video is fullscreen and for 800 ms after it closes; while it is true, a
     * back press only clears it instead of stepping back in page history.
     */
    private boolean mIsShowVideo = false;

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_banner;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

    }

    @Override
    public void callBackError(Object o, Object o2, int tag) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Turns on hardware acceleration for the whole window, which WebView video playback and
        // its fullscreen view rely on.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
        toolePublish.setVisibility(View.GONE);
        tooleTitleName.setText("详情");
        // A missing extra gives null here.
        String url = getIntent().getStringExtra("Url");

        wvWeb.setDefaultHandler(new DefaultHandler());
        wvWeb.loadUrl(url);

        initWebView();
    }

    @Override
    protected void onResume() {
        if (wvWeb != null)
            wvWeb.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (wvWeb != null)
            wvWeb.onPause();
    }

    @Override
    protected void onDestroy() {
        if (wvWeb != null) {
            // Blanking the page first stops the old page's scripts and media before the view is
            // detached and destroyed. The field is then nulled so the guarded calls in onResume
            // and onPause skip it.
            wvWeb.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            // The web view must be out of the view hierarchy before destroy is called on it.
            flWeb.removeView(wvWeb);
            wvWeb.clearHistory();

            wvWeb.destroy();
            wvWeb = null;
        }
        super.onDestroy();
    }
    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // Example: leaving a fullscreen video and pressing back within 800 ms finds mIsShowVideo
        // still true, so the page stays where it is and only the flag is cleared; the next press
        // goes back normally. With no page history the screen closes.
        if (wvWeb.canGoBack()) {
            if(!mIsShowVideo)
                wvWeb.goBack();
            mIsShowVideo = false;
        } else {
            finish();
        }
    }
    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        WebSettings settings = wvWeb.getSettings();

        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);    //dom缓存
        settings.setAllowFileAccess(true);  //允许系统层级的文件存取操作
        settings.setJavaScriptEnabled(true);    //js运行
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);    //默认的缓存模式
        settings.setSavePassword(false);    //关闭密码保存提醒

        settings.setSupportZoom(true); // 支持缩放(适配到当前屏幕)
        settings.setBuiltInZoomControls(true); // 设置支持缩放
        settings.setDisplayZoomControls(false);
        settings.setUseWideViewPort(true);    //将图片调整到适合webview的大小
        settings.setLoadWithOverviewMode(true);   // 缩放至屏幕的大小
        // Pages see the default user agent with " Fantasy" appended.
        settings.setUserAgentString(settings.getUserAgentString() + " Fantasy");

        settings.setGeolocationEnabled(true);//启用地理定位
        // getDir returns the app-private "database" directory, creating it if needed, and its path
        // is where geolocation permissions are stored.
        String dir = this.getApplicationContext().getDir("database", MODE_PRIVATE).getPath();
        settings.setGeolocationDatabasePath(dir);//设置定位的数据库路径

        // setMixedContentMode only exists from API 21 on, hence the version check.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);//5.0以上允许加载http和https混合的页面

        WebViewUtils.removeJavascriptInterfaces(wvWeb);

        // Both overrides only defer to the defaults. With a client installed, link navigation
        // loads inside this web view rather than opening another app.
        wvWeb.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return super.shouldOverrideUrlLoading(webView, url);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

            }
        });
        wvWeb.setWebChromeClient(new WebChromeClient() {
            // The player view supplied by the page's fullscreen request goes into
            // flWebVideoContainer while the page layout is hidden. The orientation is forced to
            // landscape and the status bar is hidden.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                //  设置横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                //  隐藏掉标题栏
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                //  设置webview不可见，videoview可见
                llWeb.setVisibility(View.GONE);
                flWebVideoContainer.setVisibility(View.VISIBLE);
                //  将系统给我们创建的view添加给我们自定义的videoview里面去
                flWebVideoContainer.addView(view);

                // Set before returning so that onBackPressed knows a video is showing.
                mIsShowVideo = true;

                super.onShowCustomView(view, callback);
            }

            @Override
            public void onHideCustomView() {

                //  cancel掉横屏和隐藏掉标题栏操作
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                // 设置videoview不可见
                llWeb.setVisibility(View.VISIBLE);
                flWebVideoContainer.setVisibility(View.GONE);
                // Drops the player view so the next fullscreen request starts with an empty
                // container.
                flWebVideoContainer.removeAllViews();

                // The flag is cleared after 800 ms rather than at once, so a back press that
                // arrives right after the video closes does not also move the page back. The
                // Handler is created on the UI thread, so run executes there too.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mIsShowVideo = false;
                    }
                }, 800);

                super.onHideCustomView();
            }

        });

    }
}
