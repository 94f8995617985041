/*
 * A RelativeLayout that lets the user pick an area in four levels (province, city, district,
 * village), one tab per level, all sharing one RecyclerView list. The host fills that list through
 * initPData, whose second argument is stored in AllCode. Tapping a row stores the item, clears the
 * deeper levels, moves to the next tab and passes the item's area code to that level's listener.
 * Each tab selection calls the host's Provice, City, District or Village callback. The confirm
 * button hands the chosen names to AreaCodeData, and the close button calls popupWindowdDismiss.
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

public class AddressPickerActivity extends RelativeLayout implements View.OnClickListener {
    private Context mContext;
    private RecyclerView mRvList;
    private AddressAdapter mAdapter;
    private TabLayout mTabLayout;
    public AddressPickerActivity(Context context) {
        super(context);
        init(context);
    }

    public AddressPickerActivity(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AddressPickerActivity(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private TextView wancheng,guanbi;

    private int defaultSelectedColor = Color.parseColor("#50AA00"); //Tab选中的颜色
    private int defaultUnSelectedColor = Color.parseColor("#262626"); //Tab未选中的颜色
    private  int defaultSureUnClickColor = Color.parseColor("#7F7F7F"); //确定 不可点击 颜色
    private  int defaultSureCanClickColor = Color.parseColor("#50AA00"); //确定 可点击 颜色

    private int defaultTabCount = 3;

    /**
     * ProvincesList is created before RestartAddress builds the adapter, because the adapter reads
     * the list directly for its size and rows.
     */
    private void init(Context context) {
        mContext = context;
        ProvincesList=new ArrayList<>();
        RestartAddress();
    }
    /**
     * Rebuilds the layout, the TabLayout and a new adapter, and restores the four placeholder
     * labels. The selected items, positions, Area* names and AllCode are left as they were.
     */
    public void RestartAddress() {

        defaultProvince = "省";
        defaultCity ="市";
        defaultDistrict ="区";
        defaultVillage ="乡";


        // Hosts call this again when the picker is closed. The layout inflated last time is
        // removed first, or a second copy is stacked on it and the old TabLayout gets four more tabs.
        removeAllViews();
        View inflate = RelativeLayout.inflate(mContext, R.layout.address_picker_act, this);
        wancheng=(TextView)inflate.findViewById(R.id.wancheng);
        guanbi=(TextView)inflate.findViewById(R.id.guanbi);
        wancheng.setOnClickListener(this);
        guanbi.setOnClickListener(this);
        mTabLayout = (TabLayout) inflate.findViewById(R.id.tlTabLayout);
        // Tab index 0 to 3 is the level number. Every switch in this class and AllCode depend on
        // this order.
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultProvince));
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultCity));
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultDistrict));
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultVillage));
        // The listener is attached after the four tabs are added. TabLayout auto-selects the first
        // tab while tabs are being added, and no listener sees that selection, so no host callback
        // fires during construction.
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);

        mRvList = (RecyclerView) inflate.findViewById(R.id.rvList);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new AddressAdapter();
        mRvList.setAdapter(mAdapter);

    }

    /**
     * One callback per level. Each receives the getAreaCode of the row tapped on that level's tab.
     */
    public interface getProviceAddressCode{
        void AddressCode(String ProviceAddressCode);
    }
    public interface getCityAddressCode{
        void AddressCode(String CityAddressCode);
    }
    public interface getDistrictAddressCode{
        void AddressCode(String DistrictAddressCode);
    }
    public interface getVillAddressCode{
        void AddressCode(String VillAddressCode);
    }

    /**
     * 选择的省
     */
    private ProvincesBean.DataBean mSelectProvice;
    /**
     * 选择的市
     */
    private ProvincesBean.DataBean mSelectCity;
    /**
     * 选择的区
     */
    private ProvincesBean.DataBean mSelectDistrict;
    /**
     * 选择的镇
     */
    private ProvincesBean.DataBean mSelectVillage;
    /**
     * These stay null until the setClick*Listener methods run. While a field is null, that level's
     * code is not reported.
     */
    public getCityAddressCode getCAddressCode;
    public getDistrictAddressCode getDAddressCode;
    public getProviceAddressCode getPAddressCode;
    public getVillAddressCode getVAddressCode;
    private popupWindowdDismiss popDismiss;
    private Provice provice;
    private City city;
    private District district;
    private Village illage;
    private ProvincesBean Provincesbean;

    /**
     * The one list shown for whichever level is current. It is refilled in place with clear and
     * addAll, so the adapter keeps reading the same object.
     */
    private List<ProvincesBean.DataBean> ProvincesList;
    /**
     * The row index last tapped on each level, used to scroll back when that tab reopens. A tap on
     * a higher level resets the deeper ones to 0.
     */
    private int mSelectProvicePosition=0;

    private int mSelectCityPosition=0;

    private int mSelectDistrictPosition=0;
    private int mSelectVillagePosition=0;
    /**
     * Set by initPData and by row taps: 0 after a province tap, 1 after a city, 2 after a
     * district, 3 after a village. A tab refills the list only when AllCode equals its index.
     */
    private int AllCode;
    /**
     * These names start empty and are passed unchanged by sure(). A level that was never tapped is
     * reported as "".
     */
    private  String AreaProvice="";
    private  String AreaCity="";
    private  String AreaDistrict="";
    private  String AreaVillage="";
    /**
     * The tap handler selects the next tab before it updates AllCode, so this listener sees the
     * AllCode value from before the tap. Example: on the first province tap, AllCode is still 0
     * when tab 1 opens, so case 1 skips the refill and only city.City() runs.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {

            // This first switch refills ProvincesList from Provincesbean and scrolls to the
            // remembered row. It does so only when AllCode matches the tab.
            int position = tab.getPosition();
            switch (position) {
                case 0:
                    // Provincesbean is null until initPData runs and again after a detach, so it is
                    // tested before its list is read.
                    if(AllCode==0 && Provincesbean!=null && Provincesbean.Data!=null && Provincesbean.Data.size()>0){
                        ProvincesList.clear();
                        ProvincesList.addAll(Provincesbean.Data);
                    mAdapter.notifyDataSetChanged();
                    mRvList.smoothScrollToPosition(mSelectProvicePosition);}
                    break;

                case 1:
                    if(AllCode==1){
                        // If this guard fails, the adapter is still notified and the list scrolls
                        // to mSelectCityPosition over whatever ProvincesList holds.
                        if(mSelectProvice!=null && Provincesbean!=null && Provincesbean.Data!=null && Provincesbean.Data.size()>0){
                            ProvincesList.clear();
                            ProvincesList.addAll(Provincesbean.Data);}
                        mAdapter.notifyDataSetChanged();
                        mRvList.smoothScrollToPosition(mSelectCityPosition);
                    }
                    break;

                case 2:
                    if(AllCode==2){

                            if(mSelectProvice!=null && mSelectCity!=null && Provincesbean!=null && Provincesbean.Data!=null && Provincesbean.Data.size()>0){
                        ProvincesList.clear();
                        ProvincesList.addAll(Provincesbean.Data);
                    }
                        mAdapter.notifyDataSetChanged();
                        mRvList.smoothScrollToPosition(mSelectDistrictPosition);
                    }
                    break;
                case 3:
                    if(AllCode==3){
                        if(mSelectProvice!=null && mSelectCity!=null && (mSelectVillage!=null ) && Provincesbean!=null && Provincesbean.Data!=null && Provincesbean.Data.size()>0){
                        ProvincesList.clear();
                        ProvincesList.addAll(Provincesbean.Data);}

                        mAdapter.notifyDataSetChanged();
                        mRvList.smoothScrollToPosition(mSelectVillagePosition);
                    }
                    break;

            }
            // This second switch always calls the host's callback for the tab, with no null check.
            // The matching setOnClickPro, setOnClickCit, setOnClickDis or setOnClickvVill must be
            // called before that tab can be selected.
            int position1 = tab.getPosition();
            switch (position1) {
                case 0:
                    if(AllCode==0){
                        provice.Provice();
                    }else {
                    provice.Provice();

                            }
                    break;
                case 1:
                    if(AllCode==1){
                        city.City();
                    }else {
                    city.City();
                    }
                    break;
                case 2:
                    if(AllCode==2){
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
     * Placeholder labels shown on tabs with no selection. They are set by RestartAddress and
     * restored on deeper tabs when a higher level changes.
     */
    private String defaultProvince;
    private String defaultCity;
    private String defaultDistrict;
    private String defaultVillage;



        /**
     * 初始化列表数据
     */
    public void initPData(ProvincesBean bean,int i) {
        // A null bean is ignored completely, so AllCode and the shown list keep their previous
        // values.
        if(bean!=null) {
            AllCode=i;
            Provincesbean = bean;
            ProvincesList.clear();
            // The bean's Data replaces the shown rows whatever tab is open. The caller's level
            // number i decides which later tab selections refill from it.
            ProvincesList.addAll(Provincesbean.Data);
            mAdapter.notifyDataSetChanged();
        }
    }

    public void UpPageTab(int i) {
        // i must be 0 to 3, or getTabAt returns null. Selecting the tab that is already selected
        // goes to the empty onTabReselected, so no host callback runs.
        mTabLayout.getTabAt(i).select();
    }

    /**
     * Resets only the labels. Selected items, positions and Area* names stay set.
     */
    public void initTitle() {
        mTabLayout.getTabAt(0).setText("省");
        mTabLayout.getTabAt(1).setText("市");
        mTabLayout.getTabAt(2).setText("区");
        mTabLayout.getTabAt(3).setText("乡");
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.wancheng:
                sure();
                break;
            case R.id.guanbi:
                // popDismiss is set only through setOnClickListener(popupWindowdDismiss) and is
                // called without a null check.
                popDismiss.setOnClick();
                break;
            default:
                break;
        }

    }

    /**
     * Reports names, not codes. For example, after only a province tap the call is (province name,
     * "", "", ""). Nothing happens when no AreaCodeData has been set.
     */
    private void sure() {
        if(AreaProvice!=null && areaCodeDatas!=null) {
            areaCodeDatas.getAreaCode(AreaProvice,AreaCity,AreaDistrict,AreaVillage);
        }

    }

    /**
     * 适配器
     */
    class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {
        /**
         * A single field for the whole adapter. Every row's click handler reads it when clicked,
         * so the value comes from the most recent bind, not from that row's own bind.
         */
        public int tabSelectPosition;


        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address_text, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            tabSelectPosition = mTabLayout.getSelectedTabPosition();

            if (ProvincesList.size()>0 && ProvincesList!=null){

                // Every bound row is drawn in the unselected color, so the chosen row is not
                // highlighted.
                holder.mTitle.setText(ProvincesList.get(position).getAreaName());
                holder.mTitle.setTextColor(defaultUnSelectedColor);

            }
            // position is the row index captured when the row was bound, and it indexes
            // ProvincesList at click time.
            holder.mTitle.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    switch (tabSelectPosition) {
                        case 0:
                            // Picking a province clears the city, district and village selections,
                            // positions, names and labels. It then writes the province name on tab
                            // 0 and opens tab 1, which runs city.City() through the tab listener.
                            mSelectProvice = ProvincesList.get(position);
                                mSelectCity = null;
                                mSelectDistrict = null;
                                mSelectVillage = null;
                                mSelectCityPosition=0;
                                mSelectDistrictPosition=0;
                                mSelectVillagePosition=0;
                                AreaCity="";
                                AreaDistrict="";
                                AreaVillage="";
                                mTabLayout.getTabAt(1).setText(defaultCity);
                                mTabLayout.getTabAt(2).setText(defaultDistrict);
                                mTabLayout.getTabAt(3).setText(defaultVillage);
                                mTabLayout.getTabAt(0).setText(mSelectProvice.getAreaName());
                                mTabLayout.getTabAt(1).select();
                                AllCode=0;
                                AreaProvice=mSelectProvice.getAreaName();
                            // The code is reported only when a listener is set and the name is
                            // non-empty.
                            if(getPAddressCode!=null &&!AreaProvice.equals("")){
                                getPAddressCode.AddressCode(mSelectProvice.getAreaCode());

                            }
                            mSelectProvicePosition=position;
                            break;
                        case 1:
                            // Same pattern one level down. The province and its position are kept,
                            // and tab 2 is opened.
                            mSelectCity = ProvincesList.get(position);
                                mSelectDistrict = null;
                                mSelectVillage = null;
                                mSelectDistrictPosition=0;
                                mSelectVillagePosition=0;
                                AreaDistrict="";
                                AreaVillage="";
                                mTabLayout.getTabAt(2).setText(defaultDistrict);
                                mTabLayout.getTabAt(3).setText(defaultVillage);
                                mTabLayout.getTabAt(1).setText(mSelectCity.getAreaName());
                                mTabLayout.getTabAt(2).select();
                                AllCode=1;
                                AreaCity=mSelectCity.getAreaName();
                            if(getCAddressCode!=null &&!AreaCity.equals("")){
                                getCAddressCode.AddressCode(mSelectCity.getAreaCode());
                            }
                            mSelectCityPosition=position;
                            break;
                        case 2:
                            // Only the village level is cleared here, then tab 3 is opened.
                            mSelectDistrict = ProvincesList.get(position);
                                mSelectVillage = null;
                                mSelectVillagePosition=0;
                                AreaVillage="";
                                mTabLayout.getTabAt(3).setText(defaultVillage);
                                mTabLayout.getTabAt(2).setText(mSelectDistrict.getAreaName());
                                mTabLayout.getTabAt(3).select();
                                AllCode=2;
                                AreaDistrict=mSelectDistrict.getAreaName();
                            if(getDAddressCode!=null &&!AreaDistrict.equals("")){
                                getDAddressCode.AddressCode(mSelectDistrict.getAreaCode());
                            }
                            mSelectDistrictPosition=position;
                            break;
                        case 3:
                            // There is no next tab for a village, so the list is rebound in place.
                            // This check tests the area code rather than the name, and AreaVillage
                            // is set only after the callback has run.
                            mSelectVillage = ProvincesList.get(position);
                            mTabLayout.getTabAt(3).setText(mSelectVillage.getAreaName());
                            AllCode=3;
                            notifyDataSetChanged();
                            if(getVAddressCode!=null &&!mSelectVillage.getAreaCode().equals("")){
                                getVAddressCode.AddressCode(mSelectVillage.getAreaCode());
                            }
                            AreaVillage=mSelectVillage.getAreaName();
                            mSelectVillagePosition=position;
                            break;

                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count follows ProvincesList, so it changes only after the list is refilled
            // and the adapter is notified.
            return ProvincesList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView mTitle;

            ViewHolder(View itemView) {
                super(itemView);
                // item_address_text must contain a TextView with id itemTvTitle, because both the
                // text and the click handler use mTitle.
                mTitle = (TextView) itemView.findViewById(R.id.itemTvTitle);
            }
        }
    }

    private OnAddressPickerSureListener mOnAddressPickerSureListener;


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // After detaching, the bean is gone until initPData is called again; the tab listener
        // skips the list refill until then.
        Provincesbean=null;
    }
    public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        mOnAddressPickerSureListener = listener;
    }
    /**
     * This overloads View.setOnClickListener with a different parameter type. It stores the close
     * callback and leaves the view's own click listener untouched.
     */
    public void setOnClickListener(popupWindowdDismiss listener) {
        popDismiss = listener;
    }

    /**
     * Each setter replaces the previous listener for that level. Passing null stops that level's
     * codes from being reported.
     */
    public void setClickProviceListener(getProviceAddressCode listener) {
        getPAddressCode= listener;
    }
    public void setClickCityListener(getCityAddressCode listener) {
        getCAddressCode= listener;
    }
    public void setClickDistrictListener(getDistrictAddressCode listener) {
        getDAddressCode= listener;
    }
    public void setClickVillListener(getVillAddressCode listener) {
        getVAddressCode= listener;
    }

    /**
     * These four setters supply the callbacks that onTabSelected calls on every selection of their
     * tab.
     */
    public void setOnClickPro(Provice provices) {
        provice = provices;
    }

    public void setOnClickCit(City citys) {
        city = citys;
    }
    public void setOnClickDis(District districts) {
        district = districts;
    }
    public void setOnClickvVill(Village illage) {
        this.illage = illage;
    }




    /**
     * Receives the four names when the confirm button is pressed.
     */
    public AreaCodeData areaCodeDatas;
    public interface OnAddressPickerSureListener {
        void onSureClick(String address);
    }
    public interface popupWindowdDismiss {
        void setOnClick();
    }

    /**
     * Called each time its tab is selected, whether by the user or by a row tap, with no
     * arguments.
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
    public void setOnClickGetAreaCode(AreaCodeData listener){
        areaCodeDatas=listener;
    }
    /**
     * The arguments come from the Area* fields in level order, with "" for any level not chosen.
     */
    public interface AreaCodeData {void getAreaCode(String province, String city, String district, String village);}


}
