/*
 * Shows a paged list of activities for one branch society, taken from the launching intent, and
 * offers actions on each item. Each page request goes out through initDatas with tag 1.
 * callBackSuccess fills the adapter or shows the empty view, and callBackError undoes a load-more
 * page step. Pull-to-refresh, the publish screen's return and a tag-1, isPager-2 success all reset
 * PageNo to 1 and reload. Adapter callbacks open detail or management screens, a bottom
 * PopupWindow whose buttons are gated by item state, or a full-screen choice popup; closing
 * registration is sent with tag 2.
 */
package com.telvolor.smhd.view.activity;

import android.app.ActionBar;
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

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyActivityBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.AlertDialog;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.MyActivityPublishAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ManagementOfActivities extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.Activitys_recy)
    RecyclerView ActivitysRecy;
    @BindView(R.id.Activitys_smartrefreshlayout)
    SmartRefreshLayout ActivitysSmartrefreshlayout;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    /**
     * Created in initData before listBtn registers its callbacks, so listBtn must run after it.
     */
    private MyActivityPublishAdapter myActivityPublishAdapter;
    /**
     * PageSize stays 10. PageNo starts at 1 and is the only paging state, shared by refresh,
     * load-more, the publish return, callBackSuccess and callBackError.
     */
    private int PageSize = 10;
    private int PageNo = 1;
    private String sheTuanName;
    /**
     * Read from the SheTuanId extra, defaulting to 0. It is sent as BranchSocietyId on every page
     * request and passed on to the publish screen.
     */
    private int sheTuanId;
    /**
     * Replaced on each showPop call. The two confirm-dialog helpers dismiss whatever popup it
     * holds, and it is always set when they run because they are only reached from that popup's
     * buttons.
     */
    private PopupWindow pop;
    @Override
    protected int getLayout() {
        return R.layout.activity_management_of_activities;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        tooleTitleName.setText("我的活动");
        toolePublish.setText("发布");
        toolePublish.setTextColor(getResources().getColor(R.color.colorWhite));
        sheTuanId = getIntent().getIntExtra("SheTuanId", 0);
        sheTuanName = getIntent().getStringExtra("SheTuanName");
        ActivitysRecy.setLayoutManager(new LinearLayoutManager(this));
        myActivityPublishAdapter = new MyActivityPublishAdapter(this, getResources());
        ActivitysRecy.setAdapter(myActivityPublishAdapter);
        //点击进入详情
        myActivityPublishAdapter.setGetActivtyCategoryCode(new MyActivityPublishAdapter.getActivtyCategoryCode() {
            @Override
            public void getActivtyCategoryCode(int ActivtycategoryCode, int ActivityId, int LoginUserId) {
                // The adapter reports the item's category code, activity id and login user id,
                // which travel to ActivityNewDetail as State, ActivityId and UserId.
                Intent intent=new Intent(ManagementOfActivities.this,ActivityNewDetail.class);
                intent.putExtra("State",ActivtycategoryCode);
                intent.putExtra("ActivityId",ActivityId);
                intent.putExtra("UserId",LoginUserId);
                startActivity(intent);
            }
        });
        // Loads page 1 at once. The refresh and load-more listeners and the item callbacks are
        // attached right after, since all of them use the adapter and views set up above.
        initDatas();
        isLoadRefsh();
        listBtn();
    }


    /**
     * Builds one page request from the current PageNo, the fixed PageSize, the stored UserID,
     * sheTuanId and ActivityType 3. The map passes through MD5Utils.getObjectMap before the
     * presenter sends it with tag 1, the tag that callBackSuccess and callBackError check. Callers
     * set PageNo first: 1 for a fresh list, or PageNo+1 for the next page.
     */
    private void initDatas() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("PageSize", PageSize);
        map.put("PageNo", PageNo);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("BranchSocietyId", sheTuanId);
        map.put("ActivityType", 3);//活动类型
        MD5Utils.getObjectMap(map);
        mPresenter.getGetActivitiesByBranchSocietyId(map,1);
    }

    public void isLoadRefsh() {
        ActivitysSmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                // finishRefresh runs as soon as the request is issued, not from callBackSuccess.
                refreshlayout.finishRefresh();
            }
        });
        ActivitysSmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // PageNo advances before the request, and callBackError steps it back on failure.
                PageNo = PageNo+1;
                initDatas();
                // Like finishRefresh above, this call is not tied to the result of the request.
                refreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    /**
     * Only tag 1 is handled as a list result. With isPager 1, the records, the current PageNo and
     * the current item count go to the adapter, which decides how to merge them, and the list
     * replaces the empty view. Any other tag with isPager 1 shows rlEmpty instead. Tag 1 with
     * isPager 2 restarts from page 1 and requests again.
     */
    @Override
    public void callBackSuccess(Object o, int tag,int isPager) {
        if (tag == 1&&isPager ==1) {
            MyActivityBean myActivityBean = (MyActivityBean) o;
            List<MyActivityBean.DataBean.RecordsBean> data = myActivityBean.getData().getRecords();
            myActivityPublishAdapter.setData(data,PageNo,myActivityPublishAdapter.getItemCount());
            ActivitysSmartrefreshlayout.setVisibility(View.VISIBLE);
            rlEmpty.setVisibility(View.GONE);
        }else if(isPager == 1) {
            ActivitysSmartrefreshlayout.setVisibility(View.GONE);
            rlEmpty.setVisibility(View.VISIBLE);
        }
        if (tag == 1&&isPager ==2) {
            PageNo = 1;
            initDatas();
        }
    }

    /**
     * Rolls back the load-more step. With PageNo at 4 after a failed request for page 4, it
     * returns to 3, so the next load-more asks for 4 again. Page 1 is never decremented, and
     * failures with other tags, such as the tag-2 close-registration call, leave PageNo alone.
     */
    @Override
    public void callBackError(Object o, Object t1,int tag) {
        if (tag == 1 && PageNo > 1) {
            PageNo = PageNo - 1;
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    /**
     * Both ids are bound to this method. Publish opens AdministeativePublishActivity with request
     * code 1000 and the society id and name, and onActivityResult reloads page 1 when that screen
     * returns.
     */
    @OnClick({R.id.return_btn, R.id.toole_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.toole_publish:
                Intent intent = new Intent(ManagementOfActivities.this, AdministeativePublishActivity.class);
                intent.putExtra("SheTuanId", sheTuanId);
                intent.putExtra("SheTuanName", sheTuanName);
                startActivityForResult(intent,1000);
                break;
        }
    }
    //我的发布的列表 管理按钮的点击事件
    private void listBtn() {
        // Must run after the adapter exists. Each adapter callback receives the item's ActivityId;
        // only the more-button callback also gets isState, which showPop uses to gate its buttons.
        myActivityPublishAdapter.setOnGengDuoItemClick(new MyActivityPublishAdapter.OnGengDuoItemClick() {
            @Override
            public void OnItemClick(int ActivityId,int isState) {
                showPop(ActivityId,isState);
            }
        });
        myActivityPublishAdapter.setOnGuanLiItemClick(new MyActivityPublishAdapter.OnGuanLiItemClick() {
            @Override
            public void OnItemClick(int ActivityId) {
                Intent intent = new Intent(ManagementOfActivities.this, UpDateGuanliActivity.class);
                intent.putExtra("ActivityId", ActivityId);
                startActivity(intent);
            }
        });
        myActivityPublishAdapter.setOnJiJinItemClick(new MyActivityPublishAdapter.OnJiJinItemClick() {
            @Override
            public void OnItemClick(int ActivityId) {
                // This callback opens BottomDialog's full-screen popup rather than starting a
                // screen directly.
                BottomDialog(ActivityId);
            }
        });
        myActivityPublishAdapter.setOnShenHeItemClick(new MyActivityPublishAdapter.OnShenHeItemClick() {
            @Override
            public void OnItemClick(int ActivityId) {
                Intent intent = new Intent(ManagementOfActivities.this, ShenHeActivity.class);
                intent.putExtra("ActivityId", ActivityId);
                startActivity(intent);
            }
        });
        myActivityPublishAdapter.setOnJiaoFeiClickListener(new MyActivityPublishAdapter.OnJiaoFeiGuanLi() {
            @Override
            public void onItemJiaoFei(int ActivityId) {
                Intent intent = new Intent(ManagementOfActivities.this, JiaoFeiGuanLiActivity.class);
                intent.putExtra("ActivityId", ActivityId);
                startActivity(intent);
            }
        });

    }

    /**
     * Builds a new bottom PopupWindow for one list item and stores it in pop. isState decides
     * which buttons act: 1 allows closing registration, cancelling and supplementing; 2 allows
     * only cancelling; any other value makes all three show a toast. For example, with isState 2,
     * tv_cancel_baoming gives the toast while tv_cancel_huodong opens the cancel dialog.
     */
    private void showPop(int ActivityId,int isState) {
        View inflate = View.inflate(this, R.layout.layout_mypublish_dialog, null);
        TextView tv_cancel_huodong = inflate.findViewById(R.id.tv_cancel_huodong);//取消活动
        TextView tv_cancel_buchong = inflate.findViewById(R.id.tv_cancel_buchong);//补充信息
        TextView tv_cancel_baoming = inflate.findViewById(R.id.tv_cancel_baoming);//截止报名
        TextView tv_cancel = inflate.findViewById(R.id.tv_cancel);
        pop = new PopupWindow(inflate, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        // 点击空白区域隐藏
        pop.setBackgroundDrawable(new ColorDrawable(0));
        pop.setOutsideTouchable(true);
        // Making the popup focusable lets it take key input, so Back dismisses it.
        pop.setFocusable(true);
        // 设置背景透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The activity window is dimmed to half opacity while the popup is open. The dismiss
        // listener below restores full opacity, so the dimming lasts only while the popup is
        // shown.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // 关闭时恢复背景透明度
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // 设置动画
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        // 布局位置
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        //截至报名
        tv_cancel_baoming.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                if (isState==1){//isState为1才可以点击
                    isCanlcBaoMingDlag(ActivityId);
                }else {
                    ToolUtils.getToast(ManagementOfActivities.this,"当前活动状态不支持该操作");
                }

            }

            @Override
            protected void onFastClick() {

            }
        });
        //取消弹框
        tv_cancel.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                pop.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
        //取消活动
        tv_cancel_huodong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isState==1||isState==2){//对于isState为1或者2才可以点击
                    isBaoMingDlag(ActivityId);
                }else {
                    ToolUtils.getToast(ManagementOfActivities.this,"当前活动状态不支持该操作");
                }

            }
        });
        //补充信息
        tv_cancel_buchong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isState==1){//只有isState为1才可以
                    Intent intent = new Intent(ManagementOfActivities.this, BuChongActivity.class);
                    intent.putExtra("ActivityId", ActivityId);
                    startActivity(intent);
                }else {
                    ToolUtils.getToast(ManagementOfActivities.this,"当前活动状态不支持该操作");
                }

            }
        });


    }
    //弹出提示，取消活动
    private void isBaoMingDlag(int ActivityId) {
        // Dismissing first restores the window's opacity through pop's dismiss listener before the
        // confirm dialog appears.
        pop.dismiss();
        new AlertDialog(ManagementOfActivities.this).builder().setTitle("取消活动")
                .setMsg("是否取消活动")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(ManagementOfActivities.this, CancelActivity.class);
                        intent.putExtra("ActivityId", ActivityId);
                        startActivity(intent);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }
    //弹出提示，截止报名
    private void isCanlcBaoMingDlag(int ActivityId) {
        // Confirming sends only ActivityId, passed through MD5Utils.getObjectMap, with tag 2. The
        // list is not reloaded by callBackSuccess afterward, because its reload branch needs tag
        // 1.
        pop.dismiss();
        new AlertDialog(ManagementOfActivities.this).builder().setTitle("截止报名")
                .setMsg("是否截止报名")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String,Object> map = new HashMap<>();
                        map.put("ActivityId",ActivityId);
                        MD5Utils.getObjectMap(map);
                        mPresenter.getCloseBaoMing(map,2);
                    }
                }).setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }).show();
    }

    /**
     * Shows a full-screen popup over the activity for one ActivityId. Each of its two choice rows
     * starts a screen with that id and then dismisses the popup, and cancle just dismisses it. The
     * popup is local, so nothing else in the class can close it.
     */
    private void BottomDialog(int ActivityId){
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_normal,null);
        //设置填充父控件
        final PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(contentView);
        popupWindow.setAnimationStyle(R.style.pop_animation);
        popupWindow.setWidth(ActionBar.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ActionBar.LayoutParams.MATCH_PARENT);
        LinearLayout xiangji = contentView.findViewById(R.id.xiangji);
        LinearLayout shipin = contentView.findViewById(R.id.shipin);
        ImageView cancle = contentView.findViewById(R.id.cancle);
        RelativeLayout pop_rgb = contentView.findViewById(R.id.pop_rgb);
        // Only the backdrop layout is made slightly translucent; unlike showPop, this method does
        // not dim the activity window itself.
        pop_rgb.setAlpha(0.95f);
        xiangji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ManagementOfActivities.this, AddJiJinActivity.class);
                intent.putExtra("ActivityId", ActivityId);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });


        shipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ManagementOfActivities.this, ConnunityBBSPubVedioActivity.class);
                intent.putExtra("ActivityId", ActivityId);
                // isBBS is fixed at 2 for launches from this screen.
                intent.putExtra("isBBS",2);
                startActivity(intent);

                popupWindow.dismiss();


            }
        });


        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Below API 24 the popup is shown at the window origin. From 24 on it is placed
        // explicitly.
        if (Build.VERSION.SDK_INT < 24) {
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        } else {
            int[] location = new int[2];
            // The y offset is contentView's height plus its on-screen top, both read before the
            // popup is shown.
            contentView.getLocationOnScreen(location);
            int i1 = location[0];
            int i2 = location[1];
            popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, contentView.getHeight() + i2);
        }



    }

    /**
     * Only request 1000, the publish screen, is handled. The list restarts from page 1 whatever
     * resultCode that screen returns, including when publishing is cancelled.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 1000:
                if (requestCode==1000){
                    PageNo =1;
                    initDatas();
                }
                break;
        }
    }
}
