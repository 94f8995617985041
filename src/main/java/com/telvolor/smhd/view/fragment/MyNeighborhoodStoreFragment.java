/*
 * Shows the stores linked to a user near a given position, loaded through the presenter and
 * reloaded whenever a search event arrives. getInstance stores the position and user id in static
 * fields, and initDatas sends them as the tag 1 request. callBackSuccess builds a fresh adapter
 * from the reply and wires its two click callbacks: tapping a store opens its details once GPS
 * succeeds, and removal sends a tag 2 request.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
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
import com.telvolor.smhd.presenter.FriendPersonalPresenter;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.GPSUtils;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.ShopDetailsActivity;
import com.telvolor.smhd.view.adapter.MyNeighborhoodStoreAdapter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyNeighborhoodStoreFragment extends BaseFragment<FriendPersonalPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.shope_recy)
    MyRecyclerView shopeRecy;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.shezhilinear)
    RelativeLayout shezhilinear;
    /**
     * Static, so these values are shared by every instance: a later getInstance call replaces them
     * for fragments already created, and the bundle below carries none of them.
     */
    public static double latitude;
    public static double longitude;
    public static int UserId;

    public static MyNeighborhoodStoreFragment getInstance(double la, double lg, int userId) {
        latitude = la;
        longitude = lg;
        UserId = userId;
        MyNeighborhoodStoreFragment sf = new MyNeighborhoodStoreFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // A SearhShopBean already posted as sticky is delivered during register, which calls
        // initDatas once before the line below calls it again.
        EventBus.getDefault().register(this);
        initDatas();
    }

    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", UserId);

        hashMap.put("GPSLat", latitude);
        hashMap.put("GPSLng", longitude);

        // The map itself, not the return value, goes to the presenter; tag 1 marks the reply as
        // the store list in callBackSuccess.
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getGetUserComShopList(hashMap, 1);
    }

    /**
     * Sticky, so a search event posted before this fragment registered still triggers a reload;
     * the event's contents are not read.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Evect(SearhShopBean searhShopBean) {
        initDatas();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_neighborhood_store;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new FriendPersonalPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            MyNeighBorhBean neighBorhBean = (MyNeighBorhBean) o;
            List<MyNeighBorhBean.DataBean> data = neighBorhBean.getData();
            // A new adapter and layout manager are created on each successful load, so every
            // reload replaces the whole list and both click listeners.
            MyNeighborhoodStoreAdapter myNeighborhoodStoreAdapter = new MyNeighborhoodStoreAdapter(getActivity(), data, UserId);
            shopeRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
            shopeRecy.setAdapter(myNeighborhoodStoreAdapter);
            myNeighborhoodStoreAdapter.setOnClickListener(new MyNeighborhoodStoreAdapter.onClickShop() {
                @Override
                public void shopItem(MyNeighBorhBean.DataBean t) {
                    // The details screen opens only once a GPS fix arrives; on failure the user is
                    // offered the location settings dialog instead.
                    GPSUtils gpsUtils = new GPSUtils(getActivity());
                    gpsUtils.setOnGPSListener(new GPSUtils.OnGetGPS2() {
                        @Override
                        public void onSuccessGPS(String gps) {
                            startActivity(new Intent(getActivity(), ShopDetailsActivity.class).putExtra("isShopping", 2)
                                    .putExtra("GPSString", gps)
                                    .putExtra("BusAccountId", t.getBusAccountId()));
                        }

                        @Override
                        public void onErrorGPS() {
                            upDateShow();
                        }
                    });

                }
            });

            myNeighborhoodStoreAdapter.setOnClickListener(new MyNeighborhoodStoreAdapter.onClickJieChu() {
                @Override
                public void shopItem(int BusAccountId) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    // The removal request uses the user id saved in SPUtils, not the static UserId
                    // the list was loaded for.
                    hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    hashMap.put("BusAccountId", BusAccountId);
                    MD5Utils.getObjectMap(hashMap);
                    mPresenter.deleteShop(hashMap, 2);
                }
            });

            shopeRecy.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        } else if (tag == 2 && flag == 1) {
            shopeRecy.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
        // A tag 1 reply with flag 2 reissues the same list request.
        if (tag == 1 && flag == 2) {
            initDatas();
        }
    }

    private void upDateShow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // shezhilinear is passed only so the inflated layout gets layout params; false keeps it
        // out of that parent, since the dialog hosts it.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.location_address, shezhilinear, false);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        TextView kaiqi = view.findViewById(R.id.kaiqi);
        kaiqi.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // Request code 0; the dialog is dismissed right after the settings screen is
                // launched.
                startActivityForResult(intent, 0);
                dialog.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });

        dialog.show();
    }

    /**
     * Errors are ignored, so a failed load or removal leaves the current views unchanged.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }
}
