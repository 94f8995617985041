/*
 * Shows the current user's joined SheTuan groups as a paged list with pull-to-refresh and
 * load-more, and lets the user leave a group or open its detail screen. Every list request goes
 * through initDatas with flag 1, and a leave request uses flag 2. callBackSuccess tells the two
 * answers apart by flag. All paging paths share the PageNo field: load-more raises it before the
 * request, refresh and a successful leave reset it to 1, and a failed or empty page lowers it
 * again. initData has to create the adapter before isClick registers its callback on it.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyCommunityJoinedShequListBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.MassOrganizationActivity;
import com.telvolor.smhd.view.adapter.MyCommunityJoinedAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IntrantSheTuanFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.shezhilinear)
    LinearLayout shezhilinear;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    /**
     * PageSize is both the requested page size and the threshold for "no more data": a page
     * shorter than it ends load-more.
     */
    private int PageSize = 10;
    /**
     * PageNo is 1-based and names the page the next or current request asks for.
     */
    private int PageNo = 1;
    private MyCommunityJoinedAdapter myCommunityJoinedAdapter;

    /**
     * The bundle is empty; this fragment reads no arguments.
     */
    public static IntrantSheTuanFragment getInstance() {
        IntrantSheTuanFragment sf = new IntrantSheTuanFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        myCommunityJoinedAdapter = new MyCommunityJoinedAdapter(getActivity());
        orderRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecy.setAdapter(myCommunityJoinedAdapter);
        initDatas();
        isLoadRefsh();
        isClick();
    }

    private void isClick() {
        //退出当前社团确定
        myCommunityJoinedAdapter.setOnClickDetailsId(new MyCommunityJoinedAdapter.ShetuanDetails() {
            @Override
            public void getSheTuanId(MyCommunityJoinedShequListBean.DataBean.RecordsBean recordsBean, int BtnType) {
                // A BtnType of 1 opens the leave confirmation. Any other value opens
                // MassOrganizationActivity with the group's SheTuanId.
                if (BtnType == 1) {
                    show(recordsBean);
                } else {
                    Intent intent7 = new Intent(getContext(), MassOrganizationActivity.class);
                    intent7.putExtra("SheTuanId", recordsBean.getSheTuanId());
                    startActivity(intent7);
                }
            }
        });
    }

    /**
     * The user id comes from SPUtils under "UserID". The map is passed through
     * MD5Utils.getObjectMap before the presenter call, and tag/flag 1 send the answer to the list
     * branch of callBackSuccess.
     */
    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.GetJoinSheTuanList(hashMap, 1);
    }

    /**
     * 社团退出
     */
    private void show(MyCommunityJoinedShequListBean.DataBean.RecordsBean recordsBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // shezhilinear is passed only as the parent for layout params. attachToRoot is false
        // because the dialog owns the view.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.outgoing_president_dialog, shezhilinear, false);
        builder.setView(view);
        final AlertDialog dialog = builder.create();

        TextView quxiao_clear = view.findViewById(R.id.quxiao_clear);//否
        TextView queding_ok = view.findViewById(R.id.queding_ok);//是
        queding_ok.setText("确定");
        TextView Title = view.findViewById(R.id.Title);//内容
        Title.setText("是否退出当前社团？");
        queding_ok.setOnClickListener(new View.OnClickListener() {//确定退出
            @Override
            public void onClick(View v) {
                // The leave request uses flag 2, so its answer goes to the branch that toasts the
                // message and reloads page 1. The dialog closes right away, without waiting for
                // that answer.
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("SheTuanId", recordsBean.getSheTuanId());
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(hashMap);
                mPresenter.SheTuanOutgoing(hashMap, 2);
                dialog.dismiss();
            }
        });
        quxiao_clear.setOnClickListener(new View.OnClickListener() {//取消
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public void isLoadRefsh() {
        //下拉刷新
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh always restarts at page 1. finishRefresh is called right after the
                // request is sent, not when the answer arrives.
                PageNo = 1;
                initDatas();
                //刷新完成
                smartrefreshlayout.finishRefresh();
            }
        });
        //上拉加载
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page number goes up before the request. A failed or empty answer undoes
                // this, so the next pull asks for the same page again.
                PageNo++;
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_administrative_she_tuan;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // For a full page with PageSize 10, 10 records leave load-more on. 7 records, or a null
        // list, set no-more-data.
        if (tag == 1 && flag == 1) {
            MyCommunityJoinedShequListBean shenTuanBean = (MyCommunityJoinedShequListBean) o;
            List<MyCommunityJoinedShequListBean.DataBean.RecordsBean> records = shenTuanBean.getData().getRecords();
            myCommunityJoinedAdapter.setDatas(records, PageNo, 1);
            smartrefreshlayout.setNoMoreData(records == null || records.size() < PageSize);
            rlEmpty.setVisibility(View.GONE);
            smartrefreshlayout.setVisibility(View.VISIBLE);
        } else if (flag == 1) {
            if (PageNo > 1) {
                PageNo--;
                smartrefreshlayout.setNoMoreData(true);
            } else {
                rlEmpty.setVisibility(View.VISIBLE);
                smartrefreshlayout.setVisibility(View.GONE);
            }
        }
        if (tag == 1 && flag == 2) {//社团退出
            ObjectBean bean = (ObjectBean) o;
            ToolUtils.toast(getContext(), bean.getMessage());
            // After leaving a group, the list reloads from page 1 so the group no longer shows.
            PageNo = 1;
            initDatas();
        }
    }

    @Override
    public void callBackError(Object o, Object t, int tag) {
        // With tag 1, the load-more increment is undone, so a failed page 4 leaves PageNo at 3.
        // Page 1 is never lowered.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
        }
    }
}
