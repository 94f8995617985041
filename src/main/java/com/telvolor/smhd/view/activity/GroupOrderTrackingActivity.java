/*
 * Shows one group-buy order's progress page, loaded from a relative URL carried in the
 * GroupDetailsBean extra, and links it to native screens and to the photo picker. Bridge handlers
 * close the screen, open the review-progress screen, or finish with result code 1000. When the
 * page's file input asks for a file, the WebChromeClient hands the callback to getFild, which
 * opens a single-image gallery picker. onActivityResult then gives the page either the chosen
 * image's file URI or null, and mUploadMessage carries the callback between those two steps.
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
import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.model.GroupDetailsBean;
import com.telvolor.smhd.tools.ToolUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 团购---我的订单----订单进度
 */
public class GroupOrderTrackingActivity extends AppCompatActivity {
    /**
     * Restricts the gallery to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    private File cameraFile;
    private Uri result;
    private PictureSelectionModel pictureSelectionModel;
    /**
     * Holds the picks from the last picker result; it is also passed to the picker as preselected
     * media, which is why it is cleared after each result.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * File paths copied from selectList; only the first one becomes the upload.
     */
    List<String> listpath = new ArrayList<>();
    private WebSettings settings;
    /**
     * Pending web file-chooser callback: set in getFild, answered and set back to null in
     * onActivityResult.
     */
    private ValueCallback<Uri[]> mUploadMessage;
    private ClipboardManager clipboardManager;




    @BindView(R.id.group_purchase_webview)
    BridgeWebView groupPurchaseWebview;




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_order_tracking);
        ButterKnife.bind(this);

        // The extra must have been put as a Serializable GroupDetailsBean under the key
        // "GroupDetailsBean".
        GroupDetailsBean groupDetailsBean =(GroupDetailsBean) getIntent().getSerializableExtra("GroupDetailsBean");
        String url = groupDetailsBean.getUrl();

        groupPurchaseWebview.setDefaultHandler(new DefaultHandler());//默认
        // The bean's url is appended straight after the site root with no separator added, so it
        // is expected to be a relative path.
        groupPurchaseWebview.loadUrl("http://app.shop.example/" + url);

        // Kept in a field because UpDateImages reads it again.
        settings = groupPurchaseWebview.getSettings();
        settings.setDomStorageEnabled(true);// 可以读取html5数据
        settings.setDatabaseEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        isClick();
        // UpDateImages must run after settings has been assigned, since it uses that field.
        UpDateImages();

    }

    private void isClick() {
        /**
         * 点击返回键
         */
        groupPurchaseWebview.registerHandler("GoToBackFunction", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                finish();
            }
        });


        // Opens the review-progress screen with the parsed bean; no result is expected from it.
        groupPurchaseWebview.registerHandler("GroupAfterDetailGoToNextPage",new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                GroupDetailsBean groupDetailsBean = GsonUtils.GsonToBean(data, GroupDetailsBean.class);
                Intent intent = new Intent(GroupOrderTrackingActivity.this,GroupReviewProgressActivity.class);
                intent.putExtra("GroupDetailsBean",groupDetailsBean);
                startActivity(intent);
            }
        });

        groupPurchaseWebview.registerHandler("CompleteCallbackFunc",new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Returns the intent this screen was started with under result code 1000, the same
                // code GroupOrderHandlingActivity checks before it refreshes its page.
                Intent intent = getIntent();
                setResult(1000,intent);
                finish();
            }
        });
    }

    private void UpDateImages() {

        // Replaces the chrome client; of its callbacks, only onShowFileChooser does any work.
        groupPurchaseWebview.setWebChromeClient(new WebChromeClient() {
            // 旧式文件选择回调，不做处理
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
            }

            // Returning true tells WebView that the app will deliver the result through uploadMsg
            // later.
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uploadMsg,
                                             FileChooserParams fileChooserParams) {
                getFild(uploadMsg);
                return true;
            }
        });
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 188 is the request code that getFild passes to forResult.
        if (188 == requestCode) {
            selectList = PictureSelector.obtainMultipleResult(data);
            // When nothing was picked (for example, the picker was cancelled), the page gets null;
            // WebView needs onReceiveValue called once per request, or the file input will not
            // open again.
            if (!ToolUtils.isNotEmptyForList(selectList)) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                return;
            }
            result = null;
            // maxSelectNum(1) keeps the list to at most one item, so index 0 is the pick.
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
            // Clearing both lists stops the next picker session from starting with this pick
            // preselected and stops listpath from growing across requests.
            selectList.clear();
            listpath.clear();

        }
    }




    /**
     * The callback is stored before the picker opens so that onActivityResult can answer it.
     */
    private void getFild(final ValueCallback<Uri[]> uploadMsg) {
        // 保存回调，选图返回后交给网页
        mUploadMessage = uploadMsg;
        pictureSelectionModel = PictureSelector.create(this)
                .openGallery(chooseMode)
                // 最大选择数量
                .maxSelectNum(1)
                // 最小选择数量
                .minSelectNum(0)
                // 每行显示个数
                .imageSpanCount(3)
                // 图片列表点击 缩放效果
                .isZoomAnim(true)
                // 不裁剪
                .enableCrop(false)
                // 是否压缩 true or false
                .compress(true)
                // 同步true或异步false 压缩
                .synOrAsy(true)
                // glide 加载宽高，越小图片列表越不卡
                .glideOverride(160, 160)
                // 已选择的图片
                .selectionMedia(selectList)
                .minimumCompressSize(100);//小于多少kb的图片不压缩
        // Starts the picker; its result arrives in onActivityResult with request code 188.
        pictureSelectionModel.forResult(188);
    }




}
