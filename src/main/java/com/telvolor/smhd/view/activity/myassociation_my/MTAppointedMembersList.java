/*
 * Shows the members of one branch society as a paged, searchable list so the user can pick one and
 * appoint them to a job. The intent supplies the society ("obj") and either a main job
 * ("DutuiesMainObj") or a custom job ("DutuiesCustomObj"). That job sets the title and decides
 * which appointment request the release button sends. List, search, custom-appointment and
 * main-appointment requests go through the presenter with request codes 1 to 4, and
 * callBackSuccess branches on that code. The page and isSearch fields are shared by the refresh
 * listeners, both search entry points and the result handler, so load-more keeps paging in
 * whichever mode ran last.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.telvolor.smhd.model.MTAppointedMembersListBean;
import com.telvolor.smhd.model.MyManagedSocietyListBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.MyAssociationPresenter;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.MTAppointedMembersAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MTAppointedMembersList extends BaseActivity<MyAssociationPresenter, Object> implements IRegisterView<Object> {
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
    SmartRefreshLayout myActivitySmartrefreshlayoutcom;
    @BindView(R.id.wusuowei)
    RelativeLayout wusuowei;
    @BindView(R.id.newAddButton)
    TextView newAddButton;
    @BindView(R.id.searchContent)
    EditText searchContent;
    @BindView(R.id.searchButton)
    LinearLayout searchButton;

    private MTAppointedMembersAdapter adapter;
    /**
     * One-based page number sent as PageNo; it is reset to 1 before a new search or a
     * pull-to-refresh and raised by one on each load-more.
     */
    int page = 1;
    /**
     * Set to false by initDatas and to true by SearchDatas, so load-more re-sends whichever kind
     * of request was made last.
     */
    private boolean isSearch = false;
    private MyManagedSocietyListBean.DataBean MyManagedBean;//会员以上信息
    private AssociationManagementTeamBean.DataBean.MainSocietyJobCountBean mainDataBean;//任命主要职务
    private AssociationManagementTeamBean.DataBean.SecondSocietyJobCountBean customDataBean;//任命自定义职务
    /**
     * Id of the member last tapped in the adapter; 0 means nobody is chosen, which the release
     * button rejects with a toast. Reloading or searching does not reset it, so a selection
     * survives a refresh.
     */
    private int UserID = 0;

    @Override
    protected int getLayout() {
        return R.layout.mt_appointed_memberlist;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667.0f;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MyAssociationPresenter();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Each cast yields null when its extra is absent. MyManagedBean is dereferenced by every
        // request builder, so the "obj" extra has to be present.
        MyManagedBean = (MyManagedSocietyListBean.DataBean) getIntent().getSerializableExtra("obj");
        mainDataBean = (AssociationManagementTeamBean.DataBean.MainSocietyJobCountBean) getIntent().getSerializableExtra("DutuiesMainObj");
        customDataBean = (AssociationManagementTeamBean.DataBean.SecondSocietyJobCountBean) getIntent().getSerializableExtra("DutuiesCustomObj");
        // When both job extras are passed, the main job wins: the title here and the appointment
        // request later both check mainDataBean first. With neither extra, the title keeps
        // whatever the layout gives it.
        if (mainDataBean != null) {
            titleName.setText(mainDataBean.getCustomJobName());
        } else {
            if (customDataBean != null) {
                titleName.setText(customDataBean.getCustomJobName());
            }
        }
        titleName.setVisibility(View.VISIBLE);
        titleName.setTextSize(16);
        titleName.setTextColor(Color.parseColor("#092D5D"));
        release.setVisibility(View.VISIBLE);
        release.setText("任命");
        adapter = new MTAppointedMembersAdapter(this);
        myActivityRecy.setAdapter(adapter);
        // Loads page 1 of the unfiltered list as soon as the screen opens.
        initDatas();
        release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置职位任命
                if (UserID == 0) {
                    ToolUtils.toast(MTAppointedMembersList.this, "请选择任命人员");
                } else {
                    // Same precedence as the title: a main job is appointed by JobType, otherwise
                    // a custom job by CustomJobId. With neither job, the click does nothing.
                    if (mainDataBean != null) {
                        appointedMainDatas();
                    } else {
                        if (customDataBean != null) {
                            appointedCustomDatas();
                        }
                    }
                }
            }
        });
        // Each tap replaces the previous selection; only the tapped record's user id is kept.
        adapter.setOnClickUserPra(new MTAppointedMembersAdapter.OnItemClick() {
            @Override
            public void setOnClick(MTAppointedMembersListBean.DataBean.RecordsBean bean) {
                UserID = bean.getUserId();
            }
        });
        searchContent.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on key-up means one Enter press starts one search, not one for
                // key-down and another for key-up.
                if (keyCode == KeyEvent.KEYCODE_ENTER &&
                        event.getAction() == KeyEvent.ACTION_UP) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).
                            hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                                    InputMethodManager.HIDE_NOT_ALWAYS);
                    // This check does not trim, so a query of only spaces is still sent, whereas
                    // the search button rejects it.
                    if (!TextUtils.isEmpty(searchContent.getText().toString())) {
                        page = 1;
                        SearchDatas();
                    } else {
                        ToolUtils.getToast(MTAppointedMembersList.this, "请输入搜索内容");
                    }

                }
                // Returning false leaves the key event for the EditText to handle as well.
                return false;
            }
        });

        isLoadRefsh();
    }


    //刷新加载
    public void isLoadRefsh() {
        myActivitySmartrefreshlayoutcom.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // page is shared by the full list and search. Pull-to-refresh always goes through
                // initDatas, so it returns to the unfiltered list even after a search.
                page = 1;
                initDatas();
                // Finishes the refresh animation right after the request is issued, not when its
                // result arrives.
                refreshlayout.finishRefresh();
            }
        });
        myActivitySmartrefreshlayoutcom.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Page is raised before the request. For example, after page 1 a load-more sends
                // PageNo 2 in the current mode.
                page++;
                if (isSearch) {
                    SearchDatas();
                } else {
                    initDatas();
                }
                refreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * Requests one page of 10 members of the branch society as request code 1, using the shared
     * page field as PageNo.
     */
    private void initDatas() {
        isSearch = false;
        Map<String, Object> map = new HashMap<>();
        map.put("BranchSocietyId", MyManagedBean.getBranchSocietyId());
        map.put("PageSize", 10);
        map.put("PageNo", page);
        // The map returned by MD5Utils.getObjectMap replaces the one built above, and that
        // returned map is what the presenter receives.
        map = MD5Utils.getObjectMap(map);
        mPresenter.GetMemberListId(map, 1);
    }

    /**
     * Appoints UserID to the custom job with State 1 as request code 3; callBackSuccess closes the
     * screen when it succeeds.
     */
    private void appointedCustomDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("BranchSocietyId", MyManagedBean.getBranchSocietyId());
        map.put("UserId", UserID);
        map.put("CustomJobId", customDataBean.getCustomJobId());
        map.put("State", 1);
        map = MD5Utils.getObjectMap(map);
        mPresenter.SetSecondPersonSocietyMember(map, 3);
    }

    /**
     * Appoints UserID to the main job, identified by its JobType, with State 1 as request code 4.
     */
    private void appointedMainDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("BranchSocietyId", MyManagedBean.getBranchSocietyId());
        map.put("UserId", UserID);
        map.put("JobType", mainDataBean.getJobType());
        map.put("State", 1);
        map = MD5Utils.getObjectMap(map);
        mPresenter.SetMainPersonSocietyMember(map, 4);
    }

    /**
     * Pages like initDatas, but filtered by the text in searchContent and sent as request code 2.
     * The text is read at call time, so a later load-more searches for whatever the box then
     * holds.
     */
    private void SearchDatas() {
        isSearch = true;
        Map<String, Object> map = new HashMap<>();
        map.put("BranchSocietyId", MyManagedBean.getBranchSocietyId());
        map.put("Keyword", searchContent.getText().toString());
        map.put("PageSize", 10);
        map.put("PageNo", page);
        map = MD5Utils.getObjectMap(map);
        mPresenter.GetMemberListByKeyword(map, 2);
    }

    /**
     * Here tag 1 marks success and flag is the request code passed to the presenter. For a list or
     * search result, a non-empty page goes to the adapter with the current page, and the list is
     * shown in place of the empty-state view wusuowei. A successful but empty page leaves both
     * views unchanged. A failed list or search result shows wusuowei, and a failed search also
     * toasts the server message.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            MTAppointedMembersListBean attentionBean = (MTAppointedMembersListBean) o;
            List<MTAppointedMembersListBean.DataBean.RecordsBean> records = attentionBean.getData().getRecords();
            if (records != null && records.size() > 0) {
                adapter.setData(records, page);
                myActivitySmartrefreshlayoutcom.setVisibility(View.VISIBLE);
                wusuowei.setVisibility(View.GONE);
            }
        } else if (flag == 1) {
            myActivitySmartrefreshlayoutcom.setVisibility(View.GONE);
            wusuowei.setVisibility(View.VISIBLE);
        }
        //搜索
        if (tag == 1 && flag == 2) {
            MTAppointedMembersListBean attentionBean = (MTAppointedMembersListBean) o;
            List<MTAppointedMembersListBean.DataBean.RecordsBean> records = attentionBean.getData().getRecords();
            if (records != null && records.size() > 0) {
                adapter.setData(records, page);
                myActivitySmartrefreshlayoutcom.setVisibility(View.VISIBLE);
                wusuowei.setVisibility(View.GONE);
            }
        } else if (flag == 2) {
            MTAppointedMembersListBean attentionBean = (MTAppointedMembersListBean) o;
            myActivitySmartrefreshlayoutcom.setVisibility(View.GONE);
            wusuowei.setVisibility(View.VISIBLE);
            ToolUtils.toast(this, attentionBean.getMessage());
        }
        //自定义
        if (tag == 1 && flag == 3) {
            ObjectBean attentionBean = (ObjectBean) o;
            ToolUtils.toast(this,  attentionBean.getMessage());
            finish();
        } else if (flag == 3) {
            ObjectBean attentionBean = (ObjectBean) o;
            ToolUtils.toast(this, attentionBean.getMessage());
        }
        //主要职务
        if (tag == 1 && flag == 4) {
            ObjectBean attentionBean = (ObjectBean) o;
            ToolUtils.toast(this, attentionBean.getMessage());
            finish();
        } else if (flag == 4) {
            ObjectBean attentionBean = (ObjectBean) o;
            ToolUtils.toast(this, attentionBean.getMessage());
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
    protected void onPause() {
        super.onPause();
        // Paired with the onResume call so the analytics session for this screen closes when the
        // screen leaves the foreground.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @OnClick({R.id.returnButton, R.id.searchButton, R.id.newAddButton, R.id.carry_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.searchButton:
                // Trims before checking, so whitespace-only input is rejected here. A valid search
                // restarts from page 1.
                if (!searchContent.getText().toString().trim().equals("")) {
                    page = 1;
                    SearchDatas();
                } else {
                    ToolUtils.toast(MTAppointedMembersList.this, "请输入搜索内容");
                }
                break;
            case R.id.newAddButton:
                break;
            case R.id.carry_out:
                break;
        }
    }
}
