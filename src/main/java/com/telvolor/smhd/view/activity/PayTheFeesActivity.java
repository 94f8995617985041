/*
 * Shows the payment items of one activity in a list and pops up a notice dialog on entry. initData
 * reads the ActivityId extra, sets up the RecyclerView, asks the presenter for the payment list,
 * then shows the dialog. The response arrives through callBackSuccess, which builds a
 * PayTheFeesAdapter over the returned items. The request code 1 passed to getActDetailsPay is the
 * value checked against method in the callback, so the two must stay in step.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.PayTheFeesListbean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.PayTheFeesAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 活动缴费列表
 */
public class PayTheFeesActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {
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
    @BindView(R.id.shezhilinear)
    LinearLayout shezhilinear;
    /**
     * Id taken from the launching intent, or 0 when the extra is absent. It is sent with the
     * request and also handed to the adapter.
     */
    private int activityId;

    @Override
    protected int getLayout() {
        return R.layout.activity_pay_the_fees;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("活动缴费");
        toolePublish.setVisibility(View.GONE);
        //获取传递的数据
        activityId = getIntent().getIntExtra("ActivityId", 0);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        jiaofeiList.setLayoutManager(linearLayoutManager);

        initDatas();

        // The dialog is shown right away, without waiting for the list request, so the dialog and
        // the list load independently.
        upDateShow();
    }

    private void initDatas() {
        //得到数据传递
        Map<String, Object> signMap = new HashMap<>();
        // The user id is read through SPUtils under the key UserID.
        signMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        signMap.put("ActivityId", activityId);
        // The map is passed through MD5Utils.getObjectMap before the request. The call's result is
        // not used here, so the presenter receives signMap in whatever state that call leaves it.
        MD5Utils.getObjectMap(signMap);
        // The second argument, 1, tags this request so that callBackSuccess can recognise its
        // response.
        mPresenter.getActDetailsPay(signMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object result, int method, int flag) {
        // method identifies the request and flag its outcome. Only method 1 with flag 1 is acted
        // on; every other combination is ignored.
        if (method == 1) {
            if (flag == 1) {
                PayTheFeesListbean payTheFeesListbean = (PayTheFeesListbean) result;
                List<PayTheFeesListbean.DataBean> data = payTheFeesListbean.getData();
                // A new adapter is built on each successful response, replacing any earlier one.
                PayTheFeesAdapter payTheFeesAdapter = new PayTheFeesAdapter(this, this, getResources(), activityId, data);
                jiaofeiList.setAdapter(payTheFeesAdapter);
            }
        }
    }

    @Override
    public void callBackError(Object error, Object error2, int method) {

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
     * 弹框显示通知
     */
    private void upDateShow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //获取界面
        View dialogView = LayoutInflater.from(PayTheFeesActivity.this).inflate(R.layout.tongzhi_view, shezhilinear, false);

        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        //   不能通过点击外部关闭
        dialog.setCanceledOnTouchOutside(false);

        TextView tv_QueDing = (TextView) dialogView.findViewById(R.id.tv_QueDing);
        // Only onSingleClick dismisses the dialog. onFastClick is left empty, so a fast repeat tap
        // does nothing.
        tv_QueDing.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                dialog.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
        dialog.show();
    }


    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        // The back arrow uses the normal back handling instead of calling finish directly.
        onBackPressed();
    }
}
