package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.fragment.MineFragment;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Helpers of the association and club job tests (J11-J16): pages, list rows, texts and the next screen. */
public abstract class ClubScreens extends JobTest {

    /** Starts the home screen signed in and turns its activities tab to `page`; returns the fragment shown there. */
    protected <F extends Fragment> F activitiesPage(int page, Class<F> cls) {
        signIn(1001);
        MainActivity main = launch(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.activity_pager)).setCurrentItem(page);
        settle();
        return find(main.getSupportFragmentManager(), cls);
    }

    /** Starts the home screen signed in on its Mine tab and taps `button` there (guanli_btn: my associations, fabu_btn: my clubs). */
    protected void openFromMine(int button) {
        signIn(1001);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("noticeIndex", 3));
        tap(find(main.getSupportFragmentManager(), MineFragment.class).getView(), button);
    }

    static <F extends Fragment> F find(FragmentManager manager, Class<F> cls) {
        for (Fragment fragment : manager.getFragments()) {
            if (cls.isInstance(fragment)) {
                return cls.cast(fragment);
            }
            F child = find(fragment.getChildFragmentManager(), cls);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    /** Launches the only screen started since the last look, which must be `cls`. */
    protected <A extends Activity> A follow(Class<A> cls) {
        Intent intent = next(cls);
        return launch(cls, intent);
    }

    /** The only screen started since the last look, which must be `cls`. */
    protected static Intent next(Class<? extends Activity> cls) {
        List<Intent> intents = started();
        assertEquals(1, intents.size());
        assertEquals(cls.getName(), intents.get(0).getComponent().getClassName());
        return intents.get(0);
    }

    static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Taps the view and lets the tap's work run (ButterKnife takes one tap per looper turn). */
    static void tap(View root, int id) {
        root.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's one-second guard against double taps (CustomClickListenerUtils), or the picture picker's 800 ms one, pass. */
    static void afterTapGuard() {
        try {
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Row `pos` of the list, scrolled into view. */
    static View row(View root, int listId, int pos) {
        RecyclerView list = root.findViewById(listId);
        list.scrollToPosition(pos);
        // A list in a popup that was never laid out gets a screen-sized box.
        int width = list.getWidth() > 0 ? list.getWidth() : 720;
        int height = list.getHeight() > 0 ? list.getHeight() : 1280;
        list.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getLeft() + width, list.getTop() + height);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** The text of view `id` in each row of the list. */
    static List<String> column(View root, int listId, int id) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < ((RecyclerView) root.findViewById(listId)).getAdapter().getItemCount(); i++) {
            texts.add(text(row(root, listId, i), id));
        }
        return texts;
    }

    /** In an address picker, with the server gone: picks the first province and goes back to the province tab, which must list each province once. */
    protected void provincesShowOnceWhenTheCitiesCannotLoad(View picker) {
        server.stop();
        tap(row(picker, R.id.rvList, 0), R.id.itemTvTitle);
        settle();
        ((TabLayout) picker.findViewById(R.id.tlTabLayout)).getTabAt(0).select();
        settle();
        assertEquals(Arrays.asList("北京市", "天津市"), column(picker, R.id.rvList, R.id.itemTvTitle));
    }

    /** In an address picker: picks the first row of all four levels, then goes back to the province tab, picks the second province and confirms. */
    protected void pickEveryLevelThenRepickTheProvince(View picker) {
        for (int level = 0; level < 4; level++) {
            tap(row(picker, R.id.rvList, 0), R.id.itemTvTitle);
            settle();
        }
        ((TabLayout) picker.findViewById(R.id.tlTabLayout)).getTabAt(0).select();
        settle();
        tap(row(picker, R.id.rvList, 1), R.id.itemTvTitle);
        settle();
        tap(picker, R.id.wancheng);
        settle();
    }
}
