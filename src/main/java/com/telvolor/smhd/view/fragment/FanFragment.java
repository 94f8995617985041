/*
 * Loads the user's fan list once when the view is set up, and again whenever a LinkManBean event
 * with ChangeData 2 arrives. Each successful reply builds a new layout manager and adapter, so the
 * list is replaced in full each time. EventBus registration in initData is paired with
 * unregistration in onDestroyView.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.InterractionFansBean;
import com.telvolor.smhd.model.LinkManBean;
import com.telvolor.smhd.presenter.FanPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.ContantFansAdapter;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FanFragment extends BaseFragment<FanPresenter, Object> implements IRegisterView<Object> {

    @BindView(R.id.contact_fans_recy)
    RecyclerView contactFansRecy;

    public static FanFragment getInstance() {

        FanFragment sf = new FanFragment();
        Bundle b = new Bundle();
        sf.setArguments(b);
        return sf;
    }


    @Override
    protected void initData() {
        // The register call has no guard, so it relies on onDestroyView having unregistered before
        // initData runs again; EventBus throws on a second registration of the same subscriber.
        EventBus.getDefault().register(this);
        initDatas();
    }

    private void initDatas() {
        HashMap<String, Object> map = new HashMap<>();
        // The only request parameter is the user id stored under "UserID"; MD5Utils.getObjectMap
        // is called on the map, and the same map object is then passed to the presenter with tag
        // 1.
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(map);
        mPresenter.getFansList(map, 1);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(LinkManBean message) {
        // Only events whose ChangeData is 2 reload the list; every other value is ignored.
        if (message.ChangeData == 2) {
            initDatas();
        }
    }


    @Override
    public void onDestroyView() {
        // Unregistering before super.onDestroyView keeps events from reaching this fragment after
        // its view is torn down.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int getLayout() {
        return R.layout.fan_fragment;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new FanPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            InterractionFansBean bean = (InterractionFansBean) o;
            // A fresh LinearLayoutManager and adapter are built on every successful reply,
            // replacing the previous ones rather than updating them.
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            contactFansRecy.setLayoutManager(manager);
            // The adapter gets the item layout, the fan records in bean.Data, the activity and the
            // presenter.
            ContantFansAdapter adapter = new ContantFansAdapter(R.layout.item_contant_fans, bean.Data, getActivity(), mPresenter);
            contactFansRecy.setAdapter(adapter);
        }
    }

    /**
     * Failures are ignored here, and the list keeps whatever it showed before.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }
}
