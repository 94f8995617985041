/*
 * Shows the community mall shops of a branch society near a given position, and opens a shop's
 * details once a GPS fix is found. getInstance writes the society id and coordinates both to
 * shared static fields and to the new fragment's arguments; initDatas prefers the arguments and
 * falls back to the statics. initData registers with EventBus and sets up one adapter for the
 * fragment's life, then makes the first request and attaches the click listener. Later loads come
 * from AssociationOfMallMessageBean events with pos 0, and callBackSuccess fills the adapter or
 * shows the empty view.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AssociationOfMallMessageBean;
import com.telvolor.smhd.model.MyNeighBorhBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.GPSUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.ShopDetailsActivity;
import com.telvolor.smhd.view.adapter.AssociationCommunityMallAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssociationCommunityMallFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.shezhilinear)
    FrameLayout shezhilinear;

    /**
     * These statics are set by getInstance and shared by all instances; each instance queries with
     * the values saved in its own arguments.
     */
    public static int BranchSocietyId;
    public static double Lat;
    public static double Lng;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.comm_mallRecy)
    RecyclerView commMallRecy;
    private AssociationCommunityMallAdapter associationCommunityMallAdapter;

    public static AssociationCommunityMallFragment getInstance(int BranchSocietyId, double Lat, double Lng) {
        AssociationCommunityMallFragment sf = new AssociationCommunityMallFragment();
        AssociationCommunityMallFragment.BranchSocietyId = BranchSocietyId;
        AssociationCommunityMallFragment.Lat=Lat;
        AssociationCommunityMallFragment.Lng=Lng;
        Bundle bundle = new Bundle();
        bundle.putInt("BranchSocietyId", BranchSocietyId);
        bundle.putDouble("Lat", Lat);
        bundle.putDouble("Lng", Lng);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // Registering before the first request lets onShoppingCartReresh receive reload events.
        // The subscription is not sticky, so events posted earlier are not received.
        EventBus.getDefault().register(this);
        // One adapter serves all loads, and later replies only swap its data through setDatas.
        associationCommunityMallAdapter = new AssociationCommunityMallAdapter(getActivity());
        commMallRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        commMallRecy.setAdapter(associationCommunityMallAdapter);

        initDatas();
        // isClick needs the adapter created above, so it runs after it.
        isClick();
    }
    private void isClick() {

        associationCommunityMallAdapter.setOnClickListener(new AssociationCommunityMallAdapter.onClickShop() {
            @Override
            public void shopItem(MyNeighBorhBean.DataBean dataBean) {
                // A new GPSUtils is made for each tap. On a fix the shop opens with the position
                // as GPSString and isShopping 2; on failure the settings prompt is shown.
                GPSUtils gpsUtils = new GPSUtils(getActivity());
                gpsUtils.setOnGPSListener(new GPSUtils.OnGetGPS2() {
                    @Override
                    public void onSuccessGPS(String gps) {
                        startActivity(new Intent(getActivity(), ShopDetailsActivity.class)
                                .putExtra("isShopping", 2)
                                .putExtra("GPSString",gps)
                                .putExtra("BusAccountId", dataBean.getBusAccountId()));
                    }

                    @Override
                    public void onErrorGPS() {
                        upDateShow();
                    }

                });

            }
        });
    }

    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        Bundle args = getArguments();
        // own is true only when the arguments hold the key that getInstance puts there. A fragment
        // without it falls back to the statics. Example: two instances created for societies 5 and
        // 8 each send their own id, while the static holds 8.
        boolean own = args != null && args.containsKey("BranchSocietyId");
        hashMap.put("BranchSocietyId", own ? args.getInt("BranchSocietyId") : BranchSocietyId);
        hashMap.put("GPSLat", own ? args.getDouble("Lat") : Lat);
        hashMap.put("GPSLng", own ? args.getDouble("Lng") : Lng);
        // The map returned by MD5Utils.getObjectMap, not hashMap itself, is what goes to the
        // presenter.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        // The 1 returns as flag in callBackSuccess.
        mPresenter.getGetUserComShopList(objectMap,1);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(AssociationOfMallMessageBean associationOfMallMessageBean) {
        // Events with any other pos are ignored here.
        if (associationOfMallMessageBean.pos == 0) {
            initDatas();
        }
    }
    private void upDateShow() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // With attachToRoot false, shezhilinear only supplies layout parameters, and the dialog
        // holds the view.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.location_address, shezhilinear, false);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        TextView kaiqi = view.findViewById(R.id.kaiqi);
        kaiqi.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivityForResult(intent, 0);
                // Dismissing right after launching settings means the prompt is gone when the user
                // comes back.
                dialog.dismiss();

            }

            @Override
            protected void onFastClick() {

            }

        });
        dialog.show();
    }
    @Override
    protected int getLayout() {
        return R.layout.fragment_association_community_mall;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 replaces the adapter's data and shows the list. Any other tag with flag 1 shows
        // the empty view; for example, a reply with tag 2 hides the list.
        if (tag == 1 && flag == 1) {
            MyNeighBorhBean natShopListBean = (MyNeighBorhBean) o;
            List<MyNeighBorhBean.DataBean> data = natShopListBean.getData();
            associationCommunityMallAdapter.setDatas(data);
            rlEmpty.setVisibility(View.GONE);
            commMallRecy.setVisibility(View.VISIBLE);

        }
        else if(flag == 1){
            rlEmpty.setVisibility(View.VISIBLE);
            commMallRecy.setVisibility(View.GONE);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }
}
