/*
 * Lets the user choose a publishing scope and hands it back to the caller. The scope is one area
 * from a province, city, district and town picker in a bottom popup, plus an optional list of
 * communities. Each level's list is requested through the presenter with a level number from 1 to
 * 4. callBackSuccess branches on that same number as Flag: it fills the matching picker tab and
 * installs a listener that records the chosen code and requests the next level. upDataAllCodeBean
 * collects the chosen AreaCode and AreaName, commty holds the community tags, and saving returns
 * both through the launching intent with result code 3000.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ComAddressBean;
import com.telvolor.smhd.model.CommiuntyBean;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.model.UpDataAllCodeBean;
import com.telvolor.smhd.presenter.PublishAddressPresenter;
import com.telvolor.smhd.tools.AddressPickerView;
import com.telvolor.smhd.tools.FlowLayoutAct;
import com.telvolor.smhd.tools.TagItem;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PublishAddressActivity extends BaseActivity<PublishAddressPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.tongbu_xiaoqu)
    RelativeLayout tongbu_xiaoqu;
    @BindView(R.id.xiaoqu)
    FlowLayoutAct xiaoqu;
    @BindView(R.id.activity_publishaddress)
    TextView activityPublishaddress;
    @BindView(R.id.activity_isaddress)
    ImageView activityIsaddress;
    @BindView(R.id.tv_xuantian)
    TextView tvXuantian;
    @BindView(R.id.activity_publishsaddress)
    TextView activityPublishsaddress;
    @BindView(R.id.addxiaoqu)
    RelativeLayout addxiaoqu;
    @BindView(R.id.activity_xiaoquaddress)
    ImageView activityXiaoquaddress;
    @BindView(R.id.upDate_address)
    RelativeLayout updateaddress;
    /**
     * Stays null until showAddress runs; a new PopupWindow is built on every opening.
     */
    private PopupWindow popupWindow;
    /**
     * Inflated once in initData and reused as the content of every new popup, so the picker view
     * and its listeners outlive each popup.
     */
    private View viewAddress;
    private AddressPickerView addresspickact;
    //渲染标签集合
    private ArrayList<CommiuntyBean> commty;
    /**
     * The list returned on save. At first it is the intent's list; after any search result it
     * becomes the same object as commty.
     */
    private ArrayList<CommiuntyBean> communityids;

    /*--------------设置标签--------------*/
    private ArrayList<TagItem> mAddTags = new ArrayList<>();
    /**
     * The area received from the caller. It is only read in initData, where it seeds
     * upDataAllCodeBean when both its name and code are present.
     */
    private UpDataAllCodeBean upDataAllCode;
    private ArrayList<String> tagList;
    /*--------------设置标签--------------*/

    /*------------获取地区-----------*/
    private UpDataAllCodeBean upDataAllCodeBean;
    /**
     * Each of these holds the parent code last used to load that tab's list, so CityCode is really
     * the province code that cities were fetched under. Tab clicks reload from it and clear the
     * deeper ones.
     */
    private String CityCode = "";//市评code
    private String DistrictCode = "";//区评code
    private String VillageCode = "";//镇评code
    /*------------获取地区-----------*/

    private String UpDataAllCode = "";//地区code
    private int CommunityIdS = -1;//小区ID
    private String ProCode = "";//省评查询全国
    private String CitCode = "";//市评查询全省
    private String DisCode = "";//区评查询全市
    private String VillCode = "";//镇评查询全区
    private String CommunityName;
    private String CommunityId;
    /**
     * A value of 1 turns communities off: the sync row is hidden and save leaves the community
     * extra as it came. Any other value, including the default 0, turns them on.
     */
    private int isCommunityNum;

    @Override
    protected int getLayout() {
        return R.layout.activity_publish_address;
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        tooleTitleName.setText("发布范围");
        toolePublish.setText("保存");
        toolePublish.setTextColor(getResources().getColor(R.color.colorWhite));

        tagList = new ArrayList<>();
        commty = new ArrayList<>();
        communityids = new ArrayList<>();
        viewAddress = getLayoutInflater().inflate(R.layout.address_popbuttom2, null);
        addresspickact = viewAddress.findViewById(R.id.addresspickactbut);

        upDataAllCodeBean = new UpDataAllCodeBean();

        /*----------接受数据----------*/
        isCommunityNum = getIntent().getIntExtra("isCommunityNum", 0);
        // Unchecked cast: the caller must pass an ArrayList of CommiuntyBean under this key, or a
        // ClassCastException is thrown here.
        ArrayList<CommiuntyBean> commtybean = (ArrayList<CommiuntyBean>) getIntent().getSerializableExtra("commtybean");
        upDataAllCode = (UpDataAllCodeBean) getIntent().getSerializableExtra("UpDataAllCode");
        /*----------接受数据----------*/

        if (commtybean != null && commtybean.size() > 0) {
            // Removes duplicate ids in place before the list becomes communityids and is copied
            // into commty.
            getCommunityids(commtybean);
            //拿到Id
            communityids = commtybean;
            commty.addAll(commtybean);
            xiaoqu.initLayout(commtybean, xiaoqu);
        }
        // Name and code must both be non-empty to seed the result. A half-filled area is ignored,
        // and the user must pick again before saving.
        if (upDataAllCode != null && !TextUtils.isEmpty(upDataAllCode.AreaName) && !TextUtils.isEmpty(upDataAllCode.AreaCode)) {
            activityPublishaddress.setText(upDataAllCode.AreaName);
            upDataAllCodeBean.AreaName = upDataAllCode.AreaName;
            upDataAllCodeBean.AreaCode = upDataAllCode.AreaCode;
        }

        // Requests the province list (level 1) so the picker has data before the popup first
        // opens, then registers the picker's listeners.
        initAddress();
        //设置地区
        upDateAddress();

        if (isCommunityNum == 1) {
            tongbu_xiaoqu.setVisibility(View.GONE);
        } else {
            tongbu_xiaoqu.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-requests provinces whenever the screen comes back, for example after the community
        // search closes. The Flag 1 reply then calls UpPageTab(0) and reloads the province data.
        initAddress();
    }

    //获取地址
    private void initAddress() {
        Map<String, Object> map = new HashMap<>();
        MD5Utils.getObjectMap(map);
        // Province lists take no ParentCode. The map only passes through MD5Utils.getObjectMap
        // before the level-1 request.
        mPresenter.setProvinceData(map, 1);
    }

    @OnClick({R.id.return_btn, R.id.tongbu_xiaoqu, R.id.toole_publish, R.id.upDate_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.tongbu_xiaoqu:
                //同步小区
                Intent intent = new Intent(this, SearchNearVillageActivity.class);
                // Passes AddressIsText=1 to the search screen; its reply arrives in
                // onActivityResult under request code 1000.
                intent.putExtra("AddressIsText", 1);
                startActivityForResult(intent, 1000);
                break;
            case R.id.upDate_address:
                //发布地址范围
                showAddress();
                break;
            case R.id.toole_publish:
                //提交
                preservation();
                break;
        }
    }

    // 保存
    private void preservation() {

        // AreaCode is set on every level pick. AreaName is set only when the picker reports a full
        // selection and is cleared on a new province pick, so saving is refused until a selection
        // is completed.
        if (!TextUtils.isEmpty(upDataAllCodeBean.AreaName) && !TextUtils.isEmpty(upDataAllCodeBean.AreaCode)) {
            // Reuses the launching intent as the result, so any other extras it carried go back
            // unchanged.
            Intent intent = getIntent();
            if (isCommunityNum != 1) {
                intent.putExtra("commtybean", communityids);
            }
            intent.putExtra("UpDataAllCode", upDataAllCodeBean);
            // The caller must check for result code 3000. The community extra is only replaced
            // when communities are enabled.
            setResult(3000, intent);
            finish();
        } else {
            ToolUtils.getToast(PublishAddressActivity.this, "请完善发布地区");
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result 2000 carries one community under the key ComAddressBeans, and 3000 carries a list
        // under ComAddressBean. Both expect data to be non-null, append to commty, then
        // de-duplicate and redraw.
        if (requestCode == 1000 && resultCode == 2000) {
            ComAddressBean comAddressBeans = (ComAddressBean) data.getSerializableExtra("ComAddressBeans");
            CommiuntyBean commiuntyBean = new CommiuntyBean();
            commiuntyBean.setCommunityName(comAddressBeans.CommunityName);
            commiuntyBean.setCommunityId(String.valueOf(comAddressBeans.CommuntyId));
            commty.add(commiuntyBean);

            // This aliases commty rather than copying it, so from here on communityids and commty
            // are the same list.
            ArrayList<CommiuntyBean> commtybeans = commty;
            getCommunityids(commtybeans);
            communityids = commtybeans;
            xiaoqu.initLayout(communityids, xiaoqu);

        }
        if (requestCode == 1000 && resultCode == 3000) {
            List<ComAddressBean> comAddressBean = (List<ComAddressBean>) data.getSerializableExtra("ComAddressBean");
            for (int i = 0; i < comAddressBean.size(); i++) {
                CommiuntyBean commiuntyBean = new CommiuntyBean();
                commiuntyBean.setCommunityId(String.valueOf(comAddressBean.get(i).CommuntyId));
                commiuntyBean.setCommunityName(comAddressBean.get(i).CommunityName);
                commty.add(commiuntyBean);
            }

            ArrayList<CommiuntyBean> commtybeans = commty;
            getCommunityids(commtybeans);
            communityids = commtybeans;
            xiaoqu.initLayout(communityids, xiaoqu);
        }
    }

    // 去除小区ID重复的项
    private ArrayList<CommiuntyBean> getCommunityids(ArrayList<CommiuntyBean> list) {
        // Keeps the first occurrence of each id and removes later ones in place; j-- re-checks the
        // index that the removal shifted into. Example: for ids [5, 7, 5, 5] with i = 0, index 2
        // is removed, j stays at 2, and it is removed again, leaving [5, 7]. Both bounds re-read
        // list.size(), so the shrinking list is followed. Callers ignore the return value because
        // the argument itself is changed.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = i + 1; j < list.size(); j++) {
                if (list.get(i).getCommunityId().equals(list.get(j).getCommunityId())) {
                    list.remove(j);
                    j--;
                }
            }
        }
        return list;
    }

    /***
     * 获取地区
     */
    private void upDateAddress() {
        // A provisional province listener. The Flag 1 branch of callBackSuccess registers the one
        // that records the code and loads cities.
        addresspickact.setClickProviceListener(new AddressPickerView.getProviceAddressCode() {
            @Override
            public void AddressCode(String Code) {
                initAddress();
            }
        });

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
                // The final pick. The four names are joined with no separator for both the display
                // and the saved AreaName. AreaCode already holds the deepest code recorded by the
                // callBackSuccess listeners.
                activityPublishaddress.setText(Provinc + City + District + Village);
                upDataAllCodeBean.AreaName = Provinc + City + District + Village;
                popupWindow.dismiss();
            }
        });

        // Tab callbacks reload that tab's list from its stored parent code and clear the parent
        // codes of deeper tabs. Going back to the province tab refetches provinces and forgets the
        // city, district and town parents.
        addresspickact.setOnClickPro(new AddressPickerView.Provice() {
            @Override
            public void Provice() {
                initAddress();
                CityCode = "";
                DistrictCode = "";
                VillageCode = "";
            }
        });
        addresspickact.setOnClickCit(new AddressPickerView.City() {
            @Override
            public void City() {
                // These checks only skip a reload when a null code was stored. An empty string
                // still sends a request with an empty ParentCode.
                if (CityCode != null) {
                    setCityDatas(CityCode);
                    DistrictCode = "";
                    VillageCode = "";
                }

            }
        });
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


    /***
     * 市评
     */

    public void setCityDatas(String Code) {
        // Stores the province code as the parent of the city tab, then requests its children at
        // level 2.
        CityCode = Code;
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode", CityCode);
        MD5Utils.getObjectMap(map);
        mPresenter.getAreaByCodeData(map, 2);
    }

    /***
     * 区评
     */
    public void setDistrictDatas(String Code) {
        // Same pattern one level down: the city code becomes the district tab's parent, requested
        // at level 3.
        DistrictCode = Code;
        Map<String, Object> map2 = new HashMap<>();
        map2.put("ParentCode", DistrictCode);
        MD5Utils.getObjectMap(map2);
        mPresenter.getAreaByCodeData(map2, 3);
    }


    /***
     * 镇评
     */
    public void setVillageDatas(String Code) {
        // The district code becomes the town tab's parent, requested at level 4.
        VillageCode = Code;
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode", VillageCode);
        MD5Utils.getObjectMap(map);
        mPresenter.getAreaByCodeData(map, 4);
    }


    /****
     * 弹出地区选择窗口，并调暗背景窗体
     */

    private void showAddress() {
        // A fresh popup that shares viewAddress, with a fixed height of 900 pixels.
        popupWindow = new PopupWindow();
        popupWindow.setContentView(viewAddress);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(900);
        // Focusable together with outside-touchable lets a tap outside close the popup, which runs
        // the dismiss listener that undoes the dimming.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity. Every way of closing, including outside taps and the
                // picker's own dismiss calls, goes through this listener.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity window to 70% while the popup is showing.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(viewAddress, Gravity.BOTTOM, 0, 0);
        // Reloads provinces on every opening.
        initAddress();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new PublishAddressPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int Flag) {
        // Flags 1 to 4 match the level numbers passed to the presenter and the picker tab indexes
        // 0 to 3. A null bean leaves the picker unchanged.
        if (tag == 1 && Flag == 1) {
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(0);
                addresspickact.initPData(paorincesbean, 0);
                addresspickact.setClickProviceListener(new AddressPickerView.getProviceAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        // A province pick becomes the provisional area code and clears both the
                        // name and the shown text, so save stays refused until the full pick
                        // completes. Then cities are requested.
                        upDataAllCodeBean.AreaCode = Code;
                        upDataAllCodeBean.AreaName = "";
                        activityPublishaddress.setText("");
                        setCityDatas(Code);
                    }
                });
            }
        }
        if (tag == 1 && Flag == 2) {
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(1);
                addresspickact.initPData(paorincesbean, 1);
                addresspickact.setClickCityListener(new AddressPickerView.getCityAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        // Each deeper pick overwrites AreaCode, so the saved code belongs to the
                        // last level reached.
                        upDataAllCodeBean.AreaCode = Code;
                        setDistrictDatas(Code);
                    }
                });
            }
        }

        if (tag == 1 && Flag == 3) {
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(2);
                addresspickact.initPData(paorincesbean, 2);
                addresspickact.setClickDistrictListener(new AddressPickerView.getDistrictAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        upDataAllCodeBean.AreaCode = Code;
                        setVillageDatas(Code);
                    }
                });
            }
        }
        if (tag == 1 && Flag == 4) {
            ProvincesBean paorincesbean = (ProvincesBean) o;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(3);
                addresspickact.initPData(paorincesbean, 3);
                addresspickact.setClickVillListener(new AddressPickerView.getVillAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        // The town level ends the chain: only its code is recorded and nothing
                        // further is requested.
                        upDataAllCodeBean.AreaCode = Code;
                    }
                });
            }
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }
    @Override
    public boolean isBaseOnWidth(){
        return false;
    }
    /**
     * Together with isBaseOnWidth, reports 667 dp as the design size used by the base class.
     */
    @Override
    public float getSizeInDp(){
        return 667;
    }
}
