/*
 * Edits an existing pet-foster listing through a web page inside a BridgeWebView. initData reads
 * the listing id and prepares the loading dialog; initPage loads the page with the listing and
 * user ids and installs a chrome client that answers the page's file inputs with a native image
 * picker; isClick registers the bridge handler the page calls to submit. The handler parses the
 * page's JSON, and publishHouse checks it and posts it through the presenter; the callbacks then
 * dismiss the dialog and either close the screen with a custom toast or show a failure toast.
 * mUploadMessage is shared by onShowFileChooser, which stores it, and onActivityResult, which
 * answers and clears it.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.telvolor.smhd.model.UpDatePetBean;
import com.telvolor.smhd.presenter.PetFosterCarePresenter;
import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.telvolor.smhd.tools.DensityUtil;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.LoadingDialog;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.shuhao.webchromeclient.FileChooserWebChromeClient;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPetCareUpDateActivity extends BaseActivity<PetFosterCarePresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.hous_update)
    BridgeWebView hous_update;
    /*
     * Picturelibrary 的 相关参数
     * */
    private PictureSelectionModel pictureSelectionModel;
    /**
     * The picker offers images only.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * selectList is given to the picker as its preselection and then overwritten with the picked
     * result. listpath collects the compressed paths of one result. Both are cleared after each
     * delivery.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    List<String> listpath = new ArrayList<>();
    //选择返回的图片
    private File cameraFile;
    private ClipboardManager clipboardManager;
    private LoadingDialog dialog;
    private UpDatePetBean upDatePetBean;
    private int petFosterId;
    private String PhotosImage = "";
    /*
     * hous_update
     * */
    private WebSettings settings;
    FileChooserWebChromeClient fileChooserWebChromeClient;
    private Uri result;
    private ValueCallback<Uri[]> mUploadMessage;


    @Override
    protected int getLayout() {
        return R.layout.activity_my_pet_care_up_date;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        // Falls back to 0 if the intent carries no PetFosterId.
        petFosterId = intent.getIntExtra("PetFosterId", 0);
        mTooleTitleName.setText("编辑宠物寄养");
        mToolePublish.setVisibility(View.GONE);

        // The dialog cannot be closed by the back key or an outside touch, so only the callbacks
        // dismiss it.
        dialog = new LoadingDialog(this, R.layout.view_tips_loading);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        initPage();

        isClick();
    }


    /*
     * 初始化 webview的配置
     * */
    private void initPage() {
        //设置处理类

        hous_update.setDefaultHandler(new DefaultHandler());
        // The page receives the listing id and the stored user id as query parameters.
        hous_update.loadUrl("https://www.community-app.example/AppPage/PetCosterCareEdit.html?PetFosterId="+petFosterId+"&UserId="+SPUtils.getInstance().getInt("UserID"));

        settings = hous_update.getSettings();
        // DOM storage and the database API are turned on for the page's scripts. On API 21 and
        // above, compatibility mode lets some http content load inside an https page.
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);  // 混合内容兼容模式
        }
        UpDateImages();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void UpDateImages() {
        hous_update.setWebChromeClient(new WebChromeClient() {
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {

            }

            public void openFileChooser(ValueCallback uploadMsg, String acceptType) {

            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {

            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // When isNeedCheck returns true, the page's callback is kept and the gallery opens
                // with 1 to 9 compressed images. Otherwise permissions are requested and the page
                // gets null right away, so its file input is not left waiting.
                if (CheckpermissionsUtils.getInstance(MyPetCareUpDateActivity.this).isNeedCheck()) {  //检测权限,不需要检测则执行下面语句
                    mUploadMessage = filePathCallback;
                    PictureSelector.create(MyPetCareUpDateActivity.this)
                            .openGallery(chooseMode)
                            .theme(R.style.picture_WeChat_style)
                            .imageEngine(GlideEngine.createGlideEngine())//外部传入图片加载引擎
                            .maxSelectNum(9)
                            .minSelectNum(1)
                            .imageSpanCount(3)
                            .isZoomAnim(true)
                            .enableCrop(false)//是否裁剪
                            .setRequestedOrientation(-1)//横竖屏
                            .isWeChatStyle(true)
                            .isPreviewImage(true)//是否预览图片
                            .compress(true)//是否压缩
                            .synOrAsy(true)//异步或是同步
                            .glideOverride(110, 110)//glide加载图片大小
                            .selectionData(selectList)
                            .minimumCompressSize(2048)//小于多少压缩
                            .previewImage(true)//是否可预览图片
                            .hideBottomControls(false)//是否显示uCrop工具栏
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    CheckpermissionsUtils.getInstance(MyPetCareUpDateActivity.this).checkPermissions(needPermissions);
                    filePathCallback.onReceiveValue(null);
                }
                // Returning true tells the WebView that this client has taken over the chooser and
                // will answer the callback.
                return true;
            }
        });

        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);  // 混合内容兼容模式
        }
    }


    /*
     * item 监听
     * */
    private void isClick() {

        // The page has to call this exact handler name. The data is a JSON string. The callback
        // function is never invoked, so the page gets no reply.
        hous_update.registerHandler("PetCosterCareEditFun", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                upDatePetBean = GsonUtils.GsonToBean(data, UpDatePetBean.class);
                publishHouse();
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PetFosterCarePresenter();
    }


    // 选择图片所需的相机权限
    protected String[] needPermissions = {
            Manifest.permission.CAMERA,
    };

    /**
     * onActivityResult获得选择的图片结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or empty pick still answers the stored callback with null, so the page can
        // open its chooser again.
        if (PictureConfig.CHOOSE_REQUEST == requestCode) {
            selectList = PictureSelector.obtainMultipleResult(data);
            if (!ToolUtils.isNotEmptyForList(selectList)) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            } else {
                result = null;
                if (selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        // The compressed path is used because the picker was opened with
                        // compression turned on.
                        String Path = selectList.get(i).getCompressPath();
                        listpath.add(Path);
                    }
                    // result only records that at least one path exists. Picking 3 images, for
                    // example, gives a results array of 3 file URIs.
                    cameraFile = new File(listpath.get(0));
                    result = Uri.fromFile(cameraFile);
                }
                if (result != null) {
                    // Every picked image is delivered. The callback is then dropped so it is
                    // answered once per chooser.
                    Uri[] results = new Uri[listpath.size()];
                    for (int i = 0; i < listpath.size(); i++) {
                        results[i] = Uri.fromFile(new File(listpath.get(i)));
                    }
                    mUploadMessage.onReceiveValue(results);
                    mUploadMessage = null;
                }
                // Clearing these means the next chooser opens with no preselection and starts from
                // an empty path list.
                selectList.clear();
                listpath.clear();
            }
        }

    }

    @OnClick({R.id.return_btn, R.id.toole_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.toole_publish:
                break;
        }
    }


    /*
     * 发布
     * */
    private void publishHouse() {

        String Introduction = upDatePetBean.getPFIntroduction();
        String land_mark = upDatePetBean.getPetFosterTitle();
        String Price = upDatePetBean.getPrice();
        // This local variable shadows the field, so the id sent is the one reported by the page.
        int petFosterId = upDatePetBean.getPetFosterId();
        String photos = upDatePetBean.getPhotos();

        // A photos value of 2 characters or fewer is sent as the placeholder no.
        if (photos.length() > 2) {
            PhotosImage = photos;
        } else {
            PhotosImage = "no";
        }

        // If the introduction, title or price is empty, the method returns without showing the
        // dialog or sending anything.
        if (TextUtils.isEmpty(Introduction) || TextUtils.isEmpty(land_mark) || TextUtils.isEmpty(Price)) {
            return;
        }
        dialog.show();
        // The width is set after show, giving the dialog window a width of 180 dp.
        dialog.getWindow().setLayout(DensityUtil.dip2px(this, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PetFosterTitle", land_mark);
        hashMap.put("Price", Price);
        hashMap.put("PFIntroduction", Introduction);
        hashMap.put("PetFosterId", petFosterId);
        hashMap.put("Photos", PhotosImage);

        Map<String, Object> stringObjectMap = MD5Utils.postObjectMap(hashMap);
        // The request map is built with postObjectMap, and flag 1 marks it as the publish request
        // in the callback.
        mPresenter.getPublishUpDatas(stringObjectMap, 1);
    }


    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // tag 1 with flag 1 is a successful publish: the dialog is dismissed, the screen closes
        // and the custom toast is shown. tag 2 with flag 3 shows the failure toast.
        if (tag == 1 && flag == 1) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            finish();
            viewToast();
        } else if (tag == 2 && flag == 3) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            ToolUtils.getToast(this, "发布失败");

        }

    }

    /*
     * Toast 提示弹窗
     * */
    public void viewToast() {
        // Builds a toast from a custom layout, centered on the screen.
        Toast toast = new Toast(this);
        LayoutInflater inflater = (LayoutInflater) this
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.toast_layout, null);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Any error dismisses the loading dialog and reports that publishing failed.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ToolUtils.getToast(this, "发布失败");
    }


    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
