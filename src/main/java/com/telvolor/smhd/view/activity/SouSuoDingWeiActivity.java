/*
 * Lets the user search places by keyword with AMap POI search and returns the chosen place to the
 * caller. onCreate binds the views, builds the list adapter, registers the row-click callback and
 * then the Enter-key listener. Pressing Enter with non-blank text starts an asynchronous search,
 * and onPoiSearched turns the results into AddressBean rows for the adapter. Tapping a row packs
 * its coordinates and names into a ResultBean, sets result code 2000 and finishes.
 */
package com.telvolor.smhd.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.AddressBean;
import com.telvolor.smhd.model.ResultBean;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.adapter.SearchPlotAdapter;

import java.util.ArrayList;

public class SouSuoDingWeiActivity extends AppCompatActivity implements PoiSearch.OnPoiSearchListener {

    /**
     * The bound fields are filled by ButterKnife.bind in onCreate through the matching
     * _ViewBinding class.
     */
    @BindView(R.id.ac_search)
    ImageView acSearch;
    @BindView(R.id.ac_edittext)
    EditText acEdittext;
    @BindView(R.id.ac_delete)
    ImageView acDelete;
    @BindView(R.id.search_cancel)
    TextView searchCancel;
    @BindView(R.id.addCommunity)
    TextView addCommunity;
    @BindView(R.id.isaddress)
    RelativeLayout isaddress;
    @BindView(R.id.sreach_recyclerview)
    RecyclerView sreachRecyclerview;
    private SearchPlotAdapter searchPlotAdapter;
    private PoiResult poiResult; // poi返回的结果
    private PoiSearch.Query query;
    private PoiSearch poiSearch;
    /**
     * Rebuilt from scratch on each successful search.
     */
    private ArrayList<AddressBean> data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sou_suo_ding_wei);
        // Binding must come first, because initRecyclerView uses sreachRecyclerview.
        ButterKnife.bind(this);
        initRecyclerView();
        // Must run after initRecyclerView, since searchPlotAdapter is created there.
        adapterOnClick();
        initEditText();
    }

    private void adapterOnClick() {
        searchPlotAdapter.getGpsAddress(new SearchPlotAdapter.onClickListener() {
            @Override
            public void setClickLisrener(double Latitude, double Longitude, String addressName, String addressDetails) {
                ResultBean resultBean = new ResultBean();
                resultBean.setLatitude(Latitude);
                resultBean.setLongitude(Longitude);
                resultBean.setAddressName(addressName);
                resultBean.setAddressDetails(addressDetails);
                Log.e("resultBean", resultBean.toString());
                // The launching intent carries the result back; the caller reads the "resultBean"
                // extra when the result code is 2000.
                Intent intent = getIntent();
                Bundle bundle = new Bundle();
                bundle.putSerializable("resultBean", resultBean);
                intent.putExtras(bundle);
                setResult(2000, intent);
                finish();

            }
        });
    }

    private void initEditText() {
        //EditText键盘监听与完成事件
        acEdittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter is reported for both key down and key up; acting only on ACTION_UP runs
                // the search once per press.
                if ((keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                        if (!acEdittext.getText().toString().trim().equals("")) {
                            searchLocationPoi();
                        }
                    }
                }
                // Returning false lets the EditText still handle the key itself.
                return false;
            }
        });

    }
    private void initRecyclerView() {
        sreachRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        searchPlotAdapter = new SearchPlotAdapter(this);
        sreachRecyclerview.setAdapter(searchPlotAdapter);
    }

    private void searchLocationPoi() {
        // Blank input shows a toast instead of starting a search.
        if (TextUtils.isEmpty(acEdittext.getText().toString().trim())) {
            ToolUtils.getToast(this, "输入内容为空");
        } else {
            query = new PoiSearch.Query(acEdittext.getText().toString().trim(), "", "");// 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示poi搜索区域（空字符串代表全国）
            query.setPageSize(100);// 设置每页最多返回多少条poiitem
            query.setPageNum(0);// 设置查第一页
            // A new PoiSearch is made for each query; searchPOIAsyn returns at once and the result
            // comes to onPoiSearched.
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        }

    }



    @OnClick({R.id.ac_edittext, R.id.addCommunity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.addCommunity:

                break;
            case R.id.ac_edittext:

                break;
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        // AMap reports success as 1000; any other code is shown in a toast with the code appended.
        if (i == 1000) {
            data = new ArrayList<>();
            // Each PoiItem maps its title to the name, its snippet to the details, and its point
            // to latitude and longitude; an empty result hands the adapter an empty list.
            ArrayList<PoiItem> pois = poiResult.getPois();
            for (int j = 0; j < pois.size(); j++) {
                AddressBean addressBean = new AddressBean();
                addressBean.setAddressName(pois.get(j).getTitle());
                addressBean.setAddressDetails(pois.get(j).getSnippet());
                LatLonPoint latLonPoint = pois.get(j).getLatLonPoint();
                addressBean.setLatitude(latLonPoint.getLatitude());
                addressBean.setLongitude(latLonPoint.getLongitude());
                data.add(addressBean);
            }
            searchPlotAdapter.newData(data);

        } else {
            ToolUtils.getToast(this, "搜索失败：" + i);
        }
    }
    /**
     * Single-item lookups are never requested here, so this callback stays empty.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
