/*
 * Binds a shopping cart, grouped by shop, into an expandable list. Each group row is a shop with a
 * select-all checkbox. Each child row is one cart item with a quantity stepper and status badges;
 * the shop's last item also carries a footer with the shop total and a settle-or-delete button.
 * Rows are bound from the shared shops list by position, and every click handler looks its shop or
 * item up again by position when the click happens. User actions go out through optional callback
 * interfaces set by the host, and each one is skipped while unset.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ShoppingCartsBean;
import com.telvolor.smhd.tools.SubView;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.activity.CloseAccActivity;
import com.telvolor.smhd.view.activity.CommodityDetailsActivity;
import com.telvolor.smhd.view.activity.ShopDetailsActivity;

import java.text.DecimalFormat;
import java.util.List;

public class ShoppingTrolleyAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Shared with the host by reference, not copied. Groups and children are looked up in it by
     * index on every bind and every click, so a change to the list shows up only once the rows are
     * bound again.
     */
    List<ShoppingCartsBean.DataBean.ShopsBean> shops;
    private AllChildTrue allChildTrue;
    private GroupCheckTrue groupCheckTrue;
    private UpDateNumBer upDateNumBer;
    /**
     * shopsBean and cartsBean only hold whatever group or item was bound last; the click handlers
     * never read them.
     */
    private ShoppingCartsBean.DataBean.ShopsBean shopsBean;
    private ShoppingCartsBean.DataBean.ShopsBean.CartsBean cartsBean;
    private ChildCheckedGoods childCheckedGoods;
    private DeleteGoodsNum deleteGoodsNum;
    private boolean isChecked;
    /**
     * Sent as the "isShopping" extra when a shop's detail page is opened; the item detail page is
     * sent 2 instead.
     */
    private int isShopGoods = 1;
    private Activity activity;

    public ShoppingTrolleyAdapter(Context context, List<ShoppingCartsBean.DataBean.ShopsBean> shops, Activity activity) {
        this.context = context;
        this.shops = shops;
        this.activity = activity;
    }


    @Override
    public int getGroupCount() {
        // A null list yields no groups instead of failing.
        return shops == null ? 0 : shops.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Only the shop entry is null-checked here; its carts list is taken to be non-null.
        return shops.get(groupPosition) == null ? 0 : shops.get(groupPosition).getCarts().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return shops.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return shops.get(groupPosition).getCarts().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupHolder holder;
        // Standard view recycling: a new row is inflated and its holder stored as the tag, and a
        // reused row just fetches the holder back.
        if (convertView == null) {
            holder = new GroupHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.merchant_item, parent, false);
            holder.group_ischeck_img = (CheckBox) convertView.findViewById(R.id.group_ischeck_img);
            holder.group_name = (TextView) convertView.findViewById(R.id.group_name);
            holder.start_merchant = (LinearLayout) convertView.findViewById(R.id.start_merchant);
            convertView.setTag(holder);
        } else {
            holder = (GroupHolder) convertView.getTag();
        }
        shopsBean = shops.get(groupPosition);
        holder.group_name.setText(shopsBean.getShopName());
        // The checkbox is recomputed on every bind from the shop's items, so it follows item
        // selection without being stored in the view.
        holder.group_ischeck_img.setChecked(isCheck(shopsBean));
        // This callback fires each time the group row is bound, not on a click, and passes the
        // shop with its position.
        if (groupCheckTrue != null) {
            groupCheckTrue.setOnClickListener(shops.get(groupPosition), groupPosition);
        }
        holder.start_merchant.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入商铺详情，携带商铺ID
                Intent intent = new Intent(activity, ShopDetailsActivity.class);
                // The shop is fetched by position at click time, so the id belongs to whatever
                // shop now sits at this index.
                intent.putExtra("BusAccountId", shops.get(groupPosition).getBusAccountId());
                intent.putExtra("isShopping", isShopGoods);
                activity.startActivity(intent);
            }
        });

        // A CheckBox toggles itself before its click listener runs, so isChecked() here is the new
        // state: 1 means select the whole shop, 0 means clear it.
        final GroupHolder finalHolder = holder;
        holder.group_ischeck_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (allChildTrue != null) {
                    allChildTrue.onAllChlidChild(shops.get(groupPosition), finalHolder.group_ischeck_img.isChecked() ? 1 : 0, groupPosition);
                }

            }
        });
        return convertView;
    }

    /**
     * ANDs the create-order flag of every item in the shop and also writes the result into the
     * shop's ischeck field as a side effect. Flags true, false give false. A shop with no items
     * counts as checked.
     */
    private boolean isCheck(ShoppingCartsBean.DataBean.ShopsBean shopsBean) {
        boolean ischeck = true;
        for (int i = 0; i < shopsBean.getCarts().size(); i++) {
            boolean isgoodsCHeck = shopsBean.getCarts().get(i).isIsCreateOrder();
            ischeck &= isgoodsCHeck;
        }
        shopsBean.setIscheck(ischeck);
        return ischeck;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder holder;
        if (convertView == null) {
            holder = new ChildHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.merchants_goods_item, parent, false);
            holder.ischild_check_img = (CheckBox) convertView.findViewById(R.id.ischild_check_img);
            holder.goods_image = (ImageView) convertView.findViewById(R.id.goods_image);
            holder.goods_name = (TextView) convertView.findViewById(R.id.goods_name);
            holder.goods_price = (TextView) convertView.findViewById(R.id.goods_price);
            holder.addisjian = (SubView) convertView.findViewById(R.id.addisjian);
            holder.isjiesuan = (RelativeLayout) convertView.findViewById(R.id.isjiesuan);
            holder.Merchant_total_price = (TextView) convertView.findViewById(R.id.Merchant_total_price);
            holder.settle_accounts = (TextView) convertView.findViewById(R.id.settle_accounts);
            holder.start_commodity_details = (RelativeLayout) convertView.findViewById(R.id.start_commodity_details);
            holder.goods_xiajia = (ImageView) convertView.findViewById(R.id.goods_xiajia);
            holder.goods_kuncunbuzu = (ImageView) convertView.findViewById(R.id.goods_kuncunbuzu);
            holder.goods_chaochupeisong = (ImageView) convertView.findViewById(R.id.goods_chaochupeisong);
            convertView.setTag(holder);
        } else {
            holder = (ChildHolder) convertView.getTag();
        }
        // Each child row is bound to its own item; the handlers below use the positions captured
        // here, not this field.
        cartsBean = shops.get(groupPosition).getCarts().get(childPosition);
        Glide.with(context).load(cartsBean.getProductPic()).into(holder.goods_image);
        holder.goods_name.setText(cartsBean.getProductName());
        // The raw price is concatenated after the currency sign, unlike the footer total, which is
        // formatted to two decimals.
        holder.goods_price.setText("¥" + cartsBean.getProductPrice());
        //设置最大库存
        holder.addisjian.setNumMax(cartsBean.getProductStock());
        holder.addisjian.setNumber(cartsBean.getQuantity());
        // The row checkbox reads isCreateOrder(), while group state and totals read
        // isIsCreateOrder(); they are separate getters on the bean.
        holder.ischild_check_img.setChecked(cartsBean.isCreateOrder());
        // The shop total is set on every child row but can only be seen in the footer, which shows
        // on the last item only.
        holder.Merchant_total_price.setText("¥" + AllMoney(shops, groupPosition));
        // The item's ischeck flag picks the footer button's mode. When it is set, the button shows
        // the delete label on one fill color; when it is clear, it shows the settle label on
        // another. Each bind builds a fresh rounded background.
        if (shops.get(groupPosition).getCarts().get(childPosition).isIscheck()) {
            holder.settle_accounts.setText("删除");
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(60);
            gradientDrawable.setStroke(1, (Color.parseColor("#FF6D25")));
            gradientDrawable.setColor(Color.parseColor("#FF6D25"));
            holder.settle_accounts.setBackgroundDrawable(gradientDrawable);
        } else {
            holder.settle_accounts.setText("结算");
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setCornerRadius(60);
            gradientDrawable.setStroke(1, (Color.parseColor("#F5BA44")));
            gradientDrawable.setColor(Color.parseColor("#F5BA44"));
            holder.settle_accounts.setBackgroundDrawable(gradientDrawable);
        }
        // Only the shop's last item shows the footer, so the total and the settle/delete button
        // appear once per shop.
        if (childPosition == shops.get(groupPosition).getCarts().size() - 1) {
            holder.isjiesuan.setVisibility(View.VISIBLE);
        } else {
            holder.isjiesuan.setVisibility(View.GONE);
        }

        //判断商品状态
        if (shops.get(groupPosition).getCarts().get(childPosition).getProductState() == 0) {
            holder.goods_xiajia.setVisibility(View.VISIBLE);
        } else {
            holder.goods_xiajia.setVisibility(View.GONE);
        }

        //判断库存不足
        if (shops.get(groupPosition).getCarts().get(childPosition).getProductStock() == 0) {
            holder.goods_kuncunbuzu.setVisibility(View.VISIBLE);
        } else {
            holder.goods_kuncunbuzu.setVisibility(View.GONE);
        }

        // The out-of-delivery-range badge shows when the item is not deliverable.
        if (!shops.get(groupPosition).getCarts().get(childPosition).isIsDelivery()) {
            holder.goods_chaochupeisong.setVisibility(View.VISIBLE);
        } else {
            holder.goods_chaochupeisong.setVisibility(View.GONE);
        }

        final ChildHolder finalHolder = holder;
        // On a stepper change the shown number is updated, the listener gets product id, SCID and
        // new count, and then the count is written to the model. The model is only updated while
        // upDateNumBer is set, so without it a rebind brings back the old quantity.
        holder.addisjian.setSubViewListener(new SubView.SubViewListener() {
            @Override
            public void success(int number) {
                finalHolder.addisjian.setNumber(number);
                if (upDateNumBer != null) {
                    upDateNumBer.OnClickNumBerListener(shops.get(groupPosition).getCarts().get(childPosition).getProductId(),
                            shops.get(groupPosition).getCarts().get(childPosition).getSCID(),
                            number);
                    shops.get(groupPosition).getCarts().get(childPosition).setQuantity(number);
                }


            }
        });

        holder.start_commodity_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //进入商品详情，携带商品ID
                Intent intent = new Intent(activity, CommodityDetailsActivity.class);
                intent.putExtra("BusAccountId", shops.get(groupPosition).getCarts().get(childPosition).getBusAccountId());
                intent.putExtra("ProductId", shops.get(groupPosition).getCarts().get(childPosition).getProductId());
                // The quantity is sent as a string, and isShopping is 2 to tell this entry point
                // apart from the shop page's value.
                intent.putExtra("ShopCartCount", shops.get(groupPosition).getCarts().get(childPosition).getQuantity() + "");
                intent.putExtra("isShopping", 2);
                activity.startActivity(intent);
            }
        });

        //商铺选中对应商品点击事件
        final ChildHolder finalHolder3 = holder;
        holder.ischild_check_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (childCheckedGoods != null) {
                    // The same toggle rule as the group checkbox applies: 1 when the box is now
                    // checked. The third argument is the item's position in the shop.
                    childCheckedGoods.childCheckedGoods(shops.get(groupPosition), finalHolder3.ischild_check_img.isChecked() ? 1 : 0, childPosition);
                    AllMoney(shops, groupPosition);
                }
            }
        });

        holder.settle_accounts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In delete mode the whole shop goes to the delete listener. In settle mode
                // nothing happens unless this row's item (the shop's last one, since only it shows
                // the button) is on sale, in stock and deliverable.
                if (shops.get(groupPosition).getCarts().get(childPosition).isIscheck()) {
                    //删除商品
                    if (deleteGoodsNum != null) {
                        deleteGoodsNum.onDeleteGoodsnNum(shops.get(groupPosition));
                    }
                } else {
                    //跳转付款页面
                    if (shops.get(groupPosition).getCarts().get(childPosition).getProductState() != 0 &&
                            shops.get(groupPosition).getCarts().get(childPosition).getProductStock() != 0 &&
                            shops.get(groupPosition).getCarts().get(childPosition).isIsDelivery()) {
                        //有没有商品被选中
                        if (isGoodsClick(shops, groupPosition)) {
                            // This point is reached only when at least one item in the shop is
                            // selected; the checkout page gets just the shop id, as a string.
                            Intent intent = new Intent(activity, CloseAccActivity.class);
                            intent.putExtra("BusAccountId", shops.get(groupPosition).getBusAccountId() + "");
                            activity.startActivity(intent);
                        } else {
                            // Settle was pressed with no item selected in this shop, so the user
                            // is prompted to pick one.
                            ToolUtils.getToast(context, "请选择商品");
                        }
                    }
                }
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are not selectable as list items; all interaction goes through the views
        // inside them.
        return false;
    }

    public interface AllChildTrue {
        /**
         * The third argument carries the group position, not a size.
         */
        public void onAllChlidChild(ShoppingCartsBean.DataBean.ShopsBean shopsBean, int isCheckd, int groupSize);
    }

    /**
     * Holders cache the row's child views so a recycled row skips findViewById.
     */
    class GroupHolder {
        CheckBox group_ischeck_img;
        TextView group_name;
        LinearLayout start_merchant;
    }

    class ChildHolder {
        CheckBox ischild_check_img;
        ImageView goods_image;
        TextView goods_name;
        TextView goods_price;
        SubView addisjian;
        RelativeLayout isjiesuan;
        TextView Merchant_total_price;
        TextView settle_accounts;
        RelativeLayout start_commodity_details;
        ImageView goods_xiajia;
        ImageView goods_kuncunbuzu;
        ImageView goods_chaochupeisong;
    }

    public interface GroupCheckTrue {
        /**
         * Called from getGroupView on every bind of a group, with the shop and its position.
         */
        void setOnClickListener(ShoppingCartsBean.DataBean.ShopsBean shopsBean, int groupSize);
    }

    //判断商铺中有没有商品被选中

    public boolean isGoodsClick(List<ShoppingCartsBean.DataBean.ShopsBean> shops, int GroupPos) {
        // Stops at the first item with the create-order flag set. A shop with no items, or none
        // selected, gives false.
        boolean isClick = false;
        ShoppingCartsBean.DataBean.ShopsBean shopsBean = shops.get(GroupPos);
        List<ShoppingCartsBean.DataBean.ShopsBean.CartsBean> cartsBeans = shopsBean.getCarts();
        for (int i = 0; i < cartsBeans.size(); i++) {
            ShoppingCartsBean.DataBean.ShopsBean.CartsBean cartsBean = cartsBeans.get(i);
            if (cartsBean.isIsCreateOrder()) {
                isClick = true;
                break;
            }
        }
        return isClick;
    }


    public interface UpDateNumBer { //更新数量
        /**
         * Gets the product id, SCID and new quantity whenever the stepper changes a row's count.
         */
        public void OnClickNumBerListener(int productId, int scid, int number);
    }

    /**
     * Formats the shop total with pattern "0.00": 28.0 becomes "28.00" and 0 becomes "0.00".
     * DecimalFormat rounds half-even.
     */
    public String AllMoney(List<ShoppingCartsBean.DataBean.ShopsBean> shops, int GroupPosition) {
        double returnMoneny = GroupTheMoney(shops, GroupPosition);
        DecimalFormat df = new DecimalFormat("0.00");
        String money = df.format(returnMoneny);
        return money;
    }

    /**
     * Adds up ToolUtils.mul over the price and quantity, both as strings, of each item whose
     * create-order flag is set. Unselected items add nothing, and a shop with no items gives 0.
     */
    public double GroupTheMoney(List<ShoppingCartsBean.DataBean.ShopsBean> shops, int GroupPosition) {
        double price = 0;
        ShoppingCartsBean.DataBean.ShopsBean shopsBean = shops.get(GroupPosition);
        List<ShoppingCartsBean.DataBean.ShopsBean.CartsBean> cartsBeans = shopsBean.getCarts();
        for (int i = 0; i < cartsBeans.size(); i++) {
            ShoppingCartsBean.DataBean.ShopsBean.CartsBean cartsBean = cartsBeans.get(i);
            if (cartsBean.isIsCreateOrder()) {
                //计算金额总和
                price += ToolUtils.mul(String.valueOf(cartsBean.getProductPrice()), String.valueOf(cartsBean.getQuantity()));
            }
        }
        return price;
    }


    public interface ChildCheckedGoods { //點擊子商品
        /**
         * isChecked is 1 when the item's box is now checked, otherwise 0; the third argument is
         * the item's position.
         */
        void childCheckedGoods(ShoppingCartsBean.DataBean.ShopsBean shopsBean, int isChecked, int childSize);
    }

    public interface DeleteGoodsNum {//刪除商品监听
        /**
         * Gets the whole shop rather than a single item.
         */
        void onDeleteGoodsnNum(ShoppingCartsBean.DataBean.ShopsBean shopsBean);
    }

    /**
     * The click handlers read these listener fields when a click happens, so setting one later
     * takes effect without binding again. The group callback is the exception, since it is only
     * read during binding.
     */
    public void setOnAllChildTrueListener(AllChildTrue allChildTrue) {
        this.allChildTrue = allChildTrue;
    }

    public void setOnChildCheckedGoodsListener(ChildCheckedGoods childCheckedGoods) {
        this.childCheckedGoods = childCheckedGoods;
    }

    public void setOnDeleteGoodsNumListener(DeleteGoodsNum deleteGoodsNum) {
        this.deleteGoodsNum = deleteGoodsNum;
    }

    public void setOnClickListenerAllGoupTrue(GroupCheckTrue groupCheckTrue) { //组选中事件监听
        this.groupCheckTrue = groupCheckTrue;
    }

    public void setOnClickLiener(UpDateNumBer upDateNumBer) { //更新数量监听
        this.upDateNumBer = upDateNumBer;
    }


}
