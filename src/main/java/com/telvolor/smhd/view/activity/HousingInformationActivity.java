/*
 * Collects a house listing (name, rent, room and hall layout, rental mode, payment mode,
 * description, amenity configuration and photos) and submits it through NearTheVillagePresenter.
 * initData fires five lookup requests whose replies arrive in callBackSuccess, told apart by flag
 * 1 to 5; they fill the amenity grid and the lists behind the wheel pickers. Pressing publish goes
 * through getDatas: if the picked photos differ from those already uploaded, publishImage posts
 * each one on a background thread (flag 6), and once every upload has returned a URL, publishHouse
 * sends the listing (flag 7); otherwise publishHouse runs at once. A single LoadingDialog field is
 * shared by all these steps, created on the publish click and dismissed and set to null on each
 * validation failure and on success.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.app.Activity;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.telvolor.smhd.model.HouseTypeBean;
import com.telvolor.smhd.model.HousingAllocationBean;
import com.telvolor.smhd.model.HumorImgAndVideoBean;
import com.telvolor.smhd.model.ModeOfPaymentBean;
import com.telvolor.smhd.model.OfficeBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.model.RentalModeBean;
import com.telvolor.smhd.presenter.NearTheVillagePresenter;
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
import com.telvolor.smhd.view.adapter.HousingAllocationAdapter;
import com.telvolor.smhd.view.adapter.WheelViewAdPter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for NearTheVillagePresenter, which is built in createPresenter; every server
 * reply comes back through callBackSuccess or callBackError, with the int passed as the last
 * request argument identifying which request answered.
 */
public class HousingInformationActivity extends BaseActivity<NearTheVillagePresenter, Object>
        implements IMvpView<Object> {
    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.tv_activity_title)
    TextView mTvActivityTitle;
    @BindView(R.id.publish_house_name)
    EditText mPublishHouseName;
    @BindView(R.id.huxing_text)
    TextView mHuxingText;
    @BindView(R.id.zhuzufangshi_text)
    TextView mZhuzufangshiText;
    @BindView(R.id.zhifufanshi_text)
    TextView mZhifufanshiText;
    @BindView(R.id.recyaler_HousingAllocation)
    RecyclerView mRecyalerHousingAllocation;
    @BindView(R.id.publish_house_huxing)
    RelativeLayout mPublishHouseHuxing;
    @BindView(R.id.publish_house_zhuzufangshi)
    RelativeLayout mPublishHouseZhuzufangshi;
    @BindView(R.id.publish_house_zhifufangshi)
    RelativeLayout mPublishHouseZhifufangshi;
    @BindView(R.id.publish_house_edtext)
    EditText mPublishHouseEdtext;
    @BindView(R.id.publish_house_price)
    EditText mPublishHousePrice;
    @BindView(R.id.publish_house_rcy)
    RecyclerView mPublishHouseRcy;
    /**
     * Inflated once in initData from pop_house_intfor and reused by every opening of the layout
     * popup, so its listeners are rewired on each showChooseDialog call.
     */
    private View viewadd;
    /**
     * Shared by both the rental-mode and the payment-mode popups; each opening overwrites its
     * title, wheel adapter and button listeners.
     */
    private View viewadds;
    /**
     * Display names for the wheels, appended in server order so wheel index i matches entry i of
     * shidata, tingdata, chzudata or payState1 respectively.
     */
    private ArrayList<String> shi;
    private ArrayList<String> ting;
    private ArrayList<String> zhuzu;
    private ArrayList<String> payState;
    private List<OfficeBean.DataBean> tingdata;
    private List<RentalModeBean.DataBean> chzudata;
    /**
     * Last index reported by each wheel's listener; they start at 0 and are never reset, so a
     * value carries over to the next opening of the popup.
     */
    private int shiIndex;
    private int tingIndex;
    private int chuzuIndex;
    private int zhifuIndex;
    private int chooseMode = PictureMimeType.ofImage();
    private List<LocalMedia> selectList = new ArrayList<>();
    private GridImageAdapter adapter;
    /**
     * String forms of the ticked amenity ids, kept in step with the amenity grid by its click
     * callback and sent as a JSON array under Configures.
     */
    private ArrayList<String> houseConfigureIDs;
    /**
     * Zero means "not chosen yet"; publishHouse refuses to submit while any of these four ids is
     * still 0.
     */
    private int roomId = 0;
    private int departmentId = 0;
    private int rentTypeId = 0;
    private int paymentId = 0;
    /**
     * Value sent as Photos: a JSON array of uploaded URLs, or the literal "no" when there are
     * none.
     */
    private String listImages1 = "";
    private HousingAllocationAdapter housingAllocationAdapter;
    private HousingAllocationAdapter housingAllocationAdapter1;
    private List<HouseTypeBean.DataBean> shidata;
    /**
     * URLs returned by the upload endpoint, one per flag-6 reply; once its size matches listpath,
     * uploading counts as done.
     */
    private List<String> imagesPhoto;
    /**
     * Read from the CommunityId intent extra, 0 when the caller passes none.
     */
    private int communityId;

    /**
     * Validates the form in a fixed order (name, price, roomId, departmentId, rentTypeId,
     * paymentId, description, at least one amenity) and stops at the first failure. Each failure
     * dismisses the loading dialog and nulls it, so the next publish click builds a fresh one.
     * Only after every check passes is the request map built and sent with flag 7.
     */
    private void publishHouse() {
        String mPublishHouseEdtexts = mPublishHouseEdtext.getText().toString();
        String mPublishHouseNames = mPublishHouseName.getText().toString();
        String mPublishHousePrices = mPublishHousePrice.getText().toString();
        // Uses whatever getDatas or the upload callbacks left in imagesPhoto: for example, two
        // URLs give a two-element JSON array, while an empty list gives "no".
        if(imagesPhoto.size() > 0) {
            listImages1 = new Gson().toJson(imagesPhoto);
        } else {
            listImages1 = "no";
        }
        if (TextUtils.isEmpty(mPublishHouseNames)) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            ToolUtils.getToast(HousingInformationActivity.this, "请输入房屋名称");
            return;
        } else if (TextUtils.isEmpty(mPublishHousePrices)) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            ToolUtils.getToast(HousingInformationActivity.this, "请输入房屋的租金");
            return;
        } else if (roomId == 0) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            ToolUtils.getToast(HousingInformationActivity.this, "请选填户型");
            return;
        } else if (departmentId == 0) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            ToolUtils.getToast(HousingInformationActivity.this, "请选填户型");
            return;
        } else if (rentTypeId == 0) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            ToolUtils.getToast(HousingInformationActivity.this, "请选择出租方式");
            return;
        } else if (paymentId == 0) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            ToolUtils.getToast(HousingInformationActivity.this, "请选择支付方式");
            return;
        } else if (TextUtils.isEmpty(mPublishHouseEdtexts)) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            ToolUtils.getToast(HousingInformationActivity.this, "请输入房屋的简介");
            return;
        } else if (houseConfigureIDs.size() <= 0) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            ToolUtils.getToast(HousingInformationActivity.this, "请输选填房屋配置");
            return;
        } else {
            // Relies on the dialog built by the publish click handler before getDatas ran; it is
            // widened to 180 dp with wrap-content height, the same size publishImage uses.
            dialog.show();
            dialog.getWindow().setLayout(DensityUtil.dip2px(HousingInformationActivity.this, 180), LinearLayout.LayoutParams.WRAP_CONTENT);
        }
        // Serialised just before sending, so amenity toggles made up to the moment of publishing
        // are included.
        String houseConfigureIds = new Gson().toJson(houseConfigureIDs);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("HouseName", mPublishHouseNames);
        // Price goes out as a string, while the four ids and CommunityId go out as ints.
        hashMap.put("Price", "" + mPublishHousePrices);
        hashMap.put("RoomId", roomId);
        hashMap.put("DepartmentId", departmentId);
        hashMap.put("RentTypeId", rentTypeId);
        hashMap.put("PaymentId", paymentId);
        hashMap.put("HousingIntroduction", mPublishHouseEdtexts);
        hashMap.put("Photos", listImages1);
        hashMap.put("Configures", houseConfigureIds);
        hashMap.put("CommunityId", communityId);
        // The user id is read from SPUtils under the key UserID.
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        // MD5Utils turns the plain map into the signed POST form the presenter expects; the reply
        // comes back to callBackSuccess as flag 7.
        Map<String, Object> stringObjectMap = MD5Utils.postObjectMap(hashMap);
        mPresenter.getPublishHouseinforMation(stringObjectMap, 7);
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

    @Override
    protected int getLayout() {
        return R.layout.activity_housing_information;
    }

    /**
     * All lists are created before any request is fired, so the callbacks always have a list to
     * append to.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        shi = new ArrayList<>();
        ting = new ArrayList<>();
        zhuzu = new ArrayList<>();
        payState = new ArrayList<>();
        houseConfigureIDs = new ArrayList<>();
        communityId = getIntent().getIntExtra("CommunityId", 0);
        // listpath, imagesPhoto and imageListUpDate must exist before the first publish click,
        // because getDatas compares their sizes.
        listpath = new ArrayList<>();
        imagesPhoto = new ArrayList<>();
        lists = new ArrayList<>();
        imageListUpDate = new ArrayList<>();
        // Photo grid with three columns; the adapter gets the add-picture listener that opens the
        // gallery.
        mPublishHouseRcy.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new GridImageAdapter(this, onAddPicClickListener);
        mPublishHouseRcy.setAdapter(adapter);
        viewadd = View.inflate(HousingInformationActivity.this, R.layout.pop_house_intfor, null);
        viewadds = View.inflate(HousingInformationActivity.this, R.layout.pop_house_intfor_one, null);
        // Five lookups sent with empty parameter maps. Flags 1 to 5 select the matching branch in
        // callBackSuccess, and each reply fills only its own list.
        HashMap<String, Object> hashMap = new HashMap<>();
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getPublishHousingAllocation(objectMap, 1);
        // Only the layout manager is set here; the amenity adapter is created when the flag-1
        // reply arrives.
        mRecyalerHousingAllocation.setLayoutManager(new GridLayoutManager(this, 5));
        HashMap<String, Object> hashMap1 = new HashMap<>();
        Map<String, Object> objectMap1 = MD5Utils.getObjectMap(hashMap1);
        mPresenter.getHouseType(objectMap1, 2);
        HashMap<String, Object> hashMap2 = new HashMap<>();
        Map<String, Object> objectMap2 = MD5Utils.getObjectMap(hashMap2);
        mPresenter.getOfficeType(objectMap2, 3);
        HashMap<String, Object> hashMap3 = new HashMap<>();
        Map<String, Object> objectMap3 = MD5Utils.getObjectMap(hashMap3);
        mPresenter.getRentalModeDatas(objectMap3, 4);
        HashMap<String, Object> hashMap4 = new HashMap<>();
        Map<String, Object> objectMap4 = MD5Utils.getObjectMap(hashMap4);
        mPresenter.getModeOfPaymentDatas(objectMap4, 5);
        // CustomClickListenerUtils separates single clicks from rapid repeats; repeats fall into
        // the empty onFastClick and are ignored. The dialog is built lazily because validation
        // failures and success set it to null.
        mToolePublish.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (dialog == null) {
                    dialog = new LoadingDialog(HousingInformationActivity.this, R.layout.view_tips_loading);
                    dialog.setCancelable(false);
                    dialog.setCanceledOnTouchOutside(false);
                }
                getDatas();
            }

            @Override
            protected void onFastClick() {

            }
        });
        // Reused buffer for the full-screen viewer: it is filled from the tapped grid, passed in
        // the intent, then cleared so the next tap starts from empty.
        images = new ArrayList<>();
        //图片点击监听
        adapter.setOnItemShowBigImageListener(new GridImageAdapter.OnItemShowBigImageListener() {
            @Override
            public void OnItemClick(ArrayList<String> listImages, int pos) {
                for (int i = 0; i < listImages.size(); i++) {
                    BigImagesBean bigImagesBean = new BigImagesBean();
                    bigImagesBean.image = listImages.get(i);
                    images.add(bigImagesBean);
                }

                Intent intent = new Intent(HousingInformationActivity.this, BigImageActivity.class);
                intent.putExtra("BigImage", images);
                intent.putExtra("pos", pos);
                startActivity(intent);
                images.clear();
            }
        });
    }

    /**
     * When CheckpermissionsUtils.isNeedCheck() returns true, opens the picture picker: 1 to 9
     * images, three per row, compression on. The adapter's current data is passed as the existing
     * selection so earlier picks stay ticked. The result returns to onActivityResult under
     * CHOOSE_REQUEST; otherwise the needPermissions list is requested instead.
     */
    private GridImageAdapter.onAddPicClickListener onAddPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (CheckpermissionsUtils.getInstance(HousingInformationActivity.this).isNeedCheck()) {
                PictureSelector.create(HousingInformationActivity.this)
                        .openGallery(chooseMode)
                        .theme(R.style.picture_WeChat_style)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .maxSelectNum(9)// 最大图片选择数量
                        .minSelectNum(1)// 最小选择数量
                        .imageSpanCount(3)// 每行显示个数
                        .isZoomAnim(true)
                        .enableCrop(false)
                        .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                        .isWeChatStyle(true)
                        .isPreviewImage(true)
                        .compress(true)
                        .synOrAsy(true)
                        .glideOverride(110, 110)
                        .selectionData(adapter.getData())// 是否传入已选图片
                        .minimumCompressSize(2048)
                        .previewImage(true)
                        .hideBottomControls(false)
                        .forResult(PictureConfig.CHOOSE_REQUEST);
            } else {
                CheckpermissionsUtils.getInstance(HousingInformationActivity.this).checkPermissions(needPermissions);
            }
        }
    };
    private ArrayList<BigImagesBean> images;
    /**
     * Only the camera permission is requested by the add-picture listener.
     */
    protected String[] needPermissions = {
            Manifest.permission.CAMERA
    };
    ArrayList<HumorImgAndVideoBean> lists;
    /**
     * Payment-mode data from the flag-5 reply; its index order matches payState.
     */
    private List<ModeOfPaymentBean.DataBean> payState1;
    /**
     * Compressed file paths of the current photo selection; the grid shows them and publishImage
     * uploads them.
     */
    private ArrayList<String> listpath;

    /**
     * Only a RESULT_OK reply to CHOOSE_REQUEST is handled; the returned selection replaces
     * selectList wholesale instead of adding to it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // 图片、视频、音频选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data);
                    // listpath is rebuilt from scratch using the compressed paths, which exist
                    // because the picker was opened with compress(true).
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

                    // Re-registered on each result; removing the same position from selectList and
                    // listpath keeps the two lists aligned index for index.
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
                    // The adapter gets both the path list and the LocalMedia list, then redraws.
                    adapter.setDatas(listpath);
                    adapter.setList(selectList);
                    adapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Decides whether photos must be uploaded again before publishing. For example, three picked
     * and three URLs from earlier with the same paths: publishHouse reuses imagesPhoto. Four
     * picked against three URLs: listpath is copied into imageListUpDate and all four are
     * uploaded. With nothing picked, imagesPhoto is cleared so Photos becomes "no".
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
                    publishHouse();
                }
            }
        } else {
            imagesPhoto.clear();
            publishHouse();
        }
    }

    /**
     * Returns true at the first position where the current path differs from the snapshot taken at
     * the last upload. It reads imageListUpDate by listpath positions, so the snapshot must be at
     * least as long as listpath.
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
     * The upload thread and its running flag, both read by stop() once the last upload reply
     * arrives.
     */
    private Thread mThread;
    /**
     * Snapshot of listpath taken when uploading starts; getDatas compares against it to notice a
     * changed selection.
     */
    private ArrayList<String> imageListUpDate;
    private LoadingDialog dialog;
    boolean mWorking;

    private void publishImage() {
        // The Constant flag is cleared while uploads run and set back to true in the flag-6 branch
        // once every URL has returned.
        Constant.getInstance().setUpDateUrl(false);
        dialog.show();
        dialog.getWindow().setLayout(DensityUtil.dip2px(HousingInformationActivity.this, 180), LinearLayout.LayoutParams.WRAP_CONTENT);
        // Clearing the URL list restarts the count that the flag-6 branch compares against
        // listpath.
        imagesPhoto.clear();
        mWorking = true;
        // The background thread converts each path with RotatingImagesUtils and ImageUtils, then
        // posts one signed request per image; every reply arrives as flag 6.
        mThread = new Thread() {
            @Override
            public void run() {
                List<String> imageString = RotatingImagesUtils.getImageString(listpath);
                for (int i = 0; i < imageString.size(); i++) {
                    String image = ImageUtils.getImage(imageString.get(i));
                    Map<String, Object> hashMap = new HashMap<>();
                    // Ts is the current time in whole seconds; for example, 12,345 ms becomes
                    // "12".
                    hashMap.put("Ts", "" + System.currentTimeMillis() / 1000);
                    hashMap.put("File", image);
                    Map<String, Object> map = MD5Utils.postImageMap(hashMap);
                    mPresenter.getPostPublishImages(map, 6);
                }
                super.run();
            }
        };
        mThread.start();
    }

    /**
     * Interrupts the upload thread only if it is still alive and drops the reference; clearing
     * mWorking makes repeated calls do nothing.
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

    @Override
    protected void createPresenter() {
        mPresenter = new NearTheVillagePresenter();
    }

    /**
     * Tag 1 marks the success replies handled here, and the flag names the request. The branches
     * are independent ifs, so at most one matches per reply.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            HousingAllocationBean houselocationbean = (HousingAllocationBean) o;
            List<HousingAllocationBean.DataBean> data = houselocationbean.getData();
            housingAllocationAdapter1 = new HousingAllocationAdapter(this, data);
            mRecyalerHousingAllocation.setAdapter(housingAllocationAdapter1);

            // A true flag appends the id; a false flag removes only the first matching entry and
            // returns.
            housingAllocationAdapter1.setOnClickLister(new HousingAllocationAdapter.onClickLister() {
                @Override
                public void setOnClickId(int houseConfigureID, boolean flag) {
                    String houseConfigureId = String.valueOf(houseConfigureID);
                    if (flag) {
                        houseConfigureIDs.add(houseConfigureId);
                    } else {
                        for (int i = 0; i < houseConfigureIDs.size(); i++) {
                            if (houseConfigureId.equals(houseConfigureIDs.get(i))) {
                                houseConfigureIDs.remove(i);
                                return;
                            }
                        }
                    }
                }
            });
        }
        // The flag-2 to flag-5 branches append names without clearing first, so the wheel lists
        // grow with each reply of the same kind.
        if (tag == 1 && flag == 2) {
            HouseTypeBean housebean = (HouseTypeBean) o;
            shidata = housebean.getData();
            for (int i = 0; i < shidata.size(); i++) {
                shi.add(shidata.get(i).getRoomName());
            }
        }
        if (tag == 1 && flag == 3) {
            OfficeBean officebean = (OfficeBean) o;
            tingdata = officebean.getData();
            for (int i = 0; i < tingdata.size(); i++) {
                ting.add(tingdata.get(i).getDepartmentName());
            }
        }
        if (tag == 1 && flag == 4) {
            RentalModeBean rentalbean = (RentalModeBean) o;
            chzudata = rentalbean.getData();
            for (int i = 0; i < chzudata.size(); i++) {
                zhuzu.add(chzudata.get(i).getRentTypeName());
            }
        }
        if (tag == 1 && flag == 5) {
            ModeOfPaymentBean rentalbean = (ModeOfPaymentBean) o;
            payState1 = rentalbean.getData();
            for (int i = 0; i < payState1.size(); i++) {
                payState.add(payState1.get(i).getPaymenName());
            }
        }
        // Each reply adds one URL in the order replies arrive. For example, with three paths the
        // third reply triggers stop() and then publishHouse.
        if (tag == 1 && flag == 6) {
            PublishImagesBean publishbean = (PublishImagesBean) o;
            String data = publishbean.getData();
            imagesPhoto.add(data);
            if (imagesPhoto.size() == listpath.size()) {
                Constant.getInstance().setUpDateUrl(true);
                stop();
                publishHouse();
            }
        }
        // Success: the dialog is dismissed and nulled, then setResult(1000) hands back the
        // launching intent before the activity finishes and the custom toast appears.
        if (tag == 1 && flag == 7) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
            Intent intent = getIntent();
            setResult(1000, intent);
            finish();
            viewToast();
        }
    }

    /**
     * Any failed request, including the startup lookups, shows the same network-error toast. The
     * dialog is dismissed but kept, so the next publish click reuses the same object.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        ToolUtils.getToast(HousingInformationActivity.this, "网络异常，请稍后重试");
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
     * toole_publish reaches the default branch here; publishing is driven by the single-click
     * listener set in initData.
     */
    @OnClick({R.id.publish_house_huxing, R.id.return_btn, R.id.publish_house_zhifufangshi, R.id.publish_house_zhuzufangshi, R.id.toole_publish})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.publish_house_huxing:
                showChooseDialog(shi, ting);
                break;
            case R.id.return_btn:
                finish();
                break;
            case R.id.publish_house_zhifufangshi:
                showChooseDialog3(payState);
                break;
            case R.id.publish_house_zhuzufangshi:
                showChooseDialog2(zhuzu);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the toast_layout view as a toast centred on the screen, used after a successful
     * publish.
     */
    public void viewToast() {
        Toast result = new Toast(this);
        View view = ((LayoutInflater) HousingInformationActivity.this.getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_layout, null);
        result.setGravity(Gravity.CENTER, 0, 0); //x = 0, y = 0表示居中显示
        result.setView(view);
        result.show();
    }

    /**
     * Bottom popup with two wheels, rooms from the first list and halls from the second. Confirm
     * stores both ids and shows the joined names. The window is dimmed to 0.7 alpha while it is
     * open and restored to 1.0 by the dismiss listener, whichever way it closes.
     */
    private void showChooseDialog(ArrayList<String> list, ArrayList<String> lists) {
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(viewadd);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A fixed height of 900 pixels, not dp, so the share of the screen it covers depends on
        // the screen's density.
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        // A background drawable is set so the focusable, outside-touchable popup can close on a
        // touch outside it.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);

        TextView cancle = viewadd.findViewById(R.id.cancle);
        TextView true_queding = viewadd.findViewById(R.id.true_queding);
        TextView huxing_title = viewadd.findViewById(R.id.huxing_title);
        WheelView wheelview1 = viewadd.findViewById(R.id.wheelview1);
        WheelView wheelview2 = viewadd.findViewById(R.id.wheelview2);
        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                shiIndex = index;
            }
        });
        wheelview2.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                tingIndex = index;
            }
        });
        wheelview1.setCyclic(false);
        wheelview2.setCyclic(false);
        WheelViewAdPter wheelViewAdPter1 = new WheelViewAdPter();
        WheelViewAdPter wheelViewAdPter2 = new WheelViewAdPter();
        wheelViewAdPter1.setDatas(list);
        wheelViewAdPter2.setDatas(lists);
        wheelview1.setAdapter(wheelViewAdPter1);
        wheelview2.setAdapter(wheelViewAdPter2);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        true_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing until the flag-2 and flag-3 data have arrived; it then indexes
                // shidata and tingdata directly.
                if (shidata == null || tingdata == null || shiIndex >= shidata.size() || tingIndex >= tingdata.size()) {
                    popupWindow.dismiss();
                    return;
                }
                HouseTypeBean.DataBean dataBean = shidata.get(shiIndex);
                OfficeBean.DataBean dataBean1 = tingdata.get(tingIndex);
                roomId = dataBean.getRoomId();
                departmentId = dataBean1.getDepartmentId();
                mHuxingText.setText(dataBean.getRoomName() + dataBean1.getDepartmentName());
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(viewadd, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Single-wheel popup on the shared viewadds for the rental mode. It retitles the view each
     * time and maps the wheel index into chzudata, whose order matches zhuzu.
     */
    private void showChooseDialog2(ArrayList<String> list) {
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(viewadds);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);

        TextView cancle = viewadds.findViewById(R.id.cancle);
        TextView true_queding = viewadds.findViewById(R.id.true_queding);
        TextView huxing_title = viewadds.findViewById(R.id.huxing_title);
        WheelView wheelview1 = viewadds.findViewById(R.id.wheelview1);
        huxing_title.setText("出租方式");
        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                chuzuIndex = index;
            }
        });
        wheelview1.setCyclic(false);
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
                RentalModeBean.DataBean dataBean = chzudata.get(chuzuIndex);
                rentTypeId = dataBean.getRentTypeId();
                mZhuzufangshiText.setText(dataBean.getRentTypeName());
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(viewadds, Gravity.BOTTOM, 0, 0);
    }


    /**
     * Same shared popup reused for the payment mode: retitled, with the wheel index mapped into
     * payState1, whose order matches payState. Confirm stores paymentId and shows the chosen name.
     */
    private void showChooseDialog3(ArrayList<String> list) {
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(viewadds);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);

        TextView cancle = viewadds.findViewById(R.id.cancle);
        TextView true_queding = viewadds.findViewById(R.id.true_queding);
        TextView huxing_title = viewadds.findViewById(R.id.huxing_title);
        WheelView wheelview1 = viewadds.findViewById(R.id.wheelview1);
        huxing_title.setText("支付方式");
        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                zhifuIndex = index;
            }
        });
        wheelview1.setCyclic(false);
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
            @Override
            public void onClick(View v) {
                ModeOfPaymentBean.DataBean dataBean = payState1.get(zhifuIndex);
                paymentId = dataBean.getPaymentId();
                mZhifufanshiText.setText(dataBean.getPaymenName());
                popupWindow.dismiss();
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(viewadds, Gravity.BOTTOM, 0, 0);
    }
}
