package com.telvolor.smhd;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.telvolor.smhd.https.Constant;
import com.telvolor.smhd.tools.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stubqiniu.QiniuStore;
import stubserver.StubServer;

/**
 * The helper of every job test: the stand-in server on a free port with the app pointed at it,
 * a signed-in user, launching a screen, and waiting for the server's answers to arrive.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class JobTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start(new File("stubs/server/data"), 0);
        System.setProperty("smhd.api.url", server.url());
        System.setProperty("smhd.upload.url", server.url());
        Constant.getInstance().setUpDateUrl(true);
        QiniuStore.start(new File("target/qiniu-store"));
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
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets requests in flight answer: runs the main looper until nothing new has come for 0.5 s. */
    protected void settle() {
        long quietSince = System.currentTimeMillis();
        int seen = -1;
        long end = quietSince + 10000;
        while (System.currentTimeMillis() - quietSince < 500 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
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

    /** The paths requested after the first `before` requests (answers may arrive in any order). */
    protected List<String> pathsSince(int before) {
        List<String> paths = new ArrayList<>();
        for (StubServer.Request request : server.requests().subList(before, server.requests().size())) {
            paths.add(request.path);
        }
        return paths;
    }

    /** The screens the app started since the last call, in the order it started them. */
    protected static List<Intent> started() {
        List<Intent> intents = new ArrayList<>();
        for (Intent intent; (intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            intents.add(0, intent);
        }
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
