/*
 * Android calls the lifecycle hooks in this order: onCreateView asks the subclass for its view and
 * binds it, onViewCreated then runs initData on the bound fields, and onStart reads the argument
 * bundle and applies it to the dialog and its window. onDestroyView releases the binding. A
 * Builder subclass gathers the settings, and getArgumentBundle turns them into the bundle that
 * onStart later reads.
 */
package com.telvolor.smhd.weiget;

import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's dialog fragments. A subclass supplies its view (setView, bound with
 * ButterKnife) and fills it in initData. Its Builder settings travel in the arguments
 * (getArgumentBundle) and are applied when the dialog shows: cancelable, closed by an outside
 * tap, back key blocked, size, gravity and window animation.
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * Bundle keys shared by getArgumentBundle, which writes them, and onStart, which reads them;
     * both sides must use the same constant.
     */
    private static final String CANCEL = "CANCEL", OUT_CANCEL = "OUT_CANCEL", ON_BACK = "ON_BACK",
            WIDTH = "WIDTH", HEIGHT = "HEIGHT", GRAVITY = "GRAVITY", ANIMATION = "ANIMATION";

    /**
     * Stays null unless setDialogResultListener is called, so subclasses must check it before use.
     */
    protected DialogResultListener mDialogResultListener;
    private Unbinder unbinder;

    protected abstract View setView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState);

    protected abstract void initData();

    public void setDialogResultListener(DialogResultListener dialogResultListener) {
        mDialogResultListener = dialogResultListener;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Must come before the content view is set; DialogFragment sets the content after
        // onCreateView returns.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = setView(inflater, container, savedInstanceState);
        // Kept so onDestroyView can undo the binding made here.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after binding, so initData sees bound views.
        initData();
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle args = getArguments();
        // Without arguments, the dialog keeps the platform defaults and the window is not resized.
        if (args == null) {
            return;
        }
        // The fallback of true matches the Builder defaults, so a missing key acts the same as an
        // untouched builder.
        setCancelable(args.getBoolean(CANCEL, true));
        getDialog().setCanceledOnTouchOutside(args.getBoolean(OUT_CANCEL, true));
        if (args.getBoolean(ON_BACK)) {
            // Returning true consumes the back key on both its down and up events; every other key
            // returns false and is handled as usual.
            getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        }
        Window window = getDialog().getWindow();
        // Each value is either a size in pixels or a LayoutParams constant such as WRAP_CONTENT
        // (-2) or MATCH_PARENT (-1).
        window.setLayout(args.getInt(WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT), args.getInt(HEIGHT, ViewGroup.LayoutParams.WRAP_CONTENT));
        window.setGravity(args.getInt(GRAVITY, Gravity.CENTER));
        // A value of 0 means no animation was chosen, because 0 is never a valid resource id.
        if (args.getInt(ANIMATION) != 0) {
            window.setWindowAnimations(args.getInt(ANIMATION));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Relies on onCreateView having run; that call is what set unbinder.
        unbinder.unbind();
    }

    /**
     * Copies every builder field under the keys onStart reads, including the defaults the caller
     * left alone.
     */
    protected static Bundle getArgumentBundle(Builder<?, ?> builder) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(CANCEL, builder.cancel);
        bundle.putBoolean(OUT_CANCEL, builder.outCancel);
        bundle.putBoolean(ON_BACK, builder.onBack);
        bundle.putInt(WIDTH, builder.mWidth);
        bundle.putInt(HEIGHT, builder.mHeight);
        bundle.putInt(GRAVITY, builder.gravity);
        bundle.putInt(ANIMATION, builder.animation);
        return bundle;
    }

    /**
     * Settings shared by every dialog's builder; T is the concrete builder so the chain keeps its
     * type, D the dialog it builds.
     */
    @SuppressWarnings("unchecked")
    public abstract static class Builder<T extends Builder<T, D>, D extends BaseDialogFragment> {
        /**
         * Defaults: cancelable and closed by an outside tap, with the back key left working.
         */
        private boolean cancel = true, outCancel = true, onBack;
        private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT, mHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        /**
         * animation stays 0 (no window animation) unless it is set.
         */
        private int gravity = Gravity.CENTER, animation;

        public T setCancel(boolean cancel) {
            this.cancel = cancel;
            // The unchecked cast holds only while T is the concrete builder class itself, as its
            // bound asks.
            return (T) this;
        }

        public T setOutCancel(boolean outCancel) {
            this.outCancel = outCancel;
            return (T) this;
        }

        /**
         * true: the back key does not close the dialog.
         */
        public T setOnBack(boolean onBack) {
            this.onBack = onBack;
            return (T) this;
        }

        /**
         * Pass pixels or a LayoutParams constant; onStart hands the value to Window.setLayout as
         * it is.
         */
        public T setmWidth(int mWidth) {
            this.mWidth = mWidth;
            return (T) this;
        }

        public T setmHeight(int mHeight) {
            this.mHeight = mHeight;
            return (T) this;
        }

        public T setGravity(int gravity) {
            this.gravity = gravity;
            return (T) this;
        }

        public T setAnimation(int animation) {
            this.animation = animation;
            return (T) this;
        }

        public abstract D build();
    }
}
