/*
 * Shows a paged list of questionnaires for one community and sends each tap either to a fill-in
 * screen or to a results screen. initData reads the community id from the intent, sets up the
 * pull-to-refresh and load-more listeners, and installs the adapter with its click callback.
 * onResume then requests the current page through the presenter, so the list reloads every time
 * the screen comes back to the foreground. The page field is shared by everything: the listeners
 * move it, initDatas sends it, and the two callbacks either hand it to the adapter or roll it
 * back.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.TheQuestionnaireSurveyBean;
import com.telvolor.smhd.presenter.TallyPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.TheQuestionnaireSurveyAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 问卷调查
 */
public class TheQuestionnaireSurveyActivity extends BaseActivity<TallyPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.myRecyclerView)
    RecyclerView myRecyclerView;
    @BindView(R.id.dunamic_smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;
    /**
     * Sent as PageNo. It starts at 1 and pull-to-refresh resets it to 1.
     */
    private int page = 1;
    private TheQuestionnaireSurveyAdapter questionnaireSurveyAdapter;
    /**
     * Community filter taken from the "CommunityId" extra. It is 0 when the extra is absent.
     */
    private int communityId;
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;

    @Override
    protected int getLayout() {
        return R.layout.the_questionnaire_survey_activity;
    }

    @Override
    protected void initData(Bundle bundle) {
        toolePublish.setVisibility(View.GONE);
        tooleTitleName.setText("问卷调查");
        communityId = getIntent().getIntExtra("CommunityId", 0);
        isLoadRefsh();
        questionnaireSurveyAdapter = new TheQuestionnaireSurveyAdapter(this, this);
        myRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        myRecyclerView.setAdapter(questionnaireSurveyAdapter);
        questionnaireSurveyAdapter.setOnClickListener(new TheQuestionnaireSurveyAdapter.DynamicDettails() {
            @Override
            public void setOnClick(int QuestionnaireId, int QuestionnaireSate, int isChoose, int isOpen) {
                // State 2 opens the fill-in screen only when isChoose is 0, and isChoose 1 shows
                // an "already filled in" toast. State 3 opens the statistics screen only when
                // isOpen is 1, and otherwise shows a "results not public" toast. Any other state,
                // or an isChoose other than 0 or 1, does nothing.
                if (QuestionnaireSate == 2) {
                    if (isChoose == 0) {
                        Intent intent = new Intent(TheQuestionnaireSurveyActivity.this, SurveyOfDetailsActivity.class);
                        intent.putExtra("QuestionnaireId", QuestionnaireId);
                        startActivity(intent);
                    } else if (isChoose == 1) {
                        ToolUtils.toast(TheQuestionnaireSurveyActivity.this, "该问卷已经填写过！");

                    }
                } else if (QuestionnaireSate == 3) {
                    if (isOpen == 1) {
                        Intent intent = new Intent(TheQuestionnaireSurveyActivity.this, WenJuanTongJiActivity.class);
                        intent.putExtra("QuestionnaireId", QuestionnaireId);
                        startActivity(intent);
                    } else {
                        ToolUtils.toast(TheQuestionnaireSurveyActivity.this, "该问卷不公开结果。");
                    }
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads with whatever page currently holds. After loading more up to page 3, returning
        // from a detail screen re-requests page 3 only, not page 1.
        initDatas();
    }

    /**
     * Builds the paged query: 10 records per page, the current page, the stored user id as a
     * string, and the community id. The map goes through MD5Utils.getObjectMap, and only the
     * returned map is sent. Tag 1 is what callBackSuccess checks for to recognise this response.
     */
    private void initDatas() {
        Map<String, Object> params = new HashMap<>();
        params.put("PageSize", 10);
        params.put("PageNo", page);
        params.put("UserId", String.valueOf(SPUtils.getInstance().getInt("UserID")));
        params.put("CommunityId", communityId);
        Map<String, Object> newParams = MD5Utils.getObjectMap(params);
        // Logs the final parameter map under the tag "onResumes" on every request, including
        // refresh and load-more.
        Log.e("onResumes", newParams.toString());
        mPresenter.GetQuestionnaireListByCommunityId(newParams, 1);
    }

    public void isLoadRefsh() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            //刷新
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                initDatas();
                // Finishes the refresh animation as soon as the request is issued, not when the
                // response arrives. callBackSuccess calls it again on a non-empty result.
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            //加载
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page advances here and steps back if the request fails or returns no
                // records. There is no upper bound.
                page = page + 1;
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new TallyPresenter();
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void callBackSuccess(Object bean, int totalPage, int tag) {
        // With tag 1, only totalPage 1 counts as a usable result, and any other totalPage switches
        // to the empty placeholder. Example: page 2 returning no records keeps the current list
        // and steps page back to 1. Page 1 returning no records changes nothing, since page is not
        // above 1.
        if (totalPage == 1 && tag == 1) {
            TheQuestionnaireSurveyBean commSearsh = (TheQuestionnaireSurveyBean) bean;
            List<TheQuestionnaireSurveyBean.DataBean.RecordsBean> records = commSearsh.getData().getRecords();
            if (records != null && records.size() > 0) {
                // Passes the page number along so the adapter can tell a first page from a
                // follow-on page.
                questionnaireSurveyAdapter.setDatasOne(records, page);
                wusuowei.setVisibility(View.GONE);
                smartrefreshlayout.setVisibility(View.VISIBLE);
                smartrefreshlayout.finishRefresh();
                smartrefreshlayout.finishLoadMore();
            } else if (page > 1) {
                page = page - 1;
            }
        } else if (tag == 1) {
            // Hides the list and shows the empty placeholder. A later successful response reverses
            // this.
            wusuowei.setVisibility(View.VISIBLE);
            smartrefreshlayout.setVisibility(View.GONE);
            smartrefreshlayout.finishRefresh();
            smartrefreshlayout.finishLoadMore();
        }
    }

    /**
     * Errors step the page back to the last loaded one and are otherwise ignored. The refresh
     * and load-more indicators were already finished by the listeners.
     */
    @Override
    public void callBackError(Object result, Object parms, int stateCode) {
        if (page > 1) {
            page = page - 1;
        }
    }

    @OnClick({R.id.return_btn})
    public void onViewClicked(View view) {
        // Only the back button is bound to this handler, so the default branch is never reached by
        // the current binding.
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            default:
                break;
        }
    }
}
