/*
 * Shows one record's title, date, text and photo grid, loaded by RecordId, and lets the user
 * delete that record. initData sends the load request with code 1. The delete button sends a
 * delete request with code 2. callBackSuccess tells the two apart by RequestCode. After a delete,
 * the screen returns result 1000 with the category id and list position it was opened with.
 * Tapping a photo builds the imags list from the grid's URLs and opens BigImageActivity; onResume
 * empties that list.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BigImagesBean;
import com.telvolor.smhd.model.DanAnDetailsBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.DanAnDetailsPresenter;
import com.telvolor.smhd.tools.NineGridTestLayout;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DanAnDetails extends BaseActivity<DanAnDetailsPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.carry_out)
    TextView carryOut;
    @BindView(R.id.danganName)
    TextView danganName;
    @BindView(R.id.danganDate)
    TextView danganDate;
    @BindView(R.id.dangan_content)
    TextView danganContent;
    @BindView(R.id.dangan_ninegridtestLayout)
    NineGridTestLayout danganNinegridtestLayout;
    /**
     * These three values come from the launching intent and default to 0 when an extra is absent.
     */
    private int recordId;
    private int position, healthCategoryId;
    /**
     * Filled on each photo tap and emptied in onResume, so it only holds data between a tap and
     * the next resume.
     */
    private ArrayList<BigImagesBean> imags;

    @Override
    protected int getLayout() {
        return R.layout.activity_dan_an_details;
    }

    @Override
    public float getSizeInDp() {
        return 667f;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    protected void initData(Bundle bundle) {
        Intent intent = getIntent();
        recordId = intent.getIntExtra("RecordId", 0);//健康档案ID
        healthCategoryId = intent.getIntExtra("HealthCategoryId", 0);
        position = intent.getIntExtra("Position", 0);
        imags = new ArrayList<>();//图片展示放大数据源

        titleName.setText("档案详情");
        carryOut.setText("刪除");
        carryOut.setVisibility(View.VISIBLE);

        Map<String, Object> pubMap = new HashMap<>();
        pubMap.put("RecordId", recordId);//健康档案ID
        // The map that MD5Utils.getObjectMap returns is not kept; pubMap is passed to the
        // presenter as built here.
        MD5Utils.getObjectMap(pubMap);
        mPresenter.getData(pubMap, 1);

    }

    @Override
    protected void createPresenter() {
        mPresenter = new DanAnDetailsPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int methodTag, int RequestCode) {

        // Code 1 is the detail load. The result object is cast to DanAnDetailsBean, and its data
        // fills the text views and the grid.
        if (methodTag == 1 && RequestCode == 1) {
            DanAnDetailsBean danAnDetailsBean = (DanAnDetailsBean) o;
            DanAnDetailsBean.DataBean danAnData = danAnDetailsBean.getData();
            Log.e("callBackSuccesss", danAnData.toString());
            danganName.setText(danAnData.getRecordTitle());
            danganDate.setText(danAnData.getCreateTime());
            danganContent.setText(danAnData.getRecordContent());

            // setIsShowAll(true) is passed before the URL list is set.
            danganNinegridtestLayout.setIsShowAll(true);
            danganNinegridtestLayout.setUrlList(danAnData.getHealthRecordPhotos());
            danganNinegridtestLayout.setOnClickListener(new NineGridTestLayout.setOnClickImageUrls() {
                @Override
                public void setOnClickListener(List<String> url, int pos) {
                    // Appends every URL in the grid rather than replacing the list. For example,
                    // with 3 photos a tap gives 3 entries. Returning from BigImageActivity
                    // triggers onResume, which clears the list, so the next tap again gives 3
                    // rather than 6.
                    for (int i = 0; i < url.size(); i++) {
                        BigImagesBean bigImuBean = new BigImagesBean();
                        bigImuBean.image = url.get(i);
                        imags.add(bigImuBean);
                    }
                    Intent intent = new Intent(DanAnDetails.this, BigImageActivity.class);
                    intent.putExtra("BigImage", imags);
                    // pos is the index of the tapped photo within url, so it lines up with the
                    // imags order built above.
                    intent.putExtra("pos", pos);
                    startActivity(intent);
                }
            });


        }
        // Code 2 is the delete call from onViewClicked. The server message is toasted, and the
        // category id and position are sent back with result 1000 before the screen closes.
        if (methodTag == 1 && RequestCode == 2) {
            ObjectBean objectBean = (ObjectBean) o;
            ToolUtils.getToast(this, objectBean.getMessage());
            Intent intent = getIntent();
            intent.putExtra("HealthCategoryId", healthCategoryId);
            intent.putExtra("Position", position);
            setResult(1000, intent);
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Relies on initData having created imags before the first onResume.
        imags.clear();

    }


    @Override
    public void callBackError(Object o, Object error, int methodTag) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through DanAnDetails_ViewBinding.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.returnButton, R.id.carry_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.carry_out://删除

                // Sends the same RecordId that loaded the screen; code 2 routes the reply to the
                // delete branch of callBackSuccess.
                HashMap<String, Object> pubMap = new HashMap<>();
                pubMap.put("RecordId", recordId);//	健康档案ID
                MD5Utils.getObjectMap(pubMap);
                mPresenter.getDeleteData(pubMap, 2);
                break;
        }
    }
}
