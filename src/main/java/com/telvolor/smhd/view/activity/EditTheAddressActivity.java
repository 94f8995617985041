/*
 * Lets the user edit a saved shipping address. It loads the record by id, fills the form, lets the
 * user pick the region again through a four-level picker in a bottom popup, and posts the edited
 * fields back. Each request goes through the presenter with an integer flag, and callBackSuccess
 * branches on that flag: 6 fills the form, 2 to 5 feed the picker levels in turn, and 1 reports
 * the save and closes the screen. Region codes stay in the ...Has fields until baocunData sends
 * them. Coordinates come from the loaded record, the map search result or a MessageEvent,
 * whichever wrote last.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AddressDetailBean;
import com.telvolor.smhd.model.MessageEvent;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.PickerData;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.model.ResultBean;
import com.telvolor.smhd.model.ShippingAddressbean;
import com.telvolor.smhd.presenter.EditTheAddressPresenter;
import com.telvolor.smhd.tools.AddressPickerViewNew;
import com.telvolor.smhd.tools.PickerView;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as both the presenter's host and its view, so replies come back through callBackSuccess
 * and callBackError.
 */
public class EditTheAddressActivity extends BaseActivity<EditTheAddressPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.change_xiangxibtn)
    RelativeLayout dingweixiaobtn;//编辑地址
    @BindView(R.id.dingweixiaoqu)
    ImageView dingweixiaoqu;//从地图重新选取
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.edit_theaddress_city)
    TextView editTheaddressCity;
    @BindView(R.id.change_xiangxidizhi)
    TextView changeXiangxidizhi;//详细地址
    @BindView(R.id.change_shouhuodizhi)
    EditText changeShouhuodizhi;
    @BindView(R.id.change_shouhuoren)
    EditText changeShouhuoren;//收货人
    @BindView(R.id.change_lianxidianhua)
    EditText changeLianxidianhua;//联系电话
    @BindView(R.id.baocundizhi)
    TextView baocundizhi;//保存地址
    @BindView(R.id.rl_suozai_address)
    RelativeLayout rlSuozaiAddress;
    @BindView(R.id.tv_suozai_address)
    TextView tvSuozaiAddress;

    private String AreaCode = "";
    private PopupWindow popupWindow;
    private View viewAddress;
    private PickerView pickerView;
    private AddressPickerViewNew addresspickact;
    private ProvincesBean mBean;
    private PickerData data;
    ArrayList<String> orientationList = new ArrayList<>();
    private String[] orient;

    /**
     * Parent codes used for the last city, district and town queries; the level-tab listeners
     * reuse them to load that level again.
     */
    private String CityCode = "";
    private String DistrictCode = "";
    private String VillageCode = "";
    /**
     * Selected region codes for each level, sent as Province, City, County and Town on save; the
     * loaded record sets them first and picker clicks overwrite them.
     */
    private String ProvincHas = "";
    private String CityHas = "";
    private String DistrictHas = "";
    private String VillageHas = "";
    /**
     * Address passed in by the caller under "databean"; its UserAddressId is the key for both the
     * detail request and the save request.
     */
    private ShippingAddressbean.DataBean databean;
    private double Lat;  //地图定位 纬度
    private double Lng; //地图定位 经度

    /**
     * 三级联动地址存值
     */
    private void addressData(String Provinc, String City, String District, String Village) {
        // Overwrites all four selected codes at once; the flag 6 branch uses it to seed them from
        // the saved record.
        ProvincHas = Provinc;
        CityHas = City;
        DistrictHas = District;
        VillageHas = Village;

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_edit_the_address;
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

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registration comes first so suoZaiAddress can receive events, and onDestroy undoes it.
        // The detail request needs databean from the intent, and upDateAddress needs the picker
        // that initPicker looks up, so these calls must keep this order.
        EventBus.getDefault().register(this);
        titleName.setText("编辑地址");
        databean = (ShippingAddressbean.DataBean) getIntent().getSerializableExtra("databean");
        getSelectuseraddressbyid();
        initPicker();
        upDateAddress();
        initDatasAddress();//服务器获取省的数据

    }

    /**
     * 总的PopupWindow
     */
    private void initPicker() {
        // The popup content is inflated once here and kept in viewAddress; each showAddress call
        // wraps this same view in a new PopupWindow.
        viewAddress = getLayoutInflater().inflate(R.layout.address_popbuttom, null);
        addresspickact = (AddressPickerViewNew) viewAddress.findViewById(R.id.addresspickactbut);
    }

    /**
     * 服务器获取省的数据
     */
    private void initDatasAddress() {
        // The province list has no parent code, so the map carries only what MD5Utils.getObjectMap
        // adds; flag 2 sends the reply to the province branch of callBackSuccess.
        Map<String, Object> maps = new HashMap<>();
        MD5Utils.getObjectMap(maps);
        mPresenter.setProvinceData(maps, 2);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new EditTheAddressPresenter();
    }

    /**
     * 按钮触发的点击事件
     */
    private void upDateAddress() {

        // This first province listener only reloads provinces; when the province list arrives, the
        // flag 2 branch replaces it with one that records the code and asks for cities.
        addresspickact.setClickProviceListener(new AddressPickerViewNew.getProviceAddressCode() {
            @Override
            public void AddressCode(String Code) {

                initDatasAddress();

            }
        });

        // On the picker's dismiss action, RestartAddress is called and provinces are requested
        // again before the popup closes, so the next opening starts from a fresh province list.
        addresspickact.setOnClickListener(new AddressPickerViewNew.popupWindowdDismiss() {
            @Override
            public void setOnClick() {
                addresspickact.RestartAddress();
                initDatasAddress();
                popupWindow.dismiss();
            }
        });

        addresspickact.setOnAddressPickerSure(new AddressPickerViewNew.OnAddressPickerSureListener() {

            @Override
            public void onSureClick(String address) {
                // Confirming copies the picker's address text into the region field; the codes
                // were already stored by the level listeners, so the text and the codes are kept
                // apart.
                changeXiangxidizhi.setText(address);
                popupWindow.dismiss();
            }
        });
        addresspickact.setOnAddressPicker(new AddressPickerViewNew.OnAddressPickerListener() {
            @Override
            public void onPickerClick(String Provinc, String City, String District, String Village) {
                // Shows the joined level names while the user is still picking, before
                // confirmation.
                changeXiangxidizhi.setText(Provinc + City + District + Village);
            }
        });

        // The province tab has no parent, so it just reloads the full province list.
        addresspickact.setOnClickPro(new AddressPickerViewNew.Provice() {
            @Override
            public void Provice() {
                initDatasAddress();

            }
        });

        // The city, district and town tabs repeat the last query for that level, using the parent
        // code stored in CityCode, DistrictCode or VillageCode.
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
     * 请求市区
     */
    public void setCityDatas(String Code) {
        // Stores the parent code so the city tab can repeat this query. For example, picking a
        // province with code P sends ParentCode=P with flag 3, and the reply fills picker page 1.
        CityCode = Code;
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode", CityCode);
        MD5Utils.getObjectMap(map);
        mPresenter.getAreaByCodeData(map, 3);
    }

    /**
     * 请求地区
     */
    public void setDistrictDatas(String Code) {
        // Same as setCityDatas one level down: the city code becomes the parent, and flag 4 fills
        // picker page 2.
        DistrictCode = Code;
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode", DistrictCode);
        MD5Utils.getObjectMap(map);
        mPresenter.getAreaByCodeData(map, 4);

    }

    /**
     * 请求乡镇
     */
    public void setVillageDatas(String Code) {
        // The district code becomes the parent, and flag 5 fills picker page 3 with towns.
        VillageCode = Code;
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode", VillageCode);
        MD5Utils.getObjectMap(map);
        mPresenter.getAreaByCodeData(map, 5);

    }

    @Override
    public void callBackSuccess(Object result, int tag, int flag) {
        // Every branch needs tag 1. Flag 1 is the save reply, 2 to 5 are the province, city,
        // district and town lists, and 6 is the address being edited.
        if (tag == 1 && flag == 1) {
            ObjectBean objectbean = (ObjectBean) result;
            ToolUtils.getToast(EditTheAddressActivity.this, objectbean.getMessage());
            finish();
        }
        if (tag == 1 && flag == 2) {
            ProvincesBean paorincesbean = (ProvincesBean) result;
            if (paorincesbean != null) {
                // Each list branch switches the picker to its page (0 to 3), loads the list and
                // installs that level's click listener, which stores the picked code and requests
                // the next level.
                addresspickact.UpPageTab(0);
                addresspickact.initPData(paorincesbean, 0);
                addresspickact.setClickProviceListener(new AddressPickerViewNew.getProviceAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        ProvincHas = Code;
                        setCityDatas(Code);
                    }
                });
            }

        }
        if (tag == 1 && flag == 3) {
            ProvincesBean paorincesbean = (ProvincesBean) result;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(1);
                addresspickact.initPData(paorincesbean, 1);
                addresspickact.setClickCityListener(new AddressPickerViewNew.getCityAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        CityHas = Code;
                        setDistrictDatas(Code);
                    }
                });
            }

        }
        if (tag == 1 && flag == 4) {
            ProvincesBean paorincesbean = (ProvincesBean) result;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(2);
                addresspickact.initPData(paorincesbean, 2);
                addresspickact.setClickDistrictListener(new AddressPickerViewNew.getDistrictAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        DistrictHas = Code;
                        setVillageDatas(Code);
                    }
                });
            }


        }
        if (tag == 1 && flag == 5) {
            ProvincesBean paorincesbean = (ProvincesBean) result;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(3);
                addresspickact.initPData(paorincesbean, 3);
                // Town is the last level, so picking one only records its code and starts no
                // further request.
                addresspickact.setClickVillListener(new AddressPickerViewNew.getVillAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        VillageHas = Code;
                    }
                });
            }

        }
        if (tag == 1 && flag == 6) {  //数据回调
            AddressDetailBean addressDetailBean = (AddressDetailBean) result;
            AddressDetailBean.DataBean data = addressDetailBean.getData();
            if (addressDetailBean != null && data != null) {
                // Codes come from the saved record, so saving without opening the picker keeps the
                // original region.
                addressData(data.getProvince(), data.getCity(), data.getCounty(), data.getTown());
                tvSuozaiAddress.setText(data.getShortAddress());
                changeXiangxidizhi.setText(data.getProvinceName() + data.getCityName() + data.getCountyName() + data.getTownName());
                changeShouhuodizhi.setText(data.getDetailAddress());
                changeShouhuoren.setText(data.getReceiverName());
                changeLianxidianhua.setText(data.getMobilePhone());
                ProvincHas = data.getProvince();
                CityHas = data.getCity();
                DistrictHas = data.getCounty();
                VillageHas = data.getTown();
                String lng = data.getLng();
                // The coordinates arrive as strings and are parsed to doubles, which baocunData
                // sends back as Lng and Lat.
                Lng = new Double(lng);
                String lat = data.getLat();
                Lat = new Double(lat);

            }
        }
    }

    @Override
    public void callBackError(Object result, Object error, int tag) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and routes clicks on the listed ids to onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.dingweixiaoqu, R.id.returnButton, R.id.change_xiangxidizhi, R.id.baocundizhi, R.id.rl_suozai_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.dingweixiaoqu:
                // Request code 1000 is the one onActivityResult checks for the map search result.
                startActivityForResult(new Intent(EditTheAddressActivity.this,SouSuoDingWeiActivity.class),1000);
                break;
            case R.id.returnButton:
                finish();
                break;
            case R.id.change_xiangxidizhi://选择地址
                // Provinces are requested again before the popup is shown, so the picker opens on
                // the province list.
                initDatasAddress();
                showAddress();
                break;
            case R.id.baocundizhi://保存地址
                baocunData();
                break;
            case R.id.rl_suozai_address:
                // The location screen starts without a result; this activity only reads
                // coordinates from a MessageEvent in suoZaiAddress.
                Intent intent = new Intent(this, LocationActivity.class);
                intent.putExtra("whereFrom", 1);
                startActivity(intent);
                break;
        }
    }

    /**
     * 所有PopupWindow
     */
    private void showAddress() {
        // A new PopupWindow is built on every tap, and all of them share viewAddress. Being
        // focusable and touchable outside, with a background set, lets a tap outside the popup
        // close it.
        popupWindow = new PopupWindow();
        popupWindow.setContentView(viewAddress);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        //点击弹窗外
        ColorDrawable dw3 = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw3);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Sets the window back to full opacity, undoing the dimming applied just before
                // the popup is shown.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);


            }
        });
        //背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        // The popup is shown only after the window has been dimmed, and onDismiss undoes the
        // dimming whichever way the popup closes.
        popupWindow.showAtLocation(viewAddress, Gravity.BOTTOM, 0, 0);

    }

    private void baocunData() {
        // Only the phone number is checked. If it fails, a toast is shown and nothing is sent; an
        // empty name or detail address is posted as an empty string.
        String shoujihao = changeLianxidianhua.getText().toString().trim();
        if(!isMobileNumber(shoujihao)){
            ToolUtils.getToast(this,"手机号格式不正确");
            return;
        }
        Map<String, Object> maps = new HashMap<>();
        maps.put("ReceiverName", changeShouhuoren.getText().toString().trim());
        // Region values come from the stored codes, not from the text shown in changeXiangxidizhi.
        maps.put("Province", ProvincHas);
        maps.put("City", CityHas);
        maps.put("County", DistrictHas);
        maps.put("Town", VillageHas);
        maps.put("MobilePhone", changeLianxidianhua.getText().toString().trim());
        maps.put("DetailAddress", changeShouhuodizhi.getText().toString().trim());
        // Lng and Lat are whatever was written last: the loaded record, the map search result or a
        // MessageEvent.
        maps.put("Lng", Lng);
        maps.put("Lat", Lat);
        maps.put("ShortAddress", tvSuozaiAddress.getText().toString().trim());
        // The screen has no default toggle, so a save keeps the address's default flag.
        maps.put("IsDefault", databean.isIsDefault());
        maps.put("UserAddressId", databean.getUserAddressId());
        // The save uses postObjectMap while the reads use getObjectMap; flag 1 sends the reply to
        // the branch that shows the message and finishes.
        MD5Utils.postObjectMap(maps);
        mPresenter.getEditTheAddressDatas(maps, 1);
    }

    private void getSelectuseraddressbyid() {
        Map<String, Object> maps = new HashMap<>();
        // Flag 6 sends the reply to the branch that fills the form and seeds the codes and
        // coordinates.
        maps.put("UserAddressId", databean.getUserAddressId());
        MD5Utils.getObjectMap(maps);
        mPresenter.getSelectuseraddressbyid(maps, 6);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 with result 2000 is handled; the chosen place name goes into
        // editTheaddressCity, and its coordinates replace Lng and Lat.
        if (requestCode == 1000 && resultCode == 2000) {
            ResultBean resuitbean=(ResultBean) data.getExtras().getSerializable("resultBean");
            editTheaddressCity.setText(resuitbean.getAddressName());
            Lng = resuitbean.getLongitude();
            Lat = resuitbean.getLatitude();
        }
    }

    /**
     *  手机号验证
     */
    public static boolean isMobileNumber(String mobiles){
        // The number must be 11 digits: "1", a digit from 3 to 9, then 9 more. For example,
        // "13812345678" and "19912345678" match, while "12812345678" does not.
        String telRegex = "^1[3-9]\\d{9}$";
        // Null or empty input returns false before the pattern is tried; matches needs the whole
        // string to fit, so extra characters fail.
        if (TextUtils.isEmpty(mobiles)) return false;
        else return mobiles.matches(telRegex);
    }

    /**
     * EventBus calls this between registration in initData and unregistration in onDestroy; it
     * updates the coordinates and the short-address text, and does nothing for a null event.
     */
    @Subscribe
    public void suoZaiAddress(MessageEvent messageEvent) {
        if (messageEvent != null) {
            Lng = messageEvent.Lng;
            Lat = messageEvent.Lat;
            tvSuozaiAddress.setText(messageEvent.AddressName);
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

}
