/*
 * Shows a paged, pull-to-refresh list of the current user's groups and opens a group's detail
 * screen when an item is tapped. initData attaches the adapter to the list, sends the first page
 * request, then installs the refresh/load-more listeners and the tap handler. Each request builds
 * a parameter map from the stored user id and the current PageNo, passes it through
 * MD5Utils.getObjectMap and hands it to the presenter. Results return through callBackSuccess or
 * callBackError, which switch between the list and the empty view and keep PageNo in step.
 * isListLoading is shared by the request method, both callbacks and the refresh listener.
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

public class ConcernedSheTuanFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    /**
     * Fixed page size sent with every list request.
     */
    private int PageSize=10;
    /**
     * 1-based page index of the latest list request: reset to 1 on refresh, incremented on
     * load-more, and stepped back by one when a request for a page above 1 fails.
     */
    private int PageNo=1;
    /**
     * True from the moment a list request is sent until a callback clears it. A pull-to-refresh
     * that arrives while it is true is closed without sending a request.
     */
    private boolean isListLoading=false;
    private MyCommunityJoinedAdapter myCommunityJoinedAdapter;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.shezhilinear)
    LinearLayout shezhilinear;
    /**
     * Creates the fragment with an empty argument bundle, since it takes no parameters.
     */
    public static ConcernedSheTuanFragment getInstance() {
        ConcernedSheTuanFragment sf = new ConcernedSheTuanFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }
    @Override
    protected void initData() {
        // The adapter must exist before isClick registers its tap handler on it, and before the
        // first response reaches callBackSuccess.
        myCommunityJoinedAdapter=new MyCommunityJoinedAdapter(getActivity());
        orderRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderRecy.setAdapter(myCommunityJoinedAdapter);
        initDatas();
        isLoadRefsh();
        isClick();
    }

    private void isClick() {
      myCommunityJoinedAdapter.setOnClickDetailsId(new MyCommunityJoinedAdapter.ShetuanDetails() {
          @Override
          public void getSheTuanId(MyCommunityJoinedShequListBean.DataBean.RecordsBean recordsBean, int BtnType) {
              // Only taps with a button type other than 1 open the detail screen, passing the
              // tapped record's group id under the "SheTuanId" extra. Type 1 taps do nothing here.
              if(BtnType!=1){
                  Intent intent=new Intent(getContext(), MassOrganizationActivity.class);
                  intent.putExtra("SheTuanId",recordsBean.getSheTuanId());
                  startActivity(intent);
              }
          }
      });
    }

    /**
     * 请求列表数据
     */
    private void initDatas() {
        // The request carries the stored user id, the page size and the current page. For example,
        // the second load-more after a refresh sends PageNo 3 with PageSize 10.
        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("UserId", SPUtils.getInstance().getInt("UserID"));
        maps.put("PageSize",PageSize);
        maps.put("PageNo", PageNo);
        // The return value is ignored here, whereas DigitalProductsFragment sends the map that
        // getObjectMap returns.
        MD5Utils.getObjectMap(maps);
        // Set before the call so that a refresh started while this page is in flight is skipped.
        isListLoading=true;
        mPresenter.GetCollectionSheTuanList(maps,1);

    }
    private void show(MyCommunityJoinedShequListBean.DataBean.RecordsBean recordsBean) {
        final AlertDialog.Builder normalDialog =
                new AlertDialog.Builder(getContext());
        View views = LayoutInflater.from(getContext()).inflate(R.layout.outgoing_president_dialog,shezhilinear,false);
        normalDialog.setView(views);
        final AlertDialog dialog = normalDialog.create();

        TextView quxiao_clear=views.findViewById(R.id.quxiao_clear);
        TextView queding_ok=views.findViewById(R.id.queding_ok);
        queding_ok.setText("确定");
        TextView Title=views.findViewById(R.id.Title);
        Title.setText("是否退出当前社团？");
        //        确定按钮
        queding_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("SheTuanId", recordsBean.getSheTuanId());
                map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(map);
                mPresenter.SheTuanOutgoing(map, 2);
                dialog.dismiss();

            }
        });
//        取消按钮
        quxiao_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();

    }


    /**
     * 刷新接口
     */
    public void isLoadRefsh() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh while a list request is pending only closes the refresh indicator.
                if(isListLoading){
                    smartrefreshlayout.finishRefresh();
                    return;
                }
                // Restarts from the first page. The indicator is closed right after the request is
                // sent, not when the response arrives.
                PageNo=1;
                initDatas();
                smartrefreshlayout.finishRefresh(); //重新刷新数据表明刷新
            }
        });
        //监听加载
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Advances the page and requests it. If that request fails, callBackError steps
                // PageNo back, so the next load-more asks for the same page again.
                PageNo++;
                initDatas();
                smartrefreshlayout.finishLoadMore(); //加载完成
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_administrative_she_tuan;
    }

    @Override
    protected void createPresenter() {
        mPresenter=new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Any response with flag 1 clears the loading flag, whether or not it carried list data.
        if (flag == 1) {
            isListLoading=false;
        }
        // tag 1 with flag 1 carries a list page. Its records go to the adapter together with the
        // current PageNo, and the list replaces the empty view.
        if (tag == 1 && flag == 1) {
            MyCommunityJoinedShequListBean shenTuanBean= (MyCommunityJoinedShequListBean) o;
            List<MyCommunityJoinedShequListBean.DataBean.RecordsBean> records=shenTuanBean.getData().getRecords();
            myCommunityJoinedAdapter.setDatas(records,PageNo,2);
            rlEmpty.setVisibility(View.GONE);
            smartrefreshlayout.setVisibility(View.VISIBLE);
        } else if (flag == 1) {
            rlEmpty.setVisibility(View.VISIBLE);
            smartrefreshlayout.setVisibility(View.GONE);
        }
//         1 请求社团列表的状态码   2 退出社团的状态码
        if(tag==1&&flag==2){
            ObjectBean bean  = (ObjectBean) o;
            ToolUtils.toast(getContext(),bean.getMessage());
        }

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Only tag 1 errors are handled. The loading flag is cleared and a page advanced by
        // load-more is stepped back; for example, a failed request for page 3 leaves PageNo at 2.
        // Page 1 is never decremented.
        if (tag == 1) {
            isListLoading=false;
            if (PageNo > 1) {
                PageNo--;
            }
            ToolUtils.toast(getContext(),"加载失败");
        }
    }



}
