/*
 * Robolectric tests cover the tool shed screens: category tabs, a tool's detail with its chat
 * link, publishing with a category picked on a separate screen, editing one's own tool through a
 * web page, paging per tab, and a save the server never answers. Screens are opened from the
 * intents that clicks produce, and results between screens are handed back by the test itself.
 * Each request is checked by the fields the stub server recorded for its path. Category codes
 * appear only as the strings the screens send, such as 003 after the shuma button and 002 for the
 * second row of the category list.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvolor.smhd.view.activity.ClassificationOfToolsActivity;
import com.telvolor.smhd.view.activity.MyCommunityToolHouseActivity;
import com.telvolor.smhd.view.activity.PublishingToolsActivity;
import com.telvolor.smhd.view.activity.ToolsForDetailsActivity;
import com.telvolor.smhd.view.activity.UpDateToolActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** J31: tools by category, a tool's detail and chat, publishing a tool in a category, and editing one's own. */
public class J31ToolShedTest extends CommunityServices {

    @Test
    public void categoriesListToolsWhoseDetailChats() throws Exception {
        Activity shed = openFromCommunityHome(R.id.gongjuwu_btn);
        ViewPager pager = shed.findViewById(R.id.Toolshed_ViewPager);
        // The shuma button leads to tab index 2, whose list is the one read below, and its list
        // request carries category code 003.
        click(shed, R.id.shuma);
        settle();
        assertTrue(sent("Community/GetCommunityToolsList", "ToolsCategoryCode").contains("003"));
        RecyclerView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(2).getView().findViewById(R.id.broadcast_recy);
        assertEquals(2, list.getAdapter().getItemCount());
        View first = row(list, 0);
        assertEquals("¥10", text(first, R.id.tooleroom_price));
        first.performClick();
        Intent detail = single();
        assertEquals(ToolsForDetailsActivity.class.getName(), detail.getComponent().getClassName());
        Activity screen = open(detail);
        // Opening the detail asks the server for the tool by id; 1001 is the id of the first row.
        assertEquals("1001", server.last("Community/SelectCommunityToolsById").fields.get("ComToolsId"));
        assertEquals("博世电钻", text(screen, R.id.toolroom_title));
        // The chat button starts an intent whose URI must carry 1002 as its targetId query
        // parameter.
        click(screen, R.id.siliao);
        assertEquals("1002", single().getData().getQueryParameter("targetId"));
    }

    @Test
    public void aToolIsPublishedInTheChosenCategory() throws Exception {
        Activity shed = openFromCommunityHome(R.id.gongjuwu_btn);
        click(shed, R.id.carry_out);
        Intent publish = single();
        PublishingToolsActivity form = (PublishingToolsActivity) open(publish);
        click(form, R.id.publish_tooles_classify);
        Intent classify = single();
        assertEquals(ClassificationOfToolsActivity.class.getName(), classify.getComponent().getClassName());
        Activity categories = open(classify);
        // Picking row index 1 and confirming finishes the category screen; its result code and
        // intent are passed to the form by the test, since Robolectric does not do so.
        row((RecyclerView) categories.findViewById(R.id.classification_recy), 1).performClick();
        click(categories, R.id.toole_publish);
        assertTrue(categories.isFinishing());
        shadowOf(form).receiveResult(classify, shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
        // The form must show the picked category's name, and the publish request must carry that
        // category's code, 002.
        assertEquals("医疗保健", text(form, R.id.fenlei_text));
        type(form, R.id.publish_tooles_edtext, "电子血压计，九成新");
        type(form, R.id.publish_tooles_name, "血压计");
        type(form, R.id.publish_tooles_price, "3");
        click(form, R.id.toole_publish);
        settle();

        StubServer.Request sent = server.last("Community/PublishCommunityTool");
        assertEquals("血压计", sent.fields.get("ToolsName"));
        assertEquals("3", sent.fields.get("DailyPrice"));
        assertEquals("002", sent.fields.get("ToolsCategoryCode"));
        // The CommunityId posted comes from the publish intent the shed screen built; -1 appears
        // only if that extra is missing.
        assertEquals(String.valueOf(publish.getIntExtra("CommunityId", -1)), sent.fields.get("CommunityId"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void publishWithoutACategorySaysSoAndPostsNothing() throws Exception {
        // Every field except the category is filled, so the category is the one thing left empty
        // when publish is pressed.
        signIn(1001);
        PublishingToolsActivity form = launch(PublishingToolsActivity.class);
        type(form, R.id.publish_tooles_edtext, "电子血压计");
        type(form, R.id.publish_tooles_name, "血压计");
        type(form, R.id.publish_tooles_price, "3");
        click(form, R.id.toole_publish);
        assertEquals("请输入工具分类", ShadowToast.getTextOfLatestToast());
        // Settling before the null check gives any request still on its way time to be recorded.
        settle();
        assertNull(server.last("Community/PublishCommunityTool"));
    }

    @Test
    public void myToolsAreEditedThroughTheWebForm() throws Exception {
        signIn(1001);
        MyCommunityToolHouseActivity mine = launch(MyCommunityToolHouseActivity.class);
        RecyclerView list = mine.findViewById(R.id.broadcast_recy);
        assertEquals(2, list.getAdapter().getItemCount());
        // Row 1 is checked for its state label, while row 0 supplies the edit button.
        assertEquals("已出租", text(row(list, 1), R.id.The_tool_state));
        row(list, 0).findViewById(R.id.compile_toole).performClick();
        Intent edit = single();
        assertEquals(UpDateToolActivity.class.getName(), edit.getComponent().getClassName());
        Activity page = open(edit);
        // The page data carries no ComToolsId, yet the update must send 1001, so the id comes from
        // the screen and not from the handler's JSON.
        pageCalls(page.findViewById(R.id.hous_update), "ComPoolHouseEditFun",
                "{\"ToolsName\":\"博世电钻\",\"ToolsDetail\":\"附赠钻头\",\"ToolsCategoryCode\":\"001\",\"DailyPrice\":\"8\",\"Photos\":\"[]\"}");
        settle();
        StubServer.Request sent = server.last("Community/UpdateCommunityTool");
        assertEquals("1001", sent.fields.get("ComToolsId"));
        assertEquals("8", sent.fields.get("DailyPrice"));
        assertTrue(page.isFinishing());
    }

    /** After a second page of a category, switching it to nearby communities asks for their first page. */
    @Test
    public void switchingToNearbyCommunitiesAfterASecondPageAsksForTheFirst() throws Exception {
        Activity shed = openFromCommunityHome(R.id.gongjuwu_btn);
        ViewPager pager = shed.findViewById(R.id.Toolshed_ViewPager);
        // Tabs 0, 1 and 3 each go through the same steps: become current, load a second page, then
        // switch to nearby communities.
        for (int tab : new int[] {0, 1, 3}) {
            pager.setCurrentItem(tab);
            settle();
            View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(tab).getView();
            ((SmartRefreshLayout) page.findViewById(R.id.broadcast_smartrefreshlayout)).autoLoadMore();
            // Waiting for PageNo 2 makes sure the load-more request was recorded before the
            // switch, so the request read afterwards is the switch's own.
            waitFor(() -> "2".equals(server.last("Community/GetCommunityToolsList").fields.get("PageNo")));
            settle();
            page.findViewById(R.id.fujinxiaoqu).performClick();
            settle();
            StubServer.Request sent = server.last("Community/GetCommunityToolsList");
            // The switch must ask with State 2 and restart at PageNo 1 rather than carry on from
            // page 2.
            assertEquals("2", sent.fields.get("State"));
            assertEquals("1", sent.fields.get("PageNo"));
        }
    }

    @Test
    public void aToolSaveTheServerNeverGetsClosesItsDialogAndSaysSo() throws Exception {
        signIn(1001);
        // The edit screen is launched with ComToolsId 1001, and the stub server is stopped before
        // the save, so the update gets no answer.
        Activity page = launch(UpDateToolActivity.class, new Intent(RuntimeEnvironment.getApplication(), UpDateToolActivity.class).putExtra("ComToolsId", 1001));
        server.stop();
        pageCalls(page.findViewById(R.id.hous_update), "ComPoolHouseEditFun",
                "{\"ToolsName\":\"博世电钻\",\"ToolsDetail\":\"附赠钻头\",\"ToolsCategoryCode\":\"001\",\"DailyPrice\":\"8\",\"Photos\":\"[]\"}");
        // The test polls until the failure toast is the latest one, since it does not appear
        // within a single settle.
        waitFor(() -> "修改失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the latest dialog must be closed while the page stays open.
        assertTrue(!ShadowDialog.getLatestDialog().isShowing() && !page.isFinishing());
    }
}
