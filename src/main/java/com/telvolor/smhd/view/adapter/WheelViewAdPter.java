/*
 * Supplies a picker wheel with its list of strings by count, index and lookup.
 */
package com.telvolor.smhd.view.adapter;

import com.contrarywind.adapter.WheelAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The text options of a picker wheel.
 */
public class WheelViewAdPter implements WheelAdapter<String> {
    private List<String> datas = new ArrayList<>();

    public void setDatas(ArrayList<String> datas) {
        // Keeps the caller's list itself, not a copy, and getData returns that same list.
        this.datas = datas;
    }

    public List<String> getData() {
        return datas;
    }

    @Override
    public int getItemsCount() {
        return datas.size();
    }

    @Override
    public String getItem(int index) {
        return datas.get(index);
    }

    @Override
    public int indexOf(String o) {
        // Returns -1 for an item not in the list, as List.indexOf does.
        return datas.indexOf(o);
    }
}
