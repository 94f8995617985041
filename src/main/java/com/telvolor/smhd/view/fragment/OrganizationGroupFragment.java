/*
 * Loads a list for the stored user id with GroupType 1 when the fragment's data is first
 * initialised. It loads again whenever a LinkManBean with ChangeData 3 arrives on EventBus. The
 * request goes through OrganizationGroupPresenter, and a successful tag-1 response rebuilds the
 * RecyclerView's layout manager and adapter from the returned data. EventBus registration starts
 * in initData and ends in onDestroyView.
 */
package com.telvolor.smhd.view.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CrowdFragmentBean;
import com.telvolor.smhd.model.LinkManBean;
import com.telvolor.smhd.presenter.OrganizationGroupPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.OrgannizationGroupAdapter;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrganizationGroupFragment extends BaseFragment<OrganizationGroupPresenter, Object>  implements IRegisterView<Object>{

    public static OrganizationGroupFragment getInstance() {
        OrganizationGroupFragment sf = new OrganizationGroupFragment();
        Bundle b = new Bundle();
        sf.setArguments(b);
        return sf;
    }
    @BindView(R.id.Organnization_recy)
    RecyclerView OrgannizationRecy;
    @Override
    protected void initData() {
        // Registers without an isRegistered check, so this must run only once per registration;
        // the matching unregister is in onDestroyView.
        EventBus.getDefault().register(this);
        initDatas();
    }



    /**
     * Sends the stored UserID and GroupType 1, passes the map through MD5Utils.getObjectMap, and
     * uses tag 1, the value callBackSuccess checks.
     */
    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId",  SPUtils.getInstance().getInt("UserID"));
        hashMap.put("GroupType", 1);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getOrgannizationList(hashMap, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(LinkManBean message) {
        // Other ChangeData values are ignored; only 3 triggers a reload.
        if (message.ChangeData==3){
            initDatas();
        }
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int getLayout() {
        return R.layout.organizationgroup_fragment;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new OrganizationGroupPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Each success creates a new layout manager and adapter instead of updating the old ones,
        // so scroll position and adapter state start over on every reload.
        if (tag == 1 && flag == 1) {
            CrowdFragmentBean crowdFragmentBean = (CrowdFragmentBean) o;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            OrgannizationRecy.setLayoutManager(linearLayoutManager);
            OrgannizationGroupAdapter adapter = new OrgannizationGroupAdapter(R.layout.item_personal_group, crowdFragmentBean.Data, this);
            OrgannizationRecy.setAdapter(adapter);
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }
}
