/*
 * RecyclerView adapter for MyCommunityJoinedShequListBean records. setDatas replaces or appends a
 * page and stores a Type that applies to every row. onCreateViewHolder inflates
 * my_community_joined_listitem, and onBindViewHolder loads the logo, fills three text fields and
 * shows or hides the exit button by Type. The exit button and the whole item both report the bound
 * record to one optional ShetuanDetails callback, with 1 from the exit button and 2 from the item.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MyCommunityJoinedShequListBean;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCommunityJoinedAdapter extends RecyclerView.Adapter<MyCommunityJoinedAdapter.ViewHolder> {

    private Context context;
    private List<MyCommunityJoinedShequListBean.DataBean.RecordsBean> records;
    /**
     * Set by each setDatas call and applied to all rows, not per record. 1 shows the exit button,
     * 2 hides it, and any other value leaves the button's visibility unchanged.
     */
    private int Type;

    public MyCommunityJoinedAdapter(Context context) {
        this.context = context;
        this.records = new ArrayList<>();
    }

    /**
     * 数据更新
     */
    public void setDatas(List<MyCommunityJoinedShequListBean.DataBean.RecordsBean> records, int PageNo, int Type) {
        this.Type = Type;
        // Page 1 clears the old rows first, while any other page appends, e.g. 8 rows plus a
        // second page of 8 gives 16. A null list makes addAll throw.
        if (PageNo == 1) {
            this.records.clear();
            this.records.addAll(records);
            this.notifyDataSetChanged();
        } else {
            this.records.addAll(records);
            this.notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public MyCommunityJoinedAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyCommunityJoinedAdapter.ViewHolder viewHolder = new MyCommunityJoinedAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.my_community_joined_listitem, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyCommunityJoinedAdapter.ViewHolder holder, int position) {
        final MyCommunityJoinedShequListBean.DataBean.RecordsBean recordsBean = records.get(position);


        //设置圆角大小
        CornerTransform transformation = new CornerTransform(context, dip2px(context, 10));
        //加载四个角
        transformation.setExceptCorner(false, false, false, false);
        // DiskCacheStrategy.ALL lets Glide keep both the source and the transformed image in its
        // disk cache.
        Glide.with(context)
                .load(recordsBean.getSheTuanLogo())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .transform(transformation)
                .into(holder.shetuan_picture);

        holder.shetuan_name.setText(recordsBean.getSheTuanName());

        holder.shetuan_content.setText(recordsBean.getSheTuanIntroduce());

        holder.shetuan_position.setText(recordsBean.getSheTuanTypeName());

        if (Type == 1) {
            holder.exitButton.setVisibility(View.VISIBLE);
        } else if (Type == 2) {
            holder.exitButton.setVisibility(View.GONE);
        }

        // Set on every bind so the listener captures this position's record. Only onSingleClick
        // forwards, passing 1 from the exit button.
        holder.exitButton.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (shetuanDetails != null) {
                    shetuanDetails.getSheTuanId(recordsBean, 1);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });

        //item点击
        holder.ItemClick.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (shetuanDetails != null) {
                    // The item reports 2, so the callback can tell it apart from an exit tap.
                    shetuanDetails.getSheTuanId(recordsBean, 2);
                }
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
     * Looks up the child views once per inflated row and keeps them for reuse.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView shetuan_picture;
        private final TextView shetuan_name;
        private final TextView shetuan_content;
        private final TextView shetuan_position;
        private final TextView exitButton;
        private LinearLayout ItemClick;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shetuan_picture = itemView.findViewById(R.id.shetuan_Picture);
            shetuan_name = itemView.findViewById(R.id.shetuan_Name);
            shetuan_content = itemView.findViewById(R.id.shetuan_Content);
            shetuan_position = itemView.findViewById(R.id.shetuan_position);
            exitButton = itemView.findViewById(R.id.exitButton);
            ItemClick = itemView.findViewById(R.id.ItemClick);
        }
    }

    /**
     * Adding 0.5 before truncating rounds positive values to the nearest pixel, e.g. 10dp at
     * density 1.5 gives 15.5, so 15, and at density 2.75 gives 28.0, so 28.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Receives the tapped record with 1 for the exit button or 2 for the item.
     */
    public interface ShetuanDetails {
        void getSheTuanId(MyCommunityJoinedShequListBean.DataBean.RecordsBean records, int Type);
    }

    private ShetuanDetails shetuanDetails;

    public void setOnClickDetailsId(ShetuanDetails shetuanDetails) {
        this.shetuanDetails = shetuanDetails;
    }
}
