/*
 * Shows order lines waiting for an evaluation, each with an image, product name, price and
 * quantity, and passes taps to an OnOrderCardActionClickListener. ButterKnife fills the ViewHolder
 * fields through the matching ViewBinding class. Clicks report only the row position, so the
 * caller must map it back to its own list. The list is held by reference from the constructor.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.NationwideEvaluateOrderBean;
import com.telvolor.smhd.tools.ToolUtils;

import java.util.List;

public class NationwideEvaluateOrderAdapter extends RecyclerView.Adapter<NationwideEvaluateOrderAdapter.ViewHolder> {

    private Context context;
    private List<NationwideEvaluateOrderBean.DataBean.RecordsBean> datas;

    /**
     * Optional, and it can be set at any time: each click reads the field when it fires, and with
     * no listener the taps do nothing.
     */
    public void setCardActionClickListener(OnOrderCardActionClickListener cardActionClickListener) {
        this.cardActionClickListener = cardActionClickListener;
    }

    private OnOrderCardActionClickListener cardActionClickListener;

    public NationwideEvaluateOrderAdapter(Context context, List<NationwideEvaluateOrderBean.DataBean.RecordsBean> datas) {
        this.context = context;
        this.datas = datas;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.nationwide_evaluate_order_item, parent, false));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final NationwideEvaluateOrderBean.DataBean.RecordsBean recordsBean = datas.get(position);
        if(holder == null) return;
        ToolUtils.glideLoadImage(context,recordsBean.getThumbnailsUrl(),holder.goodsImage,6);

        // An empty or null product name shows a blank title instead of the text "null".
        holder.tvTitle.setText(TextUtils.isEmpty(recordsBean.getProductName())?"":recordsBean.getProductName());
        // The price and quantity are concatenated after a currency sign and an x, so a buy count
        // of 2 shows as "x2".
        holder.tvGoodsPrice.setText("¥"+recordsBean.getProductPrice());
        holder.tvGoodsNum.setText("x"+recordsBean.getBuyCount());
        // The position is the value captured at bind time and is passed on together with the
        // tapped view.
        holder.orderStateAction2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cardActionClickListener != null){
                    cardActionClickListener.onStateAction2(v,position);
                }
            }
        });
        // A tap anywhere on the row goes to onOrderCardItem with the same bind-time position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(cardActionClickListener != null){
                    cardActionClickListener.onOrderCardItem(v,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * A static class whose fields are package-private, so the binding class in this package can
     * assign them directly.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

       @BindView(R.id.goods_image)
       ImageView goodsImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;

        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;

        @BindView(R.id.cl_child)
        ConstraintLayout clChild;

        @BindView(R.id.order_state_action2)
        TextView orderStateAction2;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind builds the matching ViewBinding class, which fills every annotated
            // field. It must run before onBindViewHolder touches those fields.
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Each callback receives the view that was clicked and the row position from the last bind.
     */
    public interface OnOrderCardActionClickListener{
        void onStateAction1(View v,int position); // 按钮事件
        void onStateAction2(View v,int position); // 按钮事件
        void onOrderCardItem(View v,int position); // 条目事件
    }
}
