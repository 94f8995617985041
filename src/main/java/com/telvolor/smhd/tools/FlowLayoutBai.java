/*
 * Shows topic tags in a FlowLayout and reports a tapped tag's record to a single listener.
 * initLayout clears the layout it is given and adds one tag per record. Each tag's click handler
 * captures its own record and reads the listener field only at tap time, so
 * setOnRecordsBeanListener works whether it is called before or after initLayout.
 */
package com.telvolor.smhd.tools;

import android.content.Context;
import android.util.AttributeSet;

import com.telvolor.smhd.model.TagListBean;

import java.util.List;

/**
 * Topic tags as wrapping tags; a tap reports the tapped tag.
 */
public class FlowLayoutBai extends FlowLayout {

    public interface getRecordsBean {
        void recordsBean(TagListBean.DataBean.RecordsBean recordsBean);
    }

    private getRecordsBean onRecordsBean;

    public FlowLayoutBai(Context context) {
        super(context);
    }

    public FlowLayoutBai(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRecordsBeanListener(getRecordsBean onRecordsBean) {
        this.onRecordsBean = onRecordsBean;
    }

    public void initLayout(List<TagListBean.DataBean.RecordsBean> list, FlowLayoutBai layout) {
        layout.removeAllViews();
        for (final TagListBean.DataBean.RecordsBean bean : list) {
            layout.addTag(bean.getTagName()).setOnClickListener(v -> {
                // With no listener set, a tap does nothing.
                if (onRecordsBean != null) {
                    onRecordsBean.recordsBean(bean);
                }
            });
        }
    }
}
