/*
 * Feeds a ViewPager with four tabs for one activity: introduction, sign-up list, highlights and
 * reviews. All four fragments are built up front in the constructor from the given
 * ActivityParticularsBean and kept in fragments. The title at the same index of titleName labels
 * each one, so the two must stay in the same order and length.
 */
package com.telvolor.smhd.view.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvolor.smhd.model.ActivityParticularsBean;
import com.telvolor.smhd.view.fragment.ActivityEvaluate;
import com.telvolor.smhd.view.fragment.ActivityList;
import com.telvolor.smhd.view.fragment.ActivityPhotomontage;
import com.telvolor.smhd.view.fragment.ActivityRecommend;

import java.util.ArrayList;

public class ActivityXinXi extends FragmentPagerAdapter {
    String[] titleName = {"活动介绍", "报名列表", "活动集锦", "活动评价"};
    ArrayList<Fragment> fragments = new ArrayList<>();
    private String ActivitsInd;

    private final ArrayList<String> strings;

    public ActivityXinXi(@NonNull FragmentManager fm, ActivityParticularsBean activityParticularsBean) {
        super(fm);
        ActivityParticularsBean.DataBean Data = activityParticularsBean.getData();

        strings = new ArrayList<>();
        // The supplement is shown only with a non-empty introduction: introduction plus supplement
        // gives two strings, introduction alone gives one, and no introduction gives none even if
        // a supplement exists.
        if (!TextUtils.isEmpty(Data.getActivityIntroduction())) {
            strings.add(Data.getActivityIntroduction());
            if (!TextUtils.isEmpty(Data.getActivitySupplement())) {
                strings.add(Data.getActivitySupplement());
            }
        }

        fragments.add(new ActivityRecommend(strings));
        fragments.add(new ActivityList(Data.getActivityId(), Data.getUserId()));
        fragments.add(new ActivityPhotomontage(Data.getActivityId()));
        fragments.add(new ActivityEvaluate(Data.getActivityId()));

    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Indexes titleName directly, so getCount must never exceed its four entries.
        return titleName[position];
    }
}
