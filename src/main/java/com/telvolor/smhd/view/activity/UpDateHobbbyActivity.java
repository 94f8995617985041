/*
 * Lets the user reorder their activity categories and move them between two DragGridLayout grids,
 * then uploads the chosen order on leaving. initData requests the user's categories.
 * callBackSuccess with flag 1 fills selectedList, with a local "推荐" entry of code "0" at index 0,
 * and fills unSelectedList, copies the codes into myList and attaches the tap handlers. The
 * publish button toggles edit mode. While editing, taps move items across grids and drags reorder
 * the top grid, and both keep selectedList and myList in step. Back or the return button drops
 * index 0 from myList and sends the rest, and the screen closes when a save callback with flag 2
 * arrives.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.GsonUtils;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ActRefreshMessage;
import com.telvolor.smhd.model.MyActivityCateoryBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.DestroyActivityUtil;
import com.telvolor.smhd.tools.DragGridLayout;
import com.telvolor.smhd.tools.LoginLoadingDialog;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IMvpView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UpDateHobbbyActivity extends BaseActivity<ActivityPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.isVtitle)
    RelativeLayout isVtitle;
    @BindView(R.id.isUpDate)
    TextView isUpDate;
    @BindView(R.id.MyDragGridLayout)
    DragGridLayout MyDragGridLayout;
    @BindView(R.id.UpDateDragGridLayout)
    DragGridLayout UpDateDragGridLayout;
    /**
     * Entries of the top grid in display order, with the local "推荐" entry at index 0. This list
     * and unSelectedList come from the server response and stay null until callBackSuccess with
     * flag 1 runs.
     */
    private List<MyActivityCateoryBean.DataBean.UnSelectedListBean> selectedList;
    private List<MyActivityCateoryBean.DataBean.UnSelectedListBean> unSelectedList;
    /**
     * Is 0 while viewing and 1 while editing. The grid tap handlers do nothing while it is 0, and
     * UpDateBtn flips it.
     */
    private int isBtn = 0;
    /**
     * Is created by showDialog for each upload and dismissed in the callbacks.
     */
    LoginLoadingDialog loginLoadingDialog;

    @Override
    protected int getLayout() {
        return R.layout.update_hobby_act;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        DestroyActivityUtil.addDestoryActivityToMap(UpDateHobbbyActivity.this, "UpDateHobbbyActivity");
        toolePublish.setBackgroundColor(getResources().getColor(R.color.colorWhite));
        toolePublish.setTextColor(getResources().getColor(R.color.publish_btn));
        toolePublish.setText("编辑");
        toolePublish.setVisibility(View.VISIBLE);
        tooleTitleName.setText("活动分类管理");

        MyDragGridLayout.setResource(R.drawable.selector_textbg, 5, 7);
        UpDateDragGridLayout.setResource(R.drawable.selector_textbg, 5, 7);
        // Must exist before the request goes out, since callBackSuccess appends to it.
        myList = new ArrayList<>();
        initMyActivtyCategory();
        MyDragGridLayout.setOnUpDatNumBerListener(new DragGridLayout.onItemClickListeners() {
            @Override
            public void onClickPos(int targetPos, int fromPos) {
                // Keeps myList and selectedList in the dragged order; -1 means the drop had no target. Example with
                // [0,a,b,c]: from 1 to 3 inserts at 4 to give [0,a,b,c,a], then removes index 1 to
                // give [0,b,c,a]. From 3 to 1 inserts at 1 to give [0,c,a,b,c], then removes index
                // 4 to give [0,c,a,b].
                if (targetPos != -1) {
                    if (fromPos < targetPos) {
                        myList.add(targetPos + 1, myList.get(fromPos));
                        myList.remove(fromPos);
                        selectedList.add(targetPos + 1, selectedList.get(fromPos));
                        selectedList.remove(fromPos);
                    } else {
                        myList.add(targetPos, myList.get(fromPos));
                        myList.remove(fromPos + 1);
                        selectedList.add(targetPos, selectedList.get(fromPos));
                        selectedList.remove(fromPos + 1);
                    }
                }
            }
        });
    }

    /**
     * Holds the category codes of selectedList in the same order, and is the list uploaded as
     * InterestsCodes.
     */
    private ArrayList<String> myList;

    /**
     * The answer arrives in callBackSuccess with tag 1 and flag 1.
     */
    private void initMyActivtyCategory() {
        HashMap<String, Object> objectMap = new HashMap<>();
        objectMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(objectMap);
        mPresenter.getMyActivityCateory(objectMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            MyActivityCateoryBean myActivityCateoryBean = (MyActivityCateoryBean) response;
            // The "推荐" entry is built here and is not part of the server lists. Its code "0" is
            // what upDateMyActCategory strips before uploading.
            MyActivityCateoryBean.DataBean.UnSelectedListBean dataBeans = new MyActivityCateoryBean.DataBean.UnSelectedListBean();
            dataBeans.setActivtyCategoryName("推荐");
            dataBeans.setActivtyCategoryCode("0");
            selectedList = myActivityCateoryBean.getData().getSelectedList();
            selectedList.add(0, dataBeans);
            // Example: a server list [A (code 5), B (code 9)] becomes [推荐, A, B], and myList
            // becomes ["0","5","9"].
            for (int i = 0; i < selectedList.size(); i++) {
                myList.add(selectedList.get(i).getActivtyCategoryCode());
            }
            unSelectedList = myActivityCateoryBean.getData().getUnSelectedList();
            MyDragGridLayout.setItems(selectedList);
            UpDateDragGridLayout.setItems(unSelectedList);
            // Handlers are attached only now because uPDatePub reads both lists, which exist only
            // from this point.
            initCustom();
        }

        // Save results: tag 1 also posts an ActRefreshMessage with isRefresh 1 on EventBus before
        // closing, while tag 2 only closes. Both dismiss the dialog and reset isOneBtn.
        if (tag == 1 && flag == 2) {
            ActRefreshMessage actRefreshMessage = new ActRefreshMessage();
            actRefreshMessage.isRefresh = 1;
            EventBus.getDefault().post(actRefreshMessage);
            loginLoadingDialog.dismiss();
            isOneBtn = true;
            finish();
        } else if (tag == 2 && flag == 2) {
            loginLoadingDialog.dismiss();
            isOneBtn = true;
            finish();
        }
    }

    /**
     * Each tap moves a view by its text to the other grid, and uPDatePub then moves the matching
     * entry between the lists. The top-grid "推荐" entry ignores taps, and moved-in items are
     * appended, so it stays at index 0.
     */
    private void initCustom() {
        MyDragGridLayout.setOnItemClickListener(new DragGridLayout.OnItemClickListener() {
            @Override
            public void onItemClick(AppCompatTextView tv) {
                if (isBtn != 0) {
                    if (!tv.getText().toString().equals("推荐")) {
                        MyDragGridLayout.removeView(tv);
                        UpDateDragGridLayout.addItem(tv.getText().toString());
                        uPDatePub(1, tv.getText().toString());
                    }
                }
            }
        });

        UpDateDragGridLayout.setOnItemClickListener(new DragGridLayout.OnItemClickListener() {
            @Override
            public void onItemClick(AppCompatTextView tv) {
                if (isBtn != 0) {
                    UpDateDragGridLayout.removeView(tv);
                    MyDragGridLayout.addItem(tv.getText().toString());
                    uPDatePub(2, tv.getText().toString());
                }
            }
        });

    }

    /**
     * @param isAdd 1:我的。2：编辑。
     */
    private void uPDatePub(int isAdd, String getActivtyCategoryName) {
        // With isAdd 1, the first entry whose name equals the tapped text moves from selectedList
        // to the end of unSelectedList. Any other value moves it the other way, to the end of
        // selectedList. Matching is by name, so when names repeat the first match moves, and when
        // none matches the lists are unchanged.
        if (isAdd == 1) {
            for (int i = 0; i < selectedList.size(); i++) {
                MyActivityCateoryBean.DataBean.UnSelectedListBean listBean = selectedList.get(i);
                if (listBean.getActivtyCategoryName().equals(getActivtyCategoryName)) {
                    selectedList.remove(i);
                    unSelectedList.add(listBean);
                    break;
                }
            }
        } else {
            for (int i = 0; i < unSelectedList.size(); i++) {
                MyActivityCateoryBean.DataBean.UnSelectedListBean listBean = unSelectedList.get(i);
                if (listBean.getActivtyCategoryName().equals(getActivtyCategoryName)) {
                    unSelectedList.remove(i);
                    selectedList.add(listBean);
                    break;
                }
            }
        }
        // myList is rebuilt from selectedList, which also follows earlier drags, so the
        // dragged order is kept.
        myList.clear();
        for (int j = 0; j < selectedList.size(); j++) {
            myList.add(selectedList.get(j).getActivtyCategoryCode());
        }
    }


    /**
     * Acts only on an error while an upload is pending. It puts "0" back at index 0 of myList to
     * undo the removal in upDateMyActCategory, so a retry strips the right entry. The screen stays
     * open.
     */
    @Override
    public void callBackError(Object response, Object error, int tag) {
        if (!isOneBtn) {
            if (loginLoadingDialog != null) {
                loginLoadingDialog.dismiss();
            }
            myList.add(0, "0");
            isOneBtn = true;
        }
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    /**
     * The return button saves the order the same way a back press does, and the publish button
     * toggles edit mode.
     */
    @OnClick({R.id.return_btn, R.id.toole_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                upDateMyActCategory();
                break;
            case R.id.toole_publish:
                UpDateBtn();
                break;
        }
    }

    /**
     * Edit mode hides the return button, shows the isUpDate view, labels the button "完成" and
     * enables dragging in the top grid. The first branch restores viewing mode.
     */
    private void UpDateBtn() {
        if (isBtn == 1) {
            returnBtn.setVisibility(View.VISIBLE);
            toolePublish.setText("编辑");
            isBtn = 0;
            isUpDate.setVisibility(View.GONE);
            MyDragGridLayout.setEnableDrag(false);
        } else {
            returnBtn.setVisibility(View.GONE);
            toolePublish.setText("完成");
            isBtn = 1;
            isUpDate.setVisibility(View.VISIBLE);
            MyDragGridLayout.setEnableDrag(true);
        }
    }

    /**
     * Stops a second upload from starting while one is pending. It is set back to true in the
     * success and error callbacks.
     */
    private boolean isOneBtn = true;

    /**
     * Uploads with tag 2 and only finishes later from a save callback. Example: myList
     * ["0","5","9"] is sent as the GsonUtils.GsonString of ["5","9"].
     */
    private void upDateMyActCategory() {
        if (isOneBtn) {
            // Drops the "推荐" code at index 0. isOneBtn keeps this from running again until a
            // callback resets it.
            myList.remove(0);
            HashMap<String, Object> objectMap = new HashMap<>();
            objectMap.put("UserId", SPUtils.getInstance().getInt("UserID"));
            objectMap.put("InterestsCodes", GsonUtils.GsonString(myList));
            MD5Utils.postObjectMap(objectMap);
            Log.e("upDateMyActCategory", objectMap.toString());
            MD5Utils.postObjectMap(objectMap);
            mPresenter.getAddUserActivityIntention(objectMap, 2);
            isOneBtn = false;
            showDialog();
        }
    }

    /**
     * Super is not called, so back starts the upload instead of closing directly.
     */
    @Override
    public void onBackPressed() {
        upDateMyActCategory();
    }

    /**
     * Shows the upload progress dialog, with its window attributes set to wrap-content size and
     * top gravity.
     */
    private void showDialog() {
        loginLoadingDialog = new LoginLoadingDialog(this, R.layout.view_tips_loading2, "上传中...");
        loginLoadingDialog.setCancelable(false);
        loginLoadingDialog.setCanceledOnTouchOutside(true);
        Window window = loginLoadingDialog.getWindow();
        if (loginLoadingDialog != null && window != null) {
            WindowManager.LayoutParams attr = window.getAttributes();
            if (null != attr) {
                attr.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                attr.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                attr.gravity = Gravity.TOP;
            }
        }
        loginLoadingDialog.show();
    }
}
