/*
 * Opens the community tab's culture module against the stub server and checks the activity list
 * request and the rows of the two lists it fills. It then switches the state filter and checks
 * that tapping a row starts the activity detail with that row's id.
 */
package com.telvolor.smhd;

import static com.telvolor.smhd.J17CommunityHomeTest.communityTab;
import static com.telvolor.smhd.J17CommunityHomeTest.rows;
import static com.telvolor.smhd.J17CommunityHomeTest.tap;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvolor.smhd.view.activity.ActivityNewDetail;

import org.junit.Test;

import stubserver.StubServer;

/** J19: the culture module of the community tab lists the community's activities, filtered by state. */
public class J19CommunityActivitiesTest extends JobTest {

    @Test
    public void cultureModuleListsActivitiesFiltersThemAndOpensOne() {
        View home = communityTab(this);
        // The module's first request asks for State 0.
        tap(home, R.id.wenhua_btn);
        settle();
        StubServer.Request sent = server.last("Activity/GetActivitiesByCommunityIdSe");
        assertEquals("21", sent.fields.get("CommunityId"));
        assertEquals("0", sent.fields.get("State"));
        assertEquals(2, rows(home, R.id.community_Activity_List));
        assertEquals(2, rows(home, R.id.community_books_Recy));

        // Tapping jinxing sends the request again with State 2.
        tap(home, R.id.jinxing);
        settle();
        assertEquals("2", server.last("Activity/GetActivitiesByCommunityIdSe").fields.get("State"));

        RecyclerView list = home.findViewById(R.id.community_Activity_List);
        list.measure(0, 0);
        // The list is measured and laid out so that its first row exists as a child view to tap.
        list.layout(0, 0, 720, 1280);
        // Called only for its effect, so the list read after the row tap starts with that tap's
        // intent.
        started();
        list.getChildAt(0).performClick();
        Intent detail = started().get(0);
        assertEquals(ActivityNewDetail.class.getName(), detail.getComponent().getClassName());
        assertEquals(601, detail.getIntExtra("ActivityId", 0));
    }
}
