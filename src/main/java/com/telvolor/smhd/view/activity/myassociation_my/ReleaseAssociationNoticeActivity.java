/*
 * Screen for writing an association notice or announcement (a title, a body and up to nine
 * optional pictures) and publishing it. Pictures chosen in the gallery picker come back in
 * onActivityResult and are kept as compressed file paths in listpath. The publish button checks
 * the title and content, and then getDatas either uploads the pictures first or goes straight to
 * getPublishToole. Each picture upload returns through callBackSuccess with tag 1 and flag 1; once
 * every picture has a URL, the notice itself is posted. callBackSuccess treats tag 1 with flag 2
 * as the reply to that post and closes the screen, and any error goes through callBackError.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.Constant;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.HumorImgAndVideoBean;
import com.telvolor.smhd.model.MyManagedSocietyListBean;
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
import com.telvolor.smhd.view.activity.BigImageActivity;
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

//发布协会通知
public class ReleaseAssociationNoticeActivity extends BaseActivity<CommunityBBSPresenter, Object> implements IMvpView<Object>{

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
    @BindView(R.id.outXieHui_btn)
    ImageView outXieHuiBtn;
    @BindView(R.id.tishi_Btn)
    ImageView tishiBtn;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.publish_Content)
    EditText publishContent;
    private String tagNames;//标签
    private String toolsCategoryCode;//工具类code
    /**
     * The permission requested from onAddPicClick when the picker is not opened.
     */
    protected String[] needPermissions = {
            Manifest.permission.CAMERA};
    private int chooseMode = PictureMimeType.ofImage();// 图片选取模式
    /**
     * The media returned by the picker, index-aligned with listpath; the delete listener removes
     * the same position from both lists.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;


    /**
     * A scratch list for the full-size preview, filled on each tap and cleared once the preview
     * screen has been started.
     */
    private ArrayList<BigImagesBean> images;
    ArrayList<HumorImgAndVideoBean> lists;

    /**
     * Holds one bean per uploaded picture with its server URL. Its size, compared with listpath,
     * tells when all uploads have finished and whether getDatas must upload again.
     */
    private List<PublishImgBean> imagesPhoto;//最终的bean


    /**
     * Opens the picker for at most nine compressed images and preselects adapter.getData(), so
     * that the current choice shows as already ticked. When isNeedCheck is false, the camera
     * permission is requested instead.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {//选择图片
        @Override
        public void onAddPicClick() {
            if (CheckpermissionsUtils.getInstance(ReleaseAssociationNoticeActivity.this).isNeedCheck()) {
                PictureSelector.create(ReleaseAssociationNoticeActivity.this)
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
                        .glideOverride(110, 110)
                        .selectionData(adapter.getData())
                        .minimumCompressSize(2048)
                        .previewImage(true)
                        .hideBottomControls(false)
                        .forResult(188);
            } else {
                CheckpermissionsUtils.getInstance(ReleaseAssociationNoticeActivity.this).checkPermissions(needPermissions);
            }


        }
    };
    /**
     * The value sent as Photos: the JSON of imagesPhoto, or the literal "no" when there are no
     * pictures.
     */
    private String ImagePhotoString = "";
    private LoadingDialog dialog;
    private int TYPE;
    @Override
    protected int getLayout() {
        return R.layout.release_association_notice_activity;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommunityBBSPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // These lists must exist before any picker result, delete or publish tap touches them.
        imagesPhoto = new ArrayList<>();
        lists=new ArrayList<>();
        listpath=new ArrayList<>();

        mPublishCarRcy.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GridImageAdapter(ReleaseAssociationNoticeActivity.this, onAddPicClickListener);
        mPublishCarRcy.setAdapter(adapter);
        // A TYPE of 1 or 2 selects the title text here and the NoticeType sent later. Any other
        // value, including the default 0, leaves the title text from the layout and sends no
        // NoticeType.
        TYPE=getIntent().getIntExtra("TYPE",0);
        // getPublishToole reads BranchSocietyId and JobType from this bean, so the caller must
        // pass it as the "obj" extra or publishing will fail with a null dereference.
        MyManagedBean = (MyManagedSocietyListBean.DataBean) getIntent().getSerializableExtra("obj");
        mTooleTitleName.setTextSize(18);
        mToolePublish.setTextColor(Color.parseColor("#FFFFFF"));
        mTooleTitleName.setTextColor(Color.parseColor("#092D5D"));
        if (TYPE==1){
            mTooleTitleName.setText("发布协会通知");
        }else if(TYPE==2){
            mTooleTitleName.setText("发布协会公告");

        }

        communityId = getIntent().getIntExtra("CommunityId", 0);
        imageListUpDate = new ArrayList<>();
        // Taps routed to onFastClick do nothing, so only taps handled as single clicks can start a
        // publish.
        mToolePublish.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Created on the first tap only. Both publishImage and getPublishToole call
                // dialog.show(), so they depend on this step having run first.
                if (dialog == null) {
                    dialog = new LoadingDialog(ReleaseAssociationNoticeActivity.this, R.layout.view_tips_loading);
                    // The loading dialog cannot be dismissed by the user, so it stays up until the
                    // publish closes the screen or a failed request dismisses it.
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                }

                // The value is trimmed, so a title of only spaces counts as empty and the handler
                // returns before any upload starts.
                if (mPublishCarEdtext.getText().toString().trim().equals("")){
                    ToolUtils.toast(ReleaseAssociationNoticeActivity.this,"请填写标题！");
                    return;

                }
                if (publishContent.getText().toString().trim().equals("")){
                    ToolUtils.toast(ReleaseAssociationNoticeActivity.this,"请填写内容！");

                    return;
                }
                getDatas();


            }

            @Override
            protected void onFastClick() {

            }
        });
        images=new ArrayList<>();
        // Converts each path into a BigImagesBean and opens the preview at the tapped index; for
        // example, two paths and pos 1 open the second picture.
        adapter.setOnItemShowBigImageListener(new GridImageAdapter.OnItemShowBigImageListener() {
            @Override
            public void OnItemClick(ArrayList<String> listImages,int pos) {
                for (int i =0;i < listImages.size();i++){
                    BigImagesBean bigImagesBean=new BigImagesBean();
                    bigImagesBean.image=listImages.get(i);
                    images.add(bigImagesBean);
                }

                Intent intent=new Intent(ReleaseAssociationNoticeActivity.this, BigImageActivity.class);
                intent.putExtra("BigImage",images);
                intent.putExtra("pos",pos);
                startActivity(intent);
                // Cleared so that the next tap does not append to the previous preview list.
                images.clear();
            }
        });

    }

    private MyManagedSocietyListBean.DataBean MyManagedBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled; after a cancel the earlier selection and
        // listpath stay unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {

                case PictureConfig.CHOOSE_REQUEST:
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    listpath.clear();

                    for (int i =0;i<selectList.size();i++){
                        // The picker was set to compress, so the compressed file path is the one
                        // stored and later uploaded.
                        String Path= selectList.get(i).getCompressPath();
                        listpath.add(Path);

                    }

                    // Removes the same index from selectList and listpath so that the two stay
                    // aligned; deleting position 0 of [a,b,c] leaves [b,c] in both.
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
     * 选择的图片集合
     */
    private ArrayList<String> listpath; // 多选图片集合
    private ArrayList<String> imageListUpDate;
    private int communityId;//点击Item社区的ID

    /**
     * Decides whether the pictures must be uploaded before posting. On the first publish with
     * three paths, imagesPhoto is empty, so the sizes differ and all three are uploaded. On a
     * retry with the same three paths and three URLs already held, isImageUpDate returns false and
     * the notice is posted with the existing URLs. With no pictures, the notice is posted at once.
     */
    private void getDatas() { //上传信息
        if (listpath.size() > 0) {
            if (imagesPhoto.size() != listpath.size()) {
                // Keeps a copy of the paths being uploaded so a later tap can detect a changed
                // picture even when the count is unchanged.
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
            getPublishToole();


        }
    }

    /**
     * Compares the paths index by index and returns true at the first mismatch. It reads
     * imageListUpDate at every index of listpath, so that list must be at least as long.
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
     * The upload thread and its running flag, read by stop().
     */
    Thread mThread;
    boolean mWorking;

    private void publishImage() {
        // Cleared for the upload and set to true again in callBackSuccess once every image has
        // returned, or in callBackError when a request fails.
        Constant.getInstance().setUpDateUrl(false);
        // Clears the old URLs so the completion count in callBackSuccess starts again from zero.
        imagesPhoto.clear();
        dialog.show();
        dialog.getWindow().setLayout(DensityUtil.dip2px(ReleaseAssociationNoticeActivity.this, 180), WindowManager.LayoutParams.WRAP_CONTENT);
        mWorking = true;
        // The file processing and one request per picture (tag 1, flag 1) run on a background
        // thread; each reply is counted in callBackSuccess.
        mThread = new Thread() {

            @Override
            public void run() {

                List<String> list = RotatingImagesUtils.getImageString(listpath);


                for (int i = 0; i < list.size(); i++) {
                    String str = list.get(i);

                    String image = ImageUtils.getImage(str);

                    Map<String, Object> map = new HashMap<>();
                    // Ts is the current time in whole seconds, sent as text; for example, 12345678
                    // ms becomes "12345".
                    map.put("Ts", System.currentTimeMillis() / 1000 + "");
                    map.put("File", image);
                    // The map returned by MD5Utils.postImageMap replaces the local one and is what
                    // gets sent.
                    map = MD5Utils.postImageMap(map);
                    mPresenter.getPostimages(map, 1);
                }
                super.run();
            }
        };

        mThread.start();


    }

    /**
     * Interrupts the thread and drops its reference only while it is still alive; mWorking is
     * always reset.
     */
    public void stop() {
        if (mWorking && mThread != null && mThread.isAlive()) {
            mThread.interrupt();
            mThread = null;
        }
        mWorking = false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Pairs with MobclickAgent.onPause so the analytics agent can track this screen's visible
        // time.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Builds the notice request from the form, the managed-society bean and the uploaded picture
     * URLs, then posts it.
     */
    private void getPublishToole() {      //发布
        String mPublishCarEdtexts = mPublishCarEdtext.getText().toString();
        Log.e("imagesPhotosss", listpath.toString());
        //开始组装数据源
        if (imagesPhoto.size() > 0) {
            Gson gsons = new Gson();
            ImagePhotoString = gsons.toJson(imagesPhoto);

        } else {
            ImagePhotoString = "no";

        }


        // If the title is empty, the dialog that the upload path may have shown is closed before
        // the message appears.
        if (!TextUtils.isEmpty(mPublishCarEdtexts)) {
            dialog.show();
            dialog.getWindow().setLayout(DensityUtil.dip2px(ReleaseAssociationNoticeActivity.this, 180), WindowManager.LayoutParams.WRAP_CONTENT);
            HashMap<String, Object> maps = new HashMap<>();
            // The title and content are trimmed before sending, as in the checks in onSingleClick.
            maps.put("NoticeTitle", mPublishCarEdtext.getText().toString().trim());//标题
            maps.put("UserId", SPUtils.getInstance().getInt("UserID") + "");
            maps.put("NoticeContent", publishContent.getText().toString().trim());//文本
            maps.put("BranchSocietyId", MyManagedBean.getBranchSocietyId());
            maps.put("JobType", MyManagedBean.getJobType());
            if (TYPE==1){
                maps.put("NoticeType",1);

            }else if (TYPE==2){
                maps.put("NoticeType",2);

            }
            maps.put("Photos", ImagePhotoString);
            // The signed map is sent with tag 2.
            Map<String, Object> objectMap = MD5Utils.postObjectMap(maps);

            mPresenter.getPubLishAssociationVideo(objectMap, 2);


        } else {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            ToolUtils.getToast(this,"请输入动态详情");
        }

    }

    @Override
    public void callBackSuccess(Object object, int tag, int flag) {
        // Turns each upload reply into a type 1 bean whose URL is the returned data and whose
        // VedioPic is empty.
        if (tag == 1 && flag == 1) {
            PublishImagesBean imagesBean = (PublishImagesBean) object;
            String data = imagesBean.getData();
            PublishImgBean bean = new PublishImgBean();
            bean.setVedioType(1);
            bean.setPhotoUrl(data);
            bean.setVedioPic("");
            imagesPhoto.add(bean);

            // With three pictures, the third reply makes the sizes equal, which restores the flag,
            // stops the thread and posts the notice.
            if (imagesPhoto.size() == listpath.size()) {
                Constant.getInstance().setUpDateUrl(true);
                stop();
                getPublishToole();

            }


        }
        if (tag == 1 && flag == 2) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            // Returns result code 1000 with the launching intent to the caller before closing.
            Intent intent=getIntent();
            setResult(1000,intent);
            finish();
            viewToast();


        }
    }
    /**
     * Shows a toast centered on the screen whose view is inflated from toast_layout.
     */
    public void viewToast() {
        Toast toast = new Toast(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(getApplicationContext().LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.toast_layout, null);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();

    }
    @Override
    public void callBackError(Object object, Object t, int tag) {
        Constant.getInstance().setUpDateUrl(true);
        stop();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ToolUtils.toast(ReleaseAssociationNoticeActivity.this,"发布失败，请重试！");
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
     * Binds the annotated views after the base onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
