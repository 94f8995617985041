/*
 * Lets the user pick a home location through four levels (province, city, district, village) in
 * AddressPickerXieHui and saves it. initData requests the province list as type 1. Each success
 * branch for types 1 to 4 fills one picker level and installs a listener, and a selection in that
 * listener requests the next level as the next type. The three code fields keep the parent code
 * needed to reload a level when its tab is reopened, and the tab listeners in upDateAddress clear
 * the codes below that level. The picker's area-code callback sends the four chosen codes with the
 * user id as type 5, and on success the activity goes back.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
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
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

public class HomeLocationActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {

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
     * Holds the code of the most recent selection at any level.
     */
    private String AllCode = "";//设置一个可以更改的城市编码
    /**
     * Holds the province code picked in the type 1 listener, which is the ParentCode used to
     * reload the city list when the city tab is reopened.
     */
    private String CityCode = "";//存放市级编码
    /**
     * Holds the city code picked in the type 2 listener, which is the parent used to reload the
     * district list.
     */
    private String DistrictCode = "";//存放区级编码
    /**
     * Holds the district code picked in the type 3 listener, which is the parent used to reload
     * the village list.
     */
    private String VillageCode = "";//存放县级编码

    @Override
    protected int getLayout() {
        return R.layout.activity_home_location;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        toolePublish.setVisibility(View.GONE);
        tooleTitleName.setText("选择归属地");
        // Sends the first request before upDateAddress registers the tab and save callbacks.
        initAddress();
        upDateAddress();//设置城市选择更新数据以及归属地保存
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object data, int requestCode, int type) {
        // A null province reply is ignored. Otherwise level 0 is filled, tab 0 is shown, and a
        // picked province is stored and used to request cities as type 2.
        if (1 == requestCode && type == 1) {
            /**
             * 设置省/直辖市
             */
            ProvincesBean paorincesbean = (ProvincesBean) data;
            if (paorincesbean != null) {
                addressPickerView.initPData(paorincesbean, 0);
                addressPickerView.UpPageTab(0);
                addressPickerView.setClickProviceListener(new AddressPickerXieHui.getProviceAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        AllCode = Code;//将所传的省级/直辖市编码赋值AllCode,
                        CityCode = Code;//存放市级编码
                        // 查询获取该省/直辖市下所有的子项
                        setCityDatas(Code);
                    }
                });
            }
        }

        /**
         * 设置市级
         */
        if (1 == requestCode && type == 2) {
            // The level index passed to initPData and UpPageTab is the type minus one, so this
            // city reply (type 2) fills level 1 and its selection requests districts as type 3.
            ProvincesBean paorincesbean = (ProvincesBean) data;
            if (paorincesbean != null) {
                addressPickerView.initPData(paorincesbean, 1);
                addressPickerView.UpPageTab(1);
                addressPickerView.setClickCityListener(new AddressPickerXieHui.getCityAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        AllCode = Code;//将所传的市编码赋值AllCode
                        DistrictCode = Code;//存放区级编码
                        // 查询获取该市下所有的子项
                        setDistrictDatas(Code);
                    }
                });
            }
        }

        /**
         * 设置区级
         */
        if (1 == requestCode && type == 3) {
            // A district reply (type 3) fills level 2, and a picked district requests villages as
            // type 4.
            ProvincesBean paorincesbean = (ProvincesBean) data;
            if (paorincesbean != null) {
                addressPickerView.initPData(paorincesbean, 2);
                addressPickerView.UpPageTab(2);
                addressPickerView.setClickDistrictListener(new AddressPickerXieHui.getDistrictAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        AllCode = Code;//将所传的区编码赋值AllCode
                        VillageCode = Code;//存放县级编码
                        // 查询获取该区下所有的子项
                        setVillageDatas(Code);

                    }
                });
            }
        }

        /**
         * 设置县级
         */
        if (1 == requestCode && type == 4) {
            ProvincesBean paorincesbean = (ProvincesBean) data;
            if (paorincesbean != null) {
                // Villages are the last level, so a selection only updates AllCode and sends no
                // further request; saving goes through getAreaCode.
                addressPickerView.initPData(paorincesbean, 3);
                addressPickerView.UpPageTab(3);
                addressPickerView.setClickVillListener(new AddressPickerXieHui.getVillAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        AllCode = Code;//将所传的县编码赋值AllCode
                    }
                });
            }
        }
        /**
         * 添加归属地
         */
        if (1 == requestCode && type == 5) {
            // A type 5 reply means the location was saved; the user sees a toast and goes back the
            // same way as the return button.
            ToolUtils.getToast(HomeLocationActivity.this, "归属地添加成功");
            onBackPressed();
        }
    }

    @Override
    public void callBackError(Object msg, Object requestCode, int type) {
        // The message depends only on the type: type 5 gets the save-failed text, and types 1 to 4
        // get the region-load-failed text. Nothing is retried.
        ToolUtils.getToast(HomeLocationActivity.this, type == 5 ? "归属地添加失败" : "地区数据加载失败");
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
     * 设置数据选择器监听
     **/
    private void upDateAddress() {
        //设置省级
        addressPickerView.setClickProviceListener(new AddressPickerXieHui.getProviceAddressCode() {
            // Picking a province through this listener reloads the province list. callBackSuccess
            // registers its own province listener on each type 1 reply.
            @Override
            public void AddressCode(String Code) {
                initAddress();
            }
        });
        //隐藏弹框
        addressPickerView.setOnClickListener(new AddressPickerXieHui.popupWindowdDismiss() {
            @Override
            public void setOnClick() {
                // Dismissing the picker's popup finishes the screen without saving.
                HomeLocationActivity.this.finish();
            }
        });

        //设置省级内容
        addressPickerView.setOnClickPro(new AddressPickerXieHui.Provice() {
            @Override
            public void Provice() {
                // Reopening the province tab reloads provinces, resets the title to level 0 and
                // clears all three stored parent codes, so deeper tabs cannot reuse an earlier
                // choice.
                initAddress();
                addressPickerView.initTitle(0);
                CityCode = "";
                DistrictCode = "";
                VillageCode = "";
            }
        });
        //设置市级内容
        addressPickerView.setOnClickCit(new AddressPickerXieHui.City() {
            @Override
            public void City() {
                if (CityCode != null) {
                    // Reloads cities under the stored province code and clears the codes for the
                    // district and village levels below it.
                    setCityDatas(CityCode);
                    addressPickerView.initTitle(1);
                    //清除市级后面区级和县级的数据以及选中的编码
                    DistrictCode = "";
                    VillageCode = "";
                }
            }
        });
        //设置区级内容
        addressPickerView.setOnClickDis(new AddressPickerXieHui.District() {
            @Override
            public void District() {
                if (DistrictCode != null) {
                    // Reloads districts under the stored city code and clears only the
                    // village-level code.
                    setDistrictDatas(DistrictCode);
                    addressPickerView.initTitle(2);
                    //清除区级后面的县级内容
                    VillageCode = "";
                }
            }
        });
        //设置县级内容
        addressPickerView.setOnClickvVill(new AddressPickerXieHui.Village() {
            @Override
            public void Village() {
                if (VillageCode != null) {
                    // Reloads villages under the stored district code. Nothing is cleared here
                    // because no level lies below this one.
                    setVillageDatas(VillageCode);
                }
            }
        });
        //设置获取邮寄地址或者其他地址
        addressPickerView.setOnClickGetAreaCode(new AddressPickerXieHui.AreaCodeData() {
            @Override
            public void getAreaCode(String AreaProvice, String AreaCity, String AreaDistrict, String AreaVillage) {
                Map<String, Object> params = new HashMap<String, Object>();
                // Any null level becomes "", so all four keys are always sent; a choice that stops
                // at district sends TownCode "".
                params.put("ProvinceCode", AreaProvice != null ? AreaProvice : "");
                params.put("CityCode", AreaCity != null ? AreaCity : "");
                params.put("AreaCode", AreaDistrict != null ? AreaDistrict : "");
                params.put("TownCode", AreaVillage != null ? AreaVillage : "");
                params.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.postObjectMap(params);
                // Request type 5, which the save branch of callBackSuccess and the type 5 error
                // text handle.
                mPresenter.getAddGuiShu(params, 5);
            }
        });
    }

    /**
     * 初始化所有的地址--城市选择器赋值省/直辖市
     */
    private void initAddress() {
        //设置省级
        Map<String, Object> params = new HashMap<String, Object>();
        MD5Utils.getObjectMap(params);
        // The province list is the root level, so no ParentCode is sent; request type 1.
        mPresenter.setProvinceData(params, 1);
    }

    /**
     * 获取市级名称以及对应的数据--城市选择器赋值市级
     */
    public void setCityDatas(String Code) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("ParentCode", Code);
        MD5Utils.getObjectMap(params);
        // Cities, districts and villages share this presenter call, and only the type (2, 3 or 4)
        // decides which picker level the reply fills.
        mPresenter.getAreaByCodeCData(params, 2);
    }

    /**
     * 获取区级名称以及对应的数据--城市选择器赋值区级
     */
    public void setDistrictDatas(String Code) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("ParentCode", Code);
        MD5Utils.getObjectMap(params);
        mPresenter.getAreaByCodeCData(params, 3);
    }

    /**
     * 获取县级名称以及对应的数据--城市选择器赋值县级
     */
    public void setVillageDatas(String Code) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("ParentCode", Code);
        MD5Utils.getObjectMap(params);
        mPresenter.getAreaByCodeCData(params, 4);
    }

    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        // Leaves the screen through onBackPressed, the same path a successful save takes.
        onBackPressed();
    }
}
