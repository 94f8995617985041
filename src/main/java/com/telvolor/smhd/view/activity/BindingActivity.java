/*
 * Binds a phone number to a third-party login account through a two-step SMS check, then registers
 * the device for push. Clicking the countdown button asks for an SMS code and keeps the code from
 * the reply. The login button checks the typed code against that stored code and sends it for
 * verification. Success callbacks are told apart by methodVersion: a verified code leads to the
 * bind request, a bound account is saved to SPUtils and given a Umeng alias, and the alias reply
 * leads to MainActivity.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BindLoginBean;
import com.telvolor.smhd.model.LoginReBean;
import com.telvolor.smhd.model.SMSCodeBean;
import com.telvolor.smhd.presenter.LoginPresenter;
import com.telvolor.smhd.tools.CountdownButton;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.MainActivity;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class BindingActivity extends BaseActivity<LoginPresenter, Object> implements IRegisterView<Object> {

    @BindView(R.id.ViewPassword)
    CountdownButton ViewPassword;
    @BindView(R.id.ed_phone)
    EditText edPhone;
    @BindView(R.id.ed_password)
    EditText edPassword;
    /**
     * Read from SPUtils in initData and sent unchanged in the bind request once the SMS code has
     * been verified.
     */
    private String userToken;
    private int thirdLoginType;
    /**
     * Code from the last successful SMS reply. It stays null until that reply arrives, so the
     * login button reports a wrong code until then.
     */
    private String code;

    @Override
    protected int getLayout() {
        return R.layout.activity_binding;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        userToken = SPUtils.getInstance().getString("user_token");
        thirdLoginType = SPUtils.getInstance().getInt("ThirdLoginType", 0);
        // Inserts a space after the 3rd and 7th digit as the user types, so an 11-digit number
        // reads as "138 1234 5678".
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = s.toString().length();
                // With count 0 (a deletion), a length of 4 or 9 means the text now ends in a
                // separator space, e.g. deleting from "138 1" leaves "138 ", which is trimmed back
                // to "138".
                if (count == 0) {
                    if (length == 4) {
                        edPhone.setText(s.subSequence(0, 3));
                    }
                    if (length == 9) {
                        edPhone.setText(s.subSequence(0, 8));
                    }
                }
                // With one character typed, length 4 means a 4th character was added, e.g. "1381"
                // becomes "138 1". Length 9 turns "138 12345" into "138 1234 5".
                if (count == 1) {
                    if (length == 4) {
                        String s1 = s.subSequence(0, 3).toString();
                        String s2 = s.subSequence(3, length).toString();
                        edPhone.setText(s1 + " " + s2);
                    }
                    if (length == 9) {
                        String s1 = s.subSequence(0, 8).toString();
                        String s2 = s.subSequence(8, length).toString();
                        edPhone.setText(s1 + " " + s2);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Moves the cursor to the end, because the setText calls above replace the whole
                // text.
                edPhone.setSelection(edPhone.getText().toString().length());
            }
        });

    }


    /**
     * Removes a literal "+86" and every non-digit, e.g. "+86 138 1234 5678" gives "13812345678".
     * The "+86" alternative is needed because its digits would otherwise survive the non-digit
     * rule.
     */
    private String formatPhoneNum(String phoneNum) {
        String regex = "(\\+86)|[^0-9]";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(phoneNum).replaceAll("");
    }


    @Override
    protected void createPresenter() {
        mPresenter = new LoginPresenter();
    }

    /**
     * 请求成功回调
     *
     * @param date              返回数据实体类
     * @param requestCode       请求码
     */
    @Override
    public void callBackSuccess(Object date, int requestCode, int methodVersion) {
        // The numeric last argument of each presenter call in this class (1 to 4) lines up with
        // one of these methodVersion branches. Each branch casts date to the bean type of that
        // reply.
        if (requestCode == 1 && methodVersion == 1) {
            LoginReBean loginReBean = (LoginReBean) date;
            // After a verified code, the phone is read again from the field and stripped of spaces
            // before it is sent, so edits made since the click are included.
            if (loginReBean.Result.equals("1")) {
                String phone = edPhone.getText().toString();
                final String number = formatPhoneNum(phone);

                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("RegisterPhone", number);
                hashMap.put("UserToken", userToken);
                hashMap.put("ThirdLonginType", thirdLoginType);
                MD5Utils.postObjectMap(hashMap);
                mPresenter.postBinding(hashMap, 2);
            } else {
                // Resets the countdown so a new code can be requested after a failure.
                ViewPassword.start(false);
                ToolUtils.getToast(BindingActivity.this, loginReBean.Message);
            }
        }
        if (requestCode == 1 && methodVersion == 2) {
            BindLoginBean loginBean = (BindLoginBean) date;
            if (loginBean.getResult().equals("1")) {
                // These values must be stored before initPush, because initPush reads UserID back
                // from SPUtils to build the alias.
                SPUtils.getInstance().put("UserID", loginBean.getData().getUserID());
                SPUtils.getInstance().put("RYToken", loginBean.getData().getRYToken());
                SPUtils.getInstance().put("Phone", loginBean.getData().getRegisterPhone());
                SPUtils.getInstance().put("UserLevel", loginBean.getData().getUserLevel());
                SPUtils.getInstance().put("HeadPortrait", loginBean.getData().getHeadPortrait());

                initPush();

            } else {
                ToolUtils.getToast(BindingActivity.this, loginBean.getMessage());
            }

        }
        if (requestCode == 1 && methodVersion == 3) {
            SMSCodeBean smsCodeBean = (SMSCodeBean) date;
            if (smsCodeBean.Result.equals("1")) {
                ToolUtils.getToast(BindingActivity.this, smsCodeBean.Message);
                // Kept for the local equality check in the login-button branch of onViewClicked.
                code = smsCodeBean.Data.Code;
            } else {
                ViewPassword.start(false);
                ToolUtils.getToast(BindingActivity.this, smsCodeBean.Message);
            }
        }
        // The alias upload reply opens MainActivity without checking a result field.
        if (requestCode == 1 && methodVersion == 4) {
            ToolUtils.getIntent(BindingActivity.this, MainActivity.class);
            ToolUtils.getToast(BindingActivity.this, "登录成功");
        }
    }

    @Override
    public void callBackError(Object errorMsg, Object rootView, int requestCode) {
        // Every error, whatever requestCode it has, stops the countdown so the button can be
        // pressed again.
        ViewPassword.start(false);
        ToolUtils.getToast(BindingActivity.this, String.valueOf(errorMsg));
    }


    public void initPush() {
        PushAgent pushAgent = PushAgent.getInstance(this);
        // The alias is the stored UserID as text. The callback then reports the user and device
        // type through postUpDateUmeng, tagged 4.
        pushAgent.setAlias(SPUtils.getInstance().getInt("UserID") + "", "0", new UTrack.ICallBack() {
            @Override
            public void onMessage(boolean b, String s) {
                HashMap<String, String> stringHashMap = new HashMap<>();
                stringHashMap.put("UserId", "" + SPUtils.getInstance().getInt("UserID"));
                stringHashMap.put("DeviceType", "0");
                stringHashMap.put("DeviceToken", "");
                // Unlike the other requests, this one uses the map returned by postStringMap, not
                // the one it was given.
                Map<String, String> map = MD5Utils.postStringMap(stringHashMap);
                mPresenter.postUpDateUmeng(map, 4);
            }
        });

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }


    @Override
    public float getSizeInDp() {
        return 667f;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked to the three button ids.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ViewPassword, R.id.loginButton, R.id.returnButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Validates the stripped number: an empty number is checked first, then its format.
            // Only a valid number sends the SMS request (tagged 3) and starts the countdown.
            case R.id.ViewPassword:
                String phone = edPhone.getText().toString();
                final String number = formatPhoneNum(phone);


                final boolean mobile = ToolUtils.isMobile(number);
                if (!TextUtils.isEmpty(number)) {
                    if (mobile) {

                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put("Phone", number);
                        hashMap.put("Type", "binding");
                        MD5Utils.getPostMap(hashMap);
                        mPresenter.getSendSMSCode(hashMap, 3);
                        // The countdown starts right after the request is sent. A failed reply or
                        // an error stops it again.
                        ViewPassword.start(true);


                    } else {
                        ViewPassword.start(false);
                        ToolUtils.getToast(BindingActivity.this, "手机号码格式错误");
                    }
                } else {
                    ViewPassword.start(false);
                    ToolUtils.getToast(BindingActivity.this, "手机号不能为空");
                }
                break;
            case R.id.loginButton:
                String phone1 = edPhone.getText().toString();
                final String number1 = formatPhoneNum(phone1);
                final boolean mobile1 = ToolUtils.isMobile(number1);

                // Unlike the SMS branch, the empty test here is made on the trimmed raw text,
                // while the format test uses the stripped number.
                if (!TextUtils.isEmpty(edPhone.getText().toString().trim())) {
                    if (mobile1) {
                        if (!TextUtils.isEmpty(edPassword.getText().toString())) {
                            // The typed code must match the code from the SMS reply before the
                            // request tagged 1 is sent. A successful reply to that request leads
                            // to the bind request.
                            if (edPassword.getText().toString().equals(code)) {
                                HashMap<String, Object> hashMap = new HashMap<>();
                                hashMap.put("Phone", number1);
                                hashMap.put("Code", edPassword.getText().toString().trim());
                                hashMap.put("Type", "binding");
                                MD5Utils.getObjectMap(hashMap);
                                mPresenter.getSMSCode(hashMap, 1);

                            } else {
                                ToolUtils.getToast(BindingActivity.this, "验证码不正确");
                            }
                        } else {
                            ToolUtils.getToast(BindingActivity.this, "验证码不能为空");
                        }
                    } else {
                        ToolUtils.getToast(BindingActivity.this, "手机号码格式错误");
                    }
                } else {
                    ToolUtils.getToast(BindingActivity.this, "手机号不能为空");
                }
                break;
            case R.id.returnButton:
                finish();
                break;
        }
    }
}
