/*
 * Lets a passenger post a ride request: a departure and an arrival area chosen from two address
 * pickers, a street address for each, a start time and a message. The two pickers load their
 * levels one at a time through the presenter (province, city, district, then village). Each result
 * comes back into callBackSuccess and goes to the picker chosen by isAddress. That handler
 * installs the next selection listener, which records the tapped code and asks for the level
 * below. Publishing checks every field, shows a blocking loading dialog and sends one request;
 * success or failure arrives through callBackSuccess or callBackError.
 */
package com.telvolor.smhd.view.activity;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CarTypeBean;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.presenter.OwnersReleasedPresenter;
import com.telvolor.smhd.tools.AddressPickerViewNew;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.weiget.customdialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The screen's view side of the MVP pair. It issues requests through mPresenter and receives every
 * result through the IMvpView callbacks callBackSuccess and callBackError.
 */
public class PassengersToReleaseActivity extends BaseActivity<OwnersReleasedPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.chufadi_text)
    TextView chufadi_text;
    @BindView(R.id.chufadibtn)
    LinearLayout chufadibtn;
    @BindView(R.id.daodadi_text)
    TextView daodadi_text;
    @BindView(R.id.daodadi_btn)
    LinearLayout daodadi_btn;
    @BindView(R.id.startaddressDetails)
    EditText startaddressDetails;
    @BindView(R.id.chufashijian_btn)
    RelativeLayout mChufashijianBtn;
    @BindView(R.id.endaddressDetails)
    EditText endaddressDetails;
    @BindView(R.id.chufashijian_Text)
    TextView mChufashijianText;
    @BindView(R.id.publish_tooles_edtext)
    EditText mPublishToolesEdtext;
    @BindView(R.id.publish_too)
    TextView mPublishToo;
    /**
     * Departure popup. It is created anew on each showAddress call, and the departure picker's
     * callbacks dismiss whatever window it holds at that moment.
     */
    private PopupWindow popupWindow;
    /**
     * These are the last parent codes requested at each level, one per picker and indexed by
     * isAddress. An empty string means that level has never been requested in that picker, so a
     * tab tap skips the reload.
     */
    private String[] CityCode = {"", ""};
    private String[] DistrictCode = {"", ""};
    private String[] VillageCode = {"", ""};
    /**
     * Departure picker (index 0). addresspickact2 below is the arrival picker (index 1). Each is
     * inflated from its own copy of the same layout, so their tabs and lists stay separate.
     */
    private AddressPickerViewNew addresspickact;
    private AddressPickerViewNew addresspickact2;
    private View viewAddress;
    private View viewAddress2;
    private View viewadds;
    private String UpDateAddressName1;
    /**
     * Code of the deepest level tapped so far in the departure picker: province, then city,
     * district or village as the user goes deeper. Publishing refuses to run while it is empty.
     */
    private String UpDateCodes1 = "";
    private String UpDateAddressName2;
    /**
     * Arrival counterpart of UpDateCodes1, filled by the arrival picker's listeners.
     */
    private String UpDateCodes2 = "";
    /**
     * 0 while the departure picker is in use, 1 for arrival. It indexes the three code arrays, and
     * it decides which picker receives incoming area results.
     */
    private int isAddress = 0;
    private String time;
    /**
     * 类型id
     */
    private int carTypeId;
    private List<CarTypeBean.DataBean> data;
    private ArrayList<String> carTypeList;
    /**
     * The chosen start time as "yyyy-MM-dd HH:mm". It stays empty until the time picker confirms a
     * value, and publishing requires it.
     */
    private String StartTime = "";
    /**
     * Read from the launching intent's "CommunityId" extra, and 0 when the extra is absent. It is
     * sent with the publish request.
     */
    private int communityId;//小区Id

    /**
     * Built once in initData and shown only while the publish request is in flight.
     */
    LoadingDialog loadingDialog;

    @Override
    protected int getLayout() {
        return R.layout.activity_passengers_to_release;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking, paired with the onPause call below so each visible period is
        // counted.
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Each picker's view tree is created here once and then reused by every popup opened
        // later, so selections persist between openings.
        viewAddress = getLayoutInflater().inflate(R.layout.address_popbuttom, null);
        addresspickact = viewAddress.findViewById(R.id.addresspickactbut);

        viewAddress2 = getLayoutInflater().inflate(R.layout.address_popbuttom, null);
        addresspickact2 = viewAddress2.findViewById(R.id.addresspickactbut);
        AddressPickerViewNew.setTitle("出发地");
        AddressPickerViewNew.setTitle("出发地");
        mTooleTitleName.setText("乘客发布");
        mToolePublish.setVisibility(View.GONE);
        // Requests the province list at startup. isAddress is 0 at this point, so the result fills
        // the departure picker.
        initAddress();
        communityId=getIntent().getIntExtra("CommunityId",0);
        // Both pickers' listeners are wired here, before either popup can be shown.
        upDateAddress();
        upDateAddress2();

        // The dialog ignores back presses and outside taps, so only the result callbacks close it.
        loadingDialog = LoadingDialog.newLoadingDialogBuilder().setLoadingText("正在上传，请耐心等待...").setCancel(false)
                .setOutCancel(false).setmWidth(-2).setmHeight(-2).setOnBack(true).setAnimation(R.style.main_menu_photo_anim).build();

    }



    /**
     * Wires the departure picker's callbacks. Tab taps reload a level from the saved parent code,
     * and the confirm button copies the composed address to the form.
     */
    private void upDateAddress() {
        // Placeholder province listener that just reloads provinces. It is replaced as soon as
        // province data arrives (flag 3) by one that records the code and loads cities.
        addresspickact.setClickProviceListener(new AddressPickerViewNew.getProviceAddressCode() {
            @Override
            public void AddressCode(String Code) {
                initAddress();
            }
        });
        addresspickact.setOnClickListener(new AddressPickerViewNew.popupWindowdDismiss() {
            @Override
            public void setOnClick() {
                // popupWindow is assigned only in showAddress; these callbacks fire from inside
                // that popup, so it exists by then.
                popupWindow.dismiss();
            }
        });
        addresspickact.setOnClickGetAreaCode(new AddressPickerViewNew.AreaCodeData() {
            @Override
            public void getAreaCode(String AreaProvice, String AreaCity, String AreaDistrict, String AreaVillage) {
                popupWindow.dismiss();
            }
        });
        addresspickact.setOnClickPro(new AddressPickerViewNew.Provice() {
            @Override
            public void Provice() {
                initAddress();
            }
        });
        addresspickact.setOnClickCit(new AddressPickerViewNew.City() {
            @Override
            public void City() {
                // CityCode[0] holds the province code last used to load cities. Empty means the
                // city level was never loaded, so tapping the tab does nothing.
                if (!CityCode[0].equals("")) {
                    setCityDatas(CityCode[0]);
                }
            }
        });
        addresspickact.setOnClickDis(new AddressPickerViewNew.District() {
            @Override
            public void District() {
                if (!DistrictCode[0].equals("")) {
                    setDistrictDatas(DistrictCode[0]);
                }
            }
        });
        addresspickact.setOnClickvVill(new AddressPickerViewNew.Village() {
            @Override
            public void Village() {
                if (!VillageCode[0].equals("")) {
                    setVillageDatas(VillageCode[0]);
                }
            }
        });
        addresspickact.setOnAddressPickerSure(new AddressPickerViewNew.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String address) {
                // An empty string means nothing was confirmed. The previous text is kept, but the
                // popup still closes.
                if (!address.equals("")) {
                    chufadi_text.setText(address);
                    UpDateAddressName1 = address;
                }
                popupWindow.dismiss();
            }
        });
    }



    PopupWindow popupWindows;

    /**
     * Same popup setup as showAddress, but for the arrival picker. It uses its own field, so each
     * picker's dismiss callbacks close only their own window.
     */
    private void showAddress2() {
        popupWindows = new PopupWindow();
        popupWindows.setContentView(viewAddress2);
        popupWindows.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindows.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // The height is fixed in pixels, and the width fills the screen.
        popupWindows.setHeight(900);
        popupWindows.setFocusable(true);
        // Focus, outside touch and a background drawable together let a tap outside the popup
        // close it.
        popupWindows.setOutsideTouchable(true);
        popupWindows.setAnimationStyle(R.style.BottomDialog_Animation);
        // A translucent black background fills the popup area behind the picker content.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindows.setBackgroundDrawable(dw);
        popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // Dims the activity to 70% while the popup is up. The dismiss listener above restores full
        // opacity however the popup closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindows.showAtLocation(viewAddress2, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Arrival mirror of upDateAddress. It reads and writes index 1 of the code arrays and writes
     * into daodadi_text.
     */
    private void upDateAddress2() {
        addresspickact2.setClickProviceListener(new AddressPickerViewNew.getProviceAddressCode() {
            @Override
            public void AddressCode(String Code) {
                initAddress();
            }
        });
        addresspickact2.setOnClickListener(new AddressPickerViewNew.popupWindowdDismiss() {
            @Override
            public void setOnClick() {
                popupWindows.dismiss();
            }
        });
        addresspickact2.setOnClickGetAreaCode(new AddressPickerViewNew.AreaCodeData() {
            @Override
            public void getAreaCode(String AreaProvice, String AreaCity, String AreaDistrict, String AreaVillage) {
                popupWindows.dismiss();
            }
        });
        addresspickact2.setOnClickPro(new AddressPickerViewNew.Provice() {
            @Override
            public void Provice() {
                initAddress();
            }
        });
        addresspickact2.setOnClickCit(new AddressPickerViewNew.City() {
            @Override
            public void City() {
                if (!CityCode[1].equals("")) {
                    setCityDatas(CityCode[1]);
                }
            }
        });
        addresspickact2.setOnClickDis(new AddressPickerViewNew.District() {
            @Override
            public void District() {
                if (!DistrictCode[1].equals("")) {
                    setDistrictDatas(DistrictCode[1]);
                }
            }
        });
        addresspickact2.setOnClickvVill(new AddressPickerViewNew.Village() {
            @Override
            public void Village() {
                if (!VillageCode[1].equals("")) {
                    setVillageDatas(VillageCode[1]);
                }
            }
        });
        addresspickact2.setOnAddressPickerSure(new AddressPickerViewNew.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String address) {
                if (!address.equals("")) {
                    daodadi_text.setText(address);
                    UpDateAddressName2 = address;
                }
                popupWindows.dismiss();
            }
        });
    }

    //加载省级地址
    private void initAddress() {
        // The province request carries no parent code. Only the map filled by
        // MD5Utils.getObjectMap is sent, and flag 3 routes the reply.
        Map<String, Object> objectObjectHashMap = new HashMap<>();
        MD5Utils.getObjectMap(objectObjectHashMap);
        mPresenter.setProvinceData(objectObjectHashMap, 3);
    }

    //根据Code获取市下面的地址
    public void setCityDatas(String Code) {

        // Saves the parent code for the current picker before sending the request, so a later
        // city-tab tap can repeat it. Example: in the arrival picker (isAddress 1), tapping a
        // province stores its code in CityCode[1] and requests cities with flag 4.
        CityCode[isAddress] = Code;
        Map<String, Object> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("ParentCode", Code);
        MD5Utils.getObjectMap(objectObjectHashMap);
        mPresenter.getAreaByCodeData(objectObjectHashMap, 4);

    }

    //根据Code获取区下面的地址
    public void setDistrictDatas(String Code) {

        // Same pattern one level down: the city code is saved for the district tab and sent with
        // flag 5.
        DistrictCode[isAddress] = Code;
        Map<String, Object> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("ParentCode", Code);
        MD5Utils.getObjectMap(objectObjectHashMap);
        mPresenter.getAreaByCodeData(objectObjectHashMap, 5);
    }

    //根据Code获取街道下面的地址
    public void setVillageDatas(String Code) {

        // The district code is saved for the village tab and sent with flag 6, the deepest level.
        VillageCode[isAddress] = Code;
        Map<String, Object> objectObjectHashMap = new HashMap<>();
        objectObjectHashMap.put("ParentCode", Code);
        MD5Utils.getObjectMap(objectObjectHashMap);
        mPresenter.getAreaByCodeData(objectObjectHashMap, 6);
    }

    @Override
    protected void createPresenter() {

        mPresenter = new OwnersReleasedPresenter();
    }

    @Override
    public boolean isBaseOnWidth() {
        // A fixed false here, paired with the fixed 667 below, as overrides of base-class hooks.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @OnClick({R.id.return_btn,R.id.publish_too, R.id.chufadibtn, R.id.daodadi_btn, R.id.chufashijian_btn})
    public void onClick(View view) {
        // Each case matches one id in the @OnClick list above.
        switch (view.getId()) {
            case R.id.return_btn://返回
                finish();
                break;
            case R.id.chufadibtn://出发地
                // isAddress must change before initAddress so the province reply fills the
                // departure picker, not whichever one was used last.
                isAddress = 0;
                initAddress();
                showAddress();
                break;
            case R.id.daodadi_btn://到达地
                // The same steps for arrival. Province data is refetched on each opening, which
                // resets that picker to its first tab.
                isAddress = 1;
                initAddress();
                showAddress2();
                break;
            case R.id.chufashijian_btn://出发时间
               // Opens the start-time picker.
               initUpdateBirthday();
                break;
            case R.id.publish_too://发布
                UploadThePassengers();
                break;
        }
    }

    /**
     * 上传乘客数据
     */
    private void UploadThePassengers() {


        // The message is trimmed, so a message of only spaces counts as empty. The street-address
        // fields are read as typed.
        String msg = mPublishToolesEdtext.getText().toString().trim();//发布乘客信息
        String startaddressDetail = startaddressDetails.getText().toString();
        String endaddressDetail = endaddressDetails.getText().toString();


        // Checks run in the order the form reads. The first missing item shows its own toast and
        // stops the upload. Example: with both area codes and the departure street filled but the
        // arrival street blank, only "请填写到达地详细地址" appears and nothing is sent.
        if (!TextUtils.isEmpty(UpDateCodes1)) {
            if (!TextUtils.isEmpty(UpDateCodes2)) {
                if (!TextUtils.isEmpty(startaddressDetail)) {
                    if (!TextUtils.isEmpty(endaddressDetail)) {
                        if (!TextUtils.isEmpty(StartTime)) {
                            if (!TextUtils.isEmpty(msg)) {

                                // The dialog cannot be closed by back or by an outside tap. It is
                                // dismissed when the publish result comes back, in callBackSuccess
                                // or, when the request fails, in callBackError.
                                loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
                                // The keys are the request field names; the values come from the
                                // picker codes, the edit texts, the time picker, the intent extra
                                // and stored preferences.
                                HashMap<String, Object> objectObjectHashMap = new HashMap<>();
                                objectObjectHashMap.put("FromAddressCode", UpDateCodes1);//出发地Code
                                objectObjectHashMap.put("FromAddress", startaddressDetail);//出发地详细地址
                                objectObjectHashMap.put("ComeAddressCode", UpDateCodes2);//到达地Code
                                objectObjectHashMap.put("ComeAddress", endaddressDetail);//到达地详细地址
                                objectObjectHashMap.put("StartTime", StartTime);//出发时间
                                objectObjectHashMap.put("SFCarPasIntroduction", msg);//发布乘客信息
                                objectObjectHashMap.put("CommunityId", communityId);//小区Id
                                // The user id is read from shared preferences under "UserID".
                                objectObjectHashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));//用户Id
                                // The map built by MD5Utils.postObjectMap is what gets logged and
                                // sent, not the raw map.
                                Map<String, Object> stringObjectMap = MD5Utils.postObjectMap(objectObjectHashMap);
                                Log.e("stringObjectMapss", stringObjectMap.toString());
                                // Flag 1 marks this as the publish request, and callBackSuccess
                                // checks it to close the dialog and the screen.
                                mPresenter.getPassenger(stringObjectMap, 1);
                            } else {
                                ToolUtils.getToast(this, "请完善发布乘客资料");
                            }
                        } else {
                            ToolUtils.getToast(this, "请选填出发时间");
                        }
                    } else {
                        ToolUtils.getToast(this, "请填写到达地详细地址");
                    }
                } else {
                    ToolUtils.getToast(this, "请填写出发地详细地址");
                }
            } else {
                ToolUtils.getToast(this, "请完善到达地信息");
            }
        } else {
            ToolUtils.getToast(this, "请完善出发地信息");
        }
    }

    /**
     * Opens the departure picker as a bottom popup and dims the activity behind it.
     */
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
        popupWindow.showAtLocation(viewAddress, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Limits the picker to the window from today to 30 days ahead, then shows it. Confirming
     * stores the chosen minute in StartTime.
     */
    private void initUpdateBirthday() {
        // 获取时间
        String[] startarr = this.getStartTime().split("-");
        String endTime = this.getEndTime();
        String[] endarr = endTime.split("-");

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Calendar months count from zero, so a parsed month of "03" becomes 2. Hours and minutes
        // keep the current time, because set only replaces the date fields.
        startDate.set(Integer.parseInt(startarr[0]), Integer.parseInt(startarr[1]) - 1, Integer.parseInt(startarr[2]));
        endDate.set(Integer.parseInt(endarr[0]), Integer.parseInt(endarr[1]) - 1, Integer.parseInt(endarr[2]));
        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A confirmed pick replaces both the stored value and the label. Cancelling never
                // reaches this listener, so an earlier choice survives.
                String date1 = getTime(date);
                if (!TextUtils.isEmpty(date1)) {
                    StartTime = date1;
                    mChufashijianText.setText(date1);
                }
            }
        }).setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleText("出发时间")//标题文字
                .setTitleSize(16)//标题文字大小
                .setSubmitColor(getResources().getColor(R.color.Community_TextColor_WuYe))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.gray_tab))//取消按钮文字颜色
                .setTitleColor(getResources().getColor(R.color.tagweixuanzhong))//标题文字颜色
                .setRangDate(startDate, endDate)//设置起始终止年月日设置
                .setLabel("年", "月", "日", "时", "分", "")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label
                .build();
        pvTime.show();
        this.getStartTime();
    }
    /**
     * Today's date, used as the earliest selectable day.
     */
    private String getStartTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(date);
    }
    /**
     * Adding days through Calendar rolls over month and year ends. For example, 30 days from the
     * 15th of a 31-day month lands on the 14th of the next month.
     */
    private String getEndTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
        Date now = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        cal.add(Calendar.DATE, 30);
        return df.format(cal.getTime());
    }
    //将时间转化为字符串
    private String getTime(Date date) {
        // Formats the picked date as the "yyyy-MM-dd HH:mm" string sent as StartTime.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            // The dialog is closed before finish() so it does not outlive the screen. The
            // confirmation toast follows.
            if (loadingDialog.isVisible()) {
                loadingDialog.dismiss();
            }
            finish();
            viewToast();

        }
        if (tag == 1 && flag == 3) {
            // Each address branch casts the result to ProvincesBean. A null result leaves the
            // picker unchanged.
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                // The reply goes to the picker named by the current isAddress, not by the picker
                // that sent the request.
                if (isAddress == 0) {
                    // Switches to tab 0 and fills the province list, then replaces the placeholder
                    // listener from upDateAddress. A province tap now records its code and
                    // requests cities.
                    addresspickact.UpPageTab(0);
                    addresspickact.initPData(paorincesbean, 0);
                    addresspickact.setClickProviceListener(new AddressPickerViewNew.getProviceAddressCode() {
                        @Override
                        public void AddressCode(String Code) {
                            UpDateCodes1 = Code;
                            setCityDatas(Code);
                        }
                    });
                } else {
                    addresspickact2.UpPageTab(0);
                    addresspickact2.initPData(paorincesbean, 0);
                    addresspickact2.setClickProviceListener(new AddressPickerViewNew.getProviceAddressCode() {
                        @Override
                        public void AddressCode(String Code) {
                            UpDateCodes2 = Code;
                            setCityDatas(Code);
                        }
                    });
                }
            }
        }

        if (tag == 1 && flag == 4) {
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                if (isAddress == 0) {
                    // City level: fill tab 1, then have a city tap overwrite the province code and
                    // load districts.
                    addresspickact.UpPageTab(1);
                    addresspickact.initPData(paorincesbean, 1);
                    addresspickact.setClickCityListener(new AddressPickerViewNew.getCityAddressCode() {
                        @Override
                        public void AddressCode(String Code) {
                            // Overwriting keeps only the deepest choice. After province then city,
                            // UpDateCodes1 holds the city code, and a later district tap replaces
                            // that.
                            UpDateCodes1 = Code;
                            setDistrictDatas(Code);
                        }
                    });
                } else {
                    addresspickact2.UpPageTab(1);
                    addresspickact2.initPData(paorincesbean, 1);
                    addresspickact2.setClickCityListener(new AddressPickerViewNew.getCityAddressCode() {
                        @Override
                        public void AddressCode(String Code) {
                            UpDateCodes2 = Code;
                            setDistrictDatas(Code);
                        }
                    });
                }
            }
        }


        if (tag == 1 && flag == 5) {
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                if (isAddress == 0) {
                    // District level: fill tab 2, and have a district tap record its code and load
                    // villages.
                    addresspickact.UpPageTab(2);
                    addresspickact.initPData(paorincesbean, 2);
                    addresspickact.setClickDistrictListener(new AddressPickerViewNew.getDistrictAddressCode() {
                        @Override
                        public void AddressCode(String Code) {
                            UpDateCodes1 = Code;
                            setVillageDatas(Code);
                        }
                    });
                } else {
                    addresspickact2.UpPageTab(2);
                    addresspickact2.initPData(paorincesbean, 2);
                    addresspickact2.setClickDistrictListener(new AddressPickerViewNew.getDistrictAddressCode() {
                        @Override
                        public void AddressCode(String Code) {
                            UpDateCodes2 = Code;
                            setVillageDatas(Code);
                        }
                    });
                }
            }
        }
        if (tag == 1 && flag == 6) {
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                if (isAddress == 0) {
                    // Village level, the last one. A tap only records the code and starts no
                    // further request.
                    addresspickact.UpPageTab(3);
                    addresspickact.initPData(paorincesbean, 3);
                    addresspickact.setClickVillListener(new AddressPickerViewNew.getVillAddressCode() {
                        @Override
                        public void AddressCode(String Code) {
                            UpDateCodes1 = Code;
                        }
                    });
                } else {
                    addresspickact2.UpPageTab(3);
                    addresspickact2.initPData(paorincesbean, 3);
                    addresspickact2.setClickVillListener(new AddressPickerViewNew.getVillAddressCode() {
                        @Override
                        public void AddressCode(String Code) {
                            UpDateCodes2 = Code;
                        }
                    });
                }
            }
        }
    }

    @Override
    public void callBackError(Object o, Object o1, int tag) {
        if (loadingDialog.isVisible()) {
            loadingDialog.dismiss();
            ToolUtils.getToast(this, "发布失败");
        }
    }

    public void viewToast() {
        // Shows the custom toast_layout view centred on screen. The toast comes from the Android
        // framework, so it still shows after the activity has finished.
        Toast toastStart = new Toast(this);
        View viewStart = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_layout, null);
        toastStart.setGravity(Gravity.CENTER, 0, 0);
        toastStart.setView(viewStart);
        toastStart.show();
    }
}
