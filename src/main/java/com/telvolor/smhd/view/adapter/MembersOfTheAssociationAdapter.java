/*
 * Shows the members of an association as rows with a round avatar, a name and a role label
 * coloured by level, and appends or replaces pages of rows through setDatas. A mode flag set
 * through isYiChu decides whether each row shows a remove button, and level-3 rows never show it.
 * A remove tap sends the member id to the listener registered through seOnClickYIiChuListener and
 * then drops the row from the local list. A tap on the row itself opens FriendPersonalActivity
 * with that member's user id and name.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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
import com.telvolor.smhd.model.MembersAssocitionBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 社团成员
 */
public class MembersOfTheAssociationAdapter extends RecyclerView.Adapter<MembersOfTheAssociationAdapter.ViewHolder> {

    /**
     * Owned by the adapter: setDatas copies caller rows into it, and remove clicks take rows out
     * of it directly.
     */
    private List<MembersAssocitionBean.DataBean.RecordsBean> records;
    private Context context;
    private Activity activity; // activity
    private OnClickYiChu onClickYiChu;
    private Resources resources; // 颜色
    /**
     * 0 hides every remove button; any other value shows the button on rows whose level is not 3.
     */
    private int isYiChu = 0; // 是否移除成员

    public MembersOfTheAssociationAdapter(Context context, Activity activity, Resources res) {
        this.context = context;
        this.activity = activity;
        this.records = new ArrayList<>();
        this.resources = res;
    }

    // 添加数据
    public void setDatas(List<MembersAssocitionBean.DataBean.RecordsBean> recordss, int pageNo) {
        // Page 1 replaces the list and later pages append to it, so 20 rows followed by a page 2
        // of 20 gives 40 rows; both paths redraw every row.
        if (pageNo == 1) {
            this.records.clear();
            this.records.addAll(recordss);
            notifyDataSetChanged();
        } else {
            this.records.addAll(recordss);
            notifyDataSetChanged();
        }
    }

    /**
     * Rebinding all rows is needed because button visibility is only decided inside
     * onBindViewHolder.
     */
    public void isYiChu(int isYiChu){
        this.isYiChu = isYiChu;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.memberass_item_view, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        MembersAssocitionBean.DataBean.RecordsBean recordsBean = records.get(position);

        // The circle-crop transform makes the avatar round.
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(recordsBean.getUserPhoto()).apply(mRequestOptions).into(holder.shetuan_userPicture);

        holder.shetuan_userName.setText(recordsBean.getUserName());

        // Visibility is set on every path because holders are reused, so a holder taken from a row
        // that showed the button would otherwise keep showing it.
        if (isYiChu == 0) { // 不显示移除按钮
            holder.yichu_cheengyuan_btn.setVisibility(View.GONE);
        }else {
            if (recordsBean.getUserLevel() == 3){ // 团长不可移除
                holder.yichu_cheengyuan_btn.setVisibility(View.GONE); // 移除按钮也不显示
            }else {
                holder.yichu_cheengyuan_btn.setVisibility(View.VISIBLE); // 显示
            }
        }

        // A new listener is set on each bind and replaces the old one, so the captured recordsBean
        // always belongs to the row now shown.
        holder.yichu_cheengyuan_btn.setOnClickListener(new CustomClickListenerUtils() { // 移除用户
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                // The row is removed only when a listener is registered; without one the click
                // does nothing.
                if (onClickYiChu != null) {
                    onClickYiChu.onClickYiChu(recordsBean.getMemberId());
                    records.remove(position);
                    notifyDataSetChanged();
                }
            }
        });

        // Levels map to labels: 3 is 团长, the same level that can never be removed above, 2 is 副团长
        // and 1 is 成员.
        if (recordsBean.getUserLevel() == 3) { // 团长
            holder.shetuan_userJob.setTextColor(resources.getColor(R.color.guanzhu_btn)); // 颜色
            holder.shetuan_userJob.setText("团长");
        } else if (recordsBean.getUserLevel() == 2) { // 副团长
            holder.shetuan_userJob.setTextColor(resources.getColor(R.color.futuanzhang)); // 颜色
            holder.shetuan_userJob.setText("副团长");
        } else if (recordsBean.getUserLevel() == 1) { // 成员
            holder.shetuan_userJob.setTextColor(resources.getColor(R.color.color_FF98A2B3)); // 颜色
            holder.shetuan_userJob.setText("成员");
        }

        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(activity, FriendPersonalActivity.class); // 进入个人社交页面  个人主页
                intent.putExtra("UserId", recordsBean.getUserId());
                intent.putExtra("NickName", recordsBean.getUserName());

                // The member's id is compared with the id stored under "UserID" in SPUtils: "1"
                // marks the user's own page and "2" marks anyone else's.
                if (recordsBean.getUserId() == SPUtils.getInstance().getInt("UserID")) {
                    intent.putExtra("isFraAndMy", "1");
                } else {
                    intent.putExtra("isFraAndMy", "2");
                }
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView shetuan_userPicture;
        private final TextView shetuan_userName;
        private final TextView shetuan_userJob;
        private final TextView yichu_cheengyuan_btn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shetuan_userPicture = (ImageView) itemView.findViewById(R.id.shetuan_UserPicture);
            shetuan_userName = (TextView) itemView.findViewById(R.id.shetuan_UserName);
            shetuan_userJob = (TextView) itemView.findViewById(R.id.shetuan_UserJob);
            yichu_cheengyuan_btn = (TextView) itemView.findViewById(R.id.yichu_cheengyuan_btn);
        }
    }

    public void seOnClickYIiChuListener(OnClickYiChu onClickYiChu) { // 移除社团成员
        this.onClickYiChu = onClickYiChu;
    }
    /**
     * Receives the member id, which differs from the user id used to open the profile.
     */
    public interface OnClickYiChu {

        void onClickYiChu(int memberId);

    }
}
