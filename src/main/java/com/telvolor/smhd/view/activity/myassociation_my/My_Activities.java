/*
 * Shows a paged list of an association's activities to the user who manages it, and sends each
 * row's actions on to other screens or dialogs. initData reads the managed society from the
 * launching Intent, wires the adapter's callbacks and requests the first page. initDatas builds
 * each request from the shared page counter and MyManagedBean. callBackSuccess feeds the response
 * into the adapter or swaps in the wusuowei view. The row's more button opens a bottom PopupWindow
 * held in pop, whose choices depend on the activity's state and lead to confirmation dialogs that
 * dismiss that popup first.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.MyActivityBean;
import com.telvolor.smhd.model.MyManagedSocietyListBean;
import com.telvolor.smhd.presenter.MyActivitiesPresenter;
import com.telvolor.smhd.tools.AlertDialog;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.activity.ActivityNewDetail;
import com.telvolor.smhd.view.activity.AddJiJinActivity;
import com.telvolor.smhd.view.activity.BuChongActivity;
import com.telvolor.smhd.view.activity.CancelActivity;
import com.telvolor.smhd.view.activity.ConnunityBBSPubVedioActivity;
import com.telvolor.smhd.view.activity.JiaoFeiGuanLiActivity;
import com.telvolor.smhd.view.activity.ShenHeActivity;
import com.telvolor.smhd.view.activity.UpDateGuanliActivity;
import com.telvolor.smhd.view.adapter.AssociationMyActivityManagementAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements IRegisterView so that request results arrive in callBackSuccess and callBackError,
 * each carrying the response object and integer Tag and flag values.
 */
public class My_Activities extends BaseActivity<MyActivitiesPresenter,Object>implements IRegisterView<Object> {

    @BindView(R.id.moreButton)
    ImageView moreButton;
    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.addFriend)
    ImageView addFriend;
    @BindView(R.id.bianji)
    ImageView bianji;
    @BindView(R.id.fenlei)
    ImageView fenlei;
    @BindView(R.id.carry_out)
    TextView carryOut;
    @BindView(R.id.bianji_text)
    TextView bianjiText;
    @BindView(R.id.tv_preservation)
    TextView tvPreservation;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    @BindView(R.id.tv_delete)
    TextView tvDelete;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.rlTk)
    RelativeLayout rlTk;
    @BindView(R.id.my_activity_recy)
    RecyclerView myActivityRecy;
    @BindView(R.id.wusuowei)
    RelativeLayout wusuowei;
    @BindView(R.id.my_activity_smartrefreshlayoutcom)
    SmartRefreshLayout myActivitySmartrefreshlayout;
    @BindView(R.id.release)
    TextView release;
    private AssociationMyActivityManagementAdapter myActivityAttentionAdapter;
    /**
     * The society being managed, taken from the "obj" extra; initDatas reads its BranchSocietyId
     * for every request, so the launching Intent must carry it before the first load.
     */
    private MyManagedSocietyListBean.DataBean MyManagedBean;

    @Override
    protected int getLayout() {
        return R.layout.my_activitys_layout;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        MyManagedBean = (MyManagedSocietyListBean.DataBean) getIntent().getSerializableExtra("obj");
        // The release text is made visible and opens MyReleaseActivity with no extras.
        release.setVisibility(View.VISIBLE);
        release.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(My_Activities.this, MyReleaseActivity.class);
                startActivity(intent);
            }
        });
        titleName.setVisibility(View.VISIBLE);
        titleName.setText("协会活动管理");
        titleName.setTextSize(16);
        titleName.setTextColor(Color.parseColor("#092D5D"));

        // The adapter gets this activity and its Resources; rows report clicks back only through
        // the callbacks set here and in listBtn.
        myActivityAttentionAdapter = new AssociationMyActivityManagementAdapter(this, getResources());
        myActivityRecy.setLayoutManager(new LinearLayoutManager(this));
        myActivityRecy.setAdapter(myActivityAttentionAdapter);
        // Tapping a row opens ActivityNewDetail with the row's state, activity id and user id as
        // extras.
        myActivityAttentionAdapter.setGetActivtyCategoryCode(new AssociationMyActivityManagementAdapter.getActivtyCategoryCode() {
            @Override
            public void getActivtyCategoryCode(int state, int ActivityId, int UserId) {
                Intent intent = new Intent(My_Activities.this, ActivityNewDetail.class);
                intent.putExtra("State", state);
                intent.putExtra("ActivityId", ActivityId);
                intent.putExtra("UserId", UserId);
                startActivity(intent);
            }
        });
        // The adapter already exists when the first request goes out with page still at 1; the
        // refresh listeners and row action callbacks are attached afterwards.
        initDatas();
        isLoadRefsh();
        listBtn();
    }


    @Override
    protected void createPresenter() {
        mPresenter = new MyActivitiesPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int Tag, int flag) {
        // A result with Tag 1 and flag 1 that has records hands them to the adapter along with the
        // current page and the current item count, then shows the list; a null or empty record
        // list leaves both views as they were.
        if (Tag == 1 && flag == 1) {
            MyActivityBean myActivityBean = (MyActivityBean) o;
            List<MyActivityBean.DataBean.RecordsBean> records = myActivityBean.getData().getRecords();
            if (records != null && records.size() > 0) {
                myActivityAttentionAdapter.setData(records, page, myActivityAttentionAdapter.getItemCount());
                myActivitySmartrefreshlayout.setVisibility(View.VISIBLE);
                wusuowei.setVisibility(View.GONE);
            }
        } else if (flag == 1) {
            myActivitySmartrefreshlayout.setVisibility(View.GONE);
            wusuowei.setVisibility(View.VISIBLE);
        }
        // Tag 1 with flag 2 reloads from the first page; isCanlcBaoMingDlag sends its
        // close-registration request with 2 as the second argument.
        if (Tag == 1 && flag == 2) {
            page = 1;
            initDatas();

        }
    }

    @Override
    public void callBackError(Object o, Object t1, int Tag) {

    }

    /**
     * Current page number, shared by initDatas, the refresh and load-more listeners and
     * callBackSuccess; it starts at 1 and has no upper limit here.
     */
    int page = 1;

    /**
     * Requests one page of ten items: for page 3 the map holds PageSize 10 and PageNo 3, plus the
     * stored UserID, the society's BranchSocietyId and ActivityType 4.
     */
    private void initDatas() {
        Map<String, Object> map = new HashMap<>();
        map.put("PageSize", 10);
        map.put("PageNo", page);
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("BranchSocietyId", MyManagedBean.getBranchSocietyId());
        map.put("ActivityType", 4);
        // The map returned by MD5Utils.getObjectMap, not the raw map, goes to the presenter, with
        // 1 as the second argument.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getAssociationList(objectMap, 1);
    }

    /**
     * Attaches the adapter's per-row action callbacks; each passes the row's ActivityId on, and
     * the more callback also passes the row's state so that showPop can decide which options to
     * allow.
     */
    private void listBtn() {
        myActivityAttentionAdapter.setOnGengDuoItemClick(new AssociationMyActivityManagementAdapter.OnGengDuoItemClick() {
            @Override
            public void OnItemClick(int ActivityId, int isState) {
                showPop(ActivityId, isState);
            }
        });
        myActivityAttentionAdapter.setOnGuanLiItemClick(new AssociationMyActivityManagementAdapter.OnGuanLiItemClick() {
            @Override
            public void OnItemClick(int ActivityId) {
                Intent intent = new Intent(My_Activities.this, UpDateGuanliActivity.class);
                intent.putExtra("ActivityId", ActivityId);
                startActivity(intent);
            }
        });
        // JiJin opens the full-screen chooser in BottomDialog instead of starting a screen
        // directly.
        myActivityAttentionAdapter.setOnJiJinItemClick(new AssociationMyActivityManagementAdapter.OnJiJinItemClick() {
            @Override
            public void OnItemClick(int ActivityId) {
                BottomDialog(ActivityId);
            }
        });
        myActivityAttentionAdapter.setOnShenHeItemClick(new AssociationMyActivityManagementAdapter.OnShenHeItemClick() {
            @Override
            public void OnItemClick(int ActivityId) {
                Intent intent = new Intent(My_Activities.this, ShenHeActivity.class);
                intent.putExtra("ActivityId", ActivityId);
                startActivity(intent);
            }
        });
        myActivityAttentionAdapter.setOnJiaoFeiClickListener(new AssociationMyActivityManagementAdapter.OnJiaoFeiGuanLi() {
            @Override
            public void onItemJiaoFei(int ActivityId) {
                Intent intent = new Intent(My_Activities.this, JiaoFeiGuanLiActivity.class);
                intent.putExtra("ActivityId", ActivityId);
                startActivity(intent);
            }
        });

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    public void isLoadRefsh() {
        myActivitySmartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Refresh resets to page 1; finishRefresh is called right after the request is
                // sent, not when the response arrives.
                page = 1;
                initDatas();
                refreshlayout.finishRefresh();
            }
        });
        myActivitySmartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more moves page forward before the request, so from page 2 the next request
                // asks for PageNo 3.
                page++;
                initDatas();
                refreshlayout.finishLoadMore();
            }
        });
    }

    /**
     * The returnButton case finishes this activity.
     */
    @OnClick({R.id.returnButton, R.id.carry_out})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.release:
                Intent intent = new Intent(this, MyReleaseActivity.class);
                startActivity(intent);
                break;
            case R.id.returnButton:
                finish();
                break;
        }
    }

    /**
     * The most recent more-actions popup; showPop sets it and the confirmation dialogs dismiss it,
     * so those dialogs may only run after showPop.
     */
    private PopupWindow pop;

    /**
     * Builds a new bottom popup on each call, dims the window while it is shown, and lets each
     * option check isState before acting on ActivityId.
     */
    private void showPop(int ActivityId, int isState) {
        View bottomView = View.inflate(this, R.layout.layout_mypublish_dialog, null);
        TextView tv_cancel_huodong = bottomView.findViewById(R.id.tv_cancel_huodong);
        TextView tv_cancel_buchong = bottomView.findViewById(R.id.tv_cancel_buchong);
        TextView tv_cancel_baoming = bottomView.findViewById(R.id.tv_cancel_baoming);
        TextView tv_cancel = bottomView.findViewById(R.id.tv_cancel);

        // The transparent background drawable, together with the outside-touchable and focusable
        // settings, lets a tap outside the popup dismiss it.
        pop = new PopupWindow(bottomView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //点击外部消失
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        //设置可点击
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        //设置屏幕透明度
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // The window is dimmed to half opacity while the popup is up; the dismiss listener sets
        // alpha back to 1 however the popup closes.
        lp.alpha = 0.5f;
        this.getWindow().setAttributes(lp);
        //退出监听
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = My_Activities.this.getWindow().getAttributes();
                lp.alpha = 1f;
                My_Activities.this.getWindow().setAttributes(lp);
            }
        });
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        tv_cancel_baoming.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {
                // Closing registration is allowed only in state 1; any other state shows a toast.
                // onFastClick is empty, so only the onSingleClick path acts.
                if (isState == 1) {
                    isCanlcBaoMingDlag(ActivityId);
                } else {
                    ToolUtils.getToast(My_Activities.this, "当前活动状态不支持该操作");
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
                // Cancelling the activity is allowed in states 1 and 2.
                if (isState == 1 || isState == 2) {
                    isBaoMingDlag(ActivityId);
                } else {
                    ToolUtils.getToast(My_Activities.this, "当前活动状态不支持该操作");
                }
            }
        });

        tv_cancel_buchong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding supplementary details is allowed only in state 1 and opens
                // BuChongActivity.
                if (isState == 1) {
                    Intent intent = new Intent(My_Activities.this, BuChongActivity.class);
                    intent.putExtra("ActivityId", ActivityId);
                    startActivity(intent);
                } else {
                    ToolUtils.getToast(My_Activities.this, "当前活动状态不支持该操作");
                }
            }
        });
    }

    /**
     * Dismisses the popup, then asks for confirmation; confirming opens CancelActivity with the
     * ActivityId, and the negative button has an empty handler.
     */
    private void isBaoMingDlag(int ActivityId) {
        pop.dismiss();
        new AlertDialog(this).builder().setTitle("取消活动")
                .setMsg("是否取消活动")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(My_Activities.this, CancelActivity.class);
                        intent.putExtra("ActivityId", ActivityId);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    /**
     * Confirming sends the close-registration request with the ActivityId and 2 as the second
     * argument; a success with Tag 1 and flag 2 then reloads from page 1 in callBackSuccess.
     */
    private void isCanlcBaoMingDlag(int ActivityId) {
        pop.dismiss();
        new AlertDialog(this).builder().setTitle("截止报名")
                .setMsg("是否截止报名")
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Map<String, Object> hashMap = new HashMap<>();
                        hashMap.put("ActivityId", ActivityId);
                        MD5Utils.getObjectMap(hashMap);
                        mPresenter.getCloseBaoMing(hashMap, 2);
                    }
                })
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).show();
    }

    /**
     * Shows a full-screen chooser for the given activity: one option opens AddJiJinActivity, the
     * other opens the video publishing screen, and both dismiss the chooser after starting their
     * screen.
     */
    private void BottomDialog(int ActivityId) {
        //1. 填充一个布局文件
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_content_normal, null);
        final PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(contentView);
        //4.设置弹出窗体的常用属性
        popupWindow.setAnimationStyle(R.style.pop_animation);
        // Match-parent width and height make the chooser cover the whole screen; the pop_rgb layer
        // is set to 95% opacity.
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //6.为图片加上点击事件

        LinearLayout xiangji = contentView.findViewById(R.id.xiangji);
        LinearLayout shipin = contentView.findViewById(R.id.shipin);
        ImageView cancle = contentView.findViewById(R.id.cancle);
        RelativeLayout relativeLayout = contentView.findViewById(R.id.pop_rgb);
        relativeLayout.setAlpha((float) 0.95);
        xiangji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(My_Activities.this, AddJiJinActivity.class);
                intent.putExtra("ActivityId", ActivityId);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });
        shipin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(My_Activities.this, ConnunityBBSPubVedioActivity.class);
                intent.putExtra("ActivityId", ActivityId);
                // isBBS 2 is passed to the video publishing screen along with the ActivityId.
                intent.putExtra("isBBS", 2);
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
        //7. 展示弹出窗体
        // 7.1 判断版本
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // Android 7.0 以下版本的展示方式
            popupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        } else {
            // Android 7.0 及以上版本的展示方式
            int[] location = new int[2];
            // 获取到当前控件的坐标,存放到 location数组中
            contentView.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            // From Android 7.0 on, the vertical offset is contentView's on-screen y plus its
            // height; the horizontal offset stays 0, as in the older branch.
            popupWindow.showAtLocation(this.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, y + contentView.getHeight());
        }
    }
}
