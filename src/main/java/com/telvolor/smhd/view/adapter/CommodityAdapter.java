/*
 * Shows the products of one order, each row giving a Glide-loaded thumbnail, the name, the price
 * after a yuan sign and the quantity after an "x". The adapter keeps the list passed to its
 * constructor and has no setter, so any changes the caller makes to that list show up after a
 * notify call. Tapping a row reports that product's order id to the listener, if one is set.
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
import com.telvolor.smhd.model.OrderManagementBean;

import java.util.List;

public class CommodityAdapter extends RecyclerView.Adapter<CommodityAdapter.ViewHodler> {
    private Context context;
    private List<OrderManagementBean.DataBean.RecordsBean.ProductsBean> products;
    private OnDetailsClickListener onDetailsClickListener;

    /**
     * The list is stored as given. A null list would fail in getItemCount.
     */
    public CommodityAdapter(Context context, List<OrderManagementBean.DataBean.RecordsBean.ProductsBean> products) {
        this.context = context;
        this.products = products;
    }

    @NonNull
    @Override
    public ViewHodler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHodler viewHodler = new ViewHodler(LayoutInflater.from(context).inflate(R.layout.order_child_item, parent, false));
        return viewHodler;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHodler holder, int position) {
        OrderManagementBean.DataBean.RecordsBean.ProductsBean productsBean = products.get(position);
        // Glide.with(context) binds the load to that context's lifecycle, and loading into a
        // recycled ImageView replaces any earlier request for it.
        Glide.with(context).load(productsBean.getThumbnailsUrl()).into(holder.commodity_images);
        holder.product_name.setText(productsBean.getProductName());
        // A price of 12.5 is shown as "¥12.5", and a buy count of 2 as "x2".
        holder.commodity_prices.setText("¥" + productsBean.getProductPrice());
        holder.quantit_of_commodity.setText("x" + productsBean.getBuyCount());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, tapping a row does nothing.
                if (onDetailsClickListener != null) {
                    onDetailsClickListener.onClickOrderId(productsBean.getOrderId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public void setOnClickDetailsClickListener(OnDetailsClickListener onDetailsClickListener) {
        this.onDetailsClickListener = onDetailsClickListener;
    }

    public interface OnDetailsClickListener {
        void onClickOrderId(int orderId);
    }

    public class ViewHodler extends RecyclerView.ViewHolder {
        private final ImageView commodity_images;
        private final TextView product_name;
        private final TextView commodity_prices;
        private final TextView quantit_of_commodity;

        public ViewHodler(@NonNull View itemView) {
            super(itemView);
            commodity_images = itemView.findViewById(R.id.Commodity_images);
            product_name = itemView.findViewById(R.id.product_name);
            commodity_prices = itemView.findViewById(R.id.commodity_prices);
            quantit_of_commodity = itemView.findViewById(R.id.quantit_of_commodity);
        }
    }
}
