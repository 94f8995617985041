/*
 * Shows a list of member search results in which only one row can be selected. isClick holds one
 * selected flag for each record. A tap clears all flags, sets the tapped row's flag, reports that
 * row's member id and user id, and redraws so that the check icon shows on that row alone. Each
 * setDatas call replaces or appends rows and resets every flag to false.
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
import com.telvolor.smhd.model.MembersAssocitionBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;

import java.util.ArrayList;
import java.util.List;

public class MembersOfTheSearchAdapter extends RecyclerView.Adapter<MembersOfTheSearchAdapter.ViewHolder> {
    private Context context;
    private List<MembersAssocitionBean.DataBean.RecordsBean> records;
    /**
     * Parallel to records: index i flags whether records[i] is selected, and setDatas keeps both
     * lists the same size.
     */
    private final ArrayList<Boolean> isClick;
    private OnClickMemberId onClickMemberId;

    public MembersOfTheSearchAdapter(Context context) {
        this.context = context;
        this.records = new ArrayList<>();
        this.isClick = new ArrayList<>();
    }

    public void setDatas(List<MembersAssocitionBean.DataBean.RecordsBean> recordss, int pageNo) {

        // Page 1 replaces the rows and any other page appends them.
        if (pageNo == 1) {
            this.records.clear();
            this.records.addAll(recordss);
        } else {
            this.records.addAll(recordss);
        }

        // The flags are rebuilt after every load so their count matches records, so loading a
        // second page clears a selection made on the first.
        isClick.clear();

        for (int i = 0; i < records.size(); i++) {
            isClick.add(false);
        }

        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.member_search_itemview, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MembersAssocitionBean.DataBean.RecordsBean recordsBean = records.get(position);

        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(recordsBean.getUserPhoto()).apply(mRequestOptions).into(holder.shetuan_userPicture);

        holder.shetuan_userName.setText(recordsBean.getUserName());

            // The check icon is set in both branches so a reused holder never keeps another row's
            // icon.
            if (isClick.get(position)) {
                holder.shetuan_isXuanZhong.setVisibility(View.VISIBLE);
            } else {
                holder.shetuan_isXuanZhong.setVisibility(View.GONE);
            }

        holder.itemView.setOnClickListener(new CustomClickListenerUtils() { // 选中成员
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {

                // All flags are cleared before the tapped one is set, so at most one flag is true.
                for (int i = 0; i < records.size(); i++) {
                    isClick.set(i, false);
                }

                // position is the index captured at bind time, and notifyDataSetChanged rebinds
                // rows so each one gets a fresh capture.
                isClick.set(position, true);


                // The selection changes even when no listener is set; only the report is skipped.
                if (onClickMemberId != null) {
                    onClickMemberId.setOnClickMemberId(recordsBean.getMemberId(), recordsBean.getUserId());
                }

                notifyDataSetChanged();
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
        private final ImageView shetuan_isXuanZhong;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shetuan_userPicture = (ImageView) itemView.findViewById(R.id.shetuan_UserPicture);
            shetuan_userName = (TextView) itemView.findViewById(R.id.shetuan_UserName);
            shetuan_isXuanZhong = (ImageView) itemView.findViewById(R.id.shetuan_isXuanZhong);

        }
    }

    public void setOnClickMemberIdListener(OnClickMemberId onClickMemberId){
        this.onClickMemberId = onClickMemberId;
    }

    /**
     * Gets both the member id and the user id of the chosen row.
     */
    public interface OnClickMemberId{
        void setOnClickMemberId(int memberId, int UserId);
    }
}
