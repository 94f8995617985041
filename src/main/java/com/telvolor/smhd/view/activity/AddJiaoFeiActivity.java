/*
 * Shows a form for one payment item with a name, an amount and a deadline, and returns the
 * filled-in item to the screen that started it. initData reads the launch intent and, in edit
 * mode, fills the form from the passed bean. The toolbar save button builds a new bean from the
 * form and returns it through setResult. The deadline text is set only by a wheel time picker
 * opened from its row. The launch extras Position and isUpDate go back unchanged with the result.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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
import com.telvolor.smhd.model.JiaoFeiBaoCunBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;

import java.text.SimpleDateFormat;
import java.util.Date;

public class AddJiaoFeiActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {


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
     * Read from the passed bean in edit mode, but BaoCunData always overwrites it with the stored
     * user id before saving.
     */
    private int createUserId;
    /**
     * Index received as Position, default 0. Nothing here uses it except to send it back in the
     * result.
     */
    private int position;
    /**
     * 1 means an existing item is being edited. Any other value, including the default 0 when the
     * extra is absent, leaves the form empty.
     */
    private int isUpDate;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_jiao_fei;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("缴费项");
        toolePublish.setTextColor(getResources().getColor(R.color.colorWhite));
        toolePublish.setText("保存");
        // The bean extra is read only when isUpDate is 1.
        JiaoFeiBaoCunBean jiaoFeiBaoCunBean = (JiaoFeiBaoCunBean) getIntent().getSerializableExtra("JiaoFeiBaoCunBean");
        isUpDate = getIntent().getIntExtra("isUpDate",0);
        position = getIntent().getIntExtra("Position",0);
        if (isUpDate == 1) {
            jiaofeiName.setText(jiaoFeiBaoCunBean.getActivityPaymentItemName());
            // Appending an empty string turns the price into text, whatever type the getter
            // returns.
            jiaofeiMoney.setText(jiaoFeiBaoCunBean.getActivityPrice()+"");
            upDateTime.setText(jiaoFeiBaoCunBean.getPaymentPeriod());
            createUserId = jiaoFeiBaoCunBean.getCreateUserId();
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int flag, int page) {

    }

    @Override
    public void callBackError(Object o, Object e, int flag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 678;
    }


    @OnClick({R.id.return_btn, R.id.toole_publish, R.id.jiaofei_Timebtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.toole_publish:
                BaoCunData();
                break;
            case R.id.jiaofei_Timebtn:
                initUpdateBirthday();
                break;
        }
    }


    private void BaoCunData() {

        // The inputs are taken as typed with no checks, so an empty name, amount or deadline is
        // stored as an empty string.
        String JiaoFeiName = jiaofeiName.getText().toString();
        String JiaoFeiMoney = jiaofeiMoney.getText().toString();
        String UpDateTime = upDateTime.getText().toString();
        JiaoFeiBaoCunBean jiaoFeiBaoCunBean = new JiaoFeiBaoCunBean();
        jiaoFeiBaoCunBean.setActivityPaymentItemName(JiaoFeiName);
        jiaoFeiBaoCunBean.setActivityPrice(JiaoFeiMoney);
        jiaoFeiBaoCunBean.setPaymentPeriod(UpDateTime);
        // The creator id comes from shared storage on every save. An edited item therefore gets
        // the current stored id, not the one it was loaded with.
        createUserId = SPUtils.getInstance().getInt("UserID");
        jiaoFeiBaoCunBean.setCreateUserId(createUserId);
        // The launching intent is reused as the result, so every extra it arrived with, including
        // the original bean, travels back. The three keys below are replaced.
        Intent intent = getIntent();
        intent.putExtra("JiaoFeiBaoCunBean", jiaoFeiBaoCunBean);
        intent.putExtra("Position", position);
        intent.putExtra("isUpDate",isUpDate);
        // A caller must match result code 1000 to read this item. onBackPressed comes after, so
        // the result is already set when the screen leaves.
        setResult(1000, intent);
        onBackPressed();
    }

    private void initUpdateBirthday() {

        // A new picker is built on each tap of the deadline row. With outside cancel turned off,
        // taps outside the picker do not dismiss it.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String s = getTime(date);
                upDateTime.setText(s);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, true})// 默认全部显示
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("完成")//确认按钮文字
                .setTitleSize(17)//标题文字大小
                .setTitleText("缴费期限")//标题文字
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .setTitleColor(Color.parseColor("#FF293531"))//标题文字颜色
                .setSubmitColor(Color.parseColor("#FF29E694"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#FFB5B5B5"))//取消按钮文字颜色
                .setLabel("年", "月", "日", "时", "分", "秒")//默认设置为年月日时分秒

                .build();
        pvTime.show();
    }

    /**
     * Formats in the default time zone as a four-digit year, a two-digit month and day, then a
     * 24-hour time. Half past two in the afternoon becomes 14:30:00 after the date part.
     */
    private String getTime(Date date) {//可根据需要自行截取数据显示
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return format.format(date);
    }
}
