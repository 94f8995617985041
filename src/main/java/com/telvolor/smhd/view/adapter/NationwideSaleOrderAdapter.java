/*
 * Lists after-sale orders in a RecyclerView, one card per order showing its number and creation
 * date above one row per returned product. onBindViewHolder rebuilds the product rows on each
 * bind, and the mPosition given to the constructor decides how every row's status area looks. A
 * nonzero value shows a fixed status label with an icon, while zero shows the action button,
 * enabled only for products not yet returned. Row and button taps go to the listener from
 * setCardActionClickListener, together with the product's index inside its order.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.NationAfterSaleApplyBean;
import com.telvolor.smhd.tools.ToolUtils;

import java.util.List;

public class NationwideSaleOrderAdapter extends RecyclerView.Adapter<NationwideSaleOrderAdapter.ViewHolder> {

    private Context context;
    private List<NationAfterSaleApplyBean.DataBean.RecordsBean> datas;
    private OnOrderCardActionClickListener cardActionClickListener;
    /**
     * Mode chosen by the caller: 0 enables the per-product action, and any other value shows the
     * fixed status label.
     */
    private int mPosition;
    /**
     * Reassigned and resized on each nonzero-mode row; the constructor's value is replaced before
     * it is ever drawn.
     */
    private Drawable drawable;

    public NationwideSaleOrderAdapter(Context context, List<NationAfterSaleApplyBean.DataBean.RecordsBean> datas, int mPosition) {
        this.context = context;
        this.datas = datas;
        this.mPosition = mPosition;
        drawable = context.getResources().getDrawable(R.drawable.dai);

    }

    /**
     * 底部按钮和卡片的点击事件回调
     */
    public interface OnOrderCardActionClickListener {
        void onStateAction1(View view, int position);

        /**
         * Callbacks receive a single product and its index within the order, not the adapter
         * position.
         */
        void onStateAction2(View view, int position, NationAfterSaleApplyBean.DataBean.RecordsBean.NatReturnProductsBean goodsBean);

        void onOrderCardItem(View view, int position, NationAfterSaleApplyBean.DataBean.RecordsBean.NatReturnProductsBean goodsBean);
    }

    /**
     * 设置底部按钮和卡片监听
     */
    public void setCardActionClickListener(OnOrderCardActionClickListener cardActionClickListener) {
        this.cardActionClickListener = cardActionClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.nationwide_sale_order_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NationAfterSaleApplyBean.DataBean.RecordsBean recordsBean = datas.get(position);
        // May be null or empty; the check below then leaves the card with no product rows.
        List<NationAfterSaleApplyBean.DataBean.RecordsBean.NatReturnProductsBean> natReturnProducts = recordsBean.getNatReturnProducts();

        if (holder != null) {
            // Both header strings are formatted resources that take the order number or the
            // creation time as their argument.
            holder.orderId.setText(context.getResources().getString(R.string.text_order_number, recordsBean.getOrderSn()));
            holder.orderDate.setText(context.getResources().getString(R.string.text_overbooking_date, recordsBean.getCreateTime()));

            // 子项列表
            holder.childRoot.removeAllViews();
            if (natReturnProducts != null && !natReturnProducts.isEmpty()) {
                // Rows are rebuilt from scratch on each bind, one inflated view per product. For
                // example, 3 products give 3 rows in childRoot, and an order without products none.
                for (int i = 0; i < natReturnProducts.size(); i++) {
                    // Copied for the listeners; this is the product index, so the third product
                    // reports 2 whatever the card's adapter position.
                    final int finalI = i;
                    NationAfterSaleApplyBean.DataBean.RecordsBean.NatReturnProductsBean goodsBean = natReturnProducts.get(i);
                    View inflate = View.inflate(context, R.layout.nationwide_sale_order_child_item, null);
                    holder.childRoot.addView(inflate);
                    ChildViewHolder childViewHolder = new ChildViewHolder(inflate);
                    childViewHolder.tvTitle.setText(
                            TextUtils.isEmpty(goodsBean.getProductName()) ? "" : goodsBean.getProductName());
                    childViewHolder.tvGoodsPrice.setText(
                            TextUtils.isEmpty(goodsBean.getProductPrice()) ? "" : "¥" + goodsBean.getProductPrice());
                    // Quantity is always shown; a buy count of 2 reads "x 2".
                    childViewHolder.tvGoodsNum.setText("x " + goodsBean.getBuyCount());
                    // A null SKU name clears the text; an empty one sets nothing and leaves the
                    // fresh row's layout default.
                    if (goodsBean.getSkuName() != null) {
                        if (goodsBean.getSkuName().length() > 0) {
                            childViewHolder.tv_GoodsSkuName.setText(goodsBean.getSkuName() + "");
                        }
                    } else {
                        childViewHolder.tv_GoodsSkuName.setText("");
                    }

                    ToolUtils.glideLoadImage(context, goodsBean.getThumbnailsUrl(), childViewHolder.goodsImage, 6);

                    // Nonzero mode: every row gets the same icon and label, and the action button
                    // is hidden.
                    if (mPosition != 0) {
                        drawable = context.getResources().getDrawable(R.drawable.dai);
                        //这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        childViewHolder.orderStateDesc.setText("待处理");
                        childViewHolder.orderStateDesc.setCompoundDrawables(drawable, null, null, null);
                        childViewHolder.orderStateAction2.setVisibility(View.GONE);
                    } else {
                        // Zero mode: products already returned show a notice and get a disabled
                        // button colored R.color.color_DADADA; the others get an empty notice and
                        // an enabled button colored R.color.color_F5BA44.
                        childViewHolder.orderStateDesc.setText(goodsBean.isIsReturnProduct() ? "该商品已申请过售后服务" : "");
                        childViewHolder.orderStateAction2.setVisibility(View.VISIBLE);
                        childViewHolder.orderStateAction2.setEnabled(!goodsBean.isIsReturnProduct());
                        int textColor = context.getResources().getColor(goodsBean.isIsReturnProduct() ? R.color.color_DADADA : R.color.color_F5BA44);
                        childViewHolder.orderStateAction2.setTextColor(textColor);

                    }
                    childViewHolder.orderStateAction2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Besides needing a listener, the tap is passed on only when the
                            // product's settlement state is false, so a settled product's button
                            // does nothing even when it is visible and enabled.
                            if (!goodsBean.isSettlementState() && cardActionClickListener != null) {
                                cardActionClickListener.onStateAction2(v, finalI, goodsBean);
                            }
                        }
                    });
                    // The whole product row reports taps, with no settlement check.
                    inflate.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (cardActionClickListener != null) {
                                cardActionClickListener.onOrderCardItem(v, finalI, goodsBean);
                            }
                        }
                    });
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // One card per order; the product count affects only the rows inside it.
        return datas.size();
    }

    /**
     * Card views shared in form with the return-notes adapter, which inflates the same item
     * layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.order_id)
        TextView orderId;
        @BindView(R.id.order_date)
        TextView orderDate;
        @BindView(R.id.child_root)
        LinearLayout childRoot;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Created once per product row on every bind and not kept, so nothing links rows to holders
     * after binding.
     */
    public static class ChildViewHolder {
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
        @BindView(R.id.tv_GoodsSkuName)
        TextView tv_GoodsSkuName;
        @BindView(R.id.order_state_desc)
        TextView orderStateDesc;
        @BindView(R.id.order_state_action2)
        TextView orderStateAction2;

        ChildViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
