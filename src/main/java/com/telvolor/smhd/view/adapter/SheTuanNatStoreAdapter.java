/*
 * Binds a caller-supplied list of MyNatShopListBean.DataBean rows into items inflated from
 * shop_search_nat_view, each showing a circle-cropped logo, the shop name and a joined address.
 * The list passed to the constructor is stored, not copied, so removals made from a row's
 * jiechu_btn change the caller's list too. The isUpDate value, fixed at construction, decides for
 * every row whether the jiechu_isV area is shown. A tap on jiechu_btn drops the row and reports
 * its bus account id through onClickJieChu, while a tap elsewhere on the row hands the whole bean
 * to onClickShop.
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
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MyNatShopListBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;

import java.util.List;

public class SheTuanNatStoreAdapter extends RecyclerView.Adapter<SheTuanNatStoreAdapter.ViewHolder> {
    private Context context;
    private List<MyNatShopListBean.DataBean> data;
    private onClickShop onClickShop;
    /**
     * Only the value 1 shows each row's jiechu_isV area; any other value hides it.
     */
    private int isUpDate;
    private onClickJieChu onClickJieChu;

    public SheTuanNatStoreAdapter(Context context, List<MyNatShopListBean.DataBean> data, int isUpDate) {
        this.context = context;
        this.data = data;
        this.isUpDate = isUpDate;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.shop_search_nat_view,parent ,false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        final MyNatShopListBean.DataBean dataBean = data.get(position);
        // circleCropTransform makes Glide crop the loaded logo to a circle before it is placed in
        // quanguo_image.
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(dataBean.getShopLogo()).apply(mRequestOptions).into(holder.quanguo_image);
        holder.quanguo_name.setText(dataBean.getShopName());
        // Parts are joined with no separator in province, city, district, street order, so "A",
        // "B", "C" and "12 Road" give "ABC12 Road"; a null part would print as "null" through
        // string concatenation.
        holder.quanguo_address.setText(dataBean.getProvinceCodeName() + dataBean.getCityCodeName() + dataBean.getDistrictCodeName() + dataBean.getShopAddress());

        // Visibility is set in both branches because holders are recycled, and a state left by an
        // earlier row would otherwise carry over.
        if (isUpDate == 1) {
            holder.jiechu_isV.setVisibility(View.VISIBLE);
        } else {
            holder.jiechu_isV.setVisibility(View.GONE);
        }

        // Only onSingleClick acts here; onFastClick is left empty, so a tap routed there does
        // nothing.
        holder.jiechu_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // With no onClickJieChu listener set, the tap neither removes the row nor reports
                // anything.
                if (onClickJieChu != null) {
                    data.remove(position);
                    onClickJieChu.shopItem(dataBean.getBusAccountId());
                    notifyDataSetChanged();
                }
            }

            @Override
            protected void onFastClick() {

            }
        });

        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (onClickShop != null) {
                    // The bean is passed as is, so the listener sees the same object that is held
                    // in the adapter's list.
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
        private final ImageView quanguo_image;
        private final TextView quanguo_name;
        private final TextView quanguo_address;

        private final RelativeLayout jiechu_isV;
        private final TextView jiechu_btn;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            quanguo_image = (ImageView) itemView.findViewById(R.id.quanguo_image);
            quanguo_name = (TextView) itemView.findViewById(R.id.quanguo_name);
            quanguo_address = (TextView) itemView.findViewById(R.id.quanguo_address);

            jiechu_isV = (RelativeLayout) itemView.findViewById(R.id.jiechu_isV);
            jiechu_btn = (TextView) itemView.findViewById(R.id.jiechu_btn);
        }
    }


    /**
     * Both setters share one name, and Java picks the overload from the static type of the
     * argument.
     */
    public void setOnClickListener(onClickShop onClickShop) {
        this.onClickShop = onClickShop;
    }

    public interface onClickShop {
        void shopItem(MyNatShopListBean.DataBean shop);
    }


    public void setOnClickListener(onClickJieChu onClickJieChu) {
        this.onClickJieChu = onClickJieChu;
    }

    public interface onClickJieChu {
        /**
         * shopId receives the row's getBusAccountId value.
         */
        void shopItem(int shopId);
    }
}
