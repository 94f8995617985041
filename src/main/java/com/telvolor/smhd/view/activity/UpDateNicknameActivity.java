/*
 * Lets the user submit a new nickname. The done button trims the input and, if it is not empty,
 * sends it with the stored user id through UpDateNiknamePresenter with tag 1. On success it shows
 * the server message, sets result code 3000 with the starting intent and closes. Empty input only
 * shows a toast, and errors leave the screen open.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.UpDateNiknamePresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改昵称。
 */

public class UpDateNicknameActivity extends BaseActivity<UpDateNiknamePresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.carry_out)
    TextView carryOut;
    @BindView(R.id.update_name)
    EditText updateName;

    @Override
    protected int getLayout() {
        return R.layout.activity_up_date_nickname;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        carryOut.setVisibility(View.VISIBLE);
        titleName.setText("修改昵称");
        carryOut.setText("完成");
    }

    @Override
    protected void createPresenter() {
        mPresenter = new UpDateNiknamePresenter();
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            ObjectBean objectBean = (ObjectBean) response;
            Log.e("UpDateName", objectBean.toString());
            ToolUtils.getToast(UpDateNicknameActivity.this, objectBean.getMessage());
            // The returned intent is the one that started this screen and carries no new nickname.
            Intent intent = getIntent();
            setResult(3000, intent);
            finish();
        }
    }

    /**
     * Errors are ignored, so the screen stays open with the entered text.
     */
    @Override
    public void callBackError(Object response, Object error, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @OnClick({R.id.returnButton, R.id.carry_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                // Closes without setting a result, so the caller gets no 3000 code.
                finish();
                break;
            case R.id.carry_out:
                initDatas();
                break;
        }
    }

    private void initDatas() {
        // Trimmed so that input made only of spaces counts as empty.
        String newsName = updateName.getText().toString().trim();
        if (!newsName.equals("")) {
            Map<String, Object> objectMap = new HashMap<>();
            objectMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
            objectMap.put("NickName", newsName);
            // Called on the map before the request, as in the other screens' requests.
            MD5Utils.getObjectMap(objectMap);
            mPresenter.setUpDateNiknameData(objectMap, 1);
        } else {
            ToolUtils.getToast(UpDateNicknameActivity.this, "没有输入新的昵称");
        }
    }
}
