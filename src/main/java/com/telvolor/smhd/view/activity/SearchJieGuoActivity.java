/*
 * Searches points of interest with the AMap PoiSearch API for a keyword typed in the search box,
 * shows them page by page, and registers a tapped place as a community. Enter stores the keyword,
 * resets the page to 1 and starts an asynchronous search whose results come back in onPoiSearched;
 * load-more bumps the page and repeats the search with the stored keyword. Tapping an item sends
 * the place's name, region codes, address and coordinates to CommitteeSearchPresenter, and a
 * successful answer in callBackSuccess opens UnattendedPlotActivity for the returned community id.
 * Analytics sessions follow onResume and onPause.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AddCommunityBean;
import com.telvolor.smhd.model.SearchXiaoQuBean;
import com.telvolor.smhd.presenter.CommitteeSearchPresenter;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.SearchJinGuoAdapter;
import com.telvolor.smhd.view.adapter.SearchNewAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchJieGuoActivity extends BaseActivity<CommitteeSearchPresenter, Object> implements IMvpView<Object>, PoiSearch.OnPoiSearchListener {

    @BindView(R.id.cs_edittext)
    EditText mCsEdittext;
    @BindView(R.id.delete_textcontext)
    ImageView mDeleteTextcontext;
    @BindView(R.id.cs_text_cancel)
    TextView mCsTextCancel;
    @BindView(R.id.Search_edText)
    RecyclerView mSearchEdText;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.wujieguo)
    LinearLayout wujieguo;
    @BindView(R.id.isXinZeng)
    TextView isXinZeng;

    private int tag = 1;
    /**
     * Pages start at 1. Load-more increments this; a new search and refresh reset it.
     */
    private int PageNo = 1; //分页
    /**
     * Results per page, applied to each new query.
     */
    private int PageSize = 10;

    private List<SearchXiaoQuBean.DataBean.RecordsBean> records;
    private SearchJinGuoAdapter searchJinGuoAdapter;
    /**
     * The query and search object are rebuilt for every search, so each call starts fresh with the
     * current keyword and page.
     */
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    /**
     * The last keyword submitted with Enter; load-more reuses it, so editing the box without
     * pressing Enter does not change what further pages search for.
     */
    private String inputContent;

    @Override
    protected int getLayout() {
        return R.layout.activity_search_jie_guo;
    }

    @Override
    protected void initData(Bundle bundle) {

        initDatas();

    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommitteeSearchPresenter();
    }

    protected void initDatas() {
        // Pull-to-refresh is switched off, so of the two listeners set next, only load-more can
        // fire from the gesture.
        smartrefreshlayout.setEnableRefresh(false);
        isLoadRefsh();
        // The adapter must exist before the item click listener is attached below and before any
        // search result arrives.
        searchNewAdapter = new SearchNewAdapter(this,this);
        mSearchEdText.setLayoutManager(new LinearLayoutManager(SearchJieGuoActivity.this));
        mSearchEdText.setAdapter(searchNewAdapter);

        mCsEdittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Searches on the up action only, so one Enter press starts one search.
                if (keyCode == event.KEYCODE_ENTER && event.getAction() == event.ACTION_UP) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard from the focused window so the results are not
                    // covered.
                    imm.hideSoftInputFromWindow(SearchJieGuoActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    inputContent = mCsEdittext.getText().toString();
                    // A new keyword always starts at page 1, whatever page the last search
                    // reached.
                    PageNo = 1;
                    SearchCommunity(inputContent);
                }
                return false;
            }
        });
        // 这里拿到点击小区item的点位信息
        searchNewAdapter.setOnClickPoiItemListener(new SearchNewAdapter.SearchCommunity() {
            @Override
            public void clickCommunityId(PoiItem position) {
                HashMap<String, Object> par = new HashMap<>();
                par.put("CommunityName", position.getTitle());
                par.put("ProvinceCode", position.getProvinceCode());
                par.put("CityCode", position.getCityCode());
                par.put("AreaCode", position.getAdCode());
                // The address joins province, city, district and the place's snippet with no
                // separators.
                par.put("Address", position.getProvinceName() + position.getCityName() + position.getAdName() + position.getSnippet());
                par.put("Lat", position.getLatLonPoint().getLatitude());
                par.put("Lng", position.getLatLonPoint().getLongitude()); //Lng
                par.put("GdBuildingId", position.getPoiId());
                // The request goes out with the map postObjectMap returns, not with par itself;
                // tag 1 is the value the first branch of callBackSuccess checks.
                Map<String, Object> map = MD5Utils.postObjectMap(par);
                Log.e("OnClickPoiItem", map.toString());
                mPresenter.getAddCommunityData(map, 1);
            }
        });
    }

    private void SearchCommunity(String inputContent) {
        // Only the keyword and page vary between searches; the category code and the empty city
        // argument are the same each time.
        query = new PoiSearch.Query(inputContent, "120000", "");
        query.setPageSize(PageSize);
        query.setPageNum(PageNo);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        // Returns at once; results arrive later in onPoiSearched because this activity is the
        // listener.
        poiSearch.searchPOIAsyn();
    }


    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            AddCommunityBean addCommunityBean = (AddCommunityBean) o;
            AddCommunityBean.DataBean data = addCommunityBean.getData();
            Log.e("callBackS", data.toString());

            // Opens the plot screen with the community id from the server's answer to the item
            // tap.
            Intent intent = new Intent(SearchJieGuoActivity.this, UnattendedPlotActivity.class);
            intent.putExtra("CommunityId", data.getCommunityId());
            startActivity(intent);

        }else if (tag == 2 && flag == 1){
            // A tag of 2 with flag 1 is reported to the user as a network error.
            ToolUtils.getToast(this,"网络错误");
        }
    }

    /**
     * Failures are dropped without feedback.
     */
    @Override
    public void callBackError(Object o, Object o2, int tag) {

    }

    private SearchNewAdapter searchNewAdapter;

    /**
     * Both listeners rerun SearchCommunity with the stored keyword; only the page number differs.
     */
    public void isLoadRefsh() {
        //设置下拉刷新监听
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                SearchCommunity(inputContent);
                // finishRefresh runs right after the asynchronous search starts, so the indicator
                // stops before results arrive; the same holds for finishLoadMore below.
                smartrefreshlayout.finishRefresh();
            }
        });
        //设置上拉加载监听
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after Enter the page is 1; two load-more gestures make it 3, and the
                // next query asks for page 3.
                PageNo++;
                SearchCommunity(inputContent);
                smartrefreshlayout.finishLoadMore();

            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // MobclickAgent.onResume and onPause are called in pairs with the activity lifecycle so
        // Umeng can measure time spent on this screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * 调用ButterKnife提供的注解，替换findViewById和setOnClickListener。
     *
     * @param view
     */
    @OnClick({R.id.cs_text_cancel, R.id.delete_textcontext,  R.id.cs_edittext,R.id.isXinZeng})
    public void onViewClicked(View view) {
        // The search box is bound to this handler but has no case here, so tapping it does
        // nothing.
        switch (view.getId()) {
            case R.id.cs_text_cancel://顶部的 取消返回
                finish();
                break;
            case R.id.delete_textcontext://顶部搜索框，删除内容
                mCsEdittext.setText("");
                break;
            case R.id.isXinZeng:
                // Passes whereFrom 4 and searchType 1 as extras to LocationActivity.
                Intent intent = new Intent(SearchJieGuoActivity.this, LocationActivity.class);
                intent.putExtra("whereFrom", 4);
                intent.putExtra("searchType",1);
                startActivity(intent);
                break;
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
    public void onPoiSearched(PoiResult poiResult, int i) {
        // Status 1000 is treated as success. The items go to the adapter together with the current
        // page number, and the result list replaces the empty-result layout.
        if (i == 1000) {
            ArrayList<PoiItem> pois = poiResult.getPois();
            searchNewAdapter.setDatas(pois,PageNo);
            smartrefreshlayout.setVisibility(View.VISIBLE);
            wujieguo.setVisibility(View.GONE);

        }else {
            // Any other status hides the list and shows the empty-result layout, even when loading
            // a later page.
            smartrefreshlayout.setVisibility(View.GONE);
            wujieguo.setVisibility(View.VISIBLE);

        }


    }
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

}
