package com.telvolor.smhd.view.adapter;

import java.util.ArrayList;

/**
 * Picker wheel options given at construction (club and category names).
 */
public class ActWheelViewAdPter extends WheelViewAdPter {
    public ActWheelViewAdPter(ArrayList<String> datas) {
        setDatas(datas);
    }
}
