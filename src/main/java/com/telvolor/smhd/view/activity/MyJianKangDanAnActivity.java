/*
 * Shows a list of health records for one category, taking the HealthCategoryId extra from the
 * launching intent (0 if absent). The list is requested again on every resume. Tapping a row opens
 * DanAnDetails for a result. When that screen returns with result code 1000, the row at the
 * returned position is removed. The "new" button opens AddJiLuActivity for the same category.
 * Resume and pause are also reported to MobclickAgent.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyJianKangBean;
import com.telvolor.smhd.presenter.MyJianKangDanAnPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.MyJianKangDanAnAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的健康档案
 */
public class MyJianKangDanAnActivity extends BaseActivity<MyJianKangDanAnPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.recycler_jiankang)
    RecyclerView recyclerJiankang;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    private ArrayList<MyJianKangBean.DataBean.RecordsBean> recordsBeans;
    private MyJianKangDanAnAdapter myJianKangDanAnAdapter;
    private int healthCategoryId;
    private int pageSize=10;
    /**
     * PageNo is never changed in this class, so every request asks for page 1 with pageSize 10.
     */
    private int PageNo=1;
    @Override
    protected int getLayout() {
        return R.layout.activity_my_jian_kang_dan_an;
    }
    int i =1;
    @Override
    protected void onResume() {
        super.onResume();
        // Because the list reloads here, records added in AddJiLuActivity or changed in
        // DanAnDetails appear again once this screen returns.
        initDatas();
        //        友盟埋点统计
        MobclickAgent.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        //        友盟埋点统计
        MobclickAgent.onPause(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvPreservation.setVisibility(View.VISIBLE);
        tvPreservation.setText("新建");
        titleName.setText("健康档案");
        recordsBeans = new ArrayList<>();
        myJianKangDanAnAdapter = new MyJianKangDanAnAdapter(this);
        recyclerJiankang.setLayoutManager(new LinearLayoutManager(this));
        recyclerJiankang.setAdapter(myJianKangDanAnAdapter);
        // healthCategoryId is read when a row is tapped, so assigning it later in initData still
        // gives the intent's value.
        myJianKangDanAnAdapter.setOnClickListener(new MyJianKangDanAnAdapter.onClickRecordId() {
            @Override
            public void onClick(int RecordId,int position) {
//                传过去健康档案类型和每条档案Id
                Intent intent = new Intent(MyJianKangDanAnActivity.this, DanAnDetails.class);
                intent.putExtra("RecordId",RecordId);
                intent.putExtra("HealthCategoryId",healthCategoryId);
                intent.putExtra("Position",position);
                // Request code 1000 is what onActivityResult compares the result code against.
                startActivityForResult(intent,1000);
            }
        });

        // Defaults to 0 when the launching intent has no HealthCategoryId.
        healthCategoryId = getIntent().getIntExtra("HealthCategoryId", 0);

    }
/*
查询当前类型健康档案列表
* */
    private void initDatas() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("HealthCategoryId",healthCategoryId);
        hashMap.put("PageSize",pageSize);
        hashMap.put("PageNo",PageNo);

        Map<String, Object> map = MD5Utils.getObjectMap(hashMap);
        // The result comes back to callBackSuccess with flag 1.
        mPresenter.getMyJianKangDanAn(map,1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MyJianKangDanAnPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag==1&&flag==1){
            MyJianKangBean o1 = (MyJianKangBean) o;
            MyJianKangBean.DataBean data = o1.getData();
            List<MyJianKangBean.DataBean.RecordsBean> records = data.getRecords();
            // The records are handed to the adapter together with PageNo, which is always 1 here.
            myJianKangDanAnAdapter.setDatas(records,PageNo);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers after the base class has run its
        // onCreate.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.returnButton, R.id.tv_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton://返回
                finish();
                break;
            case R.id.tv_preservation://保存（新建）
                Intent intent = new Intent(this, AddJiLuActivity.class);
                // The new-record screen receives the same category, and onResume reloads the list
                // when this screen returns.
                intent.putExtra("HealthCategoryId",healthCategoryId);
                startActivity(intent);
                break;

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
    /*
    删除档案回调
    * */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result whose code equals the request code, 1000, removes a row. For example,
        // DanAnDetails finishing with code 1000 and Position 3 removes row 3. Android delivers
        // this before onResume, which then reloads the list anyway.
        if (requestCode==resultCode){
            int position = data.getIntExtra("Position", 0);
            myJianKangDanAnAdapter.deleteItem(position);
        }
    }
}
