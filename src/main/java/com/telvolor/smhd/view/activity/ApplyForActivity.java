/*
 * Collects a written application statement for a branch society and submits it with the current
 * user's id, but only once the agreement box is ticked. initData reads BranchSocietyId from the
 * launching Intent and attaches a live character counter to the text box. onViewClicked toggles
 * the tick state, opens the agreement screen, or submits through applyFro. The presenter reply
 * arrives in callBackSuccess, which shows a toast and closes the screen. isGouXuan is the only
 * state shared between the tick button and the submit check.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;

import java.util.HashMap;

public class ApplyForActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.applyFor_Edtext)
    EditText applyForEdtext;
    @BindView(R.id.applyFor_EdtextQuantity)
    TextView applyForEdtextQuantity;
    @BindView(R.id.gouxuan_btn)
    ImageView gouxuanBtn;
    @BindView(R.id.gouxuan_xieyiBtn)
    TextView gouxuanXieyiBtn;
    @BindView(R.id.applyFor_PubBtn)
    TextView applyForPubBtn;
    /**
     * Holds 1 while the agreement is ticked and 0 otherwise; only the gouxuan_btn click changes
     * it, and applyFro refuses to submit unless it is 1.
     */
    private int isGouXuan = 0;  //是否勾选  默认0
    private int branchSocietyId;

    @Override
    protected int getLayout() {
        return R.layout.activity_apply_for;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("申请感言");
        toolePublish.setVisibility(View.GONE);
        // Defaults to 0 when the caller passes no BranchSocietyId; the value is sent unchanged as
        // BranchSocietyId in applyFro.
        branchSocietyId = getIntent().getIntExtra("BranchSocietyId", 0);
        //字数限制
        isListener();
    }

    private void isListener() {
        applyForEdtext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires only when the length is exactly 300, so the toast appears when the 300th
                // character is typed; the counter below updates on every change, e.g. 已输入12/300
                // after twelve characters.
                if (s.toString().length() == 300) {
                    ToolUtils.getToast(ApplyForActivity.this, "限制输入字符300字");
                }
                applyForEdtextQuantity.setText("已输入" + s.toString().length() + "/300");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @OnClick({R.id.return_btn, R.id.applyFor_PubBtn, R.id.gouxuan_btn, R.id.gouxuan_xieyiBtn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.applyFor_PubBtn://提交申请感言
                applyFro();
                break;
            case R.id.gouxuan_btn:
                // The checked state uses drawable gu and the unchecked state uses guxule; each
                // click flips isGouXuan between 0 and 1.
                if (isGouXuan == 0) {//未勾选
                    gouxuanBtn.setImageResource(R.drawable.gu);
                    isGouXuan = 1;
                } else {
                    gouxuanBtn.setImageResource(R.drawable.guxule);
                    isGouXuan = 0;
                }
                break;
            case R.id.gouxuan_xieyiBtn://协议
                Intent intent = new Intent(ApplyForActivity.this, ProtocolDetailsActivity.class);
                startActivity(intent);
                break;
            case R.id.return_btn:
                finish();
                break;
        }
    }

    private void applyFro() {
        // Only a fully empty box is rejected; text made only of spaces counts as filled and goes
        // on to the agreement check.
        if (!applyForEdtext.getText().toString().equals("")) {
            // The statement is checked before the agreement, as on the club creation form.
            if (isGouXuan != 1) {
                ToolUtils.getToast(ApplyForActivity.this, "请先勾选协议");
                return;
            }
            HashMap<String, Object> hashMap = new HashMap<>();
            // UserId is the UserID int currently stored in SPUtils; the map is passed to
            // MD5Utils.postObjectMap first and then the same map object goes to the presenter.
            hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
            hashMap.put("BranchSocietyId", branchSocietyId);
            hashMap.put("ApplyReason", applyForEdtext.getText().toString());
            MD5Utils.postObjectMap(hashMap);
            mPresenter.getAddSocietyDirectorApply(hashMap, 1);
        } else {
            ToolUtils.getToast(ApplyForActivity.this, "请输入申请感言");
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Only a reply with tag 1 and flag 1 counts as success, and the screen then closes through
        // onBackPressed; other replies and errors leave the form filled in so the user can try
        // again.
        if (tag == 1 && flag == 1) {
            ToolUtils.getToast(ApplyForActivity.this, "申请提交成功");
            onBackPressed();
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
}
