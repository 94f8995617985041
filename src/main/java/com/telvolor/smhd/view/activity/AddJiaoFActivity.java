/*
 * Form for adding a payment item to an activity, with a name, a price and a deadline chosen in a
 * date-and-time wheel. Saving checks that the three values are non-empty, then builds a map that
 * also holds the current user id and the ActivityId from the intent. It passes that map to
 * MD5Utils.postObjectMap and posts it through ActivityPresenter with tag 1, and callBackSuccess
 * closes the screen when flag 1 comes back.
 */
package com.telvolor.smhd.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

/**
 * 添加缴费项页面
 */
public class AddJiaoFActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.jiaofeiName)
    EditText jiaofeiName;
    @BindView(R.id.jiaofeiMoney)
    EditText jiaofeiMoney;
    @BindView(R.id.upDateTime)
    TextView upDateTime;
    @BindView(R.id.jiaofei_Timebtn)
    LinearLayout jiaofeiTimebtn;
    /**
     * Activity from the launching intent, or 0 when the extra is absent. It is sent as ActivityId.
     */
    private int activityId;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_jiao_f;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The shared toolbar's publish text is relabelled as a white save button.
        tooleTitleName.setText("缴费项");
        toolePublish.setTextColor(getResources().getColor(R.color.colorWhite));
        toolePublish.setText("保存");
        activityId = getIntent().getIntExtra("ActivityId", 0);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @OnClick({R.id.return_btn, R.id.toole_publish, R.id.jiaofei_Timebtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.toole_publish:
                publishActivityJiaoFei();
                break;
            case R.id.jiaofei_Timebtn:
                initUpdateBirthday();
                break;
        }
    }

    /**
     * Checks the name, then the price, then the deadline, and stops at the first empty one with a
     * toast. TextUtils.isEmpty does not trim, so text made only of spaces passes.
     */
    private void publishActivityJiaoFei() {
        String ActivityPaymentItemName = jiaofeiName.getText().toString();
        // The price is sent as the raw text typed in the field and is not parsed into a number
        // here.
        String ActivityPrice = jiaofeiMoney.getText().toString();
        // The deadline is read back from the label that the picker callback writes into.
        String PaymentPeriod = upDateTime.getText().toString();
        if (TextUtils.isEmpty(ActivityPaymentItemName)) {
            ToolUtils.getToast(AddJiaoFActivity.this, "请添加缴费名称");
            return;
        }
        if (TextUtils.isEmpty(ActivityPrice)) {
            ToolUtils.getToast(AddJiaoFActivity.this, "请添加活动缴费价格");
            return;
        }
        if (TextUtils.isEmpty(PaymentPeriod)) {
            ToolUtils.getToast(AddJiaoFActivity.this, "请添加活动时间");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("ActivityPaymentItemName", ActivityPaymentItemName);
        map.put("ActivityPrice", ActivityPrice);
        map.put("PaymentPeriod", PaymentPeriod);
        map.put("CreateUserId", SPUtils.getInstance().getInt("UserID"));
        map.put("ActivityId", activityId);
        MD5Utils.postObjectMap(map);
        mPresenter.getAddJiaoFei(map, 1);
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Only tag 1 with flag 1 is handled, and it simply closes the form.
        if (tag == 1 && flag == 1) {
            finish();
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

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
     * All six wheels are enabled, from year to second, with matching unit labels. Dismissing the
     * wheel by tapping outside is disabled, and a confirmed time replaces the label text.
     */
    private void initUpdateBirthday() {
        TimePickerView pvTime = new TimePickerBuilder(AddJiaoFActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String time = getTime(date);
                upDateTime.setText(time);
            }
        }).setType(new boolean[]{true, true, true, true, true, true})
                .setCancelText("取消")
                .setSubmitText("完成")
                .setTitleSize(17)
                .setTitleText("缴费期限")
                .setOutSideCancelable(false)
                .isCyclic(true)
                .setTitleColor(Color.parseColor("#FF293531"))
                .setSubmitColor(Color.parseColor("#FF29E694"))
                .setCancelColor(Color.parseColor("#FFB5B5B5"))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .build();
        pvTime.show();
    }

    /**
     * Uses a 24-hour pattern with seconds, so an afternoon time is written with hour 13 to 23
     * rather than with a marker.
     */
    private String getTime(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
}
