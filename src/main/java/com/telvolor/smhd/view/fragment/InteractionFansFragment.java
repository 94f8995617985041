/*
 * Loads the current user's fans list in one request with no paging and shows it in a RecyclerView.
 * The request is sent on every onResume and on each EventBus event with ChangeData 1. Each
 * successful reply builds a new layout manager and adapter. The adapter also receives this
 * fragment and the presenter. Errors are ignored.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.InteractionMessageBean;
import com.telvolor.smhd.model.InterractionFansBean;
import com.telvolor.smhd.presenter.InteractionFansPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.InterationFansAdapter;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InteractionFansFragment extends BaseFragment<InteractionFansPresenter, Object> implements IRegisterView<Object> {

    @BindView(R.id.interaction_fans_recy)
    RecyclerView interactionFansRecy;
    /**
     * Holds the most recent reply; its Data list backs the adapter built in callBackSuccess.
     */
    private InterractionFansBean interractionFansBean;

    public static InteractionFansFragment getInstance() {
        InteractionFansFragment sf = new InteractionFansFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    @Override
    protected void initData() {
        // Registering here lets onShoppingCartReresh receive posted events.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(InteractionMessageBean interactionMessageBean) {
        // Only ChangeData 1 reloads this list.
        if (interactionMessageBean.ChangeData==1) {
            getData();
        }
    }

    private void getData() {
        HashMap<String ,Object> hashMap = new HashMap<>();
        // The request carries only the user id, with no page fields, so the whole list comes back
        // at once.
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getFansList(hashMap,1);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_interaction_fans;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new InteractionFansPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1&&flag==1) {
            interractionFansBean = (InterractionFansBean) o;
            // Each success replaces both the layout manager and the adapter, so the list is
            // rebuilt from scratch rather than updated.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            interactionFansRecy.setLayoutManager(linearLayoutManager);
            InterationFansAdapter adapter = new InterationFansAdapter(R.layout.item_interaction_fan, interractionFansBean.Data, this,mPresenter);
            interactionFansRecy.setAdapter(adapter);
        }
    }

    /**
     * Failures are ignored, so the last list shown stays on screen.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }
}
