/*
 * Runs a forgot-password flow in three server round trips. The send-code button checks the phone
 * and asks for an SMS code (request 1). The confirm button checks the phone, code and password on
 * the device and asks the server to confirm the code (request 2), and a confirmed reply sends the
 * password reset itself (request 3). callBackSuccess tells the replies apart by apiNo and chains
 * each step to the next, keeping the step-1 code in the code field for the local comparison. A
 * text watcher keeps the phone field spaced as 3-4-4 digits, and formatPhoneNum strips that
 * spacing out before every request.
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
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.SMSCodeBean;
import com.telvolor.smhd.presenter.RegisteredPresenter;
import com.telvolor.smhd.tools.CountdownButton;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.tools.UUIDS;
import com.telvolor.smhd.view.IRegisterView;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class RetrievePasswordActivity extends BaseActivity<RegisteredPresenter, Object> implements IRegisterView<Object> {

    @BindView(R.id.send_the_verification_code)
    CountdownButton sendTheVerificationCode;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ViewPassword)
    ImageView ViewPassword;
    @BindView(R.id.MSMVerificationCode)
    EditText MSMVerificationCode;
    @BindView(R.id.ed_password)
    EditText edPassword;
    /**
     * True while the password field is masked; each ViewPassword click flips it together with the
     * transformation method and the eye icon.
     */
    private boolean isViewPassWord = true;
    /**
     * Code taken from a successful SMS reply; it stays null until one arrives, so until then the
     * confirm button always reports a wrong code.
     */
    private String code;

    @Override
    protected int getLayout() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int cu = s.toString().length();
                // count 0 means text was removed. When a deletion leaves a trailing separator at
                // length 4 or 9, e.g. "138 8" becoming "138 ", the space is cut too, giving "138".
                if (count == 0) {
                    if (cu == 4) {
                        edPhone.setText(s.subSequence(0, 3));
                    }
                    if (cu == 9) {
                        edPhone.setText(s.subSequence(0, 8));
                    }
                }
                // count 1 means one character was typed. At length 4 or 9 a space goes before it,
                // so typing 1,3,8,8 gives "138 8" and later "138 8888 9". The setText calls
                // re-enter this method with count equal to the whole new length (3, 5, 8 or 10),
                // so neither branch fires again.
                if (count == 1) {
                    if (cu == 4) {
                        String index = s.subSequence(0, 3).toString();
                        String index1 = s.subSequence(3, cu).toString();
                        edPhone.setText(index + " " + index1);
                    }
                    if (cu == 9) {
                        String index = s.subSequence(0, 8).toString();
                        String index1 = s.subSequence(8, cu).toString();
                        edPhone.setText(index + " " + index1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Puts the cursor back at the end after every change, including the whole-text
                // replacements made by setText above.
                edPhone.setSelection(edPhone.getText().toString().length());
            }
        });
    }

    /**
     * Removes a literal "+86" and every non-digit, so "+86 138 8888 9999" becomes "13888889999";
     * this stripped form is what isMobile checks and what is sent.
     */
    private String formatPhoneNum(String phoneNum) {
        String regex = "(\\+86)|[^0-9]";
        Pattern pattern = Pattern.compile(regex);
        String num = pattern.matcher(phoneNum).replaceAll("");
        return num;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new RegisteredPresenter();
    }

    @OnClick({R.id.returnButton, R.id.send_the_verification_code, R.id.loginButton, R.id.ViewPassword})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.ViewPassword:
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
                String mobile = edPhone.getText().toString();
                String s = formatPhoneNum(mobile);
                boolean mobile1 = ToolUtils.isMobile(s);
                // An empty field gets its own toast before the format check; both failures call
                // start(false) on the countdown button, the same call made when the server refuses
                // to send.
                if (!TextUtils.isEmpty(edPhone.getText().toString().trim())) {
                    if (mobile1) {
                        HashMap<String, Object> stringStringHashMap = new HashMap<>();
                        stringStringHashMap.put("Phone", s);
                        stringStringHashMap.put("Type", "forget");
                        // Request number 1 is the apiNo that callBackSuccess checks for the SMS
                        // reply.
                        MD5Utils.getObjectMap(stringStringHashMap);
                        mPresenter.getSendSMSCode(stringStringHashMap, 1);
                    } else {
                        sendTheVerificationCode.start(false);
                        ToolUtils.getToast(this, "手机号码格式错误");
                    }
                } else {
                    sendTheVerificationCode.start(false);
                    ToolUtils.getToast(this, "手机号不能为空");
                }
                break;
            // Checks stop at the first failure, each with its own toast: phone present, valid
            // mobile number, code present, code equal to the stored one, password present, and
            // password longer than 6 characters, so at least 7. Only then does request 2 ask the
            // server to confirm the code; the password is not sent until that reply arrives.
            case R.id.loginButton:
                String phone = edPhone.getText().toString();
                String s1 = formatPhoneNum(phone);
                boolean mobile2 = ToolUtils.isMobile(s1);
                if (!TextUtils.isEmpty(edPhone.getText().toString().trim())) {
                    if (mobile2) {
                        if (!TextUtils.isEmpty(MSMVerificationCode.getText().toString())) {
                            if (MSMVerificationCode.getText().toString().equals(code)) {
                                if (!TextUtils.isEmpty(edPassword.getText().toString().trim())) {
                                    if (edPassword.getText().toString().length() > 6) {
                                        HashMap<String, String> stringStringHashMap = new HashMap<>();
                                        stringStringHashMap.put("Phone", s1);
                                        stringStringHashMap.put("Code", MSMVerificationCode.getText().toString().trim());
                                        stringStringHashMap.put("Type", "forget");
                                        MD5Utils.getPostMap(stringStringHashMap);
                                        mPresenter.getSMSCode(stringStringHashMap, 2);
                                    } else {
                                        ToolUtils.getToast(this, "密码格式不正确");
                                    }
                                } else {
                                    ToolUtils.getToast(this, "密码不能为空");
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
            default:
                break;
        }
    }


    /**
     * Each branch casts o to the bean type its reply carries, so the apiNo must match the request
     * that produced it.
     */
    @Override
    public void callBackSuccess(Object o, int instanceId, int apiNo) {
        if (instanceId == 1 && apiNo == 2) {
            LoginReBean objectBean = (LoginReBean) o;
            // Data "1" means the code was accepted. Phone and password are read again from the
            // fields at this moment, and the password is sent only as MD5Utils.md5Sign of its
            // trimmed text, with UUIDS.getUUID().
            if (objectBean.getData().equals("1")) {
                String phone = edPhone.getText().toString().trim();
                String s = formatPhoneNum(phone);
                String md5 = MD5Utils.md5Sign(edPassword.getText().toString().trim());
                Map<String, Object> objectObjectHashMap = new HashMap<>();
                objectObjectHashMap.put("RegisterPhone", s);
                objectObjectHashMap.put("Password", md5);
                objectObjectHashMap.put("UUID", UUIDS.getUUID());
                MD5Utils.postObjectMap(objectObjectHashMap);
                mPresenter.postResetPassword(objectObjectHashMap, 3);
            } else {
                ToolUtils.getToast(RetrievePasswordActivity.this, "验证码超时");
            }
        }
        // The reset reply's message is shown whatever it says, and the screen then closes.
        if (instanceId == 1 && apiNo == 3) {
            ObjectBean objectBean = (ObjectBean) o;
            ToolUtils.getToast(RetrievePasswordActivity.this, objectBean.getMessage());
            finish();
        }
        if (instanceId == 1 && apiNo == 1) {
            SMSCodeBean sMSCodeBean = (SMSCodeBean) o;
            if (sMSCodeBean.Result.equals("1")) {//发送成功
                // Only a successful send starts the countdown and replaces the stored code; a
                // failed send leaves the previous code in place.
                sendTheVerificationCode.start(true);
                ToolUtils.getToast(RetrievePasswordActivity.this, sMSCodeBean.Message);
                code = sMSCodeBean.Data.Code;
            } else {
                sendTheVerificationCode.start(false);
                ToolUtils.getToast(RetrievePasswordActivity.this, sMSCodeBean.Message);
            }
        }
    }

    @Override
    public void callBackError(Object o, Object Error, int instanceId) {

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
     * Binds the annotated views and click handler after super.onCreate, then sets the flag to true
     * to match the masked state the toggle expects.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        isViewPassWord = true;
    }
}
