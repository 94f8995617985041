/*
 * Shows a static page whose only action, the skip_MainActivity image, opens LoginActivity. It
 * loads no data, so the presenter is created but never called and both callbacks are empty.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.LoginActivity;

public class PageThreeFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.skip_MainActivity)
    ImageView skipMainActivity;

    @Override
    protected void initData() {

    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_page_three;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }


    @OnClick(R.id.skip_MainActivity)
    public void onViewClicked() {
        // Starts LoginActivity on top of the current activity, which is left running.
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }
}
