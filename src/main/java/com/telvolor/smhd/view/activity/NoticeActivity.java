/*
 * Shows the stored user's notices as a list paged ten at a time, with pull-to-refresh and
 * load-more. Every load goes through getData to NoticePresenter with tag 1. A reply with tag 1 and
 * flag 1 hands the records and the page field to NoticeActivityAdapter; a tag 2 reply shows the
 * empty-result view. Refresh resets the page field, load-more advances it and an error steps it
 * back, while onResume always asks for page 1.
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.NoticeMessageBean;
import com.telvolor.smhd.presenter.NoticePresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.NoticeActivityAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.socialize.utils.ContextUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class NoticeActivity extends BaseActivity<NoticePresenter,Object> implements IRegisterView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;

    @BindView(R.id.notice_message_recy)
    RecyclerView noticeMessageRecy;

    @BindView(R.id.notice_no_result)
    LinearLayout noticeNoResult;
    @BindView(R.id.notify_refresh)
    SmartRefreshLayout notifyRefresh;
    /**
     * Page last asked for by refresh or load-more; starts at 1.
     */
    private int page = 1;
    private NoticeMessageBean noticeMessageBean;
    private NoticeActivityAdapter adapter;

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the first page every time the screen comes to the front, including the first
        // time it is shown.
        getData(1);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_notice;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        titleName.setText("通知");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ContextUtil.getContext());
        noticeMessageRecy.setLayoutManager(linearLayoutManager);
        adapter = new NoticeActivityAdapter(this,this);
        noticeMessageRecy.setAdapter(adapter);
        if (notifyRefresh!=null){
            notifyRefresh.setRefreshFooter(new ClassicsFooter(Objects.requireNonNull(ContextUtil.getContext())));
        }
        // Refresh resets page to 1. finishRefresh(2000) closes the header after 2000 ms whether or
        // not a reply has come, and a success reply closes it sooner.
        notifyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getData(page);
                notifyRefresh.finishRefresh(2000);
            }
        });
        notifyRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: from page 2, load-more asks for page 3; if that request fails,
                // callBackError sets page back to 2.
                page++;
                getData(page);
                notifyRefresh.finishLoadMore(2000);
            }
        });
    }

    /**
     * The page parameter, not the field, sets PageNo; PageSize is fixed at 10 and Type at 1.
     */
    private void getData(int page) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("PageSize", 10);
        hashMap.put("PageNo", page);
        hashMap.put("Type", 1);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getNoticeMessage(hashMap,1);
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
    protected void createPresenter() {
        mPresenter = new NoticePresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Both the refresh and load-more indicators are finished here, whichever one started the
        // request.
        if (tag ==1 && flag == 1){
            //success
            noticeMessageBean = (NoticeMessageBean) o;
            notifyRefresh.finishRefresh();
            notifyRefresh.finishLoadMore();
            NoticeMessageBean.DataBean data = noticeMessageBean.getData();
            List<NoticeMessageBean.DataBean.RecordsBean> records = data.getRecords();
            adapter.setDatas(records,page);
        } else if (tag ==2){
            noticeNoResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // A failed load-more steps the page counter back so the same page is requested again.
        if (page > 1) {
            page--;
        }
    }

    @OnClick({R.id.returnButton})
    public void onViewClicked() {
        finish();
    }

}
