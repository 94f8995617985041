/*
 * Shows a paged list of tool-room entries, each row giving a tool photo with rounded corners (or a
 * fixed drawable when there is none), the tool name, its daily price, the owner's avatar cropped
 * to a circle and the owner's name. setDatas replaces the rows on page 1 and appends them on later
 * pages. Tapping a row starts ToolsForDetailsActivity from the stored Activity, with the entry's
 * ComToolsId as an extra.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ToolRoomBean;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.view.activity.ToolsForDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class CommonToolsAdapter extends RecyclerView.Adapter<CommonToolsAdapter.ViewHolder> {
    private Context context;
    private Activity activity;
    private List<ToolRoomBean.DataBean.RecordsBean> records;

    public CommonToolsAdapter(Context context, Activity activity) {
        this.context = context;
        this.activity = activity;
        records = new ArrayList<>();
    }

    /**
     * An empty page is ignored in both branches, so a page-1 result with no records keeps the old
     * rows on screen. A null list throws at size().
     */
    public void setDatas(List<ToolRoomBean.DataBean.RecordsBean> recordss, int PageNo) {
        if (PageNo == 1) {
            if (recordss.size() > 0) {
                records.clear();
                records.addAll(recordss);
                notifyDataSetChanged();
            }
        } else {
            if (recordss.size() > 0) {
                records.addAll(recordss);
                notifyDataSetChanged();
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.tooleroom_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ToolRoomBean.DataBean.RecordsBean recordsBean = records.get(position);
        // TextUtils.isEmpty is true for both null and "", so either case goes to the fixed
        // drawable.
        if (!TextUtils.isEmpty(recordsBean.getPhoto())) {
            // The radius is 5dp converted to pixels, for example 10 px at density 2.
            CornerTransform transformation = new CornerTransform(context, dip2px(context, 5));
            // The f6 colour is shown until the image arrives, and DiskCacheStrategy.ALL caches
            // both the source and the transformed result.
            Glide.with(context).load(recordsBean.getPhoto()).centerCrop().placeholder(R.color.app_color_f6).diskCacheStrategy(DiskCacheStrategy.ALL).transform(transformation).into(holder.tooleroom_image);
        } else {
            Glide.with(context).load(R.drawable.zhanweiwei).into(holder.tooleroom_image);
        }
        holder.tooleroom_name.setText(recordsBean.getToolsName());
        holder.tooleroom_price.setText("¥" + recordsBean.getDailyPrice());

        // circleCropTransform crops the avatar to a circle before it is shown.
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(recordsBean.getUserPhoto()).diskCacheStrategy(DiskCacheStrategy.ALL).apply(mRequestOptions).into(holder.tooleroom_userPotoh);
        holder.tooleroom_userName.setText(recordsBean.getUserName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The stored Activity, not the Context, starts the detail screen, and the id goes
                // under the key "ComToolsId".
                activity.startActivity(new Intent(activity, ToolsForDetailsActivity.class).putExtra("ComToolsId", recordsBean.getComToolsId()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Converts dp to pixels and adds 0.5 before truncation, which rounds positive values to the
     * nearest pixel. For example, 5dp at density 1.5 gives 7.5 + 0.5 = 8.0, which becomes 8.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView tooleroom_image;
        private final TextView tooleroom_name;
        private final TextView tooleroom_price;
        private final ImageView tooleroom_userPotoh;
        private final TextView tooleroom_userName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tooleroom_image = itemView.findViewById(R.id.tooleroom_image);
            tooleroom_name = itemView.findViewById(R.id.tooleroom_name);
            tooleroom_price = itemView.findViewById(R.id.tooleroom_price);
            tooleroom_userPotoh = itemView.findViewById(R.id.tooleroom_UserPotoh);
            tooleroom_userName = itemView.findViewById(R.id.tooleroom_UserName);
        }
    }
}
