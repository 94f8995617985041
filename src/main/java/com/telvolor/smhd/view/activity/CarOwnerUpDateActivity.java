/*
 * Lets a car owner edit an existing ride post. initData loads the post's details, the car-type
 * list and the province list through ReleasedTheDownwindPresenter, and callBackSuccess routes
 * every reply by its flag: 1 for details, 2 for a finished update, 3 to 6 for province, city,
 * district and village lists, and 7 for car types. Departure and arrival each have their own
 * address picker inside a bottom popup, and the shared field isAddress decides which picker an
 * incoming area list fills. The chosen area code, detail address, car type, start time, seat count
 * and description sit in fields until PublishOwners checks them and sends the update with flag 2.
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
import com.telvolor.smhd.model.TheOwnerDetailsBean;
import com.telvolor.smhd.tools.AddressPickerViewNew;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.WheelViewAdPter;
import com.telvolor.smhd.view.fragment.ReleasedTheDownwindPresenter;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description 车主发布详情
 */
public class CarOwnerUpDateActivity extends BaseActivity<ReleasedTheDownwindPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.Take_the_number_of)
    EditText TakeTheNumberOf;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.chufadi_text)
    TextView chufadiText;
    @BindView(R.id.chufadibtn)
    LinearLayout chufadibtn;
    @BindView(R.id.startaddressDetails)
    EditText startaddressDetails;
    @BindView(R.id.place_of_departure_btn)
    RelativeLayout placeOfDepartureBtn;
    @BindView(R.id.daodadi_text)
    TextView daodadiText;
    @BindView(R.id.endaddressDetails)
    EditText endaddressDetails;
    @BindView(R.id.daodadi_btn)
    LinearLayout daodadiBtn;
    @BindView(R.id.place_of_arrival_btn)
    RelativeLayout placeOfArrivalBtn;
    @BindView(R.id.chufashijian_Text)
    TextView chufashijianText;
    @BindView(R.id.chufashijian_btn)
    RelativeLayout chufashijianBtn;
    @BindView(R.id.qicheleixing_Text)
    TextView qicheleixingText;
    @BindView(R.id.qicheleixing_btn)
    RelativeLayout qicheleixingBtn;
    @BindView(R.id.publish_tooles_edtext)
    EditText publishToolesEdtext;
    @BindView(R.id.publish_too)
    TextView publishToo;

    /**
     * Departure popup; showAddress replaces it with a new instance on each open, and the picker's
     * close and confirm callbacks dismiss whichever instance it holds at that moment.
     */
    private PopupWindow popupWindow;
    private AddressPickerViewNew addresspickact;
    /**
     * Inflated once in initData and reused as the content of every departure popup, so the picker
     * keeps its tabs and selections between openings.
     */
    private View viewAddress;
    /**
     * Codes are indexed by isAddress: slot 0 for departure, slot 1 for arrival. Each holds the
     * parent code last used to request that level, so tapping a tab again can re-request the same
     * list.
     */
    private String[] CityCode = {"", ""};
    private String[] DistrictCode = {"", ""};
    private String[] VillageCode = {"", ""};
    private String UpDateAddressName1;
    private String UpDateAddressName2;
    /**
     * Area code of the deepest level picked for departure, overwritten at every level (province,
     * city, district, village). It starts as the stored code from the loaded record, so an
     * unchanged address still passes the check in PublishOwners.
     */
    private String UpDateCodes1 = "";
    private String UpDateCodes2 = "";
    private View viewAddress2;
    private PopupWindow popupWindow2;
    private AddressPickerViewNew addresspickact2;
    //车主ID
    private int sfCarOwnersId;
    /**
     * Car type names in the same order as data, so the wheel index chosen in showChooseDialog2
     * also indexes data.
     */
    private ArrayList<String> carTypeList;
    /**
     * Stays null until the flag 7 reply arrives; the confirm button in the car-type popup does
     * nothing until then.
     */
    private List<CarTypeBean.DataBean> data;
    private View viewadds;
    /**
     * Last wheel position reported by the car-type wheel; it is read only when the user confirms.
     */
    private int carTypeIndex;
    /**
     * Sent as CarTypeId. It comes from the loaded record and is replaced when the user confirms a
     * car type.
     */
    private int carTypeId;
    /**
     * Start time sent as StartTime. It is the stored value until the picker replaces it with a
     * "yyyy-MM-dd HH:mm" string.
     */
    private String time;

    @Override
    protected int getLayout() {
        return R.layout.activity_car_owner_up_date;
    }
    /**
     * Umeng session tracking: onResume and onPause are paired so the analytics library can measure
     * time spent on this screen.
     */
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
    /**
     * Sets up both address pickers and their listeners before any network reply can arrive, then
     * sends three requests in a row: provinces (flag 3), car types (flag 7) and the post's details
     * (flag 1). Because isAddress starts at 0, the first province list fills the departure picker.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        // With no extra the id falls back to 0, and that 0 is sent in both the details query and
        // the update.
        sfCarOwnersId = getIntent().getIntExtra("sfCarOwnersId", 0);
        viewAddress = getLayoutInflater().inflate(R.layout.address_popbuttom, null);
        addresspickact = viewAddress.findViewById(R.id.addresspickactbut);

        // A second, separate inflation so the arrival picker has its own view tree and selection
        // state, apart from the departure picker.
        viewAddress2 = getLayoutInflater().inflate(R.layout.address_popbuttom, null);
        addresspickact2 = viewAddress2.findViewById(R.id.addresspickactbut);
        tooleTitleName.setText("车主编辑");
        viewadds = View.inflate(this, R.layout.pop_house_intfor_one, null);
        addresspickact.setTitle("出发地");
        // Hides the toolbar publish button; saving is done through the publish_too button instead.
        toolePublish.setVisibility(View.GONE);
        carTypeList = new ArrayList<>();
        initAddress();
        upDateAddress();
        upDateAddress2();
        //汽车类型
        initCarType();
        //查询车主详情
        HashMap<String, Object> hashMap = new HashMap<>();
        // Both keys go into the map before it passes through MD5Utils.getObjectMap, so the key set
        // given to that helper matches the final request.
        hashMap.put("SFCarOwnersId", sfCarOwnersId);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getTheOwnerDetailsDatas(objectMap, 1);
    }

    /**
     * Requests every car type with an empty parameter map; the reply arrives in callBackSuccess
     * with flag 7 and fills carTypeList.
     */
    private void initCarType() {
        HashMap<String, Object> hashMap = new HashMap<>();
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getCarType(objectMap, 7);
    }

    /**
     * Requests the top level of the area hierarchy; the reply is handled as flag 3 and goes to
     * whichever picker isAddress selects. It is called again each time a popup opens and each time
     * the province tab is tapped.
     */
    private void initAddress() {
        Map<String, Object> hashMap = new HashMap<>();
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.setProvinceData(hashMap, 3);
    }

    /**
     * Records the province code in the active picker's slot and requests that province's cities.
     * The reply comes back as flag 4, and the slot lets the city tab re-request the same list
     * later.
     */
    public void setCityDatas(String Code) {
        CityCode[isAddress] = Code;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", Code);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeData(hashMap, 4);
    }

    /**
     * Same pattern one level down: stores the city code and requests its districts, answered as
     * flag 5.
     */
    public void setDistrictDatas(String Code) {
        DistrictCode[isAddress] = Code;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", Code);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeData(hashMap, 5);
    }

    /**
     * Stores the district code and requests its villages, answered as flag 6, the last level; a
     * village pick only updates the stored code.
     */
    public void setVillageDatas(String Code) {
        VillageCode[isAddress] = Code;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", Code);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeData(hashMap, 6);
    }

    /**
     * 更新地址
     */
    private void upDateAddress() {
        addresspickact.setClickProviceListener(new AddressPickerViewNew.getProviceAddressCode() {
            @Override
            public void AddressCode(String Code) {
                initAddress();
            }
        });
        addresspickact.setOnClickListener(new AddressPickerViewNew.popupWindowdDismiss() {
            @Override
            public void setOnClick() {
                popupWindow.dismiss();
            }
        });
        // Picking a full area only closes the popup; the codes were already saved level by level
        // in callBackSuccess.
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
                // The code fields start as "", so re-tapping a tab before its parent level was
                // chosen sends no request. Each picker has its own entry in the three code fields.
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
        // An empty confirm string leaves the shown departure text and name as they were.
        addresspickact.setOnAddressPickerSure(new AddressPickerViewNew.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String AllText) {
                if (!AllText.equals("")) {
                    chufadiText.setText(AllText);

                    UpDateAddressName1 = AllText;
                }
            }
        });
    }
    /**
     * 更新地址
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
                popupWindow2.dismiss();
            }
        });
        addresspickact2.setOnClickGetAreaCode(new AddressPickerViewNew.AreaCodeData() {
            @Override
            public void getAreaCode(String AreaProvice, String AreaCity, String AreaDistrict, String AreaVillage) {
                popupWindow2.dismiss();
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
            public void onSureClick(String AllText) {
                if (!AllText.equals("")) {
                    daodadiText.setText(AllText);
                    UpDateAddressName2 = AllText;
                }
            }
        });
    }

    /**
     * Builds a fresh bottom popup, 900 px tall, around the reused departure picker view. It dims
     * the activity window to alpha 0.7 while shown, and the dismiss listener puts it back to 1,
     * whether the popup closes from an outside tap or from a picker callback.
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
        // A background drawable is set so that outside taps can close the popup when
        // setOutsideTouchable is on; the semi-transparent black tints the popup area.
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);//将window背景调暗
        //popupWindow消失屏幕变为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;//影响背景
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(viewAddress, Gravity.BOTTOM, 0, 0);

    }

    @Override
    protected void createPresenter() {
        mPresenter = new ReleasedTheDownwindPresenter();

    }

    /**
     * All replies come through here and are told apart by flag, which matches the number passed
     * with each presenter call. Every branch also requires tag 1.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        //查询车主详情数据
        if (tag == 1 && flag == 1) {
            // Fills the form from the stored post and seeds the fields PublishOwners sends (codes,
            // car type id, time), so saving without touching a picker resubmits the stored values.
            // The seats and description are turned to strings with +"", so a null description
            // shows as the text "null".
            TheOwnerDetailsBean TheOwnerDetailsBean = (TheOwnerDetailsBean) o;
            TheOwnerDetailsBean.DataBean data = TheOwnerDetailsBean.getData();
            startaddressDetails.setText(data.getFromAddress());
            endaddressDetails.setText(data.getComeAddress());
            chufadiText.setText(data.getFromAddressCodeName());
            daodadiText.setText(data.getComeAddressCodeName());
            chufashijianText.setText(data.getStartTime()+"");
            qicheleixingText.setText(data.getCarTypeName());
            TakeTheNumberOf.setText(data.getEmptyNumber()+"");
            publishToolesEdtext.setText(data.getSFCarIntroduction()+"");
            //初始化数据
            startaddressDetails.setText(data.getFromAddress());
            endaddressDetails.setText(data.getComeAddress());
            UpDateCodes1=data.getFromAddressCode();
            UpDateAddressName1 = data.getFromAddress();
            UpDateCodes2=data.getComeAddressCode();
            UpDateAddressName2 = data.getComeAddress();
            carTypeId = data.getCarTypeId();
            time = data.getStartTime();
        }
        //编辑车主
        if (tag == 1 && flag == 2) {
            // The update succeeded: result code 1000 is returned with the launching intent so the
            // caller can react, then the screen closes and the custom toast is shown.
            Intent intent = getIntent();
            setResult(1000, intent);
            finish();
            viewToast();
        }
        if (tag == 1 && flag == 7) {
            // Appends names without clearing the list first, so a second flag 7 reply would add
            // duplicates behind the first set while data is replaced.
            CarTypeBean CarTypeBean = (CarTypeBean) o;
            data = CarTypeBean.getData();
            for (int i = 0; i < data.size(); i++) {
                carTypeList.add(data.get(i).getCarTypeName());
            }
        }
        if (tag == 1 && flag == 3) {
            ProvincesBean ProvincesBean = (ProvincesBean) o;
            if (ProvincesBean != null) {
                // isAddress was set by the last popup the user opened; 0 sends the list to the
                // departure picker and anything else to the arrival picker.
                if (isAddress == 0) {
                    addresspickact.UpPageTab(0);
                    addresspickact.initPData(ProvincesBean, 0);
                    // Replaces the placeholder province listener from upDateAddress. A province
                    // tap now records the code as the current departure code and requests that
                    // province's cities.
                    addresspickact.setClickProviceListener(new AddressPickerViewNew.getProviceAddressCode() {
                        @Override
                        public void AddressCode(String Code) {
                            UpDateCodes1 = Code;
                            setCityDatas(Code);
                        }
                    });
                } else {
                    addresspickact2.UpPageTab(0);
                    addresspickact2.initPData(ProvincesBean, 0);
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
        // City level, handled like flag 3 at tab 1. Picking a city overwrites the stored code with
        // the city code and requests districts.
        if (tag == 1 && flag == 4) {
            ProvincesBean ProvincesBean = (ProvincesBean) o;
            if (ProvincesBean != null) {
                if (isAddress == 0) {
                    addresspickact.UpPageTab(1);
                    addresspickact.initPData(ProvincesBean, 1);
                    addresspickact.setClickCityListener(new AddressPickerViewNew.getCityAddressCode() {
                        @Override
                        public void AddressCode(String Code) {
                            UpDateCodes1 = Code;
                            setDistrictDatas(Code);
                        }
                    });
                } else {
                    addresspickact2.UpPageTab(1);
                    addresspickact2.initPData(ProvincesBean, 1);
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
        // District level at tab 2. A pick stores the district code and requests villages.
        if (tag == 1 && flag == 5) {
            ProvincesBean ProvincesBean = (ProvincesBean) o;
            if (ProvincesBean != null) {
                if (isAddress == 0) {
                    addresspickact.UpPageTab(2);
                    addresspickact.initPData(ProvincesBean, 2);
                    addresspickact.setClickDistrictListener(new AddressPickerViewNew.getDistrictAddressCode() {
                        @Override
                        public void AddressCode(String Code) {
                            UpDateCodes1 = Code;
                            setVillageDatas(Code);
                        }
                    });
                } else {
                    addresspickact2.UpPageTab(2);
                    addresspickact2.initPData(ProvincesBean, 2);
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
        // Village level at tab 3, the deepest. A pick only stores its code, which then becomes the
        // code sent on save.
        if (tag == 1 && flag == 6) {
            ProvincesBean ProvincesBean = (ProvincesBean) o;
            if (ProvincesBean != null) {
                if (isAddress == 0) {
                    addresspickact.UpPageTab(3);
                    addresspickact.initPData(ProvincesBean, 3);
                    addresspickact.setClickVillListener(new AddressPickerViewNew.getVillAddressCode() {
                        @Override
                        public void AddressCode(String Code) {
                            UpDateCodes1 = Code;
                        }
                    });
                } else {
                    addresspickact2.UpPageTab(3);
                    addresspickact2.initPData(ProvincesBean, 3);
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
    public void callBackError(Object o, Object t1, int tag) {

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
     * Selects which picker the area replies fill: 0 for departure, 1 for arrival. It is set before
     * initAddress in onClick, so the province reply goes to the popup just opened.
     */
    private int isAddress = 0;

    @OnClick({R.id.chufashijian_btn, R.id.place_of_arrival_btn, R.id.place_of_departure_btn,
             R.id.publish_too, R.id.qicheleixing_btn, R.id.return_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chufashijian_btn:
                initUpdateBirthday();
                break;
            case R.id.place_of_arrival_btn:
                // The flag must be set before initAddress, because the province reply reads it
                // when it arrives.
                isAddress = 1;
                initAddress();
                showAddress2();
                break;
            case R.id.place_of_departure_btn:
                isAddress = 0;
                initAddress();
                showAddress();
            break;
            case R.id.publish_too:
                PublishOwners();
            break;
            case R.id.qicheleixing_btn:
                // Passes the list as it is now; if the flag 7 reply has not arrived yet, the wheel
                // is shown empty.
                showChooseDialog2(carTypeList);
                break;
            case R.id.return_btn:
                finish();
            break;
            default:
                break;
        }
    }

    /**
     * Same popup setup as showAddress, used with the arrival picker view and stored in
     * popupWindow2 so the arrival picker's callbacks can dismiss it.
     */
    private void showAddress2() {
        popupWindow2 = new PopupWindow();
        popupWindow2.setContentView(viewAddress2);
        popupWindow2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow2.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow2.setHeight(900);
        popupWindow2.setFocusable(true);
        popupWindow2.setOutsideTouchable(true);
        popupWindow2.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow2.setBackgroundDrawable(dw);//将window背景调暗
        //popupWindow消失屏幕变为不透明
        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;//影响背景
        getWindow().setAttributes(lp);
        popupWindow2.showAtLocation(viewAddress2, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 发布车主
     */
    private void PublishOwners() {
        String takeTheNumberOf = TakeTheNumberOf.getText().toString().trim();
        String publishToolesEdtexs = publishToolesEdtext.getText().toString().trim();
        String startaddressDetail = startaddressDetails.getText().toString().trim();
        String endaddressDetail = endaddressDetails.getText().toString().trim();
        if (!TextUtils.isEmpty(UpDateCodes1)) {
            if (!TextUtils.isEmpty(UpDateCodes2)) {
                if (!TextUtils.isEmpty(startaddressDetail)) {
                    if (!TextUtils.isEmpty(endaddressDetail)) {
                        if (!TextUtils.isEmpty(carTypeId + "")) {
                            if (!TextUtils.isEmpty(takeTheNumberOf)) {
                                if (!TextUtils.isEmpty(publishToolesEdtexs)) {
                                    HashMap<String, Object> hashMap = new HashMap<>();
                                    hashMap.put("FromAddressCode",UpDateCodes1);
                                    hashMap.put("FromAddress", startaddressDetail);
                                    hashMap.put("ComeAddressCode", UpDateCodes2);
                                    hashMap.put("ComeAddress", endaddressDetail);
                                    hashMap.put("CarTypeId", carTypeId);
                                    // time is not among the checked fields; it holds the loaded
                                    // value or the last picked one.
                                    hashMap.put("StartTime", time);
                                    // The seat count is sent as the trimmed text, not parsed into
                                    // a number.
                                    hashMap.put("EmptyNumber", takeTheNumberOf);
                                    hashMap.put("SFCarIntroduction", publishToolesEdtexs);
                                    hashMap.put("SFCarOwnersId", sfCarOwnersId);
                                    Map<String, Object> objectMap = MD5Utils.postObjectMap(hashMap);
                                    mPresenter.getCarUpDateDatas(objectMap, 2);
                                } else {
                                    ToolUtils.getToast(this, "请填写汽车详情");
                                }
                            } else {
                                ToolUtils.getToast(this, "请填写汽车座位数");
                            }
                        } else {
                            ToolUtils.getToast(this, "请选填汽车类型");
                        }
                    } else {
                        ToolUtils.getToast(this, "请完善到达车主详细地址");
                    }
                } else {
                    ToolUtils.getToast(this, "请完善出发车主详细地址");
                }
            } else {
                ToolUtils.getToast(this, "请选填到达车主的地址");
            }
        } else {
            ToolUtils.getToast(this, "请选填出发车主的地址");
        }
    }

    //出发时间
    private void initUpdateBirthday() {
        String[] startarr = getStartTime().split("-");
        String endTime = getEndTime();
        String[] endarr = endTime.split("-");
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        //Calendar的月份从0开始
        startDate.set(Integer.parseInt(startarr[0]), Integer.parseInt(startarr[1]) - 1, Integer.parseInt(startarr[2]));
        endDate.set(Integer.parseInt(endarr[0]), Integer.parseInt(endarr[1]) - 1, Integer.parseInt(endarr[2]));

        //时间选择器
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String dateToString = getTime(date);
                if (!TextUtils.isEmpty(dateToString)) {
                    time = getTime(date);
                    chufashijianText.setText(time);
                    Log.e("dateToStringsss", dateToString);
                }
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")
                .setSubmitText("确定")
                .setTitleText("出发时间")
                .setTitleSize(16)
                .setSubmitColor(getResources().getColor(R.color.Community_TextColor_WuYe))
                .setCancelColor(getResources().getColor(R.color.gray_tab))
                .setTitleColor(getResources().getColor(R.color.tagweixuanzhong))
                .setRangDate(startDate, endDate)
                .setLabel("年", "月", "日", "时", "分", "")
                .setOutSideCancelable(true)
                .isCenterLabel(false)
                .build();
        pvTime.show();
        getStartTime();
    }
    /**
     * 日期选择器头尾日期赋值
     */
    //当前时间
    private String getStartTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        return simpleDateFormat.format(date);
    }

    //30天后结束时间
    private String getEndTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        cal.add(Calendar.DATE, 30);
        return df.format(cal.getTime());
    }

    /**
     * Minute precision, matching the columns the time picker shows.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);
    }

    /**
     * Shows the car-type wheel in a bottom popup built from the single viewadds layout. The wheel
     * adapter and both button listeners are set again on each opening, so they always point to
     * this call's popup and list.
     */
    private void showChooseDialog2(ArrayList<String> list) {
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(viewadds);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);//将window背景调暗
        TextView cancle = viewadds.findViewById(R.id.cancle);
        TextView true_queding = viewadds.findViewById(R.id.true_queding);
        TextView huxing_title = viewadds.findViewById(R.id.huxing_title);
        WheelView wheelview1 = viewadds.findViewById(R.id.wheelview1);
        huxing_title.setText("汽车类型");
        // Scrolling only records the position; the choice takes effect when the confirm button is
        // pressed.
        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                carTypeIndex = index;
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
                // The car types have not loaded yet, so the tap is ignored and the popup stays
                // open.
                if (data == null) {
                    return;
                }
                // carTypeIndex is not reset between openings, so confirming without scrolling uses
                // the last recorded position.
                CarTypeBean.DataBean dataBean = data.get(carTypeIndex);
                String carTypeName = dataBean.getCarTypeName();
                qicheleixingText.setText(carTypeName);

                carTypeId = dataBean.getCarTypeId();

                popupWindow.dismiss();
            }
        });
        //popupWindow消失屏幕变为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // Dims the activity while the wheel is open; the dismiss listener above puts the alpha
        // back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;//影响背景
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(viewadds, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Shows the success toast with a custom layout, centred on screen; it is called right after
     * finish so the message stays visible as the screen closes.
     */
    public void viewToast() {
        Toast result = new Toast(this);
        View view = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.toast_layout, null);
        result.setGravity(Gravity.CENTER, 0, 0);
        result.setView(view);
        result.show();
    }
}
