/*
 * Runs a withdrawal form: the user enters an amount, picks a bank card and submits. Server calls
 * go through MinePresenter and are answered in callBackSuccess, told apart by flag: 1 default
 * card, 2 card list, 3 sent after a card is chosen, 4 submission. onResume loads the default card.
 * If a card exists, the card row opens a popup list of cards; if not, it opens card creation.
 * Submitting first checks the amount against 100 and the available balance, then pubNeiRong
 * requires a card and a non-empty amount before posting.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.UserBankListBean;
import com.telvolor.smhd.model.WithdrawMoRenBean;
import com.telvolor.smhd.presenter.MinePresenter;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.UserBankListAdapter;

import java.util.HashMap;
import java.util.List;

public class WithdrawDepositActivity extends BaseActivity<MinePresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.Ketixian_Text)
    TextView KetixianText;
    @BindView(R.id.AllEnterTheAmount_Btn)
    TextView AllEnterTheAmountBtn;
    @BindView(R.id.EnterTheAmount)
    EditText EnterTheAmount;
    @BindView(R.id.Yinhang_Image)
    ImageView YinhangImage;
    @BindView(R.id.YiHang_name)
    TextView YiHangName;
    @BindView(R.id.YiHang_WeiHao)
    TextView YiHangWeiHao;
    @BindView(R.id.YinHang_btn)
    LinearLayout YinHangBtn;
    @BindView(R.id.tixian_btn)
    TextView tixianBtn;

    /**
     * Created anew each time the card list arrives; onPause dismisses it if it is showing.
     */
    private PopupWindow popupWindow1;
    /**
     * 0 means no default card was loaded, so tapping the card row opens card creation. 1 means one
     * exists, so the tap requests the card list.
     */
    private int StateBankCard = 0;//默认是0  切换状态是1

    /**
     * 0 means no card chosen; pubNeiRong and isNeiRong both treat it as missing.
     */
    private int bankInfoId = 0;
    /**
     * Received as a string extra. It is parsed as the upper limit in the submit check and copied
     * into the field by the fill-all button.
     */
    private String AvailableAmount;


    @Override
    protected int getLayout() {
        return R.layout.activity_withdraw_deposit;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("提现");
        toolePublish.setVisibility(View.GONE);
        AvailableAmount = getIntent().getStringExtra("AvailableAmount");
        // Small text while the field is empty; the text watcher switches to 32 once something is
        // typed.
        EnterTheAmount.setTextSize(12);
        if (AvailableAmount != null) {
            KetixianText.setText(AvailableAmount);
        } else {
            // Only the label shows 0; AvailableAmount stays null, and the submit handler then does
            // nothing.
            KetixianText.setText("0");

        }

        EnterTheAmount.setInputType(0X00002002);
        isListener();
        isClick();


    }

    private void isClick() {

        // Taps routed to onFastClick are ignored.
        tixianBtn.setOnClickListener(new CustomClickListenerUtils(5000) {
            @Override
            protected void onSingleClick() {

                if (AvailableAmount != null) {
                    String amount = EnterTheAmount.getText().toString();
                    // -1 marks unparseable input, so text such as "." falls through to the
                    // minimum-amount toast.
                    double value = -1;
                    try {
                        value = Double.parseDouble(amount);
                    } catch (NumberFormatException e) {
                        value = -1;
                    }
                    // Empty input still goes to pubMoney, where pubNeiRong shows the empty-amount
                    // toast. Example with AvailableAmount "500": 250 submits, 600 gives the
                    // over-limit toast and 50 gives the minimum toast.
                    if (amount.length() == 0 || (value >= 100 && value <= Double.parseDouble(AvailableAmount))) {
                        pubMoney();
                    } else if (value >= 100) {
                        ToolUtils.getToast(WithdrawDepositActivity.this, "提现金额不能超过可提现金额");
                    } else {
                        ToolUtils.getToast(WithdrawDepositActivity.this, "提现金额最少100元");
                    }
                }

            }

            @Override
            protected void onFastClick() {

            }


        });

        YinHangBtn.setOnClickListener(new CustomClickListenerUtils(3000) {
            @Override
            protected void onSingleClick() {

                // Opens card creation. onResume runs again on return and re-requests the default
                // card.
                if (StateBankCard == 0) {
                    Intent intent = new Intent(WithdrawDepositActivity.this, CreateUserBankCardActivity.class);
                    startActivityForResult(intent, 1000);
                } else if (StateBankCard == 1) {
                    // Requests the card list; the popup opens when callBackSuccess receives flag
                    // 2.
                    initDatas();
                }

            }

            @Override
            protected void onFastClick() {

            }
        });

    }


    private void pubMoney() {
        // pubNeiRong shows a toast for a missing card or amount and blocks the request.
        if (pubNeiRong()) {
            HashMap<String, Object> objectMap = new HashMap<>();
            objectMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
            objectMap.put("BankInfoId", bankInfoId);
            // Sent as the raw field text, not the parsed number.
            objectMap.put("TxAmount", EnterTheAmount.getText().toString());
            // The map passes through MD5Utils.postObjectMap before sending; flag 4 tags the reply
            // in callBackSuccess.
            MD5Utils.postObjectMap(objectMap);
            mPresenter.getTiXian(objectMap, 4);

        }
    }


    /**
     * Shows the active submit background only when a card is chosen and text is present. It runs
     * on each text change and after a card is picked.
     */
    private void isNeiRong() {

        if (bankInfoId == 0) {
            tixianBtn.setBackgroundResource(R.drawable.tixian_wei);
        } else {
            if (EnterTheAmount.getText().toString().length() == 0) {
                tixianBtn.setBackgroundResource(R.drawable.tixian_wei);
            } else {
                tixianBtn.setBackgroundResource(R.drawable.tixian_you);
            }
        }


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the default card each time the screen returns to the foreground, which refreshes
        // the card row after card creation.
        initMoRenData();
    }

    private boolean pubNeiRong() {
        boolean isState = false;
        if (bankInfoId == 0) {
            ToolUtils.getToast(this, "请选择提现银行卡");
        } else {
            if (EnterTheAmount.getText().toString().length() == 0) {

                ToolUtils.getToast(this, "请填写提现金额");
            } else {
                isState = true;
            }
        }


        return isState;
    }

    private void isListener() {
        EnterTheAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                isNeiRong();
                // Large text for a typed amount, small text when the field is cleared.
                if (s.toString().length() > 0) {
                    EnterTheAmount.setTextSize(32);
                } else {
                    EnterTheAmount.setTextSize(12);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 初始化默认默认银行卡数据
     */
    private void initMoRenData() {
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(objectMap);
        // Flag 1 selects the default-card branch in callBackSuccess.
        mPresenter.getYiHangMoRen(objectMap, 1);

    }


    @OnClick({R.id.return_btn, R.id.AllEnterTheAmount_Btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.AllEnterTheAmount_Btn:
                // Fills the field with the whole available amount, which also triggers the text
                // watcher.
                EnterTheAmount.setText(AvailableAmount);
                break;
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MinePresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // With tag 1, the flag 1 reply carries a default card. Any other tag for flag 1 resets the
        // row to the add-account prompt and sets StateBankCard back to 0.
        if (tag == 1 && flag == 1) {
            WithdrawMoRenBean bean = (WithdrawMoRenBean) o;
            WithdrawMoRenBean.DataBean data = bean.getData();
            YinhangImage.setVisibility(View.VISIBLE);
            Glide.with(WithdrawDepositActivity.this).load(data.getBankLogo()).into(YinhangImage);
            bankInfoId = data.getBankInfoId();
            StateBankCard = 1;//如果有默认数据， 那么这里就是1 否则是0
            YiHangName.setText(data.getOpeningBankName());
            YiHangWeiHao.setText("尾号 （" + data.getLast4BankCard() + "）");
        } else if (flag == 1) {
            StateBankCard = 0;//如果有默认数据， 那么这里就是1 否则是0
            YiHangName.setText("提现至");
            YiHangWeiHao.setText("新增收款账号");
        }

        // Flag 2 is the card list requested by initDatas.
        if (tag == 1 && flag == 2) {
            UserBankListBean userBankListBean = (UserBankListBean) o;
            List<UserBankListBean.DataBean> data = userBankListBean.getData();
            showChooseDialog(data);

        }

        if (tag == 1 && flag == 3) {
            ObjectBean objectBean = (ObjectBean) o;
        }

        // For flag 4, tag 1 shows a toast and closes the screen; any other tag shows the server's
        // message from the ObjectBean. For other flags neither branch acts.
        if (tag == 1 && flag == 4) {
            ToolUtils.getToast(this, "申请提交成功");
            finish();
        } else {
            //申请失败
            if (flag == 4) {
                ObjectBean objectBean = (ObjectBean) o;
                ToolUtils.getToast(this, objectBean.getMessage());
            }
        }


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
        return 0;
    }


    private void initDatas() {
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(objectMap);
        mPresenter.getBankList(objectMap, 2);

    }

    /**
     * Builds a new bottom popup over the card list on each call. The window is dimmed to 0.7 while
     * it shows, and the dismiss listener restores it to 1.
     */
    private void showChooseDialog(List<UserBankListBean.DataBean> data) {

        View viewadd = View.inflate(this, R.layout.pop_banklist_tixian, null);

        popupWindow1 = new PopupWindow();
        popupWindow1.setContentView(viewadd);
        popupWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow1.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Fixed height in pixels.
        popupWindow1.setHeight(1100);
        popupWindow1.setFocusable(true);
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xB0000000);
        popupWindow1.setBackgroundDrawable(dw);
        ImageView cancle = viewadd.findViewById(R.id.cancle);

        TextView daka_text = viewadd.findViewById(R.id.guize_text);

        RecyclerView bank_list = viewadd.findViewById(R.id.bank_list);

        UserBankListAdapter userBankListAdapter = new UserBankListAdapter(this, data, this);
        bank_list.setLayoutManager(new LinearLayoutManager(this));
        bank_list.setAdapter(userBankListAdapter);
        // Picking a card copies its logo, name and last four digits into the card row and stores
        // bankInfoId. It then sends request 3 with that id, refreshes the submit background and
        // closes the popup.
        userBankListAdapter.setOnClickListener(new UserBankListAdapter.TheCardbank() {
            @Override
            public void setThBank(UserBankListBean.DataBean data) {
                YinhangImage.setVisibility(View.VISIBLE);
                Glide.with(WithdrawDepositActivity.this).load(data.getBankLogo()).into(YinhangImage);
                bankInfoId = data.getBankInfoId();
                YiHangName.setText(data.getOpeningBankName());
                YiHangWeiHao.setText("尾号 （" + data.getLast4BankCard() + "）");
                initCard(bankInfoId);

                isNeiRong();
                popupWindow1.dismiss();

            }
        });


        cancle.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                popupWindow1.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });


        // Restoring alpha here covers whichever way the popup closes: a pick, cancel, an outside
        // touch or onPause.
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {//添加pop窗口关闭事件

            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });


        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        // The anchor view only supplies the window token; Gravity.BOTTOM with zero offsets puts
        // the popup at the screen bottom.
        popupWindow1.showAtLocation(viewadd, Gravity.BOTTOM, 0, 0);


    }


    @Override
    protected void onPause() {
        super.onPause();
        // Alpha is reset before the dismiss, and the dismiss listener sets it again.
        if (popupWindow1 != null) {
            if (popupWindow1.isShowing()) {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                popupWindow1.dismiss();
            }
        }
    }

    /**
     * Sends the chosen card id with flag 3; the reply reaches callBackSuccess.
     */
    private void initCard(int bankInfoId) {
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("BankInfoId", bankInfoId);
        MD5Utils.getObjectMap(objectMap);
        mPresenter.getUpDateList(objectMap, 3);
    }


}
