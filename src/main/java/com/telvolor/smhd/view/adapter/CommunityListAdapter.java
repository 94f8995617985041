/*
 * Shows a paged list of SheTuan records, each with a logo that has rounded corners, name,
 * introduction, level, rank, type, member count with area, and the creator's round avatar and
 * name. setDatas replaces the list on page 1 and appends on later pages. A row tap opens
 * MassOrganizationActivity with the record's SheTuanId. dip2px converts the 10 dp corner radius to
 * pixels for the logo's CornerTransform.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.CommunityListBean;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.MassOrganizationActivity;

import java.util.ArrayList;
import java.util.List;

public class CommunityListAdapter extends RecyclerView.Adapter<CommunityListAdapter.ViewHolder> {

    private Context context;
    private List<CommunityListBean.DataBean.RecordsBean> records;
    private Activity activity;

    public CommunityListAdapter(Context context, Activity activity) {
        this.context = context;
        records = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * PageNo 1 clears before adding and any other value appends; both branches redraw every row.
     */
    public void setDatas(List<CommunityListBean.DataBean.RecordsBean> records, int PageNo) {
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
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.communitylist_view_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommunityListBean.DataBean.RecordsBean recordsBean = records.get(position);
        // A new transform is built for every bind, with a 10 dp radius in pixels; at density 3.0
        // that is 30 px.
        CornerTransform transformation = new CornerTransform(context, dip2px(context, 10));
        transformation.setExceptCorner(false, false, false, false);
        // A null or empty logo URL falls back to the xiehui_moren drawable, since Glide's load
        // accepts either a String or a resource id. DiskCacheStrategy.ALL makes Glide cache both
        // the source image and the transformed result.
        Glide.with(context)
                .load(recordsBean.getSheTuanLogo() != null && !recordsBean.getSheTuanLogo().equals("") ? recordsBean.getSheTuanLogo() : R.drawable.xiehui_moren)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(transformation)
                .into(holder.shetuan_picture);
        holder.shetuan_name.setText(recordsBean.getSheTuanName());
        holder.shetuan_content.setText(recordsBean.getSheTuanIntroduce());
        // The level is shown after a "lv" prefix, so level 3 reads "lv3".
        holder.shetuan_lvText.setText("lv" + recordsBean.getSheTuanLevel());
        holder.shetuan_designationText.setText(recordsBean.getSheTuanRankName());
        holder.shetuan_club.setText(recordsBean.getSheTuanTypeName());
        // The member count follows a fixed text prefix and is separated from the area name by " |
        // ".
        holder.shetuan_numberOfSites.setText("成员" + recordsBean.getMrmberCount() + " | " + recordsBean.getAreaCodeName());
        // CircleCrop through bitmapTransform makes the creator's avatar round.
        Glide.with(context).load(recordsBean.getUserPhoto()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.shetuan_userPicture);
        holder.shetuan_userName.setText(recordsBean.getUserName());
        //社团详情
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent7 = new Intent(activity, MassOrganizationActivity.class);
                // The detail activity must read the id under the "SheTuanId" key.
                intent7.putExtra("SheTuanId", recordsBean.getSheTuanId());
                activity.startActivity(intent7);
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
     * The layout ids differ in capitalisation from the field names (for example shetuan_Picture),
     * so any change to the layout must keep those exact ids.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView shetuan_picture;
        private final TextView shetuan_name;
        private final TextView shetuan_content;
        private final TextView shetuan_lvText;
        private final TextView shetuan_designationText;
        private final TextView shetuan_club;
        private final TextView shetuan_numberOfSites;
        private final ImageView shetuan_userPicture;
        private final TextView shetuan_userName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shetuan_picture = (ImageView) itemView.findViewById(R.id.shetuan_Picture);
            shetuan_name = (TextView) itemView.findViewById(R.id.shetuan_Name);
            shetuan_content = (TextView) itemView.findViewById(R.id.shetuan_Content);
            shetuan_lvText = (TextView) itemView.findViewById(R.id.shetuan_lvText);
            shetuan_designationText = (TextView) itemView.findViewById(R.id.shetuan_DesignationText);
            shetuan_club = (TextView) itemView.findViewById(R.id.shetuan_club);
            shetuan_numberOfSites = (TextView) itemView.findViewById(R.id.shetuan_NumberOfSites);
            shetuan_userPicture = (ImageView) itemView.findViewById(R.id.shetuan_UserPicture);
            shetuan_userName = (TextView) itemView.findViewById(R.id.shetuan_UserName);
        }
    }

    /**
     * Multiplies dp by the screen density and adds 0.5 before the int cast truncates, which rounds
     * positive results to the nearest pixel. For example, 3 dp at density 1.5 gives 4.5 + 0.5 =
     * 5.0, which is 5 px.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

}
