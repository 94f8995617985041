/*
 * Lets the user register a new residential community: a name and coordinates chosen on a separate
 * location screen, a four-level area (province, city, district, village) picked in a bottom popup,
 * and a typed detail address, all submitted through the presenter. Every presenter reply arrives
 * in callBackSuccess, where the flag value decides which picker tab to fill. Each level's
 * selection listener records its code, clears the codes below it and requests the next list, so a
 * change at a higher level never leaves stale lower codes behind. The activity stays registered
 * with EventBus from initData until onDestroy so the location result can reach it.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AddHousingBean;
import com.telvolor.smhd.model.MessageEvent;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.presenter.AddAddressPresenter;
import com.telvolor.smhd.tools.AddressPickerViewNew;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as both the screen and the view the presenter reports to, so every request result comes
 * back into callBackSuccess on this activity.
 */
public class AddHousingActivity extends BaseActivity<AddAddressPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_housing_name)
    TextView tvHousingName;
    @BindView(R.id.tv_suozai_address_area)
    TextView tvSuozaiAddressArea;
    @BindView(R.id.rl_area_address)
    RelativeLayout rlAreaAddress;
    @BindView(R.id.baocundizhi)
    TextView baocundizhi;
    @BindView(R.id.rl_housing_name)
    RelativeLayout rlHousingName;
    @BindView(R.id.ed_detail_address)
    EditText edDetailAddress;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    /**
     * Built once in initPicker together with viewAddress and reused every time the popup is shown,
     * so the picker keeps its tabs and listeners between openings.
     */
    private AddressPickerViewNew addresspickact;
    private PopupWindow popupWindow;
    private View viewAddress;
    /**
     * Province list from the flag 2 reply, cached so reopening the popup can refill the first tab
     * without a new request.
     */
    private ProvincesBean paorincesbean;
    private ProvincesBean paorincesbean2;
    private ProvincesBean paorincesbean3;
    //省的code
    private String ProvincHas = "";
    /**
     * Selected codes per level, set by the picker listeners in callBackSuccess; sumbitAddHousing
     * sends nothing while any of the four is empty.
     */
    private String CityHas = "";
    private String DistrictHas = "";
    private String VillageHas = "";
    /**
     * Parent codes of the last city, district and village requests, stored by setCityDatas and its
     * siblings; for example CityCode holds the chosen province's code, so tapping the city tab
     * again repeats that same request.
     */
    private String CityCode = "";
    private String VillageCode = "";
    private String DistrictCode = "";
    private static final String TAG = "AddHousingActivity";
    /**
     * Coordinates from the last MessageEvent; they stay 0.0 if none arrived and are still sent on
     * submit.
     */
    private double Lat;
    private double Lng;


    @Override
    protected int getLayout() {
        return R.layout.activity_add_housing;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("新增小区");
        EventBus.getDefault().register(this);
        // initPicker has to run before upDateAddress, which attaches listeners to addresspickact;
        // initDatasAddress then starts the province request whose reply fills tab 0.
        initPicker();
        initDatasAddress();
        upDateAddress();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);       //统计页面
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);      //统计页面
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super so no later MessageEvent is delivered to a screen being
        // destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private void initDatasAddress() {
        // Top-level request, so no ParentCode is put in the map; the 2 passed matches the flag ==
        // 2 branch of callBackSuccess.
        Map<String, Object> maps = new HashMap<>();
        MD5Utils.getObjectMap(maps);
        mPresenter.setProvinceData(maps, 2);

    }

    private void upDateAddress() {
        // Back inside the picker resets it, requests provinces again so tab 0 is refilled, then
        // closes the popup.
        addresspickact.setOnClickListener(new AddressPickerViewNew.popupWindowdDismiss() {//返回
            @Override
            public void setOnClick() {
                addresspickact.RestartAddress();
                initDatasAddress();
                popupWindow.dismiss();
            }
        });
        addresspickact.setOnAddressPickerSure(new AddressPickerViewNew.OnAddressPickerSureListener() {//确定
            @Override
            public void onSureClick(String address) {
                // Confirm shows the picker's assembled address text and drops the popup;
                // showAddress builds a fresh one on the next opening.
                tvSuozaiAddressArea.setText(address);
                popupWindow.dismiss();
                popupWindow = null;


            }
        });
        addresspickact.setOnAddressPicker(new AddressPickerViewNew.OnAddressPickerListener() {
            @Override
            public void onPickerClick(String Provinc, String City, String District, String Village) {

            }
        });
        // Tab taps reload that level's list using the parent code stored when the list was first
        // requested, so returning to a tab shows the list for the current parent.
        addresspickact.setOnClickPro(new AddressPickerViewNew.Provice() {
            @Override
            public void Provice() {
                initDatasAddress();
            }
        });
        addresspickact.setOnClickCit(new AddressPickerViewNew.City() {
            @Override
            public void City() {
                setCityDatas(CityCode);
            }
        });
        addresspickact.setOnClickDis(new AddressPickerViewNew.District() {
            @Override
            public void District() {
                setDistrictDatas(DistrictCode);
            }
        });

        addresspickact.setOnClickvVill(new AddressPickerViewNew.Village() {
            @Override
            public void Village() {
                setVillageDatas(VillageCode);
            }
        });
    }

    /**
     * Loads the children of Code; flag 3 routes the reply to the city tab. Code is stored first so
     * a later tab tap can repeat the request.
     */
    public void setCityDatas(String Code) {
        CityCode = Code;
        Map<String, Object> maps = new HashMap<>();
        maps.put("ParentCode", CityCode);
        MD5Utils.getObjectMap(maps);
        mPresenter.getAreaByCodeData(maps, 3);
    }

    /**
     * One level below setCityDatas; flag 4 routes the reply to the district tab.
     */
    public void setDistrictDatas(String Code) {
        DistrictCode = Code;
        Map<String, Object> maps = new HashMap<>();
        maps.put("ParentCode", DistrictCode);
        MD5Utils.getObjectMap(maps);
        mPresenter.getAreaByCodeData(maps, 4);
    }

    /**
     * One level below setDistrictDatas; flag 5 routes the reply to the village tab.
     */
    public void setVillageDatas(String Code) {
        VillageCode = Code;
        Map<String, Object> maps = new HashMap<>();
        maps.put("ParentCode", VillageCode);
        MD5Utils.getObjectMap(maps);
        mPresenter.getAreaByCodeData(maps, 5);
    }

    private void initPicker() {
        // Inflated with no parent because it becomes the content of a PopupWindow rather than part
        // of this activity's layout.
        viewAddress = getLayoutInflater().inflate(R.layout.address_popbuttom, null);
        addresspickact = viewAddress.findViewById(R.id.addresspickactbut);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new AddAddressPresenter();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // A successful submit toasts the server message and closes the screen; tag 2 on the submit
        // request shows a failure toast instead.
        if (tag == 1 && flag == 1) {
            AddHousingBean addHousingBean = (AddHousingBean) o;
            if (addHousingBean != null) {
                ToolUtils.toast(this, addHousingBean.getMessage());
                finish();
            }
        } else if (tag == 2 && flag == 1) {
            ToolUtils.toast(this, "添加失败");
        }
        if (tag == 1 && flag == 2) {
            paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(0);
                addresspickact.initPData(paorincesbean, 0);
                // The listener is attached again on each reply. A province choice clears the city,
                // district and village codes and blanks the area text, since those belonged to the
                // previous province, then requests its cities.
                addresspickact.setClickProviceListener(new AddressPickerViewNew.getProviceAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        ProvincHas = Code;
                        CityHas = "";
                        DistrictHas = "";
                        VillageHas = "";
                        tvSuozaiAddressArea.setText("");
                        setCityDatas(Code);
                    }
                });
            }
        }
        if (tag == 1 && flag == 3) {
            paorincesbean2 = (ProvincesBean) o;
            if (paorincesbean2 != null) {
                addresspickact.UpPageTab(1);
                addresspickact.initPData(paorincesbean2, 1);
                addresspickact.setClickCityListener(new AddressPickerViewNew.getCityAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        CityHas = Code;
                        DistrictHas = "";
                        VillageHas = "";
                        tvSuozaiAddressArea.setText("");
                        setDistrictDatas(Code);
                    }
                });
            }
        }
        if (tag == 1 && flag == 4) {
            paorincesbean3 = (ProvincesBean) o;
            if (paorincesbean3 != null) {
                addresspickact.UpPageTab(2);
                addresspickact.initPData(paorincesbean3, 2);
                addresspickact.setClickDistrictListener(new AddressPickerViewNew.getDistrictAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        DistrictHas = Code;
                        VillageHas = "";
                        tvSuozaiAddressArea.setText("");
                        setVillageDatas(Code);
                    }
                });
            }
        }
        if (tag == 1 && flag == 5) {
            ProvincesBean paorincesbean4 = (ProvincesBean) o;
            if (paorincesbean4 != null) {
                addresspickact.UpPageTab(3);
                addresspickact.initPData(paorincesbean4, 3);
                // Last level: only the village code is recorded and no further request is made.
                addresspickact.setClickVillListener(new AddressPickerViewNew.getVillAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        VillageHas = Code;
                        tvSuozaiAddressArea.setText("");
                    }
                });
            }
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    private void showAddress() {
        // A new PopupWindow is made on each call, which matches the confirm handler setting the
        // field to null after dismissing.
        popupWindow = new PopupWindow();
        popupWindow.setContentView(viewAddress);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Fixed height in pixels, not dp, so the popup covers a different share of the screen on
        // different densities.
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        // Restores full window opacity when the popup closes, undoing the 0.7 dimming applied just
        // below.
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

    @OnClick({R.id.returnButton, R.id.rl_housing_name, R.id.rl_area_address, R.id.baocundizhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.rl_housing_name:
                // Opens the location search; the community name and coordinates are filled later
                // by suoZaiAddress when a MessageEvent is posted.
                Intent intent = new Intent(AddHousingActivity.this, LocationActivity.class);
                intent.putExtra("whereFrom", 1);
                intent.putExtra("searchType",1);
                startActivity(intent);
                break;
            case R.id.rl_area_address:
                // Resets the picker to tab 0 with the cached province list before showing, so the
                // popup always opens at the province level.
                addresspickact.UpPageTab(0);
                addresspickact.initPData(paorincesbean, 0);
                showAddress();
                break;
            case R.id.baocundizhi:
                Log.e(TAG, "onViewClicked: baocundizhi");
                sumbitAddHousing();
                break;
        }
    }

    private void sumbitAddHousing() {
        // The name comes from the location result and the detail address is typed; both must be
        // non-empty along with all four area codes, otherwise a toast is shown and nothing is
        // sent.
        String CommunityName = tvHousingName.getText().toString();
        String Address = edDetailAddress.getText().toString();
        if (TextUtils.isEmpty(CommunityName) || TextUtils.isEmpty(Address)
                || TextUtils.isEmpty(ProvincHas) || TextUtils.isEmpty(CityHas)
                || TextUtils.isEmpty(DistrictHas) || TextUtils.isEmpty(VillageHas)
        ) {
            ToolUtils.getToast(this, "还没有填选完成地址");
            return;
        }
        Map<String, Object> maps = new HashMap<>();
        // The map passed to the presenter is the one returned by MD5Utils.postObjectMap, not maps
        // itself; flag 1 routes the reply to the submit branch of callBackSuccess.
        maps.put("UserId", SPUtils.getInstance().getInt("UserID"));
        maps.put("CommunityName", tvHousingName.getText().toString());
        maps.put("Address", edDetailAddress.getText().toString());
        maps.put("ProvinceCode", ProvincHas);
        maps.put("CityCode", CityHas);
        maps.put("AreaCode", DistrictHas);
        maps.put("TownCode", VillageHas);
        maps.put("Lng", Lng);
        maps.put("Lat", Lat);
        Map<String, Object> stringObjectMap = MD5Utils.postObjectMap(maps);
        Log.e(TAG, "sumbitAddHousing: " + stringObjectMap.toString());
        mPresenter.getAddtempcommunity(stringObjectMap, 1);
    }

    @Subscribe
    public void suoZaiAddress(MessageEvent messageEvent) {
        if (messageEvent != null) {
            Lng = messageEvent.Lng;
            Lat = messageEvent.Lat;
            tvHousingName.setText(messageEvent.AddressName);
        }
    }
}
