/*
 * Shows one questionnaire, fetched by the id passed in the launching Intent, as a list of
 * questions, checks that every question is answered, and posts the answers. initData requests the
 * questionnaire through the presenter. callBackSuccess receives it, stores the items in records
 * and hands them to SurveyDetailsAdapter, whose answer state is read back from those same item
 * objects. Pressing save first validates records, then getMessage builds one SurveyPostSaveBean
 * per item into SaveBeanList, and postSave sends that list. A flag 2 success closes the screen,
 * and records and SaveBeanList are the state shared across these steps.
 */
package com.telvolor.smhd.view.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.SurveyOfDetailsBean;
import com.telvolor.smhd.model.SurveyPostSaveBean;
import com.telvolor.smhd.presenter.TallyPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.SurveyDetailsAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SurveyOfDetailsActivity extends BaseActivity<TallyPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.myRecyclerView)
    RecyclerView myRecyclerView;
    @BindView(R.id.wusuowei)
    LinearLayout wusuowei;
    @BindView(R.id.saveButton)
    TextView saveButton;


    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;

    /**
     * Question items from the last detail load; null until then. Answer state (isCheck, option
     * names, the choose flag) sits on these objects and is read back at save time.
     */
    private List<SurveyOfDetailsBean.DataBean.QuestionnaireItemListBean> records;
    /**
     * Rebuilt from scratch by each getMessage call, one entry per item, in records order.
     */
    private List<SurveyPostSaveBean> SaveBeanList=new ArrayList<>();
    private SurveyDetailsAdapter adapter;
    /**
     * Sent both to fetch the questionnaire and with the answers; it is 0 when the Intent carried
     * no id.
     */
    private int QuestionnaireId;

    @Override
    protected int getLayout() {
        return R.layout.the_surveyofdetails_activity;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        QuestionnaireId = getIntent().getIntExtra("QuestionnaireId", 0);

        tooleTitleName.setText("问卷详情");
        tooleTitleName.setTextSize(18);

        toolePublish.setVisibility(View.GONE);
        // The detail request uses flag 1, which callBackSuccess treats as the questionnaire load.
        initDatas();
        adapter = new SurveyDetailsAdapter(this, this);
        myRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        myRecyclerView.setAdapter(adapter);
        // 35 is a pixel offset applied by SpacesItemDecoration.
        myRecyclerView.addItemDecoration(new SpacesItemDecoration(35));
    }

    private void initDatas() {
        Map<String, Object> objectMap = new HashMap<>();
        objectMap.put("QuestionnaireId", QuestionnaireId);
        // The map goes through MD5Utils before the presenter sends it; the value returned here is
        // not used.
        MD5Utils.getObjectMap(objectMap);
        mPresenter.GetQuestionnaireById(objectMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new TallyPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
//        1:问卷详情 2 提交
        if (tag == 1 && flag == 1) {
            SurveyOfDetailsBean commSearsh = (SurveyOfDetailsBean) o;
            // Empties the list from the previous load before the field is replaced with the new
            // response's list.
            if (records != null && records.size() > 0) {
                records.clear();
            }
            records = commSearsh.getData().getQuestionnaireItemList();
            // A missing or empty item list shows the wusuowei view instead of the list.
            if (records != null && records.size() > 0) {
                adapter.setDatasOne(records);
                wusuowei.setVisibility(View.GONE);
                myRecyclerView.setVisibility(View.VISIBLE);
            } else {
                wusuowei.setVisibility(View.VISIBLE);
                myRecyclerView.setVisibility(View.GONE);
            }
        } else {
            // A flag 1 reply whose tag is not 1 is shown as an empty questionnaire.
            if (flag == 1) {
                wusuowei.setVisibility(View.VISIBLE);
                myRecyclerView.setVisibility(View.GONE);
            }
        }
        // A successful submission shows a toast and closes the screen; no other result of the post
        // is handled here.
        if ( tag == 1 && flag == 2){

            ToolUtils.toast(this,"提交成功");
            finish();
        }

    }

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @OnClick({R.id.return_btn, R.id.saveButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.saveButton:

                // b becomes true at the first unanswered item and blocks the submit.
                boolean b = false;
                // Resets every choose flag so that the check below counts only the answers present
                // now.
                if (records != null) {
                    for (int i = 0; i < records.size(); i++) {
                        records.get(i).setChoose(false);
                    }
                }
                // Types 1 and 2 count as answered when any option is checked; types 4 and 5 when
                // any option name is neither empty nor the "请输入" placeholder. Items with no
                // options, or of any other type, keep choose false and so block submission.
                // Example: a type 2 item with every option unchecked stops the loop there and
                // shows the toast.
                if (records  != null && records.size()>0) {
                    for (int i = 0; i < records.size(); i++) {
                        if (records.get(i).getQuestionnaireItemOptionsList() != null && records.get(i).getQuestionnaireItemOptionsList().size() > 0) {

                            for (int y = 0; y < records.get(i).getQuestionnaireItemOptionsList().size(); y++) {
                                if (records.get(i).getItemType() == 1 || records.get(i).getItemType() == 2) {
                                    if (records.get(i).getQuestionnaireItemOptionsList().get(y).isCheck()) {
                                        records.get(i).setChoose(true);
                                        break;
                                    }

                                }else if (records.get(i).getItemType() == 4 || records.get(i).getItemType() == 5){

                                    if (!records.get(i).getQuestionnaireItemOptionsList().get(y).getOptionsName().equals("") && !records.get(i).getQuestionnaireItemOptionsList().get(y).getOptionsName().equals("请输入") ){
                                        records.get(i).setChoose(true);
                                        break;
                                    }
                                }
                            }
                        }
                        if (!records.get(i).isChoose()){
                                b = true;
                            break;
                        }
                    }

                }
                if (b) {
                    ToolUtils.toast(this, "请答完全部题目在提交！");
                    return;
                }
                // Reached only when every item passed the check, so each item has at least one
                // checked or filled option.
                getMessage();

                break;
        }
    }

    private void postSave() {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        // ItemList is the JSON array of SaveBeanList, or an empty string when there are no items.
        hashMap.put("ItemList",SaveBeanList.size() > 0 ? new Gson().toJson(SaveBeanList) : "");
        hashMap.put("QuestionnaireId",String.valueOf(QuestionnaireId));
        // The user id is read as an int from SPUtils under "UserID".
        hashMap.put("UserId",String.valueOf(SPUtils.getInstance().getInt("UserID")));
        // The string map returned by MD5Utils is what is sent, with flag 2 marking it as the
        // submission.
        Map<String, String> stringStringMap = MD5Utils.postStringMap(hashMap);
        mPresenter.AddQuestionnaireUserAnswer(stringStringMap,2);
    }

    private void getMessage() {
        // Clearing first keeps a repeated save from sending earlier entries twice.
        if (SaveBeanList != null && SaveBeanList.size() > 0) {
            SaveBeanList.clear();
        }
        if (records  != null && records.size()>0) {
            for (int i = 0; i < records.size(); i++) {
                //这里的话从第一个开始，逐条添加到list数据集合，

                SurveyPostSaveBean saveBean = new SurveyPostSaveBean();
                saveBean.setItemId(records.get(i).getItemId());
                StringBuilder sb = new StringBuilder();
                if (records.get(i).getQuestionnaireItemOptionsList() != null && records.get(i).getQuestionnaireItemOptionsList().size() > 0) {

                    for (int y = 0; y < records.get(i).getQuestionnaireItemOptionsList().size(); y++) {
                        // Type 1 stores the id of the checked option; if several are checked, the
                        // last one wins.
                        if (records.get(i).getItemType() == 1){
                            if (records.get(i).getQuestionnaireItemOptionsList().get(y).isCheck()) {

                                saveBean.setOptionsId(String.valueOf(records.get(i).getQuestionnaireItemOptionsList().get(y).getOptionsId()));
                            }
                        }else if (records.get(i).getItemType() == 2) {
                            if (records.get(i).getQuestionnaireItemOptionsList().get(y).isCheck()) {
                                sb.append(records.get(i).getQuestionnaireItemOptionsList().get(y).getOptionsId()).append(",");

                            }
                        }else  if (records.get(i).getItemType() == 4 ||records.get(i).getItemType() == 5){
                            // Types 4 and 5 send no option id. Their fill-in text is what the
                            // adapter wrote into the option's name, from the last option that
                            // was filled in.
                            saveBean.setOptionsId("");
                            String name = records.get(i).getQuestionnaireItemOptionsList().get(y).getOptionsName();
                            if (!"".equals(name) && !"请输入".equals(name)) {
                                saveBean.setWhatToFillIn(name);
                            }
                        }
                    }
                }
                // Drops the trailing comma. Example: checked ids 3 and 7 build "3,7," and become
                // "3,7". The validation before getMessage leaves at least one checked id here, so
                // sb is not empty.
                if (records.get(i).getItemType() == 2) {
                    sb.delete(sb.length() - 1, sb.length());
                    saveBean.setOptionsId(sb.toString());
                }
                SaveBeanList.add(saveBean);
            }
        }

        // Also sends when records was null or empty, and then ItemList is an empty string.
        postSave();


    }


    /**
     * Spaces list items by a fixed pixel amount on the left, right and bottom, plus the top of the
     * first item only.
     */
    public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpacesItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

            outRect.left = space;
            outRect.right = space;
            outRect.bottom = space;

            // Add top margin only for the first item to avoid double space between items
            if (parent.getChildPosition(view) == 0)
                outRect.top = space;
        }
    }
}
