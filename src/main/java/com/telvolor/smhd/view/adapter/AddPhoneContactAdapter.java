/*
 * Fills each row of a phone-contact list through the BaseAdapter convert hook with the user's
 * name, avatar and contact nickname. Rows for users already marked as friends hide the add button.
 * For other users the button starts a verification screen for result with request code 1000,
 * passing the row position. Tapping the avatar opens that user's personal page as another user.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseHolder;
import com.telvolor.smhd.model.ContactListBean;
import com.telvolor.smhd.presenter.AddPhoneContactPresenter;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;
import com.telvolor.smhd.view.activity.VerificationActivity;

import java.util.List;

public class AddPhoneContactAdapter extends com.telvolor.smhd.base.BaseAdapter<ContactListBean.DataBean.AUsersBean> {
    FragmentActivity activity;
    AddPhoneContactPresenter mPresenter;

    public AddPhoneContactAdapter(int item, List<ContactListBean.DataBean.AUsersBean> data, FragmentActivity activity, AddPhoneContactPresenter mPresenter) {
        super(item, data);
        this.activity = activity;
        this.mPresenter = mPresenter;
    }

    @Override
    protected void convert(BaseHolder holder, ContactListBean.DataBean.AUsersBean aUsersBean, int position) {
        holder.setText(R.id.name, aUsersBean.UserName);
        holder.setGlide(R.id.riv_circle, aUsersBean.HeadPortrait);
        holder.setText(R.id.ContactName, aUsersBean.NickName);
        // IsFirend 1 means the user is already a friend; any other value shows the add button.
        if (aUsersBean.IsFirend == 1) {
            holder.setVisibility(R.id.addFriendButton, false);
        } else {
            holder.setVisibility(R.id.addFriendButton, true);
        }
        holder.setOnClickListener(R.id.addFriendButton, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Started for result, so the reply reaches this FragmentActivity's
                // onActivityResult under request code 1000.
                activity.startActivityForResult(new Intent(activity, VerificationActivity.class)
                                .putExtra("addType", "1")
                                .putExtra("FUserId", aUsersBean.UserID)
                                .putExtra("position", position),
                        1000);


            }
        });
        holder.setOnClickListener(R.id.riv_circle, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, FriendPersonalActivity.class);
                intent.putExtra("UserId", aUsersBean.UserID);
                intent.putExtra("NickName", aUsersBean.NickName);
                // "2" is the same value the video feed sends for a user other than the logged-in
                // one.
                intent.putExtra("isFraAndMy", "2");
                activity.startActivity(intent);
            }
        });
    }
}
