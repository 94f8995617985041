/*
 * Shows, in a two-column grid, the associations another user has joined, and opens an
 * association's page when one is tapped. initData reads the user id from the launching intent,
 * wires the adapter and its click callback, then asks the presenter for the list with tag 1. The
 * presenter answers through callBackSuccess, which fills the adapter or reveals the empty view.
 * The back button returns result code 1000 before closing the screen.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AssociationMyJoinedFragmentBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.AssociationMyJoinedAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FriendXiehuiActivity extends BaseActivity<ActivityPresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    private AssociationMyJoinedAdapter adapter;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    /**
     * Id of the user whose associations are listed, from the "UserId" extra. It is 0 when the
     * extra is absent, and that 0 is still sent as the request parameter.
     */
    private int userId;
    @Override
    protected int getLayout() {
        return R.layout.activity_friend_xiehui;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        toolePublish.setVisibility(View.GONE);
        tooleTitleName.setText("他加入的协会");

        // Must be read before getList runs, because getList copies it into the request map.
        userId = getIntent().getIntExtra("UserId", 0);

        adapter = new AssociationMyJoinedAdapter(this);
        orderRecy.setLayoutManager(new GridLayoutManager(this, 2));
        orderRecy.setAdapter(adapter);

        // Each tapped item passes its society id and name to AssociationActivity under the keys
        // "SocietyId" and "SocietyName".
        adapter.setOnClickUserPra(new AssociationMyJoinedAdapter.OnItemClick() {
            @Override
            public void setOnClick(AssociationMyJoinedFragmentBean.DataBean.UserSocietyListBean userSocietyListBean) {
                Intent intent = new Intent(FriendXiehuiActivity.this, AssociationActivity.class);
                intent.putExtra("SocietyId", userSocietyListBean.getSocietyId());  //   查看协会信息
                intent.putExtra("SocietyName", userSocietyListBean.getSocietyName());
                startActivity(intent);
            }
        });

        getList();

    }

    /**
     * The raw map holding the user id goes through MD5Utils.getObjectMap, and the returned map,
     * not the raw one, is what the presenter receives. Tag 1 is the value callBackSuccess checks
     * to recognise this reply.
     */
    private void getList(){
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", userId);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.GetUserSocietyList(objectMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @OnClick(R.id.return_btn)
    public void onViewClicked() {
        // The launching intent is sent back unchanged as result data with code 1000, so a caller
        // that used startActivityForResult sees 1000 rather than the default cancel code.
        Intent intent = getIntent();
        setResult(1000, intent);
        finish();
    }

    @Override
    public void callBackSuccess(Object data, int tag, int flag) {
        // Only a tag-1 success with a non-empty list fills the grid and hides the empty view; an
        // empty or null list leaves both as they were. Any other tag with flag 1 shows the empty
        // view, and a flag other than 1 changes nothing.
        if (flag == 1 && tag == 1) {
            AssociationMyJoinedFragmentBean attentionBean = (AssociationMyJoinedFragmentBean) data;
            List<AssociationMyJoinedFragmentBean.DataBean.UserSocietyListBean> records = attentionBean.getData().getUserSocietyList();
            if (records != null&&records.size()>0) {
                adapter.setData(records);
                rlEmpty.setVisibility(View.GONE);
            }
        }else if(flag == 1){
            rlEmpty.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Failures are ignored, so the screen keeps whatever state it had before the request.
     */
    @Override
    public void callBackError(Object data, Object errorMsg, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
