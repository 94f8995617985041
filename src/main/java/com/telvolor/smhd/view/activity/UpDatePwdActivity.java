/*
 * Shows the account security screen: whether QQ and WeChat are linked to the signed-in user, an
 * entry to the password change screen, and taps that link or unlink each platform. initData asks
 * UpDatePwdPresenter for the binding state. callBackSuccess stores that state in isBingdingQQ and
 * isBingdingWeChat and updates the two labels. onViewClicked reads those fields to choose between
 * starting a third-party login and sending an unbind request. After a bind or unbind reply, the
 * state is fetched again, so the labels and fields follow the server.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.IsBingDingBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.UpDatePwdPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.tools.UMSharePlatform;
import com.telvolor.smhd.view.IMvpView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;

public class UpDatePwdActivity extends BaseActivity<UpDatePwdPresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.updatepwd)
    RelativeLayout updatepwd;
    @BindView(R.id.qqbingding)
    TextView qqbingding;
    @BindView(R.id.bingdingqq)
    RelativeLayout bingdingqq;
    @BindView(R.id.weixinbanging)
    TextView weixinbanging;
    @BindView(R.id.bingdingweixin)
    RelativeLayout bingdingweixin;
    /**
     * Binding state for each platform as the server last reported it: 0 means not linked and any
     * other value means linked. Both stay 0 until the first reply arrives, so a tap before then
     * starts the login flow.
     */
    private int isBingdingQQ;
    private int isBingdingWeChat;

    @Override
    protected int getLayout() {
        return R.layout.activity_up_date_pwd;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("账号安全");
        initDats();
    }

    /**
     * Asks for the binding state of the user id saved under "UserID". The 1 matches the flag that
     * callBackSuccess handles as a binding-state reply.
     */
    private void initDats() {
        HashMap<String, Object > map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(map);
        mPresenter.isBingDing(map,1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new UpDatePwdPresenter();
    }


    /**
     * Replies are told apart by flag, and the flag values match the last argument of the three
     * presenter calls: 1 for isBingDing, 2 for postThreeLoginBind and 3 for getJieBangData.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if ((tag==1)&&(flag==1)) {
            IsBingDingBean bingding=(IsBingDingBean)o;
            isBingdingQQ = bingding.getData().getIsBingdingQQ();
            isBingdingWeChat = bingding.getData().getIsBingdingWeChat();
            // Only 0 shows "未绑定" (not linked); any other value shows "已绑定" (linked).
            if (bingding.getData().getIsBingdingQQ() == 0) {
                qqbingding.setText("未绑定");
            } else {
                qqbingding.setText("已绑定");
            }
            if (bingding.getData().getIsBingdingWeChat() == 0) {
                weixinbanging.setText("未绑定");
            } else {
                weixinbanging.setText("已绑定");
            }
        }
        // A bind reply shows the server's message and then fetches the state again, so the next
        // tap on that row does the opposite action.
        if (tag==1&&flag==2){
            ObjectBean o1=(ObjectBean)o;
            ToolUtils.getToast(this,o1.getMessage());
            initDats();
        }
        if (tag==1&&flag==3){
            initDats();
            ToolUtils.getToast(this,"解除绑定成功");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics needs matching onResume and onPause calls to time each visit to this
        // screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Every failure gets the same generic toast, whatever the request was, and the stored
        // binding state is left unchanged.
        ToolUtils.getToast(this, "操作失败，请稍后重试");
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.returnButton, R.id.updatepwd, R.id.bingdingqq, R.id.bingdingweixin})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.updatepwd:
                UpDatePassword();
                break;
            case R.id.bingdingqq:
                // If QQ is not linked, this logs in through UMSharePlatform, and the callback
                // sends a bind request with login type 1 for the returned uid. If QQ is linked, an
                // unbind request with type 1 is sent instead.
                if (isBingdingQQ == 0) {
                    UMSharePlatform.loginThirdParty(this, SHARE_MEDIA.QQ, new UMSharePlatform.LoginSuccessCallback() {
                        @Override
                        public void getLoginData(String uid) {
                            // The uid and login type are saved in SPUtils before the request goes
                            // out, so they stay saved even if binding then fails.
                            SPUtils.getInstance().put("user_token",uid);
                            SPUtils.getInstance().put("ThirdLoginType",1);
                            HashMap<String, Object > map = new HashMap<>();
                            map.put("UserToken", uid);
                            map.put("ThirdLonginType", 1);
                            map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                            MD5Utils.postObjectMap(map);
                            mPresenter.postThreeLoginBind(map,2);
                        }
                    });
                } else {
                    HashMap<String, Object > maps = new HashMap<>();
                    maps.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    maps.put("ThirdLonginType", 1);
                    MD5Utils.getObjectMap(maps);
                    mPresenter.getJieBangData(maps,3);
                }


                break;
            case R.id.bingdingweixin:
                // Same flow as QQ, using type 2 for WeChat. Both bind paths use flag 2 and both
                // unbind paths use flag 3, so callBackSuccess cannot tell which platform replied
                // and refreshes both.
                if (isBingdingWeChat == 0) {

                    UMSharePlatform.loginThirdParty(this, SHARE_MEDIA.WEIXIN, new UMSharePlatform.LoginSuccessCallback() {
                        @Override
                        public void getLoginData(String uid) {
                            SPUtils.getInstance().put("user_token",uid);
                            SPUtils.getInstance().put("ThirdLoginType",2);
                            HashMap<String, Object > map = new HashMap<>();
                            map.put("UserToken", uid);
                            map.put("ThirdLonginType", 2);
                            map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                            MD5Utils.postObjectMap(map);
                            mPresenter.postThreeLoginBind(map,2);
                        }
                    });
                } else {

                    HashMap<String, Object > maps = new HashMap<>();
                    maps.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    maps.put("ThirdLonginType", 2);
                    MD5Utils.getObjectMap(maps);
                    mPresenter.getJieBangData(maps,3);
                }
                break;
        }
    }

    /**
     * Opens UpDatePassWordActivity on top of this screen. Coming back from it does not fetch the
     * binding state again.
     */
    private void UpDatePassword() {
        Intent intent = new Intent(this, UpDatePassWordActivity.class);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is passed on to UMShareAPI, which the QQ and WeChat login flows rely on to
        // finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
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
        // Same scaling settings as the password change screen: 667 dp along the direction that
        // isBaseOnWidth chooses.
        return 667;
    }
}
