/*
 * Lists group members in a RecyclerView, choosing between two row layouts by each member's
 * UserLevel. Members at level 3 get an item_group_team row with avatar and name. Everyone else
 * gets an item_manger_team row that adds a SwitchButton. Flipping the switch stores its state in
 * shared preferences and asks the SetMangerPresenter to set that member's UserLevel to 2 when open
 * or 1 when closed. Both IRegisterView callbacks are empty, so no row reacts to the request's
 * result.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AllGroupMemberBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.SetMangerPresenter;
import com.telvolor.smhd.tools.RoundImageView;
import com.telvolor.smhd.tools.SwitchButton;
import com.telvolor.smhd.view.IRegisterView;

import java.util.HashMap;
import java.util.List;

/**
 * 成员框架适配器
 */
public class SetMangerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements IRegisterView<ObjectBean> {

    /**
     * The caller's list itself is stored, not a copy, so changes made to it elsewhere show once
     * the adapter is notified.
     */
    private List<AllGroupMemberBean.DataBean> list;
    private Context mcontext;

    SetMangerPresenter setMangerPresenter;

    public SetMangerAdapter(Context context, List<AllGroupMemberBean.DataBean> list, SetMangerPresenter setMangerPresenter) {
        this.mcontext = context;
        this.list = list;
        this.setMangerPresenter = setMangerPresenter;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 builds a TwoViewholder with the switch. Any other value, which is 1 from
        // getItemViewType, builds a FristViewholder.
        if (viewType == 0) {
            View view = LayoutInflater.from(mcontext).inflate(R.layout.item_manger_team, parent, false);

            return new TwoViewholder(view);
        } else {
            View view = LayoutInflater.from(mcontext).inflate(R.layout.item_group_team, parent, false);
            return new FristViewholder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        switch (type) {

            case 0:
                final TwoViewholder twoViewholder = (TwoViewholder) holder;


                // One key, isMangerDisturb in the file mangerdistruct, is read for every switch
                // row, so all such rows show the same state whichever member they belong to. When
                // the stored value is neither "0" nor "1", as with the default "", the switch is
                // left as it was. On a recycled view that is the state from its previous row.
                SharedPreferences sp = mcontext.getSharedPreferences("mangerdistruct", Context.MODE_PRIVATE);
                String ckeckStatus = sp.getString("isMangerDisturb", "");
                if (ckeckStatus.equals("0")) {
                    twoViewholder.switch_manger.setOpened(false);
                } else if (ckeckStatus.equals("1")) {
                    twoViewholder.switch_manger.setOpened(true);
                }

                Glide.with(mcontext).load(list.get(position).getHeadPortrait()).into(twoViewholder.set_topimage);
                twoViewholder.set_name.setText(list.get(position).getRemarkNickName());
                twoViewholder.switch_manger.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The branch follows the switch state as read inside the click handler:
                        // open stores "1" and requests UserLevel 2, closed stores "0" and requests
                        // UserLevel 1. commit writes the preference synchronously before the
                        // request map is built.
                        if (twoViewholder.switch_manger.isOpened()) {
                            twoViewholder.switch_manger.setOpened(true);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString("isMangerDisturb", "1");
                            edit.commit();
                            HashMap<String, Object> objectHashMap = new HashMap<>();
                            objectHashMap.put("UserId", list.get(position).getUserId());
                            objectHashMap.put("UserGroupId", list.get(position).UserGroupId);
                            objectHashMap.put("UserLevel", 2);
                            // MD5Utils.getObjectMap is given the map before it is sent. Both
                            // branches pass the same tag, 2, to setManger.
                            MD5Utils.getObjectMap(objectHashMap);
                            setMangerPresenter.setManger(objectHashMap, 2);
                        } else {
                            twoViewholder.switch_manger.setOpened(false);
                            SharedPreferences.Editor edit = sp.edit();
                            edit.putString("isMangerDisturb", "0");
                            edit.commit();
                            HashMap<String, Object> objectHashMap = new HashMap<>();
                            objectHashMap.put("UserId", list.get(position).getUserId());
                            objectHashMap.put("UserGroupId", list.get(position).UserGroupId);
                            objectHashMap.put("UserLevel", 1);
                            MD5Utils.getObjectMap(objectHashMap);
                            setMangerPresenter.setManger(objectHashMap, 2);
                        }
                    }
                });
                break;

            case 1:
                FristViewholder fristViewholder = (FristViewholder) holder;
                Glide.with(mcontext).load(list.get(position).getHeadPortrait()).into(fristViewholder.manger_topimage);
                fristViewholder.manger_name.setText(list.get(position).getRemarkNickName());
                break;
        }
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only UserLevel 3 maps to view type 1. Every other level, including the 1 and 2 set
        // through the switch, maps to 0 and shows a switch.
        if (list.get(position).getUserLevel() == 3) {
            return 1;
        }
        return 0;
    }

    @Override
    public void callBackSuccess(ObjectBean objectData, int tag, int flag) {

    }

    @Override
    public void callBackError(ObjectBean errorData, ObjectBean objectData, int tag) {

    }

    class FristViewholder extends RecyclerView.ViewHolder {

        private final RoundImageView manger_topimage;
        private final TextView manger_name;

        public FristViewholder(View itemView) {
            super(itemView);
            manger_topimage = itemView.findViewById(R.id.manger_topimage);
            manger_name = itemView.findViewById(R.id.manger_name);
        }
    }

    class TwoViewholder extends RecyclerView.ViewHolder {

        private final RoundImageView set_topimage;
        private final TextView set_name;
        private final SwitchButton switch_manger;

        public TwoViewholder(View itemView) {
            super(itemView);
            set_topimage = itemView.findViewById(R.id.set_topimage);
            set_name = itemView.findViewById(R.id.set_name);
            switch_manger = itemView.findViewById(R.id.switch_manger);
        }
    }
}
