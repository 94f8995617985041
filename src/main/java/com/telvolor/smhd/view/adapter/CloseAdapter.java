/*
 * Shows a read-only list of cart items, each with a rounded product image, name, price, quantity
 * and three status badges. setDatas replaces the items and refreshes the list, and
 * onBindViewHolder fills each row from its bean. No row handles clicks.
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
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.CommodityDetalisBean;

import java.util.ArrayList;
import java.util.List;

public class CloseAdapter extends RecyclerView.Adapter<CloseAdapter.ViewHolder> {

    private Context context;
    private List<CommodityDetalisBean.DataBean.CartsBean> carts;

    public CloseAdapter(Context context){
        this.context = context;
        carts = new ArrayList<>();
    }

    public void setDatas(List<CommodityDetalisBean.DataBean.CartsBean> cart){
        // A null or empty list is ignored, so the rows already shown remain.
        if (cart != null && cart.size() > 0){
            this.carts.clear();
            this.carts.addAll(cart);
            notifyDataSetChanged();
        }


    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.close_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        CommodityDetalisBean.DataBean.CartsBean cartsBean = carts.get(position);

        // Glide rounds the image corners with a 20-pixel radius and loads the image at a 300 by
        // 300 pixel size.
        RoundedCorners roundedCorners = new RoundedCorners(20);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(roundedCorners).override(300,300);
        Glide.with(context).load(cartsBean.getProductPic()).apply(requestOptions).into(holder.commodity_images);
        holder.product_name.setText(cartsBean.getProductName());
        // Concatenating with an empty string turns the price into a String for setText; a bare int
        // would instead pick the overload that takes a resource id.
        holder.commodity_prices.setText("" + cartsBean.getProductPrice());
        // The quantity gets an x prefix, e.g. a quantity of 3 shows as x3.
        holder.quantity_of_commodity.setText("x" + cartsBean.getQuantity());

        // Each badge is set visible or gone in both branches, so a recycled row never keeps a
        // badge from the item it showed before. goods_xiajia shows when productState is 0,
        // goods_kuncunbuzu when productStock is 0, and goods_chaochupeisong when isIsDelivery is
        // false.
        if (cartsBean.getProductState() == 0){
            holder.goods_xiajia.setVisibility(View.VISIBLE);
        }else {
            holder.goods_xiajia.setVisibility(View.GONE);
        }

        if (cartsBean.getProductStock() == 0){
            holder.goods_kuncunbuzu.setVisibility(View.VISIBLE);
        }else {
            holder.goods_kuncunbuzu.setVisibility(View.GONE);
        }

        if (cartsBean.isIsDelivery() == false){
            holder.goods_chaochupeisong.setVisibility(View.VISIBLE);
        }else {
            holder.goods_chaochupeisong.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return carts.size();
    }

    /**
     * Looks up each of the row's views once, when the holder is created, so binding does no view
     * searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView commodity_images;
        private final TextView product_name;
        private final TextView commodity_prices;
        private final TextView quantity_of_commodity;
        private final ImageView goods_xiajia;
        private final ImageView goods_kuncunbuzu;
        private final ImageView goods_chaochupeisong;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            commodity_images = itemView.findViewById(R.id.commodity_images);
            product_name = itemView.findViewById(R.id.product_name);
            commodity_prices = itemView.findViewById(R.id.commodity_prices);
            quantity_of_commodity = itemView.findViewById(R.id.quantity_of_commodity);
            goods_xiajia = itemView.findViewById(R.id.goods_xiajia);
            goods_kuncunbuzu = itemView.findViewById(R.id.goods_kuncunbuzu);
            goods_chaochupeisong = itemView.findViewById(R.id.goods_chaochupeisong);
        }
    }
}
