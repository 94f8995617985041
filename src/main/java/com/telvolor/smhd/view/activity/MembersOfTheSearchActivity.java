/*
 * Lists the ordinary members of one association and lets the user pick one and appoint them. The
 * association id comes from the "SheTuanId" intent extra. initData wires up the list and then
 * starts the first page load and attaches the search, refresh/load-more and row-tap listeners.
 * Unfiltered loads (initDatas) and keyword searches (SearchText) share the PageNo/PageSize paging
 * state. Replies arrive in callBackSuccess, where flag 1 fills or empties the list and flag 2 with
 * tag 1 ends the screen with result code 1000.
 */
package com.telvolor.smhd.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.telvolor.smhd.model.MembersAssocitionBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.MembersOfTheSearchAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;

public class MembersOfTheSearchActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.cs_edittext)
    EditText csEdittext;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    /**
     * 每页多少条
     */
    private int PageSize = 10;
    /**
     * 页数
     */
    private int PageNo = 1;

    private MembersOfTheSearchAdapter membersOfTheSearchAdapter;
    /**
     * Falls back to 0 when the launching intent has no "SheTuanId" extra.
     */
    private int sheTuanId;
    private int MemberId;
    /**
     * Stays 0 until a row is tapped, and publishRenMing treats 0 as nothing chosen. Nothing here
     * resets it, so it keeps the last tapped member even after the list reloads.
     */
    private int UserId;

    @Override
    protected int getLayout() {
        return R.layout.activity_members_of_the_search;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("选择");
        toolePublish.setText("任命");
        toolePublish.setTextColor(getResources().getColor(R.color.colorWhite));
        sheTuanId = getIntent().getIntExtra("SheTuanId", 0);
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(orderRecy);
        membersOfTheSearchAdapter = new MembersOfTheSearchAdapter(this);
        orderRecy.setLayoutManager(new LinearLayoutManager(this));
        orderRecy.setAdapter(membersOfTheSearchAdapter);
        initDatas();
        SearchEditText();
        isLoadRefsh();
        isClick();
    }

    private void isClick() {
        // The adapter reports the tapped row's ids, and the userId kept here is what the appoint
        // request sends later.
        membersOfTheSearchAdapter.setOnClickMemberIdListener(new MembersOfTheSearchAdapter.OnClickMemberId() {
            @Override
            public void setOnClickMemberId(int memberId, int userId) {
                UserId = userId;
            }
        });
    }

    private void initDatas() {
        // Requests one page of the unfiltered list, e.g. SheTuanId, PageSize 10 and PageNo 1 on
        // the first load. The map goes through MD5Utils.getObjectMap before reaching the
        // presenter.
        HashMap<String, Object> map = new HashMap<>();
        map.put("SheTuanId", sheTuanId);
        map.put("PageSize", PageSize);
        map.put("PageNo", PageNo);
        MD5Utils.getObjectMap(map);
        mPresenter.getPuTongYuanList(map, 1);
    }

    public void isLoadRefsh() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {//刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A pull-to-refresh starts again at page 1 but keeps the filter in the search box,
                // so refreshing during a search reloads the first page of matches.
                PageNo = 1;
                String keyword = csEdittext.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    initDatas();
                } else {
                    SearchText(keyword);
                }
                // The spinner closes as soon as the request is issued, not when its response
                // arrives.
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load-more asks for the searched list while a keyword is in the box, otherwise
                // for the unfiltered list.
                PageNo++;
                String keyword = csEdittext.getText().toString();
                if (TextUtils.isEmpty(keyword)) {
                    initDatas();
                } else {
                    SearchText(keyword);
                }
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * 搜索
     */
    protected void SearchEditText() {
        //点击回车时
        csEdittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent event) {
                // Matching only the key-up of Enter handles each press once, instead of on both
                // the down and the up event.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //这个隐藏虚拟键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String inputContent = csEdittext.getText().toString();
                    if (!TextUtils.isEmpty(inputContent)) {
                        PageNo = 1;
                        SearchText(inputContent);
                    } else {
                        ToolUtils.getToast(MembersOfTheSearchActivity.this, "请输入搜索的成员名称");
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still processes
                // it.
                return false;
            }
        });

        //添加文本改变监听器
        csEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit resets to page 1 and sends a new request. Typing "ab" sends searches
                // for "a" and then "ab", and deleting the last character falls back to the
                // unfiltered list.
                if (s.toString().length() == 0) {
                    PageNo = 1;
                    initDatas();
                } else {
                    PageNo = 1;
                    SearchText(csEdittext.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void SearchText(String inputContent) {
        // Builds the same map as initDatas plus a "Keyword" entry, but sends it through
        // getSearchChengYuan.
        HashMap<String, Object> map = new HashMap<>();
        map.put("SheTuanId", sheTuanId);
        map.put("PageSize", PageSize);
        map.put("PageNo", PageNo);
        map.put("Keyword", inputContent);
        MD5Utils.getObjectMap(map);
        mPresenter.getSearchChengYuan(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        // Tag 1 with flag 1 passes the records and the current PageNo to the adapter and shows the
        // list. Any other tag with flag 1 shows the empty placeholder instead.
        if (tag == 1 && flag == 1) {
            MembersAssocitionBean associtionBean = (MembersAssocitionBean) response;
            List<MembersAssocitionBean.DataBean.RecordsBean> records = associtionBean.getData().getRecords();
            membersOfTheSearchAdapter.setDatas(records, PageNo);
            rlEmpty.setVisibility(View.GONE);
            smartrefreshlayout.setVisibility(View.VISIBLE);
        } else if (flag == 1) {
            rlEmpty.setVisibility(View.VISIBLE);
            smartrefreshlayout.setVisibility(View.GONE);
        }
        // After an appointment succeeds, the caller receives result code 1000 along with the
        // intent that started this screen, and then the screen closes through back handling.
        if (tag == 1 && flag == 2) {
            Intent intent = getIntent();
            setResult(1000, intent);
            onBackPressed();
        }
    }

    @Override
    public void callBackError(Object response, Object error, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @OnClick({R.id.return_btn, R.id.toole_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.toole_publish:
                publishRenMing();
                break;
        }
    }

    private void publishRenMing() {
        // Stops an appointment from being sent before any member row has been tapped.
        if (UserId == 0) {
            ToolUtils.getToast(MembersOfTheSearchActivity.this, "请选择要任命的成员");
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("SheTuanId", sheTuanId);
        map.put("UserId", UserId);
        // The appointment always goes out with State 1 and the last tapped UserId.
        map.put("State", 1);
        MD5Utils.getObjectMap(map);
        mPresenter.getRenMing(map, 2);
    }
}
