/*
 * Shows a paged list of the user's tool records, each row with a photo, name, daily price and a
 * status label derived from two integer flags. The host screen feeds pages through setData: page 1
 * replaces the list and later pages append. getItemCount and onBindViewHolder then read that same
 * list. Tapping a row opens ToolsForDetailsActivity and tapping the edit view opens
 * UpDateToolActivity. Tapping the status icon forwards the tool's id and flags to an EditingTools
 * callback registered through setOnClickEditingTools.
 */
package com.telvolor.smhd.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MyToolRoomBean;
import com.telvolor.smhd.view.activity.ToolsForDetailsActivity;
import com.telvolor.smhd.view.activity.UpDateToolActivity;

import java.util.ArrayList;
import java.util.List;

public class MyCommunityToolHouseAdapter extends RecyclerView.Adapter<MyCommunityToolHouseAdapter.ViewHolder> {


    /**
     * Owned by the adapter: it is created empty in the constructor and changed only by setData, so
     * bind positions index straight into it.
     */
    private List<MyToolRoomBean.DataBean.RecordsBean> records;
    private Context context;
    /**
     * Used to start the detail and edit screens, while context is used for inflation and Glide
     * loads.
     */
    private Activity activity;

    public MyCommunityToolHouseAdapter(Context context, Activity activity) {
        this.context = context;
        records = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * Page 1 clears the list even when the new page is empty, so a refresh that returns nothing
     * shows no rows. For any other page number, an empty page changes nothing and triggers no
     * redraw, and a non-empty one is appended. Example: 10 rows shown and page 2 brings 10 more,
     * giving 20. recordss must be non-null because its size is read first.
     */
    public void setData(List<MyToolRoomBean.DataBean.RecordsBean> recordss, int PageNo) {
        if (PageNo == 1) {
            if (recordss.size() > 0) {
                records.clear();

                records.addAll(recordss);

                notifyDataSetChanged();
            } else {
                records.clear();
                notifyDataSetChanged();

            }

        } else {
            if (recordss.size() > 0) {
                records.addAll(recordss);
                notifyDataSetChanged();
            }
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.my_toolehouse_item, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        final MyToolRoomBean.DataBean.RecordsBean recordsBean = records.get(position);

        // Without a photo URL the bundled drawable is loaded instead, so a recycled holder does
        // not keep the image of the row it showed before.
        if (!TextUtils.isEmpty(recordsBean.getPhoto())) {
            Glide.with(context).load(recordsBean.getPhoto()).into(holder.tool_drawing_image);

        } else {
            Glide.with(context).load(R.drawable.zhanweiwei).into(holder.tool_drawing_image);

        }
        holder.tool_text_name.setText(recordsBean.getToolsName());

        // The daily price gets a yen sign prefix and uses the value's default string form.
        holder.tool_price.setText("¥" + recordsBean.getDailyPrice());
        int isRent = recordsBean.getIsRent();
        int state = recordsBean.getState();


        // isRent 1 with state 1 and isRent 2 with state 1 select two different labels. state 0
        // selects a third label whatever isRent holds.
        if (isRent == 1 && state == 1) {
            holder.the_tool_state.setText("租售中");
        } else if (isRent == 2 && state == 1) {
            holder.the_tool_state.setText("已出租");

        } else if (state == 0) {
            holder.the_tool_state.setText("已下架");

        }


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail screen receives the tool id plus isMyState set to 1.
                activity.startActivity(new Intent(activity, ToolsForDetailsActivity.class)
                        .putExtra("ComToolsId", recordsBean.getComToolsId())
                .putExtra("isMyState",1));
            }
        });

        holder.compile_toole.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit screen receives both the tool id and the record's user id.
                activity.startActivity(new Intent(activity, UpDateToolActivity.class)
                        .putExtra("ComToolsId", recordsBean.getComToolsId())
                        .putExtra("UserId", recordsBean.getUserId()));
            }
        });

        // 状态判断
        holder.judge_state.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no listener registered, taps on the status icon do nothing. The id and
                // flags are read from the record bound to this row at the moment of the tap.
                if (editingTools != null) {
                    editingTools.setOnClickEditingTools(recordsBean.getComToolsId(),
                            recordsBean.getIsRent(), recordsBean.getState());

                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    private int isflag;


    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ImageView tool_drawing_image;
        private final TextView tool_text_name;
        private final TextView tool_price;
        private final TextView the_tool_state;
        private final TextView compile_toole;
        private final ImageView judge_state;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tool_drawing_image = itemView.findViewById(R.id.tool_drawing_image);
            tool_text_name = itemView.findViewById(R.id.tool_text_name);
            tool_price = itemView.findViewById(R.id.tool_price);
            the_tool_state = itemView.findViewById(R.id.The_tool_state);
            compile_toole = itemView.findViewById(R.id.compile_toole);
            judge_state = itemView.findViewById(R.id.Judge_state);

        }
    }


    private EditingTools editingTools;


    /**
     * Implemented by the host screen to handle a status icon tap, given the tool id and its isRent
     * and state values.
     */
    public interface EditingTools {
        void setOnClickEditingTools(int ComToolsId, int isRent, int state);
    }

    public void setOnClickEditingTools(EditingTools editingTools) {
        this.editingTools = editingTools;
    }


}
