/*
 * Shows the stores of one group, keyed by SheTuanId, in a list and reloads it on a search event or
 * after a store is removed. initData takes the ids from the arguments, registers with EventBus and
 * asks the presenter for the list with request flag 1. callBackSuccess builds a new adapter for
 * each answer. It wires an item click to ShopDetailActivity and a second callback that sends a
 * delete request with flag 2. A delete answered with Result 1 starts the list request again, so
 * the screen refreshes after each removal.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyNatShopListBean;
import com.telvolor.smhd.model.SearhShopBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.ShopDetailActivity;
import com.telvolor.smhd.view.adapter.SheTuanNatStoreAdapter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SheTuanNatStoreFragment extends BaseFragment<ActivityPresenter,Object> implements IMvpView<Object> {


    @BindView(R.id.shope_recy)
    MyRecyclerView shopeRecy;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.shezhilinear)
    FrameLayout shezhilinear;

    /**
     * These are static. Every getInstance call overwrites them for all live instances; the values
     * are also kept in the arguments Bundle and read back in initData.
     */
    public static int SheTuanId;
    public static int IsUpDate;
    /**
     * Stores the values in both the static fields and the arguments, so a fragment the system
     * recreates can restore them in initData.
     */
    public static SheTuanNatStoreFragment getInstance(int SheTuanId,int UpDate) {
        IsUpDate=UpDate;
        SheTuanNatStoreFragment.SheTuanId=SheTuanId;
        SheTuanNatStoreFragment sf = new SheTuanNatStoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("SheTuanId", SheTuanId);
        bundle.putInt("IsUpDate", UpDate);
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // When the arguments hold SheTuanId they override the static fields; without that key, the
        // values from the latest getInstance call are used.
        Bundle args = getArguments();
        if (args != null && args.containsKey("SheTuanId")) {
            SheTuanId = args.getInt("SheTuanId");
            IsUpDate = args.getInt("IsUpDate");
        }
        // Evect is sticky, so a SearhShopBean that was already posted is delivered during
        // register. That calls initDatas before the call below, and two list requests can go out.
        EventBus.getDefault().register(this);
        initDatas();
    }

    private void initDatas() {
        // The request carries only SheTuanId. MD5Utils.getObjectMap is run on the map before it is
        // sent, and its return value is not used.
        HashMap<String,Object> hashMap=new HashMap<>();
        hashMap.put("SheTuanId", SheTuanId);
        MD5Utils.getObjectMap(hashMap);
        // Flag 1 marks the list request; callBackSuccess matches on it.
        mPresenter.getSheTuanNatStore(hashMap,1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_she_tuan_nat_store;
    }
    /**
     * Any SearhShopBean reloads the list; the event's content is not read.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Evect(SearhShopBean searhShopBean) {
        initDatas();
    }
    @Override
    protected void createPresenter() {
        mPresenter=new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag,int flag) {
        // tag is the answer's Result (1 success); flag is the request: 1 the store list, 2 the delete.
        if (tag==1&&flag==1){
            MyNatShopListBean natShopListBean = (MyNatShopListBean) o;
            List<MyNatShopListBean.DataBean> data = natShopListBean.getData();
            // A new adapter is made for each answer, with IsUpDate passed through to it.
            SheTuanNatStoreAdapter myNeighborhoodStoreAdapter=new SheTuanNatStoreAdapter(getActivity(),data,IsUpDate);
            shopeRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
            shopeRecy.setAdapter(myNeighborhoodStoreAdapter);
            // Two listener types are set through overloads of setOnClickListener. This one opens
            // the store page with isShopping 1 and the row's BusAccountId.
            myNeighborhoodStoreAdapter.setOnClickListener(new SheTuanNatStoreAdapter.onClickShop() {
                @Override
                public void shopItem(MyNatShopListBean.DataBean dataBean) {
                    startActivity(new Intent(getActivity(), ShopDetailActivity.class).putExtra("isShopping",1).putExtra("BusAccountId",dataBean.getBusAccountId()));
                }
            });
            myNeighborhoodStoreAdapter.setOnClickListener(new SheTuanNatStoreAdapter.onClickJieChu() {
                @Override
                public void shopItem(int BusAccountId) {
                    // The item count is checked before the delete is sent. The empty view
                    // therefore shows here only if the adapter already holds no rows at that
                    // moment.
                    if (myNeighborhoodStoreAdapter.getItemCount()==0){
                        shopeRecy.setVisibility(View.GONE);
                        rlEmpty.setVisibility(View.VISIBLE);
                    }
                    HashMap<String, Object> hashMap=new HashMap<>();
                    hashMap.put("SheTuanId",SheTuanId);
                    hashMap.put("BusAccountId",BusAccountId);
                    MD5Utils.getObjectMap(hashMap);
                    // Flag 2 marks the delete; its success reloads the list below.
                    mPresenter.getDeleteSheTuanShop(hashMap,2);
                }
            });
            shopeRecy.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        }else if (tag==2&&flag==1){
            // A store list answered with Result 2 shows the empty view.
            shopeRecy.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
        // A successful delete loads the list again.
        if (tag==1&&flag==2){
            initDatas();
        }
    }

    /**
     * Errors are ignored, so a failed request leaves the current list or empty view as it was.
     */
    @Override
    public void callBackError(Object o, Object t1,int tag) {

    }
}
