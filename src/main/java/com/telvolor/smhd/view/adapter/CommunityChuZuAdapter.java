/*
 * Shows a fixed list of eight community services, taking the icon and title for each item from two
 * parallel arrays by position. Tapping item n starts the matching activity and passes the
 * constructor's community id as the CommunityId extra. Images, titles, the click switch and
 * getItemCount must therefore stay in the same order and length. The last item also shows the isV
 * view, which every other item hides.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.view.activity.CarRentalActivity;
import com.telvolor.smhd.view.activity.CommunityActivity;
import com.telvolor.smhd.view.activity.CommunityLibraryActivity;
import com.telvolor.smhd.view.activity.CommunityRecruitmentActivity;
import com.telvolor.smhd.view.activity.CommunityToolshedActivity;
import com.telvolor.smhd.view.activity.HouseActivity;
import com.telvolor.smhd.view.activity.PetFosterCareActivity;
import com.telvolor.smhd.view.activity.RideSharingActivity;

public class CommunityChuZuAdapter extends RecyclerView.Adapter<CommunityChuZuAdapter.ViewHolder> {
    private Context context;
    private Activity activiy;
    /**
     * Entry i must match titles[i] and case i of the click switch. Adding a service needs all
     * three changed, plus getItemCount.
     */
    private Integer[] Images = {R.drawable.gongjuwu, R.drawable.qichechuzu, R.drawable.fangwuchuzu, R.drawable.shunfengche, R.drawable.rencai, R.drawable.xiaoqutusguan,R.drawable.chongwujiyang,R.drawable.shequhuodong};
    private String[] titles = {"小区工具屋", "汽车出租", "房屋出租", "顺风车","社区招聘","小区图书馆","宠物寄养","社区活动"};
    /**
     * Passed unchanged as the CommunityId extra to every activity this adapter starts.
     */
    private int CommunityId;

    public CommunityChuZuAdapter(Context context, Activity activiy, int CommunityId) {
        this.context = context;
        this.activiy = activiy;
        this.CommunityId = CommunityId;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CommunityChuZuAdapter.ViewHolder viewHolder = new CommunityChuZuAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.chuzu_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position1) {
        // The click switch below uses this position, which was fixed when the holder was bound.
        final int position = position1;
        // Both lookups need position below 8; a larger item count would run past the arrays.
        holder.image.setImageResource(Images[position]);
        holder.title.setText(titles[position]);
        // Only position 7, the last of the 8 items, shows isV. The other items set it to GONE
        // again because holders are reused.
        if (position == getItemCount() - 1) {
            holder.isV.setVisibility(View.VISIBLE);
        } else {
            holder.isV.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // 一共 8 项 小区工具屋，汽车出租，房屋出租，顺风车，社区招聘，小区图书馆，宠物寄养，社区活动
                switch (position) {
                    // Each case builds an explicit Intent for one activity and adds the same
                    // CommunityId extra. A position outside 0 to 7 matches no case, and the tap
                    // does nothing.
                    case 0:
                        // 小区工具屋
                        Intent intent = new Intent(activiy, CommunityToolshedActivity.class);
                        intent.putExtra("CommunityId", CommunityId);
                        activiy.startActivity(intent);
                        break;
                    case 1:
                        // 汽车出租
                        Intent intent1 = new Intent(activiy, CarRentalActivity.class);
                        intent1.putExtra("CommunityId", CommunityId);
                        activiy.startActivity(intent1);
                        break;
                    case 2:
                        // 房屋出租
                        Intent intent2 = new Intent(activiy, HouseActivity.class);
                        intent2.putExtra("CommunityId", CommunityId);
                        activiy.startActivity(intent2);
                        break;
                    case 3:
                        // 顺风车
                        Intent intent3 = new Intent(activiy, RideSharingActivity.class);
                        intent3.putExtra("CommunityId", CommunityId);
                        activiy.startActivity(intent3);
                        break;
                    case 4:
                        // 社区招聘
                        Intent intent4 = new Intent(activiy, CommunityRecruitmentActivity.class);
                        intent4.putExtra("CommunityId", CommunityId);
                        activiy.startActivity(intent4);
                        break;
                    case 5:
                        // 小区图书馆
                        Intent intent5 = new Intent(activiy, CommunityLibraryActivity.class);
                        intent5.putExtra("CommunityId", CommunityId);
                        activiy.startActivity(intent5);
                        break;
                    case 6:
                        // 宠物寄养
                        Intent intent6 = new Intent(activiy, PetFosterCareActivity.class);
                        intent6.putExtra("CommunityId", CommunityId);
                        activiy.startActivity(intent6);
                        break;
                    case 7:
                        // 社区活动
                        Intent intent7 = new Intent(activiy, CommunityActivity.class);
                        intent7.putExtra("CommunityId", CommunityId);
                        activiy.startActivity(intent7);
                        break;
                }

            }

            // Taps that CustomClickListenerUtils treats as fast are ignored, because this callback
            // is empty.
            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        // Fixed at 8, the length of Images and titles; changing it alone makes binding read past
        // or short of the arrays.
        return 8;
    }

    /**
     * Holds the icon, title and isV views, found once when the item layout is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView image;
        private final TextView title;
        private final RelativeLayout isV;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.image);
            title = itemView.findViewById(R.id.title);
            isV = itemView.findViewById(R.id.isV);
        }
    }
}
