/*
 * Moves one friend into one of the signed-in user's friend groups. On start it loads that user's
 * groups, with the id read from SPUtils under "UserID", and shows them in the list. Tapping a
 * group sends an update carrying the user, the friend from the "FUserId" extra and the chosen
 * group id. callBackSuccess fills the list for flag 1 and, for flag 2, shows the server's message
 * and closes the screen.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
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
import com.telvolor.smhd.model.MobliePacketbean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.MobilePacket;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.MobilePacketAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类的功能、用途说明：
 * <p>
 *     把好友移动分组
 * </p>
 */
public class MobilePacketActivity extends BaseActivity<MobilePacket, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.recy_moblie)
    RecyclerView recyMoblie;

    private MobilePacketAdapter mobilePacketAdapter;
    /**
     * The friend being moved. It is 0 when the launching intent has no "FUserId" extra.
     */
    private int fUserId;


    @Override
    protected int getLayout() {
        return R.layout.activity_mobile_packet;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("移动分组至");
        fUserId = getIntent().getIntExtra("FUserId", 0);
        recyMoblie.setLayoutManager(new LinearLayoutManager(MobilePacketActivity.this));
        mobilePacketAdapter = new MobilePacketAdapter(MobilePacketActivity.this);
        recyMoblie.setAdapter(mobilePacketAdapter);
        // The group list needs only the signed-in user's id and is requested with 1 as its last
        // argument.
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(map);
        mPresenter.getMobilePacketDatas(map, 1);
        isClick();
    }

    private void isClick() {
        // Each tap on a group sends one update request immediately, with no confirmation step.
        mobilePacketAdapter.setClickListener(new MobilePacketAdapter.upDateGroupFriend() {
            @Override
            public void setOnClick(int UserGroupId) {
                Map<String, Object> map = new HashMap<>();
                map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                map.put("FUserId", fUserId);
                // The group id comes from the tapped adapter row, and the friend id comes from the
                // intent extra read in initData.
                map.put("UserGroupId", UserGroupId);
                MD5Utils.getObjectMap(map);
                mPresenter.getUpDateDatas(map, 2);
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MobilePacket();
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            MobliePacketbean moblienbean = (MobliePacketbean) response;
            List<MobliePacketbean.DataBean> data = moblienbean.getData();
            mobilePacketAdapter.setData(data);
        }if (tag==1&&flag==2){
            ObjectBean objbean = (ObjectBean) response;
            ToolUtils.getToast(MobilePacketActivity.this,objbean.getMessage());
            // Closes right after a successful move, which returns the user to the screen that
            // launched this one.
            finish();
        }

    }

    @Override
    public void callBackError(Object response, Object error, int tag) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the return-button click after super.onCreate has run.
        ButterKnife.bind(this);
    }


    @OnClick(R.id.returnButton)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The return button is the only bound click, so this is the only case.
            case R.id.returnButton:
                finish();
                break;
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
