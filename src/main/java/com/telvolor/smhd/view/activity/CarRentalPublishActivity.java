/*
 * Collects a car rental listing (description, name, price, plate, seat count, gear type and up to
 * nine photos) and sends it through the presenter. A publish tap goes to getDatas, which either
 * sends the form directly or first uploads the photos. Uploading runs on a background thread that
 * sends one presenter request per compressed photo. callBackSuccess gathers each returned string
 * into imagesPhoto, and once the count equals the number of selected paths it calls
 * getPublishToole, which validates the fields and sends the listing. listpath, imagesPhoto and
 * imageListUpDate are shared between these steps and decide whether a later tap must upload again.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.Constant;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.GearTypeBean;
import com.telvolor.smhd.model.HumorImgAndVideoBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.presenter.CarRentalPublishPresenter;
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
import com.telvolor.smhd.view.adapter.WheelViewAdPter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人租赁发布
 */

public class CarRentalPublishActivity extends BaseActivity<CarRentalPublishPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView mReturnBtn;

    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.publish_car_edtext)
    EditText mPublishCarEdtext;
    @BindView(R.id.publish_car_rcy)
    RecyclerView mPublishCarRcy;
    @BindView(R.id.tv_activity_title)
    TextView mTvActivityTitle;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.publish_tooles_name)
    EditText mPublishToolesName;
    @BindView(R.id.publish_tooles_price)
    EditText mPublishToolesPrice;
    @BindView(R.id.publish_car_edtext_number)//车牌号
            EditText mPublishCarEdtextNumber;
    @BindView(R.id.fenlei_text)
    TextView mFenleiText;
    @BindView(R.id.zuoweishu)
    TextView mZuoweishu;
    @BindView(R.id.publish_car_classify)
    RelativeLayout mPublishCarClassify;
    @BindView(R.id.publish_car_edtext_zuoweishu)
    EditText mPublishCarEdtextZuoweishu;


    /**
     * Limits the gallery to images; passed to openGallery in the add-picture listener.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Current picker selection, kept index-aligned with listpath so a deletion removes the same
     * position from both.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    /**
     * Gear options in display order; a wheel index from the popup is used directly as an index
     * into this list.
     */
    private ArrayList<GearTypeBean> strings;
    private LoadingDialog dialog;
    private String toolsCategoryCode;
    private int communityId;
    /**
     * Strings returned by the server for each uploaded photo, appended in reply order and
     * serialised to JSON as the Photos field.
     */
    private List<String> imagesPhoto;
    private String ToolsCategoryCode;
    private String listImages1;
    /**
     * Compressed local paths of the selected photos; its size is the number of upload replies
     * needed before publishing.
     */
    private ArrayList<String> listpath;
    /**
     * Stays 0 until a gear is confirmed in the popup, so the form can be sent with GearType 0.
     */
    private int gearTypeId;
    private int GearType;
    ArrayList<HumorImgAndVideoBean> lists; //图片视频的合集
    private String tagNames;
    private ArrayList<String> gearTypeList;

    private int carTypeIndex;
    private ArrayList<BigImagesBean> images;

    @Override
    protected int getLayout() {
        return R.layout.activity_car_rental_publish;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Defaults to 0 when the launching intent carries no CommunityId extra.
        communityId = getIntent().getIntExtra("CommunityId", 0);
        strings = new ArrayList<>();
        GearTypeBean gearTypeBean = new GearTypeBean();
        gearTypeBean.GearTypeId = 1;
        gearTypeBean.GearTypeName = "自动挡";
        GearTypeBean gearTypeBeans = new GearTypeBean();
        gearTypeBeans.GearTypeId = 2;
        gearTypeBeans.GearTypeName = "手动挡";
        strings.add(gearTypeBean);
        strings.add(gearTypeBeans);
        // Built from strings in the same order, so index i in the wheel names the same option as
        // strings.get(i).
        gearTypeList = new ArrayList<>();
        for (int i = 0; i < strings.size(); i++) {
            GearTypeBean gearTypeBean1 = strings.get(i);
            gearTypeList.add(gearTypeBean1.GearTypeName);
        }


        imagesPhoto = new ArrayList<>();
        lists = new ArrayList<>();

        imageListUpDate = new ArrayList<>();


        mPublishCarRcy.setLayoutManager(new GridLayoutManager(this, 3));

        adapter = new GridImageAdapter(this, onAddPicClickListener);
        mPublishCarRcy.setAdapter(adapter);
        communityId = getIntent().getIntExtra("CommunityId", 0);
        listpath = new ArrayList<>();

        mToolePublish.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // The loading dialog is created lazily on the first publish tap and made
                // non-cancelable; getDatas, publishImage and getPublishToole call it without a
                // null check, so it must exist before they run.
                if (dialog == null) {
                    dialog = new LoadingDialog(CarRentalPublishActivity.this, R.layout.view_tips_loading);
                    dialog.setCancelable(false);// 不可以用“返回键”取消
                    dialog.setCanceledOnTouchOutside(false);
                }
                getDatas();

            }

            // Left empty, so nothing happens on this callback.
            @Override
            protected void onFastClick() {

            }
        });
        images = new ArrayList<>();
        adapter.setOnItemShowBigImageListener(new GridImageAdapter.OnItemShowBigImageListener() {
            @Override
            public void OnItemClick(ArrayList<String> listImages, int pos) {
                // images is reused across taps; it is filled here, handed to BigImageActivity and
                // cleared afterwards so the next tap does not append to old entries.
                for (int i = 0; i < listImages.size(); i++) {
                    BigImagesBean bigImagesBean = new BigImagesBean();
                    bigImagesBean.image = listImages.get(i);
                    images.add(bigImagesBean);
                }
                Intent intent = new Intent(CarRentalPublishActivity.this, BigImageActivity.class);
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
        //友盟统计
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计
        MobclickAgent.onPause(this);
    }

    /**
     * Snapshot of listpath taken when an upload starts; isImageUpDate compares against it to tell
     * whether the selection changed since then.
     */
    private ArrayList<String> imageListUpDate;

    /**
     * Decides whether photos must be uploaded before publishing. Example: with 3 photos picked,
     * the first tap sees imagesPhoto size 0 against 3, snapshots the paths and uploads. If
     * validation then fails and the user taps again, sizes are 3 and 3, the paths match the
     * snapshot and the form is sent without uploading again.
     */
    private void getDatas() {
        if (listpath.size() > 0) {
            //上传服务器集合的大小不等于当前需要选择的集合的大小
            if (imagesPhoto.size() != listpath.size()) {
                // The snapshot is refreshed only on this branch, where sizes differ, such as after
                // a failed upload left imagesPhoto only partly filled.
                imageListUpDate.clear();
                if (listpath.size() > 0) {
                    imageListUpDate.addAll(listpath);
                }
                publishImage();
            } else {
                //如果大小一样，看看数据是否一样，不一样重新上传，一样，跳转
                boolean imageUpDate = isImageUpDate();
                if (imageUpDate) {
                    publishImage();
                } else {
                    getPublishToole();
                }
            }
        } else {
            // With no photos selected the listing is sent directly, and getPublishToole sends "no"
            // as Photos unless earlier uploads remain in imagesPhoto.
            getPublishToole();
        }

    }

    /**
     * Compares listpath with the snapshot position by position and returns true at the first
     * difference, so the same photos in a new order also count as changed; false means every
     * position matches.
     */
    private boolean isImageUpDate() {
        //判断当前list和上传的list的数据是否相同，不相同，重新上传图片
        for (int i = 0; i < listpath.size(); i++) {
            String ImageOne = listpath.get(i);
            String ImageTwo = imageListUpDate.get(i);
            if (!ImageOne.equals(ImageTwo)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Background uploader thread and its running flag; stop() interrupts the thread and clears
     * both once all replies are in.
     */
    private Thread mThread;
    boolean mWorking;

    /**
     * Clearing imagesPhoto first lets the replies refill it from empty, so the count check in
     * callBackSuccess measures only this round.
     */
    private void publishImage() {
        // This flag stays false while uploads run and is set back to true in callBackSuccess after
        // the last reply arrives.
        Constant.getInstance().setUpDateUrl(false);
        imagesPhoto.clear();
        dialog.show();
        dialog.getWindow().setLayout(DensityUtil.dip2px(CarRentalPublishActivity.this, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
        //压缩上传图片
        mWorking = true;
        // Compression and encoding run off the main thread, and each photo becomes its own
        // presenter request.
        mThread = new Thread() {
            @Override
            public void run() {
                //获取压缩后的图片集合
                List<String> imageString = RotatingImagesUtils.getImageString(listpath);
                for (int i = 0; i < imageString.size(); i++) {
                    //变base64
                    String image = ImageUtils.getImage(imageString.get(i));
                    //参数
                    Map<String, Object> maps = new HashMap<>();
                    // Ts is the current Unix time in whole seconds, as a string, added before
                    // MD5Utils builds the signed map.
                    maps.put("Ts", System.currentTimeMillis() / 1000 + "");
                    maps.put("File", image);
                    //加密
                    Map<String, Object> webmaps = MD5Utils.postImageMap(maps);
                    //请求接口
                    mPresenter.getPublishCarImages(webmaps, 1);

                }
                super.run();
            }
        };
        mThread.start();
    }

    /**
     * Runs only while mWorking is set, so repeated calls do nothing; interrupting a thread that
     * has already finished is skipped by the isAlive check.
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


    /**
     * Checks the fields in a fixed order, and the first empty or invalid one shows a toast and
     * closes any loading dialog left open by an upload. The plate format check runs before the
     * nesting, but an empty plate fails the isEmpty test first, so its own message wins.
     */
    private void getPublishToole() {
        String toolesDetail = mPublishCarEdtext.getText().toString().trim();
        String toolesName = mPublishToolesName.getText().toString().trim();
        String toolesPrice = mPublishToolesPrice.getText().toString().trim();//出租价格
        String toolesCarNumber = mPublishCarEdtextNumber.getText().toString().trim();//出租车牌号
        boolean b = checkString(toolesCarNumber);
        String toolesCarNumberZuoWeishu = mPublishCarEdtextZuoweishu.getText().toString().trim();//座位数

        // Photos is a JSON array of the upload replies, or the literal string "no" when none
        // exist.
        if (imagesPhoto.size() > 0) {
            Gson gson = new Gson();
            listImages1 = gson.toJson(imagesPhoto);
        } else {
            listImages1 = "no";
        }
        if (!TextUtils.isEmpty(toolesDetail)) {
            if (!TextUtils.isEmpty(toolesName)) {
                if (!TextUtils.isEmpty(toolesPrice)) {
                    if (!TextUtils.isEmpty(toolesCarNumber)) {
                        if (b == true) {
                            if (!TextUtils.isEmpty(toolesCarNumberZuoWeishu)) {
                                dialog.show();
                                dialog.getWindow().setLayout(DensityUtil.dip2px(CarRentalPublishActivity.this, 180), ViewGroup.LayoutParams.WRAP_CONTENT);
                                HashMap<String, Object> maps = new HashMap<>();
                                maps.put("CarRentalName", toolesName);
                                maps.put("Price", toolesPrice);
                                maps.put("CarPlate", toolesCarNumber);//车牌号
                                maps.put("GearType", gearTypeId);
                                maps.put("SeatNumber", toolesCarNumberZuoWeishu);
                                maps.put("CarIntroduction", toolesDetail);
                                maps.put("CommunityId", communityId);
                                maps.put("Photos", listImages1);
                                // UserID is read from SPUtils storage at send time, not kept on
                                // the activity.
                                maps.put("UserId", SPUtils.getInstance().getInt("UserID"));
                                Map<String, Object> stringObjectMap = MD5Utils.postObjectMap(maps);
                                mPresenter.getCarRentalPublishDatas(stringObjectMap, 2);
                            } else {
                                ToolUtils.getToast(CarRentalPublishActivity.this, "请输入出租汽车座位数量");
                                if (dialog != null && dialog.isShowing()) {
                                    dialog.dismiss();
                                }
                            }

                        } else {
                            ToolUtils.getToast(CarRentalPublishActivity.this, "请输入出租车牌号格式");
                            if (dialog != null && dialog.isShowing()) {
                                dialog.dismiss();
                            }
                        }


                    } else {
                        ToolUtils.getToast(CarRentalPublishActivity.this, "请输入出租汽车车牌号");
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                } else {
                    ToolUtils.getToast(CarRentalPublishActivity.this, "请输入出租汽车价格");
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            } else {
                ToolUtils.getToast(CarRentalPublishActivity.this, "请输入出租汽车名称");
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }

        } else {
            ToolUtils.getToast(CarRentalPublishActivity.this, "请输入出租车辆的详情及出租方式");
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }
    }

    public String pattern = "([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}(([0-9]{5}[DF])|([DF]([A-HJ-NP-Z0-9])[0-9]{4})))|([京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领A-Z]{1}[A-Z]{1}[A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳]{1})";

    private boolean checkString(String toolesCarNumber) {
        return toolesCarNumber.matches(pattern);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 188 is the request code passed to forResult in the add-picture listener.
                case 188:
                    // 图片选择
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // Each result replaces the whole path list, since the picker receives the
                    // current selection and returns the full new one.
                    listpath.clear();
                    for (int i = 0; i < selectList.size(); i++) {
                        String Path = selectList.get(i).getCompressPath();
                        listpath.add(Path);
                    }
                    // The delete listener removes the same position from selectList and listpath,
                    // keeping them aligned so later upload counts and comparisons match what is
                    // shown.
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

    @Override
    protected void createPresenter() {
        mPresenter = new CarRentalPublishPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // An upload reply: publishing starts only when the number of replies equals the number of
        // selected paths, so one missing reply leaves the form unsent.
        if (tag == 1 && flag == 1) {
            PublishImagesBean publishbean = (PublishImagesBean) o;
            String data = publishbean.getData();
            imagesPhoto.add(data);
            if (imagesPhoto.size() == listpath.size()) {
                Constant.getInstance().setUpDateUrl(true);
                stop();
                getPublishToole();
            }
        }
        // A publish reply: the original intent is returned with result code 1000, and the custom
        // toast is shown after finish() is called.
        if (tag == 1 && flag == 2) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            Intent intent = getIntent();
            setResult(1000, intent);
            finish();
            viewToast();
        }
    }

    /**
     * Shows the toast_layout view centred on screen instead of a plain text toast.
     */
    public void viewToast() {
        Toast toast = new Toast(CarRentalPublishActivity.this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View viewbuter = inflater.inflate(R.layout.toast_layout, null);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(viewbuter);
        toast.show();
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * 自动根据宽度适配，如果要根据高度适配，让该方法返回false
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * 如果是基于宽度进行适配返回的是宽度（单位dp），否则返回的是高度（单位dp）
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }


    /**
     * The return button finishes without a result, and the classify row opens the gear picker with
     * the names built in initData.
     */
    @OnClick({R.id.return_btn, R.id.publish_car_classify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.publish_car_classify:
                showChooseDialog2(gearTypeList);
                break;
        }
    }

    //添加图片
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // When isNeedCheck returns true the gallery opens; otherwise the CAMERA permission in
        // needPermissions is requested and the gallery is not opened on that tap.
        @Override
        public void onAddPicClick() {
            //是否需要进行权限检查
            if (CheckpermissionsUtils.getInstance(CarRentalPublishActivity.this).isNeedCheck()) {
                // 进入相册
                PictureSelector.create(CarRentalPublishActivity.this)
                        .openGallery(chooseMode)// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                        .theme(R.style.picture_WeChat_style)// 主题样式
                        .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎
                        .maxSelectNum(9)// 最大图片选择数量，int
                        .minSelectNum(1)// 最小选择数量，int
                        .imageSpanCount(3)// 每行显示个数，int
                        .isZoomAnim(true)// 图片列表点击 缩放效果
                        .enableCrop(false)// 是否裁剪 true or false
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置横屏或竖屏
                        .isWeChatStyle(true)// 是否开启微信图片选择风格
                        .isPreviewImage(true)
                        .compress(true)//是否压缩
                        .synOrAsy(true)//同步或异步
                        .glideOverride(110, 110)//控制大小 越大画质越好越清晰
                        .selectionData(adapter.getData())
                        .minimumCompressSize(2048)// 小于该值(kb)不压缩
                        .previewImage(true)// 是否可预览图片 true or false
                        .hideBottomControls(false)
                        .forResult(188);

            } else {
                CheckpermissionsUtils.getInstance(CarRentalPublishActivity.this).checkPermissions(needPermissions);
            }
        }
    };

    //权限申请
    protected String[] needPermissions = {
            Manifest.permission.CAMERA
    };


    /**
     * Opens a bottom popup with a wheel of gear names. The window is dimmed to 0.7 alpha while it
     * shows, and the dismiss listener restores 1.0, whether it closes by cancel, confirm or an
     * outside touch.
     */
    private void showChooseDialog2(ArrayList<String> list) {
        View viewadds = View.inflate(CarRentalPublishActivity.this, R.layout.pop_house_intfor_one, null);
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(viewadds);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        // Height is a fixed 900 pixels, not dp, so it covers a different share of the screen on
        // different densities.
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        TextView cancle = (TextView) viewadds.findViewById(R.id.cancle);
        TextView true_queding = (TextView) viewadds.findViewById(R.id.true_queding);
        TextView huxing_title = (TextView) viewadds.findViewById(R.id.huxing_title);
        WheelView wheelview1 = viewadds.findViewById(R.id.wheelview1);


        huxing_title.setText("操作类型");
        // Reset on each opening, so confirming without scrolling picks the first option.
        carTypeIndex = 0;

        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // carTypeIndex changes only when the wheel is scrolled. Confirming without
                // scrolling reuses the stored index, which is reset to 0 (the first option)
                // each time the popup opens.
                carTypeIndex = index;
            }
        });
        wheelview1.setCyclic(false);//是否可循环滑动
        WheelViewAdPter wheelViewAdPter1 = new WheelViewAdPter();
        wheelViewAdPter1.setDatas(list);
        wheelview1.setAdapter(wheelViewAdPter1);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        true_queding.setOnClickListener(new View.OnClickListener() {
            private String rentTypeName;

            @Override
            public void onClick(View v) {
                // The index is looked up in strings, not in the list shown on the wheel, so both
                // must keep the same order and length.
                GearTypeBean gearTypeBean = strings.get(carTypeIndex);
                mFenleiText.setText(gearTypeBean.GearTypeName);
                gearTypeId = gearTypeBean.GearTypeId;
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(viewadds, Gravity.BOTTOM, 0, 0);
    }

}
