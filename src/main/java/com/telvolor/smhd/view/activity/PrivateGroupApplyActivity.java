/*
 * Shows one request to join a group and lets the viewer accept or refuse it through
 * InteractionPrivateChatPresenter. The applicant's avatar, nickname, group name and verification
 * message all come from the launching intent. The IsAgree extra decides whether the accept and
 * refuse buttons are still shown. Pressing one sends UserId, UserGroupId, MangerUserId and
 * IsAgree, which is 2 to accept and 3 to refuse, under request tag 1 with result tag 1 or 2.
 * callBackSuccess reads that result tag back to hide the buttons and show the matching outcome
 * text.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.presenter.InteractionPrivateChatPresenter;
import com.telvolor.smhd.tools.RoundImageView;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;

import java.util.HashMap;

public class PrivateGroupApplyActivity extends BaseActivity<InteractionPrivateChatPresenter, Object> implements IRegisterView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.private_riv_circle)
    RoundImageView privateRivCircle;
    @BindView(R.id.private_name)
    TextView privateName;
    @BindView(R.id.private_group_name)
    TextView privateGroupName;
    @BindView(R.id.private_apply_insert)
    ImageView privateApplyInsert;
    @BindView(R.id.private_apply_cofrim_message)
    TextView privateApplyCofrimMessage;
    @BindView(R.id.private_apply_rsult)
    TextView privateApplyRsult;
    @BindView(R.id.private_apply_instrcut)
    RelativeLayout privateApplyInstrcut;
    @BindView(R.id.private_agress_add)
    TextView privateAgressAdd;
    @BindView(R.id.private_refause_add)
    TextView privateRefauseAdd;
    @BindView(R.id.private_is_add)
    LinearLayout privateIsAdd;
    /**
     * Both ids come from the intent, with -1 when missing. The accept and refuse requests send
     * them back as strings, so a missing extra goes out as "-1".
     */
    private int userGroupId;
    private int mangerUserId;

    @Override
    protected int getLayout() {
        return R.layout.activity_private_group_apply;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Fills the @BindView fields and registers the @OnClick handler; every view access below
        // relies on this having run.
        ButterKnife.bind(this);
        titleName.setText("加群申请");
        Intent intent = getIntent();
        String VerifyMessage = intent.getStringExtra("VerifyMessage");
        String HeadPortrait = intent.getStringExtra("HeadPortrait");
        String NickName = intent.getStringExtra("NickName");
        String GroupName = intent.getStringExtra("GroupName");
        // -1 when absent. Only 2 and 3 change the screen, so any other value leaves both buttons
        // visible and the result text as laid out.
        int isAgree = intent.getIntExtra("IsAgree", -1);
        userGroupId = intent.getIntExtra("UserGroupId", -1);
        mangerUserId = intent.getIntExtra("MangerUserId", -1);
        Glide.with(this).load(HeadPortrait).into(privateRivCircle);
        privateName.setText(NickName);
        privateGroupName.setText(GroupName);
        privateApplyCofrimMessage.setText("验证消息: " + VerifyMessage);
        // A value of 2 hides the buttons and leaves the result text at its layout value.
        if (isAgree == 2) {
            privateIsAdd.setVisibility(View.GONE);
        } else if (isAgree == 3) {
            privateIsAdd.setVisibility(View.GONE);
            privateApplyRsult.setText("已拒绝添加好友");
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new InteractionPrivateChatPresenter();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public void callBackSuccess(Object obj, int whichApi, int whichResult) {
        // Result tag 1 belongs to the accept request from onViewClicked. The screen switches to
        // the accepted state without reading anything from obj.
        if (whichApi == 1 && whichResult == 1) {
            privateIsAdd.setVisibility(View.GONE);
            privateApplyRsult.setText("已同意添加好友");
        }
        // Result tag 2 belongs to the refuse request and ends in the same state that an IsAgree
        // extra of 3 produces on entry.
        if (whichApi == 1 && whichResult == 2) {
            privateIsAdd.setVisibility(View.GONE);
            privateApplyRsult.setText("已拒绝添加好友");
        }
    }

    @Override
    public void callBackError(Object obj, Object obj2, int whichApi) {

    }

    @OnClick({R.id.returnButton, R.id.private_agress_add, R.id.private_refause_add, R.id.private_apply_instrcut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.private_agress_add:
                HashMap<String, Object> map = new HashMap<>();
                // UserId is the int stored under "UserID" in SPUtils. The group and manager ids
                // are turned into strings by concatenation, while IsAgree stays an int.
                map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                map.put("UserGroupId", userGroupId+"");
                map.put("IsAgree", 2);
                map.put("MangerUserId",mangerUserId+"");
                MD5Utils.getObjectMap(map);
                // Request tag 1 with result tag 1 routes the reply to the accept branch of
                // callBackSuccess.
                mPresenter.getAddPrivateGroup(map, 1);
                break;
            case R.id.private_refause_add:
                HashMap<String, Object> map1 = new HashMap<>();
                map1.put("UserId", SPUtils.getInstance().getInt("UserID"));
                map1.put("UserGroupId", userGroupId+"");
                map1.put("IsAgree", 3);
                map1.put("MangerUserId",mangerUserId+"");
                MD5Utils.getObjectMap(map1);
                // Result tag 2 routes the reply to the refuse branch of callBackSuccess; otherwise
                // this map differs from the accept one only in IsAgree 3.
                mPresenter.getAddPrivateGroup(map1, 2);
                break;
            case R.id.private_apply_instrcut:

                break;
        }
    }
}
