/*
 * Supplies two pages to a ViewPager. Page 0 is a CommunityDynamicFragment and page 1 is a
 * CommunityActivityFragment, and both are made with the community value given to the constructor.
 * Page titles come from the given list by position, so the list needs at least two entries.
 */
package com.telvolor.smhd.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvolor.smhd.view.fragment.CommunityActivityFragment;
import com.telvolor.smhd.view.fragment.CommunityDynamicFragment;

import java.util.List;

public class VpAdapter extends FragmentPagerAdapter {

    private List<String> list;

    /**
     * The community value this adapter's pages are built for, set by the constructor.
     */
    private int Communitys;

    public VpAdapter(FragmentManager fm, List<String> list, int Community) {
        super(fm);
        this.list = list;
        Communitys = Community;
    }


    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 gives the activity fragment. FragmentPagerAdapter calls this
        // only when the fragment for that page is not already in the manager.
        if (position == 0) {
            return CommunityDynamicFragment.newInstance(Communitys);
        }else {
            return CommunityActivityFragment.newInstance(Communitys);
        }
    }

    @Override
    public int getCount() {
        // Fixed at 2 whatever the size of the title list.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return list.get(position);
    }
}
