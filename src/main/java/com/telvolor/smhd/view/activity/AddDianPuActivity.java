/*
 * Hosts a search screen with a single tab. onCreate reads the isMyShop, Type and SheTuanId extras,
 * builds one TheSearchFragment from them and attaches it to the tab strip and pager. Text from the
 * search box reaches the fragment only as a sticky SearhShopBean posted on the default EventBus.
 * That happens when the keyboard's search action is pressed with non-empty text, or whenever a
 * pager page is selected. The return button finishes the activity.
 */
package com.telvolor.smhd.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.model.SearhShopBean;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.fragment.TheSearchFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class AddDianPuActivity extends AppCompatActivity {

    @BindView(R.id.Search_area)
    EditText SearchArea;
    @BindView(R.id.Clear_words)
    ImageView ClearWords;
    @BindView(R.id.return_btn)
    TextView returnBtn;
    @BindView(R.id.m_SlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.house_ViewPager)
    ViewPager houseViewPager;


    /**
     * One tab title per fragment in the list built in onCreate; one fragment, so one title.
     */
    private String[] titleName = {"全国店"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_dian_pu);
        ButterKnife.bind(this);
        // Missing extras fall back to false and 0, so the fragment is still created when the
        // caller passes nothing.
        boolean isMyShop = getIntent().getBooleanExtra("isMyShop", false);
        int Type = getIntent().getIntExtra("Type", 0);
        int SheTuanId = getIntent().getIntExtra("SheTuanId", 0);


        ArrayList<Fragment> houseHisTemplist = new ArrayList<>();
        houseHisTemplist.add(TheSearchFragment.getInstance(this, isMyShop, Type,SheTuanId));

        // Binds the titles and fragments to the pager through the tab strip. This must run after
        // ButterKnife.bind, which fills both view fields.
        mSlidingTabLayout.setViewPager(houseViewPager, titleName, this, houseHisTemplist);
        SearchDatas();
        isListener();
    }

    /**
     * 页面切换时发送当前搜索内容
     */
    private void isListener() {
        houseViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Unlike the search action, this path posts the current text without an emptiness
                // check, so an empty string can be sent here.
                SearhShopBean searhShopBean = new SearhShopBean();
                searhShopBean.SearhText = SearchArea.getText().toString();
                // postSticky keeps this as the latest SearhShopBean on the bus, so a subscriber
                // that registers after the post still receives it.
                EventBus.getDefault().postSticky(searhShopBean);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 搜索功能
     */
    private void SearchDatas() {
        /*
         * 监听搜索事件
         * */
        SearchArea.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled here. For other actions, returning
                // false lets the EditText apply its default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {


                    // The keyboard is hidden before the emptiness check, so it also closes when
                    // the prompt toast is shown instead of a search.
                    hideKeyboard(SearchArea);
                    if (!TextUtils.isEmpty(SearchArea.getText().toString())) {
                        SearhShopBean searhShopBean = new SearhShopBean();
                        searhShopBean.SearhText = SearchArea.getText().toString();
                        EventBus.getDefault().postSticky(searhShopBean);
                    } else {
                        ToolUtils.getToast(AddDianPuActivity.this, "请输入搜索内容");
                    }

                    // Returning true marks the search action as consumed, whether or not a search
                    // was posted.
                    return true;
                }

                return false;
            }
        });
    }

    /**
     * 隐藏软键盘
     * 参数传EditText获焦对象
     */
    public void hideKeyboard(View v) {
        // Uses the view's window token, so v must be attached to a window. Flags of 0 put no
        // condition on hiding the keyboard.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    @OnClick({R.id.Clear_words, R.id.return_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.Clear_words:
                break;
            case R.id.return_btn:
                finish();
                break;
        }
    }
}
