package com.telvolor.smhd;

import android.app.Activity;
import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import com.telvolor.smhd.view.activity.*;
import stubserver.StubServer;

public class XExplore8Test extends JobTest {
    Intent in(Class<?> c) { return new Intent(RuntimeEnvironment.getApplication(), c).putExtra("ActivityId", 101).putExtra("ActivityPaymentItemId", 701).putExtra("ActiviyId", 101).putExtra("UserId", 1005).putExtra("UserName", "赵磊"); }
    void l(Class<? extends Activity> c) { try { Activity a = launch((Class) c, in(c)); System.out.println("LAUNCH " + c.getSimpleName() + " ok"); dump(a.getWindow().getDecorView()); } catch (Throwable t) { System.out.println("LAUNCHFAIL " + c.getSimpleName() + " " + t); t.printStackTrace(System.out); } }
    void dump(android.view.View v) { if (v instanceof RecyclerView) System.out.println("  RV " + v.getResources().getResourceEntryName(v.getId()) + " items=" + (((RecyclerView) v).getAdapter() == null ? -1 : ((RecyclerView) v).getAdapter().getItemCount()) + " ch=" + ((RecyclerView) v).getChildCount()); if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i)); }
    @Test
    public void explore() throws Exception {
        signIn(1001);
        MyActivity m = launch(MyActivity.class);
        ViewPager vp = m.findViewById(R.id.my_activity_vp);
        for (int i = 0; i < 4; i++) { vp.setCurrentItem(i); settle(); }
        for (Fragment f : m.getSupportFragmentManager().getFragments()) { System.out.println("FRAG " + f); if (f.getView() != null) dump(f.getView()); }
        l(ShenHeActivity.class); l(BuChongActivity.class); l(CancelActivity.class); l(UpDateGuanliActivity.class); l(JiaoFeiGuanLiActivity.class); l(AddJiaoFActivity.class); l(PaymentTermActivity.class); l(PaymentTermDetails.class); l(CommentActivity.class);
        for (StubServer.Request r : server.requests()) System.out.println("REQ " + r);
    }
}
