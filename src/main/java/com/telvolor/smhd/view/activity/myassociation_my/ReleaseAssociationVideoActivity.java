/*
 * Lets a user keep or pick one video, enter a title and body, and publish it as a society notice
 * or announcement. A publish tap checks the inputs and asks the presenter for an upload token. The
 * token reply uploads the video through the upload manager, that upload's completion sends the
 * thumbnail, and the thumbnail reply sends the final post. Presenter replies arrive in
 * callBackSuccess with flags 1, 3 and 2 in that order, and presenter failures arrive in
 * callBackError. The fields realPath, Token, videoUrl and videoList carry state between these
 * asynchronous steps, and the loading dialog stays up from the video upload until the post ends or
 * a step fails.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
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
import com.telvolor.smhd.model.MyManagedSocietyListBean;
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
 * Publishes an association notice or announcement carrying one video. Publishing uploads the
 * video, then a thumbnail, then posts the notice once both have finished. Presenter callbacks
 * report each step through the flag value.
 */
public class ReleaseAssociationVideoActivity extends BaseActivity<ActivityCirclePresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.jzplayerview)
    SampleCoverVideo jzplayerview;
    @BindView(R.id.outXieHui_btn)
    ImageView outXieHuiBtn;
    @BindView(R.id.tishi_Btn)
    ImageView tishiBtn;
    @BindView(R.id.publish_Title)
    EditText publishTitle;
    @BindView(R.id.publish_Content)
    EditText publishContent;
    @BindView(R.id.addImage)
    ImageView addImage;
    @BindView(R.id.deleteVideoBtn)
    ImageView deleteVideoBtn;
    @BindView(R.id.isVideo)
    RelativeLayout isVideo;
    private int SocietyId;
    private LoginLoadingDialog loginLoadingDialog;
    private String image;
    private String thumbnailData;
    private String videoPath;
    /**
     * Holds the one entry describing the uploaded video and its thumbnail; it is rebuilt on each
     * thumbnail reply and serialized into the Photos field.
     */
    private ArrayList<PublishImgBean> videoList;
    private String key1;
    private String trim = "";
    /**
     * Set only after the video upload succeeds, and read when the thumbnail reply arrives.
     */
    private String videoUrl;
    private int TYPE; //1 代表通知   2 代表公告
    private MyManagedSocietyListBean.DataBean MyManagedBean;
    /**
     * Created once in initData and reused for every video upload.
     */
    private UploadManager uploadManager;
    private String Domain = "http://media.example/";
    /**
     * Filled from the flag-1 token reply just before each upload starts; it is empty until then.
     */
    private String Token = "";
    private String TheName = "jqcsfwq";
    private File file;
    /**
     * Limits the picker to video; selectList carries the last picker result back into the picker
     * as preselected data.
     */
    private int chooseMode = PictureMimeType.ofVideo();
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Path of the video to upload: it starts as the intent's VideoPath, is replaced by a picked
     * video, and is set to empty by the delete button, which blocks publishing.
     */
    private String realPath;
    /**
     * Checked before the picker opens from the add button.
     */
    protected String[] needPermissions = {
            Manifest.permission.CAMERA
    };
    /**
     * Replaced by the JSON of videoList each time Publish runs.
     */
    private String ImagePhotoString = "no";
    /**
     * Play tag handed to the inline video player.
     */
    public static final String TAG = "ListNormalAdapter22";

    @Override
    protected int getLayout() {
        return R.layout.release_association_video_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        thumbnailData = intent.getStringExtra("ThumbnailData");
        videoPath = intent.getStringExtra("VideoPath");
        realPath = videoPath;
        SocietyId = intent.getIntExtra("SocietyId", 0);
        TYPE = getIntent().getIntExtra("TYPE", 0);
        MyManagedBean = (MyManagedSocietyListBean.DataBean) getIntent().getSerializableExtra("obj");
        if (TYPE == 1) {
            tooleTitleName.setText("发布协会通知");
        } else if (TYPE == 2) {
            tooleTitleName.setText("发布协会公告");
        }
        tooleTitleName.setTextSize(18);
        toolePublish.setTextColor(Color.parseColor("#FFFFFF"));
        tooleTitleName.setTextColor(Color.parseColor("#092D5D"));
        // Converted only when a thumbnail extra was passed.
        if (!TextUtils.isEmpty(thumbnailData)) {
            image = ImageUtils.getImage(thumbnailData);
        }

        videoList = new ArrayList<>();
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)
                .zone(FixedZone.zone0)
                .responseTimeout(60).build();
        // The null check keeps one manager for the activity's life.
        if (uploadManager == null) {
            uploadManager = new UploadManager(config, 3);
        }
        addImage.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // The picker opens only when isNeedCheck returns true; otherwise this tap only
                // runs the camera permission check.
                if (CheckpermissionsUtils.getInstance(ReleaseAssociationVideoActivity.this).isNeedCheck()) {
                    UpDateImage();
                } else {
                    CheckpermissionsUtils.getInstance(ReleaseAssociationVideoActivity.this).checkPermissions(needPermissions);
                }
            }

            // Rapid repeat taps are ignored.
            @Override
            protected void onFastClick() {

            }
        });
        deleteVideoBtn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Shows the add button again and clears realPath, so a later publish tap stops at
                // the missing-video message until another video is picked.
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
     * Opens the gallery for exactly one video under request code 188, which onActivityResult
     * matches; the current selection is passed back in as preselected.
     */
    public void UpDateImage() {
        PictureSelector.create(this)
                .openGallery(chooseMode)
                .theme(R.style.picture_WeChat_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)// 最大图片选择数量 int
                .minSelectNum(1)// 最小选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(false)// 是否裁剪 true or false
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置自定义屏幕方向
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isPreviewImage(true)// 是否可预览图片
                .isCompress(true)// 是否压缩
                .synOrAsy(true)//同步true或异步false 压缩
                .selectionData(selectList)// 是否传入已选图片
                .minimumCompressSize(2048)// 小于2048kb的图片不压缩
                .hideBottomControls(false)// 显示uCrop工具栏
                .forResult(188);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 视频选择结果回调
                    selectList.clear();
                    selectList = PictureSelector.obtainMultipleResult(data);

                    realPath = selectList.get(0).getRealPath();
                    addImage.setVisibility(View.GONE);
                    isVideo.setVisibility(View.VISIBLE);

                    jzplayerview.setUp(realPath, true, "");
                    ImageView imageView = new ImageView(this);
                    Glide.with(this).load(ImageUtils.createVideoThumbnail(realPath)).into(imageView);
                    jzplayerview.setThumbImageView(imageView);

                    // The fullscreen button always enters landscape fullscreen rather than
                    // following the video's shape.
                    jzplayerview.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //直接横屏
                            jzplayerview.startWindowFullscreen(ReleaseAssociationVideoActivity.this, false, true);
                        }
                    });

                    jzplayerview.getTitleTextView().setVisibility(View.GONE);
                    jzplayerview.getBackButton().setVisibility(View.GONE);
                    // The tag and position 0 identify this player to the shared video manager.
                    jzplayerview.setPlayTag(TAG);
                    jzplayerview.setPlayPosition(0);
                    //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
                    jzplayerview.setAutoFullWithSize(false);
                    //音频焦点冲突时是否释放
                    jzplayerview.setReleaseWhenLossAudio(false);
                    // 全屏动画
                    jzplayerview.setShowFullAnimation(false);
                    //小屏时不触摸滑动
                    jzplayerview.setIsTouchWiget(false);
                    break;
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        GSYVideoManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
        MobclickAgent.onPause(this);
    }


    @OnClick({R.id.return_btn, R.id.toole_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.toole_publish:
                if (publishTitle.getText().toString().trim().equals("")) {
                    ToolUtils.toast(ReleaseAssociationVideoActivity.this, "请填写标题！");
                } else if (publishContent.getText().toString().trim().equals("")) {
                    ToolUtils.toast(ReleaseAssociationVideoActivity.this, "请填写内容！");
                } else if (TextUtils.isEmpty(realPath)) {
                    ToolUtils.toast(ReleaseAssociationVideoActivity.this, "请添加发布视频");
                } else {
                    // The token reply (flag 1) starts the video upload, which is followed by the
                    // thumbnail upload (flag 3).
                    Map<String, Object> obj = new HashMap<>();
                    // The token request body names the storage bucket.
                    obj.put("Bucket", TheName);
                    Map<String, Object> pairs = MD5Utils.getObjectMap(obj);
                    mPresenter.getQINiuYunToKen(pairs, 1);
                }
                break;
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityCirclePresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            PublichQiNiuYunBean publichQiNiuYunBean = (PublichQiNiuYunBean) o;
            Token = publichQiNiuYunBean.getData();
            initToken();
        }
        if (tag == 1 && flag == 2) {
            // Flag 2 is the posted notice: it closes the big-video screen, tells event subscribers
            // a message was published, closes this screen and shows the success toast.
            DestroyActivityUtil.destoryActivity("BigVedioActivity");
            EventBus.getDefault().post(new AssociationPubMsgBean());
            finish();
            // The dialog exists here because Publish only runs after the upload, and showDialog
            // runs before every upload.
            loginLoadingDialog.dismiss();
            viewToast();
        }
        if (tag == 1 && flag == 3) {
            // Restores the flag that publishImages cleared before the thumbnail request.
            Constant.getInstance().setUpDateUrl(true);
            PublishImagesBean publishImagesBean = (PublishImagesBean) o;
            PublishImgBean publishImgBean2 = new PublishImgBean();
            // Type 2 marks a video entry: PhotoUrl holds the video URL and VedioPic holds the data
            // from the thumbnail reply.
            publishImgBean2.setVedioType(2);
            // The thumbnail is uploaded after the video, so videoUrl is the video's URL.
            publishImgBean2.setPhotoUrl(videoUrl);
            publishImgBean2.setVedioPic(publishImagesBean.getData());
            // Clearing first keeps exactly one entry, so a repeated reply does not append a
            // duplicate.
            videoList.clear();
            videoList.add(publishImgBean2);
            Log.e("Publishss", videoList.size() + "");
            if ((videoList.size() > 0)) {
                Publish();
            }
        }
    }


    @Override
    public void callBackError(Object o, Object e, int tag) {
        Constant.getInstance().setUpDateUrl(true);
        if (loginLoadingDialog != null) {
            loginLoadingDialog.dismiss();
        }
        ToolUtils.toast(ReleaseAssociationVideoActivity.this, "发布失败，请重试");
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    private void initToken() {
        // The dialog is shown before the upload so that each later step can dismiss it.
        showDialog();
        upload(Token, Domain);
    }

    public void viewToast() {
        // Shows the success toast, centered, with the custom layout.
        Toast toast = new Toast(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.toast_layout, null);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }

    /**
     * Uploads the file at realPath with the given token and a null key. On success it builds
     * videoUrl from the returned key and starts the thumbnail upload. A failed response dismisses
     * the dialog and shows an error, which ends the flow.
     */
    private void upload(final String uploadToken, final String domain) {

        File uploadFile = new File(realPath);
        uploadManager.put(uploadFile, null, uploadToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                //res包含hash、key等信息，具体字段取决于上传策略的设置
                if (info.isOK()) {
                    try {
                        key1 = res.getString("key");
                        // The URL is built as domain, which ends in "/", then the returned key.
                        videoUrl = domain + key1;
                        publishImages();
                    } catch (Exception e) {
                        // A missing key or a null response body lands here, and the update-url
                        // flag is reset as in callBackError.
                        loginLoadingDialog.dismiss();
                        Constant.getInstance().setUpDateUrl(true);
                        ToolUtils.toast(ReleaseAssociationVideoActivity.this, "视频上传失败");
                    }
                } else {
                    loginLoadingDialog.dismiss();
                    ToolUtils.toast(ReleaseAssociationVideoActivity.this, "视频上传失败");
                }
            }
        }, null);
    }

    /**
     * Generates a thumbnail from the chosen video, saves it, converts it with ImageUtils.getImage
     * and sends it with flag 3. Ts is the current time in whole seconds as a string; for example,
     * 12,345,678 ms gives "12345". The update-url flag stays false until the flag-3 reply or an
     * error.
     */
    private void publishImages() {
        Constant.getInstance().setUpDateUrl(false);
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("Ts", System.currentTimeMillis() / 1000 + "");
        dataMap.put("File", ImageUtils.getImage(ImageUtils.saveFile(ImageUtils.createVideoThumbnail(realPath), "VedioThumbnailName").toString()));
        Map<String, Object> pairs = MD5Utils.postImageMap(dataMap);
        mPresenter.getPubLishImage(pairs, 3);
    }

    /**
     * Posts the notice with the title and content as typed (not trimmed), the user id from
     * preferences, the society and job type from the bean passed in as obj, and Photos as the JSON
     * array of videoList. NoticeType follows TYPE, and for any TYPE other than 1 or 2 the key is
     * left out. The reply comes back as flag 2.
     */
    private void Publish() {
        if ((videoList.size() > 0)) {
            ImagePhotoString = new Gson().toJson(videoList);
            Map<String, Object> dataMap = new HashMap<>();
            dataMap.put("NoticeTitle", publishTitle.getText().toString());
            dataMap.put("UserId", SPUtils.getInstance().getInt("UserID") + "");
            dataMap.put("NoticeContent", publishContent.getText().toString());
            dataMap.put("BranchSocietyId", MyManagedBean.getBranchSocietyId());
            dataMap.put("JobType", MyManagedBean.getJobType());
            if (TYPE == 1) {
                dataMap.put("NoticeType", 1);
            } else if (TYPE == 2) {
                dataMap.put("NoticeType", 2);
            }
            dataMap.put("Photos", ImagePhotoString);

            Map<String, Object> pairs = MD5Utils.postObjectMap(dataMap);
            mPresenter.getPubLishAssociationVideo(pairs, 2);
        } else {
            loginLoadingDialog.dismiss();
        }
    }

    /**
     * Builds a new dialog on each call and replaces the reference in loginLoadingDialog; the
     * dialog is sized to its content and placed at the top.
     */
    private void showDialog() {
        //第一个参数是上下文，第二个是自定义的布局，第三个是显示的文本
        loginLoadingDialog = new LoginLoadingDialog(this, R.layout.view_tips_loading2, "视频上传中...");
        //是否可以取消
        loginLoadingDialog.setCancelable(false);
        //点击外部是否关闭
        loginLoadingDialog.setCanceledOnTouchOutside(true);
        Window dialogWindow = loginLoadingDialog.getWindow();
        if (loginLoadingDialog != null && dialogWindow != null) {
            WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
            if (attributes != null) {
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.gravity = Gravity.TOP;
            }
        }

        loginLoadingDialog.show();
    }

}
