/*
 * Feeds a tabbed pager with exactly two pages, whose fragments are created once in the constructor
 * and returned again by getItem. getPageTitle reads the title at the same index from the string
 * array, so the array and the fragment list must keep the same order and length.
 */
package com.telvolor.smhd.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvolor.smhd.view.fragment.CommunityDynamicFragment;

import java.util.ArrayList;

public class CommunityFragmentAdapter extends FragmentPagerAdapter {
    String[] stringList = {"社区动态","社区活动"};
    ArrayList<Fragment> fragments = new ArrayList<>();
    public CommunityFragmentAdapter(@NonNull FragmentManager fm) {
        super(fm);
        fragments.add(new CommunityDynamicFragment());
        fragments.add(new CommunityActivityFragment());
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
        return stringList[position];
    }
}
