/*
 * Lists the positions in a society management team, with a fixed first row for creating a new
 * position and one row per existing position below it. setData rebuilds the list with that
 * placeholder at index 0, so each row's position is one more than its index in the input. The
 * first row's add icon calls the create listener. The other rows show the job name and its counts
 * through a string resource, and a tap passes the row's bean to the item listener. Each listener
 * must be set before its rows are tapped, as the clicks call it directly.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.AssociationManagementTeamBean;

import java.util.ArrayList;
import java.util.List;

public class CustomPositionAdapter extends RecyclerView.Adapter<CustomPositionAdapter.ViewHolder> {

    private Context context;
    private List<AssociationManagementTeamBean.DataBean.SecondSocietyJobCountBean> listLeft;

    public void setData(List<AssociationManagementTeamBean.DataBean.SecondSocietyJobCountBean> score) {
        // listLeft is never null after the constructor runs, so this only clears the old rows.
        if (listLeft != null && listLeft.size() > 0) {
            listLeft.clear();
        }
        // The placeholder has only its name set; for example, two positions in the input give
        // three rows: the placeholder, then the first and second positions.
        AssociationManagementTeamBean.DataBean.SecondSocietyJobCountBean jobCountBean = new AssociationManagementTeamBean.DataBean.SecondSocietyJobCountBean();
        jobCountBean.setCustomJobName("新建职务");
        listLeft.add(0, jobCountBean);
        // score must not be null, because addAll throws on null input.
        listLeft.addAll(1, score);

        notifyDataSetChanged();
    }

    public CustomPositionAdapter(Context context) {
        this.context = context;
        listLeft = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.custom_duties_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AssociationManagementTeamBean.DataBean.SecondSocietyJobCountBean dataBean = listLeft.get(position);

        // Row 0 is always the placeholder, so its layout is chosen by index rather than by the
        // bean's content.
        if (position == 0) {
            holder.newAddDutuies.setVisibility(View.VISIBLE);
            holder.dutuiesName.setText(dataBean.getCustomJobName());
            holder.dutuiesNumber.setVisibility(View.GONE);
            // Removes any item listener left on this reused holder from an earlier bind.
            holder.ItemClick.setOnClickListener(null);

            holder.newAddDutuies.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // newAddDutuies here is the adapter's listener field, not the holder's image
                    // view with the same name.
                    newAddDutuies.setnewAddDutuiesOnClick();
                }
            });
        } else {
            // Both views are switched on every bind because a holder can move between the
            // placeholder row and a normal row.
            holder.newAddDutuies.setVisibility(View.GONE);
            holder.dutuiesNumber.setVisibility(View.VISIBLE);
            holder.dutuiesName.setText(dataBean.getCustomJobName());
            // The string resource gets the job count and the total count as its two text
            // arguments.
            holder.dutuiesNumber.setText(context.getResources().getString(R.string.text_peisong_time,
                    dataBean.getCustomJobCount() + "", dataBean.getCustomJobAllCount() + ""));

            holder.ItemClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onStartClickGeRen.setOnClick(dataBean);
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return listLeft.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView dutuiesNumber;
        private final TextView dutuiesName;
        private final ImageView newAddDutuies;
        private LinearLayout ItemClick;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            dutuiesNumber = (TextView) itemView.findViewById(R.id.dutuiesNumber);
            dutuiesName = (TextView) itemView.findViewById(R.id.dutuiesName);
            newAddDutuies = (ImageView) itemView.findViewById(R.id.newAddDutuies);
            ItemClick = (LinearLayout) itemView.findViewById(R.id.ItemClick);
        }
    }

    public interface OnItemClick {
        void setOnClick(AssociationManagementTeamBean.DataBean.SecondSocietyJobCountBean dataBean);
    }

    public void setOnClickUserPra(OnItemClick onStartClickGeRen) {
        this.onStartClickGeRen = onStartClickGeRen;
    }

    /**
     * Set through setOnClickUserPra and called from normal rows only.
     */
    private OnItemClick onStartClickGeRen;

    /**
     * 新建职务点击事件
     */

    public interface OnnewAddDutuiesItemClick {
        void setnewAddDutuiesOnClick();
    }

    public void setnewAddDutuiesOnClickUserPra(OnnewAddDutuiesItemClick onStartClickGeRen) {
        // The create listener is stored in the field named newAddDutuies, which the placeholder
        // row's click reads.
        this.newAddDutuies = onStartClickGeRen;
    }

    private OnnewAddDutuiesItemClick newAddDutuies;
}
