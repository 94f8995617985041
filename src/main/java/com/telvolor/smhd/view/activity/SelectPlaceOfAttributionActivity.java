/*
 * Lets a user pick a four-level home region (province, city, district, township) and submits it
 * for the user id passed in the intent. Each level's list is requested through the presenter with
 * a flag from 1 to 4. callBackSuccess receives the result under the same flag, hands it to the
 * picker at level index 0 to 3, and registers a click listener that requests the next level with
 * the clicked code as ParentCode. The string fields keep the parent code of each lower level so
 * that a tab click can reload that list. Once the picker reports all four codes, flag 5 submits
 * them; its success returns result 1000 and closes the screen.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.AddressPickerXieHui;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

/**
 * 选择归属地
 * */
public class SelectPlaceOfAttributionActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.address_picker_View)
    AddressPickerXieHui addressPickerView;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;

    /**
     * User id sent as SocSetUserId with the update; it is 0 when the launching intent has no such
     * extra.
     */
    private int socSetUserId;

    /*全部地址编码*/
    private String AllCode = "";
    /*市级编码*/
    private String CityCode = "";
    /*县级编码*/
    private String DistrictCode = "";
    /*乡镇级编码*/
    private String VillageCode = "";

    @Override
    protected int getLayout() {
        return R.layout.activity_up_date_location;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        toolePublish.setVisibility(View.GONE);

        tooleTitleName.setText("选择归属地");

        socSetUserId = getIntent().getIntExtra("SocSetUserId", 0);

        /*获取所有省级地址*/
        initAddress();
        /*未更改归属地点击对应选项会有的反馈*/
        upDateAddress();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        //省级
        if (tag == 1 && flag == 1) {
            // Flag 1 carries the province list, and every branch here runs only when tag is 1.
            // Example: clicking a province with code P sets AllCode and CityCode to P and requests
            // flag 2 with ParentCode P, whose result lands in the next branch at level 1.
            ProvincesBean provincesBean = (ProvincesBean) o;
            if (provincesBean != null) {
                addressPickerView.initPData(provincesBean, 0);
                addressPickerView.UpPageTab(0);
                /*设置市级数据源*/
                /*点击省级数据的回调*/
                addressPickerView.setClickProviceListener(new AddressPickerXieHui.getProviceAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        AllCode = Code;
                        // CityCode holds the province code, not a city code: it is the ParentCode
                        // needed to reload the city list when the city tab is clicked.
                        // DistrictCode and VillageCode likewise hold the city and district codes.
                        CityCode = Code;
                        setCityDatas(Code);
                    }
                });
            }
        }

        //市级
        if (tag == 1 && flag == 2) {
            // Flag 2 is the city list for the province held in CityCode; its click listener stores
            // the city code in DistrictCode and asks for flag 3.
            ProvincesBean provincesBean = (ProvincesBean) o;
            if (provincesBean != null) {
                addressPickerView.initPData(provincesBean, 1);
                addressPickerView.UpPageTab(1);
                /*点击市级的回调*/
                addressPickerView.setClickCityListener(new AddressPickerXieHui.getCityAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        AllCode = Code;
                        DistrictCode = Code;
                        setDistrictDatas(Code);
                    }
                });
            }
        }


        //县级
        if (tag == 1 && flag == 3) {
            // Flag 3 fills level 2 with districts; a district click stores its code in VillageCode
            // and asks for the township list under flag 4.
            ProvincesBean provincesBean = (ProvincesBean) o;
            if (provincesBean != null) {
                addressPickerView.initPData(provincesBean, 2);
                addressPickerView.UpPageTab(2);
                /*点击县级的回调*/
                addressPickerView.setClickDistrictListener(new AddressPickerXieHui.getDistrictAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        AllCode = Code;
                        VillageCode = Code;
                        setVillageDatas(Code);
                    }
                });
            }
        }
        //乡镇级
        if (tag == 1 && flag == 4) {
            // Flag 4 is the last level, so a township click only records its code in AllCode and
            // requests nothing further.
            ProvincesBean provincesBean = (ProvincesBean) o;
            if (provincesBean != null) {
                addressPickerView.initPData(provincesBean, 3);
                addressPickerView.UpPageTab(3);
                /*点击乡镇级的回调*/
                addressPickerView.setClickVillListener(new AddressPickerXieHui.getVillAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        AllCode = Code;
                    }
                });
            }
        }

        // Flag 5 answers the update sent from the area-code callback: it shows a success toast,
        // returns the launching intent with result code 1000 to the caller and leaves the screen.
        if (tag == 1 && flag == 5) {
            ToolUtils.getToast(SelectPlaceOfAttributionActivity.this, "归属地修改成功");
            Intent intent = getIntent();
            setResult(1000, intent);
            onBackPressed();
        }

    }


    /*设置归属地*/
    private void upDateAddress() {
        // Until the province list arrives, a province click only requests the list again; the flag
        // 1 branch of callBackSuccess later registers the listener that loads cities.
        addressPickerView.setClickProviceListener(new AddressPickerXieHui.getProviceAddressCode() {
            @Override
            public void AddressCode(String Code) {
                initAddress();
            }
        });


        // The picker's dismiss callback closes the whole activity, not just the picker.
        addressPickerView.setOnClickListener(new AddressPickerXieHui.popupWindowdDismiss() {
            @Override
            public void setOnClick() {
                finish();
            }
        });

        addressPickerView.setOnClickPro(new AddressPickerXieHui.Provice() {
            @Override
            public void Provice() {
                // Going back to the province tab reloads provinces and clears the three stored
                // parent codes, so the lower tabs cannot reload lists for the old choice.
                initAddress();
                addressPickerView.initTitle(0);
                CityCode = "";
                DistrictCode = "";
                VillageCode = "";
            }
        });

        addressPickerView.setOnClickCit(new AddressPickerXieHui.City() {
            @Override
            public void City() {
                // The city tab reloads only when a province was picked; it clears the district and
                // township parent codes because they belonged to the old path.
                if (!TextUtils.isEmpty(CityCode)) {
                    setCityDatas(CityCode);
                    addressPickerView.initTitle(1);
                    DistrictCode = "";
                    VillageCode = "";
                }
            }
        });
        addressPickerView.setOnClickDis(new AddressPickerXieHui.District() {
            @Override
            public void District() {
                // Same rule one level down: it needs a picked city and clears only the township
                // parent code.
                if (!TextUtils.isEmpty(DistrictCode)) {
                    setDistrictDatas(DistrictCode);
                    addressPickerView.initTitle(2);
                    VillageCode = "";
                }
            }
        });
        addressPickerView.setOnClickvVill(new AddressPickerXieHui.Village() {
            @Override
            public void Village() {
                // Reloads townships under the stored district code; with no district picked the
                // click does nothing.
                if (!TextUtils.isEmpty(VillageCode)) {
                    setVillageDatas(VillageCode);
                }
            }
        });
        /*回传所选地区编码*/
        addressPickerView.setOnClickGetAreaCode(new AddressPickerXieHui.AreaCodeData() {
            @Override
            public void getAreaCode(String AreaProvice, String AreaCity, String AreaDistrict, String AreaVillage) {
                // An empty code at any of the four levels gives the same toast asking to select
                // down to the township, so the update is sent only with a complete four-level
                // selection.
                if (!TextUtils.isEmpty(AreaProvice)) {
                    if (!TextUtils.isEmpty(AreaCity)) {
                        if (!TextUtils.isEmpty(AreaDistrict)) {
                            if (!TextUtils.isEmpty(AreaVillage)) {
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("ProvinceCode", AreaProvice);
                                hashMap.put("CityCode", AreaCity);
                                hashMap.put("AreaCode", AreaDistrict);
                                hashMap.put("TownCode", AreaVillage);
                                // socSetUserId is added alongside the codes. The map is passed to
                                // MD5Utils.postObjectMap before the flag 5 request, so the request
                                // goes out with the map as that call leaves it.
                                hashMap.put("SocSetUserId", socSetUserId);
                                MD5Utils.postObjectMap(hashMap);
                                mPresenter.getUpDateGuiShu(hashMap, 5);
                            } else {
                                ToolUtils.getToast(SelectPlaceOfAttributionActivity.this, "设置归属地请选择到乡镇");
                            }
                        } else {
                            ToolUtils.getToast(SelectPlaceOfAttributionActivity.this, "设置归属地请选择到乡镇");
                        }
                    } else {
                        ToolUtils.getToast(SelectPlaceOfAttributionActivity.this, "设置归属地请选择到乡镇");
                    }
                } else {
                    ToolUtils.getToast(SelectPlaceOfAttributionActivity.this, "设置归属地请选择到乡镇");
                }
            }
        });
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
     * Requests all provinces with no parent code, and the result comes back as flag 1. It is
     * called at start, on province clicks before the list has loaded, and from the province tab.
     */
    private void initAddress() {
        Map<String, Object> hashMap = new HashMap<>();
        MD5Utils.getObjectMap(hashMap);
        mPresenter.setProvinceData(hashMap, 1);
    }

    /**
     * The three loaders differ only in flag: 2, 3 or 4 selects which branch of callBackSuccess,
     * and so which picker level, receives the children of Code.
     */
    public void setCityDatas(String Code) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", Code);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeCData(hashMap, 2);
    }

    public void setDistrictDatas(String Code) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", Code);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeCData(hashMap, 3);
    }

    public void setVillageDatas(String Code) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", Code);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeCData(hashMap, 4);
    }

    /**
     * The back arrow behaves like the system back key rather than calling finish directly.
     */
    @OnClick({R.id.return_btn})
    public void onViewClicked() {
        onBackPressed();
    }

}
