/*
 * Lists the community's group chats as tappable rows and opens the group chat for the row that is
 * tapped. initData builds one row per CommunityGroupBeans entry from the intent, in list order.
 * onClick maps the tapped row's position back to the same entry and asks CommunityPresenter for
 * that group's details under tag 1. When the presenter reports success for tag 1 and flag 1,
 * callBackSuccess registers a group info provider with RongIM and then starts the chat. Row order
 * and the communityGroupBeans field must stay aligned, because clicks are resolved by index.
 */
package com.telvolor.smhd.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CommunityGroupBeans;
import com.telvolor.smhd.model.GroupMessageBean;
import com.telvolor.smhd.presenter.CommunityPresenter;
import com.telvolor.smhd.view.IRegisterView;
import com.umeng.analytics.MobclickAgent;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

import java.util.ArrayList;
import java.util.HashMap;

public class CommunityGroupsActivity extends BaseActivity<CommunityPresenter, Object> implements View.OnClickListener, IRegisterView<Object> {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.group_items)
    LinearLayout groupItems;

    /**
     * Kept from the intent so that onClick can find the entry for a tapped row by its index: row i
     * shows entry i.
     */
    private ArrayList<CommunityGroupBeans> communityGroupBeans;

    @Override
    protected int getLayout() {
        return R.layout.activity_community_groups;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("小区群聊");
        toolePublish.setVisibility(View.GONE);
        // The extra must be present, because a null list makes the addAll below throw
        // NullPointerException.
        communityGroupBeans = (ArrayList<CommunityGroupBeans>) getIntent().getSerializableExtra("CommunityGroupBeans");

        ArrayList<CommunityGroupBeans> communityGroupBeanss = new ArrayList<>();
        communityGroupBeanss.addAll(communityGroupBeans);
        // Clearing first keeps each child's index equal to its list index, and onClick relies on
        // that.
        groupItems.removeAllViews();
        for (int i = 0; i < communityGroupBeanss.size(); i++) {
            View inflate = getLayoutInflater().inflate(R.layout.communitygourp_item, null);
            TextView communitygroup_name = (TextView) inflate.findViewById(R.id.communitygroup_name);
            communitygroup_name.setText(communityGroupBeanss.get(i).UserGroupName);
            // Every row shares this activity as its listener, so onClick tells the rows apart by
            // position.
            inflate.setOnClickListener(this);
            groupItems.addView(inflate);
        }
        communityGroupBeanss.clear();


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics needs onResume and onPause called in pairs to time this page.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommunityPresenter();
    }


    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onClick(View v) {
            // Scans the rows for the clicked view. With three rows and a tap on the second, i is 1
            // and communityGroupBeans.get(1) is used.
            for (int i=0; i<groupItems.getChildCount(); i++){
                View childAt = groupItems.getChildAt(i);
                if (v == childAt){
                    CommunityGroupBeans communityGroupBeans1 = communityGroupBeans.get(i);
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("UserGroupId",communityGroupBeans1.UserGroupId);
                    MD5Utils.getObjectMap(hashMap);
                    // callBackSuccess checks for tag 1 before it opens the chat.
                    mPresenter.getGroupDetails(hashMap,1);

                }
            }

    }

    @Override
    public void callBackSuccess(Object result, int tag, int flag) {
        // Any other tag or flag, and every error callback, leaves the screen unchanged.
        if (tag == 1&&flag ==1){
            GroupMessageBean groupMessageBean = (GroupMessageBean) result;
            GroupMessageBean.DataBean data = groupMessageBean.Data;
            // The provider is registered before the chat starts so the chat screen can resolve a
            // name and image. It answers only for this group's id.
            RongIM.setGroupInfoProvider(new RongIM.GroupInfoProvider() {
                @Override
                public Group getGroupInfo(String s) {
                    // The numeric id is compared as a string, so an id of 42 matches only "42".
                    if (!String.valueOf(data.UserGroupId).equals(s)) {
                        return null;
                    }
                    return new Group(String.valueOf(data.UserGroupId), data.UserGroupName, Uri.parse(data.UserGroupImg));
                }
            },true);
            // The same string form of the id is passed here, so the provider registered above
            // matches it.
            RongIM.getInstance().startGroupChat(CommunityGroupsActivity.this,String.valueOf(data.UserGroupId),data.UserGroupName);
        }

    }

    @Override
    public void callBackError(Object isSuccess, Object msg, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
