/*
 * RecyclerView adapter that shows MineMyBean.DataBean.SheTuanListBean entries in the
 * my_community_joined_listitem layout. setDatas sets a list-wide Type and either resets the list
 * for page 1 or appends later pages. onBindViewHolder loads the logo through Glide, sets name,
 * introduction and type name, and uses Type to show or hide the exit button. Taps on the exit
 * button and the item go to one optional ShetuanDetails callback, tagged 1 and 2 respectively.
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
import com.telvolor.smhd.model.MineMyBean;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCommunityJoinedAdapter2 extends RecyclerView.Adapter<MyCommunityJoinedAdapter2.ViewHolder> {

    private Context context;
    private List<MineMyBean.DataBean.SheTuanListBean> records;
    /**
     * Holds the Type from the latest setDatas call for every row. 1 shows the exit button, 2 hides
     * it, and other values keep its current visibility.
     */
    private int Type;

    public MyCommunityJoinedAdapter2(Context context) {
        this.context = context;
        this.records = new ArrayList<>();
    }

    /**
     * 数据更新
     */
    public void setDatas(List<MineMyBean.DataBean.SheTuanListBean> records, int PageNo, int Type) {
        this.Type = Type;
        // Page 1 replaces the rows and any later page appends, e.g. 5 rows then a page of 5 gives
        // 10. The argument list must not be null.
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
    public MyCommunityJoinedAdapter2.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        MyCommunityJoinedAdapter2.ViewHolder viewHolder = new MyCommunityJoinedAdapter2.ViewHolder(LayoutInflater.from(context).inflate(R.layout.my_community_joined_listitem, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MyCommunityJoinedAdapter2.ViewHolder holder, int position) {
        final MineMyBean.DataBean.SheTuanListBean recordsBean = records.get(position);


        //设置圆角大小
        CornerTransform transformation = new CornerTransform(context, dip2px(context, 10));
        //加载四个角
        transformation.setExceptCorner(false, false, false, false);
        // DiskCacheStrategy.ALL keeps the source and the transformed image in Glide's disk cache.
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

        // Rebound listeners capture the record at this position. The exit button forwards 1, and
        // onFastClick has an empty body.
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
                    // Item taps forward 2, so the callee can tell them from exit taps.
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
     * Holds the child views found once when a row is inflated.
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
     * Converts dp to pixels and rounds by adding 0.5 before the cast, e.g. 10dp at density 3.0
     * gives 30.5, so 30.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Called with the tapped record and 1 for the exit button or 2 for the item.
     */
    public interface ShetuanDetails {
        void getSheTuanId(MineMyBean.DataBean.SheTuanListBean recordsBeanRecordsBean, int Type);
    }

    private MyCommunityJoinedAdapter2.ShetuanDetails shetuanDetails;

    public void setOnClickDetailsId(MyCommunityJoinedAdapter2.ShetuanDetails shetuanDetails) {
        this.shetuanDetails = shetuanDetails;
    }
}
