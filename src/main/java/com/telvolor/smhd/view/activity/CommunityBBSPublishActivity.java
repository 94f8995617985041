/*
 * Lets a user write a text post for a community, attach up to nine gallery images and publish it.
 * Tapping publish runs getDatas, which either publishes at once or first uploads each selected
 * image on a background thread, one request per image. Each upload reply arrives in
 * callBackSuccess with flag 1 and adds a URL to imagesPhoto. Once imagesPhoto holds as many
 * entries as listpath, the thread is stopped and getPublishToole sends the text, community id and
 * image JSON with flag 2. A flag 2 reply closes the loading dialog, returns result code 1000,
 * posts a CommunityRefshBean event and finishes; an error stops uploading and shows a retry toast.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.Constant;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.CommunityRefshBean;
import com.telvolor.smhd.model.HumorImgAndVideoBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.model.PublishImgBean;
import com.telvolor.smhd.presenter.CommunityBBSPresenter;
import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.DensityUtil;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.ImageUtils.ImageUtils;
import com.telvolor.smhd.tools.LoadingDialog;
import com.telvolor.smhd.tools.RotatingImagesUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.GridImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommunityBBSPublishActivity extends BaseActivity<CommunityBBSPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.publish_car_edtext)
    EditText mPublishCarEdtext;
    @BindView(R.id.publish_car_rcy)
    RecyclerView mPublishCarRcy;
    private GridImageAdapter adapter;
    /**
     * URLs returned by image uploads in the current round, in reply order; its size is compared
     * with listpath to tell when every upload has answered.
     */
    private List<PublishImgBean> imagesPhoto;
    ArrayList<HumorImgAndVideoBean> lists;
    private int communityId;
    /**
     * Copy of listpath taken when a new upload round starts, so isImageUpDate can see whether the
     * selection changed since those uploads.
     */
    private ArrayList<String> imageListUpDate;
    private LoadingDialog dialog;
    private ArrayList<BigImagesBean> images;
    private String toolsCategoryCode;
    private String tagNames;

    @Override
    protected int getLayout() {
        return R.layout.activity_community_bbspublish;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommunityBBSPresenter();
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
    protected void initData(Bundle savedInstanceState) {
        imagesPhoto = new ArrayList<>();
        lists = new ArrayList<>();
        listpath = new ArrayList<>();
        // Three columns, matching the picker's imageSpanCount(3).
        mPublishCarRcy.setLayoutManager(new GridLayoutManager(CommunityBBSPublishActivity.this,3));
        adapter = new GridImageAdapter(CommunityBBSPublishActivity.this,onAddPicClickListener);
        mPublishCarRcy.setAdapter(adapter);
        // Falls back to 0 when the caller passed no CommunityId extra.
        communityId = getIntent().getIntExtra("CommunityId",0);
        imageListUpDate = new ArrayList<>();
        mToolePublish.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // The dialog is built on the first tap and reused afterwards. It cannot be
                // cancelled by back or an outside touch, so it stays up until a success, an error
                // or the empty-text check closes it.
                if (dialog == null){
                    dialog = new LoadingDialog(CommunityBBSPublishActivity.this,R.layout.view_tips_loading);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                }
                // publishImage and getPublishToole call dialog.show() without a null check, so the
                // dialog must exist before this call.
                getDatas();
            }

            @Override
            protected void onFastClick() {

            }
        });
        images = new ArrayList<BigImagesBean>();
        adapter.setOnItemShowBigImageListener(new GridImageAdapter.OnItemShowBigImageListener() {
            @Override
            public void OnItemClick(final ArrayList<String> listImages, final int pos) {
                // Wraps each path in a BigImagesBean for BigImageActivity; pos is the index of the
                // tapped image.
                for (int i = 0; i < listImages.size(); i++) {
                    BigImagesBean bigImagesBean = new BigImagesBean();
                    bigImagesBean.image = listImages.get(i);
                    images.add(bigImagesBean);
                }
                Intent intent = new Intent(CommunityBBSPublishActivity.this, BigImageActivity.class);
                intent.putExtra("BigImage", images);
                intent.putExtra("pos", pos);
                startActivity(intent);
                // The shared list is emptied once the intent has been started so the next tap does
                // not append to the previous images.
                images.clear();
            }
        });
    }
    protected String[] needPermissions = {
            Manifest.permission.CAMERA
    };
    // 1.图片
    private int chooseMode = PictureMimeType.ofImage();// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // When isNeedCheck() returns true the picker opens; otherwise the camera permission is
            // requested and nothing opens, so the user taps add again.
            if (CheckpermissionsUtils.getInstance(CommunityBBSPublishActivity.this).isNeedCheck()) {
                // Request code 188 is the case handled in onActivityResult. selectionData passes
                // the current selection so it shows pre-checked and the picker returns the whole
                // new set.
                PictureSelector.create(CommunityBBSPublishActivity.this)
                        .openGallery(chooseMode) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_WeChat_style)// 主题样式设置 具体参考 values/styles
                        .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                        .maxSelectNum(9)
                        .minSelectNum(1)
                        .imageSpanCount(3)// 每行显示个数
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(false)// 是否裁剪
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置横屏或竖屏
                        .isWeChatStyle(true)
                        .isPreviewImage(true)
                        .isCompress(true)// 是否压缩
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .selectionData(adapter.getData())// 编辑 之前选中的照片资源集合
                        .minimumCompressSize(2048)// 小于2048kb的图片不压缩
                        .hideBottomControls(false)
                        .forResult(188);
            } else {
                CheckpermissionsUtils.getInstance(CommunityBBSPublishActivity.this).checkPermissions(needPermissions);
            }
        }
    };
    /**
     * Upload thread started by publishImage; stop() interrupts it and clears this reference.
     */
    private Thread mThread;
    private ArrayList<String> listpath;
    /**
     * True from the start of an upload round until stop() runs.
     */
    boolean mWorking;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the current selection and listpath untouched.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // 图片选择结果
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // The picker returns the whole selection, so listpath is rebuilt to stay
                    // index-aligned with selectList.
                    listpath.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        // The compressed path is used because the picker runs with
                        // isCompress(true).
                        String Path = selectList.get(i).getCompressPath();
                        listpath.add(Path);
                    }
                    // Re-registered on each pick result. Removing the same position from both
                    // lists keeps them aligned: deleting index 1 of three images leaves two in
                    // each.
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
                    break;
            }

        }

    }
    @OnClick({R.id.return_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
        }
    }

    /**
     * Uploads only when needed. First publish with two images: imagesPhoto 0 vs listpath 2, so a
     * snapshot is taken and both upload. After an error with one of two uploaded, 1 differs from 2
     * and all images upload again.
     */
    private void getDatas() {
        if (listpath.size()>0){
            if (imagesPhoto.size()!=listpath.size()){
                imageListUpDate.clear();
                if (listpath.size()>0){
                    imageListUpDate.addAll(listpath);
                }
                publishImage();
            }else{
                // Sizes match when the last round finished but publishing did not (for example
                // empty text); unchanged paths reuse the existing URLs without uploading.
                if (isImageUpDate()){
                    publishImage();
                }else{
                    getPublishToole();
                }
            }
        }else{
            // No images selected: publish straight away and Photos is sent as "no".
            getPublishToole();
        }
    }
    /***
     * 判断上传的图片是否进行了替换
     */
    private boolean isImageUpDate() {
        // Any path differing from the snapshot at the same index counts as a replacement and
        // forces a new upload round.
        for (int i=0;i<listpath.size();i++){
            String imageOne = listpath.get(i);
            String imageTwo = imageListUpDate.get(i);
            if (!imageOne.equals(imageTwo)){
                return true;
            }
        }
        return false;
    }
    /***
     * 上传发布所需的图片数据
     */
    private void publishImage() {
        // Set to false for the upload round and back to true in callBackSuccess once every image
        // has a URL.
        Constant.getInstance().setUpDateUrl(false);
        // Clearing first lets the count in callBackSuccess start from zero for this round.
        imagesPhoto.clear();
        dialog.show();
        dialog.getWindow().setLayout(DensityUtil.dip2px(this, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
        mWorking = true;
        mThread = new Thread(){
            @Override
            public void run() {
                // Runs off the UI thread; each path is turned into an upload string and sent as
                // its own request, so replies may arrive in any order.
                List<String> imagesUrl = RotatingImagesUtils.getImageString(listpath);
                for (int i=0;i<imagesUrl.size();i++){
                    String image = ImageUtils.getImage(imagesUrl.get(i));
                    Map<String, Object> objectMap = new HashMap<>();
                    // Unix time in whole seconds as a string: 1700000000123 ms becomes
                    // "1700000000".
                    objectMap.put("Ts",System.currentTimeMillis()/1000+"");
                    objectMap.put("File",image);
                    Map<String, Object> map = MD5Utils.postImageMap(objectMap);
                    // Flag 1 marks these replies as image uploads in callBackSuccess.
                    mPresenter.getPostimages(map,1);
                }
                super.run();
            }
        };
        mThread.start();

    }
    /**
     * 停止上传图片流的操作
     */
    public void stop() {
        //如果此时线程正在工作的话，那么我们通过抛异常的方法停止线程
        if(mWorking){
            // Interrupts only a live thread, then drops the reference so a later publishImage
            // starts a fresh one.
            if (this.mThread != null && this.mThread.isAlive()) {
                this.mThread.interrupt();
                this.mThread = null;
            }
            mWorking = false;
        }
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
    private String ImagePhotoString = "";
    private void getPublishToole() {
        String mPublishCarEdtexts = mPublishCarEdtext.getText().toString();
        Log.e("imagesPhotosss",listpath.toString());
        // Photos carries a JSON array of the PublishImgBean entries, or the literal "no" when
        // there are none.
        if (imagesPhoto.size()>0){
            Gson gson = new Gson();
            ImagePhotoString = gson.toJson(imagesPhoto);
        }else{
            ImagePhotoString = "no";
        }
        // Empty text sends nothing: the dialog shown for uploads is closed and a prompt toast
        // appears, while uploaded URLs stay in imagesPhoto for the next tap.
        if (!TextUtils.isEmpty(mPublishCarEdtexts)){
            dialog.show();
            dialog.getWindow().setLayout(DensityUtil.dip2px(this, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
            Map<String, Object> objectMap = new HashMap<>();
            // User id is read from shared preferences under the key "UserID".
            objectMap.put("UserId",  SPUtils.getInstance().getInt("UserID"));
            objectMap.put("DynamicsContent", mPublishCarEdtexts);
            objectMap.put("CommunityId", communityId);
            objectMap.put("Photos", ImagePhotoString);
            Map<String, Object> map = MD5Utils.postObjectMap(objectMap);
            // Flag 2 marks the reply as the publish result in callBackSuccess.
            mPresenter.getPostPublishDynamics(map,2);
        }else{
            if (dialog!=null){
                if (dialog.isShowing()){
                    dialog.dismiss();
                }
            }
            ToolUtils.getToast(this,"请输入动态详情");
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag==1){
            // Flag 1 is the value passed with getPostimages; each reply adds one image URL.
            if (flag==1){
                PublishImagesBean publishImagesBean = (PublishImagesBean) o;
                String data = publishImagesBean.getData();
                PublishImgBean publishImgBean = new PublishImgBean();
                publishImgBean.setVedioType(1);//1是图片  2是视频
                publishImgBean.setPhotoUrl(data);
                publishImgBean.setVedioPic("");
                imagesPhoto.add(publishImgBean);
                // With three images selected, the third successful reply makes the count 3 equal
                // to listpath's 3 and triggers publishing.
                if (imagesPhoto.size()==listpath.size()){
                    Constant.getInstance().setUpDateUrl(true);
                    stop();
                    getPublishToole();
                }
            }
        }
        // 发布动态接口回调
        if (tag==1){
            // Flag 2 is the value passed with getPostPublishDynamics.
            if (flag==2){
                if (dialog!=null){
                    if (dialog.isShowing()){
                        dialog.dismiss();
                    }
                }
                Intent intent = getIntent();
                // Result code 1000 is returned along with the intent this activity was started
                // with.
                setResult(1000,intent);
                // Posted so any subscriber to CommunityRefshBean can refresh its list.
                EventBus.getDefault().post(new CommunityRefshBean());
                finish();
                viewToast();
            }
        }
    }
    /**
     * Shows toast_layout as a toast centred on the screen.
     */
    public void viewToast(){
        Toast toast = new Toast(CommunityBBSPublishActivity.this);
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.toast_layout,null);

        toast.setGravity(Gravity.CENTER, 0, 0);

        toast.setView(view);

        toast.show();
    }

    @Override
    public void callBackError(Object o, Object t, int tag) {
        // Any failure ends the upload round and closes the dialog; the next publish tap goes
        // through getDatas again.
        stop();
        if (dialog!=null){
            if (dialog.isShowing()){
                dialog.dismiss();
            }
        }
        ToolUtils.getToast(this,"发布失败，请重试");
    }
}
