/*
 * Lists shops in a RecyclerView from a list that setDatas replaces wholesale, showing each shop's
 * logo, name, delivery hours and sales count, category and distance, and hands the tapped shop's
 * record to an optional onClickShop listener.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MyNeighBorhBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;

import java.util.ArrayList;
import java.util.List;

public class AssociationCommunityMallAdapter extends RecyclerView.Adapter<AssociationCommunityMallAdapter.ViewHolder> {
    private Context context;
    private List<MyNeighBorhBean.DataBean> data;
    private onClickShop onClickShop;

    /**
     * Starts empty, so no rows show until setDatas is called.
     */
    public AssociationCommunityMallAdapter(Context context) {
        this.context = context;
        data = new ArrayList<>();
    }

    /**
     * Replaces every row and redraws the whole list; the passed elements are copied into the
     * adapter's own list, so later adds or removes on the caller's list are not seen.
     */
    public void setDatas(List<MyNeighBorhBean.DataBean> data) {
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.shop_search_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MyNeighBorhBean.DataBean castList = data.get(position);

        Glide.with(context).load(castList.getShopLogo()).into(holder.shop_dianpu_image);
        holder.shop_name.setText(castList.getShopName());
        // A minimum of 1, a maximum of 3 and 20 sales read "1~3小时送达 | 成交量20".
        String peiszie = castList.getMinDelivery() + "~" + castList.getMaxDelivery();
        holder.shop_chengjiao_text.setText(peiszie + "小时送达 | 成交量" + castList.getSellCount());
        holder.shop_type_text.setText(castList.getProductCategoryName());
        // Distance is printed as returned, with "km" appended and no rounding done here.
        holder.shop_juli.setText(castList.getDistance() + "km");

        // Tapping the row hands the bound shop record to onClickShop, if one is set.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (onClickShop != null) {
                    onClickShop.shopItem(castList);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Looks up each row view once by id when the holder is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView shop_dianpu_image;
        private final TextView shop_name;
        private final TextView shop_chengjiao_text;
        private final TextView shop_type_text;
        private final TextView shop_juli;
        private final RelativeLayout jiechu_isV;
        private final TextView jiechu_btn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shop_dianpu_image = (ImageView) itemView.findViewById(R.id.shop_dianpu_image);
            shop_name = (TextView) itemView.findViewById(R.id.shop_name);
            shop_chengjiao_text = (TextView) itemView.findViewById(R.id.shop_chengjiao_text);
            shop_type_text = (TextView) itemView.findViewById(R.id.shop_type_text);
            shop_juli = (TextView) itemView.findViewById(R.id.shop_juli);
            jiechu_isV = (RelativeLayout) itemView.findViewById(R.id.jiechu_isV);
            jiechu_btn = (TextView) itemView.findViewById(R.id.jiechu_btn);
        }
    }

    public void setOnClickListener(onClickShop clickShop) {
        this.onClickShop = clickShop;
    }

    /**
     * shopItem receives the whole record of the tapped row.
     */
    public interface onClickShop {
        void shopItem(MyNeighBorhBean.DataBean data);
    }
}
