/*
 * Lets a user compose a club notice or announcement with a title, content counted against 300
 * characters, and either picked images or one video, then publishes it through the presenter.
 * Intent extras fix the notice type and the image-or-video mode at startup. In image mode,
 * publishing uploads each path in listpath on a background thread, gathers the returned URLs in
 * imagesVideoPhoto, and sends the publish request once there is one URL per path. In video mode,
 * publishing first requests a storage token; its reply uploads the file at realPath through the
 * Qiniu UploadManager, then a thumbnail is uploaded as the cover, and that cover URL triggers
 * publishing. All presenter replies arrive in callBackSuccess keyed by flag, and a successful
 * publish posts a refresh event and finishes the activity.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.Constant;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AllOrderRefreshEven;
import com.telvolor.smhd.model.AnnouncementBean;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.HumorImgAndVideoBean;
import com.telvolor.smhd.model.PublichQiNiuYunBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.model.PublishImgBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.ImageUtils.ImageUtils;
import com.telvolor.smhd.tools.LoginLoadingDialog;
import com.telvolor.smhd.tools.RotatingImagesUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.SampleCoverVideo;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.GridImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * A screen driven by ActivityPresenter, which reports back through the IMvpView callbacks
 * callBackSuccess and callBackError.
 */
public class ReleasingNoticesActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {

    //推荐代理发布通知公告
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    //通知公告
    @BindView(R.id.notic_editext)
    EditText noticEditext;
    /**
     * Holds the notice content; the watcher set in ListenerText keeps numberOfWords in step with
     * its length.
     */
    @BindView(R.id.count)
    EditText count;
    /**
     * Image grid, made visible and wired to GridImageAdapter only in image mode.
     */
    @BindView(R.id.publish_jijin_rcy)
    RecyclerView publishJijinRcy;
    //图片视屏
    @BindView(R.id.addImage)
    ImageView addImage;
    /**
     * Video area, made visible only in video mode.
     */
    @BindView(R.id.isPageVedio)
    RelativeLayout isPageVedio;
    /**
     * Holds the player preview; shown after a video is picked and hidden again by deleteVideoBtn.
     */
    @BindView(R.id.isVideo)
    RelativeLayout isVideos;
    private GridImageAdapter adapter;
    /**
     * Current picker selection; each picker result replaces the list instead of merging into it,
     * and it is passed back as preselection when the video picker opens.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * PictureMimeType value set in initData, image or video, which decides what both pickers
     * offer.
     */
    private int chooseMode;
    private ArrayList<AnnouncementBean> list = new ArrayList<>();
    /**
     * Compressed paths of the picked images, kept in the same order as selectList; its size is the
     * number of image URL replies to wait for before publishing.
     */
    private ArrayList<String> listpath;
    private ArrayList<String> imageFlis;
    protected String[] needPermissions = {Manifest.permission.CAMERA};
    /**
     * Snapshot of listpath taken before an image upload, which isImageUpDate compares against to
     * decide whether to upload again.
     */
    private ArrayList<String> imageListUpDate;
    /**
     * From the isVideo extra: 0 selects image mode, any other value video mode.
     */
    private int isVideo;
    private ArrayList<BigImagesBean> images;
    private String videoPath;
    /**
     * Local video file that gets uploaded and thumbnailed; starts as the VideoPath extra and is
     * replaced by a picked video or emptied by deleteVideoBtn.
     */
    private String realPath;
    @BindView(R.id.jzplayerview)
    SampleCoverVideo jzplayerview;
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    private Toast toast;
    private int jobType;
    private int sheTuanId;
    private int noticeType;
    /**
     * Each reply adds one PublishImgBean, and PublishDumon turns the whole list into the Photos
     * JSON.
     */
    private List<PublishImgBean> imagesVideoPhoto;//用来接收图片，视屏地址
    /**
     * Photos value sent on publish: the JSON of imagesVideoPhoto, or "no" when it is empty.
     */
    private String listImages1;
    private String thumbnailData;
    private String image;

    ArrayList<HumorImgAndVideoBean> lists; //视屏图片文字
    private String key1;
    private LoginLoadingDialog loginLoadingDialog;
    /**
     * Prefix joined with the storage key returned by the upload to form videoUrl.
     */
    private String Domain = "http://vedio.example/";
    /**
     * Most recent upload token, overwritten by both the flag 3 and the flag 4 reply.
     */
    private String Token = "";
    /**
     * Set after the video upload succeeds and stored as PhotoUrl of the cover entry.
     */
    private String videoUrl;
    private Thread mThread;  //用来上传多张图片

    /**
     * True from the start of publishImage until stop() runs, so stop only interrupts a thread that
     * this screen started.
     */
    boolean mWorking;   //mThread线程
    /**
     * Bucket name sent with every token request.
     */
    private String TheName = "YOUR_BUCKET_NAME"; //存储空间名字
    @BindView(R.id.deleteVideoBtn)
    ImageView deleteVideoBtn;
    /**
     * Used as the player's play tag.
     */
    public static final String TAG = "ListNormalAdapter22";

    /**
     * Shows the content length as "n/300".
     */
    @BindView(R.id.numberOfWords)
    TextView numberOfWords;


    @Override
    protected int getLayout() {
        return R.layout.activity_releasing_notices;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Each extra defaults to 0 when absent, so a missing NoticeType gives an announcement and
        // a missing isVideo gives image mode.
        jobType = getIntent().getIntExtra("JobType", 0);
        sheTuanId = getIntent().getIntExtra("SheTuanId", 0);
        noticeType = getIntent().getIntExtra("NoticeType", 0);
        isVideo = getIntent().getIntExtra("isVideo", 0);
        imagesVideoPhoto = new ArrayList<>();
        toolePublish.setTextColor(getResources().getColor(R.color.colorWhite));

        // Only the value 1 selects notice texts; any other value, including 0, selects
        // announcement texts.
        if (noticeType == 1) { //NoticeType:1表示社团通知
            tooleTitleName.setText("发布社团通知");
            noticEditext.setHint("请输入社团通知标题");
            count.setHint("请输入社团通知内容");
        } else {
            tooleTitleName.setText("发布社团公告");
            noticEditext.setHint("请输入社团公告标题");
            count.setHint("请输入社团公告内容");
        }

        if (isVideo == 0) {//不是视屏调取图片视屏选择器
            publishJijinRcy.setVisibility(View.VISIBLE);
            initImageText();
            // The grid's add button opens the picker with this mode, so image mode only offers
            // images.
            chooseMode = PictureMimeType.ofImage();
        } else { //选择视屏
            isPageVedio.setVisibility(View.VISIBLE);
            thumbnailData = getIntent().getStringExtra("ThumbnailData");
            videoPath = getIntent().getStringExtra("VideoPath");
            // realPath begins equal to the passed VideoPath, which lets a publish go ahead without
            // picking a new video.
            realPath = videoPath;
            // The UploadManager is built only here, so upload() depends on video mode having been
            // chosen in initData.
            initVideo();
            chooseMode = PictureMimeType.ofVideo();
        }
        // Only onSingleClick does anything; onFastClick is left empty, so quick repeated taps are
        // ignored.
        toolePublish.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // With isVideo 0, the selected images are uploaded and then published. Otherwise
                // a fresh token is requested; its reply starts the video upload, after which the
                // cover thumbnail is uploaded.
                if (isVideo == 0) {
                    // showDialog builds a new dialog each time; the publish reply, validation
                    // failures and callBackError dismiss it.
                    showDialog();
                    getDatas();
                } else {
                    showDialog();
                    // Emptied so that the cover entry is the only one, because the flag 1 video
                    // branch publishes as soon as the list is non-empty.
                    imagesVideoPhoto.clear();
                    //七牛来啦
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("Bucket", TheName);
                    Map<String, Object> map1 = MD5Utils.getObjectMap(map);
                    // Flag 3 routes the token reply to upload(), which starts the video transfer.
                    mPresenter.getQINiuYunToKen(map1, 3);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
        ListenerText();

        //添加照片视屏
        addImage.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // When isNeedCheck returns true the single-item picker opens at once; otherwise
                // checkPermissions is asked for CAMERA and the picker does not open on this tap.
                if (CheckpermissionsUtils.getInstance(ReleasingNoticesActivity.this).isNeedCheck()) {
                    UpDateImage();
                } else {
                    CheckpermissionsUtils.getInstance(ReleasingNoticesActivity.this).checkPermissions(needPermissions);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });

        /**
         * 删除上传的视屏资源
         */
        deleteVideoBtn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Brings back the add button and hides the preview; emptying realPath drops the
                // chosen video from the next upload.
                addImage.setVisibility(View.VISIBLE);
                isVideos.setVisibility(View.GONE);
                realPath = "";
            }

            @Override
            protected void onFastClick() {

            }
        });

        // A token is also requested at startup; its reply is handled under flag 4 in
        // callBackSuccess.
        HashMap<String, Object> map = new HashMap<>();
        map.put("Bucket", TheName);
        Map<String, Object> map1 = MD5Utils.getObjectMap(map);
        // Flag 4 only stores the returned token.
        mPresenter.getQINiuYunToKen(map1, 4);
    }

    //跳转到图片视屏选择器
    public void UpDateImage() {
        // Opens the picker for a single item in chooseMode, with compression, and returns under
        // request code 166, which onActivityResult treats as a video pick.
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
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isPreviewImage(true)
                .isCompress(true)
                .synOrAsy(true)
                .selectionData(selectList)
                .minimumCompressSize(2048)    //压缩
                .hideBottomControls(false)
                .forResult(166);
    }


    /**
     * 上传文件到七牛云
     */
    private UploadManager uploadManager;

    /**
     * Builds a Qiniu Configuration with a fixed zone, 10 second connect and 60 second response
     * timeouts.
     */
    private void initVideo() {
        Configuration config = new Configuration.Builder()
                .connectTimeout(10)           // 链接超时。默认10秒
                .zone(FixedZone.zone0)       // 设置区域，指定不同区域的上传域名、备用域名、备用IP。可选参数
                .responseTimeout(60)          // 服务器响应超时。默认60秒
                .build();


        // UploadManager:将用户数据上传到七牛服务器。
        if (uploadManager == null) {
            // The null check keeps an existing manager if initVideo is called again.
            uploadManager = new UploadManager(config, 3);
        }
    }

    /**
     * These lists are created only in image mode, so listpath, imageListUpDate and the adapter
     * stay null in video mode; every place that reads them runs only when isVideo is 0 or through
     * the grid adapter.
     */
    private void initImageText() {
        listpath = new ArrayList<>();
        imageFlis = new ArrayList<>();
        lists = new ArrayList<>();
        imageListUpDate = new ArrayList<>();

        publishJijinRcy.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter receives onAddPicClickListener, so its add cell opens the multi-image picker
        // with request code 188.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        publishJijinRcy.setAdapter(adapter);
        images = new ArrayList<>();
        adapter.setOnItemShowBigImageListener(new GridImageAdapter.OnItemShowBigImageListener() {
            @Override
            public void OnItemClick(ArrayList<String> listImages, int pos) {
                // Wraps each image path in a BigImagesBean so that BigImageActivity gets the full
                // list and opens at pos.
                for (int i = 0; i < listImages.size(); i++) {
                    BigImagesBean bigImagesBean = new BigImagesBean();
                    bigImagesBean.image = listImages.get(i);
                    images.add(bigImagesBean);
                }
                Intent intentBig = new Intent(ReleasingNoticesActivity.this, BigImageActivity.class);
                intentBig.putExtra("BigImage", images);
                intentBig.putExtra("pos", pos);
                startActivity(intentBig);
                // Cleared after launch so the next tap does not append to the entries of the
                // previous one.
                images.clear();
            }
        });
    }

    /**
     * 限制输入字符数
     */
    private void ListenerText() {
        count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The toast appears only when the length is exactly 300, for example when typing
                // moves it from 299 to 300.
                if (s.toString().length() == 300) {
                    ToolUtils.getToast(ReleasingNoticesActivity.this, "限制输入字符300字");
                }
                // For 42 characters this shows "42/300".
                numberOfWords.setText(s.toString().length() + "/300");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }


    @OnClick(R.id.return_btn)
    public void onViewClicked(View view) {
        // return_btn is the only view bound to this handler.
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
        }
    }

    /**
     * Presenter replies all arrive with tag 1. Flag 1 is an uploaded image or cover URL, flag 2 is
     * the publish result, flag 3 is the storage upload token for a publish and flag 4 the one
     * requested at startup.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // One image or cover URL reply; setUpDateUrl goes back to true here, reversing what
        // publishImage and publishImages set before sending.
        if (tag == 1 && flag == 1) {//上传图片
            Constant.getInstance().setUpDateUrl(true);
            PublishImagesBean publishbean = (PublishImagesBean) o;
            String data = publishbean.getData();
            //服务器资源的地址
            PublishImgBean publishImgBean = new PublishImgBean();
            // An image entry gets type 1, its URL as PhotoUrl and an empty VedioPic; a video entry
            // gets type 2, videoUrl as PhotoUrl and the cover URL as VedioPic.
            publishImgBean.setVedioType(isVideo == 0 ? 1 : 2);
            publishImgBean.setPhotoUrl(isVideo == 0 ? data : videoUrl);
            publishImgBean.setVedioPic(isVideo == 0 ? "" : data); //封面
            imagesVideoPhoto.add(publishImgBean);
            if (isVideo == 0) {
                // With three paths, publishing waits for the third reply; the URLs sit in the
                // order the replies arrived.
                if (imagesVideoPhoto.size() == listpath.size()) { //图片返回标记
                    // Interrupts the upload thread if it is still running once every reply is in.
                    stop();
                    PublishDumon();
                }
            } else {
                // The list was emptied before the token request, so the first cover reply
                // publishes.
                if (imagesVideoPhoto.size() > 0) { // 视屏封面成功返回标记
                    PublishDumon();
                }
            }

        }

        if (tag == 1 && flag == 2) {//发布
            // Closes the dialog, tells subscribers through EventBus to refresh, finishes this
            // screen and shows the custom success toast.
            loginLoadingDialog.dismiss();
            EventBus.getDefault().post(new AllOrderRefreshEven()); //刷新界面
            finish();
            viewToast();
        }

        if (tag == 1 && flag == 3) {
            // Keeps the token and starts the video upload with it and Domain.
            PublichQiNiuYunBean publichQiNiuYunBean = (PublichQiNiuYunBean) o;
            Token = publichQiNiuYunBean.getData();
            upload(Token, Domain);
        }
        // The token requested at startup is only kept; no upload starts before publish.
        if (tag == 1 && flag == 4) {
            Token = ((PublichQiNiuYunBean) o).getData();
        }

    }

    //封装toast弹框
    public void viewToast() {
        // Builds a toast from toast_layout centred on screen; it is a local, separate from the
        // toast field.
        Toast toast = new Toast(ReleasingNoticesActivity.this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view;
        view = inflater.inflate(R.layout.toast_layout, null);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Any failure stops the image thread, restores setUpDateUrl to true and closes the dialog;
        // the failure toast shows only if the dialog was still showing.
        stop();
        Constant.getInstance().setUpDateUrl(true);
        if (loginLoadingDialog != null && loginLoadingDialog.isShowing()) {
            loginLoadingDialog.dismiss();
            ToolUtils.getToast(ReleasingNoticesActivity.this, "发布失败");
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, leave the current selection
        // untouched.
        if (resultCode == RESULT_OK) {
            if (requestCode == 166) {   //图片选择视屏选择返回数据
                selectList.clear();
                selectList = PictureSelector.obtainMultipleResult(data);
                // The video picker allows one item, so the first entry's real path becomes the
                // file to upload.
                realPath = selectList.get(0).getRealPath();
                addImage.setVisibility(View.GONE);
                isVideos.setVisibility(View.VISIBLE);
                jzplayerview.setUp(realPath, true, "");
                ImageView imageView = new ImageView(this);
                // The preview cover is a thumbnail generated from realPath, loaded by Glide into a
                // new ImageView.
                Glide.with(this).load(ImageUtils.createVideoThumbnail(realPath)).into(imageView);
                jzplayerview.setThumbImageView(imageView);
                jzplayerview.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        jzplayerview.startWindowFullscreen(ReleasingNoticesActivity.this, false, true);
                    }
                });
                jzplayerview.getTitleTextView().setVisibility(View.GONE);
                jzplayerview.getBackButton().setVisibility(View.GONE);
                //防止错位设置
                jzplayerview.setPlayTag(TAG);
                jzplayerview.setPlayPosition(0);
                //是否根据视频尺寸，自动选择竖屏全屏或者横屏全屏，注意，这时候默认旋转无效
                jzplayerview.setAutoFullWithSize(false);
                //音频焦点冲突时是否释放
                jzplayerview.setReleaseWhenLossAudio(false);
                //全屏动画
                jzplayerview.setShowFullAnimation(false);
                //小屏时不触摸滑动
                jzplayerview.setIsTouchWiget(false);
            } else if (requestCode == 188) {//上传图片选择返回数据
                // Replaces the selection and rebuilds listpath from compressed paths so the two
                // stay index-aligned.
                selectList = PictureSelector.obtainMultipleResult(data);
                listpath.clear();
                for (int i = 0; i < selectList.size(); i++) {
                    String Path = selectList.get(i).getCompressPath();
                    listpath.add(Path);
                }
                // Removes the same index from selectList and listpath to keep them aligned;
                // deleting position 1 of 3 leaves two entries in each.
                adapter.setmItemDeleteClickLietener(new GridImageAdapter.OnItemDeleteClickLietener() {
                    @Override
                    public void onItemDeleteClick(int position) {
                        selectList.remove(position);
                        adapter.setList(selectList);
                        adapter.notifyDataSetChanged();
                        listpath.remove(position);
                        adapter.setDatas(listpath);
                    }
                });
                adapter.setDatas(listpath);
                adapter.setList(selectList);
                adapter.notifyDataSetChanged();
            }

        }
    }

    //调到服务器地址
    private void getDatas() {
        // Without images the notice is published directly; with images it either reuses earlier
        // URLs or uploads again.
        if (listpath.size() > 0) {//有图片
            // Equal counts mean an earlier tap already got one URL per path, for example when
            // validation then stopped the publish; the images are uploaded again only if a path
            // changed.
            if (imagesVideoPhoto.size() == listpath.size()) {         //相等
                //判断图片是否编辑过
                if (isImageUpDate()) { //修改
                    publishImage();
                } else {          //不修改，数据重复问题
                    PublishDumon();
                }
            } else {   //不相等
                // Records the paths about to be uploaded so the next tap can compare them.
                imageListUpDate.clear();
                if (listpath.size() > 0) {
                    imageListUpDate.addAll(listpath); //添加所有图片进去
                }
                publishImage();
            }
        } else {  //无图片
            PublishDumon();
        }
    }

    //判断数据是否发生改变
    private boolean isImageUpDate() {
        // Compares position by position and returns true at the first differing path; it reads
        // imageListUpDate at every index of listpath.
        for (int i = 0; i < listpath.size(); i++) {
            String imageOne = listpath.get(i);
            String imageTwo = imageListUpDate.get(i);
            if (!imageOne.equals(imageTwo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Interrupts and drops the upload thread only when mWorking is set and the thread is still
     * alive, then clears mWorking.
     */
    public void stop() {
        if (mWorking) { //如果是工作中
            if (mThread != null && mThread.isAlive()) {
                mThread.interrupt();
                mThread = null;
            }
            mWorking = false;
        }
    }


    /**
     * Uploads with a null key, so the stored key is read back from the response.
     */
    private void upload(String uploadToken, String domain) {
        // realPath is the recorded or picked video; tapping deleteVideoBtn sets it to "".
        File uploadFile = new File(realPath);  //本地地址文件上传服务器
        // 上传
        // 参数一：需要上传的文件的本地地址
        uploadManager.put(uploadFile, null, uploadToken, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                // Only a successful response leads to the cover upload; other outcomes close the dialog.
                if (info.isOK()) {
                    try {
                        // A returned key "k1" gives videoUrl equal to Domain followed by "k1".
                        key1 = res.getString("key");
                        videoUrl = domain + key1;
                        // Starts the cover upload; its flag 1 reply is what triggers publishing.
                        publishImages(image);   //上传视屏封面
                    } catch (Exception e) {
                        loginLoadingDialog.dismiss();
                        Constant.getInstance().setUpDateUrl(true);
                        ToolUtils.getToast(ReleasingNoticesActivity.this, "视频上传失败");
                    }
                } else {
                    loginLoadingDialog.dismiss();
                    ToolUtils.getToast(ReleasingNoticesActivity.this, "视频上传失败");
                }
            }
        }, null);
    }


    /**
     * 图片上传
     */
    private void publishImages(String Path) {
        // Sets setUpDateUrl to false until the reply or callBackError sets it back.
        Constant.getInstance().setUpDateUrl(false);
        Map<String, Object> map = new HashMap<>();
        // Ts is the current time in whole seconds as a string, so 12345 milliseconds becomes "12".
        map.put("Ts", System.currentTimeMillis() / 1000 + "");
        // The cover is generated from realPath, saved to a file, and converted by
        // ImageUtils.getImage into the File value.
        Bitmap bitmap = ImageUtils.createVideoThumbnail(realPath);
        String file = ImageUtils.saveFile(bitmap, "VedioThumbnailName").toString();
        String image = ImageUtils.getImage(file);
        map.put("File", image);
        Map<String, Object> map1 = MD5Utils.postImageMap(map);
        // Sends with flag 1, so the reply is handled as a cover in video mode.
        mPresenter.poshBroadCastImages(map1, 1);
    }

    private void publishImage() {
        Constant.getInstance().setUpDateUrl(false);
        // Emptied so that counting the replies against listpath starts at zero.
        imagesVideoPhoto.clear();//清空原有地址
        mWorking = true;
        mThread = new Thread() {
            @Override
            public void run() {
                // Runs off the main thread; RotatingImagesUtils turns listpath into the list of
                // images to send.
                List<String> imageString = RotatingImagesUtils.getImageString(listpath);
                for (int i = 0; i < imageString.size(); i++) {
                    String imgUrl = imageString.get(i);
                    String image = ImageUtils.getImage(imgUrl);
                    Map<String, Object> map = new HashMap<>();
                    map.put("Ts", System.currentTimeMillis() / 1000 + "");
                    map.put("File", image);
                    Map<String, Object> map1 = MD5Utils.postImageMap(map);
                    // One request per image, each answered under flag 1, where the count is
                    // checked.
                    mPresenter.poshBroadCastImages(map1, 1);
                }
                super.run();
            }
        };
        mThread.start();
    }

    /**
     * 发布
     */
    private void PublishDumon() {
        // Serialises the collected entries for the Photos field, or uses "no" when there are none.
        if (imagesVideoPhoto.size() > 0) {
            Gson gson = new Gson();
            listImages1 = gson.toJson(imagesVideoPhoto);
        } else {
            listImages1 = "no";
        }
        // Title and content are checked only after uploads finish; on failure the dialog closes
        // and nothing is sent, but the uploaded URLs stay in imagesVideoPhoto for getDatas to
        // reuse.
        if (TextUtils.isEmpty(noticEditext.getText().toString().trim())) {
            loginLoadingDialog.dismiss();
            ToolUtils.getToast(this, noticeType == 1 ? "请输入通知标题" : "请输入公告标题");
            return;
        }
        if (TextUtils.isEmpty(count.getText().toString().trim())) {
            loginLoadingDialog.dismiss();
            ToolUtils.getToast(this, noticeType == 1 ? "请输入通知内容" : "请输入公告内容");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("NoticeTitle", noticEditext.getText().toString().trim());  //公告标题
        map.put("NoticeContent", count.getText().toString().trim()); //公告内容
        map.put("ShetuanId", sheTuanId); //社团id
        map.put("JobType", jobType); //职务
        map.put("NoticeType", noticeType);  //1通知、其他为公告
        // The user id is read from SPUtils at publish time.
        map.put("UserId", SPUtils.getInstance().getInt("UserID")); //用户Id
        map.put("Photos", listImages1); //图片。视屏字符串
        Map<String, Object> map1 = MD5Utils.postObjectMap(map);
        Log.e("PublishDumons", map1.toString());
        // Flag 2 makes callBackSuccess close the screen.
        mPresenter.getPublishNotSheTuan(map1, 2);
    }


    /**
     * Shows a top-aligned loading dialog sized to its content that the back key cannot cancel.
     */
    private void showDialog() {
        loginLoadingDialog = new LoginLoadingDialog(this, R.layout.view_tips_loading2, "上传中...");
        loginLoadingDialog.setCancelable(false);// 不可以用“返回键”取消
        loginLoadingDialog.setCanceledOnTouchOutside(true);//点击黑色背景窗口会消失
        Window window = loginLoadingDialog.getWindow();
        // getWindow can return null, so the layout changes are skipped in that case.
        if (loginLoadingDialog != null && window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.TOP;
            }
        }
        loginLoadingDialog.show();
    }


    /**
     * Opens a picker for up to nine items in chooseMode, with compression and the adapter's data
     * as preselection, returning under request code 188.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            PictureSelector.create(ReleasingNoticesActivity.this)
                    .openGallery(chooseMode)
                    .theme(R.style.picture_WeChat_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(9)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isWeChatStyle(true)// 是否开启微信图片选择风格
                    .isPreviewImage(true)
                    .compress(true)
                    .synOrAsy(true)
                    .glideOverride(110, 110)
                    .selectionData(adapter.getData())
                    .minimumCompressSize(2048)    //压缩
                    .previewImage(true)
                    .hideBottomControls(false)
                    .forResult(188);
        }
    };


}
