/*
 * A RelativeLayout that walks the user through a four-level area choice (province, city, district,
 * village) with a TabLayout of four tabs above one RecyclerView list. The host feeds one level's
 * list at a time through initPData. Tapping a row records that item's name and code, clears every
 * lower level, relabels the tabs and selects the next tab. Selecting a tab calls the host callback
 * for that level so it can load the next list and call initPData again. The close button calls the
 * dismiss callback, and the done button hands the four collected codes to AreaCodeData.
 */
package com.telvolor.smhd.tools;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ProvincesBean;

import java.util.ArrayList;
import java.util.List;

public class AddressPickerXieHui extends RelativeLayout implements View.OnClickListener {

    private int defaultSelectedColor = Color.parseColor("#50AA00");//50AA00
    private int defaultUnSelectedColor = Color.parseColor("#262626");//262626
    private int defaultSureUnClickColor = Color.parseColor("#7F7F7F");
    private int defaultSureCanClickColor = Color.parseColor("#50AA00");
    /**
     * 默认显示TabLayout count 省市区
     */
    private int defaultTabCount = 3;

    /**
     * 记录选择的是哪个省市区位置
     */
    private int mSelectProvicePosition = 0;
    /**
     * Row index of the last picked item at each level, used to scroll back when that tab is shown
     * again; a new pick at a higher level resets the lower ones to 0.
     */
    private int mSelectCityPosition = 0;
    private int mSelectDistrictPosition = 0;
    private int mSelectVillagePosition = 0;

    /**
     * Area codes of the picked items, empty until picked; a pick at a higher level clears the
     * lower ones to "" and sure() passes all four as they stand.
     */
    private String AreaProvice = "";
    private String AreaCity = "";
    private String AreaDistrict = "";
    private String AreaVillage = "";

    private Context mContext;
    /**
     * Last data set given to initPData, kept so a tab can refill the list from it; ProvincesList
     * is the adapter's working copy, filled from it.
     */
    private ProvincesBean Provincesbean;
    private List<ProvincesBean.DataBean> ProvincesList;
    private ProvincesBean.DataBean mSelectProvice;
    private ProvincesBean.DataBean mSelectCity;
    private ProvincesBean.DataBean mSelectDistrict;
    private ProvincesBean.DataBean mSelectVillage;
    private TextView wancheng;
    private TextView guanbi;

    /**
     * 当前选择的层级 0省 1市 2区 3乡
     */
    private int AllCode;
    /**
     * Placeholder tab labels that are written back onto a lower tab whenever a higher level is
     * picked again.
     */
    private String defaultProvince;
    private String defaultCity;
    private String defaultDistrict;
    private String defaultVillage;

    private TabLayout mTabLayout;
    private RecyclerView mRvList;
    private TextView mTvSure;
    private AddressAdapter mAdapter;

    private OnAddressPickerSureListener mOnAddressPickerSureListener;
    private popupWindowdDismiss popDismiss;
    public getProviceAddressCode getPAddressCode;
    public getCityAddressCode getCAddressCode;
    public getDistrictAddressCode getDAddressCode;
    public getVillAddressCode getVAddressCode;
    private Provice provice;
    private City city;
    private District district;
    private Village illage;
    public AreaCodeData areaCodeDatas; // 获取地区代码
    public interface OnAddressPickerSureListener {
        void onSureClick(String provinceCode);
    }
    /**
     * Per-level callbacks, each given the code of the row just tapped; a row tap calls one only
     * when it has been set and the code is not empty.
     */
    public interface getProviceAddressCode {
        void AddressCode(String ProviceCode);
    }
    public interface getCityAddressCode {
        void AddressCode(String CityCode);
    }
    public interface getDistrictAddressCode {
        void AddressCode(String DistrictCode);
    }
    public interface getVillAddressCode {
        void AddressCode(String VillageCode);
    }
    public interface popupWindowdDismiss {
        void setOnClick();
    }
    /**
     * No-argument callbacks run from the tab listener when their tab is selected, so the host can
     * load that level's list.
     */
    public interface Provice {
        void Provice();
    }
    public interface City {
        void City();
    }

    public interface District {
        void District();
    }

    public interface Village {
        void Village();
    }

    /**
     * Receives all four codes when done is tapped; levels not yet picked arrive as empty strings.
     */
    public interface AreaCodeData {
        void getAreaCode(String ProviceCode, String CityCode, String DistrictCode, String VillageCode);
    }
    public AddressPickerXieHui(Context context) {
        super(context);
        init(context);
    }

    public AddressPickerXieHui(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddressPickerXieHui(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // The list is created before RestartAddress so that the adapter built there has a list to
        // read.
        ProvincesList = new ArrayList<>();
        RestartAddress();
    }
    /**
     * Only the views and tab labels are rebuilt here; picked items, positions and codes in the
     * fields keep their values.
     */
    public void RestartAddress(){
        defaultProvince = "省";
        defaultCity = "市";
        defaultDistrict = "区";
        defaultVillage = "乡";
        // Hosts may call this again to reset the picker. The layout inflated last time is removed
        // first, or a second copy is stacked on it and the old TabLayout gets four more tabs.
        removeAllViews();
        // Inflating with this as root attaches the layout and returns this view, so the lookups
        // below search the picker itself.
        View addressPickerView = inflate(mContext, R.layout.address_picker_location, this);
        wancheng = addressPickerView.findViewById(R.id.wancheng);
        guanbi = addressPickerView.findViewById(R.id.guanbi);
        wancheng.setOnClickListener(this);
        guanbi.setOnClickListener(this);
        mTabLayout = addressPickerView.findViewById(R.id.tlTabLayout);//地址类型
        // Tabs 0 to 3 match levels 0 to 3. The listener is added after the tabs, so adding them
        // runs no callbacks.
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultProvince));
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultCity));
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultDistrict));
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultVillage));
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);
        mRvList = addressPickerView.findViewById(R.id.rvList);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AddressAdapter();
        mRvList.setAdapter(mAdapter);
    }
    /**
     * Refills ProvincesList in place because the adapter reads that same list object, and records
     * in AllCode which level the data belongs to; a null argument leaves everything unchanged.
     */
    public void initPData(ProvincesBean provincesbean, int allCode) {
        if (provincesbean != null) {
            AllCode = allCode;
            Provincesbean = provincesbean;
            ProvincesList.clear();
            ProvincesList.addAll(Provincesbean.Data);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Selecting a tab that is not already selected runs onTabSelected; re-selecting the current
     * tab goes to the empty onTabReselected and does nothing.
     */
    public void UpPageTab(int mposition) {
        mTabLayout.getTabAt(mposition).select();
    }

    /**
     * Puts the placeholder labels back on every tab below level isflag, for example isflag 1
     * resets tabs 2 and 3; values other than 0, 1 and 2 change nothing.
     */
    public void initTitle(int isflag) {
        if (isflag==0){
            mTabLayout.getTabAt(1).setText("市");
            mTabLayout.getTabAt(2).setText("区");
            mTabLayout.getTabAt(3).setText("乡");
        }else if (isflag==1){
            mTabLayout.getTabAt(2).setText("区");
            mTabLayout.getTabAt(3).setText("乡");
        }else if (isflag==2){
            mTabLayout.getTabAt(3).setText("乡");
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guanbi:
                // popDismiss is set through setOnClickListener(popupWindowdDismiss) and must be
                // set before close is tapped.
                popDismiss.setOnClick(); //关闭窗体
                break;
            case R.id.wancheng:
                sure();
                break;
        }
    }
    private void sure() {
        // AreaProvice starts as "" and is never set to null in this class, so in practice only a
        // missing AreaCodeData stops the call.
        if (AreaProvice!=null&&areaCodeDatas!=null) {
            areaCodeDatas.getAreaCode(AreaProvice, AreaCity, AreaDistrict, AreaVillage);
        }
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the data reference; afterwards the tab 0 refill is skipped because of its null
        // check, while ProvincesList keeps its rows.
        Provincesbean = null;
    }

    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // The list is refilled from Provincesbean only when AllCode equals the tab's level,
            // that is, when the data last fed belongs to this tab; otherwise the list is left as
            // it is for the host to replace.
            int position = tab.getPosition();
            if (position == 0) {//处理未操作列表的显示
                if (AllCode==0){
                    if (Provincesbean != null && Provincesbean.Data != null && Provincesbean.Data.size()>0){
                        ProvincesList.clear();
                        ProvincesList.addAll(Provincesbean.Data);
                        mAdapter.notifyDataSetChanged();
                        mRvList.smoothScrollToPosition(mSelectProvicePosition);
                    }
                }
            } else if (position == 1) {
                if (AllCode==1){
                    if (mSelectProvice != null && Provincesbean.Data.size()>0 && Provincesbean.Data != null) {
                        ProvincesList.clear();
                        ProvincesList.addAll(Provincesbean.Data);
                    }
                    mAdapter.notifyDataSetChanged();
                    mRvList.smoothScrollToPosition(mSelectCityPosition);
                }
            } else if (position == 2) {
                if (AllCode==2){
                    if (mSelectProvice != null && mSelectCity != null && Provincesbean.Data.size()>0 && Provincesbean.Data != null) {
                        ProvincesList.clear();
                        ProvincesList.addAll(Provincesbean.Data);
                    }
                    mAdapter.notifyDataSetChanged();
                    mRvList.smoothScrollToPosition(mSelectDistrictPosition);
                }
            }else if (position==3){
                if (AllCode==3){
                    if (mSelectProvice != null && mSelectCity != null && mSelectVillage != null && Provincesbean.Data.size()>0 && Provincesbean.Data != null){
                        ProvincesList.clear();
                        ProvincesList.addAll(Provincesbean.Data);
                    }
                    mAdapter.notifyDataSetChanged();
                    mRvList.smoothScrollToPosition(mSelectVillagePosition);
                }
            }
            // Every selection of tab i calls that level's callback whatever AllCode is; these
            // fields are used without null checks, so all four setOnClick setters must be called
            // before any tab changes.
            int tabIndex = tab.getPosition();
            switch (tabIndex) {//自动点击tab调取的接口
                case 0:
                    if (AllCode==0){
                        provice.Provice();
                    }else {
                        provice.Provice();
                    }
                    break;
                case 1:
                    if (AllCode==1){
                        city.City();
                    }else {
                        city.City();
                    }
                    break;
                case 2:
                    if (AllCode==2){
                        district.District();
                    }else {
                        district.District();
                    }
                    break;
                case 3:
                    if (AllCode==3){
                        illage.Village();
                    }else {
                        illage.Village();
                    }
                    break;
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };


     /**
      * Shows ProvincesList as one text row per item; which level a tap fills is decided by
      * tabSelectPosition.
      */
     class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
        public int tabSelectPosition;

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, final int position) {
            View v = LayoutInflater.from(mContext).inflate(R.layout.item_address_text, viewGroup, false);
            return new ViewHolder(v);
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            // A single field shared by all rows, read by the click handler at tap time, so a tap
            // uses the tab that was selected when the most recent row was bound.
            tabSelectPosition = mTabLayout.getSelectedTabPosition();
            // Each row gets the item's area name drawn in the unselected color.
            if (ProvincesList.size()>0 && ProvincesList != null) {
                viewHolder.mTitle.setText(ProvincesList.get(position).getAreaName());
                viewHolder.mTitle.setTextColor(defaultUnSelectedColor);
            }
            viewHolder.mTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (tabSelectPosition) {
                        case 0:
                            // Picking a province clears all lower selections, their codes and
                            // scroll positions, and resets the lower tab labels before writing the
                            // picked name into tab 0.
                            mSelectProvice = ProvincesList.get(position);
                            mSelectCity = null;
                            mSelectDistrict = null;
                            mSelectVillage = null;
                            mSelectCityPosition = 0;
                            mSelectDistrictPosition = 0;
                            mSelectVillagePosition = 0;
                            AreaCity = "";
                            AreaDistrict = "";
                            AreaVillage = "";
                            mTabLayout.getTabAt(1).setText(defaultCity);
                            mTabLayout.getTabAt(2).setText(defaultDistrict);
                            mTabLayout.getTabAt(3).setText(defaultVillage);
                            mTabLayout.getTabAt(0).setText(mSelectProvice.getAreaName());
                            // The next tab is selected before AllCode and AreaProvice are updated,
                            // so the City callback run by that selection still sees their earlier
                            // values.
                            mTabLayout.getTabAt(1).select();
                            AllCode = 0;
                            AreaProvice = mSelectProvice.getAreaCode();
                            // The province callback runs only with a listener set and a non-empty
                            // code; the position is stored last, after the callback.
                            if (getPAddressCode != null && !AreaProvice.equals("")) { //不为空给实体类赋值
                                getPAddressCode.AddressCode(mSelectProvice.getAreaCode());
                            }
                            mSelectProvicePosition = position;
                            break;
                        case 1:
                            // Same pattern one level down: a city pick clears district and
                            // village, resets their labels and positions, and moves to tab 2.
                            mSelectCity = ProvincesList.get(position);
                            mSelectDistrict = null;
                            mSelectVillage = null;
                            mSelectDistrictPosition = 0;
                            mSelectVillagePosition = 0;
                            AreaDistrict = "";
                            AreaVillage = "";
                            mTabLayout.getTabAt(2).setText(defaultDistrict);
                            mTabLayout.getTabAt(3).setText(defaultVillage);
                            mTabLayout.getTabAt(1).setText(mSelectCity.getAreaName());
                            mTabLayout.getTabAt(2).select();
                            AllCode = 1;

                            AreaCity = mSelectCity.getAreaCode();
                            if (getCAddressCode != null && !AreaCity.equals("")) {
                                getCAddressCode.AddressCode(mSelectCity.getAreaCode());
                            }

                            mSelectCityPosition = position;
                            break;
                        case 2:
                            // A district pick clears only the village level and moves on to tab 3.
                            mSelectDistrict = ProvincesList.get(position);
                            mSelectVillage = null;
                            mSelectVillagePosition = 0;
                            AreaVillage = "";
                            mTabLayout.getTabAt(3).setText(defaultVillage);
                            mTabLayout.getTabAt(2).setText(mSelectDistrict.getAreaName());
                            mTabLayout.getTabAt(3).select();
                            AllCode = 2;
                            AreaDistrict = mSelectDistrict.getAreaCode();
                            if (getDAddressCode != null && !AreaDistrict.equals("")) {
                                getDAddressCode.AddressCode(mSelectDistrict.getAreaCode());
                            }

                            mSelectDistrictPosition = position;
                            break;
                        case 3:
                            // Village is the last level, so no tab is selected; unlike the upper
                            // levels, the code field is written after the callback runs.
                            mSelectVillage = ProvincesList.get(position);
                            mTabLayout.getTabAt(3).setText(mSelectVillage.getAreaName());
                            AllCode = 3;
                            // Rebinds all rows so that each row's click handler reads the current
                            // tab index again.
                            notifyDataSetChanged();
                            if (getVAddressCode != null && !mSelectVillage.getAreaCode().equals("")) {
                                getVAddressCode.AddressCode(mSelectVillage.getAreaCode());
                            }
                            AreaVillage = mSelectVillage.getAreaCode();
                            mSelectVillagePosition = position;
                            break;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count follows ProvincesList, so an empty data set shows an empty list.
            return ProvincesList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView mTitle;

            ViewHolder(View itemView) {
                super(itemView);
                mTitle = itemView.findViewById(R.id.itemTvTitle);
            }
        }
     }


    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        this.mOnAddressPickerSureListener = listener;
    }
    /**
     * This overload takes popupWindowdDismiss, not View.OnClickListener, so it stores the close
     * callback and leaves the view's own click listener alone.
     */
    public void setOnClickListener(popupWindowdDismiss popDismi){
         this.popDismiss = popDismi;
    }
    public void setClickProviceListener(getProviceAddressCode getAddressCodes){
         this.getPAddressCode = getAddressCodes;
    }
    public void setClickCityListener(getCityAddressCode getAddressCodes){
        this.getCAddressCode = getAddressCodes;
    }
    public void setClickDistrictListener(getDistrictAddressCode getAddressCodes){
        this.getDAddressCode = getAddressCodes;
    }
    public void setClickVillListener(getVillAddressCode getAddressCodes){
        this.getVAddressCode = getAddressCodes;
    }
    public void setOnClickPro(Provice provices){
        this.provice = provices;
    }
    public void setOnClickCit(City citys){
        this.city = citys;
    }
    public void setOnClickDis(District districts){
        this.district = districts;
    }
    public void setOnClickvVill(Village illage) {
        this.illage = illage;
    }

    public void setOnClickGetAreaCode(AreaCodeData areaCodeData){
        this.areaCodeDatas = areaCodeData;
    }
}
