/*
 * Shows the shops of a branch society near a given position, and lets the user open one or send a
 * DeleteSocietySelectedMerchants request for it. getInstance writes its arguments into static
 * fields that initDatas and the adapter read, so every instance follows the latest call. A load is
 * requested on each onResume and on the first SearhShopBean event. The presenter answers through
 * callBackSuccess, whose flag is the number passed with the request: flag 1 with tag 1 builds the
 * list, flag 1 with tag 2 shows the empty view, and flag 2 with tag 1 reloads. Opening a shop
 * first waits for a GPS fix, and the location settings prompt appears when none comes.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyManagedSocietyListBean;
import com.telvolor.smhd.model.MyNeighBorhBean;
import com.telvolor.smhd.model.SearhShopBean;
import com.telvolor.smhd.presenter.FriendPersonalPresenter;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.GPSUtils;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.ShopDetailsActivity;
import com.telvolor.smhd.view.adapter.MyNeighborhoodStoreAdapter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssociationBusinessCommunityFragment extends BaseFragment<FriendPersonalPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.shope_recy)
    MyRecyclerView shopeRecy;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.shezhilinear)
    RelativeLayout shezhilinear;
    /**
     * Starts at 1 and becomes 2 after the first SearhShopBean event, so later events do not reload
     * this instance.
     */
    private  int Type=1;
    /**
     * latitude, longitude and UserId are static and shared by all instances, and each getInstance
     * call overwrites them.
     */
    public static double latitude;
    public static double longitude;
    public static int UserId;
    private static MyManagedSocietyListBean.DataBean MyManagedBeanss;

    /**
     * The arguments go into static fields rather than the bundle, so every instance reads the
     * values of the most recent call. When MyManagedBean is null, initDatas loads no list.
     */
    public static AssociationBusinessCommunityFragment getInstance(double latitude, double longitude, int userId, MyManagedSocietyListBean.DataBean MyManagedBean) {
        AssociationBusinessCommunityFragment.latitude = latitude;
        AssociationBusinessCommunityFragment.longitude = longitude;
        AssociationBusinessCommunityFragment.UserId = userId;
        MyManagedBeanss = MyManagedBean;
        AssociationBusinessCommunityFragment sf = new AssociationBusinessCommunityFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {


    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here refreshes the list whenever the fragment is resumed, for example on
        // return from ShopDetailsActivity or from the location settings screen.
        initDatas();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The subscription is sticky, so registering hands the last SearhShopBean posted before,
        // if any, to Evect.
        EventBus.getDefault().register(this);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void initDatas() {
        if (MyManagedBeanss == null) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        // The request carries the society id and the static position.
        hashMap.put("BranchSocietyId", MyManagedBeanss.getBranchSocietyId());
        hashMap.put("GPSLat",latitude);
        hashMap.put("GPSLng",longitude);
        MD5Utils.getObjectMap(hashMap);
        // The 1 comes back as flag in callBackSuccess and selects the list branches.
        mPresenter.GetSocietyComShopList(hashMap,1);
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Evect(SearhShopBean searhShopBean) {
        if(Type==1){
            initDatas();
            Type=2;
    }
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
        // A new adapter is built for each list reply, so both click listeners below are set again
        // after every reload.
        if (tag == 1 && flag == 1) {
            MyNeighBorhBean neighBorhBean = (MyNeighBorhBean) o;
            List<MyNeighBorhBean.DataBean> data = neighBorhBean.getData();


            // UserId is the static value from the latest getInstance call.
            MyNeighborhoodStoreAdapter myNeighborhoodStoreAdapter = new MyNeighborhoodStoreAdapter(getActivity(), data, UserId);
            shopeRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
            shopeRecy.setAdapter(myNeighborhoodStoreAdapter);

            // The adapter has two setOnClickListener overloads, told apart by listener type:
            // onClickShop opens a shop, and onClickJieChu sends the delete request.
            myNeighborhoodStoreAdapter.setOnClickListener(new MyNeighborhoodStoreAdapter.onClickShop() {
                @Override
                public void shopItem(MyNeighBorhBean.DataBean dataBean) {
                    // A new GPSUtils is made for each tap. ShopDetailsActivity starts only once it
                    // reports a position, which goes along as GPSString with isShopping 2.
                    GPSUtils gpsUtils = new GPSUtils(getActivity());
                    gpsUtils.setOnGPSListener(new GPSUtils.OnGetGPS2() {
                        @Override
                        public void onSuccessGPS(String gps) {
                            startActivity(new Intent(getActivity(), ShopDetailsActivity.class)
                                    .putExtra("isShopping", 2)
                                    .putExtra("GPSString", gps)
                                    .putExtra("BusAccountId", dataBean.getBusAccountId()));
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
                    // The delete request is scoped to the same society whose list is shown.
                    hashMap.put("BranchSocietyId", MyManagedBeanss.getBranchSocietyId());
                    hashMap.put("BusAccountId",BusAccountId);
                    MD5Utils.getObjectMap(hashMap);
                    // Flag 2 routes the delete reply to the tag 1, flag 2 branch below, which reloads.
                    mPresenter.DeleteSocietySelectedMerchants(hashMap,2);
                }

            });

            shopeRecy.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);

        }
        else if(tag==2&& flag == 1){
            // A list reply with Result 2 (no shops) hides the list and shows the empty view.
            shopeRecy.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
        // This check is separate from the chain above. A delete reply with tag 1 fetches the list
        // again, so the shown list matches the server.
        if (tag == 1 &&  flag == 2) {
            initDatas();
        }
    }
    private void upDateShow() {


        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Passing shezhilinear with attachToRoot false gives the prompt layout parameters without
        // adding it to the fragment's layout.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.location_address, shezhilinear, false);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        TextView kaiqi = view.findViewById(R.id.kaiqi);
        // onFastClick is left empty, so taps that CustomClickListenerUtils routes there do
        // nothing.
        kaiqi.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // When the user comes back from settings, onResume loads the list again.
                startActivityForResult(intent, 0);
                dialog.dismiss();

            }

            @Override
            protected void onFastClick() {

            }

        });
        dialog.show();
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }


}
