/*
 * Shows the user's associations in a two-column grid and a top-three list below it, both filled by
 * one request made with the stored user id. Picking one of the user's associations hands its id
 * back to the caller with result code 2000 and closes the screen. A top-three entry either sends a
 * join request or opens AssociationActivity, depending on the flag the adapter passes. Presenter
 * results arrive in callBackSuccess, where flag 1 fills both adapters and flag 2 (a finished join)
 * reloads the lists and shows a toast. Leaving with back also returns 2000, carrying the id given
 * at launch.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyAssociationListBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.MyAssociationAdapter;
import com.telvolor.smhd.view.adapter.TopThreeAdapter;

import java.util.HashMap;
import java.util.List;

public class UpDateAssociationActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.my_associationRecy)
    RecyclerView myAssociationRecy;
    @BindView(R.id.my_AllassociationBtn)
    TextView myAllassociationBtn;
    @BindView(R.id.my_associationRecyTopThree)
    RecyclerView myAssociationRecyTopThree;
    private MyAssociationAdapter myAssociationAdapter;
    private TopThreeAdapter topThreeAdapter;
    /**
     * Read from the "SocietyId" extra (0 when absent) and only handed back by onBackPressed, so a
     * caller that gets no new pick receives the id it passed in.
     */
    private int societyId;

    @Override
    protected int getLayout() {
        return R.layout.activity_my_association;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        toolePublish.setVisibility(View.GONE);
        tooleTitleName.setText("我的协会");
        societyId = getIntent().getIntExtra("SocietyId", 0);
        myAssociationAdapter = new MyAssociationAdapter(UpDateAssociationActivity.this);
        // Vertical scrolling is switched off in both layout managers, so neither RecyclerView
        // handles vertical drags itself.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(UpDateAssociationActivity.this, 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        myAssociationRecy.setLayoutManager(gridLayoutManager);
        myAssociationRecy.setAdapter(myAssociationAdapter);
        topThreeAdapter = new TopThreeAdapter(UpDateAssociationActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(UpDateAssociationActivity.this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        myAssociationRecyTopThree.setLayoutManager(linearLayoutManager);
        myAssociationRecyTopThree.setAdapter(topThreeAdapter);
        // Both adapters have to exist before these two calls, because the click listeners and
        // callBackSuccess use them.
        initDatas();
        isAdapterClick();
    }

    private void isAdapterClick() {
        myAssociationAdapter.setOnClickListener(new MyAssociationAdapter.OnClickUpDateAssociation() {
            @Override
            public void onClick(int SocietyId) {
                // The launching intent is reused, so its other extras go back along with the new
                // id; code 2000 matches onBackPressed, so the caller sees one result code
                // whichever way the screen closes.
                Intent intent = getIntent();
                intent.putExtra("SocietyId", SocietyId);
                setResult(2000, intent);
                finish();
            }
        });

        topThreeAdapter.setOnClickAddAssociation(new TopThreeAdapter.OnClickAddAssociation() {
            @Override
            public void onClick(int isAddXieHui, int SocietyId, String SocietyName) {
                // A value of 1 sends addXieHui with the stored SocSetUserId and UserID plus the
                // chosen society id, using flag 2 so callBackSuccess reloads afterwards; any other
                // value opens that society's page with its id and name.
                if (isAddXieHui == 1) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("SocSetUserId", SPUtils.getInstance().getInt("SocSetUserId"));
                    hashMap.put("SocietyId", SocietyId);
                    hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    MD5Utils.postObjectMap(hashMap);
                    mPresenter.addXieHui(hashMap, 2);
                } else {
                    Intent intent = new Intent(UpDateAssociationActivity.this, AssociationActivity.class);
                    intent.putExtra("SocietyId", SocietyId);
                    intent.putExtra("SocietyName", SocietyName);
                    startActivity(intent);
                }
            }
        });

    }

    private void initDatas() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        // The map goes through MD5Utils.getObjectMap before the presenter sends it, and flag 1
        // marks this as the list load in callBackSuccess.
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getMyAssociationList(hashMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @OnClick({R.id.my_AllassociationBtn, R.id.return_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_AllassociationBtn:
                //全部协会
                Intent intent = new Intent(this, AllAssociationActivity.class);
                startActivity(intent);
                break;
            case R.id.return_btn:
                onBackPressed();
                break;
        }
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // The flag echoes the second argument given to the presenter: 1 from initDatas, 2 from
        // addXieHui; any other tag or flag is ignored.
        if (tag == 1 && flag == 1) {
            MyAssociationListBean associationListBean = (MyAssociationListBean) o;
            // getData and the two lists are used without null checks; an empty list just leaves
            // its adapter empty, and the log line prints both sizes.
            List<MyAssociationListBean.DataBean.UserSocietyListBean> userSocietyList = associationListBean.getData().getUserSocietyList();
            myAssociationAdapter.setData(userSocietyList);
            List<MyAssociationListBean.DataBean.TopThreeSocietyListBean> topThreeSocietyList = associationListBean.getData().getTopThreeSocietyList();
            topThreeAdapter.setData(topThreeSocietyList);
            Log.e("callBackss", userSocietyList.size() + "    " + topThreeSocietyList.size());
        }

        // After a join the lists are fetched again, so the new membership appears in the grid.
        if (tag == 1 && flag == 2) {
            initDatas();
            ToolUtils.getToast(UpDateAssociationActivity.this,"加入协会成功");
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * setResult has to come before super.onBackPressed finishes the activity, or the caller would
     * not receive code 2000; the return button also ends up here through onViewClicked.
     */
    @Override
    public void onBackPressed() {
        Intent intent=getIntent();
        intent.putExtra("SocietyId",societyId);
        setResult(2000,intent);
        super.onBackPressed();
    }
}
