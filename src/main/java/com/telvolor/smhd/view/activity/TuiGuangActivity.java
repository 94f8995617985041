/*
 * Runs a screen that shows the stored UserID in yaoqinhma, a vertical marquee of rows built from
 * TiXianBroadCastBean records, two amount texts and a paged RecyclerView of YaoQingJiLuBean
 * records. The next page loads when a finished scroll leaves the last row fully visible. Each
 * request goes through MinePresenter with a flag: 1 for the marquee, 2 for the amounts, 3 for the
 * records. callBackSuccess routes each reply by that same flag. PageNo is shared by the scroll
 * listener, the request builder and the reply handler. availableAmount carries the last amounts
 * reply to WithdrawDepositActivity. A bottom popup opened from tuiguang_guize_btn dims the window
 * while it is open.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.TiXianBroadCastBean;
import com.telvolor.smhd.model.TuiGuangTiXianBean;
import com.telvolor.smhd.model.YaoQingJiLuBean;
import com.telvolor.smhd.presenter.MinePresenter;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.tools.VerticalMarqueeLayout;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.YaoQingRenAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TuiGuangActivity extends BaseActivity<MinePresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.tuiguang_guize_btn)
    TextView tuiguangGuizeBtn;
    @BindView(R.id.kaijiang_banner_gonggao)
    VerticalMarqueeLayout kaijiangBannerGonggao;
    @BindView(R.id.yaoqinhma)
    TextView yaoqinhma;
    @BindView(R.id.tixianjine)
    TextView tixianjine;
    @BindView(R.id.daitixianjine)
    TextView daitixianjine;
    @BindView(R.id.tixian_btn)
    RelativeLayout tixianBtn;
    @BindView(R.id.tuiguang_recy)
    RecyclerView tuiguangRecy;
    @BindView(R.id.wushuju_View)
    ImageView wushujuView;
    private ArrayList<View> views;
    /**
     * Null until the first flag 2 reply arrives; the withdraw button passes whatever value is here
     * at the time of the click.
     */
    private String availableAmount;//可提现余额

    @Override
    protected int getLayout() {
        return R.layout.activity_tui_guang;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        toolePublish.setVisibility(View.GONE);
        tooleTitleName.setText("活动详情");
        // getInt returns an int, so concatenating the empty string turns it into text; an int
        // passed straight to setText would be read as a resource id.
        yaoqinhma.setText(SPUtils.getInstance().getInt("UserID")+"");

        // The list must exist before the flag 1 request is sent, because its reply clears and
        // refills it.
        views = new ArrayList<>();

        // The adapter is set up before the first page is requested, because the flag 3 reply
        // writes into yaoQingRenAdapter.
        initJiLuAdapter();
        initBroadCast();
        initTiXianList();

        isRecyleListener();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The amounts are requested on every resume, not once in initData, so they are fetched
        // again each time the screen returns to the foreground, for example after
        // WithdrawDepositActivity closes.
        initTiXianData();
    }

    //加载数据的页数
    private int PageSize = 10, PageNo = 1;

    /**
     * recycleview滑动监听
     */
    private void isRecyleListener() {
        // Only the idle state is checked, so the bottom test runs once a drag or fling has settled
        // rather than on every scrolled pixel.
        tuiguangRecy.setOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    //判断是否滑动到底部。如果是则继续加载数据
                    int lastVisibleItem = manager.findLastCompletelyVisibleItemPosition();
                    int totalItemCount = manager.getItemCount();
                    // A page is requested only when the last row is fully visible. For example,
                    // with 10 rows loaded, position 9 equals 10 - 1, so PageNo goes from 1 to 2
                    // before the request is built.
                    if (lastVisibleItem == (totalItemCount - 1)) {
                        // PageNo is raised before any reply arrives, which is why callBackSuccess
                        // may lower it again for a flag 3 reply without tag 1.
                        PageNo++;
                        initTiXianList();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private YaoQingRenAdapter yaoQingRenAdapter;

    //初始化邀请记录的adapter
    private void initJiLuAdapter() {
        tuiguangRecy.setLayoutManager(new LinearLayoutManager(this));
        yaoQingRenAdapter = new YaoQingRenAdapter(TuiGuangActivity.this);
        tuiguangRecy.setAdapter(yaoQingRenAdapter);
    }

    //获取邀请记录列表
    private void initTiXianList() {
        // Every key is put into the map before it goes to MD5Utils.getObjectMap. The map then goes
        // to the presenter with flag 3, which the records branch of callBackSuccess matches.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getYaoQingRenData(hashMap, 3);
    }

    private void initBroadCast() {
        // Sent with an empty map before MD5Utils.getObjectMap; flag 1 selects the marquee branch
        // of callBackSuccess.
        HashMap<String, Object> hasMap = new HashMap<>();
        MD5Utils.getObjectMap(hasMap);
        mPresenter.getTiXianBroadCastData(hasMap, 1);
    }

    private void initTiXianData() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(hashMap);
        // Flag 2 sends the reply to the branch that fills both amount texts and availableAmount.
        mPresenter.getTuiGuangTiXianData(hashMap, 2);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MinePresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

        if (tag == 1 && flag == 1) {
            TiXianBroadCastBean tiXianBroadCastBean = (TiXianBroadCastBean) o;
            List<TiXianBroadCastBean.DataBean> data = tiXianBroadCastBean.getData();

            // Both the row list and the marquee's children are emptied first, so a repeated reply
            // replaces the rows instead of adding to them.
            views.clear();
            kaijiangBannerGonggao.removeAllViews();

            // Each record becomes one inflated row, so two records give two rows. With no records,
            // a single placeholder row is added so the marquee still has content.
            if (data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    View inflate = View.inflate(this, R.layout.association_guangbo_view, null);
                    TextView guangbo_text = (TextView) inflate.findViewById(R.id.guangbo_text);
                    guangbo_text.setTextColor(getResources().getColor(R.color.colorWhite));
                    guangbo_text.setText(data.get(i).getUserName() + "已经成功提现" + data.get(i).getTxAmount() + "元");
                    views.add(inflate);
                }
                kaijiangBannerGonggao.setViewList(views);
            } else {
                View inflate = View.inflate(this, R.layout.association_guangbo_view, null);
                TextView guangbo_text = (TextView) inflate.findViewById(R.id.guangbo_text);
                guangbo_text.setTextColor(getResources().getColor(R.color.colorWhite));
                guangbo_text.setText("暂无用户提现");
                views.add(inflate);
                kaijiangBannerGonggao.setViewList(views);
            }
        }

        if (tag == 1 && flag == 2) {
            TuiGuangTiXianBean tuiGuangTiXianBean = (TuiGuangTiXianBean) o;
            TuiGuangTiXianBean.DataBean data = tuiGuangTiXianBean.getData();

            tixianjine.setText("¥ " + data.getTotalAmount());
            daitixianjine.setText("现金待提现" + data.getAvailableAmount() + "元");
            // Stored so onViewClicked can pass the latest amount to WithdrawDepositActivity
            // without another request.
            availableAmount = data.getAvailableAmount();
        }
        if (tag == 1 && flag == 3) {//邀请记录
            YaoQingJiLuBean yaoQingJiLuBean = (YaoQingJiLuBean) o;
            List<YaoQingJiLuBean.DataBean.RecordsBean> records = yaoQingJiLuBean.getData().getRecords();
            // PageNo goes to the adapter with the records, so the adapter knows which page they
            // belong to.
            yaoQingRenAdapter.setDatas(records, PageNo);
            // Any page that arrives with tag 1, even an empty one, hides the empty image and shows
            // the list.
            wushujuView.setVisibility(View.GONE);
            tuiguangRecy.setVisibility(View.VISIBLE);
        } else {
            // Any flag 3 result without tag 1 undoes the PageNo++ from the scroll listener, so the
            // next scroll retries the same page. Example: at page 3 a scroll asks for page 4, and
            // a failure puts PageNo back to 3. Page 1 is never stepped below. On page 1 such a
            // result also hides the list and shows the empty image.
            if (flag==3){
                if (PageNo>1){
                    PageNo--;
                } else {
                    wushujuView.setVisibility(View.VISIBLE);
                    tuiguangRecy.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void callBackError(Object o, Object o2, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @OnClick({R.id.return_btn, R.id.tuiguang_guize_btn, R.id.tixian_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.tuiguang_guize_btn:
                showChooseDialog();
                break;
            case R.id.tixian_btn:

                // Every UserLevel except 11 opens WithdrawDepositActivity; level 11 gets a toast
                // instead and stays on this screen.
                if (SPUtils.getInstance().getInt("UserLevel") != 11) {
                    Intent intent = new Intent(this, WithdrawDepositActivity.class);
                    intent.putExtra("AvailableAmount", availableAmount);
                    startActivity(intent);
                } else {
                    ToolUtils.getToast(this, "该账号暂不支持提现，有疑问请联系客服人员");
                }

                break;
        }
    }

    /**
     * 设置底部的popupwindow 位置
     */
    private void showChooseDialog() {
        View viewadd;
        viewadd = View.inflate(this, R.layout.pop_guize_tixian, null);
        // A new popup is built on every click, each with its own dismiss listener.
        PopupWindow popupWindow1 = new PopupWindow();
        popupWindow1.setContentView(viewadd);
        popupWindow1.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow1.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // setHeight takes pixels, so the popup is a fixed 1100 px tall whatever the screen
        // density.
        popupWindow1.setHeight(1100);
        // 设置SelectPicPopupWindow弹出窗体可点击
        popupWindow1.setFocusable(true);
        // 设置SelectPicPopupWindow弹出窗体动画效果
        popupWindow1.setOutsideTouchable(true);
        popupWindow1.setAnimationStyle(R.style.BottomDialog_Animation);
        // 实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // 设置SelectPicPopupWindow弹出窗体的背景
        popupWindow1.setBackgroundDrawable(dw);

        TextView cancle = viewadd.findViewById(R.id.cancle);
        TextView guize_text = viewadd.findViewById(R.id.guize_text);

        cancle.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Only the single-click callback dismisses; the fast-click callback is left empty.
                popupWindow1.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
        // The dismiss listener runs however the popup closes, including the outside touches
        // allowed above, so the 0.7 dimming set below is undone on any dismissal.
        popupWindow1.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复窗口的透明度
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);

            }
        });
        // Changing alpha on the returned params takes effect only once they are passed back
        // through setAttributes, here and in the dismiss listener.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        // The button is passed only to supply a window; Gravity.BOTTOM with zero offsets pins the
        // popup to the bottom edge.
        popupWindow1.showAtLocation(tuiguangGuizeBtn, Gravity.BOTTOM, 0, 0);
    }
}
