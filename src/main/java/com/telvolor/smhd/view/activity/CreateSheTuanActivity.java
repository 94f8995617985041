/*
 * Collects what is needed to register a new club (a name, a club type, a 12-character area code
 * picked level by level, and an association) and submits it through ActivityPresenter. Requests
 * are built as maps passed through MD5Utils and sent with a flag number, and the replies are
 * handled in callBackSuccess, where that flag picks the branch: 1 fills the type list, 2 to 5 feed
 * the four address levels, 6 opens the success screen, 7 handles a verification result, and 8 and
 * 9 fill the association wheels. The pickers write into shared fields (SheTuanTypeId, AreaCode,
 * SocietyId) and then call isPubBtn, which swaps the next-step image and gates submission.
 * initData has to run initListener, initFenBu and upDateAddress before any click, because the
 * click handlers use the views, popups and listeners those methods set up.
 */
package com.telvolor.smhd.view.activity;

import android.app.ActionBar;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CreateSheTuanBean;
import com.telvolor.smhd.model.CreateSheTuanTypeBean;
import com.telvolor.smhd.model.IsRenZhengBean;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.model.XieHuiBean;
import com.telvolor.smhd.model.XieHuiTypeBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.AddressPickerView;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.DestroyActivityUtil;
import com.telvolor.smhd.tools.LoginLoadingDialog;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.ActWheelViewAdPter;
import com.telvolor.smhd.view.adapter.WheelViewAdPter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 创建社团
 */

public class CreateSheTuanActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.tishi_Btn)
    ImageView tishiBtn;
    @BindView(R.id.XiaYiBu_Btn)
    ImageView XiaYiBuBtn;
    @BindView(R.id.shezhilinear)
    LinearLayout shezhilinear;
    @BindView(R.id.CreateSheTuan_Name)
    EditText CreateSheTuanName;
    @BindView(R.id.CreateSheTuan_Type)
    TextView CreateSheTuanType;
    @BindView(R.id.CreateSheTuan_TypeBtn)
    RelativeLayout CreateSheTuanTypeBtn;
    @BindView(R.id.CreateSheTuan_RegistrationPlace)
    TextView CreateSheTuanRegistrationPlace;
    @BindView(R.id.CreateSheTuan_RegistrationPlaceBtn)
    RelativeLayout CreateSheTuanRegistrationPlaceBtn;
    @BindView(R.id.CreateSheTuan_XieHui)
    TextView CreateSheTuanXieHui;
    @BindView(R.id.CreateSheTuan_XieHuiBtn)
    RelativeLayout CreateSheTuanXieHuiBtn;
    /**
     * Views inside viewadd, the association picker; they are looked up again on every call to the
     * two-list showChooseDialog.
     */
    private TextView cancle1, true_queding1, huxing_title1;
    private WheelView wheelviewXiehuiType, wheelviewXiehui;
    /**
     * popupWindow2 is the club-type picker, built once in initFenBu; popupWindow1 is the
     * association picker, created lazily on its first use.
     */
    private PopupWindow popupWindow2, popupWindow1;
    /**
     * viewadds is the club-type picker content and viewadd is the two-wheel association content;
     * both are inflated once in initData and reused each time a picker opens.
     */
    private View viewadds, viewadd;
    private WheelView wheelview1;
    /**
     * Address popup, shown by showAddress with viewAddress as its content.
     */
    private PopupWindow popupWindow;
    /**
     * Views inside viewadds, bound once in initFenBu.
     */
    private TextView cancle, true_queding, huxing_title;
    /**
     * Zero means no type has been chosen yet, and isPubBtn treats it as incomplete.
     */
    private int SheTuanTypeId = 0;
    /**
     * Each address level overwrites this with the code just tapped, so it ends up holding the
     * deepest level picked; the starting "0" has length 1 and fails the 12-character check in
     * isPubBtn.
     */
    private String AreaCode = "0";  //地区码
    /**
     * Despite the names, CityCode holds the chosen province code, DistrictCode the chosen city
     * code and VillageCode the chosen district code; each is the parent code used to reload the
     * next level down when its tab is tapped again.
     */
    private String CityCode = "";   //市码
    private String DistrictCode = "";   //区码
    private String VillageCode = "";    //村码
    /**
     * Club types from the flag 1 reply; its order matches sheTuanNameList, so a wheel position
     * indexes both.
     */
    private List<CreateSheTuanTypeBean.DataBean> data;
    /**
     * Toggled between 0 and 1 by the checkbox; ispublishSheTuan submits only when it is 1.
     */
    private int isGouXuan = 0;  //是否勾选了协议
    private LoginLoadingDialog loginLoadingDialog;
    private AddressPickerView addresspickact;
    private View viewAddress;
    @BindView(R.id.gouxuan_btn)
    ImageView gouxuanBtn;
    @BindView(R.id.gouxuan_xieyiBtn)
    TextView gouxuanXieyiBtn;
    /**
     * Display names for the club-type wheel, appended in the same order as data.
     */
    private ArrayList<String> sheTuanNameList;
    @BindView(R.id.outXieHui_btn)
    ImageView outXieHuiBtn;
    /**
     * Name lists for the two association wheels, parallel to xiehuiType and xiehui and rebuilt on
     * each flag 8 or flag 9 reply.
     */
    private ArrayList<String> xieHuiTypeList;
    private ArrayList<String> xieHuiNameList;
    /**
     * Zero means no association chosen, which isPubBtn treats as incomplete.
     */
    private int SocietyId = 0;
    /**
     * Category whose associations are fetched first after the categories arrive; only the method
     * parameter of initXieHui is used, so this stays 1.
     */
    private int ActivtyCategoryId = 1;
    /**
     * Wheel position in the club-type picker, reset to 0 each time the picker opens.
     */
    private int Index = 0;
    private int XieHuiTypeIndex = 0;
    /**
     * Wheel position in the association wheel; it indexes the current xiehui list.
     */
    private int XieHuiIndex = 0;
    private List<XieHuiTypeBean.DataBean> xiehuiType;
    private List<XieHuiBean.DataBean> xiehui;
    private int sheTuanId;

    @Override
    protected int getLayout() {
        return R.layout.activity_create_she_tuan;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registers this screen with DestroyActivityUtil under the key "CreateSheTuanActivity".
        DestroyActivityUtil.addDestoryActivityToMap(this, "CreateSheTuanActivity");
        tooleTitleName.setText("创建社团");
        toolePublish.setVisibility(View.GONE);
        // The picker layouts are inflated once here so the popups can reuse the same views and
        // wheels.
        viewadd = View.inflate(this, R.layout.pop_house_intfor, null);
        viewAddress = getLayoutInflater().inflate(R.layout.address_popbuttom2, null);
        addresspickact = viewAddress.findViewById(R.id.addresspickactbut);
        sheTuanNameList = new ArrayList<>();
        viewadds = View.inflate(this, R.layout.pop_house_intfor_one, null);
        HashMap<String, Object> hashMap = new HashMap<>();
        MD5Utils.getObjectMap(hashMap);
        // Fetches the club types at startup (flag 1); until the reply arrives, the type picker has
        // an empty list and its confirm button just closes it.
        mPresenter.getCreateSheTuanType(hashMap, 1);
        xieHuiTypeList = new ArrayList<>();
        xieHuiNameList = new ArrayList<>();
        // Order matters: the name filter, the type popup and the address listeners must exist
        // before the user can tap anything that uses them.
        initListener();
        initFenBu();
        upDateAddress();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @OnClick({R.id.return_btn})
    public void onViewClicked() {
        finish();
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
    public void callBackSuccess(Object o, int tag, int flag) {

        // Appends the names in server order so that sheTuanNameList.get(i) and data.get(i)
        // describe the same type.
        if (tag == 1 && flag == 1) {
            final CreateSheTuanTypeBean sheTuanTypeBean = (CreateSheTuanTypeBean) o;
            data = sheTuanTypeBean.getData();
            for (int i = 0; i < data.size(); i++) {
                sheTuanNameList.add(data.get(i).getSheTuanTypeName());
            }
        }

        // Province list (flag 2) goes to tab 0; tapping a province stores its code in AreaCode and
        // CityCode and requests its cities with flag 3.
        if (tag == 1 && flag == 2) {
            final ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(0);
                addresspickact.initPData(paorincesbean, 0);
                addresspickact.setClickProviceListener(new AddressPickerView.getProviceAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        AreaCode = Code;
                        CityCode = Code;
                        setCityDatas(Code);
                    }
                });
            }
        }

        // City list (flag 3) goes to tab 1; tapping a city stores its code and requests its
        // districts with flag 4.
        if (tag == 1 && flag == 3) {
            final ProvincesBean paorincesbean = (ProvincesBean) o;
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

        // District list (flag 4) goes to tab 2; tapping a district stores its code and requests
        // its villages with flag 5.
        if (tag == 1 && flag == 4) {
            final ProvincesBean paorincesbean = (ProvincesBean) o;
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

        // Village list (flag 5) goes to tab 3; a village tap only updates AreaCode, since it is
        // the last level. The full chain is province to flag 3, city to flag 4, district to flag
        // 5, and then village.
        if (tag == 1 && flag == 5) {
            final ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(3);
                addresspickact.initPData(paorincesbean, 3);
                addresspickact.setClickVillListener(new AddressPickerView.getVillAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        AreaCode = Code;
                    }
                });
            }
        }

        // The submission succeeded: the loading dialog opened by showDialog is closed and the new
        // club id returned by the server is passed on as "SheTuanId".
        if (tag == 1 && flag == 6) {
            loginLoadingDialog.dismiss();
            final CreateSheTuanBean sheTuanBean = (CreateSheTuanBean) o;
            sheTuanId = sheTuanBean.getData();
            Intent intent = new Intent(this, CreateSheTuanSuccessActivity.class);
            intent.putExtra("SheTuanId", sheTuanId);
            startActivity(intent);
        }

        // A verification result of 0 closes the loading dialog and shows the prompt to get
        // verified; any other value goes on to submit the club.
        if (tag == 1 && flag == 7) {
            final IsRenZhengBean isrenzheng = (IsRenZhengBean) o;
            int data = isrenzheng.getData();
            if (data == 0) {
                loginLoadingDialog.dismiss();
                showChoiceServiceLine();
            } else {
                publishSheTuan();
            }
        }

        // Rebuilds the category names, then requests the associations for ActivtyCategoryId; the
        // picker itself opens from the flag 9 reply.
        if (tag == 1 && flag == 8) {
            final XieHuiTypeBean xieHuiTypeBean = (XieHuiTypeBean) o;
            xiehuiType = xieHuiTypeBean.getData();
            xieHuiTypeList.clear();
            for (int i = 0; i < xiehuiType.size(); i++) {
                xieHuiTypeList.add(xiehuiType.get(i).getActivtyCategoryName());
            }
            initXieHui(ActivtyCategoryId);
        }

        // Rebuilds the association names and opens the picker, or refreshes it if it is already
        // showing. This branch also runs each time the category wheel is scrolled.
        if (tag == 1 && flag == 9) {
            final XieHuiBean xieHuiBean = (XieHuiBean) o;
            xiehui = xieHuiBean.getData();
            xieHuiNameList.clear();
            for (int i = 0; i < xiehui.size(); i++) {
                xieHuiNameList.add(xiehui.get(i).getSocietyName());
            }
            showChooseDialog(xieHuiTypeList, xieHuiNameList);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Shows the failure toast only while the loading dialog is up, which in this screen means
        // during submission; failed list requests just return without a message.
        if (loginLoadingDialog != null && loginLoadingDialog.isShowing()) {
            loginLoadingDialog.dismiss();
            ToolUtils.getToast(CreateSheTuanActivity.this, "发布失败");
        }
    }

    /**
     * Requests the province list (flag 2); the reply resets the picker to tab 0.
     */
    private void initAddress() {
        Map<String, Object> map = new HashMap<>();
        MD5Utils.getObjectMap(map);
        mPresenter.setProvinceData(map, 2);
    }

    /**
     * Each level loader sends the chosen parent code as "ParentCode". The flag (3, 4 or 5) decides
     * which tab the reply fills in callBackSuccess.
     */
    public void setCityDatas(String Code) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", Code);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeCData(hashMap, 3);
    }

    public void setDistrictDatas(String Code) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", Code);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeCData(hashMap, 4);
    }

    public void setVillageDatas(String Code) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", Code);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeCData(hashMap, 5);
    }

    /**
     * Sets up the address popup each time it is shown: 900 px tall at the bottom, with the screen
     * dimmed to 0.7 alpha; the dismiss listener puts the alpha back to 1 however the popup closes.
     */
    private void showAddress() {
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
                lp.alpha = 1;
                getWindow().setAttributes(lp);
            }
        });
        addresspickact.setTitle("社团注册地");
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f; //设置屏幕透明度
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(viewAddress, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Wires the address picker's buttons and tabs once at startup, so the cascade in
     * callBackSuccess can rely on these listeners.
     */
    private void upDateAddress() {
        addresspickact.setClickProviceListener(new AddressPickerView.getProviceAddressCode() {
            @Override
            public void AddressCode(String Code) {
                initAddress();
            }
        });
        // The picker's close action resets its selection as well as closing the popup, so the next
        // opening starts fresh.
        addresspickact.setOnClickListener(new AddressPickerView.popupWindowdDismiss() {
            @Override
            public void setOnClick() {
                addresspickact.RestartAddress();
                popupWindow.dismiss();
            }
        });
        addresspickact.setOnAddressPicker(new AddressPickerView.OnAddressPickerListener() {
            @Override
            public void onPickerClick(String Provinc, String City, String District, String Village) {
                // A 12-character AreaCode is the only test for a finished address; any other
                // length, such as the starting "0", shows a toast and keeps the popup open.
                if (AreaCode.length() == 12) {
                    CreateSheTuanRegistrationPlace.setText(Provinc + City + District + Village);
                    isPubBtn();
                    popupWindow.dismiss();
                } else {
                    ToolUtils.getToast(CreateSheTuanActivity.this, "请填写完成的地址信息");
                }
            }
        });
        // Going back to the province tab reloads provinces and clears the lower parent codes, so
        // lower tabs cannot reload lists from an earlier choice.
        addresspickact.setOnClickPro(new AddressPickerView.Provice() {
            @Override
            public void Provice() {
                initAddress();
                CityCode = "";
                DistrictCode = "";
                VillageCode = "";
            }
        });
        // Going back to the city tab reloads the cities under the kept province code and clears
        // the codes below it.
        addresspickact.setOnClickCit(new AddressPickerView.City() {
            @Override
            public void City() {
                if (CityCode != null) {
                    setCityDatas(CityCode);
                    DistrictCode = "";
                    VillageCode = "";
                }
            }
        });
        // Going back to the district tab reloads the districts under the kept city code and clears
        // the village parent code.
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
     * Single handler for the form's buttons; each picker first closes the other popup so that only
     * one is open at a time.
     */
    @OnClick({R.id.return_btn, R.id.CreateSheTuan_RegistrationPlaceBtn, R.id.CreateSheTuan_TypeBtn, R.id.XiaYiBu_Btn, R.id.gouxuan_btn, R.id.gouxuan_xieyiBtn, R.id.CreateSheTuan_XieHuiBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            // Closes the address popup if it is open, then opens the club-type picker over the
            // list loaded at startup.
            case R.id.CreateSheTuan_TypeBtn:   //选择社团类型
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                showChooseDialog();
                break;
            // Closes the type picker, then requests provinces (flag 2) while showAddress opens the
            // popup; the reply fills tab 0 once it arrives.
            case R.id.CreateSheTuan_RegistrationPlaceBtn:   //注册地
                if (popupWindow2 != null && popupWindow2.isShowing()) {
                    popupWindow2.dismiss();
                }
                initAddress();
                if (popupWindow == null) {
                    popupWindow = new PopupWindow();
                }
                if (popupWindow != null && !popupWindow.isShowing()) {
                    popupWindow = new PopupWindow();
                    showAddress();
                }
                break;
            // Starts the association chain: categories (flag 8), then associations for the first
            // category (flag 9), then the picker opens.
            case R.id.CreateSheTuan_XieHuiBtn:  //社团所属协会
                initXieHuiType();
                break;
            case R.id.XiaYiBu_Btn:  //下一步
                ispublishSheTuan();
                break;
            // Only swaps the checkbox image and flag; the agreement is checked separately in
            // ispublishSheTuan, not in isPubBtn.
            case R.id.gouxuan_btn:  //是否勾选协议
                if (isGouXuan == 0) {
                    gouxuanBtn.setImageResource(R.drawable.gu);
                    isGouXuan = 1;
                } else {
                    gouxuanBtn.setImageResource(R.drawable.guxule);
                    isGouXuan = 0;
                }
                break;
            // Opens the agreement page with "isSheTuan" set to 1.
            case R.id.gouxuan_xieyiBtn: //查看协议
                Intent intent = new Intent(this, ProtocolDetailsActivity.class);
                intent.putExtra("isSheTuan", 1);
                startActivity(intent);
                break;
        }
    }

    private void initXieHuiType() {
        HashMap<String, Object> hashMap = new HashMap<>();
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getXieHuiType(hashMap, 8);
    }

    /**
     * The parameter hides the field of the same name; the value sent is whatever the caller
     * passes, either the starting 1 or the category under the wheel.
     */
    private void initXieHui(int ActivtyCategoryId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ActivtyCategoryId", ActivtyCategoryId);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getXieHui(hashMap, 9);
    }

    /**
     * Reads the name at submit time; the other values come from the picker fields. UserId is read
     * from SPUtils under "UserID". Unlike the list requests, this map goes through
     * MD5Utils.postObjectMap, and the flag 6 reply opens the success screen.
     */
    private void publishSheTuan() {
        String SheTuanName = CreateSheTuanName.getText().toString();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("SheTuanName", SheTuanName);
        hashMap.put("SheTuanTypeId", SheTuanTypeId);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("AreaCode", AreaCode);
        hashMap.put("SocietyId", SocietyId);
        MD5Utils.postObjectMap(hashMap);
        mPresenter.getAddSheTuan(hashMap, 6);
    }

    /**
     * Creates a new loading dialog on each submit and keeps it in the field, so the flag 6 and
     * flag 7 branches and callBackError can dismiss it. The window is wrap-content and sits at the
     * top of the screen.
     */
    private void showDialog() {
        loginLoadingDialog = new LoginLoadingDialog(this, R.layout.view_tips_loading2, "上传中。。。");
        loginLoadingDialog.setCancelable(false); // 设置是否可以通过点击Back键取消
        loginLoadingDialog.setCanceledOnTouchOutside(true);// 设置在点击Dialog外是否取消Dialog进度条
        Window window = loginLoadingDialog.getWindow();
        if (loginLoadingDialog != null && window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            if (attr != null) {
                attr.height = ActionBar.LayoutParams.WRAP_CONTENT;
                attr.width = ActionBar.LayoutParams.WRAP_CONTENT;
                attr.gravity = Gravity.TOP;
            }
        }
        loginLoadingDialog.show();
    }

    /**
     * Checks run in a fixed order: complete fields first, then the agreement, and only then the
     * dialog and the request, so an incomplete form never sends anything.
     */
    private void ispublishSheTuan() {
        if (isPubBtn()) { //判断传出的参数是否已填写完成
            if (isGouXuan == 1) {
                showDialog();
                publishSheTuan();
            } else {
                ToolUtils.getToast(this, "请勾选新建社团协议");
            }
        } else {
            ToolUtils.getToast(this, "请填写完成的社团的信息");
        }
    }

    /**
     * Limits the club name to letters, digits, underscore and hyphen. Character.isLetterOrDigit
     * also accepts letters outside ASCII, such as Chinese characters.
     */
    private void initListener() {
        CreateSheTuanName.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // Any one bad character rejects the whole insertion; for example, pasting "ab c"
                // adds nothing because of the space. Returning "" drops the insertion and
                // returning null keeps it.
                for (int i = start; i < end; i++) {
                    if (
                            !Character.isLetterOrDigit(source.charAt(i))
                                    &&
                                    !Character.toString(source.charAt(i)).
                                            equals("_")
                                    &&
                                    !Character.toString(source.charAt(i)).
                                            equals("-")) {
                        return "";
                    }
                }
                // The length is measured as it would be after this insertion, so at most 14
                // characters are accepted. isPubBtn still sees the old text.
                if (dest.length() - (dend - dstart) + (end - start) <= 14) {
                    isPubBtn();
                    return null;
                }
                ToolUtils.getToast(CreateSheTuanActivity.this, "社团名称最多14个字");
                return "";
            }
        }});
    }

    /**
     * Builds the club-type popup once. It is neither focusable nor outside-touchable, so taps
     * outside it do not close it; cancel, confirm or the registration-place button close it.
     */
    private void initFenBu() {
        popupWindow2 = new PopupWindow();
        popupWindow2.setContentView(viewadds);
        popupWindow2.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow2.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow2.setHeight(900);
        popupWindow2.setFocusable(false);
        popupWindow2.setOutsideTouchable(false);
        popupWindow2.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置遮罩透明值
        popupWindow2.setBackgroundDrawable(dw);
        cancle = (TextView) viewadds.findViewById(R.id.cancle);
        true_queding = (TextView) viewadds.findViewById(R.id.true_queding);
        huxing_title = (TextView) viewadds.findViewById(R.id.huxing_title);
        wheelview1 = viewadds.findViewById(R.id.wheelview1);
        huxing_title.setText("社团类型");
    }

    /**
     * Index is reset because the wheel's listener fires only on a scroll; confirming without
     * scrolling picks the first type.
     */
    private void showChooseDialog() {
        Index = 0;
        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                Index = index;
            }
        });
        wheelview1.setCyclic(false);
        // A new adapter over sheTuanNameList is set on each opening, so names that arrived after
        // the last opening appear.
        final ActWheelViewAdPter wheelViewAdPter1 = new ActWheelViewAdPter(sheTuanNameList);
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
                // data comes from the flag 1 response sent at startup. Until it has arrived with
                // at least one type there is nothing to pick.
                if (data == null || data.isEmpty()) {
                    popupWindow2.dismiss();
                    return;
                }
                // Index is a position in sheTuanNameList, which was filled in the same order as
                // data, so it picks the matching type id.
                CreateSheTuanTypeBean.DataBean dataBean = data.get(Index);
                SheTuanTypeId = dataBean.getSheTuanTypeId();
                CreateSheTuanType.setText(dataBean.getSheTuanTypeName());
                isPubBtn();
                popupWindow2.dismiss();
            }
        });
        // Restores full screen alpha when the picker closes, undoing the 0.7 dimming set just
        // below.
        popupWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1;
                getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f; //设置屏幕透明度
        getWindow().setAttributes(lp);
        popupWindow2.showAtLocation(viewadds, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Stops at the first missing field, with the name checked first, then type, then a
     * 12-character AreaCode, then association, and shows the grey button image; the active image
     * is set only when all four pass. The agreement checkbox is not part of this check.
     */
    private boolean isPubBtn() {
        String SheTuanName = CreateSheTuanName.getText().toString();
        if (TextUtils.isEmpty(SheTuanName)) {
            XiaYiBuBtn.setImageResource(R.drawable.create_wei_btn);
            return false;
        }
        if (SheTuanTypeId == 0) {
            XiaYiBuBtn.setImageResource(R.drawable.create_wei_btn);
            return false;
        }
        if (AreaCode.length() != 12) {
            XiaYiBuBtn.setImageResource(R.drawable.create_wei_btn);
            return false;
        }
        if (SocietyId == 0) {
            XiaYiBuBtn.setImageResource(R.drawable.create_wei_btn);
            return false;
        }
        XiaYiBuBtn.setImageResource(R.drawable.create_you_btn);
        return true;
    }

    /**
     * Centered 700 x 420 prompt shown when the verification check returns 0; one button opens
     * AuthorityActivity and the other just closes. Both use CustomClickListenerUtils with an empty
     * onFastClick, so only onSingleClick does anything.
     */
    private void showChoiceServiceLine() {
        try {
            View contentview = LayoutInflater.from(CreateSheTuanActivity.this).inflate(R.layout.shetuanrz_view, null);
            final PopupWindow pwindow = new PopupWindow();
            pwindow.setContentView(contentview);
            TextView rezheng_Btn = (TextView) contentview.findViewById(R.id.rezheng_Btn);
            TextView quxiao_Btn = (TextView) contentview.findViewById(R.id.quxiao_Btn);
            rezheng_Btn.setOnClickListener(new CustomClickListenerUtils() {
                @Override
                protected void onSingleClick() {
                    startActivity(new Intent(CreateSheTuanActivity.this, AuthorityActivity.class));
                    pwindow.dismiss();
                }

                @Override
                protected void onFastClick() {

                }
            });
            quxiao_Btn.setOnClickListener(new CustomClickListenerUtils() {
                @Override
                protected void onSingleClick() {
                    pwindow.dismiss();
                }

                @Override
                protected void onFastClick() {

                }
            });
            pwindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            pwindow.setWidth(700);
            pwindow.setHeight(420);
            pwindow.setFocusable(true);
            pwindow.setOutsideTouchable(true);
            pwindow.setBackgroundDrawable(new BitmapDrawable());
            pwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1;
                    getWindow().setAttributes(lp);
                }
            });
            // Dims the screen while the prompt is up; the dismiss listener above puts the alpha
            // back to 1.
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.7f; //设置屏幕透明度
            getWindow().setAttributes(lp);
            pwindow.showAtLocation(contentview, Gravity.CENTER, 0, 0);
        } catch (Exception e) {

        }
    }

    /**
     * Called from each flag 9 reply: the first call shows the popup, and later calls, made when
     * the category wheel scrolls, rebuild both wheels in place. list1 holds category names and
     * list2 the association names for the current category.
     */
    private void showChooseDialog(ArrayList<String> list1, ArrayList<String> list2) {
        if (popupWindow1 == null) {
            popupWindow1 = new PopupWindow();
        }
        popupWindow1.setContentView(viewadd);
        popupWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow1.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow1.setHeight(900);
        popupWindow1.setFocusable(true);
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置遮罩透明值
        popupWindow1.setBackgroundDrawable(dw);
        cancle1 = (TextView) viewadd.findViewById(R.id.cancle);
        true_queding1 = (TextView) viewadd.findViewById(R.id.true_queding);
        huxing_title1 = (TextView) viewadd.findViewById(R.id.huxing_title);
        wheelviewXiehuiType = (WheelView) viewadd.findViewById(R.id.wheelview1);
        wheelviewXiehui = (WheelView) viewadd.findViewById(R.id.wheelview2);
        huxing_title1.setText("选择协会");
        // Reset because the association list has just been replaced; a stale index could point
        // past the end of the new xiehui.
        XieHuiIndex = 0;
        // Scrolling to another category fetches its associations (flag 9), whose reply calls back
        // into this method to refill the second wheel.
        wheelviewXiehuiType.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                XieHuiTypeIndex = index;
                XieHuiTypeBean.DataBean dataBean = xiehuiType.get(index);
                initXieHui(dataBean.getActivtyCategoryId());
            }
        });
        wheelviewXiehui.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                XieHuiIndex = index;
            }
        });
        wheelviewXiehuiType.setCyclic(false);
        wheelviewXiehui.setCyclic(false);
        final WheelViewAdPter wheelViewAdPter1 = new WheelViewAdPter();
        final WheelViewAdPter wheelViewAdPter2 = new WheelViewAdPter();
        if (wheelViewAdPter1.getData().size() == 0) {
            wheelViewAdPter1.setDatas(list1);
            wheelviewXiehuiType.setAdapter(wheelViewAdPter1);
        }
        // The association wheel gets a fresh adapter on every call, so it always shows the latest
        // flag 9 list.
        wheelViewAdPter2.setDatas(list2);
        wheelviewXiehui.setAdapter(wheelViewAdPter2);
        cancle1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow1.dismiss();
            }
        });
        true_queding1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A category with no associations leaves nothing to pick.
                if (xiehui.isEmpty()) {
                    popupWindow1.dismiss();
                    return;
                }
                // XieHuiIndex is a position in the current xiehui, the list shown in the second
                // wheel, so the id and the name match what is on screen.
                XieHuiBean.DataBean dataBean = xiehui.get(XieHuiIndex);
                SocietyId = dataBean.getSocietyId();
                CreateSheTuanXieHui.setText(dataBean.getSocietyName());
                popupWindow1.dismiss();
            }
        });
        // Restores full screen alpha however the association picker closes.
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1;
                getWindow().setAttributes(lp);
            }
        });
        // Dims and shows only when not already visible, so a refresh caused by scrolling the
        // category wheel does not dim the screen a second time.
        if (!popupWindow1.isShowing()) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.7f; //设置屏幕透明度
            getWindow().setAttributes(lp);
            popupWindow1.showAtLocation(viewadd, Gravity.BOTTOM, 0, 0);
        }
    }
}
