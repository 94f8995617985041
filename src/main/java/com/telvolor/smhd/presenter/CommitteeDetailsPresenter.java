/*
 * Loads an owners' committee's details and its member list through two read calls that differ only
 * in path and result bean, CommitteeetailsBean and MemberListbean. Each call builds its own
 * observer from the current view and tag.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CommitteeetailsBean;
import com.telvolor.smhd.model.MemberListbean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * describe:业委会详情
 */
public class CommitteeDetailsPresenter extends BasePresenter<IMvpView> {
	//获取业委会详情
	public void getCommitteeDetailsDatas(Map<String, Object> params, final int FINAL_TAG) {
		HttpUtils.getRequesDateBeanObject("Community/GetOwnerCommitteeById",params,
				CommitteeetailsBean.class, new BaseObServer<CommitteeetailsBean>(getMvpView(),FINAL_TAG) );
	}

		public void getNemberList(Map<String, Object> params, final int FINAL_TAG) {
			// Independent of the detail call; any committee id the path needs must be put in
			// params by the view.
			HttpUtils.getRequesDateBeanObject("Community/SelectOwnerCommitteeMemberList", params,
					MemberListbean.class, new BaseObServer<MemberListbean>(getMvpView(), FINAL_TAG));

	}

}

//根据Id获取业委会详情
//接口路径：Community/GetOwnerCommitteeById  请求方式：GET
