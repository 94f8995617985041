package com.telvolor.smhd.tools;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

/**
 * Date range popup in two steps on the DatePopupWindow calendar: the start date (cancel / next),
 * then the end date (previous / confirm). Dates shown or tapped are reported as start or end by
 * step. Tv_bom is called on "next" and Tv_top on "previous", with the four buttons, to show the
 * buttons of the new step.
 */
public class DatePopupActivity extends DatePopupWindow {

    public interface OnItemClick {
        void onItemClickStart(String date, boolean ischecked);

        void onItemClickEnd(String date, boolean ischecked);
    }

    public interface Tv_top {
        void tv_top(TextView bomboot, TextView cancle, TextView topboot, TextView sure);
    }

    public interface Tv_bom {
        void tv_bom(TextView topboot, TextView sure, TextView bomboot, TextView cancle);
    }

    private OnItemClick onItemClick;
    private Tv_top tvTop;
    private Tv_bom tvBom;
    private boolean end;

    public DatePopupActivity(Context context, String date, final String title, Resources resources) {
        super(context, date, title, resources);
        next.setVisibility(View.VISIBLE);
        sure.setVisibility(View.GONE);
        next.setOnClickListener(v -> {
            end = true;
            titleView.setText(title.replace("开始", "结束"));
            if (tvBom != null) {
                tvBom.tv_bom(previous, sure, next, cancel);
            }
            onDate(this.date);
        });
        previous.setOnClickListener(v -> {
            end = false;
            titleView.setText(title);
            if (tvTop != null) {
                tvTop.tv_top(next, cancel, previous, sure);
            }
        });
    }

    @Override
    protected void onDate(String date) {
        if (onItemClick == null) {
            return;
        }
        if (end) {
            onItemClick.onItemClickEnd(date, true);
        } else {
            onItemClick.onItemClickStart(date, true);
        }
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
        onDate(date);
    }

    public void setTv_top(Tv_top tvTop) {
        this.tvTop = tvTop;
    }

    public void setTv_bom(Tv_bom tvBom) {
        this.tvBom = tvBom;
    }
}
