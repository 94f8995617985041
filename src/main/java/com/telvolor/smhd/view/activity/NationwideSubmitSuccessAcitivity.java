/*
 * A confirmation screen that holds the NatReturnOrderId it was started with. onCreate hides the
 * back arrow and shows a finish text in its place. Viewing the order opens the returned-order
 * detail and closes this screen. Returning home opens the mall activity and posts a MessageEvent.
 * The finish text and the system back key both go through onBackPressed, which opens the mall,
 * posts a MessageEvent and an OrderEvent, and then finishes.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.model.MessageEvent;
import com.telvolor.smhd.model.OrderEvent;

import org.greenrobot.eventbus.EventBus;

public class NationwideSubmitSuccessAcitivity extends AppCompatActivity {


    @BindView(R.id.show_order)
    TextView showOrder;
    @BindView(R.id.return_home)
    TextView returnHome;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    private int natReturnOrderId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nationwide_submit_success);
        ButterKnife.bind(this);

        // Set to -1 when the extra is absent, and passed on unchanged to the detail screen.
        natReturnOrderId = getIntent().getIntExtra("NatReturnOrderId", -1);

        titleName.setText(R.string.submit_success);
        returnButton.setVisibility(View.GONE);
        tvSubmit.setVisibility(View.VISIBLE);
        tvSubmit.setText(R.string.editor_complete);
        tvSubmit.setTextColor(getResources().getColor(R.color.color_F5BA44));
        // Unit 2 is sp, so the finish text is 17sp.
        tvSubmit.setTextSize(2,17);
    }

    @OnClick({R.id.show_order, R.id.return_home,R.id.tv_submit})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.show_order:
                intent = new Intent(this, NationwideReturnedDetailAcitivity.class);
                intent.putExtra("NatReturnOrderId",natReturnOrderId);
                startActivity(intent);
                finish();
                break;
            // Unlike the other two paths, this one does not finish the activity, and its
            // MessageEvent carries an empty string rather than "2".
            case R.id.return_home:
                intent = new Intent(this, NationwideMallActivity.class);
                startActivity(intent);
                EventBus.getDefault().post(new MessageEvent(0,0,""));
                break;
            case R.id.tv_submit:
                onBackPressed();
                break;
        }
    }
    /**
     * The mall screen is started and both events are posted before super.onBackPressed finishes
     * this activity.
     */
    @Override
    public void onBackPressed() {
        //点击物理返回键
        Intent intent1 = new Intent(this, NationwideMallActivity.class);
        startActivity(intent1);
        EventBus.getDefault().post(new MessageEvent(0,0,"2"));
        EventBus.getDefault().post(new OrderEvent(2, true));
        super.onBackPressed();
    }
}
