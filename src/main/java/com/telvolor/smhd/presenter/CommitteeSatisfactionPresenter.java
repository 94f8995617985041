/*
 * Serves the committee satisfaction screen: it reads the satisfaction result, the list of year
 * quarters, and whether the owner has already given a mark, parsed as CommitSatisfactionBean,
 * QuarterBean and PingjiaisDown. All three use getRequesDateBeanObject with a fresh observer per
 * call. The quarter list is not kept here, so a chosen quarter reaches the other calls only
 * through params the view fills.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CommitSatisfactionBean;
import com.telvolor.smhd.model.PingjiaisDown;
import com.telvolor.smhd.model.QuarterBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * describe:业委会服务满意度
 */
public class CommitteeSatisfactionPresenter extends BasePresenter<IMvpView> {
	public void getCommitteeSatisfactionDatas(Map<String, Object> params, final int FINAL_TAG) {
		// The params map is passed on unchanged; the reply parses as CommitSatisfactionBean.
		HttpUtils.getRequesDateBeanObject("Community/GetNewOwnerCommitteeSatisfaction",params,
				CommitSatisfactionBean.class, new BaseObServer<CommitSatisfactionBean>(getMvpView(),FINAL_TAG) );
	}

	//获取季度时间段列表
	public void getCommitteeSatisfactionYears(Map<String, Object> params, final int FINAL_TAG) {
		// Parsed as QuarterBean; the result goes only to the observer and is not stored.
		HttpUtils.getRequesDateBeanObject("Community/GetYearQuarterList",params,
				QuarterBean.class, new BaseObServer<QuarterBean>(getMvpView(),FINAL_TAG) );
	}

		public void getCommitteeSatisfactionIsDown(Map<String, Object> params, final int FINAL_TAG) {
			// Same pattern as the calls above; the reply type is PingjiaisDown.
			HttpUtils.getRequesDateBeanObject("Community/GetOwnerCommitteeIsGiveMark", params,
					PingjiaisDown.class, new BaseObServer<PingjiaisDown>(getMvpView(), FINAL_TAG));

	}
}
