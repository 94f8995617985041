/*
 * Binds each interest entry to a tag row and writes its interest name into the row's text.
 * Inflation and holders come from the base adapter.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseAdapter;
import com.telvolor.smhd.base.BaseHolder;
import com.telvolor.smhd.model.MineMyBean;

import java.util.List;

/**
 * The interest tags on a user's homepage, one name a tag.
 */
public class FriendPersonalTagAdapter extends BaseAdapter<MineMyBean.DataBean.UserInterestsBean> {

    public FriendPersonalTagAdapter(Context context, List<MineMyBean.DataBean.UserInterestsBean> userInterests) {
        super(R.layout.item_friend_tag, userInterests);
    }

    @Override
    protected void convert(BaseHolder holder, MineMyBean.DataBean.UserInterestsBean item, int position) {
        holder.setText(R.id.tag_name, item.getInterestsName());
    }
}
