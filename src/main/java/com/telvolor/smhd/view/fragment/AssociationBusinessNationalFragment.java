/*
 * Lists the shops of a branch society and lets the user open one or send a
 * DeleteSocietySelectedMerchants request for it. getInstance saves the user id and society in
 * static fields that every instance reads. initDatas asks the presenter for the list on each
 * onResume and on every SearhShopBean event, and does nothing while no society is set. The
 * presenter replies through callBackSuccess: flag 1 with tag 1 builds the list, and flag 2 with
 * tag 1, after a delete, loads it again. Unlike the community list, this request sends no
 * position, and opening a shop needs no GPS fix.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyManagedSocietyListBean;
import com.telvolor.smhd.model.MyNatShopListBean;
import com.telvolor.smhd.model.SearhShopBean;
import com.telvolor.smhd.presenter.FriendPersonalPresenter;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.ShopDetailActivity;
import com.telvolor.smhd.view.adapter.MyNationalStoreAdapter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AssociationBusinessNationalFragment extends BaseFragment<FriendPersonalPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.shope_recy)
    MyRecyclerView shopeRecy;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * It is passed to every adapter this class builds, and getInstance overwrites it for all
     * instances.
     */
    public static int UserId;
    /**
     * Set by getInstance as static state, so all instances share the last call's user and society.
     * When it is null, as after the system recreates this fragment, no list is loaded.
     */
    private static MyManagedSocietyListBean.DataBean MyManagedBeanss;
    public static AssociationBusinessNationalFragment getInstance(int userId, MyManagedSocietyListBean.DataBean MyManagedBean) {
        AssociationBusinessNationalFragment.UserId = userId;
        MyManagedBeanss =MyManagedBean;
        AssociationBusinessNationalFragment sf = new AssociationBusinessNationalFragment();
        Bundle bundle = new Bundle();
        // The arguments stay empty, so the values above live only in the static fields.
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {



    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The subscription is sticky, so registering hands the last SearhShopBean posted before,
        // if any, to Evect.
        EventBus.getDefault().register(this);

        return super.onCreateView(inflater, container, savedInstanceState);
    }
    @Override
    public void onResume() {
        super.onResume();
        initDatas();
    }
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Evect(SearhShopBean searhShopBean) {
            // Every event reloads here, with no first-only guard such as the community fragment's
            // Type.
            initDatas();
    }
    private void initDatas() {
        if (MyManagedBeanss == null) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        // Only the society id is sent, with no position.
        hashMap.put("BranchSocietyId", MyManagedBeanss.getBranchSocietyId());
        MD5Utils.getObjectMap(hashMap);
        // The 1 returns as flag in callBackSuccess and selects the list branch.
        mPresenter.GetSocietyNatShopList(hashMap,1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_national_store;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new FriendPersonalPresenter();
    }


    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Replies with any other tag leave the list as it was.
        if (tag == 1 && flag == 1) {

            MyNatShopListBean neighBorhBean = (MyNatShopListBean) o;
            List<MyNatShopListBean.DataBean> data = neighBorhBean.getData();

            MyNationalStoreAdapter myNeighborhoodStoreAdapter = new MyNationalStoreAdapter(getActivity(), data, UserId);
            shopeRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
            shopeRecy.setAdapter(myNeighborhoodStoreAdapter);
            // Of the two setOnClickListener overloads, onClickShop opens ShopDetailActivity with
            // isShopping 1 and the shop's account id, and onClickJieChu sends the delete request.
            myNeighborhoodStoreAdapter.setOnClickListener(new MyNationalStoreAdapter.onClickShop() {
                @Override
                public void shopItem(MyNatShopListBean.DataBean dataBean) {
                    startActivity(new Intent(getActivity(), ShopDetailActivity.class)
                            .putExtra("isShopping", 1)
                            .putExtra("BusAccountId", dataBean.getBusAccountId()));

                }
            });

            myNeighborhoodStoreAdapter.setOnClickListener(new MyNationalStoreAdapter.onClickJieChu() {
                @Override
                public void shopItem(int BusAccountId) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("BranchSocietyId", MyManagedBeanss.getBranchSocietyId());
                    hashMap.put("BusAccountId",BusAccountId);
                    MD5Utils.getObjectMap(hashMap);
                    // Passing 2 lets callBackSuccess tell this reply apart from a list load.
                    mPresenter.DeleteSocietySelectedMerchants(hashMap,2);
                }

            });

        }
        // Fetching again after a delete keeps the shown list in line with the server.
        if (tag == 1 &&  flag == 2) {
            initDatas();
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }
}
