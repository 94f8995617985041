/*
 * Screen that manages one SheTuan identified by the SheTuanId extra. initData reads SheTuanId,
 * SheTuanName and JobType from the launching intent and shows the name. Unless JobType is 1, it
 * hides the management, shop and dissolve entries. onViewClicked routes the other entries to their
 * activities, each intent carrying SheTuanId plus whichever of JobType, SheTuanName or isMy that
 * screen reads. Dissolving goes through a confirmation dialog to ActivityPresenter, and a tag 1
 * success closes the screen after posting a sticky refresh event; the shop entry first asks
 * GPSUtils for a position.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AllOrderRefreshEven;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.CustomDialog;
import com.telvolor.smhd.tools.GPSUtils;
import com.telvolor.smhd.view.IMvpView;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AdministrativeSheTuanActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.SheTuan_Name_Text)
    TextView SheTuanNameText;
    @BindView(R.id.SheTuan_ziliaoBtn)
    RelativeLayout SheTuanZiliaoBtn;
    @BindView(R.id.SheTuan_guanliBtn)
    RelativeLayout SheTuanGuanliBtn;
    @BindView(R.id.SheTuan_xiangceBtn)
    RelativeLayout SheTuanXiangceBtn;
    @BindView(R.id.SheTuan_gonggaoBtn)
    RelativeLayout SheTuanGonggaoBtn;
    @BindView(R.id.SheTuan_chengyuanBtn)
    RelativeLayout SheTuanChengyuanBtn;
    @BindView(R.id.SheTuan_shenheBtn)
    RelativeLayout SheTuanShenheBtn;
    @BindView(R.id.SheTuan_dianpuBtn)
    RelativeLayout SheTuanDianpuBtn;
    @BindView(R.id.outXieHui_btn)
    ImageView outXieHuiBtn;
    @BindView(R.id.tishi_Btn)
    ImageView tishiBtn;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.JieSan_Btn)
    RelativeLayout JieSanBtn;
    /**
     * Set once in initData from the intent, defaulting to 0 when the extra is absent; every
     * outgoing intent and the delete request reuse it.
     */
    private int sheTuanId;
    private String sheTuanName;
    /**
     * Only the value 1 keeps the management, shop and dissolve entries visible. A missing extra
     * gives 0, so JobType 0 or 2 hides all three.
     */
    private int jobType;
    /**
     * Held in a field so the confirm listener, created before the dialog is assigned, can dismiss
     * it when it runs.
     */
    private CustomDialog mDialog;

    /**
     * Covers every clickable entry except the shop entry, which gets its own listener in initData.
     */
    @OnClick({R.id.return_btn,R.id.SheTuan_gonggaoBtn,R.id.SheTuan_chengyuanBtn,R.id.SheTuan_guanliBtn,R.id.SheTuan_xiangceBtn,R.id.SheTuan_ziliaoBtn,R.id.SheTuan_shenheBtn,R.id.JieSan_Btn})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.SheTuan_chengyuanBtn:
                intent = new Intent(AdministrativeSheTuanActivity.this,MembersOfTheAssociationActivity.class);
                intent.putExtra("SheTuanId",sheTuanId);
                intent.putExtra("JobType",jobType);
                startActivity(intent);
                break;
            case R.id.SheTuan_gonggaoBtn:
                intent = new Intent(AdministrativeSheTuanActivity.this,NotificationActivity.class);
                intent.putExtra("SheTuanId",sheTuanId);
                intent.putExtra("JobType",jobType);
                intent.putExtra("isMy",1);
                startActivity(intent);
                break;
            case R.id.SheTuan_guanliBtn:
                intent = new Intent(AdministrativeSheTuanActivity.this,ManagementOfActivities.class);
                intent.putExtra("SheTuanId",sheTuanId);
                intent.putExtra("SheTuanName",sheTuanName);
                startActivity(intent);
                break;
            case R.id.SheTuan_xiangceBtn:
                intent = new Intent(AdministrativeSheTuanActivity.this,PhotoAlbumActivity.class);
                intent.putExtra("SheTuanId",sheTuanId);
                startActivity(intent);
                break;
            case R.id.SheTuan_ziliaoBtn:
                intent = new Intent(AdministrativeSheTuanActivity.this,PerfectionActivity.class);
                intent.putExtra("SheTuanId",sheTuanId);
                intent.putExtra("JobType",jobType);
                startActivity(intent);
                break;
            case R.id.SheTuan_shenheBtn:
                intent = new Intent(AdministrativeSheTuanActivity.this,LeagueForAuditActivity.class);
                intent.putExtra("SheTuanId",sheTuanId);
                startActivity(intent);
                break;
            case R.id.JieSan_Btn:
                jiesanPop();
                break;

        }
    }

    /**
     * The dialog ignores the back key and outside touches, so it only closes through its buttons.
     * The listener passed in sends the delete request with tag 1.
     */
    private void jiesanPop() {
        mDialog = new CustomDialog(AdministrativeSheTuanActivity.this, "是否解散该社团", "", "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, Object> map = new HashMap<>();
                map.put("SheTuanId", sheTuanId);
                MD5Utils.getObjectMap(map);
                // Tag 1 pairs this request with the tag 1 branch of callBackSuccess. The dialog is
                // dismissed at once, but the screen stays open until that callback finishes it.
                mPresenter.getDeleteSheTuanA(map, 1);
                mDialog.dismiss();
            }
        }, "取消");
        mDialog.setCanotBackPress();
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_administrative_she_tuan;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("社团管理");
        toolePublish.setVisibility(View.GONE);
        sheTuanId = getIntent().getIntExtra("SheTuanId", 0);
        sheTuanName = getIntent().getStringExtra("SheTuanName");
        jobType = getIntent().getIntExtra("JobType",0);
        if (jobType != 1){
            SheTuanGuanliBtn.setVisibility(View.GONE);
            SheTuanDianpuBtn.setVisibility(View.GONE);
            JieSanBtn.setVisibility(View.GONE);
        }
        SheTuanNameText.setText(sheTuanName);
        //社团商店
        SheTuanDianpuBtn.setOnClickListener(new CustomClickListenerUtils(3000) {
            @Override
            protected void onSingleClick() {
                GPSUtils lacationUtils = new GPSUtils(AdministrativeSheTuanActivity.this);
                // The outcome reported here decides the next step. A position opens
                // SheTuanShopActivity with Lat, Lng, SheTuanId and isUpDate 1, and a failure shows
                // the location prompt instead.
                lacationUtils.setOnGPSLatLngListener(new GPSUtils.OnGetLatLng() {
                    @Override
                    public void onSuccessGPS(double Lat, double Lng) {
                        Intent intent = new Intent(AdministrativeSheTuanActivity.this,SheTuanShopActivity.class);
                        intent.putExtra("Lat",Lat);
                        intent.putExtra("Lng",Lng);
                        intent.putExtra("SheTuanId",sheTuanId);
                      intent.putExtra("isUpDate",1);
                        startActivity(intent);
                    }

                    @Override
                    public void onErrorGPS() {
                        //提示开启GPS
                        upDateShow();
                    }
                });
            }

            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    /**
     * Only tag 1 with flag 1, the dissolve result, has an effect. The sticky post lets a
     * subscriber that registers after this screen has finished still receive the event with
     * tabPosition 2.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            AllOrderRefreshEven allOrderRefreshEven = new AllOrderRefreshEven();
            allOrderRefreshEven.tabPosition = 2;
            EventBus.getDefault().postSticky(allOrderRefreshEven);
            finish();
        }

    }

    /**
     * Errors, including a failed dissolve, are ignored: the screen stays open and shows no
     * message.
     */
    @Override
    public void callBackError(Object o, Object t, int tag) {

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
     * Used only as the parent when inflating the location prompt, so the layout's root parameters
     * resolve; the inflated view is not attached to it.
     */
    @BindView(R.id.shezhilinear)
    LinearLayout shezhilinear;
    //提示用户打开GPS
    private void upDateShow() {
        // Builds the prompt from R.layout.location_address. Its kaiqi view opens the system
        // location source settings, the same action string as
        // Settings.ACTION_LOCATION_SOURCE_SETTINGS.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View inflate = LayoutInflater.from(this).inflate(R.layout.location_address, shezhilinear, false);
        builder.setView(inflate);
        final AlertDialog dialog = builder.create();
        TextView kaiqi = (TextView) inflate.findViewById(R.id.kaiqi);
        kaiqi.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                // Nothing in this class reads the result for request code 0.
                startActivityForResult(intent, 0); //此为设置完成后返回到获取界面
                // Dismissed after launching settings so the prompt is gone when the user comes
                // back.
                dialog.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
        dialog.show();
    }

}
