/*
 * Builds a search filter screen (sex tab, age range, current location, hometown, interest) and
 * starts FindResultsActivity with the chosen values as extras. On start it inflates a bottom popup
 * holding an AddressPickerViewNew, wires its listeners and asks the presenter for the province
 * list and the user's interest list. Replies come back through callBackSuccess, where the n value
 * selects the handling: 1 to 4 fill one picker tab each and request the next level, and 5 collects
 * interest names. Picked area codes, age bounds and the interest code are kept in fields until the
 * Find button packs them into the Intent.
 */
package com.telvolor.smhd.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SegmentTabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.InterestsBean;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.presenter.ConditionalScreeningPresenter;
import com.telvolor.smhd.tools.AddressPickerViewNew;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import zh.com.dialog_picker.DatePickerDialog;

public class ConditionalScreeningActivity extends BaseActivity<ConditionalScreeningPresenter, Object> implements IRegisterView<Object> {


    @BindView(R.id.titleName)
    TextView titleName;
    @BindView(R.id.tl_1)
    SegmentTabLayout tl1;
    @BindView(R.id.iv2)
    ImageView iv2;
    @BindView(R.id.age)
    TextView age;
    @BindView(R.id.iv3)
    ImageView iv3;
    @BindView(R.id.seat)
    TextView seat;
    @BindView(R.id.hometown)
    TextView hometown;
    @BindView(R.id.hobby)
    TextView hobby;
    @BindView(R.id.seat_rl)
    RelativeLayout seatRl;
    @BindView(R.id.hometown_rl)
    RelativeLayout hometownRl;
    private PopupWindow popupWindow;
    private View viewAddress;
    /**
     * Tab labels; the selected tab's index (0, 1 or 2) is sent as the Sex extra.
     */
    private String[] mTitles = {"不限", "女", "男"};
    /**
     * Lower and upper age bounds set only by a valid pick in the age dialog; date stays 0 until
     * one is made.
     */
    private int date;
    private int date1;
    private String[] orient;
    private List<InterestsBean.DataBean> data;
    private String seat1;
    private String hobby1;
    ArrayList<String> orientationList = new ArrayList<>();
    private AddressPickerViewNew addresspickact;
    /**
     * Says which field the address picker is filling: 1 for current location (seat), 2 for
     * hometown; the picker callbacks read it to pick both the TextView and the area-code field.
     */
    private int AddressTag;
    private String hometown1;


    @Override
    protected int getLayout() {
        return R.layout.activity_conditional_screening;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        tl1.setTabData(mTitles);
        titleName.setText("按条件查找");
        initPopAddressView();
        upDateAddress();
        initAddress();
        initInterest();
    }

    private void initInterest() {
        // Request tagged 5; its reply is turned into names in orientationList by callBackSuccess.
        Map<String, Object> map = new HashMap<>();
        map.put("UserId", SPUtils.getInstance().getInt("UserID"));
        MD5Utils.getObjectMap(map);
        mPresenter.getDataXingQu(map, 5);
    }

    private void initAddress() {
        // Province request tagged 1; it has no parent code, and its reply fills the first picker
        // tab.
        Map<String, Object> map = new HashMap<>();
        MD5Utils.getObjectMap(map);
        mPresenter.getProvincesDate(map, 1);
    }

    private void upDateAddress() {

        // Choosing a province calls initAddress here; callBackSuccess registers a listener of the
        // same kind each time a province list arrives.
        addresspickact.setClickProviceListener(new AddressPickerViewNew.getProviceAddressCode() {
            @Override
            public void AddressCode(String Code) {
                initAddress();
            }

        });
        addresspickact.setOnClickListener(new AddressPickerViewNew.popupWindowdDismiss() {
            @Override
            public void setOnClick() {
                // Close action: resets the picker, reloads provinces so the next opening starts at
                // the top level, then hides the popup.
                addresspickact.RestartAddress();
                initAddress();
                popupWindow.dismiss();
            }
        });

        addresspickact.setOnAddressPickerSure(new AddressPickerViewNew.OnAddressPickerSureListener() {
            @Override
            public void onSureClick(String address) {
                // The confirmed text goes to the row that opened the picker; the matching area
                // code was already stored by the callBackSuccess listeners.
                if (AddressTag == 1) {
                    seat.setText(address);
                } else {
                    hometown.setText(address);
                }
                popupWindow.dismiss();
            }

        });
        addresspickact.setOnClickPro(new AddressPickerViewNew.Provice() {
            @Override
            public void Provice() {
                initAddress();
                CityCode = "";
                DistrictCode = "";
                VillageCode = "";
            }

        });
        addresspickact.setOnClickCit(new AddressPickerViewNew.City() {
            @Override
            public void City() {
                // An empty CityCode means no province has been picked yet, so there is no parent
                // code to reload this tab with.
                if (!CityCode.equals("")) {
                    setCityDatas(CityCode);
                    DistrictCode = "";
                    VillageCode = "";
                }
            }
        });
        addresspickact.setOnClickDis(new AddressPickerViewNew.District() {
            @Override
            public void District() {
                if (!DistrictCode.equals("")) {
                    setDistrictDatas(DistrictCode);
                    VillageCode = "";
                }
            }
        });
        addresspickact.setOnClickvVill(new AddressPickerViewNew.Village() {
            @Override
            public void Village() {
                if (!VillageCode.equals("")) {
                    setVillageDatas(VillageCode);
                }
            }
        });
    }

    /**
     * Parent code of the last city-level request; it holds the chosen province's code, not a
     * city's, and is cleared to empty whenever selection restarts.
     */
    private String CityCode = "";

    /**
     * Stores the parent code for the city tab to reuse, then asks for its children with n = 2.
     */
    public void setCityDatas(String Code) {
        CityCode = Code;
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode", CityCode);
        MD5Utils.getObjectMap(map);
        mPresenter.getAreaByCodeData(map, 2);
    }

    private String DistrictCode = "";

    /**
     * Same pattern one level down: the chosen city's code becomes the parent for a district
     * request tagged 3.
     */
    public void setDistrictDatas(String Code) {
        DistrictCode = Code;
        Map<String, Object> delect = new HashMap<>();
        delect.put("ParentCode", DistrictCode);

        MD5Utils.getObjectMap(delect);
        mPresenter.getAreaByCodeData(delect, 3);

    }

    private String VillageCode = "";

    /**
     * Deepest request, tagged 4; callBackSuccess loads its reply into the last tab, and picking
     * there requests nothing further.
     */
    public void setVillageDatas(String Code) {
        VillageCode = Code;
        Map<String, Object> delect = new HashMap<>();
        delect.put("ParentCode", VillageCode);
        MD5Utils.getObjectMap(delect);
        mPresenter.getAreaByCodeData(delect, 4);

    }

    private void initPopAddressView() {
        // Inflated once and reused by every popup showAddress creates, so the picker keeps its
        // state between openings.
        viewAddress = getLayoutInflater().inflate(
                R.layout.address_popbuttom, null);
        addresspickact = viewAddress.findViewById(R.id.addresspickactbut);

    }

    @Override
    protected void createPresenter() {
        mPresenter = new ConditionalScreeningPresenter();
    }

    @Override
    public void callBackSuccess(Object mbean, int tag, int n) {


        if (tag == 1 && n == 1) {
            ProvincesBean paorincesbean = (ProvincesBean) mbean;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(0);
                addresspickact.initPData(paorincesbean, 0);
                addresspickact.setClickProviceListener(new AddressPickerViewNew.getProviceAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        if (AddressTag == 1) {
                            AreaCodeDatasLocation = Code;
                        } else {
                            AreaCodeDatasHome = Code;
                        }
                        setCityDatas(Code);
                    }
                });
            }
        }
        if (tag == 1 && n == 2) {
            ProvincesBean paorincesbean = (ProvincesBean) mbean;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(1);
                addresspickact.initPData(paorincesbean, 1);
                addresspickact.setClickCityListener(new AddressPickerViewNew.getCityAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        if (AddressTag == 1) {
                            AreaCodeDatasLocation = Code;
                        } else {
                            AreaCodeDatasHome = Code;
                        }
                        setDistrictDatas(Code);
                    }
                });
            }
        }
        if (tag == 1 && n == 3) {
            ProvincesBean paorincesbean = (ProvincesBean) mbean;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(2);
                addresspickact.initPData(paorincesbean, 2);
                addresspickact.setClickDistrictListener(new AddressPickerViewNew.getDistrictAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        if (AddressTag == 1) {
                            AreaCodeDatasLocation = Code;
                        } else {
                            AreaCodeDatasHome = Code;
                        }
                        setVillageDatas(Code);
                    }
                });
            }
        }
        if (tag == 1 && n == 4) {

            ProvincesBean paorincesbean = (ProvincesBean) mbean;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(3);
                addresspickact.initPData(paorincesbean, 3);
                addresspickact.setClickVillListener(new AddressPickerViewNew.getVillAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        if (AddressTag == 1) {
                            AreaCodeDatasLocation = Code;
                        } else {
                            AreaCodeDatasHome = Code;
                        }
                    }
                });
            }
        }
        // Interest names are appended, not replaced, so a repeated reply would add the names
        // twice.
        if (tag == 1 && n == 5) {
            InterestsBean interestsBean = (InterestsBean) mbean;
            data = interestsBean.getData();
            for (int i = 0; i < data.size(); i++) {
                InterestsBean.DataBean dataBean = data.get(i);
                orientationList.add(dataBean.getInterestsName());
            }
        }
    }


    /**
     * Deepest area codes picked for location and hometown; Find sends them only when the matching
     * TextView shows text.
     */
    private String AreaCodeDatasLocation = "";
    private String AreaCodeDatasHome = "";


    @Override
    public void callBackError(Object e, Object str, int tag) {

    }

    @OnClick({R.id.age_rl, R.id.iv3, R.id.seat_rl, R.id.hometown_rl, R.id.iv2, R.id.iv1, R.id.returnButton, R.id.Find, R.id.hobby_rl})
    @SuppressLint("SetTextI18n")
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.age_rl:
                showDialogDate();
                break;
            // Clicks on iv3 and iv2 are listed in @OnClick but do nothing.
            case R.id.iv3:
                break;
            case R.id.seat_rl:
                // Starting a new location pick clears all three parent codes so the tab listeners
                // can't reload lists from an earlier pick.
                addresspickact.initTitle();
                CityCode = "";
                DistrictCode = "";
                VillageCode = "";
                AddressTag = 1;

                initAddress();
                showAddress();
                break;
            case R.id.hometown_rl:
                addresspickact.initTitle();
                CityCode = "";
                DistrictCode = "";
                VillageCode = "";
                AddressTag = 2;
                initAddress();
                showAddress();

                break;
            case R.id.iv2:
                break;
            case R.id.iv1:
                showDialogDate();
                break;
            case R.id.returnButton:
                finish();
                break;
            case R.id.Find:
                // With no age chosen, MinAge goes out as 0 and MaxAge is forced to 200; a pick of
                // 20 to 30 sends 20 and 30.
                if (date == 0) {
                    date1 = 200;
                }
                // The string "no" marks an unset filter; a filled field sends the stored area
                // code, not the displayed text.
                if (TextUtils.isEmpty(seat.getText().toString())) {
                    seat1 = "no";
                } else {
                    seat1 = AreaCodeDatasLocation;
                }
                if (TextUtils.isEmpty(hometown.getText().toString())) {
                    hometown1 = "no";
                } else {
                    hometown1 =AreaCodeDatasHome;
                }
                // hobby1 is set only by onActivityResult, so with no interest chosen InterestCode
                // is sent as "no".
                if (TextUtils.isEmpty(hobby1)) {
                    hobby1 = "no";
                }
                startActivity(new Intent(this, FindResultsActivity.class)
                        .putExtra("Sex", tl1.getCurrentTab())
                        .putExtra("MinAge", date)
                        .putExtra("MaxAge", date1)
                        .putExtra("LocationAddress", seat1)
                        .putExtra("HomeAddress", hometown1)
                        .putExtra("InterestCode", hobby1)
                );
                break;
            case R.id.hobby_rl:
                Intent intent = new Intent(this, ConditionalHobbiesActivity.class);
                startActivityForResult(intent, 1000);
                break;
        }
    }

    private void showAddress() {
        // A new PopupWindow is built on each opening around the same viewAddress; its height is a
        // fixed 900 pixels and the tinted background covers the area around the content.
        popupWindow = new PopupWindow();
        popupWindow.setContentView(viewAddress);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(900);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.BottomDialog_Animation);
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                // Restores full opacity that was lowered to 0.7 before showing, so the activity
                // doesn't stay dimmed after the popup closes.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(viewAddress, Gravity.BOTTOM, 0, 0);
    }

    private void showDialogDate() {

        // Restores the dialog's last column positions from the "tag" preferences; "40#0" is used
        // when nothing has been saved yet.
        SharedPreferences tag = getSharedPreferences("tag", 0);

        String savedDate = tag.getString("date", "40#0");

        // The saved value ends with "#", but String.split drops trailing empty strings, so "35#2#"
        // gives exactly two parts.
        String[] split = savedDate.split("#");

        int year1 = Integer.parseInt(split[0]);
        int i = Integer.parseInt(split[1]);

        DatePickerDialog.Builder builder = new
                DatePickerDialog.Builder(this, year1, i);

        DatePickerDialog dialog = builder.setOnDateSelectedListener(new DatePickerDialog.OnDateSelectedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDateSelected(int[] currentCol) {
                // The minimum must be strictly below the maximum: 25 to 30 is accepted, while 25
                // to 25 or 30 to 25 shows a toast and leaves date, date1 and the label as they
                // were.
                if (currentCol[0] < currentCol[1]) {
                    date = currentCol[0];
                    date1 = currentCol[1];
                    age.setText(currentCol[0] + "-" + currentCol[1]);
                } else {
                    ToolUtils.getToast(ConditionalScreeningActivity.this, "最小年龄数值不能超过最大年龄数值");
                }
            }

            @Override
            public void setCurrentItem(int positionYear, int positionMonth) {
                // Saves the current column positions as "year#month#" so the next opening starts
                // at the same place.
                SharedPreferences tag = getSharedPreferences("tag", 0);

                tag.edit().putString("date", positionYear + "#" + positionMonth + "#").apply();
            }
        })
                .create("选择年龄");
        dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 with result code 2000 is taken; any other result leaves the earlier
        // interest choice in place.
        if (requestCode == 1000) {
            if (resultCode == 2000) {
                hobby1 = data.getStringExtra("ChildParentCode");
                hobby.setText(data.getStringExtra("ChildParentName"));
            }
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
}
