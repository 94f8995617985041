/*
 * Binds a list of followed users on top of the project's BaseAdapter, showing each avatar,
 * nickname and a follow-state button. Tapping the button builds a request map for the logged-in
 * user and the row's user, hands it to the AttentionPresenter and then notifies an optional
 * refresh listener. Tapping the comfirm_layout area opens that user's profile in
 * FriendPersonalActivity.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseHolder;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AttentionBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.AttentionPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;

import java.util.HashMap;
import java.util.List;

public class AttentionAdapter extends com.telvolor.smhd.base.BaseAdapter<AttentionBean.DataBean> implements IRegisterView<ObjectBean> {
    /**
     * An Activity, used as the Intent context and to start FriendPersonalActivity.
     */
    Activity fragment;
    AttentionPresenter presenter;

    public AttentionAdapter(int layoutId, List<AttentionBean.DataBean> datas, Activity fragment,AttentionPresenter presenter) {
        super(layoutId, datas);
        this.fragment = fragment;
        this.presenter = presenter;

    }

    @Override
    protected void convert(BaseHolder holder, AttentionBean.DataBean bean, int position) {
        holder.setGlide(R.id.attention_riv_circle, bean.HeadPortrait);
        holder.setText(R.id.name, bean.NickName);
        // When IsAttention is false the button gets a #B5B5B5 outline and text with "已关注"; when it
        // is true it gets #29E694 with "互相关注". Each bind builds a new GradientDrawable with a 40
        // px corner radius and a 5 px stroke.
        if (!bean.IsAttention) {
            GradientDrawable gradientDrawable4 = new GradientDrawable();
            gradientDrawable4.setCornerRadius(40);
            gradientDrawable4.setStroke(5, Color.parseColor("#B5B5B5"));
            gradientDrawable4.setColor(Color.parseColor("#FFFFFF"));
            holder.setBackground(R.id.attention_agress,gradientDrawable4);
            holder.setTextColor(R.id.attention_agress,Color.parseColor("#B5B5B5"));
            holder.setText(R.id.attention_agress,"已关注");
        } else {
            GradientDrawable gradientDrawable4 = new GradientDrawable();
            gradientDrawable4.setCornerRadius(40);
            gradientDrawable4.setStroke(5, Color.parseColor("#29E694"));
            gradientDrawable4.setColor(Color.parseColor("#FFFFFF"));
            holder.setBackground(R.id.attention_agress,gradientDrawable4);
            holder.setTextColor(R.id.attention_agress,Color.parseColor("#29E694"));
            holder.setText(R.id.attention_agress,"互相关注");
        }
        holder.setOnClickListener(R.id.attention_agress, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                // The current user's id is read from SPUtils under "UserID" and paired with the
                // row's UserId as FUserId. The map passes through MD5Utils.getObjectMap and is
                // then sent with tag 2.
                map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                map.put("FUserId", bean.UserId);
                MD5Utils.getObjectMap(map);
                presenter.getCancelAtttion(map, 2);
               // The refresh listener runs right after the presenter call is issued, without
               // waiting for a result callback, and only if one was set.
               if (onClickRefresh !=null){
                   onClickRefresh.onClick();
               }
            }
        });

        holder.setOnClickListener(R.id.comfirm_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(fragment, FriendPersonalActivity.class);
                intent.putExtra("UserId",bean.UserId);
                intent.putExtra("NickName",bean.NickName);
                intent.putExtra("isFraAndMy","2");
                fragment.startActivity(intent);
            }
        });
    }

    @Override
    public void callBackSuccess(ObjectBean successBean, int tag, int flag) {


    }

    @Override
    public void callBackError(ObjectBean defeatedBean, ObjectBean t, int tag) {

    }
    /**
     * Null until setOnClickRefreshListener is called.
     */
    private OnClickRefresh onClickRefresh;
    public void setOnClickRefreshListener(OnClickRefresh onClickRefresh){
        this.onClickRefresh = onClickRefresh;
    }

    public interface OnClickRefresh{
        public void onClick();
    }
}
