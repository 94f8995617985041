/*
 * Logs a user in with a phone number and an SMS code, or through WeChat or QQ, and sends each step
 * to the server through LoginPresenter. Each request passes a flag number, and its response comes
 * back to callBackSuccess, which picks the next step by that flag. Tapping the code button sends
 * the stripped phone number with flag 3. Tapping login sends the phone number and code with flag
 * 1. On success that chains into the code login with flag 2, then initPush, the push registration
 * with flag 5, and finally MainActivity. Third-party logins post the platform token with flag 4
 * and route the user by the result code.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CodeLoginBean;
import com.telvolor.smhd.model.LoginReBean;
import com.telvolor.smhd.model.LoginThreeBean;
import com.telvolor.smhd.model.SMSCodeBean;
import com.telvolor.smhd.presenter.LoginPresenter;
import com.telvolor.smhd.tools.CountdownButton;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.tools.UMSharePlatform;
import com.telvolor.smhd.tools.UUIDS;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.MainActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Screen for SMS-code login; implements IRegisterView so the presenter can deliver responses and
 * errors back to it.
 */
public class VerificationCodeLoginActivity extends BaseActivity<LoginPresenter,Object> implements IRegisterView<Object> {
    @BindView(R.id.ed_phone)
    EditText edPhone;//手机号
    @BindView(R.id.ed_password)
    EditText edPassword;//验证码
    @BindView(R.id.ViewPassword_vercode)
    CountdownButton ViewPassword;//获取验证码
    @BindView(R.id.loginButton_vercode)
    TextView loginButton_vercode;//登录
    @BindView(R.id.returnButton)
    ImageView returnButton;//返回按钮
    @BindView(R.id.carry_out)
    TextView carryOut;//注册按钮
    /**
     * Set from the SMS-send response's Data.Code when sending succeeds.
     */
    private String code;

    @Override
    protected int getLayout() {
        return R.layout.activity_verificationcodelogin;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The shared title-bar text view is reused here as a green "register" link that opens
        // RegisteredActivity.
        carryOut.setText("注册");
        carryOut.setVisibility(View.VISIBLE);
        carryOut.setTextColor(getResources().getColor(R.color.colorGrassGreen));
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            @SuppressLint("SetTextI18n")
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Formats input as 3-4-4 groups. For a deletion (count 0) that leaves a trailing
                // separator, it trims it: "138 " becomes "138". For a single typed character at
                // length 4 or 9, it inserts a space: "1381" becomes "138 1", and "138 12345"
                // becomes "138 1234 5".
                int lenfth = charSequence.toString().length();
                // 删除时去掉分隔空格
                if (count == 0) {
                    if (lenfth == 4) {
                        // setText re-enters this watcher with count equal to the whole new length,
                        // so neither branch fires again.
                        edPhone.setText(charSequence.subSequence(0, 3));
                    }
                    if (lenfth == 9) {
                        edPhone.setText(charSequence.subSequence(0, 8));
                    }
                }

                // 输入时按 3-4-4 插入分隔空格
                if (count == 1) {
                    if (lenfth == 4) {
                        String t1 = charSequence.subSequence(0, 3).toString();
                        String t2 = charSequence.subSequence(3, lenfth).toString();
                        edPhone.setText(t1 + " " + t2);
                    }
                    if (lenfth == 9) {
                        String t1 = charSequence.subSequence(0, 8).toString();
                        String t2 = charSequence.subSequence(8, lenfth).toString();
                        edPhone.setText(t1 + " " + t2);
                    }


                }
            }


            @Override
            public void afterTextChanged(Editable editable) {
                // Moves the cursor back to the end after the setText calls above, so typing
                // continues after the last digit.
                edPhone.setSelection(edPhone.getText().toString().length());
            }
        });


    }

    /**
     * Removes every "+86" and every non-digit, so "+86 138 1234 5678" gives "13812345678". All
     * requests use this form, never the spaced display text.
     */
    private String formatPhoneNum(String phoneNum) {
        String regEx = "(\\+86)|[^0-9]";
        Pattern pattern = Pattern.compile(regEx);
        Matcher match = pattern.matcher(phoneNum);
        return match.replaceAll("");
    }

    @Override
    protected void createPresenter() {
        mPresenter=new LoginPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

        // Response to the login tap. Data "1" means the phone and code were accepted, so the
        // actual code login is sent with the same phone and code plus the device UUID.
        if (tag==1 && flag==1){
            LoginReBean objectBean= (LoginReBean) o;
            if (objectBean.getData().equals("1")){
                final String phoneNum1=edPhone.getText().toString();
                String realPhoneNum1=formatPhoneNum(phoneNum1);
                HashMap<String, String> codeLoginMap = new HashMap<>();
                codeLoginMap.put("RegisterPhone", realPhoneNum1);
                codeLoginMap.put("Code", edPassword.getText().toString().trim());
                codeLoginMap.put("UUID", UUIDS.getUUID());
                MD5Utils.postStringMap(codeLoginMap);
                mPresenter.postCodeLogin(codeLoginMap,2);
            }else {
                ToolUtils.getToast(this,objectBean.getMessage());
            }
        }
        // Checked on flag alone, unlike the other steps. On success it clears both inputs and
        // stores the user's ID, token and phone in SPUtils before initPush, because initPush reads
        // UserID back from there.
        if (flag==2){
            CodeLoginBean bean= (CodeLoginBean) o;
            if (bean.getResult().equals("1")){

                edPhone.setText("");
                edPassword.setText("");
                SPUtils.getInstance().put("UserID", bean.getData().getUserID());
                SPUtils.getInstance().put("RYToken", bean.getData().getRYToken());
                SPUtils.getInstance().put("Phone", bean.getData().getRegisterPhone());

                initPush();
                ToolUtils.getToast(this,bean.getMessage());
            }else {
                ToolUtils.getToast(this,bean.getMessage());
            }
        }

        if (tag==1 && flag==3){
            SMSCodeBean bean= (SMSCodeBean) o;
            // On a failed send the button gets start(false), the same call used when validation
            // fails before sending.
            if (bean.Result.equals("1")){
                ToolUtils.getToast(this,"验证码发送成功");
                code = bean.Data.Code;
            }else {
                ViewPassword.start(false);
                ToolUtils.getToast(this,bean.Message);
            }
        }

        if (flag==4){
            LoginThreeBean objectBean= (LoginThreeBean) o;
            String str=objectBean.getResult();
            // Maps result "1" to "4" onto 0 to 3. Any other result stays -1 and falls to the
            // default case, which does nothing.
            int val=-1;
            switch (str){
                case "1":
                    val=0;
                    break;
                case "2":
                    val=1;
                    break;
                case "3":
                    val=2;
                    break;
                case "4":
                    val=3;
                    break;
                default:
                    val=-1;
            }
            switch (val){
                case 0://进入首页
                    ToolUtils.getIntent(this, MainActivity.class);
                    break;
                case 1://账户已停用
                    ToolUtils.getToast(this,"账户已停用，详情请联系客服");
                    break;
                case 2://账户已锁定
                    ToolUtils.getToast(this,"账户已锁定，详情请联系客服");
                    break;
                // Result "4" shows the server message and opens CompleteMaterialActivity.
                case 3://完善资料
                    ToolUtils.getToast(this,objectBean.getMessage());
                    startActivity(new Intent(this,CompleteMaterialActivity.class));
                    break;
                default:
                    break;
            }
        }
        // Push registration from initPush has returned, which ends the code-login chain by opening
        // MainActivity.
        if (tag==1 && flag==5){
            ToolUtils.getIntent(this, MainActivity.class);
        }
    }
    /**
     * Sets the push alias to the stored UserID with alias type "0". In the callback, whatever its
     * outcome, it posts the user ID, device type "0" and an empty device token with flag 5. That
     * makes callBackSuccess open MainActivity.
     */
    public void initPush(){
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.setAlias(SPUtils.getInstance().getInt("UserID")+"", "0", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                HashMap<String, String> umengMap = new HashMap<>();
                umengMap.put("UserId",SPUtils.getInstance().getInt("UserID")+"");
                umengMap.put("DeviceType","0");
                umengMap.put("DeviceToken","");
                Map<String, String> UmengMap = MD5Utils.postStringMap(umengMap);
                mPresenter.postUpDateUmeng(UmengMap,5);
            }
        });
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // For tag 3 the countdown button gets start(false), as in the SMS-failure branch. Every
        // error then shows the same network toast.
        if (tag==3){
            ViewPassword.start(false);
        }
        ToolUtils.getToast(this, "网络异常，请稍后重试");
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Hands the result to UMShareAPI, which the WeChat and QQ login flows need to receive
        // their authorization result.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects the @OnClick handlers in this class.
        ButterKnife.bind(this);
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @OnClick({R.id.ViewPassword_vercode, R.id.loginButton_vercode, R.id.returnButton, R.id.weiChat, R.id.qq, R.id.carry_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ViewPassword_vercode:
                // Phone validity is computed on the stripped number. The empty check runs first so
                // an empty field gets its own message.
                final String phoneNum=edPhone.getText().toString();
                String realPhoneNum=formatPhoneNum(phoneNum);
                boolean mobile = ToolUtils.isMobile(realPhoneNum);
                if (!TextUtils.isEmpty(edPhone.getText().toString().trim())) {
                    if (mobile) {
                        HashMap<String, String> codefigMap = new HashMap<>();
                        codefigMap.put("Phone", realPhoneNum);
                        codefigMap.put("Type", "codelogin");
                        MD5Utils.getPostMap(codefigMap);
                        // The request uses Type "codelogin", matching the login request. The
                        // countdown only starts once a valid number has been sent.
                        mPresenter.getSendSMSCode(codefigMap, 3);
                        ViewPassword.start(true);
                    } else {
                        ViewPassword.start(false);
                        ToolUtils.getToast(VerificationCodeLoginActivity.this, "手机号码格式错误");
                    }
                } else {
                    ViewPassword.start(false);
                    ToolUtils.getToast(VerificationCodeLoginActivity.this, "手机号不能为空");
                }
                break;
            case R.id.loginButton_vercode:
                final String phoneNums=edPhone.getText().toString();
                String realPhoneNums=formatPhoneNum(phoneNums);
                boolean mobiles = ToolUtils.isMobile(realPhoneNums);
                if (!TextUtils.isEmpty(edPhone.getText().toString().trim())) {
                    if (mobiles) {
                        if (!TextUtils.isEmpty(edPassword.getText().toString().trim())) {
                            // Requires a non-empty phone, a valid mobile format and a non-empty
                            // code, in that order. Only then does it post with flag 1, whose
                            // response leads to the flag 2 code login.
                            HashMap<String, Object> loginMap = new HashMap<>();
                            loginMap.put("Phone", realPhoneNums);
                            loginMap.put("Code", edPassword.getText().toString().trim());
                            loginMap.put("Type", "codelogin");
                            MD5Utils.getObjectMap(loginMap);
                            mPresenter.getSMSCode(loginMap, 1);
                        } else {
                            ToolUtils.getToast(VerificationCodeLoginActivity.this, "验证码输入为空");
                        }
                    } else {
                        ToolUtils.getToast(VerificationCodeLoginActivity.this, "手机号码格式错误");
                    }
                } else {
                    ToolUtils.getToast(VerificationCodeLoginActivity.this, "手机号不能为空");
                }
                break;
            case R.id.returnButton://返回按钮
                finish();
                break;
            case R.id.weiChat:
                UMSharePlatform.loginThirdParty(this, SHARE_MEDIA.WEIXIN, new UMSharePlatform.LoginSuccessCallback() {
                    @Override
                    public void getLoginData(String s) {
                        // Stores the WeChat token and login type 2 before posting them with flag
                        // 4. callBackSuccess then routes the user by the result code.
                        SPUtils.getInstance().put("user_token", s);
                        SPUtils.getInstance().put("ThirdLoginType", 2);
                        HashMap<String,Object> paramsMap = new HashMap<>();
                        paramsMap.put("UserToken",s);
                        paramsMap.put("ThirdLonginType",2);
                        MD5Utils.postObjectMap(paramsMap);
                        mPresenter.postThreeLogin(paramsMap,4);
                    }
                });
                break;
            case R.id.qq:
                UMSharePlatform.loginThirdParty(this, SHARE_MEDIA.QQ, new UMSharePlatform.LoginSuccessCallback() {
                    @Override
                    public void getLoginData(String s) {
                        // Same flow as WeChat, but with login type 1 for QQ.
                        SPUtils.getInstance().put("user_token", s);
                        SPUtils.getInstance().put("ThirdLoginType", 1);
                        HashMap<String,Object> paramsMap = new HashMap<>();
                        paramsMap.put("UserToken",s);
                        paramsMap.put("ThirdLonginType",1);
                        MD5Utils.postObjectMap(paramsMap);
                        mPresenter.postThreeLogin(paramsMap,4);
                    }
                });
                break;
            case R.id.carry_out:
                startActivity(new Intent(this,RegisteredActivity.class));
                break;

        }
    }

    // 跳转到登录页
    @OnClick(R.id.password_login)
    public void onViewClicked() {
        Intent intent=new Intent(this, LoginActivity.class);
        // REORDER_TO_FRONT brings an existing LoginActivity in this task to the front instead of
        // stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }
}
