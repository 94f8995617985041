/*
 * Lets the user pick a contact from a recommendation list and sends that contact a card describing
 * the user whose id arrives in the launch intent. The list loads first, as presenter request 1.
 * Tapping an entry stores it and starts request 2, which fetches the profile used to fill the
 * card. callBackSuccess tells the two replies apart by flag, builds a custom RongIM message, and
 * sends it to the tapped contact. Only after the send succeeds does it register a user-info
 * provider for that contact and open a private chat with them.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MineMyBean;
import com.telvolor.smhd.model.RCContactCardMessage;
import com.telvolor.smhd.model.RecommendBean;
import com.telvolor.smhd.presenter.RecommendPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.RecommendAdapter;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class RecommendActivity extends BaseActivity<RecommendPresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recomm_recyclerview)
    RecyclerView recommRecyclerview;
    /**
     * Read from the "FUserId" extra, or 0 when the extra is missing. It is passed to the adapter
     * and sent as OtherUserId when the card's profile is fetched.
     */
    private int fUserId;
    private RecommendAdapter recommendAdapter;
    /**
     * The contact chosen in the list. The flag-2 callback and the user-info provider both read it,
     * so it must be assigned before initUserDetails runs, as the click listener does.
     */
    private RecommendBean.DataBean.AddressBooksBean addressbeanst;
    UserInfo userInfo;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    private int userID;
    private String nickName;
    private String headPortrait;

    @Override
    protected int getLayout() {
        return R.layout.activity_recommend;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("推荐给");
        fUserId = getIntent().getIntExtra("FUserId",0);
        recommRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        recommendAdapter = new RecommendAdapter(RecommendActivity.this,fUserId);
        recommRecyclerview.setAdapter(recommendAdapter);
        //获取推荐好友
        Map<String, Object> map = new HashMap<>();
        // The current user's id comes from SPUtils. The reply arrives in callBackSuccess with flag
        // 1.
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(map);
        mPresenter.getRecommendFriendData(map,1);

        // Each tap overwrites the stored contact and issues a fresh profile request, so the card
        // goes to whichever entry was tapped last before the reply arrives.
        recommendAdapter.setOnFUseIdClickLiener(new RecommendAdapter.onClick() {
            @Override
            public void setOnClickFUseId(RecommendBean.DataBean.AddressBooksBean addressbeansts) {
                addressbeanst = addressbeansts;
                initUserDetails();
            }
        });




    }

    private void initUserDetails() {
        //获取用户信息
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("OtherUserId", fUserId);
        MD5Utils.getObjectMap(map);
        // The reply arrives in callBackSuccess with flag 2, which builds and sends the card.
        mPresenter.getMineDatas(map,2);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new RecommendPresenter();

    }

    @Override
    public float getSizeInDp() {
        // These are fixed values reported to the base class: 667 together with a false
        // isBaseOnWidth.
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Both requests reply with tag 1, so only the flag tells the list reply (1) from the
        // profile reply (2).
        if (tag==1&&flag==1) {
            RecommendBean recommbean = (RecommendBean) o;
            List<RecommendBean.DataBean> data = recommbean.getData();
            recommendAdapter.setData(data);
        }
        if (tag==1&&flag==2) {
            MineMyBean minebean = (MineMyBean) o;
            MineMyBean.DataBean data = minebean.getData();
            RCContactCardMessage customizeMessage = new RCContactCardMessage();

            // Appending "" turns a null nickname or portrait into the text "null" on the card,
            // rather than leaving a null field.
            userID = data.getUserID();
            customizeMessage.setUserId(userID + "");
            nickName = data.getNickName();
            customizeMessage.setName(nickName + "");
            headPortrait = data.getHeadPortrait();
            customizeMessage.setPortraitUri(headPortrait + "");
            customizeMessage.setExtra("推荐名片");
            // Both the sender fields and the message recipient below are filled from the chosen
            // contact, not from the profile reply.
            customizeMessage.setSendUserId(addressbeanst.getFUserId()+"");
            customizeMessage.setSendUserName(addressbeanst.getNickName());

            // The message is addressed to the contact's id as a private conversation, so it
            // appears in one-to-one chat with that contact.
            io.rong.imlib.model.Message userMessage = io.rong.imlib.model.Message.obtain(addressbeanst.getFUserId() + "", Conversation.ConversationType.PRIVATE, customizeMessage);
            RongIM.getInstance().sendMessage(userMessage, "", "", new io.rong.imlib.IRongCallback.ISendMessageCallback() {
                @Override
                public void onAttached(io.rong.imlib.model.Message message) {

                }
                @Override
                public void onSuccess(io.rong.imlib.model.Message message) {
                    RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                        @Override
                        public UserInfo getUserInfo(String s) {
                            // Returns the chosen contact only when s is that contact's id; other
                            // ids are left for RongIM to resolve.
                            if (String.valueOf(addressbeanst.getFUserId()).equals(s)) {
                                return findUserById();
                            }
                            return null;
                        }
                    },true);
                    //跳转到会话页面 userid 聊天对象的用户id name 聊天对象的用户昵称
                    RongIM.getInstance().startPrivateChat(Objects.requireNonNull(RecommendActivity.this), String.valueOf(addressbeanst.getFUserId()), addressbeanst.getNickName());
                }
                // On failure a short notice is shown and no chat is opened.
                @Override
                public void onError(io.rong.imlib.model.Message message, RongIMClient.ErrorCode errorCode) {
                    Toast.makeText(RecommendActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                }
            });
        }

    }
    /**
     * Builds the contact's UserInfo from the stored list entry and pushes it into RongIM's cache.
     * For example, contact 57 gets the name and portrait from the list, with no extra request.
     */
    private UserInfo findUserById() {
        //构建对方信息并刷新融云用户信息缓存
        userInfo = new UserInfo(String.valueOf(addressbeanst.getFUserId()), addressbeanst.getNickName(), Uri.parse(addressbeanst.getHeadPortrait()));
        RongIM.getInstance().refreshUserInfoCache(userInfo);
        return userInfo;
    }

    /**
     * Failures are ignored here, so a failed request leaves the list and the card flow unchanged.
     */
    @Override
    public void callBackError(Object o, Object msg, int flag) {

    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


    }
}
