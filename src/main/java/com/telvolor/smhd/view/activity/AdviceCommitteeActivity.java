/*
 * Lets a user send a suggestion to an owners' committee with a title, a body and an anonymity
 * choice, using AdviceCommitteePresenter. initData takes the community and committee ids from the
 * launching intent. publishJianYi trims and checks both fields, then sends a six-entry map with
 * request tag 1 and opens a loading dialog. callBackSuccess shows the server message, returns
 * result code 2000 and finishes; callBackError only closes the dialog and shows a retry message.
 * isNiMing carries the anonymity toggle into the request.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AddJiJinBean;
import com.telvolor.smhd.presenter.AdviceCommitteePresenter;
import com.telvolor.smhd.tools.LoginLoadingDialog;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * describe 业委会提建议
 */
public class AdviceCommitteeActivity extends BaseActivity<AdviceCommitteePresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.advice_text_title)
    EditText adviceTextTitle;
    @BindView(R.id.advice_text_context)
    EditText adviceTextContext;
    @BindView(R.id.niming_fabu)
    RelativeLayout niming_fabu;
    @BindView(R.id.niming_xuanze)
    ImageView nimingXuanze;
    /**
     * Holds 0 for a named suggestion and 1 for anonymous, and is sent unchanged as IsAnonymity.
     */
    private int isNiMing = 0;
    private int communityId;
    private int OwnerCommitteeId;
    /**
     * Set by showDialog on each submit, so it is null before the first one.
     */
    private LoginLoadingDialog loginLoadingDialog;


    @Override
    protected int getLayout() {
        return R.layout.activity_advice_comments;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("提建议");
        tvPublish.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        communityId = intent.getIntExtra("CommunityId", 0);
        // Defaults to 0 when the caller gives no OwnerCommitteeId, and that 0 is then sent in the
        // request.
        OwnerCommitteeId = intent.getIntExtra("OwnerCommitteeId", 0);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new AdviceCommitteePresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Only tag 1, the tag used in publishJianYi, is handled; other callbacks leave the dialog
        // showing.
        if (tag == 1 && flag == 1) {
            loginLoadingDialog.dismiss();
            AddJiJinBean adivceCommentsBean = (AddJiJinBean) o;
            ToolUtils.getToast(this, "" + adivceCommentsBean.getMessage());
            Intent intent = getIntent();
            // Returns the launching intent with result code 2000, then closes the screen.
            setResult(2000, intent);
            finish();
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // The null check covers an error that arrives when showDialog has not yet created a
        // dialog.
        if (loginLoadingDialog != null) {
            loginLoadingDialog.dismiss();
        }
        ToolUtils.getToast(this, "提交失败，请重试");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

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

    @OnClick({R.id.tv_publish, R.id.returnButton, R.id.niming_fabu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.tv_publish:
                publishJianYi();
                break;
            case R.id.niming_fabu:
                isNiMingPanDuan();
                break;
        }
    }

    private void isNiMingPanDuan() {
        // Toggles the state: a tap from 0 shows xuanzhong and sets 1, and a tap from 1 shows
        // weixuanniming and sets 0.
        if (isNiMing == 0) {
            nimingXuanze.setImageResource(R.drawable.xuanzhong);
            isNiMing = 1;
        } else {
            nimingXuanze.setImageResource(R.drawable.weixuanniming);
            isNiMing = 0;
        }
    }

    private void publishJianYi() {
        // Trimming means whitespace-only input such as "   " becomes "" and is rejected, and the
        // sent title and content have no leading or trailing spaces.
        String title = adviceTextTitle.getText().toString().trim();
        String content = adviceTextContext.getText().toString().trim();
        // Both fields are checked together, so one prompt covers a missing title, missing content,
        // or both.
        if (!TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)) {
            Map<String, Object> map = new HashMap<>();
            map.put("SuggestTitle", title);
            map.put("SuggestContent", content);
            // OwnerCommitteeId is sent under the same key name that was read from the intent.
            map.put("OwnerCommitteeId", OwnerCommitteeId);
            map.put("CommunityId", communityId);
            map.put("IsAnonymity", isNiMing);
            map.put("UserId", SPUtils.getInstance().getInt("UserID"));
            // Called once the map holds all six entries, so it works on the complete request.
            MD5Utils.postObjectMap(map);
            mPresenter.getADivceComments(map, 1);
            // The loading dialog opens after the request has been started, and one of the two
            // callbacks closes it.
            showDialog();
        } else {
            ToolUtils.getToast(this, "请完善建议信息");
        }
    }

    private void showDialog() {
        loginLoadingDialog = new LoginLoadingDialog(this, R.layout.view_tips_loading2, "登录中...");
        loginLoadingDialog.setCancelable(false);
        loginLoadingDialog.setCanceledOnTouchOutside(true);
        Window window = loginLoadingDialog.getWindow();
        if (loginLoadingDialog != null && window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.width = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.gravity = 48;
            }
        }
        loginLoadingDialog.show();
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
