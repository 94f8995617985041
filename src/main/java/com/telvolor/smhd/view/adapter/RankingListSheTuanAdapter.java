/*
 * Shows a paged ranking of SheTuan entries in a RecyclerView. It uses the same item layout and
 * view ids as the private user ranking, but fills them with the entry's logo, name and experience
 * total. Tapping a row opens MassOrganizationActivity with that entry's SheTuanId. Pages go into
 * one list through setDatas, and getItemCount and onBindViewHolder read that list.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.telvolor.smhd.model.PankingListSheTuanBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.MassOrganizationActivity;

import java.util.ArrayList;
import java.util.List;

public class RankingListSheTuanAdapter extends RecyclerView.Adapter<RankingListSheTuanAdapter.ViewHolder> {
    private Context context;
    private Activity activity;
    /**
     * Rows gathered across pages. The list starts empty, so the RecyclerView shows nothing before
     * the first setDatas call.
     */
    private List<PankingListSheTuanBean.DataBean.RecordsBean> records;

    public RankingListSheTuanAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
    }

    /**
     * Page 1 clears and refills the list, and every other page number appends to it. Either way
     * the whole list is redrawn, so scroll and item animations are not kept per row.
     */
    public void setDatas(List<PankingListSheTuanBean.DataBean.RecordsBean> records, int PageNo) {
        if (PageNo == 1) {
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        } else {
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.rankingshetuan_itemview, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PankingListSheTuanBean.DataBean.RecordsBean recordsBean = records.get(position);
        // Index 0 shows rank "4": the int sum is worked out before "" turns it into a String.
        // Index 5 shows "9".
        holder.rankPaiMing.setText(position + 4 + "");
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        // The logo goes into the view named rankUserPhoto, because this layout is shared with the
        // user ranking.
        Glide.with(context).load(recordsBean.getSheTuanLogo()).apply(mRequestOptions).into(holder.rankUserPhoto);
        holder.rankUserName.setText(recordsBean.getSheTuanName());
        // The "" makes the total a String, so setText does not treat the number as a string
        // resource id.
        holder.rankExpValue.setText(recordsBean.getSheTuanExpTotal()+"");
        // The listener is replaced on each bind, so a recycled row opens the record now bound to
        // it.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(activity, MassOrganizationActivity.class);
                intent.putExtra("SheTuanId",recordsBean.getSheTuanId());
                activity.startActivity(intent);
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Holds the four views of the shared ranking item layout, found once for each inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView rankPaiMing;
        private final ImageView rankUserPhoto;
        private final TextView rankUserName;
        private final TextView rankExpValue;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            rankPaiMing = (TextView) itemView.findViewById(R.id.RankPaiMing);
            rankUserPhoto = (ImageView) itemView.findViewById(R.id.RankUserPhoto);
            rankUserName = (TextView) itemView.findViewById(R.id.RankUserName);
            rankExpValue = (TextView) itemView.findViewById(R.id.RankExpValue);
        }
    }
}
