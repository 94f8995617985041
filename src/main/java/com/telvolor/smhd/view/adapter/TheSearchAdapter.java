/*
 * Shows shop search results from the list given to the constructor, each row with the shop logo
 * and name. Single taps pass the row's record to the onClickShop callback set through
 * setOnClickListener. The adapter keeps the caller's list reference, so the caller must notify the
 * adapter after changing that list.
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
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.TheSearchBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;

import java.util.List;

public class TheSearchAdapter extends RecyclerView.Adapter<TheSearchAdapter.ViewHolder> {
    private Context context;
    private List<TheSearchBean.DataBean.RecordsBean> records;
    private onClickShop onClickShop;

    public TheSearchAdapter(Context context, List<TheSearchBean.DataBean.RecordsBean> records) {
        this.context = context;
        this.records = records;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewholder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.shop_search_item, parent, false));
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final TheSearchBean.DataBean.RecordsBean recordsBean = records.get(position);
        Glide.with(context).load(recordsBean.getShopLogo()).into(holder.shop_dianpu_image);
        holder.shop_name.setText(recordsBean.getShopName());
        // Both text views are hidden on every bind, so they stay gone in this list whatever a
        // recycled holder showed before.
        holder.shop_chengjiao_text.setVisibility(View.GONE);
        holder.shop_type_text.setVisibility(View.GONE);
        // CustomClickListenerUtils routes each tap to onSingleClick or onFastClick; only the
        // single-click branch reports.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
               // With no callback registered, a tap is ignored.
               if (onClickShop!=null){
                   onClickShop.shopItem(recordsBean);
               }
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        // Reads the size of the caller's list on each call, so that list must not be null.
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView shop_dianpu_image;
        private final TextView shop_name;
        private final TextView shop_chengjiao_text;
        private final TextView shop_type_text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shop_dianpu_image = itemView.findViewById(R.id.shop_dianpu_image);
            shop_name = itemView.findViewById(R.id.shop_name);
            shop_chengjiao_text = itemView.findViewById(R.id.shop_chengjiao_text);
            shop_type_text = itemView.findViewById(R.id.shop_type_text);
        }
    }

    public void setOnClickListener(onClickShop onClickShop) {
        this.onClickShop = onClickShop;
    }

    public interface onClickShop {
        void shopItem(TheSearchBean.DataBean.RecordsBean bean);
    }
}
