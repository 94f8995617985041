/*
 * Lets a user rate six aspects of the owners' committee with star bars and submit the scores. Each
 * bar's touch listener stores its score (1 to 5) in a matching int field and shows a word label
 * beside it. The submit button is refused until all six fields are nonzero; otherwise it builds a
 * parameter map from the scores, ids taken from the launching intent and the stored user id, and
 * hands it to the presenter under tag 1. When the presenter reports success for tag 1 and flag 1,
 * the response message is toasted and the screen closes.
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
import com.telvolor.smhd.model.CommitteeScoreBean;
import com.telvolor.smhd.presenter.CommitteeAcorePresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

/**
 * Acts as its own MVP view: the presenter it creates reports back through callBackSuccess and
 * callBackError, with the tag identifying which request answered.
 */
public class CommitteeAcoreActivity extends BaseActivity<CommitteeAcorePresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.xinixigonggao_rating_bar)
    CBRatingBar xinixigonggaoRatingBar;
    @BindView(R.id.xinixigonggao_pingjia)
    TextView xinixigonggaoPingjia;
    @BindView(R.id.zuzhihuodong_rating_bar)
    CBRatingBar zuzhihuodongRatingBar;
    @BindView(R.id.zuzhihuodong_pingjia)
    TextView zuzhihuodongPingjia;
    @BindView(R.id.jianduwuye_rating_bar)
    CBRatingBar jianduwuyeRatingBar;
    @BindView(R.id.jianduwuye_pingjia)
    TextView jianduwuyePingjia;
    @BindView(R.id.yezhujianyi_rating_bar)
    CBRatingBar yezhujianyiRatingBar;
    @BindView(R.id.yezhujianyi_pingjia)
    TextView yezhujianyiPingjia;
    @BindView(R.id.zhaokaihuiyi_rating_bar)
    CBRatingBar zhaokaihuiyiRatingBar;
    @BindView(R.id.zhaokaihuiyi_pingjia)
    TextView zhaokaihuiyiPingjia;
    @BindView(R.id.jiufen_rating_bar)
    CBRatingBar jiufenRatingBar;
    @BindView(R.id.jiufen_pingjia)
    TextView jiufenPingjia;
    @BindView(R.id.yewei_btn)
    Button yeweiBtn;
    /**
     * The six scores stay 0 until the matching bar is touched, and 0 is read as "not yet rated" by
     * the submit check; wuyejianyi is set by the yezhujianyi bar and maodunjiufen by the jiufen
     * bar.
     */
    private int xinxigonggao = 0;
    private int zuzhihuodong = 0;
    private int jianduwuye = 0;
    private int wuyejianyi = 0;
    private int zhaokaihuiyi = 0;
    private int maodunjiufen = 0;
    @Override
    protected int getLayout() {
        return R.layout.activity_committee_acore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the window's decor view, so this must run after the
        // layout has been placed on the activity and before any field is used.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
      // The title text means "owners' committee satisfaction rating".
      titleName.setText("业委会满意度评分");
      // Every bar is set up and given its listener here; until this runs, touching a bar changes
      // none of the score fields.
      initStar();
    }

    @Override
    protected void createPresenter() {
     // The presenter is stored in mPresenter, which AddWeiYuanHuiPingFen calls to send the scores.
     mPresenter = new CommitteeAcorePresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Tag 1 matches the tag that AddWeiYuanHuiPingFen passes to the presenter, so only the
        // score submission is handled; flag 1 marks the successful case, and any other flag leaves
        // the screen open with nothing shown.
        if (tag  == 1){
            if (flag == 1){
                // For this tag the result object is assumed to be a CommitteeScoreBean, so a
                // different type here would throw a ClassCastException.
                CommitteeScoreBean committeebean = (CommitteeScoreBean) o;
                ToolUtils.getToast(this,committeebean.getMessage());
                finish();
            }
        }
    }

    /**
     * On error nothing is shown and the activity stays open, so the user keeps the current ratings
     * and can press submit again.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @OnClick({R.id.returnButton, R.id.yewei_btn})
    public void onViewClicked(View view) {
        // returnButton closes the screen without sending anything, and yewei_btn starts validation
        // and submission.
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.yewei_btn:
                AddWeiYuanHuiPingFen();
                break;
        }
    }
    /**
     * Validates the six scores, then sends them. Example: if five bars are rated but the jiufen
     * bar is untouched, maodunjiufen is still 0, so the centred toast asking for every item to be
     * rated is shown and no request is made.
     */
    private void AddWeiYuanHuiPingFen(){
        if (xinxigonggao ==0  || zuzhihuodong == 0
                || jianduwuye == 0 || wuyejianyi ==0
                || zhaokaihuiyi == 0 || maodunjiufen == 0 ){
            Toast toast= Toast.makeText(CommitteeAcoreActivity.this, "请全部评价后提交", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } else {
            // The three ids come from the intent that opened the screen, and getIntExtra gives 0
            // for any extra the caller left out, so a missing id is sent as 0 instead of failing
            // here.
            Intent inteng = getIntent();
            Map<String,Object> map = new HashMap<>();
            // The map keys are the request's parameter names; each is paired with the score from
            // the bar its field is tied to, for example the xinixigonggao bar's value goes under
            // InfoPublicity.
            map.put("InfoPublicity" , xinxigonggao);
            map.put("OrganizationActivities", zuzhihuodong);
            map.put("SuperviseProperty" , jianduwuye);
            map.put("ListenOwner" , wuyejianyi);
            map.put("RegularMeetings" , zhaokaihuiyi);
            map.put("CoordinationDisputes" , maodunjiufen);
            map.put("CommunityId" ,inteng.getIntExtra("communityId", 0));
            map.put("OwnerCommitteeId" , inteng.getIntExtra("ownerCommitteeId", 0));//业委会id
            map.put("YearQuarterId" , inteng.getIntExtra("yearQuarterId",0));//年季度id
            // The user id is read from SPUtils under the key "UserID"; it must already have been
            // saved there for a real id to be sent.
            map.put("UserId" , SPUtils.getInstance().getInt("UserID"));
            // postObjectMap runs on the same map instance the presenter then receives, and its
            // return value, if any, is not used, so anything it contributes must reach the request
            // through that map or by side effect.
            MD5Utils.postObjectMap(map);
            // Tag 1 is what callBackSuccess checks before closing the screen.
            mPresenter.CommitteeAcoreData(map,1);
        }
    }

    private void initStar(){
        // All six bars get the same setup: five stars of size 60, spaced 25 apart, grey outline
        // and fill with a yellow cover, touch enabled and a maximum progress of 5, so touchCount
        // is expected to fall between 1 and 5.
        xinixigonggaoRatingBar.setStarSize(60)
                .setStarCount(5)//总个数
                .setStarSpace(25)//间隔
                .setStarPointCount(5)//左右点按的精确度
                .setStarStrokeColor(Color.parseColor("#FFEEEEEE"))//边框颜色
                .setStarFillColor(Color.parseColor("#FFEEEEEE"))//未选中背景颜色
                .setStarCoverColor(Color.parseColor("#FFFFD345"))//覆盖背景颜色
                .setCanTouch(true)//点击选择进度
                .setStarMaxProgress(5)//总进度值
                .setOnStarTouchListener(new CBRatingBar.OnStarTouchListener() {
                    @Override
                    public void onStarTouch(int touchCount) {
                        // The score is stored before the label is updated, so the field always
                        // holds the most recent touch even if the label text is wrong.
                        xinxigonggao = touchCount;
                        // Maps the count to a label from worst to best: 1 不佳, 2 较差, 3 较好, 4 满意;
                        // the final else gives 超赞 to 5 and also to any other value, including 0.
                        if (touchCount == 1){
                            xinixigonggaoPingjia.setText("不佳");
                        }else if (touchCount == 2){
                            xinixigonggaoPingjia.setText("较差");
                        }else if (touchCount == 3){
                            xinixigonggaoPingjia.setText("较好");
                        }else if (touchCount == 4){
                            xinixigonggaoPingjia.setText("满意");
                        }else {
                            xinixigonggaoPingjia.setText("超赞");
                        }
                    }
                });
        // Same setup and label scale as the first bar; touching the third star, for example, sets
        // zuzhihuodong to 3 and shows 较好.
        zuzhihuodongRatingBar.setStarSize(60)
                .setStarCount(5)//总个数
                .setStarSpace(25)//间隔
                .setStarPointCount(5)//左右点按的精确度
                .setStarStrokeColor(Color.parseColor("#FFEEEEEE"))//边框颜色
                .setStarFillColor(Color.parseColor("#FFEEEEEE"))//未选中背景颜色
                .setStarCoverColor(Color.parseColor("#FFFFD345"))//覆盖背景颜色
                .setCanTouch(true)//点击选择进度
                .setStarMaxProgress(5)//总进度值
                .setOnStarTouchListener(new CBRatingBar.OnStarTouchListener() {
                    @Override
                    public void onStarTouch(int touchCount) {
                        zuzhihuodong = touchCount;
                        if (touchCount == 1){
                            zuzhihuodongPingjia.setText("不佳");
                        }else if (touchCount == 2){
                            zuzhihuodongPingjia.setText("较差");
                        }else if (touchCount == 3){
                            zuzhihuodongPingjia.setText("较好");
                        }else if (touchCount == 4){
                            zuzhihuodongPingjia.setText("满意");
                        }else {
                            zuzhihuodongPingjia.setText("超赞");
                        }
                    }
                });
        jianduwuyeRatingBar.setStarSize(60)
                .setStarCount(5)//总个数
                .setStarSpace(25)//间隔
                .setStarPointCount(5)//左右点按的精确度
                .setStarStrokeColor(Color.parseColor("#FFEEEEEE"))//边框颜色
                .setStarFillColor(Color.parseColor("#FFEEEEEE"))//未选中背景颜色
                .setStarCoverColor(Color.parseColor("#FFFFD345"))//覆盖背景颜色
                .setCanTouch(true)//点击选择进度
                .setStarMaxProgress(5)//总进度值
                .setOnStarTouchListener(new CBRatingBar.OnStarTouchListener() {
                    @Override
                    public void onStarTouch(int touchCount) {
                        jianduwuye = touchCount;
                        if (touchCount == 1){
                            jianduwuyePingjia.setText("不佳");
                        }else if (touchCount == 2){
                            jianduwuyePingjia.setText("较差");
                        }else if (touchCount == 3){
                            jianduwuyePingjia.setText("较好");
                        }else if (touchCount == 4){
                            jianduwuyePingjia.setText("满意");
                        }else {
                            jianduwuyePingjia.setText("超赞");
                        }
                    }
                });
        // This bar writes into wuyejianyi, which is sent under the ListenOwner key.
        yezhujianyiRatingBar.setStarSize(60)
                .setStarCount(5)//总个数
                .setStarSpace(25)//间隔
                .setStarPointCount(5)//左右点按的精确度
                .setStarStrokeColor(Color.parseColor("#FFEEEEEE"))//边框颜色
                .setStarFillColor(Color.parseColor("#FFEEEEEE"))//未选中背景颜色
                .setStarCoverColor(Color.parseColor("#FFFFD345"))//覆盖背景颜色
                .setCanTouch(true)//点击选择进度
                .setStarMaxProgress(5)//总进度值
                .setOnStarTouchListener(new CBRatingBar.OnStarTouchListener() {
                    @Override
                    public void onStarTouch(int touchCount) {
                        wuyejianyi = touchCount;
                        if (touchCount == 1){
                            yezhujianyiPingjia.setText("不佳");
                        }else if (touchCount == 2){
                            yezhujianyiPingjia.setText("较差");
                        }else if (touchCount == 3){
                            yezhujianyiPingjia.setText("较好");
                        }else if (touchCount == 4){
                            yezhujianyiPingjia.setText("满意");
                        }else {
                            yezhujianyiPingjia.setText("超赞");
                        }
                    }
                });
        zhaokaihuiyiRatingBar.setStarSize(60)
                .setStarCount(5)//总个数
                .setStarSpace(25)//间隔
                .setStarPointCount(5)//左右点按的精确度
                .setStarStrokeColor(Color.parseColor("#FFEEEEEE"))//边框颜色
                .setStarFillColor(Color.parseColor("#FFEEEEEE"))//未选中背景颜色
                .setStarCoverColor(Color.parseColor("#FFFFD345"))//覆盖背景颜色
                .setCanTouch(true)//点击选择进度
                .setStarMaxProgress(5)//总进度值
                .setOnStarTouchListener(new CBRatingBar.OnStarTouchListener() {
                    @Override
                    public void onStarTouch(int touchCount) {
                        zhaokaihuiyi = touchCount;
                        if (touchCount == 1){
                            zhaokaihuiyiPingjia.setText("不佳");
                        }else if (touchCount == 2){
                            zhaokaihuiyiPingjia.setText("较差");
                        }else if (touchCount == 3){
                            zhaokaihuiyiPingjia.setText("较好");
                        }else if (touchCount == 4){
                            zhaokaihuiyiPingjia.setText("满意");
                        }else {
                            zhaokaihuiyiPingjia.setText("超赞");
                        }
                    }
                });
        // The last bar writes into maodunjiufen, sent as CoordinationDisputes; as in the others,
        // any count other than 1 to 4 is labelled 超赞.
        jiufenRatingBar.setStarSize(60)
                .setStarCount(5)//总个数
                .setStarSpace(25)//间隔
                .setStarPointCount(5)//左右点按的精确度
                .setStarStrokeColor(Color.parseColor("#FFEEEEEE"))//边框颜色
                .setStarFillColor(Color.parseColor("#FFEEEEEE"))//未选中背景颜色
                .setStarCoverColor(Color.parseColor("#FFFFD345"))//覆盖背景颜色
                .setCanTouch(true)//点击选择进度
                .setStarMaxProgress(5)//总进度值
                .setOnStarTouchListener(new CBRatingBar.OnStarTouchListener() {
                    @Override
                    public void onStarTouch(int touchCount) {
                        maodunjiufen = touchCount;
                        if (touchCount == 1){
                            jiufenPingjia.setText("不佳");
                        }else if (touchCount == 2){
                            jiufenPingjia.setText("较差");
                        }else if (touchCount == 3){
                            jiufenPingjia.setText("较好");
                        }else if (touchCount == 4){
                            jiufenPingjia.setText("满意");
                        }else {
                            jiufenPingjia.setText("超赞");
                        }
                    }
                });
    }

}
