package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.google.gson.JsonParser;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.telvolor.smhd.https.Constant;
import com.telvolor.smhd.tools.SPUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.xmlpull.v1.XmlPullParser;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import io.reactivex.Scheduler;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.disposables.Disposable;

import stubqiniu.QiniuStore;
import stubserver.StubServer;

/**
 * The helper of every job test: the stand-in server on a free port with the app pointed at it,
 * a signed-in user, launching a screen, and waiting for the server's answers to arrive. The user
 * has allowed the dangerous permissions the manifest asks for. While it waits, the main looper's
 * clock moves frame by frame and the location service gets this machine's position (system
 * property smhd.location, "latitude,longitude"), as on a device.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class JobTest {
    private static final Duration FRAME = Duration.ofMillis(16);
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";
    private static final Map<Intent, Intent> handedOver = new IdentityHashMap<>();
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(new File("stubs/server/data"), 0);
        System.setProperty("smhd.api.url", server.url());
        System.setProperty("smhd.upload.url", server.url());
        Constant.getInstance().setUpDateUrl(true);
        QiniuStore.start(new File("target/qiniu-store"));
    }

    /**
     * The user allows each dangerous permission the manifest asks for, as when the app first asks on a phone: the
     * framework's own manifest tells which of them are dangerous.
     */
    @Before
    public void allowPermissions() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        List<String> asked = Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
        try (XmlResourceParser framework = Resources.getSystem().getAssets().openXmlResourceParser("AndroidManifest.xml")) {
            for (int event; (event = framework.next()) != XmlPullParser.END_DOCUMENT; ) {
                if (event == XmlPullParser.START_TAG && framework.getName().equals("permission")) {
                    String name = framework.getAttributeValue(ANDROID, "name");
                    int level = framework.getAttributeIntValue(ANDROID, "protectionLevel", 0) & PermissionInfo.PROTECTION_MASK_BASE;
                    if (asked.contains(name) && level == PermissionInfo.PROTECTION_DANGEROUS) {
                        shadowOf(app).grantPermissions(name);
                    }
                }
            }
        }
    }

    /**
     * As on a device, each Intent a screen starts is handed on as a copy through a Parcel, taken when it is started;
     * and a server's answer reaches the main thread a frame after it comes in, so that a screen built meanwhile has
     * its first layout pass before the answer is handled. Each test starts as a new process would, with an empty
     * default EventBus, so that the screens an earlier test left open hear none of its events.
     */
    @Before
    public void runLikeADevice() throws Exception {
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        RxAndroidPlugins.setMainThreadSchedulerHandler(main -> new Scheduler() {
            @Override
            public Worker createWorker() {
                Worker worker = main.createWorker();
                return new Worker() {
                    @Override
                    public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                        long answer = Looper.myLooper() == Looper.getMainLooper() ? 0 : FRAME.toMillis();
                        return worker.schedule(run, unit.toMillis(delay) + answer, TimeUnit.MILLISECONDS);
                    }

                    @Override
                    public void dispose() {
                        worker.dispose();
                    }

                    @Override
                    public boolean isDisposed() {
                        return worker.isDisposed();
                    }
                };
            }
        });
        handedOver.clear();
        InstrumentationRegistry.getInstrumentation().addMonitor(new Instrumentation.ActivityMonitor() {
            @Override
            public Instrumentation.ActivityResult onStartActivity(Intent intent) {
                Parcel parcel = Parcel.obtain();
                intent.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                handedOver.put(intent, Intent.CREATOR.createFromParcel(parcel));
                parcel.recycle();
                return null;
            }
        });
    }

    @After
    public void stopServer() {
        server.stop();
    }

    protected static void signIn(int userId) {
        SPUtils.getInstance().put("UserID", userId);
    }

    protected <A extends Activity> A launch(Class<A> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected <A extends Activity> A launch(Class<A> cls, Intent intent) {
        A activity = Robolectric.buildActivity(cls, intent).setup().get();
        settle();
        return activity;
    }

    /** Runs the main looper until the condition holds, for at most 10 s. */
    protected static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (!condition.call()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("condition not met in 10 s");
                }
                frame();
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Loads more while the server is down, brings it back on the same port and loads more again;
     * returns the page number that second load-more sent to path.
     */
    protected String pageAskedAgainAfterAFailedLoadMore(SmartRefreshLayout more, String path) throws Exception {
        int port = server.port();
        server.stop();
        more.autoLoadMore();
        waitFor(() -> more.getState() != RefreshState.None);
        waitFor(() -> more.getState() == RefreshState.None);
        settle();
        server = StubServer.start(new File("stubs/server/data"), port);
        more.autoLoadMore();
        waitFor(() -> server.last(path) != null);
        return server.last(path).fields.get("PageNo");
    }

    /** Loads the next page of `list` through `more`, whose first request must ask for page 2, and gives what the list was told of it, e.g. "inserted 2+2". */
    protected List<String> toldOfNextPage(RecyclerView list, SmartRefreshLayout more) {
        List<String> told = J09HighlightsTest.toldOf(list);
        int before = server.requests().size();
        more.autoLoadMore();
        waitFor(() -> !pathsSince(before).isEmpty());
        settle();
        assertEquals("2", server.requests().get(before).fields.get("PageNo"));
        return told;
    }

    /** Lets requests in flight answer: runs the main looper until nothing new has come for 0.5 s. */
    protected void settle() {
        long quietSince = System.currentTimeMillis();
        int seen = -1;
        long end = quietSince + 10000;
        while (System.currentTimeMillis() - quietSince < 500 && System.currentTimeMillis() < end) {
            frame();
            int now = server.requests().size();
            if (now != seen) {
                seen = now;
                quietSince = System.currentTimeMillis();
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Feeds a fresh GPS fix of this machine's position, then lets one frame's time pass on the main looper. */
    private static void frame() {
        double[] position = position();
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(position[0]);
        fix.setLongitude(position[1]);
        fix.setAccuracy(5);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).simulateLocation(fix);
        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
    }

    /** This machine's position as latitude and longitude: the system property smhd.location, "30.2741,120.1551" when unset. */
    protected static double[] position() {
        String[] position = System.getProperty("smhd.location", "30.2741,120.1551").split(",");
        return new double[] {Double.parseDouble(position[0].trim()), Double.parseDouble(position[1].trim())};
    }

    /** The paths requested after the first `before` requests (answers may arrive in any order). */
    protected List<String> pathsSince(int before) {
        List<String> paths = new ArrayList<>();
        for (StubServer.Request request : server.requests().subList(before, server.requests().size())) {
            paths.add(request.path);
        }
        return paths;
    }

    /** The addresses (Data) the stand-in answered to the uploads to path, in the order they came. */
    protected List<String> uploaded(String path) {
        List<String> addresses = new ArrayList<>();
        for (StubServer.Request request : server.requests()) {
            if (request.path.equals(path)) {
                addresses.add(JsonParser.parseString(request.answer).getAsJsonObject().get("Data").getAsString());
            }
        }
        return addresses;
    }

    /** Checks that each of these many uploads to the upload path went out with the post to the path, as a PhotoUrl. */
    protected void assertUploadsPosted(int count, String upload, String path) {
        List<String> urls = uploaded(upload);
        assertEquals(count, urls.size());
        String photos = server.last(path).fields.get("Photos");
        for (String url : urls) {
            assertTrue(photos, photos.contains("\"PhotoUrl\":\"" + url + "\""));
        }
    }

    /** The screens the app started since the last call, in the order it started them, as handed over. */
    protected static List<Intent> started() {
        List<Intent> intents = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            intents.add(0, handedOver.getOrDefault(intent, intent));
        }
        handedOver.clear();
        return intents;
    }

    /** The name of the only screen started since the last call. */
    protected static String startedScreen() {
        List<Intent> intents = started();
        if (intents.size() != 1) {
            throw new AssertionError("started " + intents);
        }
        return intents.get(0).getComponent().getClassName();
    }

    protected static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
