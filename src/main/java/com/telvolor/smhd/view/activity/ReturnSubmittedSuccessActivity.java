/*
 * Shows a submission-success screen with no presenter of its own. onCreate hides the back arrow,
 * sets the title and a right-hand action text, and keeps the ComRetrunOrder extra. The action and
 * the home link both post a sticky ComShopMessage with index 2, open CommunityMallActivity and
 * close this screen. The order link opens ApplicationRecordActivity with the same ComRetrunOrder
 * value and leaves this screen open.
 */
package com.telvolor.smhd.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.ComShopMessage;
import com.telvolor.smhd.tools.ToolUtils;

import org.greenrobot.eventbus.EventBus;

public class ReturnSubmittedSuccessActivity extends Activity {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.carry_out)
    TextView carryOut;
    @BindView(R.id.startDingDan)
    TextView startDingDan;
    @BindView(R.id.startShouYe)
    TextView startShouYe;
    /**
     * Only passed on to ApplicationRecordActivity; null if the launching intent carried no such
     * extra.
     */
    private String comRetrunOrder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_submitted_success);
        ButterKnife.bind(this);

        // Hides the shared title bar's back arrow and turns its carry_out text into the visible
        // action.
        returnButton.setVisibility(View.GONE);
        carryOut.setVisibility(View.VISIBLE);
        carryOut.setText("完成");
        titleName.setText("提交成功");
        carryOut.setTextColor(getResources().getColor(R.color.color_cheng));
        comRetrunOrder = getIntent().getStringExtra("ComRetrunOrder");

    }

    @OnClick({R.id.carry_out, R.id.startDingDan, R.id.startShouYe})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.carry_out:
            case R.id.startShouYe:
                ComShopMessage comShopMessages = new ComShopMessage();
                comShopMessages.setIndex(2);
                // A sticky post stays held by EventBus, so subscribers that register after this
                // call still receive the message.
                EventBus.getDefault().postSticky(comShopMessages);
                ToolUtils.getIntent(this, CommunityMallActivity.class);
                finish();

                break;
            case R.id.startDingDan:
                // This branch does not call finish, so returning from the record screen comes back
                // here.
                Intent intent = new Intent(this, ApplicationRecordActivity.class);
                intent.putExtra("ComRetrunOrder", comRetrunOrder);
                startActivity(intent);

                break;
            default:
                break;
        }
    }
}
