/*
 * Shows the management-team job counts of one branch society in two three-column grids, one for
 * main jobs and one for custom jobs; the branch comes in as the serialized "obj" extra. getList
 * sends the branch id to the presenter, and callBackSuccess fills both adapters from the reply.
 * The list is requested during setup and again on each onResume. Tapping a cell opens
 * ManagementTeamMemberListActivity with the branch bean plus the tapped job. The custom grid's add
 * entry opens a dialog that posts a new job and then reloads the list, and the two section headers
 * open help dialogs.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AssociationManagementTeamBean;
import com.telvolor.smhd.model.MyManagedSocietyListBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.MyAssociationPresenter;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.CustomPositionAdapter;
import com.telvolor.smhd.view.adapter.TheMainDutiesAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AssociationManagementTeamActivity extends BaseActivity<MyAssociationPresenter, Object> implements IRegisterView<Object> {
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
    @BindView(R.id.release)
    TextView release;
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
    @BindView(R.id.theMainPosition)
    LinearLayout theMainPosition;
    @BindView(R.id.theMainPositionRecyclerView)
    RecyclerView theMainPositionRecyclerView;
    @BindView(R.id.customPosition)
    LinearLayout customPosition;
    @BindView(R.id.customPositionRecyclerView)
    RecyclerView customPositionRecyclerView;
    @BindView(R.id.shezhilinear)
    LinearLayout shezhilinear;

    /**
     * Supplies the BranchSocietyId for every request here and is forwarded unchanged to the member
     * list screen. If the "obj" extra is absent this stays null, and the first getList call throws
     * a NullPointerException.
     */
    private MyManagedSocietyListBean.DataBean MyManagedBean;
    /**    * 主要职务    */
    private TheMainDutiesAdapter mainDutiesAdapter;
    /**    * 自定义职务    */
    private CustomPositionAdapter customPositionAdapter;

    @Override
    protected int getLayout() {
        return R.layout.association_management_team_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        MyManagedBean = (MyManagedSocietyListBean.DataBean) getIntent().getSerializableExtra("obj");
        titleName.setVisibility(View.VISIBLE);
        titleName.setTextSize(16);
        titleName.setTextColor(Color.parseColor("#092D5D"));
        titleName.setText("协会管理团队");

        // Both adapters exist before getList is called, so callBackSuccess always has adapters to
        // fill.
        mainDutiesAdapter = new TheMainDutiesAdapter(this);
        theMainPositionRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        theMainPositionRecyclerView.setAdapter(mainDutiesAdapter);

        customPositionAdapter = new CustomPositionAdapter(this);
        customPositionRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        customPositionRecyclerView.setAdapter(customPositionAdapter);
        getList();

        // Main and custom jobs open the same member list screen under different extra keys, and
        // only one of "DutuiesMainObj" or "DutuiesCustomObj" is set per launch.
        mainDutiesAdapter.setOnClickUserPra(new TheMainDutiesAdapter.OnItemClick() {
            @Override
            public void setOnClick(AssociationManagementTeamBean.DataBean.MainSocietyJobCountBean dataBean) {
                Intent intent = new Intent(AssociationManagementTeamActivity.this, ManagementTeamMemberListActivity.class);
                intent.putExtra("obj", MyManagedBean);
                intent.putExtra("DutuiesMainObj", dataBean);
                startActivity(intent);
            }
        });

        customPositionAdapter.setOnClickUserPra(new CustomPositionAdapter.OnItemClick() {
            @Override
            public void setOnClick(AssociationManagementTeamBean.DataBean.SecondSocietyJobCountBean dataBean) {
                Intent intent = new Intent(AssociationManagementTeamActivity.this, ManagementTeamMemberListActivity.class);
                intent.putExtra("obj", MyManagedBean);
                intent.putExtra("DutuiesCustomObj", dataBean);
                startActivity(intent);
            }
        });
        // The custom adapter reports taps on its add entry through a separate callback from job
        // taps; this one opens the dialog in show.
        customPositionAdapter.setnewAddDutuiesOnClickUserPra(new CustomPositionAdapter.OnnewAddDutuiesItemClick() {
            @Override
            public void setnewAddDutuiesOnClick() {
                show();
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MyAssociationPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Flag 1 is the job-count list and flag 2 the reply to adding a custom job, the same
        // numbers getList and show pass to the presenter. The object is cast to the type expected
        // for that flag, so a reply of another type throws ClassCastException.
        if (tag == 1 && flag == 1) {
            AssociationManagementTeamBean attentionBean = (AssociationManagementTeamBean) o;
            List<AssociationManagementTeamBean.DataBean.MainSocietyJobCountBean> mainList=attentionBean.getData().getMainSocietyJobCount();
            mainDutiesAdapter.setData(mainList);
            List<AssociationManagementTeamBean.DataBean.SecondSocietyJobCountBean> SecondList=attentionBean.getData().getSecondSocietyJobCount();
            customPositionAdapter.setData(SecondList);
        }
        // After a custom job is added, the server message is shown and the list is fetched again,
        // so the new job appears without leaving the screen.
        if (tag == 1 && flag == 2) {
            ObjectBean attentionBean = (ObjectBean) o;
            ToolUtils.toast(this, attentionBean.getMessage());
            getList();
        }
    }

    /**
     * Failures of either request are not shown, and the grids keep their previous content.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**    * 获取管理团队职务列表    */
    private void getList() {
        // The branch id is put in as its raw value, not as a string as the add-job request does.
        // The map then goes through MD5Utils.getObjectMap and to TeamManagement with flag 1.
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("BranchSocietyId", MyManagedBean.getBranchSocietyId());
        MD5Utils.getObjectMap(hashMap);
        mPresenter.TeamManagement(hashMap, 1);
    }

    /**
     * Reloading here as well as in initData refreshes the counts each time the screen returns to
     * the foreground, for example back from ManagementTeamMemberListActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getList();
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views once
        // super.onCreate has returned.
        ButterKnife.bind(this);
    }

    /**
     * Both section headers open the same help dialog, with type 1 for main jobs and type 2 for
     * custom jobs.
     */
    @OnClick({R.id.returnButton, R.id.theMainPosition, R.id.customPosition})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.theMainPosition:
                showReminderPop(1);
                break;
            case R.id.customPosition:
                showReminderPop(2);
                break;
        }
    }

    /**
     * Builds a help dialog with one button. Type picks the title and text, and any value other
     * than 1 or 2 leaves the layout's own text. shezhilinear serves only as the parent for layout
     * parameters, because attachToRoot is false.
     */
    private void showReminderPop(int Type) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.management_team_reminder_pop, shezhilinear, false);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        TextView queding_ok = (TextView) view.findViewById(R.id.queding_ok);
        TextView Content = view.findViewById(R.id.Content);
        TextView TitleName = view.findViewById(R.id.TitleName);

        if (Type == 1) { //主要职务
            Content.setText(R.string.management_team_main_content);
            TitleName.setText("主要职务");
        } else if (Type == 2) { //自定义职务
            Content.setText(R.string.management_team_custom_content);
            TitleName.setText("自定义职务");
        }
        //确定点击事件
        queding_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Dialog for naming a new custom job. Confirm posts the branch id as a string and the entered
     * name to AddCustomSocietyJob with flag 2, then closes at once without waiting for the reply.
     * The name is sent as typed, even when empty. Cancel only closes the dialog.
     */
    private void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = LayoutInflater.from(this).inflate(R.layout.new_add_dutuies_pop, shezhilinear, false);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
       TextView quxiao_clear = (TextView) view.findViewById(R.id.quxiao_clear);
       TextView queding_ok = (TextView) view.findViewById(R.id.queding_ok);
        EditText addNewDutuies = (EditText) view.findViewById(R.id.addNewDutuies);
        //确定
        queding_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, String> hashMap = new HashMap<>();
                hashMap.put("BranchSocietyId", MyManagedBean.getBranchSocietyId() + "");
                hashMap.put("CustomJobName", addNewDutuies.getText().toString());
                Map<String, String> stringStringMap = MD5Utils.postStringMap(hashMap);
                mPresenter.AddCustomSocietyJob(stringStringMap, 2);
                dialog.dismiss();
            }
        });

        quxiao_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

}
