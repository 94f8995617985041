/*
 * Feedback form where the user picks one of three feedback types, types text and a contact, and
 * submits. Tapping a type row swaps icons so the chosen row shows one drawable and the other two
 * another, and records the type as 1, 2 or 3. Submit checks that a type is chosen, then that
 * content and contact are non-empty. It then builds a parameter map, passes it through
 * MD5Utils.postObjectMap and hands it to the presenter. callBackSuccess shows the server message
 * and closes the screen when both what and type are 1.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.FanKuiPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

public class FanKuiActivity extends BaseActivity<FanKuiPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.iszixun)
    ImageView iszixun;
    @BindView(R.id.zixun)
    RelativeLayout zixun;
    @BindView(R.id.idjianyi)
    ImageView idjianyi;
    @BindView(R.id.jianyi)
    RelativeLayout jianyi;
    @BindView(R.id.isqita)
    ImageView isqita;
    @BindView(R.id.qita)
    RelativeLayout qita;
    @BindView(R.id.fankuicontext)
    EditText fankuicontext;
    @BindView(R.id.phone_num)
    EditText phoneNum;
    @BindView(R.id.submit_fankui)
    TextView submitFankui;
    /**
     * 0：没有选择反馈得类型
     * 1：是咨询
     * 2：是建议
     * 3：是其他
     */
    private int isfankuiType = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_fan_kui;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("意见反馈");

    }


    @Override
    protected void createPresenter() {
        mPresenter = new FanKuiPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int what, int type) {
        // Only the (what 1, type 1) combination is handled. Any other pair is ignored with no
        // toast.
        switch (what) {
            case 1:
                switch (type) {
                    case 1:
                        // Assumes the presenter delivers an ObjectBean for this pair, otherwise
                        // the cast throws.
                        ObjectBean objbean = (ObjectBean) o;
                        ToolUtils.getToast(this, objbean.getMessage());
                        // The screen closes only after a success result, so an unanswered request
                        // leaves the form open.
                        finish();
                        break;
                }
        }
    }

    @Override
    public void callBackError(Object call, Object msg, int type) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this); //统计时长
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pairs with the onResume call so the analytics session for this screen is ended.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and click handlers through FanKuiActivity_ViewBinding.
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


    @OnClick({R.id.returnButton, R.id.zixun, R.id.jianyi, R.id.qita, R.id.submit_fankui})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.zixun:
                // The selected row gets R.drawable.qita and the other two get R.drawable.zixun.
                // The same pattern repeats in the other two cases, with the icon following the
                // choice.
                Glide.with(this).load(R.drawable.qita).into(iszixun);
                Glide.with(this).load(R.drawable.zixun).into(idjianyi);
                Glide.with(this).load(R.drawable.zixun).into(isqita);
                isfankuiType = 1;
                break;
            case R.id.jianyi:
                Glide.with(this).load(R.drawable.zixun).into(iszixun);
                Glide.with(this).load(R.drawable.qita).into(idjianyi);
                Glide.with(this).load(R.drawable.zixun).into(isqita);
                isfankuiType = 2;
                break;
            case R.id.qita:
                Glide.with(this).load(R.drawable.zixun).into(iszixun);
                Glide.with(this).load(R.drawable.zixun).into(idjianyi);
                Glide.with(this).load(R.drawable.qita).into(isqita);
                isfankuiType = 3;
                break;
            case R.id.submit_fankui:
                // 0 is the initial value, meaning no type was tapped yet, so submit only warns.
                if (isfankuiType != 0) {
                    publish();
                } else {
                    ToolUtils.getToast(FanKuiActivity.this, "还没有选择反馈得类型");
                }
                break;
        }
    }

    private void publish() {
        // Trimming makes input of only spaces count as empty, so it is rejected.
        String fkcontext = fankuicontext.getText().toString().trim();
        String phnum = phoneNum.getText().toString().trim();
        if(!fkcontext.equals("")){
            if(!phnum.equals("")){
                Map<String, Object> objectMap = new HashMap<>();
                objectMap.put("FeedbackType", isfankuiType);
                objectMap.put("FeedbackContent", fkcontext);
                objectMap.put("Contact", phnum);
                // Reads the stored "UserID" from SPUtils, which must have been saved earlier, for
                // example at login.
                objectMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                // The map returned by postObjectMap, not the raw one, is what goes to the
                // presenter.
                Map<String, Object> objectObjectMap = MD5Utils.postObjectMap(objectMap);
                mPresenter.getFanKuiDatas(objectObjectMap, 1);
            }else{
                ToolUtils.getToast(FanKuiActivity.this, "还没有填入你的联系方式");
            }
        }else{
            ToolUtils.getToast(FanKuiActivity.this, "还没有输入内容");
        }
    }
}
