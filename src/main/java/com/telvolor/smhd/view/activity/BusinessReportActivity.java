/*
 * Shows a JS-bridge web page whose address is a fixed base plus the launching intent's "Url"
 * extra, and lets that page close the screen and pick one image for a file input. When the page
 * asks for a file, the chrome client stores the page's callback in mUploadMessage and opens the
 * gallery picker under request code 188. onActivityResult then reads the selection, turns the
 * first path into a file Uri and hands it back through that callback. It also clears the shared
 * lists, so the next pick starts empty. A bridge message named GoToBackFunction finishes the
 * activity.
 */
package com.telvolor.smhd.view.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.ToolUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class BusinessReportActivity extends AppCompatActivity {

    @BindView(R.id.shop_detalis_webview)
    BridgeWebView shopDetalisWebview;
    /**
     * Kept from onCreate so UpDateImages can set the mixed-content mode again on the same settings
     * object.
     */
    private WebSettings settings;
    /**
     * Set in onShowFileChooser and reset to null once a value has been delivered to the page.
     */
    private ValueCallback<Uri[]> mUploadMessage;//接受上传文件的消息
    private int chooseMode;//附件上传模式
    private PictureSelectionModel pictureSelectionModel;
    private File cameraFile;
    private ClipboardManager clipboardManager;
    private Uri result;
    /**
     * Passed to the picker as the preselected media and replaced by the picker's result; cleared
     * after each result.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Collects the selected paths during one result and is cleared at its end; only index 0 is
     * read.
     */
    List<String> listpath = new ArrayList<>();
    public BusinessReportActivity() {
        // Set in the constructor because the picker reads it when it opens.
        chooseMode = PictureMimeType.ofImage();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_report);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        String url = intent.getStringExtra("Url");
        shopDetalisWebview.setDefaultHandler(new DefaultHandler());
        // If the "Url" extra is absent, string concatenation puts the text null into the address.
        shopDetalisWebview.loadUrl("http://app.community.example/" + url);
        settings = shopDetalisWebview.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {/*判断系统版本号*/
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Both calls come after settings is assigned, because UpDateImages uses it.
        isClick();
        UpDateImages();
    }

    private void isClick() {
         // The handler ignores both the data and the callback function, so the page gets no reply
         // before the activity finishes.
         shopDetalisWebview.registerHandler("GoToBackFunction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }
        });
    }

    private void UpDateImages() {
        shopDetalisWebview.setWebChromeClient(new WebChromeClient() {
            // These overloads have empty bodies; onShowFileChooser below is the only override here
            // that opens a picker.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {

            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {

            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mUploadMessage = filePathCallback;
                // Allows at most one image and requires none. selectionMedia(selectList)
                // preselects whatever the list holds, and the list is empty after a completed
                // result.
                pictureSelectionModel = PictureSelector.create(BusinessReportActivity.this)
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

                // Returning true tells the WebView that this client will answer filePathCallback
                // itself.
                return true;
            }


        });
        if (Build.VERSION.SDK_INT >= 21) {/*判断系统版本号*/
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 matches the code passed to forResult in onShowFileChooser.
        if (188 == requestCode) {//图库选择
            selectList = PictureSelector.obtainMultipleResult(data);
            // When the helper reports an empty selection, the page is answered with null and the
            // stored callback is dropped.
            if (!ToolUtils.isNotEmptyForList(selectList)) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                return;
            }
            result = null;
            if (selectList.size() > 0) {
                String Path;
                for (int i = 0; i < selectList.size(); i++) {
                    Path = selectList.get(i).getPath();
                    listpath.add(Path);
                }
                cameraFile = new File(listpath.get(0));
                //将图片转换为Uri 语句时将类型更改
                result = Uri.fromFile(cameraFile);
            }
            if (result != null) {
                mUploadMessage.onReceiveValue(new Uri[]{result});
                mUploadMessage = null;
            }
            // Clearing both lists here keeps the next chooser from preselecting or reusing the old
            // path.
            selectList.clear();
            listpath.clear();
        }
    }

}
