/*
 * Edits an existing job posting: it loads the posting named by the RecruitmentId intent extra,
 * fills the form, lets the user change education, experience, benefits and work area through
 * bottom popups, and submits the edited fields. Every server request goes through
 * EditMyJobPostingPresenter with a numeric flag, and every reply arrives in callBackSuccess, which
 * branches on tag 1 plus that flag (1 education, 2 experience, 3 benefits, 4 update done, 5 to 8
 * the four address levels, 9 posting details). In the address picker, the province, city and
 * district listeners store the picked code in UpDateCodes1 and request the next level, while the
 * village listener only stores it. Benefits live in two parallel lists, ids and names, shared by
 * the flow layout listener, the details reply and the benefits popup. publishHiring reads the form
 * plus these fields and sends them with flag 4, and the success reply closes the screen.
 */
package com.telvolor.smhd.view.activity;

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
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.model.RecruitmentDetailsBean;
import com.telvolor.smhd.model.WelfareBaen;
import com.telvolor.smhd.model.WorkExperienceBean;
import com.telvolor.smhd.presenter.EditMyJobPostingPresenter;
import com.telvolor.smhd.tools.AddressPickerViewNew;
import com.telvolor.smhd.tools.FlowLayout;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.WheelViewAdPter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IMvpView<Object>, so callBackSuccess receives each reply as a plain Object that each
 * branch casts to its own bean type.
 */
public class RecruitmentUpDateActivity extends BaseActivity<EditMyJobPostingPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.publish_Hiring)
    TextView publish_Hiring;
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
    @BindView(R.id.social_benefits)
    TextView mSocialBenefits;
    @BindView(R.id.social_benefits_btn)
    RelativeLayout mSocialBenefitsBtn;
    @BindView(R.id.select_address)
    TextView mSelectAddress;
    @BindView(R.id.select_btn)
    RelativeLayout select_btn;
    @BindView(R.id.detailed_address)
    EditText detailed_address;
    @BindView(R.id.select_address_btn)
    RelativeLayout mSelectAddressBtn;
    @BindView(R.id.publish_tooles_edtext)
    EditText mPublishToolesEdtext;
    @Override
    protected int getLayout() {
        return R.layout.activity_recruitment_up_date;
    }

    /**
     * Address picker inside viewAddress. upDateAddress registers its callbacks once, and the flag
     * 5 to 8 branches call some of the same setters again.
     */
    private AddressPickerViewNew addresspickact;
    /**
     * Parent codes last used for the city, district and village requests. An empty string means
     * that level was never requested, and the matching tab callback in upDateAddress then skips
     * the reload.
     */
    private String CityCode="";
    private String DistrictCode="";
    private String VillageCode="";
    /**
     * Only showAddress assigns this popup, and the picker's close and area callbacks dismiss it,
     * so those callbacks depend on showAddress having run first.
     */
    private PopupWindow popupWindow;
    private View viewAddress;
    /**
     * Benefit tag layout inside tagViews, filled by the flag 3 reply.
     */
    private FlowLayout tag_UpDatas;

    //学历要求
    private ArrayList<String> xueliList;
    //工作经验
    private ArrayList<String> gongZuoJingYanList1;
    //福利
    private ArrayList<String> benefitsTagId;
    /**
     * Education entries from the flag 1 reply, null until then. The education picker reads them by
     * wheel index.
     */
    private List<EducationBackgroundBean.DataBean> data;
    /**
     * Experience entries from the flag 2 reply, null until then. The experience picker reads them
     * by wheel index.
     */
    private List<WorkExperienceBean.DataBean> data1;
    private List<WelfareBaen.DataBean> data2;
    /**
     * Benefit tags from the flag 3 reply, handed to the flow layout.
     */
    private List<WelfareBaen.DataBean> data21;


    /**
     * Wheel positions from the last scroll in each picker. They are kept across openings of the
     * popup.
     */
    private int XueLiIndex;
    private int GongZuoJingYanIndex;
    private int FuLiIndex;
    private ArrayList<String> BenefitsTagNames;
    private ArrayList<Integer> BenefitsTagIds;
    private String tagIdString;
    private String AddressName;
    private int educationId;
    private int workExperienceId;
    /**
     * Most specific area code picked so far. It is seeded from the loaded posting by flag 9 and
     * sent as WorkAddressCode. Each address level overwrites it, so picking a province and then a
     * city leaves the city code.
     */
    private String UpDateCodes1="";

    /**
     * One wheel-picker layout shared by the education and experience popups. Each popup binds the
     * title and listeners again before showing it.
     */
    View viewadds;
    private View  tagViews;
    private PopupWindow popupWindows;
    private ArrayList<String> tagname;
    private ArrayList<String> benefitsTagpublish;
    /**
     * Posting being edited, taken from the intent extra; 0 when the extra is missing.
     */
    private int RecruitmentId;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The popup layouts are inflated and the lists created before any request is sent. The
        // reply branches append to those lists, and upDateAddress and isClick register listeners
        // on views found here.
        viewadds = View.inflate(this, R.layout.pop_house_intfor_one, null);
        tagViews = View.inflate(this, R.layout.pop_house_intfor_tag, null);
        tag_UpDatas = tagViews.findViewById(R.id.searchTagdelete);
        viewAddress = this.getLayoutInflater().inflate(R.layout.address_popbuttom, null);
        addresspickact=viewAddress.findViewById(R.id.addresspickactbut);
        mToolePublish.setVisibility(View.GONE);
        RecruitmentId = getIntent().getIntExtra("RecruitmentId", 0);
        xueliList = new ArrayList<>();
        gongZuoJingYanList1 = new ArrayList<>();
        benefitsTagId = new ArrayList<>();
        benefitsTagpublish = new ArrayList<>();
        tagname = new ArrayList<>();
        // Fires the flag 1, 2 and 3 lookups, whose replies fill the two wheel lists and the tag
        // layout.
        initEducationBackground();
        initWorkExperience();
        initWelfare();
        mToolePublish.setVisibility(View.GONE);
        mTooleTitleName.setText("编辑招聘信息");
        getResources();
        // Loads provinces (flag 5), registers the picker callbacks, then requests the posting
        // itself (flag 9).
        initAddress();
        upDateAddress();
        initDatasDetails();
        isClick();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics session tracking, paired with the onPause call below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    /**
     * Keeps benefitsTagId and tagname in step as tags are toggled. Removal finds the id's index
     * and removes that same index from both lists, so both lists must always hold the same tag at
     * the same index.
     */
    private void isClick() {
        tag_UpDatas.setOnRecordsBeanListener(new FlowLayout.getRecordsBean() {
            @Override
            public void recordsBean(WelfareBaen.DataBean recordsBean, boolean isflag) {
                if (!isflag) {//点击时发现不是选中状态就从列表中移除该元素
                    for (int i = 0; i < benefitsTagId.size(); i++) {
                        // Ids are stored as strings, so the tag's numeric id is converted before
                        // comparing; for example, id 7 matches the entry "7".
                        if (String.valueOf(recordsBean.getBenefitsTagId()).equals(benefitsTagId.get(i))) {
                            benefitsTagId.remove(i);
                            tagname.remove(i);
                            break;
                        }
                    }
                } else if (!benefitsTagId.contains(recordsBean.getBenefitsTagId() + "")) {//选中就添加进去
                    // A tag loaded with the posting is already in the lists, so it is not added twice.
                    benefitsTagId.add(recordsBean.getBenefitsTagId() + "");
                    tagname.add(recordsBean.getBenefitsTagName());
                }
            }
        });
    }
    /**
     * Sends the posting id and the user id stored under "UserID" through MD5Utils.getObjectMap.
     * The flag 9 branch fills the form from the reply.
     */
    private void initDatasDetails() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("RecruitmentId", RecruitmentId);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        Log.e("initDatasDetails",objectMap.toString());
        mPresenter.getRecruitmentDetailsData(objectMap, 9);
    }
    /**
     * Requests the top-level province list with an empty parameter map. The reply arrives as flag
     * 5 and resets the picker to its first page.
     */
    private void initAddress() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.setProvinceData(map, 5);
    }

    /**
     * The education, experience and welfare lookups each send an empty map through
     * MD5Utils.getObjectMap and differ only in presenter method and flag.
     */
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

    //获取城市
    public void setCityDatas(String Code) {
        // Stores the picked province code as CityCode and asks for its children with flag 6.
        // Tapping the city tab later reuses CityCode to reload the same list.
        CityCode = Code;
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode",CityCode);
        Map<String, Object> objectMap1 = MD5Utils.getObjectMap(map);
        mPresenter.getAreaByCodeData(map,6);
    }
    public void setDistrictDatas(String Code) {
        // Same pattern one level down: the city code becomes DistrictCode and the request uses
        // flag 7.
        DistrictCode = Code;
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode",DistrictCode);
        Map<String, Object> objectMap2 = MD5Utils.getObjectMap(map);
        mPresenter.getAreaByCodeData(map,7);
    }
    public void setVillageDatas(String Code) {
        // Lowest level: the district code becomes VillageCode and the request uses flag 8.
        VillageCode = Code;
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode",VillageCode);
        Map<String, Object> objectMap3 = MD5Utils.getObjectMap(map);
        mPresenter.getAreaByCodeData(map,8);
    }
    private void showAddress() {
        // Creates a new popup on each call but reuses viewAddress, whose callbacks stay registered
        // from upDateAddress.
        popupWindow = new PopupWindow();
        popupWindow.setContentView(viewAddress);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        // Semi-transparent black background behind the popup content.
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
        // Dims the activity window to 70% opacity while the popup is open. The dismiss listener
        // above sets it back to full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(viewAddress, Gravity.BOTTOM, 0, 0);
    }
    @Override
    protected void createPresenter() {
        mPresenter = new EditMyJobPostingPresenter();
    }
    @OnClick({R.id.return_btn, R.id.select_btn, R.id.publish_Hiring, R.id.social_benefits_btn, R.id.education_background_btn, R.id.Experience_requirements_btn})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.select_btn:
                showAddress();
                break;
            case R.id.Experience_requirements_btn:
                showChooseDialogs(gongZuoJingYanList1);
                break;
            case R.id.education_background_btn:
                showChooseDialog(xueliList);
                break;
            case R.id.publish_Hiring:
                publishHiring();
                break;
            case R.id.social_benefits_btn://福利
                showWelfareDialogss();
                break;
        }
    }
    /**
     * Validates in a fixed order and toasts only the first failure: title, lowest salary, highest
     * salary, salary order, description, then detailed address. Education, experience, area code
     * and benefits are not checked. They are sent as whatever the details reply or the pickers
     * left in the fields.
     */
    private void publishHiring() {
        String TitleRecruiting = mTitleRecruitingPosition.getText().toString().trim();
        String MonthSalary1 = mMonthSalaryLeft.getText().toString().trim();
        String MonthSalary2 = mMonthSalaryRight.getText().toString().trim();
        String PublishToolesEdtex = mPublishToolesEdtext.getText().toString().trim();
        String detailed_addres = detailed_address.getText().toString().trim();
        // Serialises the selected ids as a JSON array of strings: ids "3" and "7" become
        // ["3","7"], and no selection gives [].
        tagIdString = new Gson().toJson(benefitsTagId);
        if (!TextUtils.isEmpty(TitleRecruiting)) {
            if (!TextUtils.isEmpty(MonthSalary1)) {
                if (!TextUtils.isEmpty(MonthSalary2)) {
                    // The lowest salary must be strictly below the highest. For example, 3000 and
                    // 5000 pass, while 5000 and 5000 fall through to the toast below.
                    if (Integer.valueOf(MonthSalary1) < Integer.valueOf(MonthSalary2)) {
                            if (!TextUtils.isEmpty(PublishToolesEdtex)) {
                                if (!TextUtils.isEmpty(detailed_addres)) {
                                    HashMap<String, Object> hashMap = new HashMap<>();
                                    hashMap.put("RecruitmentTitle", TitleRecruiting);//招聘职位名称
                                    hashMap.put("FromSalary", MonthSalary1);//月薪最小值
                                    hashMap.put("EndSalary", MonthSalary2);//月薪最大值
                                    hashMap.put("EducationId", educationId);//学历要求
                                    hashMap.put("WorkExperienceId", workExperienceId);//工作经验
                                    hashMap.put("WorkAddressCode", UpDateCodes1);//工作地点定位
                                    hashMap.put("WorkAddress", detailed_addres);//工作地址
                                    hashMap.put("JobPostings", PublishToolesEdtex);//职位描述
                                    hashMap.put("BenefitsTags", tagIdString);//福利
                                    hashMap.put("RecruitmentId", RecruitmentId);
                                    // Unlike the lookups, the update goes through
                                    // MD5Utils.postObjectMap. Its reply arrives as flag 4.
                                    Map<String, Object> objectMap = MD5Utils.postObjectMap(hashMap);
                                    Log.e("objectMapsss",objectMap.toString());
                                    mPresenter.getupDataRecruitment(objectMap, 4);
                                } else {
                                    ToolUtils.getToast(this, "请填写工作地点的详细地址");
                                }
                            } else {
                                ToolUtils.getToast(this, "请填写求职要求");
                            }
                    } else {
                        ToolUtils.getToast(this, "最低薪资不能高于最高薪资");
                    }
                } else {
                    ToolUtils.getToast(this, "请填写最高薪资");
                }
            } else {
                ToolUtils.getToast(this, "请填写最低薪资");
            }
        } else {
            ToolUtils.getToast(this, "请填写招聘职位名称");
        }
    }
    private void upDateAddress() {
        // This first province listener only reloads provinces. The flag 5 branch later calls the
        // same setter with a listener that stores the code and loads cities.
        addresspickact.setClickProviceListener(new AddressPickerViewNew.getProviceAddressCode() {
            @Override
            public void AddressCode(String Code) {
                initAddress();
            }
        });
        addresspickact.setOnClickListener(new AddressPickerViewNew.popupWindowdDismiss() {
            @Override
            public void setOnClick() {
                    // Dismisses the field popup, which showAddress must have assigned.
                    popupWindow.dismiss();
            }
        });
        //关闭
        addresspickact.setOnClickGetAreaCode(new AddressPickerViewNew.AreaCodeData() {
            @Override
            public void getAreaCode(String AreaProvice, String AreaCity, String AreaDistrict, String AreaVillage) {
                    popupWindow.dismiss();
            }
        });
        //省
        addresspickact.setOnClickPro(new AddressPickerViewNew.Provice() {
            @Override
            public void Provice() {
                initAddress();
            }
        });
        //市
        addresspickact.setOnClickCit(new AddressPickerViewNew.City() {
            @Override
            public void City() {
                // Nothing is requested until a province has been picked, because CityCode stays
                // empty until then.
                if(!CityCode.equals("")){
                    setCityDatas(CityCode);
                }
            }
        });
        //区
        addresspickact.setOnClickDis(new AddressPickerViewNew.District() {
            @Override
            public void District() {
                if(!DistrictCode.equals("")){
                    setDistrictDatas(DistrictCode);
                }
            }
        });
        //村
        addresspickact.setOnClickvVill(new AddressPickerViewNew.Village() {
            @Override
            public void Village() {
                if(!VillageCode.equals("")){
                    setVillageDatas(VillageCode);
                }
            }
        });
        addresspickact.setOnAddressPickerSure(new AddressPickerViewNew.OnAddressPickerSureListener() {
            @Override
            public void onSureClick( String AllText) {
                    // An empty result leaves the previous label and AddressName unchanged.
                    if(!AllText.equals("")){
                        AddressName = AllText;
                        mSelectAddress.setText(AllText);
                    }
            }
        });
    }
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Names are appended in reply order, so wheel index i in the education picker matches
        // data.get(i).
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
        // The welfare tags go straight to the flow layout, which reports each toggle through the
        // listener set in isClick.
        if (tag == 1 && flag == 3) {
            WelfareBaen welfareBaen = (WelfareBaen) o;
            data21 = welfareBaen.getData();
            tag_UpDatas.initLayout(data21, tag_UpDatas);
        }
        // Update accepted: show the custom toast and close the editor.
        if(tag==1&&flag==4){
            viewToast();
            finish();
        }
        // Province level: show page 0 and make a province pick store its code and request cities
        // with flag 6.
        if(tag==1&&flag==5){
            ProvincesBean paorincesbean= (ProvincesBean) o;
            if(paorincesbean!=null) {
                addresspickact.UpPageTab(0);
                addresspickact.initPData(paorincesbean,0);
                addresspickact.setClickProviceListener(new AddressPickerViewNew.getProviceAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        UpDateCodes1 = Code;
                        setCityDatas(Code);
                    }
                });
            }
        }
        // City level on page 1; a pick requests districts with flag 7.
        if(tag==1&&flag==6){
            ProvincesBean paorincesbean= (ProvincesBean) o;
            if(paorincesbean!=null) {
                addresspickact.UpPageTab(1);
                addresspickact.initPData(paorincesbean,1);
                addresspickact.setClickCityListener(new AddressPickerViewNew.getCityAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        UpDateCodes1=Code;
                        setDistrictDatas(Code);
                    }
                });
            }
        }
        // District level on page 2; a pick requests villages with flag 8.
        if(tag==1&&flag==7){
            ProvincesBean paorincesbean= (ProvincesBean) o;
            if(paorincesbean!=null) {
                addresspickact.UpPageTab(2);
                addresspickact.initPData(paorincesbean,2);
                addresspickact.setClickDistrictListener(new AddressPickerViewNew.getDistrictAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        UpDateCodes1=Code;
                        setVillageDatas(Code);
                    }
                });
            }
        }
        // Last level on page 3: a village pick only stores its code, with no further request.
        if(tag==1&&flag==8){
            ProvincesBean paorincesbean= (ProvincesBean) o;
            if(paorincesbean!=null) {
                addresspickact.UpPageTab(3);
                addresspickact.initPData(paorincesbean,3);
                addresspickact.setClickVillListener(new AddressPickerViewNew.getVillAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        UpDateCodes1=Code;
                    }
                });
            }
        }
        if(tag==1&&flag ==9){
            RecruitmentDetailsBean recruitmentDetailsBean = (RecruitmentDetailsBean) o;
            // This local data shadows the education list field, which stays as the flag 1 reply
            // left it.
            RecruitmentDetailsBean.DataBean data = recruitmentDetailsBean.getData();
            Log.e("RecruitmentDetailsBeans",data.toString());
            mTitleRecruitingPosition.setText(data.getRecruitmentTitle());//职位名称
            mMonthSalaryLeft.setText(data.getFromSalary());//月薪左边
            mMonthSalaryRight.setText(data.getEndSalary());//月薪右边
            mEducationBackground.setText(data.getEducationName());//学历要求
            mExperienceRequirements.setText(data.getWorkExperienceName());//工作经验
            mSelectAddress.setText(data.getWorkAddressCodeName());//工作地点
            detailed_address.setText(data.getWorkAddress());//工作地点的详细地址
            mPublishToolesEdtext.setText(data.getJobPostings());//职位描述
            List<RecruitmentDetailsBean.DataBean.BenefitsTagsBean> benefitsTags = data.getBenefitsTags();
            // An empty tag list skips this block and leaves the benefits label unchanged.
            if (benefitsTags.size()>0){
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < benefitsTags.size(); i++) {
                    stringBuilder.append(benefitsTags.get(i).getBenefitsTagName()).append(",");
                    // The loaded tag ids go into benefitsTagpublish and the selected lists, while
                    // the names are joined for display.
                    benefitsTagpublish.add(String.valueOf(benefitsTags.get(i).getBenefitsTagId()));
                    benefitsTagId.add(String.valueOf(benefitsTags.get(i).getBenefitsTagId()));
                    tagname.add(benefitsTags.get(i).getBenefitsTagName());
                }
                // Drops the trailing comma: names A and B build "A,B," and become "A,B". The size
                // check above keeps this from running on an empty string.
                String substring = stringBuilder.toString().substring(0, stringBuilder.toString().length()-1);
                mSocialBenefits.setText(substring);//福利
            }
            // Seeds the ids and area code, so a form submitted without touching the pickers
            // resends the posting's existing values.
            educationId = data.getEducationId();
            workExperienceId = data.getWorkExperienceId();
            UpDateCodes1= data.getWorkAddressCode();
            AddressName = data.getWorkAddress();
        }
    }
    //成功提示
    public void viewToast(){
        // Shows the toast_layout view centred on screen instead of a plain text toast.
        Toast result  = new Toast(this);
        LayoutInflater inflaterss = (LayoutInflater)getSystemService(LAYOUT_INFLATER_SERVICE);
        View view = inflaterss.inflate(R.layout.toast_layout,null);
        result.setGravity(Gravity.CENTER,0,0);
        result.setView(view);
        result.show();
    }
    /**
     * Failures are not handled. A failed lookup leaves its list or field as it was, and a failed
     * update leaves the screen open with no message.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667f;
    }
    /**
     * Education picker. Because viewadds is shared with showChooseDialogs, the title, wheel
     * listener, adapter and both buttons are all set again here so they point at the education
     * list, XueLiIndex and data.
     */
    private void showChooseDialog(ArrayList<String> list) {
        // This local popup shadows the popupWindow field; the cancel and confirm listeners dismiss
        // this one.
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
                // XueLiIndex only changes when the wheel is scrolled, so confirming without
                // scrolling takes the field's current value: the first entry (0) on first open, or
                // the last scrolled position later. Confirming does nothing until data is loaded
                // by the flag 1 response.
                if (data == null) {
                    return;
                }
                // The wheel shows xueliList, which holds one name per data entry, so the index
                // stays within data.size().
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
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(viewadds, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Experience picker: the same shared layout and steps as showChooseDialog, using the
     * experience list, GongZuoJingYanIndex, data1 and workExperienceId.
     */
    private void showChooseDialogs(ArrayList<String> list) {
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
                // Same rule as the education picker: GongZuoJingYanIndex keeps its last value,
                // starting at 0, and confirming does nothing until data1 holds the flag 2 response.
                if (data1 == null) {
                    return;
                }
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
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(viewadds, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Tags are selected live in the flow layout through isClick. Cancel therefore keeps any
     * toggles already made and only closes the popup, while confirm refreshes the label.
     */
    private void showWelfareDialogss() {
        BenefitsTagIds = new ArrayList<>();
        BenefitsTagNames = new ArrayList<>();
        PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(tagViews);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        TextView cancle = tagViews.findViewById(R.id.cancle);
        TextView true_queding = tagViews.findViewById(R.id.true_queding);
        TextView huxing_title = tagViews.findViewById(R.id.huxing_title);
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
                // Joins the current names: ["A","B"] gives "A,B". With nothing selected, the label
                // shows the hint text instead.
                for (int i = 0; i < tagname.size(); i++) {
                    stringBuffer.append(tagname.get(i)).append(",");
                }
                String s = stringBuffer.toString();
                if (s.length() > 0) {
                    substring = s.substring(0, s.length() - 1);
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
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // Dims the window while the benefits popup is open; the dismiss listener above restores
        // full opacity.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(viewadds, Gravity.BOTTOM, 0, 0);
    }
}
