/*
 * Shows a paged list of orders in the all_order_item row layout, one row per RecordsBean, with
 * each order's products drawn by a nested CommodityAdapter inside the row. setDatas fills or
 * extends the backing list, and onBindViewHolder turns each order's status id into a label and a
 * set of visible action buttons. Every button click is forwarded to one of five optional
 * listeners, held in fields and set through the setters near the end. deleteItemOrder lets the
 * owner drop a row after it has handled a delete callback.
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

public class WaitforReceivingAdapter extends RecyclerView.Adapter<WaitforReceivingAdapter.ViewHolder> {
    /**
     * Used to inflate rows and to build the nested adapters and layout managers; it is held for
     * the adapter's lifetime.
     */
    private Context context;
    /**
     * Backing list owned by the adapter. setDatas and deleteItemOrder change it in place, and
     * every position handed out in callbacks indexes into it.
     */
    private List<OrderManagementBean.DataBean.RecordsBean> records;
    /**
     * These five listener fields are typed by AllOrderAdapter's interfaces. Each may stay null,
     * and then the matching click does nothing.
     */
    private AllOrderAdapter.OnClickOrderIdListener onClickOrderIdListener;
    private AllOrderAdapter.OnClickOrderSnListener onClickOrderSnListener;
    private AllOrderAdapter.OnClickOrderSnProduct onClickOrderSnProduct;
    private AllOrderAdapter.OnClickOrderDelete onClickOrderDelete;
    private AllOrderAdapter.OnClickReOrder onClickReOrder;
    public WaitforReceivingAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * PageNo 1 replaces the contents and any other value appends. For example, page 1 with 10
     * orders and then page 2 with 10 gives 20 rows, and a later page 1 with 5 leaves 5. The given
     * list's element references are copied into the adapter's own list, so later changes to the
     * caller's list are not seen. A null list makes addAll throw.
     */
    public void setDatas(List<OrderManagementBean.DataBean.RecordsBean> records, int PageNo) {

        if (PageNo == 1) {
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        } else {
            this.records.addAll(records);
            notifyDataSetChanged();
        }


    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.all_order_item, parent, false));
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        OrderManagementBean.DataBean.RecordsBean recordsBean = records.get(position);
        holder.order_reference.setText("订单编号：" + recordsBean.getOrderSn());


        // Each status id from 1 to 6 picks one label and shows one or none of the four
        // status-dependent controls. Status 1 shows immediate_payment, 3 and 4 show follow_order,
        // 5 shows buy_again_dan, 6 shows the trading_closed block, and 2 shows none. All four are
        // set in every branch because holders are recycled. An id outside 1–6 runs no branch, so
        // the row keeps the label and visibility from its previous binding.
        if (recordsBean.getOrderStatusId() == 1) {
            holder.order_status.setText("待付款");
            holder.follow_order.setVisibility(View.GONE);
            holder.immediate_payment.setVisibility(View.VISIBLE);
            holder.trading_closed.setVisibility(View.GONE);
            holder.buy_again_dan.setVisibility(View.GONE);
        } else if (recordsBean.getOrderStatusId() == 2) {
            holder.order_status.setText("待接单");
            holder.follow_order.setVisibility(View.GONE);
            holder.immediate_payment.setVisibility(View.GONE);
            holder.trading_closed.setVisibility(View.GONE);
            holder.buy_again_dan.setVisibility(View.GONE);
        } else if (recordsBean.getOrderStatusId() == 3) {
            holder.order_status.setText("待发货");
            holder.follow_order.setVisibility(View.VISIBLE);
            holder.immediate_payment.setVisibility(View.GONE);
            holder.trading_closed.setVisibility(View.GONE);
            holder.buy_again_dan.setVisibility(View.GONE);
        } else if (recordsBean.getOrderStatusId() == 4) {
            holder.order_status.setText("待收货");
            holder.follow_order.setVisibility(View.VISIBLE);
            holder.immediate_payment.setVisibility(View.GONE);
            holder.trading_closed.setVisibility(View.GONE);
            holder.buy_again_dan.setVisibility(View.GONE);
        } else if (recordsBean.getOrderStatusId() == 5) {
            holder.order_status.setText("交易完成");
            holder.follow_order.setVisibility(View.GONE);
            holder.immediate_payment.setVisibility(View.GONE);
            holder.trading_closed.setVisibility(View.GONE);
            holder.buy_again_dan.setVisibility(View.VISIBLE);
        }else if (recordsBean.getOrderStatusId() == 6){
            holder.order_status.setText("交易关闭");
            holder.buy_again_dan.setVisibility(View.GONE);
            holder.follow_order.setVisibility(View.GONE);
            holder.immediate_payment.setVisibility(View.GONE);
            holder.trading_closed.setVisibility(View.VISIBLE);
        }
        // The amount string is shown as received, without formatting.
        holder.allcommodity_prices.setText(recordsBean.getOrderAmount());
        // Passes the pay serial number and the amount, read at click time from the bean captured
        // at bind time.
        holder.immediate_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOrderSnListener != null) {
                    String orderPaySn = recordsBean.getOrderPaySn();
                    String orderAmount = recordsBean.getOrderAmount();
                    onClickOrderSnListener.onClickOrderSn(orderPaySn,orderAmount);
                }
            }
        });
        // Sends the order serial number, not the numeric id.
        holder.follow_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOrderSnProduct != null) {
                    onClickOrderSnProduct.onClickOrderSn(recordsBean.getOrderSn());
                }
            }
        });
        // Hands back the order id as text plus the bound position. The owner can pass that
        // position to deleteItemOrder once the order is gone.
        holder.delete_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOrderDelete != null) {
                    onClickOrderDelete.onClickOrderDelete(recordsBean.getOrderId()+"",position);
                }
            }
        });
        // Both buy_again and buy_again_dan lead to the same reorder callback with the order id as
        // text.
        holder.buy_again.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickReOrder != null) {
                    onClickReOrder.onClickReOrder(recordsBean.getOrderId()+"");
                }
            }
        });
        holder.buy_again_dan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickReOrder != null) {
                    onClickReOrder.onClickReOrder(recordsBean.getOrderId()+"");
                }
            }
        });
        // A new CommodityAdapter and LinearLayoutManager are created on every bind, so the inner
        // list shows this order's products and not those of the row the holder last showed.
        List<OrderManagementBean.DataBean.RecordsBean.ProductsBean> products = recordsBean.getProducts();
        CommodityAdapter commodityAdapter = new CommodityAdapter(context, products);
        holder.shop_recy.setLayoutManager(new LinearLayoutManager(context));
        holder.shop_recy.setAdapter(commodityAdapter);
        // A tap on a product reports the id supplied by CommodityAdapter together with this
        // order's status id. It goes through the same listener as a tap on the whole row.
        commodityAdapter.setOnClickDetailsClickListener(new CommodityAdapter.OnDetailsClickListener() {
            @Override
            public void onClickOrderId(int orderId) {
                if (onClickOrderIdListener != null) {
                    onClickOrderIdListener.onClickOrderId(orderId,recordsBean.getOrderStatusId());
                }
            }
        });
        // A tap elsewhere on the row reports the order's own id and status id.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickOrderIdListener != null) {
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
     * Looks up the row's views once at creation so binding needs no repeated findViewById calls.
     * trading_closed is a LinearLayout, shown only for status 6.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
          private final TextView order_reference;
         private final TextView order_status;
         private final RecyclerView shop_recy;
         private final TextView allcommodity_prices;
         private final TextView immediate_payment,follow_order;
         private final TextView delete_order,buy_again,buy_again_dan;
        private final LinearLayout trading_closed;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            order_reference =(TextView) itemView.findViewById(R.id.order_reference);
            order_status =(TextView) itemView.findViewById(R.id.order_status);
            shop_recy =(RecyclerView) itemView.findViewById(R.id.shop_recy);
            allcommodity_prices =(TextView) itemView.findViewById(R.id.allcommodity_prices);
            immediate_payment =(TextView) itemView.findViewById(R.id.immediate_payment);
            follow_order =(TextView) itemView.findViewById(R.id.follow_order);
            trading_closed =(LinearLayout) itemView.findViewById(R.id.Trading_closed);
            delete_order =(TextView) itemView.findViewById(R.id.delete_order);
            buy_again =(TextView) itemView.findViewById(R.id.buy_again);
            buy_again_dan =(TextView) itemView.findViewById(R.id.buy_again_dan);
        }
    }
    public void setOnClickOrderId(AllOrderAdapter.OnClickOrderIdListener onClickOrderIdListener) {
        this.onClickOrderIdListener = onClickOrderIdListener;
    }
    public void setOnClickOrderSn(AllOrderAdapter.OnClickOrderSnListener onClickOrderSnListener) {
        this.onClickOrderSnListener = onClickOrderSnListener;
    }
    public void setOnClickOrderSnProduct(AllOrderAdapter.OnClickOrderSnProduct onClickorderSnProduct) {
        this.onClickOrderSnProduct = onClickorderSnProduct;
    }
    public void setOnClickOrderDelete(AllOrderAdapter.OnClickOrderDelete onClickOrderDelete) {
        this.onClickOrderDelete = onClickOrderDelete;
    }
    public void setOnClickReOrder(AllOrderAdapter.OnClickReOrder onClickReOrder) {
        this.onClickReOrder = onClickReOrder;
    }
    public interface OnClickOrderIdListener {
        public void onClickOrderId(int orderId, int orderSc);
    }
    public interface OnClickOrderSnListener {
        public void onClickOrderSn(String orderPaySn,String orderAmount);
    }
    public interface OnClickOrderSnProduct {
        public void onClickOrderSn(String orderSn);
    }
    public interface OnClickOrderDelete {
        public void onClickOrderDelete(String orderId);
    }
    public interface OnClickReOrder {
        public void onClickReOrder(String orderId);
    }

    /**
     * Removes the record at position and refreshes every row. The full refresh rebinds all rows,
     * so the positions captured by the delete listeners match the shifted list. A position outside
     * the list throws IndexOutOfBoundsException.
     */
    public void deleteItemOrder(int position){
        records.remove(position);
        notifyDataSetChanged();
    }
}
