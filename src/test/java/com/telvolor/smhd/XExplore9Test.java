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
import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.fragment.VideoFragment;
import stubserver.StubServer;

public class XExplore9Test extends JobTest {
    Intent in(Class<?> c) { return new Intent(RuntimeEnvironment.getApplication(), c).putExtra("ActivityId", 101).putExtra("ActivityHighlightsId", 301); }
    Activity l(Class<? extends Activity> c) { try { Activity a = launch((Class) c, in(c)); System.out.println("LAUNCH " + c.getSimpleName() + " ok"); dump(a.getWindow().getDecorView()); System.out.println("STARTED " + started()); return a; } catch (Throwable t) { System.out.println("LAUNCHFAIL " + c.getSimpleName() + " " + t); t.printStackTrace(System.out); return null; } }
    void dump(android.view.View v) { if (v instanceof RecyclerView) System.out.println("  RV " + v.getResources().getResourceEntryName(v.getId()) + " items=" + (((RecyclerView) v).getAdapter() == null ? -1 : ((RecyclerView) v).getAdapter().getItemCount()) + " ch=" + ((RecyclerView) v).getChildCount()); if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) dump(((android.view.ViewGroup) v).getChildAt(i)); }
    @Test
    public void explore() throws Exception {
        signIn(1001);
        MyPublishJiJinActivity m = (MyPublishJiJinActivity) l(MyPublishJiJinActivity.class);
        for (Fragment f : m.getSupportFragmentManager().getFragments()) { System.out.println("FRAG " + f); if (f.getView() != null) dump(f.getView()); }
        l(HighlightsDetailsActivity.class); l(WenFigureActivity.class); l(AddJiJinActivity.class); l(AddJiJinVideoActivity.class);
        l(IntegralActivity.class); l(IntegralZuChengActivity.class); l(IntegralRecordActivity.class);
        MainActivity main = launch(MainActivity.class);
        ViewPager p = main.findViewById(R.id.activity_pager);
        p.setCurrentItem(2); settle();
        VideoFragment vf = XExploreTest.find(main, VideoFragment.class);
        System.out.println("VF " + vf + " " + (vf != null && vf.isResumed())); if (vf != null && vf.getView() != null) dump(vf.getView());
        for (StubServer.Request r : server.requests()) System.out.println("REQ " + r);
    }
}
