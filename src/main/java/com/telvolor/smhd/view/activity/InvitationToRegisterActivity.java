/*
 * Shows the invitation screen: the styled title, the current user's stored id as the invitation
 * code, and a bianji_text link that opens InviteResultsActivity. No method in this class calls the
 * presenter, and both callbacks are empty.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.presenter.IReleasedPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;

/**
 * 邀请注册
 */

public class InvitationToRegisterActivity extends BaseActivity<IReleasedPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.addFriend)
    ImageView addFriend;
    @BindView(R.id.bianji)
    ImageView bianji;
    @BindView(R.id.moreButton)
    ImageView moreButton;
    @BindView(R.id.fenlei)
    ImageView fenlei;
    @BindView(R.id.carry_out)
    TextView carryOut;
    @BindView(R.id.release)
    TextView release;
    @BindView(R.id.bianji_text)
    TextView bianjiText;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.invitationCode)
    TextView invitationCode;//邀请码

    @Override
    protected int getLayout() {
        return R.layout.invitation_to_register_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // bianji_text is turned into the link to the results screen, and its taps go to
        // onViewClicked.
        bianjiText.setVisibility(View.VISIBLE);
        bianjiText.setText("成果");
        titleName.setVisibility(View.VISIBLE);
        titleName.setText("邀请注册");
        titleName.setTextColor(Color.parseColor("#092D5D"));
        // setTextSize with a single float argument uses sp units.
        titleName.setTextSize(19);
        // The code shown is the int stored under UserID in SPUtils, turned into text by joining it
        // to an empty string.
        invitationCode.setText(SPUtils.getInstance().getInt("UserID") + "");
    }

    @Override
    protected void createPresenter() {
        // Created to satisfy BaseActivity, although no request is sent from this screen.
        mPresenter = new IReleasedPresenter();
    }

    @Override
    public void callBackSuccess(Object s, int tag, int flag) {

    }

    @Override
    public void callBackError(Object s, Object t1, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @OnClick({R.id.returnButton, R.id.bianji_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton://返回
                finish();
                break;
            case R.id.bianji_text://成果
                // This activity is not finished here, so pressing back on the results screen
                // returns to this one.
                Intent intent = new Intent(this, InviteResultsActivity.class);
                startActivity(intent);
                break;
        }
    }
}
