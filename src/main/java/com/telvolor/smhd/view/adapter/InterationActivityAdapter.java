/*
 * Shows paged join requests, each with the applicant's avatar, nickname, verification message and
 * an agree button whose look follows the record's IsAgree value. Pages arrive through setDatas,
 * which replaces the list on page 1 and appends otherwise. Tapping the button of a record whose
 * IsAgree is 1 restyles the button and reports the group and applicant ids to an OnIsGoup
 * listener. Tapping elsewhere on the row opens AcGroupApplyActivity with the record's fields.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.InteractionActivityBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.RoundImageView;
import com.telvolor.smhd.view.activity.AcGroupApplyActivity;

import java.util.ArrayList;
import java.util.List;

public class InterationActivityAdapter extends RecyclerView.Adapter<InterationActivityAdapter.ViewHolder> {

    private Context context;
    /**
     * Used only to start AcGroupApplyActivity; context handles inflation and Glide.
     */
    private Activity acrivity;
    private List<InteractionActivityBean.DataBean.RecordsBean> records;

    public InterationActivityAdapter(Context context, Activity acrivity) {
        this.context = context;
        this.acrivity = acrivity;
        records = new ArrayList<>();

    }

    /**
     * Page 1 clears and refills the list, any other page appends, and either way every row is
     * redrawn. With pages of 10 records, loading pages 1 and 2 gives 20 rows. A null list throws
     * from addAll.
     */
    public void setDatas(List<InteractionActivityBean.DataBean.RecordsBean> records, int PageNo) {
        if (PageNo == 1) {
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        }else {
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_good_confirm,
                parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        InteractionActivityBean.DataBean.RecordsBean recordsBean = records.get(position);
        // Glide loads the avatar from the HeadPortrait value on every bind.
        Glide.with(context).load(recordsBean.HeadPortrait).into(holder.interaction_riv_circle);
        holder.name.setText(recordsBean.NickName);
        holder.interaction_message.setText("验证消息:" + recordsBean.VerifyMessage);
        holder.agress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a record whose IsAgree is 1 reacts to a tap. The change is made on the
                // button alone and recordsBean.IsAgree keeps its value, so a later rebind styles
                // the row from IsAgree again. The listener receives GroupId and ApplyUserId, in
                // that order.
                if (recordsBean.IsAgree == 1) {
                    holder.agress.setBackgroundColor(0XFFFFFFFF);
                    holder.agress.setText("已同意");
                    holder.agress.setTextColor(0XFF888888);
                    if (onIsGoup != null) {
                        onIsGoup.setOnClick(recordsBean.GroupId, recordsBean.ApplyUserId);
                    }
                }
            }
        });
        Log.e("IsAgrees", "" + recordsBean.IsAgree);
        // On bind, 2 restyles the button as agreed and 3 as rejected. Any other value restores the
        // button's layout style.
        if (recordsBean.IsAgree == 2) {
            holder.agress.setBackgroundColor(0XFFFFFFFF);
            holder.agress.setText("已同意");
            holder.agress.setTextColor(0XFF888888);
        } else if (recordsBean.IsAgree == 3) {
            holder.agress.setBackgroundColor(0XFFFFFFFF);
            holder.agress.setText("已拒绝");
            holder.agress.setTextColor(0XFF888888);
        } else {
            // Restoring the saved layout styling is needed because a recycled holder may still
            // show a previous row's agreed or rejected look. newDrawable builds a fresh background
            // from the saved state, and a null saved state clears the background.
            holder.agress.setBackground(holder.agressBackground == null ? null : holder.agressBackground.newDrawable());
            holder.agress.setText(holder.agressText);
            holder.agress.setTextColor(holder.agressTextColors);
        }
        // The row click passes the record's fields and its bound position to the next screen as
        // intent extras read by key. GroupId is sent under the key UserGroupId.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                acrivity.startActivity(new Intent(acrivity, AcGroupApplyActivity.class)
                        .putExtra("VerifyMessage", recordsBean.VerifyMessage)
                        .putExtra("HeadPortrait", recordsBean.HeadPortrait)
                        .putExtra("NickName", recordsBean.NickName)
                        .putExtra("GroupName", recordsBean.GroupName)
                        .putExtra("IsAgree", recordsBean.IsAgree)
                        .putExtra("UserGroupId", recordsBean.GroupId)
                        .putExtra("MangerUserId", recordsBean.MangerUserId)
                        .putExtra("position", position)
                );
            }

            // Left empty, so clicks this listener routes here instead of to onSingleClick cause no
            // action.
            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final RoundImageView interaction_riv_circle;
        private final TextView name;
        private final TextView interaction_message;
        private final TextView agress;
        /**
         * These three fields capture the button's styling as inflated, before any bind changes it,
         * so the else branch in onBindViewHolder can put it back.
         */
        private final Drawable.ConstantState agressBackground;
        private final CharSequence agressText;
        private final ColorStateList agressTextColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            interaction_riv_circle = itemView.findViewById(R.id.interaction_riv_circle);
            name = itemView.findViewById(R.id.name);
            interaction_message = itemView.findViewById(R.id.interaction_message);
            agress = itemView.findViewById(R.id.agress);
            // The constant state is kept instead of the Drawable itself so that each restore can
            // create its own drawable instance. A button without a background saves null.
            Drawable background = agress.getBackground();
            agressBackground = background == null ? null : background.getConstantState();
            agressText = agress.getText();
            agressTextColors = agress.getTextColors();
        }
    }

    /**
     * Optional receiver for agree taps, set through setSetOnClickListener. With none set, the
     * button still restyles.
     */
    private OnIsGoup onIsGoup;

    public interface OnIsGoup {
        void setOnClick(int groupid, int mangerUserId);
    }

    public void setSetOnClickListener(OnIsGoup onIsGoup) {
        this.onIsGoup = onIsGoup;
    }
}
