/*
 * Lets the user pick friends from grouped contacts and create a group chat from them. initData
 * requests the user's friend groupings with request flag 0. callBackSuccess with tag 1 and flag 0
 * stores the response and fills the expandable list through NewGroupAdapter. The carry_out click
 * reads the isSelect flags on those same Data objects, posts the chosen ids with flag 1, and the
 * flag-1 reply opens a RongIM group chat and closes the screen.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.GetBuddyGroupingBean;
import com.telvolor.smhd.model.NewGroupBean;
import com.telvolor.smhd.presenter.FriendPresenter;
import com.telvolor.smhd.tools.BottomPopWindowTools;
import com.telvolor.smhd.tools.EListViewUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.NewGroupAdapter;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class NewGroupChatActivity extends BaseActivity<FriendPresenter, Object> implements IRegisterView<Object>, NewGroupAdapter.OnGroupExpanded {
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.carry_out)
    TextView carryOut;
    @BindView(R.id.mElistview)
    ExpandableListView mEListView;
    /**
     * Scratch list of selected FUserId strings, rebuilt from scratch on each carry_out click.
     */
    private ArrayList<String> list;
    private String userGroupName;
    private int userGroupId;
    /**
     * The last grouping response; null until the flag-0 reply arrives. The adapter works on its
     * Data list, so selection state is read back from here.
     */
    private GetBuddyGroupingBean groupingBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_newgroupchat;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        carryOut.setVisibility(View.VISIBLE);
        titleName.setText("新建群聊");
        ButterKnife.bind(this);
        list = new ArrayList<>();

        // The request carries only the logged-in UserID from SPUtils; the map passes through
        // MD5Utils.getObjectMap before it goes to the presenter with flag 0.
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(map);
        mPresenter.getDate(map, 0);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new FriendPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Only tag 1 is handled; flag tells the two requests apart, with 0 for the grouping list
        // and 1 for group creation.
        if (tag == 1) {
            if (flag == 0) {
                GetBuddyGroupingBean buddyGroupingBean = (GetBuddyGroupingBean) o;
                groupingBean = buddyGroupingBean;
                // Any Result other than "1" leaves the list empty, but groupingBean is already
                // stored, so carry_out can still read it.
                if (buddyGroupingBean.Result.equals("1")) {
                    mEListView.setGroupIndicator(null);
                    // The adapter receives the same Data list held in groupingBean, not a copy, so
                    // selection flags on those items are visible to the carry_out loop.
                    NewGroupAdapter mAdapter = new NewGroupAdapter(buddyGroupingBean.Data,NewGroupChatActivity.this);
                    mEListView.setAdapter(mAdapter);
                    mEListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                        @Override
                        public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                            // Returning false leaves child and group clicks to the list's default
                            // handling, so groups still expand and collapse on tap.
                            return false;
                        }
                    });

                    mEListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                        @Override
                        public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                            return false;
                        }
                    });



                    mEListView.setOnItemLongClickListener(onItemLongClickListener);

                    // Registers this activity so the adapter can report expansions to
                    // onGroupExpanded.
                    mAdapter.setOnGroupExPanded(this);

                }
            }
        }
        if (tag == 1) {
            if (flag == 1) {
                NewGroupBean newGroupBeans = (NewGroupBean) o;
                NewGroupBean.DataBean  dataBean = newGroupBeans.Data;
                int newUserGroupId = dataBean.UserGroupId;
                String newUserGroupName = dataBean.UserGroupName;
                // The group id from the reply becomes RongIM's target id as a string, for example
                // UserGroupId 57 gives "57", with UserGroupName as the title.
                RongIM.getInstance().startGroupChat(this, String.valueOf(newUserGroupId), newUserGroupName);
             // Closes the picker once the chat screen is started, so back navigation skips it.
             NewGroupChatActivity.this.finish();

            }

        }

    }

    private AdapterView.OnItemLongClickListener onItemLongClickListener = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id)
        {
            //返回受此组中的某一位置影响的平面化位置
            long pos = mEListView.getExpandableListPosition(position);

            //获取该位置的组位置
            int groupPosition = ExpandableListView.getPackedPositionGroup(pos);

            //获取该位置的子项，如果不是该组的子项则返回-1
            int childPosition = ExpandableListView.getPackedPositionChild(pos);

            //如果获取的子项为-1，而且获取到的组位置不为-1
            if (childPosition == -1 && groupPosition != -1) {
                // Only a long press on a group header opens the group-management pop-up; long
                // presses on child rows do nothing.
                BottomPopWindowTools share_tools = new BottomPopWindowTools(NewGroupChatActivity.this);
                share_tools.showGroupManagementPop();
            }

            // Always returns true, so every long press is consumed, even on child rows where
            // nothing is shown.
            return true;
        }
    };


    @Override
    public void callBackError(Object o, Object t1, int tag) {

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
                finish();
                break;
            case R.id.carry_out:
                // collect the current selection afresh on every click
                list.clear();
                // The null check in the loop condition makes a click before the grouping reply
                // arrive produce an empty list, which falls through to the toast.
                for (int i = 0; groupingBean != null && i < groupingBean.Data.size(); i++) {
                    for (int j = 0; j < groupingBean.Data.get(i).AddressBooks.size(); j++) {
                        if (groupingBean.Data.get(i).AddressBooks.get(j).isSelect) {
                            list.add(String.valueOf(groupingBean.Data.get(i).AddressBooks.get(j).FUserId));
                        }
                    }
                }
                if (list.size() >=1) {
                    // Ids are added as strings, so selecting FUserId 12 and 34 gives the array
                    // text ["12","34"].
                    String id = new JSONArray(list).toString();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("CreateUserId", SPUtils.getInstance().getInt("UserID"));
                    map.put("GroupUserIds", id);
                    // GroupType 2 and ActivityId 0 are sent as fixed values for every group
                    // created here.
                    map.put("GroupType", 2);
                    map.put("ActivityId", 0);
                    MD5Utils.postObjectMap(map);
                    // Flag 1 routes the reply to the group-creation branch of callBackSuccess.
                    mPresenter.postDate(map, 1);
                }else {
                    // With nothing selected, no request is sent and a toast asks for at least one
                    // friend.
                    ToolUtils.getToast(this,"至少选择一位好友");
                }
                break;
        }
    }

    @Override
    public void onGroupExpanded(int groupPosition) {
        EListViewUtils eListViewUtils = new EListViewUtils();
        eListViewUtils.expandOnlyOne(groupPosition, mEListView);
    }
}
