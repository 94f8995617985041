/*
 * Shows the payment items of one activity and lets the user add another. initData reads ActivityId
 * from the starting intent (0 if absent), sets the title and gives the list a vertical layout.
 * Each onResume then requests the items for that id through the presenter, and callBackSuccess
 * fills the list with a new adapter. Adding opens AddJiaoFActivity with the same id without
 * waiting for a result, so the list is brought up to date by the next onResume.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.JiaoFeiGuanLiBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.JiaoFeiGuanLiAdapter;

import java.util.HashMap;
import java.util.List;

// 活动缴费管理页面
public class JiaoFeiGuanLiActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.jiaofei_list)
    RecyclerView jiaofeiList;
    @BindView(R.id.addJiaoFei)
    TextView addJiaoFei;
    /**
     * Id of the activity whose payments are shown. It is sent in every request and passed on to
     * the adapter and to the add page.
     */
    private int activityId;

    @Override
    protected int getLayout() {
        return R.layout.activity_jiao_fei_guan_li;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        activityId = intent.getIntExtra("ActivityId", 0);
        tooleTitleName.setText("活动缴费");
        toolePublish.setVisibility(View.GONE);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        jiaofeiList.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in initData also refreshes the list each time the user returns
        // from the add page.
        initDatas();
    }

    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ActivityId", activityId);
        // The return value, if any, is discarded, so getJiaoFerGuanLi receives this same map
        // object after the call.
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getJiaoFerGuanLi(hashMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object object, int model, int tag) {
        // Only model 1 with tag 1 is handled; a success for any other model or tag is ignored.
        if (model == 1) {
            if (tag == 1) {
                JiaoFeiGuanLiBean bean = (JiaoFeiGuanLiBean) object;
                List<JiaoFeiGuanLiBean.DataBean> bean1 = bean.getData();
                // A fresh adapter replaces the previous one on every successful load, so each
                // reload rebuilds the list from the returned data rather than merging it.
                JiaoFeiGuanLiAdapter jiaoFeiGuanLiAdapter = new JiaoFeiGuanLiAdapter(JiaoFeiGuanLiActivity.this, this, bean1, getResources(), activityId);
                jiaofeiList.setAdapter(jiaoFeiGuanLiAdapter);
            }
        }
    }

    @Override
    public void callBackError(Object object, Object throwable, int model) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.return_btn, R.id.addJiaoFei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                onBackPressed();
                break;
            case R.id.addJiaoFei:
                Intent intent = new Intent(this, AddJiaoFActivity.class);
                intent.putExtra("ActivityId", activityId);
                startActivity(intent);
                break;
        }
    }
}
