/*
 * Lets the user add a bank card by entering the holder name, card number and opening-branch name,
 * and by picking a bank on another screen. Three text watchers and the bank-pick result all call
 * isCreateTrue, which only switches the submit button's background between two drawables.
 * Submitting runs pubCreateTrue, which shows a toast for the first missing value. It then sends
 * the values through MinePresenter.getCreateBank with request code 1. When that call succeeds,
 * callBackSuccess returns result code 1000 to the caller and closes the screen.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BankListBean;
import com.telvolor.smhd.presenter.MinePresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

public class CreateUserBankCardActivity extends BaseActivity<MinePresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.UserBankName)
    EditText UserBankName;
    @BindView(R.id.UserBankNumBer)
    EditText UserBankNumBer;
    @BindView(R.id.UserOpenBankCard)
    TextView UserOpenBankCard;
    @BindView(R.id.OpenCard_btn)
    LinearLayout OpenCardBtn;
    @BindView(R.id.UserBankAllName)
    EditText UserBankAllName;
    @BindView(R.id.TijiaoBank_btn)
    TextView TijiaoBankBtn;
    /**
     * Stays 0 until a bank is picked, and both checks treat 0 as "no bank chosen". Only
     * onActivityResult sets it, from the picked BankListBean.DataBean.
     */
    private int bankId = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_create_user_bank_card;
    }

    @Override
    protected void initData(Bundle bundle) {
        tooleTitleName.setText("添加银行卡");
        toolePublish.setVisibility(View.GONE);
        // initData never calls isCreateTrue, so the button keeps the layout's background until the
        // first edit or bank pick.
        isListener();
    }

    /**
     * Each of the three watchers re-checks the form on every onTextChanged. The bank is not a text
     * field, so onActivityResult runs the check itself after a pick.
     */
    private void isListener() {
        UserBankName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCreateTrue();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        UserBankNumBer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCreateTrue();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        UserBankAllName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isCreateTrue();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MinePresenter();
    }

    @Override
    public void callBackSuccess(Object o, int methodTag, int RequestCode) {
        // Matches only the create call, which was sent with tag 1 by pubBankCard. The launching
        // intent is handed back with result code 1000, and onBackPressed closes the screen.
        if (methodTag == 1 && RequestCode == 1) {
            Intent intent = getIntent();
            setResult(1000, intent);
            onBackPressed();
        }
    }

    @Override
    public void callBackError(Object o, Object error, int methodTag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @OnClick({R.id.return_btn, R.id.OpenCard_btn, R.id.TijiaoBank_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.OpenCard_btn:
                Intent intent = new Intent(CreateUserBankCardActivity.this, TheCardBankActivity.class);
                // Request code 1000 is the code onActivityResult checks, together with result code
                // 1000 from the picker.
                startActivityForResult(intent, 1000);
                break;
            case R.id.TijiaoBank_btn:
                // The button's background does not block submission; pubBankCard re-validates on
                // its own.
                pubBankCard();
                break;
        }
    }

    private void pubBankCard() {
        if (pubCreateTrue()) {
            HashMap<String, Object> pubMap = new HashMap<>();
            pubMap.put("UserId", SPUtils.getInstance().getInt("UserID"));//	用户ID
            pubMap.put("CardName", UserBankName.getText().toString());//	持卡人名称
            pubMap.put("BankCard", UserBankNumBer.getText().toString());//	卡号
            pubMap.put("BankId", bankId);//	银行ID
            pubMap.put("OpeningBankName", UserBankAllName.getText().toString());//	开卡行名称
            // The map returned by MD5Utils.postObjectMap is what gets sent, not pubMap itself.
            Map<String, Object> map = MD5Utils.postObjectMap(pubMap);
            mPresenter.getCreateBank(map, 1);

        }
    }

    /**
     * Checks holder name, card number, bankId and branch name in that order and stops at the first
     * missing one. Only when all four are present does the button get tixian_you; otherwise it
     * gets tixian_wei. Text counts as present at length 1 or more, so a single space passes. The
     * watchers ignore the returned value.
     */
    private boolean isCreateTrue() {
        if (UserBankName.getText().toString().length() == 0) {
            TijiaoBankBtn.setBackgroundResource(R.drawable.tixian_wei);
            return false;
        }
        if (UserBankNumBer.getText().toString().length() == 0) {
            TijiaoBankBtn.setBackgroundResource(R.drawable.tixian_wei);
            return false;
        }
        if (bankId == 0) {
            TijiaoBankBtn.setBackgroundResource(R.drawable.tixian_wei);
            return false;
        }
        if (UserBankAllName.getText().toString().length() == 0) {
            TijiaoBankBtn.setBackgroundResource(R.drawable.tixian_wei);
            return false;
        }
        TijiaoBankBtn.setBackgroundResource(R.drawable.tixian_you);
        return true;
    }

    /**
     * Applies the same four checks in the same order, but toasts a message for the first failure
     * instead of restyling the button. For example, with a name typed and the number empty, only
     * the card-number toast shows and the method returns false.
     */
    private boolean pubCreateTrue() {
        if (UserBankName.getText().toString().length() == 0) {
            ToolUtils.getToast(this, "请输入持卡人名称");
            return false;
        }
        if (UserBankNumBer.getText().toString().length() == 0) {
            ToolUtils.getToast(this, "请输入卡号");
            return false;
        }
        if (bankId == 0) {
            ToolUtils.getToast(this, "请输选填银行卡");
            return false;
        }
        if (UserBankAllName.getText().toString().length() == 0) {
            ToolUtils.getToast(this, "请输入开户行名称");
            return false;
        }
        TijiaoBankBtn.setBackgroundResource(R.drawable.tixian_you);
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs both codes to be 1000. It expects data to carry a BankListBean.DataBean under the
        // key "BankListBean".
        if (requestCode == 1000 && resultCode == 1000) {
            BankListBean.DataBean bankListBean = (BankListBean.DataBean) data.getSerializableExtra("BankListBean");
            UserOpenBankCard.setText(bankListBean.getBankName());
            bankId = bankListBean.getBankId();
            // Re-run so the button reflects the newly set bankId even though no text changed.
            isCreateTrue();
        }

    }
}
