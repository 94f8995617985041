/*
 * Shows the shops of one branch society in a vertical list, with an empty-state layout in place of
 * the list when nothing usable comes back. getInstance stores the branch id in both the arguments
 * bundle and a static field. initData wires the adapter, sends the list request through the
 * presenter under flag 1, and sets the tap handler. callBackSuccess receives that response and
 * switches between the list and the empty layout. An EventBus message with pos 1 repeats the same
 * request, so the list reloads in place.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AssociationOfMallMessageBean;
import com.telvolor.smhd.model.MyNatShopListBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.ShopDetailActivity;
import com.telvolor.smhd.view.adapter.AssociationOfNationalStoresAdapter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 全国商家协会
 * A simple {@link Fragment} subclass.
 * Use the {@link AssociationOfNationalStoresFragment#getInstance} factory method to
 * create an instance of this fragment.
 */
public class AssociationOfNationalStoresFragment extends BaseFragment<ActivityPresenter,Object> implements IMvpView<Object>{
    @BindView(R.id.comm_mallRecy)
    RecyclerView commMallRecy;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private AssociationOfNationalStoresAdapter associationOfNationalStoresAdapter;
    /**
     * This static field holds the id from the most recent getInstance call; each instance reads
     * its own id from its arguments bundle.
     */
    public static int BranchSocietyId;
    public static AssociationOfNationalStoresFragment getInstance(int BranchSocietyIds) {
        BranchSocietyId=BranchSocietyIds;
        AssociationOfNationalStoresFragment sf = new AssociationOfNationalStoresFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("BranchSocietyId", BranchSocietyIds);
        sf.setArguments(bundle);
        return sf;
    }
    public AssociationOfNationalStoresFragment() {
        // Required empty public constructor
    }

    @Override
    protected void initData() {
        // Registers this instance as a subscriber so the refresh message handled by
        // onShoppingCartReresh reaches it.
        EventBus.getDefault().register(this);
        associationOfNationalStoresAdapter=new AssociationOfNationalStoresAdapter(getActivity());
        commMallRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        commMallRecy.setAdapter(associationOfNationalStoresAdapter);
        // The adapter must be created and attached before initDatas and isClick run, because the
        // response callback and the click wiring both use associationOfNationalStoresAdapter.
        initDatas();
        isClick();
    }

    private void isClick() {
        associationOfNationalStoresAdapter.setOnClickListener(new AssociationOfNationalStoresAdapter.onClickShop() {
            @Override
            public void shopItem(MyNatShopListBean.DataBean shopItem) {
                // Opens the shop detail screen for the tapped item, passing isShopping 1 and that
                // item's BusAccountId as extras.
                startActivity(new Intent(getActivity(), ShopDetailActivity.class).putExtra("isShopping",1).putExtra("BusAccountId",shopItem.getBusAccountId()));
            }
        });
    }

    private void initDatas() {
    HashMap<String,Object>hashMap=new HashMap<>();
    // Prefers the id in this fragment's own bundle and falls back to the static field when there
    // are no arguments or the key is absent. For example, a bundle holding 5 sends 5 even if a
    // later getInstance(8) changed the static field.
    hashMap.put("BranchSocietyId",getArguments()!=null?getArguments().getInt("BranchSocietyId",BranchSocietyId):BranchSocietyId);
        MD5Utils.getObjectMap(hashMap);
        // Flag 1 is the value callBackSuccess checks to recognise this list response.
        mPresenter.getGetUserNatShopList(hashMap,1);



    }

    /**
     * Runs on the main thread, and only a message whose pos is 1 triggers a reload; any other pos
     * is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(AssociationOfMallMessageBean shoppingCartReresh) {
//重新加载数据
        if (shoppingCartReresh.pos==1){
            initDatas();
        }
    }
    @Override
    protected int getLayout() {
        return R.layout.fragment_association_of_national_stores;
    }

    @Override
    protected void createPresenter() {
        mPresenter=new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        // Tag 1 with flag 1 fills the list. Any other tag with flag 1 hides the list and shows the
        // empty layout, so tag 0 with flag 1 gives the empty state. Responses with other flags
        // change nothing.
        if (tag==1&&flag==1){
            MyNatShopListBean natShopListBean = (MyNatShopListBean) response;
            List<MyNatShopListBean.DataBean> data = natShopListBean.getData();
            associationOfNationalStoresAdapter.setDatas(data);
            rlEmpty.setVisibility(View.GONE);
            commMallRecy.setVisibility(View.VISIBLE);
        }else if (flag==1){
            rlEmpty.setVisibility(View.VISIBLE);
            commMallRecy.setVisibility(View.GONE);
        }
    }

    @Override
    public void callBackError(Object response, Object error, int tag) {

    }
}
