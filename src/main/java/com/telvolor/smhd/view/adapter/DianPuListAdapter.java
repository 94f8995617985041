/*
 * A RecyclerView adapter for a list of shops whose rows are RecyclerItemView items that slide open
 * to show a delete button. Each view holder registers the adapter as the row's sliding listener,
 * so the adapter learns which row has its menu open and keeps that row in a shared field. A tap or
 * a touch elsewhere closes that open menu first. Only when no menu is open does a tap on the row
 * content reach the listener as an item click. A tap on the delete button always reaches the
 * listener's delete callback with the row's current position.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ShopListBean;
import com.telvolor.smhd.model.ShopListNewBean;
import com.telvolor.smhd.tools.RecyclerItemView;
import com.telvolor.smhd.tools.RecyclerUtils;

import java.util.ArrayList;

public class DianPuListAdapter extends RecyclerView.Adapter<DianPuListAdapter.ViewHolder> implements RecyclerItemView.onSlidingButtonListener {
    private Context context;
    private ArrayList<ShopListBean> listShop;
    private onSlidingViewClickListener onSvcl;
    /**
     * The single row whose sliding menu is currently open, or null when none is; set by
     * onMenuIsOpen and cleared by closeMenu.
     */
    private RecyclerItemView recyclers;
    private Resources resources;

    public DianPuListAdapter(Context c,Resources resources) {
        context = c;
        listShop = new ArrayList<>();
        this.resources = resources;
    }

    /**
     * Appends one shop to the end of the list and rebinds every row.
     */
    public void setDatas(ShopListBean listShop, int pos) {
        this.listShop.add(listShop);
        notifyDataSetChanged();
    }

    /**
     * Appends a batch and rebinds only when the batch is non-empty, so an empty result leaves the
     * list and the screen untouched.
     */
    public void setDatass(ArrayList<ShopListBean> shopListBeans) {
        if (shopListBeans.size() > 0) {
            listShop.addAll(shopListBeans);
            notifyDataSetChanged();
        }
    }

    /**
     * Builds a new list holding only the account id, store type and sponsor type of each shop, in
     * display order, for passing on elsewhere.
     */
    public ArrayList<ShopListNewBean> getDatas() {
        ArrayList<ShopListNewBean> shopListNewBeans = new ArrayList<>();
        for (int i = 0; i < listShop.size(); i++) {
            ShopListBean shopListBean = listShop.get(i);
            ShopListNewBean shopListNewBean = new ShopListNewBean();
            shopListNewBean.BusAccountId = shopListBean.BusAccountId;
            shopListNewBean.RType = shopListBean.RType;
            shopListNewBean.SponsorType = shopListBean.SponsorType;
            shopListNewBeans.add(shopListNewBean);
        }
        return shopListNewBeans;
    }

    /**
     * Returns the adapter's own backing list, so any change a caller makes to it changes what is
     * shown once a notify method is called.
     */
    public ArrayList<ShopListBean> getShopDatas() {
        return listShop;
    }

    @Override
    public @NonNull
    ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.shop_pub_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        ShopListBean shopListBean = listShop.get(position);
        Glide.with(context).load(shopListBean.ShopLogo).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(holder.shop_logo);
        holder.shop_name.setText(shopListBean.ShopName);
        // A store type of "1" shows the community-store label, and any other value shows the
        // nationwide label; the same two-way split is used for sponsor type below, which also
        // picks the text colour.
        if (shopListBean.RType.equals("1")) {
            holder.shop_type.setText("社区店");
        } else {
            holder.shop_type.setText("全国店");
        }
        if (shopListBean.SponsorType.equals("1")) {
            holder.shop_zanzhu.setText("冠名商");
            holder.shop_zanzhu.setTextColor(resources.getColor(R.color.juqi));
        } else {
            holder.shop_zanzhu.setText("赞助商");
            holder.shop_zanzhu.setTextColor(resources.getColor(R.color.blue_tab));
        }
        // The content part is given the width from RecyclerUtils.getScreenWidth, so it fills the
        // row and the delete button beside it is only seen after sliding.
        holder.layout_left.getLayoutParams().width = RecyclerUtils.getScreenWidth(context);
        holder.layout_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap while any row's menu is open only closes that menu and does not count as
                // an item click.
                if (menuIsOpen()) {
                    closeMenu();//关闭菜单
                } else {
                    // The position is read at click time, not captured from bind, because removals
                    // with notifyItemRemoved shift rows without rebinding them.
                    int n = holder.getLayoutPosition();
                    onSvcl.onItemClick(view, n);
                }
            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int n = holder.getLayoutPosition();
                onSvcl.onDeleteBtnCilck(view, n);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listShop.size();
    }

    @Override
    public void onMenuIsOpen(View view) {
        recyclers = (RecyclerItemView) view;
    }

    /**
     * Called when a row is touched; if a different row still has its menu open, that menu is
     * closed so at most one row stays open.
     */
    @Override
    public void onDownOrMove(RecyclerItemView recycler) {
        if (menuIsOpen()) {
            if (recyclers != recycler) {
                closeMenu();
            }
        }
    }

    /**
     * Only the removed row is animated out; the other rows keep their listeners, which read their
     * position at click time.
     */
    public void removeData(int position) {
        listShop.remove(position);
        notifyItemRemoved(position);
    }

    /**
     * 关闭菜单
     */
    public void closeMenu() {
        recyclers.closeMenu();
        recyclers = null;
    }


    public Boolean menuIsOpen() {
        if (recyclers != null) {
            return true;
        }
        return false;
    }

    /**
     * The inflated item root is cast to RecyclerItemView, so the shop_pub_item layout must use
     * that view as its root.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        private final ImageView shop_logo;
        private final TextView shop_name;
        private final TextView shop_type;
        private final TextView shop_zanzhu;
        private final LinearLayout layout_left;
        private final TextView delete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            shop_logo = itemView.findViewById(R.id.shop_logo);
            shop_name = itemView.findViewById(R.id.shop_name);
            shop_type = itemView.findViewById(R.id.shop_type);
            shop_zanzhu = itemView.findViewById(R.id.shop_zanzhu);
            delete = itemView.findViewById(R.id.delete);
            layout_left = itemView.findViewById(R.id.layout_left);
            ((RecyclerItemView) itemView).setSlidingButtonListener(DianPuListAdapter.this);
        }
    }

    /**
     * 自定义接口，处理删除或点击事件
     */
    public interface onSlidingViewClickListener {
        void onDeleteBtnCilck(View view, int position);

        void onItemClick(View view, int position);
    }


    /**
     * 设置监听
     */
    public void setOnSlidListener(onSlidingViewClickListener onSvcl) {
        this.onSvcl = onSvcl;
    }

}
