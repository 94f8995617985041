/*
 * Lists RongCloud IM conversations, with one row per Conversation showing the portrait, the
 * sender's name, the conversation title and the received time. setDatas replaces the whole list
 * and redraws it, and rows handle no clicks.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;

import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {

    /**
     * Holds a copy of the caller's items, so changes the caller makes to its own list later do not
     * show until setDatas is called again.
     */
    private List<Conversation> conversations;
    private Context context;

    public MessageListAdapter(Context context) {
        this.context = context;
        this.conversations = new ArrayList<>();
    }

    // 添加数据
    public void setDatas(List<Conversation> conversations) {
        // Clearing before addAll makes each call a full replacement rather than an append.
        this.conversations.clear();
        this.conversations.addAll(conversations);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.huihua_item_recy, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Conversation conversation = conversations.get(position);


        // The portrait loads with no transform, so it keeps its own shape.
        Glide.with(context).load(conversation.getPortraitUrl()).into(holder.message_userImage);

        holder.message_name.setText(conversation.getSenderUserName());

        holder.message_content.setText(conversation.getConversationTitle());

        // Joining with an empty string turns the received time into its plain decimal digits, with
        // no date formatting.
        holder.message_time.setText(""+conversation.getReceivedTime());
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ImageView message_userImage;
        private final TextView message_name;
        private final TextView message_content;
        private final TextView message_time;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            message_userImage = (ImageView) itemView.findViewById(R.id.Message_UserImage);
            message_name = (TextView) itemView.findViewById(R.id.Message_Name);
            message_content = (TextView) itemView.findViewById(R.id.Message_Content);
            message_time = (TextView) itemView.findViewById(R.id.Message_Time);
        }
    }
}
