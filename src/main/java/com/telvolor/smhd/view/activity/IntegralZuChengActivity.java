/*
 * Shows a user's point totals and a breakdown list. initData sets the title and builds a
 * non-scrolling layout manager, then initDatas sends one request through ActivityPresenter with
 * tag 1 and only the stored user ID. When callBackSuccess gets tag 1 and flag 1, it fills the
 * three total TextViews. Only then does it attach the layout manager and a new
 * IntegralZuChengAdapter to the RecyclerView, so the list has no layout manager until data
 * arrives.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.IntegralZuChengBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.pushview.MyLinearLayoutManager;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.IntegralZuChengAdapter;

import java.util.HashMap;
import java.util.List;

public class IntegralZuChengActivity extends BaseActivity<ActivityPresenter, Object> implements IRegisterView<Object> {


    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.wode_jifen)
    TextView wodeJifen;
    @BindView(R.id.huode_jifen)
    TextView huodeJifen;
    @BindView(R.id.dongjie_jifen)
    TextView dongjieJifen;
    @BindView(R.id.integral_recy)
    RecyclerView integralRecy;
    /**
     * Created in initData but attached in callBackSuccess, so it is kept as a field to carry it
     * between the two.
     */
    private MyLinearLayoutManager myRecycleview;

    @Override
    protected int getLayout() {
        return R.layout.activity_integral_zu_cheng;
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void initData(Bundle savedInstanceState) {
        toolePublish.setVisibility(View.GONE);
        tooleTitleName.setText("积分组成");
        //设置RecyclerView的管理器
        myRecycleview = new MyLinearLayoutManager(this) {
            //重写布局管理器的纵向滚动，返回false让它不能滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        myRecycleview.setOrientation(OrientationHelper.VERTICAL);
        myRecycleview.setScrollEnabled(false);
        initDatas();
    }

    /**
     * There is no paging here, just one request with UserId only. The map passes through
     * MD5Utils.getObjectMap, whose return value is ignored, before the presenter call.
     */
    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        mPresenter.GetActivitiesPointTotalList(hashMap,1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Responses with any other tag or flag are ignored, and the views stay unchanged.
        if (tag == 1) {
            if (flag == 1) {
                IntegralZuChengBean zuChengBean = (IntegralZuChengBean) o;
                IntegralZuChengBean.DataBean data = zuChengBean.getData();
                // Appending each value to "" hands setText a string. Passing an int directly would
                // select the resource-ID overload instead.
                wodeJifen.setText(data.getUserPoints()+"");
                huodeJifen.setText(data.getAccumulatePoints()+"");
                dongjieJifen.setText(data.getFrozenPoints()+"");

                List<IntegralZuChengBean.DataBean.SocietyPointsBean> societyPoints = zuChengBean.getData().getSocietyPoints();
                // Each success builds a new adapter and reattaches the same layout manager, which
                // replaces whatever list was shown before.
                IntegralZuChengAdapter integralZuChengAdapter = new IntegralZuChengAdapter(this,societyPoints);
                integralRecy.setLayoutManager(myRecycleview);
                integralRecy.setAdapter(integralZuChengAdapter);
            }

        }
    }

    @Override
    public void callBackError(Object o, Object s, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }


    @Override
    public float getSizeInDp() {
        return 0;
    }
}
