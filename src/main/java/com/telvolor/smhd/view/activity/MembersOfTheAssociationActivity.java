/*
 * Lists the members of one club a page at a time, and lets a manager remove members or open a
 * screen to adjust positions. initData reads the extras and configures the title bar and list,
 * then initDatas requests the current PageNo through the presenter; callBackSuccess hands each
 * page to the adapter or shows the empty view. Pull-to-refresh and load-more change PageNo before
 * each request, and callBackError steps it back after a failed page. The manage button either
 * opens a bottom popup or, while isBianJi is 1, leaves removal mode. The popup also starts the
 * position screen, and its result code 1000 triggers a reload from page 1.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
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
import com.telvolor.smhd.model.MembersAssocitionBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.RecyclerViewAnimUtil;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.MembersOfTheAssociationAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MembersOfTheAssociationActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {


    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    @BindView(R.id.rl_empty)
    RelativeLayout rlEmpty;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;

    /**
     * Club id from the SheTuanId extra, 0 when missing; it is sent with every page request and
     * passed to the position screen.
     */
    private int sheTuanId;
    /**
     * Fixed page size. PageNo is 1-based and is the paging state shared by refresh, load-more and
     * the error callback.
     */
    private int PageSize = 10;
    private int PageNo = 1;
    private MembersOfTheAssociationAdapter membersOfTheAssociationAdapter;

    @Override
    protected int getLayout() {
        return R.layout.activity_members_of_the_association;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        sheTuanId = getIntent().getIntExtra("SheTuanId", 0);
        int jobType = getIntent().getIntExtra("JobType", 0);
        int isV = getIntent().getIntExtra("isV", 0);
        // Only isV equal to 1 picks the plain member title; every other value, including a missing
        // extra, gets the management title.
        if (isV == 1) {
            tooleTitleName.setText("社团成员");
        } else {
            tooleTitleName.setText("社团成员管理");
        }
        // Only jobType 1 shows the manage button, so no other user can reach the removal mode or
        // the popup.
        if (jobType == 1) {
            toolePublish.setText("管理");
            toolePublish.setTextColor(getResources().getColor(R.color.guanzhu_btn));
            toolePublish.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        } else {
            toolePublish.setVisibility(View.GONE);
        }
        RecyclerViewAnimUtil.getInstance().closeDefaultAnimator(orderRecy);
        // The adapter must exist before isClick runs, because isClick registers the removal
        // listener on it.
        membersOfTheAssociationAdapter = new MembersOfTheAssociationAdapter(this,this,getResources());
        orderRecy.setLayoutManager(new LinearLayoutManager(this));
        orderRecy.setAdapter(membersOfTheAssociationAdapter);
        initDatas();
        isLoadRefsh();
        isClick();
    }

    /**
     * 移除按钮点击
     * */
    private void isClick() {
        // The adapter reports the MemberId of the tapped remove control. The request goes out with
        // tag 2, which keeps it apart from list loads, which use tag 1.
        membersOfTheAssociationAdapter.seOnClickYIiChuListener(new MembersOfTheAssociationAdapter.OnClickYiChu() {
            @Override
            public void onClickYiChu(int MemberId) {
                Map<String, Object> param = new HashMap<>();
                param.put("MemberId", MemberId);
                MD5Utils.getObjectMap(param);
                mPresenter.getDeleteChengYuan(param, 2);
            }
        });
    }

    private void initDatas() {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("SheTuanId", sheTuanId);
        params.put("PageSize", PageSize);
        // PageNo is read when the request is built, so callers set it first: refresh writes 1 and
        // load-more increments it.
        params.put("PageNo", PageNo);
        MD5Utils.getObjectMap(params);
        mPresenter.getSheTuanChengYuanList(params, 1);
    }

    public void isLoadRefsh() {
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                PageNo = 1;
                initDatas();
                // The spinner is stopped right after the request is sent, not when the response
                // arrives.
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {

                // Example: after pages 1 and 2 load, PageNo is 2, and this makes it 3 and requests
                // page 3. If that request fails, callBackError brings PageNo back to 2, so the
                // next load-more asks for page 3 again.
                PageNo++;
                initDatas();
                smartrefreshlayout.finishLoadMore();
            }
        });
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag1, int tag2) {
        // Only callbacks with tag2 equal to 1 touch the list. If tag1 is also 1, the page fills
        // the adapter and the empty view is hidden; with any other tag1, the empty view is shown
        // instead.
        if (tag2 == 1 && tag1 == 1) {
            MembersAssocitionBean associtionBean = (MembersAssocitionBean) o;
            List<MembersAssocitionBean.DataBean.RecordsBean> records = associtionBean.getData().getRecords();
            // The adapter receives the page number along with the records, read from PageNo at
            // response time.
            membersOfTheAssociationAdapter.setDatas(records, PageNo);
            rlEmpty.setVisibility(View.GONE);
            smartrefreshlayout.setVisibility(View.VISIBLE);
        } else if (tag2 == 1) {
            rlEmpty.setVisibility(View.VISIBLE);
            smartrefreshlayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void callBackError(Object o, Object msg, int tag) {
        // Only list loads past the first page are rolled back; a failed first page or a failed
        // removal leaves PageNo as it is.
        if (tag == 1 && PageNo > 1) {
            PageNo--;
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

    @OnClick({R.id.return_btn, R.id.toole_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
            case R.id.toole_publish:
                // isBianJi 0 is normal mode, and the tap opens the popup. At 1, removal mode is
                // on, and this tap turns it off in the adapter and restores the button text.
                if (isBianJi == 0) {
                    showGuanLiPop();
                } else {
                    isBianJi = 0;
                    membersOfTheAssociationAdapter.isYiChu(0);
                    toolePublish.setText("管理");
                }

                break;
        }
    }

    /**
     * 该页面接受职位调整或移除成员
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1000; the list then restarts from page
        // 1.
        if (requestCode == 1000 && resultCode ==1000 ){
            PageNo = 1;
            initDatas();
        }
    }

    /**
     * Removal-mode flag read by the title button; only the popup's member button sets it to 1.
     */
    private int isBianJi = 0;

    private void showGuanLiPop() {
        View view = View.inflate(this, R.layout.guanli_pop_view, null);
        TextView chengyuan_btn = (TextView) view.findViewById(R.id.chengyuan_btn);
        TextView futuanzhang_btn = (TextView) view.findViewById(R.id.futuanzhang_btn);
        TextView quxiao_btn = (TextView) view.findViewById(R.id.quxiao_btn);

        // Full width and content height, shown at the bottom of the window.
        PopupWindow pop = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent background, together with outside touch and focus, lets a tap outside the
        // popup or the back key dismiss it, which in turn runs the dismiss listener.
        pop.setBackgroundDrawable(new ColorDrawable(0x00000000));
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window while the popup is open; the dismiss listener sets the
        // alpha back to 1.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // 关闭弹窗时恢复透明度
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        /**
         * 移除成员是编辑状态
         */
        chengyuan_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {

                // Enters removal mode through isYiChu(1) and turns the title button into the
                // finish button, whose tap calls isYiChu(0).
                isBianJi = 1;
                membersOfTheAssociationAdapter.isYiChu(1);
                toolePublish.setText("完成");
                pop.dismiss();
            }

            // Taps delivered as fast clicks are ignored, both here and on the other two popup
            // buttons.
            @Override
            protected void onFastClick() {

            }
        });
        /**
         * 调整职位
         */
        futuanzhang_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {

                Intent intent = new Intent(MembersOfTheAssociationActivity.this, CommunityManagerManagementActivity.class);
                intent.putExtra("SheTuanId", sheTuanId);
                /**
                 * 该页面接受职位调整或移除成员
                 */
                startActivityForResult(intent,1000);
                // The popup closes right after the position screen starts; onActivityResult
                // reloads the list when that screen returns code 1000.
                pop.dismiss();
            }

            @Override
            protected void onFastClick() {

            }
        });
        quxiao_btn.setOnClickListener(new CustomClickListenerUtils() {
            @Override
            protected void onSingleClick() {

                // Cancel only closes the popup, and the dismiss listener then restores the window
                // alpha.
                pop.dismiss();

            }

            @Override
            protected void onFastClick() {

            }
        });
    }

}
