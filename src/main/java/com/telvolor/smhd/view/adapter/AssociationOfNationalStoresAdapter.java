/*
 * Shows shops as rows with a circular logo, the shop name and the full address. setDatas replaces
 * the list and redraws it. Tapping a row passes that row's bean to the onClickShop listener if one
 * has been set, and does nothing otherwise.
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

import java.util.ArrayList;
import java.util.List;

/**
 *协会获取全国的店铺
 *
 */
public class AssociationOfNationalStoresAdapter extends
        RecyclerView.Adapter<AssociationOfNationalStoresAdapter.ViewHolder> {
    private Context context;
    /**
     * The adapter owns this list and it is never null; setDatas copies the caller's rows into it
     * rather than keeping the caller's list.
     */
    private List<MyNatShopListBean.DataBean> data;
    //监听
    private onClickShop onClickShop;
    public  AssociationOfNationalStoresAdapter(Context context){
        this.context=context;
        data = new ArrayList<>();
    }

    public void setDatas(List<MyNatShopListBean.DataBean> data){
        // Clearing first makes each call a full replacement rather than an append. The argument
        // must not be null, because addAll dereferences it.
        this.data.clear();
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
      ViewHolder viewholder = new ViewHolder(LayoutInflater.from(context)
              .inflate(R.layout.shop_search_nat_view,parent,false));
      return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
       MyNatShopListBean.DataBean dataBean =data.get(position);
        // circleCropTransform crops the logo to a circle before Glide shows it in the row.
        RequestOptions mRequestOptions= RequestOptions.circleCropTransform();
        Glide.with(context).load(dataBean.getShopLogo()).apply(mRequestOptions).into(holder.quanguo_image);
        holder.quanguo_name.setText(dataBean.getShopName());
        // The province, city, district and street parts are joined with no separator; for example,
        // "A", "B", "C" and "D" give "ABCD".
        holder.quanguo_address.setText(dataBean.getProvinceCodeName()+dataBean.getCityCodeName()+dataBean.getDistrictCodeName()
                +dataBean.getShopAddress());
        // The listener is set again on each bind, so it captures this row's dataBean rather than
        // the record a recycled holder showed before.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
               if(onClickShop!= null){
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
     public interface  onClickShop {
         void shopItem(MyNatShopListBean.DataBean dataBean);
     }
     public  void  setOnClickListener(onClickShop onClickShop){
        this.onClickShop=onClickShop;
     }
    /**
     * Holds the row's views, each looked up once when the row is created.
     */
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
}
