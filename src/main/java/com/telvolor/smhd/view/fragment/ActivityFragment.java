/*
 * Shows a list of activity categories on the left and a paged list of activities on the right,
 * with two side panels for narrowing the list: one filters by category and activity state, the
 * other by area through a province, city, district and village picker. Every request goes through
 * ActivityPresenter, and each reply comes back to callBackSuccess, which picks its branch by flag:
 * 1 for left categories, 2 for an activity page, 3 for filter categories, and 4 to 7 for the four
 * area levels. The shared fields page, Sort, AreaCode, ActivtyCategoryCode and isScreen together
 * make up the query that rightRecyclerView sends, so every panel, sort button and refresh gesture
 * changes those fields and then calls it again. A handler countdown switches to the no-network
 * view if no activity page has arrived about six seconds after initData.
 */
package com.telvolor.smhd.view.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.ActivityLeftBean;
import com.telvolor.smhd.model.ActivityListBean;
import com.telvolor.smhd.model.AreaelectionBean;
import com.telvolor.smhd.model.PickerData;
import com.telvolor.smhd.model.ProvincesBean;
import com.telvolor.smhd.model.ScreenBean;
import com.telvolor.smhd.model.ScreenSecondBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.tools.AddressPickerActivity;
import com.telvolor.smhd.tools.AddressPickerView;
import com.telvolor.smhd.tools.RelativeRadioGroup;
import com.telvolor.smhd.tools.SPUtils;
import com.telvolor.smhd.view.IRegisterView;
import com.telvolor.smhd.view.SendMessageCommunitor;
import com.telvolor.smhd.view.activity.ActivityParticulars;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;
import com.telvolor.smhd.view.activity.LoginActivity;
import com.telvolor.smhd.view.activity.MyActivity;
import com.telvolor.smhd.view.activity.PublishActivity;
import com.telvolor.smhd.view.activity.SerachMyActivity;
import com.telvolor.smhd.view.adapter.ActivityLeftAdapter;
import com.telvolor.smhd.view.adapter.ActivityRightAdapter;
import com.telvolor.smhd.view.adapter.ScreenAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * The CustomAdapt methods at the end of the class tell the AutoSize library to scale this screen
 * by height, against a design height of 667 dp.
 */
public class ActivityFragment extends BaseFragment<ActivityPresenter, Object> implements IRegisterView<Object>, CustomAdapt {
    @BindView(R.id.activity_left_recy)
    RecyclerView activityLeftRecy;
    @BindView(R.id.activity_right_recy)
    RecyclerView activityRightRecy;
    @BindView(R.id.activity_screen)
    LinearLayout activity_screen;
    @BindView(R.id.activity_address)
    LinearLayout activity_address;
    @BindView(R.id.activity_ic_search)
    LinearLayout activityIcSearch;
    @BindView(R.id.activity_publish)
    ImageView activityPublish;
    @BindView(R.id.zuixinxia)
    ImageView zuixinxia;
    @BindView(R.id.remenxia)
    ImageView remenxia;
    @BindView(R.id.tv_newest)
    LinearLayout tvNewest;
    @BindView(R.id.tv_popular)
    LinearLayout tvPopular;
    @BindView(R.id.is_NetData)
    LinearLayout isNetData;
    @BindView(R.id.smartrefreshlayout)
    SmartRefreshLayout smartrefreshlayout;
    @BindView(R.id.wusuowei)
    RelativeLayout wusuowei;
    @BindView(R.id.dlShow)
    LinearLayout dlShow;
    @BindView(R.id.shuaxinshuju)
    ImageView shuaxinshuju;
    @BindView(R.id.isNoNetWork)
    RelativeLayout isNoNetWork;
    @BindView(R.id.my_activity)
    ImageView myActivity;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.tv_shaixuan)
    TextView tv_shaixuan;
    /**
     * Top-level categories from the most recent flag 1 reply; each such reply replaces the whole
     * list.
     */
    private List<ActivityLeftBean.DataBean> dataLeft;
    private ActivityLeftAdapter activityLeftAdapter;
    private ActivityRightAdapter activityRightAdapter;
    private SendMessageCommunitor sendMessageCommunitor;//定义接口对象
    private PopupWindow popupWindow;
    private int i = 0;
    private Resources resources;
    private String userId;
    /**
     * Login marker read from SPUtils under "UserID"; onViewClicked treats -1 as signed out and
     * opens LoginActivity instead.
     */
    private int userid;
    /**
     * Inflated once in initData and reused as the content of every address popup, so the picker
     * keeps its tabs and data between openings.
     */
    private View viewAddress;
    private RecyclerView recycler;
    private TextView title_screen;
    private TextView queren;
    private TextView quxiaos;
    private ScreenAdapter screenAdapter;
    /**
     * Filter categories from the most recent flag 3 reply; isShaiXuan builds the category grid
     * only when this list is non-empty.
     */
    private List<ScreenBean.DataBean> dataBeans;
    private ScreenSecondBean screenSecondBean;
    private List<ScreenSecondBean.GroupBean> groupData;
    private ScreenSecondBean.GroupBean groupBean;
    private PickerData data;
    private List<AreaelectionBean.AddressItemData> province;
    private AddressPickerView pickerView;
    private String[] cityNames;
    /**
     * Picker view inside viewAddress; upDateAddress and the flag 4 to 7 branches attach its
     * callbacks.
     */
    private AddressPickerActivity addresspickact;

    /**
     * One-based page number sent as PageNo. Any new filter, sort or refresh resets it to 1 and
     * load more adds one. A failed or empty later page takes the step back, so the next load more
     * asks for the same page again.
     */
    int page = 1;
    /**
     * "no" is the category sent when none is chosen, and the filter panel's cancel button puts it
     * back.
     */
    String ActivtyCategoryCode = "no";
    /**
     * Only ever 1 or 2. newIsHot flips it: tv_newest leaves it at 2 and tv_popular leaves it at 1.
     */
    int Sort = 1;
    /**
     * Activity state sent as State, 0 to 5, with the codes listed at its use in rightRecyclerView.
     */
    private int isScreen = 0;//根据活动状态筛选
    private String ActivityName = "推荐";
    private String CityCode = "";//根据市级编码获取区域编码
    private String DistrictCode = "";//根据区域级编码获取镇级编码
    private String VillageCode = "";//根据镇级编码获取区域编码
    /**
     * Last code the filter categories were fetched for; the filter buttons and the retry button
     * fetch it again.
     */
    private String ParentCode = "0";//根据父级分类编码获取子集
    /**
     * Deepest area code picked so far, or "no" for no area. The picker's dismiss callback and a
     * left-category pick both reset it.
     */
    private String AreaCode = "no";
    private String ParentCodes = "";


    @Override
    public void onResume() {
        super.onResume();
        // Read again on every resume, so a login done in another screen takes effect when the user
        // returns.
        userid = SPUtils.getInstance().getInt("UserID");
        // Runs on every resume as well as from initData, so returning to the fragment reloads the
        // categories and whatever page number is current.
        leftRecycelrView();
        rightRecyclerView(ActivtyCategoryCode);
    }

    @Override
    protected void initData() {
        // A null parent is used because the view becomes popup content rather than part of the
        // fragment layout.
        viewAddress = getLayoutInflater().inflate(R.layout.screen_address_window, null);
        addresspickact = viewAddress.findViewById(R.id.addresspickact);
        userid = SPUtils.getInstance().getInt("UserID");
        resources = getResources();
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(getContext());
        // The right adapter is attached here, before any request is sent, so a flag 2 reply always
        // finds an adapter to fill.
        activityRightRecy.setLayoutManager(linearLayoutManager1);
        activityRightAdapter = new ActivityRightAdapter(getContext(), resources);
        activityRightRecy.setAdapter(activityRightAdapter);

        // Starts the no-network countdown kept by handler and count; only a flag 2 reply in
        // callBackSuccess stops it.
        handler.sendEmptyMessageDelayed(100, 1000);
        leftRecycelrView();//左侧recyclerview数据获取
        rightRecyclerView(ActivtyCategoryCode);//右侧recyclerview数据获取
        initSreccnDats(ParentCode);//筛选数据获取
        activity_screen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initSreccnDats(ParentCode);
                isShaiXuan();
            }
        });
        activity_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves the picker back to its first tab before the province list is requested
                // again; the tv_area handler below skips this step and leaves the tab where it
                // was.
                addresspickact.UpPageTab(0);
                initAddress();
                showAddress();
            }
        });
        tv_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initAddress();
                showAddress();
            }
        });
        tv_shaixuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initSreccnDats(ParentCode);
                isShaiXuan();
            }
        });
        // Opening an activity from the right list passes its state, activity id and owner id to
        // ActivityParticulars.
        activityRightAdapter.setGetActivtyCategoryCode(new ActivityRightAdapter.getActivtyCategoryCode() {
            @Override
            public void getActivtyCategoryCode(int state, int ActivityId, int UserId) {
                Intent intent = new Intent(getActivity(), ActivityParticulars.class);
                intent.putExtra("State", state);
                intent.putExtra("ActivityId", ActivityId);
                intent.putExtra("UserId", UserId);
                startActivity(intent);
            }
        });
        // Tapping a user in the right list opens FriendPersonalActivity with that user's id and
        // nickname.
        activityRightAdapter.setOnClickUserPra(new ActivityRightAdapter.OnStartClickGeRen() {
            @Override
            public void setOnClick(int UserId, String NickName) {
                Intent intent=new Intent(getActivity(), FriendPersonalActivity.class);
                intent.putExtra("UserId",UserId);
                intent.putExtra("NickName",NickName);
                intent.putExtra("isFraAndMy","2");
                startActivity(intent);
            }
        });
        // Listeners are attached last, once the adapters and requests above are in place.
        isLoadRefsh();
        upDateAddress();
    }


    private void upDateAddress() {
        // This first province listener only requests the province list again. The flag 4 branch
        // replaces it with one that stores the code and loads cities.
        addresspickact.setClickProviceListener(new AddressPickerActivity.getProviceAddressCode() {
            @Override
            public void AddressCode(String Code) {
                initAddress();
            }
        });
        addresspickact.setOnClickListener(new AddressPickerActivity.popupWindowdDismiss() {
            @Override
            public void setOnClick() {
                // Clears the area filter. autoRefresh then runs the refresh listener from
                // isLoadRefsh, which resets page to 1 and fetches again.
                AreaCode = "no";
                smartrefreshlayout.autoRefresh();
                popupWindow.dismiss();
            }
        });
        addresspickact.setOnClickPro(new AddressPickerActivity.Provice() {
            @Override
            public void Provice() {
                initAddress();
            }
        });
        addresspickact.setOnClickCit(new AddressPickerActivity.City() {
            @Override
            public void City() {
                // CityCode starts as an empty string, not null, so this check passes even before
                // any city has been picked; the same holds for DistrictCode and VillageCode below.
                if (CityCode != null) {
                    setCityDatas(CityCode);
                }
            }
        });
        addresspickact.setOnClickDis(new AddressPickerActivity.District() {
            @Override
            public void District() {
                if (DistrictCode != null) {
                    setDistrictDatas(DistrictCode);
                }
            }
        });
        addresspickact.setOnClickvVill(new AddressPickerActivity.Village() {
            @Override
            public void Village() {
                if (VillageCode != null) {
                    setVillageDatas(VillageCode);
                }
            }
        });
        addresspickact.setOnClickGetAreaCode(new AddressPickerActivity.AreaCodeData() {
            @Override
            public void getAreaCode(String AreaProvice, String AreaCity, String AreaDistrict, String AreaVillage) {
                // The four area arguments are not used. The query takes the AreaCode already
                // stored by the level listeners, so confirming applies the deepest level that was
                // picked.
                page = 1;
                rightRecyclerView(ActivtyCategoryCode);
                popupWindow.dismiss();
            }
        });
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_fragment;
    }

    @Override
    protected void createPresenter() {
        mPresenter = new ActivityPresenter();
    }

    @Override
    public void callBackSuccess(Object response, int tag, int flag) {
        // The flag 1 branch builds a new layout manager and a new adapter on every reply, so each
        // reload replaces the left list outright.
        if (tag == 1 && flag == 1) {
            ActivityLeftBean Activitybean = (ActivityLeftBean) response;
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            activityLeftRecy.setLayoutManager(linearLayoutManager);
            dataLeft = Activitybean.getData();
            activityLeftAdapter = new ActivityLeftAdapter(getContext(), resources);
            activityLeftAdapter.setData(dataLeft);
            activityLeftRecy.setAdapter(activityLeftAdapter);
            activityLeftAdapter.setGetActivtyCategoryCode(new ActivityLeftAdapter.getActivtyCategoryCode() {
                @Override
                public void getActivtyCategoryCode(String ActivtyCategoryCodes, String ParentCode, String activityName, int position) {
                    // Choosing a category clears page and area, loads its activities, loads its
                    // sub-categories as filter data, and sets the title later shown in the filter
                    // panel.
                    page = 1;
                    AreaCode = "no";
                    rightRecyclerView(ActivtyCategoryCodes);
                    initSreccnDats(ActivtyCategoryCodes);
                    setActivityName(activityName);
                }
            });

        }

        if (tag == 1 && flag == 2) {
            // Any activity page that arrives stops the countdown, so the no-network view cannot
            // appear after it.
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
            }
            // Brings back the data view even when the no-network view is already on screen, which
            // is how the retry button recovers.
            isNetData.setVisibility(View.VISIBLE);
            isNoNetWork.setVisibility(View.GONE);
            ActivityListBean Activitybeans = (ActivityListBean) response;
            ActivityListBean.DataBean data = Activitybeans.getData();

            List<ActivityListBean.DataBean.RecordsBean> records = data.getRecords();
            // When records is null or empty on page 1, the empty view replaces the list. On later
            // pages the list stays as it is.
            if (records != null && records.size() > 0) {
                smartrefreshlayout.setVisibility(View.VISIBLE);
                wusuowei.setVisibility(View.GONE);
                activityRightAdapter.setData(records, page);
            } else if (page == 1) {
                wusuowei.setVisibility(View.VISIBLE);
                smartrefreshlayout.setVisibility(View.GONE);
            }

        } else if (flag == 2) {
            // A later page with nothing left keeps the list shown and gives its page back.
            if (page > 1) {
                page--;
            } else {
                wusuowei.setVisibility(View.VISIBLE);
                smartrefreshlayout.setVisibility(View.GONE);
            }
        }


        if (tag == 1 && flag == 3) {
            ScreenBean screenBean = (ScreenBean) response;
            // The list is stored even without an adapter. isShaiXuan creates its adapter without
            // data, so the grid is filled only from here.
            dataBeans = screenBean.getData();
            // the adapter only exists once the filter window has been opened
            if (screenAdapter != null) {
                screenAdapter.setData(dataBeans);
            }
        }

        // The area levels form a chain. A province pick stores AreaCode and requests cities (flag
        // 5), a city pick requests districts (flag 6), a district pick requests villages (flag 7),
        // and a village pick only stores its code.
        if (tag == 1 && flag == 4) {

            ProvincesBean paorincesbean = (ProvincesBean) response;
            // A null reply leaves the picker as it was.
            if (paorincesbean != null) {
                addresspickact.UpPageTab(0);
                // The second argument matches the tab index passed to UpPageTab just above; each
                // level uses 0 to 3 in the same way.
                addresspickact.initPData(paorincesbean, 0);
                addresspickact.setClickProviceListener(new AddressPickerActivity.getProviceAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        AreaCode = Code;
                        setCityDatas(Code);
                    }
                });
            }

        }


        if (tag == 1 && flag == 5) {

            ProvincesBean paorincesbean = (ProvincesBean) response;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(1);
                addresspickact.initPData(paorincesbean, 1);
                addresspickact.setClickCityListener(new AddressPickerActivity.getCityAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        AreaCode = Code;
                        setDistrictDatas(Code);
                    }
                });
            }

        }


        if (tag == 1 && flag == 6) {
            ProvincesBean paorincesbean = (ProvincesBean) response;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(2);
                addresspickact.initPData(paorincesbean, 2);
                addresspickact.setClickDistrictListener(new AddressPickerActivity.getDistrictAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        AreaCode = Code;
                        setVillageDatas(Code);
                    }
                });
            }

        }


        if (tag == 1 && flag == 7) {
            ProvincesBean paorincesbean = (ProvincesBean) response;
            if (paorincesbean != null) {
                addresspickact.UpPageTab(3);
                addresspickact.initPData(paorincesbean, 3);
                addresspickact.setClickVillListener(new AddressPickerActivity.getVillAddressCode() {
                    @Override
                    public void AddressCode(String Code) {
                        // The last level requests nothing further, so AreaCode keeps the village
                        // code until a confirm or reset.
                        AreaCode = Code;
                    }
                });
            }

        }

    }

    //获取市级编码，获取下级数据
    public void setCityDatas(String Code) {

        // Stored so that tapping the city tab again (see upDateAddress) fetches the same list; the
        // reply comes back as flag 5.
        CityCode = Code;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", CityCode);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeCData(hashMap, 5);


    }

    //根据区域级编码获取镇级编码
    public void setDistrictDatas(String Code) {

        // Stored for the district tab in the same way; the reply comes back as flag 6.
        DistrictCode = Code;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", DistrictCode);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeCData(hashMap, 6);


    }

    //根据镇级编码获取区域编码
    public void setVillageDatas(String Code) {

        // Stored for the village tab; the reply comes back as flag 7.
        VillageCode = Code;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", VillageCode);
        MD5Utils.getObjectMap(hashMap);
        mPresenter.getAreaByCodeCData(hashMap, 7);


    }


    //获取数据
    private void initAddress() {

        // Only the MD5Utils fields go into this request; the province list comes back as flag 4.
        Map<String, Object> map = new HashMap<>();
        MD5Utils.getObjectMap(map);
        mPresenter.setProvinceData(map, 4);


    }

    private void initSreccnDats(String ParentCode) {
        // Storing the code lets the filter buttons and the retry button repeat the same request;
        // the reply comes back as flag 3.
        this.ParentCode = ParentCode;
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", this.ParentCode);
        Map<String, Object> map = MD5Utils.getObjectMap(hashMap);
        mPresenter.getScreenData(map, 3);
    }


    private void leftRecycelrView() {
        HashMap<String, Object> map = new HashMap<>();
        // Always asks for ParentCode "0", so the left list stays the same whichever category is
        // selected.
        map.put("ParentCode", "0");
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getLeftData(objectMap, 1);
    }


    public void rightRecyclerView(String ActivtyCategoryCode) {
        // Storing the category lets refresh, load more, sort and confirm repeat the query without
        // passing it again.
        this.ActivtyCategoryCode = ActivtyCategoryCode;
        HashMap<String, Object> map = new HashMap<>();
        // Every field comes from shared state. For example, page 2, Sort 1, AreaCode "no",
        // category "no" and isScreen 0 send PageNo 2, PageSize 10 and no narrowing; the reply
        // comes back as flag 2.
        map.put("PageSize", 10);
        map.put("PageNo", page);
        map.put("IsRecommend", 0);
        map.put("Sort", Sort);
        map.put("AreaCode", AreaCode);
        map.put("ActivtyCategoryCode", this.ActivtyCategoryCode);
        map.put("State", isScreen);//筛选条件 0 不筛选 1 报名中 2 截止报名 3 活动进行中 4 活动结束 5 报名取消
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);
        mPresenter.getRightData(objectMap, 2);
    }


    @Override
    public void callBackError(Object response, Object data, int tag) {
        // Only tag 2 rolls back, so a failed load more, e.g. at page 3, returns to 2 and the next
        // pull asks for 3 again.
        if (tag == 2 && page > 1) {
            page--;
        }
    }

    private void showAddress() {
        // A new PopupWindow is built on each call, but it reuses viewAddress as content. The field
        // keeps the latest window, and the picker callbacks dismiss that one.
        int screenW = getScreenW(getActivity());
        popupWindow = new PopupWindow();
        //设置布局
        popupWindow.setContentView(viewAddress);
        //设置宽高
        popupWindow.setWidth(screenW * 4 / 5);
        // Width is four fifths of the screen in pixels, so a 1080 px wide screen gives 864.
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimRight);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //更改屏幕透明度
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

        //更改屏幕透明度
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        // Dims the host window while the panel is open; the dismiss listener above sets alpha back
        // to 1.0.
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        //显示窗口
        popupWindow.showAtLocation(viewAddress, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);


    }


    private void isShaiXuan() {
        int screenW = getScreenW(getActivity());
        // A local window that shadows the field, so the picker callbacks' dismiss never closes the
        // filter panel; its own buttons close it instead.
        PopupWindow popupWindow;
        popupWindow = new PopupWindow();
        // The layout is inflated fresh on each opening, so no checked state carries over from the
        // last panel.
        View view = getLayoutInflater().inflate(R.layout.screen_popwindow, null);
        title_screen = view.findViewById(R.id.title_screen);
        recycler = view.findViewById(R.id.recycler);
        queren = view.findViewById(R.id.queren);
        quxiaos = view.findViewById(R.id.quxiaos);

        RelativeRadioGroup radiogroup = view.findViewById(R.id.radiogroup);
        RadioButton baoming = view.findViewById(R.id.baoming);
        RadioButton jiezhi = view.findViewById(R.id.jiezhi);
        RadioButton jinxing = view.findViewById(R.id.jinxing);
        RadioButton jieshu = view.findViewById(R.id.jieshu);
        RadioButton quxiao = view.findViewById(R.id.quxiao);

        //初始化Radiobutton
        baoming.setChecked(false);
        // The buttons start unchecked even when isScreen still holds an earlier state, and that
        // state stays in the query until it is changed or cancelled.
        jiezhi.setChecked(false);
        jinxing.setChecked(false);
        jieshu.setChecked(false);
        quxiao.setChecked(false);
        title_screen.setText(ActivityName);//设置标题

        queren.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refetches with the chosen category and state, starting from page 1.
                page = 1;
                rightRecyclerView(ActivtyCategoryCode);
                popupWindow.dismiss();
            }
        });

        quxiaos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears category and state but leaves AreaCode alone; autoRefresh's refresh
                // listener resets page and fetches again.
                ActivtyCategoryCode = "no";
                isScreen = 0;
                smartrefreshlayout.autoRefresh();
                popupWindow.dismiss();
            }
        });

        CompoundButton.OnCheckedChangeListener checkedListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each state sets isScreen to its code and fetches at once, before confirm, then
                // checks only its own button by hand, since the buttons sit in a
                // RelativeRadioGroup.
                switch (buttonView.getId()) {
                    case R.id.baoming://报名中
                        isScreen = 1;
                        rightRecyclerView(ActivtyCategoryCode);
                        baoming.setChecked(true);
                        jiezhi.setChecked(false);
                        jinxing.setChecked(false);
                        jieshu.setChecked(false);
                        quxiao.setChecked(false);
                        break;

                    case R.id.jiezhi://截至报名

                        isScreen = 2;
                        rightRecyclerView(ActivtyCategoryCode);
                        baoming.setChecked(false);
                        jiezhi.setChecked(true);
                        jinxing.setChecked(false);
                        jieshu.setChecked(false);
                        quxiao.setChecked(false);
                        break;

                    case R.id.jinxing://活动进行中
                        isScreen = 3;
                        rightRecyclerView(ActivtyCategoryCode);
                        baoming.setChecked(false);
                        jiezhi.setChecked(false);
                        jinxing.setChecked(true);
                        jieshu.setChecked(false);
                        quxiao.setChecked(false);
                        break;

                    case R.id.jieshu://活动结束
                        isScreen = 4;
                        rightRecyclerView(ActivtyCategoryCode);
                        baoming.setChecked(false);
                        jiezhi.setChecked(false);
                        jinxing.setChecked(false);
                        jieshu.setChecked(true);
                        quxiao.setChecked(false);
                        break;

                    case R.id.quxiao://活动取消
                        isScreen = 5;
                        rightRecyclerView(ActivtyCategoryCode);
                        baoming.setChecked(false);
                        jiezhi.setChecked(false);
                        jinxing.setChecked(false);
                        jieshu.setChecked(false);
                        quxiao.setChecked(true);
                        break;
                }


            }
        };
        radiogroup.setOnCheckedChangeListener(checkedListener);

        // The grid of three columns is built only when filter data is already held; otherwise the
        // panel shows no category grid.
        if (dataBeans != null && dataBeans.size() > 0) {
            recycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            screenAdapter = new ScreenAdapter(getActivity(), resources);
            recycler.setAdapter(screenAdapter);
            screenAdapter.setClickListener(new ScreenAdapter.getScreenData() {
                @Override
                public void setOnClickListener(String ParentCode) {
                    // The choice is only stored, and nothing is fetched until the confirm button
                    // is pressed.
                    ActivtyCategoryCode = ParentCode;


                }
            });
        }


        //设置布局
        popupWindow.setContentView(view);
        //设置宽高
        popupWindow.setWidth(screenW * 4 / 5);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.AnimRight);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //更改屏幕透明度
                WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
                lp.alpha = 1.0f;
                getActivity().getWindow().setAttributes(lp);
            }
        });

        //更改屏幕透明度
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = 0.7f;
        getActivity().getWindow().setAttributes(lp);
        //显示窗口
        popupWindow.showAtLocation(view, Gravity.RIGHT | Gravity.CENTER_VERTICAL, 0, 0);


    }


    @OnClick({R.id.tv_area, R.id.my_activity, R.id.activity_ic_search, R.id.activity_publish, R.id.tv_popular, R.id.tv_newest, R.id.shuaxinshuju})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.activity_ic_search:
                startActivity(new Intent(getContext(), SerachMyActivity.class));
                break;
            case R.id.activity_publish:
                // -1 in userid means signed out, so publishing sends the user to LoginActivity
                // instead.
                if (userid != -1) {
                    Intent intent = new Intent(getContext(), PublishActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_newest://最新
                // newIsHot only toggles, so this guard keeps a second press on the active order
                // from flipping it back.
                if (Sort != 2) {
                    newIsHot();
                }
                break;
            case R.id.tv_popular://热门
                if (Sort != 1) {
                    newIsHot();
                }
                break;
            case R.id.my_activity:
                if (userid == -1) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getContext(), MyActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.shuaxinshuju:
                // Retries all three requests. Nothing restarts the countdown, and the data view
                // returns once an activity page arrives.
                leftRecycelrView();//左侧recyclerview数据获取
                rightRecyclerView(ActivtyCategoryCode);//右侧recyclerview数据获取
                initSreccnDats(ParentCode);
                break;
        }
    }

    /**
     * Toggles Sort between 1 and 2 and swaps which arrow image is highlighted. The newest and
     * popular buttons call it only when their own order is not already active.
     */
    private void newIsHot() {

        // Page goes back to 1 because the order changes which records each page holds.
        page = 1;
        if (Sort == 1) {
            Sort = 2;
            Glide.with(getActivity()).load(R.drawable.jianbianxiahua).into(zuixinxia);
            Glide.with(getActivity()).load(R.drawable.baixiahua).into(remenxia);

        } else if (Sort == 2) {
            Sort = 1;
            Glide.with(getActivity()).load(R.drawable.jianbianxiahua).into(remenxia);
            Glide.with(getActivity()).load(R.drawable.baixiahua).into(zuixinxia);

        }
        // autoRefresh also runs the refresh listener, which resets page and calls
        // rightRecyclerView on its own as well.
        smartrefreshlayout.autoRefresh();
        // The stored category is passed again, so the sorted list keeps the chosen category.
        rightRecyclerView(ActivtyCategoryCode);

    }

    public void isLoadRefsh() {


        // Refresh starts again from page 1 with the current query. finishRefresh is called right
        // after sending, so the spinner stops before the reply arrives.
        smartrefreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 1;
                rightRecyclerView(ActivtyCategoryCode);
                smartrefreshlayout.finishRefresh();
            }
        });
        smartrefreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Load more asks for the next page; callBackError and the empty-page branch in
                // callBackSuccess roll page back when that page yields nothing.
                page++;
                rightRecyclerView(ActivtyCategoryCode);
                smartrefreshlayout.finishLoadMore();
            }
        });

    }

    public int getScreenW(Context aty) {
        WindowManager wm = (WindowManager) aty.getSystemService(Context.WINDOW_SERVICE);
        // The width is in pixels, and both popups use it for their width.
        int width = wm.getDefaultDisplay().getWidth();
        return width;
    }

    public void setActivityName(String activityName) {
        // Only the title of the filter panel reads this value, and only when the panel is opened.
        this.ActivityName = activityName;
    }


    /**
     * Ticks once a second while count is above zero. From the first tick at one second, count runs
     * 5 down to 0 by five seconds, and the sixth tick shows the no-network view unless a flag 2
     * reply has already removed the messages.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                if (count > 0) {
                    count--;
                    handler.sendEmptyMessageDelayed(100, 1000);
                } else {
                    isNetData.setVisibility(View.GONE);
                    isNoNetWork.setVisibility(View.VISIBLE);

                }
            }
        }
    };

    /**
     * Nothing resets it, so the countdown can run out only once for each fragment instance.
     */
    private int count = 5;


    @Override
    public boolean isBaseOnWidth() {
        // false makes the AutoSize library scale by height instead of width.
        return false;
    }

    @Override
    public float getSizeInDp() {
        // The design size in dp for the height-based scaling.
        return 667;
    }
}
