/*
 * A label-picking screen: a search box fed by locally cached search history plus a row of hot
 * tags, and a flow layout that gains one text chip per submitted keyword. onCreate wires the back
 * button, fills the search box at once with five fixed hot tags, then asks the presenter for page
 * 1 of labels, ten per page. When the presenter reports success with tag 1 and flag 1,
 * callBackSuccess calls initData on the search box again, this time with the fetched tag names as
 * hot tags. Both search setups read history from HistoryCache and write it back through the same
 * four callbacks.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.AddlablsBean;
import com.telvolor.smhd.presenter.DynamicLabelPresenter;
import com.telvolor.smhd.view.IRegisterView;
import com.tangguna.searchbox.library.cache.HistoryCache;
import com.tangguna.searchbox.library.callback.onSearchCallBackListener;
import com.tangguna.searchbox.library.widget.FlowLayout;
import com.tangguna.searchbox.library.widget.SearchLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//添加标签
public class AddlabelsActivity extends BaseActivity<DynamicLabelPresenter, Object> implements IRegisterView<Object> {

    /**
     * Search box that is set up twice: first with the fixed hot tags, then with the server's tag
     * names.
     */
    private SearchLayout searchLayout;
    private FlowLayout choicetext;
    /**
     * Sent as PageNo in the label request; nothing shown here moves it past 1.
     */
    private int page = 1;
    /**
     * Stays null until callBackSuccess stores the records of a tag 1 / flag 1 response.
     */
    private List<AddlablsBean.DataBean.RecordsBean> records;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The findViewById lookups below return null unless the content view is in place once this
        // call returns.
        super.onCreate(savedInstanceState);
        TextView returnbutton = (TextView) findViewById(R.id.returnButton);
        choicetext = (FlowLayout) findViewById(R.id.choicetext);


        //返回键
        returnbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //标签内容
        searchLayout = (SearchLayout) findViewById(R.id.searchlayout);
        // The local setup runs first so the search box works before any network reply arrives;
        // initDatas only sends the request, and the reply later sets the box up again.
        initData();
        initDatas();


    }


    @Override
    protected int getLayout() {
        return R.layout.activity_addlabels;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void createPresenter() {
        mPresenter = new DynamicLabelPresenter();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    private void initData() {

        //初始化搜索布局
        List<String> skills = HistoryCache.toArray(getApplicationContext());// 加载历史数据
        // Splitting on commas gives five hot tags, which are shown until server tags replace them.
        List<String> skillHots = Arrays.asList("二手物品,房屋出租,家庭寄养,拼车,春暖花开".split(",")); //  热门数据
        AddlablsBean.DataBean.RecordsBean recordsBean = new AddlablsBean.DataBean.RecordsBean();
        recordsBean.getTagName();
        System.out.println("yyyyyy" + records);
        searchLayout.initData(skills, skillHots, new onSearchCallBackListener() {
            @Override
            public void Search(String keyWords) {// 点击事件回调
                Log.e("点击", keyWords);
                Bundle bundle = new Bundle();//创建Bundle对象
                bundle.putString("data", keyWords);
                LayoutInflater mInflater = LayoutInflater.from(getApplication());
                // The bundle holds exactly one key, "data", so the loop runs once. Searching for
                // "abc" therefore adds a single chip reading "abc", and each new search appends
                // another chip.
                for (int i = 0; i < bundle.size(); i++) {
                    // Passing choicetext with attachToRoot false gives the chip the flow layout's
                    // layout params but returns the chip itself, so the cast works and addView
                    // attaches it exactly once.
                    TextView tv = (TextView) mInflater.inflate(R.layout.tianjiabiaoqian_item, choicetext, false);
                    tv.setText(keyWords);
                    choicetext.addView(tv);
                }

            }

            @Override
            public void Back() {
                finish();
            }

            @Override
            public void ClearOldData() {// 清除缓存数据回调
                // Wipes the history that HistoryCache.toArray loads on the next setup.
                HistoryCache.clear(getApplicationContext());
                Log.e("点击", "清除数据");

            }

            @Override
            public void SaveOldData(ArrayList<String> AlloldDataList) {// 保存所有的历史数据回调
                // The whole list handed over by the search box is turned into a JSON array before
                // being stored, so one call saves the complete history rather than a single entry.
                HistoryCache.saveHistory(getApplicationContext(), HistoryCache.toJsonArray(AlloldDataList));
                Log.e("点击", "保存数据");
            }

        }, 1);

    }

    /**
     * Overload that attaches extras only when a bundle is given; with null it opens the class with
     * a bare intent.
     */
    public void startActivity(Class<?> openClass, Bundle bundle) {
        Intent intent = new Intent(this, openClass);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }


    //标签
    private void initDatas() {

        // Request parameters: PageSize 10 and PageNo from page, so the first call asks for records
        // 1–10.
        Map<String, Object> map = new HashMap<>();

        //每页数据
        map.put("PageSize", 10);
        //页码
        map.put("PageNo", page);
        // Only the map returned by MD5Utils.getObjectMap is sent, not the raw one.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(map);

        // The 1 passed here is matched by the tag/flag check in callBackSuccess.
        mPresenter.getLabeList(objectMap, 1);


    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {
        // Any other tag/flag combination is ignored, leaving the current hot tags in place.
        if (tag == 1 && flag == 1) {
            AddlablsBean commentDynamicBean = (AddlablsBean) o;
            records = commentDynamicBean.getData().getRecords();
            Log.e("kkkk", records + "");

            //初始化搜索布局
            List<String> skills = HistoryCache.toArray(getApplicationContext());// 加载历史数据
            // Each fetched label contributes its tag name as one hot tag.
            List<String> skillHots = new ArrayList<>();
            // Tag names keep server order; records named "A" and "B" give the hot list [A, B].
            for (AddlablsBean.DataBean.RecordsBean record : records) {
                skillHots.add(record.getTagName());
            }
            Log.e("mmmmmm", skillHots.toString());

            // Same callbacks as in initData, so search, back, clear and save behave the same
            // before and after the server tags arrive.
            searchLayout.initData(skills, skillHots, new onSearchCallBackListener() {
                @Override
                public void Search(String keyWords) {// 点击事件回调
                    Log.e("点击", keyWords);
                    Bundle bundle = new Bundle();//创建Bundle对象
                    bundle.putString("data", keyWords);
                    LayoutInflater mInflater = LayoutInflater.from(getApplication());
                    for (int i = 0; i < bundle.size(); i++) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.tianjiabiaoqian_item, choicetext, false);
                        tv.setText(keyWords);
                        choicetext.addView(tv);
                    }

                }

                @Override
                public void Back() {
                    finish();
                }

                @Override
                public void ClearOldData() {// 清除缓存数据回调
                    HistoryCache.clear(getApplicationContext());
                    Log.e("点击", "清除数据");

                }

                @Override
                public void SaveOldData(ArrayList<String> AlloldDataList) {// 保存所有的历史数据回调
                    HistoryCache.saveHistory(getApplicationContext(), HistoryCache.toJsonArray(AlloldDataList));
                    Log.e("点击", "保存数据");
                }

            }, 1);


        }
    }

    /**
     * On error nothing changes, so the search box keeps the five fixed hot tags.
     */
    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }
}
