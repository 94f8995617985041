/*
 * Lists shipping addresses and keeps a parallel isClicks list of flags that marks which row is
 * drawn as selected. setData copies the addresses in and seeds each flag from isIsDefault, and
 * removeList removes from both lists at the same index, so the two stay the same length. Rows
 * whose getIsDelivery is 1 are drawn in dark colors and can be picked or made the default; any
 * other row is greyed and a tap on it only shows a toast. Picking a new default clears every flag,
 * calls outDefault, sets the tapped flag, calls isDefault with the bean and its position, then
 * redraws all rows. The edit and delete buttons go to their own listeners, and delete also drops
 * the row locally.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ShippingAddressbean;
import com.telvolor.smhd.tools.ToolUtils;

import java.util.ArrayList;
import java.util.List;

public class ShippingAddressAdapter extends RecyclerView.Adapter<ShippingAddressAdapter.ViewHolder> {
    private Context context;
    /**
     * The list is created here and never replaced; setData only clears and refills it.
     */
    private List<ShippingAddressbean.DataBean> data = new ArrayList<>();
    private ChangeShippingAddress shippingAddress;
    private DeleteShippingAddress deleteAddress;
    /**
     * isClicks.get(i) is true when address i is drawn with the xuanze icon, and it is read by
     * position in onBindViewHolder.
     */
    private List<Boolean> isClicks;
    private isDefault isdefault;
    private outDefault outDefault;
    private getShippingAddressbean getShippingAddressbean;
    private Resources resource;
    /**
     * 1 hides each row's isMall area; any other value shows it.
     */
    private int isMall;

    public ShippingAddressAdapter(Context context, Resources resources, int isMall) {
        this.context = context;
        isClicks = new ArrayList<>();
        resource = resources;
        this.isMall = isMall;
    }

    /**
     * dataBeans must not be null, since it is read without a check; its elements are copied, so
     * the caller's list is not kept.
     */
    public void setData(List<ShippingAddressbean.DataBean> dataBeans) {
        data.clear();
        data.addAll(dataBeans);
        isClicks.clear();
        // Defaults of false, true, false give flags false, true, false, so the default address
        // starts out selected.
        for (int i = 0; i < dataBeans.size(); i++) {
            if (dataBeans.get(i).isIsDefault()) {
                isClicks.add(true);
            }else {
                isClicks.add(false);
            }
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.shipping_item, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final ShippingAddressbean.DataBean dataBean = data.get(position);
        holder.user_name.setText(dataBean.getReceiverName());
        holder.user_phone.setText(dataBean.getMobilePhone());
        holder.address.setText(dataBean.getProvinceName() + dataBean.getCityName() + dataBean.getCountyName() + dataBean.getTownName() + dataBean.getShortAddress() + dataBean.getDetailAddress());

        // This works only while isClicks is as long as data, which setData and removeList
        // maintain.
        if (isClicks.get(position)) {
            Glide.with(context).load(R.drawable.xuanze).into(holder.xuanze_address);
        } else {
            Glide.with(context).load(R.drawable.weixuanze).into(holder.xuanze_address);
        }

        if (isMall == 1) {
            holder.isMall.setVisibility(View.GONE);
        } else {
            holder.isMall.setVisibility(View.VISIBLE);
        }

        // Deliverable rows get dark text and the rest grey, and every text view is set in both
        // branches so that recycled holders do not keep old colors.
        if (dataBean.getIsDelivery() == 1) {
            holder.user_name.setTextColor(resource.getColor(R.color.color_333333));
            holder.user_phone.setTextColor(resource.getColor(R.color.color_333333));
            holder.address.setTextColor(resource.getColor(R.color.colorBlackGray));
            holder.isClick_address.setTextColor(resource.getColor(R.color.colorBlackGray));
            holder.isClick_address_bianji.setTextColor(resource.getColor(R.color.colorBlackGray));
            holder.isClick_address_shanchu.setTextColor(resource.getColor(R.color.colorBlackGray));
        } else {
            holder.user_name.setTextColor(resource.getColor(R.color.colorGray));
            holder.user_phone.setTextColor(resource.getColor(R.color.colorGray));
            holder.address.setTextColor(resource.getColor(R.color.colorGray));
            holder.isClick_address.setTextColor(resource.getColor(R.color.colorGray));
            holder.isClick_address_bianji.setTextColor(resource.getColor(R.color.colorGray));
            holder.isClick_address_shanchu.setTextColor(resource.getColor(R.color.colorGray));
        }


        // The selection tap is attached only when setAddressisDefault was called before this row
        // was bound.
        if (isdefault != null) {
            holder.xuanze_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows outside delivery ignore the tap, so they can never become the selected
                    // default.
                    if (dataBean.getIsDelivery() == 1) {
                        // Every flag is cleared first so that at most one row stays selected after
                        // the tap.
                        for (int i = 0; i < isClicks.size(); i++) {
                            isClicks.set(i, false);
                        }
                        // outDefault is called with no null check, so setOnClickLietener must be
                        // set whenever setAddressisDefault is.
                        outDefault.setOnClickListener();
                        isClicks.set(position, true);
                        isdefault.setOnClickListener(dataBean, position);
                        // A full refresh is needed because the previously selected row, wherever
                        // it is, must be redrawn with the unselected icon.
                        notifyDataSetChanged();
                    }
                }
            });
        }

        holder.shippingaddress_bianji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // shippingAddress must be set through setClickListener before the edit button is
                // tapped.
                shippingAddress.setOnClickBianJi(dataBean);
            }
        });

        holder.shippingaddress_shanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the address id first, then the row is removed locally without
                // waiting for it.
                deleteAddress.setOnCLickShanChu(dataBean.getUserAddressId());

                removeList(position);
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataBean.getIsDelivery() == 1) {
                    if (getShippingAddressbean != null) {
                        getShippingAddressbean.onClickShippbean(dataBean);
                    }
                } else {
                    // Rows outside delivery only show a toast and never reach
                    // getShippingAddressbean.
                    ToolUtils.getToast(context, "超出配送范围");
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView user_name;
        private final TextView user_phone;
        private final TextView address;
        private final ImageView xuanze_address;
        private final LinearLayout shippingaddress_bianji;
        private final LinearLayout shippingaddress_shanchu;
        private final TextView isClick_address;
        private final TextView isClick_address_bianji;
        private final TextView isClick_address_shanchu;
        private final RelativeLayout isMall;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            user_name = (TextView) itemView.findViewById(R.id.user_name);
            user_phone = (TextView) itemView.findViewById(R.id.user_phone);
            address = (TextView) itemView.findViewById(R.id.address);
            xuanze_address = (ImageView) itemView.findViewById(R.id.xuanze_address);
            shippingaddress_bianji = (LinearLayout) itemView.findViewById(R.id.shippingaddress_bianji);
            shippingaddress_shanchu = (LinearLayout) itemView.findViewById(R.id.shippingaddress_shanchu);
            isClick_address = (TextView) itemView.findViewById(R.id.isClick_address);
            isClick_address_bianji = (TextView) itemView.findViewById(R.id.isClick_address_bianji);
            isClick_address_shanchu = (TextView) itemView.findViewById(R.id.isClick_address_shanchu);
            isMall = (RelativeLayout) itemView.findViewById(R.id.isMall);
        }
    }

    /**
     * Removes the row at position from the list and updates the view; for example, removing
     * position 1 of four addresses leaves three.
     */
    public void removeList(int position) {
        data.remove(position);
        // keep the selection flags aligned with the remaining addresses
        if (position < isClicks.size()) {
            isClicks.remove(position);
        }
        notifyItemRemoved(position);
        // Rows from position on are rebound so their click listeners capture their new, shifted
        // positions.
        notifyItemRangeChanged(position, getItemCount());
    }

    /**
     * Two overloads share this name, and Java picks one from the static type of the argument.
     */
    public void setClickListener(ChangeShippingAddress shippingAddres) {
        shippingAddress = shippingAddres;
    }

    public void setClickListener(DeleteShippingAddress deleteAddres) {
        deleteAddress = deleteAddres;
    }

    public interface ChangeShippingAddress {
        void setOnClickBianJi(ShippingAddressbean.DataBean item);
    }

    public interface DeleteShippingAddress {
        /**
         * userAddress receives getUserAddressId of the deleted row.
         */
        void setOnCLickShanChu(int userAddress);
    }

    public void setAddressisDefault(isDefault isdefaults) {
        this.isdefault = isdefaults;
    }

    public interface isDefault {
        /**
         * position is the index of the row that has just been made the only selected one.
         */
        void setOnClickListener(ShippingAddressbean.DataBean item, int position);
    }

    public void setOnClickLietener(outDefault outDefault) {
        this.outDefault = outDefault;
    }

    public interface outDefault {
        /**
         * Called after all flags are cleared and before the new default is reported through
         * isDefault.
         */
        void setOnClickListener();
    }

    public void setOnClickListener(getShippingAddressbean getShippingAddressbean) {
        this.getShippingAddressbean = getShippingAddressbean;
    }

    public interface getShippingAddressbean {
        /**
         * Called only for rows whose getIsDelivery is 1.
         */
        void onClickShippbean(ShippingAddressbean.DataBean itembean);
    }
}
