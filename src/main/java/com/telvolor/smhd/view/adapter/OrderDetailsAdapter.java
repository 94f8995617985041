/*
 * Lists the products of one order in order_child_item rows. Each row shows a thumbnail loaded
 * through Glide, the name, the price after ¥ and the quantity after x. The product list is held by
 * reference from the constructor and there is no setter, so whoever owns the list must announce
 * changes to it.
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
import com.telvolor.smhd.model.OrderDetailsBean;

import java.util.List;

/**
 * 订单详情子布局的适配器
 */
public class OrderDetailsAdapter extends RecyclerView.Adapter<OrderDetailsAdapter.ViewHolder> {

    private Context context;
    private List<OrderDetailsBean.DataBean.ProductsBean> products;

    public OrderDetailsAdapter(Context context, List<OrderDetailsBean.DataBean.ProductsBean> products) {
        this.context = context;
        // Not copied; getItemCount reads its size on each call, so a null list would fail there.
        this.products = products;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.order_child_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        OrderDetailsBean.DataBean.ProductsBean productsBean = products.get(position);
        //商品缩略图
        Glide.with(context).load(productsBean.getThumbnailsUrl()).into(holder.commodity_images);
        //商品名称
        holder.product_name.setText(productsBean.getProductName());
        //商品价格
        holder.commodity_prices.setText("¥" + productsBean.getProductPrice());
        //商品数量
        holder.quantit_of_commodity.setText("x" + productsBean.getBuyCount());

    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView commodity_images;
        private final TextView product_name;
        private final TextView commodity_prices;
        private final TextView quantit_of_commodity;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            commodity_images = (ImageView) itemView.findViewById(R.id.Commodity_images);
            product_name = (TextView) itemView.findViewById(R.id.product_name);
            commodity_prices = (TextView) itemView.findViewById(R.id.commodity_prices);
            quantit_of_commodity = (TextView) itemView.findViewById(R.id.quantit_of_commodity);
        }
    }
}
