/*
 * Shows one album's items in a three-column grid and lets the user page through them, add one
 * image or one video, delete single items or delete the whole album. Every server call goes
 * through ActivityPresenter with its own flag from 1 to 6, and callBackSuccess acts on that flag.
 * An image is uploaded through the presenter (flag 1) and then saved (flag 2). For a video, its
 * thumbnail is uploaded that way first, then the file goes to Qiniu using the token from flag 3,
 * and the entry is saved only after that. Fields such as VedioType, realPath, Token and PageNo
 * carry state between the picker result, the presenter callbacks and the upload completion.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.Constant;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.PhotoAlbumDetailsListBean;
import com.telvolor.smhd.model.PublichQiNiuYunBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.ImageUtils.ImageUtils;
import com.telvolor.smhd.tools.LoginLoadingDialog;
import com.telvolor.smhd.tools.MarginDecoration;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.PhotoAlbumDetailsAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

//相册详情
public class PhotoAlbumDetailsActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    /**
     * Labelled 更多 and used as a toggle: it opens the management popup, or leaves delete mode while
     * delete mode is on.
     */
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.gengduo_btn)
    ImageView gengduoBtn;
    /**
     * Read from the AlbumId extra, 0 when absent; sent with list, save and album deletion
     * requests.
     */
    private int albumId;
    /**
     * 1 for image, 2 for video; set by the popup choice and read for the picker request code, the
     * File value in publishImages and the save request.
     */
    private int VedioType;
    private int chooseMode;
    /**
     * Permission list handed to CheckpermissionsUtils when the image option's check does not pass.
     */
    protected String[] needPermissions = {
            Manifest.permission.CAMERA};
    /**
     * Built as Domain plus the storage key returned by Qiniu; stays empty in the image flow.
     */
    private String videoUrl = "";

    /**
     * Every list request sends PageSize 10 together with PageNo, which starts at 1, is reset to 1
     * on pull-to-refresh and is raised by one on load-more.
     */
    private int PageSize = 10; //页数量
    private int PageNo = 1; //第几页
    private String Domain = "http://media.example/";
    /**
     * Filled by the flag 3 reply; upload uses whatever value it holds at the moment the flag 1
     * reply arrives.
     */
    private String Token = "";
    private String TheName = "YOUR_QINIU_BUCKET"; //七牛云存储空间名字
    /**
     * Reply of the flag 1 upload; its data becomes PhotoUrl for images or VedioPic for videos in
     * setVideoAndPhoto.
     */
    private PublishImagesBean imagesBean;
    private String image;
    private String key1;
    private LoginLoadingDialog loginLoadingDialog;
    /**
     * Local path of the picked video; publishImages builds the thumbnail from it and upload sends
     * the file at this path.
     */
    private String realPath;
    private UploadManager uploadManager;
    private String videoPath;
    private String thumbnailData;
    private PhotoAlbumDetailsAdapter photoAlbumDetailsAdapter;
    /**
     * Delete mode: 1 turns on the adapter's delete mode and relabels the toolbar text 完成, 0 turns
     * it off and restores 更多.
     */
    private int isDet = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_photo_album_details;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("相册详情");
        toolePublish.setText("更多");
        toolePublish.setTextColor(getResources().getColor(R.color.tagweixuanzhong));
        toolePublish.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        albumId = getIntent().getIntExtra("AlbumId", 0);
        VedioType = getIntent().getIntExtra("VedioType", 0);
        // 0, also the value when the extra is missing, shows the 更多 entry; any other value hides
        // it, so the management popup cannot be opened.
        int isUpDate = getIntent().getIntExtra("isUpDate", 0);
        if (isUpDate == 0) {
            toolePublish.setVisibility(View.VISIBLE);
        } else {
            toolePublish.setVisibility(View.GONE);
        }
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(orderRecy);
        photoAlbumDetailsAdapter = new PhotoAlbumDetailsAdapter(this, PhotoAlbumDetailsActivity.this);
        orderRecy.setLayoutManager(new GridLayoutManager(this, 3));
        orderRecy.addItemDecoration(new MarginDecoration(4));
        orderRecy.setAdapter(photoAlbumDetailsAdapter);


        //配置上传文件
        Configuration configuration = new Configuration.Builder()
                .connectTimeout(10)          // 链接超时
                .zone(FixedZone.zone0)    //设置区域，指定不同区域的上传域名、备用域名、备用IP。
                .responseTimeout(60)          // 服务器响应超时
                .build();
        //单例模式
        if (uploadManager == null) {
            // Created here on the first call; the identical block in initPublishVideo then finds
            // it non-null and reuses it.
            uploadManager = new UploadManager(configuration, 3);
        }
        // The adapter must exist before these run, since isClickAdapter registers on it; the first
        // page request (flag 4) and the token request (flag 3) are both sent here.
        initDatas();
        isLoadRefsh();
        isClick();
        isClickAdapter();
        initPublishVideo();


    }

    private void isClickAdapter() {
        // Deleting one item sends flag 5, whose success reloads the current PageNo rather than
        // page 1.
        photoAlbumDetailsAdapter.setOnClickPhotoDeleteListener(new PhotoAlbumDetailsAdapter.OnClickPhotoDelete() {
            @Override
            public void onClickPhotoId(int PhotoId) {
                Map<String, Object> map = new HashMap<>();
                map.put("PhotoId", PhotoId);
                MD5Utils.getObjectMap(map);
                mPresenter.getUpDateDeleteImage(map, 5);
            }
        });
    }

    /**
     * Requests an upload token for the bucket named by TheName; called on start and again after
     * each video pick, so every flag 3 reply overwrites Token.
     */
    private void initPublishVideo() {
        //配置上传文件
        Configuration configuration = new Configuration.Builder()
                .connectTimeout(10)          // 链接超时
                .zone(FixedZone.zone0)    //设置区域，指定不同区域的上传域名、备用域名、备用IP。
                .responseTimeout(60)          // 服务器响应超时
                .build();
        //单例模式
        if (uploadManager == null) {
            uploadManager = new UploadManager(configuration, 3);
        }
        Map<String, Object> map = new HashMap<>();
        map.put("Bucket", TheName);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getQINiuYunToKen(objectMap, 3);
    }

    private void initDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("AlbumId", albumId);
        map.put("PageSize", PageSize);
        map.put("PageNo", PageNo);
        MD5Utils.getObjectMap(map);
        mPresenter.getPhotoAlbumDetailsList(map, 4);
    }

    public void isLoadRefsh() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Reset so the reload asks for page 1 and setDatas receives 1 with the new
                // records.
                PageNo = 1;
                initDatas();
                // The indicator closes as soon as the request is sent, not when the reply arrives.
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more asks for the next page; setDatas then gets the raised PageNo, e.g. 2
                // on the first load-more after a refresh.
                PageNo++;
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    private void isClick() {
        toolePublish.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // In delete mode a tap only leaves delete mode; the popup opens only when isDet is
                // 0.
                if (isDet == 1) {
                    isDet = 0;
                    photoAlbumDetailsAdapter.isDelete(isDet);
                    toolePublish.setText("更多");
                } else {
                    showGuanLiPop();
                }
            }

            @Override
            protected void onFastClick() {
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Flag 1: the image or thumbnail upload finished, and setUpDateUrl(true) reverses the
        // false set in publishImages. Images are saved at once; videos first push the file to
        // Qiniu and are saved from its completion handler.
        if (tag == 1 && flag == 1) {
            imagesBean = (PublishImagesBean) o;
            Constant.getInstance().setUpDateUrl(true);

            // 图片不需要再上传视频文件
            if (VedioType == 1) {
                setVideoAndPhoto(imagesBean);
            } else {
                upload(Token, Domain);
            }
        }
        // Flag 2: entry saved; clear the picker selection, close the loading dialog and
        // autoRefresh, which runs the refresh listener and reloads page 1.
        if (tag == 1 && flag == 2) {
            selectList.clear();
            loginLoadingDialog.dismiss();
            smartrefreshlayout.autoRefresh();

        }
        if (tag == 1 && flag == 3) {
            PublichQiNiuYunBean publichQiNiuYunBean = (PublichQiNiuYunBean) o;
            Token = publichQiNiuYunBean.getData();
        }
        // A page with tag 1 hides the empty view. The else branch shows the empty view only when
        // flag 4 comes with another tag while PageNo is 1; on a later page such a reply leaves the
        // grid unchanged.
        if (tag == 1 && flag == 4) {
            PhotoAlbumDetailsListBean detailsListBean = (PhotoAlbumDetailsListBean) o;
            List<PhotoAlbumDetailsListBean.DataBean.RecordsBean> records = detailsListBean.getData().getRecords();

            photoAlbumDetailsAdapter.setDatas(records, PageNo);
            rlEmpty.setVisibility(View.GONE);
            smartrefreshlayout.setVisibility(View.VISIBLE);
        } else if (flag == 4 && PageNo == 1) {
            rlEmpty.setVisibility(View.VISIBLE);
            smartrefreshlayout.setVisibility(View.GONE);
        }
        // Flag 5: an item was deleted, so the current page is requested again.
        if (tag == 1 && flag == 5) {
            initDatas();
        }
        // Flag 6: album deleted; return result code 1000 with the launching intent, as the back
        // button does.
        if (tag == 1 && flag == 6) {
            Intent intent = getIntent();
            setResult(1000, intent);
            finish();
        }
    }

    /**
     * Example for a video: VedioType 2, PhotoUrl is videoUrl (Domain plus key) and VedioPic is the
     * thumbnail address from imagesBean; for an image, PhotoUrl is that address and VedioPic is
     * empty.
     */
    private void setVideoAndPhoto(PublishImagesBean imagesBean) {
        //相册上传
        Map<String, Object> map = new HashMap<>();
        map.put("VedioType", VedioType); //视频类型 1图片 2视频
        map.put("PhotoUrl", VedioType == 1 ? imagesBean.getData() : videoUrl); //视频图片url
        map.put("VedioPic", VedioType == 1 ? "" : imagesBean.getData()); //上传封面地址
        map.put("AlbumId", albumId); //相册Id
        MD5Utils.postObjectMap(map);
        mPresenter.getVideoAndPhoto(map, 2);
    }


    /**
     * Sends the file at realPath with no client-chosen key; on success the key from the response
     * is appended to domain, so a key abc gives Domain followed by abc, then the entry is saved. A
     * failed upload or a missing key sends no save request.
     */
    private void upload(String uploadToken, String domain) {
        //创建上传对象
        File uploadFile = new File(realPath);
        uploadManager.put(uploadFile, null, uploadToken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            try {
                                key1 = res.getString("key");
                                videoUrl = domain + key1;
                                Log.e("PhotoAlbumDss", videoUrl);
                                setVideoAndPhoto(imagesBean);
                            } catch (Exception e) {
                            }
                        }
                    }
                }, null);
    }

    /**
     * The back button gives result code 1000 with the original intent, the same result used after
     * album deletion.
     */
    @OnClick({R.id.return_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                Intent intent = getIntent();
                setResult(1000, intent);
                finish();
                break;
        }
    }

    /**
     * While the bottom popup is shown the activity window alpha is 0.5, and the dismiss listener
     * sets it back to 1, which is why each action dismisses the popup.
     */
    private void showGuanLiPop() {
        View view = View.inflate(this, R.layout.addphotoalbumdetails_view, null);
        TextView publishimage_btn = view.findViewById(R.id.publishimage_btn);
        TextView publishvideo_btn = view.findViewById(R.id.publishvideo_btn);
        TextView bianjiimage_btn = view.findViewById(R.id.bianjiimage_btn);
        TextView deletePhoto_btn = view.findViewById(R.id.deletePhoto_btn);
        TextView quxiao_btn = view.findViewById(R.id.quxiao_btn);
        PopupWindow pop = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        //设置添加屏幕的背景透明度
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //popWindow消失的时候恢复成原样。
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        publishimage_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Picking proceeds only when isNeedCheck() returns true; otherwise the camera
                // permission is requested and the picker does not open on this tap.
                if (CheckpermissionsUtils.getInstance(PhotoAlbumDetailsActivity.this).isNeedCheck()) {
                    chooseMode = PictureMimeType.ofImage();
                    chooseMode = PictureMimeType.ofImage();
                    VedioType = 1;
                    goPhotoAlbum();
                } else {
                    CheckpermissionsUtils.getInstance(PhotoAlbumDetailsActivity.this).checkPermissions(needPermissions);
                }
                pop.dismiss();
            }

            @Override
            protected void onFastClick() {
            }
        });
        publishvideo_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // The video option opens the picker without a permission check.
                chooseMode = PictureMimeType.ofVideo();
                VedioType = 2;
                goPhotoAlbum();
                pop.dismiss();
            }

            @Override
            protected void onFastClick() {
            }
        });
        // Enters delete mode; the toolbar text then reads 完成 so the next tap on it leaves delete
        // mode.
        bianjiimage_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                isDet = 1;
                photoAlbumDetailsAdapter.isDelete(isDet);
                toolePublish.setText("完成");
                pop.dismiss();
            }

            @Override
            protected void onFastClick() {
            }
        });
        // Deletes the whole album at once (flag 6); its success closes the activity.
        deletePhoto_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Map<String, Object> map = new HashMap<>();
                map.put("AlbumId", albumId);
                MD5Utils.getObjectMap(map);
                mPresenter.getDeleteXiangCe(map, 6);
                pop.dismiss();
            }

            @Override
            protected void onFastClick() {
            }
        });
        quxiao_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                pop.dismiss();
            }

            @Override
            protected void onFastClick() {
            }
        });

    }

    /**
     * Allows one item at most; request code 188 for images or 166 for video tells onActivityResult
     * which flow to run. selectionData passes selectList, which is cleared after each flow, so the
     * picker opens with nothing preselected.
     */
    private void goPhotoAlbum() {
        PictureSelector.create(this)
                .openGallery(chooseMode)
                .theme(R.style.picture_WeChat_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(0)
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
                .forResult(VedioType == 1 ? 188 : 166);

    }

    /**
     * selectList holds picker results and listpath the compressed image paths; the image flow
     * clears both after use.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    List<String> listpath = new ArrayList<>();

    /**
     * Ts is the time in whole seconds, e.g. 1,234,567 ms gives "1234". For videos File is a
     * thumbnail rebuilt from realPath, so Path is used only for images.
     */
    private void publishImages(String Path) {
        Constant.getInstance().setUpDateUrl(false);
        Map<String, Object> map = new HashMap<>();
        map.put("Ts", "" + System.currentTimeMillis() / 1000);
        map.put("File", VedioType == 1 ? Path : ImageUtils.getImage(ImageUtils.saveFile(ImageUtils.createVideoThumbnail(realPath), "VedioThumbnailName").toString()));
        Map<String, Object> map1 = MD5Utils.postImageMap(map);
        mPresenter.getPublishPhotoAlbumImage(map1, 1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Image flow; it returns before any dialog is shown when ToolUtils reports the result list
        // empty.
        if (188 == requestCode) {
            selectList = PictureSelector.obtainMultipleResult(data);
            if (!ToolUtils.isNotEmptyForList(selectList)) {
                return;
            }
            showDialog();
            if (selectList.size() > 0) {
                for (int i = 0; i < selectList.size(); i++) {
                    // The compressed path is used because the picker was opened with
                    // compress(true); only index 0 is uploaded, matching maxSelectNum(1).
                    String Path = selectList.get(i).getCompressPath();
                    listpath.add(Path);
                }
                String image = ImageUtils.getImage(listpath.get(0));
                ImageUtils.readPictureDegree(image);
                publishImages(image);
            }
            selectList.clear();
            listpath.clear();
        } else if (166 == requestCode) {
            selectList = PictureSelector.obtainMultipleResult(data);
            if (!ToolUtils.isNotEmptyForList(selectList)) {
                return;
            }
            // Must be set before publishImages, which reads realPath to build the thumbnail it
            // sends.
            realPath = selectList.get(0).getRealPath();
            showDialog();
            publishImages(ImageUtils.getImage(ImageUtils.saveFile(ImageUtils.createVideoThumbnail(realPath), "VedioThumbnailName").toString()));
            realPath = selectList.get(0).getRealPath();
            // Requests a fresh token; the later flag 1 reply starts the upload with whatever Token
            // holds by then.
            initPublishVideo();
            selectList.clear();
        }
    }

    /**
     * Error replies run no code here, so no dialog is closed and the empty view is not changed.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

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
     * Builds a new loading dialog on each call that cannot be cancelled by back or outside touch;
     * its window attributes are set to wrap height, 400 px width and centred before show. Only the
     * flag 2 reply dismisses it.
     */
    private void showDialog() {
        loginLoadingDialog = new LoginLoadingDialog(this, R.layout.view_tips_loading2, "上传中...");
        loginLoadingDialog.setCancelable(false);
        loginLoadingDialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = loginLoadingDialog.getWindow();
        if (loginLoadingDialog != null && dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            if (lp != null) {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.width = 400;
                lp.gravity = Gravity.CENTER;
            }
        }
        loginLoadingDialog.show();
    }


}
