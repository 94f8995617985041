/*
 * Shows the management menu for one society handed over by the launching screen and opens a
 * matching screen for each tapped row. initData reads the Type extra and the serialized society
 * bean, fills the name and area labels, and shows hiddenLayout and the activity-management row for
 * President or hides both for SecretaryGeneral. Click handling passes that same bean under the obj
 * key to every sub-screen it opens. Store management first waits for a GPS fix, and the
 * outgoing-president row asks for confirmation in a dialog before sending a request through the
 * presenter.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyManagedSocietyListBean;
import com.telvolor.smhd.presenter.MyAssociationPresenter;
import com.telvolor.smhd.tools.GPSUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;

import java.util.HashMap;
import java.util.Map;

/**
 * 协会管理 协会管理
 */
public class AssociationOfManagementActivity extends BaseActivity<MyAssociationPresenter, Object> implements IRegisterView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.addFriend)
    ImageView addFriend;
    @BindView(R.id.bianji)
    ImageView bianji;
    @BindView(R.id.moreButton)
    ImageView moreButton;
    @BindView(R.id.fenlei)
    ImageView fenlei;
    @BindView(R.id.carry_out)
    TextView carryOut;
    @BindView(R.id.bianji_text)
    TextView bianjiText;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.associationName)
    TextView associationName;
    @BindView(R.id.associationName_Click)
    LinearLayout associationNameClick;
    @BindView(R.id.branch_Level_Name)
    TextView branchLevelName;
    @BindView(R.id.branch_Level_Click)
    LinearLayout branchLevelClick;
    @BindView(R.id.association_Of_Data_Click)
    LinearLayout associationOfDataClick;
    @BindView(R.id.all_The_Members_Click)
    LinearLayout allTheMembersClick;
    @BindView(R.id.activity_Management_Click)
    LinearLayout activityManagementClick;
    @BindView(R.id.announcement_Of_The_Management_Click)
    LinearLayout announcementOfTheManagementClick;
    @BindView(R.id.the_Store_Management_Click)
    LinearLayout theStoreManagementClick;
    @BindView(R.id.the_Management_Team_Click)
    LinearLayout theManagementTeamClick;
    @BindView(R.id.outgoing_President_Click)
    LinearLayout outgoingPresidentClick;
    /**
     * Role string from the launching intent; only President and SecretaryGeneral change
     * visibility, and any other value leaves both rows as the layout defines them.
     */
    private String Type;

    /**
     * Society this screen manages; read once in initData and passed unchanged to each sub-screen
     * and to the outgoing-president request.
     */
    private MyManagedSocietyListBean.DataBean MyManagedBean;

    @Override
    protected int getLayout() {
        return R.layout.association_of_management_activity;
    }

    @BindView(R.id.shezhilinear)
    LinearLayout shezhilinear;
    @BindView(R.id.release)
    TextView release;
    @BindView(R.id.hiddenLayout)
    LinearLayout hiddenLayout;

    @Override
    protected void initData(Bundle savedInstanceState) {
        Type = getIntent().getStringExtra("Type");
        // The launcher must put a MyManagedSocietyListBean.DataBean under obj, since the cast
        // fails on any other Serializable type.
        MyManagedBean = (MyManagedSocietyListBean.DataBean) getIntent().getSerializableExtra("obj");
        associationName.setText(MyManagedBean.getSocietyName());
        branchLevelName.setText(MyManagedBean.getAreaCodeName());
        titleName.setVisibility(View.VISIBLE);
        titleName.setText("协会管理");
        // The 18 is in scaled pixels, the unit setTextSize(float) uses.
        titleName.setTextSize(18);
        titleName.setTextColor(Color.parseColor("#092D5D"));

        // equals is called on the extra itself, so the intent has to carry Type. President makes
        // both views VISIBLE, while SecretaryGeneral makes them GONE so they also take no space.
        if (Type.equals("President")){
            hiddenLayout.setVisibility(View.VISIBLE);
            activityManagementClick.setVisibility(View.VISIBLE);
        }else if (Type.equals("SecretaryGeneral")){
            hiddenLayout.setVisibility(View.GONE);
            activityManagementClick.setVisibility(View.GONE);
        }
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MyAssociationPresenter();
    }

    @Override
    public void callBackSuccess(Object response, int method, int requestCode) {

    }

    @Override
    public void callBackError(Object response, Object error, int method) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick handler once the base onCreate has
        // returned.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * One handler for every listed id, told apart by view.getId(). Each navigation case puts
     * MyManagedBean under obj so the next screen works on the same society.
     */
    @OnClick({R.id.returnButton, R.id.associationName_Click, R.id.branch_Level_Click, R.id.association_Of_Data_Click, R.id.all_The_Members_Click, R.id.activity_Management_Click, R.id.announcement_Of_The_Management_Click, R.id.the_Store_Management_Click, R.id.the_Management_Team_Click, R.id.outgoing_President_Click})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                // Closes this screen and returns to the caller without a result.
                finish();
                break;
            case R.id.association_Of_Data_Click:
                Intent AssociationModel = new Intent(this, AssociationOfDataActivity.class);
                AssociationModel.putExtra("obj", MyManagedBean);
                startActivity(AssociationModel);
                break;
            case R.id.all_The_Members_Click:
                Intent AllTheMembers = new Intent(this, AllTheMembersActivity.class);
                AllTheMembers.putExtra("obj", MyManagedBean);
                startActivity(AllTheMembers);
                break;
            case R.id.activity_Management_Click:
                Intent ActivityManagement = new Intent(this, My_Activities.class);
                ActivityManagement.putExtra("obj", MyManagedBean);
                startActivity(ActivityManagement);
                break;
            case R.id.announcement_Of_The_Management_Click:
                Intent AnnouncementOfTheManagement = new Intent(this, AnnouncementOfTheManagementActivity.class);
                AnnouncementOfTheManagement.putExtra("obj", MyManagedBean);
                startActivity(AnnouncementOfTheManagement);
                break;
            case R.id.the_Store_Management_Click:
                // A new GPSUtils is created on each click, and the next screen opens only from its
                // success callback. It carries Lat and Lng as doubles, the society bean and the
                // user id read from SPUtils as the int stored under UserID.
                GPSUtils gpsUtils_gps = new GPSUtils(this);
                gpsUtils_gps.setOnGPSLatLngListener(new GPSUtils.OnGetLatLng() {
                    @Override
                    public void onSuccessGPS(double Lat, double Lng) {
                        Intent AssociationBusinessManagement = new Intent(AssociationOfManagementActivity.this, AssociationBusinessManagementActivity.class);
                        AssociationBusinessManagement.putExtra("Lat", Lat);
                        AssociationBusinessManagement.putExtra("Lng", Lng);
                        AssociationBusinessManagement.putExtra("obj", MyManagedBean);
                        AssociationBusinessManagement.putExtra("UserId", SPUtils.getInstance().getInt("UserID"));
                        startActivity(AssociationBusinessManagement);
                    }

                    @Override
                    public void onErrorGPS() {
                        //没有打开GPS，跳转到定位设置页
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        // Only the system location settings screen opens here, with request code
                        // 0.
                        startActivityForResult(intent, 0);
                    }
                });
                break;
            case R.id.the_Management_Team_Click:
                Intent AssociationManagementTeam = new Intent(this, AssociationManagementTeamActivity.class);
                AssociationManagementTeam.putExtra("obj", MyManagedBean);
                startActivity(AssociationManagementTeam);
                break;
            case R.id.outgoing_President_Click:
                show();
                break;
        }
    }

    /**
     * Confirms the outgoing-president action in a dialog built from outgoing_president_dialog.
     * Passing shezhilinear with attachToRoot false lets the inflater use that parent's layout
     * parameters without adding the dialog view to the screen.
     */
    private void show(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.outgoing_president_dialog, shezhilinear, false);
        builder.setView(view);
        // Declared final so both button listeners below can dismiss it.
        final AlertDialog dialog = builder.create();

        final TextView quxiao_clear = view.findViewById(R.id.quxiao_clear);  //取消
        TextView queding_ok = view.findViewById(R.id.queding_ok);  //确定
        queding_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Request fields are BranchSocietyId from the managed society and UserId as the
                // int stored under UserID. MD5Utils.getObjectMap receives the map before the
                // presenter call, and its return value is not kept.
                Map<String, Object> map = new HashMap<>();
                map.put("BranchSocietyId", MyManagedBean.getBranchSocietyId());
                map.put("UserId", SPUtils.getInstance().getInt("UserID"));
                MD5Utils.getObjectMap(map);
                // Sends the map with request code 1; the dialog closes right away instead of
                // waiting for the reply.
                mPresenter.SocietyOutgoingPresident(map, 1);
                dialog.dismiss();
            }
        });
        quxiao_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel only closes the dialog and sends nothing.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

}
