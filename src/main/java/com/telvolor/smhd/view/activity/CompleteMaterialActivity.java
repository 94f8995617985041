/*
 * Completes an account for the stored user token and third-party login type by binding a phone
 * number and password. The steps run as a chain, and each one needs a Result of "1" from the step
 * before. Sending a code (flag 1) keeps the server's code. The login button checks the form
 * locally, then has the server verify the code (flag 2). That leads to the binding registration
 * (flag 3), whose success stores the user data and binds the push alias. The alias callback posts
 * the device registration (flag 4), and that reply opens MainActivity. callBackSuccess is the
 * single dispatch point and picks the step by flag, always with tag 1; the numbers 1 to 4 passed
 * to the presenter calls are the flag values it handles.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.LoginReBean;
import com.telvolor.smhd.model.RegisteredBean;
import com.telvolor.smhd.model.SMSCodeBean;
import com.telvolor.smhd.presenter.RegisteredPresenter;
import com.telvolor.smhd.tools.CountdownButton;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.tools.UUIDS;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.MainActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.HashMap;
import java.util.regex.Pattern;

/**
 * 完善资料界面
 */

public class CompleteMaterialActivity extends BaseActivity<RegisteredPresenter, Object> implements IRegisterView<Object> {
    @BindView(R.id.ViewPassword)
    ImageView ViewPassword;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_password)
    EditText edPassword;
    @BindView(R.id.send_the_verification_code)
    CountdownButton sendTheVerificationCode;
    @BindView(R.id.MSMVerificationCode)
    EditText MSMVerificationCode;
    @BindView(R.id.UserAgreementButton)
    ImageView UserAgreementButton;
    /**
     * True while the password is masked; onCreate sets it to true and each ViewPassword tap flips
     * it.
     */
    private boolean isViewPassWord;
    /**
     * Verification code from a successful send reply; it stays null until then, so the local
     * comparison in the login check fails if no code has been sent.
     */
    private String code;
    /**
     * Whether the user agreement is ticked; the login check stops with a toast while this is
     * false.
     */
    private boolean isAgree;
    /**
     * Read from SPUtils in initData and sent unchanged in the binding registration; the login type
     * defaults to 0 when nothing is stored.
     */
    private String userToken;
    private int thirdLoginType;

    @Override
    protected int getLayout() {
        return R.layout.activity_completmaterial;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        userToken = SPUtils.getInstance().getString("user_token");
        thirdLoginType = SPUtils.getInstance().getInt("ThirdLoginType", 0);
        // 手机号按 3-4-4 位自动插入空格
        edPhone.addTextChangedListener(new TextWatcher() {

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                int length = s.toString().length();
                // A deletion (count 0) that leaves a trailing space drops it, e.g. "138 " becomes
                // "138" and "138 1234 " becomes "138 1234".
                if (count == 0) {
                    if (length == 4) {
                        edPhone.setText(s.subSequence(0, 3));
                    }
                    if (length == 9) {
                        edPhone.setText(s.subSequence(0, 8));
                    }

                }

                // A one-character insert reaching length 4 or 9 adds a space: "1381" becomes "138
                // 1" and "138 12345" becomes "138 1234 5". The setText calls re-enter this method
                // with count equal to the new length (5, 10, 3 or 8), so no branch fires twice.
                // Pastes and other multi-character changes are left as typed.
                if (count == 1) {
                    if (length == 4) {
                        String old1 = s.subSequence(0, 3).toString();
                        String old2 = s.subSequence(3, length).toString();

                        edPhone.setText(old1 + " " + old2);
                    }
                    if (length == 9) {
                        String old1 = s.subSequence(0, 8).toString();
                        String old2 = s.subSequence(8, length).toString();

                        edPhone.setText(old1 + " " + old2);
                    }

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Moves the cursor to the end after every change, including the reformatting
                // setText calls, so typing continues after the last digit.
                edPhone.setSelection(edPhone.getText().toString().length());
            }
        });
    }

    /**
     * Removes each "+86" and every other non-digit character, so the spaced display text "138 1234
     * 5678" becomes "13812345678" for validation and requests.
     */
    private String formatPhoneNum(String phoneNum) {
        String regex = "(\\+86)|[^0-9]";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(phoneNum).replaceAll("");
    }

    @Override
    protected void createPresenter() {
        mPresenter = new RegisteredPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Flag 2, server accepted the SMS code: sends the binding registration tagged 3. It
        // carries the digits-only phone, the trimmed password passed through MD5Utils.md5Sign, the
        // device UUID, and the stored token and login type.
        if (tag == 1 && flag == 2) {
            LoginReBean objectBean = (LoginReBean) o;
            // Any other Result shows the server's Message and ends the chain here; flags 1 and 3
            // follow the same rule.
            if (objectBean.Result.equals("1")) {
                String phone = edPhone.getText().toString();
                String phoneNum = formatPhoneNum(phone);
                String ciphertext = MD5Utils.md5Sign(edPassword.getText().toString().trim());
                RegisteredPresenter mPresenter = this.mPresenter;
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("RegisterPhone", phoneNum);
                hashMap.put("Password", ciphertext);
                hashMap.put("UUID", UUIDS.getUUID());
                hashMap.put("UserToken", userToken);
                hashMap.put("ThirdLonginType", thirdLoginType);
                MD5Utils.postObjectMap(hashMap);
                mPresenter.postBindingRegister(hashMap, 3);
            } else {
                ToolUtils.getToast(this, objectBean.Message);
            }
        }
        // Flag 3, registration done: UserID, RYToken and phone are stored before initPush runs,
        // because initPush reads UserID back from SPUtils.
        if (tag == 1 && flag == 3) {
            RegisteredBean objectBean = (RegisteredBean) o;
            if (objectBean.Result.equals("1")) {
                SPUtils.getInstance().put("UserID", objectBean.Data.UserID);
                //保存融云token
                SPUtils.getInstance().put("RYToken", objectBean.Data.RYToken);
                SPUtils.getInstance().put("Phone", objectBean.Data.RegisterPhone);
                initPush();
            } else {
                ToolUtils.getToast(this, objectBean.Message);
            }
        }

        // Flag 1, send reply: start(true) or start(false) tells the countdown button whether the
        // send worked. On success the returned code is kept for the comparison at login.
        if (tag == 1 && flag == 1) {
            SMSCodeBean objectBean = (SMSCodeBean) o;
            if (objectBean.Result.equals("1")) {
                sendTheVerificationCode.start(true);
                ToolUtils.getToast(this, objectBean.Message);
                code = objectBean.Data.Code;
            } else {
                sendTheVerificationCode.start(false);
                ToolUtils.getToast(this, objectBean.Message);
            }
        }
        // Flag 4, device registration reply: MainActivity opens without any check of the reply's
        // content.
        if (tag == 1 && flag == 4) {
            ToolUtils.getIntent(this, MainActivity.class);
        }
    }

    /**
     * 初始化推送，绑定用户别名
     */
    public void initPush() {
        // Binds the stored UserID as the push alias with type "0". The callback ignores its
        // success flag and always posts the device record with an empty token, tagged 4, which
        // leads to MainActivity.
        PushAgent mPushAgent = PushAgent.getInstance(this);
        mPushAgent.addAlias(SPUtils.getInstance().getInt("UserID") + "", "0", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID") + "");
                hashMap.put("DeviceType", "0");
                hashMap.put("DeviceToken", "");
                RegisteredPresenter mPresenter = CompleteMaterialActivity.this.mPresenter;
                MD5Utils.postStringMap(hashMap);
                mPresenter.postregin(hashMap, 4);
            }
        });

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Every failed request, at any step, gives the same network-error toast, and the screen
        // stays open so the user can retry.
        ToolUtils.getToast(this, "网络异常，请稍后重试");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // Starting state is a masked password and an unticked agreement; the click handlers flip
        // these flags from here.
        isViewPassWord = true;
        isAgree = false;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @OnClick({R.id.returnButton, R.id.ViewPassword, R.id.loginButton, R.id.send_the_verification_code, R.id.UserAgreementButton, R.id.Binding})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.ViewPassword:
                // The first tap reveals the text with HideReturnsTransformationMethod and swaps
                // the icon; the next tap masks it again.
                if (isViewPassWord) {
                    isViewPassWord = false;
                    ViewPassword.setImageDrawable(getResources().getDrawable(R.drawable.xianshimima));
                    edPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    isViewPassWord = true;
                    edPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    ViewPassword.setImageDrawable(getResources().getDrawable(R.drawable.buxianshimima));
                }
                break;
            case R.id.send_the_verification_code:
                String phone = edPhone.getText().toString();
                String phoneNum = formatPhoneNum(phone);
                // Format is checked on the digits-only number, but the emptiness test uses the raw
                // trimmed text. Either failure calls start(false), as a failed send reply does.
                boolean mobile = ToolUtils.isMobile(phoneNum);
                //验证手机号是否为空
                if (!TextUtils.isEmpty(edPhone.getText().toString().trim())) {
                    //验证手机号格式是否正确
                    if (mobile) {
                        RegisteredPresenter mPresenter = this.mPresenter;

                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("Phone", phoneNum);
                        hashMap.put("Type", "bindingregist");
                        MD5Utils.getObjectMap(hashMap);
                        // Sends the request tagged 1 with Type "bindingregist"; the reply is
                        // handled by flag 1 in callBackSuccess.
                        mPresenter.getSendSMSCode(hashMap, 1);
                    } else {
                        sendTheVerificationCode.start(false);
                        ToolUtils.getToast(this, "手机号码格式错误");
                    }
                } else {
                    sendTheVerificationCode.start(false);
                    ToolUtils.getToast(this, "手机号不能为空");
                }
                break;
            case R.id.loginButton:
                //获取手机号码
                String phones = edPhone.getText().toString();
                String phoneNums = formatPhoneNum(phones);
                // Checks run in this order: phone present, phone format, code present, code equal
                // to the one from the send reply, password present, password longer than 6
                // characters (7 or more, counted untrimmed), agreement ticked. The first failure
                // shows its toast and stops.
                boolean mobiles = ToolUtils.isMobile(phoneNums);
                //验证手机号是否为空
                if (!TextUtils.isEmpty(edPhone.getText().toString().trim())) {
                    //验证手机号格式是否正确
                    if (mobiles) {
                        //验证验证码是否为空
                        if (!TextUtils.isEmpty(MSMVerificationCode.getText().toString())) {
                            if (MSMVerificationCode.getText().toString().equals(code)) {
                                if (!TextUtils.isEmpty(edPassword.getText().toString().trim())) {
                                    if (edPassword.getText().toString().length() > 6) {
                                        if (isAgree) {
                                            //校验短信验证码
                                            HashMap<String, String> hashMap = new HashMap<>();
                                            hashMap.put("Phone", phoneNums);
                                            hashMap.put("Code", MSMVerificationCode.getText().toString().trim());
                                            hashMap.put("Type", "bindingregist");
                                            RegisteredPresenter mPresenter = this.mPresenter;
                                            MD5Utils.getPostMap(hashMap);
                                            // Only when every local check passes is the code sent
                                            // to the server to verify, tagged 2; the chain
                                            // continues in callBackSuccess.
                                            mPresenter.getSMSCode(hashMap, 2);
                                        } else {
                                            ToolUtils.getToast(this, "您未同意用户协议");
                                        }
                                    } else {
                                        ToolUtils.getToast(this, "登录密码格式不正确");
                                    }
                                } else {
                                    ToolUtils.getToast(this, "登录密码不能为空");
                                }
                            } else {
                                ToolUtils.getToast(this, "验证码不正确");
                            }
                        } else {
                            ToolUtils.getToast(this, "验证码不能为空");
                        }
                    } else {
                        ToolUtils.getToast(this, "手机号码格式错误");
                    }
                } else {
                    ToolUtils.getToast(this, "手机号不能为空");
                }
                break;
            case R.id.Binding:
                // Opens BindingActivity instead of completing the form on this screen.
                ToolUtils.getIntent(CompleteMaterialActivity.this, BindingActivity.class);
                break;

            case R.id.UserAgreementButton:
                // Flips the agreement flag and swaps its icon; the login check reads this flag.
                if (!isAgree) {
                    isAgree = true;
                    UserAgreementButton.setImageDrawable(getResources().getDrawable(R.drawable.yitongyi));
                } else {
                    isAgree = false;
                    UserAgreementButton.setImageDrawable(getResources().getDrawable(R.drawable.weitongyi));
                }
                break;
        }
    }
}
