/*
 * Loads the user's group list into a list and reloads it whenever a LinkManBean event with
 * ChangeData 4 arrives on EventBus. initData registers with EventBus and sends the first request,
 * and onDestroyView unregisters, so the subscription follows the fragment's view lifecycle. Each
 * request goes through the presenter, and the result comes back in callBackSuccess, which builds a
 * fresh layout manager and adapter for every successful response.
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
import com.telvolor.smhd.model.CrowdFragmentBean;
import com.telvolor.smhd.model.LinkManBean;
import com.telvolor.smhd.presenter.CrowdPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.CrowdFragmentAdapter;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CrowdFragment extends BaseFragment<CrowdPresenter, Object> implements IRegisterView<Object> {


    @BindView(R.id.personal_chat_recy)
    RecyclerView personalChatRecy;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static CrowdFragment getInstance() {
        CrowdFragment sf = new CrowdFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }
    /**
     * 实时刷新数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(LinkManBean message) {
        // Only change code 4 triggers a reload; other LinkManBean events are ignored.
        // ThreadMode.MAIN delivers the event on the main thread, so the request starts from there.
        if (message.ChangeData == 4) {
            initDatas();
            Log.e("LinkManBeans",""+message.ChangeData);
        }

    }
    @Override
    protected void initData() {
        //初始化 EventBus
        EventBus.getDefault().register(this);
        // Registration happens before the first request and is released in onDestroyView.
        initDatas();
    }


    /**
     * 请求列表数据
     */
    private void initDatas() {
        // Request parameters are the stored user id and GroupType 2, signed through
        // MD5Utils.getObjectMap, and the presenter call is tagged 1.
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("UserId",SPUtils.getInstance().getInt("UserID"));
        map.put("GroupType",2);
        MD5Utils.getObjectMap(map);
        mPresenter.getGroupList(map,1);
    }

    @Override
    public void onDestroyView() {
        // Unregistering before the view is torn down stops later events from starting requests for
        // a fragment without a view.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int getLayout() {
        return R.layout.crowd_fragment;
    }

    @Override
    protected void createPresenter() {
        mPresenter=new CrowdPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Only tag 1 with flag 1 is shown. Each such response replaces the adapter with a new one
        // built from the response's Data, so a reload redraws the whole list.
        if (tag == 1 && flag == 1) {
            CrowdFragmentBean crowdFragmentBean= (CrowdFragmentBean) o;
            LinearLayoutManager manager=new LinearLayoutManager(getContext());
            personalChatRecy.setLayoutManager(manager);
            CrowdFragmentAdapter crowdFragmentAdapter=new CrowdFragmentAdapter(R.layout.item_personal_group,crowdFragmentBean.Data,this);
            personalChatRecy.setAdapter(crowdFragmentAdapter);
        }
    }

    /**
     * Errors are ignored, and whatever list was shown before stays on screen.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }



}
