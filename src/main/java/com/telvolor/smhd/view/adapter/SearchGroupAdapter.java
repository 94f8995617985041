/*
 * Binds group search results into rows through the shared base adapter: name, image, the label
 * "群号：" and the group number, plus a join button. The button is hidden for groups already joined,
 * and tapping it opens VerificationActivity for that group. The activity given to the constructor
 * is the one used to start it.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseHolder;
import com.telvolor.smhd.model.UserGroupInfoBean;
import com.telvolor.smhd.presenter.SearchPresenter;
import com.telvolor.smhd.view.activity.VerificationActivity;

import java.util.List;

public class SearchGroupAdapter extends com.telvolor.smhd.base.BaseAdapter<UserGroupInfoBean.DataBean> {
    protected FragmentActivity activity;
    protected SearchPresenter mPresenter;
    public SearchGroupAdapter(int layoutRes, List<UserGroupInfoBean.DataBean> data, FragmentActivity activity,SearchPresenter mPresenter) {
        super(layoutRes, data);
        this.activity = activity;
        this.mPresenter = mPresenter;
    }

    @Override
    protected void convert(BaseHolder helper, UserGroupInfoBean.DataBean bean, int position) {
        helper.setText(R.id.name, bean.UserGroupName);
        helper.setGlide(R.id.riv_circle, bean.UserGroupImg);
        helper.setText(R.id.user_introduction,"群号：");
        helper.setText(R.id.ContactName, bean.UserGroupSn);
        // Only an IsInGroup of exactly 1 hides the join button; 0 or any other value shows it.
        if(bean.IsInGroup==1){
            helper.setVisibility(R.id.addFriendButton,false);
        }else{
            helper.setVisibility(R.id.addFriendButton,true);
        }
        helper.setText(R.id.addFriendButton, "加群");
        // The listener captures this call's bean, so a tap opens verification for the group bound
        // in this call, with addType "2" and the group id sent under the key "FUserId".
        helper.setOnClickListener(R.id.addFriendButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivity(new Intent(activity, VerificationActivity.class)
                        .putExtra("addType", "2")
                        .putExtra("FUserId", bean.UserGroupId));
            }
        });
    }
}
