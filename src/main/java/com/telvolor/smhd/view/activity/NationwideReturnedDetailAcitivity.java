/*
 * Shows the detail screen for one nationwide-operation return order. initData reads the order id
 * from the launching intent and getNatReturnOrderById sends it through the presenter with request
 * tag 1. The presenter replies through callBackSuccess, which keeps the response's DataBean in the
 * data field and calls setData. setData fills the texts and photos and calls selectOrderState,
 * which lights the progress icons for the order's status. The same data field is later used by
 * onViewClicked, which opens the review feedback screen.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.NationwideReturnDetailBean;
import com.telvolor.smhd.presenter.NationwideReturnedDetailPresenter;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.tencent.mm.opensdk.utils.Log;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 全网经营退货详情
 */
public class NationwideReturnedDetailAcitivity extends BaseActivity<NationwideReturnedDetailPresenter, Object> implements IMvpView<Object> {
    private static final String TAG = "NationwideReturnedDetailAcitivity";
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tv_service_order)
    TextView tvServiceOrder;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.tv_apply_verify_progress)
    TextView tvApplyVerifyProgress;
    @BindView(R.id.tv_date1)
    TextView tvDate1;
    @BindView(R.id.tv_date2)
    TextView tvDate2;
    @BindView(R.id.tv_date3)
    TextView tvDate3;
    @BindView(R.id.tv_date4)
    TextView tvDate4;
    @BindView(R.id.tv_date5)
    TextView tvDate5;
    @BindView(R.id.iv_apply_progress)
    ImageView ivApplyProgress;
    @BindView(R.id.iv_apply_verify_progress)
    ImageView ivApplyVerifyProgress;
    @BindView(R.id.iv_apply_sale_progress)
    ImageView ivApplySaleProgress;
    @BindView(R.id.iv_apply_returned_progress)
    ImageView ivApplyReturnedProgress;
    @BindView(R.id.iv_apply_completed_progress)
    ImageView ivApplyCompletedProgress;
    @BindView(R.id.tv_apply_date)
    TextView tvApplyDate;
    @BindView(R.id.tv_question_content)
    TextView tvQuestionContent;
    @BindView(R.id.iv1)
    ImageView iv1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_contact_name)
    TextView tvContactName;
    @BindView(R.id.tv_contact_mobile)
    TextView tvContactMobile;
    @BindView(R.id.cl_des_bottom)
    ConstraintLayout clDesBottom;
    @BindView(R.id.tv_reject_desc)
    TextView tvRejectDesc;
    @BindView(R.id.cl_des_bottom2)
    ConstraintLayout clDesBottom2;
    /**
     * Read from the "NatReturnOrderId" intent extra. It is -1 when the extra is missing, and that
     * value is still sent in the request.
     */
    private int natReturnOrderId;
    /**
     * Stays null until the first successful detail response arrives. onViewClicked checks it
     * before opening the feedback screen.
     */
    private NationwideReturnDetailBean.DataBean data;

    @Override
    protected int getLayout() {
        return R.layout.activity_nationwide_returned_detail;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText(R.string.text_return_detail);
        // The extra key must match the one the caller puts in. The same key name is also used for
        // the request parameter and for the extra passed on to NationwideApplyVerifyActivity.
        natReturnOrderId = getIntent().getIntExtra("NatReturnOrderId", -1);

        // The detail is requested on every initData call and nothing is restored from
        // savedInstanceState.
        getNatReturnOrderById(natReturnOrderId);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new NationwideReturnedDetailPresenter();
    }


    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        //网络请求成功
        if (tag == 1 && flag == 1) {
            if (o instanceof NationwideReturnDetailBean) {
                NationwideReturnDetailBean detailBean = (NationwideReturnDetailBean) o;
                data = detailBean.getData();
                setData();
            }
        }
    }

    private void setData() {
        if (data != null) {
            NationwideReturnDetailBean.DataBean.NatOperationReturnOrdersBean bean = data.getNatOperationReturnOrders();
            // Puts the server message into the review-progress format string. Status 7 later
            // overwrites this text in selectOrderState.
            tvApplyVerifyProgress.setText(getResources().getString(R.string.text_verify_progress, bean.getMessage()));

            // Must run before the clDesBottom visibility check below. Statuses 1 and 7 hide that
            // block, so their address and contact lines are never filled.
            selectOrderState(data.getReutenOrderStatusId());

            // Html.fromHtml is used so that markup inside the formatted string resources is
            // rendered rather than shown literally.
            tvServiceOrder.setText(Html.fromHtml(getResources().getString(R.string.text_service_orderid, data.getReturnOrderSn())));
            tvApplyDate.setText(Html.fromHtml(getResources().getString(R.string.text_apply_date, data.getCreateTime())));
            tvQuestionContent.setText(TextUtils.isEmpty(data.getProblemDescription()) ? "" : data.getProblemDescription());
            List<String> photos = data.getPhotos();
            // Photos fill iv1, iv2 and iv3 in list order. With 2 photos, iv1 and iv2 are loaded
            // and iv3 is left as it was. A list of more than three photos matches no branch, so no
            // image is loaded.
            if (ToolUtils.isNotEmptyForList(photos)) {
                if (photos.size() == 3) {
                    ToolUtils.glideLoadImage(this, photos.get(0), iv1, 6);
                    ToolUtils.glideLoadImage(this, photos.get(1), iv2, 6);
                    ToolUtils.glideLoadImage(this, photos.get(2), iv3, 6);
                } else if (photos.size() == 2) {
                    ToolUtils.glideLoadImage(this, photos.get(0), iv1, 6);
                    ToolUtils.glideLoadImage(this, photos.get(1), iv2, 6);
                } else if (photos.size() == 1) {
                    ToolUtils.glideLoadImage(this, photos.get(0), iv1, 6);
                }
            }
            // The address and contact lines are filled only while the block is still visible. For
            // example, status 7 makes it GONE first, so these lines are skipped.
            if (clDesBottom.getVisibility() == View.VISIBLE) {
                tvAddress.setText(Html.fromHtml(getResources().getString(R.string.text_shopping_address, data.getReturnAddress())));
                tvContactName.setText(Html.fromHtml(getResources().getString(R.string.text_shopping_username, data.getUserName())));
                tvContactMobile.setText(Html.fromHtml(getResources().getString(R.string.text_shopping_phone, data.getUserPhone())));
            }

        }
    }

    /**
     * The stages add up: status 2 selects the review icon, 3 adds the sale icon, 4 or 5 add the
     * returned icon, and 6 adds the completed icon. Each case writes only its own date slot. Any
     * status not listed changes nothing.
     */
    private void selectOrderState(int reutenOrderStatusId) {
        switch (reutenOrderStatusId) {
            case 1://提交退货申请
                clDesBottom.setVisibility(View.GONE);
                String createTime = data.getCreateTime();
                // String.replace swaps every space for a line break, so a date and time separated
                // by a space show as two stacked lines.
                String replace = createTime.replace(" ", "\n");
                tvDate1.setText(""+replace);
                break;
            case 2:
                ivApplyVerifyProgress.setSelected(true);
                String shopConfirmOrderTime = data.getShopConfirmOrderTime();
                String replace1 = shopConfirmOrderTime.replace(" ", "\n");
                tvDate2.setText("" + replace1);
                break;
            case 3:
                ivApplyVerifyProgress.setSelected(true);
                ivApplySaleProgress.setSelected(true);
                // Unlike the other cases, this time is shown without turning its spaces into line
                // breaks.
                tvDate3.setText("" + data.getShopConfirmTime());
                break;
            case 4:
            // Statuses 4 and 5 share one branch, so both show the same icons and the platform
            // confirmation time.
            case 5:
                ivApplyVerifyProgress.setSelected(true);
                ivApplySaleProgress.setSelected(true);
                ivApplyReturnedProgress.setSelected(true);
                String PingtaiConfirmTime = data.getPingtaiConfirmTime();
                String replace2 = PingtaiConfirmTime.replace(" ", "\n");
                tvDate4.setText("" + replace2);

                break;
            case 6:

                ivApplyVerifyProgress.setSelected(true);
                ivApplySaleProgress.setSelected(true);
                ivApplyReturnedProgress.setSelected(true);
                ivApplyCompletedProgress.setSelected(true);
                String PayTime = data.getPayTime();
                String replace3 = PayTime.replace(" ", "\n");
                tvDate5.setText("" + replace3);
                break;
            case 7:
                // Rejected order: the contact block is hidden, the reject-reason block is shown,
                // the review message is replaced with fixed text, and the review icon is disabled
                // instead of selected.
                clDesBottom.setVisibility(View.GONE);
                clDesBottom2.setVisibility(View.VISIBLE);
                tvRejectDesc.setText(data.getRefuseReason());
                tvApplyVerifyProgress.setText(getResources().getString(R.string.text_verify_progress, "您的服务单未审核通过"));
                ivApplyVerifyProgress.setEnabled(false);

                break;
        }
    }

    @OnClick({R.id.returnButton, R.id.tv_apply_verify_progress})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                onBackPressed();
                break;
            case R.id.tv_apply_verify_progress:
                // Taps made before the detail has loaded are ignored.
                if (data != null) {
                    //审核反馈
                    Intent intent = new Intent(this, NationwideApplyVerifyActivity.class);
                    // Passes the id from the loaded detail, not the natReturnOrderId field taken
                    // from the intent.
                    intent.putExtra("NatReturnOrderId", data.getNatReturnOrderId());
                    startActivity(intent);
                }
                break;
        }

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Umeng analytics needs matching onPause and onResume calls for every activity so it can
        // measure session time.
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    /**
     * 获取退款退货详情
     *
     * @param natreturnorderid
     */
    public void getNatReturnOrderById(int natreturnorderid) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("NatReturnOrderId", natreturnorderid);
        // The request uses the map returned by MD5Utils.getObjectMap, not the raw parameter map.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e(TAG, "MD5Utils: " + objectMap.toString());
        // Tag 1 is the value callBackSuccess checks before treating the response as the detail.
        mPresenter.getNatReturnOrderById(objectMap, 1);
    }

    //返回true则以宽度为基础适配，返回false，则以高度为基础适配
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    //设计图高度为667dp
    @Override
    public float getSizeInDp() {
        return 667;
    }

}
