/*
 * Shows the signed-in user's passenger records as a paged list with pull-to-refresh and load-more.
 * initData sets up the adapter, requests the page held in PageNo and installs the refresh and
 * row-click listeners. Each presenter request carries a tag, and callBackSuccess dispatches on
 * method 1 with that tag. Tag 1 hands records to the adapter. Tapping a row opens a bottom popup
 * whose state-change (tag 2) and delete (tag 3) requests both end in a reload from page 1. PageNo
 * is shared by refresh, load-more, the popup reloads and setDatas.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.telvolor.smhd.model.MyPassengerBean;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.PasseagerAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PassengerFragment extends BaseFragment<ReleasedTheDownwindPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.villageCar_smartrefreshlayout)
    SmartRefreshLayout villageCar_smartrefreshlayout;
    @BindView(R.id.villageCar_recy)
    RecyclerView villageCar_recy;
    private PasseagerAdapter passeagerAdapter;
    /**
     * Rows asked for per request; it never changes.
     */
    private int PageSize = 10;
    /**
     * One-based page sent with each request and passed to the adapter with the results. Refresh
     * and the popup reloads reset it to 1, and load-more increments it.
     */
    private int PageNo = 1;
    /**
     * Holds the popup last built by showAddress; its button listeners dismiss through this field.
     */
    PopupWindow popupWindow;


    /**
     * Attaches an empty Bundle; the fragment reads no arguments.
     */
    public static PassengerFragment getInstance() {
        PassengerFragment sf = new PassengerFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }


    @Override
    protected void initData() {
        passeagerAdapter = new PasseagerAdapter(getActivity(), getActivity());
        villageCar_recy.setLayoutManager(new LinearLayoutManager(getActivity()));
        villageCar_recy.setAdapter(passeagerAdapter);
        // The list and adapter are set up before the first request, so a tag 1 result always finds
        // passeagerAdapter assigned. isClick also depends on the adapter created above.
        initDatas();
        isLoadRefsh();
        isClick();
    }

    private void isClick() {
        // The adapter reports the tapped record's SFCarPassengerId and its current state, and both
        // go straight into the popup.
        passeagerAdapter.setOnClickListener(new PasseagerAdapter.getPasseager() {
            @Override
            public void setOnClickId(int SFCarPassengerId, int state) {
                showAddress(SFCarPassengerId, state);
            }
        });
    }

    /**
     * Builds the list query from the UserID stored in SPUtils, PageSize and the current PageNo. It
     * sends the map returned by MD5Utils.getObjectMap with tag 1.
     */
    private void initDatas() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("PageSize", PageSize);
        map.put("PageNo", PageNo);
        Map<String, Object> map_pay_yes = MD5Utils.getObjectMap(map);
        mPresenter.getPassengerDatas(map_pay_yes, 1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_passenger;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ReleasedTheDownwindPresenter();
    }

    @Override
    public void callBackSuccess(Object data, int method, int tag) {
        // The records are handed over with the PageNo that was current when the request was sent;
        // there is no check on getData or getRecords.
        if (method == 1 && tag == 1) {
            MyPassengerBean myPassengerBean = (MyPassengerBean) data;
            List<MyPassengerBean.DataBean.RecordsBean> records = myPassengerBean.getData().getRecords();
            passeagerAdapter.setDatas(records, PageNo);
        }
        // Tags 2 and 3 answer the state change and the delete sent from the popup. Both reload
        // the list from page 1.
        if (method == 1 && tag == 2) {
            PageNo = 1;
            initDatas();
        }
        if (method == 1 && tag == 3) {
            PageNo = 1;
            initDatas();
        }
    }

    /**
     * Failures are ignored, so a load-more that fails still leaves PageNo incremented.
     */
    @Override
    public void callBackError(Object data, Object error, int tag) {

    }

    /**
     * Both handlers finish the refresh or load-more animation right after sending the request, not
     * when the response arrives.
     */
    public void isLoadRefsh() {
        villageCar_smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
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

    //上下线自己的信息页面
    private void showAddress(int HouseId, int houseState) {
        // HouseId carries the SFCarPassengerId and houseState the record's current state, as
        // passed from the adapter click.
        View view = View.inflate(getActivity(), R.layout.houseing_statepop, null);
        //设置宽高
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //设置焦点
        popupWindow.setFocusable(true);
        //点击空白位置是否消失
        popupWindow.setOutsideTouchable(true);
        // Slides the popup in and out with the bottom-dialog animation.
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        //设置监听。在消失时设置透明度正常
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.7 dimming applied just before the popup is shown, whichever button
                // or outside touch closed it.
                WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
                attributes.alpha = 1f;
                getActivity().getWindow().setAttributes(attributes);
            }
        });
        TextView Under_the_frame_houses = view.findViewById(R.id.Under_the_frame_houses);
        TextView delete_house = view.findViewById(R.id.delete_house);
        TextView canle_house = view.findViewById(R.id.canle_house);
        // The button offers the opposite state. For state 1 it reads "下架" and sends 2; for state 2
        // it reads "上架" and sends 1. Any other value keeps the layout's label and is sent
        // unchanged.
        if (houseState == 1) {
            Under_the_frame_houses.setText("下架");
            houseState = 2;
        } else if (houseState == 2) {
            Under_the_frame_houses.setText("上架");
            houseState = 1;
        }
        // An anonymous listener can only capture an effectively final local, and houseState was
        // reassigned above, so the chosen value is copied here.
        int finalHouseState = houseState;
        Under_the_frame_houses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("SFCarPassengerId", HouseId);
                map.put("State", finalHouseState);
                Map<String, Object> map_pay_yes = MD5Utils.getObjectMap(map);
                // Tag 2 makes callBackSuccess reset PageNo and reload the list.
                mPresenter.getPassengerUpDown(map_pay_yes, 2);
                popupWindow.dismiss();
            }
        });
        delete_house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("SFCarPassengerId", HouseId);
                Map<String, Object> map_pay_yes = MD5Utils.getObjectMap(map);
                // Tag 3 makes callBackSuccess reload from page 1 after the delete.
                mPresenter.getPassengerDelete(map_pay_yes, 3);
                popupWindow.dismiss();
            }
        });
        canle_house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Dims the whole activity window behind the popup; the dismiss listener restores alpha 1.
        WindowManager.LayoutParams attributes = getActivity().getWindow().getAttributes();
        attributes.alpha = 0.7f;
        getActivity().getWindow().setAttributes(attributes);
        // Shows the popup at the bottom of the screen with no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


}
