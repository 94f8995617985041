/*
 * Shows a two-column grid of society entries for the stored user id and opens AssociationActivity
 * with the tapped entry's id and name. initData builds the grid and its tap listener. Every
 * onResume calls getList, which asks the presenter for the whole list with no paging, and
 * callBackSuccess then fills the grid or shows the empty view.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AssociationMyJoinedFragmentBean;
import com.telvolor.smhd.presenter.MyJoinedFragmentPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.AssociationActivity;
import com.telvolor.smhd.view.adapter.AssociationMyJoinedAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyJoinedFragment extends BaseFragment<MyJoinedFragmentPresenter, Object> implements IMvpView<Object> {
    /**
     * Created in initData; callBackSuccess needs it to exist before a response arrives.
     */
    private AssociationMyJoinedAdapter adapter;
    @BindView(R.id.my_activity_recy)
    RecyclerView myActivityRecy;
    @BindView(R.id.wusuowei)
    RelativeLayout wusuowei;
    @Override
    protected int getLayout() {
        return R.layout.my_joinedassociation_fragment;
    }

    @Override
    protected void createPresenter() {
        mPresenter=new MyJoinedFragmentPresenter();
    }

    @Override
    protected void initData() {
        adapter=new AssociationMyJoinedAdapter(getContext());
        myActivityRecy.setLayoutManager(new GridLayoutManager(getContext(),2));
        myActivityRecy.setAdapter(adapter);
        adapter.setOnClickUserPra(new AssociationMyJoinedAdapter.OnItemClick() {
            @Override
            public void setOnClick(AssociationMyJoinedFragmentBean.DataBean.UserSocietyListBean dataBean) {
                Intent intent = new Intent(getContext(), AssociationActivity.class);
                intent.putExtra("SocietyId",dataBean.getSocietyId());
                intent.putExtra("SocietyName",dataBean.getSocietyName());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume keeps the grid current after returning from screens opened
        // from it.
        getList();
    }

    private void getList() {
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));//登录用户id
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.GetUserSocietyList(objectMap,1);
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // records is non-null only for tag 1 with flag 1, and in that case o must be an
        // AssociationMyJoinedFragmentBean.
        List<AssociationMyJoinedFragmentBean.DataBean.UserSocietyListBean> records = tag == 1 && flag == 1
                ? ((AssociationMyJoinedFragmentBean) o).getData().getUserSocietyList() : null;
        // A null or empty list, like any other answer to the list request, clears the grid and
        // shows the empty view.
        if (records != null && records.size() > 0) {
            adapter.setData(records);
            wusuowei.setVisibility(View.GONE);
        } else if (flag == 1) {
            adapter.setData(new ArrayList<>());
            wusuowei.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A failure leaves the grid and the empty view as they were; the next onResume requests the
     * list again.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    /**
     * Gives the fragment an empty argument Bundle; nothing in this class reads it.
     */
    public static MyJoinedFragment getInstance() {
        MyJoinedFragment sf = new MyJoinedFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }
}
