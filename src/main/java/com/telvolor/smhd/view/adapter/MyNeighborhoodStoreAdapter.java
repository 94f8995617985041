/*
 * Lists neighbourhood shops with logo, name, a delivery-time range with sales count, a category
 * and a distance. A per-row action view appears only when the constructor's userid equals the
 * "UserID" stored in SPUtils. Row taps hand the whole record to an onClickShop callback, and
 * action button taps hand its BusAccountId to an onClickJieChu callback. The two are registered
 * through setOnClickListener overloads picked by argument type, and both handlers act only in
 * onSingleClick.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MyNeighBorhBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.SPUtils;

import java.util.List;

public class MyNeighborhoodStoreAdapter extends RecyclerView.Adapter<MyNeighborhoodStoreAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference from the constructor, so the caller owns the list and must notify after
     * changing it.
     */
    private List<MyNeighBorhBean.DataBean> data;
    /**
     * Compared against the stored "UserID" on each bind.
     */
    private int userid;

    public MyNeighborhoodStoreAdapter(Context context, List<MyNeighBorhBean.DataBean> data, int userid) {
        this.userid = userid;
        this.context = context;
        this.data = data;

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(
                LayoutInflater.from(context).inflate(R.layout.shop_search_item, parent, false));

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MyNeighBorhBean.DataBean dataBean = data.get(position);
        // The logo is loaded as is, with no crop transform.
        Glide.with(context).load(dataBean.getShopLogo()).into(holder.shop_dianpu_image);
        holder.shop_name.setText(dataBean.getShopName());
        // Min and max delivery are joined with "~" and followed by fixed label text and the sell
        // count. Example: min 1, max 3, count 20 gives "1~3", then the hours label, " | ", the
        // sales label and "20".
        holder.shop_chengjiao_text.setText(dataBean.getMinDelivery() + "~" +
                dataBean.getMaxDelivery() + "小时送达 | " + "成交量" + dataBean.getSellCount());
        holder.shop_type_text.setText(dataBean.getProductCategoryName());
        // The distance value is shown with "km" appended and no rounding applied here.
        holder.shop_juli.setText(dataBean.getDistance() + "km");
        // The stored id is read on each bind, and both branches set visibility so recycled rows
        // are always updated.
        if (userid == SPUtils.getInstance().getInt("UserID")) {
            // 展示
            holder.jiechu_isV.setVisibility(View.VISIBLE);
        } else {
            // 隐藏
            holder.jiechu_isV.setVisibility(View.GONE);

        }

        holder.jiechu_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {

                // Without an onClickJieChu listener the tap is ignored, and onFastClick does
                // nothing either.
                if (onClickJieChu != null) {
                    onClickJieChu.shopItem(dataBean.getBusAccountId());
                }

            }

            @Override
            protected void onFastClick() {

            }
        });

        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {

                // The full record is passed, not just its id.
                if (onClickShop != null) {
                    onClickShop.shopItem(dataBean);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView shop_dianpu_image;
        private final TextView shop_name;
        private final TextView shop_chengjiao_text;
        private final TextView shop_type_text;
        private final TextView shop_juli;
        private final RelativeLayout jiechu_isV;
        private final TextView jiechu_btn;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shop_dianpu_image = itemView.findViewById(R.id.shop_dianpu_image);
            shop_name = itemView.findViewById(R.id.shop_name);
            shop_chengjiao_text = itemView.findViewById(R.id.shop_chengjiao_text);
            shop_type_text = itemView.findViewById(R.id.shop_type_text);
            shop_juli = itemView.findViewById(R.id.shop_juli);
            jiechu_isV = itemView.findViewById(R.id.jiechu_isV);
            jiechu_btn = itemView.findViewById(R.id.jiechu_btn);

        }
    }


    public interface onClickShop {
        void shopItem(MyNeighBorhBean.DataBean dataBean);
    }

    public interface onClickJieChu {
        void shopItem(int BusAccountId);
    }


    /**
     * The field shares its name with the interface type, and Java resolves each use by context.
     */
    private onClickShop onClickShop;

    /**
     * Resolved at compile time by argument type, so passing a bare null would be ambiguous and
     * would not compile.
     */
    public void setOnClickListener(onClickShop onClickShop) {

        this.onClickShop = onClickShop;
    }

    private onClickJieChu onClickJieChu;

    public void setOnClickListener(onClickJieChu onClickJieChu) {

        this.onClickJieChu = onClickJieChu;
    }

}
