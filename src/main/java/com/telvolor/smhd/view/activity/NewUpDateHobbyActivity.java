/*
 * Shows a two-list screen: the left list holds activity categories and the right list holds the
 * entries below the chosen category. Each entry can be switched for the saved user. Requests go
 * through ActivityPresenter, and replies come back in callBackSuccess. Each reply builds a fresh
 * adapter for its list. A click on a group asks again for child data, and the new reply replaces
 * the child list. A click on a child sends an update with its id and state. Leaving through the
 * save button posts a refresh message before the screen closes.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ActRefreshMessage;
import com.telvolor.smhd.model.NewUpDateHobbyChildBean;
import com.telvolor.smhd.model.NewUpDateHobbyGroupBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.NewUpDateHobbyChildAdapter;
import com.telvolor.smhd.view.adapter.NewUpDateHobbyGroupAdapter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NewUpDateHobbyActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.Group_Type_RecyclerView)
    RecyclerView GroupTypeRecyclerView;
    @BindView(R.id.Child_Type_RecyclerView)
    RecyclerView ChildTypeRecyclerView;
    @BindView(R.id.returnPreserve_btn)
    LinearLayout returnPreserveBtn;
    /**
     * Category code for the child list that loads before any group is clicked; group clicks pass
     * their own code straight to initChildDatas, so this field stays "001".
     */
    private String ActivtyCategoryCodes = "001";

    @Override
    protected int getLayout() {
        return R.layout.activity_new_up_date_hobby;
    }

    /**
     * The back arrow and publish button are hidden, so the toolbar's only exit is
     * returnPreserveBtn, which posts the refresh. Both requests are sent here, before either reply
     * arrives.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("全部活动分类");
        returnBtn.setVisibility(View.GONE);
        returnPreserveBtn.setVisibility(View.VISIBLE);
        toolePublish.setVisibility(View.GONE);

        // 设置活动分类列表
        initGroupDatas();
        // 设置活动分类列表
        initChildDatas(ActivtyCategoryCodes);
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(ChildTypeRecyclerView);
    }

    /**
     * 设置活动分类列表
     */
    private void initGroupDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The map goes through MD5Utils.getObjectMap before the presenter call. The number 1
        // passed with it matches the id 1 branch in callBackSuccess.
        hashMap.put("ParentCode", 0);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.GetActivtyCategoryList(hashMap, 1);
    }

    /**
     * 设置活动分类列表
     */
    private void initChildDatas(String ActivtyCategoryCodes) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ActivtyCategoryCode", ActivtyCategoryCodes);
        // The user id is read as an int from the "UserID" preference key. The number 2 passed with
        // the request matches the id 2 branch in callBackSuccess.
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        mPresenter.GetSecondActivtyCategoryList(hashMap, 2);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object response, int requestCode, int id) {
        // Both branches need requestCode 1; id tells the group reply (1) from the child reply (2).
        // Any other combination, including the update request sent with 3, is not handled here.
        if (requestCode == 1 && id == 1) {
            NewUpDateHobbyGroupBean response1 = (NewUpDateHobbyGroupBean) response;
            List<NewUpDateHobbyGroupBean.DataBean> data = response1.getData();
            NewUpDateHobbyGroupAdapter newUpDateHobbyGroupAdapter = new NewUpDateHobbyGroupAdapter(data, this, getResources());
            GroupTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            GroupTypeRecyclerView.setAdapter(newUpDateHobbyGroupAdapter);
            newUpDateHobbyGroupAdapter.setOnClickListener(new NewUpDateHobbyGroupAdapter.UpDateHobbyGroup() {
                @Override
                public void onClick(String ActivtyCategoryCode) {
                    // A group click goes straight to a new child request; the child list only
                    // changes when that reply reaches the id 2 branch below.
                    initChildDatas(ActivtyCategoryCode);
                }
            });
        }

        if (requestCode == 1 && id == 2) {
            NewUpDateHobbyChildBean response1 = (NewUpDateHobbyChildBean) response;
            List<NewUpDateHobbyChildBean.DataBean> data = response1.getData();
            // Each child reply sets a new adapter and layout manager, so the previous child list
            // and its click listener are dropped.
            NewUpDateHobbyChildAdapter newUpDateHobbyChildAdapter = new NewUpDateHobbyChildAdapter(this, getResources(), data);
            ChildTypeRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            ChildTypeRecyclerView.setAdapter(newUpDateHobbyChildAdapter);

            newUpDateHobbyChildAdapter.setOnClickListener(new NewUpDateHobbyChildAdapter.UpDateHobbyGroup() {
                @Override
                public void onClick(int ActivtyCategoryId, int isState) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    // State and ActivtyCategoryId come from the adapter's callback. The user id is
                    // read again at click time, not saved when the list was built.
                    hashMap.put("State", isState);
                    hashMap.put("ActivtyCategoryId", ActivtyCategoryId);
                    hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    MD5Utils.getObjectMap(hashMap);
                    mPresenter.UpdateUserActivityIntentionCategory(hashMap, 3);
                }
            });
        }

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * Failed requests do nothing, so a list whose request fails stays empty or keeps its last
     * contents.
     */
    @Override
    public void callBackError(Object t, Object response, int requestCode) {

    }

    @OnClick(R.id.returnPreserve_btn)
    public void onViewClicked() {
        // 刷新页面数据
        ActRefreshMessage actRefreshMessage = new ActRefreshMessage();
        // The flag is set to 1 before posting, and finish runs after the post is sent.
        actRefreshMessage.isRefresh = 1;
        EventBus.getDefault().post(actRefreshMessage);
        finish();
    }
}
