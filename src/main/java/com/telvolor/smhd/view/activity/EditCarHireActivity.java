/*
 * Edits a car-rental listing shown in a bridged web page: the page is loaded with the rental id
 * from the intent and the stored user id, and its file inputs are served by a native multi-image
 * gallery. When the page calls the registered bridge handler with the form as JSON, the fields are
 * checked, passed through MD5Utils.postObjectMap and sent through the presenter. callBackSuccess
 * with i equal to 1 and flag 3 closes the screen and shows a toast, while callBackError shows a
 * failure message. The pending web file callback is kept in mUploadMessage between
 * onShowFileChooser and onActivityResult with request code 188.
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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import com.telvolor.smhd.model.UpDateCarHireBean;
import com.telvolor.smhd.presenter.PostedCarPresenter;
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

public class EditCarHireActivity extends BaseActivity<PostedCarPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.hous_update)
    BridgeWebView hous_update;
    /**
     * Permissions handed to the checker when the page's file chooser is opened before they are
     * granted.
     */
    protected String[] needPermissions = {
            Manifest.permission.CAMERA
    };
    FileChooserWebChromeClient fileChooserWebChromeClient;
    private Uri result;
    /**
     * Callback from the web view's file chooser; it has to be answered with the chosen URIs or
     * with null, and is set to null after each answer.
     */
    private ValueCallback<Uri[]> mUploadMessage;
    private ClipboardManager clipboardManager;
    private WebSettings settings;
    private PictureSelectionModel pictureSelectionModel;
    /**
     * The gallery is opened for images only.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Passed to the gallery as preselected data and cleared at the end of each handled selection,
     * so each chooser starts with nothing preselected.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Paths from one selection; cleared together with selectList.
     */
    List<String> listpath = new ArrayList<>();
    private File cameraFile;
    private UpDateCarHireBean upDateCarHireBean;
    /**
     * 0 when the intent carries no "carRentalId".
     */
    private int carRentalId;
    private LoadingDialog dialog;
    /**
     * Photos value sent with the update, set again from the page data on every submit.
     */
    private String ImageString;

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_car_hire;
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

    @Override
    protected void initData(Bundle savedInstanceState) {

        //参数赋值
        mTooleTitleName.setText("编辑汽车出租");
        Intent intent = getIntent();
        carRentalId = intent.getIntExtra("carRentalId", 0);

        mToolePublish.setVisibility(View.GONE);

        // The dialog can't be closed by back or an outside touch, so it stays until
        // callBackSuccess or callBackError dismisses it.
        dialog = new LoadingDialog(this, R.layout.view_tips_loading);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        // initPage loads the page and installs the chooser, then isClick registers the handler the
        // page calls to submit.
        initPage();


        isClick();

    }

    //加载页面
    private void initPage() {
        hous_update.setDefaultHandler(new DefaultHandler());
        // The query string appends the rental id from the intent and the user id stored in SPUtils
        // under "UserID".
        hous_update.loadUrl("http://community.example/AppPage/CarRentalEdit.html" + "?CarRentalId=" + carRentalId + "&UserId=" + SPUtils.getInstance().getInt("UserID"));

        settings = hous_update.getSettings();
        //设置获取本地数据
        settings.setDomStorageEnabled(true);
        // DOM storage and the database are turned on for the page's local data.
        settings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // Lets a secure page load insecure resources; the constant exists from API 21, hence
            // the version check.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        UpDateImages();
    }

    /*
     * 更新 图片
     * */
    private void UpDateImages() {

        // Replaces the chrome client so file inputs in the page open the picture gallery instead
        // of the system chooser.
        hous_update.setWebChromeClient(new WebChromeClient() {

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // When isNeedCheck is true the gallery opens and the callback is kept for
                // onActivityResult; otherwise the page gets null at once and a permission request
                // starts, so the user has to tap the file input again.
                if (CheckpermissionsUtils.getInstance(EditCarHireActivity.this).isNeedCheck()) {
                    mUploadMessage = filePathCallback;

                    // Allows 1 to 9 images with compression, and uses request code 188, which
                    // onActivityResult matches.
                    PictureSelector.create(EditCarHireActivity.this).openGallery(chooseMode)
                            .theme(R.style.picture_WeChat_style)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(9)
                            .minSelectNum(1)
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
                    filePathCallback.onReceiveValue(null);
                    CheckpermissionsUtils.getInstance(EditCarHireActivity.this).checkPermissions(needPermissions);
                }
                // Returning true tells the web view this code handles the chooser and will answer
                // the callback.
                return true;
            }

            // These overloads are not part of the public WebChromeClient API and do nothing; file
            // selection goes through onShowFileChooser.
            public void openFileChooser(ValueCallback uploadFile, String acceptType) {
                return;
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                return;
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback) {
                return;
            }
        });
        // Relies on settings having been assigned in initPage before this method is called.
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
    }


    /*
     * 网页的js方法
     * */
    private void isClick() {
        // The page calls "CarRentalEditFun" with the form as JSON; the bean is parsed and
        // submitted straight away.
        hous_update.registerHandler("CarRentalEditFun", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {

                upDateCarHireBean = GsonUtils.GsonToBean(data, UpDateCarHireBean.class);
                getPublishToole();
            }
        });
    }

    private void getPublishToole() {

        // Reads from the bean stored by the bridge handler, so this runs only after that handler
        // has parsed the page data.
        String carIntroduction = upDateCarHireBean.getCarIntroduction();
        String carPlate = upDateCarHireBean.getCarPlate();
        // This String from the page shadows the int field read from the intent, and it is the id
        // the request sends.
        String carRentalId = upDateCarHireBean.getCarRentalId();
        String carRentalName = upDateCarHireBean.getCarRentalName();
        int gearType = upDateCarHireBean.getGearType();
        String photos = upDateCarHireBean.getPhotos();
        String price = upDateCarHireBean.getPrice();
        int seatNumber = upDateCarHireBean.getSeatNumber();

        // A photos string longer than two characters is sent as is; one of length 2 or less is
        // replaced by "no".
        if (photos.length() > 2) {
            ImageString = photos;

        } else {
            ImageString = "no";

        }

        // carIntroduction, carRentalName and price must be non-empty, and any empty one shows the
        // same toast; carPlate is not checked.
        if (!TextUtils.isEmpty(carIntroduction)) {
            if (!TextUtils.isEmpty(carRentalName)) {
                if (!TextUtils.isEmpty(price)) {
                    if (!TextUtils.isEmpty(gearType + "")) {
                        if (!TextUtils.isEmpty(seatNumber + "")) {
                            // The dialog is shown before the request and dismissed in
                            // callBackSuccess or callBackError.
                            dialog.show();
                            Window window = dialog.getWindow();
                            // Width is fixed at 180 dp converted to pixels for the screen density;
                            // height wraps the content.
                            window.setLayout(DensityUtil.dip2px(this, 180f), ViewGroup.LayoutParams.WRAP_CONTENT);

                            // Keys are the field names sent to the server; Photos carries
                            // ImageString rather than the raw photos value.
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("CarRentalName", carRentalName);
                            map.put("Price", price);
                            map.put("CarPlate", carPlate);
                            map.put("GearType", gearType);
                            map.put("SeatNumber", seatNumber);
                            map.put("CarIntroduction", carIntroduction);
                            map.put("CarRentalId", carRentalId);
                            map.put("Photos", ImageString);


                            // The map returned by postObjectMap, not the one built above, is what
                            // the presenter sends.
                            Map<String, Object> stringObjectMap = MD5Utils.postObjectMap(map);
                            Log.e("stringObjectMaps", stringObjectMap.toString());

                            // Flag 3 is the value callBackSuccess checks before closing this
                            // screen.
                            mPresenter.getCarRentalUpDateDetails(stringObjectMap, 3);
                        } else {
                            ToolUtils.getToast(this, "请完善出租车辆的信息");
                        }
                    } else {
                        ToolUtils.getToast(this, "请完善出租车辆的信息");
                    }
                } else {
                    ToolUtils.getToast(this, "请完善出租车辆的信息");
                }
            } else {
                ToolUtils.getToast(this, "请完善出租车辆的信息");
            }
        } else {
            ToolUtils.getToast(this, "请完善出租车辆的信息");
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the gallery request started from the web chooser is handled here.
        if (188 == requestCode) {
            //获取选择的结果
            selectList = PictureSelector.obtainMultipleResult(data);

            // An empty selection answers the pending callback with null and releases it, so the
            // page is not left waiting.
            if (!ToolUtils.isNotEmptyForList(selectList)) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                return;
            }

            // result only marks that at least one path was read; the URIs sent to the page are
            // built below from every path.
            result = null;

            if (selectList.size() > 0) {

                for (int i = 0; i < selectList.size(); i++) {

                    String path = selectList.get(i).getPath();

                    listpath.add(path);
                }

                // Example: three picked images give a listpath of size 3; result comes from the
                // first path, and results holds URIs for all three.
                cameraFile = new File(listpath.get(0));
                result = Uri.fromFile(cameraFile);
            }

            if (result != null) {
                Uri[] results = new Uri[listpath.size()];
                for (int i = 0; i < listpath.size(); i++) {
                    results[i] = Uri.fromFile(new File(listpath.get(i)));
                }
                // mUploadMessage is set here because request 188 is started only from
                // onShowFileChooser, after the callback was stored.
                mUploadMessage.onReceiveValue(results);
                mUploadMessage = null;
            }
            // Both lists are cleared so paths from this selection don't carry over into the next
            // one.
            selectList.clear();
            listpath.clear();
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PostedCarPresenter();
    }

    @OnClick({R.id.return_btn, R.id.toole_publish})
    public void onClick(View view) {
        if (view.getId() == R.id.return_btn) {
            finish();

        }
    }

    @Override
    public void callBackSuccess(Object o, int i, int flag) {
        // Only the update request, flag 3 with i equal to 1, closes the screen; other combinations
        // leave the dialog showing.
        if (i == 1) {
            if (flag == 3) {


                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                finish();
                viewToast();
            }
        }
    }

    /**
     * Shows a centered toast whose whole view is inflated from toast_layout, with the default
     * short duration.
     */
    public void viewToast() {
        Toast toast = new Toast(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.toast_layout, null);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }

    @Override
    public void callBackError(Object o, Object t, int i) {
        // The dialog is dismissed only if it is showing; the screen stays open, so the page can
        // submit again.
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
        return 667f;
    }
}
