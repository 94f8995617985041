/*
 * Screen for editing an existing passenger ride post: it loads the post by the id passed in the
 * intent, fills the form, and sends the edited fields back. Two pickers of the same kind, one for
 * the departure end and one for the arrival end, load areas level by level through the presenter.
 * All presenter replies come back through callBackSuccess, tagged by a flag. isAddress says which
 * picker an area reply belongs to and which slot of the per-level code arrays to write.
 * UpDateCodes1 and UpDateCodes2 hold the codes that are submitted, time holds the chosen start
 * time, and UploadThePassengers checks the form before sending.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.telvolor.smhd.model.PassengerDetailsBean;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.tools.AddressPickerViewNew;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.fragment.ReleasedTheDownwindPresenter;
import com.telvolor.smhd.weiget.customdialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PassengersToditActivity extends BaseActivity<ReleasedTheDownwindPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.place_of_departure_btn)
    RelativeLayout mPlaceOfDepartureBtn;
    @BindView(R.id.place_of_arrival_btn)
    RelativeLayout mPlaceOfArrivalBtn;
    @BindView(R.id.chufashijian_btn)
    RelativeLayout mChufashijianBtn;
    @BindView(R.id.startaddressDetails)
    EditText startaddressDetails;
    @BindView(R.id.endaddressDetails)
    EditText endaddressDetails;
    @BindView(R.id.publish_too)
    TextView mPublishToo;
    @BindView(R.id.publish_tooles_edtext)
    EditText mPublishToolesEdtext;
    @BindView(R.id.chufashijian_Text)
    TextView mChufashijianText;
    @BindView(R.id.chufadibtn)
    LinearLayout chufadibtn;
    @BindView(R.id.chufadi_text)
    TextView chufadi_text;
    @BindView(R.id.daodadi_btn)
    LinearLayout daodadi_btn;
    @BindView(R.id.daodadi_text)
    TextView daodadi_text;
    /**
     * The last parent code requested for each level, one per picker and indexed by isAddress, so
     * reloading a tab in one picker uses the code that picker requested last. An empty value means
     * the level was never loaded, and the tab handlers skip the reload.
     */
    private String[] CityCode = {"", ""};
    private String[] DistrictCode = {"", ""};
    private String[] VillageCode = {"", ""};
    /**
     * Area code for the departure end, sent as FromAddressCode. It starts with the code from the
     * loaded post and is then overwritten by each level tapped in the first picker (province, then
     * city, district, village), so it holds the deepest level tapped so far.
     */
    private String UpDateCodes1 = "";
    /**
     * Area code for the arrival end, sent as ComeAddressCode. It is filled the same way as
     * UpDateCodes1, but from the loaded post and from taps in the second picker.
     */
    private String UpDateCodes2 = "";

    /**
     * A new popup is created each time showAddress runs. The first picker's dismiss callbacks call
     * it, so they can only run after showAddress has assigned it.
     */
    private PopupWindow popupWindow;
    PopupWindow popupWindow2;
    private AddressPickerViewNew addresspickact;
    private AddressPickerViewNew addresspickact2;
    private View viewAddress;
    private View viewAddress2;

    /**
     * 0 means the departure picker is active and 1 means the arrival picker. onClick sets it
     * before requesting provinces. Area replies for flags 3 to 6 go to the picker it names at the
     * moment the reply arrives, and it indexes the CityCode, DistrictCode and VillageCode slots.
     */
    private int isAddress = 0;

    private String UpDateAddressName1;
    private String UpDateAddressName2;
    LoadingDialog loadingDialog;
    private int carTypeId;
    private List<CarTypeBean.DataBean> data;
    private ArrayList<String> carTypeList;
    private View viewadds;
    private int communityId;
    /**
     * Id of the post being edited, from the intent, with 0 when the extra is absent. It is used
     * both to fetch the details and as SFCarPassengerId in the update.
     */
    private int sfCarPassengerId;
    /**
     * Start time sent as StartTime. It is seeded from the loaded post and replaced by the time
     * picker with a yyyy-MM-dd HH:mm string.
     */
    private String time;

    @Override
    protected int getLayout() {
        return R.layout.activity_passengers_todit;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        sfCarPassengerId = intent.getIntExtra("sfCarPassengerId", 0);
        // Each picker's layout is inflated once and reused every time its popup opens, so the
        // loaded lists and the current tab carry over between openings.
        viewAddress = getLayoutInflater().inflate(R.layout.address_popbuttom, null);
        addresspickact = (AddressPickerViewNew) viewAddress.findViewById(R.id.addresspickactbut);

        viewAddress2 = getLayoutInflater().inflate(R.layout.address_popbuttom, null);
        addresspickact2 = (AddressPickerViewNew) viewAddress2.findViewById(R.id.addresspickactbut);
        addresspickact.setTitle("出发地");


        mTooleTitleName.setText("乘客发布");
        mToolePublish.setVisibility(View.GONE);
        // isAddress is still 0 here, so this province request fills the first picker. The
        // listeners are registered next, before any reply can arrive on the main thread.
        initAddress();
        upDateAddress();
        upDateAddress2();

        loadingDialog = LoadingDialog.newLoadingDialogBuilder()
                .setLoadingText("正在上传，请耐心等待...")
                .setCancel(false)
                .setOutCancel(false)
                .setmWidth(WindowManager.LayoutParams.WRAP_CONTENT)
                .setmHeight(WindowManager.LayoutParams.WRAP_CONTENT)
                .setOnBack(true)
                .setAnimation(R.style.main_menu_photo_anim)
                .build();
        // Fetching the post comes last, so the form views and the pickers already exist when its
        // reply fills them.
        initDatas();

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

    /**
     * Requests the post being edited as flag 1, together with the user id from shared preferences.
     * The presenter receives the map returned by MD5Utils.getObjectMap.
     */
    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("SFCarPassengerId", sfCarPassengerId);
        hashMap.put("UserId",SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getPassengerDetailsDatas(objectMap, 1);

    }

    /**
     * Wires the departure picker. The province-code listener set here only reloads provinces.
     * Every flag 3 reply replaces it with one that records the code and loads cities, so the
     * version registered here matters only until the first province list arrives.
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
        addresspickact.setOnClickGetAreaCode(new AddressPickerViewNew.AreaCodeData() {
            @Override
            public void getAreaCode(String AreaProvice, String AreaCity, String AreaDistrict, String AreaVillage) {
                popupWindow.dismiss();

            }
        });
        // Going back to the province tab reloads the whole province list, which answers as flag 3
        // and resets the picker to tab 0.
        addresspickact.setOnClickPro(new AddressPickerViewNew.Provice() {
            @Override
            public void Provice() {
                initAddress();
            }
        });
        // Tab handlers reload a level from the parent code that slot 0 last requested. If that
        // level was never requested, the slot is empty and nothing happens. setCityDatas writes
        // the same code back into CityCode[isAddress], which is 0 while this picker is open.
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
        // The confirmed text only updates the visible label. The code to submit was already stored
        // in UpDateCodes1 by the level taps, and an empty text leaves the label unchanged.
        addresspickact.setOnAddressPickerSure(new AddressPickerViewNew.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String AllText) {
                if (!AllText.equals("")) {
                    chufadi_text.setText(AllText);
                    UpDateAddressName1 = AllText;

                }
            }
        });


    }

    /**
     * Mirror of upDateAddress for the arrival picker. It uses slot 1 of the code arrays,
     * popupWindow2 and UpDateCodes2.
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
                    daodadi_text.setText(AllText);
                    UpDateAddressName2 = AllText;

                }
            }
        });
    }

    /**
     * Stores the parent code in the active picker's slot and requests its cities as flag 4. For
     * example, tapping province code P in the arrival picker (isAddress 1) sets CityCode[1] to P,
     * so a later tap on that picker's city tab requests P's cities again.
     */
    public void setCityDatas(String Code) {
        CityCode[isAddress] = Code;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", Code);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeData(hashMap, 4);
    }

    /**
     * Same pattern for districts, answered as flag 5 and stored in DistrictCode[isAddress].
     */
    public void setDistrictDatas(String Code) {
        DistrictCode[isAddress] = Code;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", Code);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeData(hashMap, 5);
    }

    /**
     * Same pattern for villages, answered as flag 6. Villages are the last level, and tapping one
     * only records its code.
     */
    public void setVillageDatas(String Code) {
        VillageCode[isAddress] = Code;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", Code);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeData(hashMap, 6);
    }


    /**
     * Requests the top level with no parent code, answered as flag 3. It runs when either picker
     * opens and when the province tab is tapped.
     */
    private void initAddress() {
        Map<String, Object> hashMap = new HashMap<>();
        MD5Utils.getObjectMap(hashMap);
        mPresenter.setProvinceData(hashMap, 3);

    }


    @Override
    protected void createPresenter() {
        mPresenter = new ReleasedTheDownwindPresenter();


    }

    /**
     * Dispatches presenter replies by flag. The checks are separate ifs, but each tests a
     * different flag, so only one branch runs per reply. A null area reply is ignored and leaves
     * the picker as it was.
     */
    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        // Seeds both codes and the time from the post, along with the visible text, so the form
        // can be submitted without picking anything again.
        if (tag == 1 && flag == 1) {
            PassengerDetailsBean passengerDetailsBean = (PassengerDetailsBean) response;
            PassengerDetailsBean.DataBean data = passengerDetailsBean.getData();
            chufadi_text.setText(data.getFromAddressCodeName());
            daodadi_text.setText(data.getComeAddressCodeName());
            mChufashijianText.setText(data.getStartTime());
            mPublishToolesEdtext.setText(data.getSFCarPasIntroduction());
            UpDateCodes1 = data.getFromAddressCode();
            startaddressDetails.setText(data.getFromAddress());
            UpDateCodes2 = data.getComeAddressCode();
            endaddressDetails.setText(data.getComeAddress());
            time = data.getStartTime();

        }
        // The update succeeded: the loading dialog is dismissed if shown, the screen closes, and
        // the custom toast appears.
        if (tag == 1 && flag == 2) {
            if (loadingDialog.isVisible()) {
                loadingDialog.dismiss();
            }
            finish();
          viewToast();
        }
        // The province list goes into whichever picker is active. Its province listener is
        // replaced so that a tap stores the code and loads cities. Tracing a tap in the departure
        // picker: UpDateCodes1 is set to the code, setCityDatas sends flag 4, and that reply moves
        // the picker to tab 1.
        if (tag == 1 && flag == 3) {
            ProvincesBean paorincesbean = (ProvincesBean) response;
            if (paorincesbean != null) {
                if (isAddress == 0) {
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
        // Cities fill tab 1. A city tap overwrites the picker's submit code with the city code and
        // loads districts as flag 5.
        if (tag == 1 && flag == 4) {
            ProvincesBean paorincesbean = (ProvincesBean) response;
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
        // Districts fill tab 2. A district tap stores its code and loads villages as flag 6.
        if (tag == 1 && flag == 5) {
            ProvincesBean paorincesbean = (ProvincesBean) response;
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
        // Villages fill tab 3. A village tap is the end of the chain: it only stores the code, and
        // no further request follows.
        if (tag == 1 && flag == 6) {
            ProvincesBean paorincesbean = (ProvincesBean) response;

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
    /**
     * Shows a toast built from a custom layout, centred on the screen, with the default duration.
     */
    public void viewToast(){
        //自定义Toast
        Toast toast = new Toast(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.toast_layout, null);//加载自定义的layout
        //设置位置
        toast.setGravity(Gravity.CENTER, 0, 0);//居中显示
        //添加显示内容
        toast.setView(view);
        //显示
        toast.show();
    }

    @Override
    public void callBackError(Object response, Object error, int tag) {

    }

    /**
     * Returning false tells the screen-adaptation interface that sizing is not based on width. 667
     * is the dp size it reports.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    /**
     * The publish button in the toolbar is hidden in initData, so in practice the toole_publish
     * case is never reached.
     */
    @OnClick({R.id.return_btn, R.id.toole_publish, R.id.chufadibtn, R.id.daodadi_btn, R.id.chufashijian_btn, R.id.publish_too})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.chufashijian_btn:
                initUpdateBirthday();
                break;
            // isAddress must be set before initAddress so the province reply fills this picker.
            // The popup opens at once and is filled when the reply arrives.
            case R.id.chufadibtn:
                isAddress = 0;
                initAddress();
                showAddress();
                break;
            case R.id.daodadi_btn:
                isAddress = 1;
                initAddress();
                showAddress2();
                break;
            case R.id.publish_too:
                UploadThePassengers();

                break;
        }

    }

    /**
     * Checks, in this order: departure code, arrival code, departure detail, arrival detail and
     * introduction. The first empty one shows its own toast and nothing is sent. Text fields are
     * trimmed first, so input of only spaces counts as empty. A complete form is sent through
     * MD5Utils.postObjectMap as flag 2.
     */
    private void UploadThePassengers() {
        String publishToolesEdtext = mPublishToolesEdtext.getText().toString().trim();
        String startaddressDetail = startaddressDetails.getText().toString().trim();
        String endaddressDetail = endaddressDetails.getText().toString().trim();

        if (!TextUtils.isEmpty(UpDateCodes1)) {

            if (!TextUtils.isEmpty(UpDateCodes2)) {
                if (!TextUtils.isEmpty(startaddressDetail)) {

                    if (!TextUtils.isEmpty(endaddressDetail)) {

                        if (!TextUtils.isEmpty(publishToolesEdtext)) {
                            HashMap<String, Object> hashMap = new HashMap<>();
                            hashMap.put("FromAddressCode", UpDateCodes1);
                            hashMap.put("FromAddress", startaddressDetail);
                            hashMap.put("ComeAddressCode", UpDateCodes2);
                            hashMap.put("ComeAddress", endaddressDetail);
                            hashMap.put("StartTime", time);
                            hashMap.put("SFCarPasIntroduction", publishToolesEdtext);
                            hashMap.put("SFCarPassengerId", sfCarPassengerId);
                            Map<String, Object> stringObjectMap = MD5Utils.postObjectMap(hashMap);
                            mPresenter.getPassengerUpDateDatas(stringObjectMap, 2);
                        } else {
                            ToolUtils.getToast(PassengersToditActivity.this, "请填写编辑乘客详情");
                        }
                    } else {
                        ToolUtils.getToast(PassengersToditActivity.this, "请填写到达地详细地址");

                    }
                } else {
                    ToolUtils.getToast(PassengersToditActivity.this, "请填写出发详细地址");

                }
            } else {
                ToolUtils.getToast(PassengersToditActivity.this, "请选填编辑乘客到达地");
            }
        } else {
            ToolUtils.getToast(PassengersToditActivity.this, "请选填编辑乘客出发地");

        }
    }

    /**
     * Builds a fresh popup around the reused picker view: full width, 900 px high, and focusable
     * so the picker can take input. With a background drawable set and outside touches allowed, a
     * tap outside closes it. The window is dimmed to 0.7 alpha while it is open, and the dismiss
     * listener sets alpha back to 1.
     */
    private void showAddress() {
        popupWindow = new PopupWindow();
        //设置contentView
        popupWindow.setContentView(viewAddress);
        //设置宽高
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(900);
        //设置焦点
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        // ARGB colour: 0xB0 alpha over black, so a translucent dark backdrop behind the picker.
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                //popupWindow消失后恢复窗口透明度
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置popupWindow带来的阴影效果
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(viewAddress, Gravity.BOTTOM, 0, 0);


    }

    /**
     * Same setup as showAddress, for the arrival picker's view and popupWindow2.
     */
    private void showAddress2() {
        popupWindow2 = new PopupWindow();
        //设置contentView
        popupWindow2.setContentView(viewAddress2);
        //设置宽高
        popupWindow2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow2.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow2.setHeight(900);
        //设置焦点
        popupWindow2.setFocusable(true);
        popupWindow2.setOutsideTouchable(true);
        //设置动画
        popupWindow2.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        popupWindow2.setBackgroundDrawable(dw);
        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                //popupWindow消失后恢复窗口透明度
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        //设置popupWindow带来的阴影效果
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow2.showAtLocation(viewAddress2, Gravity.BOTTOM, 0, 0);


    }


    /**
     * Limits the start time to the range from today to 30 days ahead. Each bound is a yyyy-MM-dd
     * string split on "-". The month part has 1 subtracted because Calendar months start at 0, so
     * a month part of 03 becomes Calendar month 2. The picker shows year, month, day, hour and
     * minute but not seconds.
     */
    private void initUpdateBirthday() {
        String startTime = getStartTime();
        String[] startarr = startTime.split("-");
        String endTime = getEndTime();
        String[] endarr = endTime.split("-");
        //年月日  开始
        Calendar startDate = Calendar.getInstance();
        startDate.set(Integer.parseInt(startarr[0]), Integer.parseInt(startarr[1]) - 1, Integer.parseInt(startarr[2]));
        Calendar endDate = Calendar.getInstance();
        endDate.set(Integer.parseInt(endarr[0]), Integer.parseInt(endarr[1]) - 1, Integer.parseInt(endarr[2]));//年月日  结束
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // A chosen time replaces both the stored time and the label, in yyyy-MM-dd HH:mm
                // form.
                String dateToString = getTime(date);
                if (!TextUtils.isEmpty(dateToString)) {
                    time = getTime(date);
                    mChufashijianText.setText(time);
                }


            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确定")//确认按钮文字
                .setTitleText("出发时间")
                .setTitleSize(16)//标题文字大小
                .setSubmitColor(getResources().getColor(R.color.Community_TextColor_WuYe))//确定按钮文字颜色
                .setCancelColor(getResources().getColor(R.color.gray_tab))//取消按钮文字颜色
                .setTitleColor(getResources().getColor(R.color.tagweixuanzhong))//标题文字颜色
                .setRangDate(startDate, endDate)//起始终止年月日设定
                .setLabel("年", "月", "日", "时", "分", "")
                .setOutSideCancelable(true)//点击外部dismiss default true
                .isCenterLabel(false) //设置为false，所有的label对齐显示，为true，按各自宽度居中对齐显示
                .build();
        pvTime.show();
        getStartTime();

    }

    /**
     * Today's date as yyyy-MM-dd, using the default time zone. It is the lower bound for the
     * picker range.
     */
    private String getStartTime() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(System.currentTimeMillis());
        String format = simpleDateFormat.format(date);

        return format;


    }

    /**
     * The date 30 days from now. Calendar.add carries over into the next month or year, so day 20
     * of a 31-day month plus 30 gives day 19 of the next month.
     */
    private String getEndTime() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date now = new Date();
        Calendar cal = Calendar.getInstance();
        cal.setTime(now);
        cal.add(Calendar.DATE, 30);
        String format = df.format(cal.getTime());
        return format;

    }

    /**
     * Formats the picked date to minute precision, and this string is what the update sends as
     * StartTime.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示、
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return format.format(date);

    }



}
