/*
 * Binds a caller-supplied list of MyNeighBorhBean.DataBean rows into items inflated from
 * shop_search_item. Each item shows the shop logo, the name, a delivery-time and sales line, the
 * category and the distance. The constructor stores the caller's list without copying it, so a row
 * removed through jiechu_btn also leaves the caller's list. The isUpDate value, fixed at
 * construction, shows or hides every row's jiechu_isV area. A jiechu_btn tap removes the row,
 * reports its bus account id through onClickJieChu and refreshes the whole list, while a tap
 * elsewhere on the row passes the bean to onClickShop.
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

import java.util.List;

public class SheTuanNghStoreAdapter extends RecyclerView.Adapter<SheTuanNghStoreAdapter.ViewHolder> {
    private Context context;
    private List<MyNeighBorhBean.DataBean> data;
    private onClickShop onClickShop;
    private onClickJieChu onClickJieChu;
    /**
     * Only 1 makes jiechu_isV visible; every other value hides it.
     */
    private int isUpDate;

    public SheTuanNghStoreAdapter(Context context, List<MyNeighBorhBean.DataBean> data, int isUpDate) {
        this.context = context;
        this.data = data;
        this.isUpDate = isUpDate;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.shop_search_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final MyNeighBorhBean.DataBean dataBean = data.get(position);

        // No transform is applied here, so the logo is loaded as is, unlike the circle crop used
        // in SheTuanNatStoreAdapter.
        Glide.with(context).load(dataBean.getShopLogo()).into(holder.shop_dianpu_image);
        holder.shop_name.setText(dataBean.getShopName());
        // For min 1, max 3 and sell count 20 this renders "1~3小时送达 | 成交量20".
        holder.shop_chengjiao_text.setText(dataBean.getMinDelivery() + "~" + dataBean.getMaxDelivery() + "小时送达 | 成交量" + dataBean.getSellCount());
        holder.shop_type_text.setText(dataBean.getProductCategoryName());
        // The value is shown as it comes, with "km" appended, so 2.5 becomes "2.5km" and no
        // rounding or unit change is done here.
        holder.shop_juli.setText(dataBean.getDistance() + "km");

        // Both branches set visibility because a recycled holder may still carry the state of an
        // earlier row.
        if (isUpDate == 1) {
            holder.jiechu_isV.setVisibility(View.VISIBLE);
        } else {
            holder.jiechu_isV.setVisibility(View.GONE);
        }

        holder.jiechu_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // The row is removed only when onClickJieChu is set; otherwise the tap is a no-op.
                if (onClickJieChu != null) {
                    data.remove(position);
                    onClickJieChu.shopItem(dataBean.getBusAccountId());
                    // The whole list is redrawn rather than one item, so every visible row is
                    // bound again.
                    notifyDataSetChanged();
                }
            }

            // Fast taps are left unhandled, so only onSingleClick reaches the listeners.
            @Override
            protected void onFastClick() {

            }
        });

        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (onClickShop != null) {
                    onClickShop.shopItem(dataBean);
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
            shop_chengjiao_text = (TextView)itemView. findViewById(R.id.shop_chengjiao_text);
            shop_type_text = (TextView)itemView. findViewById(R.id.shop_type_text);
            shop_juli = (TextView) itemView.findViewById(R.id.shop_juli);

            jiechu_isV = (RelativeLayout) itemView.findViewById(R.id.jiechu_isV);
            jiechu_btn = (TextView) itemView.findViewById(R.id.jiechu_btn);
        }
    }

    /**
     * Both overloads are named setOnClickListener, and Java picks one from the argument's static
     * type.
     */
    public void setOnClickListener(onClickShop onClickShop) {
        this.onClickShop = onClickShop;
    }

    public interface onClickShop {
        void shopItem(MyNeighBorhBean.DataBean shop);
    }

    public void setOnClickListener(onClickJieChu onClickJieChu) {
        this.onClickJieChu = onClickJieChu;
    }

    public interface onClickJieChu {
        /**
         * shopId receives getBusAccountId of the tapped row.
         */
        void shopItem(int shopId);
    }
}
