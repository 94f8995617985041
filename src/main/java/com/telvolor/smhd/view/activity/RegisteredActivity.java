/*
 * Runs phone-number registration: the user types a phone number, requests an SMS code, enters that
 * code and a password, and accepts the agreement. register() checks the form and sends the code
 * for verification. callBackSuccess then chains the server steps by flag: 3 saves the SMS code, 1
 * verification leads to the account post, 2 account creation stores the user data and calls
 * initPush, and 4 device registration opens MainActivity. The shared loading dialog is shown when
 * verification starts and is dismissed on a failed verification, a tag-2 account reply, or any
 * flag-4 reply.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.LoginReBean;
import com.telvolor.smhd.model.RegisteredPhoneBean;
import com.telvolor.smhd.model.SMSCodeBean;
import com.telvolor.smhd.presenter.RegisteredPresenter;
import com.telvolor.smhd.tools.CountdownButton;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.LoginLoadingDialog;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.tools.UUIDS;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.MainActivity;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Server replies arrive as callBackSuccess(result, tag, flag), where flag is the request number
 * passed to the presenter and tag selects the success or failure branch.
 */
public class RegisteredActivity extends BaseActivity<RegisteredPresenter, Object> implements IRegisterView<Object> {


    @BindView(R.id.ed_phone)
    EditText edPhone;

    @BindView(R.id.MSMVerificationCode)
    EditText MSMVerificationCode;

    @BindView(R.id.ed_password)
    EditText edPassword;

    @BindView(R.id.loginButton)
    TextView loginButton;
    @BindView(R.id.send_the_verification_code)
    CountdownButton sendTheVerificationCode;

    @BindView(R.id.UserAgreementButton)
    ImageView UserAgreementButton;

    /**
     * Created once in showDialog at the end of initData; the click handler and callbacks use it
     * without a null check, so showDialog must run before any of them.
     */
    LoginLoadingDialog loginLoadingDialog;
    @BindView(R.id.ViewPassword)
    ImageView ViewPassword;

    @BindView(R.id.invitationCode)
    EditText invitationCode;

    @BindView(R.id.xieyi)
    TextView xieyi;

    /**
     * True while the password field masks its text; onCreate sets it to true and the ViewPassword
     * button flips it.
     */
    private boolean isViewPassWord;

    /**
     * register() checks this flag as its last test before it sends anything; only the
     * UserAgreementButton toggle changes it.
     */
    private boolean isAgree;

    @Override
    protected int getLayout() {
        return R.layout.activity_registered;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        // Puts spaces into the phone number as 3-4-4 groups while typing, for example 13812345678
        // becomes 138 1234 5678; formatPhoneNum removes the spaces again before validation.
        edPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // length includes any spaces already inserted, so 4 and 9 are the positions right
                // after the first and second groups.
                int length = s.toString().length();

                // count 0 means characters were removed; deleting the digit after a gap leaves a
                // trailing space, for example "138 1" becomes "138 ", and the space is cut off as
                // well.
                if (count == 0) {
                    if (length == 4) {
                        edPhone.setText(s.subSequence(0, 3));
                    }
                    if (length == 9) {
                        edPhone.setText(s.subSequence(0, 8));
                    }

                }
                // count 1 means one character was typed; "1381" becomes "138 1", and "138 12345"
                // becomes "138 1234 5". The setText call fires this watcher again with count equal
                // to the whole new length, which matches neither branch, so the watcher does not
                // loop.
                if (count == 1) {
                    if (length == 4) {
                        String top = s.subSequence(0, 3).toString();
                        String end = s.subSequence(3, length).toString();
                        edPhone.setText(top + " " + end);
                    }
                    if (length == 9) {
                        String top = s.subSequence(0, 8).toString();
                        String end = s.subSequence(8, length).toString();
                        edPhone.setText(top + " " + end);
                    }

                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText puts the cursor back at the start, so it is moved to the end after every
                // change to keep typing in order.
                edPhone.setSelection(edPhone.getText().toString().length());
            }
        });

        MSMVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String temp = editable.toString().trim();
                temp.length();
            }
        });

        // A tap closes any loading dialog still open, then runs the form checks; the 3000 passed
        // to the listener goes to CustomClickListenerUtils, which decides between onSingleClick
        // and onFastClick, and onFastClick does nothing.
        loginButton.setOnClickListener(new CustomClickListenerUtils(3000) {

            @Override
            protected void onSingleClick() {
                if (loginLoadingDialog.isShowing()) {
                    loginLoadingDialog.dismiss();
                }
                register();

            }

            @Override
            protected void onFastClick() {
            }
        });

        showDialog();
    }


    private void showDialog() {
        // The dialog cannot be cancelled with the back key; layout and message text are fixed
        // here.
        loginLoadingDialog = new LoginLoadingDialog(this, R.layout.view_tips_loading2, "注册中...");
        loginLoadingDialog.setCancelable(false);
        loginLoadingDialog.setCanceledOnTouchOutside(true);

        Window window = loginLoadingDialog.getWindow();
        if (loginLoadingDialog == null || window == null) {
            return;
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams == null) {
            return;
        }
        // Wrap-content size and top gravity are written into the window attributes object returned
        // by getAttributes.
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.TOP;
    }

    private String formatPhoneNum(String phoneNum) {
        // Removes a "+86" prefix and every non-digit; "+86 138 1234 5678" becomes "13812345678".
        String regex = "(\\+86)|[^0-9]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(phoneNum);
        return m.replaceAll("");
    }

    @Override
    protected void createPresenter() {
        mPresenter = new RegisteredPresenter();
    }

    @Override
    public void callBackSuccess(Object result, int tag, int flag) {

        //校验验证码
        if (tag == 1 && flag == 1) {
            LoginReBean objectBean = (LoginReBean) result;
            // Data "1" means the server accepted the SMS code. Only then is the account request
            // built, with the trimmed password sent as an MD5 hash, a device UUID and the raw
            // invitation code, and posted as flag 2.
            if (objectBean.getData().equals("1")) {

                String temp = edPhone.getText().toString();
                String phoneTemp = formatPhoneNum(temp);
                String registerPassword = MD5Utils.md5Sign(edPassword.getText().toString().trim());


                HashMap<String, String> map = new HashMap<>();
                map.put("RegisterPhone", phoneTemp);
                map.put("Password", registerPassword);
                map.put("UUID", UUIDS.getUUID());
                map.put("InvitationCode", invitationCode.getText().toString());

                //注册
                MD5Utils.postStringMap(map);
                mPresenter.postRegistered(map, 2);

            } else {
                // On a rejected code, the server message is shown and the dialog that register()
                // opened is closed.
                ToolUtils.getToast(RegisteredActivity.this, objectBean.Message);
                loginLoadingDialog.dismiss();
            }
        }

        //注册成功
        if (tag == 1 && flag == 2) {
            RegisteredPhoneBean objectBean = (RegisteredPhoneBean) result;
            // On Result "1" the form is cleared and the countdown is reset with start(false), the
            // same call the SMS error paths use. UserID, RYToken and the phone are saved in
            // SPUtils before initPush, because initPush reads UserID back from there. The dialog
            // stays open until the flag-4 reply.
            if (objectBean.getResult().equals("1")) {

                edPhone.setText("");
                MSMVerificationCode.setText("");
                edPassword.setText("");
                sendTheVerificationCode.start(false);


                SPUtils.getInstance().put("UserID", objectBean.getData().getUserID());
                SPUtils.getInstance().put("RYToken", objectBean.getData().getRYToken());
                SPUtils.getInstance().put("Phone", objectBean.getData().getRegisterPhone());

                initPush();

            } else {
                ToolUtils.getToast(RegisteredActivity.this, objectBean.getMessage());

            }

        } else if (tag == 2 && flag == 2) {

            // A tag-2 reply to the account request shows a fixed toast and closes the dialog.
            ToolUtils.getToast(RegisteredActivity.this, "已注册过");

            loginLoadingDialog.dismiss();
        }


        //获取短信验证码
        if (tag == 1 && flag == 3) {
            SMSCodeBean objectBean = (SMSCodeBean) result;

            ToolUtils.getToast(RegisteredActivity.this, objectBean.Message);

            // Stores the server's SMS code, which register() compares with the user's entry; until
            // this reply arrives, code is null and that check fails.
            code = objectBean.Data.Code;


        } else if (tag == 2 && flag == 3) {
            // A failed SMS request resets the countdown button so the user can ask again at once.
            sendTheVerificationCode.start(false);
            SMSCodeBean objectBean = (SMSCodeBean) result;
            ToolUtils.getToast(RegisteredActivity.this, objectBean.Message);
        }

        // Device registration ends the flow: on success MainActivity opens, and the dialog closes
        // whatever the outcome.
        if (tag == 1 && flag == 4) {
            ToolUtils.getIntent(RegisteredActivity.this, MainActivity.class);
            loginLoadingDialog.dismiss();
        } else if (tag == 2 && flag == 4) {

            loginLoadingDialog.dismiss();
        }
    }

    public void initPush() {
        PushAgent pushAgent = PushAgent.getInstance(RegisteredActivity.this);
        // Links the push alias to the saved UserID with type "0". The callback posts the device
        // record as flag 4 whether or not the alias call succeeded, so the flow always reaches the
        // flag-4 reply.
        pushAgent.addAlias(SPUtils.getInstance().getInt("UserID") + "", "0", new UTrack.ICallBack() {

            @Override
            public void onMessage(boolean isSuccess, String s) {

                HashMap<String, String> map = new HashMap<>();
                map.put("UserId", SPUtils.getInstance().getInt("UserID") + "");
                map.put("DeviceType", "0");
                map.put("DeviceToken", "");
                //注册
                MD5Utils.postStringMap(map);
                mPresenter.postregin(map, 4);

            }
        });
    }

    @Override
    public void callBackError(Object result, Object t, int tag) {

    }

    @Override
    public float getSizeInDp() {
        // Returns a fixed 667 for this screen; with isBaseOnWidth returning false, these values
        // are its answers to the base class's sizing hooks.
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The password starts masked and the agreement unaccepted, matching the initial state of
        // the two toggle buttons.
        isViewPassWord = true;
        isAgree = false;
    }

    @OnClick({R.id.UserAgreementButton, R.id.ViewPassword,R.id.xieyi,R.id.returnButton,R.id.send_the_verification_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.UserAgreementButton:
                // Accepting the agreement sets the flag, swaps the icon and initializes the Umeng
                // SDK. That initialization runs each time the box goes from unchecked to checked;
                // unchecking only resets the flag and the icon.
                if (!isAgree) {
                    isAgree = true;
                    UserAgreementButton.setImageDrawable(getResources().getDrawable(R.drawable.yitongyi));

                    UMConfigure.init(this, "YOUR_UMENG_APP_KEY"
                            , "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_PUSH_SECRET");
                } else {
                    isAgree = false;
                    UserAgreementButton.setImageDrawable(getResources().getDrawable(R.drawable.weitongyi));

                }
                break;

            case R.id.ViewPassword:
                // With the password masked, a tap shows it as plain text and switches the icon; a
                // second tap masks it again.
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
                String temp = edPhone.getText().toString();
                String phoneTemp = formatPhoneNum(temp);
                // isMobile receives the digits-only number, while the empty check reads the raw
                // trimmed text; either failure resets the countdown with start(false) and shows a
                // toast.
                boolean flag = ToolUtils.isMobile(phoneTemp);
                if (!TextUtils.isEmpty(edPhone.getText().toString().trim())) {
                    if (flag) {

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("Phone", phoneTemp);
                        map.put("Type", "register");
                        //获取短信验证码
                        MD5Utils.getObjectMap(map);
                        // The SMS request is sent as flag 3, and the countdown starts right away
                        // without waiting for the reply.
                        mPresenter.getSendSMSCode(map, 3);

                        sendTheVerificationCode.start(true);

                    } else {
                        sendTheVerificationCode.start(false);
                        ToolUtils.getToast(RegisteredActivity.this, "手机号码格式错误");
                    }

                } else {
                    sendTheVerificationCode.start(false);
                    ToolUtils.getToast(RegisteredActivity.this, "手机号不能为空");
                }
                break;

            case R.id.returnButton:
                finish();
                break;

            case R.id.xieyi:
                Intent intent2=new Intent(this,YongHuXieYiActivity.class);
                startActivity(intent2);
                break;

        }
    }

    /**
     * Holds the most recent SMS code from a flag-3 reply; a newer request replaces it.
     */
    private String code;

    /**
     * Checks run in a fixed order, and only the first failure is reported: phone empty, phone
     * format, code empty, code match, password empty, password length, agreement. Only when all
     * pass does it send the code for verification as flag 1 and show the dialog.
     */
    private void register() {

        String temp = edPhone.getText().toString();
        String phoneTemp = formatPhoneNum(temp);
        boolean flag = ToolUtils.isMobile(phoneTemp);

        if (!TextUtils.isEmpty(edPhone.getText().toString().trim())) {
            if (flag) {
                if (!TextUtils.isEmpty(MSMVerificationCode.getText().toString())) {
                    // The trimmed entry must equal the stored code exactly; when no code has
                    // arrived yet, code is null and the check fails.
                    if (MSMVerificationCode.getText().toString().trim().equals(code)) {
                        if (!TextUtils.isEmpty(edPassword.getText().toString().trim())) {
                            // The length is taken from the untrimmed text and must be above 6, so
                            // at least 7 characters are needed; a 6-character password is
                            // rejected.
                            if (edPassword.getText().toString().length() > 6) {
                                if (isAgree) {
                                    //校验验证码
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("Phone", phoneTemp);
                                    map.put("Code", MSMVerificationCode.getText().toString().trim());
                                    map.put("Type", "register");

                                    MD5Utils.getPostMap(map);
                                    mPresenter.getSMSCode(map, 1);
                                    loginLoadingDialog.show();

                                } else {
                                    ToolUtils.getToast(RegisteredActivity.this, "您未同意用户协议");
                                }
                            }else {
                                ToolUtils.getToast(RegisteredActivity.this, "请输入长度大于六位，字母数字或符号");
                            }
                        } else {
                            ToolUtils.getToast(RegisteredActivity.this, "登录密码不能为空");
                        }


                    } else {
                        ToolUtils.getToast(RegisteredActivity.this, "验证码不正确");
                    }
                } else {
                    ToolUtils.getToast(RegisteredActivity.this, "验证码不能为空");
                }


            } else {
                ToolUtils.getToast(RegisteredActivity.this, "手机号码格式错误");
            }
        } else {
            ToolUtils.getToast(RegisteredActivity.this, "手机号不能为空");
        }


    }

    @Override
    public void onDetachedFromWindow() {
        // Only defers to the base class; the activity adds no detach behavior of its own.
        super.onDetachedFromWindow();
    }
}
