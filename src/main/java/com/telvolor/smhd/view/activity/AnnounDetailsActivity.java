/*
 * Shows one community notice: the notice id comes from the launching intent, AnnouncementPresenter
 * is asked for its details, and the returned title, creation time and content are written into
 * three text views. The request is sent from initData with tag 1. callBackSuccess fills the views
 * only when tag and flag are both 1, and the back button just closes the screen.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.GongGaoXiangQiang;
import com.telvolor.smhd.presenter.AnnouncementPresenter;
import com.telvolor.smhd.view.IMvpView;

import java.util.HashMap;
import java.util.Map;

public class AnnounDetailsActivity extends BaseActivity<AnnouncementPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.Announgonggao_xiangqing_title)
    TextView AnnoungonggaoXiangqingTitle;
    @BindView(R.id.Announgonggao_xiangqing_time)
    TextView AnnoungonggaoXiangqingTime;
    @BindView(R.id.Announgonggao_xiangqing_context)
    TextView AnnoungonggaoXiangqingContext;

    @Override
    protected void initData(Bundle savedInstanceState) {

        Intent intent = getIntent();
        // A missing extra yields 0, and that 0 is still sent as the id.
        int CommuNotiId = intent.getIntExtra("CommunityNoticeId", 0);

        Map<String, Object> map = new HashMap<>();
        map.put("CommunityNoticeId", CommuNotiId);
        // The map goes through MD5Utils.getObjectMap before it is posted; the return value is not
        // used here.
        MD5Utils.getObjectMap(map);
        mPresenter.postuploadData(map, 1);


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
    protected int getLayout() {
        return R.layout.activity_announ_details2;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new AnnouncementPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            // The cast assumes the presenter delivers a GongGaoXiangQiang for tag 1 and flag 1;
            // any other type would throw ClassCastException.
            GongGaoXiangQiang Announbean = (GongGaoXiangQiang) o;

            GongGaoXiangQiang.DataBean Announbean1 = Announbean.getData();

            AnnoungonggaoXiangqingTitle.setText(Announbean1.getCommunityNoticeName());

            // Appending an empty string turns whatever getCreateTime returns into text, so setText
            // always receives a String.
            AnnoungonggaoXiangqingTime.setText(Announbean1.getCreateTime() + "");

            AnnoungonggaoXiangqingContext.setText(Announbean1.getNoticeContent());

        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the click handler through
        // AnnounDetailsActivity_ViewBinding, which needs the layout to be set already.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.returnButton})
    public void onViewClicked() {
        finish();
    }
}
