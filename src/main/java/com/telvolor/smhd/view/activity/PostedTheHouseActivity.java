/*
 * Lists the signed-in user's posted houses with pull-to-refresh and paging, and gives each row a
 * bottom popup to list or unlist the house or delete it. initData sets up the adapter and the
 * refresh listeners. onResume and the refresh listener call initDatas, which builds the page
 * request for the stored user id and sends it through the presenter. callBackSuccess fills the
 * adapter for flag 1. After a successful state change or delete (flags 2 and 3) it calls
 * autoRefresh, so the refresh listener reloads page 1. A failed load-more steps PageNo back and
 * shows a toast.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyHouseBean;
import com.telvolor.smhd.presenter.NearTheVillagePresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.PostedTheHouseAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PostedTheHouseActivity extends BaseActivity<NearTheVillagePresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView mReturnButton;
    @BindView(R.id.titleName)
    TextView mTitleName;
    @BindView(R.id.broadcast_recy)
    RecyclerView mBroadcastRecy;
    @BindView(R.id.broadcast_smartrefreshlayout)
    SmartRefreshLayout mBroadcastSmartrefreshlayout;
    private PostedTheHouseAdapter postedTheHouseAdapter;
    private int PageSize = 10;
    private int PageNo = 1;
    /**
     * Set only while a load-more request is outstanding. Refresh and every successful page clear
     * it, so callBackError rolls back a page only for the request that advanced it.
     */
    private boolean loadMorePending = false;
    PopupWindow popupWindow;
    @Override
    protected int getLayout() {
        return R.layout.activity_posted_the_house;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleName.setText("房屋出租");
        postedTheHouseAdapter = new PostedTheHouseAdapter(this, PostedTheHouseActivity.this);
        mBroadcastRecy.setLayoutManager(new LinearLayoutManager(this));
        mBroadcastRecy.setAdapter(postedTheHouseAdapter);
        isLoadRefsh();
        // isClick registers a listener on the adapter created above, so it must come after that
        // line.
        isClick();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen returns to view, using the current PageNo.
        initDatas();
    }

    private void isClick() {
        postedTheHouseAdapter.setOnClickListener(new PostedTheHouseAdapter.setOnHouseeListener() {
            @Override
            public void getHouseId(int houseId, int houseState) {
                showAddress(houseId, houseState);

            }
        });
    }

    private void initDatas() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("PageSize", PageSize);
        paramsMap.put("PageNo", PageNo);
        paramsMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(paramsMap);
        Log.e("objectMapsss", objectMap.toString());
        // The map returned by MD5Utils.getObjectMap is what gets logged and sent. The 1 matches
        // callBackSuccess's flag 1 branch.
        mPresenter.getMyNearTheVillageDatas(objectMap, 1);

    }

    @Override
    protected void createPresenter() {
        mPresenter = new NearTheVillagePresenter();
    }

    @Override
    public void callBackSuccess(Object s, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            MyHouseBean housebean = (MyHouseBean) s;
            MyHouseBean.DataBean data = housebean.getData();
            List<MyHouseBean.DataBean.RecordsBean> records = data.getRecords();
            loadMorePending = false;
            // The page number is passed along with its records.
            postedTheHouseAdapter.setDatas(records, PageNo);

        }
        if (tag == 1 && flag == 2) {
            // autoRefresh fires the OnRefreshListener set in isLoadRefsh, which resets PageNo to 1
            // and calls initDatas.
            mBroadcastSmartrefreshlayout.autoRefresh();

        }

        if (tag == 1 && flag == 3) {
            mBroadcastSmartrefreshlayout.autoRefresh();

        }
    }

    @Override
    public void callBackError(Object e, Object data, int tag) {
        // Only a pending load-more is rolled back. The PageNo > 1 check keeps the page from
        // dropping below 1: a failed request for page 2 returns PageNo to 1, then the toast
        // reports the failure.
        if (loadMorePending) {
            loadMorePending = false;
            if (PageNo > 1) {
                PageNo--;
            }
            Toast.makeText(this, "加载失败", Toast.LENGTH_SHORT).show();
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
                loadMorePending = false;
                initDatas();
                // Closes the refresh header right after sending, without waiting for the reply.
                mBroadcastSmartrefreshlayout.finishRefresh();
            }
        });
        mBroadcastSmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                PageNo++;
                loadMorePending = true;
                initDatas();
                // The footer closes before the reply arrives; callBackError undoes the page step
                // if the request fails.
                mBroadcastSmartrefreshlayout.finishLoadMore();
            }
        });

    }


    @OnClick(R.id.returnButton)
    public void onClick(View view) {
        if (view.getId() == R.id.returnButton) {
            finish();
        }
    }

    /**
     * Creates a new popup on each call and stores it in popupWindow for the button listeners to
     * dismiss. houseState is the row's current listing code.
     */
    private void showAddress(int HouseId, int houseState) {
        @SuppressLint("InflateParams")
        View inflate = View.inflate(PostedTheHouseActivity.this, R.layout.houseing_statepop, null);
        popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true);
        // With focus and outside touch enabled, a tap outside the popup or the back key dismisses
        // it and restores the window alpha.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = PostedTheHouseActivity.this.getWindow().getAttributes();
                attributes.alpha = 1F;
                PostedTheHouseActivity.this.getWindow().setAttributes(attributes);
            }
        });

        TextView Under_the_frame_houses = inflate.findViewById(R.id.Under_the_frame_houses);
        TextView delete_house = inflate.findViewById(R.id.delete_house);
        TextView canle_house = inflate.findViewById(R.id.canle_house);
        // houseState becomes the code to send: 1 sends 2 and 2 sends 1, each with a matching
        // label. Any other value is sent unchanged under the layout's default label.
        if (houseState == 1) {
            Under_the_frame_houses.setText("下架");
            houseState = 2;
        } else if (houseState == 2) {
            Under_the_frame_houses.setText("上架");
            houseState = 1;
        }
        // houseState was reassigned, so this effectively final copy is what the listener captures.
        int finalHouseState = houseState;
        Under_the_frame_houses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("HouseId", HouseId);
                stringObjectMap.put("HouseState", finalHouseState);
                Map<String, Object> objectMap = MD5Utils.getObjectMap(stringObjectMap);
                // On success, flag 2 here and flag 3 from delete both trigger autoRefresh.
                mPresenter.getUpDateHouseState(objectMap, 2);
                popupWindow.dismiss();
            }
        });

        delete_house.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> stringObjectMap = new HashMap<>();
                stringObjectMap.put("HouseId", HouseId);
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

        // Dims the activity behind the popup; the dismiss listener sets alpha back to 1.
        WindowManager.LayoutParams attributes = PostedTheHouseActivity.this.getWindow().getAttributes();
        attributes.alpha = 0.7F;
        PostedTheHouseActivity.this.getWindow().setAttributes(attributes);
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }
}
