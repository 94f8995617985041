/*
 * Lists the user's friends grouped in an expandable list and opens a RongIM private chat when a
 * friend is tapped. initDatas registers with EventBus and asks FriendPresenter for the groups with
 * flag 0. callBackSuccess then builds MyAdapter and installs the click, long-click and
 * group-expansion handlers on the list. A LinkManBean event with ChangeData 0 triggers a fresh
 * load. onDestroyView unregisters from EventBus.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.GetBuddyGroupingBean;
import com.telvolor.smhd.model.LinkManBean;
import com.telvolor.smhd.presenter.FriendPresenter;
import com.telvolor.smhd.tools.BottomPopWindowTools;
import com.telvolor.smhd.tools.EListViewUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.MyAdapter;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FriendFragment extends BaseFragment<FriendPresenter, Object> implements IRegisterView<Object>, MyAdapter.OnGroupExpanded {

    @BindView(R.id.mElistview)
    ExpandableListView mEListView;
    public static FriendFragment getInstance() {
        FriendFragment sf = new FriendFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }
    @Override
    protected void initData() {
        // The whole load, including EventBus registration, lives in initDatas, so the event
        // handler can reuse it.
        initDatas();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(LinkManBean message) {
        // Only ChangeData 0 reloads the groups. Other values are ignored.
        if (message.ChangeData==0){
            initDatas();
            Log.e("LinkManBeans",""+message.ChangeData);
        }
    }
    private void initDatas() {
        // Registering here rather than once in initData is safe to repeat, because the check stops
        // EventBus from throwing when a reload runs while the fragment is already subscribed.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(map);
        // Flag 0 is the value callBackSuccess checks before it treats the response as group data.
        mPresenter.getDate(map,0);
    }
    @Override
    public void onDestroyView() {
        // Unregistering here ends event-driven reloads while the fragment has no view to update.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int getLayout() {
        return R.layout.friend_fragment;
    }

    @Override
    protected void createPresenter() {
        mPresenter=new FriendPresenter();
    }
    @Override
    public void onGroupExpanded(int groupPostion) {
        EListViewUtils utils  =new EListViewUtils();
        utils.expandOnlyOne(groupPostion,mEListView);
    }
    /**
     * The list reports flat row positions, so each one is converted to a packed group/child
     * position. A header row has an invalid child and a valid group. Only such a row opens the
     * group management pop-up.
     */
    private ExpandableListView.OnItemLongClickListener onItemLongClickListener = new ExpandableListView.OnItemLongClickListener(){

        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            long packedPosition = mEListView.getExpandableListPosition(position);
            int groupPosition = ExpandableListView.getPackedPositionGroup(packedPosition);
            int childPosition = ExpandableListView.getPackedPositionChild(packedPosition);
            if (childPosition == AdapterView.INVALID_POSITION && groupPosition != AdapterView.INVALID_POSITION) {
                new BottomPopWindowTools(getActivity()).showGroupManagementPop();
            }
            // Returning true consumes every long press, on headers and children alike.
            return true;
        }
    };
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // A Result other than "1" leaves the list untouched, with no adapter or handlers
        // installed.
        if (tag==1&&flag==0){
            GetBuddyGroupingBean groupingBean= (GetBuddyGroupingBean) o;
            if (groupingBean.Result.equals("1")){
                // A null indicator hides the default expand/collapse arrow on group headers.
                mEListView.setGroupIndicator(null);
                MyAdapter mAdapter = new MyAdapter(groupingBean.Data,getActivity());
                mEListView.setAdapter(mAdapter);
                // The listener reads the tapped friend's id, nickname and avatar from
                // groupingBean, so positions must match the adapter built from the same Data list.
                mEListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                        int addressBookId = groupingBean.Data.get(groupPosition).AddressBooks.get(childPosition).FUserId;
                        String NickName = groupingBean.Data.get(groupPosition).AddressBooks.get(childPosition).NickName;
                        String headPortrait = groupingBean.Data.get(groupPosition).AddressBooks.get(childPosition).HeadPortrait;

                        // This provider answers only for the user just clicked. Each click
                        // replaces the provider.
                        RongIM.setUserInfoProvider(new RongIM.UserInfoProvider() {
                            @Override
                            public UserInfo getUserInfo(String s) {
                                if (!String.valueOf(addressBookId).equals(s)) {
                                    return null;
                                }
                                UserInfo userInfo = new UserInfo(addressBookId+"",NickName,Uri.parse(headPortrait));
                                return userInfo;
                            }
                        },true);
                        // The cache is seeded with the same id, name and avatar the provider
                        // returns, before the chat opens. The chat is started with the id as a
                        // string, matching the provider's check.
                        RongIM.getInstance().refreshUserInfoCache(new UserInfo(addressBookId+"",NickName,  Uri.parse(headPortrait)));
                        RongIM.getInstance().startPrivateChat(Objects.requireNonNull(getActivity()),String.valueOf(addressBookId),NickName);
                        return false;
                    }
                });
                mEListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                        // Returning false leaves group header taps to the list's default expand
                        // and collapse.
                        return false;
                    }
                });
                mEListView.setOnItemLongClickListener(onItemLongClickListener);
                mAdapter.setOnGroupExPanded(this);
            }

        }
    }
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }
    /**
     * Hooks for RongIM conversation list gestures. A long press on a conversation returns true and
     * is consumed. Portrait clicks, portrait long clicks and plain clicks return false.
     */
    public class MyConversationListBehaviorListener implements  RongIM.ConversationListBehaviorListener{
        @Override
        public boolean onConversationPortraitClick(Context context, Conversation.ConversationType conversationType, String s) {
            return false;
        }
        @Override
        public boolean onConversationPortraitLongClick(Context context, Conversation.ConversationType conversationType, String s) {
            return false;
        }
        @Override
        public boolean onConversationLongClick(Context context, View view, UIConversation uiConversation) {
            return true;
        }
        @Override
        public boolean onConversationClick(Context context, View view, UIConversation uiConversation) {
            return false;
        }

    }
}
