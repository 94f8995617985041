/*
 * Shows one incoming friend request and lets the user accept or refuse it. initData reads the
 * requester's avatar, nickname, verification message, current status and sender id from the
 * launching Intent and fills the views, hiding the accept/refuse buttons when the status is
 * already 2 or 3. A tap on accept or refuse builds a request map from the stored user id, the
 * sender id and status 2 or 3, and hands it to InteractionGoodFriendPresenter. The presenter's
 * success callback then hides the buttons and shows the outcome text. The screen finishes itself
 * in onStop, so it does not stay behind once hidden.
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
import com.telvolor.smhd.presenter.InteractionGoodFriendPresenter;
import com.telvolor.smhd.tools.RoundImageView;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;

import java.util.HashMap;

public class GoodFriendApplyActivity extends BaseActivity<InteractionGoodFriendPresenter,Object> implements IRegisterView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.apply_riv_circle)
    RoundImageView applyRivCircle;
    @BindView(R.id.apply_name)
    TextView applyName;
    @BindView(R.id.apply_insert)
    ImageView applyInsert;
    @BindView(R.id.apply_cofrim_message)
    TextView applyCofrimMessage;
    @BindView(R.id.agress_add)
    TextView agressAdd;
    @BindView(R.id.refause_add)
    TextView refauseAdd;
    @BindView(R.id.is_add)
    LinearLayout isAdd;
    @BindView(R.id.apply_rsult)
    TextView applyRsult;
    @BindView(R.id.insert_apply_instrcut)
    RelativeLayout insertApplyInstrcut;
    private Intent intent;
    private Intent intent1;
    /**
     * Id of the user who sent the request, read from the "SendUserId" extra. It is -1 when the
     * extra is absent, and is then sent as the string "-1".
     */
    private int sendUserId;

    @Override
    protected int getLayout() {
        return R.layout.activity_good_friend_apply;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Binds the @BindView fields first, because every view access below depends on them.
        ButterKnife.bind(this);
        titleName.setText("\u597d\u53cb\u7533\u8bf7");
        intent1 = getIntent();
        String verifyMessage = intent1.getStringExtra("VerifyMessage");
        String headPortrait = intent1.getStringExtra("HeadPortrait");
        String nickName = intent1.getStringExtra("NickName");
        // Defaults to -1 when the extra is missing.
        int isAgree = intent1.getIntExtra("IsAgree", -1);
        sendUserId = intent1.getIntExtra("SendUserId", -1);

        //先头像展示
        Glide.with(GoodFriendApplyActivity.this.getApplication()).load(headPortrait).into(applyRivCircle);

        //设置申请人名字
        applyName.setText(nickName);
        applyCofrimMessage.setText("\u9a8c\u8bc1\u6d88\u606f: " + verifyMessage);
        // 2 and 3 are the same status codes this screen sends when accepting and refusing. For 2
        // only the buttons are hidden, for 3 the refusal text is also set, and any other value,
        // including the -1 default, leaves both buttons visible.
        if (isAgree == 2) {
            isAdd.setVisibility(View.GONE);
        } else if (isAgree == 3){
            isAdd.setVisibility(View.GONE);
            applyRsult.setText("\u5df2\u62d2\u7edd\u6dfb\u52a0\u597d\u53cb");
        }

    }

    @Override
    protected void createPresenter() {
        mPresenter = new InteractionGoodFriendPresenter();
    }

    /**
     * Shared click handler for the four listed views; only three of them have a case in the
     * switch.
     */
    @OnClick({R.id.agress_add, R.id.refause_add, R.id.returnButton, R.id.insert_apply_instrcut})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.agress_add:
                //同意添加好友
                HashMap<String, Object> hashMap1 = new HashMap<>();
                // UserId is the logged-in user's id from SPUtils as an int, while FUserId is sent
                // as a string; IsAgree 2 marks acceptance.
                hashMap1.put("UserId", SPUtils.getInstance().getInt("UserID"));
                hashMap1.put("FUserId", sendUserId + "");
                hashMap1.put("IsAgree", 2);
                // The map goes through MD5Utils before the presenter call, and the same map object
                // is then sent, so any change it makes in place goes with the request.
                MD5Utils.getObjectMap(hashMap1);
                // The trailing 1 separates this request from the refusal path, which passes 2.
                mPresenter.getAddFriend(hashMap1, 1);
                break;
            case R.id.refause_add:
                //拒绝添加好友
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                hashMap.put("FUserId", sendUserId + "");
                // Same fields as the accept path, with IsAgree 3 marking refusal.
                hashMap.put("IsAgree", 3);
                MD5Utils.getObjectMap(hashMap);
                mPresenter.getAddFriend(hashMap, 2);
                break;
            case R.id.returnButton:
                finish();
                break;
        }
    }

    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        // Only tag 1 is handled. Flag 1 shows the accepted outcome, and flag 2 shows the refused
        // one plus a toast. In both cases the buttons are hidden, so the request cannot be
        // answered twice from this screen.
        if (tag == 1 && flag == 1) {
            isAdd.setVisibility(View.GONE);
            applyRsult.setText("\u5df2\u540c\u610f\u6dfb\u52a0\u597d\u53cb");
        }
        if (tag == 1 && flag == 2) {
            applyRsult.setText("\u5df2\u62d2\u7edd\u6dfb\u52a0\u597d\u53cb");
            isAdd.setVisibility(View.GONE);
            ToolUtils.getToast(getApplication(), "\u5df2\u62d2\u7edd\u6dfb\u52a0\u597d\u53cb");
        }
    }

    @Override
    public void callBackError(Object data, Object error, int tag) {

    }

    @Override
    protected void onStop() {
        super.onStop();
        // Finishing on every stop means that going home or opening another activity closes this
        // screen, and a later visit needs a fresh Intent.
        finish();
    }

    @Override
    public boolean isBaseOnWidth() {
        // Returns false; the paired size value comes from getSizeInDp below.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667.0F;
    }
}
