/*
 * Backs the owners' committee home screen: one call reads the home information as
 * CommitteeMessageBean, the other reads the owner suggestion list as CommitteeListBean. Both go
 * through getRequesDateBeanObject with a new observer per call.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CommitteeListBean;
import com.telvolor.smhd.model.CommitteeMessageBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * describe:业委会
 */
public class CommitteePresenter extends BasePresenter<IMvpView> {
	//获取业委会首页信息
	public void getCommitteeDatas(Map<String, Object> params, final int FINAL_TAG) {
		HttpUtils.getRequesDateBeanObject("Community/GetIndexOwnerCommittee",params,
				CommitteeMessageBean.class, new BaseObServer<CommitteeMessageBean>(getMvpView(),FINAL_TAG) );
	}
	//获取业主建议列表
	public void getCommitteeJianYiDatas(Map<String, Object> params, final int FINAL_TAG) {
		// Runs independently of the home call; the two replies have different bean types but go to
		// the same view, with the tag telling them apart.
		HttpUtils.getRequesDateBeanObject("Community/SelectNewCommitteeSuggestList",params,
				CommitteeListBean.class, new BaseObServer<CommitteeListBean>(getMvpView(),FINAL_TAG) );
	}

}

//接口路径：Community/GetIndexOwnerCommittee  请求方式：GET (业委会详情  获取业委会首页信息)
//接口路径：Community/SelectNewCommitteeSuggestList  建议列表 请求方式：GET
