/*
 * Shows the progress of one nationwide return order whose id comes from the NatReturnOrderId
 * extra, -1 if absent. initData prepares the track list and sends one signed request with flag 1.
 * The reply fills the service order number and apply date through HTML-formatted string resources.
 * It also replaces the track list shown by NationwideReturnTrackOrderAdapter.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.NationwideReturnOrderProgressBean;
import com.telvolor.smhd.presenter.NationwideApplyVerifyPresenter;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.NationwideReturnTrackOrderAdapter;
import com.tencent.mm.opensdk.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//全国售后-申请进度
public class NationwideApplyVerifyActivity extends BaseActivity<NationwideApplyVerifyPresenter, Object> implements IMvpView<Object> {
    private static final String TAG = "NationwideApplyVerifyActivity";
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_service_order)
    TextView tvServiceOrder;
    @BindView(R.id.tv_apply_date)
    TextView tvApplyDate;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;
    private NationwideReturnTrackOrderAdapter trackOrderAdapter;
    /**
     * The list handed to the adapter in initRecycler; setAdapterData refills it in place rather
     * than assigning a new one.
     */
    private List<NationwideReturnOrderProgressBean.DataBean.NatOperationReturnOrdersBean> trackData;
    
    private int natReturnOrderId;
    private NationwideReturnOrderProgressBean.DataBean data;

    @Override
    protected int getLayout() {
        return R.layout.activity_nationwide_apply_verify;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The id returned by the submission on the return form arrives here as NatReturnOrderId.
        natReturnOrderId = getIntent().getIntExtra("NatReturnOrderId", -1);
        titleName.setText(R.string.text_apply_progress);
        trackData = new ArrayList<>();
        initRecycler();
        //获取全国物流退货申请单的申请进度接口
        getNatOperationReturnOrdersById( natReturnOrderId);

    }

    private void initRecycler() {
        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        trackOrderAdapter = new NationwideReturnTrackOrderAdapter(this, trackData);
        myRecycler.setAdapter(trackOrderAdapter);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NationwideApplyVerifyPresenter();
    }
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Only a flag 1 reply of the progress type is handled; anything else leaves the screen as
        // it is.
        if (tag == 1 && flag == 1 && o instanceof NationwideReturnOrderProgressBean) {
            NationwideReturnOrderProgressBean bean = (NationwideReturnOrderProgressBean) o;
            data = bean.getData();
            // The order number is inserted into the resource format and the result is parsed as
            // HTML, so markup in the resource is rendered.
            tvServiceOrder.setText(Html.fromHtml(getResources().getString(R.string.text_service_orderid, data.getReturnOrderSn())));
            tvApplyDate.setText(Html.fromHtml(getResources().getString(R.string.text_apply_date, data.getCreateTime())));
            List<NationwideReturnOrderProgressBean.DataBean.NatOperationReturnOrdersBean> records = data.getNatOperationReturnOrders();
            setAdapterData(records);

        }
    }
    //注意是否刷新
    private void setAdapterData(List<NationwideReturnOrderProgressBean.DataBean.NatOperationReturnOrdersBean> records) {
        // Cleared first, so a null or empty records list leaves the track view empty rather than
        // showing stale rows.
        trackData.clear();
        if (ToolUtils.isNotEmptyForList(records)) {
            trackData.addAll(records);
        }
        trackOrderAdapter.notifyDataSetChanged();
    }

    /**
     * Failures are ignored: no message is shown and the views keep whatever they held.
     */
    @Override
    public void callBackError(Object o, Object o2, int tag) {

    }

    @OnClick({R.id.returnButton, R.id.tv_apply_verify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            // Clicks on tv_apply_verify are caught but do nothing.
            case R.id.tv_apply_verify:

                break;

        }
    }

    //获取全国物流退货申请单的申请进度接口
    public void getNatOperationReturnOrdersById(int natreturnorderid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put( "NatReturnOrderId",natreturnorderid );
        // The single NatReturnOrderId parameter is signed by MD5Utils.getObjectMap, and the reply
        // comes back through callBackSuccess with flag 1.
        Map<String, Object> podmap = MD5Utils.getObjectMap( map );
        Log.e( TAG, "MD5Utils: " + podmap.toString() );
        mPresenter.getNatOperationReturnOrdersById( podmap, 1 );
    }
    
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
