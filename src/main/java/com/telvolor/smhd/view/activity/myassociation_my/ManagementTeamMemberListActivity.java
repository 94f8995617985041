/*
 * Shows the members who hold one management-team position in a society, and lets the user appoint
 * or remove them. The intent carries the society record plus either a main-society position or a
 * branch custom position, and whichever is non-null picks the requests used, with the main one
 * checked first. Requests go through the presenter with a flag (1 main list, 2 branch list, 3
 * branch appointment, 4 main appointment), and callBackSuccess routes each reply by that flag.
 * Appointment replies show a toast and reload the list, and onResume reloads it as well.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AssociationManagementTeamBean;
import com.telvolor.smhd.model.MTMemberCustomListBean;
import com.telvolor.smhd.model.MyManagedSocietyListBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.MyAssociationPresenter;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;
import com.telvolor.smhd.view.adapter.ManagementTeamMemberListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManagementTeamMemberListActivity extends BaseActivity<MyAssociationPresenter, Object> implements IRegisterView<Object> {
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
    @BindView(R.id.my_activity_recy)
    ListView myActivityRecy;
    @BindView(R.id.my_activity_smartrefreshlayoutcom)
    com.scwang.smartrefresh.layout.SmartRefreshLayout myActivitySmartrefreshlayoutcom;
    @BindView(R.id.wusuowei)
    RelativeLayout wusuowei;
    @BindView(R.id.newAddButton)
    TextView newAddButton;
    @BindView(R.id.noContent)
    RelativeLayout noContent;

    private ManagementTeamMemberListAdapter mTAdapter;
    /**
     * Society record from the "obj" extra; its BranchSocietyId goes into every request map, so
     * every request method needs it to be non-null.
     */
    private MyManagedSocietyListBean.DataBean MyManagedBean;
    /**
     * A non-null value selects main-society mode; it is tested before customDataBean everywhere,
     * so if both extras are present, main mode wins.
     */
    private AssociationManagementTeamBean.DataBean.MainSocietyJobCountBean mainDataBean;//社团主任团队担任职位
    private AssociationManagementTeamBean.DataBean.SecondSocietyJobCountBean customDataBean;//分会自定义团队担任职位

    @Override
    protected int getLayout() {
        return R.layout.mt_member_list_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Each extra is read by key, and a missing one gives null; if both position extras are
        // missing, no list request is sent and the title keeps no position name.
        MyManagedBean = (MyManagedSocietyListBean.DataBean) getIntent().getSerializableExtra("obj");
        mainDataBean = (AssociationManagementTeamBean.DataBean.MainSocietyJobCountBean) getIntent().getSerializableExtra("DutuiesMainObj");
        customDataBean = (AssociationManagementTeamBean.DataBean.SecondSocietyJobCountBean) getIntent().getSerializableExtra("DutuiesCustomObj");
        titleName.setVisibility(View.VISIBLE);
        titleName.setTextSize(16);
        titleName.setTextColor(Color.parseColor("#092D5D"));
        // The adapter is attached before any request is sent, so a reply always has an adapter to
        // fill.
        mTAdapter = new ManagementTeamMemberListAdapter(this);
        myActivityRecy.setAdapter(mTAdapter);
        if (mainDataBean != null) {
            titleName.setText(mainDataBean.getCustomJobName());
            initMainDatas();//社团职位成员列表接口
        } else if (customDataBean != null) {
            titleName.setText(customDataBean.getCustomJobName());
            initCustomDatas();//分会地位成员列表接口
        }

        // Tapping a row opens that member's profile, passing the row's user id and name plus a
        // fixed isFraAndMy value of "2".
        mTAdapter.setOnClickUserPra(new ManagementTeamMemberListAdapter.OnItemClick() {
            @Override
            public void setOnClick(MTMemberCustomListBean.DataBean bean) {
                Intent intent = new Intent(ManagementTeamMemberListActivity.this, FriendPersonalActivity.class);
                intent.putExtra("UserId", bean.getUserId());
                intent.putExtra("NickName", bean.getUserName());
                intent.putExtra("isFraAndMy", "2");
                startActivity(intent);
            }
        });
        //点击	任免
        mTAdapter.setOnClickAppointed(new ManagementTeamMemberListAdapter.appointedOnItemClick() {
            @Override
            public void setOnClick(MTMemberCustomListBean.DataBean bean) {
                // The row's council flag is passed on as State; only the main-society path turns
                // it into the State value that is sent.
                if (mainDataBean != null) {
                    appointedMainDatas(bean.getUserId(), bean.getIsCouncilMember());//设置社团成员职位接口
                } else if (customDataBean != null) {
                    appointedCustomDatas(bean.getUserId(), bean.getIsCouncilMember());//设置任免分会成员职位接口
                }
            }
        });

        // Opens MTAppointedMembersList with the same extras that opened this screen, so the next
        // screen runs in the same mode; the newAddButton case in onViewClicked does the same.
        release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mainDataBean != null) {
                    Intent intent = new Intent(ManagementTeamMemberListActivity.this, MTAppointedMembersList.class);
                    intent.putExtra("obj", MyManagedBean);
                    intent.putExtra("DutuiesMainObj", mainDataBean);
                    startActivity(intent);
                } else if (customDataBean != null) {
                    Intent intent = new Intent(ManagementTeamMemberListActivity.this, MTAppointedMembersList.class);
                    intent.putExtra("obj", MyManagedBean);
                    intent.putExtra("DutuiesCustomObj", customDataBean);
                    startActivity(intent);
                }
            }
        });
    }

    //设置任免成员职位接口（分会）
    private void appointedCustomDatas(int UserID, int State) {
        Map<String, Object> map = new HashMap<>();
        map.put("BranchSocietyId", MyManagedBean.getBranchSocietyId());
        map.put("UserId", UserID);
        map.put("CustomJobId", customDataBean.getCustomJobId());
        // The branch request sends a CustomJobId instead of a JobType and carries a fixed State of
        // 2, whatever the council flag was.
        map.put("State", 2);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        // The reply comes back through callBackSuccess with flag 3.
        mPresenter.SetSecondPersonSocietyMember(objectMap, 3);
    }

    //设置任免成员职位接口（社团）
    private void appointedMainDatas(int UserID, int State) {
        Map<String, Object> map = new HashMap<>();
        map.put("BranchSocietyId", MyManagedBean.getBranchSocietyId());
        map.put("UserId", UserID);
        map.put("JobType", mainDataBean.getJobType());
        // The council flag is inverted into the requested State: a member with flag 1 is sent
        // State 2 and one with flag 0 is sent State 1; any other value sends no State key at all.
        if (State == 1) {
            map.put("State", 2);
        } else if (State == 0) {
            map.put("State", 1);
        }
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        // The reply comes back with flag 4.
        mPresenter.SetMainPersonSocietyMember(objectMap, 4);

    }

    //社团职位成员列表接口
    private void initMainDatas() {
        // The main list is keyed by society and JobType; the reply comes back with flag 1.
        Map<String, Object> map = new HashMap<>();
        map.put("BranchSocietyId", MyManagedBean.getBranchSocietyId());
        map.put("JobType", mainDataBean.getJobType());
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.GetMainSocietyMemberlist(objectMap, 1);

    }

    //分会地位成员列表接口
    private void initCustomDatas() {
        // The branch list is keyed by society and CustomJobId; the reply comes back with flag 2.
        Map<String, Object> map = new HashMap<>();
        map.put("BranchSocietyId", MyManagedBean.getBranchSocietyId());
        map.put("CustomJobId", customDataBean.getCustomJobId());
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.GetSecondSocietyMemberlist(objectMap, 2);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MyAssociationPresenter();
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
    public void callBackSuccess(Object o, int tag, int flag) {
        // records is filled only for a tag 1, flag 1 reply, so the first branch below can run only
        // for a main list. For example, a flag 2 reply gives null, fails flag == 1, and skips the
        // whole block.
        List<MTMemberCustomListBean.DataBean> records = tag == 1 && flag == 1 ? ((MTMemberCustomListBean) o).getData() : null;
        // For a main list, the rows are shown when records arrive; otherwise the rows are cleared
        // and the empty views are shown.
        if (records != null && records.size() > 0) {
            // In main mode the adapter gets mode 1 and the position name, and the release button
            // is always hidden.
            mTAdapter.setData(records, mainDataBean.getCustomJobName(), 1);
            myActivitySmartrefreshlayoutcom.setVisibility(View.VISIBLE);
            wusuowei.setVisibility(View.GONE);
            release.setVisibility(View.GONE);
            noContent.setVisibility(View.GONE);
        } else if (flag == 1) {
            // A tag other than 1, or an empty main list, still clears the adapter; this reads
            // mainDataBean, so it relies on main mode being active.
            mTAdapter.setData(new ArrayList<MTMemberCustomListBean.DataBean>(), mainDataBean.getCustomJobName(), 1);
            release.setVisibility(View.GONE);
            myActivitySmartrefreshlayoutcom.setVisibility(View.GONE);
            // The empty view depends on the title, which was set from getCustomJobName: one
            // specific position name shows wusuowei, and every other name shows noContent.
            if (titleName.getText().toString().equals("秘书长")) {
                wusuowei.setVisibility(View.VISIBLE);
                noContent.setVisibility(View.GONE);
            } else {
                noContent.setVisibility(View.VISIBLE);
                wusuowei.setVisibility(View.GONE);
            }
        }

        // A branch list shows the list area even when the returned list is empty, and turns
        // release into a visible add button with a fixed label; noContent is left as it was.
        if (tag == 1 && flag == 2) {
            MTMemberCustomListBean attentionBean = (MTMemberCustomListBean) o;
            List<MTMemberCustomListBean.DataBean> SecondList = attentionBean.getData();
            mTAdapter.setData(SecondList, customDataBean.getCustomJobName(), 2);
            myActivitySmartrefreshlayoutcom.setVisibility(View.VISIBLE);
            wusuowei.setVisibility(View.GONE);
            release.setVisibility(View.VISIBLE);
            release.setText("新增");
        } else if (flag == 2) {
            myActivitySmartrefreshlayoutcom.setVisibility(View.GONE);
            wusuowei.setVisibility(View.VISIBLE);
        }

        //设置分会任免成员接口
        if (tag == 1 && flag == 3) {
            // Appointment replies are ObjectBean; the message is toasted, and the current list is
            // reloaded, which returns as flag 1 or 2 and redraws the rows.
            ObjectBean attentionBean = (ObjectBean) o;
            ToolUtils.toast(this, attentionBean.getMessage());
            if (mainDataBean != null) {
                initMainDatas();//社团职位成员列表接口
            } else if (customDataBean != null) {
                initCustomDatas();//分会地位成员列表接口
            }

        }
        //设置社团任免成员接口
        if (tag == 1 && flag == 4) {
            // Handled the same way as flag 3; only the request that produced it differs.
            ObjectBean attentionBean = (ObjectBean) o;
            ToolUtils.toast(this, attentionBean.getMessage());
            if (mainDataBean != null) {
                initMainDatas();//社团职位成员列表接口
            } else if (customDataBean != null) {
                initCustomDatas();//分会地位成员列表接口
            }
        }
    }

    /**
     * Errors are ignored: no toast is shown, and the views keep their last state.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigns the @BindView fields and the @OnClick handler for this activity, after
        // super.onCreate has returned.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list reflects appointments made while
        // MTAppointedMembersList was in front.
        if (mainDataBean != null) {
            titleName.setText(mainDataBean.getCustomJobName());
            initMainDatas();//社团职位成员列表接口
        } else if (customDataBean != null) {
            titleName.setText(customDataBean.getCustomJobName());
            initCustomDatas();//分会地位成员列表接口
        }
    }

    @OnClick({R.id.returnButton, R.id.carry_out, R.id.newAddButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton://返回
                finish();
                break;
            // The carry_out click is bound but does nothing.
            case R.id.carry_out:
                break;

            case R.id.newAddButton:
                //新增	 点击	跳转至任命成员列表页
                if (mainDataBean != null) {
                    Intent intent = new Intent(ManagementTeamMemberListActivity.this, MTAppointedMembersList.class);
                    intent.putExtra("obj", MyManagedBean);
                    intent.putExtra("DutuiesMainObj", mainDataBean);
                    startActivity(intent);
                } else if (customDataBean != null) {
                    Intent intent = new Intent(ManagementTeamMemberListActivity.this, MTAppointedMembersList.class);
                    intent.putExtra("obj", MyManagedBean);
                    intent.putExtra("DutuiesCustomObj", customDataBean);
                    startActivity(intent);
                }
                break;
        }
    }
}
