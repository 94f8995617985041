/*
 * Review screen that lists the requests for one activity, taken from the ActivityId extra, and
 * lets the user approve or reject each one. initData wires the adapter and loads the list. An
 * adapter decision posts through the presenter with flag 2, and callBackSuccess then shows the
 * server's message and reloads the list. Tapping a person opens their profile page.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.ShenHeBean;
import com.telvolor.smhd.presenter.ShenHePresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.ShenHeAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShenHeActivity extends BaseActivity<ShenHePresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.my_activity_recys)
    RecyclerView myActivityRecys;

    private ShenHeAdapter shenHeAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_shen_he;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("审核");
        shenHeAdapter = new ShenHeAdapter(this);
        myActivityRecys.setLayoutManager(new LinearLayoutManager(this));
        myActivityRecys.setAdapter(shenHeAdapter);

        initDatas();

        isClick();
    }

    /**
     * Registers the two adapter callbacks. A decision posts IsAgree and MemberId with a fixed
     * RefuseReason. A name tap opens FriendPersonalActivity with the user's id and nickname and
     * isFraAndMy set to "2".
     */
    private void isClick() {
        shenHeAdapter.setOnClickListener(new ShenHeAdapter.setClick() {
            @Override
            public void setonClick(int ishceck, int nid) {
                Map<String, Object> map = new HashMap<>();
                map.put("IsAgree", ishceck);
                map.put("MemberId", nid);
                map.put("RefuseReason", "no");
                MD5Utils.getObjectMap(map);
                mPresenter.getShenHePeople(map, 2);
            }
        });
        shenHeAdapter.setOnClickByFrendListener(new ShenHeAdapter.setClickByFrendId() {
            @Override
            public void setOnClick(int FUserId, String UserName) {
                Intent intent = new Intent(ShenHeActivity.this, FriendPersonalActivity.class);
                intent.putExtra("UserId", FUserId);
                intent.putExtra("NickName", UserName);
                intent.putExtra("isFraAndMy","2");
                startActivity(intent);
            }
        });
    }

    private void initDatas() {
        // A missing ActivityId extra falls back to 0, which is still sent; the user id comes from
        // stored preferences under UserID.
        int activity = getIntent().getIntExtra("ActivityId", 0);
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("ActivityId", activity);
        MD5Utils.getObjectMap(map);
        // Flag 1 marks this as the list load when callBackSuccess receives the reply.
        mPresenter.getSheHeDatasList(map, 1);
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ShenHePresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            ShenHeBean shenhebean = (ShenHeBean) o;
            List<ShenHeBean.DataBean> data = shenhebean.getData();
            // A null data list leaves the adapter's current rows unchanged.
            if (data != null) {
                shenHeAdapter.setDatas(data);
            }
        }

        // After a decision, shows the returned message and reloads the whole list rather than
        // updating a single row.
        if (tag == 1 && flag == 2) {
            ObjectBean o1 = (ObjectBean) o;
            ToolUtils.getToast(this, o1.getMessage());
            initDatas();
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        finish();
    }
}
