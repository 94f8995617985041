// Plain stand-in for RongCloud IMKit's io.rong.imkit.fragment.ConversationFragment (IM cloud host, not
// rebuilt): the chat of the conversation its URI names; with no IM server its message list stays empty.
package io.rong.imkit.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class ConversationFragment extends Fragment {
    public static class MessageListAdapter extends BaseAdapter {
        private final List<Object> messages = new ArrayList<>();

        public void removeAll() {
            messages.clear();
        }

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return convertView;
        }
    }

    private final MessageListAdapter adapter = new MessageListAdapter();
    private Uri uri;

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public MessageListAdapter getMessageAdapter() {
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(adapter);
        // This shows only an empty list, and the URI given to setUri is never read, whereas IMKit
        // loads that conversation's messages and shows an input bar.
        return list;
    }
}
