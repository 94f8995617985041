/*
 * Splash screen that routes the user at start. A stored UserID other than -1 goes straight to
 * MainActivity and closes the splash; otherwise LoginActivity opens on top of it. When the app is
 * opened by an ACTION_VIEW link, the link's path segments also pick a detail screen to open.
 * callBackSuccess routes the same way from a presenter result, and the Handler runs a one-second
 * countdown on the timer field.
 */
package com.telvolor.smhd.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.presenter.LoginPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.activity.ActivityNewDetail;
import com.telvolor.smhd.view.activity.CommodityDetailsActivity;
import com.telvolor.smhd.view.activity.LoginActivity;
import com.telvolor.smhd.view.activity.NationwideGoodsDetailActivity;

import java.util.List;

/**
 * 闪屏页
 */
public class StartActivity extends BaseActivity<LoginPresenter, Object> implements IRegisterView<Object> {
    @BindView(R.id.start_app_vp)
    ViewPager startAppVp;
    @BindView(R.id.startpage)
    RelativeLayout startpage;

    /**
     * Ticks left in the countdown; at 1, the first message brings it to 0 and stops it.
     */
    public int timer = 1;
    /**
     * Each message decrements timer and reposts itself 1000 ms later until timer reaches 0;
     * starting from 3, three messages run, one second apart.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            timer--;
            if (timer != 0) {
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    @Override
    protected int getLayout() {
        return R.layout.activity_start;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout inflates with the splash theme.
        setTheme(R.style.SplashThemeImage);
        //去掉背景
        getWindow().getDecorView().setBackground(null);
        setContentView(R.layout.activity_start);
        ButterKnife.bind(this);
        startAppVp.setVisibility(View.GONE);
        startpage.setVisibility(View.VISIBLE);
        // -1 is the default when no UserID is stored, so it means no one is signed in. finish()
        // only marks the activity for closing, so the link handling below still runs in both
        // branches.
        if (SPUtils.getInstance().getInt("UserID", -1) != -1) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        String action = getIntent().getAction();
        if (!TextUtils.isEmpty(action)) {
            if (Intent.ACTION_VIEW.equals(action)) {
                final Uri uri = getIntent().getData();
                uri.getHost();
                List<String> parameters = uri.getPathSegments();
                // The first path segment names the target screen, and later segments carry its
                // integer IDs, which are parsed with Integer.parseInt.
                String fparam = parameters.get(0);

                //做链接跳转
                if (!TextUtils.isEmpty(fparam) && fparam.equals("NationGoodDetail")) {
                    String qparam = parameters.get(1);
                    if (!TextUtils.isEmpty(qparam)) {
                        //跳转到全网通详情界面
                        NationwideGoodsDetailActivity.launcher(this, Integer.parseInt(qparam), 2);
                    }
                }

                //做链接跳转
                if (!TextUtils.isEmpty(fparam) && fparam.equals("CommunityShopsDetail")) {
                    String qparam = parameters.get(1);
                    String bparam = parameters.get(2);
                    String sparam = parameters.get(3);
                    if (!TextUtils.isEmpty(qparam) && !TextUtils.isEmpty(bparam) && !TextUtils.isEmpty(sparam)) {
                        //跳转到商品详情界面
                        Intent intent = new Intent(this, CommodityDetailsActivity.class);
                        intent.putExtra("ProductId",Integer.parseInt(qparam));
                        intent.putExtra("BusAccountId",Integer.parseInt(bparam));
                        intent.putExtra("ShopCartCount",Integer.parseInt(sparam));
                        intent.putExtra("isShopping",2);
                        startActivity(intent);
                    }
                }

                //uri都不匹配 跳转到活动详情界面
                if (TextUtils.isEmpty(fparam) || !fparam.equals("NationGoodDetail") && !fparam.equals("CommunityShopsDetail") && !fparam.equals("GroupPurchaseDetail")) {
                    Intent intent = new Intent(this, ActivityNewDetail.class);
                    //活动界面id
                    String activityID = parameters.get(1);
                    intent.putExtra("ActivityId", Integer.valueOf(activityID));
                    startActivity(intent);
                }
            }
        }


    }

    @Override
    protected void createPresenter() {
        mPresenter = new LoginPresenter();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * Only tag 1 with pageNumber 1 opens MainActivity; every other success opens LoginActivity,
     * and both close the splash.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int pageNumber) {
        if (tag == 1 && pageNumber == 1) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        } else {
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

}
