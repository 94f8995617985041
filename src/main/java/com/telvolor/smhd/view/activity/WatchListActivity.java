/*
 * Shows the user's followed communities in a drag-sortable list, which is loaded through the
 * presenter at start and rebuilt from each presenter result that reaches callBackSuccess. Results
 * are told apart by flag: 1 fills the adapter and wires its item callbacks, 2 removes unfollowed
 * entries, and 3 and 4 reload the list after an identity change or a saved sort order. The
 * isfinish field holds the mode, 1 for viewing and 2 for editing, and the title, edit button, drag
 * switch, back handling and adapter all follow it. A bottom popup with a wheel picks a new
 * identity for one community.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.FocusnCommunityBean;
import com.telvolor.smhd.model.UnfriendedBean;
import com.telvolor.smhd.presenter.WatchListPresenter;
import com.telvolor.smhd.tools.CustomDialog;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.tools.draglist.DragSortListView;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.DragSortAdapter;
import com.telvolor.smhd.view.adapter.WatchListAdapter;
import com.telvolor.smhd.view.adapter.WheelViewAdPter;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class WatchListActivity extends BaseActivity<WatchListPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.watchlist_recyclerview)
    DragSortListView watchlistRecyclerview;
    @BindView(R.id.bianji_text)
    TextView bianji_text;
    /**
     * Kept as a field so the confirm handler inside the save-order dialog can dismiss the dialog
     * it belongs to.
     */
    private CustomDialog mDialog;
    /**
     * 1 means viewing and 2 means editing; only the edit button sets 2, and every way out of edit
     * mode sets it back to 1.
     */
    private int isfinish = 1;
    private ArrayList<String> upDateName;
    private List<FocusnCommunityBean.DataBean> lists;
    private DragSortAdapter watchListAdapter1;
    /**
     * Size of the last loaded list; a value of 0 stops the edit button from entering edit mode.
     */
    private int listsize;
    /**
     * Community ids queued for unfollowing: each delete click appends one and sends the whole
     * queue, and only a flag 2 result empties it, so an id without a success result is sent again
     * with the next delete.
     */
    private List<Integer> list = new ArrayList<>();


    int i =0;
   @Override
    protected int getLayout() {
        return R.layout.activity_watch_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("小区列表");
        titleName.setTextColor(getResources().getColor(R.color.tagweixuanzhong));
        bianji_text.setVisibility(View.VISIBLE);
        bianji_text.setTextColor(getResources().getColor(R.color.Community_TextColor_WuYe));

        // 设置拖拽事件
        watchlistRecyclerview.setDropListener(onDrop);
        // 设置移除
        watchlistRecyclerview.setRemoveListener(onRemove);
        upDateName = new ArrayList<>();
        upDateName.add("业主");
        upDateName.add("租户");
        upDateName.add("游客");
       initDatas();
        // Defaults to 0 when the starter passed no extra, and 0 makes a community click hand the
        // chosen id back to the caller instead of opening its page.
        isUpDateCommunity = getIntent().getIntExtra("isUpDateCommunity",0);
    }

    /**
     * Requests the list for the stored user id with 1, the same number callBackSuccess checks for
     * a list result; the flag 3 and flag 4 branches also call it to reload.
     */
    private void initDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(map);
        mPresenter.getWatchListDatas(map, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new WatchListPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);          //统计页面
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Moves an item by taking it out at from and reinserting it at to, e.g. for A, B, C a drop
     * from 0 to 2 gives B, C after removal and then B, C, A.
     */
    private DragSortListView.DropListener onDrop = new DragSortListView.DropListener() {

        @Override
        public void drop(int from, int to) {
            // A drop onto its own slot would change nothing, so it is skipped.
            if (from != to) {
                FocusnCommunityBean.DataBean item = (FocusnCommunityBean.DataBean) watchListAdapter1.
                        getItem(from);//得到拖动的项
                 watchListAdapter1.remove(from);//删除一个拖动的项
                 watchListAdapter1.insert(item, to);//插入一个项
            }
        }
    };

    /**
     * Removes the row from the adapter only; no request is sent for it.
     */
    private DragSortListView.RemoveListener onRemove = new DragSortListView.RemoveListener() {

        @Override
        public void remove(int which) {
            watchListAdapter1.remove(which);
        }
    };
    /**
     * Shared between the wheel listener, which sets it to 1 to 3, and the popup's confirm button,
     * which sends it.
     */
    private int IdentityType = 1;


    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            FocusnCommunityBean focuncommity = (FocusnCommunityBean) o;
            lists = focuncommity.getData();

            // An empty result builds no adapter, so on a first load the null check below ends this
            // branch before any callbacks are attached.
            if (lists.size() > 0) {
                if (lists != null) {
                    watchListAdapter1 = new DragSortAdapter(this, lists);

                    watchListAdapter1.setFinish(isfinish);

                    watchlistRecyclerview.setAdapter(watchListAdapter1);

                }

            }
            // Recorded even for an empty result, so edit mode stays blocked until the list has
            // entries.
            listsize = lists.size();

            // 列表为空时还没有适配器
            if (watchListAdapter1 == null) {
                return;
            }

            // A non-empty result builds a new adapter, so the three callbacks are attached again
            // on every load.
            watchListAdapter1.setClickListener(new WatchListAdapter.watDeleteClickListener() {
                @Override
                public void setClickListener(int commity) {
                    list.add(commity);
                    Unfriended();
                }
            });

            watchListAdapter1.setOnClickCommunityId(new WatchListAdapter.onClickCommunity() {
                @Override
                public void onClickCommunityId(int CommunityId) {
                    if (isUpDateCommunity == 0) {
                        Intent intent = getIntent();
                        intent.putExtra("CommunityId", CommunityId);
                        intent.putExtra("isRes", 1);
                        // Returns the id with result code 2000 and isRes set to 1, then closes
                        // this screen.
                        setResult(2000, intent);
                        finish();
                    } else {
                        // While editing, a tap on a community does not open its page.
                        if (isfinish == 1) {
                            Intent intent = new Intent(WatchListActivity.this, UnattendedPlotActivity.class);
                            intent.putExtra("CommunityId", CommunityId);
                            startActivity(intent);
                        }
                    }
                }
            });
            watchListAdapter1.setOnClickListener(new WatchListAdapter.upDateIdentity() {
                @Override
                public void setOnClickupDateIdentity(int CommunityId) {
                    showChooseDialog2(upDateName, CommunityId);

                }
            });
        }

        if (tag == 1 && flag == 2) {
            UnfriendedBean unfriend = (UnfriendedBean) o;
            ToolUtils.getToast(WatchListActivity.this, unfriend.getMessage());
            // Drops every queued id from the adapter and then empties the queue.
            watchListAdapter1.deleteitem(list);
            list.clear();
        }
        if (tag == 1 && flag == 3) {
            initDatas();
        }
        if (tag == 1 && flag == 4) {
            // The save paths set isfinish to 1 before sending the order, so this branch resets the
            // view state and reloads the list from the server.
            if (isfinish == 1) {
                isfinish = 1;
                titleName.setText("小区列表");
                bianji_text.setVisibility(View.VISIBLE);
                watchListAdapter1.setFinish(isfinish);
                watchListAdapter1.notifyDataSetChanged();
                watchlistRecyclerview.setDragEnabled(false);
                initDatas();
            }
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @OnClick({R.id.returnButton, R.id.bianji_text})
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                // In view mode the return button just closes; in edit mode it first leaves edit
                // mode and saves the order.
                if (isfinish == 1) {
                    finish();
                } else {
                    // With one item the order cannot have changed, so it is saved without asking.
                    if (watchListAdapter1.getCount() == 1){
                        isfinish = 1;
                        titleName.setText("小区列表");
                        bianji_text.setVisibility(View.VISIBLE);
                        watchListAdapter1.setFinish(isfinish);
                        watchListAdapter1.notifyDataSetChanged();
                        watchlistRecyclerview.setDragEnabled(false);
                        upDateCommunity();

                    }else {
                        // Confirming leaves edit mode and sends the order; back and outside
                        // touches are disabled, so the dialog closes only through one of its
                        // buttons.
                        mDialog = new CustomDialog(this, "是否保存排序？", "", "确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                isfinish = 1;
                                titleName.setText("小区列表");
                                bianji_text.setVisibility(View.VISIBLE);
                                watchListAdapter1.setFinish(isfinish);
                                watchListAdapter1.notifyDataSetChanged();
                                watchlistRecyclerview.setDragEnabled(false);
                                upDateCommunity();
                                mDialog.dismiss();
                            }
                        }, "取消");
                        mDialog.setCanotBackPress();
                        mDialog.setCanceledOnTouchOutside(false);
                        mDialog.show();
                    }
                }
                break;
            case R.id.bianji_text:
                // Entering edit mode shows the drag handles through setFinish(2) and turns on
                // dragging.
                if (listsize!=0) {
                    isfinish = 2;
                    watchListAdapter1.setFinish(isfinish);
                    watchListAdapter1.notifyDataSetChanged();
                    titleName.setText("编辑");
                    bianji_text.setVisibility(View.GONE);
                    watchlistRecyclerview.setDragEnabled(true);
                }

                break;
        }
    }

    private void upDateCommunity() {

        // The adapter's Integer list is sent as JSON text, e.g. the values 5, 2, 9 become the
        // string "[5,2,9]", with 4, the flag whose result reloads the list.
        ArrayList<Integer> datas = watchListAdapter1.getDatas();

        String StringDatas = new Gson().toJson(datas);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("SortIds", StringDatas);

        Map<String, Object> map = MD5Utils.postObjectMap(hashMap);

        mPresenter.upDateCommunityCort(map, 4);

        // Cleared only after serialization, so the request already holds the finished string.
        datas.clear();
    }

    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    private void Unfriended() {


        JSONArray jsonArray = new JSONArray(list);
        Map<String, Object> map = new HashMap<>();
        map.put("CommunityIds", jsonArray);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(map);
        mPresenter.getWatchListCanl(map, 2);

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
    public void onBackPressed() {
        if (isfinish != 1) {
            if (watchListAdapter1.getCount() == 1){
                isfinish = 1;
                titleName.setText("小区列表");
                bianji_text.setVisibility(View.VISIBLE);
                watchListAdapter1.setFinish(isfinish);
                watchListAdapter1.notifyDataSetChanged();
                watchlistRecyclerview.setDragEnabled(false);
                upDateCommunity();

            }else {
                mDialog = new CustomDialog(this, "是否保存排序？", "", "确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        isfinish = 1;
                        titleName.setText("小区列表");
                        bianji_text.setVisibility(View.VISIBLE);
                        watchListAdapter1.setFinish(isfinish);
                        watchListAdapter1.notifyDataSetChanged();
                        watchlistRecyclerview.setDragEnabled(false);
                        upDateCommunity();
                        mDialog.dismiss();
                    }
                }, "取消");
                mDialog.setCanotBackPress();
                mDialog.setCanceledOnTouchOutside(false);
                mDialog.show();

            }
        } else {
            super.onBackPressed();
        }

    }

    /**
     * 弹出更换身份的选择框
     */

    private void showChooseDialog2(ArrayList<String> list, int CommunityId) {
        final PopupWindow popupWindow;
        View viewadds = View.inflate(this, R.layout.pop_house_intfor_one, null);
        // A fixed height of 900 pixels and full width, anchored to the bottom of the window.
        popupWindow = new PopupWindow();


        popupWindow.setContentView(viewadds);//加载View
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);// 宽度
        //设置pop窗口的高度
        popupWindow.setHeight(900);// 高度
        // Focusable plus outside-touchable lets a touch outside the popup dismiss it.
        popupWindow.setFocusable(true);//获取焦点
        popupWindow.setOutsideTouchable(true);//触摸popupWindow外部，popupWindow会消失

        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);//弹出动画
        //设置popupwindow显示的背景颜色
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        // Black with alpha 0xb0, i.e. 176 of 255, as the popup background.
        popupWindow.setBackgroundDrawable(dw);

        TextView cancle = (TextView) viewadds.findViewById(R.id.cancle);
        TextView true_queding = (TextView) viewadds.findViewById(R.id.true_queding);
        TextView huxing_title = (TextView) viewadds.findViewById(R.id.huxing_title);
        WheelView wheelview1 = (WheelView) viewadds.findViewById(R.id.wheelview1);

        huxing_title.setText("更换身份");
        IdentityType = 1;
        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The wheel index is 0-based, so the items 业主, 租户, 游客 map to 1, 2, 3. The field
                // is reset to 1 each time the dialog opens and then changes on scroll.
                IdentityType = index + 1;
            }
        });
        wheelview1.setCyclic(false);
        WheelViewAdPter wheelViewAdPter1 = new WheelViewAdPter();
        wheelViewAdPter1.setDatas(list);
        wheelview1.setAdapter(wheelViewAdPter1);
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });


        true_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the chosen identity for this community with 3, the flag whose result
                // reloads the list.
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("IdentityType", IdentityType);
                hashMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
                hashMap.put("CommunityId", CommunityId);
                Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);

                mPresenter.upDateIdentity(objectMap, 3);

                popupWindow.dismiss();
            }
        });
        // Runs for every dismissal, whether by cancel, confirm or an outside touch, so the dimming
        // set below is always undone.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // Dims the activity window to 70 percent while the popup is open.
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        lp.alpha = 0.7f;
        this.getWindow().setAttributes(lp);
        //设置popupwindow在窗口的位置
        popupWindow.showAtLocation(viewadds, Gravity.BOTTOM, 0, 0);
    }
    /**
     * Read once from the starting intent in initData; 0 selects pick-and-return mode for community
     * clicks.
     */
    private int isUpDateCommunity;

}
