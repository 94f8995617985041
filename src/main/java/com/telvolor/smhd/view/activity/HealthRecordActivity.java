/*
 * Lists the current user's health record categories and lets the user open, add or delete them.
 * initDatas requests the list with tag 1, both at start-up and on every restart. callBackSuccess
 * pushes the list into HealthRecordAdapter. Adapter callbacks open the family record screen, open
 * the user's own record screen, or show a bottom popup for deleting a category. Confirming a
 * delete shows loadingDialog and sends the request with tag 2. The success and error callbacks
 * both close the dialog, and both reload the list.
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
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.HealthReordBean;
import com.telvolor.smhd.model.JianRenHIdBean;
import com.telvolor.smhd.presenter.HealthRecordPresenter;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.HealthRecordAdapter;
import com.telvolor.smhd.weiget.customdialog.LoadingDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HealthRecordActivity extends BaseActivity<HealthRecordPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.returnButton)
    ImageView returnButton;
    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.add_popol)
    ImageView addpopol;
    @BindView(R.id.recy_jiankang)
    RecyclerView recy_jiankang;
    private HealthRecordAdapter healthRecordAdapter;
    private HealthReordBean healthReordBean;
    private LoadingDialog loadingDialog;
    private PopupWindow pop;
    private int HealthCategoryId;
    private ArrayList<JianRenHIdBean> jianRenHIdBeans;

    @Override
    protected int getLayout() {
        return R.layout.activity_health_record;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        titleName.setText("健康档案");
        healthRecordAdapter = new HealthRecordAdapter(this);
        recy_jiankang.setLayoutManager(new LinearLayoutManager(this));
        recy_jiankang.setAdapter(healthRecordAdapter);
        jianRenHIdBeans = new ArrayList<>();
        // Built once and reused for every delete. Cancel and outside-cancel are off, so it stays
        // up until a callback dismisses it.
        loadingDialog = LoadingDialog.newLoadingDialogBuilder()
                .setLoadingText("正在删除，请稍后...")
                .setCancel(false)
                .setOutCancel(false)
                .setmWidth(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setmHeight(ViewGroup.LayoutParams.WRAP_CONTENT)
                .setOnBack(true)
                .setAnimation(R.style.main_menu_photo_anim)
                .build();
        // First load. onRestart repeats it, so coming back from the add or detail screens
        // refreshes the list.
        initDatas();

        isClickBtn();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics session tracking, paired with the onPause call below.
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);

    }

    private void initDatas() {
        Map<String, Object> map = new HashMap<>();
        // The user id is read as an int from SPUtils under "UserID".
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(map);
        mPresenter.getHealthRecordDatas(map, 1);
    }

    private void isClickBtn() {
        // The adapter has separate setOnClickListener overloads for each listener type, so this
        // call and the next register different callbacks.
        healthRecordAdapter.setOnClickListener(new HealthRecordAdapter.setClickListener() {
            @Override
            public void setJiaRenHealthCategoryIdListnener(int healthCategoryId) {
                Intent intent = new Intent(HealthRecordActivity.this, JiarenDangAnctivity.class);
                intent.putExtra("HealthJianRenCategoryId", healthCategoryId);
                startActivity(intent);
            }
        });


        healthRecordAdapter.setOnClickListener(new HealthRecordAdapter.setMyClickListener() {
            @Override
            public void setMyHealthCategoryIdListnener(int healthCategoryId) {
                Intent intent = new Intent(HealthRecordActivity.this, MyJianKangDanAnActivity.class);
                intent.putExtra("HealthCategoryId", healthCategoryId);
                startActivity(intent);
            }
        });


        // The adapter reports which category was chosen for deletion. The popup then uses that id
        // in its request.
        healthRecordAdapter.setOnClickDeleteClickListnener(new HealthRecordAdapter.OnClickLongDelete() {
            @Override
            public void setDeleteClickListnener(int HealthCategoryId) {
                deletePopWindow(HealthCategoryId);
            }
        });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        initDatas();
    }

    @Override
    protected void createPresenter() {
        mPresenter = new HealthRecordPresenter();
    }


    @OnClick({R.id.returnButton, R.id.add_popol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.returnButton:
                finish();
                break;
            case R.id.add_popol:
                Intent intent2 = new Intent(this, AddDangAnActivity.class);
                startActivity(intent2);
                break;
            default:
                break;
        }
    }

    @Override
    public void callBackSuccess(Object result, int tag, int method) {
        // A list result replaces the adapter's data.
        if (tag == 1 && method == 1) {
            healthReordBean = (HealthReordBean) result;
            List<HealthReordBean.DataBean> data = healthReordBean.getData();
            healthRecordAdapter.setData(data);
        }
        // Because of the else, any success other than a delete closes a visible loading dialog.
        // Example: a delete succeeds (method 2), initDatas runs, and its later method 1 reply
        // takes the else branch, where the dialog is already hidden.
        if (tag == 1 && method == 2) {
            initDatas();
            if (loadingDialog.isVisible()) {
                loadingDialog.dismiss();
            }
            ToolUtils.getToast(this, "删除成功");
        } else {
            if (loadingDialog.isVisible()) {
                loadingDialog.dismiss();
            }
        }

    }

    @Override
    public void callBackError(Object t, Object message, int position) {
        // A failed delete closes the loading dialog and reloads the list.
        if (loadingDialog.isVisible()) {
            // The visibility check separates a failed delete from a failed list load. A load error
            // while the dialog is hidden does nothing, so the reload here cannot repeat endlessly.
            loadingDialog.dismiss();
            ToolUtils.getToast(this, "删除失败");
            initDatas();
        }
    }

    /**
     * Each call builds a new popup and replaces pop, binding the chosen category id into its click
     * handler.
     */
    public void deletePopWindow(int healthCategoryId) {
        View bottomView = View.inflate(this, R.layout.layout_recorddelete_dialog, null);
        TextView mDel = bottomView.findViewById(R.id.tv_delete);
        TextView mCancel = bottomView.findViewById(R.id.tv_cancel);
        /**
         * 三个参数为布局,宽高
         */
        pop = new PopupWindow(bottomView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that outside touches can dismiss the popup on older
        // Android versions. Colour 0 keeps it transparent.
        pop.setBackgroundDrawable(new ColorDrawable(0));
        /**
         * 点击窗口外边窗口消失
         */
        pop.setOutsideTouchable(true);
        pop.setFocusable(true);
        /**
         * 消失反之背景变暗
         */
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the activity to half alpha while the popup is open. The dismiss listener restores
        // it to 1.
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        // Restoring alpha on dismiss covers every way the popup closes: outside touch, back,
        // delete or cancel.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override

            public void onDismiss() {

                WindowManager.LayoutParams lp = getWindow().getAttributes();

                lp.alpha = 1f;

                getWindow().setAttributes(lp);

            }

        });

        // 设置窗口出现的动画
        pop.setAnimationStyle(R.style.main_menu_photo_anim);
        /**
         * 设置窗口显示的位置，根据layout来找
         */
        pop.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_delete:
                        // The dialog is shown before the request, so the callbacks find it visible
                        // and can tell that this was a delete.
                        loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("HealthCategoryId", healthCategoryId);
                        MD5Utils.getObjectMap(map);
                        // Tag 2 is what callBackSuccess matches as method 2, which reloads the
                        // list and shows the success toast.
                        mPresenter.getDeleteHealth(map, 2);
                        pop.dismiss();
                        break;
                    case R.id.tv_cancel:
                        pop.dismiss();
                        break;
                }
            }
        };
        mDel.setOnClickListener(clickListener);

        mCancel.setOnClickListener(clickListener);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override

            public void onDismiss() {

                WindowManager.LayoutParams lp = getWindow().getAttributes();

                lp.alpha = 1f;

                getWindow().setAttributes(lp);

            }

        });

    }
    /**
     * Returns false here, as HavePaidActivity does.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
    /**
     * Returns 667, where HavePaidActivity returns 0.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }
}
