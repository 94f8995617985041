/*
 * Supplies the three fixed pages of a start-up pager. Each page fragment is created the first time
 * it is asked for, and the same instance is returned after that. Creating the first page also
 * stores an "isStart" value of 1 through SPTWOUtils.
 */
package com.telvolor.smhd.view.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.telvolor.smhd.tools.SPTWOUtils;
import com.telvolor.smhd.view.fragment.PageOneFragment;
import com.telvolor.smhd.view.fragment.PageThreeFragment;
import com.telvolor.smhd.view.fragment.PageTwoFragment;

public class StartAppAdapter extends FragmentPagerAdapter {

    /**
     * Cached page instances stay null until their position is first requested.
     */
    private PageOneFragment pageOneFragment;
    private PageTwoFragment pageTwoFragment;
    private PageThreeFragment pageThreeFragment;

    public StartAppAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                if (pageOneFragment == null) {
                    // Written once per adapter instance, when the first page is created for the
                    // first time.
                    SPTWOUtils.getInstance().put("isStart", 1);
                    pageOneFragment = new PageOneFragment();
                }
                fragment = pageOneFragment;
                break;

            case 1:
                if (pageTwoFragment == null) {
                    pageTwoFragment = new PageTwoFragment();
                }
                fragment = pageTwoFragment;
                break;

            case 2:
                if (pageThreeFragment == null) {
                    pageThreeFragment = new PageThreeFragment();
                }
                fragment = pageThreeFragment;
                break;
        }
        return fragment;
    }

    @Override
    public int getCount() {
        // The count is fixed, so getItem is only asked for positions 0 to 2.
        return 3;
    }


}
