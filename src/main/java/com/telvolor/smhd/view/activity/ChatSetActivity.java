/*
 * Shows chat settings for a private conversation whose peer id and display name arrive as intent
 * extras. It loads the peer's profile through ChatSetPresenter, shows and toggles the Rong IM
 * do-not-disturb state, clears message history after a confirmation dialog, and opens the peer's
 * profile page. The do-not-disturb switch draws on two sources: a flag stored under "jpush" in the
 * driverMessage preferences and the status Rong reports. Each toggle writes the flag first, then
 * asks Rong, and restores both the flag and the switch if Rong reports an error. userID and
 * nickName are filled only by the profile callback, so the profile link carries real values only
 * once that request has succeeded.
 */
package com.telvolor.smhd.view.activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.UserInforByIdBean;
import com.telvolor.smhd.presenter.ChatSetPresenter;
import com.telvolor.smhd.tools.AlertDialog;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.SwitchButton;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.HashMap;
import java.util.Map;

public class ChatSetActivity extends BaseActivity<ChatSetPresenter,Object> implements IRegisterView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.user_headimage)
    ImageView userHeadimage;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.user_message)
    RelativeLayout userMessage;
    @BindView(R.id.message_disturb)
    SwitchButton messageDisturb;
    @BindView(R.id.cancal_message)
    RelativeLayout cancalMessage;
    /**
     * Peer id taken from the intent. It is used for every Rong conversation call and is sent as
     * OtherUserId in the profile request.
     */
    private String targetId;
    private SharedPreferences spKey;
    /**
     * Set from the profile response. It stays 0, and nickName stays null, until callBackSuccess
     * handles request 1; these two values are what a tap on user_message forwards.
     */
    private int userID;
    private String nickName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_chat_set;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("聊天设置");
        Intent intent = getIntent();
        String name = intent.getStringExtra("name");
        targetId = intent.getStringExtra("targetId");
        userName.setText(name);

        spKey = getSharedPreferences("driverMessage", Context.MODE_PRIVATE);
        // The lookup defaults to an empty string, so when no flag is stored neither branch runs
        // and the switch keeps its layout default.
        String ckeckStatus = spKey.getString("jpush", "");
        if (ckeckStatus.equals("0")){
            messageDisturb.setOpened(false);
        }else if (ckeckStatus.equals("1")){
            messageDisturb.setOpened(true);
        }
        // This call is asynchronous, so the state taken from the stored flag shows only until Rong
        // answers. On success the switch follows Rong's status and overrides the flag; on error
        // the flag-based state stays.
        RongIM.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, targetId,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus status) {
                        messageDisturb.setOpened(status == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {
                    }
                });


        // The own id comes from SPUtils under "UserID". The second argument to getUserMessage, 1,
        // is the requestCode that callBackSuccess later matches.
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("UserId", SPUtils.getInstance().getInt("UserID"));

        mMap.put("OtherUserId", targetId);

        MD5Utils.getObjectMap(mMap);
        mPresenter.getUserMessage(mMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ChatSetPresenter();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public void callBackSuccess(Object t, int requestCode, int flag) {
        // Only requestCode 1 with flag 1 is handled; every other result falls through and is
        // ignored.
        switch (requestCode) {
            case 1:
                switch (flag) {
                    case 1:
                        UserInforByIdBean inforByIdBean = (UserInforByIdBean) t;
                        // An empty HeadPortrait falls back to the bundled default portrait, and
                        // both paths crop the image to a circle.
                        if (!inforByIdBean.Data.HeadPortrait.equals("")){
                            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                            Glide.with(this).load(inforByIdBean.Data.HeadPortrait).apply(mRequestOptions).into(userHeadimage);
                        }else {
                            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
                            Glide.with(this).load(R.drawable.rc_default_portrait).apply(mRequestOptions).into(userHeadimage);
                        }

                        userID = inforByIdBean.Data.UserID;
                        nickName =  inforByIdBean.Data.NickName;

                        break;

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void callBackError(Object call, Object t, int flag) {

    }

    @OnClick({R.id.cancal_message, R.id.message_disturb, R.id.returnButton, R.id.user_message})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cancal_message:
                // History is cleared only from the positive button; the negative button just
                // dismisses the dialog.
                new AlertDialog(this).builder().setTitle("确认清除").setMsg("清空聊天记录后将不可恢复").setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A failure here gives the user no feedback; only a success shows a toast.
                        RongIMClient.getInstance().cleanHistoryMessages(Conversation.ConversationType.PRIVATE, targetId, 0, true, new RongIMClient.OperationCallback() {
                            @Override
                            public void onSuccess() {
                                ToolUtils.getToast(getApplicationContext(),"清除成功");
                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
                break;
            case R.id.message_disturb:
                // isOpened is read as the requested state. Opened stores "1" and asks Rong for
                // DO_NOT_DISTURB; closed stores "0" and asks for NOTIFY.
                if (messageDisturb.isOpened()) {
                    messageDisturb.setOpened(true);
                    SharedPreferences.Editor edit = spKey.edit();
                    edit.putString("jpush", "1");
                    // commit writes synchronously before the Rong call; onError restores the flag
                    // if that call fails.
                    edit.commit();
                    RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE,
                            targetId, Conversation.ConversationNotificationStatus.DO_NOT_DISTURB,
                            new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {

                                @Override
                                public void onSuccess(
                                        Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                                    // The toast appears only when the returned status value is 0.
                                    // Any other value passes silently.
                                    if ( conversationNotificationStatus.getValue()==0) {
                                        Conversation.ConversationNotificationStatus.setValue(0);
                                        ToolUtils.getToast(getApplicationContext(), "消息免打扰");
                                    }
                                }
                                @Override
                                public void onError(RongIMClient.ErrorCode e) {
                                    // Puts back the opposite flag and switch position, so the
                                    // local state no longer claims a change that Rong rejected.
                                    spKey.edit().putString("jpush", "0").commit();
                                    messageDisturb.setOpened(false);
                                    ToolUtils.getToast(getApplicationContext(), "设置失败");
                                }
                            });

                } else {
                    // Mirrors the branch above with opposite values: it writes flag "0" and
                    // requests NOTIFY, and on error rolls back to "1" with the switch opened.
                    messageDisturb.setOpened(false);
                    SharedPreferences.Editor edit = spKey.edit();
                    edit.putString("jpush", "0");
                    edit.commit();
                    RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE,
                            targetId, Conversation.ConversationNotificationStatus.NOTIFY,
                            new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {

                                @Override
                                public void onSuccess(
                                        Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                                    int value = conversationNotificationStatus.getValue();
                                    // The toast appears only when the returned value is 1.
                                    if ( value==1) {
                                        Conversation.ConversationNotificationStatus.setValue(1);
                                        ToolUtils.getToast(getApplicationContext(), "取消消息免打扰");
                                    }
                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode e) {
                                    spKey.edit().putString("jpush", "1").commit();
                                    messageDisturb.setOpened(true);
                                    ToolUtils.getToast(getApplicationContext(), "设置失败");
                                }
                            });
                }
                break;
            case R.id.returnButton:
                // Hands the launching intent back as result data with result code 1000, then
                // closes the screen.
                Intent intent1 = getIntent();
                setResult(1000,intent1);
                finish();
                break;
            case R.id.user_message:
                // Passes the peer id and nickname captured from the profile response to the
                // profile screen.
                Intent intent = new Intent(ChatSetActivity.this, FriendPersonalActivity.class);
                intent.putExtra("UserId", userID);
                intent.putExtra("NickName", nickName);
                intent.putExtra("isFraAndMy","2");//前往对方的个人信息中心
                ChatSetActivity.this.startActivity(intent);
                break;
        }
    }


}
