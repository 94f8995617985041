package com.telvolor.smhd;

import android.content.Intent;
import android.widget.TextView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import com.telvolor.smhd.view.activity.ActivityNewDetail;
import stubserver.StubServer;

public class XExplore5Test extends JobTest {
    void c(android.app.Activity a, int id) { click(a, id); settle(); System.out.println("CLICK " + a.getResources().getResourceEntryName(id) + " toast=" + ShadowToast.getTextOfLatestToast() + " started=" + started()); }
    @Test
    public void explore() {
        signIn(1001);
        ActivityNewDetail d = launch(ActivityNewDetail.class, new Intent(RuntimeEnvironment.getApplication(), ActivityNewDetail.class).putExtra("ActivityId", 101));
        for (StubServer.Request r : server.requests()) System.out.println("REQ " + r);
        System.out.println("NAME " + ((TextView) d.findViewById(R.id.actPreName)).getText());
        for (androidx.fragment.app.Fragment f : d.getSupportFragmentManager().getFragments()) System.out.println("FRAG " + f + " " + f.isResumed());
        c(d, R.id.guanzhu_act_btn);
        c(d, R.id.act_bottom_btn);
        c(d, R.id.jiaofei_act_btn);
        c(d, R.id.siliao_act_btn);
        c(d, R.id.actPer_siliao_btn);
        c(d, R.id.fenxiang_act_preBtn);
        c(d, R.id.user_pothImg_btn);
        for (StubServer.Request r : server.requests()) System.out.println("REQ2 " + r);
    }
}
