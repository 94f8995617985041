/*
 * Lets a user write and publish a community broadcast with a title, body text and up to nine
 * picked images. A publish tap runs getDatas, which either uploads the images first or goes
 * straight to PublishDumon. Uploads run on a worker thread, one request per image, and
 * callBackSuccess collects each reply until the reply count equals the number of picked paths;
 * only then is the broadcast posted. The picker result and the delete callback keep the paths in
 * listpath and the items in selectList aligned by index. A successful post returns result code
 * 1000 with the community id and closes the screen.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import com.telvolor.smhd.model.AnnouncementBean;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.HumorImgAndVideoBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.model.PublishImgBean;
import com.telvolor.smhd.presenter.AnnouncementPresenter;
import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.DensityUtil;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.ImageUtils.ImageUtils;
import com.telvolor.smhd.tools.LoadingDialog;
import com.telvolor.smhd.tools.RotatingImagesUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.GridImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NoticActivity extends BaseActivity<AnnouncementPresenter,Object> implements IRegisterView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.notic_editext)
    EditText noticEditext;
    @BindView(R.id.count)
    EditText count;
    @BindView(R.id.publish_jijin_rcy)
    RecyclerView publish_jijin_rcy;
    @BindView(R.id.carry_out)
    TextView mCarryOut;
    /**
     * Created lazily on the first publish tap and reused afterwards; publishImage and PublishDumon
     * call show on it, so both depend on that tap having run first.
     */
    private LoadingDialog dialog;
    private ArrayList<AnnouncementBean> list =new ArrayList<>();
    private int CNisPay = 1;
    /**
     * Community the broadcast is posted to, read from the launching intent (0 if absent) and sent
     * back in the result intent.
     */
    private int communtyId;
    private boolean isBtn = false;
    /**
     * Restricts the gallery to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Items from the last picker result, handed to the adapter with setList; index i here matches
     * index i in listpath.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    private ArrayList<String> imageFlis;
    /**
     * Compressed file paths of the picked images, rebuilt on each picker result; its size is the
     * number of upload replies callBackSuccess waits for before posting.
     */
    private ArrayList<String> listpath;
    /**
     * Raw lengths kept by the text watchers, untrimmed, so spaces alone make a field count as
     * filled here while PublishDumon still rejects it after trimming.
     */
    private int countlength=0;
    private int noticEditextlength=0;
    private int noticeType;
    /**
     * 1 while both inputs hold text, else 0; only the text watchers set it.
     */
    private int isPublish = 0;
    /**
     * Upload replies in arrival order, cleared at the start of each upload run and serialised to
     * JSON as the Photos field.
     */
    private List<PublishImgBean> imagesPhoto;
    /**
     * Scratch list for the big-image viewer, filled on each tap and cleared once the viewer is
     * launched.
     */
    private ArrayList<BigImagesBean> images;
    /**
     * Requested through CheckpermissionsUtils when the gallery is not opened.
     */
    protected String[] needPermissions = {
            Manifest.permission.CAMERA,
        };
    ArrayList<HumorImgAndVideoBean> lists;
    private double price;
    /**
     * Snapshot of listpath taken when an upload run starts because the counts differ;
     * isImageUpDate compares listpath against it by index.
     */
    private ArrayList<String> imageListUpDate;
    private Toast toast;
    /**
     * Photos value of the last post: imagesPhoto as JSON, or the literal "no" when there are no
     * uploaded images.
     */
    private String listImages1;
    private int communityNoticeId;


    @Override
    protected int getLayout() {
        return R.layout.activity_notic;
    }

    /**
     * Reads the extras and shows the publish button in its inactive colour. It then creates the
     * working lists and wires up the three-column image grid, the publish button and the text
     * watchers.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        communtyId = intent.getIntExtra("CommunityId", 0);
        noticeType =  intent.getIntExtra("NoticeType", 0);
        titleName.setText("发布社区广播");
        mCarryOut.setVisibility(View.VISIBLE);
        mCarryOut.setText("发布");
        mCarryOut.setTextColor(getResources().getColor(R.color.publish_broad));
        listpath = new ArrayList<>();
        imagesPhoto = new ArrayList<>();
        imageFlis = new ArrayList<>();
        lists = new ArrayList<>();
        imageListUpDate = new ArrayList<>();
        publish_jijin_rcy.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        publish_jijin_rcy.setAdapter(adapter);
        //发布广播
        mCarryOut.setOnClickListener(new CustomClickListenerUtils() {
            // Only the single-click path publishes; onFastClick is empty, so taps routed there
            // start nothing.
            @Override
            protected void onSingleClick() {
                // The dialog cannot be cancelled by back or by an outside touch, so it stays up
                // while uploads or the post are running.
                if (dialog == null) {
                    dialog = new LoadingDialog(NoticActivity.this, R.layout.view_tips_loading);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                }
                getDatas();
            }

            @Override
            protected void onFastClick() {
            }
        });
        ListenerText();
        images = new ArrayList<>();
        adapter.setOnItemShowBigImageListener(new GridImageAdapter.OnItemShowBigImageListener() {
            @Override
            public void OnItemClick(ArrayList<String> listImages, int pos) {
                // One BigImagesBean is built per path, so three paths give a three-item list that
                // is sent with the tapped pos.
                for (int i = 0; i < listImages.size(); i++) {
                    BigImagesBean bigImagesBean = new BigImagesBean();
                    bigImagesBean.image = listImages.get(i);
                    images.add(bigImagesBean);
                }
                Intent intent = new Intent(NoticActivity.this, BigImageActivity.class);
                intent.putExtra("BigImage", images);
                intent.putExtra("pos", pos);
                startActivity(intent);
                // Cleared after launch so the next tap does not append to this tap's items.
                images.clear();
            }
        });
    }

    /**
     * Each watcher updates its own length and then applies the same rule. The button gets the
     * active colour and isPublish becomes 1 only when both fields hold text. Example: title "a"
     * with an empty body stays inactive; typing one body character switches it on.
     */
    private void ListenerText() {
        noticEditext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                noticEditextlength = s.length();
                if (noticEditextlength>0&&countlength>0){
                    mCarryOut.setTextColor(getResources().getColor(R.color.publish_btn));
                    isPublish = 1;
                }else {
                    mCarryOut.setTextColor(getResources().getColor(R.color.publish_broad));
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
                if (noticEditextlength>0&&countlength>0){
                    mCarryOut.setTextColor(getResources().getColor(R.color.publish_btn));
                    isPublish = 1;
                }else {
                    mCarryOut.setTextColor(getResources().getColor(R.color.publish_broad));
                    isPublish = 0;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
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
        return 667;
    }

    /**
     * Tag 1 with flag 1 is a single image-upload reply; tag 1 with flag 2 is the broadcast-post
     * reply; any other pair is ignored.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag==1&&flag==1){
            PublishImagesBean publishbean = (PublishImagesBean) o;
            String data = publishbean.getData();
            PublishImgBean publishImgBean = new PublishImgBean();
            //1为图片
            publishImgBean.setVedioType(1);
            /**
             * 这里没有封面图
             */
            publishImgBean.setPhotoUrl(data);
            //视频封面图/音频
            publishImgBean.setVedioPic("");
            imagesPhoto.add(publishImgBean);
            // Posting waits until every picked image has a reply; with three paths, only the third
            // reply triggers stop and PublishDumon.
            if (imagesPhoto.size()==listpath.size()){
                // Sets the shared upload flag back to true; publishImage set it to false when the
                // run began.
                Constant.getInstance().setUpDateUrl(true);
                stop();
                PublishDumon();
            }
        }
        if (tag == 1 && flag == 2) {
            if (dialog!=null){
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            // The launching intent is reused as the result and carries the community id back with
            // code 1000.
            Intent intent = getIntent();
            intent.putExtra("CommunityId", communtyId);
            setResult(1000, intent);
            finish();
            viewToast();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(NoticActivity.this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(NoticActivity.this);
    }

    /**
     * Shows the custom toast_layout view centred on screen as the publish confirmation.
     */
    public void viewToast(){
        Toast toast = new Toast(this);
        View view =((LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_layout,null);
        toast.setGravity(Gravity.CENTER,0,0);
        toast.setView(view);
        toast.show();
    }

    /**
     * Any failed request, whether an upload or the post, stops the worker, hides the dialog and
     * shows a retry toast. Replies collected so far stay in imagesPhoto until the next upload run
     * clears them.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {
        stop();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ToolUtils.getToast(this, "发布失败，请重试");
    }

    @OnClick({R.id.returnButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
        }
    }
    //选择图片
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful CHOOSE_REQUEST is handled. The new selection replaces the old one
        // entirely, because the picker opens with the adapter's current items preselected.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case PictureConfig.CHOOSE_REQUEST:
                        // 选择图片 压缩后的路径  getCompressPath()
                        selectList = PictureSelector.obtainMultipleResult(data);
                        listpath.clear();
                        for (int i = 0; i < selectList.size(); i++) {
                            // The compressed path is used because the picker is opened with
                            // compression on.
                            String Path = selectList.get(i).getCompressPath();
                            listpath.add(Path);
                        }

                        // Removes the same index from both selectList and listpath so the two stay
                        // aligned; this listener is only installed once a selection has come back.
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
                break;
        }
    }

    /**
     * Opens the gallery when isNeedCheck returns true, otherwise asks for the camera permission.
     * The picker allows one to nine images, shows three per row, compresses asynchronously,
     * preselects the adapter's items and returns to onActivityResult.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            //界面跳转

            CheckpermissionsUtils mCheckpermissionsUtils;
            mCheckpermissionsUtils = CheckpermissionsUtils.getInstance(NoticActivity.this);
            if (mCheckpermissionsUtils.isNeedCheck()) {
                PictureSelector.create(NoticActivity.this)
                        .openGallery(chooseMode)
                        .theme(R.style.picture_WeChat_style)//主题样式设置
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎 必传项
                        .maxSelectNum(9)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(3)// 每行显示个数
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isWeChatStyle(true)//是否开启微信样式
                        .isPreviewImage(true)// 是否可预览图片 默认false
                        .compress(true)//是否压缩 默认false
                        .synOrAsy(true)//是否异步压缩，默认同步false
                        .glideOverride(110, 110)
                        .selectionData(adapter.getData())//是否传入已选图片 默认[]
                        .minimumCompressSize(2048)
                        .previewImage(true)
                        .hideBottomControls(false)//是否显示uCrop工具栏，默认不显示 默认false
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            } else {
                mCheckpermissionsUtils.checkPermissions(needPermissions);
            }


        }
    };

    /**
     * Decides whether to upload before posting. With no images it posts at once. If the reply
     * count differs from the path count, it snapshots the paths and uploads. If the counts match,
     * it uploads only when a path differs from the snapshot; otherwise it posts reusing the
     * earlier replies. Example: two images are uploaded on the first tap, then the post is refused
     * for an empty title; a second tap finds two replies and equal paths, so it posts without
     * uploading again.
     */
    private void getDatas() {

        if (listpath.size()>0){
            //判断图片是否修改
            if (imagesPhoto.size()!=listpath.size()){
                //改或增加图片
                imageListUpDate.clear();//清空集合
                if (listpath.size()>0){
                    imageListUpDate.addAll(listpath);
                }
                publishImage();
            }else {
                //判断图片是否修改
                if (isImageUpDate()) {
                    //改或增加图片
                    publishImage();
                } else {
                    //没修改图片
                    PublishDumon();
                }
            }
        }else {
            PublishDumon();
        }
    }

    /**
     * Returns true at the first index whose path differs from imageListUpDate, so imageListUpDate
     * must hold at least as many entries as listpath.
     */
    private boolean isImageUpDate() {
        for (int i = 0; i<listpath.size();i++){
            String imageOne = listpath.get(i);
            String imageTwo = imageListUpDate.get(i);
            if (!imageOne.equals(imageTwo)){
                return true;
            }
        }
        return false;
    }


    /**
     * Worker thread of the current upload run; mWorking stays true from its start until stop runs.
     */
    private Thread mThread;
    boolean mWorking;
    /**
     * Starts an upload run. It marks the shared upload flag false, discards earlier replies and
     * shows the dialog at 180dp wide, then sends each image from a new thread.
     */
    private void publishImage() {
        Constant.getInstance().setUpDateUrl(false);
        imagesPhoto.clear();
        dialog.show();
        dialog.getWindow().setLayout(DensityUtil.dip2px(this, 180), WindowManager.LayoutParams.WRAP_CONTENT);
        mWorking = true;
        mThread = new Thread() {
            @Override
            public void run() {

                // Each path passes through RotatingImagesUtils and then ImageUtils.getImage, and
                // the getImage result is sent as the File field.
                List<String> imageString = RotatingImagesUtils.getImageString(listpath);
                for (int i = 0; i <imageString.size();i++){
                    String image = ImageUtils.getImage(imageString.get(i));
                    Map<String, Object> hashMap = new HashMap<>();
                    // Ts is the current time in whole seconds as a string, for example
                    // 1700000000123 ms gives "1700000000". The map is passed through
                    // MD5Utils.postImageMap and sent with tag 1.
                    hashMap.put("Ts", System.currentTimeMillis() / 1000 + "");
                    hashMap.put("File", image);
                    Map<String, Object> map = MD5Utils.postImageMap(hashMap);
                    mPresenter.poshBroadCastImages(map, 1);
                }
                super.run();
            }
        };
        mThread.start();

    }
    //停止线程
    public void stop() {
        // Interrupts and drops the upload thread if it is still alive, then clears mWorking; once
        // mWorking is false, further calls do nothing.
        if (mWorking) {
            if (mThread != null && mThread.isAlive()) {
                mThread.interrupt();
                mThread = null;
            }
            mWorking = false;
        }
    }

    /**
     * Posts the broadcast. It first fixes the Photos value, then checks the trimmed title and the
     * trimmed body in that order; on the first empty one it hides the dialog and shows a toast.
     * Otherwise it sends the signed map with tag 2, and the reply then finishes the screen in
     * callBackSuccess.
     */
    private void PublishDumon() {
        if (imagesPhoto.size()>0){
            listImages1 = new Gson().toJson(imagesPhoto);
        }else {
            listImages1 = "no";
        }
        if (TextUtils.isEmpty(noticEditext.getText().toString().trim())) {
            if (dialog!=null){
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            ToolUtils.getToast(this,"请输入广播标题");
            return;
        }
        if (TextUtils.isEmpty(count.getText().toString().trim())){
            if (dialog!=null){
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
            ToolUtils.getToast(this,"请输入广播内容");
            return;
        }

        // The publish tap created the dialog before getDatas ran, so it is not null here.
        dialog.show();
        dialog.getWindow().setLayout(DensityUtil.dip2px(this, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("CommunityNoticeName", noticEditext.getText().toString().trim());
        hashMap.put("NoticeContent", count.getText().toString().trim());
        hashMap.put("CommunityId", communtyId);
        // The user id comes from the stored UserID preference.
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("Photos", listImages1);
        Map<String, Object> map = MD5Utils.postObjectMap(hashMap);
        mPresenter.postuploadImageData(map, 2);
    }

}
