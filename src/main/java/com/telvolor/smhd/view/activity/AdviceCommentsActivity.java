/*
 * Lets a user write a suggestion with a title, a body and an anonymity choice, and sends it
 * through ADivceCommentsPresenter. initData reads the community and company ids from the launching
 * intent. The publish click checks both text fields and sends a six-entry map with request tag 1,
 * and showDialog opens a loading dialog that callBackSuccess or callBackError closes. On success
 * the activity returns result code 2000 and finishes; on error it stays open so the user can try
 * again. The anonymity toggle keeps its state in isNiMing until the map is built.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.telvolor.smhd.presenter.ADivceCommentsPresenter;
import com.telvolor.smhd.tools.LoginLoadingDialog;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class AdviceCommentsActivity extends BaseActivity<ADivceCommentsPresenter, Object> implements IMvpView<Object> {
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
     * 0 means a named suggestion and 1 means anonymous; the value goes into the request unchanged
     * as IsAnonymity.
     */
    private int isNiMing=0;
    private int communityId;
    private int companyId;
    /**
     * A new dialog is created by each showDialog call, so this stays null until the first submit.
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
        // A missing extra falls back to 0, and that 0 is then sent as CommunityId or CompanyId.
        communityId = intent.getIntExtra("CommunityId", 0);
        companyId = intent.getIntExtra("CompanyId", 0);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ADivceCommentsPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 is the tag publishJianYi gives the presenter; any other tag or flag combination is
        // ignored and the loading dialog stays up.
        if (tag == 1 && flag == 1) {
            loginLoadingDialog.dismiss();
            AddJiJinBean adivceCommentsBean = (AddJiJinBean) o;
            ToolUtils.getToast(AdviceCommentsActivity.this,""+adivceCommentsBean.getMessage());
            Intent intent = getIntent();
            // Hands the launching intent back with result code 2000 before the activity closes.
            setResult(2000, intent);
            finish();

        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Guarded because the dialog exists only after showDialog has run at least once.
        if (loginLoadingDialog != null) {
            loginLoadingDialog.dismiss();
        }
        ToolUtils.getToast(AdviceCommentsActivity.this, "提交失败，请重试");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.tv_publish, R.id.returnButton,R.id.niming_fabu})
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



    /**
     * Each tap on niming_fabu flips the choice: from 0 it shows the xuanzhong drawable and sets 1,
     * and from 1 it shows weixuanniming and sets 0.
     */
    private void isNiMingPanDuan() {
        if (isNiMing == 0) {
            nimingXuanze.setImageResource(R.drawable.xuanzhong);
            isNiMing = 1;
        } else {
            nimingXuanze.setImageResource(R.drawable.weixuanniming);
            isNiMing = 0;
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    private void publishJianYi() {

        // The fields are compared with "" without trimming, so a title of only spaces passes and
        // is sent as typed. The title is checked first, so when both fields are empty only the
        // title prompt appears.
        if (!adviceTextTitle.getText().toString().equals("")) {
            if (!adviceTextContext.getText().toString().equals("")){
                Map<String, Object> map = new HashMap<>();
                map.put("SuggestTitle", adviceTextTitle.getText().toString());
                map.put("SuggestContent", adviceTextContext.getText().toString());
                map.put("CompanyId", companyId);
                map.put("CommunityId", communityId);
                map.put("IsAnonymity", isNiMing);
                // The user id is read from the SPUtils store under the key UserID.
                map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                // Runs after all six entries are in the map, so it sees the full request before
                // the presenter does.
                MD5Utils.postObjectMap(map);
                mPresenter.getADivceComments(map, 1);
                // The dialog is shown after the request has been started, and callBackSuccess or
                // callBackError dismisses it.
                showDialog();
            } else {
                ToolUtils.getToast(this, "请输入建议内容");
            }
        } else {
            ToolUtils.getToast(this, "请输入建议标题");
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

}
