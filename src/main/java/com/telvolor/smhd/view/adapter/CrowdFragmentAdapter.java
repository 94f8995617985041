/*
 * Lists chat groups with their image and name, and opens a RongIM group chat when a row is tapped.
 * Before the chat starts, the tap registers a group info provider and refreshes RongIM's cached
 * group info. Both are built from the row's id, name and image, so the chat screen has them to
 * show.
 */
package com.telvolor.smhd.view.adapter;

import android.net.Uri;
import android.view.View;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseAdapter;
import com.telvolor.smhd.base.BaseHolder;
import com.telvolor.smhd.model.CrowdFragmentBean;
import com.telvolor.smhd.view.fragment.CrowdFragment;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Group;

import java.util.List;

public class CrowdFragmentAdapter extends BaseAdapter<CrowdFragmentBean.DataBean> {

    CrowdFragment crowdFragment;

    public CrowdFragmentAdapter(int resId, List<CrowdFragmentBean.DataBean> list, CrowdFragment crowdFragment) {
        super(resId, list);
        this.crowdFragment = crowdFragment;
    }

    @Override
    protected void convert(BaseHolder holder,  CrowdFragmentBean.DataBean bean, int position) {
        holder.setGlide(R.id.personal_icon, bean.UserGroupImg);
        holder.setText(R.id.personal_name, bean.UserGroupName);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The provider answers only for this row's group id. Each tap replaces the
                // provider.
                RongIM.setGroupInfoProvider(
                        new RongIM.GroupInfoProvider() {
                            @Override
                            public Group getGroupInfo(String groupId) {
                                if (!String.valueOf(bean.UserGroupId).equals(groupId)) {
                                    return null;
                                }
                                // The id is turned into text for the Group, matching the string
                                // comparison above, and the image text is parsed into a Uri.
                                return new Group(bean.UserGroupId + "", bean.UserGroupName, Uri.parse(bean.UserGroupImg));
                            }
                        }, true);
                RongIM.getInstance().refreshGroupInfoCache(new Group(bean.UserGroupId + "", bean.UserGroupName, Uri.parse(bean.UserGroupImg)));
                // The chat opens with the group id as text and the group name as its title.
                RongIM.getInstance().startGroupChat(mContext, String.valueOf(bean.UserGroupId), bean.UserGroupName);
            }
        });

    }
}
