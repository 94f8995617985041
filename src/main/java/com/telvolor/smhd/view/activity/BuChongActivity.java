/*
 * Lets the user enter supplementary text for the activity named by the "ActivityId" extra and
 * submit it. A watcher tints the submit button light green while the field is empty and darker
 * green once it holds text. Submitting sends the trimmed text through the presenter under flag 1.
 * On success the screen shows the server's message and returns result 100 with the same activity
 * id.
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

public class BuChongActivity extends BaseActivity<MyActivityPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    /**
     * 输入补充的内容
     */
    @BindView(R.id.ed_buchongactivity)
    EditText edBuchongactivity;
    /**
     * 提交补充按钮
     */
    @BindView(R.id.ed_buchongactivity_buchong)
    RelativeLayout edBuchongactivityCancel;

    @Override
    protected int getLayout() {
        return R.layout.activity_bu_chong;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("活动补充");

        //补充按钮默认背景
        GradientDrawable g = new GradientDrawable();
        // The corner radius is in pixels. The initial colour matches the empty-field state used by
        // the watcher below.
        g.setCornerRadius(70);
        //设置颜色，可以不设置
        g.setColor(Color.parseColor("#C8FCE4"));
        edBuchongactivityCancel.setBackgroundDrawable(g);

        //监听是否可以修改文字还是灰色
        edBuchongactivity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable str) {
                // Only the colour changes; submission is still allowed while empty, and
                // buChongData guards against that case. Each edit builds a new drawable.
                if (str.length() == 0) {
                    GradientDrawable g = new GradientDrawable();
                    g.setCornerRadius(70);
                    //设置颜色，可以不设置
                    g.setColor(Color.parseColor("#C8FCE4"));
                    edBuchongactivityCancel.setBackgroundDrawable(g);
                } else {
                    GradientDrawable g = new GradientDrawable();
                    g.setCornerRadius(70);
                    //设置颜色，可以不设置
                    g.setColor(Color.parseColor("#29E694"));
                    edBuchongactivityCancel.setBackgroundDrawable(g);

                }
            }
        });

    }

    @Override
    protected void createPresenter() {
        mPresenter = new MyActivityPresenter();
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
    public void callBackSuccess(Object o, int tag, int flag) {

        // Flag 1 matches the request sent by buChongData.
        if (tag ==1&&flag==1) {
            ObjectBean objbean = (ObjectBean)o;
            ToolUtils.getToast(this,objbean.getMessage());
            // The launch intent is reused as the result, so the id goes back unchanged. Example:
            // launched with 42, the result carries 42; with no extra, 0.
            Intent intent = getIntent();
            int ActivityId = intent.getIntExtra("ActivityId", 0);
            intent.putExtra("ActivityId", ActivityId);
            setResult(100, intent);
            finish();//活动补充

        }

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and click handlers after the base onCreate.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ed_buchongactivity_buchong, R.id.returnButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ed_buchongactivity_buchong:
                //提交补充内容
                buChongData();
                break;
            case R.id.returnButton:
                finish();
                break;
        }
    }

    /**
     * Whitespace-only input trims to empty and sends nothing, with no message. Example: "   "
     * becomes "" and no request is made.
     */
    private void buChongData() {

        String trim = edBuchongactivity.getText().toString().trim();



        if(!TextUtils.isEmpty(trim))
        {
            Intent intent = getIntent();
            // Falls back to 0 when the extra is absent, and that 0 is sent as the id.
            int ActivityId = intent.getIntExtra("ActivityId", 0);


            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("ActivityId", ActivityId);
            hashMap.put("ActivitySupplement", edBuchongactivity.getText().toString().trim());
            // The map is signed by MD5Utils before the presenter posts it.
            Map<String, Object> stringObjectMap = MD5Utils.postObjectMap(hashMap);


            mPresenter.getAddActivityBuChong(stringObjectMap, 1);

        }



    }

}
