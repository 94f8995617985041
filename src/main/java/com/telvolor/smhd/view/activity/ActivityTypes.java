/*
 * Lets the user pick an activity type from a list loaded through ActivityTypePresenter and returns
 * the chosen code and name to the caller. initData sets up the toolbar and the RecyclerView, sends
 * the request and registers an adapter callback. That callback stores the selected parent code and
 * name in two fields. The list is attached only when callBackSuccess gets number 1 and position 1.
 * The save button returns result code 2000 with the selection, or shows a toast if nothing has
 * been picked yet.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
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
import com.telvolor.smhd.model.ActivityFenLeiGBean;
import com.telvolor.smhd.presenter.ActivityTypePresenter;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.ActivityTypeAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
* 活动类型
* */
public class ActivityTypes extends BaseActivity<ActivityTypePresenter, Object> implements IMvpView<Object> {

    /**
     * Created in initData but attached to textExpand only after the data arrives.
     */
    private ActivityTypeAdapter activityTypeAdapter;

    @BindView(R.id.text_expand)
    RecyclerView textExpand;
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;

    /**
     * An empty string means nothing is chosen yet, and the save handler tests for exactly that.
     * Each adapter callback overwrites both this field and the name field.
     */
    private String ChildParentCode = "";
    private String ChildParentName ="";

    @Override
    protected int getLayout() {
        return R.layout.activity_types;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("活动类型");
        toolePublish.setTextColor(getResources().getColor(R.color.colorWhite));
        toolePublish.setText("保存");
        textExpand.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must exist before upDataParentCode, which registers its listener on it.
        activityTypeAdapter = new ActivityTypeAdapter(this,getResources());
        initDatas();
        upDataParentCode();
    }

    /*
    * 获取用户选择的父类名称和Code值
    * */
    private void upDataParentCode() {
        // Each time the adapter reports a selection, the code and name are copied into the fields,
        // and the last selection wins.
        activityTypeAdapter.setOnClickParentCodeListener(new ActivityTypeAdapter.OnParentCode() {
            @Override
            public void getParentCodeData(String childParentCode,String childParentName) {
                createrParentCode(childParentCode,childParentName);
            }
        });

    }

    /*
    * 保存用户选择的父类Code值和名称
    * */
    private void createrParentCode(String childParentCode,String childParentName) {
        this.ChildParentCode = childParentCode;
        this.ChildParentName = childParentName;
    }

    private void initDatas() {
        Map<String, Object> map = new HashMap<>();
        // The map returned by MD5Utils.getObjectMap replaces the empty one, and that returned map
        // is what the request sends.
        map = MD5Utils.getObjectMap(map);
        mPresenter.getActivityTypeData(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityTypePresenter();

    }

    @Override
    public void callBackSuccess(Object object, int number, int position) {
        // Only the number 1, position 1 combination fills the list, and any other callback is
        // ignored.
        if (number == 1){
            if (position == 1){
                // The cast relies on the presenter delivering an ActivityFenLeiGBean for this
                // combination.
                ActivityFenLeiGBean activityFenLeiGBean= (ActivityFenLeiGBean) object;
                List<ActivityFenLeiGBean.DataBean> datas=activityFenLeiGBean.getData();
                activityTypeAdapter.setData(datas);
                // The adapter is set after its data is loaded, so the list first appears already
                // filled.
                textExpand.setAdapter(activityTypeAdapter);
            }
        }
    }

    @Override
    public void callBackError(Object object, Object error, int number) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.return_btn, R.id.toole_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.toole_publish:
                // A non-empty code is required before returning. For example, if the user saves
                // before tapping any item, the code is still "" and only the toast appears.
                if (!ChildParentCode.equals("")) {
                    // Reuses the launching Intent as the result data. The keys "childParentCode"
                    // and "ChildParentName" differ in case, and the caller must match them
                    // exactly.
                    Intent intent = getIntent();
                    intent.putExtra("childParentCode", ChildParentCode);
                    intent.putExtra("ChildParentName",ChildParentName);
                    // The caller recognises this result by the code 2000.
                    setResult(2000, intent);
                    finish();
                }else {
                    ToolUtils.getToast(ActivityTypes.this,"必选择一个活动类型");
                }
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
