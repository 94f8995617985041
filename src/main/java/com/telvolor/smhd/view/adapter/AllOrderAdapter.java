/*
 * Shows a paged list of orders as RecyclerView rows, each with the order number, a status label,
 * the total amount and a nested product list built by CommodityAdapter. setDatas replaces the rows
 * on page 1 and appends them on later pages, and deleteItemOrder removes one row; both then redraw
 * the whole list. Each row's status id decides which action button is visible. Taps on buttons, on
 * products or on the row go to the listener the host has set for that action, and a tap does
 * nothing while that listener is null.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.OrderManagementBean;

import java.util.ArrayList;
import java.util.List;

public class AllOrderAdapter extends RecyclerView.Adapter<AllOrderAdapter.ViewHolder> {
    private Context context;
    /**
     * Backing list for every row; the positions given to getItemCount, onBindViewHolder and the
     * delete listener all index into it.
     */
    private List<OrderManagementBean.DataBean.RecordsBean> records;
    /**
     * The list starts empty, so the adapter shows no rows until setDatas is called.
     */
    public AllOrderAdapter(Context context) {
        this.context=context;
        records = new ArrayList<>();
    }

    /**
     * PageNo 1 clears the list before adding, and any other value appends. Example: page 1 with 10
     * records, then page 2 with 10, gives 20 rows; loading page 1 again drops back to its own 10.
     * An empty list on page 1 leaves the adapter empty.
     */
    public void setDatas(List<OrderManagementBean.DataBean.RecordsBean>records,int PageNo) {
        if (PageNo==1){
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        }else {
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent,int viewType) {
        // Inflating with attachToRoot false takes layout params from the parent but leaves
        // attaching to RecyclerView.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.all_order_item,
                parent, false));
        return viewHolder;
    }
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Listeners below capture this record, so a tap reports data for the order shown when the
        // row was bound.
        OrderManagementBean.DataBean.RecordsBean recordsBean = records.get(position);

        holder.order_reference.setText("订单编号："+recordsBean.getOrderSn());
        // Holders are recycled, so every branch sets all four toggled views, or a row would keep
        // the buttons of the order it showed before. Id 1 shows pay, 2 shows none, 3 and 4 show
        // tracking, 5 shows in-order buy-again and 6 shows the closed block. Ids outside 1 to 6
        // change neither the label nor these views.
        if (recordsBean.getOrderStatusId()==1){//待付款状态
            holder.order_status.setText("待付款");
            holder.follow_order.setVisibility(View.GONE);
            holder.immediate_payment.setVisibility(View.VISIBLE);
            holder.trading_closed.setVisibility(View.GONE);
            holder.buy_again_dan.setVisibility(View.GONE);
        }else if (recordsBean.getOrderStatusId()==2){//待接单状态
            holder.order_status.setText("待接单");
            holder.follow_order.setVisibility(View.GONE);
            holder.immediate_payment.setVisibility(View.GONE);
            holder.trading_closed.setVisibility(View.GONE);
            holder.buy_again_dan.setVisibility(View.GONE);
        }else if (recordsBean.getOrderStatusId()==3){//待发货状态
            holder.order_status.setText("待发货");
            holder.follow_order.setVisibility(View.VISIBLE);
            holder.immediate_payment.setVisibility(View.GONE);
            holder.trading_closed.setVisibility(View.GONE);
            holder.buy_again_dan.setVisibility(View.GONE);
        }else if (recordsBean.getOrderStatusId()==4){//待收货状态
            holder.order_status.setText("待收货");
            holder.follow_order.setVisibility(View.VISIBLE);
            holder.immediate_payment.setVisibility(View.GONE);
            holder.trading_closed.setVisibility(View.GONE);
            holder.buy_again_dan.setVisibility(View.GONE);
        }else if (recordsBean.getOrderStatusId()==5){//交易完成状态
            holder.order_status.setText("交易完成");
            holder.follow_order.setVisibility(View.GONE);
            holder.immediate_payment.setVisibility(View.GONE);
            holder.trading_closed.setVisibility(View.GONE);
            holder.buy_again_dan.setVisibility(View.VISIBLE);
        }else if (recordsBean.getOrderStatusId()==6){//交易关闭状态
            holder.order_status.setText("交易关闭");
            holder.buy_again_dan.setVisibility(View.GONE);
            holder.follow_order.setVisibility(View.GONE);
            holder.immediate_payment.setVisibility(View.GONE);
            holder.trading_closed.setVisibility(View.VISIBLE);
        }
       // The amount is already a String and is shown as received, with no formatting.
       holder.allcommodity_prices.setText(recordsBean.getOrderAmount());
        //跳转支付页面
        holder.immediate_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener field is read at click time, so a listener set after binding still
                // gets taps on existing rows. The pay callback gets the payment serial number and
                // amount, not the order number.
                if (onClickOrderSnListener != null) {
                    String orderPaySn = recordsBean.getOrderPaySn();
                    String orderAmount = recordsBean.getOrderAmount();

                    onClickOrderSnListener.onClickOrderSn(orderPaySn,orderAmount);
                }
            }
        });
        //追踪订单
        holder.follow_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickOrderSnProduct != null) {
                    // Tracking passes the order number (orderSn), not the numeric order id.
                    onClickOrderSnProduct.onClickOrderSn(recordsBean.getOrderSn());
                }
            }
        });
        //点击删除
        holder.delete_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickOrderDelete != null) {
                    // The numeric order id is sent as a string. The position is the one this row
                    // had when bound; the host can pass it back to deleteItemOrder to remove the
                    // row.
                    onClickOrderDelete.onClickOrderDelete(recordsBean.getOrderId()+"",position);
                }
            }
        });
        //点击再次购买
        holder.buy_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickReOrder != null) {
                    onClickReOrder.onClickReOrder(recordsBean.getOrderId()+"");
                }
            }
        });
        //点击再次购买
        holder.buy_again_dan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickReOrder != null) {
                    onClickReOrder.onClickReOrder(recordsBean.getOrderId()+"");
                }
            }
        });
        // A new CommodityAdapter and LinearLayoutManager are set on every bind, so the nested list
        // always matches the record now bound to this holder.
        List<OrderManagementBean.DataBean.RecordsBean.ProductsBean> products = recordsBean.getProducts();
        CommodityAdapter commodityAdapter = new CommodityAdapter(context,products);
        holder.shop_recy.setLayoutManager(new LinearLayoutManager(context));
        holder.shop_recy.setAdapter(commodityAdapter);
        // A product tap sends the order id that CommodityAdapter reports, plus this record's
        // status, to the same listener as a tap on the whole row.
        commodityAdapter.setOnClickDetailsClickListener(new CommodityAdapter.OnDetailsClickListener() {
            @Override
            public void onClickOrderId(int orderId) {
                if (onClickOrderIdListener != null) {
                    onClickOrderIdListener.onClickOrderId(orderId,recordsBean.getOrderStatusId());
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onClickOrderIdListener != null) {
                    // A row tap reports this record's own order id and status id.
                    onClickOrderIdListener.onClickOrderId(recordsBean.getOrderId(),recordsBean.getOrderStatusId());
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return records.size();
    }
    /**
     * Looks up each child view once per inflated row, so binding only sets values and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView order_reference;
        //状态
        private final TextView order_status;
        //店铺
        private final RecyclerView shop_recy;
        //合计
        private final TextView allcommodity_prices;
        //立即支付
        private final TextView immediate_payment;
        //追踪订单
        private final TextView follow_order;
        //交易关闭
        private final LinearLayout trading_closed;
        //删除痕迹
        private final TextView delete_order;
        //再次购买
        private final TextView buy_again;
        //订单里再次购买
        private final TextView buy_again_dan;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            order_reference = (TextView) itemView.findViewById(R.id.order_reference);
            order_status = (TextView) itemView.findViewById(R.id.order_status);
            shop_recy = (RecyclerView) itemView.findViewById(R.id.shop_recy);
            allcommodity_prices = (TextView) itemView.findViewById(R.id.allcommodity_prices);
            immediate_payment = (TextView) itemView.findViewById(R.id.immediate_payment);
            follow_order = (TextView) itemView.findViewById(R.id.follow_order);
            trading_closed = (LinearLayout) itemView.findViewById(R.id.Trading_closed);
            delete_order = (TextView) itemView.findViewById(R.id.delete_order);
            buy_again = (TextView) itemView.findViewById(R.id.buy_again);
            buy_again_dan=(TextView) itemView.findViewById(R.id.buy_again_dan);
        }
    }
    /**
     * Each of the five listeners is null until its setter is called.
     */
    private OnClickOrderIdListener onClickOrderIdListener;

    public void setOnClickOrderId(OnClickOrderIdListener onClickOrderIdListener) {
        this.onClickOrderIdListener = onClickOrderIdListener;
    }

    public interface OnClickOrderIdListener {
        //商品详情
        void onClickOrderId(int orderId,int orderStatusId);
    }
    private OnClickOrderSnListener onClickOrderSnListener;

    public void setOnClickOrderSn(OnClickOrderSnListener onClickOrderSnListener) {
        this.onClickOrderSnListener = onClickOrderSnListener;
    }

    public interface OnClickOrderSnListener {
        //支付编号和金额
        void onClickOrderSn(String orderPaySn,String orderAmount);
    }
    private OnClickOrderSnProduct onClickOrderSnProduct;

    public void setOnClickOrderSnProduct(OnClickOrderSnProduct onClickOrderSnProduct) {
        this.onClickOrderSnProduct = onClickOrderSnProduct;
    }

    public interface OnClickOrderSnProduct {
        //订单编号
        void onClickOrderSn(String orderSn);
    }
    private OnClickOrderDelete onClickOrderDelete;

    public void setOnClickOrderDelete(OnClickOrderDelete onClickOrderDelete) {
        this.onClickOrderDelete = onClickOrderDelete;
    }

    public interface OnClickOrderDelete {
        //删除订单
        void onClickOrderDelete(String orderId,int position);
    }
    private OnClickReOrder onClickReOrder;

    public void setOnClickReOrder(OnClickReOrder onClickReOrder) {
        this.onClickReOrder = onClickReOrder;
    }

    public interface OnClickReOrder {
        //再次购买
        void onClickReOrder(String orderId);
    }

    /**
     * Removes the row at position, which must be from 0 to size minus 1. A full refresh rebinds
     * the remaining rows, so the positions captured by their delete listeners move down to match.
     */
    public void deleteItemOrder(int position) {
        records.remove(position);
        notifyDataSetChanged();
    }
}
