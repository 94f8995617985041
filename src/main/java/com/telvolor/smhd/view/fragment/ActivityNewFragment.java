/*
 * Hosts four pages under a sliding tab strip. The activity home, associations, videos and clubs
 * fragments are built once in initData. Every page change posts a VideoEventMessageBean holding
 * the new position, and a MessageEsBean posted from elsewhere moves the pager to its index. The
 * fragment registers with EventBus in initData and unregisters in onDestroyView, so those two
 * calls must stay paired.
 */
package com.telvolor.smhd.view.fragment;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.telvolor.smhd.R;
import com.telvolor.smhd.base.BaseFragment;
import com.telvolor.smhd.model.MessageEsBean;
import com.telvolor.smhd.model.VideoEventMessageBean;
import com.telvolor.smhd.presenter.ActivityPresenter;
import com.telvolor.smhd.view.IRegisterView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;

/**
 * The activities tab: a pager of the activity home, associations, videos and clubs. Each page
 * change posts its position so that players elsewhere stop; a MessageEsBean turns to its page.
 */
public class ActivityNewFragment extends BaseFragment<ActivityPresenter, Object> implements IRegisterView<Object> {
    @BindView(R.id.activity_pager)
    ViewPager activityPager;
    @BindView(R.id.m_SlidingTabLayout)
    SlidingTabLayout mSlidingTabLayout;

    /**
     * Tab titles are matched to the fragments in initData by position, so the two orders must
     * agree.
     */
    private final String[] mTitles = {"活动", "协会", "视频", "社团"};

    public static ActivityNewFragment getInstance() {
        return new ActivityNewFragment();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_activity_new;
    }

    @Override
    protected void initData() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(ActivityHomePageFragment.getInstance());
        fragments.add(AssociationFragment.getInstance());
        fragments.add(VideoFragment.getInstance());
        fragments.add(SheTuanHomeFragment.getInstance());
        // This overload of setViewPager takes the fragment list and activity, so the tab layout
        // builds the pager's adapter itself.
        mSlidingTabLayout.setViewPager(activityPager, mTitles, getActivity(), fragments);
        activityPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                VideoEventMessageBean videoEventMessageBean = new VideoEventMessageBean();
                videoEventMessageBean.pos = position;
                // The default EventBus is used, so any subscriber to VideoEventMessageBean in the
                // app receives the position, for example 2 when the video page is selected.
                EventBus.getDefault().post(videoEventMessageBean);
            }
        });
        // Registering twice without unregistering makes EventBus throw, so this relies on initData
        // running once per view and on onDestroyView unregistering.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Evn(MessageEsBean messageEsBean) {
        // The index is used unchecked, so it should be in 0..3, matching the four pages.
        activityPager.setCurrentItem(messageEsBean.index);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void createPresenter() {

    }

    @Override
    public void callBackSuccess(Object o, int tag, int flag) {

    }

    @Override
    public void callBackError(Object o, Object t1, int tag) {

    }
}
