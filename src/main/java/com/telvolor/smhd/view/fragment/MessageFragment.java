/*
 * Shows a message hub with four count-labelled entries and a contacts entry, each opening its own
 * screen. Click targets come from two parallel arrays, ids and screens, indexed together. Each
 * onResume asks the presenter for all message counts with request tag 1, and callBackSuccess
 * writes each count into the label of the matching id.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AllMessageContBean;
import com.telvolor.smhd.presenter.MessagePresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.activity.AcMessageActivity;
import com.telvolor.smhd.view.activity.ContactActivity;
import com.telvolor.smhd.view.activity.InteractionActivity;
import com.telvolor.smhd.view.activity.NoticeActivity;
import com.telvolor.smhd.view.activity.OrderMessageActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 首页 消息 页面: interaction, notices, activity and order messages, each with its unread count, and
 * the contacts.
 */
public class MessageFragment extends BaseFragment<MessagePresenter, Object> implements IRegisterView<Object> {
    /**
     * ids and screens are parallel, so entry i opens screens[i]; the first four ids also receive
     * the counts in callBackSuccess.
     */
    private final int[] ids = {R.id.message_interaction, R.id.message_notice, R.id.message_activity, R.id.message_order, R.id.message_contact};
    private final Class<?>[] screens = {InteractionActivity.class, NoticeActivity.class, AcMessageActivity.class, OrderMessageActivity.class, ContactActivity.class};
    /**
     * There are only four names, for the counted entries; the fifth id (contacts) keeps its layout
     * text and shows no count.
     */
    private final String[] names = {"互动", "通知", "活动", "物流"};

    @Override
    protected int getLayout() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        for (int i = 0; i < ids.length; i++) {
            // Taken into a local per loop pass so each lambda captures its own screen class.
            Class<?> screen = screens[i];
            view.findViewById(ids[i]).setOnClickListener(v -> startActivity(new Intent(getActivity(), screen)));
        }
    }

    /**
     * The counts change while the message screens are open, so they are asked for again each time
     * the tab comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        // The map is passed through MD5Utils before the request, as the other requests in this
        // code do.
        MD5Utils.getObjectMap(map);
        // Tag 1 is the value callBackSuccess checks before reading the response.
        mPresenter.getAllMessageContent(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MessagePresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // The view is checked because the answer can arrive after the fragment's view is gone.
        if (tag == 1 && flag == 1 && getView() != null) {
            AllMessageContBean.DataBean data = ((AllMessageContBean) o).getData();
            // The order matches names and the first four ids, so, for example, an interaction
            // count of 3 sets the first label to "互动 (3)".
            int[] counts = {data.getInteractionMessageCount(), data.getSystemMessageCount(), data.getActivityMessageCount(), data.getOrderMessageCount()};
            for (int i = 0; i < counts.length; i++) {
                ((TextView) getView().findViewById(ids[i])).setText(names[i] + " (" + counts[i] + ")");
            }
        }
    }

    @Override
    public void callBackError(Object o, Object t, int tag) {

    }
}
