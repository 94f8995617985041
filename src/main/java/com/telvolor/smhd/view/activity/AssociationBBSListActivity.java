/*
 * Supplies a layout id, toolbar texts and an ActivityPresenter to the BaseActivity hooks for a
 * list screen with an empty-state panel, a scroll view and a refresh layout. Its generated binding
 * fills the annotated fields and sends clicks to onViewClicked. A click on the back button
 * finishes the activity.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.tools.MyScrollView;
import com.telvolor.smhd.view.IMvpView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 协会论坛列表
 */
public class AssociationBBSListActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {


    /**
     * Null until the generated binding runs and null again after unbind, so these fields are only
     * usable between those points.
     */
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.association_recy)
    MyRecyclerView associationRecy;
    @BindView(R.id.associationScrollView)
    MyScrollView associationScrollView;
    @BindView(R.id.association_smartrefreshlayout)
    SmartRefreshLayout associationSmartrefreshlayout;

    @Override
    protected int getLayout() {
        // The layout must contain every id bound below, because the binding treats each one as
        // required and throws when one is missing.
        return R.layout.activity_association_bbslist;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The toolbar texts are set here at run time, overriding whatever the shared toolbar
        // layout shows.
        tooleTitleName.setText("协会论坛");
        toolePublish.setText("发布");
    }

    @Override
    protected void createPresenter() {
        // Assigned to mPresenter, the presenter field held by the base class.
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object object, int UrlType, int tag) {

    }

    @Override
    public void callBackError(Object object, Object errorMsg, int tag) {

    }

    @OnClick({R.id.return_btn, R.id.toole_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                // Closes only this screen and returns to the previous activity on the back stack.
                this.finish();
                break;
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }
}
