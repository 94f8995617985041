/*
 * Shows each group with its image and name. A tap opens a RongIM group chat, then posts a sticky
 * EventBusBean that carries the group id and sn.
 */
package com.telvolor.smhd.view.adapter;

import android.view.View;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseHolder;
import com.telvolor.smhd.model.CrowdFragmentBean;
import com.telvolor.smhd.model.EventBusBean;
import com.telvolor.smhd.view.fragment.OrganizationGroupFragment;

import io.rong.imkit.RongIM;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 业主群组的适配器
 */
public class OrgannizationGroupAdapter extends com.telvolor.smhd.base.BaseAdapter<CrowdFragmentBean.DataBean> {
    OrganizationGroupFragment crowdFragment;

    public OrgannizationGroupAdapter(int layoutId, List<CrowdFragmentBean.DataBean> list, OrganizationGroupFragment crowdFragment) {
        super(layoutId, list);
        this.crowdFragment = crowdFragment;
    }

    @Override
    protected void convert(BaseHolder holder, final CrowdFragmentBean.DataBean bean, int position) {
        holder.setGlide(R.id.personal_icon, bean.UserGroupImg);
        holder.setText(R.id.personal_name, bean.UserGroupName);
        //打开聊天界面
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The group id is converted to a String for startGroupChat; mContext comes from
                // the base adapter.
                RongIM.getInstance().startGroupChat(mContext, String.valueOf(bean.UserGroupId), bean.UserGroupName);
                EventBusBean eventBusBean=new EventBusBean();
                eventBusBean.setGroupId(bean.UserGroupId);
                eventBusBean.setGroupSn(bean.UserGroupSn);
                // Posted sticky so that a subscriber registering after the chat screen opens still
                // receives the group id and sn.
                EventBus.getDefault().postSticky(eventBusBean);

            }
        });
    }
}
