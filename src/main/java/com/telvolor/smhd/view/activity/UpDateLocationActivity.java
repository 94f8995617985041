/*
 * Shows the user's association location and lets them change it in another screen. initGuiShuDi
 * requests the location with flag 3. The success callback joins the province, city, area and town
 * names into one line and stores socSetUserId. Tapping the location row opens
 * SelectPlaceOfAttributionActivity with that id under request code 1000, and any return for that
 * code fetches the location again.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyGuiShuBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;

import java.util.HashMap;

public class UpDateLocationActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.guishudi_text)
    TextView guishudiText;
    @BindView(R.id.SetuppersonalHomepage_btn)
    RelativeLayout SetuppersonalHomepageBtn;
    /**
     * Is taken from the last location response and passed on as the "SocSetUserId" extra. It stays
     * 0 until the first response.
     */
    private int socSetUserId;

    @Override
    protected int getLayout() {
        return R.layout.activity_up_date_location2;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("协会归属地");
        toolePublish.setVisibility(View.GONE);
        initGuiShuDi();
    }

    private void initGuiShuDi() {
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(objectMap);
        // The answer arrives in callBackSuccess with tag 1 and flag 3.
        mPresenter.getMyGuiShuDi(objectMap, 3);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        if (tag == 1 && flag == 3) {
            MyGuiShuBean myGuiShuBean = (MyGuiShuBean) response;
            MyGuiShuBean.DataBean dataBean = myGuiShuBean.getData();
            // The names are joined with no separator between them.
            guishudiText.setText(dataBean.getProvinceCodeName() + dataBean.getCityCodeName() + dataBean.getAreaCodeName() + dataBean.getTownCodeName());
            socSetUserId = dataBean.getSocSetUserId();
        }
    }

    /**
     * Errors leave the shown text and socSetUserId unchanged.
     */
    @Override
    public void callBackError(Object response, Object error, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @OnClick({R.id.return_btn, R.id.SetuppersonalHomepage_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                onBackPressed();
                break;
            case R.id.SetuppersonalHomepage_btn:
                Intent intent = new Intent(this, SelectPlaceOfAttributionActivity.class);
                // If the row is tapped before the first response, the extra is 0.
                intent.putExtra("SocSetUserId", socSetUserId);
                startActivityForResult(intent, 1000);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for request 1000 whatever resultCode is, and data is not read.
        if (requestCode == 1000) {
            if (requestCode == 1000) {
                initGuiShuDi();
            }
        }
    }
}
