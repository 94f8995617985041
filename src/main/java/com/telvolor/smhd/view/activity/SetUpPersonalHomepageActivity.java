/*
 * Shows the signed-in user's privacy settings as a list and sends each toggle back through
 * FriendPersonalPresenter. A tap on the store-management row first asks GPSUtils for a location,
 * then opens StoreManagementActivity. initDatas builds the request from the stored "UserID" and is
 * called at start-up and again after each toggle succeeds. callBackSuccess tells the two kinds of
 * response apart by flag: with tag 1, flag 1 rebuilds the list and flag 2 triggers a reload. As a
 * result, the list on screen always comes from a fresh fetch, never from local edits.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.PrivacySettingBean;
import com.telvolor.smhd.presenter.FriendPersonalPresenter;
import com.telvolor.smhd.pushview.MyLinearLayoutManager;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.GPSUtils;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.SetUpPersonalHomepageAdapter;

import java.util.HashMap;
import java.util.List;

public class SetUpPersonalHomepageActivity extends BaseActivity<FriendPersonalPresenter,Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.store_managementBtn)
    RelativeLayout storeManagementBtn;
    @BindView(R.id.recy_yinsi_list)
    RecyclerView recyYinsiList;
    public double latitude =0;
    public double longitude =0;

    @Override
    protected int getLayout() {
        return R.layout.activity_set_up_personal_homepage;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The shared toolbar's publish action has no use on this screen, so it is hidden.
        tooleTitleName.setText("个人主页设置");
        toolePublish.setVisibility(View.GONE);
        // The list request is sent before the store-management click is wired, so the fetch starts
        // as early as possible.
        initDatas();
        isClick();
    }

    private void isClick() {

        // The listener splits taps into single and fast clicks; onFastClick is empty, so a burst
        // of taps starts at most one location lookup.
        storeManagementBtn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Each qualifying tap makes a new GPSUtils, and only its callback decides which
                // screen opens next.
                GPSUtils gpsUtils = new GPSUtils(SetUpPersonalHomepageActivity.this);
                gpsUtils.setOnGPSLatLngListener(new GPSUtils.OnGetLatLng() {
                    @Override
                    public void onSuccessGPS(double Lat, double Lng) {
                        Intent intent = new Intent(SetUpPersonalHomepageActivity.this,StoreManagementActivity.class);
                        intent.putExtra("Lat",Lat);
                        intent.putExtra("Lng",Lng);
                        // The user id sent onward comes from SPUtils, the same "UserID" key the
                        // list request uses.
                        intent.putExtra("UserId", SPUtils.getInstance().getInt("UserID"));
                        startActivity(intent);
                    }

                    @Override
                    public void onErrorGPS() {
                        // If no fix is obtained, the system location settings open instead;
                        // request code 0 is passed, and this class defines no onActivityResult to
                        // restart the lookup.
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(intent, 0);
                    }
                });
            }

            @Override
            protected void onFastClick() {
            }
        });

    }

    private void initDatas() {
        HashMap<String,Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("UserId",SPUtils.getInstance().getInt("UserID"));
        // The return value is ignored, so any effect of getObjectMap must be applied to the map in
        // place before it is handed to the presenter.
        MD5Utils.getObjectMap(stringObjectMap);
        mPresenter.getYinSiList(stringObjectMap,1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new FriendPersonalPresenter();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void callBackSuccess(Object o,int tag,int flag) {
        if (tag == 1&&flag ==1){
            PrivacySettingBean bean = (PrivacySettingBean) o;
            List<PrivacySettingBean.DataBean> data = bean.getData();
            // A new adapter and layout manager are made on every flag-1 response, so each reload
            // after a toggle replaces the old adapter and its click listener.
            SetUpPersonalHomepageAdapter adapter = new SetUpPersonalHomepageAdapter(data,this);
            // Vertical scrolling is turned off both by this override and by setScrollEnabled
            // below, so the list itself never scrolls.
            MyLinearLayoutManager myRecycleview = new MyLinearLayoutManager(this) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(recyYinsiList);
            myRecycleview.setOrientation(LinearLayoutManager.VERTICAL);
            myRecycleview.setScrollEnabled(false);
            recyYinsiList.setLayoutManager(myRecycleview);
            recyYinsiList.setAdapter(adapter);

            adapter.setOnClickListener(new SetUpPersonalHomepageAdapter.OnClickBtn() {
                @Override
                public void onClickBtn(int UserId, int SettingsItemId,int isClick) {
                    // The toggle request uses the stored "UserID", not the UserId handed to the
                    // callback; State carries the adapter's isClick value unchanged.
                    HashMap<String,Object> stringObjectMap = new HashMap<>();
                    stringObjectMap.put("UserId",SPUtils.getInstance().getInt("UserID"));
                    stringObjectMap.put("SettingsItemId",SettingsItemId);
                    stringObjectMap.put("State",isClick);
                    MD5Utils.getObjectMap(stringObjectMap);
                    mPresenter.getisOpenBtn(stringObjectMap,2);
                }
            });



        }

        // A successful toggle does not patch the row locally; it refetches the whole list, which
        // then rebuilds the adapter through the flag-1 branch.
        if (tag == 1&&flag ==2){
            initDatas();
        }

    }

    /**
     * Failures change nothing on screen, so a rejected toggle leaves the list as last fetched.
     */
    @Override
    public void callBackError(Object o,Object throwable, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @OnClick(R.id.return_btn)
    public void onViewClicked(View view) {
        // return_btn is the only id bound to this handler, so this switch has a single case.
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
        }
    }


}
