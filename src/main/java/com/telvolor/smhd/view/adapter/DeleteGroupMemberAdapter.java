/*
 * Shows group members with their avatar and remark name, each with a toggle for marking the member
 * for deletion. The marked state is kept in the bean's isSelect field, so it survives view reuse
 * and the caller can read it from the list. The first row has no toggle.
 */
package com.telvolor.smhd.view.adapter;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseAdapter;
import com.telvolor.smhd.base.BaseHolder;
import com.telvolor.smhd.model.AllGroupMemberBean;

import java.util.List;

public class DeleteGroupMemberAdapter extends BaseAdapter<AllGroupMemberBean.DataBean> {
    FragmentActivity activity;

    public DeleteGroupMemberAdapter(int resId, List<AllGroupMemberBean.DataBean> list, FragmentActivity activity) {
        super(resId, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseHolder holder, AllGroupMemberBean.DataBean bean, int position) {
        holder.setText(R.id.tv_del_groupmem, bean.getRemarkNickName());
        holder.setGlide(R.id.iv_delete_gp_member, bean.getHeadPortrait());
        //第一个不显示删除按钮
        if (position == 0) {
            holder.setVisibility(R.id.delete_member, false);
        } else {
            holder.setVisibility(R.id.delete_member, true);
        }

        // The background comes from isSelect on every bind, so a reused holder shows this member's
        // own state.
        holder.setBackground(R.id.delete_member, activity.getResources().getDrawable(bean.isSelect ? R.drawable.yixuan : R.drawable.weixuan));
        holder.setOnClickListener(R.id.delete_member, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap flips isSelect and changes the background directly, without rebinding the
                // row.
                if (bean.isSelect) {
                    holder.setBackground(R.id.delete_member, activity.getResources().getDrawable(R.drawable.weixuan));
                    bean.isSelect = false;
                } else {
                    holder.setBackground(R.id.delete_member, activity.getResources().getDrawable(R.drawable.yixuan));
                    bean.isSelect = true;
                }
            }
        });
    }
}
