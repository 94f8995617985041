/*
 * Shows the users of one activity: the first entry in the loaded list fills the header photo and
 * name, and the remaining entries go to a list whose adapter reports level changes. Loading sends
 * the "ActivityId" extra with the stored UserID using flag 1. A level change sends ActivityId,
 * UserId and UserLevel with flag 2, and its success reloads the list and toasts the server's
 * message. The "说明" text opens a bottom popup and dims the window until the popup closes.
 */
package com.telvolor.smhd.view.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ObjectBean;
import com.telvolor.smhd.model.UpDateGuanliBean;
import com.telvolor.smhd.presenter.UpDateGuanliPresenter;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.UpDateGuanliAdapter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpDateGuanliActivity extends BaseActivity<UpDateGuanliPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.user_poht)
    ImageView userPoht;
    @BindView(R.id.user_name)
    TextView userName;
    @BindView(R.id.update_recy)
    RecyclerView updateRecy;
    @BindView(R.id.bianji_text)
    TextView bianji_text;
    private UpDateGuanliAdapter upDateGuanliAdapter;
    /**
     * Set by initDatas from the "ActivityId" extra (0 when absent); the level-change listener
     * reads it at click time, which is after the first load has already set it.
     */
    private int activityId;

    @Override
    protected int getLayout() {
        return R.layout.activity_up_date_guanli;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("管理员");
        bianji_text.setVisibility(View.VISIBLE);
        bianji_text.setText("说明");
        updateRecy.setLayoutManager(new LinearLayoutManager(UpDateGuanliActivity.this));
        upDateGuanliAdapter = new UpDateGuanliAdapter(UpDateGuanliActivity.this);
        updateRecy.setAdapter(upDateGuanliAdapter);
        upDateGuanliAdapter.setOnClickListener(new UpDateGuanliAdapter.onClick() {
            @Override
            public void getUpDateGuanli(int UserLevel, int UserId) {
                Map<String, Object> hashMap = new HashMap<String, Object>();
                hashMap.put("ActivityId", activityId);
                hashMap.put("UserId", UserId);
                hashMap.put("UserLevel", UserLevel);
                MD5Utils.getObjectMap(hashMap);
                // Flag 2 makes callBackSuccess reload the list and show the returned message.
                mPresenter.upDateisGuanli(hashMap, 2);
            }
        });
        // Only onSingleClick does anything; onFastClick is empty, so clicks routed there are
        // dropped.
        bianji_text.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                showPop();
            }

            @Override
            protected void onFastClick() {
            }
        });
        initDatas();

    }

    //点击说明出现Pop
    private void showPop() {
        //创建载体
        View inflate = View.inflate(this, R.layout.show_pop_view, null);
        ImageView quxiao = inflate.findViewById(R.id.quxiao);
        //创建弹窗
        final PopupWindow pop = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置透明背景
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置外部可以点击
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        //产生背景变暗效果
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        //弹窗消失时恢复背景亮度
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        //设置动画
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        //设置位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //点击取消，弹窗消失
        quxiao.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                pop.dismiss();
            }

            @Override
            protected void onFastClick() {
            }
        });
    }

    private void initDatas() {
        // The extra is re-read on every call, including the reload after a level change, and gives
        // the same value each time.
        activityId = getIntent().getIntExtra("ActivityId", 0);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("ActivityId", activityId);
        MD5Utils.getObjectMap(map);
        mPresenter.getData(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new UpDateGuanliPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            UpDateGuanliBean updatebean = (UpDateGuanliBean) o;
            List<UpDateGuanliBean.DataBean> data = updatebean.getData();
            // The first entry is treated as the header user, so the response must contain at least
            // one entry.
            UpDateGuanliBean.DataBean dataBean = data.get(0);
            RequestOptions mRequestOptions = RequestOptions.circleCropTransform();
            Glide.with(this).load(dataBean.getUserPhoto())
                    .apply(mRequestOptions)
                    .into(userPoht);

            userName.setText(dataBean.getUserName());
            // The header entry is removed before the list reaches the adapter so it is not shown
            // twice; a response with 5 entries gives one header and 4 rows.
            data.remove(0);

            upDateGuanliAdapter.setDatas(data);
        }

        if (tag == 1 && flag == 2) {
            ObjectBean objbean = (ObjectBean) o;

            initDatas();
            // The toast shows the message from the response, not fixed text.
            ToolUtils.getToast(this, objbean.getMessage());
        }
    }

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.returnButton)
    public void onViewClicked() {
        finish();
    }
}
