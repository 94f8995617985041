/*
 * Lets the user pick one video, upload it to Qiniu storage and publish it with a text to a
 * society's circle, through a chain of asynchronous steps. initData asks for an upload token with
 * flag 4. A publish tap asks for a fresh token with flag 1, and that reply runs initToken and
 * upload(). When the upload completes, publishImages sends a thumbnail with flag 3. That reply
 * builds the one-item videoList and calls Publish with flag 2, whose reply closes the screen.
 * realPath, Token, videoUrl and loginLoadingDialog are shared by these steps, and callBackSuccess
 * routes each reply by its flag.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.Constant;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AssociationPubMsgBean;
import com.telvolor.smhd.model.PublichQiNiuYunBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.model.PublishImgBean;
import com.telvolor.smhd.presenter.ActivityCirclePresenter;
import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.DestroyActivityUtil;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.ImageUtils.ImageUtils;
import com.telvolor.smhd.tools.LoginLoadingDialog;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.SampleCoverVideo;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class AddSocietyVideoActivity extends BaseActivity<ActivityCirclePresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.publish_car_edtext)
    EditText publishCarEdtext;
    @BindView(R.id.jzplayerview)
    SampleCoverVideo jzplayerview;
    @BindView(R.id.addImage)
    ImageView addImage;
    @BindView(R.id.deleteVideoBtn)
    ImageView deleteVideoBtn;
    @BindView(R.id.isVideo)
    RelativeLayout isVideo;
    /**
     * Text sent as Content; Publish() sets it from the edit box, and it is "" when the box is
     * blank or holds only spaces.
     */
    private String trim = "";
    /**
     * Limits the picker to videos.
     */
    private int chooseMode = PictureMimeType.ofVideo();
    private List<LocalMedia> selectList = new ArrayList<>();
    protected String[] needPermissions = {Manifest.permission.CAMERA};
    /**
     * Holds the "ThumbnailData" extra; image is derived from it and stays null when the extra is
     * empty.
     */
    private String thumbnailData;
    private String image;
    private String videoPath;
    /**
     * Defaults to 0 when the starting intent has no "SocietyId" extra.
     */
    private int SocietyId;
    private UploadManager uploadManager;
    /**
     * Storage key returned by a successful upload; it is appended to Domain to form videoUrl.
     */
    private String key1;
    /**
     * Public URL prefix, ending in "/"; upload() appends the key the server returns.
     */
    private String Domain = "http://media.example/";
    /**
     * Empty until a token reply arrives; the flag 1 reply overwrites the token stored on open.
     */
    private String Token = "";
    /**
     * Set by the upload's completion handler and read when the flag 3 reply builds the entry to
     * post.
     */
    private String videoUrl;
    /**
     * Path of the video to upload. It starts as the "VideoPath" extra, is replaced by the picker's
     * choice and is emptied by the delete button; an empty value stops publishing.
     */
    private String realPath;
    /**
     * Null until the first showDialog(), which is why the error path checks it before dismissing.
     */
    private LoginLoadingDialog loginLoadingDialog;
    /**
     * Reset to a single entry on each flag 3 reply, so a repeated reply does not add duplicates.
     */
    private ArrayList<PublishImgBean> videoList;
    private File file;
    /**
     * JSON sent as Photos; Publish() overwrites it before each post.
     */
    private String ImagePhotoString = "no";
    /**
     * Bucket name sent with both token requests.
     */
    private String TheName = "jqcsfwq";

    @Override
    protected int getLayout() {
        return R.layout.activity_add_society_video;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        thumbnailData = intent.getStringExtra("ThumbnailData");
        videoPath = intent.getStringExtra("VideoPath");
        realPath = videoPath;
        SocietyId = intent.getIntExtra("SocietyId", 0);
        if (!TextUtils.isEmpty(thumbnailData)) {
            image = ImageUtils.getImage(thumbnailData);
        }
        videoList = new ArrayList<>();
        Configuration config = new Configuration
                .Builder()
                .connectTimeout(10)
                .zone(FixedZone.zone0)
                .responseTimeout(60)
                .build();
        // The manager is built only when none exists, so one instance handles every upload from
        // this screen.
        if (uploadManager == null) {
            uploadManager = new UploadManager(config, 3);
        }
        addImage.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // When isNeedCheck() returns true the picker opens; otherwise only the camera
                // permission is requested, and the user must tap again to open the picker.
                if (CheckpermissionsUtils.getInstance(AddSocietyVideoActivity.this).isNeedCheck()) {
                    UpDateImage();
                } else {
                    CheckpermissionsUtils.getInstance(AddSocietyVideoActivity.this).checkPermissions(needPermissions);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });

        deleteVideoBtn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                addImage.setVisibility(View.VISIBLE);
                isVideo.setVisibility(View.GONE);
                // With realPath empty, the next publish tap stops at the "add a video" toast
                // instead of requesting a token.
                realPath = "";
            }

            @Override
            protected void onFastClick() {

            }
        });

        // The token is requested on open; the reply lands in callBackSuccess with flag 4.
        HashMap<String, Object> tokenHashMap = new HashMap<>();
        tokenHashMap.put("Bucket", TheName);
        Map<String, Object> TokenMap = MD5Utils.getObjectMap(tokenHashMap);
        mPresenter.getQINiuYunToKen(TokenMap, 4);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result from the picker request is handled; cancels and other request
        // codes leave the current video unchanged.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            selectList.clear();
            // The returned list replaces the old one and is passed as selectionData on the next
            // UpDateImage, so the picker reopens with this video already selected.
            selectList = PictureSelector.obtainMultipleResult(data);
            // UpDateImage allows exactly one selection, so the first item is the chosen video.
            realPath = selectList.get(0).getRealPath();
            addImage.setVisibility(View.GONE);
            isVideo.setVisibility(View.VISIBLE);
            jzplayerview.setUp(realPath, true, "");
            ImageView imageView = new ImageView(this);
            // A frame taken from the local file is shown as the cover until playback starts.
            Glide.with(this).load(ImageUtils.createVideoThumbnail(realPath)).into(imageView);
            jzplayerview.setThumbImageView(imageView);
            jzplayerview.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //全屏播放
                    jzplayerview.startWindowFullscreen(AddSocietyVideoActivity.this, false, true);
                }
            });
            jzplayerview.getTitleTextView().setVisibility(View.GONE);
            jzplayerview.getBackButton().setVisibility(View.GONE);
            // Tags the player with TAG and position 0, the identity GSYVideoManager uses to track
            // which player is active.
            jzplayerview.setPlayTag(TAG);
            jzplayerview.setPlayPosition(0);
            jzplayerview.setAutoFullWithSize(false);
            jzplayerview.setReleaseWhenLossAudio(false);
            jzplayerview.setShowFullAnimation(false);
            jzplayerview.setIsTouchWiget(false);
        }
    }

    /**
     * Opens the picker for a single video; the choice comes back through onActivityResult with
     * CHOOSE_REQUEST.
     */
    public void UpDateImage() {
        PictureSelector.create(this)
                .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_WeChat_style)//主题样式
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(3)// 每行显示个数
                .isZoomAnim(true)
                .enableCrop(false)//设置是否使用图片裁剪功能(单独使用)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isPreviewImage(true)//是否可预览图片
                .isCompress(true)//是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .selectionData(selectList)
                .minimumCompressSize(2048)// 小于2M的图片不压缩
                .hideBottomControls(false)
                .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Forwards the lifecycle to the analytics agent and the shared player manager; onPause
        // reverses both.
        GSYVideoManager.onResume();
    }

    @OnClick({R.id.return_btn, R.id.toole_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.toole_publish:
                // Without a video nothing is sent; otherwise the token request's reply starts the
                // video upload.
                if (TextUtils.isEmpty(realPath)) {
                    ToolUtils.getToast(this, "请添加视频");
                    return;
                }
                HashMap<String, Object> tokenHashMap = new HashMap<>();
                tokenHashMap.put("Bucket", TheName);
                Map<String, Object> TokenMap = MD5Utils.getObjectMap(tokenHashMap);
                // Flag 1 separates this reply from the open-time request, which uses flag 4 and
                // only stores the token.
                mPresenter.getQINiuYunToKen(TokenMap, 1);
                break;
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityCirclePresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if ((tag == 1) && (flag == 1)) {
            PublichQiNiuYunBean publichQiNiuYunBean = (PublichQiNiuYunBean) o;
            Token = publichQiNiuYunBean.getData();
            initToken();
        }
        // The token requested on open is only kept; no upload starts before publish.
        if ((tag == 1) && (flag == 4)) {
            Token = ((PublichQiNiuYunBean) o).getData();
        }
        if ((tag == 1) && (flag == 2)) {
            // The post was accepted. This closes the activity registered as "BigVedioActivity",
            // posts an AssociationPubMsgBean on the EventBus for subscribers, finishes this
            // screen, dismisses the dialog and shows the success toast.
            DestroyActivityUtil.destoryActivity("BigVedioActivity");
            EventBus.getDefault().post(new AssociationPubMsgBean());
            finish();
            loginLoadingDialog.dismiss();
            viewToast();
        }
        if ((tag == 1) && (flag == 3)) {
            // Restores the flag that publishImages cleared before the thumbnail request.
            Constant.getInstance().setUpDateUrl(true);
            PublishImagesBean publishImagesBean = (PublishImagesBean) o;
            PublishImgBean imgBean = new PublishImgBean();
            // Type 2 marks the entry as a video; VedioPic receives the thumbnail address from the
            // reply's data.
            imgBean.setVedioType(2);
            // The thumbnail is uploaded after the video, so this is the video's URL.
            imgBean.setPhotoUrl(videoUrl);
            imgBean.setVedioPic(publishImagesBean.getData());
            videoList.clear();
            videoList.add(imgBean);
            Log.e("Publishss", "" + videoList.size());
            if (videoList.size() > 0) {
                Publish();
            }
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        Constant.getInstance().setUpDateUrl(true);
        if (loginLoadingDialog != null) {
            loginLoadingDialog.dismiss();
        }
        ToolUtils.getToast(this, "请求失败");
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * Unless a loading dialog is already showing, opens one and uploads realPath with the current Token.
     */
    private void initToken() {
        // A second flag 1 reply that arrives while the dialog from the first is showing is
        // dropped, so the same video is not uploaded twice.
        if (loginLoadingDialog != null && loginLoadingDialog.isShowing()) {
            return;
        }
        showDialog();
        upload(Token, Domain);
    }

    public void viewToast() {
        // Shows a toast with the custom toast_layout view, centred on screen, instead of plain
        // text.
        Toast toast = new Toast(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.toast_layout, null);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }

    //////////////////////////////////////////////七牛云上传视频/////////////////////////////////

    private void upload(String uploadToken, final String domain) {
        final File uploadFile = new File(realPath);
        uploadManager.put(uploadFile, null, uploadToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                //res包含上传后的key
                if (info.isOK()) {
                    try {
                        // getString throws when res has no "key"; the catch treats that like a
                        // failed upload.
                        key1 = res.getString("key");
                        videoUrl = domain + key1;
                        // The thumbnail is uploaded only after the video succeeds, so videoUrl is
                        // already set when the flag 3 reply reads it.
                        publishImages(image);
                    } catch (Exception e) {
                        loginLoadingDialog.dismiss();
                        ToolUtils.getToast(AddSocietyVideoActivity.this, "视频上传失败");
                    }

                } else {
                    loginLoadingDialog.dismiss();
                    ToolUtils.getToast(AddSocietyVideoActivity.this, "视频上传失败");
                }
            }
        }, null);
    }

    /**
     * Ts is the time in whole seconds, for example 1700000000123 ms gives "1700000000". File is
     * made from a new thumbnail of realPath, saved as "VedioThumbnailName" and converted by
     * ImageUtils.getImage. The reply arrives as flag 3.
     */
    private void publishImages(String Path) {
        Constant.getInstance().setUpDateUrl(false);
        Map<String, Object> params = new HashMap<>();
        params.put("Ts", "" + System.currentTimeMillis() / 1000);
        params.put("File", ImageUtils.getImage(ImageUtils.saveFile(ImageUtils.createVideoThumbnail(realPath), "VedioThumbnailName").toString()));
        Map<String, Object> map = MD5Utils.postImageMap(params);
        mPresenter.getPubLishImage(map, 3);
    }

    @Override
    protected void onPause() {
        super.onPause();

        GSYVideoManager.onPause();
        MobclickAgent.onPause(this);

    }

    /**
     * Sends the circle post: SocietyId, the stored "UserID", the trimmed text and the Gson JSON
     * array of videoList. The request is signed by MD5Utils.postObjectMap and its reply arrives as
     * flag 2.
     */
    private void Publish() {
        if (!publishCarEdtext.getText().toString().trim().equals("")) {
            trim = publishCarEdtext.getText().toString().trim();
        } else {
            trim = "";
        }
        if (videoList.size() > 0) {
            ImagePhotoString = new Gson().toJson(videoList);
            Map<String, Object> params = new HashMap<>();
            params.put("SocietyId", "" + SocietyId);
            params.put("UserId", "" + SPUtils.getInstance().getInt("UserID"));
            params.put("Content", trim);
            params.put("Photos", ImagePhotoString);
            Map<String, Object> map = MD5Utils.postObjectMap(params);
            mPresenter.getPubLishCircle(map, 2);
        } else {
            loginLoadingDialog.dismiss();
        }
    }

    private void showDialog() {
        // Each call creates a new dialog and replaces the reference, so later dismiss() calls act
        // on the newest one.
        loginLoadingDialog = new LoginLoadingDialog(this, R.layout.view_tips_loading2, "视频上传中...");
        loginLoadingDialog.setCancelable(false);
        loginLoadingDialog.setCanceledOnTouchOutside(true);
        Window window = loginLoadingDialog.getWindow();
        if (loginLoadingDialog != null && window != null) {
            WindowManager.LayoutParams attrs = window.getAttributes();
            if (attrs != null) {
                // Sizes the dialog window to its content and places it at the top of the screen.
                attrs.height = WindowManager.LayoutParams.WRAP_CONTENT;
                attrs.width = WindowManager.LayoutParams.WRAP_CONTENT;
                attrs.gravity = Gravity.TOP;
            }
        }
        loginLoadingDialog.show();
    }

    /**
     * Used as the player's play tag in onActivityResult.
     */
    public static final String TAG = "ListNormalAdapter22";
}
