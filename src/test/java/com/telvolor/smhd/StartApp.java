/*
 * Walks the app from its start screen. start builds the launch intent from the userId and uri
 * properties, then launches each screen the shown screens started, in the order started() reports
 * them, and appends newly started ones to the queue. show prints each screen's visible texts and
 * draws its decor view into a numbered PNG.
 */
package com.telvolor.smhd;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telvolor.smhd.view.StartActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The README's start command, not a test: runs the app from its launcher in Robolectric against
 * the stand-in server and, for each screen it opens, prints the screen's name and visible texts
 * and writes a screenshot to target/screenshots/. -Duri=/NationGoodDetail/12 passes a deep link;
 * -DuserId=1001 starts signed in.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends JobTest {
    /**
     * Count of screens shown so far; show pre-increments it, so files are numbered from 1 and
     * start stops once it reaches 10.
     */
    private int shown;

    @Test
    public void start() throws Exception {
        String userId = System.getProperty("userId");
        if (userId != null) {
            signIn(Integer.parseInt(userId));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StartActivity.class);
        String uri = System.getProperty("uri");
        if (uri != null) {
            intent.setAction(Intent.ACTION_VIEW).setData(Uri.parse("smhd://app" + uri));
        }
        show(launch(StartActivity.class, intent));
        List<Intent> screens = started();
        // The first screen counts toward the cap, so at most nine more are launched; any screens
        // still queued at that point are dropped.
        while (!screens.isEmpty() && shown < 10) {
            Intent next = screens.remove(0);
            // next is the Parcel copy that started() returns, so the screen receives its extras as
            // it would on a device.
            Class<? extends Activity> cls = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            show(launch(cls, next));
            screens.addAll(started());
        }
    }

    private void show(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder texts = new StringBuilder();
        collectTexts(root, texts);
        System.out.println("== " + activity.getClass().getName() + texts);
        // A decor view that was never laid out reports 0 by 0, and createBitmap rejects zero
        // sizes, so each side is at least 1.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File("target/screenshots/" + (++shown) + "-" + activity.getClass().getSimpleName() + ".png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("   screenshot " + out);
    }

    private static void collectTexts(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append("\n   ").append(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
