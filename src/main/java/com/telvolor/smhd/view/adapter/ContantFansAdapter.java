/*
 * Binds a fan-list row with an avatar, a nickname and a follow button, and opens the fan's profile
 * when the row's confirm area is tapped. Follow requests go through the given presenter. A tap
 * sends a follow request for the stored user id and this fan, marks the button as followed right
 * away, and then asks the presenter for the fan list again. Each request map is passed to
 * MD5Utils.getObjectMap before it is sent.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseAdapter;
import com.telvolor.smhd.base.BaseHolder;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.InterractionFansBean;
import com.telvolor.smhd.presenter.FanPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;

import java.util.HashMap;
import java.util.List;

public class ContantFansAdapter extends BaseAdapter<InterractionFansBean.DataBean> {
    /**
     * Holds an Activity despite its name; it is used to start the profile screen.
     */
    Activity fragment;
    FanPresenter presenter;

    public ContantFansAdapter(int resId, List<InterractionFansBean.DataBean> list, Activity fragment, FanPresenter presenter) {
        super(resId, list);
        this.fragment = fragment;
        this.presenter = presenter;
    }

    @Override
    protected void convert(BaseHolder holder, InterractionFansBean.DataBean bean, int i) {
        holder.setGlide(R.id.ct_fans_riv_circle, bean.HeadPortrait);
        holder.setText(R.id.name, bean.NickName);
        // For an already-followed fan, the button shows the followed label on a grey text colour
        // and takes no taps; otherwise it shows the follow label and follows on a tap. Both states
        // are set on every bind, as a holder is reused for rows of either state.
        if (bean.IsAttention) {
            holder.setTextColor(R.id.ct_fans_agress, Color.parseColor("#B5B5B5"));
            holder.setText(R.id.ct_fans_agress, "已关注");
            Drawable ren = mContext.getResources().getDrawable(R.drawable.green_radius_background);
            holder.setBackground(R.id.ct_fans_agress, ren);
            holder.setOnClickListener(R.id.ct_fans_agress, null);
        } else {
            holder.setTextColor(R.id.ct_fans_agress, Color.parseColor("#333333"));
            holder.setText(R.id.ct_fans_agress, "关注");
            holder.setBackground(R.id.ct_fans_agress, null);
            holder.setOnClickListener(R.id.ct_fans_agress, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request map holds the current user's id, read from SPUtils under UserID,
                    // and this fan's id as FUserId. The numbers 2 and 1 passed to the presenter
                    // calls are handed over unchanged.
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    map.put("FUserId", bean.UserId);
                    MD5Utils.getObjectMap(map);
                    presenter.getAddAttention(map, 2);

                    // The button changes at once instead of waiting for a reply, and with a
                    // different text colour from the grey one set when a followed fan is bound.
                    holder.setTextColor(R.id.ct_fans_agress, Color.parseColor("#29E694"));
                    holder.setText(R.id.ct_fans_agress, "已关注");
                    Drawable ren = mContext.getResources().getDrawable(R.drawable.green_radius_background);
                    holder.setBackground(R.id.ct_fans_agress, ren);
                    // A second map holding only the user id is used to request the fan list again.
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    MD5Utils.getObjectMap(hashMap);
                    presenter.getFansList(hashMap, 1);

                }
            });
        }
        holder.setOnClickListener(R.id.comfirm_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile screen receives UserId, NickName and isFraAndMy set to "2", and the
                // fragment field serves as the Context.
                Intent intent = new Intent(fragment, FriendPersonalActivity.class);
                intent.putExtra("UserId", bean.UserId);
                intent.putExtra("NickName", bean.NickName);
                intent.putExtra("isFraAndMy", "2");
                fragment.startActivity(intent);
            }
        });
    }
}
