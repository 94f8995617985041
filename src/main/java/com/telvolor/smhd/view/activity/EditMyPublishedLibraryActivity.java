/*
 * Hosts a web page for editing a community library book listing and links it to native code. The
 * page loads in a BridgeWebView, with the book id from the launching Intent and the stored user
 * id. When the page opens a file chooser, a gallery picker starts, and onActivityResult hands the
 * chosen image files back to the page's pending callback. When the page calls the
 * ComLibraryEditFun bridge handler with JSON, the fields are checked and sent through the
 * presenter. The presenter's success or error callbacks then close the loading dialog and either
 * finish the screen or show a failure toast.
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
import android.util.Log;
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
import com.telvolor.smhd.model.UpDateLibraryEditBean;
import com.telvolor.smhd.presenter.CommunityLibraryPresenter;
import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.telvolor.smhd.tools.DensityUtil;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.LoadingDialog;
import com.telvolor.smhd.tools.SPUtils;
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

/**
 * Acts as its own IMvpView, so CommunityLibraryPresenter reports the update result to
 * callBackSuccess and callBackError.
 */
public class EditMyPublishedLibraryActivity extends BaseActivity<CommunityLibraryPresenter, Object> implements IMvpView<Object> {
    //声明WebView
    @BindView(R.id.hous_update)
    BridgeWebView hous_update;
    private WebSettings settings;
    //自定义WebChrome类
    FileChooserWebChromeClient fileChooserWebChromeClient;
    private File cameraFile;
    private int communityBookId;
    private UpDateLibraryEditBean upDateLibraryEditBean;
    //剪切板
    private ClipboardManager clipboardManager;
    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;

    private Uri result;
    /**
     * Pending page callback from onShowFileChooser, held until onActivityResult answers it. It is
     * set back to null after each answer, so a request is answered only once.
     */
    private ValueCallback<Uri[]> mUploadMessage;

    protected String[] needPermissions = {
            Manifest.permission.CAMERA,
    };
    private PictureSelectionModel pictureSelectionModel;
    /**
     * Restricts the gallery to images.
     */
    private int chooseMode = PictureMimeType.ofImage();

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Defaults to 0 when the Intent carries no CommunityBookId. This value only goes into the
        // page URL; the id sent to the server comes from the page's JSON.
        communityBookId = getIntent().getIntExtra("CommunityBookId", 0);
        mTooleTitleName.setText("编辑小区图书馆");
        // The native publish button is hidden because the page starts publishing itself, through
        // the ComLibraryEditFun bridge handler.
        mToolePublish.setVisibility(View.GONE);
        dialog = new LoadingDialog(this, R.layout.view_tips_loading);
        // The dialog cannot be dismissed by the user. Only the callbacks close it: success with
        // tag 1 or 2 and flag 3, or a failed request.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        initPage();
        isClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the analytics session for this screen, paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_tushu_layout;
    }

    @Override
    public float getSizeInDp() {
        return 667f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    private void initPage() {
        hous_update.setDefaultHandler(new DefaultHandler());
        // The book id and the user id from SPUtils go in as query parameters, so the page can load
        // the listing being edited.
        hous_update.loadUrl("https://www.library-portal.example/AppPage/ComLibraryEdit.html?CommunityBookId="+communityBookId+"&UserId=" + SPUtils.getInstance().getInt("UserID"));
        settings = hous_update.getSettings();
        // DOM storage and the web database are enabled so the page's script can use them.
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {//版本判断
            // 0 is WebSettings.MIXED_CONTENT_ALWAYS_ALLOW, which lets HTTP resources load inside
            // an HTTPS page. The setter needs API 21, hence the version check.
            settings.setMixedContentMode(0);
        }
        UpDateImages();


    }

    /**
     * 上传图片
     */
    private void UpDateImages() {
        // Replaces the WebView's chrome client so that file inputs on the page open the native
        // gallery picker.
        hous_update.setWebChromeClient(new WebChromeClient() {

            //For Android < 3.0
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
            }

            //For Android >=3.0
            public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            }

            //For Android >=4.1
            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {

                // If isNeedCheck is false, permissions are requested instead and the page's
                // callback is answered with null, so that chooser request gets no files.
                if (CheckpermissionsUtils.getInstance(EditMyPublishedLibraryActivity.this).isNeedCheck()) {
                    // Stored so onActivityResult can answer the page once the user has picked
                    // images.
                    mUploadMessage = filePathCallback;


                    // Opens an image gallery that allows 1 to 9 picks. Request code 188 routes the
                    // result to onActivityResult. selectList is cleared after each result, so no
                    // images are preselected.
                    PictureSelector.create(EditMyPublishedLibraryActivity.this)
                            .openGallery(chooseMode)
                            .theme(R.style.picture_WeChat_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(9)// 最大图片选择数量 int
                            .minSelectNum(1)// 最小选择数量 int
                            .imageSpanCount(3)// 每行显示个数 int
                            .isZoomAnim(true)
                            .enableCrop(false)
                            .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                            .isWeChatStyle(true)
                            .isPreviewImage(true)// 是否可预览图片 true or false
                            .compress(true)// 是否压缩 true or false
                            .synOrAsy(true)//同步true或异步false 压缩 默认同步
                            .glideOverride(110, 110)// int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                            .selectionData(selectList)// 是否传入已选图片 List<LocalMedia> list
                            .minimumCompressSize(2048)// 小于该大小(kb)的图片不压缩
                            .previewImage(true)
                            .hideBottomControls(false)
                            .forResult(188);// 结果回调activity方法onActivityResult code
                } else {
                    CheckpermissionsUtils.getInstance(EditMyPublishedLibraryActivity.this).checkPermissions(needPermissions);
                    filePathCallback.onReceiveValue(null);
                }


                // Returning true tells the WebView the chooser is handled here. The callback must
                // therefore be answered, either in onActivityResult or with null in the permission
                // branch.
                return true;
            }
        });
        if (Build.VERSION.SDK_INT >= 21) {//版本判断
            settings.setMixedContentMode(0);
        }
    }

    private void isClick() {


        // The page calls this handler with the form as JSON, which is parsed into
        // UpDateLibraryEditBean and published. The CallBackFunction is never invoked, so the page
        // gets no reply through the bridge.
        hous_update.registerHandler("ComLibraryEditFun", new BridgeHandler() {

            @Override
            public void handler(String data, CallBackFunction function) {
                upDateLibraryEditBean = GsonUtils.GsonToBean(data, UpDateLibraryEditBean.class);
                publishBook();
            }
        });

    }


    @Override
    protected void createPresenter() {
        mPresenter = new CommunityLibraryPresenter();
    }

    @OnClick({R.id.return_btn, R.id.toole_publish})
    public void onClick(View view) {

        switch (view.getId()) {
            // Back closes the screen without sending anything.
            case R.id.return_btn: //返回
                finish();
                break;
            case R.id.toole_publish:

                break;
        }


    }


    /**
     * Picker results and their compressed paths. Both are reused across picks and cleared after
     * each pick is delivered.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    List<String> listpath = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (188 == requestCode) {
            // Reads the chosen media out of the picker's result Intent.
            selectList = PictureSelector.obtainMultipleResult(data);
            if (ToolUtils.isNotEmptyForList(selectList)) {
                result = null;
                if (selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        // Uses compressed paths because compression is enabled in the picker
                        // configuration.
                        String Path = selectList.get(i).getCompressPath();
                        listpath.add(Path);
                    }
                    // result is built from the first path only, as a marker that at least one file
                    // was chosen; all paths are converted below. For example, three picked images
                    // give three entries in listpath, and the page receives a three-element Uri
                    // array.
                    cameraFile = new File(listpath.get(0));
                    result = Uri.fromFile(cameraFile);
                }

                if (result != null) {
                    Uri[] results = new Uri[listpath.size()];
                    for (int i = 0; i < listpath.size(); i++) {
                        results[i] = Uri.fromFile(new File(listpath.get(i)));
                    }
                    mUploadMessage.onReceiveValue(results);
                    mUploadMessage = null;
                }
                // Clearing both lists keeps paths from this pick out of the next one.
                selectList.clear();
                listpath.clear();

            }
            // Reached when nothing was picked or delivered. Answering null releases the page's
            // pending chooser request with no files.
            if (mUploadMessage != null) {
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            }


        }
    }

    /**
     * Photos value sent to the server, set in publishBook.
     */
    private String ImageString = "";

    private LoadingDialog dialog;

    private void publishBook() {
        String communityBookTitle = upDateLibraryEditBean.getCommunityBookTitle();
        String comBookIntroduction = upDateLibraryEditBean.getComBookIntroduction();
        String minBorrowDays = upDateLibraryEditBean.getMinBorrowDays();
        String photos = upDateLibraryEditBean.getPhotos();
        String price = upDateLibraryEditBean.getPrice();
        String bookCategoryCode = upDateLibraryEditBean.getBookCategoryCode();
        // This local id comes from the page's JSON and shadows the field read from the Intent; it
        // is the one sent.
        int communityBookId = upDateLibraryEditBean.getCommunityBookId();

        // A photos value of two characters or fewer, such as "[]", is replaced with the marker
        // "no". Longer values are sent unchanged.
        if (photos.length() > 2) {
            ImageString = photos;
        } else {
            ImageString = "no";
        }

        // Checks introduction, title, price and minimum borrow days in that order, then the
        // category code. The first failing check shows the same prompt and nothing is sent.
        if (!TextUtils.isEmpty(comBookIntroduction)) {
            if (!TextUtils.isEmpty(communityBookTitle)) {
                if (!TextUtils.isEmpty(price)) {
                    if (!TextUtils.isEmpty(minBorrowDays)) {
                        if (!TextUtils.isEmpty(String.valueOf(bookCategoryCode))) {
                            // The dialog is shown before the request and set to 180 dp wide. It
                            // stays up until a presenter callback closes it.
                            dialog.show();
                            dialog.getWindow().setLayout(DensityUtil.dip2px(EditMyPublishedLibraryActivity.this, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
                            Map<String, Object> stringObjectMap = new HashMap<>();

                            stringObjectMap.put("CommunityBookTitle", communityBookTitle);
                            stringObjectMap.put("Price", price);
                            stringObjectMap.put("ComBookIntroduction", comBookIntroduction);
                            stringObjectMap.put("CommunityBookId", communityBookId);
                            stringObjectMap.put("Photos", ImageString);
                            stringObjectMap.put("MinBorrowDays", minBorrowDays);
                            stringObjectMap.put("BookCategoryCode", bookCategoryCode);
                            // The map returned by MD5Utils.postObjectMap, not the raw field map,
                            // is what gets logged and sent. Flag 3 is the value callBackSuccess
                            // checks for.
                            Map<String, Object> stringObjectMap1 = MD5Utils.postObjectMap(stringObjectMap);
                            Log.e("stringObjectMap", stringObjectMap1.toString());
                            mPresenter.getCommunityLibraryBookUpDate(stringObjectMap1, 3);

                        } else {
                            ToolUtils.getToast(EditMyPublishedLibraryActivity.this, "请完善发布信息");
                        }

                    } else {
                        ToolUtils.getToast(EditMyPublishedLibraryActivity.this, "请完善发布信息");
                    }
                } else {
                    ToolUtils.getToast(EditMyPublishedLibraryActivity.this, "请完善发布信息");
                }
            } else {
                ToolUtils.getToast(EditMyPublishedLibraryActivity.this, "请完善发布信息");
            }
        } else {
            ToolUtils.getToast(EditMyPublishedLibraryActivity.this, "请完善发布信息");
        }


    }


    //回调
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 with flag 3 is handled as success: the dialog closes, the screen finishes and a
        // centered custom toast appears. finish() only schedules teardown, so viewToast still
        // runs. Any tag and flag pair other than the two handled here does nothing and leaves the
        // dialog open.
        if (tag == 1 && flag == 3) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            finish();
          viewToast();

        } else if (tag == 2 && flag == 3) {
            // Tag 2 with flag 3 is handled as a failure. The dialog closes and the screen stays
            // open, so the page can be submitted again.
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            ToolUtils.getToast(EditMyPublishedLibraryActivity.this, "发布失败");

        }
    }
    /**
     * Shows the custom toast_layout view centered on screen, with Toast's default duration.
     */
    public void viewToast(){
        Toast toast = new Toast(EditMyPublishedLibraryActivity.this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.toast_layout, null);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Every request error closes the dialog and shows the failure prompt, leaving the page
        // open for another try.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ToolUtils.getToast(EditMyPublishedLibraryActivity.this, "发布失败");
    }
}
