/*
 * Lets the user search for shops across two tabbed fragment pages, both created with the same
 * flags and the branch society id taken from the launching intent. No search is run here. Instead
 * the text is wrapped in a SearhShopBean and posted as a sticky EventBus event, so any subscriber
 * can pick it up. This happens either when the keyboard search action fires with non-empty text,
 * or whenever the user switches tabs.
 */
package com.telvolor.smhd.view.activity.myassociation_my;

import android.content.Context;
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
import com.telvolor.smhd.model.MyManagedSocietyListBean;
import com.telvolor.smhd.model.SearhShopBean;
import com.telvolor.smhd.tools.ToolUtils;
import com.telvolor.smhd.view.fragment.CommunitySearchFragment;
import com.telvolor.smhd.view.fragment.TheSearchFragment;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 社团商家管理
 */
public class AssociationBusinessManagementAddActivity extends AppCompatActivity {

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
    private String[] titleName = {"社区店", "全国店"};
    private MyManagedSocietyListBean.DataBean MyManagedBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_dian_pu);
        ButterKnife.bind(this);

        // isMyShop defaults to false and Type to 0 when absent; both are forwarded to each
        // fragment.
        boolean isMyShop = getIntent().getBooleanExtra("isMyShop", false);
        MyManagedBean = (MyManagedSocietyListBean.DataBean) getIntent().getSerializableExtra("obj");

        int Type = getIntent().getIntExtra("Type", 0);

        // The 'obj' extra is required, because getBranchSocietyId is called on it for both
        // fragments. The fragment order must match the two titles in titleName.
        ArrayList<Fragment> fragments = new ArrayList<>();
        // 传分支id
        fragments.add(CommunitySearchFragment.getInstance(this, isMyShop, Type, MyManagedBean.getBranchSocietyId()));
        fragments.add(TheSearchFragment.getInstance(this, isMyShop, Type, MyManagedBean.getBranchSocietyId()));
        mSlidingTabLayout.setViewPager(houseViewPager, titleName, AssociationBusinessManagementAddActivity.this, fragments);

        SearchDatas();
        isListener();
    }

    private void isListener() {
        houseViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // 切换之后根据文本框，重新搜索
                SearhShopBean searhShopBean = new SearhShopBean();
                // Unlike the keyboard search, this posts even when the box is empty, so switching
                // tabs can send an empty search text.
                searhShopBean.SearhText = SearchArea.getText().toString();
                // postSticky keeps this as EventBus's latest event of its type, so a subscriber
                // that registers afterwards still receives the current text.
                EventBus.getDefault().postSticky(searhShopBean);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void SearchDatas() {

        SearchArea.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action is handled here. Returning false for any other
                // action leaves it to the editor's default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    hideKeyboard(SearchArea);


                    // Empty text shows a prompt instead of posting, so the keyboard never sends an
                    // empty search. The action is consumed either way by returning true.
                    if (!TextUtils.isEmpty(SearchArea.getText().toString())) {

                        SearhShopBean searhShopBean = new SearhShopBean();
                        searhShopBean.SearhText = SearchArea.getText().toString();
                        EventBus.getDefault().postSticky(searhShopBean);

                    } else {
                        ToolUtils.getToast(AssociationBusinessManagementAddActivity.this, "请输入搜索内容");
                    }
                    return true;
                }
                return false;
            }
        });

    }

    public void hideKeyboard(View v) {
        // Hides the soft keyboard for the window that holds v; flag 0 requests no special hiding
        // behaviour.
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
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
