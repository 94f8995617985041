/*
 * Lets a user write a text post for a circle, attach up to nine gallery images and publish it.
 * Tapping publish runs getDatas, which either uploads the selected images on a background thread
 * first or posts the text directly. Each image upload returns through callBackSuccess with num 1
 * and adds a server URL to imagesPhoto. Once that list is as long as the selected paths, the post
 * itself is sent. Its result comes back with num 2, broadcasts an AssociationPubMsgBean and closes
 * the screen. listpath and selectList stay index-aligned with the adapter's grid, and
 * imageListUpDate remembers which paths the last upload was for.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.Constant;
import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AssociationPubMsgBean;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.HumorImgAndVideoBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.model.PublishImgBean;
import com.telvolor.smhd.presenter.ActivityCirclePresenter;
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

public class PubLishCirccleItem extends BaseActivity<ActivityCirclePresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;


    @BindView(R.id.publish_car_rcy)
    RecyclerView publishCarRcy;
    /**
     * Restricts the picker to images only; passed to openGallery when the add tile is tapped.
     */
    private int chooseMode = PictureMimeType.ofImage();
    private List<LocalMedia> selectList = new ArrayList<>();

    private GridImageAdapter adapter;
    private String activtyCategoryCode;
    private String areaCode;
    /**
     * Server URLs from completed uploads, in the order the callbacks arrive; comparing its size
     * with listpath's decides when uploading is done and whether a retry must upload again.
     */
    private List<PublishImgBean> imagesPhoto;
    /**
     * Compressed local paths of the current selection, one per selectList entry at the same index.
     */
    private ArrayList<String> listpath;
    ArrayList<HumorImgAndVideoBean> lists;
    private Thread mThread;
    boolean mWorking;
    private LoadingDialog dialog;
    /**
     * Snapshot of listpath taken when a fresh upload starts, compared against listpath by
     * isImageUpDate.
     */
    private ArrayList<String> imageListUpDate;
    /**
     * Reused buffer for the preview screen: filled on each click and cleared right after
     * launching.
     */
    private ArrayList<BigImagesBean> images;
    /**
     * Target circle; 0 when the launching intent carries no SocietyId extra.
     */
    private int SocietyId;

    @Override
    protected int getLayout() {
        return R.layout.activity_pub_lish_circcle_item;
    }

    private String toolsCategoryCode;
    private String tagNames;
    private String carEdtext;
    private String ImageGson;
    @BindView(R.id.publish_car_edtext)
    EditText publishCarEdtext;

    @Override
    protected void initData(Bundle savedInstanceState) {

        imagesPhoto = new ArrayList<>();
        lists = new ArrayList<>();
        listpath = new ArrayList<>();

        publishCarRcy.setLayoutManager(new GridLayoutManager(this, 3));
        // onAddPicClickListener is set by a field initializer, so it is already non-null here even
        // though it is declared further down.
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        publishCarRcy.setAdapter(adapter);

        SocietyId = getIntent().getIntExtra("SocietyId", 0);

        imageListUpDate = new ArrayList<>();
        // The loading dialog is built on the first tap and kept for later taps; publishImage
        // relies on it being non-null.
        toolePublish.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (dialog == null) {
                    dialog = new LoadingDialog(PubLishCirccleItem.this, R.layout.view_tips_loading);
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
            public void OnItemClick(ArrayList<String> listImage, int pos) {
                // Wraps every path in a BigImagesBean so the whole selection can be paged through,
                // starting at pos.
                for (int i = 0; i < listImage.size(); i++) {
                    BigImagesBean bigImagesBean = new BigImagesBean();
                    bigImagesBean.image = listImage.get(i);
                    images.add(bigImagesBean);
                }

                Intent intent = new Intent(PubLishCirccleItem.this, BigImageActivity.class);
                intent.putExtra("BigImage", images);
                intent.putExtra("pos", pos);
                startActivity(intent);
                // Cleared after launching so the next tap does not append onto this selection.
                images.clear();

            }
        });

        Intent intent = getIntent();
        areaCode = intent.getStringExtra("AreaCode");
        activtyCategoryCode = intent.getStringExtra("ActivtyCategoryCode");

    }

    /**
     * Chooses between uploading and posting directly. Example: with three images selected and
     * nothing uploaded, 0 != 3, so a fresh upload starts. If all three uploaded but the post
     * failed, a second tap finds 3 == 3. isImageUpDate then sees the same paths, and the post is
     * retried with the existing URLs.
     */
    private void getDatas() {
        if (listpath.size() > 0) { //如果有数据，需要修改部分数据，或者需要新增加数据
            if (imagesPhoto.size() != listpath.size()) {//新增加的图片，需要上传至服务器，需要将图片进行修改
                // Records which paths this upload is for, so a later tap can detect a changed
                // selection.
                imageListUpDate.clear();
                if (listpath.size() > 0) {
                    imageListUpDate.addAll(listpath);
                }

                publishImage();

            } else {
                if (isImageUpDate()) {
                    publishImage();
                } else {
                    getPublishToole();
                }

            }

        } else {
            // No images selected: the text is posted alone.
            getPublishToole();
        }
    }

    /**
     * Validates the text and sends the post; Photos carries imagesPhoto as JSON, or the literal
     * "no" when it is empty. callBackSuccess closes the screen when num is 2, the value passed
     * here.
     */
    private void getPublishToole() {
        Constant.getInstance().setUpDateUrl(false);
        carEdtext = publishCarEdtext.getText().toString();
        // Empty text aborts even after images were uploaded. The dialog is dismissed so the screen
        // stays usable, and imagesPhoto keeps its URLs for the next tap.
        if (TextUtils.isEmpty(carEdtext)) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            ToolUtils.getToast(this, "请输入发布圈子内容");
            return;
        }

        if (imagesPhoto.size() > 0) {
            ImageGson = GsonUtils.GsonString(imagesPhoto);
        } else {
            ImageGson = "no";
        }

        Map<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("SocietyId", SocietyId);
        map.put("Content", carEdtext);
        map.put("Photos", ImageGson);
        MD5Utils.postObjectMap(map);
        mPresenter.getPubLishCircle(map, 2);
    }

    private String ImagePhotoString = "";

    /**
     * Returns true at the first index whose path differs from the snapshot; it walks listpath's
     * length and reads imageListUpDate at the same index.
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

    /**
     * Uploads every selected image. imagesPhoto is emptied first so the completion check in
     * callBackSuccess counts only this round's URLs. dialog must already exist, which the publish
     * click guarantees.
     */
    private void publishImage() {

        Constant.getInstance().setUpDateUrl(false);//初始化是否更新图片
        imagesPhoto.clear();
        dialog.show();

        dialog.getWindow().setLayout(DensityUtil.dip2px(this, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
        // 开始线程
        mWorking = true;
        // Image preparation and request building run off the UI thread; each image becomes one
        // request tagged 1, whose result comes back through callBackSuccess.
        mThread = new Thread() {
            @Override
            public void run() {
                List<String> strings = RotatingImagesUtils.getImageString(listpath);
                for (int i = 0; i < strings.size(); i++) {
                    String ImageFile = ImageUtils.getImage(strings.get(i));
                    Map<String, Object> map = new HashMap<>();
                    // Ts is the current time in whole seconds, as a string.
                    map.put("Ts", System.currentTimeMillis() / 1000 + "");
                    map.put("File", ImageFile);
                    map = MD5Utils.postImageMap(map);
                    mPresenter.getPubLishImage(map, 1);

                }
                super.run();

            }
        };
        mThread.start();
    }

    /**
     * Interrupts the upload thread if it is still alive and clears the running flag; called once
     * all uploads are stored or when any request fails.
     */
    public void stop() {
        // 线程是否在运行
        if (mWorking) {
            if (mThread != null) {
                // 是否运行
                if (mThread.isAlive()) {
                    // 中断线程
                    mThread.interrupt();
                    mThread = null;
                }
            }
            mWorking = false;
        }
    }


    @Override
    protected void createPresenter() {
        mPresenter = new ActivityCirclePresenter();
    }

    @Override
    public void callBackError(Object object, Object t2, int flag) {
        // Any failure, upload or post, stops the upload thread, hides the dialog and lets the user
        // tap publish again.
        stop();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ToolUtils.getToast(this, "发布失败，请重试");
    }

    @Override
    public void callBackSuccess(Object object, int methodType, int num) {
        // One image uploaded: its returned URL is stored as a type-1 entry with an empty cover
        // picture.
        if (methodType == 1 && num == 1) {
            PublishImagesBean publishImagesBean = (PublishImagesBean) object;
            String data = publishImagesBean.getData();
            PublishImgBean publishImgBean = new PublishImgBean();
            publishImgBean.setVedioType(1);
            publishImgBean.setPhotoUrl(data);
            publishImgBean.setVedioPic("");
            imagesPhoto.add(publishImgBean);

            // Example: with three paths, the third successful upload makes the sizes equal, and
            // the post is sent with all three URLs.
            if (imagesPhoto.size() == listpath.size()) {
                Constant.getInstance().setUpDateUrl(true);
                stop();
                getPublishToole();
            }

        }

        // Post accepted: subscribers are notified with AssociationPubMsgBean, the screen closes,
        // then the centered custom toast is shown.
        if (methodType == 1 && num == 2) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            EventBus.getDefault().post(new AssociationPubMsgBean());
            finish();
            viewToast();
        }
    }

    //自定义提示
    public void viewToast() {
        // Shows toast_layout centered on screen instead of a plain text toast.
        Toast toast = new Toast(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View root = inflater.inflate(R.layout.toast_layout, null);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(root);
        toast.show();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @OnClick({R.id.return_btn, R.id.toole_publish})
    public void onViewClicked(View view) {
        // Only the back button has a case here; the publish tap is handled by the listener set in
        // initData.
        switch (view.getId()) {
            case R.id.return_btn:
                onBackPressed();
                break;

        }
    }


    //选择器配置
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // Opens the gallery for one to nine images with compression on, pre-checking the
            // current selection through adapter.getData(). Request code 188 is the one
            // onActivityResult handles.
            PictureSelector.create(PubLishCirccleItem.this)
                    .openGallery(chooseMode)
                    .theme(R.style.picture_WeChat_style)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .maxSelectNum(9)
                    .minSelectNum(1)
                    .imageSpanCount(3)
                    .isZoomAnim(true)
                    .enableCrop(false)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isWeChatStyle(true)
                    .isPreviewImage(true)
                    .compress(true)
                    .synOrAsy(true)
                    .glideOverride(110, 110)//图片预览大小
                    .selectionData(adapter.getData())
                    .minimumCompressSize(2048)
                    .previewImage(true)
                    .hideBottomControls(false)
                    .forResult(188);
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this); // 需要调用onResume
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this); // 需要调用onPause
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 188) {
            selectList = PictureSelector.obtainMultipleResult(data);
            // 选择结果包含之前已选的图片，路径列表按选择结果重建，与selectList保持一一对应
            listpath.clear();
            for (int i = 0; i < selectList.size(); i++) {
                String Path = selectList.get(i).getCompressPath();
                listpath.add(Path);

            }

            // Delete removes the same index from selectList and listpath, which keeps them
            // aligned; each successful result registers this listener again.
            adapter.setmItemDeleteClickLietener(new GridImageAdapter.OnItemDeleteClickLietener() {
                @Override
                public void onItemDeleteClick(int pos) {

                    selectList.remove(pos);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();

                    listpath.remove(pos);
                    adapter.setDatas(listpath);

                }
            });
            adapter.setDatas(listpath);
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();

        }

    }
}
