/*
 * Screen for publishing a tool listing: the user types a description, name and daily price, picks
 * a category on another screen and optionally attaches up to nine pictures. When publish is
 * tapped, getDatas decides whether the pictures must be uploaded first. If so, publishImage
 * uploads them one request at a time on a background thread, and callBackSuccess collects each
 * returned URL until all have arrived. Then getPublishToole validates the fields and sends the
 * listing. The listing's result (flag 2) closes the screen, while any error stops the upload and
 * lets the user retry with the URLs already gathered.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.telvolor.smhd.presenter.ToolRoomPresenter;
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

public class PublishingToolsActivity extends BaseActivity<ToolRoomPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.fenlei_text)
    TextView fenlei_text;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.publish_tooles_edtext)
    EditText mPublishToolesEdtext;
    @BindView(R.id.publish_tooles_rcy)
    RecyclerView mPublishToolesRcy;
    @BindView(R.id.publish_tooles_name)
    EditText mPublishToolesName;
    @BindView(R.id.publish_tooles_price)
    EditText mPublishToolesPrice;
    @BindView(R.id.insert_activity_name)
    RelativeLayout mInsertActivityName;
    @BindView(R.id.publish_tooles_classify)
    RelativeLayout mPublishToolesClassify;
    /**
     * Permission requested from the add-picture button when the permission utility reports that
     * the picker cannot be opened yet.
     */
    protected String[] needPermissions = {
            "android.permission.CAMERA"
    };
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Media returned by the picker, kept index-aligned with listpath so a delete at one position
     * can be applied to both lists.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    /**
     * Read from the launching intent's "CommunityId" extra, 0 when absent, and sent unchanged with
     * the listing.
     */
    private int communityId;
    private ArrayList<String> imageFlis;
    private LoadingDialog dialog;
    ArrayList<HumorImgAndVideoBean> lists;
    // 工具分类编号
    private String toolsCategoryCode;
    private String ToolsCategoryCode;
    private int isBBS;
    /**
     * Server URLs collected from upload callbacks in arrival order; its size compared with
     * listpath's tells getDatas whether an upload is complete.
     */
    private List<String> imagesPhoto;
    /**
     * Either a JSON array of the uploaded URLs or the literal "no" when no pictures were uploaded,
     * sent as "Photos".
     */
    private String listImages1; //接收从图片服务器返回的地址集合
    private Thread mThread;
    boolean mWorking;
    /**
     * Compressed local paths of the selected pictures, which are the files that get uploaded.
     */
    private ArrayList<String> listpath;
    private String tagNames; //分类名称
    /**
     * Snapshot of listpath taken when an upload starts, compared later to detect a changed
     * selection.
     */
    private ArrayList<String> imageListUpDate;
    /**
     * Reused buffer for the big-image viewer, cleared after each launch so entries do not pile up
     * across taps.
     */
    private ArrayList<BigImagesBean> images;

    @Override
    protected int getLayout() {
        return R.layout.activity_publishing_tools;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        imagesPhoto = new ArrayList<>();
        imageFlis = new ArrayList<>();
        lists = new ArrayList<>();
        listpath = new ArrayList<>();
        // Three-column grid of picked pictures, matching the picker's three images per row.
        mPublishToolesRcy.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        mPublishToolesRcy.setAdapter(adapter);

        communityId = getIntent().getIntExtra("CommunityId", 0);
        imageListUpDate = new ArrayList<>();
        mToolePublish.setTextColor(getResources().getColor(R.color.colorWhite));

        // CustomClickListenerUtils splits taps into single and fast clicks, and fast clicks are
        // ignored so a rapid double tap does not start two publishes.
        mToolePublish.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // The dialog is created lazily here before getDatas, because publishImage calls
                // dialog.show() without a null check.
                if (dialog == null) {
                    dialog = new LoadingDialog(PublishingToolsActivity.this, R.layout.view_tips_loading);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                }
                getDatas();

            }

            @Override
            protected void onFastClick() {

            }
        });

        EditTextListener();

        images = new ArrayList<>();
        adapter.setOnItemShowBigImageListener(new GridImageAdapter.OnItemShowBigImageListener() {
            @Override
            public void OnItemClick(ArrayList<String> listImages, int pos) {
                // Wraps each image string in a BigImagesBean so the whole set can be passed to
                // BigImageActivity along with the tapped position.
                for (int i = 0; i < listImages.size(); i++) {
                    BigImagesBean bigImagesBean = new BigImagesBean();
                    bigImagesBean.image = listImages.get(i);
                    images.add(bigImagesBean);
                }
                Intent intent = new Intent(PublishingToolsActivity.this, BigImageActivity.class);
                intent.putExtra("BigImage", images);
                intent.putExtra("pos", pos);
                startActivity(intent);
                images.clear();
            }
        });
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

    /**
     * 回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker branch needs RESULT_OK. The category branch below checks its own result
        // code 2000.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 188 is the request code passed to forResult in onAddPicClick.
                case 188:
                    //图片选择
                    selectList = PictureSelector.obtainMultipleResult(data);

                    // listpath is rebuilt from the compressed paths of the new picker result,
                    // which already includes earlier selections because the picker is preseeded
                    // with adapter.getData().
                    listpath.clear();
                        for (int i = 0; i < selectList.size(); i++) {
                            String Path = selectList.get(i).getCompressPath();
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

                        // Re-registered after every pick so deletion removes the same position
                        // from selectList and listpath and keeps them aligned for upload.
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
                        adapter.notifyDataSetChanged();  //必要操作

                    break;
            }
        }

        // 1000 is the request code used when opening ClassificationOfToolsActivity, which answers
        // with result code 2000, the category code and its display name.
        if (requestCode == 1000 && resultCode == 2000) {
            toolsCategoryCode = data.getStringExtra("ToolsCategoryCode");
            tagNames = data.getStringExtra("TagNames");
            fenlei_text.setText(tagNames);
        }
    }

    /**
     * 监听
     */
    private void EditTextListener() {
        mPublishToolesEdtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only recolours the publish button from white to the no_publish colour when the
                // description is empty. The button still responds to clicks, and getPublishToole
                // performs the actual check.
                if (s.length() > 0) {
                    mToolePublish.setTextColor(getResources().getColor(R.color.colorWhite));
                } else {
                    mToolePublish.setTextColor(getResources().getColor(R.color.no_publish));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 添加图片点击监听
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // When isNeedCheck returns true the picker opens. Otherwise the camera permission is
            // requested and the user must tap again.
            if (CheckpermissionsUtils.getInstance(PublishingToolsActivity.this).isNeedCheck()) {
                PictureSelector.create(PublishingToolsActivity.this)
                        .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_WeChat_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(9)//最大图片选择数量
                        .minSelectNum(1)//最小选择数量
                        .imageSpanCount(3)//每行显示个数
                        .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                        .enableCrop(false)//是否裁剪
                        .setRequestedOrientation(-1)
                        .isWeChatStyle(true)
                        .isPreviewImage(true)//是否可预览图片
                        .compress(true)//是否压缩
                        .synOrAsy(true)//同步false或异步true压缩
                        .glideOverride(110, 110)//override
                        .selectionData(adapter.getData())//上一次已选中的图片
                        .minimumCompressSize(2048)
                        .previewImage(true)
                        .hideBottomControls(false)
                        .forResult(188);//结果回调onActivityResult code
            } else {
                CheckpermissionsUtils.getInstance(PublishingToolsActivity.this)
                        .checkPermissions(needPermissions);
            }
        }
    };

    @Override
    protected void createPresenter() {
        mPresenter = new ToolRoomPresenter();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @OnClick({R.id.return_btn, R.id.publish_tooles_classify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.publish_tooles_classify:
                Intent intent = new Intent(this, ClassificationOfToolsActivity.class);
                startActivityForResult(intent, 1000);
                break;
        }
    }

    /**
     * Three outcomes: no pictures publishes at once. An uploaded-URL count different from the path
     * count takes a fresh snapshot and uploads. Equal counts with a changed order or paths uploads
     * again, otherwise the existing URLs are reused. Example: first tap with 3 pictures gives 0 !=
     * 3, so upload. If publishing then fails and the user taps again unchanged, 3 == 3 and the
     * paths match, so the listing is sent without re-uploading.
     */
    private void getDatas() {
        if (listpath.size() > 0) {
            if (imagesPhoto.size() != listpath.size()) {
                imageListUpDate.clear();
                if (listpath.size() > 0) {
                    imageListUpDate.addAll(listpath);
                }
                publishImage();
            } else if (isImageUpDate()) {
                publishImage();
            } else {
                getPublishToole();
            }
        } else {
            getPublishToole();
        }
    }

    /**
     * 比较图片是否发生变化
     *
     * @return
     */
    private boolean isImageUpDate() {
        // Returns true at the first index where the current path differs from the snapshot, and
        // false if all listpath entries match.
        for (int i = 0; i < listpath.size(); i++) {
            String imageOne = listpath.get(i);
            String imageTwo = imageListUpDate.get(i);
            if (!imageOne.equals(imageTwo)) {
                return true;
            }
        }
        return false;
    }

    private void publishImage() {
        // The shared Constant flag stays false while URLs are being gathered and is set back to
        // true in callBackSuccess once every picture has returned.
        Constant.getInstance().setUpDateUrl(false);
        // Cleared so the size comparison in callBackSuccess counts only URLs from this upload
        // round.
        imagesPhoto.clear();
        dialog.show();
        // Fixes the dialog to 180dp wide, with -2 (wrap content) height.
        dialog.getWindow().setLayout(DensityUtil.dip2px(this, 180), -2);
        mWorking = true;
        // 子线程开启图片异步压缩转码和上传图片,
        mThread = new Thread() {
            @Override
            public void run() {
                //转码步骤
                List<String> mlistImageString = RotatingImagesUtils.getImageString(listpath);
                // Sends one signed request per picture, so callBackSuccess fires once per picture
                // and completion is detected by counting.
                for (int i = 0; i < mlistImageString.size(); i++) {
                    String image = ImageUtils.getImage(mlistImageString.get(i));
                    //将一张图片添加到集合中；
                    Map<String, Object> mImagesTextMap = new HashMap<>();
                    // Timestamp in whole seconds as a string: for example 12345678 ms gives
                    // "12345".
                    mImagesTextMap.put("Ts", System.currentTimeMillis() / 1000 + "");
                    mImagesTextMap.put("File", image);
                    //进行加密;
                    Map<String, Object> map = MD5Utils.postImageMap(mImagesTextMap);
                    mPresenter.poshBroadCastImages(map, 1);
                }
                super.run();
            }
        };
        mThread.start();
    }

    /**
     * Called when all URLs have arrived or on any error. It does nothing unless an upload was
     * started, and it clears mWorking and the thread reference.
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


    private void getPublishToole() {
        // All three fields are trimmed, so text made only of spaces counts as empty.
        String ToolsDetail = mPublishToolesEdtext.getText().toString().trim();
        String ToolsName = mPublishToolesName.getText().toString().trim();
        String DailyPrice = mPublishToolesPrice.getText().toString().trim();
        if (imagesPhoto.size() > 0) {
            listImages1 = new Gson().toJson(imagesPhoto);
        } else {
            listImages1 = "no";
        }
        // Fields are checked in the order description, name, price, category, and only the first
        // missing one is reported. The dialog is dismissed only if showing, because it is shown
        // only by publishImage and the no-picture path never shows it.
        if (!TextUtils.isEmpty(ToolsDetail)) {
            if (!TextUtils.isEmpty(ToolsName)) {
                if (!TextUtils.isEmpty(DailyPrice)) {
                    if (!TextUtils.isEmpty(toolsCategoryCode)) {
                        Map<String, Object> mToolroomMap = new HashMap<>();
                        mToolroomMap.put("ToolsName", ToolsName);
                        mToolroomMap.put("DailyPrice", DailyPrice);
                        mToolroomMap.put("ToolsCategoryCode", toolsCategoryCode);
                        mToolroomMap.put("ToolsDetail", ToolsDetail);  //工具描述
                        // User ID is read from shared preferences under "UserID".
                        mToolroomMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                        mToolroomMap.put("CommunityId", communityId);
                        mToolroomMap.put("Photos", listImages1);
                        //进行加密;
                        Map<String, Object> map = MD5Utils.postObjectMap(mToolroomMap);
                        mPresenter.getPublishTooleRomm(map, 2);
                    } else {
                        if (null != dialog && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        ToolUtils.getToast(this, "请输入工具分类");
                    }
                } else {
                    if (null != dialog && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    ToolUtils.getToast(this, "请输入工具凭租价格");
                }
            } else {
                if (null != dialog && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToolUtils.getToast(this, "请输入工具的名字");
            }
        } else {
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }
            ToolUtils.getToast(this, "请输入工具的介绍");
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

        // Flag 1 is treated as one picture-upload result carrying a single URL. The listing is
        // sent only when the URL count reaches the number of selected paths.
        if (tag == 1 && flag == 1) {
            PublishImagesBean publishbean = (PublishImagesBean) o;
            String data = publishbean.getData();
            imagesPhoto.add(data);
            if (imagesPhoto.size() == listpath.size()) {
                Constant.getInstance().setUpDateUrl(true);
                stop();
                //发布工具;
                getPublishToole();
            }
        }

        // Flag 2 is treated as the listing's success: it hands result code 1000 and the launching
        // intent back to the caller, then closes.
        if (tag == 1 && flag == 2) {
            if (null != dialog && dialog.isShowing()) {
                dialog.dismiss();
            }

            Intent intent = getIntent();
            setResult(1000, intent);
            finish();
            viewToast();
        }

    }

    /**
     * 自定义Toast
     */
    public void viewToast() {
        // The toast uses a custom centred layout instead of plain text.
        Toast toast = new Toast(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.toast_layout, null);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(layout);
        toast.show();
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        stop();
        if (null != dialog && dialog.isShowing()) {
            dialog.dismiss();
        }
        ToolUtils.getToast(this, "发布失败，请重试");
    }
}
