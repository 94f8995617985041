/*
 * Shows a club's profile in an editable form and saves it back. It covers the name, type, logo,
 * introduction and registration area. On start it reads SheTuanId and JobType from the Intent,
 * sends the profile and type-list requests through the presenter, and registers the name filter,
 * address-picker listeners and save button. Each reply reaches callBackSuccess with a flag: 1
 * fills the form, 2 stores an uploaded logo, 3 loads type names, 4 to 7 feed the four picker
 * levels, and 8 confirms the save. The fields AreaCode, SheTuanTypeId and imageString are set by
 * those replies and by the pickers, and UpDatePub sends whatever they hold at that moment.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.Constant;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CreateSheTuanTypeBean;
import com.telvolor.smhd.model.PerfectDetailsBean;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.model.PublishImagesBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.AddressPickerView;
import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.ImageUtils.ImageUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.ActWheelViewAdPter;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PerfectionActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.tishi_Btn)
    ImageView tishiBtn;
    @BindView(R.id.act_pub_image)
    ImageView actPubImage;
    @BindView(R.id.delete_PubImage_isV)
    RelativeLayout deletePubImageIsV;
    @BindView(R.id.CreateSheTuan_Name)
    EditText CreateSheTuanName;
    @BindView(R.id.SheTuanCH_Text)
    TextView SheTuanCHText;
    @BindView(R.id.SheTuanLeven_Text)
    TextView SheTuanLevenText;
    @BindView(R.id.CreateSheTuan_Type)
    TextView CreateSheTuanType;
    @BindView(R.id.CreateSheTuan_RegistrationPlace)
    TextView CreateSheTuanRegistrationPlace;
    @BindView(R.id.SheTuanJianJie_text)
    EditText SheTuanJianJieText;
    @BindView(R.id.outXieHui_btn)
    ImageView outXieHuiBtn;
    @BindView(R.id.CreateSheTuan_TypeBtn)
    RelativeLayout CreateSheTuanTypeBtn;
    @BindView(R.id.CreateSheTuan_RegistrationPlaceBtn)
    RelativeLayout CreateSheTuanRegistrationPlaceBtn;
    @BindView(R.id.act_delete_image_btn)
    ImageView actDeleteImageBtn;
    @BindView(R.id.act_imageAdd_image_btn)
    RelativeLayout actImageAddImageBtn;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;

    /**
     * Starts at "0". The flag 1 reply overwrites it with the profile's code, and then each picker
     * level the user taps overwrites it again. It is the only area value UpDatePub sends.
     */
    private String AreaCode = "0";//区域编码
    /**
     * Each of these three holds the code of the level above the one it reloads. CityCode gets the
     * chosen province's code, DistrictCode the chosen city's and VillageCode the chosen
     * district's. Tapping a tab in the picker re-queries that tab's list with them.
     */
    private String CityCode = "";
    private String DistrictCode = "";
    private String VillageCode = "";

    private AddressPickerView addresspickact;

    /**
     * Limits the gallery opened by goPhotoAlbum to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Requested only when CheckpermissionsUtils.isNeedCheck returns false. In that case the
     * gallery is not opened on that tap.
     */
    protected String[] needPermissions = {
            Manifest.permission.CAMERA
    };

    private View viewAddress; //地址联动选择

    /**
     * Created anew by every showAddress. The picker listeners in upDateAddress call dismiss on it,
     * so they rely on showAddress having run first, which it has whenever the picker is on screen.
     */
    private PopupWindow popupWindow;
    /**
     * Built once by initFenBu and reused on every showChooseDialog.
     */
    private PopupWindow popupWindow2;

    private WheelView wheelview1;

    /**
     * Wheel position of the type picker. It is reset to 0 on each open because the wheel listener
     * fires only on a scroll, so confirming without scrolling picks the first type.
     */
    private int Index = 0;
    /**
     * Logo URL sent as SheTuanLogo. It comes from the loaded profile, is replaced by the upload
     * reply (flag 2) and is set to "" by the delete button.
     */
    private String imageString;
    private int sheTuanId;
    private int SheTuanTypeId;
    /**
     * Only the value 1 lets the user edit the name, type and registration place; any other value,
     * including the missing-extra default 0, makes them read-only.
     */
    private int jobType;
    private String sheTuanLogo;
    /**
     * Type names appended by the flag 3 reply in the same order as data. This keeps a wheel index
     * i pointing at data.get(i).
     */
    private ArrayList<String> sheTuanNameList;
    private List<CreateSheTuanTypeBean.DataBean> data;
    private View viewadds;
    private TextView cancle;
    private TextView true_queding;
    private TextView huxing_title;
    private PictureSelectionModel pictureSelectionModel;

    @Override
    protected int getLayout() {
        return R.layout.activity_perfection;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("社团资料");
        toolePublish.setVisibility(View.VISIBLE);
        toolePublish.setText("保存");
        toolePublish.setTextColor(getResources().getColor(R.color.colorWhite));

        //选取位置
        viewAddress = getLayoutInflater().inflate(R.layout.address_popbuttom2, null);
        addresspickact = (AddressPickerView) viewAddress.findViewById(R.id.addresspickactbut);

        sheTuanNameList = new ArrayList<>();
        viewadds = View.inflate(this, R.layout.pop_house_intfor_one, null);

         // Both extras default to 0 when absent. A missing SheTuanId is still sent as 0 in the
         // load and save requests.
         sheTuanId = getIntent().getIntExtra("SheTuanId", 0);
         jobType = getIntent().getIntExtra("JobType", 0);

        if (jobType != 1) {
            // Without focus the field cannot be typed into, so the loaded name is shown but stays
            // unchanged on save.
            CreateSheTuanName.setFocusable(false);
        } else {
            CreateSheTuanName.setFocusable(true);
        }
        // The views inflated above must exist before these calls, because upDateAddress and
        // initFenBu look them up. initDatas and initSheTuanType only send requests; their results
        // arrive later in callBackSuccess.
        initDatas();
        upDateAddress();
        initFenBu();
        initSheTuanType();
        initListener();
        isClick();
    }


    private void isClick() {
        // The save body runs only from onSingleClick. onFastClick is empty, so taps the helper
        // treats as fast send nothing.
        toolePublish.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                UpDatePub();
            }
        });
    }

    private void initListener() {
        // Returning "" drops the whole inserted chunk; returning null keeps it. Filters also run
        // on setText, so the loaded name is set with the filters removed. Typed text may hold only
        // letters, digits, "_" or "-". Letters here include CJK characters.
        CreateSheTuanName.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // A single disallowed character anywhere in the inserted range rejects the whole
                // insertion, for example pasting "ab!c" adds nothing.
                for (int i = start; i < end; i++) {
                    if (!Character.isLetterOrDigit(source.charAt(i)) && !Character.toString(source.charAt(i)).equals("_") && !Character.toString(source.charAt(i)).equals("-")) {
                        return "";
                    }
                }
                // Measures the text as it would be after the insertion, so at most 14 characters
                // are accepted.
                if (dest.length() - (dend - dstart) + (end - start) > 14) {
                    ToolUtils.getToast(PerfectionActivity.this,"社团名称最多14个字");
                    return "";
                }
                return null;
            }
        }});
    }

    /**
     * Requests the type list; its flag 3 reply fills data and sheTuanNameList. Until that reply
     * arrives the type wheel is empty.
     */
    private void initSheTuanType() {//社团类型，
        HashMap<String, Object> map = new HashMap<>();
        MD5Utils.getObjectMap(map);
        mPresenter.getCreateSheTuanType(map, 3);
    }

    /**
     * Loads the profile for sheTuanId; the flag 1 reply fills the form. A load error under tag 1
     * shows 加载失败 and closes the screen.
     */
    private void initDatas() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("SheTuanId", sheTuanId);
        MD5Utils.getObjectMap(map);
        mPresenter.getGetSheTuanInfo(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @OnClick({R.id.return_btn, R.id.CreateSheTuan_TypeBtn, R.id.CreateSheTuan_RegistrationPlaceBtn, R.id.act_delete_image_btn, R.id.act_imageAdd_image_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Back, the return button and Save all send the save. The screen closes only on the
            // flag 8 reply; a failed save says 保存失败 and keeps the user here with the edits.
            case R.id.return_btn:
                UpDatePub();
                break;
            case R.id.CreateSheTuan_TypeBtn://社团下的类型
                // When jobType is not 1 the tap does nothing, so the type and place stay as
                // loaded.
                if (jobType == 1) {
                    showChooseDialog();
                }
                break;

            case R.id.CreateSheTuan_RegistrationPlaceBtn://社团下所在地方
                if (jobType == 1) {
                    // The provinces are re-requested on every open so the picker starts at tab 0.
                    // The popup is shown right away, before the flag 4 reply arrives.
                    initAddress();//请求到省份数据
                    showAddress();//弹窗显示
                }
                break;
            case R.id.act_delete_image_btn:
                // Only the local value is cleared. The next save sends an empty SheTuanLogo, and
                // until then the stored logo is untouched.
                imageString = "";
                actImageAddImageBtn.setVisibility(View.VISIBLE);
                actPubImage.setVisibility(View.GONE);
                deletePubImageIsV.setVisibility(View.GONE);
                break;
            case R.id.act_imageAdd_image_btn:
                //动态获取权限
                if (CheckpermissionsUtils.getInstance(this).isNeedCheck()) {
                    goPhotoAlbum();
                } else {
                    CheckpermissionsUtils.getInstance(this).checkPermissions(needPermissions);
                }
                break;

        }
    }

    /**
     * Sends the form as it stands. Name and introduction are read from the text fields; type id,
     * logo and area come from fields seeded by the flag 1 reply and changed only by the pickers,
     * the upload or the delete button. Unlike the GET requests here, the map is prepared with
     * MD5Utils.postObjectMap.
     */
    private void UpDatePub() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("SheTuanId", sheTuanId);
        map.put("SheTuanName", CreateSheTuanName.getText().toString());
        map.put("SheTuanTypeId", SheTuanTypeId);
        map.put("SheTuanLogo", imageString);
        map.put("SheTuanIntroduce", SheTuanJianJieText.getText().toString());
        map.put("AreaCode", AreaCode);

        MD5Utils.postObjectMap(map);
        mPresenter.getUpDateSheTuan(map, 8);
    }

    private void upDateAddress() {//地址选择器的监听
        // This first province listener only re-requests the provinces. The flag 4 reply replaces
        // it with one that records the code and fetches cities.
        addresspickact.setClickProviceListener(new AddressPickerView.getProviceAddressCode() {
            @Override
            public void AddressCode(String Code) {
                initAddress();
            }
        });
        addresspickact.setOnClickListener(new AddressPickerView.popupWindowdDismiss() {
            @Override
            public void setOnClick() {
                // The picker is reset before closing, so the next open does not show the half-made
                // choice.
                addresspickact.RestartAddress();
                popupWindow.dismiss();
            }
        });
        addresspickact.setOnAddressPicker(new AddressPickerView.OnAddressPickerListener() {
            @Override
            public void onPickerClick(String Provinc, String City, String District, String Village) {
                //最终确定的数据
                CreateSheTuanRegistrationPlace.setText(Provinc + City + District + Village);
                popupWindow.dismiss();
            }
        });
        addresspickact.setOnClickPro(new AddressPickerView.Provice() {
            @Override
            public void Provice() {
                initAddress();
                // Going back to the province tab drops the lower-level parent codes, so city,
                // district and village tabs reload only after a new province is tapped.
                CityCode = "";
                DistrictCode = "";
                VillageCode = "";
            }
        });
        addresspickact.setOnClickCit(new AddressPickerView.City() {
            @Override
            public void City() {
                // Only null is skipped; an empty code still sends a request with an empty
                // ParentCode.
                if (CityCode != null) {
                    setCityDatas(CityCode);
                    DistrictCode = "";
                    VillageCode = "";
                }
            }
        });
        addresspickact.setOnClickDis(new AddressPickerView.District() {
            @Override
            public void District() {
                if (DistrictCode != null) {
                    setDistrictDatas(DistrictCode);
                    VillageCode = "";
                }
            }
        });
        addresspickact.setOnClickvVill(new AddressPickerView.Village() {
            @Override
            public void Village() {
                if (VillageCode != null) {
                    setVillageDatas(VillageCode);
                }
            }
        });
    }

    /**
     * Reply arrives with flag 4 and fills picker tab 0.
     */
    private void initAddress() {//调用接口获取地址
        Map<String, Object> map = new HashMap<>();
        MD5Utils.getObjectMap(map);
        mPresenter.setProvinceData(map, 4);
    }

    /**
     * City, district and village lookups use the same presenter call with a parent code. Only the
     * flag (5, 6 or 7) differs, and it decides which picker tab the reply fills.
     */
    public void setCityDatas(String Code) {//根据省份地址联动查询市的数据
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode", Code);
        MD5Utils.getObjectMap(map);
        mPresenter.getAreaByCodeCData(map, 5);
    }

    public void setDistrictDatas(String Code) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode", Code);
        MD5Utils.getObjectMap(map);
        mPresenter.getAreaByCodeCData(map, 6);
    }

    public void setVillageDatas(String Code) {
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode", Code);
        MD5Utils.getObjectMap(map);
        mPresenter.getAreaByCodeCData(map, 7);
    }

    //社团类型选择弹窗
    private void initFenBu() {

        // Not focusable and not outside-touchable. The only dismiss calls for it are on its cancel
        // and confirm buttons in showChooseDialog.
        popupWindow2 = new PopupWindow();
        popupWindow2.setContentView(viewadds);
        popupWindow2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow2.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Fixed height of 900 pixels, as in showAddress.
        popupWindow2.setHeight(900);
        popupWindow2.setFocusable(false);// 不聚集，这样就点击不了了editText
        popupWindow2.setOutsideTouchable(false);
        popupWindow2.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow2.setBackgroundDrawable(dw);
        //取消
        cancle = (TextView) viewadds.findViewById(R.id.cancle);
        //确定
        true_queding = (TextView) viewadds.findViewById(R.id.true_queding);
        huxing_title = (TextView) viewadds.findViewById(R.id.huxing_title);
        wheelview1 = (WheelView) viewadds.findViewById(R.id.wheelview1);
        huxing_title.setText("社团类型");
    }

    private void showAddress() {
        popupWindow = new PopupWindow();
        popupWindow.setContentView(viewAddress);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        // The dismiss listener is attached before showing, so every way the popup closes restores
        // full window brightness after the 0.7 dimming below.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置屏幕背景透明（变亮）
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        //设置屏幕背景透明（变暗）
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        popupWindow.showAtLocation(viewAddress, Gravity.BOTTOM, 0, 0);
    }

    private void showChooseDialog() {
        // Listeners and the adapter are rebuilt on every open, so type names loaded after an
        // earlier open appear the next time. Example: names [A, B, C] and a scroll to index 2 give
        // data.get(2), which is C.
        Index = 0;
        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Index = index;
            }
        });

        wheelview1.setCyclic(false);
        ActWheelViewAdPter wheelViewAdPter1 = new ActWheelViewAdPter(sheTuanNameList);
        wheelview1.setAdapter(wheelViewAdPter1);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow2.dismiss();
            }
        });
        true_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // data is assigned only by the flag 3 type list. Until it has arrived with at least
                // one type there is nothing to pick.
                if (data == null || data.isEmpty()) {
                    popupWindow2.dismiss();
                    return;
                }
                // Relies on data and sheTuanNameList having the same size and order, both filled
                // by the flag 3 reply.
                CreateSheTuanTypeBean.DataBean dataBean = data.get(Index);
                //得到对应的id
                SheTuanTypeId = dataBean.getSheTuanTypeId();
                CreateSheTuanType.setText(dataBean.getSheTuanTypeName());
                popupWindow2.dismiss();
            }
        });
        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //设置屏幕背景透明（变亮）
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        //设置屏幕背景透明（变暗）
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        popupWindow2.showAtLocation(viewadds, Gravity.BOTTOM, 0, 0);
    }


    private void goPhotoAlbum() {//跳转到相册
        // Opens the gallery for a single image with compression on. The picked result comes back
        // to onActivityResult under request code 188.
        PictureSelector.create(this)
                .openGallery(chooseMode)
                .theme(R.style.picture_WeChat_style)
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(0)
                .imageSpanCount(3)
                .isZoomAnim(true)
                .enableCrop(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isWeChatStyle(true)
                .isPreviewImage(true)
                .compress(true)
                .synOrAsy(true)
                .glideOverride(110, 110)
                .selectionData(selectList)
                .minimumCompressSize(2048)
                .previewImage(true)
                .hideBottomControls(false)
                .forResult(188);
    }

    /**
     * Both lists are cleared at the end of each 188 result, so they are empty whenever the gallery
     * is opened again.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    List<String> listpath = new ArrayList<>();

    @Override
    public void callBackSuccess(Object result, int tag, int flag) {
        // Every success reply here carries tag 1; the flag tells which request it answers.
        if (tag == 1 && flag == 1) {
            PerfectDetailsBean detailsBean = (PerfectDetailsBean) result;
            PerfectDetailsBean.DataBean data = detailsBean.getData();
            String sheTuanLogo = data.getSheTuanLogo();

            // An empty logo shows the add button instead of the image area.
            if (!sheTuanLogo.equals("")) {
                CornerTransform transformation = new CornerTransform(PerfectionActivity.this, dip2px(PerfectionActivity.this, 10));
                transformation.setExceptCorner(false, false, false, false);
                Glide.with(PerfectionActivity.this).load(sheTuanLogo).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .transform(transformation).into(actPubImage);
                deletePubImageIsV.setVisibility(View.VISIBLE);
                actImageAddImageBtn.setVisibility(View.GONE);
            } else {
                deletePubImageIsV.setVisibility(View.GONE);
                actImageAddImageBtn.setVisibility(View.VISIBLE);
            }

            InputFilter[] nameFilters = CreateSheTuanName.getFilters();
            CreateSheTuanName.setFilters(new InputFilter[0]);
            CreateSheTuanName.setText("" + data.getSheTuanName());
            CreateSheTuanName.setFilters(nameFilters);
            SheTuanCHText.setText("" + data.getSheTuanRankName());
            // Example: level 3, 120 experience and 200 needed gives "lv3    120/200".
            SheTuanLevenText.setText("lv" + data.getSheTuanLevel() + "    " + data.getExpValue() + "/" + data.getNextExpValue());
            CreateSheTuanType.setText("" + data.getSheTuanTypeName());
            CreateSheTuanRegistrationPlace.setText("" + data.getAreaCodeName());
            SheTuanJianJieText.setText("" + data.getSheTuanIntroduce());
            // These three seed the values UpDatePub sends, so saving without edits resends the
            // stored area, logo and type.
            AreaCode = data.getAreaCode();
            imageString = data.getSheTuanLogo();
            SheTuanTypeId = data.getSheTuanTypeId();
        }
        if (tag == 1 && flag == 2) {
            PublishImagesBean imagesBean = (PublishImagesBean) result;
            // Replaces imageString with the uploaded file's address from the reply. The preview
            // was already loaded from the local path in onActivityResult.
            imageString = imagesBean.getData();
            actImageAddImageBtn.setVisibility(View.GONE);
            actPubImage.setVisibility(View.VISIBLE);
            deletePubImageIsV.setVisibility(View.VISIBLE);
            ToolUtils.getToast(PerfectionActivity.this, imagesBean.getMessage());
            Constant.getInstance().setUpDateUrl(true);
        }
        if (tag == 1 && flag == 3) {//社团类型展示
            CreateSheTuanTypeBean sheTuanTypeBean = (CreateSheTuanTypeBean) result;
            data = sheTuanTypeBean.getData();
            for (int i = 0; i < data.size(); i++) {
                sheTuanNameList.add(data.get(i).getSheTuanTypeName());
            }
        }
        if (tag == 1 && flag == 4) {//省份数据
            ProvincesBean paorincesbean = (ProvincesBean) result;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(0);
                addresspickact.initPData(paorincesbean, 0);
                // Replaces the listener set in upDateAddress. From now on a province tap records
                // its code and requests its cities with flag 5.
                addresspickact.setClickProviceListener(new AddressPickerView.getProviceAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        // Each level sets AreaCode, so it ends as the deepest level tapped.
                        // Example: a province then a city and no more gives the city's code.
                        AreaCode = Code;
                        CityCode = Code;
                        setCityDatas(Code);
                    }
                });
            }
        }
        if (tag == 1 && flag == 5) {//城市数据
            ProvincesBean paorincesbean = (ProvincesBean) result;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(1);
                addresspickact.initPData(paorincesbean, 1);
                addresspickact.setClickCityListener(new AddressPickerView.getCityAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        AreaCode = Code;
                        DistrictCode = Code;
                        setDistrictDatas(Code);
                    }
                });

            }

        }
        if (tag == 1 && flag == 6) {//区县数据
            ProvincesBean paorincesbean = (ProvincesBean) result;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(2);
                addresspickact.initPData(paorincesbean, 2);
                addresspickact.setClickDistrictListener(new AddressPickerView.getDistrictAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        AreaCode = Code;
                        VillageCode = Code;
                        setVillageDatas(Code);
                    }
                });

            }
        }
        if (tag == 1 && flag == 7) {//乡镇
            ProvincesBean paorincesbean = (ProvincesBean) result;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(3);
                addresspickact.initPData(paorincesbean, 3);
                // The village is the last level, so its tap only records AreaCode and requests
                // nothing further.
                addresspickact.setClickVillListener(new AddressPickerView.getVillAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        AreaCode = Code;
                    }
                });
            }
        }
        if (tag == 1 && flag == 8) {
            ToolUtils.getToast(this, "已保存");
            // Closing only on this reply keeps the screen open when the save fails.
            finish();
        }
    }

    /**
     * Adding 0.5 before the int cast rounds to the nearest pixel. Example: 10 dp at density 2.75
     * gives 27.5 + 0.5 = 28.
     */
    public int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void callBackError(Object result, Object t, int tag) {
        if (tag == 1) {
            ToolUtils.getToast(this, "加载失败");
            finish();
        }
        if (tag == 2) {
            // The upload flag cleared in onActivityResult is set back here as well as on the flag
            // 2 reply. This way a failed upload does not leave it false.
            Constant.getInstance().setUpDateUrl(true);
            ToolUtils.getToast(this, "上传失败");
        }
        if (tag == 8) {
            ToolUtils.getToast(this, "保存失败");
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 188:
                // The code 188 matches the forResult call in goPhotoAlbum.
                selectList = PictureSelector.obtainMultipleResult(data);
                if (!ToolUtils.isNotEmptyForList(selectList)) {
                    return;
                }
                if (selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        // The compressed path is used because compress(true) was requested. With
                        // maxSelectNum(1), only index 0 is ever used below.
                        String Path = selectList.get(i).getCompressPath();
                        listpath.add(Path);
                    }
                    // Cleared here and set back to true when the upload reply (flag 2) or its
                    // failure arrives.
                    Constant.getInstance().setUpDateUrl(false);
                    CornerTransform transformation = new CornerTransform(PerfectionActivity.this, dip2px(PerfectionActivity.this, 10));
                    transformation.setExceptCorner(false, false, false, false);
                    // The preview shows the local file at once, before the upload reply arrives.
                    Glide.with(PerfectionActivity.this).load(listpath.get(0)).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .transform(transformation).into(actPubImage);

                    //请求接口，获取返回值
                    String image = ImageUtils.getImage(listpath.get(0));
                    //获取图片旋转角度
                    ImageUtils.readPictureDegree(image);
                    HashMap<String, Object> map = new HashMap<>();
                    // Seconds since the epoch as a string. Example: 12345678 ms gives "12345".
                    map.put("Ts",System.currentTimeMillis()/1000+"");
                    map.put("File", image);
                    MD5Utils.postImageMap(map);
                    mPresenter.getPublishSheTuan(map,2);
                }
                // Clearing both lists means listpath.get(0) is always the newest pick, and the
                // next gallery open starts with nothing preselected.
                selectList.clear();
                listpath.clear();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the back key does not close the screen by itself.
        UpDatePub();
    }
}
