/*
 * Loads community notice lists for the notice list screen through two read calls that differ in
 * server path and in the bean the reply is parsed into, AnnounCementsBean or GongGaoBean. Each
 * call builds its own observer from the current view and the caller's tag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.AnnounCementsBean;
import com.telvolor.smhd.model.GongGaoBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * describe:公告列表页面
 */

public class AnnounCementsPresenter extends BasePresenter<IMvpView> {
    public void getAnnounCementsDatas(Map<String, Object> params, final int FINAL_TAG) {
        // The params map is passed on unchanged.
        HttpUtils.getRequesDateBeanObject("Community/SelectCommunityNoticeList", params,
                AnnounCementsBean.class, new BaseObServer<AnnounCementsBean>(getMvpView(),FINAL_TAG) );
    }

    public void getGongGaoList(Map<String, Object> params, final int FINAL_TAG) {
        // The path ends in Se and the reply type differs from the call above.
        HttpUtils.getRequesDateBeanObject("Community/SelectCommunityNoticeSeList", params,
                GongGaoBean.class, new BaseObServer<GongGaoBean>(getMvpView(),FINAL_TAG) );
    }
}
