/*
 * Hosts the community store behind a three-tab bottom bar for store, cart and orders. Each tab is
 * a fragment created with the IsCommunity value from the launching intent. The activity registers
 * on the default EventBus while building the tabs and stays registered until onDestroy. Tapping
 * the cart or orders tab posts a refresh event for that fragment. A sticky ComShopMessage, even
 * one posted before this screen opened, switches the tab and forwards the community flag in a cart
 * or order event.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.AllOrderRefreshEven;
import com.telvolor.smhd.model.ComShopMessage;
import com.telvolor.smhd.model.CommunityCartEvent;
import com.telvolor.smhd.tools.DestroyActivityUtil;
import com.telvolor.smhd.view.SendMessageCommunitor;
import com.telvolor.smhd.view.fragment.CommunityStoreFragment;
import com.telvolor.smhd.view.fragment.OrderFormFragment;
import com.telvolor.smhd.view.fragment.ShoppingTrolleyFragment;
import com.next.easynavigation.constant.Anim;
import com.next.easynavigation.view.EasyNavigationBar;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 社区店
 */
public class CommunityMallActivity extends AppCompatActivity {

    @BindView(R.id.navigationBar_mall)
    EasyNavigationBar navigationBarMall;
    /**
     * The title array, both icon arrays and the fragment list are matched by index, so a new tab
     * needs an entry in each.
     */
    private String[] tabText = {"社区店", "购物车", "订单"};
    //未选中icon
    private int[] normalIcon = {R.drawable.shequdian_weixuan, R.drawable.gouwuche_weixuan, R.drawable.dingdan_weixuan};
    //选中时icon
    private int[] selectIcon = {R.drawable.shequdian_xuanze, R.drawable.gouwuche_xuanze, R.drawable.dingdan_xuanze};
    private List<Fragment> fragments = new ArrayList<>();
    private boolean isLoadShopping;
    private int isCommunity;
    private SendMessageCommunitor sendMessageCommunitor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_mall);
        ButterKnife.bind(this);
        // Defaults to 0 when the launching intent has no IsCommunity extra.
        isCommunity = getIntent().getIntExtra("IsCommunity", 0);
        initShop();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initShop() {
        isLoadShopping = true;
        // Registering here lets Evn receive a ComShopMessage that was posted as sticky before this
        // activity existed.
        EventBus.getDefault().register(this);
        fragments.add(CommunityStoreFragment.getInstance(isCommunity));
        fragments.add(ShoppingTrolleyFragment.getInstance(isCommunity));
        fragments.add(OrderFormFragment.getInstance(isCommunity));
        navigationBarMall.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .addLayoutRule(1)
                .addLayoutBottom(100)
                .mode(0)//菜单模式
                .anim(Anim.ZoomIn)//动画
                .onTabClickListener(new EasyNavigationBar.OnTabClickListener() {
                    @Override
                    public boolean onTabClickEvent(View view, int position) {
                        // Position 1 is the cart tab and 2 the orders tab; tapping the store tab
                        // posts nothing. These events carry no community flag, unlike the ones Evn
                        // posts.
                        if (position == 1) {
                            EventBus.getDefault().post(new CommunityCartEvent());
                        } else if (position == 2) {
                            EventBus.getDefault().post(new AllOrderRefreshEven());
                        }
                        return false;
                    }
                })
                .build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The sticky message is removed so it is not replayed to the next subscriber that
        // registers.
        EventBus.getDefault().removeStickyEvent(ComShopMessage.class);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Evn(ComShopMessage comShopMessage) {
        // The message index selects the tab, and the same index decides below which event is
        // posted.
        navigationBarMall.setTheViewPager(comShopMessage.getIndex());
        if (comShopMessage.getIndex() == 1) {
            CommunityCartEvent communityCartEvent = new CommunityCartEvent();
            communityCartEvent.setIsCommunity(comShopMessage.getIsCommunit());
            EventBus.getDefault().post(communityCartEvent);
        } else {
            // Any index other than 1, such as 0 or 2, takes this branch. AddOrderActivity is
            // handed to DestroyActivityUtil, and then an order refresh event carries the community
            // flag.
            DestroyActivityUtil.destoryActivity("AddOrderActivity");
            AllOrderRefreshEven allOrderRefreshEven = new AllOrderRefreshEven();
            allOrderRefreshEven.setIsCommunity(comShopMessage.getIsCommunit());
            EventBus.getDefault().post(allOrderRefreshEven);
        }
    }

}
