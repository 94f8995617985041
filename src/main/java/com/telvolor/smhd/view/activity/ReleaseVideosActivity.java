/*
 * Lets the user pick one local video, upload it to Qiniu cloud storage, and then post it as a
 * community dynamic with its cover frame and optional text. Tapping publish asks the presenter for
 * an upload token (flag 1). The reply starts the file upload, and the key the storage returns
 * becomes videoUrl. Next, a frame taken from the video is uploaded as the cover (flag 3). The
 * cover URL and videoUrl are sent together as the post (flag 2). The last reply leaves the screen.
 * The Token, videoUrl, realPath, videoList and loading dialog fields carry state between these
 * asynchronous steps, so they must run in this order.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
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
import com.telvolor.smhd.model.CommunityRefshBean;
import com.telvolor.smhd.model.PublichQiNiuYunBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.model.PublishImgBean;
import com.telvolor.smhd.presenter.CommunityBBSPresenter;
import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.ImageUtils.ImageUtils;
import com.telvolor.smhd.tools.LoginLoadingDialog;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.SampleCoverVideo;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.MainActivity;
import com.luck.picture.lib.PictureSelector;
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

/**
 * Presenter replies arrive in callBackSuccess as (result, tag, flag), and the flag tells which
 * request answered. Failures of any request arrive in callBackError.
 */
public class ReleaseVideosActivity extends BaseActivity<CommunityBBSPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.publish_car_edtext)
    EditText publishCarEdtext;
    @BindView(R.id.jzplayerview)
    SampleCoverVideo mJzplayerview;
    @BindView(R.id.addImage)
    ImageView addImage;
    @BindView(R.id.deleteVideoBtn)
    ImageView deleteVideoBtn;
    @BindView(R.id.isVideo)
    RelativeLayout isVideo;

    private String thumbnailData;
    private String videoPath;
    private File file;
    /**
     * Path of the video to upload. It starts as the VideoPath extra, a gallery pick replaces it,
     * and the delete button empties it. Publishing and upload both refuse a null or empty value.
     */
    private String realPath;
    private UploadManager uploadManager;

    /**
     * When this is 1, a successful post returns to MainActivity with noticeIndex 1. Any other
     * value, including the default 0 when the extra is absent, returns to CommunityBBSActivity.
     */
    private int isCommunityHomePage;
    @Override
    protected int getLayout() {

        return R.layout.activity_release_videos;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {


        Intent intent = getIntent();
        thumbnailData = intent.getStringExtra("ThumbnailData");
        videoPath = intent.getStringExtra("VideoPath");
        realPath = videoPath;
        // Defaults to 0 when the extra is missing. It is sent as CommunityId with the post and
        // handed back to CommunityBBSActivity afterwards.
        communityId = intent.getIntExtra("CommunityId", 0);

        isCommunityHomePage = getIntent().getIntExtra("isCommunityHomePage", 0);

        videoList = new ArrayList<>();
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)           // 链接超时
                .zone(FixedZone.zone0)        // 设置七牛云对应的机房
                .responseTimeout(60)          // 服务器响应超时
                .build();

        // 重用uploadManager
        if (uploadManager == null) {
            uploadManager = new UploadManager(config, 3);
        }

        // CustomClickListenerUtils sends a tap to onSingleClick or onFastClick. Fast taps do
        // nothing here, so rapid repeats do not fire extra token requests.
        toolePublish.setOnClickListener(new CustomClickListenerUtils() {
            protected void onSingleClick() {
                // Both null and "" count as no video. The delete button leaves "", so publishing
                // stays blocked until a new pick is made.
                if (realPath == null || realPath.equals("")) {
                    ToolUtils.getToast(ReleaseVideosActivity.this, "请添加视频");
                    return;
                }

                // The token request goes out on every publish click once a video is
                // chosen. Its reply starts the upload in callBackSuccess.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("Bucket", ReleaseVideosActivity.this.TheName);
                Map<String, Object> map = MD5Utils.getObjectMap(hashMap);
                mPresenter.getQINiuYunToKen(map, 1);

            }

            protected void onFastClick() {
            }
        });

        addImage.setOnClickListener(new CustomClickListenerUtils() {
            protected void onSingleClick() {
                // The picker opens only when isNeedCheck reports true. Otherwise this tap only
                // asks for the permissions in needPermissions.
                if (CheckpermissionsUtils.getInstance(ReleaseVideosActivity.this).isNeedCheck()) {
                    UpDateImage();
                } else {
                    CheckpermissionsUtils.getInstance(ReleaseVideosActivity.this).checkPermissions(needPermissions);
                }
            }

            protected void onFastClick() {
            }
        });

        deleteVideoBtn.setOnClickListener(new CustomClickListenerUtils() {
            protected void onSingleClick() {
                // Swaps the player area back to the add button and clears realPath. That clearing
                // is what makes the publish and upload checks refuse until another video is
                // chosen.
                addImage.setVisibility(View.VISIBLE);
                isVideo.setVisibility(View.GONE);
                realPath = "";
            }

            protected void onFastClick() {
            }
        });


        // Token request made on entry with flag 4. callBackSuccess only stores its reply, and a
        // publish tap fetches a new token before any upload.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Bucket", TheName);
        Map<String, Object> map = MD5Utils.getObjectMap(hashMap);
        mPresenter.getQINiuYunToKen(map, 4);

    }


    protected String[] needPermissions = {
            Manifest.permission.CAMERA
    };

    /**
     * Opens the gallery limited by chooseMode, for exactly one item (min and max are both 1). The
     * previous pick is preselected through selectList. Request code 188 must match the case
     * handled in onActivityResult.
     */
    public void UpDateImage() {
        PictureSelector.create(this)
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


    /**
     * Restricts the picker to video media.
     */
    private int chooseMode = PictureMimeType.ofVideo();


    /**
     * Holds the last gallery result, so the next picker opening can preselect it.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private LoginLoadingDialog loginLoadingDialog;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick skips everything, leaving realPath and the player as they
        // were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    selectList.clear();
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // The picker allows one item, so index 0 is the chosen video. Its real path
                    // replaces any path that came in with the intent.
                    realPath = selectList.get(0).getRealPath();

                    addImage.setVisibility(View.GONE);
                    isVideo.setVisibility(View.VISIBLE);

                    mJzplayerview.setUp(realPath, true, "");

                    ImageView imageView = new ImageView(this);

                    // Uses a frame from the video, via ImageUtils, as the player's cover image.
                    // The new ImageView exists only to be handed to setThumbImageView.
                    Glide.with(this).load(ImageUtils.createVideoThumbnail(realPath)).into(imageView);

                    mJzplayerview.setThumbImageView(imageView);

                    // Replaces the default fullscreen handling with a direct startWindowFullscreen
                    // call on this activity.
                    mJzplayerview.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mJzplayerview.startWindowFullscreen(ReleaseVideosActivity.this,
                                    false, true);
                        }
                    });
                    mJzplayerview.getTitleTextView().setVisibility(View.GONE);
                    mJzplayerview.getBackButton().setVisibility(View.GONE);


                    // The fixed tag and position 0 identify this single player to GSYVideoManager.
                    // The settings below turn off auto fullscreen, release on audio loss, the
                    // fullscreen animation and touch gestures.
                    mJzplayerview.setPlayTag(TAG);
                    mJzplayerview.setPlayPosition(0);
                    mJzplayerview.setAutoFullWithSize(false);
                    mJzplayerview.setReleaseWhenLossAudio(false);
                    mJzplayerview.setShowFullAnimation(false);
                    mJzplayerview.setIsTouchWiget(false);


                    break;
            }

        }

    }


    public static final String TAG = "ListNormalAdapter22";


    @Override
    protected void onResume() {
        super.onResume();
        //统计页面
        MobclickAgent.onResume(this);
        // Resumes the shared GSY player. onPause pauses it, so playback follows the activity's
        // visibility.
        GSYVideoManager.onResume();
    }


    @Override
    protected void createPresenter() {

        mPresenter = new CommunityBBSPresenter();
    }

    /**
     * Prefix joined with the key the storage returns. For key "k1", videoUrl becomes Domain
     * followed by "k1".
     */
    private String Domain = "http://video.example/";
    /**
     * Written by both the flag 4 and the flag 1 replies. upload only ever receives the flag 1
     * value, through initToken.
     */
    private String Token = "";
    private String key1;
    private String videoUrl;

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

        if (tag == 1 && flag == 1) {

            PublichQiNiuYunBean materialCenterBean = (PublichQiNiuYunBean) o;
            // The token reply is a PublichQiNiuYunBean whose data is the token string. initToken
            // then shows the dialog and starts the file upload.
            Token = materialCenterBean.getData();
            initToken();
        }

        // Flag 4: the token fetched on entry is only kept; no upload starts before publish.
        if (tag == 1 && flag == 4) {
            Token = ((PublichQiNiuYunBean) o).getData();
        }

        // Flag 2 means the post was accepted. The code picks the return screen by
        // isCommunityHomePage, closes this one, and shows the custom toast.
        if (tag == 1 && flag == 2) {

            if (isCommunityHomePage == 1) {
                // Posts a CommunityRefshBean to EventBus subscribers before going back to the main
                // screen.
                EventBus.getDefault().post(new CommunityRefshBean());
                Intent intent = new Intent(ReleaseVideosActivity.this, MainActivity.class);
                intent.putExtra("noticeIndex", 1);
                startActivity(intent);
            } else {
                Intent intent = new Intent(ReleaseVideosActivity.this, CommunityBBSActivity.class);
                intent.putExtra("CommunityId", communityId);
                // Refresh 1 is passed along with the community id when returning to
                // CommunityBBSActivity.
                intent.putExtra("Refresh", 1);
                startActivity(intent);
            }


            finish();

            loginLoadingDialog.dismiss();

            viewToast();
        }


        // Flag 3: the cover frame was uploaded after the video. Its URL becomes VedioPic of a new
        // type-2 entry, paired with the video's videoUrl, and the dynamic is posted.
        if (tag == 1 && flag == 3) {
            // Turns back on the Constant flag that publishImages turned off before the cover
            // upload.
            Constant.getInstance().setUpDateUrl(true);


            PublishImagesBean publishImagesBean = (PublishImagesBean) o;

            PublishImgBean publishImgBean = new PublishImgBean();
            // Builds the single entry for the Photos field. VedioType is 2, PhotoUrl is the
            // uploaded video's URL, and VedioPic is the cover URL the server just returned.
            publishImgBean.setVedioType(2);
            publishImgBean.setPhotoUrl(videoUrl);
            publishImgBean.setVedioPic(publishImagesBean.getData());
            // Clearing first keeps exactly one entry, even if an earlier attempt left one behind.
            videoList.clear();
            videoList.add(publishImgBean);

            if (videoList.size() > 0) {
                Publish();
            }


        }


    }

    /**
     * Shows R.layout.toast_layout as a centered toast instead of the plain text toast.
     */
    public void viewToast() {

        Toast toast = new Toast(this); //定义Toast对象，并初始化


        //通过同一个实例获得布局服务对象
        LayoutInflater inflater =
                (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //将布局文件转换为视图对象
        View layout = inflater.inflate(R.layout.toast_layout, null);

        toast.setGravity(Gravity.CENTER, 0, 0);

        //设置Toast的视图对象
        toast.setView(layout);

        toast.show();
    }

    @Override
    public void callBackError(Object errorResult, Object errorData, int tag) {
        // Turns the Constant flag back on for any failed request. The failure toast shows only
        // while the upload dialog is visible, so a failed entry token request (flag 4, before any
        // dialog exists) stays silent.
        Constant.getInstance().setUpDateUrl(true);
        if (loginLoadingDialog != null && loginLoadingDialog.isShowing()) {
            loginLoadingDialog.dismiss();
            ToolUtils.getToast(this, "发布失败");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared player before the analytics page pause. This pairs with onResume.
        GSYVideoManager.onPause();
        //统计页面
        MobclickAgent.onPause(this);
    }

    @Override
    public boolean isBaseOnWidth() {
        // Together with getSizeInDp, this reports height-based sizing with a 667 dp reference.
        return false;
    }


    @Override
    public float getSizeInDp() {
        return 667;
    }

    private String image;

    /**
     * Bucket name sent as "Bucket" in both token requests.
     */
    private String TheName = "jqcsfwq";

    /**
     * 七牛云上传
     */
    private void upload(String s, final String domain) {

        if (realPath != null && !realPath.equals("")) {
            File file = new File(realPath);
            uploadManager.put(file, null, s, new UpCompletionHandler() {
                @Override
                public void complete(String key, ResponseInfo info, JSONObject res) {
                    if (info.isOK()) {


                        try {
                            // getString throws if the response has no "key" entry. The catch below
                            // handles that, and it also turns the Constant flag back on.
                            key1 = res.getString("key");
                            videoUrl = domain + key1;

                            publishImages();

                        } catch (Exception e) {
                            loginLoadingDialog.dismiss();
                            Constant.getInstance().setUpDateUrl(true);
                            ToolUtils.getToast(ReleaseVideosActivity.this, "发布失败");
                        }
                    } else {
                        // On a failed upload the dialog is dismissed and a toast shown. Constant
                        // is not touched, because publishImages has not yet turned it off.
                        loginLoadingDialog.dismiss();
                        ToolUtils.getToast(ReleaseVideosActivity.this, "发布失败");
                    }

                }
            }, null);
        } else {
            ToolUtils.getToast(this, "添加视频");
        }


    }

    /**
     * Takes a frame from the video, saves it to a file and reads it back through
     * ImageUtils.getImage. It sends that as File, with Ts as the current Unix time in seconds; for
     * example 1234567 ms becomes "1234". postImageMap then prepares the map, and the reply comes
     * back as flag 3.
     */
    private void publishImages() {

        Constant.getInstance().setUpDateUrl(false);
        Map<String, Object> map = new HashMap<>();
        map.put("Ts", System.currentTimeMillis() / 1000 + "");
        map.put("File", ImageUtils.getImage(ImageUtils.saveFile(ImageUtils.createVideoThumbnail(realPath), "VedioThumbnailName").toString()));
        map = MD5Utils.postImageMap(map);
        mPresenter.getUploadVideoCoverPhoto(map, 3);


    }

    @OnClick(R.id.return_btn)
    public void onViewClicked(View view) {

        // The return button is the only id bound to this handler, so it always finishes the
        // activity.
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
        }
    }

    /**
     * Shows the dialog before the upload starts, because every later success and failure path
     * dismisses loginLoadingDialog.
     */
    private void initToken() {
        showDialog();
        upload(Token, Domain);
    }


    /**
     * Holds the JSON of videoList once Publish runs.
     */
    private String ImagePhotoString = "no";

    /**
     * Sends the post with flag 2. DynamicsContent is the trimmed text, so whitespace-only input is
     * sent as "". Photos is the Gson JSON of videoList. An empty videoList only closes the dialog
     * and sends nothing.
     */
    private void Publish() {

        if (!publishCarEdtext.getText().toString().trim().equals("")) {
            trim = publishCarEdtext.getText().toString().trim();
        } else {
            trim = "";
        }

        if (videoList.size() > 0) {

            ImagePhotoString = new Gson().toJson(videoList);

            HashMap<String, Object> hashMap = new HashMap<>();
            // The user id is read from SPUtils under "UserID".
            hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
            hashMap.put("DynamicsContent", trim);
            hashMap.put("CommunityId", communityId);
            hashMap.put("Photos", ImagePhotoString);


            Map<String, Object> map = MD5Utils.postObjectMap(hashMap);
            mPresenter.getPostPublishDynamics(map, 2);

        } else {
            loginLoadingDialog.dismiss();
        }
    }


    private int communityId;
    private String trim = "";

    /**
     * Creates a new dialog on every call, replacing the reference used by the dismiss calls. Its
     * window is sized to wrap its content and placed at the top of the screen.
     */
    private void showDialog() {
        loginLoadingDialog = new LoginLoadingDialog(this, R.layout.view_tips_loading2, "视频上传中...");
        loginLoadingDialog.setCancelable(false);
        loginLoadingDialog.setCanceledOnTouchOutside(true);
        Window window = loginLoadingDialog.getWindow();
        if (null != loginLoadingDialog && null != window) {
            WindowManager.LayoutParams lp = window.getAttributes();
            if (null != lp) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.TOP;
            }
        }
        loginLoadingDialog.show();
    }

    /**
     * Set up in initData. It holds the one entry built from the flag 3 reply, which Publish
     * serializes.
     */
    private ArrayList<PublishImgBean> videoList;


    /**
     * Returns the frame MediaMetadataRetriever picks for the file at this path, or null if the
     * source cannot be read. The retriever is always released in finally.
     */
    private Bitmap createVideoThumbnail(String image) {
        Bitmap bitmap = null;
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(image);
            bitmap = media.getFrameAtTime();
        } catch (IllegalArgumentException e) {

        } catch (RuntimeException e) {

        } finally {
            try {
                media.release();
            } catch (Exception e) {

            }
        }
        return bitmap;

    }
}
