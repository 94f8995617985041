/*
 * Shows a web page in a BridgeWebView under a fixed title and lets the page call back into the app
 * through a bridge handler named OpenAppRecruitPage. That handler receives JSON parsed into
 * EnListBean and does one of two things: an address starting with "http" is loaded in place under
 * the given title, and any other value is copied to the clipboard. Page file inputs are served by
 * an image picker. The page's callback is held in mUploadMessage until onActivityResult delivers
 * the picked file's Uri. After an in-place load the back action reloads the home page once before
 * the activity closes.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.EnListBean;
import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.ToolUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class SMSQAppActivity extends AppCompatActivity {
    @BindView(R.id.search_webview)
    BridgeWebView mWebView;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;

    //访问链接
    private String homeUrl = "http://www.community-app.example/AppPage/appPool.html";
    PopupWindow popupWindow;
    /**
     * Pending file-input callback from the page, kept between onShowFileChooser and
     * onActivityResult and cleared once a value is delivered.
     */
    private ValueCallback<Uri[]> mUploadMessage;
    private ClipboardManager clipboardManager;

    //返回时是否回到主页
    boolean isReturnHome = false;
    private PictureSelectionModel pictureSelectionModel;
    private Uri result;
    /**
     * Restricts the picker to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Permissions asked for when the file chooser cannot open the picker.
     */
    protected String[] needPermissions = {
            Manifest.permission.CAMERA
    };
    /**
     * Scratch lists filled from each picker result and cleared at the end of onActivityResult.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    List<String> listpath = new ArrayList<>();
    private File cameraFile;

    public static final String TAG = "SMSQAppActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smsq_app);
        ButterKnife.bind(this);
        titleName.setText("平台合作");
        initWebView();
    }

    private void initWebView() {
        //加载链接
        mWebView.loadUrl(homeUrl);
        //相关配置
        WebSettings webSettings = mWebView.getSettings();
        // JavaScript must be enabled for the bridge handlers and the page scripts to run.
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setJavaScriptEnabled(true);  //支持js

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // When isNeedCheck returns true the picker opens and the callback is saved;
                // otherwise permissions are requested and the page gets null at once so its input
                // is not left waiting.
                if (CheckpermissionsUtils.getInstance(SMSQAppActivity.this).isNeedCheck()) {
                    mUploadMessage = filePathCallback;
                    // Single image, compressed, with the previous selection preloaded; the result
                    // comes back to onActivityResult under request code 188.
                    PictureSelector.create(SMSQAppActivity.this)
                            .openGallery(chooseMode)
                            .theme(R.style.picture_WeChat_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(1)
                            .minSelectNum(0)
                            .imageSpanCount(3)
                            .isZoomAnim(true)
                            .enableCrop(false)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isWeChatStyle(true)
                            .isPreviewImage(true)
                            .compress(true)
                            .synOrAsy(true)
                            .glideOverride(110, 110)
                            .selectionData(selectList)
                            .minimumCompressSize(2048)
                            .previewImage(true)
                            .hideBottomControls(false)
                            .forResult(188);
                } else {
                    CheckpermissionsUtils.getInstance(SMSQAppActivity.this).checkPermissions(needPermissions);
                    filePathCallback.onReceiveValue(null);
                }
                // Returning true tells the WebView the app will answer filePathCallback itself.
                return true;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
            }
        });
        //5.0请加入
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        webViewRegisterHandler();
    }

    /**
     * 注册JS监听事件
     */
    private void webViewRegisterHandler() {
        // Despite its name, the url argument carries a JSON string that is parsed into EnListBean.
        mWebView.registerHandler("OpenAppRecruitPage", new BridgeHandler() {
            @Override
            public void handler(String url, CallBackFunction function) {
                Log.e(TAG, "OpenAppRecruitPage: " + url);
                // Set before the URL is checked, so even a rejected call makes the next back
                // action reload the home page.
                isReturnHome = true;
                Gson gson = new Gson();
                EnListBean enListBean = gson.fromJson(url, EnListBean.class);
                if (TextUtils.isEmpty(enListBean.getUrl())) {
                    ToolUtils.toast(SMSQAppActivity.this, "url不能为空");
                    return;
                }

                // The "http" prefix also matches https, so both load in place, while a value such
                // as a code or phone number is copied instead.
                if (enListBean.getUrl().startsWith("http")) {
                    titleName.setText(enListBean.getTitleName());
                    mWebView.loadUrl(enListBean.getUrl());
                } else {
                    // The clipboard service is fetched the first time it is needed and reused
                    // after that.
                    if (clipboardManager == null) {
                        clipboardManager = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                    }
                    ToolUtils.copyCut(clipboardManager, enListBean.getUrl());
                    ToolUtils.toast(SMSQAppActivity.this, "复制成功");
                }
            }
        });
    }

    /**
     * Convenience starter that needs only a Context and passes no extras.
     */
    public static void launcher(Context context) {
        Intent intent = new Intent(context, SMSQAppActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Example: after a bridge call loaded another page, the first back reloads the home page
        // and resets the flag, and a second back closes the activity.
        if (isReturnHome) {
            //返回主页
            titleName.setText("平台合作");
            mWebView.loadUrl(homeUrl);
            isReturnHome = false;
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        if (mWebView != null) {
            // Passing true also clears the cache's disk files, not just memory.
            mWebView.clearCache(true);
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (PictureConfig.CHOOSE_REQUEST == requestCode) {
            // An empty or missing selection cancels the page's input with null so it can be used
            // again.
            selectList = PictureSelector.obtainMultipleResult(data);
            if (!ToolUtils.isNotEmptyForList(selectList)) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                return;
            }
            result = null;
            // Every path is collected, but only the first becomes the Uri; the picker allows at
            // most one image.
            if (selectList.size() > 0) {
                for (int i = 0; i < selectList.size(); i++) {
                    String Path = selectList.get(i).getPath();
                    listpath.add(Path);
                }
                cameraFile = new File(listpath.get(0));
                result = Uri.fromFile(cameraFile);
            }
            if (result != null) {
                mUploadMessage.onReceiveValue(new Uri[]{result});
                mUploadMessage = null;

            }
            // Clearing both lists keeps the next picker run from preselecting or reusing this
            // file.
            selectList.clear();
            listpath.clear();

        }

    }
}
