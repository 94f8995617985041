/*
 * Lists the user's associations as rows showing a logo and name, and reports the society id of a
 * tapped row through OnClickUpDateAssociation. setData replaces the backing list and redraws it.
 * onBindViewHolder loads the logo with rounded corners when a logo string is present and the
 * bundled default image when it is empty. The click callback is optional; taps do nothing until
 * setOnClickListener supplies one.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MyAssociationListBean;
import com.telvolor.smhd.tools.CornerTransform;
import com.telvolor.smhd.tools.CustomClickListenerUtils;

import java.util.ArrayList;
import java.util.List;

public class MyAssociationAdapter extends RecyclerView.Adapter<MyAssociationAdapter.ViewHolder> {
    private Context context;

    /**
     * Owned by the adapter and filled only by setData; starts empty so the list shows no rows at
     * first.
     */
    private List<MyAssociationListBean.DataBean.UserSocietyListBean> userSocietyList;
    private OnClickUpDateAssociation onClickUpDateAssociation;

    public MyAssociationAdapter(Context context){
        this.context = context;
        userSocietyList = new ArrayList<>();
    }

    /**
     * Replaces all rows, so passing an empty list clears the view.
     */
    public void setData(List<MyAssociationListBean.DataBean.UserSocietyListBean> userSocietyList){
        this.userSocietyList.clear();
        this.userSocietyList.addAll(userSocietyList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.my_association_item,parent,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyAssociationListBean.DataBean.UserSocietyListBean userSocietyListBean = userSocietyList.get(position);
        // An empty logo string selects the bundled default image instead of a network load.
        if (!userSocietyListBean.getSocietyLogo().equals("")){ // 不为空 就加载图片
            // Corner radius of 10 dp in pixels, e.g. 30 px at density 3.0.
            CornerTransform transformation = new CornerTransform(context, dip2px(context, 10));
            transformation.setExceptCorner(false, false, false, false);
            Glide.with(context).load(userSocietyListBean.getSocietyLogo()).diskCacheStrategy(DiskCacheStrategy.ALL).transform(transformation).into(holder.xiehui_image);
        }else { // 为空加载默认图
            Glide.with(context).load(R.drawable.xiehui_moren).into(holder.xiehui_image);
        }

        holder.xiehui_name.setText(userSocietyListBean.getSocietyName());
        // A new listener per bind captures this row's record, so recycled holders report the right
        // society id.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (onClickUpDateAssociation != null){
                    // Only the id is passed on; the receiver must look up or reload any other
                    // society data it needs.
                    onClickUpDateAssociation.onClick(userSocietyListBean.getSocietyId());
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return userSocietyList.size();
    }

    /**
     * Looks up the logo and name views once per holder so binding does no view searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView xiehui_image;
        private final TextView xiehui_name;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            xiehui_image = itemView.findViewById(R.id.xiehui_image);
            xiehui_name = itemView.findViewById(R.id.xiehui_name);
        }
    }
    /**
     * Implemented by the host to react to a tapped association, receiving its society id.
     */
    public interface OnClickUpDateAssociation{
        void onClick(int userociatyId);

    }

    public void setOnClickListener(OnClickUpDateAssociation onClickUpDateAssociation){
        this.onClickUpDateAssociation = onClickUpDateAssociation;
    }

    /**
     * Converts dp to pixels, rounding to nearest for positive values by adding 0.5 before the int
     * cast.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int)(dpValue * scale + 0.5f);
    }
}
