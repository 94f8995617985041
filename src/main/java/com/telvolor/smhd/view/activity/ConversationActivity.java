package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AddJiJinImagesBean;
import com.telvolor.smhd.model.ConversationBean;
import com.telvolor.smhd.model.Friend;
import com.telvolor.smhd.presenter.ConversationPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;

import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public class ConversationActivity extends BaseActivity<ConversationPresenter, Object> implements IRegisterView<Object> {

    private String title;

    private String targetId;

    private String url;

    private int groupId,userGroupId,userLevel;
    private List<Friend> groupIdList;
    private String groupSn;
    private ConversationFragment fragment;
    /**
     * Holds the string from the tag 2 response. The group settings button opens only when this
     * equals "1", so until that response arrives it is null and a click just shows a toast.
     */
    private String data;
    /**
     * Parsed from the last path segment of the launching Uri. It decides which header button is
     * shown and which click branch can act.
     */
    private io.rong.imlib.model.Conversation.ConversationType conversationType;
    @BindView(R.id.returnButton)
    ImageView returnButton;

    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.moreButton)
    ImageView moreButton;
    @BindView(R.id.fenlei)
    ImageView fenlei;

    @Override
    protected int getLayout() {
        return R.layout.conversation;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        groupIdList = new ArrayList<>();

        Intent intent = getIntent();

        // Either query parameter may be null. A null or empty title leaves the header text as the
        // layout sets it, while targetId is passed on as is.
        title = Objects.requireNonNull(intent.getData()).getQueryParameter("title");
        targetId = Objects.requireNonNull(intent.getData()).getQueryParameter("targetId");
        // Locale.US keeps the upper-casing fixed: "private" becomes "PRIVATE" even under a Turkish
        // locale, where 'i' would map to a dotted capital. valueOf throws IllegalArgumentException
        // for any segment that is not a ConversationType constant.
        String conversationTypeStr = intent.getData().getLastPathSegment().toUpperCase(Locale.US);
        conversationType = io.rong.imlib.model.Conversation.ConversationType.valueOf(conversationTypeStr);

        fragment = new ConversationFragment();

        Uri uri = Uri.parse("rong://" + getApplicationInfo().packageName)
                .buildUpon().appendPath("conversation")
                .appendPath(conversationType.getName().toLowerCase())
                .appendQueryParameter("targetId", targetId)
                .build();

        fragment.setUri(uri);

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.add(R.id.conversation, fragment);
        transaction.commit();
        // At most one of the two header buttons is made visible. Other conversation types leave
        // both as the layout defines them.
        if (conversationType == Conversation.ConversationType.PRIVATE){
            moreButton.setVisibility(View.VISIBLE);
        }else if (conversationType == Conversation.ConversationType.GROUP){
            fenlei.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(title)) {
            titleName.setText(title);
        }

        /*个人的群主消息*/
        Map<String,Object> map = new HashMap<>();
        // Each request gets its own map, holding the same UserGroupId and the UserId stored in
        // SPUtils under "UserID". MD5Utils.getObjectMap is run on each map before it is sent.
        map.put("UserGroupId",targetId);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(map);
        // The tag checks in callBackSuccess use the same numbers, 1 and 2, that are passed here.
        mPresenter.getMessageByuserBygroip(map,1);
        Map<String,Object> map1 = new HashMap<>();
        map1.put("UserGroupId",targetId);
        map1.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(map1);
        mPresenter.getIsGroupUserId(map1,2);

    }

    @Override
    protected void createPresenter() {
        mPresenter = new ConversationPresenter();
    }

    @Override
    public void callBackSuccess(Object data, int requestType, int tag) {
        if (requestType==1&&tag==1){
            ConversationBean data1 = (ConversationBean) data;
            userLevel = data1.Data.UserLevel;
            userGroupId = data1.Data.UserGroupId;
        }
        if (requestType==1&&tag==2){
            AddJiJinImagesBean dataBean = (AddJiJinImagesBean) data;
            this.data = dataBean.getData();
        }

    }

    @Override
    public void callBackError(Object data, Object err, int code) {

    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.returnButton,R.id.moreButton,R.id.fenlei})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
                case R.id.moreButton:
                    if (conversationType == Conversation.ConversationType.PRIVATE) {

                        // Request code 1000 ties this launch to the check in onActivityResult.
                        startActivityForResult(new Intent(this, ChatSetActivity.class)
                                .putExtra("name", title)
                                .putExtra("targetId", targetId), 1000);

                    }
                    break;
                case R.id.fenlei:
                    // This branch needs both data equal to "1" and a GROUP conversation. With "1"
                    // in a private chat the click does nothing; otherwise it shows the
                    // isgroup_beck toast. userLevel goes out as "Level" and is still 0 if the tag
                    // 1 response has not arrived.
                    if ("1".equals(data)){
                        if (conversationType == Conversation.ConversationType.GROUP) {
                            startActivity(new Intent(this, GroupChatSetActivity.class)
                                    .putExtra("targetId", targetId)
                                    .putExtra("Level",userLevel));
                        }
                    }else {
                        ToolUtils.getToast(this,getResources().getString(R.string.isgroup_beck));
                    }

                    break;
        }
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must be 1000. The adapter is emptied, and notifyDataSetChanged makes the list
        // redraw without the removed messages; any other result leaves the list untouched.
        if (requestCode==1000&&resultCode==1000){
            fragment.getMessageAdapter().removeAll();
            fragment.getMessageAdapter().notifyDataSetChanged();
        }
    }
}
