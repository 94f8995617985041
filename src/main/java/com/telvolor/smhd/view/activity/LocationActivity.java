/*
 * Lets the user choose a place from AMap POI search and delivers it according to the whereFrom
 * extra. A GPS fix stores the position in here and starts a nearby search with an empty keyword,
 * while pressing Enter in the box searches the typed keyword instead. Results from either search
 * replace the adapter's list. A tap on a row calls pick, which either posts EventBus events and
 * finishes, or for whereFrom 4 sends an add-community request whose tag 1 reply opens the new
 * community.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AddCommunityBean;
import com.telvolor.smhd.model.ComShopMessage;
import com.telvolor.smhd.model.MessageCartsEvent;
import com.telvolor.smhd.model.MessageEvent;
import com.telvolor.smhd.presenter.CommitteeSearchPresenter;
import com.telvolor.smhd.tools.GPSUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.SearchNewAdapter;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Picks a place with AMap: the places around the GPS fix, or those matching the typed keyword.
 * searchType 1 keeps to residential places (POI type 120000). A tap hands the place on as
 * "whereFrom" says: 1 posts a MessageEvent to the address/community form that is waiting for it;
 * 2 and 0 feed the community mall the way CommiuntylocationActivity does; 4 adds the place as a
 * community and opens it, as SearchJieGuoActivity does with its results.
 */
public class LocationActivity extends BaseActivity<CommitteeSearchPresenter, Object> implements IMvpView<Object>, PoiSearch.OnPoiSearchListener {
    private EditText acEdittext;
    private SearchNewAdapter searchNewAdapter;
    private int whereFrom;
    private int searchType;
    /**
     * Set only when GPS succeeds. search uses it only for the empty keyword, which only that
     * callback sends, so the 1 km bound always has a point.
     */
    private LatLonPoint here;

    @Override
    protected int getLayout() {
        return R.layout.activity_sou_suo_ding_wei;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        searchType = getIntent().getIntExtra("searchType", 0);
        acEdittext = findViewById(R.id.ac_edittext);
        RecyclerView recy = findViewById(R.id.sreach_recyclerview);
        recy.setLayoutManager(new LinearLayoutManager(this));
        searchNewAdapter = new SearchNewAdapter(this, this);
        recy.setAdapter(searchNewAdapter);
        searchNewAdapter.setOnClickPoiItemListener(this::pick);
        findViewById(R.id.search_cancel).setOnClickListener(v -> finish());
        acEdittext.setOnKeyListener((v, keyCode, event) -> {
            // Reacting only to ACTION_UP runs one search per Enter press, instead of one for key
            // down and one for key up.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                String key = acEdittext.getText().toString().trim();
                if (key.length() == 0) {
                    ToolUtils.getToast(this, "输入内容为空");
                } else {
                    search(key);
                }
            }
            // Returning false lets the key event go on to the EditText's normal handling.
            return false;
        });
        new GPSUtils(this).setOnGPSLatLngListener(new GPSUtils.OnGetLatLng() {
            @Override
            public void onSuccessGPS(double latitude, double longitude) {
                here = new LatLonPoint(latitude, longitude);
                search("");
            }

            @Override
            public void onErrorGPS() {
                // After a failure no nearby search runs, but typed searches still work because
                // they set no bound.
                ToolUtils.getToast(LocationActivity.this, "定位失败");
            }
        });
    }

    /**
     * An empty keyword searches within 1 km of the fix.
     */
    private void search(String key) {
        PoiSearch.Query query = new PoiSearch.Query(key, searchType == 1 ? "120000" : "", "");
        // Only the first page is fetched, so at most 30 places are listed.
        query.setPageSize(30);
        PoiSearch poiSearch = new PoiSearch(this, query);
        if (key.length() == 0) {
            poiSearch.setBound(new PoiSearch.SearchBound(here, 1000));
        }
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // 1000 is AMap's success code; for any other code the current list stays as it is.
        if (i == 1000 && poiResult != null) {
            searchNewAdapter.setDatas(poiResult.getPois(), 1);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {
    }

    private void pick(PoiItem poi) {
        double lat = poi.getLatLonPoint().getLatitude();
        double lng = poi.getLatLonPoint().getLongitude();
        if (whereFrom == 4) {
            HashMap<String, Object> par = new HashMap<>();
            par.put("CommunityName", poi.getTitle());
            par.put("ProvinceCode", poi.getProvinceCode());
            par.put("CityCode", poi.getCityCode());
            par.put("AreaCode", poi.getAdCode());
            // Address joins province, city and district names and the place's snippet with no
            // separator between them.
            par.put("Address", poi.getProvinceName() + poi.getCityName() + poi.getAdName() + poi.getSnippet());
            par.put("Lat", lat);
            par.put("Lng", lng);
            par.put("GdBuildingId", poi.getPoiId());
            // The reply comes back with tag 1, and callBackSuccess then opens the new community.
            mPresenter.getAddCommunityData(MD5Utils.postObjectMap(par), 1);
            return;
        }
        if (whereFrom == 1) {
            // The community form shows AddressName as the community name; the address form shows
            // it as the region and keeps the place's own name in CommunityName.
            MessageEvent event = new MessageEvent(lat, lng, searchType == 1 ? poi.getTitle()
                    : poi.getProvinceName() + poi.getCityName() + poi.getAdName());
            event.CommunityName = poi.getTitle();
            event.ProvinceCode = poi.getProvinceCode();
            event.CityCode = poi.getCityCode();
            event.AdCode = poi.getAdCode();
            EventBus.getDefault().post(event);
            finish();
            return;
        }
        // Any whereFrom other than 1, 2 and 4, including 0, takes the else branch below.
        ComShopMessage comShopMessage = new ComShopMessage();
        if (whereFrom == 2) {
            MessageEvent event = new MessageEvent(lat, lng, poi.getTitle());
            event.isDingwei = 1;
            EventBus.getDefault().post(event);
            // Index 0 goes with the located MessageEvent (isDingwei 1) sent for whereFrom 2; index
            // 1 goes with the cart event.
            comShopMessage.setIndex(0);
        } else {
            EventBus.getDefault().post(new MessageCartsEvent(lat, lng, poi.getTitle()));
            comShopMessage.setIndex(1);
        }
        // The location event is posted before ComShopMessage, and both are posted before the mall
        // is opened.
        EventBus.getDefault().post(comShopMessage);
        startActivity(new Intent(this, CommunityMallActivity.class));
        finish();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommitteeSearchPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            AddCommunityBean.DataBean data = ((AddCommunityBean) o).getData();
            // The new community's id from the reply goes on as CommunityId, and this screen then
            // closes.
            startActivity(new Intent(this, UnattendedPlotActivity.class).putExtra("CommunityId", data.getCommunityId()));
            finish();
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
    }
}
