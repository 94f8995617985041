/*
 * Shows the nationwide shopping cart as an expandable list of stores and their goods, and changes
 * local state only after the server answers. Each user action (a tick, a quantity step, a delete
 * or a reload) saves what it needs in fields, then sends a request through the presenter with
 * request code 1 to 4. callBackSuccess applies those saved values when the matching reply arrives.
 * The store list groups and the map childs, keyed by store account ID, are shared by the adapter,
 * the totals in calulate and the selection checks. Ticks are sent one at a time because of
 * orderFlagPending, and the edit toggle switches the bottom button between deleting goods and
 * opening checkout.
 */
package com.telvolor.smhd.view.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ShoppingCartDatas;
import com.telvolor.smhd.model.ShoppingCartEvent;
import com.telvolor.smhd.model.ShoppingCartListBean;
import com.telvolor.smhd.presenter.NationwideShoppingPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.NationwideShoopingAdapter;
import com.tencent.mm.opensdk.utils.Log;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全国购物车
 */
public class NationwideShoppingActivity extends BaseActivity<NationwideShoppingPresenter, Object> implements IRegisterView<Object>,
        NationwideShoopingAdapter.CheckInterface, NationwideShoopingAdapter.GroupEditorListener,
        NationwideShoopingAdapter.ModifyCountInterface {
    public static final String TAG = "NationwideShoppingFragment";
    @BindView(R.id.return_button)
    ImageButton returnButton;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.titleDelete)
    TextView titleDelete;
    @BindView(R.id.listView)
    ExpandableListView listView;
    @BindView(R.id.all_checkBox)
    CheckBox allCheckBox;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.go_pay)
    TextView goPay;
    @BindView(R.id.empty_shopcart)
    LinearLayout emptyShopcart;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    @BindView(R.id.ll_cart)
    LinearLayout llCart;
    /**
     * True while in edit mode: the bottom button then deletes flagged goods instead of opening
     * checkout, and setVisiable restyles the bar to match.
     */
    private boolean flag = false;
    private Context mcontext;
    private List<ShoppingCartListBean.StoreInfo> groups;
    /**
     * Rebuilt by calulate. It counts flagged goods lines that are on sale and in stock, not units,
     * and a value of zero blocks the bottom button.
     */
    private int mtotalCount = 0;
    private double mtotalPrice = 0.00;
    /**
     * Chooses which tick the next code-4 reply applies: 0 for a store, 1 for one item, 2 for
     * select-all. It stays -1 until the first tick.
     */
    private int isClickGroup = -1;
    /**
     * checkgroup, goodsInfos and goodsInfo hold the store, its item list and the item of the last
     * single-item tick, and childChecked holds the new state; the code-4 reply reads them.
     */
    private ShoppingCartListBean.StoreInfo checkgroup;
    private List<ShoppingCartListBean.StoreInfo.GoodsInfo> goodsInfos;
    private ShoppingCartListBean.StoreInfo.GoodsInfo goodsInfo;
    private boolean childChecked;
    /**
     * groupChecked with checkedgroup1 carries a store tick to its reply, and allChecked carries a
     * select-all tick.
     */
    private boolean groupChecked;
    private boolean allChecked;
    /**
     * Set when a purchase-flag request is sent and cleared by its success or failure reply. While
     * it is set, new ticks are refused.
     */
    private boolean orderFlagPending;
    private ShoppingCartListBean.StoreInfo checkedgroup1;
    private NationwideShoopingAdapter nationwideShoopingAdapter;
    /**
     * Filled by doDelete and read by the code-3 reply, which removes these stores and items from
     * the local model.
     */
    private List<ShoppingCartListBean.StoreInfo.GoodsInfo> toBeDeleteChilds;
    private List<ShoppingCartListBean.StoreInfo> toBeDeleteGroups;
    /**
     * Maps a store's account ID to its goods list. Every loop over groups looks up its items here.
     */
    private Map<Integer, List<ShoppingCartListBean.StoreInfo.GoodsInfo>> childs;
    private int userid;
    /**
     * The item, its target quantity and its tick state, saved before a quantity request for the
     * code-2 reply.
     */
    private ShoppingCartListBean.StoreInfo.GoodsInfo good;
    private int count;
    private boolean isSelected;
    /**
     * The go_pay button's own background, recoloured in place whenever edit mode changes.
     */
    private GradientDrawable gradientDrawable;
    /**
     * colors is the edit-mode fill and colors2 the two-stop fill for settlement mode.
     */
    int[] colors = {Color.parseColor("#ED763C"), Color.parseColor("#ED763C"), Color.parseColor("#ED763C")};
    int[] colors2 = {Color.parseColor("#fff5ba44"), Color.parseColor("#fffad682")};
    private ArrayList<Integer> busAccountIds;

    @Override
    protected int getLayout() {
        return R.layout.activity_mationwide_shopping;
    }


    @Override
    protected void initData(Bundle savedInstanceState) {
        // Registered here and unregistered in onDestroy, so onShoppingCartReresh receives events
        // only while the screen exists.
        EventBus.getDefault().register(this);
        userid = SPUtils.getInstance().getInt("UserID");
        titleName.setText(R.string.nationwide_shopping);
        returnButton.setVisibility(View.GONE);
        titleDelete.setVisibility(View.VISIBLE);
        returnButton.setVisibility(View.VISIBLE);
        titleDelete.setText(R.string.shopping_editor);
        titleDelete.setTextColor(getResources().getColor(R.color.color_F5BA44));
        titleDelete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mcontext = this;
        groups = new ArrayList<>();
        childs = new HashMap<>();
        // This cast needs go_pay's background to be a GradientDrawable; any other background
        // throws ClassCastException at startup.
        gradientDrawable = (GradientDrawable) goPay.getBackground();
        //数据
        loadData(userid);


    }

    @Override
    protected void createPresenter() {
        mPresenter = new NationwideShoppingPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        /**
         * 1 代表查询
         * 2 代表修改数量
         * 3 代表删除
         * 4 代表修改是否选中
         */
        // Any reply to a purchase-flag request lets the next tick through.
        if (flag == 4) {
            orderFlagPending = false;
        }
        // Inside this method the parameter flag hides the edit-mode field of the same name.
        if (tag == 1 && flag == 1) {
            ShoppingCartDatas shoppingCartData = (ShoppingCartDatas) o;
            ShoppingCartListBean nationwideShoopingCartBean = shoppingCartData.getData();
            // Both collections are emptied before refilling, so a reload replaces the cart instead
            // of appending. The adapter is then rebuilt and every store expanded.
            if (!groups.isEmpty()) {
                groups.clear();
            }
            if (!childs.isEmpty()) {
                childs.clear();
            }

            // Null data or an empty shop list leaves both collections empty, and calulate then
            // reaches clearCart through setCartNum.
            if (nationwideShoopingCartBean != null && !nationwideShoopingCartBean.getShops().isEmpty()) {
                for (ShoppingCartListBean.StoreInfo shops : nationwideShoopingCartBean.getShops()) {
                    groups.add(shops);
                    // If two shops share an account ID, the later goods list replaces the earlier
                    // one in childs while both shops stay in groups.
                    childs.put(shops.getBusAccountId(), shops.getCarts());
                }
            }
            nationwideShoopingAdapter = new NationwideShoopingAdapter(groups, childs, mcontext);
            nationwideShoopingAdapter.setCheckInterface(this);
            nationwideShoopingAdapter.setGroupEditorListener(this);
            nationwideShoopingAdapter.setModifyCountInterface(this);
            listView.setGroupIndicator(null);
            listView.setAdapter(nationwideShoopingAdapter);
            for (int i = 0; i < nationwideShoopingAdapter.getGroupCount(); i++) {
                listView.expandGroup(i);
            }
            // The all box starts ticked only when every item of every store is flagged; an empty
            // cart counts as all ticked.
            allCheckBox.setChecked(isAllSelect(groups));
            calulate();
        } else if (tag == 1 && flag == 2) {
            // Flag 2 is a quantity change. good, count and isSelected were stashed by doIncrease,
            // doDecrease or doUpdate before the request, so the local item changes only after the
            // server accepts. The cart is then reloaded so every item matches the server, even
            // when a second tap replaced these values before the reply.
            good.setQuantity(count);
            good.setChoosed(isSelected);
            calulate();
            nationwideShoopingAdapter.notifyDataSetChanged();
            loadData(userid);

        } else if (tag == 1 && flag == 3) {
            // Only stores ticked as a whole leave groups. Each deleted item is removed from the
            // list under its own account ID, so a store with items left stays shown.
            groups.removeAll(toBeDeleteGroups);
            for (ShoppingCartListBean.StoreInfo.GoodsInfo delete : toBeDeleteChilds) {
                List<ShoppingCartListBean.StoreInfo.GoodsInfo> childs2Delete = childs.get(delete.getBusAccountId());
                childs2Delete.remove(delete);
            }
            nationwideShoopingAdapter.notifyDataSetChanged();
            calulate();

        } else if (tag == 1 && flag == 4) {
            //刷新选中集合
            if (isClickGroup == 0) {//选中组
                // A store tick changes only items on sale and in stock, the same ones whose IDs
                // checkGroup sent; other items keep their flag.
                List<ShoppingCartListBean.StoreInfo.GoodsInfo> carts = childs.get(checkedgroup1.getBusAccountId());
                for (int j = 0; j < carts.size(); j++) {
                    if (isSelected(carts.get(j))) {
                        carts.get(j).setIsCreateOrder(groupChecked);
                    }
                }
                checkedgroup1.setChoosed(groupChecked);
            }
            if (isClickGroup == 1) {//选中孩子
                // The item is found again by SCID. The store flag is then recomputed over all its
                // items, including unavailable ones.
                for (ShoppingCartListBean.StoreInfo.GoodsInfo goodsInfo1 : goodsInfos) {
                    if (goodsInfo1.getSCID() == goodsInfo.getSCID()) {
                        goodsInfo1.setIsCreateOrder(childChecked);
                        break;
                    }
                }
                for (ShoppingCartListBean.StoreInfo storeInfo : groups) {
                    if (storeInfo.getBusAccountId() == checkgroup.getBusAccountId()) {
                        storeInfo.setChoosed(isSelectGroupAll(goodsInfos));
                        break;
                    }
                }
            }
            if (isClickGroup == 2) {//全选
                // Select-all sets every store and item whatever their stock, matching doCheckAll,
                // which sent every ID.
                for (int i = 0; i < groups.size(); i++) {
                    ShoppingCartListBean.StoreInfo group = groups.get(i);
                    group.setChoosed(allChecked);
                    List<ShoppingCartListBean.StoreInfo.GoodsInfo> carts = childs.get(group.getBusAccountId());
                    for (int j = 0; j < carts.size(); j++) {
                        carts.get(j).setIsCreateOrder(allChecked);
                    }
                }
            }
            // The all box follows the store flags, not the item flags.
            allCheckBox.setChecked(isCheckAll());
            nationwideShoopingAdapter.notifyDataSetChanged();
            calulate();

        } else if (tag == 2 && flag == 1) {
            // A cart-load reply with tag 2 empties both collections and shows the empty-cart view.
            groups.clear();
            childs.clear();
            clearCart();

        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // A failed purchase-flag request releases the tick gate. The all box and the rows are then
        // redrawn from the unchanged model.
        if (tag == 4) {
            orderFlagPending = false;
        }
        allCheckBox.setChecked(isCheckAll());
        if (nationwideShoopingAdapter != null) {
            nationwideShoopingAdapter.notifyDataSetChanged();
        }
        ToolUtils.toast(mcontext, "网络请求失败");
    }

    @OnClick({R.id.return_button, R.id.titleDelete, R.id.go_pay, R.id.all_checkBox})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_button:
                onBackPressed();
                break;
            case R.id.titleDelete:
                // Each tap on the title text toggles edit mode.
                flag = !flag;
                setVisiable();
                break;
            case R.id.go_pay://结算
                // A count of zero blocks both delete and checkout. It also keeps doDelete's ID
                // buffer non-empty, since every counted item is flagged.
                if (mtotalCount == 0) {
                    ToolUtils.toast(mcontext, "请选择商品");
                    return;
                }
                if (flag) {//删除
                    AlertDialog.Builder builder = new AlertDialog.Builder(mcontext);
                    AlertDialog alertDialog = builder.create();
                    alertDialog.setMessage("确认要删除该商品吗?");
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            doDelete();
                        }
                    });
                    alertDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    alertDialog.show();
                } else {//结算
                    // A stored UserID of -1 opens login; any other ID goes to
                    // ConfirmAndOrderActivity under the extra USER_ID.
                    int id = SPUtils.getInstance().getInt("UserID");
                    if (id!=-1){
                        Intent intent = new Intent(mcontext, ConfirmAndOrderActivity.class);
                        intent.putExtra("USER_ID", id);
                        startActivity(intent);
                    }else{
                        startActivity(new Intent(mcontext, LoginActivity.class));
                    }
                }
                break;
            case R.id.all_checkBox:
                // By the time this runs the CheckBox has already toggled, and doCheckAll reads its
                // new state.
                doCheckAll();
                break;
        }
    }

    /**
     * Collects the ticked stores and every flagged item, unavailable ones included, into the lists
     * the code-3 reply removes, and joins the items' SCIDs with commas.
     */
    private void doDelete() {
        StringBuffer sb = new StringBuffer();
        toBeDeleteChilds = new ArrayList<>();
        toBeDeleteGroups = new ArrayList<>();
        for (int i = 0; i < groups.size(); i++) {
            ShoppingCartListBean.StoreInfo group = groups.get(i);
            if (group.isChoosed()) {
                toBeDeleteGroups.add(group);
            }
            List<ShoppingCartListBean.StoreInfo.GoodsInfo> child = childs.get(group.getBusAccountId());
            for (int j = 0; j < child.size(); j++) {
                if (child.get(j).isIsCreateOrder()) {
                    sb.append(child.get(j).getSCID()).append(",");
                    toBeDeleteChilds.add(child.get(j));
                }
            }
        }
        String deleId = sb.toString();
        // Drops the trailing comma: SCIDs 5 and 9 build "5,9," and send "5,9".
        deleId = deleId.substring(0, deleId.length() - 1);
        Log.e(TAG, "doDelete: " + deleId);
        deleteNatCartList(userid, deleId);

    }

    private void doCheckAll() {
        // Refused while a flag request is pending, so its reply can't apply this tick's fields.
        if (isOrderFlagPending()) {
            return;
        }
        StringBuffer ids = new StringBuffer();
        isClickGroup = 2;
        for (int i = 0; i < groups.size(); i++) {
            ShoppingCartListBean.StoreInfo group = groups.get(i);
            List<ShoppingCartListBean.StoreInfo.GoodsInfo> child = childs.get(group.getBusAccountId());
            for (int j = 0; j < child.size(); j++) {
                ids.append(child.get(j).getSCID());
                // Inside the loop this test always holds, so IDs 3 and 7 give "3,7," with a comma
                // kept after the last.
                if (j < child.size())
                    ids.append(",");
            }
        }
        allChecked = allCheckBox.isChecked();
        int IsCreateOrder = allCheckBox.isChecked() ? 1 : 0;
        updateNatCartIsCreateOrder(IsCreateOrder, ids.toString());
    }

    //改变ui
    private void setVisiable() {

        // The same drawable is recoloured, and the total row is hidden in edit mode and shown
        // again outside it.
        if (flag) {
            gradientDrawable.setColors(colors);
            goPay.setBackground(gradientDrawable);

            llTotal.setVisibility(View.GONE);
            goPay.setText(R.string.delete);
            titleDelete.setText("完成");
        } else {
            gradientDrawable.setColors(colors2);
            goPay.setBackground(gradientDrawable);
            llTotal.setVisibility(View.VISIBLE);
            goPay.setText(R.string.clearing_and_settlement);
            titleDelete.setText("编辑");
        }
    }


    @Override
    public void checkGroup(int groupPosition, boolean isChecked) {
        if (isOrderFlagPending()) {
            return;
        }
        //IsCreateOrder 1代表选中,0代表没有选中
        int IsCreateOrder = isChecked ? 1 : 0;
        groupChecked = isChecked;
        checkedgroup1 = groups.get(groupPosition);
        StringBuffer ids = new StringBuffer();
        isClickGroup = 0;
        List<ShoppingCartListBean.StoreInfo.GoodsInfo> child = childs.get(checkedgroup1.getBusAccountId());
        for (int j = 0; j < child.size(); j++) {
            ShoppingCartListBean.StoreInfo.GoodsInfo info = child.get(j);
            if (isSelected(info)) {
                ids.append(info.getSCID());
                if (j < child.size()) {
                    ids.append(",");
                }
            }
        }
        updateNatCartIsCreateOrder(IsCreateOrder, ids.toString());
    }

    /**
     * 选中 子条目
     *
     * @param groupPosition 组元素位置
     * @param childPosition 子元素位置
     * @param isChecked     子元素选中与否
     */
    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        if (isOrderFlagPending()) {
            return;
        }
        StringBuffer sb = new StringBuffer();
        int IsCreateOrder = isChecked ? 1 : 0;
        checkgroup = groups.get(groupPosition);
        goodsInfos = childs.get(checkgroup.getBusAccountId());
        goodsInfo = goodsInfos.get(childPosition);
        // An item that is off sale or out of stock sends nothing and leaves isClickGroup and the
        // pending flag unchanged.
        if (!isSelected(goodsInfo))
            return;
        isClickGroup = 1;
        childChecked = isChecked;
        sb.append(goodsInfo.getSCID());
        updateNatCartIsCreateOrder(IsCreateOrder, sb.toString());
    }

    /**
     * 增加操作
     *
     * @param groupPosition
     * @param childPosition
     * @param showCountView
     * @param isChecked
     */
    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        // Adds one to the stored quantity and sends it only if stock allows. With quantity 3 and
        // stock 3, count 4 exceeds 3, so a toast shows and no request goes out.
        isSelected = isChecked;
        good = (ShoppingCartListBean.StoreInfo.GoodsInfo) nationwideShoopingAdapter.getChild(groupPosition, childPosition);
        count = good.getQuantity();
        ++count;
        if (count > good.getProductStock()) {
            ToolUtils.toast(NationwideShoppingActivity.this, "库存不足");
            return;
        }
        updateProductNum(good, count);
    }

    /**
     * 删减操作
     *
     * @param groupPosition
     * @param childPosition
     * @param showCountView
     * @param isChecked
     */
    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        isSelected = isChecked;
        good = (ShoppingCartListBean.StoreInfo.GoodsInfo) nationwideShoopingAdapter.getChild(groupPosition, childPosition);
        count = good.getQuantity();
        // A quantity of 1 is the floor: the step is ignored and nothing is sent.
        if (count == 1) {
            return;
        }
        --count;
        updateProductNum(good, count);
    }

    /**
     * 直接修改
     *
     * @param groupPosition
     * @param childPosition
     * @param showCountView
     * @param isChecked
     */
    @Override
    public void doUpdate(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        isSelected = isChecked;
        good = (ShoppingCartListBean.StoreInfo.GoodsInfo) nationwideShoopingAdapter.getChild(groupPosition, childPosition);
        // Takes the target from getCount rather than getQuantity and checks only the stock
        // ceiling, with no lower bound here.
        count = good.getCount();
        if (count > good.getProductStock()) {
            ToolUtils.toast(NationwideShoppingActivity.this, "库存不足");
            return;
        }
        updateProductNum(good, count);
    }

    @Override
    public void childDelete(int groupPosition, int childPosition) {

    }

    @Override
    public void groupEditor(int groupPosition) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        nationwideShoopingAdapter = null;
        childs.clear();
        groups.clear();
        mtotalPrice = 0.00;
        mtotalCount = 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(ShoppingCartEvent shoppingCartEvent) {
        // Only events with refresh set and index 1 trigger a reload.
        if (shoppingCartEvent.isRefresh() && shoppingCartEvent.getIndex() == 1) {
            loadData(userid);
        }
    }


    private void loadData(int userid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserId", userid);
        MD5Utils.getObjectMap(map);
        // Request code 1: its reply rebuilds groups, childs and the adapter.
        mPresenter.getNatShoppingCartListByUserId(map, 1);
    }

    /**
     * 修改商品数量
     *
     * @param good       商品
     * @param productNum 商品数量
     */
    private void updateProductNum(ShoppingCartListBean.StoreInfo.GoodsInfo good, int productNum) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("SCID", good.getSCID());
        params.put("Quantity", productNum);
        params.put("ProductId", good.getProductId());
        MD5Utils.getObjectMap(params);
        // Request code 2. The quantity is sent with the item's SCID and ProductId, and the reply
        // reloads the whole cart.
        mPresenter.getUpdateNatCartQuantity(params, 2);
    }

    /**
     * 删除商品
     *
     * @param userId
     * @param scids
     */
    private void deleteNatCartList(int userId, String scids) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("UserId", userId);
        params.put("Ids", scids);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        Log.e(TAG, "deleteNatCartList: " + objectMap.toString());
        // Request code 3, with the joined SCIDs under Ids.
        mPresenter.getDeleteNatCartList(objectMap, 3);
    }


    /**
     * 修改商品是否选中
     *
     * @param isCreatOrder
     * @param ids
     */
    private void updateNatCartIsCreateOrder(int isCreatOrder, String ids) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("IsCreateOrder", isCreatOrder);
        params.put("Ids", ids);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(params);
        Log.e(TAG, "deleteNatCartList: " + objectMap.toString());
        // The gate is set before the request is sent, so any tick made while it is in flight is
        // refused by isOrderFlagPending.
        orderFlagPending = true;
        mPresenter.getUpdateNatCartIsCreateOrder(objectMap, 4);

    }

    /**
     * While a purchase-flag request is unanswered, a new tick is undone and not sent, as its reply
     * would apply the stored fields of the later tick.
     */
    private boolean isOrderFlagPending() {
        if (orderFlagPending) {
            allCheckBox.setChecked(isCheckAll());
            if (nationwideShoopingAdapter != null) {
                nationwideShoopingAdapter.notifyDataSetChanged();
            }
        }
        return orderFlagPending;
    }


    /**
     * 判断每条商品 库存是否充足
     */
    private boolean isSelected(ShoppingCartListBean.StoreInfo.GoodsInfo goodsInfo1) {
        // An item counts as available only with product state 1 and stock above zero. The tick
        // handlers use this test, and calulate repeats it inline.
        if (goodsInfo1.getProductState() == 1 && goodsInfo1.getProductStock() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断组内商品 添加订单 是否全选
     */
    private Boolean isSelectGroupAll(List<ShoppingCartListBean.StoreInfo.GoodsInfo> goodsInfos2) {
        // An empty list passes, so a store with no goods counts as fully flagged.
        for (int i = 0; i < goodsInfos2.size(); i++) {
            if (goodsInfos2.get(i).isIsCreateOrder() == false) {
                return false;
            }
        }
        return true;

    }

    /**
     * 计算购物车中选中商品的数量和金额
     */

    private void calulate() {
        // Sums price times quantity over flagged, available items. Lines priced 12.5 with quantity
        // 2 and 3.0 with quantity 1 give count 2 and the text "¥28.00".
        mtotalPrice = 0.00;
        mtotalCount = 0;
        for (int i = 0; i < groups.size(); i++) {
            ShoppingCartListBean.StoreInfo group = groups.get(i);
            List<ShoppingCartListBean.StoreInfo.GoodsInfo> child = childs.get(group.getBusAccountId());
            for (int j = 0; j < child.size(); j++) {
                ShoppingCartListBean.StoreInfo.GoodsInfo good = child.get(j);
                if (good.isIsCreateOrder() && good.getProductState() == 1 && good.getProductStock() > 0) {
                    mtotalCount++;
                    mtotalPrice += ToolUtils.mul(good.getProductPrice(), String.valueOf(good.getQuantity()));
                }
            }
        }
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        String str_TotalPrice = decimalFormat.format(mtotalPrice);
        totalPrice.setText("¥" + str_TotalPrice);
        // With nothing counted, setCartNum still decides between the empty view and the cart by
        // counting all lines.
        if (mtotalCount == 0) {
            setCartNum();
        } else {
            showCart();
        }
    }

    /*
     * 计算购物车数量
     */
    private void setCartNum() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            ShoppingCartListBean.StoreInfo group = groups.get(i);
            // This also overwrites every store's flag with the all box's current state.
            group.setChoosed(allCheckBox.isChecked());
            List<ShoppingCartListBean.StoreInfo.GoodsInfo> child = childs.get(group.getBusAccountId());
            for (ShoppingCartListBean.StoreInfo.GoodsInfo MinShopGoodsInfo : child) {
                count++;
            }
        }
        // Counts goods lines, not units; no lines at all switches to the empty-cart view.
        if (count == 0) {
            clearCart();
        } else {
            showCart();
        }
    }

    /*
     * 显示购物车
     */
    private void showCart() {
        titleDelete.setVisibility(View.VISIBLE);
        llCart.setVisibility(View.VISIBLE);
        emptyShopcart.setVisibility(View.GONE);
    }

    /*
     * 清空购物车
     */
    private void clearCart() {
        titleDelete.setVisibility(View.GONE);
        llCart.setVisibility(View.GONE);
        emptyShopcart.setVisibility(View.VISIBLE);
    }

    /**
     * True when every store is ticked, and also when there are no stores.
     */
    private boolean isCheckAll() {
        for (ShoppingCartListBean.StoreInfo group : groups) {
            if (!group.isChoosed()) {
                return false;
            }
        }
        return true;
    }

    //判断Group是否选中
    private boolean isAllSelect(List<ShoppingCartListBean.StoreInfo> groups2) {
        // Reads each store's getCarts list, the same list placed in childs when the cart loaded.
        for (ShoppingCartListBean.StoreInfo carts : groups2) {
            if (!isSelectGroupAll(carts.getCarts())) {
                return false;
            }
        }
        return true;
    }
}
