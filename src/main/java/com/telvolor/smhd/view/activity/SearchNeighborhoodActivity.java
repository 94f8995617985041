/*
 * Lets the user search neighbourhoods by keyword and pick one as the location for the community
 * mall. An Enter press in the search box, pull-to-refresh and load-more all go through initDatas.
 * It builds a paged request from inputContent and PageNo and hands it to the presenter. The
 * presenter answers through callBackSuccess, which passes the records to the adapter. Tapping a
 * result posts two EventBus messages, opens CommunityMallActivity and closes this screen.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ComShopMessage;
import com.telvolor.smhd.model.MessageEvent;
import com.telvolor.smhd.model.SearchNeighborhoodBean;
import com.telvolor.smhd.presenter.SearchNeighborhoodPresenter;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.SearchHousingAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchNeighborhoodActivity extends BaseActivity<SearchNeighborhoodPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.delete_textcontext)
    ImageView deleteTextcontext;
    @BindView(R.id.cs_text_cancel)
    TextView csTextCancel;
    @BindView(R.id.ac_search)
    ImageView acSearch;
    @BindView(R.id.cs_edittext)
    EditText csEdittext;
    @BindView(R.id.search_housing)
    RecyclerView searchHousing;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    private SearchHousingAdapter searchHousingAdapter;
    /**
     * Holds the keyword from the last Enter press that had text. Refresh and load-more reuse it,
     * and before the first search it is still null.
     */
    private String inputContent;
    private int PageSize = 10;        //每一页的数据条目个数
    /**
     * Starts at 1. A new search and pull-to-refresh reset it to 1, and load-more adds one. For
     * example, a search followed by two load-mores requests pages 1, 2 and 3.
     */
    private int PageNo = 1;
    private int isShoppingCart;


    @Override
    protected int getLayout() {
        return R.layout.activity_search_neighborhood;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        isShoppingCart = getIntent().getIntExtra("isShoppingCart", 0);

        searchHousing.setLayoutManager(new LinearLayoutManager(this));
        searchHousingAdapter = new SearchHousingAdapter(this);
        searchHousing.setAdapter(searchHousingAdapter);

        /**
         * 监听点击键盘回车键
         */
        csEdittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Enter arrives as a down and an up event, so checking ACTION_UP runs the search
                // once per press.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //隐藏小键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    inputContent = csEdittext.getText().toString();
                    if (!TextUtils.isEmpty(inputContent)) {
                        // A new keyword always starts again from the first page.
                        PageNo=1;
                        initDatas();
                    } else {
                        ToolUtils.getToast(SearchNeighborhoodActivity.this, "搜索内容不能为空");
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // Enter itself.
                return false;
            }
        });
        isCllick();
        isLoadRefsh();
    }

    /**
     * Registers the adapter callback that turns a tapped result into the chosen location.
     */
    private void isCllick() {
        searchHousingAdapter.setOnClickLatLngListener(new SearchHousingAdapter.OnClickLatLng() {
            @Override
            public void onClickListener(String Lat, String Lng, String AddressName) {
                ComShopMessage message = new ComShopMessage();
                // This message with index 0 is posted first, before the coordinates are parsed.
                message.setIndex(0);
                EventBus.getDefault().post(message);
                // Lat and Lng arrive as strings. A value that is not a number makes parseDouble
                // throw NumberFormatException, after the ComShopMessage above has already been
                // posted.
                double Latitude = Double.parseDouble(Lat);
                double Longitude = Double.parseDouble(Lng);

                MessageEvent messageEvent = new MessageEvent(Latitude, Longitude, AddressName);
                messageEvent.isDingwei = 1;
                // Posted sticky, so a subscriber that registers after this call still receives the
                // event.
                EventBus.getDefault().postSticky(messageEvent);

                startActivity(new Intent(SearchNeighborhoodActivity.this, CommunityMallActivity.class));
                // This screen is closed after starting the mall, so it is no longer on the back
                // stack.
                finish();
            }
        });
    }

    /**
     * Builds the request from the last keyword and the paging state. For example, keyword "A" on
     * the second page sends KeyWord=A, PageSize=10, PageNo=2. The map goes through
     * MD5Utils.getObjectMap before the presenter call, and tag 1 is what callBackSuccess checks
     * for.
     */
    private void initDatas() {
        HashMap<String, Object> searchMap = new HashMap<>();
        searchMap.put("KeyWord", inputContent);
        searchMap.put("PageSize", PageSize);
        searchMap.put("PageNo", PageNo);
        MD5Utils.getObjectMap(searchMap);
        mPresenter.getSearchNeighborhood(searchMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SearchNeighborhoodPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Only tag 1 with flag 1 is handled; any other combination leaves the screen unchanged.
        if (tag == 1) {
            if (flag == 1) {
                SearchNeighborhoodBean serrchbean = (SearchNeighborhoodBean) o;
                List<SearchNeighborhoodBean.DataBean.RecordsBean> records = serrchbean.getData().getRecords();
                // PageNo is read when the reply arrives, so it is the page of the most recent
                // request.
                searchHousingAdapter.setData(records, PageNo);
            }
        }
    }

    /**
     * Errors are ignored, so a failed request leaves the list as it was. After a failed load-more,
     * PageNo stays advanced.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    /**
     * Wires pull-to-refresh and load-more to initDatas, each adjusting PageNo first.
     */
    public void isLoadRefsh() {
        //刷新
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                // The refresh indicator is closed right after the request is started, not when
                // callBackSuccess runs.
                smartrefreshlayout.finishRefresh();
            }
        });
        //加载
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // PageNo is advanced before the request, so the page after the last one shown is
                // requested.
                PageNo++;
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    @OnClick({R.id.delete_textcontext, R.id.cs_text_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete_textcontext:
                // Only empties the box. The list and inputContent keep the last search.
                csEdittext.setText("");
                break;
            case R.id.cs_text_cancel:
                finish();
                break;
        }
    }
}
