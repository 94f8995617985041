/*
 * Lists every member of the group whose id arrives in the intent, and for levels 2 and 3 offers an
 * edit popup to invite or remove members. initData binds the views, reads the extras and requests
 * the member list through the presenter with flag 1. onResume makes the same request again.
 * callBackSuccess builds the RecyclerView adapter from the response. The adapter's callback shows
 * or hides the edit icon. showPop dims the window, shows a bottom popup whose buttons open the
 * invite or delete screen, and always closes the popup afterwards.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.telvolor.smhd.presenter.SelectAllGroupmemberpresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.AllGroupMemberAdapter;
import com.umeng.socialize.utils.ContextUtil;

import java.util.HashMap;

/**
 * 获取群成员
 */
public class SelectAllGroupmemberActivity extends BaseActivity<SelectAllGroupmemberpresenter, Object> implements IRegisterView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.bianji)
    ImageView bianji;
    @BindView(R.id.group_member_recy)
    RecyclerView groupMemberRecy;
    /**
     * The group id and name are read once from the intent and forwarded to the invite and delete
     * screens.
     */
    private String userGroupId;
    private String userGroupName;
    /**
     * Non-null only while the popup is showing; closePopupWindow resets it.
     */
    private PopupWindow pop;
    /**
     * Defaults to -1 when the extra is missing, which leaves editing disabled.
     */
    private int level;

    @Override
    protected int getLayout() {
        return R.layout.activity_select_all_groupmember;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        titleName.setText("全部群成员");

        Intent intent = getIntent();
        userGroupId = intent.getStringExtra("userGroupId");
        userGroupName = intent.getStringExtra("UserGroupName");
        level = intent.getIntExtra("level", -1);

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserGroupId", userGroupId);
        // The map goes through MD5Utils.getObjectMap before the presenter sends it.
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getGroupMemberList(hashMap, 1);

        // Only levels 2 and 3 get a click listener on the edit icon. Any other level leaves it
        // without one, even if the adapter makes it visible.
        if (level == 2 || level == 3) {
            //编辑
            bianji.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showPop();
                }
            });
        }


    }

    @Override
    protected void createPresenter() {
        mPresenter = new SelectAllGroupmemberpresenter();
    }

    @Override
    public void callBackSuccess(Object data, int flag, int type) {
        // Flag 1 pairs with the getGroupMemberList request. A new manager and adapter are built on
        // every response, replacing the previous list.
        if (flag == 1 && type == 1) {
            //全部群成员
            AllGroupMemberBean allGroupMemberBean = (AllGroupMemberBean) data;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ContextUtil.getContext());
            groupMemberRecy.setLayoutManager(linearLayoutManager);
            AllGroupMemberAdapter allGroupMemberAdapter = new AllGroupMemberAdapter(R.layout.item_group_member, allGroupMemberBean.Data, this);
            groupMemberRecy.setAdapter(allGroupMemberAdapter);

            //当前用户与回调的用户一致时显示编辑按钮
            allGroupMemberAdapter.setOnClickListener(new AllGroupMemberAdapter.UpDateChange() {
                @Override
                public void setOnClick(int UserId) {
                    int userId = SPUtils.getInstance().getInt("UserID");
                    if (userId == UserId) {
                        bianji.setVisibility(View.VISIBLE);
                    } else {
                        bianji.setVisibility(View.GONE);
                    }
                }
            });

        }
    }

    /**
     * Runs on each resume, so the list reloads after returning from the invite or delete screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 刷新群成员列表
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserGroupId", userGroupId);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getGroupMemberList(hashMap, 1);
    }

    /**
     * The design size is 667 measured along the height, because isBaseOnWidth returns false.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void callBackError(Object data, Object errorMsg, int type) {

    }


    @OnClick(R.id.returnButton)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
        }
    }

    private void showPop() {
        View contentView = View.inflate(this, R.layout.layout_group_bottom_dialog, null);
        TextView invatation_newmember = contentView.findViewById(R.id.invatation_newmember);
        TextView remove_group_member = contentView.findViewById(R.id.remove_group_member);
        TextView group_cancel = contentView.findViewById(R.id.group_cancel);
        // The popup spans the full width and is as tall as its content.
        pop = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The transparent background together with outside-touchable lets a tap outside dismiss
        // the popup.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 当弹出Popupwindow时，背景变半透明
        layoutParams.alpha = 0.5f;
        getWindow().setAttributes(layoutParams);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                // 当Popupwindow消失时，恢复透明度
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);


        // Every branch falls through to closePopupWindow. For cancel it is called twice, and the
        // second call does nothing because pop is already null.
        View.OnClickListener listener = view -> {
            switch (view.getId()) {
                case R.id.invatation_newmember:
                    //邀请新成员
                    startActivity(new Intent(ContextUtil.getContext(), InvationNewMemberActivity.class)
                            .putExtra("userGroupId", userGroupId)
                            .putExtra("userGroupName", userGroupName));
                    break;
                case R.id.remove_group_member:
                    //删除群成员
                    startActivity(new Intent(ContextUtil.getContext(), DeleteGroupMemberActivity.class)
                            .putExtra("userGroupId", userGroupId)
                            .putExtra("userGroupName", userGroupName));

                    break;
                case R.id.group_cancel:
                    //取消
                    closePopupWindow();
                    break;
            }
            closePopupWindow();
        };

        invatation_newmember.setOnClickListener(listener);
        remove_group_member.setOnClickListener(listener);
        group_cancel.setOnClickListener(listener);
    }

    /**
     * The null and isShowing checks make repeated calls harmless.
     */
    public void closePopupWindow() {
        if (pop != null && pop.isShowing()) {
            pop.dismiss();
            pop = null;
        }
    }

}
