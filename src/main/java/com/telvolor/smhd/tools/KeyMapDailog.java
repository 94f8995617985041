package com.telvolor.smhd.tools;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.telvolor.smhd.R;

/**
 * Comment box at the bottom of the screen with the keyboard open. Send hands the typed text to
 * the listener, which decides whether to close the box.
 */
public class KeyMapDailog extends DialogFragment {

    public interface SendBackListener {
        void sendBack(String inputText);
    }

    private SendBackListener sendBackListener;

    /**
     * The system re-creates the box through this constructor after rotation or process restore.
     * It then has no listener to hand the text to, so onCreate closes it.
     */
    public KeyMapDailog() {
    }

    /**
     * The hint is kept in the arguments bundle; the listener only in this instance.
     */
    public KeyMapDailog(String hint, SendBackListener sendBackListener) {
        this.sendBackListener = sendBackListener;
        Bundle bundle = new Bundle();
        bundle.putString("hint", hint);
        setArguments(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (sendBackListener == null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_key_map, null);
        EditText input = view.findViewById(R.id.key_map_input);
        input.setHint(getArguments().getString("hint"));
        TextView send = view.findViewById(R.id.key_map_send);
        send.setText("发送");
        send.setOnClickListener(v -> sendBackListener.sendBack(input.getText().toString()));
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        return dialog;
    }
}
