/*
 * Checks the points screens reached from the activities home page: IntegralActivity shows the
 * total and task counts loaded for user 1001, and the composition and record screens opened from
 * it are checked against the stub server's data.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.activity.IntegralActivity;
import com.telvolor.smhd.view.activity.IntegralRecordActivity;
import com.telvolor.smhd.view.activity.IntegralZuChengActivity;
import com.telvolor.smhd.view.fragment.ActivityHomePageFragment;

import org.junit.Test;

/** J10: my points from the activities tab, then their composition and records. */
public class J10PointsTest extends ActivityJobTest {

    @Test
    public void pointsShowTheirTotalCompositionAndRecords() {
        signIn(1001);
        MainActivity main = launch(MainActivity.class);
        // The points button is on the activities home fragment, and the started intent is launched
        // to reach the points screen.
        tap(fragment(main, ActivityHomePageFragment.class).getView().findViewById(R.id.jifen_btn));
        IntegralActivity points = launch(IntegralActivity.class, started().get(0));
        assertEquals("1001", server.last("Society/GetIndexUserDailyQuest").fields.get("UserId"));
        assertEquals("260", text(points, R.id.integral_points));
        // task_comment_circle shows a count from the daily quest data, here 3.
        assertEquals("3", text(points, R.id.task_comment_circle));

        click(points, R.id.integral_zucheng);
        IntegralZuChengActivity composition = launch(IntegralZuChengActivity.class, started().get(0));
        assertEquals("40", text(composition, R.id.dongjie_jifen));
        RecyclerView societies = composition.findViewById(R.id.integral_recy);
        assertEquals(2, societies.getAdapter().getItemCount());
        assertEquals("徒步协会", text(societies, 0, R.id.xeihui_name));

        // The records button is clicked on the points screen, which stays open while the
        // composition screen is checked.
        click(points, R.id.integral_record);
        IntegralRecordActivity records = launch(IntegralRecordActivity.class, started().get(0));
        RecyclerView list = records.findViewById(R.id.community_recy);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("参加活动", text(list, 0, R.id.fen_name));
        // Record amounts show a leading plus sign, so 20 points read "+20".
        assertEquals("+20", text(list, 0, R.id.canyu_number));
    }

    /**
     * Casts without checking, so an id that is not a TextView fails with a ClassCastException.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
