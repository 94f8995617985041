/*
 * Robolectric tests cover the community library screens: a three-tab book list that can switch to
 * nearby communities, a book's detail with its chat link, the publish form with a category chosen
 * in a popup, and editing one's own book through a web page. Each test opens screens from the
 * intents that clicks produce and checks the fields the stub server recorded for each request
 * path. Inputs the form rejects must show a toast and post nothing.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.telvolor.smhd.view.activity.CommunityLibraryDetailsActivity;
import com.telvolor.smhd.view.activity.CommunityLibraryMyPActivity;
import com.telvolor.smhd.view.activity.CommunityLibraryPubLishActivity;
import com.telvolor.smhd.view.activity.EditMyPublishedLibraryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** J32: books by category here and nearby, a book's detail and chat, publishing a book, and editing one's own. */
public class J32LibraryTest extends CommunityServices {

    @Test
    public void categoriesListBooksWhoseDetailChats() throws Exception {
        Activity library = openFromCommunityHome(R.id.wenhuatushu_btn);
        ViewPager pager = library.findViewById(R.id.house_ViewPager);
        // The pager must hold three tabs, and the first tab's list request carries category code
        // 001.
        assertEquals(3, pager.getAdapter().getCount());
        View page = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView();
        assertEquals("001", server.last("Community/GetCommunityBookList").fields.get("BookCategoryCode"));
        RecyclerView list = page.findViewById(R.id.broadcast_recy);
        assertEquals(2, list.getAdapter().getItemCount());
        // With rows present the empty-state view must stay GONE.
        assertEquals(View.GONE, page.findViewById(R.id.rl_empty).getVisibility());
        // The nearby button re-requests the first tab's list with State 2; the same RecyclerView
        // is read again after that request.
        page.findViewById(R.id.fujinxiaoqu_btn).performClick();
        settle();
        assertEquals("2", server.last("Community/GetCommunityBookList").fields.get("State"));
        View first = row(list, 0);
        assertEquals("7天起租", text(first, R.id.close_days));
        first.performClick();
        Intent detail = single();
        assertEquals(CommunityLibraryDetailsActivity.class.getName(), detail.getComponent().getClassName());
        Activity screen = open(detail);
        // The detail screen looks the book up by id 1101 and shows its daily price with the
        // currency sign.
        assertEquals("1101", server.last("Community/SelectCommunityBookById").fields.get("CommunityBookId"));
        assertEquals("¥2元/天", text(screen, R.id.car_tooleromm_price));
        click(screen, R.id.car_siliao_btn);
        assertEquals("1002", single().getData().getQueryParameter("targetId"));
    }

    @Test
    public void aBookIsPublishedInTheChosenCategory() throws Exception {
        Activity library = openFromCommunityHome(R.id.wenhuatushu_btn);
        click(library, R.id.carry_out);
        Intent publish = single();
        Activity form = open(publish);
        type(form, R.id.publish_book_edtext, "书况良好");
        type(form, R.id.publish_book_name, "活着");
        type(form, R.id.publish_book_price, "1");
        type(form, R.id.publish_book_days, "5");
        // Confirming the category popup without choosing a row must still give code 001 in the
        // publish request.
        click(form, R.id.publish_book_type);
        clickInPopup(R.id.true_queding);
        click(form, R.id.toole_publish);
        settle();

        StubServer.Request sent = server.last("Community/PublishCommunityBookInfo");
        assertEquals("活着", sent.fields.get("CommunityBookTitle"));
        // MinBorrowDays is taken from the days field, 5 here, and the title from the name field.
        assertEquals("5", sent.fields.get("MinBorrowDays"));
        assertEquals("001", sent.fields.get("BookCategoryCode"));
        assertEquals(String.valueOf(publish.getIntExtra("CommunityId", -1)), sent.fields.get("CommunityId"));
        assertTrue(form.isFinishing());
    }

    @Test
    public void publishWithoutDetailsSaysSoAndPostsNothing() throws Exception {
        signIn(1001);
        // Only the title is filled, so the form must name the missing details in a toast and post
        // nothing.
        CommunityLibraryPubLishActivity form = launch(CommunityLibraryPubLishActivity.class);
        type(form, R.id.publish_book_name, "活着");
        click(form, R.id.toole_publish);
        assertEquals("请输入发布图书的详情信息", ShadowToast.getTextOfLatestToast());
        settle();
        assertNull(server.last("Community/PublishCommunityBookInfo"));
    }

    @Test
    public void myBooksAreEditedThroughTheWebForm() throws Exception {
        signIn(1001);
        CommunityLibraryMyPActivity mine = launch(CommunityLibraryMyPActivity.class);
        RecyclerView list = mine.findViewById(R.id.broadcast_recy);
        assertEquals(2, list.getAdapter().getItemCount());
        row(list, 0).findViewById(R.id.book_toole_update).performClick();
        Intent edit = single();
        assertEquals(EditMyPublishedLibraryActivity.class.getName(), edit.getComponent().getClassName());
        Activity page = open(edit);
        // The edit handler receives every book field as JSON, with price 3 and an empty photo
        // array, and the update must send the id 1101 and price 3 from it.
        pageCalls(page.findViewById(R.id.hous_update), "ComLibraryEditFun",
                "{\"CommunityBookId\":1101,\"CommunityBookTitle\":\"三体\",\"ComBookIntroduction\":\"书况良好\",\"Price\":\"3\","
                        + "\"MinBorrowDays\":\"7\",\"BookCategoryCode\":\"001\",\"Photos\":\"[]\"}");
        settle();
        StubServer.Request sent = server.last("Community/UpdateCommunityBook");
        assertEquals("1101", sent.fields.get("CommunityBookId"));
        assertEquals("3", sent.fields.get("Price"));
        assertTrue(page.isFinishing());
    }
}
