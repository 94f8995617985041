/*
 * Shows the logged-in user's points and the number of times each daily task has been done.
 * initData wires the back button and two entries that open the points breakdown and the points
 * history, then requests the figures with tag 1. callBackSuccess writes each value into its own
 * TextView. The activity is its own click listener, and onClick tells the three views apart by id.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.IntegrealBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;

import java.util.HashMap;

/**
 * 我的积分：当前积分与每日任务完成次数，进入积分组成、积分记录
 */
public class IntegralActivity extends BaseActivity<ActivityPresenter, Object> implements IRegisterView<Object>, View.OnClickListener {

    @Override
    protected int getLayout() {
        return R.layout.activity_integral;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.toole_titleName)).setText("我的积分");
        findViewById(R.id.toole_publish).setVisibility(View.GONE);
        findViewById(R.id.return_btn).setOnClickListener(this);
        findViewById(R.id.integral_zucheng).setOnClickListener(this);
        findViewById(R.id.integral_record).setOnClickListener(this);
        // The only parameter sent is the logged-in user's id from SPUtils.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        mPresenter.GetIndexUserDailyQuest(hashMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void onClick(View v) {
        // Any id not listed here falls through and does nothing.
        switch (v.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.integral_zucheng:
                startActivity(new Intent(this, IntegralZuChengActivity.class));
                break;
            case R.id.integral_record:
                startActivity(new Intent(this, IntegralRecordActivity.class));
                break;
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Only the tag 1 success is handled; any other reply leaves the views as the layout drew
        // them.
        if (tag == 1 && flag == 1) {
            // Appending "" below turns each number into a String for setText.
            IntegrealBean.DataBean data = ((IntegrealBean) o).getData();
            ((TextView) findViewById(R.id.integral_points)).setText(data.getUserPoints() + "");
            ((TextView) findViewById(R.id.task_join_activity)).setText(data.getJoinActivityTaskCount() + "");
            ((TextView) findViewById(R.id.task_publish_activity)).setText(data.getPublishActivityTaskCount() + "");
            ((TextView) findViewById(R.id.task_attention_activity)).setText(data.getAttentionActivityTaskCount() + "");
            ((TextView) findViewById(R.id.task_share_activity)).setText(data.getShareActivityTaskCount() + "");
            ((TextView) findViewById(R.id.task_join_shetuan)).setText(data.getJoinSheTuanTaskCount() + "");
            ((TextView) findViewById(R.id.task_attention_shetuan)).setText(data.getAttentionSheTuanTaskCount() + "");
            ((TextView) findViewById(R.id.task_publish_circle)).setText(data.getPublishSocietyCircleTaskCount() + "");
            ((TextView) findViewById(R.id.task_comment_circle)).setText(data.getCommentSocietyCircleTaskCount() + "");
        }
    }

    @Override
    public void callBackError(Object o, Object s, int tag) {
    }
}
