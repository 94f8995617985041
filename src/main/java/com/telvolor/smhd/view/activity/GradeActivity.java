/*
 * Shows a satisfaction form of six star-rating bars and keeps each bar's chosen star count in its
 * own int field. When the submit button is pressed, it sends all six counts to GradePresenter
 * together with ids from the launching intent and the stored user id. initData reads the
 * community, company and year-quarter ids and then configures the bars through initStar, whose
 * touch listeners are the only writers of the six counts. submitDataset refuses to send until
 * every count is non-zero, and a successful reply for request tag 1 shows the server message and
 * closes the screen.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cb.ratingbar.CBRatingBar;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.PingFenBean;
import com.telvolor.smhd.presenter.GradePresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

public class GradeActivity extends BaseActivity<GradePresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.baoxiu_pingjia)
    TextView baoxiuPingjia;
    @BindView(R.id.baoxiu_rating_bar)
    CBRatingBar baoxiuRatingBar;
    @BindView(R.id.carStop_pingjia)
    TextView carStopPingjia;
    @BindView(R.id.carStop_rating_bar)
    CBRatingBar carStopRatingBar;
    /**
     * Filled from intent extras in initData, defaulting to 0 when the extra is absent, and sent
     * unchanged in the submit map.
     */
    private int communityId;
    private int companyId;
    @BindView(R.id.order_pingjia)
    TextView orderPingjia;
    @BindView(R.id.order_rating_bar)
    CBRatingBar orderRatingBar;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.safety_pingjia)
    TextView safetyPingjia;
    @BindView(R.id.safety_rating_bar)
    CBRatingBar safetyRatingBar;
    @BindView(R.id.sanitation_pingjia)
    TextView sanitationPingjia;
    @BindView(R.id.sanitation_rating_bar)
    CBRatingBar sanitationRatingBar;
    @BindView(R.id.service_pingjia)
    TextView servicePingjia;
    @BindView(R.id.service_rating_bar)
    CBRatingBar serviceRatingBar;
    @BindView(R.id.tijiaobtn)
    Button tijiaobtn;
    @BindView(R.id.titleName)
    TextView titleName;
    private int yearQuarterId;
    // Star counts per category; 0 means not rated yet
    private int Service = 0;
    private int sanitation = 0;
    private int guarantee = 0;
    private int maintain = 0;
    private int carStop = 0;
    private int Protection = 0;

    /**
     * Builds the request only when all six counts are non-zero. A single untouched bar keeps its
     * field at 0 and shows a centred short toast instead; for example, five bars rated with
     * carStop still 0 fails the condition and nothing is sent.
     */
    private void submitDataset() {
        if (Service != 0 && sanitation != 0 && guarantee != 0 && maintain != 0 && carStop != 0 && Protection != 0) {
            Map<String, Object> map = new HashMap<>();
            // Server keys do not follow the field names. guarantee comes from baoxiuRatingBar,
            // maintain from orderRatingBar and Protection from safetyRatingBar, so rewiring a
            // bar's listener changes which key it feeds.
            map.put("ServiceAttitude", Service);
            map.put("CommunityHealth", sanitation);
            map.put("Guarantee", guarantee);
            map.put("OrdrePublic", maintain);
            map.put("Park", carStop);
            map.put("GuardAgainst", Protection);
            map.put("CommunityId", communityId);
            map.put("CompanyId", companyId);
            map.put("YearQuarterId", yearQuarterId);
            // The user id is read from SPUtils under the key UserID but sent under the map key
            // UserId.
            map.put("UserId", SPUtils.getInstance().getInt("UserID"));
            // The whole map goes through MD5Utils.postObjectMap and only the returned map is sent,
            // so every entry must be added before this call.
            Map<String, Object> objectMap = MD5Utils.postObjectMap(map);
            // Tag 1 marks this request, and callBackSuccess acts only on replies carrying tag 1
            // and flag 1.
            mPresenter.getGradeUpdate(objectMap, 1);
        } else {
            Toast toast = Toast.makeText(this, "请全部评价后提交", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    @OnClick({R.id.tijiaobtn, R.id.returnButton})
    public void onViewClicked(View view) {
        // Both bound clickable views share this handler, and any other id falls through the switch
        // and does nothing.
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.tijiaobtn:
                submitDataset();
                break;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_grade;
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
        // Binds the annotated fields, which are null before this call, so any code touching the
        // views must run after it.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        communityId = intent.getIntExtra("CommunityId", 0);
        companyId = intent.getIntExtra("CompanyId", 0);
        yearQuarterId = intent.getIntExtra("YearQuarterId", 0);
        titleName.setText("物业满意度评分");
        initStar();
    }

    private void initStar() {
        // Every bar gets the same setup: star count and point count of 5, grey stroke and fill, a
        // yellow cover colour, touch enabled and a maximum progress of 5. Touch counts are
        // therefore expected in the range 1 to 5.
        serviceRatingBar.setStarSize(60)
                .setStarCount(5)
                .setStarSpace(25)
                .setStarPointCount(5)
                .setStarStrokeColor(Color.parseColor("#FFEEEEEE"))
                .setStarFillColor(Color.parseColor("#FFEEEEEE"))
                .setStarCoverColor(Color.parseColor("#FFFFD345"))
                .setCanTouch(true)
                .setStarMaxProgress(5)
                .setOnStarTouchListener(new CBRatingBar.OnStarTouchListener() {
                    @Override
                    public void onStarTouch(int touchCount) {
                        // The count and the label are set from the same touchCount, so the stored
                        // value and the visible text stay in step.
                        Service = touchCount;
                        servicePingjia.setText(ratingText(touchCount));
                    }
                });
        sanitationRatingBar.setStarSize(60)
                .setStarCount(5)
                .setStarSpace(25)
                .setStarPointCount(5)
                .setStarStrokeColor(Color.parseColor("#FFEEEEEE"))
                .setStarFillColor(Color.parseColor("#FFEEEEEE"))
                .setStarCoverColor(Color.parseColor("#FFFFD345"))
                .setCanTouch(true)
                .setStarMaxProgress(5)
                .setOnStarTouchListener(new CBRatingBar.OnStarTouchListener() {
                    @Override
                    public void onStarTouch(int touchCount) {
                        sanitation = touchCount;
                        sanitationPingjia.setText(ratingText(touchCount));
                    }
                });
        baoxiuRatingBar.setStarSize(60)
                .setStarCount(5)
                .setStarSpace(25)
                .setStarPointCount(5)
                .setStarStrokeColor(Color.parseColor("#FFEEEEEE"))
                .setStarFillColor(Color.parseColor("#FFEEEEEE"))
                .setStarCoverColor(Color.parseColor("#FFFFD345"))
                .setCanTouch(true)
                .setStarMaxProgress(5)
                .setOnStarTouchListener(new CBRatingBar.OnStarTouchListener() {
                    @Override
                    public void onStarTouch(int touchCount) {
                        guarantee = touchCount;
                        baoxiuPingjia.setText(ratingText(touchCount));
                    }
                });
        orderRatingBar.setStarSize(60)
                .setStarCount(5)
                .setStarSpace(25)
                .setStarPointCount(5)
                .setStarStrokeColor(Color.parseColor("#FFEEEEEE"))
                .setStarFillColor(Color.parseColor("#FFEEEEEE"))
                .setStarCoverColor(Color.parseColor("#FFFFD345"))
                .setCanTouch(true)
                .setStarMaxProgress(5)
                .setOnStarTouchListener(new CBRatingBar.OnStarTouchListener() {
                    @Override
                    public void onStarTouch(int touchCount) {
                        maintain = touchCount;
                        orderPingjia.setText(ratingText(touchCount));
                    }
                });
        carStopRatingBar.setStarSize(60)
                .setStarCount(5)
                .setStarSpace(25)
                .setStarPointCount(5)
                .setStarStrokeColor(Color.parseColor("#FFEEEEEE"))
                .setStarFillColor(Color.parseColor("#FFEEEEEE"))
                .setStarCoverColor(Color.parseColor("#FFFFD345"))
                .setCanTouch(true)
                .setStarMaxProgress(5)
                .setOnStarTouchListener(new CBRatingBar.OnStarTouchListener() {
                    @Override
                    public void onStarTouch(int touchCount) {
                        carStop = touchCount;
                        carStopPingjia.setText(ratingText(touchCount));
                    }
                });
        safetyRatingBar.setStarSize(60)
                .setStarCount(5)
                .setStarSpace(25)
                .setStarPointCount(5)
                .setStarStrokeColor(Color.parseColor("#FFEEEEEE"))
                .setStarFillColor(Color.parseColor("#FFEEEEEE"))
                .setStarCoverColor(Color.parseColor("#FFFFD345"))
                .setCanTouch(true)
                .setStarMaxProgress(5)
                .setOnStarTouchListener(new CBRatingBar.OnStarTouchListener() {
                    @Override
                    public void onStarTouch(int touchCount) {
                        Protection = touchCount;
                        safetyPingjia.setText(ratingText(touchCount));
                    }
                });
    }

    // Label shown next to a rating bar for the given star count
    private String ratingText(int touchCount) {
        // Counts 1 to 4 each map to their own label, and every other value falls to the last
        // label, including 5 but also 0 or anything above 5. For example, touchCount 4 returns the
        // fourth string, and touchCount 6 returns the same string as 5.
        if (touchCount == 1) {
            return "不佳";
        } else if (touchCount == 2) {
            return "较差";
        } else if (touchCount == 3) {
            return "较好";
        } else if (touchCount == 4) {
            return "满意";
        } else {
            return "超赞";
        }
    }

    @Override
    protected void createPresenter() {
        // Creates the presenter that submitDataset later calls as mPresenter.
        mPresenter = new GradePresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Only the grading request's reply is handled. The result is cast to PingFenBean, so the
        // presenter must deliver that type for tag 1 or a ClassCastException follows.
        if (tag == 1 && flag == 1) {
            PingFenBean pingFenBean = (PingFenBean) o;
            ToolUtils.getToast(this, pingFenBean.getMessage());
            // Closing right after the toast ends the screen, so the form cannot be submitted again
            // after a success.
            finish();
        }
    }

    @Override
    public void callBackError(Object o, Object o2, int flag) {

    }
}
