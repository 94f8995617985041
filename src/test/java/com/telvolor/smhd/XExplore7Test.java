package com.telvolor.smhd;

import android.app.Activity;
import android.content.Intent;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import com.telvolor.smhd.view.activity.*;
import stubserver.StubServer;

public class XExplore7Test extends JobTest {
    void c(Activity a, int id) { try { click(a, id); settle(); System.out.println("CLICK " + a.getResources().getResourceEntryName(id) + " toast=" + ShadowToast.getTextOfLatestToast() + " started=" + started()); } catch (Throwable t) { System.out.println("CLICKFAIL " + a.getResources().getResourceEntryName(id) + " " + t); } }
    void l(Class<? extends Activity> c) { try { Activity a = launch(c); System.out.println("LAUNCH " + c.getSimpleName() + " ok"); } catch (Throwable t) { System.out.println("LAUNCHFAIL " + c.getSimpleName() + " " + t); t.printStackTrace(System.out); } }
    @Test
    public void explore() throws Exception {
        signIn(1001);
        PublishNewActivity p = launch(PublishNewActivity.class);
        c(p, R.id.act_Publish_btn);
        for (int id : new int[]{R.id.act_jieshao_btn, R.id.act_leixing_btn, R.id.act_fabufenwei_btn, R.id.SwitchButton_disturb1, R.id.act_jiaofeixiang_btn, R.id.SwitchButton_disturb2, R.id.act_DianPuLiebiao_btn, R.id.act_jiezhibaoming_btn, R.id.act_imageAdd_image_btn}) c(p, id);
        l(ActivityTypes.class); l(PublishAddressActivity.class); l(SearchNearVillageActivity.class); l(EditGoodsDetailActivity.class); l(JiaoFeiListActivity.class); l(AddJiaoFeiActivity.class); l(AddGuanLianShopActivity.class); l(DianPuListActivity.class); l(AddDianPuActivity.class);
        for (StubServer.Request r : server.requests()) System.out.println("REQ " + r);
    }
}
