/*
 * Shows the members of one user group so that an administrator can be chosen. initData reads the
 * group id from the intent and requests the member list through the presenter under flag 1.
 * callBackSuccess then builds the list with a SetMangerAdapter that receives the activity, the
 * members and the same presenter.
 */
package com.telvolor.smhd.view.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AllGroupMemberBean;
import com.telvolor.smhd.presenter.SetMangerPresenter;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.SetMangerAdapter;
import com.umeng.socialize.utils.ContextUtil;

import java.util.HashMap;

/**
 * 设置管理员
 */
public class SetMangerActivity extends BaseActivity<SetMangerPresenter, Object> implements IRegisterView<Object> {
    private SetMangerAdapter setMangerAdapter;
    boolean isflag;
    private SharedPreferences sp;

    @BindView(R.id.returnButton)
    ImageView returnButton;

    @BindView(R.id.titleName)
    TextView titleName;


    @BindView(R.id.set_manger_recy)
    RecyclerView setMangerRecy;

    private AllGroupMemberBean allGroupMemberBean;

    @Override
    protected int getLayout() {
        return R.layout.activity_set_manger;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);

        titleName.setText("设置管理员");

        // If the intent lacks userGroupId, this is null and null is sent as UserGroupId.
        String userGroupId = getIntent().getStringExtra("userGroupId");

        HashMap<String, Object> params = new HashMap<>();
        params.put("UserGroupId", userGroupId);
        // The parameter map goes through MD5Utils.getObjectMap before the request, like the other
        // list requests in these screens.
        MD5Utils.getObjectMap(params);
        mPresenter.getGroupMemberList(params, 1);


    }

    @Override
    protected void createPresenter() {
        mPresenter = new SetMangerPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Only the tag 1, flag 1 result is handled. The layout manager and adapter are created
        // anew each time it arrives, so a repeated response rebuilds the whole list.
        if (tag == 1) {
            if (flag == 1) {
                allGroupMemberBean = (AllGroupMemberBean) o;
                // The layout manager is built with ContextUtil.getContext() from the Umeng library
                // rather than with the activity.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ContextUtil.getContext());
                setMangerRecy.setLayoutManager(linearLayoutManager);
                setMangerAdapter = new SetMangerAdapter(this, allGroupMemberBean.Data, mPresenter);
                setMangerRecy.setAdapter(setMangerAdapter);
            }
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }



    @OnClick({R.id.returnButton})
    public void onViewClicked() {
        // The back arrow closes this screen with finish and sets no result.
        finish();
    }

}
