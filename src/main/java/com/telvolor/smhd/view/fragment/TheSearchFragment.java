/*
 * Searches shops by keyword and lets the user pick one from a paged list. A sticky SearhShopBean
 * event supplies the keyword, initDatas sends a page request through ActivityPresenter, and
 * callBackSuccess appends each page to allRecords and rebuilds the list. Pull-to-refresh restarts
 * at page 1 and load-more asks for the next page. Tapping a shop depends on the static isMyShop
 * flag: it either asks to add the shop to a list chosen by the static Types, or opens a popup that
 * returns the shop to the calling activity with result code 5000.
 */
package com.telvolor.smhd.view.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.SearhShopBean;
import com.telvolor.smhd.model.ShopListBean;
import com.telvolor.smhd.model.TheSearchBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.MyRecyclerView;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.TheSearchAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TheSearchFragment extends BaseFragment<ActivityPresenter, Object> implements IMvpView<Object> {

    /**
     * Page counter for the search. A value of 1 means the next response replaces allRecords rather
     * than extending it.
     */
    private int PageSize = 10;
    private int PageNo = 1;
    @BindView(R.id.shope_recy)
    MyRecyclerView shopeRecy;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.shezhilinear)
    RelativeLayout shezhilinear;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    private String searhText;
    /**
     * Every record loaded for the current keyword, in page order. The adapter is always given a
     * copy of this list.
     */
    private List<TheSearchBean.DataBean.RecordsBean> allRecords = new ArrayList<>();
    /**
     * These four statics are set by getInstance and shared by every instance. The arguments bundle
     * stays empty, so they are the fragment's only source for this state, and a later getInstance
     * call overwrites them for all instances.
     */
    public static boolean isMyShop;
    private static int Types;
    private static int BranchSocietyIdS;
    public static Activity AddDianPuActivity;

    public static TheSearchFragment getInstance(Activity AddDianPuActivitys,boolean isMyShops, int Type, int BranchSocietyId) {

        isMyShop = isMyShops;
        Types = Type;
        BranchSocietyIdS = BranchSocietyId;

        AddDianPuActivity = AddDianPuActivitys;
        TheSearchFragment sf = new TheSearchFragment();
        Bundle bundle = new Bundle();
        sf.setArguments(bundle);
        return sf;
    }

    @Override
    protected void initData() {

        // Registering delivers any SearhShopBean that was posted sticky beforehand to Evect
        // straight away, which sends the first request. It is paired with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);


        isLoadRefsh();
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_the_search;
    }

    /**
     * Runs on the main thread for each search event, including the last sticky one. Resetting
     * PageNo to 1 makes callBackSuccess clear the earlier results before the new keyword's first
     * page is added.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void Evect(SearhShopBean searhShopBean) {
        PageNo = 1;

        searhText = searhShopBean.SearhText;

        initDatas();
    }

    private void initDatas() {

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("Keyword", searhText);
        hashMap.put("PageSize", PageSize);
        hashMap.put("PageNo", PageNo);
        // The presenter receives the map returned by MD5Utils.getObjectMap, not the raw one.
        // Request number 1 is the flag that callBackSuccess checks for search results.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getNatShopDatas(objectMap, 1);
    }


    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    /**
     * Branches on flag, which is the request number (1 for search, 2 for the add calls in
     * upDateShow), and on tag. With flag 1, tag 1 is a result page and tag 2 shows the empty view.
     * With flag 2, tag 1 ends the add and tag 3 reports that the shop was already added.
     */
    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

        if (tag == 1 && flag == 1) {

            TheSearchBean searchBean = (TheSearchBean) o;
            List<TheSearchBean.DataBean.RecordsBean> records = searchBean.getData().getRecords();
            // Example: PageNo 1 returning 10 records and then PageNo 2 returning 4 leaves 14
            // records in allRecords. A refresh sets PageNo back to 1, so the next page replaces
            // them.
            if (PageNo == 1) {
                allRecords.clear();
            }

            // Each response gets a new adapter holding every page loaded so far. An empty page
            // keeps the previous adapter.
            if (records.size() > 0) {
                allRecords.addAll(records);
                // The copy keeps the adapter's rows fixed even when a later response clears or
                // extends allRecords.
                TheSearchAdapter theSearchAdapter = new TheSearchAdapter(getActivity(), new ArrayList<>(allRecords));
                shopeRecy.setLayoutManager(new LinearLayoutManager(getActivity()));
                shopeRecy.setAdapter(theSearchAdapter);
                theSearchAdapter.setOnClickListener(new TheSearchAdapter.onClickShop() {
                    @Override
                    public void shopItem(TheSearchBean.DataBean.RecordsBean recordsBean) {

                        // isMyShop, set by getInstance, chooses between adding the shop after a
                        // confirm dialog and returning it to the caller through the popup.
                        if (isMyShop) {

                            upDateShow(recordsBean);
                        } else {

                            showAddress(recordsBean);
                        }
                    }
                });
            }
            // A page with no records still shows the list. Only tag 2 switches to the empty view.
            smartrefreshlayout.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        } else if (tag == 2 && flag == 1) {
            smartrefreshlayout.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }

        if (tag == 1 && flag == 2) {

            SearhShopBean searhShopBean = new SearhShopBean();
            // The event is posted sticky, so subscribers registered later also receive it. Then
            // the host activity stored by getInstance is finished.
            EventBus.getDefault().postSticky(searhShopBean);
            AddDianPuActivity.finish();
        } else if (tag == 3 && flag == 2) {

            ToolUtils.getToast(getActivity(), "已添加过该店铺");
        }
    }


    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @Override
    public void onDestroy() {
        // Clears the static reference only when that activity is finishing. A living host stays
        // reachable for a later add response, while a finished one is not held.
        if (AddDianPuActivity != null && AddDianPuActivity.isFinishing()) {
            AddDianPuActivity = null;
        }
        super.onDestroy();
    }

    //上屏和下拉刷新
    public void isLoadRefsh() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // PageNo 1 makes callBackSuccess clear allRecords first. finishRefresh is called
                // as soon as initDatas returns, not from the response.
                PageNo = 1;
                initDatas();   //下拉刷新调用的内容
                smartrefreshlayout.finishRefresh();
            }
        });
        //上拉加载更多
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The next page is appended to allRecords when it arrives.
                PageNo++;
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * 弹出冠名/赞助选择，选中后将商家返回给上一页
     */
    private void showAddress(TheSearchBean.DataBean.RecordsBean recordsBean) {

        View inflate = View.inflate(getActivity(), R.layout.shop_pub_pop, null);
        PopupWindow popupWindow = new PopupWindow(inflate, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setFocusable(true); // 设置PopupWindow可获得焦点
        popupWindow.setOutsideTouchable(true); // 设置PopupWindow外部可触摸
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        //添加pop窗口关闭事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                // Undoes the 0.7 dimming applied before showing, whichever button or outside touch
                // closed the popup.
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1f;
                getActivity().getWindow().setAttributes(lp);
            }
        });
        TextView guanMing_btn = inflate.findViewById(R.id.guanMing_btn);
        TextView zanZhu_btn = inflate.findViewById(R.id.zanZhu_btn);
        TextView canle_shop = inflate.findViewById(R.id.canle_shop);

        guanMing_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {

                // Both options build the same ShopListBean except for SponsorType, which is 1 here
                // and 2 for the other button. The concatenation turns BusAccountId into a string.
                ShopListBean shopListBean = new ShopListBean();
                shopListBean.BusAccountId = "" + recordsBean.getBusAccountId();
                shopListBean.RType = "2";
                shopListBean.SponsorType = "1";
                shopListBean.ShopLogo = recordsBean.getShopLogo();
                shopListBean.ShopName = recordsBean.getShopName();
                // The host activity's own starting intent carries the chosen shop back as the
                // result with code 5000. Dismissing first lets onDismiss restore the window alpha
                // before the activity finishes.
                Intent intent = getActivity().getIntent();
                popupWindow.dismiss();
                intent.putExtra("ShopListBean", shopListBean);
                getActivity().setResult(5000, intent);
                getActivity().finish();
            }
        });

        zanZhu_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {

                ShopListBean shopListBean = new ShopListBean();
                shopListBean.BusAccountId = "" + recordsBean.getBusAccountId();
                shopListBean.RType = "2";
                shopListBean.SponsorType = "2";
                shopListBean.ShopLogo = recordsBean.getShopLogo();
                shopListBean.ShopName = recordsBean.getShopName();
                popupWindow.dismiss();
                Intent intent = getActivity().getIntent();
                intent.putExtra("ShopListBean", shopListBean);
                getActivity().setResult(5000, intent);
                getActivity().finish();
            }
        });

        canle_shop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupWindow.dismiss();
            }
        });

        // Dims the host window to 0.7 alpha while the popup is shown at the bottom.
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        popupWindow.showAtLocation(inflate, Gravity.BOTTOM, 0, 0);
    }

    /*
     * 确认后按类型将商家添加到我的店铺、分会或社团
     */
    private void upDateShow(TheSearchBean.DataBean.RecordsBean recordsBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // shezhilinear only supplies layout parameters. The view is not attached to it, because
        // builder.setView attaches it to the dialog.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.update_view_pop, shezhilinear, false);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        TextView QuXiaoBtn = view.findViewById(R.id.quxiao_btn);
        TextView QueDingBtn = view.findViewById(R.id.queding_btn);

        QuXiaoBtn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {

                dialog.dismiss();
            }
        });

        QueDingBtn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onFastClick() {
            }

            @Override
            protected void onSingleClick() {

                // Types, set by getInstance, picks the target. Type 1 adds to the logged-in user's
                // shops, with UserId taken from SPUtils. Type 2 adds to the branch society and
                // type 3 to the SheTuan, both keyed by BranchSocietyIdS. Every body sends ShopType
                // 2 and request number 2. Any other Types value sends nothing, but the dialog
                // still closes.
                if (Types == 1) {

                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                    hashMap.put("ShopType", 2);
                    hashMap.put("BusAccountId", recordsBean.getBusAccountId());
                    MD5Utils.postObjectMap(hashMap);
                    mPresenter.addMyShops(hashMap, 2);
                } else if (Types == 2) {

                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("BranchSocietyId", BranchSocietyIdS);
                    hashMap.put("ShopType", 2);
                    hashMap.put("BusAccountId", recordsBean.getBusAccountId());
                    MD5Utils.postObjectMap(hashMap);
                    mPresenter.AddSocietySelectedMerchants(hashMap, 2);
                } else if (Types == 3) {

                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("SheTuanId", BranchSocietyIdS);
                    hashMap.put("ShopType", 2);
                    hashMap.put("BusAccountId", recordsBean.getBusAccountId());
                    MD5Utils.postObjectMap(hashMap);
                    mPresenter.getAddSheTuanShop(hashMap, 2);
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
