/*
 * Fetches the user's collected items, one list kind per method: second-hand goods, house rentals,
 * parking-space rentals, hitch rides by car owner and by passenger, recruitment, job seeking and
 * pet fostering. Each method passes a fixed server path, the caller's params map, the bean class
 * to parse into and a new BaseObServer built from getMvpView() and FINAL_TAG to
 * HttpUtils.getRequesDateBeanObject. The methods add no state of their own, so they can be called
 * in any order.
 */
package com.telvolor.smhd.presenter;

import com.telvolor.smhd.base.BaseObServer;
import com.telvolor.smhd.base.BasePresenter;
import com.telvolor.smhd.https.HttpUtils;
import com.telvolor.smhd.model.CollectHousesBean;
import com.telvolor.smhd.model.CollectJobBean;
import com.telvolor.smhd.model.CollectRecruitmentBean;
import com.telvolor.smhd.model.CollectTtheCarBean;
import com.telvolor.smhd.model.CollectionOfPetsBean;
import com.telvolor.smhd.model.CollectionToolBean;
import com.telvolor.smhd.model.DownwindCarOwnerBean;
import com.telvolor.smhd.model.HitchPassengerBean;
import com.telvolor.smhd.view.IMvpView;

import java.util.Map;

/**
 * describe:全部收藏
 */
public class AllCollectionPresenter extends BasePresenter<IMvpView> {
    //收藏中的二手交易列表
    public void getCollectionToolDatas(Map<String, Object> params, final int FINAL_TAG) {
        // Parsed as CollectionToolBean; params go through unchanged, so anything the server needs
        // must already be in the map.
        HttpUtils.getRequesDateBeanObject("Community/GetCollectionToolList", params,
                CollectionToolBean.class, new BaseObServer<CollectionToolBean>(getMvpView(),FINAL_TAG) );
    }
    //收藏中的房屋租赁列表
    public void getCollectHousesDatas(Map<String, Object> params, final int FINAL_TAG) {
        // Same flow as the goods list; only the path and the bean, CollectHousesBean, differ.
        HttpUtils.getRequesDateBeanObject("Community/GetCollectionHouseList", params,
                CollectHousesBean.class, new BaseObServer<CollectHousesBean>(getMvpView(),FINAL_TAG) );
    }
    //收藏中的车位租赁列表
    public void getCollectTtheCarDatas(Map<String, Object> params, final int FINAL_TAG) {
        // The view is read through getMvpView() at the moment of the call and given to the
        // observer then.
        HttpUtils.getRequesDateBeanObject("Community/GetCollectionCarRentalList", params,
                CollectTtheCarBean.class, new BaseObServer<CollectTtheCarBean>(getMvpView(),FINAL_TAG) );
    }
    //收藏中的顺风车车主列表
    public void getDownwindCarOwnerDatas(Map<String, Object> params, final int FINAL_TAG) {
        // Car-owner rides parse as DownwindCarOwnerBean, a different type from the passenger list
        // below.
        HttpUtils.getRequesDateBeanObject("Community/GetCollectionSFCarOwnersList", params,
                DownwindCarOwnerBean.class, new BaseObServer<DownwindCarOwnerBean>(getMvpView(),FINAL_TAG) );
    }
    //收藏中的顺风车乘客列表
    public void getHitchPassengerDatas(Map<String, Object> params, final int FINAL_TAG) {
        // Passenger rides parse as HitchPassengerBean.
        HttpUtils.getRequesDateBeanObject("Community/GetCollectionSFCarPassengerList", params,
                HitchPassengerBean.class, new BaseObServer<HitchPassengerBean>(getMvpView(),FINAL_TAG) );
    }

    //收藏中的招聘信息列表
    public void getCollectRecruitmentDatas(Map<String, Object> params, final int FINAL_TAG) {
        // Parsed as CollectRecruitmentBean; nothing is returned here, and the outcome goes to the
        // observer.
        HttpUtils.getRequesDateBeanObject("Community/GetCollectionRecruitmentInfoList", params,
                CollectRecruitmentBean.class, new BaseObServer<CollectRecruitmentBean>(getMvpView(),FINAL_TAG) );
    }

    //收藏中的求职信息列表
    public void getCollectJobDatas(Map<String, Object> params, final int FINAL_TAG) {
        // Parsed as CollectJobBean.
        HttpUtils.getRequesDateBeanObject("Community/GetCollectionJobInfoList", params,
                CollectJobBean.class, new BaseObServer<CollectJobBean>(getMvpView(),FINAL_TAG) );
}

    //收藏中的宠物寄养列表
    public void getCollectionOfPetsBeanDatas(Map<String, Object> params, final int FINAL_TAG) {
        // Parsed as CollectionOfPetsBean; FINAL_TAG is used only to build the observer.
        HttpUtils.getRequesDateBeanObject("Community/GetCollectionPetFosterInfoList", params,
                CollectionOfPetsBean.class, new BaseObServer<CollectionOfPetsBean>(getMvpView(),FINAL_TAG) );
    }


}
