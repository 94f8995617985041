/*
 * Shows the participants of one activity in a vertical list and opens a participant's profile when
 * tapped. initData restores both ids from the arguments, builds the adapter and sends one
 * presenter request with tag 1. The presenter answers through callBackSuccess, which hands the
 * participant list to the adapter.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.JoinActivityBean;
import com.telvolor.smhd.presenter.JoinActivityPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;
import com.telvolor.smhd.view.adapter.JoinActivityAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityList extends BaseFragment<JoinActivityPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.join_RecyclerView)
    RecyclerView joinRecyclerView;
    /**
     * Passed to the adapter with every result; it starts at 1 and this class never changes it.
     */
    int page = 1;
    int ActivityId;
    int UserId;
    private JoinActivityAdapter joinActivityAdapter;
    /**
     * The system re-creates the fragment through this constructor after rotation or process
     * restore; initData then reads both ids back from the arguments.
     */
    public ActivityList() {
    }

    /**
     * ActivityId chooses which activity is queried. UserId goes only to the adapter. Both are
     * also kept in the arguments bundle, so a re-created fragment still has them.
     */
    public ActivityList(int ActivityId,int UserId) {
        this.ActivityId = ActivityId;
        this.UserId = UserId;
        Bundle bundle = new Bundle();
        bundle.putInt("ActivityId", ActivityId);
        bundle.putInt("UserId", UserId);
        setArguments(bundle);
    }
    @Override
    protected void initData() {
        ActivityId = getArguments().getInt("ActivityId");
        UserId = getArguments().getInt("UserId");
        // The adapter must exist and be attached before getInitDatas runs, since that method
        // registers a click listener on it and callBackSuccess writes results into it.
        joinActivityAdapter = new JoinActivityAdapter(getContext(),UserId,getResources());

        joinRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        joinRecyclerView.setAdapter(joinActivityAdapter);
        getInitDatas();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_activity_list;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new JoinActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 matches the tag sent with the request below; only flag 1 is handled, so any other
        // tag or flag leaves the list as it was.
        if (tag == 1) {
            if (flag==1){
                // The cast assumes the presenter delivers a JoinActivityBean for this tag; any
                // other type throws ClassCastException.
                JoinActivityBean Joinbean = (JoinActivityBean) o;
                List<JoinActivityBean.DataBean> data = Joinbean.getData();
                joinActivityAdapter.setData(data,page);
            }

        }
    }

    @Override
    public void callBackError(Object o, Object o2, int tag) {

    }

    private void getInitDatas() {
        //查询活动参与人
        Map<String, Object> map = new HashMap<>();
        // The request's UserId comes from the "UserID" value stored in SPUtils, not from this
        // fragment's UserId argument.
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("ActivityId", ActivityId);
        // The presenter receives the map returned by MD5Utils.getObjectMap, not the raw map built
        // above.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getJoinActivityDatas(objectMap, 1);
        joinActivityAdapter.setOnClickListener(new JoinActivityAdapter.setOnClickListener() {
            @Override
            public void onClick(JoinActivityBean.DataBean dataBean) {
                Intent intent = new Intent(getActivity(), FriendPersonalActivity.class);
                intent.putExtra("UserId",dataBean.getUserId());
                intent.putExtra("NickName",dataBean.getUserName());
                // isFraAndMy is sent as the string "2", so the receiving activity has to read it
                // as a String extra.
                intent.putExtra("isFraAndMy","2");
                startActivity(intent);
            }
        });
    }

}
