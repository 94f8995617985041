/*
 * Shows buddy groups as rows with a name and an edit button, and every row except the first also
 * gets a delete button. Delete and rename clicks build parameter maps, pass them through
 * MD5Utils.getObjectMap and hand them to the shared GroupManagementPresenter. After each request,
 * the click asks the presenter to reload the list for the user stored under UserID. The edit
 * button stores its row's id in userGroupId before showDialog runs, and the dialog's OK button
 * reads that id.
 */
package com.telvolor.smhd.view.adapter;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseHolder;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.GetBuddyGroupingBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.GroupManagementPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;

import java.util.HashMap;
import java.util.List;

public class GroupManagementAdapter extends com.telvolor.smhd.base.BaseAdapter<GetBuddyGroupingBean.DataBean> implements IRegisterView<ObjectBean> {

    GroupManagementPresenter mPresenter;
    private int userGroupId;
    /**
     * Stays 0 until row 0 is bound, then holds the value from the latest bind of row 0. Delete
     * clicks read it when the click happens.
     */
    private int defaultuserGroupId;

    public GroupManagementAdapter(int resId, List<GetBuddyGroupingBean.DataBean> data, GroupManagementPresenter mPresenter) {
        super(resId, data);
        this.mPresenter = mPresenter;
    }

    @Override
    protected void convert(BaseHolder holder, GetBuddyGroupingBean.DataBean item, int position) {
        final int groupId = item.UserGroupId;
        // Row 0 is the default group, so it gets no delete button. Its id is taken from the first
        // AddressBooks entry, or from the group itself when that list is empty. That id is sent as
        // DefaultUserGroupId with every delete.
        if (position == 0) {
            holder.setText(R.id.default_grouping1, item.UserGroupName);
            holder.setVisibility(R.id.delete, false);
            defaultuserGroupId = item.AddressBooks.isEmpty() ? item.UserGroupId : item.AddressBooks.get(position).UserGroupId;
        } else {
            holder.setText(R.id.default_grouping1, item.UserGroupName);
            holder.setOnClickListener(R.id.delete, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            HashMap<String, Object> mjson = new HashMap<>();
                            mjson.put("UserGroupId", groupId);
                            mjson.put("DefaultUserGroupId", defaultuserGroupId);
                            MD5Utils.getObjectMap(mjson);
                            // Tag 4 marks the delete request and tag 1 the list reload. Both are
                            // requested in the same click, the reload right after the delete.
                            mPresenter.getDeleteFriendGroup(mjson, 4);

                            HashMap<String, Object> json = new HashMap<>();
                            json.put("UserId", SPUtils.getInstance().getInt("UserID"));
                            MD5Utils.getObjectMap(json);
                            mPresenter.getDate(json, 1);
                        }
                    }
            );
        }
        holder.setOnClickListener(R.id.editButton1, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one id is kept, so the dialog renames the group whose edit button was
                // tapped last.
                userGroupId = groupId;
                showDialog();
            }
        });

    }

    public void showDialog() {
        final AlertDialog alertDialog = new AlertDialog.Builder(mContext).create();
        alertDialog.setView(LayoutInflater.from(mContext).inflate(R.layout.edit_group_alertdilog, null));
        alertDialog.show();
        // The dialog's content is replaced here, after show. The field and buttons below are
        // therefore looked up in this layout, not in the view given to setView.
        alertDialog.getWindow().setContentView(R.layout.edit_group_alertdilog);
        final EditText group_name = (EditText) alertDialog.findViewById(R.id.edit_new_name);
        Button btn_cancel = (Button) alertDialog.findViewById(R.id.eidt_btn_cancel);
        Button btn_ok = (Button) alertDialog.findViewById(R.id.eidt_btn_ok);
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent exactly as typed, so an empty field sends an empty name.
                String groupname = group_name.getText().toString();
                HashMap<String, Object> mjson = new HashMap<>();
                mjson.put("UserGroupId", userGroupId);
                mjson.put("UserGroupName", groupname);
                MD5Utils.getObjectMap(mjson);
                mPresenter.getUpdateGroupName(mjson, 3);

                HashMap<String, Object> json = new HashMap<>();
                json.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(json);
                mPresenter.getDate(json, 1);

                alertDialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
    }

    @Override
    public void callBackSuccess(ObjectBean object, int posion, int tag) {
        // Only a success with posion 1 and tag 3, the tag of the rename request, shows the server
        // message as a toast. Any other result shows nothing.
        if (posion == 1) {
            switch (tag) {
                case 3:
                    ToolUtils.getToast(mContext, object.Message);
                    break;
            }
        }
    }

    @Override
    public void callBackError(ObjectBean s, ObjectBean i, int tag) {

    }
}
