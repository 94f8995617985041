/*
 * Shows a paged list of the users that the current user has invited, with the total count and an
 * empty-state view. On every resume, and on pull-to-refresh or pull-up, initDatas asks the
 * presenter for page PageNo of size PageSize. callBackSuccess passes the records and the page
 * number to the adapter and writes the total. PageNo is the shared state: refresh resets it to 1,
 * a pull-up adds one, and a resume reuses whatever value it holds.
 */
package com.telvolor.smhd.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.InvitationResultsBean;
import com.telvolor.smhd.presenter.IReleasedPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.InviteResultsAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 邀请成果 界面
 */

public class InviteResultsActivity extends BaseActivity<IReleasedPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.addFriend)
    ImageView addFriend;
    @BindView(R.id.bianji)
    ImageView bianji;
    @BindView(R.id.moreButton)
    ImageView moreButton;
    @BindView(R.id.fenlei)
    ImageView fenlei;
    @BindView(R.id.carry_out)
    TextView carryOut;
    @BindView(R.id.release)
    TextView release;
    @BindView(R.id.bianji_text)
    TextView bianjiText;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;
    @BindView(R.id.activity_message_recy)
    RecyclerView activityMessageRecy;
    @BindView(R.id.activity_refresh)
    SmartRefreshLayout activityRefresh;
    /**
     * Created in initData and filled only from callBackSuccess.
     */
    private InviteResultsAdapter adapter;
    /**
     * Fixed page size sent with every request.
     */
    private int PageSize = 10;
    /**
     * Starts at 1 and only refresh sets it back. Example: after two pull-ups it is 3, and
     * returning to the screen requests page 3 again.
     */
    private int PageNo = 1;

    @Override
    protected int getLayout() {
        return R.layout.invite_results_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // The listeners only fire on user gestures, so the first load comes from onResume, not
        // from here.
        isLoadRefsh();
        titleName.setVisibility(View.VISIBLE);
        titleName.setText("邀请成果");
        titleName.setTextSize(18);
        titleName.setTextColor(Color.parseColor("#092D5D"));

        adapter = new InviteResultsAdapter(this, this,1);

        activityMessageRecy.setLayoutManager(new LinearLayoutManager(this));
        activityMessageRecy.setAdapter(adapter);
    }
    @Override
    protected void onResume() {
        // Loading here instead of in initData means the list is requested again each time the
        // activity returns to the foreground, as well as on first start.
        super.onResume();
        initDatas();

    }

    private void initDatas() {
        //获取邀请成果数据

        HashMap<String, Object> params = new HashMap<>();
        params.put("UserId", SPUtils.getInstance().getInt("UserID"));
        params.put("PageSize", PageSize);
        params.put("PageNo", PageNo);
        // The presenter receives the map returned by MD5Utils.getObjectMap, not params itself.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        // Request number 1; callBackSuccess handles results with flag 1.
        mPresenter.getSelectInvitationUserList(objectMap, 1);
    }

    public void isLoadRefsh() {
        //监听每次刷新
        activityRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Refresh goes back to the first page before asking again.
                PageNo = 1;
                initDatas();
                // The refresh indicator stops as soon as the request is issued, not when the
                // response arrives.
                activityRefresh.finishRefresh();
            }
        });

        //监听每次上拉加载
        activityRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // PageNo is raised before the request, and nothing in this class lowers it again
                // except refresh.
                PageNo++;
                initDatas();
                activityRefresh.finishLoadMore();
            }
        });

    }

    @Override
    protected void createPresenter() {
        mPresenter = new IReleasedPresenter();
    }

    @Override
    public void callBackSuccess(Object s, int tag, int flag) {
        // tag 1 with flag 1 fills the list, any other tag with flag 1 shows the wusuowei view and
        // hides the list, and other flags are ignored.
        if (tag == 1 && flag == 1) {

            InvitationResultsBean broadbean = (InvitationResultsBean) s;

            List<InvitationResultsBean.DataBean.RecordsBean> records = broadbean.getData().getRecords();
            adapter.setDatas(records,PageNo);
            // The number shown is the total from the paging block of the response, not the count
            // of rows loaded so far.
            number.setText("" + broadbean.getData().getPaging().getTotal());
            wusuowei.setVisibility(View.GONE);
            activityMessageRecy.setVisibility(View.VISIBLE);
        } else if (flag == 1) {
            wusuowei.setVisibility(View.VISIBLE);
            activityMessageRecy.setVisibility(View.GONE);
        }
    }

    @Override
    public void callBackError(Object s, Object t1, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
        }
    }
}
