/*
 * Shows the user's nationwide shopping cart as an expandable list of stores with their goods, and
 * keeps the local selection, quantities and totals in step with the server. Each user action
 * (select all, select a store, select an item, change a quantity, delete) builds a parameter map
 * and asks NationwideShoppingPresenter for a request tagged with a code: 1 list, 2 quantity, 3
 * delete, 4 purchase flag. Quantity and purchase-flag requests first set a pending flag.
 * callBackSuccess and callBackError read that code, apply the change stored in fields before the
 * request to groups and childs, clear the pending flag, and rerun calulate to update the total and
 * the empty-cart view. The title button toggles an edit mode in which the pay button deletes
 * instead of checking out.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ShoppingCartDatas;
import com.telvolor.smhd.model.ShoppingCartEvent;
import com.telvolor.smhd.model.ShoppingCartListBean;
import com.telvolor.smhd.presenter.NationwideShoppingPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.activity.ConfirmAndOrderActivity;
import com.telvolor.smhd.view.activity.LoginActivity;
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
 * 购物车
 */

public class NationwideShoppingFragment extends BaseFragment<NationwideShoppingPresenter, Object> implements IRegisterView<Object>, NationwideShoopingAdapter.CheckInterface, NationwideShoopingAdapter.GroupEditorListener, NationwideShoopingAdapter.ModifyCountInterface {


    public static final String TAG = "NationwideShoppingFragment";
    @BindView(R.id.return_button)
    ImageButton returnButton;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.titleDelete)
    TextView titleDelete;
    @BindView(R.id.listView)
    ExpandableListView listView;
    @BindView(R.id.empty_shopcart)
    LinearLayout emptyShopcart;
    @BindView(R.id.all_checkBox)
    CheckBox allCheckBox;
    @BindView(R.id.total_price)
    TextView totalPrice;
    @BindView(R.id.go_pay)
    TextView goPay;
    @BindView(R.id.ll_cart)
    LinearLayout llCart;
    @BindView(R.id.ll_total)
    LinearLayout llTotal;
    /**
     * Stores in server order; the same list instance is handed to each new adapter, so replies
     * change it in place and then notify the adapter.
     */
    private List<ShoppingCartListBean.StoreInfo> groups; //组元素数据列表
    /**
     * Goods per store, keyed by the store's BusAccountId; every lookup here is
     * childs.get(group.getBusAccountId()), so each store in groups needs a matching key in this
     * map.
     */
    private Map<Integer, List<ShoppingCartListBean.StoreInfo.GoodsInfo>> childs; //子元素数据列表
    private NationwideShoopingAdapter nationwideShoopingAdapter; //适配器
    /**
     * Edit mode: true turns the pay button into a delete button and hides the total row; toggled
     * by the title button.
     */
    private boolean flag = false;
    private Context mcontext;
    /**
     * Number of goods that are marked for purchase, on sale (state 1) and in stock, as counted by
     * calulate; zero blocks both checkout and delete.
     */
    private int mtotalCount = 0;
    private double mtotalPrice = 0.00;
    private int userid;
    private ArrayList<Integer> busAccountIds;
    /**
     * Tells the flag 4 reply which kind of purchase-flag tap it answers: 0 a store, 1 a single
     * item, 2 select all; -1 before any such tap.
     */
    private int isClickGroup = -1;
    /**
     * groupChecked and checkedgroup1 hold the new state and the store from the last checkGroup
     * call, applied when its reply arrives.
     */
    private boolean groupChecked;
    /**
     * Check box state captured by doCheckAll for the select-all reply.
     */
    private boolean allChecked;
    private ShoppingCartListBean.StoreInfo checkedgroup1;
    /**
     * childChecked, goodsInfos, checkgroup and goodsInfo hold the item tap stored by checkChild:
     * the new state, the store's goods list, the store and the item.
     */
    private boolean childChecked;
    private List<ShoppingCartListBean.StoreInfo.GoodsInfo> goodsInfos;
    private ShoppingCartListBean.StoreInfo checkgroup;
    private ShoppingCartListBean.StoreInfo.GoodsInfo goodsInfo;
    private GradientDrawable gradientDrawable;
    /**
     * isSelected, count and good hold the quantity change stored by doIncrease, doDecrease or
     * doUpdate: the row's checked state, the new count and the item.
     */
    private boolean isSelected;
    private int count;
    private ShoppingCartListBean.StoreInfo.GoodsInfo good;
    /**
     * Filled by doDelete with the chosen stores and marked items; the delete reply removes them
     * from groups and childs.
     */
    private List<ShoppingCartListBean.StoreInfo.GoodsInfo> toBeDeleteChilds;
    private List<ShoppingCartListBean.StoreInfo> toBeDeleteGroups;
    /**
     * Set just before a quantity or purchase-flag request and cleared by either callback for that
     * code, so taps that arrive meanwhile are dropped instead of overwriting the stored change.
     */
    private boolean quantityPending;
    private boolean orderFlagPending;

    /**
     * Gradient stops for the pay button: colors in edit mode, colors2 in normal mode, applied by
     * setVisiable to the button's own background drawable.
     */
    int[] colors = new int[]{Color.parseColor("#ED763C"), Color.parseColor("#ED763C"), Color.parseColor("#ED763C")};
    int[] colors2 = new int[]{Color.parseColor("#fff5ba44"), Color.parseColor("#fffad682")};

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroy; onShoppingCartReresh needs this registration to
        // receive refresh events.
        EventBus.getDefault().register(this);
        // The cached id serves list reloads and deletes; checkout reads the stored id again
        // instead of using this copy.
        userid = SPUtils.getInstance().getInt("UserID");
        titleName.setText(R.string.nationwide_shopping);
        returnButton.setVisibility(View.GONE);
        titleDelete.setVisibility(View.VISIBLE);
        returnButton.setVisibility(View.VISIBLE);
        titleDelete.setText(R.string.shopping_editor);
        titleDelete.setTextColor(getResources().getColor(R.color.color_F5BA44));
        titleDelete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mcontext = getActivity();
        // Both collections exist before the first reply, so the callbacks and onDestroy can clear
        // them without null checks.
        groups = new ArrayList<ShoppingCartListBean.StoreInfo>();
        childs = new HashMap<Integer, List<ShoppingCartListBean.StoreInfo.GoodsInfo>>();
        // Keeps the pay button's background, which must be a GradientDrawable for this cast, so
        // setVisiable can recolour it.
        gradientDrawable = (GradientDrawable) goPay.getBackground();
        // The first list reply builds the adapter; until then nationwideShoopingAdapter is null,
        // which callBackError and isOrderFlagPending check for.
        loadData(userid);
    }

    @Override
    protected int getLayout() {
        return R.layout.nationwide_shopping_fragment;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NationwideShoppingPresenter();
    }

    @OnClick({R.id.all_checkBox, R.id.go_pay, R.id.return_button, R.id.titleDelete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.all_checkBox:
                doCheckAll();
                break;
            case R.id.return_button:
                getActivity().onBackPressed();
                break;
            case R.id.go_pay:
                // mtotalCount counts only marked goods that are on sale and in stock, so with none
                // such selected neither delete nor checkout starts.
                if (mtotalCount == 0) {
                    ToolUtils.toast(mcontext, "请选择商品");
                    return;
                }
                // In edit mode the same button deletes after a confirmation dialog; the negative
                // button only closes it.
                if (flag) {
                    AlertDialog dialog = new AlertDialog.Builder(mcontext).create();
                    dialog.setMessage("确认要删除该商品吗?");
                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            doDelete();
                        }
                    });

                    dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    dialog.show();
                } else {
                    // An id of -1 sends the user to LoginActivity; any other id opens the order
                    // screen with it as USER_ID.
                    int anInt = SPUtils.getInstance().getInt("UserID");
                    if (anInt != -1) {
                        Intent intent = new Intent(mcontext, ConfirmAndOrderActivity.class);
                        intent.putExtra("USER_ID", anInt);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mcontext, LoginActivity.class);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.titleDelete:
                // Toggles edit mode and restyles the bottom bar; no request is made.
                flag = !flag;
                setVisiable();
                break;
        }
    }

    //删除数据
    private void doDelete() {
        // Collects every store whose chosen flag is set and every item marked for purchase, and
        // joins the items' SCIDs; only items contribute ids, store selection does not.
        StringBuffer stringBuffer = new StringBuffer();
        toBeDeleteChilds = new ArrayList<ShoppingCartListBean.StoreInfo.GoodsInfo>();
        toBeDeleteGroups = new ArrayList<ShoppingCartListBean.StoreInfo>();
        //组选项的遍历
        for (int i = 0; i < groups.size(); i++) {
            //获取到每一个组选项
            ShoppingCartListBean.StoreInfo group = groups.get(i);
            if (group.isChoosed()) {
                //将组元素添加到删除队列中
                toBeDeleteGroups.add(group);
            }
            //获取到组元素含有的子元素的集合
            List<ShoppingCartListBean.StoreInfo.GoodsInfo> child = childs.get(group.getBusAccountId());
            //要删除的子元素的集合
            for (int j = 0; j < child.size(); j++) {
                //选中要删除的子元素
                if (child.get(j).isIsCreateOrder()) {
                    // Each id is followed by a comma and the last one is cut off after the loop,
                    // so SCIDs 5 and 9 give 5,9.
                    stringBuffer.append(child.get(j).getSCID()).append(",");
                    //将子元素添加到删除队列中去
                    toBeDeleteChilds.add(child.get(j));
                }
            }
        }
        String substring = stringBuffer.toString();
        substring = substring.substring(0, substring.length() - 1);
        Log.e(TAG, "doDelete: " + substring);
        // Local lists stay untouched until the flag 3 reply removes the queued stores and items.
        deleteNatCartList(userid, substring);
    }


    //全选与反选
    private void doCheckAll() {

        // While a purchase-flag request is pending the tap is dropped and isOrderFlagPending
        // resets the check box to the model state.
        if (isOrderFlagPending()) {
            return;
        }
        // Gathers the SCIDs of all goods in all stores, whatever their stock or state, each
        // followed by a comma.
        StringBuffer ids = new StringBuffer();
        isClickGroup = 2;
        for (int i = 0; i < groups.size(); i++) {
            ShoppingCartListBean.StoreInfo group = groups.get(i);
            List<ShoppingCartListBean.StoreInfo.GoodsInfo> child = childs.get(group.getBusAccountId());
            for (int j = 0; j < child.size(); j++) {
                ids.append(child.get(j).getSCID());
                if (j < child.size()) {
                    ids.append(",");

                }
            }
        }
        int IsCreateOrder;
        // The box has already toggled when this runs, so its new state is the requested one:
        // checked sends IsCreateOrder 1, unchecked 0.
        allChecked = allCheckBox.isChecked();
        if (allCheckBox.isChecked()) {
            IsCreateOrder = 1;

        } else {
            IsCreateOrder = 0;
        }
        // The model changes only when the flag 4 reply arrives, using allChecked with isClickGroup
        // 2.
        updateNatCartIsCreateOrder(IsCreateOrder, ids.toString());
    }

    /**
     * Recolours the shared background drawable in place and swaps the pay button and title texts
     * between delete and settle modes; the total row is hidden while editing.
     */
    private void setVisiable() {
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
        // Same pending guard as doCheckAll.
        if (isOrderFlagPending()) {
            return;
        }
        int IsCreateOrder;
        if (isChecked) {
            IsCreateOrder = 1;
        } else {
            IsCreateOrder = 0;
        }
        groupChecked = isChecked;
        checkedgroup1 = groups.get(groupPosition);
        StringBuffer ids = new StringBuffer();
        isClickGroup = 0;
        // Only goods that isSelected accepts (state 1, stock above zero) are sent; for a store
        // with none, the Ids string is empty but the request is still made.
        List<ShoppingCartListBean.StoreInfo.GoodsInfo> child = childs.get(checkedgroup1.getBusAccountId());
        for (int i = 0; i < child.size(); i++) {
            ShoppingCartListBean.StoreInfo.GoodsInfo goodsInfo = child.get(i);
            if (isSelected(goodsInfo)) {
                ids.append(goodsInfo.getSCID());
                if (i < child.size()) {
                    ids.append(",");

                }
            }
        }
        updateNatCartIsCreateOrder(IsCreateOrder, ids.toString());
    }


    //子条目改变，没有子条目列表的刷新，子条目是否选中的改变后刷新界面
    @Override
    public void checkChild(int groupPosition, int childPosition, boolean isChecked) {
        if (isOrderFlagPending()) {
            return;
        }
        StringBuffer ids = new StringBuffer();

        int IsCreateOrder;
        if (isChecked) {
            IsCreateOrder = 1;

        } else {
            IsCreateOrder = 0;
        }

        checkgroup = groups.get(groupPosition);
        goodsInfos = childs.get(checkgroup.getBusAccountId());
        goodsInfo = goodsInfos.get(childPosition);
        // Goods off sale or out of stock cannot be toggled: the tap returns without a request,
        // though checkgroup, goodsInfos and goodsInfo already point at it.
        if (!isSelected(goodsInfo)) {
            return;
        }
        isClickGroup = 1;
        childChecked = isChecked;

        // Only this item's SCID is sent, with no trailing comma.
        ids.append(goodsInfo.getSCID());
        updateNatCartIsCreateOrder(IsCreateOrder, ids.toString());
    }

    /**
     * True when every item in the list is marked for purchase, stopping at the first that is not;
     * an empty list gives true. Used to derive a store's chosen flag from its goods.
     */
    private Boolean isSelectGroupAll
            (List<ShoppingCartListBean.StoreInfo.GoodsInfo> child) {
        boolean isAll = true;
        for (int i = 0; i < child.size(); i++) {
            ShoppingCartListBean.StoreInfo.GoodsInfo groupInfo = child.get(i);
            if (!groupInfo.isIsCreateOrder()) {
                isAll = false;
                break;
            }

        }
        return isAll;
    }

    //重新计算价格和数量
    private void calulate() {
        // Rebuilds count and total from the model: an item counts only if marked for purchase, on
        // sale (state 1) and in stock, and its amount is ToolUtils.mul of the price string and the
        // quantity as text.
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
        String totalPrice1;
        // Pattern 0.00 always shows two decimals, so a sum of 28.5 shows as ¥28.50 and an empty
        // selection as ¥0.00.
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        totalPrice1 = decimalFormat.format(mtotalPrice); //format 返回的是字符串
        totalPrice.setText("¥" + totalPrice1);
        // With nothing purchasable selected, setCartNum decides between the empty view and the
        // list; otherwise the list is shown directly.
        if (mtotalCount == 0) {
            setCartNum();
        } else {
            showCart();
        }
    }

    /**
     * Counts all goods across stores, selected or not; zero switches to the empty-cart view. It
     * also copies the select-all box state onto every store's chosen flag.
     */
    private void setCartNum() {
        int count = 0;
        for (int i = 0; i < groups.size(); i++) {
            ShoppingCartListBean.StoreInfo group = groups.get(i);
            group.setChoosed(allCheckBox.isChecked());
            List<ShoppingCartListBean.StoreInfo.GoodsInfo> Childs = childs.get(group.getBusAccountId());
            for (ShoppingCartListBean.StoreInfo.GoodsInfo goods : Childs) {
                count++;
            }
        }
        if (count == 0) {
            clearCart();
        } else {
            showCart();
        }
    }

    //展示数据
    private void showCart() {
        // Shows the list and the edit button and hides the empty view; clearCart does the reverse.
        titleDelete.setVisibility(View.VISIBLE);
        llCart.setVisibility(View.VISIBLE);
        emptyShopcart.setVisibility(View.GONE);
    }

    //购物车清空
    private void clearCart() {
        titleDelete.setVisibility(View.GONE);
        llCart.setVisibility(View.GONE);
        emptyShopcart.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * True only when every store's chosen flag is set; with no stores it returns true. Resyncs the
     * select-all box after purchase-flag replies and errors.
     */
    private boolean isCheckAll() {
        boolean flag = true;
        for (ShoppingCartListBean.StoreInfo group : groups) {
            if (!group.isChoosed()) {
                flag = false;
            }
        }
        if (flag) {
            return true;
        } else {
            return false;
        }
    }

    //刷新购物车的回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(ShoppingCartEvent ShoppingCartEvent) {
        // Reloads the list only for refresh events with index 1; other events are ignored.
        if (ShoppingCartEvent.isRefresh() && ShoppingCartEvent.getIndex() == 1) {
            loadData(userid);
        }
    }


    /**
     * Dispatches on the request code given to the presenter: 1 list, 2 quantity, 3 delete, 4
     * purchase flag; tag 1 marks the handled replies, and tag 2 with flag 1 empties the cart.
     */
    @Override
    public void callBackSuccess(Object shoppingCartListBean, int tag, int flag) {
        // Any reply to a quantity or purchase-flag request lets the next tap through.
        if (flag == 2) {
            quantityPending = false;
        } else if (flag == 4) {
            orderFlagPending = false;
        }
        //获取购物车列表
        if (tag == 1 && flag == 1) {
            // The list reply refills groups and childs in place and builds a new adapter on them,
            // replacing any earlier one.
            ShoppingCartDatas cartDatas = (ShoppingCartDatas) shoppingCartListBean;
            ShoppingCartListBean data = cartDatas.getData();

            if (!groups.isEmpty()) {
                groups.clear();
            }
            if (!childs.isEmpty()) {
                childs.clear();
            }
            // A null body or no shops leaves both collections empty; calulate then finds no goods,
            // setCartNum counts zero and the empty-cart view appears.
            if (data != null && !data.getShops().isEmpty()) {
                for (ShoppingCartListBean.StoreInfo storeInfo : data.getShops()) {
                    groups.add(storeInfo); //添加组元素
                    //子元素的初始化
                    childs.put(storeInfo.getBusAccountId(), storeInfo.getCarts());//以商家账号Id作为键
                }
            }
            //创建适配对象
            nationwideShoopingAdapter = new NationwideShoopingAdapter(groups, childs, mcontext);
            //接口回调
            nationwideShoopingAdapter.setCheckInterface(this);
            //删除和编辑的回调
            nationwideShoopingAdapter.setGroupEditorListener(this);
            //修改商品数量的回调接口
            nationwideShoopingAdapter.setModifyCountInterface(this);
            //设置适配器
            listView.setGroupIndicator(null);
            listView.setAdapter(nationwideShoopingAdapter);
            // Every store is expanded so its goods show without a tap.
            for (int i = 0; i < nationwideShoopingAdapter.getGroupCount(); i++) {
                listView.expandGroup(i);
            }
            // The select-all box follows the goods' purchase flags: checked only if every item in
            // every store is marked, or if there are no stores.
            allCheckBox.setChecked(isAllSelect(groups));
            calulate();
        } else if (tag == 1 && flag == 2) { //修改商品数量
            // good, count and isSelected were stored by doIncrease, doDecrease or doUpdate. A
            // second quantity tap is ignored until the reply arrives.
            good.setQuantity(count);
            good.setChoosed(isSelected);
            calulate();
            nationwideShoopingAdapter.notifyDataSetChanged();
        } else if (tag == 1 && flag == 3) { //删除
            // Chosen stores leave groups; each deleted item is removed from the list stored under
            // its own BusAccountId.
            groups.removeAll(toBeDeleteGroups);
            for (ShoppingCartListBean.StoreInfo.GoodsInfo goodsInfo : toBeDeleteChilds) {
                List<ShoppingCartListBean.StoreInfo.GoodsInfo> goodsInfos = childs.get(goodsInfo.getBusAccountId());
                goodsInfos.remove(goodsInfo);
            }
            nationwideShoopingAdapter.notifyDataSetChanged();
            calulate();
        } else if (tag == 1 && flag == 4) { //修改是否购买
            // Applies the change the request described, chosen by isClickGroup, then resyncs the
            // select-all box, redraws and reprices.
            if (isClickGroup == 0) {
                List<ShoppingCartListBean.StoreInfo.GoodsInfo> child = childs.get(checkedgroup1.getBusAccountId());
                for (int i = 0; i < child.size(); i++) {
                    ShoppingCartListBean.StoreInfo.GoodsInfo goodsInfo = child.get(i);
                    // Every item of the store takes groupChecked.
                    goodsInfo.setIsCreateOrder(groupChecked);
                }
                checkedgroup1.setChoosed(groupChecked);
            }
            // Marks the single tapped item, found by SCID in its store's list, then sets that
            // store's chosen flag from whether all its goods are now marked.
            if (isClickGroup == 1) {
                for (ShoppingCartListBean.StoreInfo.GoodsInfo info : goodsInfos) {
                    if (info.getSCID() == goodsInfo.getSCID()) {
                        info.setIsCreateOrder(childChecked);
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
            // Select all: every store and every item takes allChecked.
            if (isClickGroup == 2) {
                for (int i = 0; i < groups.size(); i++) {
                    ShoppingCartListBean.StoreInfo group = groups.get(i);
                    group.setChoosed(allChecked);
                    List<ShoppingCartListBean.StoreInfo.GoodsInfo> child = childs.get(group.getBusAccountId());
                    for (int j = 0; j < child.size(); j++) {
                        ShoppingCartListBean.StoreInfo.GoodsInfo info = child.get(j);
                        info.setIsCreateOrder(allChecked);
                    }
                }
            }
            allCheckBox.setChecked(isCheckAll());
            nationwideShoopingAdapter.notifyDataSetChanged();
            calulate();
        } else if (tag == 2 && flag == 1) {
            // Clears all local data and shows the empty-cart view.
            groups.clear();
            childs.clear();
            clearCart();
        }
    }

    /**
     * Unlike isCheckAll, judges from each store's goods rather than its chosen flag; returns false
     * at the first store holding an unmarked item.
     */
    private boolean isAllSelect(List<ShoppingCartListBean.StoreInfo> groups) {
        for (ShoppingCartListBean.StoreInfo storeInfo : groups) {
            if (!isSelectGroupAll(storeInfo.getCarts())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void callBackError(Object shoppingCartListBean, Object o1, int flag) {
        // Any failed request shows a toast; the pending flag for quantity (2) or purchase flag (4)
        // is cleared so the user can retry.
        ToolUtils.toast(mcontext, "网络请求失败");
        if (flag == 2) {
            quantityPending = false;
        }
        if (flag == 4) {
            orderFlagPending = false;
            // Resets the box to the unchanged model, undoing the toggle the user saw.
            allCheckBox.setChecked(isCheckAll());
        }
        // The adapter is null if the first list request failed; otherwise the rows redraw from the
        // unchanged model.
        if (nationwideShoopingAdapter != null) {
            nationwideShoopingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns whether a purchase-flag request is still in flight; if so it first puts the
     * select-all box and rows back to the model state, since the tapped view has already toggled.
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
     * Requests the cart for the user with code 1; the map goes through MD5Utils.getObjectMap
     * before the call and the reply reaches callBackSuccess.
     */
    private void loadData(int userid) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", userid);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getNatShoppingCartListByUserId(hashMap, 1);
    }

    //修改商品数量
    private void updateProductNum(ShoppingCartListBean.StoreInfo.GoodsInfo good, int count) {
        // Sends the item's SCID, new quantity and product id with code 2; quantityPending stays
        // set until a code 2 reply or error, blocking further quantity taps.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("SCID", good.getSCID());
        hashMap.put("Quantity", count);
        hashMap.put("ProductId", good.getProductId());
        MD5Utils.getObjectMap(hashMap);
        quantityPending = true;
        mPresenter.getUpdateNatCartQuantity(hashMap, 2);
    }

    //删除购物车Id
    private void deleteNatCartList(int UserId, String Ids) {
        // Sends the user id and comma-joined SCIDs with code 3, using the map returned by
        // MD5Utils.getObjectMap.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", UserId);
        hashMap.put("Ids", Ids);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        Log.e(TAG, "deleteNatCartList: " + objectMap.toString());
        mPresenter.getDeleteNatCartList(objectMap, 3);
    }

    //修改购物车是否购买
    private void updateNatCartIsCreateOrder(int IsCreateOrder, String Ids) {
        // Sends IsCreateOrder (1 or 0) with the Ids under code 4; the reply applies the state
        // locally through the isClickGroup branch, and orderFlagPending blocks all selection taps
        // until then.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("IsCreateOrder", IsCreateOrder);
        hashMap.put("Ids", Ids);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        Log.e(TAG, "deleteNatCartList: " + objectMap.toString());
        orderFlagPending = true;
        mPresenter.getUpdateNatCartIsCreateOrder(objectMap, 4);
    }

    //是否处于正常购买
    private boolean isSelected(ShoppingCartListBean.StoreInfo.GoodsInfo child) {

        // Purchasable means product state 1 and stock above zero; calulate uses the same test when
        // counting.
        return child.getProductState() == 1 && child.getProductStock() > 0;
    }

    //删除和编辑的回调
    @Override
    public void groupEditor(int groupPosition) {
    }


    //数量加一的回调
    @Override
    public void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        // A tap while a quantity request is pending is ignored.
        if (quantityPending) {
            return;
        }
        // Item, new count and the row's checked state are kept in fields for the reply; the item's
        // quantity itself changes only then.
        isSelected = isChecked;
        good = (ShoppingCartListBean.StoreInfo.GoodsInfo) nationwideShoopingAdapter.getChild(groupPosition, childPosition);
        count = good.getQuantity();
        count++;
        // Stock caps the count: with stock 3 and quantity 3 the new count 4 is refused with a
        // toast and no request.
        if (count > good.getProductStock()) {
            ToolUtils.toast(getActivity(), "库存不足");
            return;
        }
        updateProductNum(good, count);
    }

    //数量减一的回调
    @Override
    public void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        if (quantityPending) {
            return;
        }
        isSelected = isChecked;
        good = (ShoppingCartListBean.StoreInfo.GoodsInfo) nationwideShoopingAdapter.getChild(groupPosition, childPosition);
        count = good.getQuantity();
        // At quantity 1 the tap does nothing, so the count never drops below 1 here; removal goes
        // through edit-mode delete.
        if (count == 1) {
            return;
        }
        count--;
        //更新数据
        updateProductNum(good, count);
    }

    //输入更新的回调
    @Override
    public void doUpdate(int groupPosition, int childPosition, View showCountView, boolean isChecked) {
        if (quantityPending) {
            return;
        }
        isSelected = isChecked;
        good = (ShoppingCartListBean.StoreInfo.GoodsInfo) nationwideShoopingAdapter.getChild(groupPosition, childPosition);
        // Reads getCount, a value kept on the item apart from getQuantity, and checks it against
        // stock as doIncrease does.
        count = good.getCount();
        if (count > good.getProductStock()) {
            ToolUtils.toast(getActivity(), "库存不足");
            return;
        }
        updateProductNum(good, count);
    }


    //删除商品的回调
    @Override
    public void childDelete(int groupPosition, int childPosition) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initData so events stop reaching a destroyed fragment;
        // the collections and totals are then cleared.
        EventBus.getDefault().unregister(this);
        nationwideShoopingAdapter = null;
        if (!childs.isEmpty()) {
            childs.clear();
        }
        if (!groups.isEmpty()) {
            groups.clear();
        }
        mtotalPrice = 0.00;
        mtotalCount = 0;
    }
}
