/*
 * Fetches one owner suggestion to the committee by id and hands the parsed CommitteeDetailsBean to
 * an observer bound to the current view and tag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CommitteeDetailsBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * describe:业委会建议详情
 */
public class CommitteeJianYiDetailPresenter extends BasePresenter<IMvpView> {
	//获取一条建议详情
	public void getCommitteeJianYiDetailDatas(Map<String, Object> params, final int FINAL_TAG) {
		// The suggestion id travels in params; the map is passed on unchanged.
		HttpUtils.getRequesDateBeanObject("Community/GetCommitteeSuggestById",params,
				CommitteeDetailsBean.class, new BaseObServer<CommitteeDetailsBean>(getMvpView(),FINAL_TAG) );
	}

}
