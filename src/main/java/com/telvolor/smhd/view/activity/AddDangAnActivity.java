/*
 * Lets the user enter a name for a new health record category and submits it with the stored user
 * id through AddDangAnPresenter. Pressing publish sends the request with flag 1. A tag 1, flag 1
 * reply shows the server's message as a toast and closes the screen. Resume and pause are also
 * reported to MobclickAgent.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.AddDangAnPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class AddDangAnActivity extends BaseActivity<AddDangAnPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.publish_adddangan)
    TextView publishAdddangan;
    @BindView(R.id.jiaren_name)
    EditText jiarenName;

    @Override
    protected int getLayout() {
        return R.layout.activity_add_dang_an;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("健康档案");
    }

    @Override
    protected void createPresenter() {
        mPresenter = new AddDangAnPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Only a tag 1, flag 1 reply is handled: it is cast to ObjectBean, its message shown, and
        // the screen closed; other replies leave the screen open.
        if (tag == 1 && flag == 1) {
            ObjectBean o1 = (ObjectBean) o;
            ToolUtils.getToast(this, o1.getMessage());
            finish();

        }
    }

    /**
     * Each resume report is paired with the pause report below, so MobclickAgent sees matching
     * start and end events for this screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.returnButton, R.id.publish_adddangan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.publish_adddangan:
                initDatas();
                break;
        }
    }

    /**
     * Sends the trimmed text of the name field with the user id read from SPUtils under UserID,
     * using flag 1 so the reply reaches the branch in callBackSuccess.
     */
    private void initDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("HealthCategoryName", jiarenName.getText().toString().trim());
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        AddDangAnPresenter mPresenter = this.mPresenter;
        MD5Utils.postObjectMap(map);
        mPresenter.getAddDangAn(map, 1);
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
