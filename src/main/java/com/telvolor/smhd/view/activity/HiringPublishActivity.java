/*
 * Presents a form for publishing a recruitment post for a community and sends it through
 * CommunityRecruitmentPresenter. initData inflates three bottom popups and fires lookups for
 * education levels, work experience, welfare tags and provinces. callBackSuccess handles the
 * replies and uses its flag argument (1 to 8) to tell which request each one answers. The
 * education and experience wheels, the welfare tag FlowLayout and the four-level address picker
 * write the chosen ids into fields (educationId, workExperienceId, benefitsTagId, UpDateCodes1),
 * which publishHiring validates and posts. After a successful publish (flag 4) the activity posts
 * an EventBus event and finishes.
 */
package com.telvolor.smhd.view.activity;

import android.content.Context;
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
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.EducationBackgroundBean;
import com.telvolor.smhd.model.PassengerIsOwnerBean;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.model.WelfareBaen;
import com.telvolor.smhd.model.WorkExperienceBean;
import com.telvolor.smhd.presenter.CommunityRecruitmentPresenter;
import com.telvolor.smhd.tools.AddressPickerViewNew;
import com.telvolor.smhd.tools.FlowLayout;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.WheelViewAdPter;
import com.telvolor.smhd.weiget.customdialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class HiringPublishActivity extends BaseActivity<CommunityRecruitmentPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.title_recruiting_position)
    EditText mTitleRecruitingPosition;
    @BindView(R.id.Month_salary_left)
    EditText mMonthSalaryLeft;
    @BindView(R.id.Month_salary_right)
    EditText mMonthSalaryRight;
    @BindView(R.id.education_background)
    TextView mEducationBackground;
    @BindView(R.id.education_background_btn)
    RelativeLayout mEducationBackgroundBtn;
    @BindView(R.id.Experience_requirements)
    TextView mExperienceRequirements;
    @BindView(R.id.Experience_requirements_btn)
    RelativeLayout mExperienceRequirementsBtn;
    @BindView(R.id.select_address)
    TextView mSelectAddress;
    @BindView(R.id.select_address_btn)
    RelativeLayout mSelectAddressBtn;
    @BindView(R.id.detailed_address)
    EditText detailed_address;
    @BindView(R.id.social_benefits)
    TextView mSocialBenefits;
    @BindView(R.id.social_benefits_btn)
    RelativeLayout mSocialBenefitsBtn;
    @BindView(R.id.publish_tooles_edtext)
    EditText mPublishToolesEdtext;
    @BindView(R.id.publish_Hiring)
    TextView publish_Hiring;
    @BindView(R.id.select_btn)
    RelativeLayout select_btn;
    /**
     * Popup content shared by the education and the experience wheels; each opening re-binds its
     * title, adapter and button listeners, so only the last opened chooser's handlers are live.
     */
    View viewadds;
    /**
     * Taken from the launching intent (default 0) and echoed back unchanged in the EventBus event
     * after publishing, together with state.
     */
    private int isStatus;
    private int state;
    /**
     * Holds only the address popup, because the picker callbacks set up in upDateAddress dismiss
     * it through this field; the other choosers keep their PopupWindow in a local variable.
     */
    private PopupWindow popupWindow;

    /**
     * Welfare popup content; tag_UpDatas inside it gets its tags when the flag 3 reply arrives.
     */
    private View tagViews;
    private FlowLayout tag_UpDatas;
    private int communityId;
    private ArrayList<String> xueliList;
    private ArrayList<String> gongZuoJingYanList1;
    /**
     * Wheel positions last reported by the selection callbacks. They start at 0 and are not reset
     * when a popup reopens, so confirming without scrolling uses the previous value.
     */
    private int XueLiIndex;
    private int GongZuoJingYanIndex;
    LoadingDialog loadingDialog;
    /**
     * 0 means no education level confirmed yet, and publishHiring refuses to send while it is 0;
     * the same holds for workExperienceId.
     */
    private int educationId;
    /**
     * Education options in reply order; xueliList is filled from it in the same order, so wheel
     * position i maps to data.get(i). data1 and gongZuoJingYanList1 pair up the same way.
     */
    private List<EducationBackgroundBean.DataBean> data;
    private String AddressName;
    private List<WorkExperienceBean.DataBean> data1;
    private int workExperienceId;
    private List<WelfareBaen.DataBean> data2;
    private PopupWindow popupWindows;
    private AddressPickerViewNew addresspickact;
    private View viewAddress;
    /**
     * Parent codes of the last city, district and village requests. Tapping a picker tab reloads
     * that level from the stored code, and an empty string means the level was never requested.
     */
    private String CityCode = "";
    private String DistrictCode = "";
    private String VillageCode = "";
    /**
     * Code of the deepest address level clicked so far; each level's click listener overwrites it,
     * and it is sent as WorkAddressCode.
     */
    private String UpDateCodes1 = "";
    private ArrayList<Integer> BenefitsTagIds;
    private ArrayList<String> BenefitsTagNames;
    /**
     * Ids of the selected welfare tags as strings, kept index-aligned with tagname so a removal at
     * index i drops the matching name too.
     */
    private ArrayList<String> benefitsTagId;
    private int FuLiIndex;


    @Override
    protected int getLayout() {
        return R.layout.activity_hiring_publish;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The popup views are inflated before isClick and upDateAddress run, because both attach
        // listeners to views inside them.
        viewadds = View.inflate(this, R.layout.pop_house_intfor_one, null);
        tagViews = View.inflate(this, R.layout.pop_house_intfor_tag, null);
        tag_UpDatas = (FlowLayout) tagViews.findViewById(R.id.searchTagdelete);
        viewAddress = getLayoutInflater().inflate(R.layout.address_popbuttom, null);
        addresspickact = (AddressPickerViewNew) viewAddress.findViewById(R.id.addresspickactbut);
        communityId = getIntent().getIntExtra("CommunityId", 0);
        isStatus = getIntent().getIntExtra("isStatus", 0);
        state = getIntent().getIntExtra("State", 0);
        // The lists are created before the lookups below are fired, so the replies have somewhere
        // to append.
        xueliList = new ArrayList<String>();
        gongZuoJingYanList1 = new ArrayList<String>();
        benefitsTagId = new ArrayList<String>();
        tagname = new ArrayList<String>();
        initEducationBackground();
        initWorkExperience();
        initWelfare();
        // The toolbar's publish action is hidden; submitting goes through the publish_Hiring
        // button in the form instead.
        mToolePublish.setVisibility(View.GONE);
        mTooleTitleName.setText("发布招聘信息");
        getResources();
        initAddress();
        upDateAddress();
        loadingDialog = LoadingDialog.newLoadingDialogBuilder()
                .setLoadingText("正在上传，请耐心等待...")
                .setCancel(false)
                .setOutCancel(false)
                .setmWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setmHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnBack(true)
                .setAnimation(R.style.main_menu_photo_anim).build();
        // Registered last, once tag_UpDatas exists and benefitsTagId and tagname are allocated.
        isClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports session resume and pause to Umeng analytics, paired with onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void isClick() {
        tag_UpDatas.setOnRecordsBeanListener(new FlowLayout.getRecordsBean() {
            @Override
            public void recordsBean(WelfareBaen.DataBean recordsBean, boolean isflag) {
                // A tag that is turned off is removed by its id from both parallel lists at the
                // same index, and only the first match is removed. A tag that is turned on is
                // appended to both lists, so the lists stay the same length.
                if (isflag == false) {
                    for (int i = 0; i < benefitsTagId.size(); i++) {
                        if (String.valueOf(recordsBean.getBenefitsTagId()).equals(benefitsTagId.get(i))) {
                            benefitsTagId.remove(i);
                            tagname.remove(i);
                            return;
                        }
                    }

                } else {
                    benefitsTagId.add(recordsBean.getBenefitsTagId() + "");
                    tagname.add(recordsBean.getBenefitsTagName());

                }


            }
        });
    }

    /**
     * Requests the province list (flag 5); the reply fills the first picker tab.
     */
    private void initAddress() {
        Map<String, Object> hashMap = new HashMap<>();
        MD5Utils.getObjectMap(hashMap);
        mPresenter.setProvinceData(hashMap, 5);

    }

    private void initEducationBackground() {
        HashMap<String, Object> hashMap = new HashMap<>();
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getEducationBackground(objectMap, 1);
    }

    private void initWorkExperience() {
        HashMap<String, Object> hashMap = new HashMap<>();
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getWorkExperience(objectMap, 2);
    }

    private void initWelfare() {
        HashMap<String, Object> hashMap = new HashMap<>();
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getWelfare(objectMap, 3);
    }

    /**
     * 加载地级市数据
     */
    public void setCityDatas(String Code) {
        CityCode = Code;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", CityCode);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeData(hashMap, 6);
    }

    /**
     * 加载区县数据
     */
    public void setDistrictDatas(String Code) {

        DistrictCode = Code;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", DistrictCode);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeData(hashMap, 7);
    }

    /**
     * 加载乡镇数据
     */
    public void setVillageDatas(String Code) {
        VillageCode = Code;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", VillageCode);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeData(hashMap, 8);
    }

    /**
     * Shows the address picker from the bottom at 900 px high and dims the activity window to
     * alpha 0.7. The dismiss listener sets alpha back to 1.0, so cancel, confirm and an outside
     * touch all undo the dimming the same way.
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
        // Semi-transparent black background; PopupWindow needs a background drawable for outside
        // touches to dismiss it.
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        popupWindow.setBackgroundDrawable(dw);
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
        popupWindow.showAtLocation(viewAddress, Gravity.BOTTOM, 0, 0);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommunityRecruitmentPresenter();
    }

    /**
     * Reports false for isBaseOnWidth and, below, 667 for getSizeInDp to the base class.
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
     * One handler for every form button, bound through ButterKnife and told apart by view id.
     */
    @OnClick({R.id.publish_Hiring, R.id.return_btn, R.id.education_background_btn, R.id.Experience_requirements_btn, R.id.select_address_btn, R.id.select_btn, R.id.social_benefits_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.publish_Hiring:
                publishHiring();
                break;
            case R.id.return_btn:
                finish();
                break;
            case R.id.education_background_btn:
                showChooseDialog(xueliList);
                break;
            case R.id.Experience_requirements_btn:
                showChooseDialogs(gongZuoJingYanList1);
                break;
            case R.id.select_btn:
                showAddress();
                break;
            case R.id.social_benefits_btn:
                showWelfareDialogs();
                break;
            default:
                break;
        }

    }

    /**
     * Checks the fields in a fixed order and shows a toast for the first one that fails, then
     * sends nothing. These are the title, minimum salary, maximum salary, min below max,
     * education, experience, description and detailed address. Only when every check passes does
     * it show the loading dialog and send the post with flag 4. The address code and welfare tags
     * are not checked, so an empty code or an empty tag list ("[]") can be sent.
     */
    private void publishHiring() {
        String TitleRecruiting = mTitleRecruitingPosition.getText().toString().trim();//标题
        String MonthSalary1 = mMonthSalaryLeft.getText().toString().trim();//最低工资
        String MonthSalary2 = mMonthSalaryRight.getText().toString().trim();//最高工资
        String PublishToolesEdtex = mPublishToolesEdtext.getText().toString().trim();//信息描述
        String detailedaddressm = detailed_address.getText().toString().trim();
        // Gson turns the string ids into a JSON array; for example ids "3" and "7" become
        // ["3","7"].
        String TagIdString = new Gson().toJson(benefitsTagId);//福利标签
        if (!TextUtils.isEmpty(TitleRecruiting)) {
            if (!TextUtils.isEmpty(MonthSalary1)) {
                if (!TextUtils.isEmpty(MonthSalary2)) {
                    // The minimum must be strictly lower than the maximum: 3000 and 5000 pass,
                    // while 5000 and 5000 fail with the salary-order toast.
                    if (Integer.valueOf(MonthSalary1) < Integer.valueOf(MonthSalary2)) {
                        if (educationId != 0) {
                            if (workExperienceId != 0) {
                                if (!TextUtils.isEmpty(PublishToolesEdtex)) {
                                    if (!TextUtils.isEmpty(detailedaddressm)) {
                                        // The dialog is set up as not cancellable, so it stays
                                        // until the flag 4 reply dismisses it.
                                        loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
                                        HashMap<String, Object> hashMap = new HashMap<>();
                                        hashMap.put("RecruitmentTitle", TitleRecruiting);
                                        // The salaries are sent as the trimmed strings typed in,
                                        // not as the parsed integers.
                                        hashMap.put("FromSalary", MonthSalary1);
                                        hashMap.put("EndSalary", MonthSalary2);
                                        hashMap.put("EducationId", educationId);
                                        hashMap.put("WorkExperienceId", workExperienceId);
                                        hashMap.put("WorkAddressCode", UpDateCodes1);//地址Code
                                        hashMap.put("WorkAddress", detailedaddressm);
                                        hashMap.put("JobPostings", PublishToolesEdtex);
                                        hashMap.put("BenefitsTags", TagIdString);
                                        hashMap.put("CommunityId", communityId);
                                        // The publisher's id is read from stored preferences under
                                        // the key "UserID".
                                        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                                        Map<String, Object> objectMap = MD5Utils.postObjectMap(hashMap);
                                        mPresenter.getPublishRecruitmentInfo(objectMap, 4);
                                    } else {
                                        ToolUtils.getToast(HiringPublishActivity.this, "请输入详细地址");
                                    }
                                } else {
                                    ToolUtils.getToast(HiringPublishActivity.this, "请输入对职位的要求");
                                }
                            } else {
                                ToolUtils.getToast(HiringPublishActivity.this, "请选填工作经验要求");
                            }
                        } else {
                            ToolUtils.getToast(HiringPublishActivity.this, "请选填学历要求");
                        }
                    } else {
                        ToolUtils.getToast(HiringPublishActivity.this, "最低薪资不得大于最高薪资");
                    }
                } else {
                    ToolUtils.getToast(HiringPublishActivity.this, "请输入最高期望薪资");
                }
            } else {
                ToolUtils.getToast(HiringPublishActivity.this, "请输入最低期望薪资");
            }
        } else {
            ToolUtils.getToast(HiringPublishActivity.this, "请输入职位名称");
        }
    }

    /**
     * Wires the picker's callbacks. Tapping a tab reloads that level from its stored parent code,
     * and the close and area-code callbacks dismiss the address popup. The sure callback copies
     * the combined address text into the form.
     */
    private void upDateAddress() {
        // Before any province reply this listener only reloads the provinces; the flag 5 handler
        // registers a new province listener that moves down to the city level.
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

        addresspickact.setOnClickPro(new AddressPickerViewNew.Provice() {
            @Override
            public void Provice() {
                initAddress();
            }
        });
        addresspickact.setOnClickCit(new AddressPickerViewNew.City() {
            @Override
            public void City() {
                // Skipped while CityCode is empty, which means no province has been picked yet;
                // the district and village tabs follow the same rule.
                if (!CityCode.equals("")) {
                    setCityDatas(CityCode);
                }
            }
        });
        addresspickact.setOnClickDis(new AddressPickerViewNew.District() {
            @Override
            public void District() {
                if (!DistrictCode.equals("")) {
                    setDistrictDatas(DistrictCode);
                }
            }
        });
        addresspickact.setOnClickvVill(new AddressPickerViewNew.Village() {
            @Override
            public void Village() {
                if (!VillageCode.equals("")) {
                    setVillageDatas(VillageCode);
                }
            }
        });
        addresspickact.setOnAddressPickerSure(new AddressPickerViewNew.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String AllText) {
                // An empty text leaves the previously shown address in place.
                if (!AllText.equals("")) {
                    AddressName = AllText;
                    mSelectAddress.setText(AllText);
                }
            }
        });
    }

    /**
     * Routes replies by flag, but only when tag is 1. Flags 1 and 2 append option names for the
     * wheels, flag 3 fills the welfare tags and flag 4 completes a publish. Flags 5 to 8 fill
     * picker tabs 0 to 3, and each level's click listener requests the next level. Education and
     * experience replies append without clearing, so a repeated reply would duplicate wheel
     * entries.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            EducationBackgroundBean educationbean = (EducationBackgroundBean) o;
            data = educationbean.getData();
            for (int i = 0; i < data.size(); i++) {
                xueliList.add(data.get(i).getEducationName());
            }
        }
        if (tag == 1 && flag == 2) {
            WorkExperienceBean workExperienceBean = (WorkExperienceBean) o;
            data1 = workExperienceBean.getData();
            for (int i = 0; i < data1.size(); i++) {
                gongZuoJingYanList1.add(data1.get(i).getWorkExperienceName());
            }
        }

        if (tag == 1 && flag == 3) {
            WelfareBaen welfareBaen = (WelfareBaen) o;
            data2 = welfareBaen.getData();
            tag_UpDatas.initLayout(data2, tag_UpDatas);
        }
        if (tag == 1 && flag == 4) {
            if (loadingDialog.isVisible()) {
                loadingDialog.dismiss();
            }
            // The event carries the State and isStatus values the activity was started with, so
            // subscribers can identify the screen that launched the publish.
            PassengerIsOwnerBean passengerIsOwnerBean = new PassengerIsOwnerBean();
            passengerIsOwnerBean.State = state;
            passengerIsOwnerBean.isStatus = isStatus;
            EventBus.getDefault().post(passengerIsOwnerBean);
            viewToast();
            finish();
        }
        if (tag == 1 && flag == 5) {
            // Each address reply switches the picker to its tab, loads the list and registers that
            // level's click listener. A province click stores its code, then requests cities (flag
            // 6), which leads on to districts (7) and villages (8). A village click only stores
            // the code, since there is no deeper level.
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(0);
                addresspickact.initPData(paorincesbean, 0);
                addresspickact.setClickProviceListener(new AddressPickerViewNew.getProviceAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        UpDateCodes1 = Code;
                        setCityDatas(Code);

                    }
                });
            }
        }
        if (tag == 1 && flag == 6) {
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(1);
                addresspickact.initPData(paorincesbean, 1);
                addresspickact.setClickCityListener(new AddressPickerViewNew.getCityAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        UpDateCodes1 = Code;
                        setDistrictDatas(Code);
                    }
                });
            }
        }
        if (tag == 1 && flag == 7) {
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(2);
                addresspickact.initPData(paorincesbean, 2);
                addresspickact.setClickDistrictListener(new AddressPickerViewNew.getDistrictAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        UpDateCodes1 = Code;
                        setVillageDatas(Code);
                    }
                });
            }
        }
        if (tag == 1 && flag == 8) {
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(3);
                addresspickact.initPData(paorincesbean, 3);
                addresspickact.setClickVillListener(new AddressPickerViewNew.getVillAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        UpDateCodes1 = Code;
                    }
                });
            }
        }
    }

    /**
     * Shows a centered toast built from the custom toast_layout view instead of plain text.
     */
    public void viewToast() {
        Toast result = new Toast(this);
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.toast_layout, null);
        result.setGravity(Gravity.CENTER, 0, 0);
        result.setView(view);
        result.show();
    }


    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    /**
     * Shows the shared wheel popup for education levels, built from list (xueliList), with the
     * same 900 px height and dimming as the address popup. Confirm looks up data at XueLiIndex,
     * stores its id in educationId and shows its name. If the education reply has not arrived yet,
     * list is empty and data is still null.
     */
    private void showChooseDialog(ArrayList<String> list) {
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(viewadds);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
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
        huxing_title.setText("学历要求");
        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                XueLiIndex = index;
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
                EducationBackgroundBean.DataBean dataBean = data.get(XueLiIndex);
                educationId = dataBean.getEducationId();
                String educationName = dataBean.getEducationName();

                mEducationBackground.setText(educationName);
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
     * Same popup as showChooseDialog, but for work experience: confirm reads data1 at
     * GongZuoJingYanIndex and sets workExperienceId and the experience label.
     */
    private void showChooseDialogs(ArrayList<String> list) {
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(viewadds);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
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
        huxing_title.setText("工作经验");
        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                GongZuoJingYanIndex = index;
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
                WorkExperienceBean.DataBean dataBean = data1.get(GongZuoJingYanIndex);
                workExperienceId = dataBean.getWorkExperienceId();
                String workExperienceName = dataBean.getWorkExperienceName();
                mExperienceRequirements.setText(workExperienceName);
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
     * Names of the selected welfare tags, index-aligned with benefitsTagId; created in initData.
     */
    private ArrayList<String> tagname;

    /**
     * Shows the welfare tag popup. Selections are already recorded in benefitsTagId and tagname by
     * the FlowLayout listener, so cancel just closes the popup without undoing them. Confirm only
     * updates the label text.
     */
    private void showWelfareDialogs() {
        BenefitsTagIds = new ArrayList<Integer>();
        BenefitsTagNames = new ArrayList<String>();

        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(tagViews);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        popupWindow.setBackgroundDrawable(dw);

        TextView cancle = (TextView) tagViews.findViewById(R.id.cancle);
        TextView true_queding = (TextView) tagViews.findViewById(R.id.true_queding);
        TextView huxing_title = (TextView) tagViews.findViewById(R.id.huxing_title);
        huxing_title.setText("福利");

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });

        true_queding.setOnClickListener(new View.OnClickListener() {
            private StringBuilder stringBuffer;
            private String substring;

            @Override
            public void onClick(View v) {
                stringBuffer = new StringBuilder();
                // Joins the names with commas and drops the trailing one: ["A","B"] builds "A,B,"
                // and then "A,B". With no tags the label shows the hint text instead.
                for (int i = 0; i < tagname.size(); i++) {
                    stringBuffer.append(tagname.get(i)).append(",");
                }
                String str = stringBuffer.toString();
                if (str.length() > 0) {
                    substring = str.substring(0, str.length() - 1);
                } else {
                    substring = "如：五险一金";
                }
                mSocialBenefits.setText(substring);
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
        // The window dims to 0.7 while the popup is open and the dismiss listener sets it back to
        // 1.0.
        popupWindow.showAtLocation(viewadds, Gravity.BOTTOM, 0, 0);
    }
}
