/*
 * Shows the community names from a list as tags in a FlowLayout. initLayout works on the layout
 * passed in, which need not be this instance: it clears it, then adds one tag per entry in list
 * order, with no tap handling.
 */
package com.telvolor.smhd.tools;

import android.content.Context;
import android.util.AttributeSet;

import com.telvolor.smhd.model.CommiuntyBean;

import java.util.ArrayList;

/**
 * The communities an activity is published to, as wrapping tags (display only).
 */
public class FlowLayoutAct extends FlowLayout {

    public FlowLayoutAct(Context context) {
        super(context);
    }

    public FlowLayoutAct(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initLayout(ArrayList<CommiuntyBean> list, FlowLayoutAct layout) {
        // Clearing first makes a repeat call replace the tags instead of adding to them. An empty
        // list leaves the layout empty.
        layout.removeAllViews();
        for (CommiuntyBean bean : list) {
            layout.addTag(bean.getCommunityName());
        }
    }
}
