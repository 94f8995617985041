/*
 * Shows a list of strings in which the first entry is HTML rendered in a WebView and the rest are
 * plain text rows. getItemViewType chooses the row type by position alone, so the caller's list
 * must hold the HTML at index 0. onCreateViewHolder inflates the matching layout, and
 * onBindViewHolder casts the holder to that type. The constructor keeps a reference to the
 * caller's list, so later changes to it appear after a refresh.
 */
package com.telvolor.smhd.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.R;

import java.util.ArrayList;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ActivityRecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<String> strings;
    private int TYPE_ONE = 1;
    private int TYPE_TWO = 2;
    private Context context;

    public ActivityRecommendAdapter(ArrayList<String> strings, Context context) {
        this.strings = strings;
        this.context = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the web row and every later position is text, so three strings give web,
        // text, text.
        if (position == 0) {
            return TYPE_ONE;
        } else {
            return TYPE_TWO;
        }
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_ONE) {
            return new ViewHolder1(LayoutInflater.from(context).inflate(R.layout.atcrecom_webview_item, parent, false));
        } else {
            return new ViewHolder2(LayoutInflater.from(context).inflate(R.layout.atcrecom_text_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = holder.getItemViewType();
        Log.e("BindViewH", "" + itemViewType);
        if (itemViewType == TYPE_ONE) {
            String simpleUrl = strings.get(position);
            // Parses the HTML and sets width 100% and height auto on the img elements, so images
            // scale to the WebView's width. Elements.attr writes to every matched element at once.
            Document doc = Jsoup.parse(simpleUrl);
            Elements select = doc.getElementsByTag("img");
            if (!select.isEmpty()) {
                for (Element element : select) {
                    select.attr("width", "100%");
                    select.attr("height", "auto");
                }
            }
            // The rewritten document is loaded as UTF-8 HTML text rather than fetched from a URL.
            String s = doc.toString();
            ((ViewHolder1) holder).webview_item.loadDataWithBaseURL(null, s, "text/html", "utf-8", null);
            ((ViewHolder1) holder).webview_item.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    // Returning true consumes the long press, so the WebView does not start its
                    // own long-press handling.
                    return true;
                }
            });
            ((ViewHolder1) holder).webview_item.setOnTouchListener(touchlistener);
        } else {
            String o = strings.get(position);
            ((ViewHolder2) holder).textcontent.setText(o);
        }

    }

    /**
     * One listener is shared by every web row. It records where a press started. On release, a
     * press shorter than 100 ms that moved less than 5 pixels on both axes counts as a tap, and
     * the WebView's hit test is read. It returns false in every case, so the WebView still
     * receives each event for scrolling and links.
     */
    private View.OnTouchListener touchlistener = new View.OnTouchListener() {
        private float startX = 0;
        private float startY = 0;

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {

            switch (motionEvent.getAction()) {

                case MotionEvent.ACTION_DOWN:
                    // Raw screen coordinates, truncated to whole pixels, so the movement check is
                    // not affected by where the view sits.
                    startX = ((int) motionEvent.getRawX());
                    startY = ((int) motionEvent.getRawY());

                    break;
                case MotionEvent.ACTION_UP:

                    long interval = motionEvent.getEventTime() - motionEvent.getDownTime();
                    if (interval < 100 && Math.abs(startX - motionEvent.getRawX()) < 5
                            && Math.abs(startY - motionEvent.getRawY()) < 5) {
                        WebView.HitTestResult result = ((WebView) view).getHitTestResult();
                        if (result.getType() == WebView.HitTestResult.IMAGE_TYPE
                                || result.getType() == WebView.HitTestResult.IMAGE_ANCHOR_TYPE) {

                        } else if (result.getType() == WebView.HitTestResult.UNKNOWN_TYPE) {

                        }
                    }
                    break;
                default:

                    break;
            }
            return false;
        }
    };

    @Override
    public int getItemCount() {
        return strings.size();
    }


    public class ViewHolder1 extends RecyclerView.ViewHolder{
    private final WebView webview_item;

    public ViewHolder1(@NonNull View itemView) {
        super(itemView);
        webview_item=itemView.findViewById(R.id.webview_item);
    }
    }
    public class ViewHolder2 extends RecyclerView.ViewHolder{

        private final TextView textcontent;

        public ViewHolder2(@NonNull View itemView) {
            super(itemView);

            textcontent = itemView.findViewById(R.id.textcontent);
        }
    }
}
