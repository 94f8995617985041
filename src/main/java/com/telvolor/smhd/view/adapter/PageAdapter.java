/*
 * Supplies a FragmentPagerAdapter with a fixed list of fragments and a matching array of tab
 * titles, paired by index. The pager asks getCount for the number of pages, then calls getItem and
 * getPageTitle with each position.
 */
package com.telvolor.smhd.view.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PageAdapter extends FragmentPagerAdapter {


    public interface getPageAdapter{
        void getClickPosition(int position);
    }


    public  PageAdapter.getPageAdapter pageAdapter;
    public void setClickListener(PageAdapter.getPageAdapter pageAdapter){
        this.pageAdapter = pageAdapter;
    }

    private List<Fragment> list;
    // 标题
    private String[] title;

    public PageAdapter(@NonNull FragmentManager fm, List<Fragment> list, String[] title) {
        super(fm);
        this.list = list;
        this.title = title;

    }

    @Override
    public @NonNull
    Fragment getItem(int position) {
        return list.get(position);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public @Nullable
    CharSequence getPageTitle(int position) {
        // title must hold at least getCount() entries, because a position past its end throws
        // ArrayIndexOutOfBoundsException.
        return title[position];
    }


}
