/*
 * Shows the user's certification state and lets an uncertified user go on to AuthorityActivity.
 * initDatas sends the stored UserID to the presenter under tag 1 when data is first set up and
 * again on every resume. callBackSuccess then stores the reply in data and sets loaded before it
 * picks the image and label. onViewClicked reads those two fields to decide what the certification
 * button does, so its behaviour depends on which reply came back last.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.IsRenZhengBean;
import com.telvolor.smhd.presenter.RenzhengPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class RenzhengActivity extends BaseActivity<RenzhengPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.isdhiming_bg)
    ImageView isdhiming_bg;
    @BindView(R.id.isddhiming_text)
    TextView isddhiming_text;
    @BindView(R.id.autonym_btn)
    RelativeLayout autonymBtn;
    @BindView(R.id.property_certification_btn)
    RelativeLayout propertyCertificationBtn;
    @BindView(R.id.committee_btn)
    RelativeLayout committeeBtn;
    /**
     * Holds the last reply's value: 0 means not certified and any other value means certified,
     * which matches the branches in callBackSuccess.
     */
    private int data;
    /** True once a successful reply has set data. */
    private boolean loaded;

    @Override
    protected int getLayout() {
        return R.layout.activity_renzheng;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("认证中心");
        initDatas();
    }

    private void initDatas() {
        // The map sent to MD5Utils.getObjectMap is passed on as it is; that call's return value is
        // discarded.
        Map<String, Object> map = new HashMap<>();
        map.put("UserID", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(map);
        // Tag 1 is the value callBackSuccess checks, so a reply to this request is the only one
        // that updates the screen.
        mPresenter.getRenzhengData(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new RenzhengPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Asking again on each resume refreshes the badge after the user returns from
        // AuthorityActivity.
        initDatas();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void callBackSuccess(Object object, int tag, int flag) {
        // Replies with any other tag or flag are ignored, leaving data, loaded and the screen as
        // they were.
        if (tag == 1) {
            if (flag == 1) {
                IsRenZhengBean renzhengbean = (IsRenZhengBean) object;
                // For example, a reply of 0 shows the "去认证" image and text, while a reply of 2
                // shows "已认证" and leaves the button showing a toast.
                data = renzhengbean.getData();
                loaded = true;
                if (renzhengbean.getData() == 0) {
                    Glide.with(this).load(R.drawable.qurenzheng).into(isdhiming_bg);
                    isddhiming_text.setText("去认证");
                } else {
                    Glide.with(this).load(R.drawable.yirenzhneg).into(isdhiming_bg);
                    isddhiming_text.setText("已认证");

                }
            }
        }
    }

    /**
     * On error the screen and data keep their previous values and a notice is shown.
     */
    @Override
    public void callBackError(Object object, Object tag, int okHttp) {
        ToolUtils.getToast(this, "加载失败，请重试");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after the base class's onCreate, so the annotated view fields are filled
        // only from this point on.
        ButterKnife.bind(this);

    }

    @Override
    public boolean isBaseOnWidth() {
        // Together with getSizeInDp, reports sizing based on height with a value of 667 rather
        // than on width.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @OnClick({R.id.returnButton, R.id.autonym_btn, R.id.committee_btn, R.id.property_certification_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.autonym_btn:
                // Before any success reply the state is unknown, so the request is sent again.
                if (!loaded) {
                    initDatas();
                } else if (data == 0) {
                    Intent intent=new Intent(this , AuthorityActivity.class);
                    startActivity(intent);
                } else {
                    ToolUtils.getToast(this, "已认证");
                }
                break;
            // The committee and property-certification buttons are wired to this method but take
            // no action.
            case R.id.committee_btn:
                break;
            case R.id.property_certification_btn:
                break;
        }
    }
}
