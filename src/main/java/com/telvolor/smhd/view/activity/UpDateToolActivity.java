/*
 * Loads a web page for editing one tool in a bridged WebView, keyed by the tool and user ids from
 * the launching intent. File inputs on the page go to the image picker, and the picked images come
 * back in onActivityResult (request code 188) as file Uris through the stored chooser callback.
 * When the page calls the "ComPoolHouseEditFun" bridge handler with JSON, the data is parsed,
 * validated, signed and sent through the presenter. The presenter's success callback (tag 1, flag
 * 2) or its error callback hides the loading dialog and reports the outcome. initPage must set the
 * settings field before UpDateImages runs, because UpDateImages reads it.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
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
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.UpDateToolBean;
import com.telvolor.smhd.presenter.ToolRoomPresenter;
import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.telvolor.smhd.tools.DensityUtil;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.LoadingDialog;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuhao.webchromeclient.FileChooserWebChromeClient;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpDateToolActivity extends BaseActivity<ToolRoomPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.hous_update)
    BridgeWebView hous_update;

    private File cameraFile;
    private WebSettings settings;
    /**
     * Photos value sent to the server; set to "no" when the page's photo string has two characters
     * or fewer.
     */
    private String ImageString;
    /**
     * Shown while the update request is pending; only the two presenter callbacks dismiss it.
     */
    private LoadingDialog dialog;
    /**
     * Both ids fall back to 0 when the intent lacks the extra, and both go into the page URL
     * query.
     */
    private int comToolsId;
    private int userId;
    /**
     * Requested through CheckpermissionsUtils when isNeedCheck() returns false, instead of opening
     * the picker.
     */
    protected String[] needPermissions = {
            Manifest.permission.CAMERA
    };
    private UpDateToolBean upDateToolBean;
    /**
     * Chooser callback held between onShowFileChooser and onActivityResult; nulled once a value is
     * delivered, so each request is answered only once.
     */
    private ValueCallback<Uri[]> mUploadMessage;
    private int chooseMode = PictureMimeType.ofImage();
    private Uri result;
    private ClipboardManager clipboardManager;
    private PictureSelectionModel pictureSelectionModel;
    FileChooserWebChromeClient fileChooserWebChromeClient;
    //图片集合
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Compressed paths gathered from one picker result; cleared at the end of onActivityResult so
     * results don't pile up.
     */
    List<String> listpath = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_up_date_tool;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTooleTitleName.setText("编辑");
        mToolePublish.setVisibility(View.GONE);
        Intent intent = getIntent();
        comToolsId = intent.getIntExtra("ComToolsId",0);
        userId = intent.getIntExtra("UserId",0);

        // Not cancelable by back press or outside touch, so the user waits for the request to
        // finish.
        dialog = new LoadingDialog(this, R.layout.view_tips_loading);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // initPage runs before isClick; both configure hous_update, and the bridge handler is
        // registered after the page load has started.
        initPage();
        isClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);// 统计时长

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initPage() {
        hous_update.setDefaultHandler(new DefaultHandler());
        hous_update.loadUrl("http://www.community.example/AppPage/ComPoolHouseEdit.html?ComToolsId=" + comToolsId+"&UserId="+userId);
        // Kept in a field because UpDateImages reads it later; that method would fail on a null
        // field if it ran before this line.
        settings = hous_update.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        UpDateImages();
    }

    //修改图片
    private void UpDateImages() {
        // The openFileChooser overloads are empty, so page file inputs are handled only by
        // onShowFileChooser.
        hous_update.setWebChromeClient(new WebChromeClient() {
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
            }

            public void openFileChooser(ValueCallback valueCallback,
                                        String acceptType) {
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback,
                                        String acceptType,
                                        String capture) {
            }

            @Override
            public boolean onShowFileChooser(WebView webView,
                                             ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {

                // When isNeedCheck() is true the picker opens; otherwise camera permission is
                // requested and the page gets a null answer, which the WebView treats as a
                // cancelled choice.
                if (CheckpermissionsUtils.getInstance(UpDateToolActivity.this).isNeedCheck()) {
                    // Stored so onActivityResult can answer this chooser request.
                    mUploadMessage = filePathCallback;
                    // Images only, 1 to 9 of them, compressed and uncropped, with the previous
                    // selection preselected; the result arrives in onActivityResult with request
                    // code 188.
                    PictureSelector.create(UpDateToolActivity.this)
                            .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                            .theme(R.style.picture_WeChat_style)//主题样式
                            .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                            .maxSelectNum(9)// 最大图片选择数量int
                            .minSelectNum(1)// 最小选择数量int
                            .imageSpanCount(3)// 每行显示个数int
                            .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                            .enableCrop(false)//是否裁剪
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//屏幕方向不限
                            .isWeChatStyle(true)//微信样式方式
                            .isPreviewImage(true)
                            .compress(true)//是否压缩
                            .synOrAsy(true)//同步执行或异步
                            .glideOverride(110, 110)
                            .selectionData(selectList)//已经选择的图片
                            .minimumCompressSize(2 * 1024)// 最小压缩大小
                            .previewImage(true)// 是否可预览图片true or false
                            .hideBottomControls(false)// 是否隐藏uCrop工具栏 true or false
                            .forResult(188);//结果回调码
                } else {
                    CheckpermissionsUtils.getInstance(UpDateToolActivity.this).checkPermissions(needPermissions);
                    filePathCallback.onReceiveValue(null);
                }
                // true tells the WebView that the activity handles the chooser and will invoke the
                // callback itself.
                return true;

            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }

    private void isClick() {
        // The page calls this name with the edited tool as JSON; each call triggers a new
        // validate-and-send pass.
        hous_update.registerHandler("ComPoolHouseEditFun", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                upDateToolBean = GsonUtils.GsonToBean(data, UpDateToolBean.class);
                getPublishToole();
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ToolRoomPresenter();

    }

    @OnClick({R.id.return_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
        }
    }

    /**
     * Checks detail, name, daily price and category in that order; the first empty one shows a
     * toast and returns before any request is sent.
     */
    private void getPublishToole() {
        String toolName = upDateToolBean.getToolsName();
        String toolsDetail = upDateToolBean.getToolsDetail();
        String toolsCategoryCode = upDateToolBean.getToolsCategoryCode();
        String unitPrice = upDateToolBean.getDailyPrice();
        String photos = upDateToolBean.getPhotos();
        // Only strings longer than two characters count as photos: "ab" sends "no", while "abc" is
        // sent unchanged.
        if (photos.length() > 2) {
            ImageString = photos;
        } else {
            ImageString = "no";
        }
        if (TextUtils.isEmpty(toolsDetail)) {
            ToolUtils.getToast(this, "请输入工具的介绍");
            return;
        }else if (TextUtils .isEmpty(toolName)){

            ToolUtils.getToast(this, "请输入工具的名字");
            return;
        }else if (TextUtils.isEmpty(unitPrice)){

            ToolUtils.getToast(this, "请输入工具凭租价格");
            return;
        }else if (TextUtils.isEmpty(toolsCategoryCode)){

            ToolUtils.getToast(this, "请输入工具的分类");
            return;
        }else {
            dialog.show();
            // The dialog width is fixed at 180 dp, converted to pixels for this screen, and its
            // height wraps its content.
            dialog.getWindow().setLayout(DensityUtil.dip2px(this, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
            HashMap<String, Object> map = new HashMap<>();
            map.put("ComToolsId", comToolsId);
            map.put("ToolsName", toolName);
            map.put("DailyPrice", unitPrice);
            map.put("ToolsCategoryCode", toolsCategoryCode);
            map.put("ToolsDetail", toolsDetail);
            map.put("Photos", ImageString);

            // The signed map returned by postObjectMap is what gets sent; the map built above is
            // only its input.
            Map<String, Object> paramMap = MD5Utils.postObjectMap(map);
            mPresenter.getUpDateTooles(paramMap, 2);
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Only tag 1 with flag 2 is acted on; any other combination leaves the dialog showing and
        // the activity open.
        if (tag == 1 && flag == 2) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // The toast still appears after finish() because the activity context is still valid
            // at this point.
            finish();
            ToolUtils.getToast(UpDateToolActivity.this,"修改成功");

        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // On failure the activity stays open, so the page can submit again.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ToolUtils.getToast(UpDateToolActivity.this,"修改失败");
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's request code is handled; other results pass to the superclass alone.
        if (188 == requestCode) {
            selectList = PictureSelector.obtainMultipleResult(data);
            // A null or empty selection is answered with null, so the page sees a cancelled
            // choice.
            if (!ToolUtils.isNotEmptyForList(selectList)) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                return;
            }
            result = null;
            // The loop collects each image's compressed path; the first path only serves to make
            // result non-null.
            if (selectList.size() > 0) {
                for (int i = 0; i < selectList.size(); i++) {

                    String Path = selectList.get(i).getCompressPath();
                    listpath.add(Path);
                }
                cameraFile = new File(listpath.get(0));
                result = Uri.fromFile(cameraFile);
            }
            if (result != null) {
                // With three images picked, results holds three file Uris in selection order.
                Uri[] results = new Uri[listpath.size()];
                for (int i = 0; i < listpath.size(); i++) {
                    results[i] = Uri.fromFile(new File(listpath.get(i)));
                }
                mUploadMessage.onReceiveValue(results);
                mUploadMessage = null;
            }
            // Both lists are cleared so the next chooser starts with nothing preselected and no
            // stale paths.
            selectList.clear();
            listpath.clear();
        }
    }

}
