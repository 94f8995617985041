/*
 * Group management screen: it loads the user's groups into a list and lets the user add a new
 * group through a dialog. Requests go through GroupManagementPresenter with a parameter map
 * holding the stored user id, and replies come back through callBackSuccess or callBackError.
 * Replies with tag 1 and flag 1 are treated as the group list and rebuild the adapter; those with
 * flag 2 are treated as a message and shown as a toast. Adding a group sends the create request
 * and then asks for the list again.
 */
package com.telvolor.smhd.view.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.GetBuddyGroupingBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.GroupManagementPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.GroupManagementAdapter;

import java.util.HashMap;

/**
 * 分组管理界面
 */
public class GroupManagementActivity extends BaseActivity<GroupManagementPresenter, Object> implements IRegisterView<Object> {

    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.editRecycler)
    RecyclerView editRecycler;
    @BindView(R.id.add_group)
    TextView addGroup;
    /**
     * Holds the last group list received and is replaced on each list reply.
     */
    private GetBuddyGroupingBean groupingBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_groupmanagement;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Binding must come first; the view fields are null until this call.
        ButterKnife.bind(this);
        titleName.setText("分组管理");

        HashMap<String, Object> map = new HashMap<>();
        // The user id is read from preferences under the key UserID; every request on this screen
        // uses the same key.
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(map);
        // The reply arrives later in callBackSuccess, not as a return value.
        mPresenter.getDate(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new GroupManagementPresenter();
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
    public void callBackSuccess(Object o, int tag, int flag) {

        if (tag == 1 && flag == 1) {
            // The cast relies on tag and flag alone; a reply of another type carrying these values
            // would throw ClassCastException.
            groupingBean = (GetBuddyGroupingBean) o;
            // A new layout manager and adapter are installed on every list reply, so a refreshed
            // list fully replaces the old one; the presenter is passed to the adapter so rows can
            // issue requests of their own.
            editRecycler.setLayoutManager(new LinearLayoutManager(this));
            GroupManagementAdapter adapter = new GroupManagementAdapter(R.layout.item_group_management, groupingBean.Data, mPresenter);
            editRecycler.setAdapter(adapter);
        }

        if (tag == 1 && flag == 2) {
            ObjectBean objectBean = (ObjectBean) o;
            ToolUtils.getToast(this, objectBean.Message);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // Every failure shows the same toast, whatever the tag.
        ToolUtils.getToast(this, "网络请求失败");
    }

    @OnClick({R.id.returnButton, R.id.add_group})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.add_group:
                showDialog();
                break;
        }
    }

    public void showDialog() {
        AlertDialog alertDialog;
        View view = LayoutInflater.from(this).inflate(R.layout.increate_group_alertdialog, null);
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setView(view);
        alertDialog.show();
        // After show, the window content is replaced by a fresh copy of the layout, which
        // displaces the view passed to setView above.
        alertDialog.getWindow().setContentView(R.layout.increate_group_alertdialog);
        // These lookups search the window content set just above, so the listeners attach to the
        // buttons actually on screen; done before that call they would find views in the displaced
        // copy.
        EditText group_name = (EditText) alertDialog.findViewById(R.id.increate_name);
        Button btn_cancel = (Button) alertDialog.findViewById(R.id.increate_btn_cancel);
        Button btn_ok = (Button) alertDialog.findViewById(R.id.increate_btn_ok);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is sent exactly as typed; an empty field goes out as an empty string,
                // since nothing here checks it.
                String groupname = group_name.getText().toString();
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                hashMap.put("UserGroupName", groupname);
                MD5Utils.getObjectMap(hashMap);
                // The create and reload requests are issued back to back, and each reply reaches
                // callBackSuccess separately.
                mPresenter.getIncreasedGroup(hashMap, 2);

                HashMap<String, Object> map = new HashMap<>();
                map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(map);
                mPresenter.getDate(map, 1);

                // The dialog closes at once, without waiting for either reply.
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
}
