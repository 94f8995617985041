/*
 * Lets the user pick one video, preview it in the embedded player and publish it with an optional
 * introduction. Publishing is a chain of presenter calls whose results all come back to
 * callBackSuccess, told apart by what. A tap on publish asks for an upload token (what 1). The
 * token answer starts the file upload through uploadManager. A successful upload stores videoUrl
 * and posts a thumbnail cover (what 3). The cover answer builds the single videoList entry and
 * posts the publish request (what 2), whose success leaves for MyActivity. realPath, Token,
 * videoUrl, videoList and loginLoadingDialog carry state between these steps.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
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
import com.telvolor.smhd.model.PublichQiNiuYunBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.model.PublishImgBean;
import com.telvolor.smhd.presenter.AddJiJinPresenter;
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

import org.json.JSONObject;

/**
 * Implements IMvpView so the presenter can deliver each network result to callBackSuccess or
 * callBackError.
 */
public class AddJiJinVideoActivity extends BaseActivity<AddJiJinPresenter, Object> implements IMvpView<Object> {
    /**
     * Used as the player's play tag in onActivityResult.
     */
    public static final String TAG = "ListNormalAdapter22";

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

    private String thumbnailData;
    private String videoPath;
    private File file;

    private String image;
    private File myCaptureFile;
    private LoginLoadingDialog loginLoadingDialog;
    /**
     * Path of the video to upload. It starts as the "VideoPath" extra, is replaced by the picker
     * result and is emptied by the delete button; publishing needs it non-empty.
     */
    private String realPath;
    /**
     * Public URL of the uploaded video, set in the upload callback and read when the cover entry
     * is built.
     */
    private String videoUrl;
    private String key1;
    /**
     * Prefix for the public URL; the storage key returned by the upload is appended to it.
     */
    private String Domain = "http://media.example/";
    /**
     * Filled from the what == 1 answer just before upload uses it.
     */
    private String Token = "";

    /**
     * Sent as the "Bucket" value when the upload token is requested.
     */
    private String TheName = "jqcsfwq";

    private UploadManager uploadManager;
    /**
     * Holds the entries that Publish serializes into the "Photos" field.
     */
    private ArrayList<PublishImgBean> videoList;

    private String trim = "";
    private int ActivityId;
    private File vedioName1;
    /**
     * Limits the picker to videos.
     */
    private int chooseMode = PictureMimeType.ofVideo();
    /**
     * Passed back to the picker through selectionData and refilled from its result.
     */
    private List<LocalMedia> selectList = new ArrayList<>();//这个是选完以后返回的列表

    protected String[] needPermissions = {
            Manifest.permission.CAMERA
    };
    /**
     * Last JSON built from videoList; "no" until a publish request is made.
     */
    private String ImagePhotoString = "no";

    @Override
    protected int getLayout() {
        return R.layout.activity_add_ji_jin_video;

    }

    /**
     * Reads the launch extras, builds the upload manager with a 10 second connect timeout, a 60
     * second response timeout and zone0, then wires the add and delete buttons.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        thumbnailData = intent.getStringExtra("ThumbnailData");
        videoPath = intent.getStringExtra("VideoPath");
        realPath = videoPath;
        ActivityId = intent.getIntExtra("ActivityId", 0);
        videoList = new ArrayList<>();

        Configuration config = new Configuration.Builder()
                .connectTimeout(10)           // 链接超时
                .zone(FixedZone.zone0).responseTimeout(60)  // 服务器响应超时
                .build();
        // The null check keeps a single manager for the life of this activity instance.
        if (uploadManager == null) {
            uploadManager = new UploadManager(config, 3);
        }


        // Only onSingleClick does work, so rapid repeat taps are ignored by the empty onFastClick.
        addImage.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // The picker opens only when isNeedCheck returns true; otherwise the camera
                // permission request runs and the user has to tap again.
                if (CheckpermissionsUtils.getInstance(AddJiJinVideoActivity.this).isNeedCheck()) {
                    UpDateImage();

                } else {
                    CheckpermissionsUtils.getInstance(AddJiJinVideoActivity.this).checkPermissions(needPermissions);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });

        // Deleting brings back the add button and hides the player. Clearing realPath makes a
        // later publish tap show the "add a video" toast instead of uploading.
        deleteVideoBtn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                addImage.setVisibility(View.VISIBLE);
                isVideo.setVisibility(View.GONE);
                realPath = "";
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    /**
     * Opens the picker for exactly one video (max and min are both 1), without cropping and with
     * compression. Request code 188 is the one onActivityResult handles.
     */
    public void UpDateImage() {
        PictureSelector.create(AddJiJinVideoActivity.this)
                .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .theme(R.style.picture_WeChat_style)//主题样式设置 具体参考 values/styles
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .setRequestedOrientation(-1)
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isPreviewImage(true)// 是否可预览图片 true or false
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .selectionData(selectList)// 传入已选图片
                .minimumCompressSize(2048)
                .hideBottomControls(false)
                .forResult(188);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, such as a cancelled picker, leaves realPath and the views
        // unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 选择成功回调
                    selectList.clear();
                    // With maxSelectNum 1 the result holds one item, and index 0 becomes the
                    // upload source.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    realPath = selectList.get(0).getRealPath();

                    addImage.setVisibility(View.GONE);
                    isVideo.setVisibility(View.VISIBLE);
                    // Loads the chosen local file into the player with an empty title.
                    jzplayerview.setUp(realPath, true, "");
                    ImageView imageView = new ImageView(this);
                    // The cover is a thumbnail decoded from the local file, loaded into a new
                    // ImageView that the player shows before playback.
                    Glide.with(this).load(ImageUtils.createVideoThumbnail(realPath)).into(imageView);
                    jzplayerview.setThumbImageView(imageView);
                    // Replaces the player's full-screen handler so full screen keeps the action
                    // bar and hides the status bar.
                    jzplayerview.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //直接横屏
                            //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                            jzplayerview.startWindowFullscreen(AddJiJinVideoActivity.this, false, true);
                        }
                    });
                    // Hides the player's own title and back button, since the page has its own
                    // toolbar.
                    jzplayerview.getTitleTextView().setVisibility(View.GONE);
                    jzplayerview.getBackButton().setVisibility(View.GONE);
                    // The tag and position 0 identify this player to GSYVideoManager.
                    jzplayerview.setPlayTag(TAG);
                    jzplayerview.setPlayPosition(0);
                    //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏
                    jzplayerview.setAutoFullWithSize(false);
                    //音频焦点冲突时是否释放
                    jzplayerview.setReleaseWhenLossAudio(false);
                    //全屏动画
                    jzplayerview.setShowFullAnimation(false);
                    //小屏时不触摸滑动
                    jzplayerview.setIsTouchWiget(false);

                    break;
                default:
                    break;
            }
        }
    }


    @Override
    protected void createPresenter() {
        mPresenter = new AddJiJinPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume to analytics and to the shared video manager, which onPause mirrors.
        MobclickAgent.onResume(this);
        GSYVideoManager.onResume();
    }

    @OnClick({R.id.return_btn, R.id.toole_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;

            case R.id.toole_publish:
                // A null or empty realPath stops the chain here. Otherwise the bucket name is
                // signed by MD5Utils and sent, and the token answer arrives as what == 1.
                if (realPath != null && !realPath.equals("")) {
                    //获取七牛云上传token
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Bucket", TheName);
                    Map<String, Object> maps = MD5Utils.getObjectMap(map);
                    mPresenter.getQINiuYunToKen(maps, 1);
                } else {
                    ToolUtils.getToast(AddJiJinVideoActivity.this, "请添加视频");
                }
                break;
        }
    }

    /**
     * Every branch requires tag 1. The what value picks the stage: 1 is the token, 3 the cover
     * upload and 2 the final publish.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int what) {
        //七牛云上传的token
        if (tag == 1 && what == 1) {
            PublichQiNiuYunBean publichQiNiuYunBean = (PublichQiNiuYunBean) o;
            // initToken shows the progress dialog before starting the upload.
            Token = publichQiNiuYunBean.getData();
            initToken();
        }

        if (tag == 1 && what == 2) {
            // After a successful publish this closes BigVedioActivity, opens MyActivity with
            // Refresh = 1, finishes this page, dismisses the dialog and shows the custom toast.
            DestroyActivityUtil.destoryActivity("BigVedioActivity");
            Intent intent = new Intent(AddJiJinVideoActivity.this, MyActivity.class);
            intent.putExtra("Refresh", 1);
            startActivity(intent);
            finish();
            loginLoadingDialog.dismiss();
            viewToast();

        }

        if (tag == 1 && what == 3) {
            // Resets the flag that publishImages set to false before posting the cover.
            Constant.getInstance().setUpDateUrl(true);
            PublishImagesBean publishImagesBean = (PublishImagesBean) o;
            PublishImgBean publishImgBean = new PublishImgBean();
            // Type 2 marks a video entry: PhotoUrl is the uploaded video's URL and VedioPic is the
            // cover URL returned by the server.
            publishImgBean.setVedioType(2);
            publishImgBean.setPhotoUrl(videoUrl);
            publishImgBean.setVedioPic(publishImagesBean.getData());
            // videoList is cleared before each completed cover upload adds its entry, so the JSON
            // that Publish sends holds only the latest video.
            videoList.clear();
            videoList.add(publishImgBean);
            Log.e("Publishss", "" + videoList.size());
            // Right after the add the list holds one entry, so Publish is always reached from
            // here.
            if (videoList.size() > 0) {
                Publish();
            }
        }
    }

    /**
     * The dialog has to exist before upload runs, because the upload callbacks dismiss it.
     */
    private void initToken() {
        showDialog();
        //上传视频
        upload(Token, Domain);
    }

    /**
     * Shows a centred toast whose content is the inflated toast_layout view.
     */
    public void viewToast() {
        Toast toast = new Toast(this);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.toast_layout, null);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }

    /**
     * Handles a failure at any stage. The null check matters because a failed token request comes
     * back before showDialog has created the dialog.
     */
    @Override
    public void callBackError(Object o, Object o2, int what) {
        Constant.getInstance().setUpDateUrl(true);
        if (loginLoadingDialog != null) {
            loginLoadingDialog.dismiss();
        }
        ToolUtils.getToast(AddJiJinVideoActivity.this, "发布失败，请重试");
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Uploads the file at realPath with no key of its own, so the storage key is read from the
     * response JSON.
     */
    private void upload(String uploadToken, String domain) {
        File file = new File(realPath);
        uploadManager.put(file, null, uploadToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if (info.isOK()) {
                    try {
                        // getString throws if the response has no "key", which lands in the catch
                        // below.
                        key1 = res.getString("key");
                        // The public URL is the domain, which ends in a slash, then the returned key.
                        videoUrl = domain + key1;  //获取到地址
                        //上传视频缩略图
                        publishImages(image);

                    } catch (Exception e) {
                        loginLoadingDialog.dismiss();
                        Constant.getInstance().setUpDateUrl(true);
                        ToolUtils.getToast(AddJiJinVideoActivity.this, "视频上传失败");
                    }
                } else {
                    if (loginLoadingDialog != null) {
                        loginLoadingDialog.dismiss();
                    }
                    ToolUtils.getToast(AddJiJinVideoActivity.this, "视频上传失败");
                }

            }
        }, null);
    }


    //存储图片到服务器
    private void publishImages(String Path) {
        // Sets the shared flag to false for the cover request; success or failure sets it back to
        // true.
        Constant.getInstance().setUpDateUrl(false);
        Map<String, Object> map = new HashMap<>();
        // Timestamp in whole seconds, e.g. 1700000000123 ms becomes 1700000000.
        long ts = System.currentTimeMillis() / 1000;
        map.put("Ts", "" + ts);//时间戳
        //生成视频缩略图
        Bitmap bitmap = ImageUtils.createVideoThumbnail(realPath);
        File file = ImageUtils.saveFile(bitmap, "VedioThumbnailName");

        map.put("File", ImageUtils.getImage(file.toString()));
        Map<String, Object> maps = MD5Utils.postImageMap(map);

        Log.e("PublishImages", "" + ts);
        mPresenter.getUploadVideoCoverPhoto(maps, 3);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses the shared player and analytics session, matching onResume.
        GSYVideoManager.onPause();
        MobclickAgent.onPause(this);
    }


    //发布视频
    private void Publish() {
        // The introduction is the trimmed text, or an empty string when the field is blank.
        if (!publishCarEdtext.getText().toString().trim().equals("")) {
            trim = publishCarEdtext.getText().toString().trim();
        } else {
            trim = "";
        }
        if (videoList.size() > 0) {
            // The "Photos" value is the JSON array of videoList entries, holding the one video
            // built in callBackSuccess.
            ImagePhotoString = new Gson().toJson(videoList);

            Map<String, String> map = new HashMap<>();
            map.put("ActivityId", ActivityId + "");
            // The user id is read from SPUtils under "UserID".
            map.put("UserId", SPUtils.getInstance().getInt("UserID") + "");
            map.put("Introduction", trim);
            map.put("Photos", ImagePhotoString);
            // The string map is signed by postStringMap before sending, and the reply arrives as
            // what == 2.
            Map<String, String> mapper = MD5Utils.postStringMap(map);
            Log.e("JiJinVideo", "" + mapper.toString());
            mPresenter.setAddActivityJiJin(mapper, 2);
        } else {
            // With nothing to publish the chain ends here, and only the dialog is closed.
            loginLoadingDialog.dismiss();
        }
    }

    /**
     * Creates a new top-aligned, wrap-content progress dialog for each publish. Back cannot cancel
     * it, but a touch outside can.
     */
    private void showDialog() {
        loginLoadingDialog = new LoginLoadingDialog(this, R.layout.view_tips_loading2,
                "视频上传中...");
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
