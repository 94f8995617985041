package com.telvolor.smhd.view.adapter;

import android.content.Context;

import java.util.List;

/**
 * Single-choice list of return reasons for SelectListDialog; same rows and behaviour as the
 * cancel-reason list.
 */
public class SelectReturnedDialogAdapter extends CancelOrderDialogAdapter {

    public SelectReturnedDialogAdapter(Context context, List<String> datas) {
        super(context, datas);
    }

    public interface OnItemClickLinister extends CancelOrderDialogAdapter.OnItemClickLinister {
    }
}
