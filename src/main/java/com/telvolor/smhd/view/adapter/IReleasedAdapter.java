/*
 * Shows a RecyclerView of ten category rows, each with an icon, a title and a count taken from one
 * MyPubLishCountBean.DataBean, and opens that category's screen when a row is tapped.
 * onBindViewHolder fills a row by its position and then attaches a click listener that switches on
 * the same position, so each index from 0 to 9 must mean the same category in both switches. The
 * Context inflates rows and drives Glide, while the Activity starts the next screen.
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
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MyPubLishCountBean;
import com.telvolor.smhd.view.activity.CommunityLibraryMyPActivity;
import com.telvolor.smhd.view.activity.CommunityPublicityStationActivity;
import com.telvolor.smhd.view.activity.EditMyJobPostingActivity;
import com.telvolor.smhd.view.activity.IPutBroadCastActivity;
import com.telvolor.smhd.view.activity.MyCommunityBBSActivity;
import com.telvolor.smhd.view.activity.MyCommunityToolHouseActivity;
import com.telvolor.smhd.view.activity.MyPetCareActivity;
import com.telvolor.smhd.view.activity.PostedCarActivity;
import com.telvolor.smhd.view.activity.PostedTheHouseActivity;
import com.telvolor.smhd.view.activity.ReleasedTheDownwindActivity;

public class IReleasedAdapter extends RecyclerView.Adapter<IReleasedAdapter.ViewHolder> {

    private Context context;
    private Activity activity;
    /**
     * Source of every count shown. It is read on each bind, so it must be non-null before the
     * first bind, and the adapter offers no way to swap it after construction.
     */
    private MyPubLishCountBean.DataBean data;

    public IReleasedAdapter(Context context, Activity activity, MyPubLishCountBean.DataBean data) {
        this.context = context;
        this.activity = activity;
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at ten to match cases 0 to 9 in both switches. It does not depend
        // on data, so all rows appear even when every count is zero.
        return 10;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same publish_act_item layout. attachToRoot is false because
        // RecyclerView adds the view itself.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.publish_act_item,
                parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //定义数据
        switch (position){
            // Each case loads a drawable resource into the icon with Glide, sets a fixed title and
            // writes the matching count as 共 N 条. For example, if getJobCount() returns 3, row 4
            // shows 共 3 条. A position outside 0 to 9 would leave the row unchanged, but
            // getItemCount never produces one.
            case 0:
                Glide.with(context).load(R.drawable.wu).into(holder.act_image);
                holder.text_title.setText("小区工具屋");
                holder.text_num.setText("共 "+data.getCommunityToolsCount()+" 条");
                break;
            case 1:
                Glide.with(context).load(R.drawable.zu).into(holder.act_image);
                holder.text_title.setText("房屋出租");
                holder.text_num.setText("共 "+data.getHousingInfoCount()+" 条");
                break;
            case 2:
                Glide.with(context).load(R.drawable.chu).into(holder.act_image);
                holder.text_title.setText("汽车出租");
                holder.text_num.setText("共 "+data.getCarRentalCount()+" 条");
                break;
            case 3:
                Glide.with(context).load(R.drawable.che).into(holder.act_image);
                holder.text_title.setText("顺风车");
                holder.text_num.setText("共 "+data.getSFCarCount()+" 条");
                break;
            case 4:
                Glide.with(context).load(R.drawable.pin).into(holder.act_image);
                holder.text_title.setText("社区招聘");
                holder.text_num.setText("共 "+data.getJobCount()+" 条");
                break;
            case 5:
                Glide.with(context).load(R.drawable.jie).into(holder.act_image);
                holder.text_title.setText("社区论坛");
                holder.text_num.setText("共 "+data.getCommunityForumCount()+" 条");
                break;
            case 6:
                Glide.with(context).load(R.drawable.bo).into(holder.act_image);
                holder.text_title.setText("社区广播");
                holder.text_num.setText("共 "+data.getCommunityNoticeCount()+" 条");
                break;
            case 7:
                Glide.with(context).load(R.drawable.guan).into(holder.act_image);
                holder.text_title.setText("社区图书馆");
                holder.text_num.setText("共 "+data.getBookCount()+" 条");
                break;
            case 8:
                Glide.with(context).load(R.drawable.jiyang).into(holder.act_image);
                holder.text_title.setText("宠物寄养");
                holder.text_num.setText("共 "+data.getPetFosterCount()+" 条");
                break;
            case 9:
                Glide.with(context).load(R.drawable.xuanchuanzhan).into(holder.act_image);
                holder.text_title.setText("广告宣传站");
                holder.text_num.setText("共 "+data.getAdvertisingStationCount()+" 条");
                break;
        }
        // A new listener is set on every bind, replacing the one left from the row's previous use,
        // so a recycled view opens the screen for its current position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These indexes mirror the bind switch above. When reordering or adding rows, keep
                // a category's bind case and click case under the same number, and raise
                // getItemCount to match.
                switch (position){
                    case 0:
                        Intent intent1  = new Intent(activity, MyCommunityToolHouseActivity.class);
                        activity.startActivity(intent1);
                        break;
                    case 1:
                        //我发布的房屋出租
                        Intent intent = new Intent(activity, PostedTheHouseActivity.class);
                        activity.startActivity(intent);

                        break;
                    case 2:
                        activity.startActivity(new Intent(activity, PostedCarActivity.class));
                        break;
                    case 3:
                        activity.startActivity(new Intent(activity, ReleasedTheDownwindActivity.class));
                        break;
                    case 4:
                        activity.startActivity(new Intent(activity, EditMyJobPostingActivity.class));
                        break;
                    case 5:
                        activity.startActivity(new Intent(activity, MyCommunityBBSActivity.class));
                        break;
                    case 6:
                        //社区广播
                        Intent intent2 = new Intent(activity, IPutBroadCastActivity.class);
                        // Only this category passes an extra to the opened activity: the isMyState
                        // flag, set to 1.
                        intent2.putExtra("isMyState",1);
                        activity.startActivity(intent2);
                        break;
                    case 7:
                        activity.startActivity(new Intent(activity, CommunityLibraryMyPActivity.class));
                        break;
                    case 8:
                        activity.startActivity(new Intent(activity, MyPetCareActivity.class));
                        break;
                    case 9:
                        activity.startActivity(new Intent(activity, CommunityPublicityStationActivity.class));
                        break;
                }
            }
        });
    }

    /**
     * Looks up the three row views once per inflated layout, so each bind reuses them without
     * calling findViewById again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView act_image;
        private final TextView text_title;
        private final TextView text_num;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            act_image = itemView.findViewById(R.id.act_image);
            text_title = itemView.findViewById(R.id.text_title);
            text_num = itemView.findViewById(R.id.text_num);
        }
    }
}
