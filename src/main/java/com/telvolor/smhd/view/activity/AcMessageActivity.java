/*
 * Shows the current user's activity messages as a paged list with pull-to-refresh and load-more.
 * Each fetch goes through getData, which builds a request map and hands it to the presenter with
 * tag 1. The reply comes back through callBackSuccess, which passes the records to the adapter.
 * The page field is shared by all of these: onResume and refresh set it back to 1, load-more
 * raises it by one, and callBackSuccess reads it again when the reply lands.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ActivityMessageBean;
import com.telvolor.smhd.presenter.AcMessagePresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.ActivityMessageAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.utils.ContextUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class AcMessageActivity extends BaseActivity<AcMessagePresenter, Object> implements IRegisterView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.activity_message_recy)
    RecyclerView activityMessageRecy;
    @BindView(R.id.activity_no_result)
    LinearLayout activityNoResult;
    /**
     * Built in initData; it receives each page of records through setData together with the page
     * number.
     */
    private ActivityMessageAdapter adapter;
    /**
     * One-based page counter. callBackSuccess passes the field's value at the moment the reply
     * arrives, not the argument getData was called with.
     */
    private int page = 1;
    /**
     * Keeps the most recently parsed reply; it is overwritten on every tag-1 success.
     */
    private com.telvolor.smhd.model.ActivityMessageBean activityMessageBean;
    @BindView(R.id.activity_refresh)
    SmartRefreshLayout activityRefresh;


    /**
     * Reloads from the first page each time the screen comes back to the foreground, so returning
     * to it always shows page 1 again.
     */
    @Override
    protected void onResume() {
        super.onResume();
        page = 1;
        getData(page);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_ac_message;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("活动");
        if (activityRefresh != null) {
            activityRefresh.setRefreshFooter(new ClassicsFooter(Objects.requireNonNull(ContextUtil.getContext())));
        }
        activityRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                getData(page);
                activityRefresh.finishRefresh();
            }
        });
        activityRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request is sent, so after loading page 1,
                // scrolling down requests page 2.
                page++;
                getData(page);
                activityRefresh.finishLoadMore();
            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ContextUtil.getContext());
        activityMessageRecy.setLayoutManager(linearLayoutManager);
        adapter = new ActivityMessageAdapter(this, this);
        activityMessageRecy.setAdapter(adapter);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new AcMessagePresenter();
    }

    /**
     * The parameter shadows the page field. The request uses the argument, while callBackSuccess
     * later reads the field.
     */
    private void getData(int page) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        // A fixed size of 10 records per page, so PageNo 3 covers records 21 to 30.
        hashMap.put("PageSize", 10);
        hashMap.put("PageNo", page);
        hashMap.put("Type", 2);
        MD5Utils.getObjectMap(hashMap);
        // Tag 1 marks this request, and callBackSuccess matches on it to recognise the reply.
        mPresenter.getActivityMessage(hashMap, 1);
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        // Only a tag-1 reply whose flag is also 1 is cast to ActivityMessageBean. Any other tag or
        // flag combination is ignored, except tag 2.
        if (tag == 1 && flag == 1) {
            activityMessageBean = (ActivityMessageBean) response;
            List<ActivityMessageBean.DataBean.RecordsBean> records = activityMessageBean.getData().getRecords();
            adapter.setData(records, page);
        } else if (tag == 2) {
            activityNoResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void callBackError(Object response, Object error, int tag) {

    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        finish();
    }
}
