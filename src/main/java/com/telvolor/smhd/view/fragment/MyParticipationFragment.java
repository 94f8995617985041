/*
 * Lists the activities the stored user takes part in, ten per page, with pull-to-refresh,
 * load-more and a cancel dialog per entry. initData sets up one adapter and its click callbacks,
 * then loads page 1. page is shared by initDatas, the refresh and load-more listeners, the event
 * handler and callBackError, which steps it back after a failed load. Tag 1 replies fill the list
 * or show wusuowei, a cancel confirmed in the dialog is sent as tag 2, and any other successful
 * reply with flag 1 swaps the list for wusuowei.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AgressAddFriend;
import com.telvolor.smhd.model.MyActivityAttentionBean;
import com.telvolor.smhd.model.MyActivityMessage;
import com.telvolor.smhd.presenter.MyActivityPresenter;
import com.telvolor.smhd.tools.DensityUtil;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.ActivityNewDetail;
import com.telvolor.smhd.view.activity.CommentActivity;
import com.telvolor.smhd.view.adapter.MyActivityAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyParticipationFragment extends BaseFragment<MyActivityPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.wusuowei)
    RelativeLayout wusuowei;
    @BindView(R.id.shezhilinear)
    RelativeLayout shezhilinear;
    @BindView(R.id.my_activity_recys)
    RecyclerView myActivityRecys;
    @BindView(R.id.my_activity_smartrefreshlayout_recys)
    SmartRefreshLayout myActivitySmartrefreshlayoutRecys;
    /**
     * Page number initDatas requests next, starting at 1; refresh and the event handler reset it,
     * load-more increments it.
     */
    int page = 1;
    private MyActivityAdapter myActivityAdapter;
    private PopupWindow pop;

    public static MyParticipationFragment getInstance() {
        MyParticipationFragment sf = new MyParticipationFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        EventBus.getDefault().register(this);
        // The adapter must exist before isClick runs, since that method only attaches listeners to
        // it.
        myActivityRecys.setLayoutManager(new LinearLayoutManager(getContext()));
        myActivityAdapter = new MyActivityAdapter(getContext(), getResources());
        myActivityRecys.setAdapter(myActivityAdapter);

        // Row taps open ActivityNewDetail with the state and both ids the adapter passes in.
        myActivityAdapter.setGetActivtyCategoryCode(new MyActivityAdapter.getActivtyCategoryCode() {
            @Override
            public void getActivtyCategoryCode(int state, int ActivityId, int UserId) {
                Intent intent = new Intent(getActivity(), ActivityNewDetail.class);
                intent.putExtra("State", state);
                intent.putExtra("ActivityId", ActivityId);
                intent.putExtra("UserId", UserId);
                startActivity(intent);
            }
        });

        initDatas();
        isClick();
        isLoadRefsh();
    }

    private void isClick() {
        // The first callback opens CommentActivity for the row's activity id; the second opens the
        // cancel confirmation dialog for it.
        myActivityAdapter.setOnPingJiaItemClick(new MyActivityAdapter.OnPingJiaItemClick() {

            @Override
            public void OnItemClick(int ActivityId) {
                Intent intent = new Intent(getActivity(), CommentActivity.class);
                intent.putExtra("ActivityId", ActivityId);
                startActivity(intent);
            }
        });


        myActivityAdapter.setOnGengDuoItemClick(new MyActivityAdapter.OnCancleItemClick() {

            @Override
            public void OnItemClick(int ActivityId) {
                show(ActivityId);
            }
        });
    }

    private void initDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageSize", 10);
        map.put("PageNo", page);
        // The user id comes from SPUtils, and the map returned by getObjectMap, not map, is what
        // the presenter receives.
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("UserLevel", 1);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getMyActivityAttentions(objectMap, 1);
    }

    /**
     * Not sticky, so only events posted while registered count; any upDate value other than 1 is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(MyActivityMessage myActivityMessage) {
        if (myActivityMessage.upDate == 1) {
            page = 1;
            initDatas();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_participation;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MyActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            MyActivityAttentionBean Activity = (MyActivityAttentionBean) o;
            List<MyActivityAttentionBean.DataBean.RecordsBean> records = Activity.getData().getRecords();
            // A null or empty later page changes nothing, so the previous list and visibility stay
            // as they were; a null or empty first page shows the empty view.
            if (records != null && records.size() > 0) {
                myActivityAdapter.setData(records, page, myActivityAdapter.getItemCount());
                myActivitySmartrefreshlayoutRecys.setVisibility(View.VISIBLE);
                wusuowei.setVisibility(View.GONE);
            } else if (page == 1) {
                myActivitySmartrefreshlayoutRecys.setVisibility(View.GONE);
                wusuowei.setVisibility(View.VISIBLE);
            }
        } else if (flag == 1) {
            myActivitySmartrefreshlayoutRecys.setVisibility(View.GONE);
            wusuowei.setVisibility(View.VISIBLE);
        }
        // autoRefresh runs the refresh listener set in isLoadRefsh, which resets page to 1 and
        // requests the list again; the toast then shows the reply's Message.
        if (tag == 1 && flag == 2) {
            AgressAddFriend ageessbean = (AgressAddFriend) o;
            myActivitySmartrefreshlayoutRecys.autoRefresh();
            ToolUtils.getToast(getActivity(), ageessbean.Message);
        }
    }


    /**
     * Confirming sends the cancel request for ActivityId as tag 2 and closes the dialog; the other
     * button only closes it.
     */
    private void show(int ActivityId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.quxiao_baoming_view, shezhilinear, false);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        TextView quxiao_clear = view.findViewById(R.id.quxiao_clear);  //取消
        TextView queding_ok = view.findViewById(R.id.queding_ok);  //确定
        queding_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("ActivityId", ActivityId);
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(hashMap);
                mPresenter.getResultQuXiao(hashMap, 2);
                dialog.dismiss();
            }
        });
        quxiao_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The size, 610 by 310 dp converted to pixels, is applied after show() so the dialog's own
        // window setup does not override it.
        dialog.getWindow().setLayout(DensityUtil.dip2px(getActivity(), 610), DensityUtil.dip2px(getActivity(), 310));
    }

    /**
     * Only tag 1 failures are acted on; a failed cancel or a failed first page leaves page and the
     * views as they are.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (tag == 1 && page > 1) {
            page--;
        }
    }

    public void isLoadRefsh() {
        myActivitySmartrefreshlayoutRecys.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initDatas();
                // finishRefresh is called as soon as initDatas returns, without waiting for
                // callBackSuccess.
                myActivitySmartrefreshlayoutRecys.finishRefresh();
            }
        });
        myActivitySmartrefreshlayoutRecys.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after two load-mores page is 3; if that request fails callBackError
                // puts it back to 2, and a pull-to-refresh sets it to 1.
                page++;
                initDatas();
                myActivitySmartrefreshlayoutRecys.finishLoadMore();
            }
        });
    }
}
