/*
 * Fills each row of the group member list through the shared BaseHolder helpers, showing the
 * member's avatar, remark nickname and a role badge. The badge is chosen by UserLevel: level 1
 * hides it, level 2 shows a green admin badge, and level 3 shows an orange owner badge. When level
 * 3 is bound, the owner's user id is also reported through UpDateChange. Tapping the
 * insert_activity_instrcut view opens FriendPersonalActivity for that member.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Intent;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseHolder;
import com.telvolor.smhd.model.AllGroupMemberBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;
import com.telvolor.smhd.view.activity.SelectAllGroupmemberActivity;

import java.util.List;

public class AllGroupMemberAdapter extends com.telvolor.smhd.base.BaseAdapter<AllGroupMemberBean.DataBean> {

 SelectAllGroupmemberActivity activity;

    public AllGroupMemberAdapter(int bindLayout, List<AllGroupMemberBean.DataBean> dataList, SelectAllGroupmemberActivity activity) {
        super(bindLayout, dataList);
        this.activity = activity;
    }

    /**
     * Context.getDrawable(int) exists only from API 21, which is why convert is marked as
     * requiring Lollipop.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void convert(BaseHolder holder, AllGroupMemberBean.DataBean bean, int postion) {
        holder.setGlide(R.id.member_topimage, bean.HeadPortrait);
        holder.setText(R.id.member_name, bean.RemarkNickName);
        // Levels other than 1, 2 or 3 match no branch, so the badge keeps whatever state the
        // reused view already had.
        if (bean.UserLevel == 1) {
            holder.setVisibility(R.id.member_group, false);
        } else if (bean.UserLevel == 2) {
            holder.setVisibility(R.id.member_group, true);
            holder.setBackground(R.id.member_group, activity.getDrawable(R.drawable.backgroup_green_color));
            holder.setText(R.id.member_group, "管理员");
        } else if (bean.UserLevel == 3) {
            holder.setVisibility(R.id.member_group, true);
            holder.setBackground(R.id.member_group, activity.getDrawable(R.drawable.backgroup_orange_color));
            holder.setText(R.id.member_group, "群主");

                // This call runs each time the owner's row is bound, so the listener can fire
                // repeatedly as that row scrolls back into view. The value it receives is the user
                // id, not a position.
                if (upDateChange!=null){
                    upDateChange.setOnClick(bean.getUserId());
                }
        }

        holder.setOnClickListener(R.id.insert_activity_instrcut, new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {

                // The intent extras pass the member's user id, the remark nickname, and an
                // isFraAndMy value of the string "2".
                Intent intent = new Intent(activity, FriendPersonalActivity.class);
                intent.putExtra("UserId",bean.UserId);
                intent.putExtra("NickName",bean.RemarkNickName);
                intent.putExtra("isFraAndMy","2");
                activity.startActivity(intent);

            }

            @Override
            protected void onFastClick() {

            }
        });
    }


    /**
     * The listener must be set before the owner's row is bound, because the callback is made
     * during binding rather than on a click.
     */
    public void setOnClickListener (UpDateChange upDateChange){
        this.upDateChange = upDateChange;
    }

    private UpDateChange upDateChange;
    public interface  UpDateChange{
        void setOnClick(int  position);
    }

}
