/*
 * Fills each user row of a search result list from UserInfoBean.DataBean through the shared
 * BaseAdapter's convert hook, showing nickname, avatar and registered phone number. The add-friend
 * button is shown unless the user is already marked as a friend. The button opens
 * VerificationActivity and the avatar opens FriendPersonalActivity, each for that row's user.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseHolder;
import com.telvolor.smhd.model.UserInfoBean;
import com.telvolor.smhd.presenter.SearchPresenter;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;
import com.telvolor.smhd.view.activity.VerificationActivity;

import java.util.ArrayList;

public class SearchAdapter extends com.telvolor.smhd.base.BaseAdapter<UserInfoBean.DataBean> {
    FragmentActivity activity;
    SearchPresenter mPresenter;

    public SearchAdapter(int item, ArrayList<UserInfoBean.DataBean> data, FragmentActivity activity, SearchPresenter mPresenter) {
        super(item, data);
        this.activity = activity;
        this.mPresenter = mPresenter;
    }

    @Override
    protected void convert(BaseHolder holder, UserInfoBean.DataBean bean, int position) {
        holder.setText(R.id.name, bean.NickName);
        holder.setGlide(R.id.riv_circle, bean.HeadPortrait);
        holder.setText(R.id.user_introduction, bean.RegisterPhone);
        // Only IsFirend equal to 1 hides the add button; any other value, such as 0, shows it.
        if (bean.IsFirend == 1) {
            holder.setVisibility(R.id.addFriendButton, false);
        } else {
            holder.setVisibility(R.id.addFriendButton, true);
        }

        holder.setOnClickListener(R.id.addFriendButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // addType is the constant string "1" here, and FUserId carries the listed user's
                // id.
                activity.startActivity(new Intent(activity, VerificationActivity.class).putExtra("addType", "1").putExtra("FUserId", bean.UserID));
            }
        });
        holder.setOnClickListener(R.id.riv_circle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile screen receives the user's id and nickname, plus isFraAndMy set to
                // the string "2".
                Intent intent = new Intent(activity, FriendPersonalActivity.class);
                intent.putExtra("UserId", bean.UserID);
                intent.putExtra("NickName", bean.NickName);
                intent.putExtra("isFraAndMy", "2");
                activity.startActivity(intent);
            }
        });

    }

}
