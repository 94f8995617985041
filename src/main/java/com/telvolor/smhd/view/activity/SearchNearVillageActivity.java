/*
 * Lets the user pick a community either from a keyword search or from the communities they follow,
 * and hands the choice back to the calling activity as a result. initData sets up both lists and
 * their click callbacks, then asks the presenter for the followed communities using the stored
 * user id; pressing Enter in the search box asks for search results. callBackSuccess shows one
 * list and hides the other, depending on which response arrived. A tap on a search result returns
 * one community with result code 2000, while ticks in the followed list build up a selection that
 * the confirm button returns with result code 3000.
 */
package com.telvolor.smhd.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ComAddressBean;
import com.telvolor.smhd.model.FocusnCommunityBean;
import com.telvolor.smhd.model.SearchNearVilllageBean;
import com.telvolor.smhd.presenter.SearchNearVillagePresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.InterestListAdapter;
import com.telvolor.smhd.view.adapter.SearchNearVillageAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 仅搜索附近小区界面
 */
public class SearchNearVillageActivity extends BaseActivity<SearchNearVillagePresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.ac_search)
    ImageView acSearch;
    @BindView(R.id.ac_edittext)
    EditText acEdittext;
    @BindView(R.id.ac_delete)
    ImageView acDelete;
    @BindView(R.id.search_cancel)
    TextView searchCancel;
    @BindView(R.id.sreach_recyclerview)
    RecyclerView sreachRecyclerview;
    @BindView(R.id.isFocus_community)
    TextView isFocusCommunity;
    @BindView(R.id.InterestList_recyclerview)
    RecyclerView InterestListRecyclerview;
    @BindView(R.id.InterestList_btn)
    RelativeLayout InterestListBtn;
    @BindView(R.id.isGuanzhu)
    RelativeLayout isGuanzhu;
    private int AddressIsText ;

    /**
     * 适配器
     */
    private InterestListAdapter interestListAdapter ;
    private  SearchNearVillageAdapter searchNearVillageAdapter;
    /**
     * 集合数据
     */
    private List<ComAddressBean> list=new ArrayList<>();
    /**
     * 每页要加载的数据
     */
    private int pageSize = 10;
    /**
     * 第几页
     */
    private int pageNo = 1;
    private boolean flag=false;
    @Override
    protected int getLayout() {
        return R.layout.activity_search_near_village;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        AddressIsText = getIntent().getIntExtra("AddressIsText",0);
        searchNearVillageAdapter=new SearchNearVillageAdapter(this);
        sreachRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        sreachRecyclerview.setAdapter(searchNearVillageAdapter);
        interestListAdapter=new InterestListAdapter(this);
        InterestListRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        InterestListRecyclerview.setAdapter(interestListAdapter);
        initEditText();
        // A tap on a search result ends the screen at once through getCityCode; no ticking is
        // involved.
        searchNearVillageAdapter.setOnClickListener(new SearchNearVillageAdapter.setCommunityDatas() {
            @Override
            public void setOnClickListener(int CommiuntyId, String CommiuntyName) {
               getCityCode(CommiuntyId,CommiuntyName);
            }
        });
        interestListAdapter.setOnClickCommunityId(new InterestListAdapter.watChListClickListeners() {
            @Override
            public void setOnClickListener(int Commid, String CommName,boolean isClick) {
                // A tick appends a new entry without checking whether list already holds that id,
                // so ticking the same id twice yields two entries.
                if(isClick){
                    ComAddressBean comAddressBean =new ComAddressBean();
                    comAddressBean.CommuntyId=Commid;
                    comAddressBean.CommunityName=CommName;
                    list.add(comAddressBean);
                }else {
                    if(list.size()>0){
                        // An untick removes only the first entry with a matching id and then
                        // stops; for example, ids [5, 7] with 5 unticked leaves [7].
                        for(int i=0; i<list.size();i++){
                            ComAddressBean comAddressBean = list.get(i);
                            if(comAddressBean.CommuntyId==Commid){
                                list.remove(i);
                                break;
                            }
                        }
                    }
                }

                // The colour is recomputed after every tick or untick: [7] gives
                // Community_TextColor_WuYe and [] gives publish_broad. The button is not disabled,
                // so an empty list can still be returned.
                if(list.size()>0){
                    InterestListBtn.setBackgroundColor(getResources().getColor(R.color.Community_TextColor_WuYe));
                }else {
                    InterestListBtn.setBackgroundColor(getResources().getColor(R.color.publish_broad));
                }
            }
        });
        InterestListBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reuses the launching intent as the result, so any extras it carried go back
                // along with the selection.
                Intent intent = getIntent();
                Bundle bundle =new Bundle();
                // The list goes under the key ComAddressBean, while the single pick in getCityCode
                // uses ComAddressBeans, so the caller must read the key that matches the result
                // code.
                bundle.putSerializable("ComAddressBean", (Serializable) list);
                intent.putExtras(bundle);
                setResult(3000,intent);
                Log.e("getCityCode",list.toString());
                finish();
            }
        });
        // Issued last, after both adapters exist, because callBackSuccess writes into
        // interestListAdapter and toggles both lists.
        initGuanZhuData();
    }
    private void initGuanZhuData() {
        HashMap<String,Object> map=new HashMap<>();
        // The user id comes from SPUtils under UserID, and MD5Utils.getObjectMap is applied only
        // after every key is put, the same order initDatas follows.
        map.put("UserId",SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(map);
        mPresenter.getFocusOnCommunity(map, 2);
    }
    @Override
    protected void createPresenter() {
        mPresenter = new SearchNearVillagePresenter();
    }

    /**
     * 点击小区返回对应的id
     * @param CommiuntyId 当前点击item的Id
     * @param CommiuntyName 当前点击item的名称
     */
    private void getCityCode(int CommiuntyId, String CommiuntyName){
        ComAddressBean comAddressBean=new ComAddressBean();
        comAddressBean.CommuntyId=CommiuntyId;
        comAddressBean.CommunityName=CommiuntyName;
        Intent intent = getIntent();
        // putExtra only accepts the bean because it is Serializable or Parcelable; the caller
        // reads it back under ComAddressBeans with code 2000.
        intent.putExtra("ComAddressBeans",comAddressBean);
        setResult(2000,intent);
        finish();
    }
    /**
     * 控制edittext输入后的逻辑处理
     */
    private void initEditText() {
        acEdittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the ACTION_UP of Enter triggers a search, so one key press sends one
                // request rather than one for the press and one for the release.
                if ( keyCode== KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP){
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // 隐藏软键盘
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String KeyWord = acEdittext.getText().toString().trim();
                    //请求数据
                    if(!KeyWord.equals("")){
                        // A keyword that is empty after trimming sends no request and leaves the
                        // current lists as they are.
                        initDatas(KeyWord);
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // every key, Enter included.
                return false;
            }
        });
    }

    private void initDatas(String KeyWord) {
        Map<String,Object> map=new HashMap<>();
        map.put("KeyWord",KeyWord);
        // Each search asks for page pageNo with pageSize entries, 1 and 10 as initialised, and its
        // response replaces the adapter's data.
        map.put("PageSize",pageSize);
        map.put("PageNo",pageNo);
        MD5Utils.getObjectMap(map);
        mPresenter.getSearchNearVillage(map, 1);
    }

    @OnClick({R.id.ac_delete, R.id.search_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_delete:
                // Clearing the text leaves the results already shown in place.
                acEdittext.setText("");
                break;
            case R.id.search_cancel:
                finish();
                break;
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Flag 1 carries search results and flag 2 the followed list; each branch casts o to the
        // matching bean, shows its own list and hides the other.
        if(tag==1&&flag==1){
            SearchNearVilllageBean searchbean = (SearchNearVilllageBean) o;
            List<SearchNearVilllageBean.DataBean.RecordsBean> records = searchbean.getData().getRecords();
            searchNearVillageAdapter.setData(records);
            sreachRecyclerview.setVisibility(View.VISIBLE);
            isGuanzhu.setVisibility(View.GONE);
        }
        if(tag==1&&flag==2){
            sreachRecyclerview.setVisibility(View.GONE);
            isGuanzhu.setVisibility(View.VISIBLE);
            FocusnCommunityBean focusbean = (FocusnCommunityBean) o;
            List<FocusnCommunityBean.DataBean> data = focusbean.getData();
            interestListAdapter.setData(data);
        }
    }

    /**
     * Failures are ignored, so after an error both lists keep their last contents and visibility.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        // Fixed answers for the sizing contract declared by the base class or interface: not
        // width-based, with 667 as the size in dp.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
