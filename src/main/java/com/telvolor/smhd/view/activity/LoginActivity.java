/*
 * Handles login with phone and password, and routes the other links to their screens. The login
 * button checks the phone with spaces removed and the trimmed password, then posts them with a
 * device UUID as tag 1. A reply with Result "1" saves the user's fields through SPUtils, registers
 * the push alias and opens MainActivity; any other Result shows the server's message. The push
 * callback then reports the device to the server as tag 2.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.LoginBean;
import com.telvolor.smhd.presenter.LoginPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.tools.UUIDS;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.MainActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.HashMap;
import java.util.Map;

/**
 * Password login (Login/UserLogin), with links to code login, registration, password reset and
 * the user agreement. A successful login stores the user like the other login screens and opens
 * MainActivity.
 */
public class LoginActivity extends BaseActivity<LoginPresenter, Object> implements IRegisterView<Object>, View.OnClickListener {
    private EditText edPhone;
    private EditText edPassword;

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        edPhone = findViewById(R.id.ed_phone);
        edPassword = findViewById(R.id.ed_password);
        // All five views share onClick, which tells them apart by id.
        int[] buttons = {R.id.loginButton, R.id.code_login, R.id.carry_out, R.id.forget_password, R.id.user_agreement};
        for (int id : buttons) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new LoginPresenter();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.loginButton:
                // Every space is removed, not only those at the ends, so a number typed in groups
                // of digits still passes the format check.
                String phone = edPhone.getText().toString().replace(" ", "");
                String password = edPassword.getText().toString().trim();
                // The checks run in order and stop at the first failure: empty phone, then bad
                // format, then empty password.
                if (TextUtils.isEmpty(phone)) {
                    ToolUtils.getToast(this, "手机号不能为空");
                } else if (!ToolUtils.isMobile(phone)) {
                    ToolUtils.getToast(this, "手机号码格式错误");
                } else if (TextUtils.isEmpty(password)) {
                    ToolUtils.getToast(this, "密码不能为空");
                } else {
                    HashMap<String, Object> loginMap = new HashMap<>();
                    loginMap.put("RegisterPhone", phone);
                    // The map carries the value returned by MD5Utils.md5Sign, not the typed text.
                    loginMap.put("Password", MD5Utils.md5Sign(password));
                    loginMap.put("UUID", UUIDS.getUUID());
                    MD5Utils.postObjectMap(loginMap);
                    mPresenter.postLogin(loginMap, 1);
                }
                break;
            case R.id.code_login:
                startActivity(new Intent(this, VerificationCodeLoginActivity.class));
                break;
            case R.id.carry_out:
                startActivity(new Intent(this, RegisteredActivity.class));
                break;
            case R.id.forget_password:
                startActivity(new Intent(this, RetrievePasswordActivity.class));
                break;
            case R.id.user_agreement:
                startActivity(new Intent(this, YongHuXieYiActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (flag == 1) {
            LoginBean loginBean = (LoginBean) o;
            // Result is compared with the string "1"; anything else, null included, shows Message.
            if ("1".equals(loginBean.Result)) {
                // UserID has to be stored before initPush runs, because initPush reads it back
                // from SPUtils.
                SPUtils.getInstance().put("UserID", loginBean.Data.UserID);
                SPUtils.getInstance().put("RYToken", loginBean.Data.RYToken);
                SPUtils.getInstance().put("Phone", loginBean.Data.RegisterPhone);
                SPUtils.getInstance().put("UserLevel", loginBean.Data.UserLevel);
                SPUtils.getInstance().put("HeadPortrait", loginBean.Data.HeadPortrait);
                initPush();
                ToolUtils.getIntent(this, MainActivity.class);
                finish();
            } else {
                ToolUtils.getToast(this, loginBean.Message);
            }
        }
    }

    /**
     * Registers the device for pushes under the user id, as the other login screens do.
     */
    private void initPush() {
        // The alias is the user id as text, with alias type "0".
        PushAgent.getInstance(this).setAlias(SPUtils.getInstance().getInt("UserID") + "", "0", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                // The update is sent whatever b reports, with DeviceType "0" matching the alias
                // type.
                HashMap<String, String> umengMap = new HashMap<>();
                umengMap.put("UserId", SPUtils.getInstance().getInt("UserID") + "");
                umengMap.put("DeviceType", "0");
                umengMap.put("DeviceToken", "");
                Map<String, String> map = MD5Utils.postStringMap(umengMap);
                mPresenter.postUpDateUmeng(map, 2);
            }
        });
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
        return 667;
    }
}
