/*
 * Turns each order record into a card with a status line, one inflated row per product, and up to
 * two action buttons. The status text and the button captions both come from tables indexed by the
 * order's status id. The card reports taps on its first button, its second button or its body to
 * one OnOrderCardActionClickListener, passing the adapter position. The records list is held by
 * reference, so the owner changes it in place and then notifies the adapter.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.NationwideOrderBean2;
import com.telvolor.smhd.tools.ToolUtils;

import java.util.List;

/**
 * Order cards of the nationwide order tabs: shop, state, products, amount and two state buttons.
 * The button captions follow OrderStatusId as on the order detail screen; the fragments act on the
 * caption of the tapped button.
 */
public class NationwideOrderCardAdapter extends RecyclerView.Adapter<NationwideOrderCardAdapter.ViewHolder> {

    // index = OrderStatusId: 1 待付款, 2 待发货, 3 待收货, 4 已完成, 5 已取消
    private static final String[] STATES = {"", "等待付款", "等待发货", "商家已发货", "订单已完成", "交易关闭"};
    /**
     * Holds two captions for each status, for button 1 and button 2, and an empty caption hides
     * that button. For example, status 3 gives "订单跟踪" on button 1 and "确认收货" on button 2, while
     * status 2 hides button 1 and shows only "订单跟踪".
     */
    private static final String[][] ACTIONS = {{"", ""}, {"", "立即支付"}, {"", "订单跟踪"}, {"订单跟踪", "确认收货"}, {"", "再次购买"}, {"删除订单", "再次购买"}};

    private Context context;
    /**
     * Held by reference and never copied, so it is the same list the hosting fragment fills and
     * clears.
     */
    private List<NationwideOrderBean2.DataBean.RecordsBean> datas;
    private OnOrderCardActionClickListener cardActionClickListener;

    public NationwideOrderCardAdapter(Context context, List<NationwideOrderBean2.DataBean.RecordsBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setCardActionClickListener(OnOrderCardActionClickListener cardActionClickListener) {
        this.cardActionClickListener = cardActionClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.nationwide_order_card_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        NationwideOrderBean2.DataBean.RecordsBean bean = datas.get(position);
        // Clamps any status outside 1..5 to row 0. A status of 7, for example, shows an empty
        // state text and hides both buttons, instead of reading past the ends of the tables.
        int state = bean.getOrderStatusId() >= 1 && bean.getOrderStatusId() <= 5 ? bean.getOrderStatusId() : 0;
        holder.tvShopName.setText(bean.getShopName());
        holder.tvOrderState.setText(STATES[state]);
        holder.tvOrderAmount.setText("¥" + bean.getOrderAmount());
        // Product rows are added by hand inside a recycled holder, so the old order's rows must be
        // removed first or they would pile up below the new ones.
        holder.llRoot.removeAllViews();
        if (ToolUtils.isNotEmptyForList(bean.getProducts())) {
            for (NationwideOrderBean2.DataBean.RecordsBean.ProductsBean product : bean.getProducts()) {
                // Inflated with attachToRoot false so that the layout params come from llRoot, and
                // then added explicitly below.
                View view = LayoutInflater.from(context).inflate(R.layout.nationwide_order_detail_item, holder.llRoot, false);
                ((TextView) view.findViewById(R.id.tv_title)).setText(product.getProductName());
                ((TextView) view.findViewById(R.id.tv_goods_price)).setText("¥" + product.getProductPrice());
                ((TextView) view.findViewById(R.id.tv_goods_num)).setText("x" + product.getBuyCount());
                ((TextView) view.findViewById(R.id.goods_type)).setText(product.getSkuName());
                ToolUtils.glideLoadImage(context, product.getThumbnailsUrl(), (ImageView) view.findViewById(R.id.goods_image), 6);
                holder.llRoot.addView(view);
            }
        }
        // Both buttons are set on every bind, including their visibility, because a recycled card
        // may still show the buttons of a different status.
        TextView[] actions = {holder.orderStateAction1, holder.orderStateAction2};
        for (int i = 0; i < 2; i++) {
            // Copies the loop index into a final local so that each anonymous listener knows which
            // of the two buttons it belongs to.
            final int which = i;
            actions[i].setText(ACTIONS[state][i]);
            actions[i].setVisibility(ACTIONS[state][i].isEmpty() ? View.GONE : View.VISIBLE);
            actions[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, button taps do nothing.
                    if (cardActionClickListener == null) return;
                    if (which == 0) {
                        cardActionClickListener.onStateAction1(v, position);
                    } else {
                        cardActionClickListener.onStateAction2(v, position);
                    }
                }
            });
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardActionClickListener != null) {
                    // The position reported is the one captured at bind time, so the listener
                    // indexes its own list with it.
                    cardActionClickListener.onOrderCardItem(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvShopName, tvOrderState, tvOrderAmount, orderStateAction1, orderStateAction2;
        LinearLayout llRoot;

        ViewHolder(View view) {
            super(view);
            tvShopName = view.findViewById(R.id.tv_shop_name);
            tvOrderState = view.findViewById(R.id.tv_order_state);
            tvOrderAmount = view.findViewById(R.id.tv_order_amount);
            orderStateAction1 = view.findViewById(R.id.order_state_action1);
            orderStateAction2 = view.findViewById(R.id.order_state_action2);
            llRoot = view.findViewById(R.id.ll_root);
        }
    }

    public interface OnOrderCardActionClickListener {
        void onStateAction1(View v, int position); // 按钮事件

        void onStateAction2(View v, int position); // 按钮事件

        void onOrderCardItem(View v, int position); // 条目事件
    }
}
