/*
 * Binds notice message records into rows showing title, time and content. A tap on the itemView
 * view routes to a shop screen chosen by the record's pageNo. The routes to CommunityMallActivity
 * and NationwideMallActivity first post a sticky EventBus event. EventBus keeps a sticky event, so
 * the opened screen still receives it after it registers.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseHolder;
import com.telvolor.smhd.model.ComShopMessage;
import com.telvolor.smhd.model.MessageEvent;
import com.telvolor.smhd.model.NoticeMessageBean;
import com.telvolor.smhd.view.activity.AfterSaleActivity;
import com.telvolor.smhd.view.activity.CommunityMallActivity;
import com.telvolor.smhd.view.activity.NationwideMallActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OrderMessageAdapter extends com.telvolor.smhd.base.BaseAdapter<NoticeMessageBean.DataBean.RecordsBean> {
    /**
     * Used to build and start the intent for each route.
     */
    FragmentActivity activity;
    public OrderMessageAdapter(int layoutId, List<NoticeMessageBean.DataBean.RecordsBean> list, FragmentActivity activity) {
        super(layoutId, list);
        this.activity=activity;
    }

    @Override
    protected void convert(BaseHolder holder, NoticeMessageBean.DataBean.RecordsBean item, int position) {
        holder.setText(R.id.messageTitle,item.getMessageTitle());
        holder.setText(R.id.notice_time,item.getCreateTime());
        holder.setText(R.id.message_content,item.getMessageContent());
        // Read once per bind and captured by the click listener below.
        int pageNo=item.getPageNo();

        holder.setOnClickListener(R.id.itemView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 30, 31 and 32 send a ComShopMessage with index 2 to CommunityMallActivity. 33
                // and 34 open AfterSaleActivity with no event. Every other value goes to
                // NationwideMallActivity.
                if(pageNo==30||pageNo==31||pageNo==32){
                    ComShopMessage comShopMessage=new ComShopMessage();
                    comShopMessage.setIndex(2);
                    EventBus.getDefault().postSticky(comShopMessage);//发送粘性事件
                    Intent intent1 = new Intent(activity, CommunityMallActivity.class);
                    // All three routes set FLAG_ACTIVITY_NEW_TASK on their intent.
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent1);
                }else if(pageNo==33||pageNo==34){
                    //售后
                    Intent intent2 = new Intent(activity, AfterSaleActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent2);
                }else{//物流信息
                    // Posted before startActivity, so the event is already waiting when the new
                    // screen subscribes.
                    MessageEvent messageEvent = new MessageEvent(1.0, 2.0, "2");
                    EventBus.getDefault().postSticky(messageEvent);//发送粘性事件
                    Intent intent = new Intent(activity, NationwideMallActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            }
        });
    }
}
