/*
 * Hosts a web page for editing an existing rental listing inside a bridge-enabled WebView, and
 * turns the page's submission into a signed server request. initData reads the HouseId extra,
 * prepares a loading dialog, loads the page for that house and the stored user, and registers the
 * "HouseRentalEditFun" bridge handler. When the page calls that handler, its JSON becomes
 * houseUpDateBean, and publishHouse validates it, shows the dialog and sends the fields through
 * the presenter with flag 7. callBackSuccess or callBackError then hides the dialog. File inputs
 * in the page open a picture selector, whose result comes back through onActivityResult and goes
 * to the WebView's pending file-chooser callback.
 */
package com.telvolor.smhd.view.fragment;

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
import com.telvolor.smhd.model.HouseUpDateBean;
import com.telvolor.smhd.presenter.NearTheVillagePresenter;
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

/**
 * Presenter results arrive through the IMvpView callbacks, and tag 1 with flag 7 marks a finished
 * publish request.
 */
public class PostedTheHouseUpDateActivity extends BaseActivity<NearTheVillagePresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.hous_update)
    BridgeWebView hous_update;
    private WebSettings settings;
    private LoadingDialog dialog;
    private ClipboardManager clipboardManager;
    /**
     * HouseId comes from the intent; the other four ids are copied from the bean on each submit,
     * and 0 means the page left that choice empty, which blocks submission.
     */
    private int HouseId,roomId = 0,departmentId = 0,rentTypeId = 0,paymentId;
    /**
     * Value sent as "Photos": the page's photo string, or "no" when that string has two characters
     * or fewer.
     */
    private String ImageString;
    private HouseUpDateBean houseUpDateBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_posted_the_house_up_date;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mToolePublish.setVisibility(View.GONE);
        // Defaults to 0 when the extra is absent, and that 0 is still put into the page URL and
        // the request.
        HouseId = getIntent().getIntExtra("HouseId", 0);
        // Not cancelable by back press or outside touch, so only the result callbacks or a
        // validation failure close it.
        dialog = new LoadingDialog(this, R.layout.view_tips_loading);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // The page is loaded and the chrome client installed before the bridge handler is
        // registered.
        initPage();
        isClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the analytics agent can measure time spent on this screen.
        MobclickAgent.onResume(this);       //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initPage() {
        // DefaultHandler answers bridge messages whose handler name has no registered handler.
        hous_update.setDefaultHandler(new DefaultHandler());
        // The page receives the house id and the user id saved in shared preferences as query
        // parameters.
        hous_update.loadUrl("https://www.community-app.example/AppPage/HouseRentalEdit.html?HouseId=" + HouseId + "&UserId=" + SPUtils.getInstance().getInt("UserID"));
        settings = hous_update.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        if (Build.VERSION.SDK_INT >= 21) {
            // The mixed-content setting only exists from API 21, so it is applied only there.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        UpDateImages();
    }

    /**
     * Holds the WebView's pending file callback between onShowFileChooser and onActivityResult; it
     * is set to null once a result is delivered.
     */
    private ValueCallback<Uri[]> mUploadMessage;
    private int chooseMode = PictureMimeType.ofImage();
    FileChooserWebChromeClient fileChooserWebChromeClient;
    private PictureSelectionModel pictureSelectionModel;
    private void UpDateImages() {
        hous_update.setWebChromeClient(new WebChromeClient() {
            // These overloads have empty bodies; image picking is started only from
            // onShowFileChooser.
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
            }

            public void openFileChooser(ValueCallback valueCallback, String acceptType ) {
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            }

            // 支持多张上传
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                mUploadMessage = filePathCallback;
                // Opens the gallery for up to 9 images, compressed synchronously and with the
                // previous selectList preselected; the result returns to onActivityResult under
                // CHOOSE_REQUEST.
                PictureSelector.create(PostedTheHouseUpDateActivity.this)
                        .openGallery(chooseMode)
                        .theme(R.style.picture_WeChat_style)
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                        .maxSelectNum(9)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(3)// 每行显示个数
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .enableCrop(false)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isWeChatStyle(true)// 仿微信样式
                        .isPreviewImage(true)// 是否可预览图片
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true) // true为同步  false为 异步压缩
                        .glideOverride(110, 110)
                        .selectionData(selectList)// 是否传入已选图片
                        .minimumCompressSize(2048)// 小于2048kb的图片不压缩
                        .previewImage(true)// 是否可预览图片
                        .hideBottomControls(false)
                        .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
                // Returning true tells the WebView that the app will call filePathCallback itself
                // later.
                return true;
            }

        });
        if (Build.VERSION.SDK_INT >= 21) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    private void isClick() {
        // The name must match the handler name the page calls through the bridge.
        hous_update.registerHandler("HouseRentalEditFun", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // data is the JSON the page sends; its fields fill the bean, and validation and
                // sending then run right away.
                houseUpDateBean = GsonUtils.GsonToBean(data,HouseUpDateBean.class);
                publishHouse();
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NearTheVillagePresenter();
    }

    @OnClick({R.id.return_btn, R.id.toole_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            // The toolbar publish button is hidden in initData, so submission comes from the page
            // through the bridge instead.
            case R.id.toole_publish:
                break;
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Flag 7 is the value publishHouse passes to the presenter, so only the publish result
        // closes this screen.
        if (tag == 1 && flag == 7) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            finish();
            // The toast is shown after finish() and appears while the activity closes.
            viewToast();
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Every error hides the dialog and shows the publish-failed toast, whatever the tag.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ToolUtils.getToast(PostedTheHouseUpDateActivity.this, "发布失败");
    }

    private void publishHouse() {
        String housingIntroduction = houseUpDateBean.getHousingIntroduction();
        String photos = houseUpDateBean.getPhotos();
        String houseName = houseUpDateBean.getHouseName();
        String price = houseUpDateBean.getPrice();
        departmentId = houseUpDateBean.getDepartmentId();
        rentTypeId = houseUpDateBean.getRentTypeId();
        paymentId = houseUpDateBean.getPaymentId();
        String configures = houseUpDateBean.getConfigures();
        roomId = houseUpDateBean.getRoomId();
        // Example: a two-character photo value such as "[]" becomes "no", while any longer value
        // is sent unchanged.
        if (photos.length() > 2){
            ImageString = photos;
        }else {
            ImageString = "no";
        }
        // Fields are checked in order (name, price, room, department, rent type, payment,
        // introduction, configures), and only the first failure shows a toast; each failure also
        // drops the dialog so it is rebuilt on the next submit.
        if (TextUtils.isEmpty(houseName)){
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            ToolUtils.getToast(PostedTheHouseUpDateActivity.this,"请输入房屋名称");
            return;
        }
        if (TextUtils.isEmpty(price)){
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            ToolUtils.getToast(PostedTheHouseUpDateActivity.this,"请输入房屋的租金");
            return;
        }
        if (roomId == 0){
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            ToolUtils.getToast(PostedTheHouseUpDateActivity.this,"请选填户型");
            return;
        }
        if (departmentId == 0){
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            ToolUtils.getToast(PostedTheHouseUpDateActivity.this,"请选填户型");
            return;
        }
        if (rentTypeId == 0){
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            ToolUtils.getToast(PostedTheHouseUpDateActivity.this,"请选择出租方式");
            return;
        }
        if (paymentId == 0){
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            ToolUtils.getToast(PostedTheHouseUpDateActivity.this,"请选择支付方式");
            return;
        }
        if (TextUtils.isEmpty(housingIntroduction)){
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            ToolUtils.getToast(PostedTheHouseUpDateActivity.this,"请输入房屋的简介");
            return;
        }
        // Only a value of exactly two characters, such as "[]", counts as no configuration
        // selected.
        if (configures.length() == 2){
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            ToolUtils.getToast(PostedTheHouseUpDateActivity.this,"请输选填房屋配置");
            return;
        }
        // 校验失败时会清空加载框，再次提交前重新创建
        if (dialog == null) {
            // Rebuilt with the same settings as in initData.
            dialog = new LoadingDialog(this, R.layout.view_tips_loading);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
        }
        dialog.show();
        // The window is sized after show(): 180 dp wide, with a height that wraps its content.
        dialog.getWindow().setLayout(DensityUtil.dip2px(this, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("HouseName",houseName);
        stringObjectMap.put("Price",price);
        stringObjectMap.put("RoomId",roomId);
        stringObjectMap.put("DepartmentId",departmentId);
        stringObjectMap.put("RentTypeId",rentTypeId);
        stringObjectMap.put("PaymentId",paymentId);
        stringObjectMap.put("HousingIntroduction",housingIntroduction);
        stringObjectMap.put("Photos", ImageString);
        stringObjectMap.put("Configures", configures);
        // HouseId tells the server which existing listing to update.
        stringObjectMap.put("HouseId",HouseId);
        // The map that MD5Utils.postObjectMap returns is what gets logged and sent.
        Map<String, Object> stringObjectMaps = MD5Utils.postObjectMap(stringObjectMap);
        Log.e("stringObjectMapss",stringObjectMaps.toString());
        // 7 comes back as the flag in callBackSuccess.
        mPresenter.getPublishHouseUpDaterMation(stringObjectMaps, 7);
    }

    @Override
    public boolean isBaseOnWidth() {
        // Together with getSizeInDp, declares a height-based design size of 667 dp to the base
        // class's screen adaptation.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    /**
     * selectList is passed to the selector as preselected data and replaced by each result;
     * listpath collects the compressed file paths.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    List<String> listpath = new ArrayList<>();
    private File cameraFile;
    private Uri result;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                selectList = PictureSelector.obtainMultipleResult(data);
                // When no items come back, the WebView callback still gets null, so the page's
                // file input can open the chooser again instead of waiting for a result.
                if (!ToolUtils.isNotEmptyForList(selectList)){
                    if (mUploadMessage != null) {
                        mUploadMessage.onReceiveValue(null);
                        mUploadMessage = null;
                    }
                    return;
                }
                result = null;
                if (selectList.size() > 0){
                    for (int i = 0; i < selectList.size(); i++){
                        // The compressed path is used because the selector was opened with
                        // compress(true).
                        String Path = selectList.get(i).getCompressPath();
                        listpath.add(Path);
                    }
                    cameraFile= new File(listpath.get(0));
                    result = Uri.fromFile(cameraFile);
                }
                if (result != null) {
                    // One file Uri per selected path, for example three images give an array of
                    // three Uris.
                    Uri[] results = new Uri[listpath.size()];
                    for (int i = 0; i < listpath.size(); i++){
                        results[i] = Uri.fromFile(new File(listpath.get(i)));
                    }
                    mUploadMessage.onReceiveValue(results);
                    mUploadMessage = null;
                }
                // Both lists are emptied so the next selection starts with nothing preselected or
                // carried over.
                selectList.clear();
                listpath.clear();
                break;
        }
    }

    public void viewToast(){
        // A custom-layout toast centred on screen confirms the update.
        Toast toast = new Toast(this);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(this.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast_layout, null);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(layout);
        toast.show();
    }
}
