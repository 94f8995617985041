/*
 * Lets a user write an introduction, pick up to nine images and publish them as a highlights entry
 * for the activity whose id arrives in the "ActivityId" intent extra. Picked images come back
 * through onActivityResult into selectList and listpath, which the grid adapter shows and which
 * its delete callback trims by index. Tapping save first uploads each image on a worker thread;
 * each upload success adds a PublishImgBean to listImages, and once listImages matches listpath in
 * size the entry itself is posted. Results arrive through callBackSuccess and callBackError, which
 * close the loading dialog, show a toast and stop the worker.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.telvolor.smhd.model.AddJiJinBean;
import com.telvolor.smhd.model.AddJiJinImagesBean;
import com.telvolor.smhd.model.HumorImgAndVideoBean;
import com.telvolor.smhd.model.PublishImgBean;
import com.telvolor.smhd.presenter.AddJiJinPresenter;
import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.ImageUtils.ImageUtils;
import com.telvolor.smhd.tools.LoginLoadingDialog;
import com.telvolor.smhd.tools.RotatingImagesUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.GridImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddJiJinActivity extends BaseActivity<AddJiJinPresenter, Object> implements IMvpView<Object> {
    private static final String TAG = AddJiJinActivity.class.getSimpleName();
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.publish_pingjia_edtext)
    EditText publishPingjiaEdtext;
    @BindView(R.id.publish_jijin_rcy)
    RecyclerView publishJijinRcy;
    /**
     * Current picker selection, which is also what the grid adapter displays; listpath holds the
     * compressed file paths of these items in the same order.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    int themeId;
    /**
     * One PublishImgBean per successful upload, in arrival order; publishJiJin serialises this
     * list into the Photos field.
     */
    private ArrayList<PublishImgBean> listImages = new ArrayList<>();
    private int chooseMode = PictureMimeType.ofImage();
    private LoginLoadingDialog loginLoadingDialog;
    /**
     * mWorking and mThread track the upload worker so stop() can interrupt it and later calls can
     * tell whether a run is active.
     */
    boolean mWorking;
    private Thread mThread;
    private GridImageAdapter adapter;
    private ArrayList<String> listpath;
    /**
     * Snapshot of listpath taken at the start of an upload run; isImageUpDate compares the current
     * paths against it.
     */
    private ArrayList<String> imageListUpDate;
    /**
     * Compared by size with listpath in getDatas to decide whether a new upload run is needed, and
     * cleared in publishImage.
     */
    private List<PublishImgBean> imagesPhoto;
    protected String[] needPermissions={
            Manifest.permission.CAMERA
    };
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The picker opens only when isNeedCheck returns true; otherwise the camera permission
            // in needPermissions is requested and the user has to tap the add button again.
            if (CheckpermissionsUtils.getInstance(AddJiJinActivity.this).isNeedCheck()){
                // At most nine and at least one image, three per row, compression on, starting
                // with the adapter's current items preselected; the result returns to
                // onActivityResult with request code 188.
                PictureSelector.create(AddJiJinActivity.this)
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
                        .isCompress(true)
                        .synOrAsy(true)
                        .selectionData(adapter.getData())
                        .minimumCompressSize(2048)
                        .hideBottomControls(false)
                        .forResult(188);
            }else {
                CheckpermissionsUtils.getInstance(AddJiJinActivity.this).checkPermissions(needPermissions);
            }

        }
    };
    ArrayList<HumorImgAndVideoBean> lists;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_ji_jin;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        themeId = R.style.picture_default_style;
        titleName.setText("集锦");
        tvPreservation.setVisibility(View.VISIBLE);
        lists = new ArrayList<>();

        // Three-column grid; the adapter supplies the add button through onAddPicClickListener.
        publishJijinRcy.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GridImageAdapter(AddJiJinActivity.this, onAddPicClickListener);
        publishJijinRcy.setAdapter(adapter);

        imageListUpDate=new ArrayList<>();
        imagesPhoto=new ArrayList<>();

    }

    @Override
    protected void createPresenter() {
        mPresenter=new AddJiJinPresenter();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667f;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with code 188 is handled, so a cancelled picker leaves the
        // previous selection unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 188:
                    // The result replaces the whole previous selection, which is correct because
                    // the picker was seeded with the adapter's data.
                    selectList = PictureSelector.obtainMultipleResult(data);

                    listpath = new ArrayList<>();
                    for (int i = 0; i < selectList.size(); i++) {
                        // The compressed path is used because the picker runs with compression on;
                        // the log prints that file's length in bytes.
                        String Path = selectList.get(i).getCompressPath();
                        File file = new File(Path);
                        Log.e("PictureSelectors", "" + file.length());
                        listpath.add(Path);
                    }

                    // Registered again on each pick result. It removes the same index from
                    // selectList, listpath and, when present, listImages.
                    adapter.setmItemDeleteClickLietener(new GridImageAdapter.OnItemDeleteClickLietener() {
                        @Override
                        public void onItemDeleteClick(int position) {
                            selectList.remove(position);
                            if (position < listpath.size()) {
                                listpath.remove(position);
                            }
                            adapter.setList(selectList);
                            adapter.notifyDataSetChanged();
                            if (position < listImages.size()) {
                                listImages.remove(position);
                            }
                        }
                    });
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;

            }
        }
    }
    /**
     * With no picked paths, only the text is posted and Photos becomes "no". If imagesPhoto and
     * listpath differ in size, the paths are snapshotted and uploaded; otherwise an upload runs
     * only when some path changed since the snapshot.
     */
    private void getDatas(){
        if (listpath != null && listpath.size()>0){
            if (imagesPhoto.size()!=listpath.size()){
                imageListUpDate.clear();
                if (listpath.size()>0){
                    imageListUpDate.addAll(listpath);
                }
                publishImage();
            }
            else {
                if (isImageUpDate()){
                    publishImage();
                }else {
                    publishJiJin();
                }
            }
        }else {
            publishJiJin();
        }
    }

    /*判断照片是否一样*/
    private boolean isImageUpDate(){
        String imageOne;
        String imageTwo;
        // Returns true at the first index where the current path differs from the snapshot, and
        // false when every compared pair matches.
        for (int i=0;i<listpath.size();i++){
            imageOne=listpath.get(i);
            imageTwo=imageListUpDate.get(i);
            if (!imageOne.equals(imageTwo)){
                return true;
            }
        }
        return false;
    }

    /*发布作品上传图片*/
    private void publishImage(){
        // The flag is set false before the image uploads and set true again in publishJiJin before
        // the final post.
        Constant.getInstance().setUpDateUrl(false);
        // Emptying listImages makes the count check in callBackSuccess start from zero for this
        // run.
        imagesPhoto.clear();
        listImages.clear();
        showDialog();
        mWorking=true;
        mThread = new Thread(){
            @Override
            public void run() {
                // Each path goes through RotatingImagesUtils.getImageString and then
                // ImageUtils.getImage before being put under "File".
                List<String> imageString = RotatingImagesUtils.getImageString(listpath);
                for (int i = 0; i < imageString.size(); i++) {
                    String image = ImageUtils.getImage(imageString.get(i));
                    Map<String, Object> hashMap = new HashMap<>();
                    // Current time in whole seconds as a string, so 1234567 ms gives "1234".
                    hashMap.put("Ts", "" + System.currentTimeMillis() / 1000);
                    hashMap.put("File", image);
                    Map<String, Object> map = MD5Utils.postImageMap(hashMap);
                    // One request per image, tagged 2; each success is counted in callBackSuccess.
                    mPresenter.setAddActivityImages(map,2);
                }
                super.run();
            }
        };
        mThread.start();

    }
    /**
     * Does nothing unless a run is active; a live worker is interrupted and its reference dropped.
     */
    public void stop(){
        if (mWorking){
            if (mThread!=null&&mThread.isAlive()){
                mThread.interrupt();
                mThread=null;
            }
            mWorking=false;
        }
    }


    @OnClick({R.id.returnButton, R.id.tv_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.tv_preservation:
                getData();
                break;
        }
    }

    public void getData() {
        // Trimming makes whitespace-only text count as empty; in that case a toast is shown and
        // nothing is sent.
        if (!publishPingjiaEdtext.getText().toString().trim().equals("")) {
           getDatas();
        } else {
            ToolUtils.getToast(this, "发布的内容不能为空！");
        }
    }
    private String ImageGson="";

    private void publishJiJin(){
        Constant.getInstance().setUpDateUrl(true);
        // Photos is the JSON array of uploaded image beans, or the literal "no" when none were
        // uploaded.
        if (listImages.size()>0){
            ImageGson = new Gson().toJson(listImages);
        }else{
            ImageGson="no";
        }
        // Falls back to -1 when the extra is absent.
        int activityId = getIntent().getIntExtra("ActivityId",-1);

        Map<String, String> map = new HashMap<>();
        map.put("ActivityId", activityId+"");
        // The user id is read from SPUtils under the key "UserID".
        map.put("UserId", SPUtils.getInstance().getInt("UserID") + "");
        map.put("Introduction", publishPingjiaEdtext.getText().toString());
        map.put("Photos", ImageGson);
        // The map returned by MD5Utils.postStringMap is what gets sent, not the raw map.
        Map<String, String> map1 = MD5Utils.postStringMap(map);
        mPresenter.setAddActivityJiJin(map1,1);

    }
    private String Photos="";
    @Override
    public void callBackSuccess(Object result, int tag,int uploadImg) {
        // uploadImg 1 is the number publishJiJin passes to setAddActivityJiJin; this branch closes
        // the dialog, shows the server message and ends the screen.
        if (tag==1&&uploadImg==1){
            AddJiJinBean data1 = (AddJiJinBean) result;
            // the dialog only exists when images were uploaded first
            if (loginLoadingDialog != null) {
                loginLoadingDialog.dismiss();
            }
            ToolUtils.getToast(this,data1.getMessage());
            finish();
        }
        // uploadImg 2 is the number publishImage passes; each success adds one bean. With three
        // picked images, the third success makes listImages size 3 equal to listpath size 3, which
        // stops the worker and posts the entry with all three beans.
        if (tag==1&&uploadImg==2){
            AddJiJinImagesBean addJiJinImagesBean = (AddJiJinImagesBean) result;
            String data = addJiJinImagesBean.getData();
            PublishImgBean bean = new PublishImgBean();
            // Each bean gets type 1, the URL returned in the response data and an empty cover.
            bean.setVedioType(1);
            bean.setPhotoUrl(data);
            bean.setVedioPic("");
            listImages.add(bean);

            if (listImages.size()==listpath.size()){
                stop();
                publishJiJin();
            }
        }
    }

    @Override
    public void callBackError(Object result, Object t, int tag) {
        // Any error stops the worker, closes the dialog if one was shown and shows a failure
        // toast; listpath is kept, so tapping save again starts a new run.
        stop();
        if (loginLoadingDialog != null) {
            loginLoadingDialog.dismiss();
        }
        ToolUtils.getToast(this, "发布失败，请重试！");
    }

    private void showDialog() {
        // A new dialog is built on each call and replaces the field.
        loginLoadingDialog = new LoginLoadingDialog(this, R.layout.view_tips_loading2, "上传中...");
        // The back key cannot dismiss the dialog, but touching outside it can.
        loginLoadingDialog.setCancelable(false); //是否可以按“返回键”消失
        loginLoadingDialog.setCanceledOnTouchOutside(true); //点击加载框以外的区域
        Window window = loginLoadingDialog.getWindow();
        /**
         *将属性设置给窗体
         */
        if (loginLoadingDialog != null && window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.gravity = Gravity.TOP;
            }
        }
        loginLoadingDialog.show();
    }
}
