/*
 * Popup window that holds a title, a CalendarView and four buttons, of which only cancel and
 * confirm are shown here. The selected date lives in the protected date field as "yyyy-MM-dd".
 * Both the calendar's change listener and setOnItemClick send that date through the overridable
 * onDate hook, which subclasses replace to route dates elsewhere.
 */
package com.telvolor.smhd.tools;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telvolor.smhd.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Bottom popup with a title, a month calendar and cancel/confirm buttons. The calendar opens on
 * the given "yyyy-MM-dd" date; the shown date and every date tapped afterwards are reported as
 * "yyyy-MM-dd".
 */
public class DatePopupWindow extends PopupWindow {

    public interface Cancel {
        void cancel();
    }

    public interface Confirm {
        void confirm();
    }

    public interface OnItemClick {
        void onItemClick(String date);
    }

    /**
     * These views are protected so that subclasses can show, hide and rewire the next and previous
     * buttons.
     */
    protected final TextView titleView, cancel, next, previous, sure;
    protected String date;
    private OnItemClick onItemClick;

    public DatePopupWindow(Context context, String date, String title, Resources resources) {
        // The popup spans the full width and is as tall as its content.
        super(LayoutInflater.from(context).inflate(R.layout.pop_date_picker, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = getContentView();
        titleView = view.findViewById(R.id.date_title);
        cancel = view.findViewById(R.id.date_cancel);
        next = view.findViewById(R.id.date_next);
        previous = view.findViewById(R.id.date_previous);
        sure = view.findViewById(R.id.date_sure);
        CalendarView calendar = view.findViewById(R.id.date_calendar);
        titleView.setText(title);
        cancel.setText("取消");
        next.setText("下一步");
        previous.setText("上一步");
        sure.setText("确定");
        // The next and previous buttons exist in the layout only for subclasses; this class hides
        // them.
        next.setVisibility(View.GONE);
        previous.setVisibility(View.GONE);
        this.date = date;
        try {
            // If the text does not parse, the calendar stays on its default date, while the date
            // field still holds the unparsed text.
            calendar.setDate(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(date).getTime());
        } catch (ParseException ignored) {
        }
        calendar.setOnDateChangeListener((v, year, month, day) -> {
            // CalendarView months start at 0, so month 0 becomes "01", and day 5 becomes "05".
            this.date = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day);
            onDate(this.date);
        });
    }

    /**
     * Subclasses override this hook; here it forwards the date to the listener when one is set.
     */
    protected void onDate(String date) {
        if (onItemClick != null) {
            onItemClick.onItemClick(date);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
        // The listener hears the current date as soon as it is set, before any tap.
        onDate(date);
    }

    public void setCancel(Cancel listener) {
        // The listener is called at tap time, so it must not be null.
        cancel.setOnClickListener(v -> listener.cancel());
    }

    public void setCancel(Confirm listener) {
        sure.setOnClickListener(v -> listener.confirm());
    }
}
