/*
 * Shows the job postings for the stored UserID as a paged list with pull-to-refresh and load-more,
 * and lets a row open a bottom popup that toggles the posting's state or deletes it. Every request
 * builds a parameter map, passes it through MD5Utils.getObjectMap and hands it to the presenter
 * with a flag, and callBackSuccess sorts the replies by that flag. PageNo is the shared cursor:
 * refresh and both popup actions reset it to 1, and load-more advances it.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.RecruitmentListBean;
import com.telvolor.smhd.presenter.EditMyJobPostingPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.JobInfoAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JobFragment extends BaseFragment<EditMyJobPostingPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.villageCar_recy)
    RecyclerView villageCar_recy;
    @BindView(R.id.villageCar_smartrefreshlayout)
    SmartRefreshLayout villageCar_smartrefreshlayout;


    private JobInfoAdapter jobInfoAdapter;


    public static JobFragment getInstance() {
        JobFragment sf = new JobFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        jobInfoAdapter = new JobInfoAdapter(getActivity(), getActivity());
        villageCar_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        villageCar_recy.setAdapter(jobInfoAdapter);
        // initDatas runs after the adapter is created because callBackSuccess writes each page
        // into jobInfoAdapter.
        initDatas();//初始化列表请求数据
        isLoadRefsh();//下拉刷新
        isClick();
    }

    private void isClick() {

        // A row reports its posting's id and current state, and a new popup is built for each tap.
        jobInfoAdapter.setOnClickListener(new JobInfoAdapter.getUpDownState() {
            @Override
            public void getStateJobState(int jobState, int jobId) {
                showAddress(jobId,jobState);

            }

        });
    }


    //初始化列表请求数据
    private int PageSize = 10;

    private int PageNo = 1;

    /**
     * Requests page PageNo of PageSize records for the UserID kept in SPUtils. The reply comes
     * back with flag 1 and is handed to the adapter together with PageNo.
     */
    private void initDatas() {
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("PageSize", PageSize);
        stringObjectMap.put("PageNo", PageNo);
        stringObjectMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> map = MD5Utils.getObjectMap(stringObjectMap);
        mPresenter.getJobinfoListDatas(map, 1);
    }


    @Override
    protected int getLayout() {
        return R.layout.fragment_job;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new EditMyJobPostingPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Flag 1 is a list page. Flags 2 and 3 follow the state toggle and the delete sent from
        // the popup, and they reload the list from page 1.
        if (tag == 1 && flag == 1) {
            // Assumes a flag-1 reply is a RecruitmentListBean whose data is present, because the
            // cast and getRecords rely on it.
            RecruitmentListBean recruitmentListBean = (RecruitmentListBean) o;
            RecruitmentListBean.DataBean data = recruitmentListBean.getData();
            List<RecruitmentListBean.DataBean.RecordsBean> records = data.getRecords();
            jobInfoAdapter.setDatas(records, PageNo);
        }
        if (tag == 1 && flag == 2) {
            PageNo = 1;
            initDatas();//初始化列表请求数据
        }
        if (tag == 1 && flag == 3) {
            PageNo = 1;
            initDatas();//初始化列表请求数据
        }
    }

    /**
     * Errors leave all state as it is, including a PageNo that load-more has already advanced.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    /*
    上下拉刷新
     */
    public void isLoadRefsh() {
        villageCar_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh is called right after the request is sent, so the spinner stops
                // before the reply arrives.
                PageNo = 1;
                initDatas();
                villageCar_smartrefreshlayout.finishRefresh();
            }
        });
        villageCar_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Example: after two load-mores PageNo is 3, so the third page of 10 is requested,
                // and a pull-down then goes back to 1.
                PageNo++;
                initDatas();
                villageCar_smartrefreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * Holds the most recently shown popup so that its button handlers can dismiss it.
     */
    PopupWindow popupWindow;

    /**
     * Builds a bottom popup for one posting. The first button offers the opposite of houseState
     * and sends it, the second deletes the posting, and the third only closes the popup. While the
     * popup is open the activity window's alpha is 0.7, and the dismiss listener sets it back to 1
     * whether a button or an outside touch closed it.
     */
    private void showAddress(int HouseId, int houseState) {
        View view = View.inflate(getActivity(), R.layout.houseing_statepop, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        //popupWindow消失屏幕变为不透明
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        TextView Under_the_frame_houses = (TextView) view.findViewById(R.id.Under_the_frame_houses);
        TextView delete_house = (TextView) view.findViewById(R.id.delete_house);
        TextView canle_house = (TextView) view.findViewById(R.id.canle_house);
        // State 1 is labelled and sent as 0, and state 0 as 1. Any other value keeps the layout's
        // label text and is sent unchanged; for example, a row with state 1 sends State 0 on tap.
        if (houseState == 1) {
            Under_the_frame_houses.setText("下架");
            houseState = 0;
        } else if (houseState == 0) {
            Under_the_frame_houses.setText("上架");
            houseState = 1;

        }
        // Copied into an effectively final local because the click listener below captures it.
        int finalHouseState = houseState;
        Under_the_frame_houses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("JobId", HouseId);
                stringObjectMap.put("State", finalHouseState);
                Map<String, Object> objectMap = MD5Utils.getObjectMap(stringObjectMap);
                // The popup closes right after sending, whatever the outcome. callBackError does
                // nothing, so a failed change leaves the list as shown.
                mPresenter.getCarOwnerDatasUpDown2(objectMap, 2);
                popupWindow.dismiss();
            }
        });
        delete_house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("JobId", HouseId);
                Map<String, Object> objectMap = MD5Utils.getObjectMap(stringObjectMap);
                mPresenter.getUpDateHouseDelete2(objectMap, 3);
                popupWindow.dismiss();

            }
        });
        canle_house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //popupWindow出现屏幕变为半透明
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dimming is applied before showAtLocation and is undone only by the dismiss listener set
        // above.
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

}
