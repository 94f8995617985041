/*
 * Lists the current user's car-owner posts page by page and lets each one be taken down, put back
 * up or deleted from a bottom popup. initDatas sends the user id, PageSize and PageNo under flag
 * 1, and callBackSuccess hands the records and the page number to the adapter. Pull to refresh
 * resets PageNo to 1, load more increments it, and both rerun the request. The popup's actions
 * send requests under flags 2 and 3, and their success reloads from page 1, as does an activity
 * result with request code 1000.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CarOwnerBean;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.CarOwnerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 车主
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Use the {@link CarOwnerFragment#getInstance} factory method to
 * create an instance of this fragment.
 */
public class CarOwnerFragment extends BaseFragment<ReleasedTheDownwindPresenter,Object> implements IMvpView<Object>{
    /**
     * PageSize stays 10. PageNo starts at 1 and is the page cursor that refresh, load more and
     * every reload path change before they call initDatas.
     */
    private int PageSize=10;
    private int PageNo=1;
    @BindView(R.id.villageCar_smartrefreshlayout)
    SmartRefreshLayout villageCar_smartrefreshlayout;
    @BindView(R.id.villageCar_recy)
    RecyclerView villageCar_recy;

    private CarOwnerAdapter carOwnerAdapter;
    /**
     * @return 返回fragmenet
     */
    public static CarOwnerFragment getInstance() {
        CarOwnerFragment sf = new CarOwnerFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }
    public CarOwnerFragment() {
        // Required empty public constructor
    }

    @Override
    protected void initData() {
        carOwnerAdapter=new CarOwnerAdapter(getActivity(),getActivity());
        villageCar_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        villageCar_recy.setAdapter(carOwnerAdapter);
        initDatas();
        isLoadRefsh();
        isClick();
    }

    private void isClick() {
        carOwnerAdapter.setOnClickListener(new CarOwnerAdapter.getCarOwner() {
            @Override
            public void setOnClickId(int SFCarOwnersId, int State) {
                    // The adapter supplies the tapped item's id and current state, which decide
                    // the popup's label and the state sent when the button is tapped.
                    showAddress(SFCarOwnersId,State);
            }
        });
    }

    private void initDatas() {
        HashMap<String,Object>hashMap=new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        hashMap.put("PageSize",PageSize);
        hashMap.put("PageNo",PageNo);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getCarOwnerDatas(objectMap,1);

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_released_the_downwind;
    }

    @Override
    protected void createPresenter() {
        mPresenter=new ReleasedTheDownwindPresenter();
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        if (tag==1&&flag==1){
            CarOwnerBean carOwnerBean= (CarOwnerBean) response;
            List<CarOwnerBean.DataBean.RecordsBean> records = carOwnerBean.getData().getRecords();
            // The adapter receives PageNo along with the records, so after one load more it gets
            // page 2's records together with the number 2.
            carOwnerAdapter.setDatas(records,PageNo);
        }
        // Flags 2 and 3 match the numbers passed with the up/down and delete requests. Both reload
        // the list from page 1.
        if (tag==1&&flag==2){
            PageNo=1;
            initDatas();
        }
        if (tag==1&&flag==3){
            PageNo=1;
            initDatas();
        }
    }

    @Override
    public void callBackError(Object response, Object error, int tag) {

    }
    /**
     * 加载刷新数据
     */
    public void isLoadRefsh() {
        villageCar_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Resetting before the request means the page-1 response reaches the adapter with
                // PageNo 1.
                PageNo = 1;
                initDatas();
                villageCar_smartrefreshlayout.finishRefresh();
            }
        });
        villageCar_smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Incremented before the request so the next page is asked for; PageNo 1 becomes 2
                // and the request carries PageNo 2.
                PageNo++;
                initDatas();
                villageCar_smartrefreshlayout.finishLoadMore();
            }
        });
    }
    /**
     * Popwindow弹出标签
     */
    PopupWindow popupWindow;
    /**
     * Each call builds a new popup and stores it in popupWindow. The click handlers dismiss
     * through that field, so they close whichever popup was built last.
     */
    private void showAddress(int SFCarOwnersId,int State) {
        View inflate = View.inflate(getActivity(), R.layout.houseing_statepop, null);
        popupWindow = new PopupWindow(inflate, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        //添加pop窗口关闭事件，恢复屏幕亮度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        TextView Under_the_frame_houses = inflate.findViewById(R.id.Under_the_frame_houses);
        TextView delete_house = inflate.findViewById(R.id.delete_house);
        TextView canle_house = inflate.findViewById(R.id.canle_house);
        // The button offers the opposite of the current state. State 1 shows '下架' and sends 2, and
        // state 2 shows '上架' and sends 1. Any other state keeps the layout's label and sends the
        // state unchanged.
        if (State==1){
            Under_the_frame_houses.setText("下架");
            State=2;
        }else if (State==2){
            Under_the_frame_houses.setText("上架");
            State=1;
        }
        // State is reassigned above, so this final copy is what the anonymous listener can
        // capture.
        int finalState = State;
        Under_the_frame_houses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String,Object>hashMap=new HashMap<>();
                hashMap.put("SFCarOwnersId",SFCarOwnersId);
                hashMap.put("State", finalState);
                Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
                // Flag 2 tags this request so that its success makes callBackSuccess reload from
                // page 1.
                mPresenter.getCarOwnerDatasUpDown(objectMap,2);
                popupWindow.dismiss();
            }
        });
        delete_house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String,Object>hashMap=new HashMap<>();
                hashMap.put("SFCarOwnersId",SFCarOwnersId);
                Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
                // Flag 3 tags the delete request so that its success also reloads page 1.
                mPresenter.getUpDateHouseDelete(objectMap,3);
                popupWindow.dismiss();
            }
        });
        canle_house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //关闭pop
                popupWindow.dismiss();
            }
        });
        //将屏幕调暗
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the host window to 0.7 alpha while the popup shows. The dismiss listener restores
        // 1.0, so every way of closing, including a touch outside, undoes the dimming.
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for request code 1000 resets to page 1 and reloads the list.
        if (requestCode==1000&&requestCode==1000){
            PageNo=1;
            initDatas();
        }
    }
}
