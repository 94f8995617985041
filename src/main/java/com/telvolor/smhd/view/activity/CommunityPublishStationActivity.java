/*
 * Builds a screen for posting a community ad with a title, a body of up to 300 characters and up
 * to nine gallery images, then sends it through CommunityPublicityStationPresenter. On a publish
 * tap, getDatas decides whether the selected images must be uploaded first. publishImage uploads
 * each image on a background thread with request flag 1. callBackSuccess collects the returned
 * URLs and, once one has come back per selected path, calls PublishDumon, which sends the ad with
 * flag 2. The second success closes the screen with result code 2000, while any error dismisses
 * the loading dialog and shows a retry toast.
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
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.HumorImgAndVideoBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.model.VedioImageBean;
import com.telvolor.smhd.presenter.CommunityPublicityStationPresenter;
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

public class CommunityPublishStationActivity extends BaseActivity<CommunityPublicityStationPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.notic_editext)
    EditText mNoticEditext;
    @BindView(R.id.zinum)
    TextView mZinum;
    @BindView(R.id.count)
    EditText mCount;
    @BindView(R.id.publish_jijin_rcy)
    RecyclerView mPublishJijinRcy;
    /**
     * Compressed local paths of the chosen images, kept index-aligned with selectList; its size is
     * how many upload responses callBackSuccess waits for.
     */
    private ArrayList<String> listpath;
    /**
     * Copy of listpath taken when an upload round starts, so isImageUpDate can tell whether the
     * selection changed since then.
     */
    private ArrayList<String> imageListUpDate;
    /**
     * URLs returned by image uploads, emptied at the start of each upload round and serialized as
     * the Photos field.
     */
    private List<VedioImageBean> imagesPhoto;
    private String listImages1;
    /**
     * Created lazily on the first publish tap; publishImage and PublishDumon call show() on it
     * without a null check, so it must exist before getDatas runs.
     */
    private LoadingDialog dialog;
    ArrayList<HumorImgAndVideoBean> lists;
    private int communityId;
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Latest picker result, handed back to the picker through selectionData so that reopening it
     * keeps the current choices ticked.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    protected String[] needPermissions = {
            Manifest.permission.CAMERA,
    };
    /**
     * Background upload thread; stop() interrupts it while mWorking is set and it is still alive.
     */
    private Thread mThread;
    boolean mWorking;

    @Override
    protected int getLayout() {
        return R.layout.activity_community_publish_station;
    }

    @Override
    protected void onResume() {
        super.onResume();
        //友盟的方法本页面开始
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟的方法本页面结束
        MobclickAgent.onPause(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTooleTitleName.setText("发布广告");
        // Falls back to 0 when the launching intent carries no CommunityId extra.
        communityId = getIntent().getIntExtra("CommunityId", 0);
        imagesPhoto = new ArrayList<>();
        lists = new ArrayList<>();
        listpath = new ArrayList<>();
        imageListUpDate = new ArrayList<>();
        mPublishJijinRcy.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        mPublishJijinRcy.setAdapter(adapter);
        // Only onSingleClick starts publishing; onFastClick is empty, so taps routed there do
        // nothing.
        mToolePublish.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (dialog == null) {
                    dialog = new LoadingDialog(CommunityPublishStationActivity.this, R.layout.view_tips_loading);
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
    }

    private void ListenerText() {
        mCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // charSequence is the whole untrimmed text, so typing 42 characters shows
                // "42/300"; the counter only displays the count and does not cap input.
                mZinum.setText(charSequence.length() + "/300");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommunityPublicityStationPresenter();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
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
     * flag2 tells the two requests apart: 1 is a single image-upload reply and 2 is the reply to
     * the ad itself.
     */
    @Override
    public void callBackSuccess(Object data, int flag, int flag2) {
        if (flag == 1 && flag2 == 1) {
            PublishImagesBean publishbean = (PublishImagesBean) data;
            String data1 = publishbean.getData();
            VedioImageBean vedioImageBean = new VedioImageBean();
            vedioImageBean.VedioType = 1;
            vedioImageBean.PhotoUrl = data1;
            imagesPhoto.add(vedioImageBean);
            // Publishing waits until every selected path has a URL; with three images, the third
            // reply triggers stop() and PublishDumon.
            if (imagesPhoto.size() == listpath.size()) {
                stop();
                PublishDumon();
            }
        }
        if (flag == 1 && flag2 == 2) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            Intent intent = getIntent();
            // Returns the launching intent with result code 2000, so the caller can tell a
            // successful post from a plain back press.
            setResult(2000, intent);
            finish();
            viewToast();
        }
    }

    @Override
    public void callBackError(Object extraData, Object data, int flag) {
        // Any failed request, whether an image upload or the ad post, ends up here; the user must
        // tap publish again, which re-uploads all images.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ToolUtils.getToast(this, "发布失败，请重试");
    }
    /**
     * Shows the inflated toast_layout view centred on screen, with no text set from code.
     */
    public void viewToast(){
        Toast toast = new Toast(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.toast_layout, null);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }
    /**
     * Checks the trimmed title and then the trimmed content before delegating to getDatas,
     * toasting whichever is empty first.
     */
    public void getData() {
        String title = mNoticEditext.getText().toString().trim();
        String neirong = mCount.getText().toString().trim();
        if (!TextUtils.isEmpty(title)) {
            if (!neirong.equals("")) {
                getDatas();
            } else {
                ToolUtils.getToast(this, "发布的内容不能为空！");
            }
        } else {
            ToolUtils.getToast(this, "发布的标题不能为空！");
        }
    }

    /**
     * Chooses between uploading and posting. With no images it posts at once. If the collected URL
     * count differs from the path count, for example 0 of 2 after a failure, it snapshots the
     * paths and re-uploads them. If the counts match, it re-uploads only when a path changed since
     * the snapshot.
     */
    private void getDatas() {
        if (listpath.size() > 0) {
            if (imagesPhoto.size() != listpath.size()) {
                imageListUpDate.clear();
                if (listpath.size() > 0) {
                    imageListUpDate.addAll(listpath);
                }
                publishImage();
            } else {
                if (isImageUpDate()) {
                    publishImage();
                } else {
                    PublishDumon();
                }
            }
        } else {
            PublishDumon();
        }
    }

    /**
     * Clears old URLs before the round so the count check in callBackSuccess starts from zero.
     */
    private void publishImage() {
        imagesPhoto.clear();
        dialog.show();
        dialog.getWindow().setLayout(DensityUtil.dip2px(CommunityPublishStationActivity.this, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
        mWorking = true;
        mThread = new Thread() {
            @Override
            public void run() {
                // Uploads run off the main thread, and the presenter is called once per image from
                // this thread, so replies can arrive in any order relative to each other.
                List<String> imageString = RotatingImagesUtils.getImageString(listpath);
                for (int i = 0; i < imageString.size(); i++) {
                    String image = ImageUtils.getImage(imageString.get(i));
                    Map<String, Object> hashMap = new HashMap<>();
                    // Ts is whole seconds since the epoch as a string, so 12345678 ms becomes
                    // "12345".
                    hashMap.put("Ts", System.currentTimeMillis() / 1000 + "");
                    hashMap.put("File", image);
                    Map<String, Object> map = MD5Utils.postImageMap(hashMap);
                    // Flag 1 routes each reply to the image branch of callBackSuccess.
                    mPresenter.getPubLishCommunityImageDatsa(map, 1);
                }
                super.run();
            }
        };
        mThread.start();
    }

    //判断图片是否更改了
    private boolean isImageUpDate() {
        // Compares paths by index against the snapshot and reports a change on the first mismatch;
        // identical lists in the same order give false.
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
     * Resets mWorking even when the thread has already finished, so a later round starts from a
     * clean state.
     */
    public void stop() {
        if (mWorking && mThread != null && mThread.isAlive()) {
            mThread.interrupt();
            mThread = null;
        }
        mWorking = false;
    }
    //发布广告
    private void PublishDumon() {
        // When no image URLs were collected, Photos is sent as the literal string "no" instead of
        // a JSON array.
        if (imagesPhoto.size() > 0) {
            listImages1 = new Gson().toJson(imagesPhoto);
        } else {
            listImages1 = "no";
        }
        String editext = mNoticEditext.getText().toString().trim();
        String trim = mCount.getText().toString().trim();
        if (!TextUtils.isEmpty(editext)) {
            if (!TextUtils.isEmpty(trim)) {
                dialog.show();
                dialog.getWindow().setLayout(DensityUtil.dip2px(CommunityPublishStationActivity.this, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
                HashMap<String, Object> map = new HashMap<>();
                map.put("AdName", editext);
                map.put("AdIntroduction", trim);
                map.put("CommunityId", communityId);
                // The user id comes from the shared-preferences key "UserID".
                map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                map.put("Photos", listImages1);
                map.put("Type", 1);
                // The request map goes through MD5Utils.postObjectMap before sending, and flag 2
                // makes callBackSuccess finish the screen.
                Map<String, Object> stringObjectMap = MD5Utils.postObjectMap(map);
                mPresenter.getPubLishCommunityPublicityDatsa(stringObjectMap, 2);
            } else {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                ToolUtils.getToast(this, "请输入广告发布的内容");
            }

        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            ToolUtils.getToast(this, "请输入广告发布的标题");
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 matches the forResult code used when the picker is opened.
        if (resultCode == RESULT_OK && requestCode == 188) {
            selectList = PictureSelector.obtainMultipleResult(data);
            // Rebuilt from scratch on each pick. A path equal to the compared entry removes that
            // entry instead of being added; for example, with listpath [a] and path a, a is
            // removed and nothing is added.
            listpath.clear();
            for (int i = 0; i < selectList.size(); i++) {
                String path = selectList.get(i).getCompressPath();
                if (listpath.size() > 0) {
                    for (int j = 0; j < listpath.size(); j++) {
                        if (!path.equals(listpath.get(j))) {
                            listpath.add(path);
                            break;
                        } else {
                            listpath.remove(j);
                        }
                    }
                } else {
                    listpath.add(path);
                }
            }
            // Removes the same position from selectList and listpath so both lists stay
            // index-aligned after a delete.
            adapter.setmItemDeleteClickLietener(new GridImageAdapter.OnItemDeleteClickLietener() {

                @Override
                public void onItemDeleteClick(int posetion) {
                    selectList.remove(posetion);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    listpath.remove(posetion);
                }
            });
            adapter.setList(selectList);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Opens the image picker when the permission helper's isNeedCheck returns true; otherwise it
     * asks for the camera permission, and the user must tap add again afterwards.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {

            if (CheckpermissionsUtils.getInstance(CommunityPublishStationActivity.this).isNeedCheck()) {
                // Images only, between one and nine per pick, shown three per row and compressed;
                // minimumCompressSize is passed as 2048.
                PictureSelector.create(CommunityPublishStationActivity.this)
                        .openGallery(chooseMode)
                        .theme(R.style.picture_WeChat_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(9)
                        .minSelectNum(1)
                        .imageSpanCount(3)
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .setRequestedOrientation(-1)
                        .isWeChatStyle(true)
                        .isPreviewImage(true)
                        .compress(true)
                        .synOrAsy(true)
                        .glideOverride(110, 110)
                        .selectionData(adapter.getData())
                        .minimumCompressSize(2048)
                        .previewImage(true)
                        .hideBottomControls(false)
                        .forResult(188);

            } else {
                CheckpermissionsUtils.getInstance(CommunityPublishStationActivity.this).checkPermissions(needPermissions);
            }
        }
    };
}
