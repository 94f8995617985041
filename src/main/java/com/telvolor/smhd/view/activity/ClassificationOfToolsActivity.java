/*
 * Lets the user pick a tool category from a four-column grid and returns the choice to the caller.
 * initData sets up the grid and requests the top-level categories (ParentCode 0) through
 * ToolRoomPresenter. It also registers an adapter callback that records the most recently chosen
 * code and tag name, while callBackSuccess loads the fetched list into the adapter. The confirm
 * button sends the recorded choice back with result code 2000, or shows a toast if nothing has
 * been picked yet.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ClassificationBean;
import com.telvolor.smhd.presenter.ToolRoomPresenter;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.ClassificationOfToolsAdPter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassificationOfToolsActivity extends BaseActivity<ToolRoomPresenter, Object> implements IMvpView<Object> {


    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @BindView(R.id.return_btn)
    ImageView mReturnBtn;
    @BindView(R.id.toole_titleName)
    TextView mTooleTitleName;
    @BindView(R.id.classification_recy)
    RecyclerView mClassificationRecy;
    private ClassificationOfToolsAdPter classificationOfToolsAdPter;
    @BindView(R.id.toole_publish)
    TextView mToolePublish;
    /**
     * Last selection reported by the adapter. It stays null until the user taps a category, and
     * the confirm check relies on that.
     */
    private String CategoryCode;
    private String TagNames;

    @Override
    protected int getLayout() {
        return R.layout.activity_classification_of_tools;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        classificationOfToolsAdPter = new ClassificationOfToolsAdPter(this, getResources());
        mClassificationRecy.setLayoutManager(new GridLayoutManager(this, 4));
        mClassificationRecy.setAdapter(classificationOfToolsAdPter);
        mTooleTitleName.setText("商品分类");
        mToolePublish.setText("确认");
        Map<String, Object> mMap = new HashMap<>();
        mMap.put("ParentCode", 0);
        // The map returned by MD5Utils, not the raw map, is what the presenter sends. Request code
        // 1 is matched in callBackSuccess.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(mMap);
        mPresenter.poshCategoryText(objectMap, 1);
        // Each tap overwrites both fields, so only the most recent choice is returned.
        classificationOfToolsAdPter.setOnClickToolsCode(new ClassificationOfToolsAdPter.ClassificationOfToolsCode() {
            @Override
            public void ToolsCategoryCode(String CategoryCodes,String TagName) {
                CategoryCode = CategoryCodes;
                TagNames = TagName;
            }
        });


    }

    @Override
    protected void createPresenter() {
        mPresenter = new ToolRoomPresenter();
    }


    @Override
    public void callBackSuccess(Object t, int requestCode, int flag) {

        switch (requestCode) {
            case 1:
                switch (flag) {
                    case 1:
                        // Only requestCode 1 with flag 1 reaches this branch; the returned list
                        // replaces the adapter's data.
                        ClassificationBean classbean = (ClassificationBean) t;
                        List<ClassificationBean.DataBean> data = classbean.getData();
                        classificationOfToolsAdPter.setDatas(data);
                        break;
                }

                break;
        }

    }

    @Override
    public void callBackError(Object call, Object t, int flag) {

    }

    @OnClick({R.id.return_btn, R.id.toole_publish})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.toole_publish:
                // TextUtils.isEmpty treats null and "" alike, so confirming before any selection
                // shows the toast instead of returning.
                if (!TextUtils.isEmpty(CategoryCode)) {
                    // Reuses the launching intent as result data and adds the code and tag name
                    // under the keys the caller reads.
                    Intent intent = getIntent();
                    intent.putExtra("ToolsCategoryCode", CategoryCode);
                    intent.putExtra("TagNames", TagNames);
                    ClassificationOfToolsActivity.this.setResult(2000, intent);
                    finish();
                 } else {
                    ToolUtils.getToast(ClassificationOfToolsActivity.this,"请选择社区工具屋分类");
                }
                break;
        }
    }
}
