/*
 * Collects a ride offer and submits it through OwnersReleasedPresenter: the start and destination
 * region codes with street details, a departure time within the next 30 days, a car type, a seat
 * count and a description. Each presenter request passes a flag number, and callBackSuccess
 * branches on that flag with tag 1: 1 is the publish result, 2 the car types, 3 the provinces, and
 * 4 to 6 the next child levels of a chosen region. Two AddressPickerViewNew instances, one per
 * endpoint, share the same request methods. The isAddress field decides which picker stores a
 * parent code and which picker a response fills, so it must be set before an open's first request.
 * Clicking an item at any level stores its code in UpDateCodes1 or UpDateCodes2 and requests the
 * level below, so those fields end up holding the deepest code chosen.
 */
package com.telvolor.smhd.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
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
import com.telvolor.smhd.view.adapter.WheelViewAdPter;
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
 * Acts as its own IMvpView, so every presenter result for this screen comes back through
 * callBackSuccess or callBackError.
 */
public class OwnersReleasedActivity extends BaseActivity<OwnersReleasedPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.endaddressDetails)
    EditText endaddressDetails;
    @BindView(R.id.startaddressDetails)
    EditText startaddressDetails;
    @BindView(R.id.Take_the_number_of)
    EditText mTakeTheNumberOf;
    @BindView(R.id.publish_tooles_edtext)
    EditText mPublishToolesEdtext;
    @BindView(R.id.chufashijian_Text)
    TextView chufashijian_Text;
    @BindView(R.id.chufashijian_btn)
    RelativeLayout mChufashijianBtn;
    @BindView(R.id.qicheleixing_Text)
    TextView mQicheleixingText;
    @BindView(R.id.qicheleixing_btn)
    RelativeLayout mQicheleixingBtn;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.daodadi_text)
    TextView daodadi_text;
    @BindView(R.id.daodadi_btn)
    LinearLayout daodadi_btn;
    @BindView(R.id.publish_too)
    TextView publish_too;
    @BindView(R.id.chufadi_text)
    TextView chufadi_text;
    @BindView(R.id.chufadibtn)
    LinearLayout chufadibtn;
    /**
     * Built once in initData so it can't be cancelled by back or outside taps; callBackSuccess
     * dismisses it on a publish result only if it is visible.
     */
    LoadingDialog loadingDialog;

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * The analytics onResume here and onPause below are paired so that this screen's session is
     * counted.
     */
    @Override
    protected void onResume() {
        super.onResume();
        //友盟统计任务界面
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        //友盟统计任务界面
        MobclickAgent.onPause(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_owners_released;
    }

    /**
     * Reassigned on every showAddress call, and the picker listeners wired in upDateAddress
     * dismiss whichever instance the field holds at that moment, so they rely on the popup having
     * been shown at least once.
     */
    private PopupWindow popupWindow;
    private PopupWindow popupWindows;
    /**
     * Each picker comes from its own inflation of the same layout, so the start and destination
     * pickers keep separate tabs and selections.
     */
    private AddressPickerViewNew addresspickact;
    private AddressPickerViewNew addresspickact2;
    /**
     * These hold the parent code of the list last requested at each level. CityCode is the
     * province whose cities were loaded, DistrictCode the city, VillageCode the district. Each
     * picker has its own, indexed by isAddress, so reopening a tab re-requests with its own parent.
     */
    private String[] CityCode = {"", ""};
    private String[] DistrictCode = {"", ""};
    private String[] VillageCode = {"", ""};
    /**
     * Hold the code of the last item clicked at any level of each picker, overwritten as the user
     * goes deeper; PublishOwners refuses to send while either is empty.
     */
    private String UpDateCodes1 = "";
    private String UpDateCodes2 = "";
    private String UpDateAddressName1;
    private String UpDateAddressName2;
    private View viewAddress, viewAddress2;
    /**
     * 0 means the start picker and 1 the destination picker; it indexes the code arrays and
     * chooses which picker a response fills when it arrives.
     */
    private int isAddress = 0;
    private View viewadds;
    /**
     * Filled in the same order as data, so wheel position i names data.get(i); the confirm handler
     * depends on that alignment.
     */
    private ArrayList<String> carTypeList;
    private List<CarTypeBean.DataBean> data;
    /**
     * Last wheel position reported by the car-type wheel; it starts at 0.
     */
    private int carTypeIndex;
    /**
     * Zero until a car type is confirmed, and PublishOwners treats zero as not chosen.
     */
    private int carTypeId;
    /**
     * Falls back to 0 when the launching intent carries no CommunityId extra.
     */
    private int communityId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Two inflations of one layout give two independent picker trees rather than one shared
        // view.
        viewAddress = getLayoutInflater().inflate(R.layout.address_popbuttom, null);
        viewAddress2 = getLayoutInflater().inflate(R.layout.address_popbuttom, null);
        addresspickact = (AddressPickerViewNew) viewAddress.findViewById(R.id.addresspickactbut);
        addresspickact2 = (AddressPickerViewNew) viewAddress2.findViewById(R.id.addresspickactbut);
        viewadds = View.inflate(this, R.layout.pop_house_intfor_one, null);
        //标题
        addresspickact.setTitle("出发地");
        addresspickact2.setTitle("出发地");
        communityId = getIntent().getIntExtra("CommunityId", 0);
        // The toolbar publish control is hidden; submitting goes through publish_too instead.
        mToolePublish.setVisibility(View.GONE);
        carTypeList = new ArrayList<>();
        //进去加载请求地址接口
        initAddress();
        //初始化地址
        upDateAddress();
        //车的类型
        initCarType();
        //加载框初始化-发布的弹出框
        loadingDialog = LoadingDialog.newLoadingDialogBuilder()
                .setLoadingText("正在上传，请耐心等待...")
                .setCancel(false)//是否可以取消
                .setOutCancel(false)//外部是否可以取消
                .setmWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setmHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnBack(true)
                .setAnimation(R.style.main_menu_photo_anim)
                .build();
        // Wired last; the destination picker keeps its initial province listener until a province
        // response arrives while isAddress is 1.
        upDateAddress2();
    }

    /**
     * Unlike the address requests, this sends the map returned by MD5Utils.getObjectMap; the flag
     * 2 response fills the car-type lists.
     */
    private void initCarType() {
        Map<String, Object> objectMap = MD5Utils.getObjectMap(new HashMap<String, Object>());
        mPresenter.getCarType(objectMap, 2);
    }

    //地址
    private void initAddress() {
        // Sends no ParentCode, so it asks for the top-level list, and the response is handled
        // under flag 3; after getObjectMap the map sent is mapToken itself.
        Map<String, Object> mapToken = new HashMap<>();
        MD5Utils.getObjectMap(mapToken);
        mPresenter.setProvinceData(mapToken, 3);
    }

    //市
    public void setCityDatas(String Code) {
        // Records the parent code for the current picker before requesting, so a later tap on the
        // city tab can request the same list again; the response arrives as flag 4.
        CityCode[isAddress] = Code;
        Map<String, Object> mapToken = new HashMap<>();
        mapToken.put("ParentCode", Code);
        MD5Utils.getObjectMap(mapToken);
        mPresenter.getAreaByCodeData(mapToken, 4);
    }

    //区
    public void setDistrictDatas(String Code) {
        // Same pattern one level down: it stores the city code for the current picker and requests
        // its children, which arrive as flag 5.
        DistrictCode[isAddress] = Code;
        Map<String, Object> mapToken = new HashMap<>();
        mapToken.put("ParentCode", Code);
        MD5Utils.getObjectMap(mapToken);
        mPresenter.getAreaByCodeData(mapToken, 5);
    }

    //村
    public void setVillageDatas(String Code) {
        // Stores the district code and requests the last level, which arrives as flag 6, where
        // clicks only record a code.
        VillageCode[isAddress] = Code;
        Map<String, Object> mapToken = new HashMap<>();
        mapToken.put("ParentCode", Code);
        MD5Utils.getObjectMap(mapToken);
        mPresenter.getAreaByCodeData(mapToken, 6);
    }

    //地址弹出框
    private void showAddress() {
        // A fresh PopupWindow is created on each open, but it always reuses the same viewAddress
        // tree, so the picker keeps its earlier state.
        popupWindow = new PopupWindow();
        popupWindow.setContentView(viewAddress);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//解决被软件盘遮挡问题
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // setHeight takes pixels, so the sheet is 900 pixels tall whatever the screen density.
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // Dims the activity to 0.7 while the sheet is up. Every way of closing it, including an
        // outside touch, passes through the dismiss listener above, which sets the window back to
        // 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(viewAddress, Gravity.BOTTOM, 0, 0);
    }

    //地址弹出框的操作1
    private void upDateAddress() {
        // This placeholder only reloads provinces; the flag 3 branch of callBackSuccess replaces
        // it with a listener that stores the code and loads cities.
        addresspickact.setClickProviceListener(new AddressPickerViewNew.getProviceAddressCode() {
            @Override
            public void AddressCode(String Code) {
                initAddress();
            }
        });
        //箭头的点击监听，控制地址弹出框的现实与隐藏
        addresspickact.setOnClickListener(new AddressPickerViewNew.popupWindowdDismiss() {
            @Override
            public void setOnClick() {
                popupWindow.dismiss();
            }
        });
        //获取地址名称
        addresspickact.setOnClickGetAreaCode(new AddressPickerViewNew.AreaCodeData() {
            @Override
            public void getAreaCode(String AreaProvice, String AreaCity, String AreaDistrict, String AreaVillage) {
                popupWindow.dismiss();
            }
        });
        // The province tab reloads the top-level list with no condition, because it needs no
        // parent code.
        addresspickact.setOnClickPro(new AddressPickerViewNew.Provice() {
            @Override
            public void Provice() {
                initAddress();
            }
        });
        // The city, district and village tabs reload their list only when this picker's slot 0
        // already has a parent code. For example, before any province is picked CityCode[0] is
        // empty and a tap on the city tab does nothing.
        addresspickact.setOnClickCit(new AddressPickerViewNew.City() {
            @Override
            public void City() {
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
        // An empty AllText leaves the start label and the stored name as they were, but the sheet
        // still closes.
        addresspickact.setOnAddressPickerSure(new AddressPickerViewNew.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String AllText) {
                if (!AllText.equals("")) {
                    chufadi_text.setText(AllText);
                    UpDateAddressName1 = AllText;
                }
                popupWindow.dismiss();
            }
        });
    }

    //地址弹出框的操作2
    private void showAddress2() {
        // Mirrors showAddress with its own field, so each picker's listeners dismiss their own
        // sheet and never the other one.
        popupWindows = new PopupWindow();
        popupWindows.setContentView(viewAddress2);
        popupWindows.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//解决被软件盘遮挡问题
        popupWindows.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindows.setHeight(900);
        popupWindows.setFocusable(true);
        popupWindows.setOutsideTouchable(true);
        popupWindows.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        popupWindows.setBackgroundDrawable(dw);
        popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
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
        popupWindows.showAtLocation(viewAddress2, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Same wiring as upDateAddress, but it reads slot 1 of the code arrays and writes the chosen
     * text to the destination label.
     */
    private void upDateAddress2() {
        addresspickact2.setClickProviceListener(new AddressPickerViewNew.getProviceAddressCode() {
            @Override
            public void AddressCode(String Code) {
                initAddress();
            }
        });
        //箭头的点击监听，控制地址弹出框的现实与隐藏
        addresspickact2.setOnClickListener(new AddressPickerViewNew.popupWindowdDismiss() {
            @Override
            public void setOnClick() {
                popupWindows.dismiss();
            }
        });
        //获取地址名称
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
                // Reads slot 1, so it reloads only once a parent code has been stored while
                // isAddress was 1.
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
            public void onSureClick(String AllText) {
                if (!AllText.equals("")) {
                    daodadi_text.setText(AllText);
                    UpDateAddressName2 = AllText;
                }
                popupWindows.dismiss();
            }
        });
    }

    /**
     * Holds the formatted departure time and stays empty until a time is confirmed in the picker;
     * PublishOwners checks it.
     */
    private String StartTime = "";//用来做出发时间

    //时间的类县型
    private void initUpdateBirthday() {
        //设置起始时间
        String[] startarr = getStartTime().split("-");
        //设置结束时间
        String endTime = getEndTime();
        // The selectable range runs from today to 30 days ahead, both taken from the device clock
        // when the picker opens.
        String[] endarr = endTime.split("-");
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //正确设置方式 原因：注意是月份要减1
        startDate.set(Integer.parseInt(startarr[0]), Integer.parseInt(startarr[1]) - 1, Integer.parseInt(startarr[2]));
        endDate.set(Integer.parseInt(endarr[0]), Integer.parseInt(endarr[1]) - 1, Integer.parseInt(endarr[2]));
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //这里回调过来的v,就是show()方法里面所添加的 View 参数，如果show的时候没有添加参数，v则为null
                String dateToString = getTime(date);
                // A confirmed time is formatted as yyyy-MM-dd HH:mm, then stored in StartTime and
                // shown on the label.
                if (!TextUtils.isEmpty(dateToString)) {
                    StartTime = dateToString;
                    chufashijian_Text.setText(dateToString);
                    Log.e("dateToStringsss", dateToString);
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})// 默认全部显示
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleText("出发时间")
                .setTitleSize(16)//标题文字大小
                .setSubmitColor(getResources().getColor(R.color.Community_TextColor_WuYe))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.gray_tab))//取消按钮文字颜色
                .setTitleColor(getResources().getColor(R.color.tagweixuanzhong))//标题文字颜色
                .setRangDate(startDate, endDate)        //起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "")//默认设置为年月日时分秒
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCenterLabel(false) //是否显示为对齐样式
                .build();
        pvTime.show();
        getStartTime();
    }

    //获取当前时间的String
    private String getStartTime() {
        // Formats today's date in the device's default time zone; the picker's start date is taken
        // from this value.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(date);
    }

    //获取结束的时间
    private String getEndTime() {
        // Calendar.add rolls over months and years. For example, adding 30 to day 20 of a 31-day
        // month gives day 19 of the next month.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        cal.add(Calendar.DATE, 30);
        return df.format(cal.getTime());
    }

    //重新设置时间格式
    private String getTime(Date date) {//可根据需要自行截取数据显示
        // Keeps minutes but no seconds; this string is what is sent as StartTime.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new OwnersReleasedPresenter();
    }

    /**
     * Left empty, so a failed request of any flag changes nothing on screen and shows no message.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @OnClick({R.id.chufashijian_btn, R.id.qicheleixing_btn, R.id.chufadibtn, R.id.daodadi_btn, R.id.publish_too, R.id.return_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.chufashijian_btn://出发时间
                initUpdateBirthday();
                break;
            case R.id.qicheleixing_btn://汽车类型
                showChooseDialog2(carTypeList);
                break;
            case R.id.chufadibtn://出发地
                // Set before initAddress so the province response, and the codes stored by the
                // requests that follow, go to the start picker.
                isAddress = 0;
                initAddress();
                //显示地址弹出框
                showAddress();
                break;
            case R.id.daodadi_btn://到达地
                // Switching to 1 sends the next province response and later child levels to the
                // destination picker.
                isAddress = 1;
                initAddress();
                showAddress2();
                break;
            case R.id.publish_too://发布
                PublishOwners();
                break;
            case R.id.return_btn://返回
                // Closes without calling setResult, unlike a successful publish.
                finish();
                break;
        }
    }

    //发布
    private void PublishOwners() {
        //座位的数量
        String takeTheNumberOf = mTakeTheNumberOf.getText().toString().trim();
        //车辆的详情
        String publishToolesEdtext = mPublishToolesEdtext.getText().toString().trim();
        String startaddressDetail = startaddressDetails.getText().toString().trim();
        String endaddressDetail = endaddressDetails.getText().toString();
        // The checks run in form order, and the first missing value shows its toast and stops. For
        // example, with both regions and details filled but no time chosen, only the
        // departure-time toast appears.
        if (!TextUtils.isEmpty(UpDateCodes1)) {
            if (!TextUtils.isEmpty(startaddressDetail)) {
                if (!TextUtils.isEmpty(UpDateCodes2)) {
                    if (!TextUtils.isEmpty(endaddressDetail)) {
                        if (!TextUtils.isEmpty(StartTime)) {
                            // carTypeId stays 0 until a type is confirmed in the picker.
                            if (carTypeId != 0) {
                                if (!TextUtils.isEmpty(takeTheNumberOf)) {
                                    if (!TextUtils.isEmpty(publishToolesEdtext)) {
                                        // CarTypeId, CommunityId and UserId go in as ints, while
                                        // EmptyNumber stays the trimmed text typed into the seat
                                        // field.
                                        Map<String, Object> mapToken = new HashMap<>();
                                        mapToken.put("FromAddressCode", UpDateCodes1);
                                        mapToken.put("FromAddress", startaddressDetail);
                                        mapToken.put("ComeAddressCode", UpDateCodes2);
                                        mapToken.put("ComeAddress", endaddressDetail);
                                        mapToken.put("StartTime", StartTime);
                                        mapToken.put("CarTypeId", carTypeId);
                                        mapToken.put("EmptyNumber", takeTheNumberOf);
                                        mapToken.put("SFCarIntroduction", publishToolesEdtext);
                                        mapToken.put("CommunityId", communityId);
                                        // The user id comes from the stored "UserID" preference.
                                        mapToken.put("UserId", SPUtils.getInstance().getInt("UserID"));
                                        // The map returned by MD5Utils.postObjectMap is the one
                                        // sent, and its result comes back under flag 1.
                                        Map<String, Object> objectMap = MD5Utils.postObjectMap(mapToken);
                                        Log.e("objectMapssss", objectMap.toString());
                                        mPresenter.getOwnersReleased(objectMap, 1);
                                    } else {
                                        ToolUtils.getToast(this, "请填写顺风车的详情");
                                    }
                                } else {
                                    ToolUtils.getToast(this, "请填写座位数");
                                }
                            } else {
                                ToolUtils.getToast(this, "请选择汽车类型");
                            }
                        } else {
                            ToolUtils.getToast(this, "请选择出发时间");
                        }
                    } else {
                        ToolUtils.getToast(this, "请填写到达地详情");
                    }
                } else {
                    ToolUtils.getToast(this, "请选填到达地信息");
                }
            } else {
                ToolUtils.getToast(this, "请填写出发地详情");
            }
        } else {
            ToolUtils.getToast(this, "请选填出发地信息");
        }
    }


    //选择汽车类型
    private void showChooseDialog2(ArrayList<String> list) {
        // This local shadows the popupWindow field, so the address listeners never dismiss the
        // car-type sheet.
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(viewadds);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);//解决被软件盘遮挡问题
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        popupWindow.setBackgroundDrawable(dw);
        TextView cancle = (TextView) viewadds.findViewById(R.id.cancle);
        TextView true_queding = (TextView) viewadds.findViewById(R.id.true_queding);
        TextView huxing_title = (TextView) viewadds.findViewById(R.id.huxing_title);
        WheelView wheelview1 = (WheelView) viewadds.findViewById(R.id.wheelview1);
        huxing_title.setText("汽车类型");
        //监听结果
        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Only stores the position; nothing changes on screen until confirm is tapped.
                carTypeIndex = index;
            }
        });
        wheelview1.setCyclic(false);
        WheelViewAdPter wheelViewAdPter1 = new WheelViewAdPter();
        // The list is passed in again on every open. Before the car types have loaded it is empty
        // and the wheel shows nothing.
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
                // carTypeIndex keeps its last value across openings and starts at 0, so confirming
                // without scrolling uses that stored position. Until the car types arrive there is
                // nothing to pick.
                if (data == null) {
                    popupWindow.dismiss();
                    return;
                }
                // The position maps straight into data because carTypeList was built in the same
                // order. For example, picking the third name gives index 2 and so data.get(2).
                CarTypeBean.DataBean dataBean = data.get(carTypeIndex);
                String carTypeName = dataBean.getCarTypeName();
                mQicheleixingText.setText(carTypeName);
                carTypeId = dataBean.getCarTypeId();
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

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // A successful publish sends result code 1000 with the launching intent, closes the
        // screen, then shows the custom toast.
        if (tag == 1 && flag == 1) {
            if (loadingDialog.isVisible()) {
                loadingDialog.dismiss();
            }
            Intent intent = getIntent();
            setResult(1000, intent);
            finish();
            viewToast();
        }
        if (tag == 1 && flag == 2) {
            // Replaces data with the new list and appends each name to carTypeList in the same
            // order, which keeps wheel positions aligned with data.
            CarTypeBean cartypeBean = (CarTypeBean) o;
            data = cartypeBean.getData();
            for (int i = 0; i < data.size(); i++) {
                carTypeList.add(data.get(i).getCarTypeName());
            }
        }
        // Province list: it resets the current picker to its first tab, fills it, and swaps in a
        // listener that records the clicked code and requests cities.
        if (tag == 1 && flag == 3) {
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                if (isAddress == 0) {
                    addresspickact.UpPageTab(0);
                    addresspickact.initPData(paorincesbean, 0);
                    // From here on a province click stores its code as the start code and loads
                    // that province's cities under isAddress.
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
        // City list: it fills the second tab, and a click overwrites the picker's code with the
        // city code and requests districts.
        if (tag == 1 && flag == 4) {
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                if (isAddress == 0) {
                    addresspickact.UpPageTab(1);
                    addresspickact.initPData(paorincesbean, 1);
                    addresspickact.setClickCityListener(new AddressPickerViewNew.getCityAddressCode() {
                        @Override
                        public void AddressCode(String Code) {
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
        // District list: it fills the third tab, and a click stores the district code and requests
        // villages.
        if (tag == 1 && flag == 5) {
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                if (isAddress == 0) {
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
        // Village list: it fills the fourth tab, and a click only stores the code, since no deeper
        // level is requested.
        if (tag == 1 && flag == 6) {
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                if (isAddress == 0) {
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

    //自定义toast
    public void viewToast() {
        // Shows the toast_layout view as a toast centred on screen; it is called right after
        // finish once a publish succeeds.
        Toast result = new Toast(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View v = inflater.inflate(R.layout.toast_layout, null);
        //显示位置
        result.setGravity(Gravity.CENTER, 0, 0);
        result.setView(v);
        result.show();
    }
}
