/*
 * Lists the products of one after-sale order, showing each product's thumbnail, name, price
 * prefixed with ¥ and quantity prefixed with x. Each row also has a button whose outline and text
 * color show whether the product is already marked as returned. Products marked as returned are
 * drawn in grey with colorGraytext, and the others are drawn in color_cheng. A click on that
 * button is forwarded to the OnComReturnProductsBean listener only for products that are not
 * marked as returned. A tap anywhere on the row sends the product id to the separate
 * OnComReturnProductId listener, whatever the product's state.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.AfterApplicationBean;

import java.util.List;

public class AfterChildAdapter extends RecyclerView.Adapter<AfterChildAdapter.ViewHolder> {

    private Context context;
    private List<AfterApplicationBean.DataBean.RecordsBean.ComReturnProductsBean> comReturnProducts;
    private Resources resources;

    public AfterChildAdapter(Context context, List<AfterApplicationBean.DataBean.RecordsBean.ComReturnProductsBean> comReturnProducts, Resources resources) {
        this.context = context;
        // The list is held by reference and is never copied or changed here. It must not be null,
        // because getItemCount calls size on it.
        this.comReturnProducts = comReturnProducts;
        this.resources = resources;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AfterChildAdapter.ViewHolder viewHolder = new AfterChildAdapter.ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.after_child_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        AfterApplicationBean.DataBean.RecordsBean.ComReturnProductsBean comReturnProductsBean = comReturnProducts.get(position);

        Glide.with(context).load(comReturnProductsBean.getThumbnailsUrl()).into(holder.after_goods_images);
        holder.after_goods_name.setText(comReturnProductsBean.getProductName());
        // The price and count are appended with plain string conversion and no number formatting.
        holder.after_goods_price.setText("¥" + comReturnProductsBean.getProductPrice());
        holder.after_goods_number.setText("x" + comReturnProductsBean.getBuyCount());

        // Each branch builds a new drawable so that a recycled row never shares or keeps the
        // previous product's style. GradientDrawable takes the 27 corner radius and the 5 stroke
        // width in pixels, not dp.
        if (comReturnProductsBean.isIsReturnProduct()) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(27);
            drawable.setStroke(5, resources.getColor(R.color.colorGraytext));
            holder.after_goods_comment.setBackgroundDrawable(drawable);
            holder.after_goods_comment.setTextColor(resources.getColor(R.color.colorGraytext));
        } else {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(27);
            drawable.setStroke(5, resources.getColor(R.color.color_cheng));
            holder.after_goods_comment.setBackgroundDrawable(drawable);
            holder.after_goods_comment.setTextColor(resources.getColor(R.color.color_cheng));
        }

        // The returned flag is checked again at click time, so a grey button for a returned
        // product forwards nothing.
        holder.after_goods_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!comReturnProductsBean.isIsReturnProduct()) {
                    if (onComReturnProductsBean != null) {
                        onComReturnProductsBean.OnClickReturnProducts(comReturnProductsBean);
                    }
                }
            }
        });

        // A row tap always reports the product id, even for products already returned, provided an
        // id listener is set.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onComReturnProductId != null) {
                    onComReturnProductId.onClickProductId(comReturnProductsBean.getProductId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return comReturnProducts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView after_goods_images;
        private final TextView after_goods_name;
        private final TextView after_goods_price;
        private final TextView after_goods_number;
        private final TextView after_goods_comment;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            after_goods_images = itemView.findViewById(R.id.after_goods_images);
            after_goods_name = itemView.findViewById(R.id.after_goods_name);
            after_goods_price = itemView.findViewById(R.id.after_goods_price);
            after_goods_number = itemView.findViewById(R.id.after_goods_number);
            after_goods_comment = itemView.findViewById(R.id.after_goods_comment);

        }
    }

    /**
     * This replaces any earlier return-button listener, and every row reads it only when clicked.
     */
    public void setOnClickComReturnProducts(OnComReturnProductsBean onComReturnProductsBean) {
        this.onComReturnProductsBean = onComReturnProductsBean;
    }

    /**
     * When this is null, clicks on the return button are ignored.
     */
    private OnComReturnProductsBean onComReturnProductsBean;

    public interface OnComReturnProductsBean {
        void OnClickReturnProducts(AfterApplicationBean.DataBean.RecordsBean.ComReturnProductsBean comReturnProductsBean);
    }

    /**
     * This replaces any earlier row-tap listener, and it is read when a row is tapped.
     */
    public void setOnClickProductIdListener(OnComReturnProductId onComReturnProductId) {
        this.onComReturnProductId = onComReturnProductId;
    }

    private OnComReturnProductId onComReturnProductId;

    /**
     * This receives the product id of the tapped row.
     */
    public interface OnComReturnProductId {
        void onClickProductId(int ProductId);
    }

}
