/*
 * Shows the signed-in user's pet-foster listings as a paged list, and lets the user switch a
 * listing's state or delete it from a bottom popup. initData sets up the adapter, the item-click
 * callback and the refresh and load-more listeners. onResume, paging and every edit all go through
 * initDatas, which builds a signed request for page PageNo. Replies arrive in callBackSuccess:
 * flag 1 hands the records to the adapter, while flags 2 and 3 reset PageNo to 1 and reload.
 * PageNo is the state shared by the listeners, the request builder and the callbacks.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.GetPetListBean;
import com.telvolor.smhd.presenter.MyPetCarePresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.MyPetCareAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyPetCareActivity extends BaseActivity<MyPetCarePresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView mReturnButton;
    @BindView(R.id.titleName)
    TextView mTitleName;
    @BindView(R.id.carry_out)
    TextView mCarryOut;
    @BindView(R.id.broadcast_recy)
    RecyclerView mBroadcastRecy;
    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout mBroadcastSmartrefreshlayout;
    private MyPetCareAdapter myPetCareAdapter;

    /**
     * Every list request asks for 10 rows. PageNo is 1-based, and the current value is sent with
     * each request and handed to the adapter with the records that come back.
     */
    private int PageSize = 10;
    private int PageNo = 1;
    /**
     * Kept as a field so the click handlers built in showAddress can dismiss it. Each call to
     * showAddress replaces it.
     */
    PopupWindow popupWindow;


    @Override
    protected int getLayout() {
        return R.layout.activity_my_pet_care;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The adapter has to exist before isClick registers its listener on it.
        myPetCareAdapter = new MyPetCareAdapter(this, this);
        mBroadcastRecy.setLayoutManager(new LinearLayoutManager(this));
        mBroadcastRecy.setAdapter(myPetCareAdapter);
        mTitleName.setText("家庭宠物寄养");

        isClick();

        isLoadRefsh();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is requested on every resume rather than once in initData, so it is fetched
        // again each time the screen comes back into view. It uses whatever PageNo currently
        // holds.
        initDatas();
    }

    /*
     * item 监听
     * */
    private void isClick() {
        myPetCareAdapter.setOnClickListener(new MyPetCareAdapter.getUpDownData() {
            @Override
            public void Updatestate(int pfState, int petFosterId) {
                // The adapter reports the listing's current state and its id. The popup uses the
                // state to decide which state it offers to switch to.
                showAddress(pfState, petFosterId);
            }
        });
    }


    /*
     * 获取我的宠物寄养数据源
     * */
    private void initDatas() {
        // The user id comes from shared preferences under the key UserID. The map is then passed
        // through MD5Utils.getObjectMap before the presenter sends it.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));

        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getMyPetCareDatas(objectMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MyPetCarePresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // The flag values 1, 2 and 3 match the numbers this class passes to the list, state-change
        // and delete presenter calls. Each reply is only acted on when tag is 1.
        if (tag == 1 && flag == 1) {
            GetPetListBean getPetListBean = (GetPetListBean) o;
            List<GetPetListBean.DataBean.RecordsBean> records = getPetListBean.getData().getRecords();
            // The records are passed together with the page number they were requested for.
            myPetCareAdapter.setDatas(records, PageNo);
        }
        // After a state change or delete succeeds, the list is requested again from the first page
        // so the list shows the server's state.
        if (tag == 1 && flag == 2) {
            PageNo = 1;
            initDatas();
        }
        if (tag == 1 && flag == 3) {
            PageNo = 1;
            initDatas();
        }

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        // Together with getSizeInDp, false with 667 sizes the layout against a screen height of
        // 667 dp.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @OnClick({R.id.carry_out, R.id.returnButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.carry_out:
                break;
            case R.id.returnButton:
                finish();
                break;
        }
    }

    /*
     * smartRefreshLayout 的上拉加载和下拉加载
     * */
    public void isLoadRefsh() {

        mBroadcastSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pulling down starts over from page 1. finishRefresh is called right after the
                // request is started, so the spinner stops without waiting for the reply.
                PageNo = 1;
                initDatas();
                mBroadcastSmartrefreshlayout.finishRefresh();
            }
        });

        mBroadcastSmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // PageNo is advanced before the request. For example, after the first page it
                // becomes 2, which asks for the second block of 10 rows.
                PageNo++;
                initDatas();
                mBroadcastSmartrefreshlayout.finishLoadMore();
            }
        });

    }

    /*
     * 弹窗
     * */
    private void showAddress(int houseState, int HouseId) {

        // A separate final variable carries the target state into the click listener, because the
        // houseState parameter is reassigned below.
        final int finalHouseState;
        View inflate = View.inflate(this, R.layout.houseing_statepop, null);

        // Passing true makes the popup focusable, so the back key and touches outside it dismiss
        // it.
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        //popupwindow弹出动画
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        // Puts the window alpha back to 1 after the dimming applied just before the popup is
        // shown.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });

        TextView Under_the_frame_houses = inflate.findViewById(R.id.Under_the_frame_houses);
        TextView delete_house = inflate.findViewById(R.id.delete_house);
        TextView canle_house = inflate.findViewById(R.id.canle_house);

        // The popup offers the opposite state: a listing in state 1 sends State 0, and one in
        // state 0 sends State 1, each with its own button label. Any other state is sent unchanged
        // and keeps the label from the layout.
        if (houseState == 1) {
            Under_the_frame_houses.setText("下架");
            houseState = 0;
            finalHouseState = houseState;
        } else if (houseState == 0) {
            Under_the_frame_houses.setText("上架");
            houseState = 1;
            finalHouseState = houseState;
        } else {
            finalHouseState = houseState;
        }

        Under_the_frame_houses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> houseUpDatePram = new HashMap<>();
                houseUpDatePram.put("PetFosterId", HouseId);
                houseUpDatePram.put("State", finalHouseState);

                Map<String, Object> objectMap = MD5Utils.getObjectMap(houseUpDatePram);
                // Flag 2 makes a successful reply reload the list from page 1.
                mPresenter.getMyPetCareUpDown(objectMap, 2);

                popupWindow.dismiss();
            }
        });

        delete_house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> deleteHouse = new HashMap<>();
                deleteHouse.put("PetFosterId", HouseId);

                Map<String, Object> objectMap = MD5Utils.getObjectMap(deleteHouse);
                // Flag 3 makes a successful reply reload the list from page 1.
                mPresenter.getMyPetCareDelete(objectMap, 3);
                popupWindow.dismiss();

            }
        });

        canle_house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Dims the activity to 0.7 alpha behind the popup. The dismiss listener restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

}
