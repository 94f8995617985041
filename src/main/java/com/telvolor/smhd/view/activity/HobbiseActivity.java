/*
 * Shows the user's interest categories as a checkable list and saves the chosen interest codes.
 * initData wires the views, the dialog and the listeners, then initDatas sends a type 1 load
 * request for the stored user id. On a type 1 reply, callBackSuccess fills the adapter and adds
 * every interest the server marks as chosen to InterestsList. Adapter taps add or remove codes in
 * that same list. UpDateUserHobbise sends the list as a type 2 save only if it holds between one
 * and five codes, and a successful save clears the list and closes the screen.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.HobbiesBean;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.presenter.HobbisePresenter;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.HobbiseAdPter;
import com.telvolor.smhd.view.adapter.HobbiseAdapter;
import com.telvolor.smhd.weiget.customdialog.LoadingDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HobbiseActivity extends BaseActivity<HobbisePresenter, Object> implements IMvpView<Object> {


    private HobbiseAdPter hobbiseAdPter;
    private RecyclerView recy_hobb;
    private HobbiseAdapter hobbiseAdapter;
    private LayoutInflater mLayoutInflater;
    private LoadingDialog loadingDialog;
    private List<HobbiesBean.DataBean> data, data1;
    private CheckBox tvAttrTag;
    /**
     * Selected interest codes in the order they were added. This is the only data the save request
     * reads, and both the load reply and adapter taps write to it.
     */
    private List<String> InterestsList;
    private TextView tv_preservation;

    @Override
    protected int getLayout() {
        return R.layout.activity_hobbise;
    }


    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;


    @Override
    protected void initData(Bundle savedInstanceState) {
        // The list is created before the load request and the adapter listener exist, because both
        // of them append to it.
        InterestsList = new ArrayList<>();
        recy_hobb = findViewById(R.id.recy_hobb);
        tv_preservation = findViewById(R.id.tv_preservation);
        tv_preservation.setVisibility(View.VISIBLE);
        titleName.setText("兴趣爱好");
        mLayoutInflater = LayoutInflater.from(this);
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(recy_hobb);
        recy_hobb.setLayoutManager(new LinearLayoutManager(this));
        hobbiseAdapter = new HobbiseAdapter(HobbiseActivity.this, getResources());
        recy_hobb.setAdapter(hobbiseAdapter);
        loadingDialog = LoadingDialog.newLoadingDialogBuilder()
                .setLoadingText("正在加载，请耐心等待...")
                .setCancel(false)//点击外部和返回键,不消失
                .setOutCancel(false)
                .setmWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setmHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnBack(true)//点击返回键消失
                .setAnimation(R.style.main_menu_photo_anim)
                .build();

        tv_preservation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UpDateUserHobbise();
            }
        });

        returnButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HobbiseActivity.this.finish();
            }
        });

        initDatas();

        // Registers the adapter callback that keeps InterestsList in step with checkbox taps.
        isClick();
    }

    private void isClick() {

        hobbiseAdapter.setOnClickParentCodeListener(new HobbiseAdapter.OnParentCode() {
            @Override
            public void getParentCodeData(String InterestsCode, boolean isClick) {
                // A check appends the code with no duplicate test, and an uncheck removes every
                // copy. Example: for [a,b,a], unchecking a removes index 0; i-- then i++ brings i
                // back to 0, which is now b, and the a that moved to index 1 is then removed,
                // leaving [b].
                if (isClick) {
                    InterestsList.add(InterestsCode);
                } else {
                    for (int i = 0; i < InterestsList.size(); i++) {
                        if (InterestsList.get(i).equals(InterestsCode)) {
                            InterestsList.remove(i);
                            i--;
                        }
                    }
                }
            }
        });
    }

    private void UpDateUserHobbise() {
        // Example: with 0 codes the user sees the "at least one" toast, with 6 codes the "only
        // five" toast, and with 3 codes the request is sent.
        if (InterestsList.size() > 0) {
            if (InterestsList.size() <= 5) {
                Map<String, Object> parmars = new HashMap<String, Object>();
                // The codes go as one JSON array string such as ["c1","c2"], and the user id is
                // read from the SPUtils key "UserID".
                parmars.put("InterestsCodes", new Gson().toJson(InterestsList));
                parmars.put("UserId", SPUtils.getInstance().getInt("UserID"));
                // The presenter gets the map returned by postObjectMap, not parmars itself.
                Map<String, Object> stringObjectMap = MD5Utils.postObjectMap(parmars);
                // Type 2 routes the reply to the save branch of callBackSuccess, which closes the
                // screen. The list is kept until the save succeeds, so the user can retry.
                mPresenter.getUpdDateTags(stringObjectMap, 2);
            } else {
                ToolUtils.getToast(HobbiseActivity.this, "兴趣爱好只能选择五个");
            }

        } else {
            ToolUtils.getToast(HobbiseActivity.this, "至少选择一个兴趣爱好");
        }
    }


    private void initDatas() {
        // The dialog is dismissed in the type 1 success branch or on error. Since setCancel and
        // setOutCancel are false, the back key is the only other way to close it.
        loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(params);
        // Request type 1, which the first branch of callBackSuccess handles.
        mPresenter.getHobbiseDatas(params, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HobbisePresenter();
    }

    @Override
    public void callBackSuccess(Object data, int requestCode, int type) {

        // Replies are routed by requestCode 1 together with type: type 1 is the interest list and
        // type 2 is the save result.
        if (1 == requestCode && type == 1) {
            if (loadingDialog.isVisible()) {
                loadingDialog.dismiss();
            }
            HobbiesBean hobbiesbean = (HobbiesBean) data;
            // This local list feeds both the adapter and the preselection loop. Each interest with
            // IsChoice 1 is added to InterestsList, so interests saved earlier count toward the
            // one-to-five limit without any new tap.
            List<HobbiesBean.DataBean> data1 = hobbiesbean.getData();

            hobbiseAdapter.setData(data1);
            for (int i = 0; i < data1.size(); i++) {
                List<HobbiesBean.DataBean.UserInterestsBean> userInterests = data1.get(i).getUserInterests();
                for (int j = 0; j < userInterests.size(); j++) {
                    HobbiesBean.DataBean.UserInterestsBean userInterestsBean = userInterests.get(j);
                    if (userInterestsBean.getIsChoice() == 1) {
                        InterestsList.add(userInterestsBean.getInterestsCode());
                    }
                }
            }
        }

        if (1 == requestCode && type == 2) {
            ObjectBean o = (ObjectBean) data;
            ToolUtils.getToast(HobbiseActivity.this, o.getMessage());
            //清空兴趣爱好数据
            InterestsList.clear();
            HobbiseActivity.this.finish();
        }
    }

    @Override
    public void callBackError(Object msg, Object requestCode, int type) {
        // Both request types end here on failure. The dialog is hidden only if it is showing, and
        // InterestsList is left as it is so the user can try saving again.
        if (loadingDialog.isVisible()) {
            loadingDialog.dismiss();
        }
        ToolUtils.getToast(HobbiseActivity.this, "网络异常，请稍后重试");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills returnButton and titleName through HobbiseActivity_ViewBinding.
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
}
