/*
 * Screen for cancelling an activity. The user types a reason, and tapping the action layout sends
 * the ActivityId extra and the trimmed reason, run through MD5Utils.getObjectMap, to
 * MyActivityPresenter.getCalcelActivity with 1 as the last argument. The action layout's rounded
 * background switches between two colors, depending on whether the text field is empty. A success
 * callback with tag 1 and flag 1 toasts the returned ObjectBean's message and finishes the screen
 * with result code 100, sending ActivityId back to the caller.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.MyActivityPresenter;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

/**
 * @describe 取消活动
 */
public class CancelActivity extends BaseActivity<MyActivityPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.ed_cancelactivity)
    EditText edCancelactivity;
    @BindView(R.id.ed_cancelactivity_quxiao)
    RelativeLayout edCancelactivityCancel;

    @Override
    protected int getLayout() {
        return R.layout.activity_cancel;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("取消活动");

        // Uses the same color as the empty-text case in afterTextChanged below.
        GradientDrawable drawable = new GradientDrawable();
        // The radius is in pixels, so the visible rounding changes with screen density.
        drawable.setCornerRadius(70);
        drawable.setColor(Color.parseColor("#C8FCE4"));
        edCancelactivityCancel.setBackgroundDrawable(drawable);

        edCancelactivity.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // Tests the untrimmed length, so any character, a space included, selects the
                // second color. A new drawable is built on every change.
                if (arg0.length() == 0) {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(70);
                    drawable.setColor(Color.parseColor("#C8FCE4"));
                    edCancelactivityCancel.setBackgroundDrawable(drawable);
                } else {
                    GradientDrawable drawable = new GradientDrawable();
                    drawable.setCornerRadius(70);
                    drawable.setColor(Color.parseColor("#29E694"));
                    edCancelactivityCancel.setBackgroundDrawable(drawable);
                }
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MyActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        switch (tag) {
            case 1:
                switch (flag) {
                    case 1:
                        ObjectBean objbean = (ObjectBean) o;
                        ToolUtils.getToast(this, objbean.getMessage());
                        Intent intent = getIntent();
                        // Puts ActivityId back with a default of 0 when it is absent, then returns
                        // the launching intent as result data with code 100.
                        intent.putExtra("ActivityId", intent.getIntExtra("ActivityId", 0));
                        setResult(100, intent);
                        finish();
                }
        }
    }

    @Override
    public void callBackError(Object o, Object t, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Both ids come here. The action layout case has no break, but it is the last case, so nothing
     * falls through.
     */
    @OnClick({R.id.returnButton, R.id.ed_cancelactivity_quxiao})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.ed_cancelactivity_quxiao:
                cancelBtn();
        }
    }

    private void cancelBtn() {
        String canleText = edCancelactivity.getText().toString().trim();
        // An empty or all-space reason sends nothing and shows no message.
        if (!TextUtils.isEmpty(canleText)) {
            // Here the default is -1 when the launcher passed no ActivityId, while callBackSuccess
            // uses 0.
            int activityId = getIntent().getIntExtra("ActivityId", -1);
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("ActivityId", activityId);
            hashMap.put("CancelMessage", canleText);
            // The map goes through MD5Utils.getObjectMap before it is sent, and that helper
            // decides what the request finally contains.
            Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
            mPresenter.getCalcelActivity(objectMap, 1);
        }
    }
}
