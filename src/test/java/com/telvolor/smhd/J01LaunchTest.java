package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.StartActivity;
import com.telvolor.smhd.view.activity.ActivityNewDetail;
import com.telvolor.smhd.view.activity.CommodityDetailsActivity;
import com.telvolor.smhd.view.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** J01: the launcher opens login or the home screen, and a deep link opens its screen on top. */
public class J01LaunchTest extends JobTest {

    @Test
    public void withoutUserOpensLoginAndStaysUnderneath() {
        // No signIn call, so no user is stored.
        StartActivity start = launch(StartActivity.class);
        assertEquals(LoginActivity.class.getName(), startedScreen());
        // StartActivity stays unfinished, so it remains under the login screen.
        assertFalse(start.isFinishing());
    }

    @Test
    public void withUserOpensMainAndFinishes() {
        signIn(1001);
        StartActivity start = launch(StartActivity.class);
        assertEquals(MainActivity.class.getName(), startedScreen());
        // Finishing here means back from the home screen does not return to the launcher screen.
        assertTrue(start.isFinishing());
    }

    @Test
    public void deepLinksOpenTheirScreenOnTop() {
        signIn(1001);
        // Path /CommunityShopsDetail/12/3/0 should give ProductId 12 and BusAccountId 3.
        launch(StartActivity.class, view("/CommunityShopsDetail/12/3/0"));
        // Index 0 is the home screen and index 1 the linked one, so the detail opens on top of
        // MainActivity.
        List<Intent> started = started();
        assertEquals(MainActivity.class.getName(), started.get(0).getComponent().getClassName());
        Intent shop = started.get(1);
        assertEquals(CommodityDetailsActivity.class.getName(), shop.getComponent().getClassName());
        assertEquals(12, shop.getIntExtra("ProductId", 0));
        assertEquals(3, shop.getIntExtra("BusAccountId", 0));
        // The path's last segment is 0, yet isShopping is expected to be 2, so this extra is not
        // copied from that segment.
        assertEquals(2, shop.getIntExtra("isShopping", 0));

        launch(StartActivity.class, view("/Activity/42"));
        // started() returns only what was launched since the last call, so this second launch
        // again puts its detail at index 1.
        Intent detail = started().get(1);
        assertEquals(ActivityNewDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(42, detail.getIntExtra("ActivityId", 0));
    }

    @Test
    public void screenTurningOnBringsUpTheHomeScreen() {
        // Sent through the application context, so whatever receiver the app has registered gets
        // it; idling the looper lets that receiver run before the check.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();
        Intent home = started().get(0);
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
    }

    private static Intent view(String path) {
        return new Intent(RuntimeEnvironment.getApplication(), StartActivity.class)
                .setAction(Intent.ACTION_VIEW).setData(Uri.parse("smhd://app" + path));
    }
}
