/*
 * Shows the stores of one group around a given position and reloads on a search event or after a
 * store is removed. The list request sends SheTuanId, GPSLat and GPSLng with flag 1. Each answer
 * builds a new adapter, and a delete answered with Result 1 requests the list again. Opening a
 * store first asks GPSUtils for a position. On success it starts ShopDetailsActivity with that GPS
 * text; on failure it shows a dialog that leads to the system location settings.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyNeighBorhBean;
import com.telvolor.smhd.model.SearhShopBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.GPSUtils;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.ShopDetailsActivity;
import com.telvolor.smhd.view.adapter.SheTuanNghStoreAdapter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SheTuanNghStoreFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.shope_recy)
    MyRecyclerView shopeRecy;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.shezhilinear)
    FrameLayout shezhilinear;

    /**
     * These are static, so each getInstance call overwrites them for every live instance. initData
     * restores them from the arguments when present.
     */
    public static double latitude;
    public static double longitude;
    public static int SheTuanId;
    public static int IsUpDate;

    public static SheTuanNghStoreFragment getInstance(double lat, double lng,int sheTuanId, int UpDate) {
        latitude = lat;
        longitude = lng;
        SheTuanId = sheTuanId;
        IsUpDate = UpDate;
        SheTuanNghStoreFragment sf = new SheTuanNghStoreFragment();
        Bundle bundle = new Bundle();
        // The argument keys lat and lng differ from the request keys GPSLat and GPSLng used in
        // initDatas.
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        bundle.putInt("SheTuanId", sheTuanId);
        bundle.putInt("IsUpDate", UpDate);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        Bundle args = getArguments();
        // Only the SheTuanId key is checked. If it is present, lat and lng are read too, and each
        // is 0.0 when its key is missing.
        if (args != null && args.containsKey("SheTuanId")) {
            latitude = args.getDouble("lat");
            longitude = args.getDouble("lng");
            SheTuanId = args.getInt("SheTuanId");
            IsUpDate = args.getInt("IsUpDate");
        }
        // Evect is sticky, so a SearhShopBean that was already posted triggers initDatas during
        // register, before the call below.
        EventBus.getDefault().register(this);
        initDatas();
    }

    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("SheTuanId", SheTuanId );
        // The coordinates come from getInstance or the arguments, not from a new fix. A fix is
        // taken only when a store is opened.
        hashMap.put("GPSLat", latitude);
        hashMap.put("GPSLng", longitude);
        MD5Utils.getObjectMap(hashMap);
        // Flag 1 marks the list request; callBackSuccess matches on it.
        mPresenter.getSheTuanNetStore(hashMap, 1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_she_tuan_ngh_store;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Evect(SearhShopBean searhShopBean) {
        initDatas();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            MyNeighBorhBean neighBorhBean = (MyNeighBorhBean) o;
            List<MyNeighBorhBean.DataBean> data = neighBorhBean.getData();
            // A new adapter is made for each answer, with IsUpDate passed through to it.
            SheTuanNghStoreAdapter myNeighborhoodStoreAdapter = new SheTuanNghStoreAdapter(getActivity(), data, IsUpDate);
            shopeRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
            shopeRecy.setAdapter(myNeighborhoodStoreAdapter);
            myNeighborhoodStoreAdapter.setOnClickListener(new SheTuanNghStoreAdapter.onClickShop() {
                @Override
                public void shopItem(MyNeighBorhBean.DataBean dataBean) {
                    // A new GPSUtils is made on each click. Which screen appears next depends on
                    // which of its two callbacks fires.
                    GPSUtils gpsUtils = new GPSUtils(getActivity());
                    gpsUtils.setOnGPSListener(new GPSUtils.OnGetGPS2() {
                        @Override
                        public void onSuccessGPS(String GPS) {
                            // isShopping is 2 here. GPSString carries the text the helper
                            // returned, and BusAccountId comes from the clicked row.
                            startActivity(new Intent(getActivity(), ShopDetailsActivity.class).putExtra("isShopping", 2).putExtra("GPSString", GPS).putExtra("BusAccountId", dataBean.getBusAccountId()));
                        }

                        @Override
                        public void onErrorGPS() {
                            // Without a position the store page is not opened; the user is offered
                            // the location settings instead.
                            upDateShow();
                        }
                    });

                }
            });
            myNeighborhoodStoreAdapter.setOnClickListener(new SheTuanNghStoreAdapter.onClickJieChu() {
                @Override
                public void shopItem(int BusAccountId) {
                    // The count is checked before the delete is sent, so the empty view shows here
                    // only if the adapter already holds no rows.
                    if (myNeighborhoodStoreAdapter.getItemCount() == 0) {
                        shopeRecy.setVisibility(View.GONE);
                        rlEmpty.setVisibility(View.VISIBLE);
                    }
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("SheTuanId", SheTuanId);
                    hashMap.put("BusAccountId", BusAccountId);
                    MD5Utils.getObjectMap(hashMap);
                    // Flag 2 marks the delete; a Result of 1 for it reloads the list below.
                    mPresenter.getDeleteSheTuanShop(hashMap, 2);
                }
            });
            shopeRecy.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        } else if (tag == 2 && flag == 1) {
            // A store list answered with Result 2 shows the empty view.
            shopeRecy.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
        // A successful delete (tag is the Result, flag the request) loads the list again.
        if (tag == 1 && flag == 2) {
            initDatas();
        }
    }

    /**
     * Errors are ignored, so a failed request leaves the list or empty view unchanged.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    //    打开GPS
    private void upDateShow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // shezhilinear serves only as the parent for layout parameters. With attachToRoot false,
        // the inflated view is not added to it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.location_address, shezhilinear, false);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        TextView kaiqi = view.findViewById(R.id.kaiqi);
        // Only onSingleClick acts; onFastClick is empty, so a quick repeat tap does nothing.
        kaiqi.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Request code 0 is the only one this class starts. The dialog closes right after
                // the settings screen is launched.
                startActivityForResult(intent, 0);
                dialog.dismiss();
            }

            @Override
            protected void onFastClick() {
            }
        });
        dialog.show();
    }
}
