/*
 * Shows a paged list of activity records fetched for the user id stored in SPUtils, and routes
 * each row's buttons to other screens, a bottom menu or confirmation dialogs. initData attaches
 * the adapter, sends the first page request, then wires pull-to-refresh, load-more and the adapter
 * callbacks. Every load goes through initDatas, which reads the shared page field, and replies
 * come back through callBackSuccess and callBackError, which switch between the list and the
 * wusuowei placeholder and roll page back on failure. The fragment registers on EventBus in
 * initData and unregisters in onDestroyView, so a message with upDate 3 reloads page one only
 * while the view exists.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyActivityBean;
import com.telvolor.smhd.model.MyActivityMessage;
import com.telvolor.smhd.presenter.MyActivityPresenter;
import com.telvolor.smhd.tools.AlertDialog;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.ActivityNewDetail;
import com.telvolor.smhd.view.activity.AddJiJinActivity;
import com.telvolor.smhd.view.activity.AddJiJinVideoActivity;
import com.telvolor.smhd.view.activity.BuChongActivity;
import com.telvolor.smhd.view.activity.CancelActivity;
import com.telvolor.smhd.view.activity.JiaoFeiGuanLiActivity;
import com.telvolor.smhd.view.activity.PublishNewActivity;
import com.telvolor.smhd.view.activity.ShenHeActivity;
import com.telvolor.smhd.view.activity.UpDateGuanliActivity;
import com.telvolor.smhd.view.adapter.MyActivityPublishAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter is a MyActivityPresenter, and the Object type argument means each response arrives
 * untyped; callBackSuccess casts it to MyActivityBean only for tag 1 with flag 1.
 */
public class MyPublishFragment extends BaseFragment<MyActivityPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.my_activity_recysp)
    RecyclerView myActivityRecysp;
    @BindView(R.id.my_activity_smartrefreshlayout_recysp)
    SmartRefreshLayout myActivitySmartrefreshlayoutRecysp;
    @BindView(R.id.wusuowei)
    RelativeLayout wusuowei;
    private MyActivityPublishAdapter myActivityPublishAdapter;
    private PopupWindow pop;
    /**
     * A 1-based page number shared by refresh, load-more, the EventBus reload, the
     * close-registration reload and the error rollback. Refresh and those reloads set it to 1, and
     * load-more increments it before requesting.
     */
    int page = 1;

    /**
     * The arguments bundle carries no values; every instance starts the same and loads page 1.
     */
    public static MyPublishFragment getInstance() {
        MyPublishFragment sf = new MyPublishFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // Paired with the unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so initData must not run again on this view without that unregister in
        // between.
        EventBus.getDefault().register(this);
        myActivityRecysp.setLayoutManager(new LinearLayoutManager(getActivity()));
        myActivityPublishAdapter = new MyActivityPublishAdapter(getActivity(), getResources());
        myActivityRecysp.setAdapter(myActivityPublishAdapter);
        // Tapping a row opens ActivityNewDetail with the row's state, activity id and user id as
        // extras.
        myActivityPublishAdapter.setGetActivtyCategoryCode(new MyActivityPublishAdapter.getActivtyCategoryCode() {
            @Override
            public void getActivtyCategoryCode(int state, int ActivityId, int UserId) {
                Intent intent = new Intent(getActivity(), ActivityNewDetail.class);
                intent.putExtra("State", state);
                intent.putExtra("ActivityId", ActivityId);
                intent.putExtra("UserId", UserId);
                startActivity(intent);
            }
        });
        // The request goes out before the refresh and button listeners are attached. listBtn needs
        // myActivityPublishAdapter to be assigned already, which is why the adapter is created
        // first.
        initDatas();
        isLoadRefsh();
        listBtn();
    }

    /**
     * Runs on the main thread because it changes page and starts a load that later updates views.
     * Only upDate 3 triggers a reload; any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(MyActivityMessage myActivityMessage) {
        if (myActivityMessage.upDate == 3) {
            page = 1;
            initDatas();
        }
    }

    /**
     * 监听按钮  点击事件
     */
    private void listBtn() {
        // Restarting opens PublishNewActivity with the record's activity id and isReStartActivity
        // set to 1.
        myActivityPublishAdapter.setOnClickReStartActivity(new MyActivityPublishAdapter.ReStartActivity() {
            @Override
            public void reStartActivity(final MyActivityBean.DataBean.RecordsBean recordsBean) {
                Intent intent = new Intent(getActivity(), PublishNewActivity.class);
                intent.putExtra("ActivityId", recordsBean.getActivityId());
                intent.putExtra("isReStartActivity", 1);
                startActivity(intent);
            }
        });
        // The row's state travels with its id so showPop can allow or refuse each menu action for
        // that state.
        myActivityPublishAdapter.setOnGengDuoItemClick(new MyActivityPublishAdapter.OnGengDuoItemClick() {
            @Override
            public void OnItemClick(final int ActivityId, final int isState) {
                showPop(ActivityId, isState);
            }
        });
        myActivityPublishAdapter.setOnGuanLiItemClick(new MyActivityPublishAdapter.OnGuanLiItemClick() {
            @Override
            public void OnItemClick(int ActivityId) {
                //管理
                Intent intent = new Intent(getActivity(), UpDateGuanliActivity.class);
                intent.putExtra("ActivityId", ActivityId);
                startActivity(intent);
            }
        });

        // Opens the full-screen chooser that leads to AddJiJinActivity or AddJiJinVideoActivity
        // for this activity id.
        myActivityPublishAdapter.setOnJiJinItemClick(new MyActivityPublishAdapter.OnJiJinItemClick() {
            @Override
            public void OnItemClick(int ActivityId) {
                BottomDialog(ActivityId);
            }
        });
        myActivityPublishAdapter.setOnShenHeItemClick(new MyActivityPublishAdapter.OnShenHeItemClick() {
            @Override
            public void OnItemClick(int ActivityId) {
                //审核
                Intent intent = new Intent(getActivity(), ShenHeActivity.class);
                intent.putExtra("ActivityId", ActivityId);
                startActivity(intent);
            }
        });

        //管理缴费
        myActivityPublishAdapter.setOnJiaoFeiClickListener(new MyActivityPublishAdapter.OnJiaoFeiGuanLi() {
            @Override
            public void onItemJiaoFei(int ActivityId) {
                Intent intent = new Intent(getActivity(), JiaoFeiGuanLiActivity.class);
                intent.putExtra("ActivityId", ActivityId);
                startActivity(intent);
            }
        });
    }

    /**
     * 更多点击事件
     *
     * @param ActivityId
     */
    private void showPop(final int ActivityId, final int isState) {

        // Each call inflates a fresh menu and replaces pop, so isBaoMingDlag and
        // isCanlcBaoMingDlag dismiss whichever menu was shown last.
        View bottomView = View.inflate(getActivity(), R.layout.layout_mypublish_dialog, null);
        TextView tv_cancel_guanli = bottomView.findViewById(R.id.tv_cancel_guanli);
        //取消活动
        TextView tv_cancel_huodong = bottomView.findViewById(R.id.tv_cancel_huodong);
        //补充信息
        TextView tv_cancel_buchong = bottomView.findViewById(R.id.tv_cancel_buchong);
        //截止报名
        TextView tv_cancel_baoming = bottomView.findViewById(R.id.tv_cancel_baoming);
        TextView tv_cancel = bottomView.findViewById(R.id.tv_cancel);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the menu spans the full width and is as
        // tall as its content.
        pop = new PopupWindow(bottomView, -1, -2);

        // A transparent background drawable, colour 0, is set so touches outside the popup can
        // dismiss it.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        //点击其他地方消失
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);

        // Dims the host window to half opacity while the menu shows. The dismiss listener puts
        // alpha back to 1, so any path that closes the menu must call dismiss for the dimming to
        // clear.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.5f;
        getActivity().getWindow().setAttributes(lp);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });


        pop.setAnimationStyle(R.style.main_menu_photo_anim);

        pop.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // Only onSingleClick does anything; the onFastClick bodies here are empty, so fast repeat
        // taps start nothing.
        tv_cancel_guanli.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                Intent intent = new Intent(getActivity(), UpDateGuanliActivity.class);
                intent.putExtra("ActivityId", ActivityId);
                startActivity(intent);
            }

            @Override
            protected void onFastClick() {

            }
        });
        tv_cancel_baoming.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Closing registration is allowed only for state 1; any other state shows a toast
                // and leaves the menu open.
                if (isState == 1) {
                    isCanlcBaoMingDlag(ActivityId);
                } else {
                    ToolUtils.getToast(getActivity(), "当前活动状态不支持该操作");
                }

            }

            @Override
            protected void onFastClick() {

            }
        });
        tv_cancel.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                pop.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
        tv_cancel_huodong.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Cancelling is allowed for state 1 or 2, so state 3, for example, only shows the
                // toast. This item and the next use a plain OnClickListener, so repeat taps are
                // not filtered.
                if (isState == 1 || isState == 2) {
                    isBaoMingDlag(ActivityId);
                } else {
                    ToolUtils.getToast(getActivity(), "当前活动状态不支持该操作");
                }
            }
        });
        tv_cancel_buchong.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Supplementing is allowed only for state 1. It uses request code 1000, the same
                // code CancelActivity is started with.
                if (isState == 1) {
                    Intent intent = new Intent(getActivity(), BuChongActivity.class);
                    intent.putExtra("ActivityId", ActivityId);
                    startActivityForResult(intent, 1000);
                } else {
                    ToolUtils.getToast(getActivity(), "当前活动状态不支持该操作");
                }
            }
        });


    }

    /**
     * Dismisses the menu first, which also restores the window alpha, then asks for confirmation.
     * Only the positive button opens CancelActivity; the negative button's handler is empty.
     */
    private void isBaoMingDlag(final int ActivityId) {
        pop.dismiss();
        new AlertDialog(getActivity()).builder().setTitle("取消活动").setMsg("是否取消活动").setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CancelActivity.class);
                intent.putExtra("ActivityId", ActivityId);
                startActivityForResult(intent, 1000);
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * On confirm it sends the activity id to getCloseBaoMing with 2. A later success callback with
     * tag 1 and flag 2 resets page to 1 and reloads the list.
     */
    private void isCanlcBaoMingDlag(final int ActivityId) {
        pop.dismiss();
        new AlertDialog(getActivity()).builder().setTitle("截止报名").setMsg("是否截止报名").setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> params = new HashMap<>();
                params.put("ActivityId", ActivityId);
                MD5Utils.getObjectMap(params);
                mPresenter.getCloseBaoMing(params, 2);
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * 加载数据
     */
    private void initDatas() {
        // Page size is fixed at 10 and UserLevel at 3. PageNo is read from the page field, so
        // callers set page before calling: refresh sets 1, and load-more after page 2 asks for
        // PageNo 3.
        Map<String, Object> map = new HashMap<>();
        map.put("PageSize", 10);
        map.put("PageNo", page);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("UserLevel", 3);
        // The request is sent with the map MD5Utils.getObjectMap returns, not with the map built
        // above.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getMyPublishActivity(objectMap, 1);
    }


    /**
     * 下拉刷新
     */
    public void isLoadRefsh() {
        // Both indicators are closed right after the request is issued, without waiting for the
        // response.
        myActivitySmartrefreshlayoutRecysp.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                initDatas();
                refreshlayout.finishRefresh();
            }
        });
        myActivitySmartrefreshlayoutRecysp.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // page is incremented before the request; if it fails, callBackError takes it
                // back, for example from 3 to 2.
                page++;
                initDatas();
                refreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Unregistering before super stops any later upDate message from starting a load after the
        // fragment's views are gone.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_publish;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MyActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        //成功
        if (tag == 1 && flag == 1) {
            // The cast holds only for tag 1 with flag 1, the case checked above.
            MyActivityBean myActivityBean = (MyActivityBean) o;
            List<MyActivityBean.DataBean.RecordsBean> records = myActivityBean.getData().getRecords();
            // A null or empty later page leaves the list and placeholder exactly as they were; a
            // null or empty first page shows the placeholder.
            if (records != null && records.size() > 0) {
                // Records are passed with the current page and the current item count. The list is
                // made visible even if an earlier empty first page had hidden it.
                myActivityPublishAdapter.setData(records, page, myActivityPublishAdapter.getItemCount());
                myActivitySmartrefreshlayoutRecysp.setVisibility(View.VISIBLE);
                wusuowei.setVisibility(View.GONE);
            } else if (page == 1) {
                myActivitySmartrefreshlayoutRecysp.setVisibility(View.GONE);
                wusuowei.setVisibility(View.VISIBLE);
            }
        } else if (flag == 1) {
            myActivitySmartrefreshlayoutRecysp.setVisibility(View.GONE);
            wusuowei.setVisibility(View.VISIBLE);
        }

        // A separate check from the branches above: tag 1 with flag 2 resets page to 1 and
        // requests the list again.
        if (tag == 1 && flag == 2) {
            page = 1;
            initDatas();
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {
        // A failed load-more gives its page back, so the next load-more asks for it again.
        if (tag == 1 && page > 1) {
            page--;
        }
    }

    /**
     * Shows a full-screen popup with two choices. Each choice opens its screen with ActivityId and
     * then dismisses the popup, and the cancel image only dismisses it.
     */
    private void BottomDialog(final int ActivityId) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_content_normal, null);

        final PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(contentView);
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.setWidth(RelativeLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(RelativeLayout.LayoutParams.MATCH_PARENT);
        LinearLayout xiangji = (LinearLayout) contentView.findViewById(R.id.xiangji);
        LinearLayout shipin = (LinearLayout) contentView.findViewById(R.id.shipin);
        ImageView cancle = (ImageView) contentView.findViewById(R.id.cancle);
        RelativeLayout pop_rgb = (RelativeLayout) contentView.findViewById(R.id.pop_rgb);
        // The backdrop layout is drawn at 95% opacity.
        pop_rgb.setAlpha(0.95f);

        xiangji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //集锦活动
                Intent intent = new Intent(getActivity(), AddJiJinActivity.class);
                intent.putExtra("ActivityId", ActivityId);
                startActivity(intent);

                popupWindow.dismiss();
            }
        });
        shipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //集锦活动
                Intent intent = new Intent(getActivity(), AddJiJinVideoActivity.class);
                intent.putExtra("ActivityId", ActivityId);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
            }
        });

        // Below API 24 the popup is shown as a drop-down anchored to its own content view. From
        // API 24 on, it is placed at x 0 and at that view's on-screen y plus its height.
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAsDropDown(contentView);
        } else {
            int[] location = new int[2];
            contentView.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            popupWindow.showAtLocation(contentView, Gravity.NO_GRAVITY, 0, y + contentView.getHeight());
        }

    }
}
