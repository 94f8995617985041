/*
 * Loads the current user's follow list and shows it in a RecyclerView. initData registers with
 * EventBus only when not already registered, then requests the list for the stored UserID under
 * flag 1. Each successful response builds a fresh layout manager and AttentionAdapter. Both the
 * adapter's refresh callback and a LinkManBean message with ChangeData 1 repeat the same request,
 * and the subscription is dropped in onDestroyView.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AttentionBean;
import com.telvolor.smhd.model.LinkManBean;
import com.telvolor.smhd.presenter.AttentionPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.AttentionAdapter;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 关注
 */
public class AttentionFragment extends BaseFragment<AttentionPresenter,Object> implements IRegisterView<Object>{


    @BindView(R.id.attention_recy)
    RecyclerView attentionRecy;

    @Override
    protected void initData() {
        // The check stops a repeated initData from registering the same subscriber twice, which
        // EventBus refuses with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initDatas();
    }
    public static AttentionFragment getInstance() {
        AttentionFragment sf = new AttentionFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }
    private void initDatas() {
        HashMap<String,Object> hashMap=new HashMap<>();
        // The user id is read from SPUtils under the key UserID.
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAttentionList(hashMap,1);
    }

    /**
     * Runs on the main thread, and only ChangeData 1 reloads the list; other values are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(LinkManBean message) {
//重新加载关注列表
        if (message.ChangeData==1){
            initDatas();
            Log.e("LinkManBeans",""+message.ChangeData);
        }
    }
    @Override
    public void onDestroyView() {
        // Unregistering here pairs with the registration in initData, so messages stop arriving
        // once the view is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int getLayout() {
        return R.layout.attention_fragment;
    }

    @Override
    protected void createPresenter() {
        mPresenter=new AttentionPresenter();
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        // Only tag 1 with flag 1 is handled; any other response leaves the current list as it is.
        if (tag==1&&flag==1){
            AttentionBean respose = (AttentionBean) response;
            LinearLayoutManager  manager = new LinearLayoutManager(getContext());
            attentionRecy.setLayoutManager(manager);
            // Every successful load replaces the previous adapter with a new one built from the
            // response's Data and the presenter, and its refresh callback reruns initDatas.
            AttentionAdapter adapter = new AttentionAdapter(R.layout.item_contact_attentiom,respose.Data,getActivity(),mPresenter);
            attentionRecy.setAdapter(adapter);
            adapter.setOnClickRefreshListener(new AttentionAdapter.OnClickRefresh() {
                @Override
                public void onClick() {
                    initDatas();
                }
            });
        }
    }

    @Override
    public void callBackError(Object response, Object error, int tag) {

    }
}
