/*
 * Checks the mine tab and the screens it opens. After sign-in, MainActivity is launched on page 3,
 * whose fragment shows the user and holds buttons for my comments, my posts and my collections.
 * Each of those is then launched from the Intent its click recorded. The static text helper lays
 * out a RecyclerView so any row's TextView can be read, and the promotion and health tests reuse
 * it. The other tests follow a clickable name inside a reply and retry a failed next page of
 * collected books.
 */
package com.telvolor.smhd;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.next.easynavigation.view.EasyNavigationBar;
import com.telvolor.smhd.view.MainActivity;
import com.telvolor.smhd.view.activity.FriendPersonalActivity;
import com.telvolor.smhd.view.activity.IReleasedActivity;
import com.telvolor.smhd.view.activity.MyCollectionOfActivity;
import com.telvolor.smhd.view.activity.MyCommentsActivity;
import com.telvolor.smhd.view.fragment.CollectionOfBooksFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J47: the mine tab shows the user and opens my comments, my posts and my collections with the served items. */
public class J47MineTest extends JobTest {

    @Test
    public void mineTabShowsTheUserAndOpensMyContent() {
        signIn(1001);
        MainActivity main = launch(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("noticeIndex", 3));
        ViewPager pager = ((EasyNavigationBar) main.findViewById(R.id.navigationBar)).getmViewPager();
        // The page 3 fragment is taken from the pager's adapter and its view read directly, so its
        // buttons can be clicked without swiping.
        View mine = ((FragmentPagerAdapter) pager.getAdapter()).getItem(3).getView();
        assertEquals("张三", ((TextView) mine.findViewById(R.id.user_name)).getText().toString());
        // The mine tab asks for the profile of the signed-in user itself, so OtherUserId is 1001.
        assertEquals("1001", server.last("User/SelectUserById").fields.get("OtherUserId"));

        mine.findViewById(R.id.woping_btn).performClick();
        // started().get(0) is read right after each click, so each launch takes the Intent that
        // click produced.
        RecyclerView comments = launch(MyCommentsActivity.class, started().get(0)).findViewById(R.id.community_recy);
        assertEquals(2, comments.getAdapter().getItemCount());
        assertEquals("周末一起去爬山吧", text(comments, 0, R.id.user_content));
        assertEquals("@王五", text(comments, 1, R.id.luntan_name));

        mine.findViewById(R.id.wofabu_btn).performClick();
        RecyclerView counts = launch(IReleasedActivity.class, started().get(0)).findViewById(R.id.recycler_reless);
        assertEquals("共 3 条", text(counts, 0, R.id.text_num));

        mine.findViewById(R.id.woshoucang_btn).performClick();
        MyCollectionOfActivity collections = launch(MyCollectionOfActivity.class, started().get(0));
        RecyclerView books = collections.findViewById(R.id.broadcast_recy);
        assertEquals(2, books.getAdapter().getItemCount());
        assertEquals("三体", text(books, 1, R.id.car_name));
    }

    /** In a reply to a reply, the replied-to name opens that user's page, not the replier's. */
    @Test
    public void theRepliedToNameOfAReplyOpensThatUsersPage() {
        signIn(1001);
        RecyclerView comments = launch(MyCommentsActivity.class).findViewById(R.id.community_recy);
        assertEquals("张三回复王五：谢谢提醒，已经挪车", text(comments, 1, R.id.reply_text));
        TextView reply = comments.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.reply_text);
        // 王五 starts at index 4 in 张三回复王五：…, so the spans looked up over characters 4 to 5 include
        // the one on the replied-to name.
        int name = reply.getText().toString().indexOf("王五");
        ((Spanned) reply.getText()).getSpans(name, name + 1, ClickableSpan.class)[0].onClick(reply);
        Intent profile = started().get(0);
        assertEquals(FriendPersonalActivity.class.getName(), profile.getComponent().getClassName());
        // The page opened is user 1003's, with that user's name, not the replier 张三's.
        assertEquals(1003, profile.getIntExtra("UserId", 0));
        assertEquals("王五", profile.getStringExtra("NickName"));
    }

    static String text(RecyclerView list, int position, int id) {
        // Robolectric does no layout on its own; measuring and laying the list out at exactly 720
        // by 4000 pixels makes it bind view holders for the rows that fit.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        // A position that does not fit in the 4000 pixels has no view holder, so
        // findViewHolderForAdapterPosition returns null and this line throws.
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** A next page of my collected books that failed to load for want of network is asked for again on the next try. */
    @Test
    public void aNextPageOfMyBooksThatFailedIsAskedForAgain() throws Exception {
        signIn(1001);
        MyCollectionOfActivity collections = launch(MyCollectionOfActivity.class);
        // The books list lives in a fragment inside the collections screen, so its refresh layout
        // is reached through the fragment manager.
        SmartRefreshLayout books = ClubScreens.find(collections.getSupportFragmentManager(), CollectionOfBooksFragment.class).getView().findViewById(R.id.broadcast_smartrefreshlayout);
        // The helper returns the page the retried load asked for, which must again be page 2 after
        // the failed attempt.
        assertEquals("2", pageAskedAgainAfterAFailedLoadMore(books, "Community/GetCollectionBookList"));
    }
}
