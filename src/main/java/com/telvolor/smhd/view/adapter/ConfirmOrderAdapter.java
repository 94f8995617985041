/*
 * Puts one extra row in front of the shops. getItemCount is shops + 1, view type 0 is the address
 * head and type 1 is a shop card, and bind maps adapter position p to shop index p - 1. Each card
 * inflates one row per cart item into its container. Taps on the head, taps on a card and the
 * remark field's editor action go to an optional listener. setDataBean stores the address, and
 * setmData swaps the shops and refreshes.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ConfirmOrderBean;
import com.telvolor.smhd.model.ShippingAddressbean;
import com.telvolor.smhd.tools.ToolUtils;

import java.util.List;

/**
 * 确认订单: row 0 is the delivery address, then one card per shop with its goods, freight and a
 * remark field. A remark is handed on when the keyboard's action key is pressed; the position given
 * is the shop's index in getmData().
 */
public class ConfirmOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<ConfirmOrderBean.DataBean.ShopsBean> mData;
    /**
     * Null means there is no address yet; the head row then prompts the user to add one.
     */
    private ShippingAddressbean.DataBean dataBean;
    private OnOrderCardActionClickListener cardActionClickListener;

    public ConfirmOrderAdapter(Context context, List<ConfirmOrderBean.DataBean.ShopsBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    public void setCardActionClickListener(OnOrderCardActionClickListener cardActionClickListener) {
        this.cardActionClickListener = cardActionClickListener;
    }

    public void setDataBean(ShippingAddressbean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public List<ConfirmOrderBean.DataBean.ShopsBean> getmData() {
        return mData;
    }

    /**
     * Only this setter refreshes; after setDataBean the head shows the new address only once the
     * row is bound again.
     */
    public void setmData(List<ConfirmOrderBean.DataBean.ShopsBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the head. With two shops, positions 1 and 2 are cards for shops 0 and
        // 1.
        return position == 0 ? 0 : 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(viewType == 0 ? R.layout.confirm_order_head_item : R.layout.confirm_order_item, parent, false);
        // An empty anonymous holder is enough because bind looks its views up on itemView every
        // time.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        View itemView = holder.itemView;
        if (position == 0) {
            TextView tvName = itemView.findViewById(R.id.tv_name);
            TextView tvAddress = itemView.findViewById(R.id.tv_address);
            if (dataBean != null) {
                // The string resource combines the receiver name and mobile phone into one line.
                tvName.setText(context.getResources().getString(R.string.text_name_address, dataBean.getReceiverName(), dataBean.getMobilePhone()));
                tvAddress.setText(dataBean.getDetailAddress());
            } else {
                tvName.setText("请添加收货地址");
                tvAddress.setText("");
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cardActionClickListener != null) cardActionClickListener.onClickHead(v, 0);
                }
            });
            // Returning here keeps the head row out of the shop binding below.
            return;
        }
        // Skips the head row: adapter position 3 gives shop index 2, and this index, not the
        // adapter position, goes to the listener.
        final int index = position - 1;
        ConfirmOrderBean.DataBean.ShopsBean shop = mData.get(index);
        ((TextView) itemView.findViewById(R.id.tv_shop_name)).setText(shop.getShopName());
        ((TextView) itemView.findViewById(R.id.tv_freight)).setText("¥" + shop.getFreightCount());
        ((TextView) itemView.findViewById(R.id.tv_product_count)).setText("¥" + shop.getProductCount());
        LinearLayout llRoot = itemView.findViewById(R.id.ll_root);
        // A recycled card still holds the previous shop's item rows, so they are cleared before
        // this shop's carts are added.
        llRoot.removeAllViews();
        for (ConfirmOrderBean.DataBean.ShopsBean.CartsBean cart : shop.getCarts()) {
            View row = LayoutInflater.from(context).inflate(R.layout.nationwide_order_detail_item, llRoot, false);
            ((TextView) row.findViewById(R.id.tv_title)).setText(cart.getProductName());
            ((TextView) row.findViewById(R.id.tv_goods_price)).setText("¥" + cart.getProductPrice());
            ((TextView) row.findViewById(R.id.tv_goods_num)).setText("x" + cart.getQuantity());
            ((TextView) row.findViewById(R.id.goods_type)).setText(cart.getSkuName());
            ToolUtils.glideLoadImage(context, cart.getProductPic(), (ImageView) row.findViewById(R.id.goods_image), 6);
            llRoot.addView(row);
        }
        EditText etRemarks = itemView.findViewById(R.id.et_remarks);
        // Any editor action triggers the callback, whatever its actionId. Returning false lets the
        // keyboard's default action run as well.
        etRemarks.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (cardActionClickListener != null) cardActionClickListener.onUpdataRemarks(v, index);
                return false;
            }
        });
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cardActionClickListener != null) cardActionClickListener.onOrderCardItem(v, index);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The + 1 is the head row, which is present even when there are no shops; an empty list
        // gives a count of 1.
        return mData.size() + 1;
    }

    /**
     * onOrderCardItem and onUpdataRemarks receive shop indexes, and onClickHead receives 0 each
     * time it is called from this adapter.
     */
    public interface OnOrderCardActionClickListener {
        void onOrderCardItem(View view, int position);

        void onUpdataRemarks(View view, int position);

        void onClickHead(View view, int position);

        void onUpdataAddress(boolean ishave, ShippingAddressbean.DataBean dataBean);
    }
}
