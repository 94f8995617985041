/*
 * Collects a verification message for either a friend request (addType "1") or a group join
 * request (addType "2"). The target id, list position and type come from intent extras. Tapping
 * addTo builds a map of the stored user id, target id and message, runs it through
 * MD5Utils.getObjectMap, and sends it with presenter getData (flag 1) or getDate (flag 2).
 * callBackSuccess reports the server message and closes the screen. On a successful friend request
 * it first sets result code 2000 with the position.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.VerificationPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;

import java.util.HashMap;

public class VerificationActivity extends BaseActivity<VerificationPresenter,Object> implements IRegisterView<Object> {


    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.et_verification)
    EditText etVerification;
    /**
     * Returned to the caller in the result intent with code 2000, so the caller can locate the
     * entry it launched this for.
     */
    private int position;
    //添加好友 ("1")或添加群("2")

    private String addType;

    //用户id 群id
    private int fUserId;
    private int aReturn;
    @Override
    protected int getLayout() {
        return R.layout.activity_verification;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("验证消息");

        Intent intent = getIntent();
        addType = intent.getStringExtra("addType");
        // Holds a user id for friend requests and a group id for group requests, defaulting to 0
        // when the extra is absent.
        fUserId = intent.getIntExtra("FUserId",0);
        position = intent.getIntExtra("position",0);
        aReturn = intent.getIntExtra("return",0);

    }

    @Override
    protected void createPresenter() {
        mPresenter = new VerificationPresenter();
    }


    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag==1&&flag==1){
            ObjectBean objectBean = (ObjectBean) o;
            // A Result of "1" marks success; only then does the caller get the position and result
            // code 2000.
            if (objectBean.Result.equals("1")){
                ToolUtils.getToast(this,objectBean.Message);
                Intent intent=new Intent(this,AddPhoneContactActivity.class);
                intent.putExtra("position",position);
                setResult(2000,intent);
                finish();
            }else {
                ToolUtils.getToast(this,objectBean.Message);
                finish();
            }
        }
        // Group requests set no result, and both branches close the screen after showing the
        // server message.
        if (tag==1&&flag==2){
            ObjectBean objectBean = (ObjectBean) o;
            if (objectBean.Result.equals("1")){
                ToolUtils.getToast(this,objectBean.Message);
                finish();
            }else {
                ToolUtils.getToast(this,objectBean.Message);
                finish();
            }
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Errors only show a toast; the screen stays open so the user can tap addTo again.
        ToolUtils.getToast(this,"请求失败，请重试");
    }

    @OnClick({R.id.returnButton, R.id.addTo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.addTo:
                // Any addType other than "1" or "2" makes the tap do nothing.
                if (addType.equals("1")) {
                    HashMap<String, Object> objectHashMap = new HashMap<>();
                    // The current user id is read from SPUtils under "UserID" each time a request
                    // is sent.
                    objectHashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    objectHashMap.put("FUserId", fUserId);
                    objectHashMap.put("VerifyMessage", etVerification.getText().toString());
                    MD5Utils.getObjectMap(objectHashMap);
                    mPresenter.getData(objectHashMap, 1);
                } else if (addType.equals("2")) {
                    HashMap<String, Object> objectHashMap = new HashMap<>();
                    objectHashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    // The same intent id is sent under UserGroupId here, because for group
                    // requests it holds the group id.
                    objectHashMap.put("UserGroupId", fUserId);
                    objectHashMap.put("VerifyMessage", etVerification.getText().toString());
                    MD5Utils.getObjectMap(objectHashMap);
                    mPresenter.getDate(objectHashMap, 2);
                }
                break;
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * Design size of 667 dp, measured along the height because isBaseOnWidth returns false.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }


}
