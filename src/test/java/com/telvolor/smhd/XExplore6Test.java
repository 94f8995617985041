package com.telvolor.smhd;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;
import com.telvolor.smhd.view.activity.*;
import stubserver.StubServer;

public class XExplore6Test extends JobTest {
    void c(android.app.Activity a, int id) { click(a, id); settle(); System.out.println("CLICK " + a.getResources().getResourceEntryName(id) + " toast=" + ShadowToast.getTextOfLatestToast() + " started=" + started()); }
    @Test
    public void explore() throws Exception {
        signIn(1001);
        PayTheFeesActivity p = launch(PayTheFeesActivity.class, new Intent(RuntimeEnvironment.getApplication(), PayTheFeesActivity.class).putExtra("ActivityId", 101));
        System.out.println("DIALOG " + ShadowDialog.getLatestDialog());
        RecyclerView list = p.findViewById(R.id.jiaofei_list);
        System.out.println("LIST " + list.getAdapter().getItemCount() + " ch=" + list.getChildCount());
        list.getChildAt(0).performClick(); settle();
        Intent i = started().get(0); System.out.println("I " + i);
        PayTheFeesDetalisActivity d = launch(PayTheFeesDetalisActivity.class, i);
        c(d, R.id.jiaofei_btn);
        list.getChildAt(1).performClick(); settle();
        Intent paid = started().get(0); System.out.println("PAID " + paid);
        for (StubServer.Request r : server.requests()) System.out.println("REQ " + r);
    }
}
