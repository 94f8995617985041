/*
 * Shows the signed-in user's posted cars in a pull-to-refresh list, and lets each row open a
 * bottom popup that toggles the car's listing or rental state or deletes it. initData sets up the
 * adapter and the refresh listeners once. After that, onResume, every refresh and load-more, and
 * every successful change all call initDatas, which requests page PageNo for the stored user id
 * through the presenter. Replies come back through callBackSuccess, keyed by flag, and a failed
 * load-more rolls PageNo back in callBackError using the loadingMore flag. The adapter's row
 * callback passes the car's id and both state codes into showAddress.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.PostedCarListBean;
import com.telvolor.smhd.presenter.PostedCarPresenter;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.PostedCarAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostedCarActivity extends BaseActivity<PostedCarPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView mReturnButton;
    @BindView(R.id.titleName)
    TextView mTitleName;
    @BindView(R.id.carry_out)
    TextView mCarryOut;
    @BindView(R.id.bianji_text)
    TextView mBianjiText;
    @BindView(R.id.tv_preservation)
    TextView mTvPreservation;
    @BindView(R.id.tv_publish)
    TextView mTvPublish;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.rlTk)
    RelativeLayout mRlTk;
    private PostedCarAdapter postedCarAdapter;
    @BindView(R.id.broadcast_recy)
    RecyclerView mBroadcastRecy;
    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout mBroadcastSmartrefreshlayout;
    /**
     * Current 1-based page. Refresh and successful changes reset it to 1, load-more increments it,
     * and it is passed to the adapter with each batch of records.
     */
    private int PageNo = 1;
    private int PageSize = 10;
    /**
     * True only between a load-more request and its reply, so callBackError can tell a failed next
     * page, whose PageNo++ must be undone, from other failures.
     */
    private boolean loadingMore;
    PopupWindow popupWindow;



    @Override
    protected int getLayout() {
        return R.layout.activity_posted_car;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleName.setText("汽车出租");
        mBroadcastRecy.setLayoutManager(new LinearLayoutManager(this));
        postedCarAdapter = new PostedCarAdapter(this, PostedCarActivity.this);
        mBroadcastRecy.setAdapter(postedCarAdapter);
        // isClick registers a listener on postedCarAdapter, so it must run after the adapter is
        // created above.
        isLoadRefsh();
        isClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back into view, including the first time after
        // initData. It reuses the current PageNo and does not reset it.
        initDatas();
    }

    private void isClick() {
        postedCarAdapter.setOnClickListener(new PostedCarAdapter.isChangeState() {
            @Override
            public void setOnClickChangeState(int CarRentalId, int State, int CarState) {
                showAddress(CarRentalId, State, CarState);


            }
        });
    }

    private void initDatas() {
        int uid = SPUtils.getInstance().getInt("UserID");
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("PageSize", PageSize);
        paramsMap.put("PageNo", PageNo);
        paramsMap.put("UserId", uid);
        MD5Utils.getObjectMap(paramsMap);
        // The 1 here matches the flag 1 branch of callBackSuccess, which fills the adapter.
        mPresenter.getPostedCarDatas(paramsMap, 1);

    }

    @Override
    protected void createPresenter() {
        mPresenter = new PostedCarPresenter();
    }

    /**
     * Flag 1 carries a page of records. Flags 2 and 3 are the values showAddress passes to the
     * state, rental-status and delete calls. Both reload the list from page 1.
     */
    @Override
    public void callBackSuccess(Object s, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            PostedCarListBean postedCarListBean = (PostedCarListBean) s;
            PostedCarListBean.DataBean data = postedCarListBean.getData();
            List<PostedCarListBean.DataBean.RecordsBean> records = data.getRecords();
            // Cleared before setDatas, so an error from a later non-paging call does not roll
            // PageNo back.
            loadingMore = false;
            postedCarAdapter.setDatas(records, PageNo);

        }
        if (tag == 1 && flag == 2) {
            // Restarts at page 1 so the list shows the change from the top. For example, after
            // unlisting a car while page 3 is loaded, only page 1 is requested again.
            PageNo = 1;
            initDatas();
        }
        if (tag == 1 && flag == 3) {
            PageNo = 1;
            initDatas();
        }
    }

    @Override
    public void callBackError(Object e, Object data, int tag) {
        // Only a failed load-more undoes its increment. If page 2 fails, PageNo goes back to 1 and
        // the next pull-up asks for page 2 again. When loadingMore is false, PageNo is left as it
        // is.
        if (loadingMore) {
            loadingMore = false;
            PageNo--;
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    //刷新
    public void isLoadRefsh() {
        mBroadcastSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                loadingMore = false;
                initDatas();
                // Called right after the request is issued, so the spinner closes without waiting
                // for the reply.
                mBroadcastSmartrefreshlayout.finishRefresh();
            }
        });
        mBroadcastSmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page advances before the request; callBackError steps it back if the request
                // fails.
                PageNo++;
                loadingMore = true;
                initDatas();
                mBroadcastSmartrefreshlayout.finishLoadMore();
            }
        });

    }


    @OnClick({R.id.returnButton, R.id.broadcast_recy, R.id.broadcast_smartrefreshlayout, R.id.carry_out})
    public void onClick(View view) {
        // Only returnButton is handled. Clicks on the other three bound ids fall through the
        // switch and do nothing.
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;

        }
    }

    /**
     * Builds a new popup on every call and stores it in popupWindow, which each button's listener
     * dismisses after acting.
     */
    private void showAddress(int carId, int State, int carState) {
        @SuppressLint("InflateParams")
        View inflate = View.inflate(PostedCarActivity.this, R.layout.car_statepop, null);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        // Focusable plus outside-touchable lets a tap outside the popup, or the back key, dismiss
        // it, which runs the dismiss listener below.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores the full opacity that was dimmed to 0.7 just before showing, however
                // the popup closes.
                WindowManager.LayoutParams attributes = PostedCarActivity.this.getWindow().getAttributes();
                attributes.alpha = 1F;
                PostedCarActivity.this.getWindow().setAttributes(attributes);
            }
        });

        TextView ischuzu = inflate.findViewById(R.id.ischuzu);
        TextView Under_the_frame_houses = inflate.findViewById(R.id.Under_the_frame_houses);
        TextView delete_house = inflate.findViewById(R.id.delete_house);
        TextView canle_house = inflate.findViewById(R.id.canle_house);

        //出租设置成功状态
        if (carState == 1) {
            ischuzu.setText("设为已出租");
            carState = 2;
        } else if (carState == 2) {
            ischuzu.setText("设为出租中");
            carState = 1;
        }
        //给下架设置成功状态为0
        if (State == 1) {
            ischuzu.setVisibility(View.VISIBLE);
            Under_the_frame_houses.setText("下架");
            State = 0;
        } else if (State == 0) {
            ischuzu.setVisibility(View.GONE);
            Under_the_frame_houses.setText("上架");
            State = 1;
        }
        // The parameters were reassigned above, so they are copied into effectively final locals
        // that the anonymous listeners can capture.
        int CarState = carState;
        // This button routes through CustomClickListenerUtils. onFastClick is left empty here, so
        // only onSingleClick sends a request.
        ischuzu.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Map<String, Object> paramsMap = new HashMap<>();
                paramsMap.put("CarRentalId", carId);
                paramsMap.put("CarState", CarState);
                Map<String, Object> objectMap = MD5Utils.getObjectMap(paramsMap);
                // Flag 3 reaches the same callBackSuccess branch as delete and reloads page 1.
                mPresenter.getUpDatetCarRenta(objectMap, 3);
                popupWindow.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
        int finalHouseState = State;
        Under_the_frame_houses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("CarRentalId", carId);
                stringObjectMap.put("State", finalHouseState);
                Map<String, Object> objectMap = MD5Utils.getObjectMap(stringObjectMap);
                // Flag 2 reloads page 1 on success.
                mPresenter.getUpDateHouseState(objectMap, 2);
                popupWindow.dismiss();
            }
        });

        delete_house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("CarRentalId", carId);
                Map<String, Object> objectMap = MD5Utils.getObjectMap(stringObjectMap);
                mPresenter.getUpDateHouseDelete(objectMap, 3);
                popupWindow.dismiss();
            }
        });
        canle_house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        // Dims the activity behind the popup; the dismiss listener undoes this.
        WindowManager.LayoutParams attributes = PostedCarActivity.this.getWindow().getAttributes();
        attributes.alpha = 0.7F;
        PostedCarActivity.this.getWindow().setAttributes(attributes);
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

}
