package com.telvolor.smhd;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.fragment.ActivityHomePageFragment;
import org.junit.Test;
import stubserver.StubServer;

public class XExploreTest extends JobTest {
    static <F extends Fragment> F find(FragmentActivity a, Class<F> c) {
        java.util.ArrayDeque<Fragment> q = new java.util.ArrayDeque<>(a.getSupportFragmentManager().getFragments());
        while (!q.isEmpty()) { Fragment f = q.poll(); if (c.isInstance(f)) return c.cast(f); q.addAll(f.getChildFragmentManager().getFragments()); }
        return null;
    }
    @Test
    public void explore() {
        signIn(1001);
        MainActivity main = launch(MainActivity.class);
        ActivityHomePageFragment home = find(main, ActivityHomePageFragment.class);
        System.out.println("HOME " + home + " resumed=" + (home != null && home.isResumed()));
        for (StubServer.Request r : server.requests()) System.out.println("REQ " + r);
        androidx.recyclerview.widget.RecyclerView list = home.getView().findViewById(R.id.act_recyclerView);
        System.out.println("LIST " + list.getAdapter().getItemCount() + " children=" + list.getChildCount() + " h=" + list.getHeight());
        androidx.recyclerview.widget.RecyclerView tabs = home.getView().findViewById(R.id.hobby_tag_TabLayout);
        System.out.println("TABS " + tabs.getAdapter().getItemCount() + " children=" + tabs.getChildCount());
        home.getView().findViewById(R.id.search_btn).performClick(); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("STARTED " + started());
        list.getChildAt(0).performClick(); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("STARTED " + started());
        home.getView().findViewById(R.id.hobby_tag_update_btn).performClick(); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        System.out.println("STARTED " + started());
        tabs.getChildAt(1).findViewById(R.id.act_tag_btn).performClick(); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); settle();
        System.out.println("REQ " + server.last("Activity/SelectActivityList"));
        home.getView().findViewById(R.id.upDate_City_Btn).performClick(); org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle(); settle();
        System.out.println("REQ " + server.last("Location/SelectProvinces"));
        com.telvolor.smhd.view.activity.SerachMyActivity s = launch(com.telvolor.smhd.view.activity.SerachMyActivity.class);
        ((android.widget.EditText) s.findViewById(R.id.et_search)).setText("徒步");
        click(s, R.id.iv_search);
        android.content.Intent i = started().get(0);
        System.out.println("SEARCH " + i);
        com.telvolor.smhd.view.activity.SearchListActivity sl = launch(com.telvolor.smhd.view.activity.SearchListActivity.class, i);
        androidx.recyclerview.widget.RecyclerView sr = sl.findViewById(R.id.search_recy);
        System.out.println("SLIST " + sr.getAdapter().getItemCount() + " children=" + sr.getChildCount() + " shown=" + sr.isShown());
        com.telvolor.smhd.view.activity.NewUpDateHobbyActivity h = launch(com.telvolor.smhd.view.activity.NewUpDateHobbyActivity.class);
        for (StubServer.Request r : server.requests()) System.out.println("REQ2 " + r);
    }
}
