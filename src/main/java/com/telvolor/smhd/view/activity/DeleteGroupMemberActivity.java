/*
 * Shows a group's members in a list and removes the ones the user has marked. initData reads the
 * group id and name from the launching intent and asks the presenter for the member list with code
 * 1. callBackSuccess with type 1 fills the RecyclerView from the returned Data list; with type 2
 * it shows the returned message and closes the screen. Tapping delete collects the selected
 * members' user ids from that same Data list and sends them to the presenter with code 2.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AllGroupMemberBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.DeleteGroupMemberPresenter;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.DeleteGroupMemberAdapter;
import com.umeng.socialize.utils.ContextUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

public class DeleteGroupMemberActivity extends BaseActivity<DeleteGroupMemberPresenter, Object> implements IRegisterView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.remove_group_member_recy)
    RecyclerView removeGroupMemberRecy;
    /**
     * Read from the launching intent; it is null if the extra is absent, and it is sent unchanged
     * in both requests.
     */
    private String userGroupId;
    private String userGroupName;
    /**
     * Null until the member list arrives; the delete handler checks this, so an early tap finds no
     * selection.
     */
    private AllGroupMemberBean allGroupMemberBean;
    /**
     * Reused buffer of selected user ids, cleared before each delete attempt.
     */
    private ArrayList<String> list;

    @Override
    protected int getLayout() {
        return R.layout.activity_delete_group_member;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Binding must come first, or titleName and tvDelete would still be null on the next
        // lines.
        ButterKnife.bind(this);
        titleName.setText("删除群成员");
        tvDelete.setVisibility(View.VISIBLE);
        list = new ArrayList<>();
        Intent intent = getIntent();
        userGroupId = intent.getStringExtra("userGroupId");
        userGroupName = intent.getStringExtra("userGroupName");
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserGroupId", userGroupId);
        // The map passes through MD5Utils before the presenter gets it; code 1 marks this as the
        // member list load.
        MD5Utils.getObjectMap(map);
        mPresenter.getdeleteGroupMemberList(map, 1);

    }

    @Override
    protected void createPresenter() {
        mPresenter = new DeleteGroupMemberPresenter();

    }

    @Override
    public void callBackSuccess(Object result, int requestType, int type) {
        // type says which request finished: 1 matches the list load in initData, 2 the removal in
        // onViewClicked.
        if (requestType == 1 && type == 1) {
            allGroupMemberBean = (AllGroupMemberBean) result;
            LinearLayoutManager llm = new LinearLayoutManager(ContextUtil.getContext());
            removeGroupMemberRecy.setLayoutManager(llm);
            // The adapter gets the Data list itself, so the isSelect flags read later in
            // onViewClicked come from these same objects.
            DeleteGroupMemberAdapter adapter = new DeleteGroupMemberAdapter(R.layout.item_delete_groupmenmber, allGroupMemberBean.Data, this);
            removeGroupMemberRecy.setAdapter(adapter);
        }
        if (requestType == 1 && type == 2) {
            ObjectBean bean = (ObjectBean) result;
            ToolUtils.getToast(this, bean.Message);
            finish();
        }
    }

    @Override
    public void callBackError(Object result, Object erromsg, int type) {

    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @OnClick({R.id.returnButton, R.id.tv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.tv_delete:
                // Rebuild the selection from the current state on every tap
                list.clear();
                // The null check ends the loop at once when the list has not loaded, leaving list
                // empty.
                for (int i = 0; allGroupMemberBean != null && i < allGroupMemberBean.Data.size(); i++) {
                    boolean b = allGroupMemberBean.Data.get(i).isSelect;
                    if (b) {
                        list.add(String.valueOf(allGroupMemberBean.Data.get(i).getUserId()));
                    }

                }
                if (list.size() >= 1) {
                    // Ids are added as strings, so user ids 5 and 9 become the text ["5","9"].
                    String toString = new JSONArray(list).toString();
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("UserGroupId", userGroupId);
                    map.put("UserGroupName", userGroupName);
                    map.put("UserIds", toString);
                    MD5Utils.postObjectMap(map);
                    // Code 2 sends the reply to the branch that shows the message and finishes.
                    mPresenter.batchRemoveGroupChat(map, 2);

                } else {
                    // Reached when nothing is selected, including before the list loads; no
                    // request is sent.
                    ToolUtils.getToast(this, "至少选择一位群成员");
                }
                break;
        }
    }
}
