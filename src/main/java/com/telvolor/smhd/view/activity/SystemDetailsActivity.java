/*
 * Shows one system notification, putting the title, time and content that arrive as Intent string
 * extras into their text views. The back button closes the screen. A presenter is created but no
 * request is made and both callbacks are empty, so the screen shows only what the Intent carried.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.presenter.SystemDetailsPresenter;
import com.telvolor.smhd.view.IMvpView;

public class SystemDetailsActivity extends BaseActivity<SystemDetailsPresenter,Object> implements IMvpView<Object> {


    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;

    @BindView(R.id.Details_system_title)
    TextView DetailsSystemTitle;
    @BindView(R.id.Details_system_time)
    TextView DetailsSystemTime;
    @BindView(R.id.Details_system_context)
    TextView DetailsSystemContext;

    /**
     * Copies of the Intent extras; each is null when its extra is absent, and a TextView given
     * null shows empty text.
     */
    private  String messageTitle;
    private  String messageTime;
    private  String messageContent;



    @Override
    protected void createPresenter() {
        mPresenter=new SystemDetailsPresenter();

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_system_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the return click once the base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("系统通知详情");

        //通知标题
        Intent intent = getIntent();
        messageTitle = intent.getStringExtra("MessageTitle");
        //通知时间
        messageTime = intent.getStringExtra("MessageTime");
        //通知详情
        messageContent = intent.getStringExtra("MessageContent");

        DetailsSystemTitle.setText(messageTitle);
        DetailsSystemTime.setText(messageTime);
        DetailsSystemContext.setText(messageContent);

    }

    /**
     * The back button only closes the screen.
     */
    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        finish();
    }

    @Override
    public float getSizeInDp() {
        return 667f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

    }

    @Override
    public void callBackError(Object o, Object t, int tag) {

    }
}
