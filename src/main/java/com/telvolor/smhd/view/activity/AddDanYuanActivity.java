/*
 * Lets a user pick a building, then a unit, then a room in the community given by the CommunityId
 * extra, and submits that choice as a household binding. Each row tap asks PropertyPresenter for
 * one list with flag 1, 2 or 3, and callBackSuccess gets the reply with the same flag. There it
 * fills the bean list and a matching list of display names, then opens a bottom wheel popup.
 * Confirming a popup copies the chosen row's name into its TextView and its id into buildingNumId,
 * unitNumId or roomNumId. A building confirm also requests units, and a unit confirm requests
 * rooms; the add button sends the ids with flag 4, and a success reply returns result 1000 to the
 * caller.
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

import butterknife.BindView;
import butterknife.OnClick;

import com.contrarywind.listener.OnItemSelectedListener;
import com.contrarywind.view.WheelView;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.BuildingNumBean;
import com.telvolor.smhd.model.DoorNoBean;
import com.telvolor.smhd.model.UnitgNumBean;
import com.telvolor.smhd.presenter.PropertyPresenter;
import com.telvolor.smhd.tools.CustomClickListenerUtils;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.adapter.WheelViewAdPter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddDanYuanActivity extends BaseActivity<PropertyPresenter, Object> implements IMvpView<Object> {
    @BindView(R.id.return_btn)
    ImageView returnBtn;
    @BindView(R.id.toole_titleName)
    TextView tooleTitleName;
    @BindView(R.id.toole_publish)
    TextView toolePublish;
    @BindView(R.id.BuildingNumBer)
    TextView BuildingNumBer;
    @BindView(R.id.BuildingNumBer_Btn)
    RelativeLayout BuildingNumBerBtn;
    @BindView(R.id.UnitgNumBer)
    TextView UnitgNumBer;
    @BindView(R.id.UnitgNumBer_btn)
    RelativeLayout UnitgNumBerBtn;
    @BindView(R.id.DoorNoBer)
    TextView DoorNoBer;
    @BindView(R.id.DoorNoBer_btn)
    RelativeLayout DoorNoBerBtn;
    @BindView(R.id.AddDanYuan_Btn)
    ImageView AddDanYuanBtn;
    /**
     * Rows from the latest reply for each level; the wheel index read on confirm is used directly
     * as an index here, so each list must stay aligned with the name list built from it in
     * callBackSuccess.
     */
    private List<BuildingNumBean.DataBean> buildingNumlist;
    private List<UnitgNumBean.DataBean>unitgNumlist;
    private List<DoorNoBean.DataBean>doorNoNumlist;
    /**
     * Display names fed to the wheel adapters, cleared and refilled on every reply; unitglist
     * being empty is also what lets the room row open without a unit choice.
     */
    private ArrayList<String>buildinglist;
    private ArrayList<String>unitglist;
    private ArrayList<String>doorNolist;
    private int communityId;
    /**
     * Ids of the confirmed building, unit and room; 0 means nothing confirmed yet, and
     * PublishUserHousBind sends nothing while the building or room id is still 0.
     */
    private int buildingNumId=0;
    private int unitNumId=0;
    private int roomNumId=0;
    private int isunitgNumData=0;
    /**
     * Wheel positions are written by the wheel listeners and read back from the wheel on confirm,
     * so they always match the row shown.
     */
    private int BuildingIndex=0;
    private int UnitgIndex=0;
    private int DoorNoIndex=0;
    /**
     * One popup layout, inflated once in initData and shared by all three pickers; each show
     * method rebinds its title, wheel adapter and button listeners, replacing whatever the
     * previous picker set on the same views.
     */
    private View viewadds;
    @Override
    protected int getLayout() {
        return R.layout.activity_add_dan_yuan;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
     tooleTitleName.setText("新增房屋");
     toolePublish.setVisibility(View.GONE);
     // Defaults to 0 when the extra is absent; this id is the only parameter of every lookup
     // request.
     communityId = getIntent().getIntExtra("CommunityId",0);
     buildinglist=new ArrayList<>();
     unitglist=new ArrayList<>();
     doorNolist=new ArrayList<>();
     viewadds = View.inflate(this, R.layout.pop_house_intfor_one,null);
     isClick();
    }

    /**
     * Wires the four action views; onFastClick is empty in each, so all work is in onSingleClick,
     * and CustomClickListenerUtils decides which of the two runs using the interval passed in
     * (1500, or 3000 for the add button).
     */
    private void isClick() {
       BuildingNumBerBtn.setOnClickListener(new CustomClickListenerUtils(1500) {
           @Override
           protected void onFastClick() {

           }

           @Override
           protected void onSingleClick() {
           initBuildingNumBer();
           }
       });
       UnitgNumBerBtn.setOnClickListener(new CustomClickListenerUtils(1500) {
           @Override
           protected void onFastClick() {

           }

           @Override
           protected void onSingleClick() {
               // A building must come first; the check reads the shown text, which only a building
               // confirm fills.
               if (BuildingNumBer.getText().toString().length()>0){
               initUnitgNumBer();
               }else {
                   ToolUtils.getToast(AddDanYuanActivity.this,"请先选择楼栋信息");
               }
           }
       });
       DoorNoBerBtn.setOnClickListener(new CustomClickListenerUtils(1500) {
           @Override
           protected void onFastClick() {

           }

           @Override
           protected void onSingleClick() {
              // When no unit names are loaded (never fetched, or cleared by the tag 2 unit reply),
              // only a building is required; otherwise both building and unit text must be set.
              // Example: building chosen and unit names loaded but none confirmed gives the unit
              // toast.
              if (unitglist.size()==0){
                  if (BuildingNumBer.getText().toString().length()>0){
                      initDoorNoBer();
                  }else {
                      ToolUtils.getToast(AddDanYuanActivity.this,"请先选择楼栋信息");
                  }
              }else {
                  if (BuildingNumBer.getText().toString().length()>0){
                      if (UnitgNumBer.getText().toString().length()>0){
                          initDoorNoBer();
                      }else {
                          ToolUtils.getToast(AddDanYuanActivity.this,"请先选择单元信息");
                      }
                  }else {
                      ToolUtils.getToast(AddDanYuanActivity.this,"请先选择楼栋信息");

                  }
              }
           }
       });
        AddDanYuanBtn.setOnClickListener(new CustomClickListenerUtils(3000) {
            @Override
            protected void onFastClick() {

            }

            @Override
            protected void onSingleClick() {
                PublishUserHousBind();
            }
        });
    }

    /**
     * Returns silently unless both building and room were confirmed; unitNumId is sent even when
     * 0, which covers the path with no unit. The map returned by MD5Utils.postObjectMap is what
     * the presenter gets, with flag 4 so the reply lands in the last branch of callBackSuccess.
     */
    private void PublishUserHousBind() {
        if (buildingNumId==0){
            return;
        }
        if (roomNumId==0){
            return;
        }
        Map<String,Object>map=new HashMap<>();
        // The user id is read from SPUtils under the key UserID.
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        map.put("BuildingNumId",buildingNumId);
        map.put("UnitNumId",unitNumId);
        map.put("RoomNumId",roomNumId);
        map.put("CommunityId",communityId);
        Map<String, Object> map1 = MD5Utils.postObjectMap(map);
        mPresenter.getUserHouseHoldBind(map1,4);
    }

    @Override
    protected void createPresenter() {
    mPresenter=new PropertyPresenter();
    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            BuildingNumBean buildingNumBean= (BuildingNumBean) o;
            buildingNumlist = buildingNumBean.getData();
            buildinglist.clear();
            // Example: a reply with three buildings gives names at indexes 0 to 2, matching
            // buildingNumlist index for index.
            for (int i = 0; i <buildingNumlist.size() ; i++) {
                buildinglist.add(buildingNumlist.get(i).getBuildingNumName());
            }
            showBuildingNum(buildinglist);
        }
        if (tag==1&&flag==2){
            UnitgNumBean unitgNumBean= (UnitgNumBean) o;
            unitgNumlist = unitgNumBean.getData();
            unitglist.clear();
            for (int i = 0; i <unitgNumlist.size() ; i++) {
                unitglist.add(unitgNumlist.get(i).getUnitNumName());
            }
            showUnitgNum(unitglist);
        }else if (tag==2&&flag==2){
            unitglist.clear();
            initDoorNoBer();
        }
        if (tag==1&&flag==3){
            DoorNoBean doorNoBean= (DoorNoBean) o;
            doorNoNumlist = doorNoBean.getData();
            doorNolist.clear();
            for (int i = 0; i <doorNoNumlist.size() ; i++) {
                doorNolist.add(doorNoNumlist.get(i).getRoomNumName());
            }
            showDoorNo(doorNolist);
        }

        if (tag==1&&flag==4){
            // Hands back the launching intent with result code 1000, then closes.
            Intent intent = getIntent();
            setResult(1000,intent);
            finish();
        }
    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 0;
    }

    @OnClick(R.id.return_btn)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.return_btn:
                finish();
                break;
        }
    }
    /**
     * Each of the three lookups sends only CommunityId through MD5Utils.getObjectMap; the
     * presenter method and the flag (1, 2 or 3) decide which list comes back and which callback
     * branch handles it.
     */
    private void initBuildingNumBer() {
        Map<String,Object>map=new HashMap<>();
        map.put("CommunityId",communityId);
        Map<String, Object> map1 = MD5Utils.getObjectMap(map);
        mPresenter.getBuildingDatas(map1,1);
    }
    private void initUnitgNumBer() {
        Map<String,Object>map=new HashMap<>();
        map.put("CommunityId",communityId);
        Map<String, Object> map1 = MD5Utils.getObjectMap(map);
        mPresenter.getUnitgNumDatas(map1,2);
    }
    private void initDoorNoBer() {
        Map<String,Object>map=new HashMap<>();
        map.put("CommunityId",communityId);
        Map<String, Object> map1 = MD5Utils.getObjectMap(map);
        mPresenter.getDoorNoDatas(map1,3);
    }
    /**
     * Builds a full-width bottom popup 900 pixels high on the shared view, focusable and closable
     * by an outside touch. The activity window is dimmed to alpha 0.7 while it shows, and the
     * dismiss listener sets it back to 1 however the popup closes.
     */
    private void showBuildingNum(ArrayList<String> list) {
        final PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(viewadds);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置整个 PopupWindow 的背景
        popupWindow.setBackgroundDrawable(dw);
        TextView cancle = viewadds.findViewById(R.id.cancle);
        TextView true_queding = viewadds.findViewById(R.id.true_queding);
        TextView huxing_title = viewadds.findViewById(R.id.huxing_title);
        final WheelView wheelview1 = viewadds.findViewById(R.id.wheelview1);
        huxing_title.setText("选择楼栋");
        // Stores the scrolled position, though the confirm handler reads the position again from
        // the wheel itself.
        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
              BuildingIndex=index;
            }
        });
        // Non-cyclic, so the first and last names are the ends of the wheel.
        wheelview1.setCyclic(false);
        //设置原始数据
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
                // With an empty reply there is no row to pick, so confirm just closes without
                // touching the text or the id.
                if (buildingNumlist.isEmpty()) {
                    popupWindow.dismiss();
                    return;
                }
                // Example: the wheel stopped at 2 gives buildingNumlist.get(2); its name fills the
                // building row, its id becomes buildingNumId, and the unit request fires at once.
                BuildingIndex=wheelview1.getCurrentItem();
                BuildingNumBean.DataBean dataBean = buildingNumlist.get(BuildingIndex);
                BuildingNumBer.setText(dataBean.getBuildingNumName());
                buildingNumId=dataBean.getBuildingNumId();
                initUnitgNumBer();
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // The dim is applied just before showing; the dismiss listener set above is the only place
        // that undoes it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        //设置 PopupWindow 的显示
        popupWindow.showAtLocation(viewadds, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Same popup setup as the building picker, titled for units and filled with unit names.
     */
    private void showUnitgNum(ArrayList<String> list) {
        final PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(viewadds);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置整个 PopupWindow 的背景
        popupWindow.setBackgroundDrawable(dw);
        TextView cancle = viewadds.findViewById(R.id.cancle);
        TextView true_queding = viewadds.findViewById(R.id.true_queding);
        TextView huxing_title = viewadds.findViewById(R.id.huxing_title);
        final WheelView wheelview1 = viewadds.findViewById(R.id.wheelview1);
        huxing_title.setText("选择单元");
        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
             UnitgIndex=index;
            }
        });
        wheelview1.setCyclic(false);
        //设置原始数据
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
                // The room request fires on every confirm and before the empty check, so rooms are
                // fetched even when the unit list is empty.
                initDoorNoBer();
                if (unitgNumlist.isEmpty()) {
                    popupWindow.dismiss();
                    return;
                }
                // The index comes from the wheel's current item, so the unit stored is the one on
                // screen at confirm time.
                UnitgIndex=wheelview1.getCurrentItem();
                UnitgNumBean.DataBean dataBean = unitgNumlist.get(UnitgIndex);
                UnitgNumBer.setText(dataBean.getUnitNumName());
                unitNumId=dataBean.getUnitNumId();
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        //设置 PopupWindow 的显示
        popupWindow.showAtLocation(viewadds, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Room picker with the same popup setup; its confirm sets roomNumId, which PublishUserHousBind
     * needs along with the building id.
     */
    private void showDoorNo(ArrayList<String> list) {
        final PopupWindow popupWindow = new PopupWindow();
        popupWindow.setContentView(viewadds);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        //设置整个 PopupWindow 的背景
        popupWindow.setBackgroundDrawable(dw);
        TextView cancle = viewadds.findViewById(R.id.cancle);
        TextView true_queding = viewadds.findViewById(R.id.true_queding);
        TextView huxing_title = viewadds.findViewById(R.id.huxing_title);
        final WheelView wheelview1 = viewadds.findViewById(R.id.wheelview1);
        huxing_title.setText("选择户号");
        wheelview1.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
             DoorNoIndex=index;
            }
        });
        wheelview1.setCyclic(false);
        //设置原始数据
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
                // An empty room reply closes the popup with roomNumId left as it was, so the add
                // button may still send nothing.
                if (doorNoNumlist.isEmpty()) {
                    popupWindow.dismiss();
                    return;
                }
                DoorNoIndex=wheelview1.getCurrentItem();
                DoorNoBean.DataBean dataBean = doorNoNumlist.get(DoorNoIndex);
                DoorNoBer.setText(dataBean.getRoomNumName());
                roomNumId=dataBean.getRoomNumId();
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        //设置 PopupWindow 的显示
        popupWindow.showAtLocation(viewadds, Gravity.BOTTOM, 0, 0);
    }

}
