/*
 * Shows the logistics history of one nationwide-mall order as a list. initData reads the order
 * number and times from the launching Intent, then builds two fixed entries (payment succeeded,
 * order submitted) stamped with those times. It attaches an adapter to trackData and asks the
 * presenter for the tracking records. The presenter answers through callBackSuccess, which refills
 * trackData in place and notifies the adapter. The fixed entries always come after any fetched
 * records.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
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
import com.telvolor.smhd.model.NationOrderTrackBean;
import com.telvolor.smhd.presenter.NationwideOrderTrackPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.NationwideTrackOrderAdapter;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全国订单物流
 */

public class NationwideOrderTrackActivity extends BaseActivity<NationwideOrderTrackPresenter, Object> implements IMvpView<Object> {

    private static final String TAG = "NationwideOrderTrackActivity";
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_head_title)
    TextView tvHeadTitle;
    @BindView(R.id.my_recycler)
    RecyclerView myRecycler;


    /**
     * Shared by reference with the adapter, so it must be cleared and refilled, never reassigned,
     * or the list would stop updating.
     */
    private List<NationOrderTrackBean.DataBean> trackData;
    private NationwideTrackOrderAdapter nationwideTrackOrderAdapter;
    /**
     * dataBean1 is the payment entry and dataBean2 the submission entry; they are appended in that
     * order.
     */
    private NationOrderTrackBean.DataBean dataBean1;
    private NationOrderTrackBean.DataBean dataBean2;
    private String payTime;
    private String createTime;
    private String orderSn;

    @Override
    protected int getLayout() {
        return R.layout.activity_nationwide_order_track;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        titleName.setText(R.string.text_order_track);

        // The keys must match the extras set by the caller; a missing extra gives null, and the
        // fixed entries then carry a null time.
        orderSn = getIntent().getStringExtra("OrderSn");
        createTime = getIntent().getStringExtra("CreateTime");
        payTime = getIntent().getStringExtra("PayTime");

        // Created before initRecycler, which hands this same list to the adapter.
        trackData = new ArrayList<>();

        // Runs after the times are read, because the beans copy payTime and createTime now, and
        // before the request, because callBackSuccess needs the beans and the adapter.
        initRecycler();
        getAgainByNatProduct(orderSn);

    }

    private void initRecycler() {
        dataBean1 = new NationOrderTrackBean.DataBean();
        dataBean2 = new NationOrderTrackBean.DataBean();

        dataBean1.setAcceptStation("订单付款成功");
        dataBean2.setAcceptStation("订单已提交");
        dataBean1.setAcceptTime(payTime);
        dataBean2.setAcceptTime(createTime);

        myRecycler.setLayoutManager(new LinearLayoutManager(this));
        nationwideTrackOrderAdapter = new NationwideTrackOrderAdapter(this, trackData);
        myRecycler.setAdapter(nationwideTrackOrderAdapter);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NationwideOrderTrackPresenter();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with MobclickAgent.onResume to mark the page session for Umeng analytics.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    public void callBackSuccess(Object o, int mothed, int successFag) {
        // mothed names the request: 1 is the tracking request sent by getAgainByNatProduct, and 2
        // only appends the fixed entries. A successFag other than 1 changes nothing.
        switch (mothed) {
            //获取追踪列表
            case 1:
                if (successFag == 1) {
                    if (o instanceof NationOrderTrackBean) {

                        NationOrderTrackBean orderTrackBean = (NationOrderTrackBean) o;
                        // Clearing first keeps repeated responses from stacking; with 3 records
                        // returned, the list shows those 3, then payment, then submission, 5 in
                        // all.
                        trackData.clear();

                        List<NationOrderTrackBean.DataBean> data = orderTrackBean.getData();
                        // The fixed entries are added to the response's own list, which is then
                        // copied into trackData.
                        data.add(dataBean1);
                        data.add(dataBean2);
                        trackData.addAll(data);
                        nationwideTrackOrderAdapter.notifyDataSetChanged();
                    }
                }
                break;
            //只添加付款与提交两条记录
            case 2:
                if (successFag == 1) {
                    // Appends without clearing, so two such callbacks show each fixed entry twice.
                    trackData.add(dataBean1);
                    trackData.add(dataBean2);
                    nationwideTrackOrderAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Errors leave trackData as it is, empty if no success arrived.
     */
    @Override
    public void callBackError(Object o, Object o2, int mothed) {

    }

    @OnClick({R.id.returnButton, R.id.tv_head_title})
    public void onViewClicked(View view) {
        // Only returnButton does anything here; a click on tv_head_title reaches default and has
        // no effect.
        switch (view.getId()) {
            //返回
            case R.id.returnButton:
                onBackPressed();
                break;

            default:
                break;
        }
    }

    /**
     * 获取全国订单物流
     */
    private void getAgainByNatProduct(String orderSn) {
        // The body has a single key, OrderSn, and the map from MD5Utils.getObjectMap is what the
        // presenter sends.
        HashMap<String, Object> postBody = new HashMap<>();
        postBody.put("OrderSn", orderSn);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(postBody);
        Log.e(TAG, "MD5Utils: " + objectMap.toString());
        // The 1 comes back as mothed in callBackSuccess and selects the branch that refills the
        // list.
        mPresenter.getNatProductOrderMessageList(objectMap, 1);
    }

    @Override
    public boolean isBaseOnWidth() {
        // Together with getSizeInDp, this reports that sizing is based on height, with 667 dp as
        // the reference.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

}
