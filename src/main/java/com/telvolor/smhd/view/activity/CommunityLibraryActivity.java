/*
 * Shows the community library as one tab per book category and lets the user open the publish
 * screen. initData reads CommunityId and asks CommunityLibraryPresenter for the categories under
 * tag 1. On success, callBackSuccess builds one LibraryCommunityFragment and one tab title per
 * category in the same order and binds them to the pager. It then posts the selected category's
 * code on EventBus, first for tab 0 and again on each page change. bookCategoryCode holds the last
 * code posted from a tab. The publish button hands that code to CommunityLibraryPubLishActivity,
 * and a result of 1000 re-posts the first category's code.
 */
package com.telvolor.smhd.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseActivity;
import com.telvolor.smhd.https.MD5Utils;
import com.telvolor.smhd.model.CommunityBookClassificationBean;
import com.telvolor.smhd.model.MessageCodeBean;
import com.telvolor.smhd.presenter.CommunityLibraryPresenter;
import com.telvolor.smhd.view.IMvpView;
import com.telvolor.smhd.view.fragment.LibraryCommunityFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CommunityLibraryActivity extends BaseActivity<CommunityLibraryPresenter, Object> implements IMvpView<Object> {

    @BindView(R.id.m_SlidingTabLayout)
    SlidingTabLayout m_SlidingTabLayout;
    @BindView(R.id.house_ViewPager)
    ViewPager house_ViewPager;
    @BindView(R.id.addFriend)
    ImageView mAddFriend;
    @BindView(R.id.returnButton)
    ImageView mReturnButton;
    @BindView(R.id.titleName)
    TextView mTitleName;
    @BindView(R.id.carry_out)
    TextView mCarryOut;
    /**
     * Stays null until categories load. Once loaded, index i matches pager page i and tab i.
     */
    private List<CommunityBookClassificationBean.DataBean> data;
    private ArrayList<Fragment> fragments;
    private ArrayList<String> title;
    /**
     * Nothing shown here reads or changes this field.
     */
    private int State = 1;
    private int communityId;
    private String bookCategoryCode;

    @Override
    protected int getLayout() {
        return R.layout.activity_community_library;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mTitleName.setText("小区图书馆");
        mCarryOut.setVisibility(View.VISIBLE);
        mCarryOut.setText("发布");
        mCarryOut.setTextColor(getResources().getColor(R.color.blue_tab));
        // Falls back to 0 when the intent has no CommunityId.
        communityId = getIntent().getIntExtra("CommunityId", 0);
        fragments = new ArrayList<>();
        title = new ArrayList<>();

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("ParentCode", 0);
        // The map returned by MD5Utils.getObjectMap, not hashMap itself, is what gets sent; the
        // reply comes back under tag 1.
        Map<String, Object> objectMap = MD5Utils.getObjectMap(hashMap);
        mPresenter.getCommunityLibraryType(objectMap, 1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void createPresenter() {
        mPresenter = new CommunityLibraryPresenter();
    }

    @OnClick({R.id.carry_out, R.id.returnButton})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.carry_out:
                Intent intent = new Intent(this, CommunityLibraryPubLishActivity.class);
                intent.putExtra("CommunityId", communityId);
                // bookCategoryCode is null until the categories load. After that it holds the
                // selected tab's category code.
                intent.putExtra("Code", bookCategoryCode);
                // Request code 1000 is what onActivityResult checks before it refreshes.
                startActivityForResult(intent, 1000);

                break;
            case R.id.returnButton:
                finish();
                break;
        }
    }

    @Override
    public void callBackSuccess(Object result, int tag, int flag) {
        if (tag == 1 && flag == 1) {
            CommunityBookClassificationBean communitybookbean = (CommunityBookClassificationBean) result;
            data = communitybookbean.getData();
            // Titles and fragments are filled in one loop, so title i and fragment i always
            // describe the same category.
            for (int i = 0; i < data.size(); i++) {
                title.add(data.get(i).getBookCategoryName());
                String Code = data.get(i).getBookCategoryCode();
                fragments.add(LibraryCommunityFragment.getInstance(communityId, Code));
            }
            // Keeps one page on each side of the current page alive, so neighbouring category
            // fragments are not destroyed during swipes.
            house_ViewPager.setOffscreenPageLimit(1);
            String[] TitleNames = new String[title.size()];
            title.toArray(TitleNames);
            // The tab layout builds the pager adapter from this activity and the fragment list, so
            // tab i shows fragment i under TitleNames[i].
            m_SlidingTabLayout.setViewPager(house_ViewPager, TitleNames, this, fragments);

            MessageCodeBean messageCodeBean = new MessageCodeBean();
            // Expects at least one category: with an empty list, get(0) throws
            // IndexOutOfBoundsException before the page listener is added.
            bookCategoryCode = data.get(0).getBookCategoryCode();
            messageCodeBean.Code = bookCategoryCode;
            // Tells the listening fragments which category is current, because onPageSelected does
            // not fire for the page shown first.
            EventBus.getDefault().post(messageCodeBean);

            house_ViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    MessageCodeBean messageCodeBean = new MessageCodeBean();
                    // The page index is also the index into data. Moving to page 2 posts
                    // data.get(2)'s code and stores it for the publish button.
                    bookCategoryCode = data.get(i).getBookCategoryCode();
                    messageCodeBean.Code = bookCategoryCode;
                    EventBus.getDefault().post(messageCodeBean);
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });

        }
    }

    @Override
    public void callBackError(Object isSuccess, Object msg, int tag) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and the result code must be 1000, and this.data must be non-null.
        // The parameter named data shadows the field, which is why this.data is used.
        if (requestCode == 1000 && resultCode == 1000 && this.data != null) {
            MessageCodeBean messageCodeBean = new MessageCodeBean();
            // This local shadows the field, so bookCategoryCode keeps the selected tab's code
            // while the first category's code is posted, whichever tab is showing.
            String bookCategoryCode = this.data.get(0).getBookCategoryCode();
            messageCodeBean.Code = bookCategoryCode;
            EventBus.getDefault().post(messageCodeBean);
        }
    }
}
