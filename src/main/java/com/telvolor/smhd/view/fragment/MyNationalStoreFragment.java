/*
 * Lists a user's national shops and lets each one be opened or removed. initDatas requests the
 * shops for the static UserId under tag 1; each success with tag 1 and flag 1 builds a new adapter
 * from the data and attaches its two click handlers, and an answer with tag 1 and flag 2 requests
 * the list again. A SearhShopBean event, sticky ones included, also reloads.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyNatShopListBean;
import com.telvolor.smhd.model.SearhShopBean;
import com.telvolor.smhd.presenter.FriendPersonalPresenter;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.ShopDetailActivity;
import com.telvolor.smhd.view.adapter.MyNationalStoreAdapter;

import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyNationalStoreFragment extends BaseFragment<FriendPersonalPresenter, Object> implements IMvpView<Object>{
    @BindView(R.id.shope_recy)
    MyRecyclerView shopeRecy;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Static, so every instance shares it, and the latest getInstance call decides whose shops all
     * instances request.
     */
    public static int UserId;
    public static MyNationalStoreFragment getInstance(int userId) {
        MyNationalStoreFragment newFragment = new MyNationalStoreFragment();
        Bundle bundle = new Bundle();
        UserId=userId;
        newFragment.setArguments(bundle);
        return newFragment;
    }
    @Override
    protected void initData() {
        // Registering delivers any SearhShopBean already posted sticky, which reloads once more in
        // addition to the call below.
        EventBus.getDefault().register(this);
        initDatas();

    }

    /**
     * The event's contents are not read; its arrival only triggers a reload.
     */
    @Subscribe(sticky=true,threadMode = ThreadMode.MAIN)
    public void Evect(SearhShopBean searhShopBean){
        initDatas();
    }
    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", UserId);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getGetUserNatShopList(hashMap,1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_national_store;
    }

    @Override
    protected void createPresenter() {
        mPresenter=new FriendPersonalPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            MyNatShopListBean natShopListBean= (MyNatShopListBean) o;
            List<MyNatShopListBean.DataBean> data = natShopListBean.getData();
            // A new adapter and layout manager replace the old ones on every success, so the list
            // is rebuilt rather than appended.
            MyNationalStoreAdapter myNeighborhoodStoreAdapter = new MyNationalStoreAdapter(getActivity(),data,UserId);
            shopeRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
            shopeRecy.setAdapter(myNeighborhoodStoreAdapter);
            // A tap on a shop opens ShopDetailActivity with isShopping 1 and that shop's
            // BusAccountId.
            myNeighborhoodStoreAdapter.setOnClickListener(new MyNationalStoreAdapter.onClickShop() {
                @Override
                public void shopItem(MyNatShopListBean.DataBean dataBean) {
                    startActivity(new Intent(getActivity(), ShopDetailActivity.class).putExtra("isShopping",1).putExtra("BusAccountId",dataBean.getBusAccountId()));
                }
            });
            // Removal sends the stored UserID with the shop's BusAccountId under tag 2, while the
            // list itself uses the static UserId; neither branch below reacts to tag 2.
            myNeighborhoodStoreAdapter.setOnClickListener(new MyNationalStoreAdapter.onClickJieChu() {
                @Override
                public void shopItem(int BusAccountId) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("UserId",SPUtils.getInstance().getInt("UserID"));
                    hashMap.put("BusAccountId", BusAccountId);
                    MD5Utils.getObjectMap(hashMap);
                    mPresenter.deleteShop(hashMap,2);
                }
            });

        }
        if (tag == 1 && flag == 2) {
           initDatas();
        }
    }

    /**
     * Errors are ignored; the list and rlEmpty stay as they were.
     */
    @Override
    public void callBackError(Object o, Object t, int tag) {

    }
}
