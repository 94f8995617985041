/*
 * Runs a paged activity search screen: a keyword from the launching intent, or typed and confirmed
 * with Enter, is combined with area, category and status filters chosen in three right-side
 * popups, and all of them are sent as one request each time the search restarts. Every presenter
 * request carries a flag number, and callBackSuccess routes each reply by it: 1 fills the result
 * list, 2 to 5 feed the province, city, district and village tabs of the address picker, and 6
 * fills the category list. initDatas resets to page 1 before searching, while load-more raises the
 * page and calls getSearchDatas directly. The address levels chain together: each chosen code is
 * stored as the area filter and used as ParentCode to load the next level.
 */
package com.telvolor.smhd.view.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ActivityFenLeiGBean;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.model.SearchListBean;
import com.telvolor.smhd.presenter.SearchListPresenter;
import com.telvolor.smhd.tools.AddressPickerActivity;
import com.telvolor.smhd.tools.RelativeRadioGroup;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.adapter.ActivityTypeAdapter;
import com.telvolor.smhd.view.adapter.SearchListAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 搜索列表
 */
public class SearchListActivity extends BaseActivity<SearchListPresenter, Object> implements IRegisterView<Object> {
    @BindView(R.id.btn_region)
    TextView btnRegion;
    @BindView(R.id.btn_classify)
    TextView btnClassify;
    @BindView(R.id.btn_state)
    TextView btnState;
    @BindView(R.id.search_list_cancel)
    TextView searchListCancel;
    @BindView(R.id.tv_mall)
    TextView tvMall;
    @BindView(R.id.et_search_list)
    EditText etSearchList;
    @BindView(R.id.iv_delete_list)
    ImageView ivDeleteList;
    @BindView(R.id.iv_search_list)
    ImageView ivSearchList;
    @BindView(R.id.search_recy)
    RecyclerView searchRecy;
    @BindView(R.id.smartrefreshlayout_refreash)
    SmartRefreshLayout smartrefreshlayoutRefreash;
    private Unbinder bind;
    /**
     * Current page number, starting at 1; initDatas and onRefresh set it back to 1, and each
     * load-more raises it by one.
     */
    private int page = 1;
    private SearchListAdapter searchListAdapter;
    @BindView(R.id.image_no_mall)
    ImageView imageNoMall;
    @BindView(R.id.search_no_result)
    LinearLayout searchNoResult;
    /**
     * Popup contents are inflated once in onCreate by initStateView, initTypesView and
     * initAddressView; each showing of a popup wraps the same view in a new PopupWindow.
     */
    private View viewState;
    private View viewTypes;
    private View viewAddress;

    @Override
    protected int getLayout() {
        return R.layout.activity_search_list;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        //回车键操作
        etSearchList.setOnKeyListener(new View.OnKeyListener() {
                                          @Override
                                          public boolean onKey(View v, int keyCode, KeyEvent event) {
                                              // Only the release of Enter starts a search, so the
                                              // down and up events of one press do not both
                                              // trigger it.
                                              if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                                                  //获取软键盘，并且隐藏
                                                  InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                                  //虚拟软键盘关闭
                                                  imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);


                                                  // The text is only compared with the empty string,
                                                  // so a string of spaces passes and is searched as
                                                  // typed.
                                                  String inputContent = etSearchList.getText().toString();
                                                  if (!inputContent.equals("")) {
                                                      UpDateList(inputContent);
                                                  } else {
                                                      ToolUtils.getToast(SearchListActivity.this, "输入的内容不能为空");
                                                  }


                                              }

                                              // Returning false leaves the key event unconsumed,
                                              // so the EditText still handles Enter itself.
                                              return false;
                                          }
                                      }
        );
        // This only fills the search box with the intent's keyword; the first search is started
        // from onCreate.
        String keyword = getIntent().getStringExtra("Keyword");
        etSearchList.setText(keyword);
    }

    /**
     * A new keyword restarts the search from page 1 through initDatas.
     */
    private void UpDateList(String inputContent) {
        // Only the keyword changes; the area, type and status filters keep their current values.
        KeyWord = inputContent;
        initDatas();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views marked @BindView are only available after this bind, which is why every later
        // setup step in onCreate comes after it.
        bind = ButterKnife.bind(this);
        searchRecy.setLayoutManager(new LinearLayoutManager(this));
        searchListAdapter = new SearchListAdapter(this, getResources());
        searchRecy.setAdapter(searchListAdapter);
        // If the extra is absent, getStringExtra gives null and KeyWord is put into the request
        // map as null.
        String keyword = getIntent().getStringExtra("Keyword");
        KeyWord = keyword;
        initDatas();
        isLoadRefsh();
        // initAddressView assigns addresspickact, which upDateAddress and the address replies in
        // callBackSuccess use, so it must run before them.
        initAddressView();
        initTypesView();
        initStateView();
        initAddress();
        initTypeDatas();
        upDateAddress();

        // Tapping a result opens ActivityNewDetail with the row's state, activity id and user id
        // as the State, ActivityId and UserId extras.
        searchListAdapter.setOnClickActivityIdListener(new SearchListAdapter.getActivityId() {
            @Override
            public void setonClickListener(int ActivityId, int Userid, String state) {

                Intent intent = new Intent(SearchListActivity.this, ActivityNewDetail.class);
                intent.putExtra("State", state);
                intent.putExtra("ActivityId", ActivityId);
                intent.putExtra("UserId", Userid);
                startActivity(intent);

            }
        });
    }


    /**
     * Requests the category list with an otherwise empty map; the reply arrives under flag 6.
     */
    private void initTypeDatas() {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getActivityTypeData(objectMap, 6);
    }

    private void initAddressView() {
        // Inflated without a parent because it becomes the content of a PopupWindow rather than
        // part of this layout.
        viewAddress = getLayoutInflater().inflate(R.layout.screen_address_window, null);
        addresspickact = (AddressPickerActivity) viewAddress.findViewById(R.id.addresspickact);

    }

    private void initTypesView() {
        viewTypes = getLayoutInflater().inflate(R.layout.activity_search_types_item, null);
        recy_types_pop = (RecyclerView) viewTypes.findViewById(R.id.recy_types_pop);
        queding_type = (TextView) viewTypes.findViewById(R.id.queding_type);
        quxiao_tyoe = (TextView) viewTypes.findViewById(R.id.quxiao_tyoe);
        recy_types_pop.setLayoutManager(new LinearLayoutManager(this));
        activityTypeAdapter = new ActivityTypeAdapter(this, getResources());
        // A tap on a category stores its code in ActivtyCategoryCode right away, before any
        // confirm button is pressed.
        activityTypeAdapter.setOnClickParentCodeListener(new ActivityTypeAdapter.OnParentCode() {
            @Override
            public void getParentCodeData(String ParentCode, String name) {
                ActivtyCategoryCode = ParentCode;
            }
        });
    }

    private void initStateView() {
        // Looks up the confirm and cancel buttons, the group and its five status buttons once, so
        // showState can wire them each time it opens.
        viewState = getLayoutInflater().inflate(R.layout.activity_state, null);
        queding_state = (TextView) viewState.findViewById(R.id.queding_state);
        quxiaobtn_state = (TextView) viewState.findViewById(R.id.quxiaobtn_state);
        radiogroup = (RelativeRadioGroup) viewState.findViewById(R.id.radiogroup);
        baoming = (RadioButton) viewState.findViewById(R.id.baoming_state);
        jiezhi = (RadioButton) viewState.findViewById(R.id.jiezhi_state);
        jinxing = (RadioButton) viewState.findViewById(R.id.jinxing_state);
        jieshu = (RadioButton) viewState.findViewById(R.id.jieshu_state);
        quxiao = (RadioButton) viewState.findViewById(R.id.quxiao_state);
    }

    /**
     * Wires the address picker's callbacks once; several of them only re-request data, while the
     * level replies in callBackSuccess install the listeners that record codes.
     */
    private void upDateAddress() {
        addresspickact.setClickProviceListener(new AddressPickerActivity.getProviceAddressCode() {
            @Override
            public void AddressCode(String ProviceString) {
                initAddress();
            }
        });
        // The picker's reset action clears its own state and the area filter, reloads provinces
        // and closes the popup without searching, so the cleared area takes effect on the next
        // search.
        addresspickact.setOnClickListener(new AddressPickerActivity.popupWindowdDismiss() {
            @Override
            public void setOnClick() {
                addresspickact.RestartAddress();
                UpDateAddressCode = "";
                initAddress();
                popupWindow.dismiss();
            }
        });

        // Tab callbacks reload a level from the code last stored for it: the Provice tab reloads
        // provinces, and the City, District and Village tabs reuse CityCode, DistrictCode and
        // VillageCode.
        addresspickact.setOnClickPro(new AddressPickerActivity.Provice() {
            @Override
            public void Provice() {
                initAddress();
            }
        });
        addresspickact.setOnClickCit(new AddressPickerActivity.City() {
            @Override
            public void City() {
                setCityDatas(CityCode);
            }
        });

        addresspickact.setOnClickDis(new AddressPickerActivity.District() {
            @Override
            public void District() {
                setDistrictDatas(DistrictCode);
            }
        });

        addresspickact.setOnClickvVill(new AddressPickerActivity.Village() {
            @Override
            public void Village() {
                setVillageDatas(VillageCode);
            }
        });
        // The picker's final confirm searches with whatever UpDateAddressCode holds and closes the
        // popup; the four strings it passes are not read here.
        addresspickact.setOnClickGetAreaCode(new AddressPickerActivity.AreaCodeData() {
            @Override
            public void getAreaCode(String ProviceString, String CityString, String DistrictString, String VilageString) {
                initDatas();
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Province list request, answered under flag 2; no ParentCode is sent at the top level.
     */
    private void initAddress() {
        Map<String, Object> map = new HashMap<>();
        MD5Utils.getObjectMap(map);
        mPresenter.setProvinceData(map, 2);
    }

    /**
     * CityCode, DistrictCode and VillageCode each hold the parent code last passed to their
     * setter, which the matching tab callback reuses to reload that list.
     */
    private String CityCode = "";

    /**
     * Loads the children of the given code under flag 3, e.g. picking province P stores P in
     * CityCode and sends ParentCode P; the district and village setters below do the same under
     * flags 4 and 5.
     */
    public void setCityDatas(String ProviceString) {
        CityCode = ProviceString;
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode", CityCode);
        MD5Utils.getObjectMap(map);
        mPresenter.getAreaByCodeCData(map, 3);
    }

    private String DistrictCode = "";

    public void setDistrictDatas(String CityString) {
        DistrictCode = CityString;
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode", DistrictCode);
        MD5Utils.getObjectMap(map);
        mPresenter.getAreaByCodeCData(map, 4);
    }

    private String VillageCode = "";

    public void setVillageDatas(String DistrictString) {
        VillageCode = DistrictString;
        Map<String, Object> map = new HashMap<>();
        map.put("ParentCode", VillageCode);
        MD5Utils.getObjectMap(map);
        mPresenter.getAreaByCodeCData(map, 5);
    }

    /**
     * Area filter sent as AreaCode, empty when no area is chosen; every level pick overwrites it,
     * so the deepest level wins, e.g. choosing a province and then a city leaves the city's code.
     */
    private String UpDateAddressCode = "";

    private String KeyWord = "";//搜索关键词

    /**
     * A new search or filter starts again at page 1.
     */
    private void initDatas() {
        page = 1;
        getSearchDatas();
    }

    private void getSearchDatas() {
        // Builds one request from all current filters with ten rows a page, so every search or
        // page load reflects the latest keyword, area, category and status; the reply comes back
        // under flag 1.
        HashMap<String, Object> map = new HashMap<>();
        map.put("PageSize", 10);
        map.put("PageNo", page);
        map.put("KeyWord", KeyWord);
        map.put("AreaCode", UpDateAddressCode);
        // Until a category or a status is chosen, these send their start values, "no" and 0.
        map.put("ActivtyCategoryCode", ActivtyCategoryCode);
        map.put("State", isScreen);//状态筛选
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getSearchDatas(objectMap, 1);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new SearchListPresenter();
    }

    @Override
    public void callBackSuccess(Object object, int tag, int flag) {
        //列表展示
        if (tag == 1 && flag == 1) {
            SearchListBean searbean = (SearchListBean) object;
            SearchListBean.DataBean data = searbean.getData();
            List<SearchListBean.DataBean.RecordsBean> records = data.getRecords();
            // A null or empty first page hides the refresh layout and shows the no-result view
            // instead of an empty list; an empty later page keeps the rows already shown.
            if (records != null && records.size() > 0) {
                smartrefreshlayoutRefreash.setVisibility(View.VISIBLE);
                searchNoResult.setVisibility(View.GONE);
                // The rows are handed to the adapter together with the page number they were
                // fetched for.
                searchListAdapter.setData(records,page);
            } else if (page == 1) {
                smartrefreshlayoutRefreash.setVisibility(View.GONE);
                searchNoResult.setVisibility(View.VISIBLE);
            }
        } else if (flag == 1) {
            // Reached when a list reply (flag 1) comes with a tag other than 1: the list is hidden
            // and the no-result view shown, whatever the page.
            smartrefreshlayoutRefreash.setVisibility(View.GONE);
            searchNoResult.setVisibility(View.VISIBLE);
        }

        //省份
        if (tag == 1 && flag == 2) {
            ProvincesBean paorincesbean = (ProvincesBean) object;
            if (paorincesbean != null) {
                // Switches the picker to its first tab and fills it; the listener installed next
                // replaces the one from upDateAddress, so a province pick now records its code as
                // the area and loads its cities.
                addresspickact.UpPageTab(0);
                addresspickact.initPData(paorincesbean, 0);
                addresspickact.setClickProviceListener(new AddressPickerActivity.getProviceAddressCode() {
                    @Override
                    public void AddressCode(String ProviceString) {
                        UpDateAddressCode = ProviceString;
                        setCityDatas(ProviceString);
                    }
                });
            }
        }
        //城市
        if (tag == 1 && flag == 3) {
            ProvincesBean paorincesbean = (ProvincesBean) object;
            if (paorincesbean != null) {
                // Same pattern one level down: tab 1, and a city pick sets the area code and loads
                // districts.
                addresspickact.UpPageTab(1);
                addresspickact.initPData(paorincesbean, 1);
                addresspickact.setClickCityListener(new AddressPickerActivity.getCityAddressCode() {
                    @Override
                    public void AddressCode(String CityString) {
                        UpDateAddressCode = CityString;
                        setDistrictDatas(CityString);
                    }
                });
            }
        }
        //区县
        if (tag == 1 && flag == 4) {
            ProvincesBean paorincesbean = (ProvincesBean) object;
            if (paorincesbean != null) {
                // Tab 2; a district pick sets the area code and loads villages.
                addresspickact.UpPageTab(2);
                addresspickact.initPData(paorincesbean, 2);
                addresspickact.setClickDistrictListener(new AddressPickerActivity.getDistrictAddressCode() {
                    @Override
                    public void AddressCode(String DistrictString) {
                        UpDateAddressCode = DistrictString;
                        setVillageDatas(DistrictString);
                    }
                });

            }
        }
        //乡村
        if (tag == 1 && flag == 5) {
            ProvincesBean paorincesbean = (ProvincesBean) object;
            if (paorincesbean != null) {
                // Tab 3 is the last level: a village pick only records the area code and loads
                // nothing further.
                addresspickact.UpPageTab(3);
                addresspickact.initPData(paorincesbean, 3);
                addresspickact.setClickVillListener(new AddressPickerActivity.getVillAddressCode() {
                    @Override
                    public void AddressCode(String VilageString) {
                        UpDateAddressCode = VilageString;
                    }
                });

            }
        }
        //活动分类
        if (tag == 1 && flag == 6) {
            // Category replies refill the adapter and attach it to the popup's list again.
            ActivityFenLeiGBean actDataBean = (ActivityFenLeiGBean) object;
            List<ActivityFenLeiGBean.DataBean> data = actDataBean.getData();
            activityTypeAdapter.setData(data);
            recy_types_pop.setAdapter(activityTypeAdapter);
        }
    }

    @Override
    public void callBackError(Object object, Object t, int tag) {

    }


    @OnClick({R.id.btn_classify, R.id.btn_region, R.id.btn_state, R.id.iv_delete_list, R.id.search_list_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The delete icon only clears the text; the shown results and KeyWord stay until
            // another search.
            case R.id.iv_delete_list:
                etSearchList.setText("");
                break;
            case R.id.btn_classify:
                popType();
                break;
            case R.id.btn_region:
                popAddress();
                break;
            case R.id.btn_state:
                popState();
                break;
            case R.id.search_list_cancel:
                //返回键，结束当前activity，回到上一个页面
                finish();
                break;
        }
    }

    /**
     * 刷新
     * 加载
     */
    public void isLoadRefsh() {
        // Pull-to-refresh restarts from page 1 with the current filters; the indicator closes
        // right after the request is sent, not when the reply arrives.
        smartrefreshlayoutRefreash.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //执行刷新
                page = 1;
                initDatas();
                smartrefreshlayoutRefreash.finishRefresh();
            }
        });
        // Load-more asks for the next page, e.g. page 1 becomes 2, with the same filters;
        // getSearchDatas is called directly so the page is not reset, and an empty later page
        // leaves the list as it was while page stays raised.
        smartrefreshlayoutRefreash.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                //执行加载更多
                page++;
                getSearchDatas();
                smartrefreshlayoutRefreash.finishLoadMore();
            }
        });
    }


    /**
     * Created anew by each showAddress; the picker callbacks dismiss whichever one was shown last.
     */
    private PopupWindow popupWindow;

    private void popState() {
        showState();
    }

    private RecyclerView recy_types_pop;
    private TextView queding_type;
    private TextView quxiao_tyoe;
    private ActivityTypeAdapter activityTypeAdapter;
    private PopupWindow popupWindowType;

    private PopupWindow popupWindowState;
    private TextView queding_state;
    private TextView quxiaobtn_state;
    private RelativeRadioGroup radiogroup;
    private RadioButton baoming;
    private RadioButton jiezhi;
    private RadioButton jinxing;
    private RadioButton jieshu;
    private RadioButton quxiao;

    private void popType() {
        showTypes();
    }

    private AddressPickerActivity addresspickact;

    private void popAddress() {
        showAddress();

    }

    //状态筛选
    private void showState() {
        // Panel width is four fifths of the screen width, e.g. 1080 px gives 864 px, with full
        // height.
        int height = getScreenW(this);
        popupWindowState = new PopupWindow();
        popupWindowState.setContentView(viewState);
        //宽度为屏幕宽度的4/5
        popupWindowState.setWidth(height * 4 / 5);
        popupWindowState.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        popupWindowState.setFocusable(true);
        //设置窗口外可以点
        popupWindowState.setOutsideTouchable(true);
        //设置动画
        popupWindowState.setAnimationStyle(R.style.AnimRight);
        //设置背景颜色
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindowState.setBackgroundDrawable(dw);
        //关闭时恢复窗口透明度
        popupWindowState.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        // The activity window is dimmed to 0.7 alpha while the panel shows; the dismiss listener
        // above sets it back to 1.0 however the panel closes.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        // Anchored to the right edge and centered vertically, sliding in with the AnimRight style.
        popupWindowState.showAtLocation(viewState, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);


        // These listeners are set again on each opening; setOnClickListener replaces the previous
        // one instead of adding another.
        quxiaobtn_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowState.dismiss();
            }
        });

        queding_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirm maps the checked button to a status from 1 to 5 in button order; with
                // none checked, isScreen keeps its previous value, which starts at 0, and the
                // search still runs.
                if (baoming.isChecked()) {
                    isScreen = 1;
                } else if (jiezhi.isChecked()) {
                    isScreen = 2;
                } else if (jinxing.isChecked()) {
                    isScreen = 3;
                } else if (jieshu.isChecked()) {
                    isScreen = 4;
                } else if (quxiao.isChecked()) {
                    isScreen = 5;
                }
                initDatas();
                popupWindowState.dismiss();
            }
        });

        // Each check sets the status and searches at once, so a later confirm repeats the same
        // search.
        radiogroup.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Uncheck events are ignored, so only the newly checked button changes the status
                // and searches.
                if (!isChecked) {
                    return;
                }

                switch (buttonView.getId()) {
                    case R.id.baoming_state:
                        isScreen = 1;
                        initDatas();
                        // The four other buttons are unchecked by hand so only one stays checked,
                        // e.g. checking the second button sets isScreen to 2 and clears the rest.
                        baoming.setChecked(true);
                        jiezhi.setChecked(false);
                        jinxing.setChecked(false);
                        jieshu.setChecked(false);
                        quxiao.setChecked(false);
                        break;
                    case R.id.jiezhi_state:
                        isScreen = 2;
                        initDatas();
                        baoming.setChecked(false);
                        jiezhi.setChecked(true);
                        jinxing.setChecked(false);
                        jieshu.setChecked(false);
                        quxiao.setChecked(false);
                        break;
                    case R.id.jinxing_state:
                        isScreen = 3;
                        initDatas();
                        baoming.setChecked(false);
                        jiezhi.setChecked(false);
                        jinxing.setChecked(true);
                        jieshu.setChecked(false);
                        quxiao.setChecked(false);
                        break;
                    case R.id.jieshu_state:
                        isScreen = 4;
                        initDatas();
                        baoming.setChecked(false);
                        jiezhi.setChecked(false);
                        jinxing.setChecked(false);
                        jieshu.setChecked(true);
                        quxiao.setChecked(false);
                        break;
                    case R.id.quxiao_state:
                        isScreen = 5;
                        initDatas();
                        baoming.setChecked(false);
                        jiezhi.setChecked(false);
                        jinxing.setChecked(false);
                        jieshu.setChecked(false);
                        quxiao.setChecked(true);
                        break;
                }
            }
        });
    }

    /**
     * 地址
     */
    private void showAddress() {
        // Same panel setup as showState: four fifths of the screen width, full height, and a
        // dimmed window restored on dismiss.
        int height = getScreenW(this);
        //初始化popupWindow对象
        popupWindow = new PopupWindow();
        popupWindow.setContentView(viewAddress);
        //宽度为屏幕宽度的4/5
        popupWindow.setWidth(height * 4 / 5);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        popupWindow.setFocusable(true);
        //设置窗口外可以点
        popupWindow.setOutsideTouchable(true);
        //设置动画
        popupWindow.setAnimationStyle(R.style.AnimRight);
        //设置背景颜色
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindow.setBackgroundDrawable(dw);
        //关闭时恢复窗口透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindow.showAtLocation(viewAddress, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
    }

    private int State = 0;
    private String AreaCode = "no";
    /**
     * Category filter sent as ActivtyCategoryCode; it stays "no" until a category is tapped.
     */
    private String ActivtyCategoryCode = "no";

    /**
     * 活动类型
     */
    private void showTypes() {
        int height = getScreenW(this);
        recy_types_pop.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter is made on each opening; its tap listener writes the same
        // ActivtyCategoryCode field.
        activityTypeAdapter = new ActivityTypeAdapter(this, getResources());
        activityTypeAdapter.setOnClickParentCodeListener(new ActivityTypeAdapter.OnParentCode() {
            @Override
            public void getParentCodeData(String ParentCode, String name) {
                ActivtyCategoryCode = ParentCode;
            }
        });
        //初始化popupWindow对象
        popupWindowType = new PopupWindow();
        popupWindowType.setContentView(viewTypes);
        //宽度为屏幕宽度的4/5
        popupWindowType.setWidth(height * 4 / 5);
        popupWindowType.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        popupWindowType.setFocusable(true);
        //设置窗口外可以点
        popupWindowType.setOutsideTouchable(true);
        //设置动画
        popupWindowType.setAnimationStyle(R.style.AnimRight);
        //设置背景颜色
        ColorDrawable dw = new ColorDrawable(0xb0000000);
        popupWindowType.setBackgroundDrawable(dw);
        //关闭时恢复窗口透明度
        popupWindowType.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
            }
        });
        // Confirm searches with the category already stored by the last tap; cancel only closes,
        // so a tapped category still applies to later searches.
        queding_type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDatas();
                popupWindowType.dismiss();
            }
        });
        quxiao_tyoe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowType.dismiss();
            }
        });
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        popupWindowType.showAtLocation(viewTypes, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);
    }

    /**
     * 获取屏幕宽度
     */
    public int getScreenW(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int widthPixels = dm.widthPixels;
        return widthPixels;
    }

    /**
     * Status filter sent as State; it is 0 until a status is picked, then 1 to 5 by button.
     */
    private int isScreen = 0;

    /**
     * Screen sizing settings handed to the base class: not based on width, with 667 given as the
     * size in dp.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }
}
