/*
 * Lets the user write a health record, with a title, a diagnosis date picked from a date wheel and
 * details, attach up to nine gallery images, and submit it through AddJiLuPresenter. Saving shows
 * a loading dialog and then uploads each selected image as its own request with flag 2.
 * callBackSuccess collects each returned string in images, and once as many have come back as
 * there are selected items, it calls initDatas to post the record with flag 1. With nothing
 * selected, upLoad calls initDatas directly. The picker result and the delete listener change
 * selectList and listpath at the same positions.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.Constant;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AddJiangKangImageBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.AddJiLuPresenter;
import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.ImageUtils.ImageUtils;
import com.telvolor.smhd.tools.LoginLoadingDialog;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.GridImageAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加健康档案
 */
public class AddJiLuActivity extends BaseActivity<AddJiLuPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.add_title_jiangkang)
    EditText addTitleJiangkang;
    @BindView(R.id.addDatas)
    RelativeLayout addDatas;
    @BindView(R.id.istianjia)
    TextView istianjia;
    @BindView(R.id.add_jiankang_xiangqing)
    EditText addJiankangXiangqing;
    @BindView(R.id.add_jiankang_Image)
    RecyclerView addJiankangImage;

    /**
     * The current picker selection. Its size is the number of upload responses callBackSuccess
     * waits for before posting the record, and it is handed back to the picker as the
     * preselection.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Restricts the picker to images only.
     */
    private int chooseMode = PictureMimeType.ofImage();
    private GridImageAdapter adapter;
    private String imageurl;
    /**
     * JiLuDataString stays empty until a date is chosen in initUpdateBirthday, and initDatas
     * treats an empty value as a missing date.
     */
    private String imagsstring, JiLuDataString = "";
    private LoginLoadingDialog loginLoadingDialog;
    /**
     * Strings returned by the image upload responses, in the order the responses arrive. upLoad
     * clears this list at the start of each save.
     */
    private ArrayList<String> images;
    private ArrayList<String> imagestring;
    /**
     * Local file paths of the selected images, one per selectList entry. upLoad sends one upload
     * request per entry.
     */
    private ArrayList<String> listpath;
    /**
     * Category from the launching intent, or 0 when the extra is absent. It is sent unchanged as
     * HealthCategoryId.
     */
    private int healthCategoryId;
    private String Photos = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_add_ji_lu;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("档案详情");
        images = new ArrayList<>();
        listpath = new ArrayList<>();
        tvPreservation.setVisibility(View.VISIBLE);

        // Three columns, matching the picker's imageSpanCount(3).
        addJiankangImage.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        addJiankangImage.setAdapter(adapter);
        imagestring = new ArrayList<>();
        healthCategoryId = getIntent().getIntExtra("HealthCategoryId", 0);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new AddJiLuPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 with flag 1 means the record post succeeded: the server message is toasted, the
        // dialog is closed and the screen finishes.
        if (tag == 1 && flag == 1) {
            ObjectBean objbeans = (ObjectBean) o;
            ToolUtils.getToast(AddJiLuActivity.this, objbeans.getMessage());
            loginLoadingDialog.dismiss();
            finish();
        }

        // Flag 2 means one image upload finished. Each response adds one entry to images.
        if (tag == 1 && flag == 2) {
            AddJiangKangImageBean addjilu = (AddJiangKangImageBean) o;
            String data = addjilu.getData();
            images.add(data);
            // For example, with three images selected, the third response brings images.size() to
            // 3, which equals selectList.size(), so the record is posted exactly once. The
            // Constant flag that upLoad set to false is set back to true before posting, as in
            // upLoad's no-image branch.
            if (selectList.size() == images.size()) {
                Constant.getInstance().setUpDateUrl(true);
                initDatas();
            }
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        loginLoadingDialog.dismiss();
        ToolUtils.getToast(AddJiLuActivity.this, "提交失败，请重试");
    }

    @OnClick({R.id.returnButton, R.id.tv_preservation, R.id.addDatas})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.tv_preservation:
                upLoad();
                break;
            case R.id.addDatas:
                initUpdateBirthday();
                break;
        }
    }


    /**
     * The title, the date and the details are checked in that order, and the first one that is
     * blank stops the save with a toast. Whitespace-only text counts as blank because of trim().
     */
    private void initDatas() {
        if (!addTitleJiangkang.getText().toString().trim().equals("")) {
            if (!JiLuDataString.equals("")) {
                if (!addJiankangXiangqing.getText().toString().trim().equals("")) {

                    // Returned image strings are sent as a JSON array, for example two uploads
                    // give ["a","b"]. With no images the literal string "no" is sent instead.
                    if (images.size() > 0) {
                        Gson gson = new Gson();
                        imagsstring = gson.toJson(images);
                    } else {
                        imagsstring = "no";
                    }
                    Map<String, Object> maps = new HashMap<>();
                    maps.put("RecordTitle", addTitleJiangkang.getText().toString().trim());
                    maps.put("DiagnosisDate", JiLuDataString);
                    maps.put("RecordContent", addJiankangXiangqing.getText().toString().trim());
                    maps.put("HealthCategoryId", healthCategoryId);
                    maps.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    maps.put("HealthRecordPhotos", imagsstring);
                    MD5Utils.postObjectMap(maps);
                    mPresenter.getAddJiLuDatas(maps, 1);
                    // Emptying the selection means the next picker launch opens with nothing
                    // preselected.
                    selectList.clear();
                } else {
                    loginLoadingDialog.dismiss();
                    ToolUtils.getToast(AddJiLuActivity.this, "还没有填写检查记录详情");
                }
            } else {
                ToolUtils.getToast(AddJiLuActivity.this, "还没有填写检查记录信息");
            }
        } else {
            ToolUtils.getToast(AddJiLuActivity.this, "还没有填写检查记录标题");
        }
    }

    /**
     * The permission requested when the check below does not open the gallery.
     */
    protected String[] needPermissions = {
            Manifest.permission.CAMERA
    };

    /**
     * Runs when the grid's add tile is tapped. When isNeedCheck() returns true the gallery opens;
     * otherwise only the camera permission request runs, and the user must tap again afterwards.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            //单独判断摄像机权限
            if (CheckpermissionsUtils.getInstance(AddJiLuActivity.this).isNeedCheck()) {
                // The picker compresses images asynchronously, allows 0 to 9 images and reports
                // back with request code 188, which onActivityResult matches.
                PictureSelector.create(AddJiLuActivity.this)
                        .openGallery(chooseMode)
                        .theme(R.style.picture_WeChat_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(9)
                        .minSelectNum(0)
                        .imageSpanCount(3)
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .setRequestedOrientation(-1)
                        .isWeChatStyle(true)
                        .isPreviewImage(true)
                        .compress(true)
                        .synOrAsy(true)//异步true 同步false
                        .glideOverride(110, 110)
                        .selectionData(selectList)
                        .minimumCompressSize(2048)
                        .previewImage(true)
                        .hideBottomControls(false)
                        .forResult(188);
            } else {
                CheckpermissionsUtils.getInstance(AddJiLuActivity.this).checkPermissions(needPermissions);
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 188 is the code passed to forResult in the add-picture listener.
                case 188:
                    // The new result replaces the whole selection, and listpath, which upLoad
                    // sends, is rebuilt from its paths.
                    selectList = PictureSelector.obtainMultipleResult(data);
                    listpath.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        String Path = selectList.get(i).getPath();
                        listpath.add(Path);
                    }
                    // The listener is registered again on every picker result. It removes the
                    // tapped position from selectList and listpath and redraws the grid.
                    adapter.setmItemDeleteClickLietener(new GridImageAdapter.OnItemDeleteClickLietener() {
                        @Override
                        public void onItemDeleteClick(int position) {
                            selectList.remove(position);
                            listpath.remove(position);
                            adapter.setList(selectList);
                            adapter.notifyDataSetChanged();
                            // 图片上传前 images 为空
                            if (position < images.size()) {
                                images.remove(position);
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
     * Starts a save. The dialog is shown first so that the callbacks can dismiss it, and images is
     * cleared so the count check in callBackSuccess starts from zero.
     */
    private void upLoad() {
        showDialog();
        images.clear();
        Constant.getInstance().setUpDateUrl(false);
        // Requests are sent without waiting for one another, so responses can return in any order.
        if (listpath.size() > 0) {
            for (int i = 0; i < listpath.size(); i++) {
                // The value ImageUtils.getImage returns for each path is sent as the File field.
                String image = ImageUtils.getImage(listpath.get(i));
                Map<String, Object> map = new HashMap<>();
                // Ts is the current time in whole seconds as a string, for example 12345678 ms
                // gives "12345".
                map.put("Ts", "" + System.currentTimeMillis() / 1000);
                map.put("File", image);
                // The request body is the map returned by MD5Utils.postImageMap, not the map built
                // above.
                Map<String, Object> maps = MD5Utils.postImageMap(map);
                mPresenter.setImagsDatas(maps, 2);
            }
        } else {
            // With no images, the record is posted immediately and HealthRecordPhotos will be
            // "no".
            Constant.getInstance().setUpDateUrl(true);
            initDatas();
        }
    }

    /**
     * The date wheel shows only year, month and day, because the setType flags switch off hours,
     * minutes and seconds. Dismissing it by tapping outside is disabled. A confirmed date is
     * stored in JiLuDataString and shown in istianjia.
     */
    private void initUpdateBirthday() {
        TimePickerView pvTime = new TimePickerBuilder(AddJiLuActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                JiLuDataString = time;
                istianjia.setText(JiLuDataString);
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")
                .setSubmitText("完成")
                .isCenterLabel(false)
                .setTitleSize(17)
                .setTitleText("就诊日期")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(Color.parseColor("#FF293531"))
                .setSubmitColor(Color.parseColor("#FF29E694"))
                .setCancelColor(Color.parseColor("#FFB5B5B5"))
                .isCenterLabel(false)
                .build();
        pvTime.show();
    }

    /**
     * Produces a four-digit year, a two-digit month and a two-digit day joined by hyphens. A new
     * formatter is built on each call.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * Reports a height-based size, paired with the 667 dp value returned by getSizeInDp.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667f;
    }

    /**
     * A new dialog is created on every save, and the field then points to the newest one. The back
     * key cannot cancel it, but a tap outside can. It is sized to its content and placed at the
     * top of the window.
     */
    private void showDialog() {
        loginLoadingDialog = new LoginLoadingDialog(this, R.layout.view_tips_loading2, "登录中...");
        loginLoadingDialog.setCancelable(false); // 不可以用“返回键”取消
        loginLoadingDialog.setCanceledOnTouchOutside(true);
        Window window = loginLoadingDialog.getWindow();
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

    /**
     * Umeng page statistics need onPause and onResume to be called as a pair.
     */
    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
}
