/*
 * Shows the details and progress of one return order. The order id arrives as an intent extra,
 * initData sends it through the presenter, and callBackSuccess fills the screen from the returned
 * ReturnOrderPreBean. The status id picks how many of five step icons light up and which times are
 * shown, or a rejected state. Tapping a photo opens BigImageActivity at that photo, the progress
 * row opens ReviewProgressActivity for the same order, and the back button posts a sticky EventBus
 * event before finishing.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.ReturnOrderPreBean;
import com.telvolor.smhd.presenter.ApplicationRecordPresenter;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.view.IMvpView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 申请记录
 */

public class ApplicationRecordActivity extends BaseActivity<ApplicationRecordPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tijiao_images)
    ImageView tijiaoImages;
    @BindView(R.id.shenhe_images)
    ImageView shenheImages;
    @BindView(R.id.shouhou_images)
    ImageView shouhouImages;
    @BindView(R.id.tuikuan_images)
    ImageView tuikuanImages;
    @BindView(R.id.wancheng_images)
    ImageView wanchengImages;
    @BindView(R.id.tijiao_time)
    TextView tijiaoTime;
    @BindView(R.id.shenhe_time)
    TextView shenheTime;
    @BindView(R.id.shouhou_time)
    TextView shouhouTime;
    @BindView(R.id.tuikuan_time)
    TextView tuikuanTime;
    @BindView(R.id.wancheng_time)
    TextView wanchengTime;
    @BindView(R.id.Order_review)
    TextView OrderReview;
    @BindView(R.id.service_number)
    TextView serviceNumber;
    @BindView(R.id.of_application)
    TextView ofApplication;
    @BindView(R.id.content_sales_return)
    TextView contentSalesReturn;
    @BindView(R.id.dynamis_ninegridtestLayout)
    NineGridTestLayout dynamisNinegridtestLayout;
    @BindView(R.id.return_address)
    TextView returnAddress;
    @BindView(R.id.Return_contact_name)
    TextView ReturnContactName;
    @BindView(R.id.Return_phone)
    TextView ReturnPhone;
    @BindView(R.id.Review_progress)
    RelativeLayout ReviewProgress;
    @BindView(R.id.shenhejindu)
    TextView shenhejindu;
    /**
     * Return-order id from the "ComRetrunOrder" extra; it is sent in the request and handed on to
     * ReviewProgressActivity.
     */
    private String comRetrunOrder;
    /**
     * Reused across photo taps and refilled from the tapped grid's URLs each time.
     */
    private ArrayList<BigImagesBean> bigImagesBeans;

    @Override
    protected int getLayout() {
        return R.layout.activity_application_record;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("退货详情");
        bigImagesBeans = new ArrayList<>();

        // getStringExtra returns null when the extra is missing, and the request then goes out
        // with a null ComReturnOrderId.
        comRetrunOrder = getIntent().getStringExtra("ComRetrunOrder");

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ComReturnOrderId", comRetrunOrder);
        // Its return value is not used; only what it does to hashMap can affect the request.
        MD5Utils.getObjectMap(hashMap);
        // The 1 is the same value callBackSuccess checks for its tag; it ignores other tags.
        mPresenter.getApplicationRecordDats(hashMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ApplicationRecordPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Only tag 1 with flag 1 is handled, and any other pair leaves the screen as inflated. The
        // cast assumes the response for this pair is a ReturnOrderPreBean.
        switch (tag) {
            case 1:
                switch (flag) {
                    case 1:
                        ReturnOrderPreBean orderbean = (ReturnOrderPreBean) o;
                        final ReturnOrderPreBean.DataBean data = orderbean.getData();
                        // Each status lights the steps up to its own: 1 marks only tijiaoImages, 2
                        // adds shenheImages, 3 adds shouhouImages, 4 or 5 add tuikuanImages, 6
                        // adds wanchengImages. For example, status 3 loads diyige into
                        // tijiaoImages and dierge into shenheImages and shouhouImages, then fills
                        // those three times and leaves the last two steps unlit.
                        if (data.getReutenOrderStatusId() == 1) {
                            Glide.with(ApplicationRecordActivity.this).load(R.drawable.diyige).into(tijiaoImages);
                            tijiaoTime.setText(data.getCreateTime() + "");
                        } else if (data.getReutenOrderStatusId() == 2) {
                            Glide.with(ApplicationRecordActivity.this).load(R.drawable.diyige).into(tijiaoImages);
                            Glide.with(ApplicationRecordActivity.this).load(R.drawable.dierge).into(shenheImages);
                            tijiaoTime.setText(data.getCreateTime() + "");
                            shenheTime.setText(data.getShopConfirmOrderTime() + "");
                            // Only status 2 and the fallback branch change shenhejindu; the other
                            // statuses keep what the layout set.
                            shenhejindu.setText("申请审核");
                            shenhejindu.setTextColor(getResources().getColor(R.color.color_white_1));
                        } else if (data.getReutenOrderStatusId() == 3) {
                            Glide.with(ApplicationRecordActivity.this).load(R.drawable.diyige).into(tijiaoImages);
                            Glide.with(ApplicationRecordActivity.this).load(R.drawable.dierge).into(shenheImages);
                            Glide.with(ApplicationRecordActivity.this).load(R.drawable.dierge).into(shouhouImages);
                            tijiaoTime.setText(data.getCreateTime() + "");
                            shenheTime.setText(data.getShopConfirmOrderTime() + "");
                            shouhouTime.setText(data.getShopConfirmTime() + "");
                        } else if (data.getReutenOrderStatusId() == 4 || data.getReutenOrderStatusId() == 5) {
                            Glide.with(ApplicationRecordActivity.this).load(R.drawable.diyige).into(tijiaoImages);
                            Glide.with(ApplicationRecordActivity.this).load(R.drawable.dierge).into(shenheImages);
                            Glide.with(ApplicationRecordActivity.this).load(R.drawable.dierge).into(shouhouImages);
                            Glide.with(ApplicationRecordActivity.this).load(R.drawable.dierge).into(tuikuanImages);
                            tijiaoTime.setText(data.getCreateTime() + "");
                            shenheTime.setText(data.getShopConfirmOrderTime() + "");
                            shouhouTime.setText(data.getShopConfirmTime() + "");
                            tuikuanTime.setText(data.getPingtaiConfirmTime());
                        } else if (data.getReutenOrderStatusId() == 6) {
                            Glide.with(ApplicationRecordActivity.this).load(R.drawable.diyige).into(tijiaoImages);
                            Glide.with(ApplicationRecordActivity.this).load(R.drawable.dierge).into(shenheImages);
                            Glide.with(ApplicationRecordActivity.this).load(R.drawable.dierge).into(shouhouImages);
                            Glide.with(ApplicationRecordActivity.this).load(R.drawable.dierge).into(tuikuanImages);
                            Glide.with(ApplicationRecordActivity.this).load(R.drawable.dierge).into(wanchengImages);
                            tijiaoTime.setText(data.getCreateTime() + "");
                            shenheTime.setText(data.getShopConfirmOrderTime() + "");
                            shouhouTime.setText(data.getShopConfirmTime() + "");
                            tuikuanTime.setText(data.getPingtaiConfirmTime());
                            wanchengTime.setText(data.getPayTime());
                        } else {
                            Glide.with(ApplicationRecordActivity.this).load(R.drawable.diyige).into(tijiaoImages);
                            Glide.with(ApplicationRecordActivity.this).load(R.drawable.meiyounejujue).into(shenheImages);
                            shenheTime.setText(data.getShopConfirmOrderTime() + "");
                            shenhejindu.setText("拒绝退货");
                            shenhejindu.setTextColor(getResources().getColor(R.color.theme_color_red));
                        }
                        // These fields are filled for every status, after the steps are drawn.
                        serviceNumber.setText(data.getReturnOrderSn());
                        ofApplication.setText(data.getCreateTime());
                        contentSalesReturn.setText(data.getProblemDescription());
                        dynamisNinegridtestLayout.setIsShowAll(true);
                        dynamisNinegridtestLayout.setUrlList(data.getPhotos());
                        // The grid reports its URL list and the tapped position. The handler wraps
                        // each URL in a BigImagesBean and opens BigImageActivity with the list and
                        // that position. For example, tapping a photo in a four-photo grid sends
                        // four beans and pos equal to the reported position.
                        dynamisNinegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                            @Override
                            public void setOnClickListener(List<String> urls, int position) {
                                // Cleared first, so beans from an earlier tap are neither
                                // duplicated nor allowed to shift positions.
                                bigImagesBeans.clear();
                                for (int i = 0; i < urls.size(); i++) {
                                    BigImagesBean bigImagesBean = new BigImagesBean();
                                    bigImagesBean.image = urls.get(i);
                                    bigImagesBeans.add(bigImagesBean);
                                }

                                Intent intent = new Intent(ApplicationRecordActivity.this, BigImageActivity.class);
                                // The list travels as a Serializable extra, which works only if
                                // each BigImagesBean can be serialized.
                                intent.putExtra("BigImage", bigImagesBeans);
                                intent.putExtra("pos", position);
                                startActivity(intent);
                            }
                        });
                        // getMessage is called directly on this nested object, so the response
                        // must include it for the remaining fields to be filled.
                        ReturnOrderPreBean.DataBean.ComOperationReturnOrdersBean comOperationReturnOrders = data.getComOperationReturnOrders();
                        String message = comOperationReturnOrders.getMessage();
                        OrderReview.setText("审核进度：" + message);
                        returnAddress.setText(data.getReturnAddress());
                        ReturnContactName.setText(data.getReceiveName());
                        ReturnPhone.setText(data.getReturnPhone());
                        break;
                }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng page tracking: this call and the one in onPause must pair up for each visible
        // period.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the @OnClick handler; onViewClicked cannot fire before
        // this runs.
        ButterKnife.bind(this);
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @OnClick({R.id.returnButton, R.id.Review_progress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                // postSticky keeps Integer 1 as the latest sticky event of its type, so a
                // subscriber that registers later still receives it.
                EventBus.getDefault().postSticky(1);
                finish();
                break;
            case R.id.Review_progress:
                Intent intent = new Intent(ApplicationRecordActivity.this, ReviewProgressActivity.class);
                // Passes the order id on under the same extra key this activity read it from.
                intent.putExtra("ComRetrunOrder", comRetrunOrder);
                startActivity(intent);
                break;

        }
    }
}
