/*
 * Lets the user pick contacts from a grouped, expandable list and invite them into a chat group,
 * then sends the invite. initData reads the group id and name from the starting Intent and asks
 * the presenter for the contact list. callBackSuccess keeps the returned bean and builds the
 * adapter over its Data. A tap on carry_out walks the same Data objects, collects the ids of every
 * entry whose isSelect is true and sends them. A successful invite reply closes the screen.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.InvationNewMemberBean;
import com.telvolor.smhd.presenter.InvationNewMemberPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.InvationNewMemberAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

//成员入群
public class InvationNewMemberActivity extends BaseActivity<InvationNewMemberPresenter,Object> implements IRegisterView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.carry_out)
    TextView carryOut;
    @BindView(R.id.newgroup_ExpanListView)
    ExpandableListView newgroupExpanListView;
    /**
     * Both come from the Intent extras and go unchanged into the invite request; getStringExtra
     * gives null when the caller did not set them.
     */
    private String userGroupId;
    private String userGroupName;
    /**
     * Null until the first list response arrives, and the carry_out handler does nothing while it
     * is null.
     */
    private InvationNewMemberBean invationNewMemberBean;
    /**
     * Reused buffer of selected ids as strings; it is cleared at the start of every tap so
     * repeated taps do not add the same id twice.
     */
    private ArrayList<String> arrayList;

    @Override
    protected int getLayout() {
        return R.layout.activity_invation_new_member;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        titleName.setText("邀请新成员");

        // carry_out is shown because it is the button that sends the invite; its taps go to
        // onViewClicked.
        carryOut.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        userGroupId = intent.getStringExtra("userGroupId");//群id
        userGroupName = intent.getStringExtra("userGroupName");//群名称

        arrayList = new ArrayList<>();

        HashMap<String, Object> params = new HashMap<>();
        // The user id is read as an int from SPUtils under key UserID and sent with the group id;
        // the map goes through MD5Utils.getObjectMap before the request.
        params.put("UserId", SPUtils.getInstance().getInt("UserID"));
        params.put("GroupId", userGroupId);
        MD5Utils.getObjectMap(params);
        // Request number 1; callBackSuccess builds the list when flag is 1.
        mPresenter.getIsInGroup(params, 1);



    }

    @Override
    protected void createPresenter() {
        mPresenter = new InvationNewMemberPresenter();
    }

    @Override
    public void callBackSuccess(Object s, int tag, int flag) {
        // Only tag 1 with flag 1 builds the list, and callBackError is empty, so a failed load
        // leaves the list blank.
        if (tag == 1 && flag == 1)
        {
            invationNewMemberBean = (InvationNewMemberBean) s;

            newgroupExpanListView.setGroupIndicator(null);//隐藏自带小箭头

            // The carry_out handler later reads isSelect from the same Data objects that this
            // adapter is built on.
            InvationNewMemberAdapter invationNewMemberAdapter = new InvationNewMemberAdapter(invationNewMemberBean.Data, this);

            newgroupExpanListView.setAdapter(invationNewMemberAdapter);

            //设置elv默认展开列表
            for (int i=0;i<invationNewMemberAdapter.getGroupCount();i++)
            {
                newgroupExpanListView.expandGroup(i);
            }

            //设置item点击的监听事件
            newgroupExpanListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    // Returning false leaves the child click unhandled by this listener.
                    return false;
                }
            });

            //设置组布局的监听事件
            newgroupExpanListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {


                    // Returning false lets the ExpandableListView apply its default expand or
                    // collapse when a group is tapped.
                    return false;
                }
            });

        }

        // tag 1 with flag 2 is the reply to the invite sent as request number 2 in onViewClicked;
        // the screen then closes.
        if (tag == 1 && flag == 2)
        {
            finish();
        }



    }

    @Override
    public void callBackError(Object s, Object t1, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @OnClick({R.id.carry_out,R.id.returnButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.carry_out:

                // Ignores taps made before the list has loaded.
                if (invationNewMemberBean == null)
                {
                    break;
                }
                arrayList.clear();
                // Example: two groups whose selected entries have FUserId 12 and 34 give arrayList
                // ["12", "34"].
                for (int i=0;i<invationNewMemberBean.Data.size();i++)
                {
                    for (int j=0;j<invationNewMemberBean.Data.get(i).AddressBooks.size();j++)
                    {
                        boolean select = invationNewMemberBean.Data.get(i).AddressBooks.get(j).isSelect;

                        if (select)
                        {
                            arrayList.add(String.valueOf(invationNewMemberBean.Data.get(i).AddressBooks.get(j).FUserId));
                        }
                    }
                }
                // With nothing selected, only a toast is shown and no request is made.
                if (arrayList.size()<1)
                {
                    ToolUtils.getToast(this,"至少选择一位好友");
                }else {

                    // The ids go out as a JSON array of strings, so the example above is sent
                    // under UserIds as the text ["12","34"].
                    JSONArray jsonArray = new JSONArray(arrayList);
                    String replace = jsonArray.toString();

                    HashMap<String, Object> params = new HashMap<>();
                    params.put("UserGroupId", userGroupId);
                    params.put("UserGroupName", userGroupName);
                    params.put("UserIds", replace);
                    // The parameters go through MD5Utils.postObjectMap before invatationGroupChat
                    // is called as request number 2.
                    MD5Utils.postObjectMap(params);
                    mPresenter.invatationGroupChat(params, 2);
                }

                break;
            case R.id.returnButton:
                finish();
                break;
        }
    }
}
