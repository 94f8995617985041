/*
 * Shows the community library books tied to the user id stored in SPUtils as a paged list, and
 * lets each book have its CBState switched, its State flipped, or be deleted from a bottom popup.
 * Each load sends PageSize, PageNo and that user id through MD5Utils.getObjectMap to the
 * presenter. The result comes back in callBackSuccess and is handed to the adapter with the
 * current page number. PageNo is the shared state: onResume, pull-to-refresh and each successful
 * popup action reset it to 1, load-more advances it, and callBackError undoes that advance.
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
import com.telvolor.smhd.model.CommunityLibraryListBean;
import com.telvolor.smhd.presenter.CommunityLibraryMyPresenter;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.CommunityLibraryMyAdpter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommunityLibraryMyPActivity extends BaseActivity<CommunityLibraryMyPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView mReturnButton;
    @BindView(R.id.titleName)
    TextView mTitleName;
    @BindView(R.id.broadcast_recy)
    RecyclerView mBroadcastRecy;
    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout mBroadcastSmartrefreshlayout;
    /**
     * Paging state that initDatas reads on every request; PageNo starts at 1.
     */
    private int PageSize = 10;
    private int PageNo = 1;
    /**
     * Holds only the most recently built popup, and its click handlers dismiss it through this
     * field.
     */
    PopupWindow popupWindow;
    private CommunityLibraryMyAdpter communityLibraryMyAdpter;
    /**
     * Last page of records received; each success replaces it rather than appending to it.
     */
    private List<CommunityLibraryListBean.DataBean.RecordsBean> recordsBeans;
    /**
     * True only between a load-more request and its success or error, so callBackError can tell
     * whether PageNo was advanced.
     */
    private boolean isLoadingMore;


    @Override
    protected int getLayout() {
        return R.layout.activity_community_library_my_p;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleName.setText("小区图书馆");
        communityLibraryMyAdpter = new CommunityLibraryMyAdpter(this, this);
        mBroadcastRecy.setLayoutManager(new LinearLayoutManager(this));
        mBroadcastRecy.setAdapter(communityLibraryMyAdpter);
        // No fetch is made here; loading is left to onResume.
        isLoadRefsh();
        isClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches from page 1 on every return to the screen.
        PageNo = 1;
        initDatas();
    }

    private void isClick() {
        // The adapter reports the tapped book's State, CBState and id, and they reach showAddress
        // reordered as (id, State, CBState).
        communityLibraryMyAdpter.setOnClick(new CommunityLibraryMyAdpter.getUpDownDatas() {
            @Override
            public void setOnUpDownState(int State, int cbState,int communityBookId) {
                showAddress(communityBookId,State,cbState);
            }
        });
    }

    /**
     * Builds the query from the current fields, so callers must set PageNo before calling; the
     * presenter gets 1 as its second argument.
     */
    private void initDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageSize", PageSize);
        map.put("PageNo", PageNo);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getCommunityLibraryMyDatas(objectMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommunityLibraryMyPresenter();
    }


    @Override
    public void callBackSuccess(Object returned, int requestCode, int flag) {
        // Flag 1 carries a list page: its records replace recordsBeans, isLoadingMore is cleared,
        // and the adapter gets PageNo along with them.
        if (requestCode == 1 && flag == 1) {
            CommunityLibraryListBean communityLibraryListBean = (CommunityLibraryListBean) returned;
            recordsBeans = communityLibraryListBean.getData().getRecords();
            isLoadingMore = false;
            this.communityLibraryMyAdpter.setDatas(recordsBeans, PageNo);
        }
        // After any status change or delete, the list is refetched from page 1.
        if (requestCode == 1 && flag == 2) {
            PageNo = 1;
            initDatas();
        }
        if (requestCode == 1 && flag == 3) {
            PageNo = 1;
            initDatas();
        }
    }

    /**
     * A failed load-more rolls PageNo back, so the same page is requested next time.
     */
    @Override
    public void callBackError(Object returned, Object returned2, int requestCode) {
        // Example: load-more on page 2 sets PageNo to 3; if that request fails, PageNo goes back
        // to 2. PageNo 1 is never decremented, and errors from other requests leave it alone
        // because isLoadingMore is false then.
        if (isLoadingMore && PageNo > 1) {
            PageNo--;
        }
        isLoadingMore = false;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    /**
     * titleName is bound here too but has no case, so tapping the title does nothing.
     */
    @OnClick({R.id.returnButton, R.id.titleName})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
        }
    }

    /**
     * 下拉刷新与上拉加载更多
     */
    public void isLoadRefsh() {
        mBroadcastSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PageNo = 1;
                initDatas();
                // finishRefresh runs right after the request is issued, so the spinner stops
                // before the data arrives.
                mBroadcastSmartrefreshlayout.finishRefresh();
            }
        });
        mBroadcastSmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // PageNo advances before the request, and callBackError rolls it back if the
                // request fails.
                isLoadingMore = true;
                PageNo++;
                initDatas();
                // As with refresh, the load-more indicator is closed without waiting for the
                // response.
                mBroadcastSmartrefreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * HouseId is the community book id and houseState is its CBState. Each button sends the
     * opposite of the current value, and any value outside the handled cases is sent back
     * unchanged, keeping the layout's default label.
     */
    private void showAddress(int HouseId ,int State,int houseState) {
        View inflate = View.inflate(this, R.layout.book_statepop, (ViewGroup) null);
        // Focusable and touchable outside, so an outside tap or the back key dismisses it, which
        // fires the listener that restores the window alpha.
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                // Undoes the 0.7 dimming applied at the end of showAddress.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        TextView ischuzu = inflate.findViewById(R.id.ischuzu);
        TextView Under_the_frame_houses = inflate.findViewById(R.id.Under_the_frame_houses);
        TextView delete_house = inflate.findViewById(R.id.delete_house);
        TextView canle_house = inflate.findViewById(R.id.canle_house);

        int newCBState = houseState;
        // Example: CBState 1 sends 2 and CBState 2 sends 1.
        if(houseState == 1){
            ischuzu.setText("设为已出租");
            newCBState = 2;
        }else if(houseState == 2){
            ischuzu.setText("设为出租中");
            newCBState = 1;
        }
        int finalHouseState = State;
        // State 1 sends 0 and keeps the CBState button visible; State 0 sends 1 and hides it, so
        // CBState can only be changed while State is 1.
        if (State == 1) {
            ischuzu.setVisibility(View.VISIBLE);
            Under_the_frame_houses.setText("下架");
            finalHouseState = 0;
        } else if (State == 0) {
            ischuzu.setVisibility(View.GONE);
            Under_the_frame_houses.setText("上架");
            finalHouseState = 1;
        }
        // Copied into effectively final locals so the anonymous listeners can capture them.
        int CBState = newCBState;
        // Only onSingleClick sends the request; fast repeat taps are ignored.
        ischuzu.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Map<String, Object> map = new HashMap<>();
                map.put("CommunityBookId", HouseId);
                map.put("CBState", CBState);
                Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
                // Passes 2, matching the flag-2 branch in callBackSuccess that reloads page 1.
                mPresenter.getUpDateUpdateBookCBState(objectMap,2);
                popupWindow.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
        int finalHouseState1 = finalHouseState;
        Under_the_frame_houses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("CommunityBookId", HouseId);
                map.put("State", finalHouseState1);
                Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
                // Uses the same code 2 as the CBState update, so a successful State change also
                // reloads from page 1.
                mPresenter.getCommunityLibraryUpDown(objectMap,2);
                popupWindow.dismiss();
            }
        });

        delete_house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> map = new HashMap<>();
                map.put("CommunityBookId", HouseId);
                Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
                // Passes 3, matching the flag-3 reload in callBackSuccess.
                mPresenter.getCommunityLibraryDelete(objectMap,3);
                popupWindow.dismiss();
            }
        });
        canle_house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        //设置窗口背景透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity while the popup is open; dismissal sets the alpha back to 1.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        // Shown full width at the bottom of the window, with the slide animation set above.
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }
}
