/*
 * Shows the signed-in user's profile and lets them change avatar, nickname, sex, birthday, current
 * location and home address. Each change goes to the server through DataDatumPresenter. Requests
 * are built as HashMaps, most of them carrying the user id from SPUtils, and each is passed
 * through MD5Utils before it reaches the presenter with a flag number. Results come back through
 * callBackSuccess, which branches on that flag. Replies to updates (flags 2, 3, 4, 9 and 10) show
 * the server message and then reload the profile (flag 1), so the screen ends up showing what the
 * server stored. Both address rows share one AddressPickerView in a bottom popup. It walks
 * province, city, district and village by fetching each level's children by parent code (flags 5
 * to 8), and isAddress decides which field the confirmed code is saved to.
 */
package com.telvolor.smhd.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MineMyBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.presenter.DataDatumPresenter;
import com.telvolor.smhd.tools.AddressPickerView;
import com.telvolor.smhd.tools.CheckpermissionsUtils;
import com.telvolor.smhd.tools.GlideEngine;
import com.telvolor.smhd.tools.ImageUtils.ImageUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zh.com.dialog_picker.DataPickerDialog;

/**
 * Implements IMvpView with Object as the result type, so callBackSuccess receives every reply
 * untyped and casts it by flag: MineMyBean for flag 1, ProvincesBean for flags 5 to 8, and
 * ObjectBean for the rest.
 */
public class DataDatumActivity extends BaseActivity<DataDatumPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.change_pic)
    RelativeLayout changePic;
    @BindView(R.id.UserPic)
    ImageView UserPic;
    @BindView(R.id.UserName)
    TextView UserName;
    @BindView(R.id.call_phone)
    TextView callPhone;
    @BindView(R.id.change_name)
    RelativeLayout changeName;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.change_sex)
    RelativeLayout changeSex;
    @BindView(R.id.birthday)
    TextView birthday;
    @BindView(R.id.change_birthday)
    RelativeLayout changeBirthday;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.change_location)
    RelativeLayout changeLocation;
    @BindView(R.id.HomeAddress)
    TextView HomeAddress;
    @BindView(R.id.change_HomeAddress)
    RelativeLayout changeHomeAddress;
    @BindView(R.id.xingqu)
    TextView xingqu;
    @BindView(R.id.change_xingqu)
    RelativeLayout changeXingqu;
    /**
     * Limits the gallery opened in changePic to images.
     */
    private int chooseMode = PictureMimeType.ofImage();
    /**
     * Sex options for the picker dialog, filled in initData. showChooseDialog compares the chosen
     * text with 男 to decide which code it sends.
     */
    ArrayList<String> list = new ArrayList<>();
    /**
     * Inflated once in initData and reused as the content of every address popup, so the picker
     * keeps its lists and selection between openings. The row click handlers reset it before each
     * show.
     */
    private View viewAddress;
    /**
     * Recreated by each showAddress call; the picker's close and area callbacks dismiss whichever
     * instance was shown last.
     */
    private PopupWindow popupWindow;
    private AddressPickerView addresspickact;
    /**
     * Parent codes last used to fetch each level below province, kept so a tap on that level's tab
     * can refetch the same list. An empty string means nothing has been loaded for that level
     * since the last reset.
     */
    private String CityCode = "";
    private String DistrictCode = "";
    private String VillageCode = "";
    /**
     * Code of the most recently tapped item at any level, set by the click listeners registered in
     * callBackSuccess, and the value AreaCodeData sends on confirm. For example, tapping a
     * province and then a city leaves the city's code here, so the city is saved even if no
     * district is picked.
     */
    private String UpDateCodes = "";
    private PopupWindow pop;
    private PopupWindow popupWindows;
    private Uri uri;
    private int isSex;
    private String AllCode = "";
    /**
     * Birthday text from the last profile load, used to start the date picker on the stored date.
     */
    private String selectedDate;
    /**
     * 0 means the popup edits the current location and 1 the home address. It is set by the row
     * click before the popup opens and read on confirm.
     */
    private int isAddress = 0;
    private String AreaCodeAll = null;

    @Override
    protected int getLayout() {
        return R.layout.activity_data_datum;
    }

    private File file;

    @Override
    protected void initData(Bundle savedInstanceState) {
        list.add("男");
        list.add("女");
        // Set early so the result reaches the caller however this screen is closed.
        setResult(2000, getIntent());
        // Loads the profile at flag 1. The phone stored in SPUtils, set on the next line, shows
        // until the reply replaces it with the registered phone.
        initDatas();
        callPhone.setText(SPUtils.getInstance().getString("Phone"));

        // Inflated with a null parent because the view is hosted by a PopupWindow, not by this
        // activity's layout.
        viewAddress = getLayoutInflater().inflate(R.layout.address_popbuttom2,null);
        addresspickact = viewAddress.findViewById(R.id.addresspickactbut);

         // Fetches provinces at flag 5 so the picker already has its first level before the popup
         // is first opened.
         initAddress();
          upDateAddress();
        initDatas();


    }

    /**
     * 地址更新
     */
    private void upDateAddress(){


        // Province-click handler that only reloads provinces; the flag 5 branch of callBackSuccess
        // sets this listener again with a handler that records the code and fetches cities.
        addresspickact.setClickProviceListener(new AddressPickerView.getProviceAddressCode() {
            @Override
            public void AddressCode(String Code) {
                initAddress();
            }
        });
        // Closes the popup from the picker's own close control.
        addresspickact.setOnClickListener(new AddressPickerView.popupWindowdDismiss() {
            @Override
            public void setOnClick() {
                popupWindow.dismiss();
            }
        });
        addresspickact.setOnClickGetAreaCode(new AddressPickerView.AreaCodeData() {
            @Override
            public void getAreaCode(String AreaProvice, String AreaCity, String AreaDistrict, String AreaVillage) {
                popupWindow.dismiss();
            }
        });

        // Tapping the province tab reloads the province list and clears every deeper code, since
        // any lower choice depended on the old province.
        addresspickact.setOnClickPro(new AddressPickerView.Provice() {
            @Override
            public void Provice() {
                initAddress();
                CityCode = "";
                DistrictCode = "";
                VillageCode = "";
            }
        });
        // Tapping the city tab refetches cities under the stored parent code and clears the
        // district and village codes. If no province has been chosen yet, the tap does nothing.
        addresspickact.setOnClickCit(new AddressPickerView.City() {
            @Override
            public void City() {
                if (!CityCode.equals("")) {
                    setCityDatas(CityCode);
                    DistrictCode = "";
                    VillageCode = "";
                }
            }
        });
        // Tapping the district tab refetches districts under the stored city code and clears the
        // village code. If no city has been chosen yet, the tap does nothing.
        addresspickact.setOnClickDis(new AddressPickerView.District() {
            @Override
            public void District() {
                if (!DistrictCode.equals("")) {
                    setDistrictDatas(DistrictCode);
                    VillageCode = "";
                }
            }
        });

        // Tapping the village tab refetches villages under the stored district code; there is no
        // deeper level, so nothing is cleared.
        addresspickact.setOnClickvVill(new AddressPickerView.Village() {
            @Override
            public void Village() {
                if (!VillageCode.equals("")) {
                    setVillageDatas(VillageCode);
                }
            }
        });


        // On confirm with a non-empty label, writes the text to the row chosen by isAddress and
        // sends UpDateCodes to the server. An empty label leaves both the row and the server
        // untouched.
        addresspickact.setOnAddressPickerSure(new AddressPickerView.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String AllText) {
                if (!AllText.equals("")){
                    if (isAddress==0){
                        location.setText(AllText);
                       AreaCodeData();
                    }else {
                        HomeAddress.setText(AllText);
                        AreaCodeData();
                    }
                }

            }
        });
    }

    /**
     * Saves UpDateCodes as LocationAddress (flag 9) when isAddress is 0, otherwise as HomeAddress
     * (flag 10). Both replies reload the profile, which then overwrites the row text set on
     * confirm with the stored value.
     */
    private void AreaCodeData(){
        if (isAddress==0){
            Map<String, Object> map5 = new HashMap<>();
            map5.put("UserId", SPUtils.getInstance().getInt("UserID"));
            map5.put("LocationAddress", UpDateCodes);
            MD5Utils.getObjectMap(map5);
            mPresenter.getUpDateLOcation(map5,9);
        }else {
            Map<String, Object> map5 = new HashMap<>();
            map5.put("UserId", SPUtils.getInstance().getInt("UserID"));
            map5.put("HomeAddress", UpDateCodes);
            MD5Utils.getObjectMap(map5);
            mPresenter.getUpDateHome(map5,10);
        }
    }
    /**
     * Records the parent code and requests its children at flag 6, and the reply fills picker page
     * 1. It is called with a province code, so CityCode holds the chosen province's code.
     */
    public void setCityDatas(String Code) {
        CityCode = Code;
        Map<String, Object> map2 = new HashMap<>();
        map2.put("ParentCode", CityCode);
        MD5Utils.getObjectMap(map2);
        mPresenter.getAreaByCodeData(map2, 6);
    }

    /**
     * Same as setCityDatas one level down: it takes a city's code, and the reply at flag 7 fills
     * page 2.
     */
    public void setDistrictDatas(String Code) {
        DistrictCode = Code;
        Map<String, Object> map3 = new HashMap<>();
        map3.put("ParentCode", DistrictCode);
        MD5Utils.getObjectMap(map3);
        mPresenter.getAreaByCodeData(map3, 7);
    }

    /**
     * Takes a district code and requests its villages at flag 8, which fill page 3, the last
     * level.
     */
    public void setVillageDatas(String Code) {
        VillageCode = Code;
        Map<String, Object> map4 = new HashMap<>();
        map4.put("ParentCode", VillageCode);
        MD5Utils.getObjectMap(map4);
        mPresenter.getAreaByCodeData(map4, 8);
    }


    /**
     * Builds a new full-width bottom popup around the shared picker view and dims the activity
     * window to 70% opacity while it is open.
     */
    private void showAddress() {
        popupWindow = new PopupWindow();
        popupWindow.setContentView(viewAddress);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // The height is in pixels, so the popup's share of the screen varies with device density.
        popupWindow.setHeight(900);
        //设置能否点击
        popupWindow.setFocusable(true);
        // With focus and outside touch enabled, a tap outside the popup dismisses it, and that
        // runs the dismiss listener below.
        popupWindow.setOutsideTouchable(true);

        //设置动画
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);

        // Translucent black fill behind the picker content.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        //弹窗背景变暗
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity on every dismissal, whether from an outside tap or
                // from the picker's own callbacks, undoing the dimming applied just before the
                // popup is shown.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        // Dims the window before showing; the dismiss listener above is the only place that undoes
        // it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        //显示在activity哪个布局的位置 这里显示在底部
        popupWindow.showAtLocation(viewAddress, Gravity.BOTTOM,0,0);
    }

    /**
     * The province request carries no parent code and no user id. Its reply at flag 5 resets the
     * picker to page 0.
     */
    private void initAddress() {
        Map<String,Object> map=new HashMap<>();
        MD5Utils.getObjectMap(map);
        mPresenter.setProvinceData(map,5);
    }

    /**
     * Asks for the user's own profile by sending the stored user id as both UserId and
     * OtherUserId; the reply arrives at flag 1.
     */
    private void initDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("OtherUserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(map);
        mPresenter.getMineDatas(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new DataDatumPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Fills every profile field from the reply. A sex value other than 1 or 2 leaves the sex
        // text as it was.
        if (tag == 1 && flag == 1) {
            MineMyBean mineMyBean = (MineMyBean) o;
            MineMyBean.DataBean data = mineMyBean.getData();
            // Circle-crops the avatar when Glide loads it.
            RequestOptions mRequestOptions= RequestOptions.circleCropTransform();

            Glide.with(this).load(data.getHeadPortrait()).apply(mRequestOptions).into(UserPic);
            UserName.setText(data.getNickName());
            callPhone.setText(data.getRegisterPhone());
            if (data.getSex() == 1) {
                sex.setText("男");
            } else if (data.getSex() == 2) {
                sex.setText("女");
            }
            birthday.setText(data.getDateOfBirth());
            location.setText(data.getLocationAddress());
            HomeAddress.setText(data.getHomeAddress());

            // Kept for initUpdateBirthday so the picker opens on the stored date.
            selectedDate = data.getDateOfBirth();
        }
        // Flags 2, 3 and 4 are the avatar, sex and birthday updates. Each one shows the server
        // message and reloads, so the view matches what was stored.
        if (tag == 1 && flag == 2) {
           ObjectBean objectbean = (ObjectBean) o;
            ToolUtils.getToast(this,objectbean.getMessage());
            initDatas();
        }
        if (tag == 1 && flag == 3) {
            ObjectBean objectBean = (ObjectBean) o;
            ToolUtils.getToast(this,objectBean.getMessage());
            initDatas();
        }
        if (tag == 1 && flag == 4) {
            ObjectBean objectBean = (ObjectBean) o;
            ToolUtils.getToast(this, objectBean.getMessage());
            initDatas();
        }
        // Province list: moves the picker to page 0 and sets the province-click handler, which
        // stores the tapped code as the pending choice and loads that province's cities.
        if (tag == 1 && flag == 5) {
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(0);
                addresspickact.initPData(paorincesbean, 0);
                addresspickact.setClickProviceListener(new AddressPickerView.getProviceAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        UpDateCodes = Code;
                        setCityDatas(Code);
                    }
                });
            }
        }
        // The chosen province's cities go on page 1, and a city tap becomes the pending code and
        // loads that city's districts.
        if (tag == 1 && flag == 6) {
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(1);
                addresspickact.initPData(paorincesbean, 1);
                addresspickact.setClickCityListener(new AddressPickerView.getCityAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        UpDateCodes = Code;
                        setDistrictDatas(Code);
                    }
                });
            }

        }
        // The chosen city's districts go on page 2, and a district tap becomes the pending code
        // and loads its villages.
        if (tag == 1 && flag == 7) {
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(2);
                addresspickact.initPData(paorincesbean, 2);
                addresspickact.setClickDistrictListener(new AddressPickerView.getDistrictAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        UpDateCodes = Code;
                        setVillageDatas(Code);
                    }
                });
            }

        }
        // Villages go on page 3. A village tap only records the code, since there is no deeper
        // level to load.
        if (tag == 1 && flag == 8) {
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(3);
                addresspickact.initPData(paorincesbean, 3);
                addresspickact.setClickVillListener(new AddressPickerView.getVillAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        UpDateCodes = Code;
                    }
                });
            }
        }
        // Location (flag 9) and home address (flag 10) saves show the message and reload the
        // profile.
        if (tag == 1&&flag==9){
            ObjectBean objectbean = (ObjectBean) o;
            ToolUtils.getToast(this,objectbean.getMessage());
            initDatas();
        }
        if (tag == 1&&flag==10){
            ObjectBean objectbean = (ObjectBean) o;
            ToolUtils.getToast(this,objectbean.getMessage());
            initDatas();
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics page tracking; this call is paired with MobclickAgent.onPause in
        // onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * One handler for every editable row. The two address rows differ only in the isAddress value
     * they set.
     */
    @OnClick({R.id.returnButton, R.id.change_pic, R.id.change_name, R.id.change_sex, R.id.change_birthday, R.id.change_location, R.id.change_HomeAddress, R.id.change_xingqu})
    public void onViewClicked(View view) {


        switch (view.getId()) {
            case R.id.returnButton:
                finish();

                break;
            case R.id.change_birthday:
                initUpdateBirthday();
                break;
            case R.id.change_location:
                // Resets the shared picker's header and clears the cached parent codes so tab taps
                // cannot refetch the previous session's lists. The province fetch is started
                // before the popup opens, and its reply fills page 0 once it arrives.
                addresspickact.initTitle();
                CityCode = "";
                DistrictCode = "";
                VillageCode = "";
                isAddress = 0;
                initAddress();
                showAddress();

                break;
            case R.id.change_HomeAddress:
                addresspickact.initTitle();
                CityCode = "";
                DistrictCode = "";
                VillageCode = "";
                isAddress = 1;
                initAddress();
                showAddress();

                break;
            case R.id.change_xingqu:
                // Opened without a result request, so returning from the hobby screen does not
                // reload this profile.
                Intent intent = new Intent(this, HobbiseActivity.class);
                startActivity(intent);
                break;
            case R.id.change_pic:
                changePic();

                break;
            case R.id.change_name:
                changename();
                break;
            case R.id.change_sex:
                showChooseDialog(list, 0);
                break;
            default:
                break;
        }
    }

    private void initUpdateBirthday() {


        // Expects selectedDate in the yyyy-MM-dd form that getTime produces and that the profile
        // load stores; for example "1990-05-07" gives year 1990, month index 4 and day 7. The
        // local Calendar below shadows the field, so the field is read through this. With no
        // date, the picker starts at today.
        Calendar selectedDate = Calendar.getInstance();
        if (this.selectedDate != null && !this.selectedDate.isEmpty()) {
            String[] strs = this.selectedDate.split("-");
            // Calendar months are zero-based
            selectedDate.set(Integer.parseInt(strs[0].trim()), Integer.parseInt(strs[1].trim()) - 1, Integer.parseInt(strs[2].trim()));
        }
        // Fires on 完成 with the chosen day. The row text changes at once, and the flag 4 reply
        // later reloads the stored value.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                birthday.setText(time);
                UpDateUser(time);
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确认按钮文字
                .setTitleSize(17)//标题文字大小
                .setTitleText("出生年月")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.parseColor("#FF293531"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#FF29E694"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#FFB5B5B5"))//取消按钮文字颜色
                .setDate(selectedDate)
                .setLabel("年", "月", "日", null, null, null)
                .build();
        pvTime.show();
    }

    /**
     * Sends the yyyy-MM-dd birthday as DateOfBirth at flag 4.
     */
    private void UpDateUser(String time) {

        Map<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("DateOfBirth", time);
        MD5Utils.getObjectMap(map);
        mPresenter.getUserUpDate(map, 4);

    }

    /**
     * 定义一个格式化时间的方法
     *
     * @param date
     * @return
     */
    private String getTime(Date date) {
        // Zero-pads month and day to two digits, matching the split-on-dash parse in
        // initUpdateBirthday.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    /**
     * 修改昵称
     */

    private void changename() {

        // Request code 1000; onActivityResult reloads the profile only when the nickname screen
        // returns result code 3000.
        Intent intent = new Intent(this, UpDateNicknameActivity.class);
        startActivityForResult(intent, 1000);

    }

    /**
     * The camera is the only permission asked for when changePic takes its permission branch.
     */
    protected String[] needPermissions = {
            Manifest.permission.CAMERA,
    };
    private void changePic() {

        // The gallery opens only when isNeedCheck returns true; otherwise the camera permission is
        // requested instead.
        if (CheckpermissionsUtils.getInstance(this).isNeedCheck()) {

            // Single-image pick with compression, reported back under request code 188. selectList
            // is passed as the current selection, and onActivityResult empties it after each pick.
            PictureSelector.create(this)
                    .openGallery(chooseMode)//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                    .theme(R.style.picture_WeChat_style)//主题样式设置
                    .imageEngine(GlideEngine.createGlideEngine())//外部传入图片加载引擎
                    .maxSelectNum(1)// 最大图片选择数量
                    .minSelectNum(0)// 最小选择数量
                    .imageSpanCount(3)// 每行显示个数
                    .isZoomAnim(true)// 图片列表点击 缩放效果
                    .enableCrop(false)// 是否裁剪
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//横屏 or 竖屏
                    .isWeChatStyle(true)// 使用微信样式
                    .isPreviewImage(true)
                    .compress(true)//是否压缩
                    .synOrAsy(true)//同步true或异步false 压缩
                    .glideOverride(110, 110)//glide加载长宽，越小越节约内存
                    .selectionData(selectList)// 是否传入已选图片
                    .minimumCompressSize(2048)// 小于2M不压缩
                    .previewImage(true)// 是否可预览图片
                    .hideBottomControls(false)// 是否显示uCrop工具栏
            .forResult(188);//结果回调onActivityResult code
        } else {
            CheckpermissionsUtils.getInstance(this).checkPermissions(needPermissions);
        }
    }
    /**
     * Picker results and their compressed paths. Both are cleared after each upload, so the next
     * pick starts from an empty selection.
     */
    List<LocalMedia>selectList=new ArrayList<>();
    List<String>listpath=new ArrayList<>();
    String fileName = "";
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (188==requestCode){
            selectList = PictureSelector.obtainMultipleResult(data);
            // An empty or missing selection returns without uploading.
            if (!ToolUtils.isNotEmptyForList(selectList)){
                return;
            }
            if (selectList.size()>0){
                for (int i = 0; i < selectList.size(); i++) {
                    // Takes the compressed path, which is available because compression is enabled
                    // in changePic.
                    String Path = selectList.get(i).getCompressPath();
                    listpath.add(Path);
                }
                // Shows the picked image before the upload finishes; the flag 2 reply then reloads
                // the profile avatar.
                Glide.with(this).load(listpath.get(0)).into(UserPic);
                // The value from ImageUtils.getImage is what goes into the File field below.
                String image = ImageUtils.getImage(listpath.get(0));
                ImageUtils.readPictureDegree(image);

                Map<String, Object> map = new HashMap<>();
                // Ts is the current time in whole seconds as a string; for example, 12,345,678 ms
                // gives "12345".
                map.put("Ts", System.currentTimeMillis() / 1000 + "");
                map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                map.put("File", image);

                // The image upload goes through postImageMap instead of the getObjectMap call that
                // the other requests use.
                MD5Utils.postImageMap(map);
                mPresenter.getDataDatumDatas(map, 2);
            }
            // Cleared even when nothing was uploaded, so stale paths never reach the next pick.
            selectList.clear();
            listpath.clear();

        }
        // Only result code 3000 from the nickname screen triggers a reload; any other code is
        // ignored.
        if (requestCode==1000 && resultCode==3000){
            initDatas();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 选择性别
     * @param list
     * @param i
     */
    private void showChooseDialog(ArrayList<String> list, int i) {
        DataPickerDialog.Builder builder = new DataPickerDialog.Builder(this);
        DataPickerDialog dialog = builder.setData(list)
                .setSelection(1)
                .setTitle("取消")
                .setOnDataSelectedListener(new DataPickerDialog.OnDataSelectedListener() {
                    @Override
                    public void onDataSelected(String itemValue, int position) {
                        // The first list entry sends 1 and any other choice sends 2.
                        if (itemValue.equals("男")){
                            isSex=1;
                            sex.setText("男");
                        }else {
                            isSex=2;
                            sex.setText("女");
                        }
                        // The row text changes at once, and the flag 3 reply then reloads the
                        // profile.
                        updateDatas(isSex);
                    }

                    @Override
                    public void onCancel() {

                    }
                })
                .create();
       dialog.show();

    }

    /**
     * 性别
     * @param isSex
     */
    private void updateDatas(int isSex) {
        // Sends the sex code, 1 or 2 from the dialog, as Sex at flag 3.
        Map<String,Object> map =new HashMap<>();
        map.put("UserId",SPUtils.getInstance().getInt("UserID"));
        map.put("Sex",isSex);
        MD5Utils.getObjectMap(map);
        mPresenter.getDataDatumUpdateSex(map,3);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Sets the same 2000 result as initData, with the launching intent as its data.
        Intent intent = getIntent();
        setResult(2000, intent);
    }
}
