/*
 * Shows a list of community members as rows, each with a round-cropped photo, a name and a remove
 * button that is always visible. The adapter keeps a reference to the list given to its
 * constructor and does not copy it, so changes the caller makes to that list appear after the
 * caller notifies the adapter. A single tap on a row's button, filtered through
 * CustomClickListenerUtils, passes that row's member id and user id to the listener set with
 * setOnClickMemberIdListener. If no listener is set, taps do nothing.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.CommunityManagerBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;

import java.util.List;

public class CommunityManagerManagementAdapter extends RecyclerView.Adapter<CommunityManagerManagementAdapter.ViewHolder> {
    private Context context;
    /**
     * This is the caller's own list. getItemCount and onBindViewHolder read it directly, so it
     * must not be null.
     */
    private List<CommunityManagerBean.DataBean> data;

    public CommunityManagerManagementAdapter(Context context, List<CommunityManagerBean.DataBean> data) {
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.member_search_itemview, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommunityManagerBean.DataBean dataBean = data.get(position);
        // Nothing in this adapter hides the button, so it is shown on every bound row, including
        // recycled ones.
        holder.yichu_cheengyuan_btn.setVisibility(View.VISIBLE);

        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        // Glide circle-crops the avatar. A row whose photo is missing still gets a name.
        Glide.with(context).load(dataBean.getUserPhoto()).apply(mRequestOptions).into(holder.shetuan_userPicture);
        holder.shetuan_userName.setText(dataBean.getUserName());

        // A new listener is attached on every bind and captures this row's dataBean, so a recycled
        // holder reports the member it currently shows, not the member it showed before.
        holder.yichu_cheengyuan_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // The field is read at tap time, so a listener set after the rows were bound still
                // receives taps.
                if (onClickMemberId != null) {
                    onClickMemberId.setOnClickMemberId(dataBean.getMemberId(), dataBean.getUserId());
                }
            }

            // Left empty, so taps that the click utility classes as fast repeats are dropped.
            @Override
            protected void onFastClick() {

            }
        });
    }


    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView shetuan_userPicture;
        private final TextView shetuan_userName;
        private final ImageView shetuan_isXuanZhong;
        private final TextView yichu_cheengyuan_btn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shetuan_userPicture = (ImageView) itemView.findViewById(R.id.shetuan_UserPicture);
            shetuan_userName = (TextView) itemView.findViewById(R.id.shetuan_UserName);
            shetuan_isXuanZhong = (ImageView) itemView.findViewById(R.id.shetuan_isXuanZhong);
            yichu_cheengyuan_btn = (TextView) itemView.findViewById(R.id.yichu_cheengyuan_btn);
        }
    }


    /**
     * Null until setOnClickMemberIdListener is called, and taps are ignored while it is null.
     */
    private OnClickMemberId onClickMemberId;

    public interface OnClickMemberId {
        /**
         * Receives the tapped row's member id first and user id second.
         */
        void setOnClickMemberId(int memberId, int userId);
    }

    public void setOnClickMemberIdListener(OnClickMemberId onClickMemberId) {
        this.onClickMemberId = onClickMemberId;
    }
}
