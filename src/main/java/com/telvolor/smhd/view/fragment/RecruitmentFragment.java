/*
 * Lists recruitment postings for the user id stored under "UserID" in SPUtils, ten per page, and
 * lets the user change a posting's state or delete it from a bottom popup. initData attaches the
 * adapter, requests page 1, hooks up pull-to-refresh and load-more, and sends item clicks to
 * showAddress. Each request goes through MD5Utils.getObjectMap and then to the presenter with a
 * flag: 1 for the list, 2 for a state change, 3 for a delete. callBackSuccess routes on that flag.
 * PageNo is shared by all these paths and goes to the adapter with each page.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.JobInfoBean;
import com.telvolor.smhd.presenter.EditMyJobPostingPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.RecruitmentAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecruitmentFragment extends BaseFragment<EditMyJobPostingPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.villageCar_smartrefreshlayout)
    SmartRefreshLayout villageCar_smartrefreshlayout;
    @BindView(R.id.villageCar_recy)
    RecyclerView villageCar_recy;
    private RecruitmentAdapter recruitmentAdapter;
    /**
     * Number of items asked for per request, sent as "PageSize".
     */
    private int PageSize=10;
    /**
     * 1-based page number sent with the next list request. Refresh and each successful state
     * change or delete set it back to 1, and load-more adds 1.
     */
    private int PageNo=1;
    /**
     * Holds the popup most recently built by showAddress so that its button handlers can dismiss
     * it.
     */
    PopupWindow popupWindow;

    /**
     * Creates the fragment with an empty arguments Bundle, so it needs no parameters.
     */
    public static RecruitmentFragment getInstance() {
        RecruitmentFragment recruitmentFragment = new RecruitmentFragment();
        Bundle args = new Bundle();
        recruitmentFragment.setArguments(args);
        return recruitmentFragment;
    }


    /**
     * The adapter must exist before isClick runs, because isClick registers its listener on
     * recruitmentAdapter.
     */
    @Override
    protected void initData() {
        recruitmentAdapter = new RecruitmentAdapter(getActivity(), getActivity());
        villageCar_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        villageCar_recy.setAdapter(recruitmentAdapter);
        initDatas();
        isLoadRefsh();
        isClick();
    }

    private void isClick() {
        // The adapter reports (type, id), and the two are passed on swapped, because showAddress
        // takes the id first and the state second.
        recruitmentAdapter.setOnClickListener(new RecruitmentAdapter.getRecruitmentisUpDown() {
            @Override
            public void getRecruitmentisUpDow(int type, int id) {
                showAddress(id,type);
            }
        });
    }

    /**
     * Builds the list request from PageSize, the current PageNo and the stored user id, so callers
     * set PageNo first and then call this.
     */
    private void initDatas() {
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("PageSize",PageSize);
        objectMap.put("PageNo",PageNo);
        objectMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap1 = MD5Utils.getObjectMap(objectMap);
        // Flag 1 makes callBackSuccess treat the response as a JobInfoBean page.
        mPresenter.getRecruitmentListDatas(objectMap1,1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_recruitment;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new EditMyJobPostingPresenter();

    }

    /**
     * Only tag 1 is handled. falg 1 fills the list. falg 2 (state change) and falg 3 (delete)
     * reload the list from page 1.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int falg) {
        if (tag==1 &&falg==1){
            // The cast relies on the presenter delivering a JobInfoBean for flag 1. The records go
            // to the adapter together with the page they belong to, for example 3 after two
            // load-mores.
            JobInfoBean jobInfoBean = (JobInfoBean) o;
            JobInfoBean.DataBean data = jobInfoBean.getData();
            List<JobInfoBean.DataBean.RecordsBean> records = data.getRecords();
            recruitmentAdapter.setDatas(records,PageNo);

        }

        // After a state change the page is reset before reloading, so the request asks for page 1
        // rather than the page the user had scrolled to.
        if (tag==1 &&falg==2){
            PageNo=1;
            initDatas();
        }
        if (tag==1 &&falg==3){
            PageNo=1;
            initDatas();
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    /**
     * Pull-down restarts from page 1, and pull-up asks for the next page, so PageNo 2 becomes 3.
     * In both cases the indicator closes as soon as the request is sent, not when its response
     * arrives.
     */
    public void isLoadRefsh() {
        villageCar_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                //刷新完成
                villageCar_smartrefreshlayout.finishRefresh();
            }
        });
        villageCar_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                PageNo++;
                initDatas();
                villageCar_smartrefreshlayout.finishLoadMore();
            }
        });
    }
    /**
     * HouseId is the posting id and houseState is its current state as reported by the adapter.
     * While the popup is up the activity window is dimmed, and the dismiss listener undoes this
     * however the popup closes.
     */
    private void showAddress(int HouseId,int houseState) {
        View view = View.inflate(getActivity(), R.layout.houseing_statepop, null);
        popupWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        TextView Under_the_frame_houses = view.findViewById(R.id.Under_the_frame_houses);
        TextView delete_house = view.findViewById(R.id.delete_house);
        TextView canle_house = view.findViewById(R.id.canle_house);
        // The button offers the opposite of the current state. State 1 shows the first label and
        // will send 0, and state 0 shows the second label and will send 1. Any other value keeps
        // the layout's text and sends the value unchanged.
        if (houseState==1) {
            Under_the_frame_houses.setText("下架");
            houseState=0;
        }else if (houseState==0){
            Under_the_frame_houses.setText("上架");
            houseState=1;
        }
        // A copy is needed because houseState is reassigned above, and the anonymous listener can
        // only capture an effectively final local.
        int finalHouseState = houseState;
        Under_the_frame_houses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> objectMap = new HashMap<>();
                objectMap.put("RecruitmentId", HouseId);
                objectMap.put("State", finalHouseState);
                Map<String, Object> objectMap1 = MD5Utils.getObjectMap(objectMap);
                // Flag 2 makes callBackSuccess reload the list from page 1 when the success
                // callback arrives.
                mPresenter.getCarOwnerDatasUpDown(objectMap1,2);
                popupWindow.dismiss();
            }
        });
        delete_house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> objectMap = new HashMap<>();
                objectMap.put("RecruitmentId", HouseId);
                Map<String, Object> objectMap1 = MD5Utils.getObjectMap(objectMap);
                // Flag 3 also triggers a reload from page 1 on success.
                mPresenter.getUpDateHouseDelete(objectMap1,3);
                popupWindow.dismiss();
            }
        });
        canle_house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Dims the activity window to 70% opacity behind the popup, and the dismiss listener sets
        // alpha back to 1.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }
}
