/*
 * Submits an owner's monthly satisfaction score for the owners' committee by posting params to one
 * path and parsing the reply as CommitteeScoreBean.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CommitteeScoreBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * describe:业委会月度评分
 */
public class CommitteeAcorePresenter extends BasePresenter<IMvpView> {

	/**
	 * Unlike the other methods, this name starts with a capital letter; callers must use it as
	 * spelled.
	 */
	public void CommitteeAcoreData(Map<String, Object> params, final int FINAL_TAG) {
		HttpUtils.postRequestDataYesObject("Community/AddOwnerCommitteeSatisfaction",params,
				CommitteeScoreBean.class, new BaseObServer<CommitteeScoreBean>(getMvpView(),FINAL_TAG) );
	}
}

//添加业主对业委会评分  (月度评分)
//接口路径：Community/AddOwnerCommitteeSatisfaction
