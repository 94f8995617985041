/*
 * Lists comments, each with a circular avatar, a user name, a creation time and the comment text.
 * setDatas takes a page number: page 1 replaces the list and refreshes everything. Any other page
 * appends the records and announces only the inserted range, so rows already shown keep their
 * place. Binding reads the record at the given position and fills the row's four views.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.JianYiPingLunBean;
import com.telvolor.smhd.tools.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class JianYIPingLunAdapter extends RecyclerView.Adapter<JianYIPingLunAdapter.ViewHolder> {
    private Context context;
    /**
     * The adapter's own list; incoming lists are copied into it, never kept as given.
     */
    private List<JianYiPingLunBean.DataBean.RecordsBean> records;

    /**
     * 意见
     * @param context
     */
    public JianYIPingLunAdapter(Context context) {
        this.context = context;
        records = new ArrayList<>();
    }
    /**
     * A null record list fails at addAll on either branch, so callers pass an empty list instead.
     */
    public void setDatas(List<JianYiPingLunBean.DataBean.RecordsBean> record,int page){
        // Page 1 means a fresh load, replacing whatever was shown before.
        if(page == 1){
            records.clear();
            records.addAll(record);
            notifyDataSetChanged();
        } else {
            // The size is taken before appending. For example, with 10 rows shown and 5 new ones,
            // start is 10 and rows 10 to 14 are reported as inserted.
            int start = records.size();
            records.addAll(record);
            notifyItemRangeInserted(start, record.size());
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.jianyiping_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(inflate);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JianYiPingLunBean.DataBean.RecordsBean recordsBean = records.get(position);
        // Glide crops the avatar to a circle before it is shown in the RoundImageView.
        RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
        Glide.with(context).load(recordsBean.getUserPhoto()).apply(mRequestOptions).into(holder.pinglun_userimage);
        // Concatenating with "" turns a null value into the text "null" rather than failing.
        holder.pinglun_username.setText(""+recordsBean.getUserName());
        holder.pinglun_createtime.setText(""+recordsBean.getCreateTime());
        holder.pinglun_context.setText(""+recordsBean.getCommentContent());
    }

    @Override
    public int getItemCount() {
        // The row count follows records, so it grows with each appended page.
        return records.size();
    }

    /**
     * Holds the four views of a comment row, looked up once when the row is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final RoundImageView pinglun_userimage;
        private final TextView pinglun_username;
        private final TextView pinglun_createtime;
        private final TextView pinglun_context;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            pinglun_userimage = itemView.findViewById(R.id.pinglun_userimage);
            pinglun_username = itemView.findViewById(R.id.pinglun_username);
            pinglun_createtime = itemView.findViewById(R.id.pinglun_createtime);
            pinglun_context = itemView.findViewById(R.id.pinglun_context);
        }
    }
}
