/*
 * Shows a list of cancellation reasons in a dialog and reports the one the user picks. The builder
 * holds the reason list, newInstance copies it into the fragment arguments under ARRAY_LIST, and
 * initData reads it back to fill the RecyclerView. Tapping a row stores that row's text in
 * returnedText, and Sure hands it to the inherited result listener. The close icon, a successful
 * Sure and every dismissal clear the stored text.
 */
package com.telvolor.smhd.weiget.customdialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.adapter.CancelOrderDialogAdapter;
import com.telvolor.smhd.weiget.BaseDialogFragment;

import java.util.ArrayList;

public class CancelOrderDialog extends BaseDialogFragment {


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.ll_bootom_sure)
    LinearLayout llBootomSure;
    @BindView(R.id.listView)
    RecyclerView listView;


    /**
     * Text of the last tapped row; it stays null until a row is tapped and is reset on each close
     * path.
     */
    private String returnedText;//数据


    private CancelOrderDialogAdapter cancelOrderDialogAdapter;

    @Override
    protected View setView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_cancel_order, container, false);
        return view;
    }

    /**
     * Without arguments nothing is set up, so the list stays empty and notifyData does nothing.
     */
    @Override
    protected void initData() {
        if(getArguments() != null) {
            ArrayList<String> arrayList =getArguments().getStringArrayList("ARRAY_LIST");
            cancelOrderDialogAdapter = new CancelOrderDialogAdapter(getActivity(),arrayList);
            listView.setLayoutManager(new LinearLayoutManager(getActivity()));
            cancelOrderDialogAdapter.setOnItemClickLinister(new CancelOrderDialogAdapter.OnItemClickLinister() {
                @Override
                public void onItemClick(View view, int position) {
                    // The selection is read from the same list the adapter shows, so a position
                    // maps straight to its text; with rows [A, B, C], a tap on row 1 stores B.
                    returnedText = arrayList.get(position);
                }
            });
            listView.setAdapter(cancelOrderDialogAdapter);
        }
    }

    /**
     * Redraws the rows after the shared list has been changed elsewhere; it does nothing before
     * initData has created the adapter.
     */
    public void notifyData() {
        if (cancelOrderDialogAdapter != null) {
            cancelOrderDialogAdapter.notifyDataSetChanged();
        }
    }


    @OnClick({R.id.iv_close, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                // Discard the pending choice so the listener is not given it.
                returnedText = null;
                dismiss();
                break;
            case R.id.tv_sure: //确定
                // An empty or missing selection only shows a toast and keeps the dialog open for
                // another pick.
                if(TextUtils.isEmpty(returnedText)){
                    ToolUtils.toast(getActivity(),getResources().getString(R.string.please_select_cancel_order_case));
                }else {
                    // With no listener set, Sure leaves both the selection and the dialog as they
                    // are.
                    if (mDialogResultListener != null) {
                        mDialogResultListener.result(returnedText);
                        // Cleared after delivery so this instance needs a fresh pick if it is
                        // shown again.
                        returnedText=null;
                        dismiss();
                    }
                }
                break;
        }
    }


    private static CancelOrderDialog newInstance(Builder builder) {
        CancelOrderDialog dialog = new CancelOrderDialog();
        // Start from the inherited builder's argument bundle and add the reason list, so the list
        // is kept with the fragment's arguments when the fragment is recreated.
        Bundle args = getArgumentBundle(builder);
        args.putStringArrayList("ARRAY_LIST", builder.getDatas());
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Entry point for callers: set the reasons with setDatas, then call build.
     */
    public static CancelOrderDialog.Builder newCancelDialogBuilder() {
        return new CancelOrderDialog.Builder();
    }

    /**
     * Carries the reason list until build turns it into fragment arguments.
     */
    public static class Builder extends BaseDialogFragment.Builder<CancelOrderDialog.Builder, CancelOrderDialog> {

        ArrayList<String> datas;

        public ArrayList<String> getDatas() {
            return datas;
        }

        public Builder setDatas(ArrayList<String> datas) {
            this.datas = datas;
            return this;
        }

        @Override
        public CancelOrderDialog build() {
            return newInstance(this);
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Also covers dismissals that do not pass through onViewClicked, so no stale choice
        // survives into the next showing.
        returnedText = null;
    }
}
