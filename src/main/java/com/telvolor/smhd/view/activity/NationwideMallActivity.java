/*
 * Builds a three-tab mall screen (store, shopping cart and orders fragments behind an
 * EasyNavigationBar) and uses the default EventBus in two directions. Incoming MessageEvent posts
 * switch the visible tab through jumpIndex, and selecting the cart or orders tab posts a refresh
 * event. onCreate must bind views before initShop builds the bar. initShop registers the activity
 * on the bus and onDestroy unregisters it, so tab-switch events reach it only during that span.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MessageEvent;
import com.telvolor.smhd.model.OrderEvent;
import com.telvolor.smhd.model.ShoppingCartEvent;
import com.telvolor.smhd.view.fragment.NationwideShoppingFragment;
import com.telvolor.smhd.view.fragment.NationwideShoppingOrdersFragment;
import com.next.easynavigation.constant.Anim;
import com.next.easynavigation.view.CustomViewPager;
import com.next.easynavigation.view.EasyNavigationBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全国商城
 */
public class NationwideMallActivity extends AppCompatActivity {

    /**
     * Filled by ButterKnife.bind in onCreate and null until then, so nothing may touch it earlier.
     */
    @BindView(R.id.navigationBar_mall)
    EasyNavigationBar navigationBarMall;

    private static final String TAG = "NationwideMallActivity";


    /**
     * tabText, the two icon arrays and fragments are parallel by index: 0 is store, 1 is cart, 2
     * is orders, and onPageSelected and jumpIndex both rely on that order.
     */
    private String[] tabText = {"全国店", "购物车", "订单"};
    //未选中icon
    private int[] normalIcon = {R.drawable.shequdian_weixuan, R.drawable.gouwuche_weixuan, R.drawable.dingdan_weixuan};
    //选中时icon
    private int[] selectIcon = {R.drawable.qgdian, R.drawable.qg_gouwuche, R.drawable.qg_dingdan};
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * True only while initShop is running, so page selections during setup post no refresh events.
     */
    private boolean isLoadShopping;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_mall);
        // Must run before initShop, which dereferences navigationBarMall.
        ButterKnife.bind(this);

        initShop();

    }

    private void initShop() {
        isLoadShopping = true;
        EventBus.getDefault().register(this);

        // The order of these adds fixes each fragment's page index, matching tabText.
        fragments.add(new NationwideStoreFragment());
        fragments.add(new NationwideShoppingFragment());
        fragments.add(new NationwideShoppingOrdersFragment());

        navigationBarMall.titleItems(tabText)
                .normalIconItems(normalIcon)
                .selectIconItems(selectIcon)
                .fragmentList(fragments)
                .fragmentManager(getSupportFragmentManager())
                .addLayoutRule(1)
                .addLayoutBottom(100)
                .mode(0)
                .anim(Anim.ZoomIn)
                .build();

        // The listener goes on the bar's own pager, taken after build(), so it sees both tab taps
        // and programmatic switches from jumpIndex.
        CustomViewPager viewPager = navigationBarMall.getmViewPager();
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Page 1 posts ShoppingCartEvent(1, true) and page 2 posts OrderEvent(2, true),
                // while page 0 posts nothing; both posts are skipped while setup is still in
                // progress.
                if (i == 1) {
                    if (!isLoadShopping) {
                        EventBus.getDefault().post(new ShoppingCartEvent(i, true));
                    }
                }
                if (i == 2) {
                    if (!isLoadShopping) {
                        EventBus.getDefault().post(new OrderEvent(i, true));
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // From here on, every selection of page 1 or 2 posts its event.
        isLoadShopping = false;
    }

    /**
     * MAIN delivery means a MessageEvent posted from any thread still changes the pager on the UI
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onBack(MessageEvent messageEvent) {
        jumpIndex(messageEvent.AddressName);
    }

    /**
     * 跳转
     */
    public void jumpIndex(String address) {
        // Maps "0", "1" or "2" to that index; any other string leaves -1 and falls to default, so
        // "5" shows page 0. A null address throws NullPointerException in the String switch.
        int numIndex = -1;
        switch (address) {
            //全国店
            case "0":
                numIndex = 0;
                break;
            //购物车
            case "1":
                numIndex = 1;
                break;
            //订单
            case "2":
                numIndex = 2;
                break;
        }

        switch (numIndex) {
            //全国店
            case 0:
                navigationBarMall.setTheViewPager(0);
                break;
            //购物车
            case 1:
                navigationBarMall.setTheViewPager(1);
                break;
            //订单
            case 2:
                navigationBarMall.setTheViewPager(2);
                break;
            //默认
            default:
                navigationBarMall.setTheViewPager(0);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        // Unregistering before super.onDestroy stops any further events from reaching a finishing
        // activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
