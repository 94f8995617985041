/*
 * Shows a JS-bridge page built from a fixed base address plus the intent's "Url" extra, with
 * JavaScript, DOM storage and database storage on. When the page opens a file input and
 * CheckpermissionsUtils' isNeedCheck returns true, the chrome client keeps the page callback and
 * opens a one-image gallery picker under request code 188. Otherwise it asks for the permissions
 * in needPermissions and answers the page with null at once. onActivityResult turns the first
 * selected path into a file Uri, answers the stored callback once and clears the lists. The
 * GoToBackFunction message acts like the back key.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BusinessReportsActivity extends AppCompatActivity {

    @BindView(R.id.search_webview)
    BridgeWebView searchWebview;
    private int chooseMode;//附件上传模式
    private PictureSelectionModel pictureSelectionModel;
    List<LocalMedia> selectList = new ArrayList<>();
    private ValueCallback<Uri[]> mUploadMessage;
    private File cameraFile;
    /**
     * Rebuilt on every result, so paths never carry over between picks.
     */
    private List<String> listpath;
    private Uri result;
    //所需動態申請的權限
    protected String[] needPermissions = {
            Manifest.permission.CAMERA
    };

    public BusinessReportsActivity() {
        chooseMode = PictureMimeType.ofImage();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_reports);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String url = intent.getStringExtra("Url");
        searchWebview.setDefaultHandler(new DefaultHandler());
        searchWebview.loadUrl("http://m.community.example/" + url);
        // A local variable, so these settings can be changed only inside onCreate.
        WebSettings settings = searchWebview.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setJavaScriptEnabled(true);
        searchWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // In this branch the reply to the page is deferred to onActivityResult. In the
                // else branch it is sent immediately.
                if (CheckpermissionsUtils.getInstance(BusinessReportsActivity.this).isNeedCheck()) {
                    mUploadMessage = filePathCallback;
                    pictureSelectionModel = PictureSelector.create(BusinessReportsActivity.this)
                            .openGallery(chooseMode)
                            .maxSelectNum(1)
                            .minSelectNum(0)
                            .imageSpanCount(3)
                            .isZoomAnim(true)
                            .enableCrop(false)
                            .compress(true)
                            .synOrAsy(true)
                            .glideOverride(160, 160)
                            .selectionMedia(selectList)
                            .minimumCompressSize(100);
                    pictureSelectionModel.forResult(188);
                } else {
                    CheckpermissionsUtils.getInstance(BusinessReportsActivity.this).checkPermissions(needPermissions);
                    // Answering null right away keeps the page's file input from being left
                    // waiting while permission is requested.
                    filePathCallback.onReceiveValue(null);
                }
                return true;
            }
        });
        if (Build.VERSION.SDK_INT >= 21) {//判断系统版本号
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        isClick();
    }

    private void isClick() {
        searchWebview.registerHandler("GoToBackFunction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Uses onBackPressed rather than finish, so the activity's back handling applies.
                onBackPressed();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (188 == requestCode) {//图库选择
            selectList = PictureSelector.obtainMultipleResult(data);
            listpath = new ArrayList<>();
            result = null;
            if (selectList.size() > 0) {
                String Path;
                for (int i = 0; i < selectList.size(); i++) {
                    Path = selectList.get(i).getPath();
                    // add(i, Path) on a fresh list appends in order, because i always equals the
                    // current size.
                    listpath.add(i, Path);
                }
                cameraFile = new File(listpath.get(0));
                //将图片转换为Uri 语句时将类型更改
                result = Uri.fromFile(cameraFile);
            }
            // Skips the reply when no request is pending. An empty pick sends null so the page
            // learns nothing was chosen.
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(result != null ? new Uri[]{result} : null);
                mUploadMessage = null;
            }
            // Cleared so the next picker opens with nothing preselected.
            selectList.clear();
            listpath.clear();
        }
    }
}
