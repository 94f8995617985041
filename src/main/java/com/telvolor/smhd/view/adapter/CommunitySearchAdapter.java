/*
 * Shows a list of shop search results, one row per record, with the shop's logo loaded through
 * Glide, its name, its sell count and its category name. The adapter reads the list passed to its
 * constructor directly, so changes to that list appear only after the caller notifies the adapter.
 * Tapping a row hands that row's record to the listener set through setOnClickListener, if one is
 * set.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.CommunitySearchBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;

import java.util.List;

public class CommunitySearchAdapter extends RecyclerView.Adapter<CommunitySearchAdapter.ViewHolder> {

    private Context context;
    private List<CommunitySearchBean.DataBean.RecordsBean> records;
    /**
     * Null until setOnClickListener is called, so rows tapped before then do nothing.
     */
    private onClickShop onClickShop;

    public void setOnClickListener(CommunitySearchAdapter.onClickShop onClickListener) {
        this.onClickShop = onClickListener;
    }

    public CommunitySearchAdapter(Context context, List<CommunitySearchBean.DataBean.RecordsBean> records) {
        this.context = context;
        this.records = records;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewholder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.shop_search_item, parent, false));
        return viewholder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Every view in the row is set again here because holders are reused for other positions.
        CommunitySearchBean.DataBean.RecordsBean recordsBean = records.get(position);

        Glide.with(context).load(recordsBean.getShopLogo()).into(holder.shop_dianpu_image);

        holder.shop_name.setText(recordsBean.getShopName());
        // Appending an empty string turns the number into text, since setText with a plain int is
        // read as a string resource id.
        holder.shop_chengjiao_text.setText(recordsBean.getSellCount() + "");
        holder.shop_type_text.setText(recordsBean.getProductCategoryName());

        // A new listener is attached on each bind and captures this row's record, so a reused
        // holder reports the row it now shows. Clicks that the helper treats as fast repeats do
        // nothing, because onFastClick is empty.
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // The field is read when the click happens, so a listener set after binding still
                // gets taps.
                if (onClickShop != null) {
                    onClickShop.shopItem(recordsBean);
                }
            }

            @Override
            protected void onFastClick() {

            }
        });

    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView shop_dianpu_image;
        private final TextView shop_name;
        private final TextView shop_chengjiao_text;
        private final TextView shop_type_text;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            shop_dianpu_image = (ImageView) itemView.findViewById(R.id.shop_dianpu_image);
            shop_name = (TextView) itemView.findViewById(R.id.shop_name);
            shop_chengjiao_text = (TextView) itemView.findViewById(R.id.shop_chengjiao_text);
            shop_type_text = (TextView) itemView.findViewById(R.id.shop_type_text);
        }
    }

    public interface onClickShop {
        void shopItem(CommunitySearchBean.DataBean.RecordsBean recordsBean);
    }
}
