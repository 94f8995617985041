/*
 * Lets a user write a pet-foster listing (introduction, name and price), attach up to nine gallery
 * images, and post it through PetFosterCarePresenter. Picked images come back in onActivityResult
 * as compressed paths in listpath, which the grid adapter shows. Tapping publish runs getDatas,
 * which either uploads the images first or posts the text at once. Uploads run on a background
 * thread, one presenter call per image. callBackSuccess collects each returned URL into
 * imagesPhoto, and once there is one per path it calls publishHouse. A successful post sets result
 * code 1000 and finishes the activity.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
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
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.HumorImgAndVideoBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.presenter.PetFosterCarePresenter;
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

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PetFosterCarePublishActivity extends BaseActivity<PetFosterCarePresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.publish_house_edtext)
    EditText mPublishHouseEdtext;
    @BindView(R.id.publish_house_rcy)
    RecyclerView mPublishHouseRcy;
    @BindView(R.id.tv_activity_title)
    TextView mTvActivityTitle;
    @BindView(R.id.publish_house_name)
    EditText mPublishHouseName;
    @BindView(R.id.publish_house_price)
    EditText mPublishHousePrice;
    /**
     * Read from the "CommunityId" intent extra, defaulting to 0, and sent with the post.
     */
    private int communityId;
    /**
     * URLs returned by the image uploads, in arrival order; its size against listpath's decides
     * when every upload has answered.
     */
    private List<String> imagesPhoto;
    /**
     * Compressed local paths of the chosen images, index-aligned with selectList so a deletion can
     * remove the same position from both.
     */
    private ArrayList<String> listpath;
    private int chooseMode = PictureMimeType.ofImage();
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    protected String[] needPermissions = {
            Manifest.permission.CAMERA,
    };
    private Thread mThread;
    private LoadingDialog dialog;
    private String string;
    boolean mWorking;
    /**
     * Snapshot of listpath taken when an upload batch starts, compared later to tell whether the
     * selection changed since.
     */
    private ArrayList<String> imageListUpDate;
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // When isNeedCheck returns true the picker opens; otherwise the camera permission in
            // needPermissions is requested and the picker is not opened on this tap.
            if (CheckpermissionsUtils.getInstance(PetFosterCarePublishActivity.this).isNeedCheck()) {
                PictureSelector.create(PetFosterCarePublishActivity.this)
                        .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_WeChat_style)//主题样式

                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                        .maxSelectNum(9)// 最大图片选择数量，int
                        .minSelectNum(1)// 最小选择数量，int
                        .imageSpanCount(3)// 每行显示个数，int
                        .isZoomAnim(true)
                        .enableCrop(false)//是否裁剪 true or false
                        .setRequestedOrientation(-1)
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isPreviewImage(true)// 是否可预览图片「注意与isWeChatStyle一起使用」
                        .compress(true)// 是否压缩 true or false
                        .synOrAsy(true)//同步true或异步false 压缩 默认同步
                        .glideOverride(110, 110)//int glide 加载宽高，越小图片列表越流畅，但会影响列表图片浏览的清晰度
                        .selectionData(adapter.getData())//是否传入已选图片 List<LocalMedia> list
                        .minimumCompressSize(2048)// 小于多少kb的图片不压缩
                        .previewImage(true)// 是否开启预览图功能 true or false
                        .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示 true or false
                        .forResult(188);//结果回调onActivityResult code

            } else {
                CheckpermissionsUtils.getInstance(PetFosterCarePublishActivity.this).checkPermissions(needPermissions);
            }
        }
    };
    private String PhotosImage="";
    private ArrayList<BigImagesBean> images;
    ArrayList<HumorImgAndVideoBean> lists;

    @Override
    protected int getLayout() {
        return R.layout.activity_pet_foster_care_publish;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        communityId = getIntent().getIntExtra("CommunityId", 0);
        imagesPhoto = new ArrayList<>();
        listpath = new ArrayList<>();
        lists = new ArrayList<>();
        mPublishHouseRcy.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GridImageAdapter(this, onAddPicClickListener);


        mPublishHouseRcy.setAdapter(adapter);
        imageListUpDate = new ArrayList<>();
        mToolePublish.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // The dialog is created here on first publish, before getDatas, so publisgImage
                // and publishHouse can call show on it without a null check.
                if (dialog == null) {
                    dialog = new LoadingDialog(PetFosterCarePublishActivity.this, R.layout.view_tips_loading);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                }
                getDatas();

            }

            @Override
            protected void onFastClick() {

            }

        });
        images = new ArrayList<>();
        adapter.setOnItemShowBigImageListener(new GridImageAdapter.OnItemShowBigImageListener() {
            @Override
            public void OnItemClick(ArrayList<String> listImages, int pos) {
                // images is a shared field, filled from the adapter's list for this one launch and
                // cleared right after.
                for (int i = 0; i < listImages.size(); i++) {
                    BigImagesBean bigImagesBean = new BigImagesBean();
                    bigImagesBean.image = listImages.get(i);
                    images.add(bigImagesBean);
                }
                Intent intent = new Intent(PetFosterCarePublishActivity.this, BigImageActivity.class);
                intent.putExtra("BigImage", (Serializable) images);
                intent.putExtra("pos", pos);
                startActivity(intent);
                images.clear();
            }
        });
        EdiTextListener();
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

    private void EdiTextListener() {
        // The publish label turns white while the edited field has text and grey when it is empty.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                string = charSequence.toString();
                if (string.length() > 0) {
                    mToolePublish.setTextColor(getResources().getColor(R.color.colorWhite));
                } else {
                    mToolePublish.setTextColor(getResources().getColor(R.color.color_DADADA));
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        };
        // The price field gets no watcher, so it never changes the publish label's colour.
        mPublishHouseEdtext.addTextChangedListener(watcher);
        mPublishHouseName.addTextChangedListener(watcher);

    }

    @Override
    protected void createPresenter() {
        mPresenter = new PetFosterCarePresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, such as a cancelled picker, leave the current selection
        // untouched.
        if (resultCode == RESULT_OK) {
            String Path;
            switch (requestCode) {
                case 188:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    //路径
                    listpath.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        Path = selectList.get(i).getCompressPath();
                        if (listpath.size() > 0) {
                            for (int j = 0; j < listpath.size(); j++) {
                                if (!Path.equals(listpath.get(j))) {
                                    listpath.add(Path);
                                    break;
                                } else {
                                    listpath.remove(j);
                                }
                            }
                        } else {
                            listpath.add(Path);
                        }
                    }
                    // The delete listener is set again on every result and closes over the
                    // selectList instance just returned.
                    adapter.setmItemDeleteClickLietener(new GridImageAdapter.OnItemDeleteClickLietener() {
                        @Override
                        public void onItemDeleteClick(int position) {
                            // Removing the same position from selectList and listpath keeps the
                            // two lists aligned for the grid.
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

    private void getDatas() {
        // With no images the text is posted at once and Photos is sent as "no".
        if (listpath.size() > 0) {
            // Example: three images picked and nothing uploaded yet gives 0 against 3, so listpath
            // is snapshotted and all three are uploaded. If the post then fails validation and
            // publish is tapped again, the counts are 3 and 3, and the images are uploaded again
            // only when isImageUpDate finds a changed path.
            if (imagesPhoto.size() != listpath.size()) {
                imageListUpDate.clear();
                if (listpath.size() > 0) {
                    imageListUpDate.addAll(listpath);
                }
                publisgImage();
            } else {
                if (isImageUpDate()) {
                    publisgImage();
                } else {
                    publishHouse();
                }
            }
        } else {
            publishHouse();
        }
    }

    /**
     * Compares listpath with the snapshot position by position and returns true at the first
     * differing path; it is only reached when the upload count matches listpath's size.
     */
    private boolean isImageUpDate() {
        for (int i = 0; i < listpath.size(); i++) {
            String imageOne = listpath.get(i);
            String imageTwo = imageListUpDate.get(i);
            if (!imageOne.equals(imageTwo)) {
                return true;
            }
        }
        return false;
    }

    private void publisgImage() {
        // The Constant flag stays false while a batch uploads and is set to true in
        // callBackSuccess once every image has returned its URL.
        Constant.getInstance().setUpDateUrl(false);
        // Clearing imagesPhoto keeps URLs from an earlier batch out of the count that triggers
        // publishHouse.
        imagesPhoto.clear();
        dialog.show();
        dialog.getWindow().setLayout(DensityUtil.dip2px(this, 180), WindowManager.LayoutParams.WRAP_CONTENT);
        mWorking = true;
        // The work runs off the main thread because each image is processed and encoded before its
        // upload call.
        mThread = new Thread() {
            @Override
            public void run() {

                List<String> l_result = RotatingImagesUtils.getImageString(listpath);
                for (int i = 0; i < l_result.size(); i++) {
                    String image = ImageUtils.getImage(l_result.get(i));
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    // Ts is the current time in whole seconds as a string, e.g. 5,500 ms gives
                    // "5".
                    stringObjectMap.put("Ts", System.currentTimeMillis() / 1000 + "");
                    stringObjectMap.put("File", image);
                    // Each image gets its own signed map and its own presenter call, so the
                    // replies arrive one per image.
                    Map<String, Object> map = MD5Utils.postImageMap(stringObjectMap);
                    mPresenter.getPublishPetAreaImage(map, 2);
                }
                super.run();
            }
        };
        mThread.start();
    }

    /**
     * Clears mWorking, so a second call does nothing; the thread is interrupted only while it is
     * still alive.
     */
    public void stop() {
        if (mWorking) {
            if (mThread != null && mThread.isAlive()) {
                mThread.interrupt();
                mThread = null;
            }
            mWorking = false;
        }
    }

    private void publishHouse() {
        String PublishHouseContent = mPublishHouseEdtext.getText().toString().trim();
        String PublishHouseName = mPublishHouseName.getText().toString().trim();
        String ublishHousePrice = mPublishHousePrice.getText().toString().trim();
        // Uploaded URLs are sent as one JSON array string; with none, Photos is the literal "no".
        if (imagesPhoto.size() > 0) {
            PhotosImage = new Gson().toJson(imagesPhoto);
        }else{
            PhotosImage = "no";
        }
        // The introduction, then the name, then the price are checked in that order; the first
        // empty one closes the dialog and shows a toast asking for that field, and nothing is
        // posted.
        if (!TextUtils.isEmpty(PublishHouseContent)) {
            if (!TextUtils.isEmpty(PublishHouseName)) {
                if (!TextUtils.isEmpty(ublishHousePrice)) {
                    dialog.show();
                    dialog.getWindow().setLayout(DensityUtil.dip2px(this, 180), WindowManager.LayoutParams.WRAP_CONTENT);
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    stringObjectMap.put("PetFosterTitle", PublishHouseName);
                    stringObjectMap.put("Price", ublishHousePrice);
                    stringObjectMap.put("PFIntroduction", PublishHouseContent);
                    stringObjectMap.put("CommunityId", communityId);
                    stringObjectMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    stringObjectMap.put("Photos", PhotosImage);
                    // postObjectMap turns the plain fields into the signed map the presenter
                    // sends.
                    Map<String, Object> map = MD5Utils.postObjectMap(stringObjectMap);
                    mPresenter.getPublishPetAreaData(map, 1);
                } else {
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    ToolUtils.getToast(PetFosterCarePublishActivity.this, "请输入家庭寄养价格");
                }
            } else {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToolUtils.getToast(PetFosterCarePublishActivity.this, "请输入宠物寄养名称");
            }
        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            ToolUtils.getToast(PetFosterCarePublishActivity.this, "请输入家庭寄养的详细介绍");
        }
    }

    @Override
    public void callBackError(Object data, Object t1, int tag) {
        // Any error stops the upload thread and hides the dialog. imagesPhoto keeps whatever URLs
        // already arrived, so the next publish tap may upload the images again.
        stop();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public void callBackSuccess(Object data, int tag, int flag) {

        // Flag 1, the value passed with the text post, means the listing was saved: result code
        // 1000 goes back to the caller and the activity finishes.
        if (tag == 1&&flag==1) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }

            Intent intent = getIntent();
            setResult(1000, intent);
            finish();
            viewToast();

        }
        // Flag 2, the value passed with each image upload, adds one returned URL. When the count
        // reaches listpath's size, e.g. the third URL for three paths, the text is posted with all
        // of them.
        if (tag == 1&&flag==2) {
            PublishImagesBean publishImagebean = (PublishImagesBean) data;
            String url = publishImagebean.getData();
            imagesPhoto.add(url);
            if (imagesPhoto.size() == listpath.size()) {
                Constant.getInstance().setUpDateUrl(true);
                stop();
                publishHouse();
            }
        }

    }

    /**
     * Shows a custom toast view centred on screen; it is called after finish, as part of the flag
     * 1 success branch.
     */
    public void viewToast() {
        Toast toast = new Toast(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.toast_layout, null);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }

    @OnClick(R.id.return_btn)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            default:
                break;
        }
    }
}
