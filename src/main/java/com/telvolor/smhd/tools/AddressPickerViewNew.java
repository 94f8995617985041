/*
 * Runs a four-level address picker for province, city, district and village inside a
 * RelativeLayout. A TabLayout has one tab per level, and a RecyclerView lists the entries for the
 * active level. The host supplies each level's list through initPData, along with a level code
 * kept in AllCode. Tapping a row stores that entry's name and area code, clears every deeper
 * level, moves to the next tab and passes the code to a per-level listener so the host can load
 * the next list. Selecting any tab also calls the host's Provice, City, District or Village
 * callback. The finish button reports the collected names and codes, and the close button asks the
 * host to dismiss its popup.
 */
package com.telvolor.smhd.tools;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ProvincesBean;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own click listener for the finish and close buttons. The inner adapter and the tab
 * listener read and write the same selection fields, so a row tap and the tab change it triggers
 * always see one shared state.
 */
public class AddressPickerViewNew extends RelativeLayout implements View.OnClickListener {
    private View rootView;
    private TabLayout mTabLayout;
    private RecyclerView mRvList;
    private TextView mTvSure;
    private AddressAdapter mAdapter;
    private int defaultSelectedColor = Color.parseColor("#50AA00");
    /**
     * Every bound row is drawn in this colour; no row is highlighted as selected.
     */
    private int defaultUnSelectedColor = Color.parseColor("#98A2B3");
    private int defaultSureUnClickColor = Color.parseColor("#7F7F7F");//黑灰色
    private int defaultSureCanClickColor = Color.parseColor("#50AA00");
    private int defaultTabCount = 3;

    private Context mContext;

    /**
     * Set in RestartAddress and written back onto tabs 1 to 3 whenever a higher level is chosen
     * again, so an uncleared level shows its placeholder label.
     */
    private String defaultProvince = "";
    private String defaultCity = "";
    private String defaultDistrict = "";
    private String defaultVillage = "";

    /**
     * Used only to scroll the list back to the last tapped row when a tab is shown again; a new
     * choice at a higher level resets the deeper ones to 0.
     */
    private int mSelectProvicePosition = 0;//上次选择省的position
    private int mSelectCityPosition = 0;//上次选择市的position
    private int mSelectDistrictPosition = 0;//上次选择区的position
    private int mSelectVillagePosition = 0;//上次选择村的position

    /**
     * The adapter reads names and codes straight from this list, so refilling it and calling
     * notifyDataSetChanged is the only way rows change.
     */
    private List<ProvincesBean.DataBean> ProvincesList;
    /**
     * The chosen entry of each level. Choosing a level sets deeper entries back to null, so
     * non-null values always form a chain that starts at the province.
     */
    private ProvincesBean.DataBean mSelectProvice;
    private ProvincesBean.DataBean mSelectCity;
    private ProvincesBean.DataBean mSelectDistrict;
    private ProvincesBean.DataBean mSelectVillage;
    /**
     * Holds the last object passed to initPData, whatever its level; the tab listener refills the
     * visible list from it.
     */
    private ProvincesBean Provincesbean;

    /**
     * Display names joined for the finish callbacks; empty means the level has not been chosen.
     */
    private String ProviceText = "";
    private String CityText = "";
    private String DistrictText = "";
    private String VillageText = "";

    /**
     * Area codes of the chosen entries, set together with the names above and passed to
     * AreaCodeData on finish.
     */
    private String AreaProvice = "";
    private String AreaCity = "";
    private String AreaDistrict = "";
    private String AreaVillage = "";

    private OnAddressPickerListener listener;
    private OnAddressPickerSureListener mOnAddressPickerSureListener;
    private popupWindowdDismiss popDismiss;
    /**
     * Each level's code listener is called only after the tab switch that a row tap starts, and
     * only when the tapped entry's code is not empty.
     */
    public getProviceAddressCode getPAddressCode;
    public getCityAddressCode getCAddressCode;
    public getDistrictAddressCode getDAddressCode;
    public getVillAddressCode getVAddressCode;
    public AreaCodeData areaCodeDatas;
    private Provice provice;
    private City city;
    private District district;
    private Village illage;
    private TextView wancheng;
    private TextView guanbi;
    private TextView title_address;
    /**
     * Static so the static setTitle can reach the title view; the weak reference does not keep a
     * detached picker alive. With several pickers, only the one inflated most recently can be
     * reached.
     */
    private static WeakReference<TextView> sTitleAddressRef;
    /**
     * Level (0 to 3) of the data last supplied through initPData or of the row last tapped. The
     * tab listener refills the list only when the selected tab's position equals this value.
     */
    private int AllCode;

    public AddressPickerViewNew(Context context) {
        super(context);
        init(context);
    }

    public AddressPickerViewNew(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddressPickerViewNew(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors go through here, so the list and the holder object are never null
     * once the view exists.
     */
    private void init(Context context) {
        mContext = context;
        ProvincesList = new ArrayList<>();
        Provincesbean = new ProvincesBean();
        RestartAddress();
    }

    /**
     * Rebuilds the layout, tabs and adapter from scratch. It does not clear the selected entries,
     * names, codes or positions; tabbiaotiNull clears only the names.
     */
    public void RestartAddress() {
        defaultProvince = "省";
        defaultCity = "市";
        defaultDistrict = "区";
        defaultVillage = "乡";
        // Hosts call this again when the picker is closed. The layout inflated last time is
        // removed first, or a second copy is stacked on it and the old TabLayout gets four more tabs.
        removeAllViews();
        // With this view as the parent the layout is attached and this view is returned, so the
        // lookups below search the newly inflated children.
        rootView = RelativeLayout.inflate(mContext, R.layout.address_pickerview, this);
        wancheng = (TextView) rootView.findViewById(R.id.wancheng);
        guanbi = (TextView) rootView.findViewById(R.id.guanbi);
        title_address = (TextView) rootView.findViewById(R.id.title_address);
        sTitleAddressRef = new WeakReference<>(title_address);
        wancheng.setOnClickListener(this);
        guanbi.setOnClickListener(this);
        mTabLayout = rootView.findViewById(R.id.tlTabLayout);
        // Tab positions 0 to 3 stand for province, city, district and village in every switch
        // below. The listener is attached only after the tabs, so the automatic selection of the
        // first added tab does not reach it.
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultProvince));
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultCity));
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultDistrict));
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultVillage));
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);
        mRvList = (RecyclerView) rootView.findViewById(R.id.rvList);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // A new adapter is made on each rebuild, and its rows read the shared ProvincesList.
        mAdapter = new AddressAdapter();
        mRvList.setAdapter(mAdapter);
    }

    /**
     * Does nothing once the title view has been collected. The reference is set only in
     * RestartAddress, so a picker must have been built before this is called.
     */
    public static void setTitle(String titleName) {
        TextView title = sTitleAddressRef.get();
        if (title != null) {
            title.setText(titleName);
        }
    }

    //设置当前页签的地址数据
    public void initPData(ProvincesBean Data, int Code) {
        // A null argument is ignored, and the previous list and AllCode stay. Data.Data must not
        // be null because addAll reads it. The entries are copied into a new list, while
        // Provincesbean keeps the object itself for later refills.
        if (Data != null) {
            AllCode = Code;
            ProvincesList = new ArrayList<>();
            Provincesbean = Data;
            ProvincesList.clear();
            ProvincesList.addAll(Provincesbean.Data);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * i must be 0 to 3, or getTabAt returns null. Selecting a new tab runs the full tab listener,
     * including the host's level callback. Selecting the tab that is already selected only reaches
     * onTabReselected.
     */
    public void UpPageTab(int i) {
        mTabLayout.getTabAt(i).select();
    }

    /**
     * popDismiss has no null check, so the host must register it before the close button can be
     * tapped.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wancheng:
                sure();
                break;
            case R.id.guanbi:
                popDismiss.setOnClick();
                break;
        }
    }

    /**
     * Runs three independent checks, and each shows its own message when its field is empty.
     * Example: ProviceText "P", CityText "C" and the rest empty give onSureClick the string "P C
     * ", with two trailing spaces, because empty levels are still joined with single spaces.
     */
    private void sure() {
        if (!ProviceText.equals("")) {
            if (mOnAddressPickerSureListener != null) {
                mOnAddressPickerSureListener.onSureClick(ProviceText + " " + CityText + " " + DistrictText + " " + VillageText);
            }
        } else {
            ToolUtils.getToast(getContext(), "必选省市区");
        }
        if (!ProviceText.equals("")) {
            if (listener != null) {
                listener.onPickerClick(ProviceText, CityText, DistrictText, VillageText);
            }
        } else {
            ToolUtils.getToast(getContext(), "必选一项");
        }
        // Codes are checked apart from names. tabbiaotiNull clears only the names, so after it the
        // name callbacks are skipped while the code callback still fires.
        if (!AreaProvice.equals("")) {
            if (areaCodeDatas != null) {
                areaCodeDatas.getAreaCode(AreaProvice, AreaCity, AreaDistrict, AreaVillage);
            }
        } else {
            ToolUtils.getToast(getContext(), "必选一项");
        }
    }

    /**
     * Works in two passes: it first refreshes the list when the tab matches the level of the held
     * data, then it calls the host callback for that tab.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            switch (tab.getPosition()) {
                case 0:
                    // Example: after a province tap, AllCode is 0 and tab 1 becomes selected. Case
                    // 1 needs AllCode 1, so the province list stays on screen until the host
                    // supplies city data through initPData.
                    if (AllCode == 0) {
                        if (Provincesbean.Data != null && Provincesbean.Data.size() > 0) {
                            ProvincesList.clear();
                            ProvincesList.addAll(Provincesbean.Data);
                            mAdapter.notifyDataSetChanged();
                            // Scrolls back to the row tapped last time on this level; the value is
                            // 0 when nothing was chosen.
                            mRvList.smoothScrollToPosition(mSelectProvicePosition);
                        }
                    }
                    break;
                case 1:
                    if (AllCode == 1) {
                        if (mSelectProvice != null) {
                            if (Provincesbean.Data.size() > 0 && Provincesbean.Data != null) {
                                ProvincesList.clear();
                                ProvincesList.addAll(Provincesbean.Data);
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        mRvList.smoothScrollToPosition(mSelectCityPosition);
                    }
                    break;
                case 2:
                    if (AllCode == 2) {
                        if (mSelectProvice != null) {
                            if (mSelectCity != null) {
                                if (Provincesbean.Data.size() > 0 && Provincesbean.Data != null) {
                                    ProvincesList.clear();
                                    ProvincesList.addAll(Provincesbean.Data);
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        mRvList.smoothScrollToPosition(mSelectDistrictPosition);
                    }
                    break;
                case 3:
                    if (AllCode == 3) {
                        if (mSelectProvice != null) {
                            if (mSelectCity != null) {
                                if (mSelectVillage != null) {
                                    if (Provincesbean.Data.size() > 0 && Provincesbean.Data != null) {
                                        ProvincesList.clear();
                                        ProvincesList.addAll(Provincesbean.Data);
                                    }
                                }
                            }
                        }
                        mAdapter.notifyDataSetChanged();
                        mRvList.smoothScrollToPosition(mSelectVillagePosition);
                    }
                    break;
                default:
                    break;
            }
            // Both branches of each case make the same call, so the callback runs on every
            // selection of that tab whatever AllCode is. The four callbacks have no null check and
            // must be registered before any tab is selected or any row is tapped.
            switch (tab.getPosition()) {
                case 0:
                    if (AllCode == 0) {
                        provice.Provice();
                    } else {
                        provice.Provice();
                    }
                    break;
                case 1:
                    if (AllCode == 1) {
                        city.City();
                    } else {
                        city.City();
                    }
                    break;
                case 2:
                    if (AllCode == 2) {
                        district.District();
                    } else {
                        district.District();
                    }
                    break;
                case 3:
                    if (AllCode == 3) {
                        illage.Village();
                    } else {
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
            // Reselecting the current tab only logs its position; the list and callbacks are not
            // touched.
            Log.e("Tabtwo", tab.getPosition() + "");
        }
    };

    /**
     * Serves one list for whichever level is active. The row tap handler decides which level is
     * being chosen from the tab that was selected when rows were bound.
     */
    class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
        public int tabSelectPosition;

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address_text, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
            // This single field is overwritten on every bind, so a tap uses the tab that was
            // selected at the most recent bind, not the tab in use when that row was first bound.
            tabSelectPosition = mTabLayout.getSelectedTabPosition();
            // getItemCount returns the list size, so a bind happens only for a position that
            // exists in the current list.
            if (ProvincesList.size() > 0 && ProvincesList != null) {
                holder.mTitle.setText(ProvincesList.get(position).getAreaName());
                holder.mTitle.setTextColor(defaultUnSelectedColor);
            }
            // The position is captured when the row is bound, and the entry is read from
            // ProvincesList at tap time, so the tap gets whatever the list holds at that index
            // then.
            holder.mTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (tabSelectPosition) {
                        case 0:
                            // Choosing a province clears the city, district and village selections,
                            // names, codes and remembered scroll positions. The deeper tab labels
                            // go back to their defaults.
                            mSelectProvice = ProvincesList.get(position);
                            mSelectCity = null;
                            mSelectDistrict = null;
                            mSelectVillage = null;
                            //每次重新选择省份，清空本市，本区，本县记录
                            mSelectCityPosition = 0;
                            mSelectDistrictPosition = 0;
                            mSelectVillagePosition = 0;
                            CityText = "";
                            DistrictText = "";
                            VillageText = "";
                            AreaCity = "";
                            AreaDistrict = "";
                            AreaVillage = "";
                            mTabLayout.getTabAt(1).setText(defaultCity);
                            mTabLayout.getTabAt(2).setText(defaultDistrict);
                            mTabLayout.getTabAt(3).setText(defaultVillage);
                            mTabLayout.getTabAt(0).setText(mSelectProvice.getAreaName());
                            // AllCode is set before the next tab is selected, so the tab listener
                            // sees level 0 and leaves the province list untouched.
                            AllCode = 0;
                            ProviceText = mSelectProvice.getAreaName();
                            AreaProvice = mSelectProvice.getAreaCode();
                            // The selection runs the tab listener at once, including the host's
                            // City callback, before the province code callback below.
                            mTabLayout.getTabAt(1).select();
                            if (getPAddressCode != null) {
                                // An entry with an empty code still updates the name, code fields
                                // and tab label, but the host receives no code to load the next
                                // level.
                                if (!mSelectProvice.getAreaCode().equals("")) {
                                    getPAddressCode.AddressCode(mSelectProvice.getAreaCode());
                                }
                            }
                            // Saved last, after the callbacks have run, for scrolling back when
                            // tab 0 is shown again.
                            mSelectProvicePosition = position;
                            break;
                        case 1:
                            // Same steps as the province case, one level down: the province choice
                            // stays and only the district and village are cleared.
                            mSelectCity = ProvincesList.get(position);
                            mSelectDistrict = null;
                            mSelectVillage = null;
                            //每次重新选择市份，清空本区，本县记录
                            mSelectDistrictPosition = 0;
                            mSelectVillagePosition = 0;
                            DistrictText = "";
                            VillageText = "";
                            AreaDistrict = "";
                            AreaVillage = "";
                            mTabLayout.getTabAt(2).setText(defaultDistrict);
                            mTabLayout.getTabAt(3).setText(defaultVillage);
                            mTabLayout.getTabAt(1).setText(mSelectCity.getAreaName());
                            AllCode = 1;
                            CityText = mSelectCity.getAreaName();
                            AreaCity = mSelectCity.getAreaCode();
                            mTabLayout.getTabAt(2).select();
                            if (getCAddressCode != null) {
                                if (!mSelectCity.getAreaCode().equals("")) {
                                    getCAddressCode.AddressCode(mSelectCity.getAreaCode());
                                }
                            }
                            mSelectCityPosition = position;
                            break;
                        case 2:
                            // Only the village level below is cleared, and the tab moves on to the
                            // village list.
                            mSelectDistrict = ProvincesList.get(position);
                            mSelectVillage = null;
                            //每次重新选择区份，清空本县记录
                            mSelectVillagePosition = 0;
                            VillageText = "";
                            AreaVillage = "";
                            mTabLayout.getTabAt(3).setText(defaultVillage);
                            mTabLayout.getTabAt(2).setText(mSelectDistrict.getAreaName());
                            AllCode = 2;
                            DistrictText = mSelectDistrict.getAreaName();
                            AreaDistrict = mSelectDistrict.getAreaCode();
                            mTabLayout.getTabAt(3).select();
                            if (getDAddressCode != null) {
                                if (!mSelectDistrict.getAreaCode().equals("")) {
                                    getDAddressCode.AddressCode(mSelectDistrict.getAreaCode());
                                }
                            }
                            mSelectDistrictPosition = position;
                            break;
                        case 3:
                            // Village is the last level, so nothing deeper is cleared and no tab
                            // is selected. The list is rebound in place, and the choice is kept
                            // until finish is tapped.
                            mSelectVillage = ProvincesList.get(position);
                            mTabLayout.getTabAt(3).setText(mSelectVillage.getAreaName());
                            AllCode = 3;
                            VillageText = mSelectVillage.getAreaName();
                            AreaVillage = mSelectVillage.getAreaCode();
                            notifyDataSetChanged();
                            if (getVAddressCode != null) {
                                if (!mSelectVillage.getAreaCode().equals("")) {
                                    getVAddressCode.AddressCode(mSelectVillage.getAreaCode());
                                }
                            }
                            mSelectVillagePosition = position;
                            break;
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // Zero rows while no data has been supplied, because init starts with an empty list.
            return ProvincesList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView mTitle;

            ViewHolder(View itemView) {
                super(itemView);
                // The item layout must contain a TextView with this id, since binding writes
                // through it without a null check.
                mTitle = itemView.findViewById(R.id.itemTvTitle);
            }
        }
    }

    /**
     * Clears only the display names. Selected entries, codes, positions, AllCode and tab labels
     * stay, so a tap on finish still reports the codes.
     */
    public void tabbiaotiNull() {
        ProviceText = "";
        CityText = "";
        DistrictText = "";
        VillageText = "";
    }

    /**
     * Resets the labels to the same text RestartAddress uses, without touching any selection
     * state.
     */
    public void initTitle() {
        mTabLayout.getTabAt(0).setText("省");
        mTabLayout.getTabAt(1).setText("市");
        mTabLayout.getTabAt(2).setText("区");
        mTabLayout.getTabAt(3).setText("乡");
    }

    /**
     * 最后选中的地址回调
     */
    public interface OnAddressPickerListener {
        /**
         * 选中地址回调
         *
         * @param province 省
         * @param city     市
         * @param district 区
         * @param name     乡
         */
        void onPickerClick(String province, String city, String district, String name);
    }

    /**
     * Receives the joined address string when finish is tapped with a province chosen.
     */
    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        this.mOnAddressPickerSureListener = listener;
    }

    /**
     * Receives the four names separately under the same condition as the joined string.
     */
    public void setOnAddressPicker(OnAddressPickerListener listener) {
        this.listener = listener;
    }

    public interface OnAddressPickerSureListener {
        /**
         * 选中文本通过确定按钮回调
         *
         * @param address
         */
        void onSureClick(String address);
    }

    /**
     * This overloads View.setOnClickListener with a different parameter type and does not override
     * it. Passing a View.OnClickListener still reaches the framework method, and only a
     * popupWindowdDismiss lands here.
     */
    public void setOnClickListener(AddressPickerViewNew.popupWindowdDismiss popDismi) {
        this.popDismiss = popDismi;
    }

    public interface popupWindowdDismiss {
        void setOnClick();
    }

    /**
     * Receives the tapped province's code after the picker has already moved to the city tab.
     */
    public void setClickProviceListener(getProviceAddressCode getAddressCodes) {//省份地址代码点击接口
        getPAddressCode = getAddressCodes;
    }

    public interface getProviceAddressCode {//省份地址代码点击接口
        void AddressCode(String Code);
    }

    /**
     * Receives the tapped city's code after the move to the district tab.
     */
    public void setClickCityListener(getCityAddressCode getAddressCodes) {//城市地址代码点击接口
        this.getCAddressCode = getAddressCodes;
    }

    public interface getCityAddressCode {//城市地址代码点击接口
        void AddressCode(String Code);
    }

    /**
     * Receives the tapped district's code after the move to the village tab.
     */
    public void setClickDistrictListener(getDistrictAddressCode getAddressCodes) {//区地址代码点击接口
        this.getDAddressCode = getAddressCodes;
    }

    public interface getDistrictAddressCode {//区地址代码点击接口
        void AddressCode(String Code);
    }

    /**
     * Receives the tapped village's code; no tab change comes first.
     */
    public void setClickVillListener(getVillAddressCode getAddressCodes) {//乡地址代码点击接口
        this.getVAddressCode = getAddressCodes;
    }

    public interface getVillAddressCode {//乡地址代码点击接口
        void AddressCode(String Code);
    }

    /**
     * Receives all four codes on finish when a province code is set; codes for unchosen levels
     * arrive as empty strings.
     */
    public void setOnClickGetAreaCode(AddressPickerViewNew.AreaCodeData getAreaCode) {
        this.areaCodeDatas = getAreaCode;
    }

    public interface AreaCodeData {
        void getAreaCode(String Pro, String Cit, String Dis, String Vil);
    }

    /**
     * Called each time tab 0 is selected, including by UpPageTab and by the tab listener.
     */
    public void setOnClickPro(AddressPickerViewNew.Provice provices) {
        this.provice = provices;
    }

    public interface Provice {
        void Provice();
    }

    /**
     * Called each time tab 1 is selected, which a province tap does before reporting the province
     * code.
     */
    public void setOnClickCit(AddressPickerViewNew.City citys) {
        this.city = citys;
    }

    public interface City {
        void City();
    }

    /**
     * Called each time tab 2 is selected, which a city tap does before reporting the city code.
     */
    public void setOnClickDis(AddressPickerViewNew.District districts) {
        this.district = districts;
    }

    public interface District {
        void District();
    }

    /**
     * Called each time tab 3 is selected, which a district tap does before reporting the district
     * code.
     */
    public void setOnClickvVill(AddressPickerViewNew.Village illage) {
        this.illage = illage;
    }

    public interface Village {
        void Village();
    }

    /**
     * Only calls super. The title view is held weakly, so no extra cleanup is done here.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
