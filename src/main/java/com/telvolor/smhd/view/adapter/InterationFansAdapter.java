/*
 * Binds each fan row: the avatar, the nickname and a follow button whose look and click behaviour
 * depend on whether the fan is already followed. The fans message view is hidden on every bind.
 * Tapping the follow button sends a follow request through the presenter, restyles the button in
 * place, and then asks the same presenter to reload the fans list for the signed-in user. That
 * user's id is read from SPUtils under the key "UserID".
 */
package com.telvolor.smhd.view.adapter;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseAdapter;
import com.telvolor.smhd.base.BaseHolder;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.InterractionFansBean;
import com.telvolor.smhd.presenter.InteractionFansPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.fragment.InteractionFansFragment;

import java.util.HashMap;
import java.util.List;

public class InterationFansAdapter extends BaseAdapter<InterractionFansBean.DataBean> {
    InteractionFansFragment fragment;
    /**
     * Receives both requests a row's click makes: the follow request first, then the list reload.
     */
    InteractionFansPresenter presenter;

    public InterationFansAdapter(int resId, List<InterractionFansBean.DataBean> listDatas, InteractionFansFragment fragment, InteractionFansPresenter presenter) {
        super(resId, listDatas);
        this.fragment = fragment;
        this.presenter = presenter;
    }

    @Override
    protected void convert(BaseHolder holder, InterractionFansBean.DataBean bean, int position) {

        // Avatar URL and nickname are taken straight from the bean.
        holder.setGlide(R.id.fans_riv_circle, bean.HeadPortrait);
        holder.setText(R.id.name, bean.NickName);
        // Hidden on every bind, so a reused view never keeps it shown.
        holder.setVisibility(R.id.fans_message,false);
        // Rows already followed get the grey followed style and no click listener; other rows get
        // the follow label and a listener that follows. Both states are set on every bind, as a
        // holder is reused for rows of either state.
        if (bean.IsAttention) {
            holder.setTextColor(R.id.fans_agress, Color.parseColor("#B5B5B5"));
            holder.setText(R.id.fans_agress, "已关注");
            Drawable drawable2 = mContext.getResources().getDrawable(R.drawable.green_radius_background);
            holder.setBackground(R.id.fans_agress, drawable2);
            holder.setOnClickListener(R.id.fans_agress, null);
        } else {
            holder.setTextColor(R.id.fans_agress, Color.parseColor("#333333"));
            holder.setText(R.id.fans_agress, "关注");
            holder.setBackground(R.id.fans_agress, null);
            holder.setOnClickListener(R.id.fans_agress, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The request body pairs the signed-in user's id with the fan's id, sent as
                    // FUserId.
                    HashMap<String, Object> addAttenion = new HashMap<>();
                    addAttenion.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    addAttenion.put("FUserId", bean.UserId);
                    // The return value is discarded, so only what the call does to this same map
                    // can reach the request.
                    MD5Utils.getObjectMap(addAttenion);
                    // 2 is the request code handed to the presenter with this call; the list
                    // reload below uses 1.
                    presenter.getAddAttention(addAttenion, 2);


                    // The button is restyled at once, without waiting for the result.
                    // bean.IsAttention is not changed here, so the next bind draws the row from
                    // that flag.
                    holder.setTextColor(R.id.fans_agress, Color.parseColor("#29E694"));
                    holder.setText(R.id.fans_agress, "已关注");
                    Drawable drawable2 = mContext.getResources().getDrawable(R.drawable.green_radius_background);
                    holder.setBackground(R.id.fans_agress, drawable2);


                    // A new map is built for the reload instead of reusing addAttenion, so the
                    // list request carries only UserId.
                    HashMap<String, Object> fansList = new HashMap<>();
                    fansList.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    MD5Utils.getObjectMap(fansList);
                    presenter.getFansList(fansList, 1);
                }
            });
        }

    }
}
