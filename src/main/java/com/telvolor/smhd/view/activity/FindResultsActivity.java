/*
 * Shows people matching search filters. It reads the filters from the launching Intent, adds the
 * stored user id and sends them through ConditionalScreeningPresenter as request type 1. A
 * successful reply fills findResultsRv with a FindResultAdapter whose row clicks open
 * FriendPersonalActivity. Data flows from the Intent into a map, then to the presenter, into
 * callBackSuccess and finally to the adapter.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.FindResultBean;
import com.telvolor.smhd.presenter.ConditionalScreeningPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.FindResultAdapter;

import java.util.HashMap;

public class FindResultsActivity extends BaseActivity<ConditionalScreeningPresenter, Object> implements IRegisterView<Object> {

    @BindView(R.id.findResultsRv)
    RecyclerView findResultsRv;
    @BindView(R.id.titleName)
    TextView titleName;
    private FindResultAdapter findResultAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_find_results;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("查找结果");
        Intent intent = getIntent();
        // Missing extras fall back to Sex 0, MinAge 0 and MaxAge 200, so a launch with no filters
        // asks for ages 0 to 200; the three string filters stay null and are put into the map as
        // null.
        int sex = intent.getIntExtra("Sex", 0);
        int MinAge = intent.getIntExtra("MinAge", 0);
        int MaxAge = intent.getIntExtra("MaxAge", 200);
        String locationAddress = intent.getStringExtra("LocationAddress");
        String homeAddress = intent.getStringExtra("HomeAddress");
        String interestCode = intent.getStringExtra("InterestCode");
        final HashMap<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("Sex", sex);
        map.put("MinAge", MinAge);
        map.put("MaxAge", MaxAge);
        map.put("LocationAddress", locationAddress);
        map.put("HomeAddress", homeAddress);
        map.put("InterestCode", interestCode);
        Log.e("FindResultsActivity",map.toString());
        // The map is passed to MD5Utils.getObjectMap and the same map object then goes to the
        // presenter; the call's return value is not kept.
        MD5Utils.getObjectMap(map);
        // Type 1 is the tag that callBackSuccess tests for.
        mPresenter.getData(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter=new ConditionalScreeningPresenter();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate; it fills titleName and findResultsRv and wires
        // returnButton through FindResultsActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    public void callBackSuccess(Object o, int type, int code) {
        // Only a type 1 reply with code 1 is handled; the list is shown only when the bean's
        // Result is the string "1", and each such reply replaces both the layout manager and the
        // adapter.
        if (type == 1&&code==1) {
            FindResultBean selectBean = (FindResultBean) o;
            if (selectBean.Result.equals("1")) {
                findResultsRv.setLayoutManager(new LinearLayoutManager(this));
                findResultAdapter = new FindResultAdapter(selectBean.Data, this, FindResultsActivity.this);
                findResultsRv.setAdapter(findResultAdapter);
            }

            // When Result is not "1" this block still runs if an earlier reply created an adapter,
            // attaching the listener to that older adapter again.
            if (findResultAdapter != null) {
                findResultAdapter.setOnClickUserParListener(new FindResultAdapter.OnClickUserPar() {
                    @Override
                    public void onClickStart(int UaseId, String userName) {
                        // The profile screen gets the clicked user's id and name, plus isFraAndMy
                        // set to "2".
                        Intent intent = new Intent(FindResultsActivity.this, FriendPersonalActivity.class);
                        intent.putExtra("UserId",UaseId);
                        intent.putExtra("NickName",userName);
                        intent.putExtra("isFraAndMy","2");
                        startActivity(intent);
                    }
                });
            }
        }

    }



    @Override
    public void callBackError(Object o, Object msg, int code) {

    }


    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        finish();
    }
}
