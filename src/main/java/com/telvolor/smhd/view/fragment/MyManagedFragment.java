/*
 * Shows the societies the stored user manages and opens one for management on tap. initData sets
 * up the adapter, sends the first request through getList and then sets the click handler;
 * callBackSuccess fills the adapter from tag-1 answers. A tapped row is posted as a sticky
 * EventBus event and is also passed as the obj extra, with Type set to President, to
 * AssociationOfManagementActivity.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyManagedSocietyListBean;
import com.telvolor.smhd.presenter.MyJoinedFragmentPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.myassociation_my.AssociationOfManagementActivity;
import com.telvolor.smhd.view.adapter.MyManagedFragmentAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class MyManagedFragment extends BaseFragment<MyJoinedFragmentPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.my_activity_recy)
    RecyclerView myActivityRecy;
    @BindView(R.id.wusuowei)
    RelativeLayout wusuowei;
    private MyManagedFragmentAdapter adapter;


    @Override
    protected void initData() {
        adapter = new MyManagedFragmentAdapter(getContext());
        myActivityRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
        myActivityRecy.setAdapter(adapter);
        getList();
        adapter.setOnClickUserPra(new MyManagedFragmentAdapter.OnItemClick() {
            @Override
            public void setOnClick(MyManagedSocietyListBean.DataBean bean) {
                // Posted sticky so that a subscriber which registers later, such as in the opened
                // screen, still receives the bean.
                EventBus.getDefault().postSticky(bean);
                Intent intent = new Intent(getActivity(), AssociationOfManagementActivity.class);
                intent.putExtra("obj",bean);
                intent.putExtra("Type","President");
                startActivity(intent);
            }
        });
    }

    /**
     * Sends only the stored UserID, signed by MD5Utils.getObjectMap, under tag 1; no page number
     * is sent.
     */
    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("UserId",SPUtils.getInstance().getInt("UserID"));
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getMyActivityAttention(objectMap,1);
    }

    @Override
    protected int getLayout() {
        return R.layout.my_association_fragment_layout;
    }

    @Override
    protected void createPresenter() {
        mPresenter=new MyJoinedFragmentPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // A non-empty list replaces the adapter data and hides wusuowei; a null or empty list
        // changes nothing, leaving wusuowei as the layout set it. Any other tag with flag 1 shows
        // wusuowei without hiding the list.
        if (tag == 1 && flag == 1) {
            MyManagedSocietyListBean attentionBean = (MyManagedSocietyListBean) o;
            List<MyManagedSocietyListBean.DataBean> records = attentionBean.getData();
            if (records != null && records.size() > 0) {
                adapter.setData(records);
                wusuowei.setVisibility(View.GONE);
            }
        } else if (flag == 1) {
            wusuowei.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Errors are dropped: nothing is retried and the empty view is not changed.
     */
    @Override
    public void callBackError(Object o, Object t, int tag) {

    }

    /**
     * Factory with an empty argument Bundle.
     */
    public static MyManagedFragment getInstance() {
        MyManagedFragment sf = new MyManagedFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }
}
