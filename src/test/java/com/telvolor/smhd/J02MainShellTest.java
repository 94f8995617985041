/*
 * Launches MainActivity once for each noticeIndex from 0 to 2 and checks that the bottom bar's
 * pager lands on that tab and that the fragment there has the expected type and is resumed.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.next.easynavigation.view.EasyNavigationBar;
import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.fragment.ActivityNewFragment;
import com.telvolor.smhd.view.fragment.CommunityNewFragment;
import com.telvolor.smhd.view.fragment.MallFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J02: the home screen's tabs, and noticeIndex choosing one. */
public class J02MainShellTest extends JobTest {

    @Test
    public void noticeIndexSelectsTheTab() {
        signIn(1001);
        // The array's order is the expected tab order, so index i must show tabs[i].
        Class<?>[] tabs = {ActivityNewFragment.class, CommunityNewFragment.class, MallFragment.class};
        for (int index = 0; index < tabs.length; index++) {
            // Each pass starts a fresh MainActivity, with noticeIndex as the only difference.
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("noticeIndex", index);
            MainActivity main = launch(MainActivity.class, intent);
            EasyNavigationBar bar = main.findViewById(R.id.navigationBar);
            ViewPager pager = bar.getmViewPager();
            assertEquals(index, pager.getCurrentItem());
            Fragment shown = ((FragmentPagerAdapter) pager.getAdapter()).getItem(index);
            // The check needs both the type and isResumed, so a right fragment that is not on
            // screen still fails, and the message names the tab index.
            assertTrue("tab " + index + " shows " + shown, tabs[index].isInstance(shown) && shown.isResumed());
        }
    }
}
