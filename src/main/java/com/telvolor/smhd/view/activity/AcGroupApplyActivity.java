/*
 * Screen for answering a request to join a group. initData fills in the applicant's avatar,
 * nickname, group name and verification message from Intent extras. The agree and refuse buttons
 * each build a request map, pass it through MD5Utils.getObjectMap and send it with the presenter.
 * callBackSuccess then hides the button bar and shows the outcome. The two IDs are kept in fields
 * because the click handler needs them after initData has finished.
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
import com.telvolor.smhd.presenter.InteractionActivityPresenter;
import com.telvolor.smhd.tools.RoundImageView;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;

import java.util.HashMap;

public class AcGroupApplyActivity extends BaseActivity<InteractionActivityPresenter, Object> implements IRegisterView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.activity_riv_circle)
    RoundImageView activityRivCircle;
    @BindView(R.id.activity_name)
    TextView activityName;
    @BindView(R.id.activty_apply_insert)
    ImageView activtyApplyInsert;
    @BindView(R.id.activity_apply_instrcut)
    RelativeLayout activityApplyInstrcut;
    @BindView(R.id.ac_apply_cofrim_message)
    TextView acApplyCofrimMessage;
    @BindView(R.id.ac_apply_rsult)
    TextView acApplyRsult;
    @BindView(R.id.ac_agress_add)
    TextView acAgressAdd;
    @BindView(R.id.ac_refause_add)
    TextView acRefauseAdd;
    @BindView(R.id.ac_is_add)
    LinearLayout acIsAdd;
    //群名称
    @BindView(R.id.activity_group_name)
    TextView activityGroupName;
    /**
     * -1 when the Intent lacks the extra; in that case it is sent as the string "-1".
     */
    private int userGroupId;
    private int mangerUserId;

    @Override
    protected int getLayout() {
        return R.layout.activity_ac_group_apply;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        titleName.setText("加群申请");
        Intent intent = getIntent();
        String verifyMessage = intent.getStringExtra("VerifyMessage");
        String headPortrait = intent.getStringExtra("HeadPortrait");
        String nickName = intent.getStringExtra("NickName");
        String groupName = intent.getStringExtra("GroupName");
        // IsAgree 2 or 3 means the request was already answered, so the buttons are hidden, and 3
        // also shows the refused text; any other value, including the -1 default, leaves both
        // buttons visible.
        int isAgree = intent.getIntExtra("IsAgree", -1);
        userGroupId = intent.getIntExtra("UserGroupId", -1);
        mangerUserId = intent.getIntExtra("MangerUserId", -1);
        Glide.with(this).load(headPortrait).into(activityRivCircle);
        activityName.setText(nickName);
        activityGroupName.setText(groupName + "群聊名");
        acApplyCofrimMessage.setText("验证消息: " + verifyMessage);
        if (isAgree == 2) {
            acIsAdd.setVisibility(View.GONE);
        } else if (isAgree == 3) {
            acIsAdd.setVisibility(View.GONE);
            acApplyRsult.setText("已拒绝添加好友");
        }


    }

    @Override
    protected void createPresenter() {
        mPresenter = new InteractionActivityPresenter();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    /**
     * pageNumber 1 matches the agree request and 2 the refuse request, the same numbers those
     * requests pass to getAddAcGroup; a tag other than 1 changes nothing.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int pageNumber) {
        if (tag == 1 && pageNumber == 1) {
            acIsAdd.setVisibility(View.GONE);
            acApplyRsult.setText("已同意添加好友");
        }
        if (tag == 1 && pageNumber == 2) {
            acIsAdd.setVisibility(View.GONE);
            acApplyRsult.setText("已拒绝添加好友");
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @OnClick({R.id.returnButton, R.id.activity_apply_instrcut, R.id.ac_agress_add, R.id.ac_refause_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.ac_agress_add:
                // UserId goes in as an int, while the two group IDs become strings through
                // concatenation; IsAgree 2 is the value initData treats as already agreed.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                hashMap.put("UserGroupId", "" + userGroupId);
                hashMap.put("MangerUserId", "" + mangerUserId);
                hashMap.put("IsAgree", 2);
                // The return value is ignored, so only changes made to the map in place reach the
                // request.
                MD5Utils.getObjectMap(hashMap);
                mPresenter.getAddAcGroup(hashMap, 1);
                break;
            case R.id.ac_refause_add:
                // Same fields as the agree request, but with IsAgree 3, which initData shows as
                // refused, and request code 2.
                HashMap<String, Object> map = new HashMap<>();
                map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                map.put("UserGroupId", "" + userGroupId);
                map.put("MangerUserId", "" + mangerUserId);
                map.put("IsAgree", 3);
                MD5Utils.getObjectMap(map);
                mPresenter.getAddAcGroup(map, 2);
                break;
        }
    }
}
