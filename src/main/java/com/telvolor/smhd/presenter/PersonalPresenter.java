/*
 * Presenter for the shared MVP view type, extending BasePresenter; its one method takes a
 * parameter map and a tag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

public class PersonalPresenter extends BasePresenter<IMvpView> {
    public void getPersonalDatas(Map<String, Object> maps, int tag) {
        
    }
}
