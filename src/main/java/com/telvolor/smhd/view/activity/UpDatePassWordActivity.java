/*
 * Lets a signed-in user change their password. submitData reads the three inputs and checks them
 * in order; once they pass, isPwdFormat builds the request that UpDatePwdPresenter sends. The
 * presenter reports back through callBackSuccess, where tag 1 with flag 1 shows the server's
 * message and closes the screen. The back button closes the screen without sending anything.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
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
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.UpDatePwdPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpDatePassWordActivity extends BaseActivity<UpDatePwdPresenter,Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.oldpassword)
    EditText oldpassword;
    @BindView(R.id.newpassword)
    EditText newpassword;
    @BindView(R.id.confirmpassword)
    EditText confirmpassword;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @Override
    protected int getLayout() {
        return R.layout.activity_up_date_pass_word;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("修改密码");
        tvSubmit.setVisibility(View.VISIBLE);
    }

    @Override
    protected void createPresenter() {
    mPresenter=new UpDatePwdPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
     // Only a reply with tag 1 and flag 1 is handled as the password result, and the cast assumes
     // that this reply carries an ObjectBean.
     if (tag==1&&flag==1){
         ObjectBean objbean=(ObjectBean)o;
         ToolUtils.getToast(this,objbean.getMessage());
         finish();
     }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects the two ids listed in @OnClick to onViewClicked.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.returnButton, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();

                break;
            case R.id.tv_submit:
                submitData();
                break;
        }
    }

    private void submitData() {
          // The inputs are trimmed first, so leading or trailing spaces never count as part of a
          // password and never make two entries differ.
          String oldpwd=oldpassword.getText().toString().trim();
          String newpwd=newpassword.getText().toString().trim();
          String confirmpwd=confirmpassword.getText().toString().trim();

          // The checks run in a fixed order, and the first one that fails picks the single toast:
          // old equal to new, then new different from the confirmation, then length. For example,
          // with old "abc1234" and new "abc1234", it stops at the first check. With new and
          // confirm both "abc123" and a different old password, it fails the length test, because
          // 6 is not more than 6.
          if (!oldpwd.equals(newpwd)){
              if (newpwd.equals(confirmpwd)){
                  if (newpwd.length() > 6){
                      isPwdFormat(oldpwd,newpwd,confirmpwd);
                  }else {
                      ToolUtils.getToast(this,"新密码格式不正确");
                  }
              }else {
                  ToolUtils.getToast(this,"新密码与确认密码不同");
              }
          }else {
              ToolUtils.getToast(this,"老密码与新密码不能相同");
          }
    }

    /**
     * The map holds only the MD5Utils.md5Sign digests of the two passwords, never the typed text.
     * The phone number is the value stored under "Phone" in SPUtils.
     */
    private void isPwdFormat(String oldpwd, String newpwd, String confirmpwd) {
        Map<String,Object>map=new HashMap<>();
        map.put("RegisterPhone", SPUtils.getInstance().getString("Phone"));
        map.put("OldPassword",getMD5Pwd(oldpwd));
        map.put("NewPassword",getMD5Pwd(newpwd));
        // The map goes through MD5Utils.postObjectMap before the presenter gets it. The 1 passed
        // to setUpDatePwd matches the flag that callBackSuccess tests for.
        MD5Utils.postObjectMap(map);
        mPresenter.setUpDatePwd(map,1);
    }


    private String formatPhoneNum(String phoneNum) {
        String regex = "(\\+86)|[^0-9]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(phoneNum);
        phoneNum = matcher.replaceAll("");
        return phoneNum;
    }

    private String getMD5Pwd(String password) {
        return MD5Utils.md5Sign(password);
    }

    public boolean isPassword(String password) {
        String regex = "^(?![0-9])(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,16}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(password);
        boolean isMatch = m.matches();
        return isMatch;
    }

    /**
     * 设置适配屏幕方向
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * 设置适配尺寸的总<dp>值
     */
    @Override
    public float getSizeInDp() {
        // 667 dp is the total size the screen is scaled to, along the direction that isBaseOnWidth
        // picks.
        return 667;
    }
}
