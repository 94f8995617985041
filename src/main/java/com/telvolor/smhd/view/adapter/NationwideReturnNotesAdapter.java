/*
 * Shows return records in a RecyclerView, one card per record, with the service number on top and
 * a single product row beneath it. onBindViewHolder rebuilds that product row on every bind, fills
 * it from the record, and calls selectOrderState to turn the record's status id into a label and a
 * left icon. The adapter-wide drawable field is shared state: the constructor seeds it and each
 * selectOrderState call overwrites it. Taps on the product row and on the second action go to the
 * listener set through setCardActionClickListener, if one is set.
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
import com.telvolor.smhd.model.NationApplyNotesBean;
import com.telvolor.smhd.tools.ToolUtils;

import java.util.List;

public class NationwideReturnNotesAdapter extends RecyclerView.Adapter<NationwideReturnNotesAdapter.ViewHolder> {
    private static final String TAG = "NationwideReturnNotesAdapter";
    private Context context;
    private List<NationApplyNotesBean.DataBean.RecordsBean> datas;
    private OnOrderCardActionClickListener cardActionClickListener;
    private int mPosition;
    /**
     * Icon last chosen by selectOrderState; it is kept between calls, so a status id outside 1 to
     * 7 reuses the icon of whichever record was bound before.
     */
    private Drawable drawable;

    public NationwideReturnNotesAdapter(Context context, List<NationApplyNotesBean.DataBean.RecordsBean> datas, int mPosition) {
        this.context = context;
        this.datas = datas;
        this.mPosition = mPosition;
        // Seeded here so the first selectOrderState call has a drawable to size even when the
        // status id matches no case.
        drawable = context.getResources().getDrawable(R.drawable.dai);

    }

    /**
     * 底部按钮和卡片的点击事件回调
     */
    public interface OnOrderCardActionClickListener {
        void onStateAction1(View view, int position);

        /**
         * Passes the full record along with the adapter position it was bound at.
         */
        void onStateAction2(View view, int position, NationApplyNotesBean.DataBean.RecordsBean goodsBean);

        void onOrderCardItem(View view, int position, NationApplyNotesBean.DataBean.RecordsBean goodsBean);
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
        // attachToRoot is false so RecyclerView can add the card itself while the parent still
        // supplies the layout params.
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.nationwide_sale_order_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NationApplyNotesBean.DataBean.RecordsBean recordsBean = datas.get(position);
        if (holder != null) {
            holder.orderId.setText(context.getResources().getString(R.string.text_service_sn, recordsBean.getReturnOrderSn()));
            // The date line stays hidden for every return record.
            holder.orderDate.setVisibility(View.GONE);

            // 子项列表
            holder.childRoot.removeAllViews();
            // Holders are recycled, so childRoot is emptied first and then gets exactly one
            // freshly inflated product row; skipping the clear would stack rows from earlier
            // binds.
            View inflate = View.inflate(context, R.layout.nationwide_sale_order_child_item, null);
            holder.childRoot.addView(inflate);
            ChildViewHolder childViewHolder = new ChildViewHolder(inflate);
            childViewHolder.tvTitle.setText(
                    TextUtils.isEmpty(recordsBean.getProuductName()) ? "" : recordsBean.getProuductName());
            childViewHolder.tvGoodsPrice.setText(
                    TextUtils.isEmpty(recordsBean.getProductPrice()) ? "" : "¥" + recordsBean.getProductPrice());
            // A null SKU name clears the text; an empty one sets nothing and keeps the text from
            // the freshly inflated layout.
            if (recordsBean.getSkuName() != null) {
                if (recordsBean.getSkuName().length() > 0) {
                    childViewHolder.tv_GoodsSkuName.setText(recordsBean.getSkuName() + "");
                }
            } else {
                childViewHolder.tv_GoodsSkuName.setText("");
            }

            ToolUtils.glideLoadImage(context, recordsBean.getThumbnailsUrl(), childViewHolder.goodsImage, 6);

            // 设置状态
            selectOrderState(recordsBean.getReutenOrderStatusId(), childViewHolder.orderStateDesc);
            // The second action stays hidden, so its listener below cannot fire while this remains
            // GONE.
            childViewHolder.orderStateAction2.setVisibility(View.GONE);
            childViewHolder.orderStateAction2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cardActionClickListener != null) {
                        // position is the value captured when this card was bound.
                        cardActionClickListener.onStateAction2(v, position, recordsBean);
                    }
                }
            });
            inflate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (cardActionClickListener != null) {
                        cardActionClickListener.onOrderCardItem(v, position, recordsBean);
                    }
                }
            });
        }
    }

    /**
     * 按售后状态设置状态文字和图标
     */
    private void selectOrderState(int reutenOrderStatusId, TextView order_state_desc) {

        // Ids 1 to 5 all pick R.drawable.dai and differ only in label, 6 picks R.drawable.wan and
        // 7 picks R.drawable.ju; any other id changes neither the text nor the drawable.
        switch (reutenOrderStatusId) {
            case 1:
                drawable = context.getResources().getDrawable(R.drawable.dai);
                order_state_desc.setText("待审核");
                break;
            case 2:
                drawable = context.getResources().getDrawable(R.drawable.dai);
                order_state_desc.setText("待退货");
                break;
            case 3:
                drawable = context.getResources().getDrawable(R.drawable.dai);
                order_state_desc.setText("商家确认退款");
                break;
            case 4:
                drawable = context.getResources().getDrawable(R.drawable.dai);
                order_state_desc.setText("平台确认");
                break;
            case 5:
                drawable = context.getResources().getDrawable(R.drawable.dai);
                order_state_desc.setText("平台打款中");
                break;
            case 6:
                drawable = context.getResources().getDrawable(R.drawable.wan);
                order_state_desc.setText("售后成功");
                break;
            case 7:
                drawable = context.getResources().getDrawable(R.drawable.ju);
                order_state_desc.setText("商家拒绝退货");
                break;
        }
        //这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // setCompoundDrawables draws using the bounds set just above, which is why the sizing must
        // come first.
        order_state_desc.setCompoundDrawables(drawable, null, null, null);

    }

    @Override
    public int getItemCount() {
        // One card per record; datas must not be null.
        return datas.size();
    }

    /**
     * Card-level views, bound from the inflated item layout in the constructor.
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
     * Plain holder for one product row; it is not a RecyclerView holder and is created anew for
     * the row on each bind.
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
