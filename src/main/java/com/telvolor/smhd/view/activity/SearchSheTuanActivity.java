/*
 * Searches members within the society given by the SocietyId extra and lists the results, or shows
 * an empty-state panel instead. A search is sent on each text change while the box has text, and
 * again on an Enter press. Both go through searchSheTuan, which builds the request from the stored
 * user id, the society and the keyword. Results return through callBackSuccess, where tag 1 fills
 * the list and tag 2 shows rlEmpty. PageNo is never changed here, so only page 1 is requested.
 */
package com.telvolor.smhd.view.activity;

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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.SearchSheTuanListBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.SearchSheTuanAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;
import java.util.List;

public class SearchSheTuanActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.cs_edittext)
    EditText csEdittext;
    @BindView(R.id.delete_textcontext)
    ImageView deleteTextcontext;
    @BindView(R.id.cs_text_cancel)
    TextView csTextCancel;
    @BindView(R.id.Search_edText)
    RecyclerView SearchEdText;
    private SearchSheTuanAdapter searchSheTuanAdapter;


    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private int PageSize = 10;        //每一页的数据条目个数
    private int PageNo = 1;
    private int societyId;

    @Override
    protected int getLayout() {
        return R.layout.activity_search_she_tuan;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Defaults to 0 when the extra is absent. It is sent as SocietyId with every search.
        societyId = getIntent().getIntExtra("SocietyId", 0);
        isEditText();
        initAdapter();

    }

    private void initAdapter() {
        searchSheTuanAdapter = new SearchSheTuanAdapter(this, this);
        SearchEdText.setLayoutManager(new LinearLayoutManager(this));
        SearchEdText.setAdapter(searchSheTuanAdapter);
    }

    /**
     * Builds the request from UserId in SPUtils, SocietyId, paging and the keyword. The map goes
     * through MD5Utils.getObjectMap and then to the presenter with tag 1. For example, keyword
     * "Li" in society 5 sends SocietyId=5, PageSize=10, PageNo=1, KeyWord=Li.
     */
    private void searchSheTuan(String inputContent) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("SocietyId", societyId);
        map.put("PageSize", PageSize);
        map.put("PageNo", PageNo);
        map.put("KeyWord", inputContent);
        MD5Utils.getObjectMap(map);
        mPresenter.getSearchSheTuan(map, 1);
    }

    private void isEditText() {
        /**
         * 监听点击键盘回车键
         */
        csEdittext.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacts only to the release of Enter, so one press gives one search.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    //隐藏小键盘
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String inputContent = csEdittext.getText().toString();
                    if (!TextUtils.isEmpty(inputContent)) {
                        // Typing this text already sent a search through the watcher below, so
                        // Enter sends the same keyword again.
                        searchSheTuan(inputContent);
                    } else {
                        ToolUtils.getToast(SearchSheTuanActivity.this, "请输入搜索的成员名称");
                    }
                }
                // Returning false lets the EditText still handle the key.
                return false;
            }
        });

        csEdittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Fires once per edit, so typing "abc" sends three searches: a, ab, abc. Clearing
                // the box gives length 0 and sends nothing, leaving the last results on screen.
                if (s.toString().length() > 0) {
                    String inputContent = csEdittext.getText().toString();
                    searchSheTuan(inputContent);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 shows the list and hides rlEmpty, and tag 2 does the opposite. In both cases only
        // flag 1 is acted on.
        if (tag == 1) {
            if (flag == 1) {
                SearchSheTuanListBean sheTuanListBean = (SearchSheTuanListBean) o;
                List<SearchSheTuanListBean.DataBean.RecordsBean> records = sheTuanListBean.getData().getRecords();
                // PageNo is always 1 here.
                searchSheTuanAdapter.setDatas(records, PageNo);
                rlEmpty.setVisibility(View.GONE);
                smartrefreshlayout.setVisibility(View.VISIBLE);
            }
        } else if (tag == 2) {
            if (flag == 1) {
                rlEmpty.setVisibility(View.VISIBLE);
                smartrefreshlayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Failures leave the screen as it is.
     */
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler once super.onCreate has
        // run.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.delete_textcontext, R.id.cs_text_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.delete_textcontext:
                // Setting empty text still calls onTextChanged, but with length 0, so no search is
                // sent.
                csEdittext.setText("");
                break;
            case R.id.cs_text_cancel:
                finish();
                break;
        }
    }
}
