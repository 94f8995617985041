/*
 * Screen for adding or editing one shipping address. With no "databean" extra the form starts
 * empty; otherwise the presenter is asked for the stored record (flag 6) and callBackSuccess fills
 * the form from it. Area codes and coordinates are shared fields written by three sources: the
 * loaded record, a MessageEvent received over EventBus, and the picker result for request 1000.
 * Saving validates the form, builds a request map from those fields and the text inputs, and calls
 * the add or edit presenter method with flag 1. A tag 1, flag 1 reply shows the server message and
 * closes the screen.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AddressDetailBean;
import com.telvolor.smhd.model.MessageEvent;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.ResultBean;
import com.telvolor.smhd.model.ShippingAddressbean;
import com.telvolor.smhd.presenter.AddAddressPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class AddAddressActivity extends BaseActivity<AddAddressPresenter, Object> implements IMvpView<Object>{

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.edit_theaddress_city)
    TextView editTheaddressCity;
    @BindView(R.id.dingweixiaoqu)
    ImageView dingweixiaoqu;
    @BindView(R.id.change_shouhuodizhi)
    EditText changeShouhuodizhi;
    @BindView(R.id.change_shouhuoren)
    EditText changeShouhuoren;
    @BindView(R.id.change_lianxidianhua)
    EditText changeLianxidianhua;
    @BindView(R.id.baocundizhi)
    TextView baocundizhi;
    @BindView(R.id.tv_suozai_address)
    TextView tvSuozaiAddress;
    @BindView(R.id.tv_suozai_CommunityName)
    TextView tvSuozaiCommunityName;
    @BindView(R.id.IsDefault_btn)
    ImageView IsDefaultBtn;
    @BindView(R.id.rl_suozai_address)
    RelativeLayout rlSuozaiAddress;

    /**
     * Address handed in by the caller. Null means add mode; non-null means edit mode and supplies
     * UserAddressId for both the detail request and the save.
     */
    private ShippingAddressbean.DataBean databean;
    /**
     * Coordinates start at 0.0 and are overwritten by the picker result, a MessageEvent or the
     * loaded record, whichever arrives last.
     */
    private double Lng = 0.00;  //地址的经度
    private double Lat = 0.00;   //地址的纬度
    /**
     * These hold codes rather than display names. They are filled from
     * getProvince/getCity/getCounty/getTown or the event's code getters and are sent as Province,
     * City, County and Town on save.
     */
    private String ProvincHas = "";  //所在的省
    private String CityHas = "";   //所在的市
    private String DistrictHas = "";   //所在的区县
    private String VillageHas = "";  //所在的街道乡镇

    @Override
    protected int getLayout() {
        return R.layout.activity_add_address;
    }

    /**
     * 1 when the address is marked default, 0 otherwise; it is toggled by the IsDefault button and
     * sent as is under IsDefault.
     */
    private int IsDefault = 0;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so suoZaiAddress receives events only
        // while this screen exists.
        EventBus.getDefault().register(this);
        databean = (ShippingAddressbean.DataBean) getIntent().getSerializableExtra("databean");
        if (databean == null) {
            titleName.setText("新增地址");
        } else {
            titleName.setText("编辑地址");
            // In edit mode the default flag and its icon come straight from the passed-in bean,
            // because the detail callback never touches IsDefault.
            IsDefault = databean.isIsDefault() ? 1 : 0;
            Glide.with(this).load(IsDefault == 1 ? R.drawable.xuanze : R.drawable.weixuanze).into(IsDefaultBtn);
            getSelectuseraddressbyid();
        }
        dingweixiaoqu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddAddressActivity.this, SouSuoDingWeiActivity.class);
                // Request code 1000 is matched in onActivityResult together with result code 2000.
                startActivityForResult(intent, 1000);
            }
        });
        isListener();
    }

    /**
     * Requests the full stored record for databean's id, and the reply arrives in callBackSuccess
     * with flag 6. This is only called in edit mode, where databean is non-null.
     */
    private void getSelectuseraddressbyid() {
        Map<String, Object> maps = new HashMap<>();
        maps.put("UserAddressId", databean.getUserAddressId());
        // The return value of MD5Utils.getObjectMap is discarded, and the same maps instance goes
        // to the presenter.
        MD5Utils.getObjectMap(maps);
        mPresenter.getSelectuseraddressbyid(maps, 6);
    }

    /**
     * Puts identical watchers on the receiver name, phone and detail address fields, and every
     * text change in them, including programmatic setText, reruns isNeiRongAddress.
     * tvSuozaiAddress has no watcher, so choosing an area alone does not refresh the save button.
     */
    private void isListener() {
        changeShouhuoren.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 变化前
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 变化中
                isNeiRongAddress();
            }
            // 变化后
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        changeLianxidianhua.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 变化前
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 变化中
                isNeiRongAddress();
            }
            // 变化后
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        changeShouhuodizhi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 变化前
            }
            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 变化中
                isNeiRongAddress();
            }
            // 变化后
            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new AddAddressPresenter();
    }

    /**
     * Dispatches on flag: 1 is the reply to add or edit and 6 is the reply to the detail request.
     * Both are handled only when tag is 1; other combinations are ignored.
     */
    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            ObjectBean objbean = (ObjectBean) data;
            ToolUtils.getToast(this, objbean.getMessage());
            finish();
        }
        if (tag == 1 && flag == 6) {
            AddressDetailBean detailBean = (AddressDetailBean) data;
            AddressDetailBean.DataBean detailBeanData = detailBean.getData();
            if (detailBean == null || detailBeanData == null) {
                return;
            }
            // Stores the province, city and county codes first; the town code is set separately
            // further down.
            addressData(detailBeanData.getProvince(), detailBeanData.getCity(), detailBeanData.getCounty());
            //小区名称
            tvSuozaiCommunityName.setText(detailBeanData.getShortAddress());
            //所在地址
            tvSuozaiAddress.setText(detailBeanData.getProvinceName() + detailBeanData.getCityName() + detailBeanData.getCountyName() + detailBeanData.getTownName());
            //详细地址
            changeShouhuodizhi.setText(detailBeanData.getDetailAddress());
            //收货人姓名
            changeShouhuoren.setText(detailBeanData.getReceiverName());
            //收货人电话号码
            changeLianxidianhua.setText(detailBeanData.getMobilePhone());
            ProvincHas = detailBeanData.getProvince();
            CityHas = detailBeanData.getCity();
            DistrictHas = detailBeanData.getCounty();
            VillageHas = detailBeanData.getTown();
            // Coordinates arrive as strings and are parsed to double; for example, "120.5" becomes
            // 120.5.
            String toBeDouble = detailBeanData.getLng();
            Lng=new Double(toBeDouble).doubleValue();
            String toBeDouble2 = detailBeanData.getLat();
            Lat=new Double(toBeDouble2).doubleValue();
        }
    }

    /**
     * Overwrites only the province, city and district codes and leaves VillageHas as it was.
     */
    private void addressData(String provinc, String city, String district) {
        ProvincHas = provinc;
        CityHas = city;
        DistrictHas = district;
    }

    @Override
    public void callBackError(Object data, Object t, int flag) {

    }


    /**
     * Butter Knife's generated binding sends clicks on these four views here.
     */
    @OnClick({R.id.returnButton, R.id.baocundizhi, R.id.rl_suozai_address, R.id.IsDefault_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.baocundizhi:
                baocunData();
                break;
            case R.id.rl_suozai_address:
                // Started with startActivity, not for a result, so nothing for it comes back
                // through onActivityResult.
                Intent intent = new Intent(AddAddressActivity.this,LocationActivity.class);
                //标识位，判断从哪一页跳转而来
                intent.putExtra("whereFrom", 1);
                startActivity(intent);
                break;
            case R.id.IsDefault_btn:
                // Flips between 0 and 1 and swaps the icon to match, so the icon always shows the
                // value that will be saved.
                if (IsDefault == 0) {
                    IsDefault = 1;
                    Glide.with(this).load(R.drawable.xuanze).into(IsDefaultBtn);
                } else {
                    IsDefault = 0;
                    Glide.with(this).load(R.drawable.weixuanze).into(IsDefaultBtn);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds the save request only after isPubAddress passes. Text inputs are trimmed, while area
     * codes, coordinates and the default flag come from the shared fields. Add mode sends UserId
     * from SPUtils and edit mode sends UserAddressId instead. Both use flag 1, so callBackSuccess
     * treats their replies the same way.
     */
    private void baocunData() {
        if (isPubAddress()) {
            Map<String, Object> maps = new HashMap<>();
            maps.put("ReceiverName", changeShouhuoren.getText().toString().trim());
            maps.put("Province", ProvincHas);
            maps.put("City", CityHas);
            maps.put("County", DistrictHas);
            maps.put("Town", VillageHas);
            maps.put("MobilePhone", changeLianxidianhua.getText().toString().trim());
            maps.put("DetailAddress", changeShouhuodizhi.getText().toString().trim());
            maps.put("Lng", Lng);
            maps.put("Lat", Lat);
            maps.put("ShortAddress", tvSuozaiCommunityName.getText().toString().trim());
            maps.put("IsDefault", IsDefault);
            if (databean == null) {
                maps.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.postObjectMap(maps);
                mPresenter.getAddAddressDatas(maps, 1);
            } else {
                maps.put("UserAddressId", databean.getUserAddressId());
                MD5Utils.postObjectMap(maps);
                mPresenter.getEditTheAddressDatas(maps, 1);
            }
        }

    }

    /**
     * Checks the fields in a fixed order and toasts only the first failure, so one tap shows one
     * message. Emptiness is tested on the untrimmed text, and the phone must also pass
     * isMobileNumber.
     */
    private boolean isPubAddress() {
        if (tvSuozaiAddress.getText().toString().length() == 0) {
            ToolUtils.getToast(this, "请选择所在地址");
            return false;
        }
        if (changeShouhuodizhi.getText().toString().length() == 0) {
            ToolUtils.getToast(this, "请填写详细地址");
            return false;
        }
        if (changeShouhuoren.getText().toString().length() == 0) {
            ToolUtils.getToast(this, "请填写收货人姓名");
            return false;
        }
        if (changeLianxidianhua.getText().toString().length() == 0) {
            ToolUtils.getToast(this, "请填手机号");
            return false;
        }
        if (!isMobileNumber(changeLianxidianhua.getText().toString())) {
            ToolUtils.getToast(this, "请填正确的手机号");
            return false;
        }
        return true;
    }

    /**
     * Mirrors the first four checks of isPubAddress without toasts or the phone format check. Any
     * empty field gives the tixian_wei background and all filled gives tixian_you, so a phone of
     * "123" turns the button to tixian_you even though saving still rejects it.
     */
    private void isNeiRongAddress() {
        if (tvSuozaiAddress.getText().toString().length() == 0) {
            baocundizhi.setBackgroundResource(R.drawable.tixian_wei);
            return;
        }
        if (changeShouhuodizhi.getText().toString().length() == 0) {
            baocundizhi.setBackgroundResource(R.drawable.tixian_wei);
            return;
        }
        if (changeShouhuoren.getText().toString().length() == 0) {
            baocundizhi.setBackgroundResource(R.drawable.tixian_wei);
            return;
        }
        if (changeLianxidianhua.getText().toString().length() == 0) {
            baocundizhi.setBackgroundResource(R.drawable.tixian_wei);
            return;
        }
        baocundizhi.setBackgroundResource(R.drawable.tixian_you);
    }

    public static boolean isMobileNumber(String mobiles) {
        // This matches exactly 11 digits: "1", a digit from 3 to 9, then 9 more. For example,
        // "13812345678" and "19912345678" match, but "12812345678" does not.
        String telRegex = "^1[3-9]\\d{9}$";
        // TextUtils.isEmpty is true for both null and an empty string, so matches is never called
        // on null.
        if (TextUtils.isEmpty(mobiles)) {
            return false;
        } else {
            return mobiles.matches(telRegex);
        }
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a reply with request 1000 and result 2000 is handled. It sets editTheaddressCity
        // and the coordinates but none of the area codes.
        if (requestCode == 1000 && resultCode == 2000) {
            Bundle bundle = data.getExtras();
            ResultBean resuitbean = (ResultBean) bundle.getSerializable("resultBean");
            editTheaddressCity.setText(resuitbean.getAddressName());
            Lng = resuitbean.getLongitude();
            Lat = resuitbean.getLatitude();
        }
    }

    /**
     * Runs for each MessageEvent posted while registered. Unlike onActivityResult, it fills the
     * address line, community name and the province, city and district codes, and it resets
     * VillageHas to empty.
     */
    @Subscribe
    public void suoZaiAddress(MessageEvent messageEvent){
        if (messageEvent!=null){
            Lng=messageEvent.Lng;
            Lat=messageEvent.Lat;
            tvSuozaiAddress.setText(messageEvent.getAddressName());
            tvSuozaiCommunityName.setText(messageEvent.CommunityName);
            ProvincHas=messageEvent.getProvinceCode();
            CityHas=messageEvent.getCityCode();
            DistrictHas=messageEvent.getAdCode();
            VillageHas = "";
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy so no event reaches the handler during or after
        // teardown.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
