/*
 * Collects a notice title, body text and one video, then publishes them as a community broadcast
 * through a chain of asynchronous callbacks. The send button asks the presenter for an upload
 * token. callBackSuccess stores it and starts the file upload through UploadManager, whose
 * completion handler builds the video URL and sends a thumbnail as the cover. The cover response
 * wraps both URLs in a one-entry list that PublishDumon posts with the text. Each step reads
 * fields set by the one before it (token, realPath, videoUrl, videoList, loginLoadingDialog), so
 * the steps only work in this order.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.telvolor.smhd.model.PublichQiNiuYunBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.model.PublishImgBean;
import com.telvolor.smhd.presenter.AnnouncementPresenter;
import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.DestroyActivityUtil;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.ImageUtils.ImageUtils;
import com.telvolor.smhd.tools.LoginLoadingDialog;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.SampleCoverVideo;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Screen for posting a community broadcast with one video. Publishing runs in steps: upload token
 * request (flag 1), video file upload, cover upload (flag 3), then the notice post (flag 2), after
 * which the screen returns result 1000.
 */
public class BroadcastVideoActivity extends BaseActivity<AnnouncementPresenter, Object> implements IRegisterView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.carry_out)
    TextView carryOut;
    @BindView(R.id.notic_editext)
    EditText noticEditext;
    @BindView(R.id.zinum)
    TextView zinum;
    @BindView(R.id.count)
    EditText count;
    @BindView(R.id.SampleCoverVideo_video)
    SampleCoverVideo SampleCoverVideoVideo;
    @BindView(R.id.addImage)
    ImageView addImage;
    @BindView(R.id.deleteVideoBtn)
    ImageView deleteVideoBtn;
    @BindView(R.id.isVideo)
    RelativeLayout isVideo;
    /**
     * Passed by initToken to upload() as its Domain argument and prefixed to the returned key.
     */
    private String Domain = "http://media.upload.example/";
    /**
     * Sent as the "Bucket" value of the token request.
     */
    private String TheName = "jqcsfwq";
    /**
     * Built once in initData and reused for every upload from this screen.
     */
    private UploadManager uploadManager;
    /**
     * Filled from the token response in callBackSuccess and read by initToken.
     */
    private String token;
    private String videoPath, thumbnailData;
    /**
     * Rebuilt on each cover success to hold one entry, which PublishDumon serializes to JSON.
     */
    private ArrayList<PublishImgBean> videoList;
    private String key1;
    private String videoUrl;
    /**
     * Path of the file that upload() sends. The delete button empties it, which makes the send
     * button prompt for a video. A gallery pick replaces it.
     */
    private String realPath;
    /**
     * isPublish is 1 only while both text fields hold at least one character. communityId defaults
     * to 0 when the extra is absent and is sent with the notice.
     */
    private int countlength, noticEditextlength, isPublish = 0, chooseMode = PictureMimeType.ofVideo(), communityId;//communityId跳转的时候回调使用。
    /**
     * Passed to the picker as the preselection and replaced by each picker result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Requested only when CheckpermissionsUtils reports that no check is needed is false;
     * otherwise the gallery opens directly.
     */
    protected String[] needPermissions = {
            Manifest.permission.CAMERA
    };
    private String listImages1, image;
    /**
     * Created by showDialog only after a token arrives. callBackError null-checks it because an
     * error can come back before any dialog exists.
     */
    private LoginLoadingDialog loginLoadingDialog;
    /**
     * Used as the play tag of the preview player.
     */
    public static final String TAG = "ListNormalAdapter22";
    @Override
    protected int getLayout() {
        return R.layout.activity_broadcast_video;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("发布社区广播");
        carryOut.setVisibility(View.VISIBLE);
        carryOut.setText("发布");
        carryOut.setTextColor(getResources().getColor(R.color.publish_broad));
        Intent intent = getIntent();
        thumbnailData = intent.getStringExtra("ThumbnailData");
        videoPath = intent.getStringExtra("VideoPath");
        // The video recorded and previewed is the one published, unless another is picked.
        realPath = videoPath;
        communityId = intent.getIntExtra("CommunityId", 0);
        videoList = new ArrayList<>();
        // Connect timeout 10 and response timeout 60 on a fixed zone apply to every put made by
        // uploadManager.
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)           // 链接超时
                .zone(FixedZone.zone0)     // 设置区域，指华东、华北、华南、北美
                .responseTimeout(60)          // 服务器响应超时
                .build();
        // Keeps the first manager if initData runs again on the same instance.
        if (uploadManager == null) {
            uploadManager = new UploadManager(config, 3);
        }
        // Nothing happens unless both fields hold text. Without a selected video only a prompt is
        // shown.
        carryOut.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {//isPublish  0 标题或内容为空不能点 1 标题和内容都已填写可以点
                if (isPublish == 1) {
                    if (TextUtils.isEmpty(realPath)) {
                        ToolUtils.getToast(BroadcastVideoActivity.this, "请添加视频");
                        return;
                    }
                    // The token request is signed by MD5Utils and tagged with flag 1 so that
                    // callBackSuccess routes its answer to initToken.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Bucket", TheName);
                    Map<String, Object> objectMap1 = MD5Utils.getObjectMap(map);
                    mPresenter.getQINiuYunToKen(objectMap1, 1);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
        addImage.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // With permission handled, the gallery opens; otherwise the camera permission is
                // requested and the user must tap again.
                if (CheckpermissionsUtils.getInstance(BroadcastVideoActivity.this).isNeedCheck()) {
                    UpDateImage();
                } else {
                    CheckpermissionsUtils.getInstance(BroadcastVideoActivity.this).checkPermissions(needPermissions);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
        deleteVideoBtn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Swaps the preview back for the add button and empties realPath, so a later send
                // shows the "add video" prompt instead of uploading.
                addImage.setVisibility(View.VISIBLE);
                isVideo.setVisibility(View.GONE);
                realPath = "";
            }

            @Override
            protected void onFastClick() {

            }
        });
        ListenerText();
    }

    /**
     * Both watchers apply the same rule, and each records only its own length so the other can
     * compare. Example: title "a" (1) with empty body (0) gives isPublish 0; typing "b" in the
     * body makes both lengths above 0 and sets it to 1.
     */
    private void ListenerText() {
        noticEditext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                noticEditextlength = s.length();
                if (noticEditextlength > 0 && countlength > 0) {
                    carryOut.setTextColor(getResources().getColor(R.color.publish_btn));
                    isPublish = 1;
                } else {
                    carryOut.setTextColor(getResources().getColor(R.color.publish_broad));
                    isPublish = 0;
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                countlength = s.length();
                if (noticEditextlength > 0 && countlength > 0) {
                    carryOut.setTextColor(getResources().getColor(R.color.publish_btn));
                    isPublish = 1;
                } else {
                    carryOut.setTextColor(getResources().getColor(R.color.publish_broad));
                    isPublish = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Opens the gallery in video mode for exactly one item. Request code 188 is the one
     * onActivityResult handles.
     */
    public void UpDateImage() {
        PictureSelector.create(BroadcastVideoActivity.this)
                .openGallery(chooseMode)
                .theme(R.style.picture_WeChat_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageSpanCount(3)
                .isZoomAnim(true)
                .enableCrop(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isWeChatStyle(true)
                .isPreviewImage(true)
                .isCompress(true)
                .synOrAsy(true)
                .selectionData(selectList)
                .minimumCompressSize(2048)
                .hideBottomControls(false)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick returns another result code and leaves the current video unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // The picker's list replaces selectList. Its first item's real path becomes
                    // the file to upload and the preview source.
                    selectList.clear();
                    selectList = PictureSelector.obtainMultipleResult(data);

                    realPath = selectList.get(0).getRealPath();
                    addImage.setVisibility(View.GONE);
                    isVideo.setVisibility(View.VISIBLE);
                    String url = selectList.get(0).getRealPath();
                    SampleCoverVideoVideo.setUp(url, true, "");
                    // A thumbnail is created from the video file and loaded by Glide into a fresh
                    // ImageView, which becomes the player's cover.
                    ImageView thumbImageView = new ImageView(this);
                    Glide.with(this).
                            load(ImageUtils.createVideoThumbnail(url)).
                            into(thumbImageView);
                    SampleCoverVideoVideo.setThumbImageView(thumbImageView);
                    // The fullscreen button opens the player in a fullscreen window.
                    SampleCoverVideoVideo.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //直接横屏
                            SampleCoverVideoVideo.startWindowFullscreen(BroadcastVideoActivity.this, false, true);
                        }
                    });
                    // Hides the player's title and back button and turns off auto-fullscreen,
                    // release on audio loss, the fullscreen animation and touch gestures on the
                    // preview.
                    SampleCoverVideoVideo.getTitleTextView().setVisibility(View.GONE);
                    SampleCoverVideoVideo.getBackButton().setVisibility(View.GONE);
                    SampleCoverVideoVideo.setPlayTag(TAG);
                    SampleCoverVideoVideo.setPlayPosition(0);
                    SampleCoverVideoVideo.setAutoFullWithSize(false);
                    SampleCoverVideoVideo.setReleaseWhenLossAudio(false);
                    SampleCoverVideoVideo.setShowFullAnimation(false);
                    SampleCoverVideoVideo.setIsTouchWiget(false);
                    break;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below so analytics see each visible period of the screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * The dialog is shown before the upload starts, so the completion handler always has a dialog
     * to dismiss.
     */
    private void initToken() {
        showDialog();
        upload(token, Domain);
    }

    /**
     * The key argument is null; the key actually used is read from the response JSON.
     */
    private void upload(String upToken, String Domain) {
        File file = new File(realPath);
        uploadManager.put(file, null, upToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                // Only a successful upload goes on to the cover upload and the notice.
                if (info.isOK()) {
                    try {
                        key1 = res.getString("key");
                        // Built from the Domain argument, which ends in a slash, and the returned key.
                        videoUrl = Domain + key1;
                        publishImages();

                    } catch (Exception e) {
                        // A response without "key" ends the chain: the dialog closes, the shared
                        // update flag is reset and a failure toast is shown.
                        loginLoadingDialog.dismiss();
                        Constant.getInstance().setUpDateUrl(true);
                        ToolUtils.getToast(BroadcastVideoActivity.this, "视频上传失败");
                    }
                } else {
                    loginLoadingDialog.dismiss();
                    ToolUtils.getToast(BroadcastVideoActivity.this, "视频上传失败");
                }
            }
        }, null);
    }

    /**
     * Builds the cover from the file at realPath: a thumbnail is created, saved to a file, and
     * read back by ImageUtils.getImage. The cover is sent with a timestamp and signed by
     * postImageMap under flag 3.
     */
    private void publishImages() {
        // Set to false here and back to true when the cover upload succeeds (flag 3) or a
        // request fails.
        Constant.getInstance().setUpDateUrl(false);
        HashMap<String, Object> map = new HashMap<>();
        // Seconds, not milliseconds: 1700000000123 ms / 1000 = 1700000000.
        long Timestamp = System.currentTimeMillis() / 1000;
        map.put("Ts", Timestamp + "");
        map.put("File", ImageUtils.getImage(ImageUtils.saveFile(ImageUtils.createVideoThumbnail(realPath), "VedioThumbnailName").toString()));
        Map<String, Object> objectMap = MD5Utils.postImageMap(map);
        mPresenter.getUploadVideoCoverPhoto(objectMap, 3);

    }

    @Override
    protected void createPresenter() {
        mPresenter = new AnnouncementPresenter();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Token answer: store it and start the video upload.
        if (tag == 1 && flag == 1) {
            PublichQiNiuYunBean publichQiNiuYunBean = (PublichQiNiuYunBean) o;
            token = publichQiNiuYunBean.getData();
            initToken();
        }
        // Notice posted: close the dialog, destroy the screen registered under that name, return
        // 1000 with Refresh 1 and the community id, then show the custom toast.
        if (tag == 1 && flag == 2) {
            loginLoadingDialog.dismiss();
            DestroyActivityUtil.destoryActivity("ConnunityBBSPubVedioActivity");
            // The launch intent is reused as the result data, so its original extras travel back
            // as well.
            Intent intent = getIntent();
            intent.putExtra("Refresh", 1);
            intent.putExtra("CommunityId", communityId);
            setResult(1000, intent);
            finish();
            viewToast();

        }
        // Cover uploaded: combine the earlier video URL with the returned cover URL and post the
        // notice.
        if (tag == 1 && flag == 3) {
            Constant.getInstance().setUpDateUrl(true);//图片上传成功
            PublishImagesBean publishImagesBean = (PublishImagesBean) o;
            PublishImgBean publishImgBean = new PublishImgBean();
            // The entry holds the video URL of the finished upload and the cover URL from the
            // cover response.
            publishImgBean.setVedioType(2);
            publishImgBean.setPhotoUrl(videoUrl);
            publishImgBean.setVedioPic(publishImagesBean.getData());
            // Clearing first keeps a repeated cover response from adding a second entry.
            videoList.clear();
            videoList.add(publishImgBean);
            if (videoList.size() > 0) {
                PublishDumon();
            }
        }
    }

    /**
     * Shows a toast with the custom toast_layout, centred on screen.
     */
    public void viewToast() {
        Toast toast = new Toast(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.toast_layout, null);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }

    /**
     * Handles a failure of any request in the chain the same way: reset the shared flag, close the
     * dialog if one exists, and ask the user to retry.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {
        Constant.getInstance().setUpDateUrl(true);
        if (loginLoadingDialog != null) {
            loginLoadingDialog.dismiss();
        }
        ToolUtils.getToast(BroadcastVideoActivity.this, "发布失败，请重试");
    }


    /**
     * Checks the trimmed text again, because isPublish counts raw lengths. Example: a title of "
     * " has length 2 and enables the button, but trims to empty here and stops the chain. The user
     * id comes from SPUtils, and the request goes out under flag 2.
     */
    private void PublishDumon() {
        Gson gson = new Gson();
        listImages1 = gson.toJson(videoList);
        String titleName = noticEditext.getText().toString().trim();
        String contentName = count.getText().toString().trim();
        if (!TextUtils.isEmpty(titleName) && !TextUtils.isEmpty(contentName)) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("CommunityNoticeName", titleName);
            hashMap.put("NoticeContent", contentName);
            hashMap.put("CommunityId", communityId);
            hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
            hashMap.put("Photos", listImages1);
            Map<String, Object> stringObjectMap = MD5Utils.postObjectMap(hashMap);
            mPresenter.postuploadImageData(stringObjectMap, 2);
        } else {
            // The chain stops here, so the dialog the upload opened must be closed.
            loginLoadingDialog.dismiss();
            ToolUtils.getToast(BroadcastVideoActivity.this, "请完善发布的广播信息");
        }
    }
    /*
     *显示
     */
    private void showDialog() {
        // A new dialog is created on each call. It is sized to its content and placed at the top
        // of the window.
        loginLoadingDialog = new LoginLoadingDialog(this, R.layout.view_tips_loading2, "视频上传中...");
        loginLoadingDialog.setCancelable(false);
        loginLoadingDialog.setCanceledOnTouchOutside(true);
        Window win = loginLoadingDialog.getWindow();
        if (loginLoadingDialog != null && win != null) {
            WindowManager.LayoutParams params = win.getAttributes();
            if (params != null) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.TOP;
            }
        }
        loginLoadingDialog.show();
    }
}
