/*
 * Shows a RecyclerView list of records for a category id taken from the launching intent. Each
 * onResume builds a query map and asks the presenter for data with tag 1, and a success callback
 * with tag 1 and type 1 hands the returned records to the adapter. Tapping a row opens
 * DanAnDetails for a result under request code 1000. When that screen returns a result code equal
 * to the request code, the row at the returned position is removed from the adapter. The top-right
 * button opens AddJiLuActivity with the same category id, and the onResume reload then shows any
 * added record.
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
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyJianKangBean;
import com.telvolor.smhd.presenter.MyJianKangDanAnPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.MyJianKangDanAnAdapter;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JiarenDangAnctivity extends BaseActivity<MyJianKangDanAnPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.recycler_jiankang)
    RecyclerView recyclerJiankang;
    /**
     * Read from the "HealthJianRenCategoryId" extra, defaulting to 0. It is sent as the query's
     * HealthCategoryId and forwarded to AddJiLuActivity under that key.
     */
    private int healthJianRenCategoryId;
    private MyJianKangDanAnAdapter myJianKangDanAnAdapter;
    /**
     * PageSize stays 100 and page stays 1 in this class, so only the first 100 records are ever
     * requested. The same page value is also handed to the adapter with each result.
     */
    private int PageSize=100;
    private int page=1;
    @Override
    protected int getLayout() {
        return R.layout.activity_jiaren_dang_anctivity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tvPreservation.setText("新建");
        titleName.setText("健康档案");
        tvPreservation.setVisibility(View.VISIBLE);
        myJianKangDanAnAdapter  = new MyJianKangDanAnAdapter(this);
        recyclerJiankang.setLayoutManager(new LinearLayoutManager(this));
        recyclerJiankang.setAdapter(myJianKangDanAnAdapter);

        // Read here, before the first onResume, so the initial initDatas call already has the
        // category id.
        healthJianRenCategoryId = getIntent().getIntExtra("HealthJianRenCategoryId",0);
        myJianKangDanAnAdapter.setOnClickListener(new MyJianKangDanAnAdapter.onClickRecordId() {
            @Override
            public void onClick(int RecordId,int pos) {
                Intent intent = new Intent(JiarenDangAnctivity.this, DanAnDetails.class);
                intent.putExtra("RecordId",RecordId);
                intent.putExtra("Position",pos);
                // Request code 1000 is what onActivityResult compares the result code against. The
                // Position extra is expected back in the result intent.
                startActivityForResult(intent,1000);

            }
        });

    }

    private void initDatas() {

        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("HealthCategoryId",healthJianRenCategoryId);
        objectMap.put("PageSize",PageSize);
        objectMap.put("PageNo",page);
        // The raw parameters pass through MD5Utils.getObjectMap, and only its returned map is sent
        // to the presenter.
        Map<String, Object> objectMapimp = MD5Utils.getObjectMap(objectMap);
        // Tag 1 must match the check in callBackSuccess, or the response is ignored.
        mPresenter.getMyJianKangDanAn(objectMapimp, 1);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume covers the first display and the return from AddJiLuActivity
        // or DanAnDetails. A background-and-return also triggers a fresh request.
        initDatas();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void createPresenter() {
        mPresenter=new MyJianKangDanAnPresenter();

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
    public void callBackSuccess(Object response, int Tag, int type) {
        // Any other tag/type combination is dropped without updating the list.
        if (Tag==1&&type==1){
            MyJianKangBean dataBean = (MyJianKangBean) response;
            MyJianKangBean.DataBean data = dataBean.getData();
            List<MyJianKangBean.DataBean.RecordsBean> records = data.getRecords();
            myJianKangDanAnAdapter.setDatas(records,page);
        }
    }

    @Override
    public void callBackError(Object response, Object type, int Tag) {

    }


    @OnClick({R.id.returnButton, R.id.tv_preservation})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.tv_preservation:
                Intent intent = new Intent(JiarenDangAnctivity.this, AddJiLuActivity.class);
                intent.putExtra("HealthCategoryId",healthJianRenCategoryId);
                startActivity(intent);
                break;
        }
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result whose code equals its request code removes a row, which means a detail
        // screen finishing with code 1000. The position comes from the returned Position extra,
        // defaulting to 0.
        if (requestCode==resultCode){
            int position = data.getIntExtra("Position",0);
            myJianKangDanAnAdapter.deleteItem(position);
        }
    }
}
