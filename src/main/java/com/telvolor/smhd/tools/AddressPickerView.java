/*
 * Provides a four-level address picker (province, city, district, village) made of four tabs over
 * one RecyclerView that lists only the level most recently loaded. The host feeds each level
 * through initPData and tags it with a level index, which is kept in AllCode. Tapping a row stores
 * its name and code, clears every lower level, moves to the next tab and passes the code to that
 * level's listener, so the host can load the next level. Selecting a tab calls the host's matching
 * tab callback. The confirm button hands the collected names and codes to the result listeners.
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ProvincesBean;

import java.util.ArrayList;
import java.util.List;

public class AddressPickerView extends RelativeLayout implements View.OnClickListener {

    /**
     * Parsed from hex once per instance; onBindViewHolder draws every row in
     * defaultUnSelectedColor.
     */
    private int defaultSelectedColor = Color.parseColor("#50AA00");
    private int defaultUnSelectedColor = Color.parseColor("#262626");
    private int defaultSureUnClickColor = Color.parseColor("#7F7F7F");
    private int defaultSureCanClickColor = Color.parseColor("#50AA00");


    private Context mContext;
    private TabLayout mTabLayout;
    private RecyclerView mRvList;
    private AddressAdapter mAdapter;
    private TextView mTvSure;
    private TextView wancheng;
    private TextView guanbi;
    private TextView title_address;

    private popupWindowdDismiss popDismiss;
    private OnAddressPickerListener listener;
   private OnAddressPickerSureListener mOnAddressPickerSureListener;

    /**
     * Per-level code listeners, called from a row tap with the tapped entry's area code, and only
     * when that code is non-empty.
     */
    public getProviceAddressCode getPAddressCode;
    public getCityAddressCode getCAddressCode;
    public getDistrictAddressCode getDAddressCode;
    public getVillAddressCode getVAddressCode;


    /**
     * Tab callbacks that onTabSelected calls directly, with no null check, for positions 0 to 3.
     * Each must be set before its tab can be selected.
     */
    private Provice provice;
    private City city;
    private District district;
    private Village illage;


  public interface Provice {
        void  Provice();
    }
    public void setOnClickPro(Provice provices){
        this.provice=provices;
    }
    public interface City {
        void  City();
    }
    public void setOnClickCit(City citys){
        this.city=citys;
    }
    public interface District {
        void  District();
    }
    public void setOnClickDis(District districts){
        this.district=districts;
    }
    public interface Village {
        void Village();
    }
    public void setOnClickvVill(Village illage){
        this.illage=illage;
    }

    public   interface popupWindowdDismiss{
        void  setOnClick();
    }
    public void setOnClickListener(popupWindowdDismiss popDismi){
        this.popDismiss=popDismi;
    }

    public   interface getProviceAddressCode{
        void  AddressCode(String code);
    }
    public void setClickProviceListener(getProviceAddressCode getAddressCodes){
        this.getPAddressCode=getAddressCodes;
    }

    public   interface getCityAddressCode{
        void  AddressCode(String code);
    }
    public void setClickCityListener(getCityAddressCode getAddressCodes){
        this.getCAddressCode=getAddressCodes;
    }
    public   interface getDistrictAddressCode{
        void  AddressCode(String code);
    }
    public void setClickDistrictListener(getDistrictAddressCode getAddressCodes){
        this.getDAddressCode=getAddressCodes;
    }

    public   interface getVillAddressCode{
        void  AddressCode(String code);
    }
    public void setClickVillListener(getVillAddressCode getAddressCodes){
        this.getVAddressCode=getAddressCodes;
    }



    /**
     * Receives the four area codes on confirm, only when a province code has been stored; the
     * lower codes may still be empty.
     */
    public    interface  AreaCodeData{
        void getAreaCode(String provice,String city,String district,String village);
    }
    public AreaCodeData areaCodeDatas;
    public void setOnClickGetAreaCode(AreaCodeData areaCodeData){
        this.areaCodeDatas=areaCodeData;
    }

    /**
     * Receives the four names as separate arguments on confirm, only when a province name is
     * stored.
     */
    public interface OnAddressPickerListener {
        /**
         * 点击完成按钮回调选中地址
         *
         * @param provice
         * @param city
         * @param area
         * @param village
         */
        void onPickerClick(String provice,String city, String area, String village);
    }


    public void setOnAddressPicker(OnAddressPickerListener listener) {
        this.listener = listener;
    }

   /**
    * Receives the four names joined by single spaces. With only province "A" chosen, the string is
    * "A" followed by three spaces, because the empty lower names still get their separators.
    */
   public interface OnAddressPickerSureListener {
        /**
         * 点击完成按钮回调选中地址
         *
         * @param provice
         */
        void onSureClick(String provice);
    }


public void setOnAddressPickerSure(OnAddressPickerSureListener listener) {
        this.mOnAddressPickerSureListener = listener;
}



    /**
     * Bean picked at each level; picking at one level sets every lower one back to null.
     */
    private ProvincesBean.DataBean mSelectProvice;
    private ProvincesBean.DataBean mSelectCity;
    private ProvincesBean.DataBean mSelectDistrict;
    private ProvincesBean.DataBean mSelectVillage;

    private int defaultTabCount = 3;
    private String defaultProvince = "";
    private String defaultCity = "";
    private String defaultDistrict = "";
    private String defaultVillage = "";
    /**
     * Backing list of the adapter; it holds one level's entries at a time, copied from
     * Provincesbean.Data.
     */
    private List<ProvincesBean.DataBean> ProvincesList;

    /**
     * Index of the tapped row within the list as it was at tap time; onTabSelected scrolls back to
     * it, and a new pick at a higher level resets it to 0.
     */
    private int mSelectProvicePosition = 0;
    private int mSelectCityPosition = 0;
    private int mSelectDistrictPosition = 0;
    private int mSelectVillagePosition = 0;
    private String ProviceText = "";
    private String CityText = "";
    private String DistrictText = "";
    private String VillageText = "";

    /**
     * Area codes of the picks, kept apart from the display names above and passed to areaCodeDatas
     * on confirm.
     */
    private String AreaProvice = "";
    private String AreaCity = "";
    private String AreaDistrict = "";
    private String AreaVillage = "";


/**
 * Last bean passed to initPData; onTabSelected copies its Data into ProvincesList again.
 */
private ProvincesBean  Provincesbean=null;
/**
 * Level index (0 province to 3 village) of the data last loaded or picked. initPData and row taps
 * both write it, and onTabSelected refills the list only for the tab at this index.
 */
private int  AllCode=0;

    /**
     * Every constructor ends in init, so the layout and tabs exist as soon as the view is built.
     */
    public AddressPickerView(Context context) {
        super(context);
        init(context);
    }


    public AddressPickerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public AddressPickerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    /**
     * Gives the adapter an empty, non-null list and bean before the layout is built, so
     * getItemCount can run before any data arrives.
     */
    private void init(Context context) {
        mContext = context;
        ProvincesList=new ArrayList<>();
        Provincesbean=new ProvincesBean();
        RestartAddress();
       }

    //初始化TAB名字
    public void RestartAddress(){
        // Stored in fields so a row tap can put these labels back on the lower tabs when a higher
        // level changes.
        defaultProvince ="省";
        defaultCity ="市";
        defaultDistrict ="区";
        defaultVillage ="乡";
        // Hosts call this again when the picker is closed. The layout inflated last time is
        // removed first, or a second copy is stacked on it and the old TabLayout gets four more tabs.
        removeAllViews();
        // Inflating with this picker as the root attaches the layout to it and returns the picker,
        // so the lookups below search the new children.
        View view = RelativeLayout.inflate(mContext, R.layout.address_pickerview, this);
        wancheng=view.findViewById(R.id.wancheng);
        guanbi=view.findViewById(R.id.guanbi);
        title_address=view.findViewById(R.id.title_address);
        wancheng.setOnClickListener(this);
        guanbi.setOnClickListener(this);

        mTabLayout = view.findViewById(R.id.tlTabLayout);
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultProvince));
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultCity));
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultDistrict));
        mTabLayout.addTab(mTabLayout.newTab().setText(defaultVillage));
        // Added after the tabs: TabLayout selects the first tab added, and doing that with the
        // listener already set would call provice before the host could set it.
        mTabLayout.addOnTabSelectedListener(tabSelectedListener);

        mRvList = view.findViewById(R.id.rvList);
        mRvList.setLayoutManager(new LinearLayoutManager(mContext));
        // A new adapter per reset. It reads the ProvincesList field at bind time, so swapping the
        // list and notifying is enough to show new data.
        mAdapter =new AddressAdapter();
        mRvList.setAdapter(mAdapter);
  }

    /**
     * Code names the level the data belongs to, e.g. 1 for a list of cities. A null bean is
     * ignored and leaves AllCode and the list as they were. The entries are copied, so later
     * changes to bean.Data show only when onTabSelected copies again.
     */
    public void initPData(ProvincesBean bean,int Code){
      if (bean!=null){
          AllCode=Code;
          ProvincesList=new ArrayList<>();
          Provincesbean=bean;
          ProvincesList.clear();
          ProvincesList.addAll(Provincesbean.Data);
          mAdapter.notifyDataSetChanged();
      }

    }
    //设置标题

    public void setTitle(String title){
      title_address.setText(title);
    }

  //切换到指定页
  public void UpPageTab(int page){
      // getTabAt returns null outside 0 to 3, so page must lie in that range. Selecting the tab
      // that is already current goes to onTabReselected, not onTabSelected.
      mTabLayout.getTabAt(page).select();
  }






    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.guanbi:
                // popDismiss is called directly, so the close listener must be set before the
                // button can be tapped.
                popDismiss.setOnClick();
                break;
            case R.id.wancheng:
                sure();
                break;
        }
    }

    /**
     * Three separate checks, each with its own toast. With no province picked, three toasts are
     * queued and no listener is called. Only the province is required; city, district and village
     * can still be empty.
     */
    private void sure() {

        if (!ProviceText.equals("")){
                if (mOnAddressPickerSureListener!= null){
                    mOnAddressPickerSureListener.onSureClick(ProviceText+" "+CityText+" "+DistrictText+" "+VillageText);
                }

        }else {
            ToolUtils.getToast(getContext(),"必选省市区");
        }
        if (!ProviceText.equals("")){
            if (listener != null) {
                listener.onPickerClick(ProviceText,CityText,DistrictText,VillageText);
            }
        }else {
            ToolUtils.getToast(getContext(),"必选一项");
        }

        if (!AreaProvice.equals("")){
            if (areaCodeDatas != null) {
                areaCodeDatas.getAreaCode(AreaProvice,AreaCity,AreaDistrict,AreaVillage);
            }
        }else {
            ToolUtils.getToast(getContext(),"必选一项");
        }



    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }


    /**
     *tab切换
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            // Refills the list from the last bean only when the tab matches AllCode, i.e. when the
            // loaded data belongs to that tab, then scrolls to the position stored for that level.
            switch (tab.getPosition()) {
                case 0:
                    if (AllCode==0){
                        if (Provincesbean.Data!=null&&Provincesbean.Data.size()>0){
                            ProvincesList.clear();
                            ProvincesList.addAll(Provincesbean.Data);
                            mAdapter.notifyDataSetChanged();
                            mRvList.smoothScrollToPosition(mSelectProvicePosition);
                        }
                    }
                    break;
                case 1:
                    if (AllCode==1) {
                        if (mSelectProvice != null && Provincesbean.Data.size()>0&&Provincesbean.Data!=null){
                            ProvincesList.clear();
                            ProvincesList.addAll(Provincesbean.Data);
                        }
                        // Notify and scroll run even when the copy above is skipped, as long as
                        // AllCode matches.
                        mAdapter.notifyDataSetChanged();
                        mRvList.smoothScrollToPosition(mSelectCityPosition);
                    }
                    break;
                case 2:
                    if (AllCode==2) {
                        if (mSelectProvice != null && mSelectCity != null && Provincesbean.Data.size()>0&&Provincesbean.Data!=null){
                            ProvincesList.clear();
                            ProvincesList.addAll(Provincesbean.Data);
                        }
                        mAdapter.notifyDataSetChanged();
                        mRvList.smoothScrollToPosition(mSelectDistrictPosition);
                    }
                    break;
                case 3:

                    if (AllCode==3) {
                        if (mSelectProvice != null && mSelectCity != null&& mSelectVillage != null && Provincesbean.Data.size()>0&&Provincesbean.Data!=null){
                            ProvincesList.clear();
                            ProvincesList.addAll(Provincesbean.Data);
                        }
                        mAdapter.notifyDataSetChanged();
                        mRvList.smoothScrollToPosition(mSelectVillagePosition);
                    }
                    break;
                default:
                    break;
            }


            // Both branches of each case make the same call, so the tab's host callback runs on
            // every selection whatever AllCode holds.
            switch (tab.getPosition()) {
                case 0:
                    if (AllCode == 0){
                        provice.Provice();
                    }else {
                        provice.Provice();
                    }
                    break;
                case 1:
                    if (AllCode==1){
                        city.City();
                        }else{
                            city.City();
                    }
                    break;
                case 2:
                    if (AllCode==2) {
                        district.District();
                    }else{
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
                default:
                    break;
            }




        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {
            // Reselecting the current tab only logs its index; nothing is refilled and no host
            // callback runs.
            Log.e("Tabtwo",tab.getPosition()+"");
        }
    };


    /*清空地址数据*/
    public void tabbiaotiNull(){
        // Only the names are reset. Selections, positions, area codes and tab labels keep their
        // values, so on confirm the name listeners stay silent until a new province is tapped,
        // while areaCodeDatas can still receive the earlier codes.
        ProviceText = "";
        CityText = "";
        DistrictText = "";
        VillageText = "";
    }



/*清空标题*/
    public void  initTitle(){
        // Restores the default tab labels without touching any selection, name or code.
        mTabLayout.getTabAt(0).setText("省");
        mTabLayout.getTabAt(1).setText("市");
        mTabLayout.getTabAt(2).setText("区");
        mTabLayout.getTabAt(3).setText("乡");
    }

    /**
     * Lists ProvincesList. What a tapped row does depends on which level tab tabSelectPosition
     * names.
     */
    class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

        /**
         * Shared by all rows and overwritten on every bind; clicks read it when they fire, so they
         * use the tab that was selected at the latest bind.
         */
        public  int  tabSelectPosition;
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_address_text, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            tabSelectPosition = mTabLayout.getSelectedTabPosition();
            // Every row gets the same color, so the picked entry is not highlighted.
            if(ProvincesList.size()>0&&ProvincesList!=null){
                holder.mTitle.setText(ProvincesList.get(position).getAreaName());
                holder.mTitle.setTextColor(defaultUnSelectedColor);
            }
            holder.mTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    switch (tabSelectPosition) {
                        case 0:
                            // Choosing a province clears the lower selections, their scroll
                            // positions, their tab labels, names and area codes.
                            mSelectProvice = ProvincesList.get(position);
                            mSelectCity = null;
                            mSelectDistrict = null;
                            mSelectVillage = null;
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
                            // AllCode is set to this level before the next tab is selected. If it
                            // were left at 1 from an earlier pass, selecting tab 1 would refill
                            // the list with the provinces still held in Provincesbean.
                            AllCode=0;
                            ProviceText = mSelectProvice.getAreaName();
                            AreaProvice = mSelectProvice.getAreaCode();
                            // The tab is selected before the code listener runs, so city() fires
                            // first. The host can load the cities inside getPAddressCode by
                            // calling initPData with level 1.
                            mTabLayout.getTabAt(1).select();
                            // getAreaCode must not return null, because equals is called on it; an
                            // empty code skips the listener but is still stored in AreaProvice.
                            if (getPAddressCode != null&&!mSelectProvice.getAreaCode().equals("")) {
                                 getPAddressCode.AddressCode(mSelectProvice.getAreaCode());
                            }
                            mSelectProvicePosition = position;
                            break;
                        case 1:
                            mSelectCity = ProvincesList.get(position);
                            mSelectDistrict = null;
                            mSelectVillage = null;
                            mSelectDistrictPosition = 0;
                            mSelectVillagePosition = 0;
                            DistrictText = "";
                            VillageText = "";
                            AreaDistrict = "";
                            AreaVillage = "";
                            mTabLayout.getTabAt(2).setText(defaultDistrict);
                            mTabLayout.getTabAt(3).setText(defaultVillage);
                            mTabLayout.getTabAt(1).setText(mSelectCity.getAreaName());
                            // Same order as the province case: set AllCode to this level, select
                            // the district tab, then report the city code.
                            AllCode=1;
                            CityText = mSelectCity.getAreaName();
                            AreaCity = mSelectCity.getAreaCode();
                            mTabLayout.getTabAt(2).select();
                            if (getCAddressCode != null&&!mSelectCity.getAreaCode().equals("")) {
                                getCAddressCode.AddressCode(mSelectCity.getAreaCode());
                            }
                            mSelectCityPosition = position;
                            break;
                        case 2:
                            mSelectDistrict =ProvincesList.get(position);
                            mSelectVillage = null;
                            mSelectVillagePosition = 0;
                            VillageText = "";
                            AreaVillage = "";
                            mTabLayout.getTabAt(3).setText(defaultVillage);
                            mTabLayout.getTabAt(2).setText(mSelectDistrict.getAreaName());
                            AllCode=2;
                            DistrictText = mSelectDistrict.getAreaName();
                            AreaDistrict=mSelectDistrict.getAreaCode();
                            mTabLayout.getTabAt(3).select();
                            if (getDAddressCode != null&&!mSelectDistrict.getAreaCode().equals("")) {
                                getDAddressCode.AddressCode(mSelectDistrict.getAreaCode());
                            }
                            mSelectDistrictPosition = position;
                            break;
                        case 3:
                            // The last level has no next tab. Only the village fields change, and
                            // the rows are rebound in place.
                            mSelectVillage = ProvincesList.get(position);
                            mTabLayout.getTabAt(3).setText(mSelectVillage.getAreaName());
                            AllCode=3;
                            VillageText = mSelectVillage.getAreaName();
                            AreaVillage=mSelectVillage.getAreaCode();
                            notifyDataSetChanged();
                            if (getVAddressCode != null&&!mSelectVillage.getAreaCode().equals("")) {
                                getVAddressCode.AddressCode(mSelectVillage.getAreaCode());
                            }
                            mSelectVillagePosition = position;


                            break;
                        default:
                            break;
                    }


                }
            });

        }

        @Override
        public int getItemCount() {
            // ProvincesList is never null here, because init and initPData both assign a new list.
            return ProvincesList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView mTitle;

            ViewHolder(View itemView) {
                super(itemView);
                // Looked up once per holder so binding can set the text without searching the row
                // again.
                mTitle = itemView.findViewById(R.id.itemTvTitle);
            }

        }
    }
}
