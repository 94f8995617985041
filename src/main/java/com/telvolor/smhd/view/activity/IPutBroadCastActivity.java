/*
 * Shows a paged list of broadcast records for the stored user, fetched through IReleasedPresenter.
 * initData sets up the refresh gestures and the adapter. onResume and both gestures call
 * initDatas, which builds a request from the user id, PageSize and PageNo. Replies arrive in
 * callBackSuccess, which hands the records and their page number to the adapter. PageNo is the
 * state shared by the gestures, the requests and the replies.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BroadcastBean;
import com.telvolor.smhd.presenter.IReleasedPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.BroadCastAdpater;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IPutBroadCastActivity extends BaseActivity<IReleasedPresenter, Object> implements IMvpView<Object> {

    /**
     * Number of records asked for per request.
     */
    private int PageSize=10;
    /**
     * Page to request next. Pull-to-refresh resets it to 1 and load-more adds one, so two
     * load-mores from the start make it 3.
     */
    private int PageNo=1;

    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    @BindView(R.id.broadcast_recy)
    RecyclerView mBroadcastRecy;
    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout mBroadcastSmartrefreshlayout;


    BroadCastAdpater broadCastAdpater;

    @Override
    protected int getLayout() {
        return R.layout.activity_iput_broad_cast;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        mTooleTitleName.setText("小区广播站");
        mToolePublish.setVisibility(View.GONE);

        // Registers the gesture listeners that change PageNo and request again.
        isLoadRefsh();

        // callBackSuccess calls setDatas on this adapter, so it has to exist before the first
        // reply is handled.
        broadCastAdpater = new BroadCastAdpater(this, this,1);
        mBroadcastRecy.setLayoutManager(new LinearLayoutManager(this));
        mBroadcastRecy.setAdapter(broadCastAdpater);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requests on every resume using whatever PageNo holds at that moment. Coming back after
        // two load-mores therefore asks for page 3 again, not page 1.
        initDatas();
    }

    private void initDatas( ) {
        HashMap<String, Object> params = new HashMap<>();
        // The user id is read from SPUtils under the key "UserID".
        params.put("UserId", SPUtils.getInstance().getInt("UserID"));
        params.put("PageSize", PageSize);
        params.put("PageNo", PageNo);
        // The map returned by MD5Utils.getObjectMap is what goes to the presenter, not the raw
        // params.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        // The page number goes as the request's flag, so its reply says which page it holds.
        mPresenter.getIReleasedDatas(objectMap, PageNo);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new IReleasedPresenter();
    }

    private int isMyState;

    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        // Only tag 1 replies with a page flag of 1 or more are used. Any other reply is dropped,
        // and errors are dropped too because callBackError is empty.
        if (tag == 1 && flag >= 1) {
            BroadcastBean broadbean = ((BroadcastBean) data);
            List<BroadcastBean.DataBean.RecordsBean> records = broadbean.getData().getRecords();
            // flag is the page number sent with the request, so the adapter learns which page
            // these records belong to.
            broadCastAdpater.setDatas(records,flag);

        }
    }

    @Override
    public void callBackError(Object data, Object extra, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @OnClick({R.id.return_btn})
    public void onClick(View v) {
        // return_btn is the only id this handler reacts to.
        switch (v.getId()) {
            case R.id.return_btn:
                finish();
                break;
        }
    }

    public void isLoadRefsh() {
        mBroadcastSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                    // Resetting to 1 before initDatas makes the refresh request the first page.
                    PageNo = 1;
                  initDatas();
                    // Called right after the request is handed to the presenter, so the refresh
                    // indicator closes without waiting for callBackSuccess.
                    mBroadcastSmartrefreshlayout.finishRefresh();
            }
        });
        mBroadcastSmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                    // PageNo is advanced before the request is built, so the new value is both the
                    // requested page and the reply's flag.
                    PageNo = PageNo + 1;
                initDatas();
                    mBroadcastSmartrefreshlayout.finishLoadMore();
            }
        });

    }

}
