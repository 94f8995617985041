/*
 * Shows a list of return reasons in a dialog and passes the chosen one back to the caller.
 * Builder.setDatas supplies the list, newInstance places it in the arguments under ARRAY_LIST, and
 * initData hands it to the adapter and wires row taps. A tap records the row's text in
 * returnedText, and Sure delivers it through the inherited result listener. Cancel, a delivered
 * result and any dismissal reset the record, so each showing starts with nothing chosen.
 */
package com.telvolor.smhd.weiget.customdialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.adapter.SelectReturnedDialogAdapter;
import com.telvolor.smhd.weiget.BaseDialogFragment;

import java.util.ArrayList;

public class SelectListDialog extends BaseDialogFragment {

    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    @BindView(R.id.listView)
    RecyclerView listView;
    @BindView(R.id.tv_return)
    TextView tvReturn;


    /**
     * Currently chosen reason; null until a row is tapped.
     */
    private String returnedText;//数据


    private SelectReturnedDialogAdapter selectReturnedDialogAdapter;

    @Override
    protected View setView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_return_desc, container, false);
        return view;
    }

    /**
     * When arguments are absent the adapter is never created, so the list stays empty and
     * notifyData is a no-op.
     */
    @Override
    protected void initData() {
        if(getArguments() != null) {
            ArrayList<String> arrayList =getArguments().getStringArrayList("ARRAY_LIST");
            selectReturnedDialogAdapter = new SelectReturnedDialogAdapter(getActivity(),arrayList);
            listView.setLayoutManager(new LinearLayoutManager(getActivity()));
            selectReturnedDialogAdapter.setOnItemClickLinister(new SelectReturnedDialogAdapter.OnItemClickLinister() {
                @Override
                public void onItemClick(View view, int position) {
                    // Position indexes the same list the adapter renders; with rows [X, Y],
                    // tapping row 0 records X.
                    returnedText = arrayList.get(position);
                }
            });
            listView.setAdapter(selectReturnedDialogAdapter);
        }
    }


    @OnClick({ R.id.tv_cancel, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel drops the choice before closing, so nothing is reported.
            case R.id.tv_cancel:
                returnedText = null;
                dismiss();
                break;
            case R.id.tv_sure: //确定
                // Without a choice, Sure only shows the please-select toast and the dialog stays
                // open.
                if(TextUtils.isEmpty(returnedText)){
                    ToolUtils.toast(getActivity(),getResources().getString(R.string.please_select_returned));
                }else {
                    // If no listener was set, Sure neither reports nor closes.
                    if (mDialogResultListener != null) {
                        mDialogResultListener.result(returnedText);
                        // Reset right after delivery so the same text is not reported twice from
                        // this instance.
                        returnedText=null;
                        dismiss();
                    }
                }
                break;
        }
    }



    /**
     * Refreshes the rows after their backing list has changed; before initData there is no adapter
     * and the call is ignored.
     */
    public void notifyData() {
        if (selectReturnedDialogAdapter != null) {
            selectReturnedDialogAdapter.notifyDataSetChanged();
        }
    }


    private static SelectListDialog newInstance(SelectListDialog.Builder builder) {
        SelectListDialog dialog = new SelectListDialog();
        // Adds the reason list to the inherited builder's bundle, so the list is kept with the
        // fragment's arguments when the fragment is recreated.
        Bundle args = getArgumentBundle(builder);
        args.putStringArrayList("ARRAY_LIST", builder.getDatas());
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * Callers start here, then chain setDatas and build.
     */
    public static SelectListDialog.Builder newSelectDialogBuilder() {
        return new SelectListDialog.Builder();
    }

    /**
     * Keeps the reason list until build copies it into the dialog's arguments.
     */
    public static class Builder extends BaseDialogFragment.Builder<SelectListDialog.Builder, SelectListDialog> {

        ArrayList<String> datas;

        public ArrayList<String> getDatas() {
            return datas;
        }

        public SelectListDialog.Builder setDatas(ArrayList<String> datas) {
            this.datas = datas;
            return this;
        }

        @Override
        public SelectListDialog build() {
            return newInstance(this);
        }

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Any dismissal path, including ones outside onViewClicked, clears the chosen reason.
        returnedText = null;
    }
}
