/*
 * Lists notice messages with their title, time and content, and on tap opens a screen chosen by
 * the record's getPageNo value. setDatas keeps a list owned by the adapter, replacing it when the
 * page number is 1 and appending otherwise. Taps go through CustomClickListenerUtils, where only
 * onSingleClick acts. It routes to one of several activities, passing the record's key id, a fixed
 * flag, or the message text as extras. Values matched by no case do nothing.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.NoticeMessageBean;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.activity.BBSDetailsActivity;
import com.telvolor.smhd.view.activity.JianYiParticularsActivity;
import com.telvolor.smhd.view.activity.RadioDetailsActivity;
import com.telvolor.smhd.view.activity.SheZhiActivity;
import com.telvolor.smhd.view.activity.SystemDetailsActivity;
import com.telvolor.smhd.view.activity.YongHuXieYiActivity;

import java.util.ArrayList;
import java.util.List;

public class NoticeActivityAdapter extends RecyclerView.Adapter<NoticeActivityAdapter.ViewHolder> {
    /**
     * Package-private and owned by the adapter; it starts empty and is filled only through
     * setDatas.
     */
    List<NoticeMessageBean.DataBean.RecordsBean> records;
    /**
     * Starts every destination activity; context is used only for inflating rows.
     */
    FragmentActivity activity;
    Context context;

    public NoticeActivityAdapter(FragmentActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
        records = new ArrayList<>();
    }

    /**
     * A PageNo of 1 replaces the rows, and any other value appends. For example, with 15 rows
     * held, a second page of 15 fills positions 15 to 29. Both paths redraw everything.
     */
    public void setDatas(List<NoticeMessageBean.DataBean.RecordsBean> records, int PageNo) {
        if (PageNo == 1) {
            this.records.clear();
            this.records.addAll(records);
            notifyDataSetChanged();
        } else {
            this.records.addAll(records);
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_noticeactivity, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NoticeMessageBean.DataBean.RecordsBean bean = records.get(position);
        holder.messageTitle.setText(bean.getMessageTitle());
        // The create time is shown exactly as the bean returns it, with no formatting here.
        holder.notice_time.setText(bean.getCreateTime());
        holder.message_content.setText(bean.getMessageContent());
        holder.itemView.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Switches on the record's own page-number field, not on the page passed to
                // setDatas. Values with no case, such as 4 to 16, leave the tap without effect.
                switch (bean.getPageNo()) {
                    case 1:  //系统消息
                        // Passes the same title, time and content shown in the row, so this
                        // destination gets text rather than an id.
                        activity.startActivity(new Intent(activity, SystemDetailsActivity.class)
                                .putExtra("MessageTitle", bean.getMessageTitle())
                                .putExtra("MessageTime", bean.getCreateTime())
                                .putExtra("MessageContent", bean.getMessageContent()));
                        break;
                    case 2://设置
                        // ToolUtils.getIntent receives only the activity and the target class, so
                        // no extras are sent for cases 2 and 3.
                        ToolUtils.getIntent(activity, SheZhiActivity.class);
                        break;
                    case 3://用户协议
                        ToolUtils.getIntent(activity, YongHuXieYiActivity.class);
                        break;
                    case 17:
                        // Cases 17 to 19 open the same activity with the key id as
                        // CommunityNoticeId. Case 17 passes isMyState 2, while 18 and 19 both pass
                        // 3.
                        activity.startActivity(new Intent(activity, RadioDetailsActivity.class).putExtra("isMyState", 2).putExtra("CommunityNoticeId", bean.getKeyId()));
                        break;
                    case 18:
                        activity.startActivity(new Intent(activity, RadioDetailsActivity.class).putExtra("isMyState", 3).putExtra("CommunityNoticeId", bean.getKeyId()));
                        break;
                    case 19:
                        activity.startActivity(new Intent(activity, RadioDetailsActivity.class).putExtra("isMyState", 3).putExtra("CommunityNoticeId", bean.getKeyId()));
                        break;
                    case 20:
                        // The key id is passed under DynamicId.
                        Intent intent = new Intent(activity, BBSDetailsActivity.class);
                        intent.putExtra("DynamicId", bean.getKeyId());
                        activity.startActivity(intent);
                        break;
                    case 21:
                        // Cases 21 and 22 both open MainActivity with noticeIndex set to 1 and no
                        // record data.
                        Intent intents = new Intent(activity, MainActivity.class);
                        intents.putExtra("noticeIndex", 1);
                        activity.startActivity(intents);
                        break;
                    case 22:
                        Intent intentss = new Intent(activity, MainActivity.class);
                        intentss.putExtra("noticeIndex", 1);
                        activity.startActivity(intentss);
                        break;
                    case 23:
                        // Cases 23 and 24 open the same activity with the key id as SuggestId.
                        // They differ only in IsJianYi: 1 for case 23 and 2 for case 24.
                        Intent intent2 = new Intent(activity, JianYiParticularsActivity.class);
                        intent2.putExtra("SuggestId", bean.getKeyId());
                        intent2.putExtra("IsJianYi", 1);
                        activity.startActivity(intent2);
                        break;
                    case 24:
                        Intent intent3 = new Intent(activity, JianYiParticularsActivity.class);
                        intent3.putExtra("SuggestId", bean.getKeyId());
                        intent3.putExtra("IsJianYi", 2);
                        activity.startActivity(intent3);
                        break;
                }

            }

            // Empty, so taps routed here open nothing.
            @Override
            protected void onFastClick() {

            }
        });
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Caches the three text views once per holder for reuse across binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView messageTitle;
        private final TextView notice_time;
        private final TextView message_content;

        public ViewHolder(View itemView) {
            super(itemView);

            messageTitle = itemView.findViewById(R.id.messageTitle);
            notice_time = itemView.findViewById(R.id.notice_time);
            message_content = itemView.findViewById(R.id.message_content);
        }
    }
}
