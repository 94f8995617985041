/*
 * Shows the stored user's activities in a paged, pull-to-refresh list and sends each row's actions
 * to other screens or dialogs. initData registers with EventBus and sets up the adapter, then
 * initDatas asks the presenter for the current page under tag 1. The answer comes back through
 * callBackSuccess or callBackError, and both then set the adapter's item handlers and the refresh
 * and load-more listeners again; this class installs them only there. The page field is shared by
 * the request, the adapter merge and the listeners: pull-to-refresh and a MyActivityMessage with
 * upDate 2 reset it to 1, load-more raises it, and a failed list load lowers it.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyActivityAttentionBean;
import com.telvolor.smhd.model.MyActivityMessage;
import com.telvolor.smhd.presenter.MyActivityPresenter;
import com.telvolor.smhd.tools.DensityUtil;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.activity.AddJiJinActivity;
import com.telvolor.smhd.view.activity.AddJiJinVideoActivity;
import com.telvolor.smhd.view.activity.CommentActivity;
import com.telvolor.smhd.view.activity.JiaoFeiGuanLiActivity;
import com.telvolor.smhd.view.activity.ShenHeActivity;
import com.telvolor.smhd.view.adapter.MyActivityMengerAdapter;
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
 * Activity list for the stored UserID, fetched 10 records per page through MyActivityPresenter.
 * The empty view wusuowei replaces the list when a first page comes back empty or a success
 * callback other than the list response arrives.
 */
public class MyManageFragment extends BaseFragment<MyActivityPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.my_activity_recymens)
    RecyclerView myActivityRecymen;
    @BindView(R.id.my_activity_smartrefreshlayout_recys)
    SmartRefreshLayout my_activity_smartrefreshlayout_recys;

    @BindView(R.id.wusuowei)
    RelativeLayout wusuowei;
    /**
     * Used only as the parent when inflating the cancel dialog's layout in show, so the layout's
     * parameters resolve without the view being attached to it.
     */
    @BindView(R.id.shezhilinear)
    RelativeLayout shezhilinear;
    private MyActivityMengerAdapter myActivityMengerAdapter;
    private PopupWindow pop;
    /**
     * 1-based page number, sent as PageNo and handed to the adapter's setData with each non-empty
     * list.
     */
    int page = 1;

    /**
     * Factory that attaches an empty argument Bundle; this class reads no argument back from it.
     */
    public static MyManageFragment getInstance() {
        MyManageFragment sf = new MyManageFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {
        // Registration comes first so that a MyActivityMessage posted while the first page loads
        // already reaches onShoppingCartReresh.
        EventBus.getDefault().register(this);
        // The adapter must exist before the first request, since every callback writes to it and
        // sets its click handlers.
        myActivityMengerAdapter = new MyActivityMengerAdapter(getContext(), getResources(), getActivity());
        myActivityRecymen.setLayoutManager(new LinearLayoutManager(getContext()));
        myActivityRecymen.setAdapter(myActivityMengerAdapter);

        initDatas();
    }

    /**
     * Builds the request for the current page, passes it through MD5Utils.getObjectMap and sends
     * the returned map, so only that result reaches the presenter; tag 1 routes the answer to the
     * list branch of callBackSuccess. Example: after two load-mores from a fresh start, page is 3,
     * so PageNo 3 with PageSize 10 is requested.
     */
    private void initDatas() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PageSize", 10);
        map.put("PageNo", page);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("UserLevel", 2);
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        Log.e("MyManageFragment",objectMap.toString());
        mPresenter.getMyActivityAttentions(objectMap, 1);
    }

    /**
     * Called on the main thread, so reloading may touch views; only upDate 2 acts, restarting at
     * page 1, and any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShoppingCartReresh(MyActivityMessage message) {
        if (message.upDate == 2) {
            page = 1;
            initDatas();
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_my_manage;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new MyActivityPresenter();
    }

    /**
     * Tag 1 with flag 1 is the list response. A null or empty later page changes nothing, neither
     * the list nor the visibility nor the refresh indicators; a null or empty first page shows
     * wusuowei. Any other tag with flag 1, such as tag 2 from getResultQuXiao, hides the list and
     * shows wusuowei.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            MyActivityAttentionBean myActivityBean = (MyActivityAttentionBean) o;
            List<MyActivityAttentionBean.DataBean.RecordsBean> records = myActivityBean.getData().getRecords();
            if (records != null && records.size() > 0) {
                // The adapter receives the page and the item count from before these records are
                // added, and the merge of the new records is left to it.
                myActivityMengerAdapter.setData(records, page, myActivityMengerAdapter.getItemCount());
                my_activity_smartrefreshlayout_recys.setVisibility(View.VISIBLE);
                wusuowei.setVisibility(View.GONE);
                // Both indicators are stopped because this response may answer either a refresh or
                // a load-more.
                my_activity_smartrefreshlayout_recys.finishRefresh();
                my_activity_smartrefreshlayout_recys.finishLoadMore();
            } else if (page == 1) {
                my_activity_smartrefreshlayout_recys.setVisibility(View.GONE);
                wusuowei.setVisibility(View.VISIBLE);
            }
        } else if (flag == 1) {
            my_activity_smartrefreshlayout_recys.setVisibility(View.GONE);
            wusuowei.setVisibility(View.VISIBLE);
            my_activity_smartrefreshlayout_recys.finishRefresh();
            my_activity_smartrefreshlayout_recys.finishLoadMore();
        }

        // Runs after every success, whatever the branch, so handlers and listeners exist even when
        // the list came back empty.
        ManageOnItemClick();
        isLoadRefsh();
    }

    /**
     * Sets the adapter's five row actions, each handed the row's ActivityId: one opens the bottom
     * popup, one opens the cancel dialog in show, and the other three start CommentActivity,
     * ShenHeActivity or JiaoFeiGuanLiActivity with ActivityId as an extra.
     */
    private void ManageOnItemClick() {

        myActivityMengerAdapter.setOnJiJinItemClick(new MyActivityMengerAdapter.OnJiJinItemClick() {
            @Override
            public void OnItemClick(int ActivityId) {
                BottomDialog(ActivityId);
            }
        });
        myActivityMengerAdapter.setOnGengDuoItemClick(new MyActivityMengerAdapter.OnCancleItemClick() {
            @Override
            public void OnItemClick(int ActivityId) {
                show(ActivityId);
            }
        });
        myActivityMengerAdapter.setOnPingJiaItemClick(new MyActivityMengerAdapter.OnPingJiaItemClick() {
            @Override
            public void OnItemClick(int ActivityId) {
                Intent intent =new Intent(getActivity(), CommentActivity.class);
                intent.putExtra("ActivityId",ActivityId);
                startActivity(intent);
            }
        });


        myActivityMengerAdapter.setOnShenHeItemClick(new MyActivityMengerAdapter.OnShenHeItemClick() {
            @Override
            public void OnItemClick(int ActivityId) {
                Intent intent =new Intent(getActivity(), ShenHeActivity.class);
                intent.putExtra("ActivityId",ActivityId);
                startActivity(intent);
            }
        });
        myActivityMengerAdapter.setOnGuanLiItemClick(new MyActivityMengerAdapter.OnGuanLiItemClick() {
            @Override
            public void OnItemClick(int ActivityId) {
                Intent intent =new Intent(getActivity(), JiaoFeiGuanLiActivity.class);
                intent.putExtra("ActivityId",ActivityId);
                startActivity(intent);
            }
        });

    }

    /**
     * Confirmation dialog: the confirm button sends ActivityId with the stored UserID, signed,
     * under tag 2 and closes, and callBackSuccess answers that tag by swapping the list for
     * wusuowei; the other button only closes.
     */
    private void show(int ActivityId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.quxiao_baoming_view, shezhilinear, false);
        builder.setView(view);
        AlertDialog dialog = builder.create();
        TextView quxiao_clear = view.findViewById(R.id.quxiao_clear);
        TextView queding_ok = view.findViewById(R.id.queding_ok);
        queding_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("ActivityId", ActivityId);
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                mPresenter.getResultQuXiao(MD5Utils.getObjectMap(hashMap), 2);
                dialog.dismiss();
            }
        });
        quxiao_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
        // The size is set after show because the dialog's window applies its own layout during
        // show; 610 by 310 dp are converted to pixels for this device.
        dialog.getWindow().setLayout(DensityUtil.dip2px(getActivity(), 610), DensityUtil.dip2px(getActivity(), 310));
    }

    /**
     * Second cancel prompt built with the project's own AlertDialog: it first dismisses pop, and
     * its confirm button sends ActivityId and UserId under tag 2, while the cancel button has an
     * empty handler.
     */
    private void isBaoMingDlag(int ActivityId) {
        pop.dismiss();
        new com.telvolor.smhd.tools.AlertDialog(getActivity()).builder().setTitle("取消报名")
                .setMsg("是否取消报名").setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> hashMap = new HashMap<>();
                hashMap.put("ActivityId", ActivityId);
                hashMap.put("UserId", SPUtils.getInstance("UserID"));
                MD5Utils.getObjectMap(hashMap);
                mPresenter.getResultQuXiao(hashMap, 2);
            }
        }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        }).show();
    }


    /**
     * Both listeners stop their indicator as soon as the request is sent, not when the answer
     * arrives. Example: on page 2, load-more sets page to 3 and requests it; pull-to-refresh then
     * sets it back to 1.
     */
    public void isLoadRefsh() {
        my_activity_smartrefreshlayout_recys.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                initDatas();
                my_activity_smartrefreshlayout_recys.finishRefresh();
            }
        });
        my_activity_smartrefreshlayout_recys.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                page = page + 1;
                initDatas();
                my_activity_smartrefreshlayout_recys.finishLoadMore();
            }
        });
    }


    /**
     * Errors attach the item handlers and refresh listeners so the list can be retried, and a
     * failed load-more gives its page back, so the next load-more asks for it again. The
     * indicators were already stopped by the refresh listeners.
     */
    @Override
    public void callBackError(Object o, Object t, int tag) {
        // Only list failures under tag 1 give a page back, and page never drops below 1: a failure
        // while loading page 3 leaves page at 2, while one on page 1 leaves it at 1.
        if (tag == 1 && page > 1) {
            page--;
        }
        ManageOnItemClick();
        isLoadRefsh();
    }


    /**
     * Full-screen popup over a 95 percent opaque background: the two choices start
     * AddJiJinActivity or AddJiJinVideoActivity with ActivityId and then dismiss, and the cancel
     * icon only dismisses.
     */
    private void BottomDialog(int ActivityId) {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_content_normal, null);
        final PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(contentView);
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        LinearLayout xiangji = contentView.findViewById(R.id.xiangji);
        LinearLayout shipin = contentView.findViewById(R.id.shipin);
        ImageView cancle = contentView.findViewById(R.id.cancle);
        RelativeLayout pop_rgb = contentView.findViewById(R.id.pop_rgb);
        pop_rgb.setAlpha(0.95f);

        xiangji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AddJiJinActivity.class);
                intent.putExtra("ActivityId", ActivityId);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });

        shipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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

        //低于 Android 7.0 时用 showAsDropDown，否则按屏幕坐标显示
        if (Build.VERSION.SDK_INT < 24) {
            // On API levels below 24 the popup is anchored under the fragment's root view.
            popupWindow.showAsDropDown(getView());
        } else {
            // Only the vertical screen coordinate is used; it is added to contentView's height to
            // form the y offset passed below.
            int[] location = new int[2];
            contentView.getLocationOnScreen(location); //获取控件坐标
            int x = location[0];
            int y = location[1];
            //参1：控件，参2：重力，参3，4：坐标0,0代表左上方。
            popupWindow.showAtLocation(getView(), 0, 0, y + contentView.getHeight());
        }
    }

}
