/*
 * Lists shops with a circular logo, name and full address. A per-row action view appears only when
 * the userid given to the constructor equals the "UserID" stored in SPUtils. Row taps pass the
 * whole shop record to an onClickShop callback, and taps on the action button pass the shop's
 * BusAccountId to an onClickJieChu callback. The two callbacks are registered through overloaded
 * setOnClickListener methods, chosen by argument type. Both click handlers extend
 * CustomClickListenerUtils and act only in onSingleClick.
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
import com.telvolor.smhd.tools.SPUtils;

import java.util.List;

public class MyNationalStoreAdapter extends RecyclerView.Adapter<MyNationalStoreAdapter.ViewHolder> {

    private List<MyNatShopListBean.DataBean> data;
    private Context context;
    /**
     * Compared with the stored "UserID" on every bind to decide whether the action view is shown.
     */
    private int userid;

    public MyNationalStoreAdapter(Context context, List<MyNatShopListBean.DataBean> data, int userid) {
        this.userid = userid;
        this.context = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        ViewHolder viewholder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.shop_search_nat_view, parent, false));
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final MyNatShopListBean.DataBean dataBean = data.get(position);
        // circleCropTransform crops the logo to a circle before display.
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(dataBean.getShopLogo()).apply(mRequestOptions).into(holder.quanguo_image);
        holder.quanguo_name.setText(dataBean.getShopName());
        // Province, city and district names are joined straight onto the street address, with no
        // separator between them.
        holder.quanguo_address.setText(dataBean.getProvinceCodeName() + dataBean.getCityCodeName() + dataBean.getDistrictCodeName() + dataBean.getShopAddress());

        // The stored id is read from SPUtils each time a row is bound. Both branches set
        // visibility so recycled holders are always updated.
        if (userid == SPUtils.getInstance().getInt("UserID")) {
            // 展示
            holder.jiechu_isV.setVisibility(View.VISIBLE);
        } else {
            // 隐藏
            holder.jiechu_isV.setVisibility(View.GONE);

        }

        // Only the BusAccountId reaches the callback, and nothing happens if no onClickJieChu
        // listener is set. onFastClick is empty, so only calls routed to onSingleClick have an
        // effect.
        holder.jiechu_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
               if (onClickJieChu != null) {
                   onClickJieChu.shopItem(dataBean.getBusAccountId());
               }

            }

            @Override
            protected void onFastClick() {

            }
        });

        // The whole shop record is handed to onClickShop, so the host can read any of its fields.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (onClickShop!=null) {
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

            quanguo_image = itemView.findViewById(R.id.quanguo_image);
            quanguo_name = itemView.findViewById(R.id.quanguo_name);
            quanguo_address = itemView.findViewById(R.id.quanguo_address);
            jiechu_isV = itemView.findViewById(R.id.jiechu_isV);
            jiechu_btn = itemView.findViewById(R.id.jiechu_btn);
        }
    }


    public interface onClickShop {
        void shopItem(MyNatShopListBean.DataBean dataBean);
    }

    public interface onClickJieChu {
        void shopItem(int BusAccountId);
    }


    /**
     * The field shares its name with the interface type, and Java tells them apart by context.
     */
    private onClickShop onClickShop;

    /**
     * The overloads are resolved at compile time by argument type, so a bare null argument would
     * not compile, being ambiguous between the two.
     */
    public void setOnClickListener(onClickShop onClickShop) {

        this.onClickShop = onClickShop;
    }

    private onClickJieChu onClickJieChu;

    public void setOnClickListener(onClickJieChu onClickJieChu) {

        this.onClickJieChu = onClickJieChu;
    }

}
