/*
 * Shows the signed-in user's shopping cart as an expandable list grouped by shop, and keeps it in
 * step with the server through ShoppingTrolleyPresenter, whose answers all arrive in
 * callBackSuccess and are told apart by flag. Ticking a shop or an item first asks the presenter
 * whether it may be settled (flag 4), saving the shop, position and direction in fields that are
 * read when that answer comes back. Quantity changes, deletions and address updates each end with
 * a full reload of the cart. The delivery location comes either from a one-shot AMap fix or from a
 * MessageCartsEvent, and both feed the same address request. EventBus registration in initData is
 * undone in onDestroy.
 */
package com.telvolor.smhd.view.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import java.text.SimpleDateFormat;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CommunityCartEvent;
import com.telvolor.smhd.model.MessageCartsEvent;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.ShoppingCartsBean;
import com.telvolor.smhd.presenter.ShoppingTrolleyPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.adapter.ShoppingTrolleyAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//购物车Fragment
public class ShoppingTrolleyFragment extends BaseFragment<ShoppingTrolleyPresenter, Object> implements IMvpView<Object>, AMapLocationListener {
    @BindView(R.id.expand_shopping_carts)
    ExpandableListView expandShoppingCarts;
    @BindView(R.id.Shopping_cart_return)
    ImageView ShoppingCartReturn;
    @BindView(R.id.Village_name)
    TextView VillageName;
    @BindView(R.id.Village_image)
    ImageView Village_image;
    @BindView(R.id.compile)
    TextView compile;
    @BindView(R.id.wushangpin)
    RelativeLayout wushangpin;
    private ShoppingTrolleyAdapter shoppingTrolleyAdapter;
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Its value is never changed in this class.
     */
    private int isShopping = 1;
    private double latitude;
    private double longitude;
    /**
     * Edit mode of the compile button. Every reload stamps it onto each cart item's iscart flag,
     * so toggling it takes effect only through initDatas.
     */
    private boolean ischeck = false;
    /**
     * Number of shops in the last loaded cart. The compile button refuses to enter edit mode while
     * it is zero.
     */
    private int size;
    /**
     * Shop that the latest group tick or group check applies to. It is also the shop whose flag
     * chengGroupChecked recomputes.
     */
    private ShoppingCartsBean.DataBean.ShopsBean groupBean;
    /**
     * Direction sent with the latest group settlement request. A value of 1 selects the whole shop
     * when the answer arrives, and any other value clears it.
     */
    private int groupCreateOrder;
    private ShoppingCartsBean.DataBean.ShopsBean childBean;
    private int childCrerterOrder;
    private int grouppos;
    private int childpos;
    /**
     * Set to 1 by a group tick and to 2 by an item tick. It decides which saved selection a flag 4
     * answer is applied to. Since these fields hold only the latest tap's values, the answer is
     * always applied to the most recent tap.
     */
    private int isShopGoods = 1;
    public AMapLocationClient mlocationClient;
    /**
     * Copy of the last value passed to getInstance. onViewClicked uses it only as a default when
     * the fragment's arguments lack the key.
     */
    public static int IsCommunity;
    //创建一个Fragment的实例方法
    public static ShoppingTrolleyFragment getInstance(int IsCommunity) {
        // The static field holds the value of the last getInstance call; each instance reads its
        // own from its arguments.
        ShoppingTrolleyFragment.IsCommunity = IsCommunity;
        ShoppingTrolleyFragment sf = new ShoppingTrolleyFragment();
        Bundle bundle = new Bundle();
        // onViewClicked reads this value back to choose which MainActivity tab the return button
        // opens.
        bundle.putInt("IsCommunity", IsCommunity);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // EventBus throws if the same subscriber registers twice, so a recreated view skips it.
        if (!EventBus.getDefault().isRegistered(this)) {
            // Paired with the unregister call in onDestroy.
            EventBus.getDefault().register(this);
        }
        initDatas();
        initDingWei();
    }

    //社区刷新购物车
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCommuntyCartReresh(CommunityCartEvent communityCartEvent) {
        // An external cart-change event reloads the cart and leaves edit mode. The label is reset
        // here because callBackSuccess does not touch it.
        initDatas();
        initDingWei();
        compile.setText("编辑");
        ischeck = false;
    }

    private void initDingWei() {
        // Stops and releases any earlier client before creating a new one. Without this, a refresh
        // through onCommuntyCartReresh would leave two clients reporting to this listener.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        //初始化定位
        mlocationClient = new AMapLocationClient(getActivity());
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置是否返回地址信息（默认返回地址信息）
        mLocationOption.setNeedAddress(true);
        //设置定位监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        //启动定位
        mlocationClient.startLocation();
    }

    //获取购物车数据
    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        // The user id stored in SPUtils under "UserID" is the only request parameter.
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        // The return value is discarded, so only changes made to hashMap itself reach the
        // presenter.
        MD5Utils.getObjectMap(hashMap);
        // The reply comes back through callBackSuccess with flag 1.
        mPresenter.getShoppingTrolley(hashMap, 1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_shopping_trolley;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ShoppingTrolleyPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            //加载购物车数据
            ShoppingCartsBean shoppingbean = (ShoppingCartsBean) o;
            ShoppingCartsBean.DataBean data = shoppingbean.getData();
            List<ShoppingCartsBean.DataBean.ShopsBean> shops = data.getShops();
            // Resets every item's iscart flag to the current edit mode on each load, because the
            // server data does not carry the edit state.
            for (int i = 0; i < shops.size(); i++) {
                List<ShoppingCartsBean.DataBean.ShopsBean.CartsBean> carts = shops.get(i).getCarts();
                for (int j = 0; j < carts.size(); j++) {
                    carts.get(j).setIscheck(ischeck);
                }
            }
            // Counts shops, not items.
            size = shops.size();
            // A new adapter is built on each load, so every listener below has to be attached
            // again here.
            shoppingTrolleyAdapter = new ShoppingTrolleyAdapter(getActivity(), shops, getActivity());
            expandShoppingCarts.setAdapter(shoppingTrolleyAdapter);
            expandShoppingCarts.setGroupIndicator(null);
            for (int i = 0; i < shops.size(); i++) {
                expandShoppingCarts.expandGroup(i);
            }
            //首先设置监听器
            expandShoppingCarts.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                @Override
                public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                    //返回值为false的时候展开与关闭，true的时候不展开也不关闭
                    return true;
                }
            });
            //设置子布局选中接口
            shoppingTrolleyAdapter.setOnAllChildTrueListener(new ShoppingTrolleyAdapter.AllChildTrue() {
                @Override
                public void onAllChlidChild(ShoppingCartsBean.DataBean.ShopsBean shopsBean, int isCreaterOrder, int pos) {
                    // Nothing in the list changes yet. The saved shop and direction are applied by
                    // upDateGroupCheck only when a tag 1, flag 4 answer arrives.
                    groupBean = shopsBean;
                    groupCreateOrder = isCreaterOrder;
                    isShopGoods = 1;
                    grouppos = pos;
                    List<ShoppingCartsBean.DataBean.ShopsBean.CartsBean> carts = shopsBean.getCarts();
                    // This guard keeps isPurchase from ever running on an empty list, where its
                    // substring call would throw.
                    if (carts != null && carts.size() > 0) {
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("IsCreateOrder", isCreaterOrder + "");
                        hashMap.put("Ids", isPurchase(shopsBean));
                        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
                        Log.e("childCheckedGoods", objectMap.toString());
                        mPresenter.getIsWhetherSettlement(objectMap, 4);
                    }
                }
            });
            //单个子布局选中
            shoppingTrolleyAdapter.setOnChildCheckedGoodsListener(new ShoppingTrolleyAdapter.ChildCheckedGoods() {
                @Override
                public void childCheckedGoods(ShoppingCartsBean.DataBean.ShopsBean cartsBean, int isCrerterOrder, int pos) {
                    // pos indexes into this shop's carts list. upDateChildCheck later reads that
                    // item back through childpos.
                    childBean = cartsBean;
                    childCrerterOrder = isCrerterOrder;
                    isShopGoods = 2;
                    childpos = pos;
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("IsCreateOrder", isCrerterOrder + "");
                    hashMap.put("Ids", cartsBean.getCarts().get(pos).getSCID() + "");
                    Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
                    Log.e("childCheckedGoods", objectMap.toString());
                    mPresenter.getIsWhetherSettlement(objectMap, 4);

                }
            });
            //删除商品接口
            shoppingTrolleyAdapter.setOnDeleteGoodsNumListener(new ShoppingTrolleyAdapter.DeleteGoodsNum() {
                @Override
                public void onDeleteGoodsnNum(ShoppingCartsBean.DataBean.ShopsBean DelShopGoods) {
                    // Confirming runs setDeleteNum, which deletes the items of this shop whose
                    // isCreateOrder flag is set, not only the item that was tapped. Cancel does
                    // nothing.
                    AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                    dialog.setMessage("确认要删除该商品吗?");
                    dialog.setButton(AlertDialog.BUTTON_POSITIVE, "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            setDeleteNum(DelShopGoods);
                        }
                    });
                    dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    dialog.show();
                }
            });
            //平台全选商品点击
            shoppingTrolleyAdapter.setOnClickListenerAllGoupTrue(new ShoppingTrolleyAdapter.GroupCheckTrue() {
                @Override
                public void setOnClickListener(ShoppingCartsBean.DataBean.ShopsBean shopsBean, int groupPosition) {
                    // Recomputes the shop flag from its items' current flags locally, with no
                    // server call.
                    groupBean = shopsBean;
                    grouppos = groupPosition;
                    chengGroupChecked();
                }
            });
            //修改商品数量
            shoppingTrolleyAdapter.setOnClickLiener(new ShoppingTrolleyAdapter.UpDateNumBer() {
                @Override
                public void OnClickNumBerListener(int ProductId, int SCID, int NumBer) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("SCID", SCID);
                    hashMap.put("Quantity", NumBer);
                    hashMap.put("ProductId", ProductId);
                    MD5Utils.getObjectMap(hashMap);
                    // A flag 5 success reloads the whole cart, so the list shows the quantity the
                    // server stored rather than the locally typed one.
                    mPresenter.getUpdateTheNumber(hashMap, 5);
                }
            });
            wushangpin.setVisibility(View.GONE);
            expandShoppingCarts.setVisibility(View.VISIBLE);
        } else if (flag == 1) {
            wushangpin.setVisibility(View.VISIBLE);
            expandShoppingCarts.setVisibility(View.GONE);
        }
        if (tag == 1 && flag == 2) {
            // A successful delete (flag 2) reloads the list so that the removed items disappear.
            initDatas();
        }
        if (tag == 1 && flag == 3) {

            ObjectBean bean = (ObjectBean) o;
        }
        //是否可以购买
        if (tag == 1 && flag == 4) {
            //当时一级菜单时
            if (isShopGoods == 1) {
                // The selection flags change only on this success path, so a refused settlement
                // leaves the checkboxes as they were.
                upDateGroupCheck(groupBean);
            } else {
                //二级选择商品
                upDateChildCheck(childBean);
            }
        }
        //修改商品数量
        if (tag == 1 && flag == 5) {
            initDatas();
        }
        //修改地址
        if (tag == 1 && flag == 6) {
            initDatas();
        }
    }

    //修改购物车选中零件
    private void upDateGroupCheck(ShoppingCartsBean.DataBean.ShopsBean shopsBean) {
        // For example, a reply to a request sent with IsCreateOrder "1" marks the shop and all its
        // items as selected. A reply to one sent with "0" clears them all.
        if (groupCreateOrder == 1) {
            shopsBean.setIscheck(true);
            List<ShoppingCartsBean.DataBean.ShopsBean.CartsBean> carts = shopsBean.getCarts();
            for (int j = 0; j < carts.size(); j++) {
                ShoppingCartsBean.DataBean.ShopsBean.CartsBean cartsBean = carts.get(j);
                cartsBean.setIsCreateOrder(true);
            }
        } else {
            shopsBean.setIscheck(false);
            List<ShoppingCartsBean.DataBean.ShopsBean.CartsBean> carts = shopsBean.getCarts();
            for (int j = 0; j < carts.size(); j++) {
                ShoppingCartsBean.DataBean.ShopsBean.CartsBean cartsBean = carts.get(j);
                cartsBean.setIsCreateOrder(false);
            }
        }
        shoppingTrolleyAdapter.notifyDataSetChanged();
    }

    //修改购物车子选中零件
    private void upDateChildCheck(ShoppingCartsBean.DataBean.ShopsBean cartsBean) {
        // Flips only the item at childpos within the shop saved by the item tick.
        if (childCrerterOrder == 1) {
            ShoppingCartsBean.DataBean.ShopsBean.CartsBean cartsBean1 = cartsBean.getCarts().get(childpos);
            cartsBean1.setIsCreateOrder(true);
        } else {
            ShoppingCartsBean.DataBean.ShopsBean.CartsBean cartsBean1 = cartsBean.getCarts().get(childpos);
            cartsBean1.setIsCreateOrder(false);
        }
        // Recomputes the shop flag held in groupBean from that shop's items.
        chengGroupChecked();
    }

    //判断父布局是否被选中
    private void chengGroupChecked() {
        // Starts true and is ANDed with each item's flag. Items true, true, false give false. A
        // shop with no items ends as true.
        boolean result = true;
        for (int i = 0; i < groupBean.getCarts().size(); i++) {
            result &= groupBean.getCarts().get(i).isIsCreateOrder();
        }
        groupBean.setIscheck(result);
        shoppingTrolleyAdapter.notifyDataSetChanged();
    }

    //拼接店铺下所有商品的购物车Id

    private String isPurchase(ShoppingCartsBean.DataBean.ShopsBean shopsBean) {
        // The caller must pass a shop with at least one item. The result joins the SCIDs with
        // commas.
        List<ShoppingCartsBean.DataBean.ShopsBean.CartsBean> carts = shopsBean.getCarts();
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < carts.size(); i++) {
            stringBuffer.append(carts.get(i).getSCID());
            stringBuffer.append(",");
        }
        String ids = stringBuffer.toString();
        // Drops the trailing comma. For example, SCIDs 12 and 15 build "12,15," and return
        // "12,15". With no items, length - 1 is -1 and substring throws.
        String idss = ids.substring(0, ids.length() - 1);
        return idss;

    }

    //批量删除购物车商品Id

    private ArrayList<Integer> doDelete(ShoppingCartsBean.DataBean.ShopsBean DelShopGoods) {
        ArrayList<Integer> integers = new ArrayList<>();
        List<ShoppingCartsBean.DataBean.ShopsBean.CartsBean> carts = DelShopGoods.getCarts();
        for (int k = 0; k < carts.size(); k++) {
            ShoppingCartsBean.DataBean.ShopsBean.CartsBean cartsBean = carts.get(k);
            // Collects only the items currently marked for ordering, so deletion acts on the
            // selection.
            if (cartsBean.isIsCreateOrder()) {
                integers.add(cartsBean.getSCID());
            }
        }
        return integers;
    }

    //批量删除购物车

    public void setDeleteNum(ShoppingCartsBean.DataBean.ShopsBean DelShopGoods) {
        ArrayList<Integer> DeleteGoods = new ArrayList<>();
        if (doDelete(DelShopGoods).size() > 0) {
            DeleteGoods.addAll(doDelete(DelShopGoods));
            //添加删除返回的Id
            if (DeleteGoods.size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < DeleteGoods.size(); i++) {
                    stringBuffer.append(DeleteGoods.get(i));
                    stringBuffer.append(",");
                }
                String ids = stringBuffer.toString();
                // Same joining as isPurchase. For example, ids 7 and 9 give "7,9".
                String idss = ids.substring(0, ids.length() - 1);
                HashMap<String, String> hashMap = new HashMap<>();
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID") + "");
                hashMap.put("Ids", idss);
                // This request uses getPostMap with String values, unlike the other requests,
                // which use getObjectMap with Object values.
                MD5Utils.getPostMap(hashMap);
                // The reply arrives as flag 2, which triggers a reload.
                mPresenter.setDeleteGoods(hashMap, 2);
                DeleteGoods.clear();
            } else {
                ToolUtils.getToast(getActivity(), "请选择删除的商品");
            }
        } else {
            ToolUtils.getToast(getActivity(), "请选择删除的商品");
        }
    }

    public int getBusAccountId(int BusAccountId) {
        return BusAccountId;

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
    }

    @OnClick({R.id.Shopping_cart_return, R.id.Village_name, R.id.compile, R.id.Village_image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Shopping_cart_return:
                //主页购物车返回
                if (getArguments() != null && getArguments().getInt("IsCommunity", IsCommunity) == 1) {
                    Intent intent1 = new Intent(getActivity(), MainActivity.class);
                    intent1.putExtra("noticeIndex", 1);
                    startActivity(intent1);
                } else {
                    Intent intent1 = new Intent(getActivity(), MainActivity.class);
                    intent1.putExtra("noticeIndex", 2);
                    startActivity(intent1);
                }
                break;
            case R.id.Village_image:
                break;
            case R.id.Village_name:
                break;
            case R.id.compile:
                //购物车编辑
                if (size > 0) {
                    if (!ischeck) {
                        compile.setText("完成");
                        ischeck = true;
                        initDatas();

                    } else {
                        compile.setText("编辑");
                        ischeck = false;
                        initDatas();
                    }
                } else {
                    ToolUtils.getToast(getActivity(), "无商品不可操作");
                }
                break;
        }
    }

    //接受地址传值

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evect(MessageCartsEvent messageEvent) {
        // Coordinates and a display name chosen elsewhere replace the current location. The label
        // is updated right away, before the server replies.
        latitude = messageEvent.Lat;
        longitude = messageEvent.Lng;
        String aoiName = messageEvent.AddressName;
        VillageName.setText(aoiName);
        //定位地址
        UpDateAddress(latitude, longitude);

    }

    //更新购物车地址
    public void UpDateAddress(double latitude, double longitude) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("GPSLat", latitude);
        hashMap.put("GPSLng", longitude);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        // The reply comes back as flag 6 and reloads the cart, so any change in delivery support
        // shows up in the list.
        mPresenter.getGPSSupportDelivery(hashMap, 6);

    }

    //定位监听
    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A successful fix stops the client, so each initDingWei yields at most one
        // address update. Errors are only logged, with no retry.
        if (aMapLocation != null) {
            if (aMapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                //获取当前返回定位信息类型
                mlocationClient.stopLocation();
                aMapLocation.getLocationType();
                //获取当前定位精确度
                aMapLocation.getAccuracy();
                //获取当前定位的具体时间
                @SuppressLint("SimpleDateFormat") SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(aMapLocation.getTime());
                df.format(date);
                latitude = aMapLocation.getLatitude();//获取纬度
                longitude = aMapLocation.getLongitude();//获取经度
                // A GPS fix takes the same path as an address received through Evect, but it
                // leaves the VillageName label unchanged.
                UpDateAddress(latitude, longitude);

            } else {
                //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                Log.e("AmapError", "location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errInfo:"
                        + aMapLocation.getErrorInfo());

            }
        }
    }

    /***
     * 运算：两数相乘
     */

    public static double number(String d1, String d2) {
        // Multiplies the decimal strings exactly before converting once to double. For example,
        // "0.1" and "3" give 0.3, whereas 0.1 * 3 in double gives 0.30000000000000004. A
        // non-numeric string throws NumberFormatException.
        BigDecimal b1 = new BigDecimal(d1);
        BigDecimal b2 = new BigDecimal(d2);
        return b1.multiply(b2).doubleValue();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releasing the location client here stops fixes from reaching a destroyed fragment.
        // Setting the field to null matches the null check in initDingWei.
        EventBus.getDefault().unregister(this);
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
    }
}
